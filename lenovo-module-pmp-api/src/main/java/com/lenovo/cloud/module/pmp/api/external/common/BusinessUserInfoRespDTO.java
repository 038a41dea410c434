/*
 * Carries a user's id, nickname, avatar and username for embedding in other response objects, with
 * Lombok-generated chainable accessors.
 */
package com.lenovo.cloud.module.pmp.api.external.common;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class BusinessUserInfoRespDTO {
    /**
     * Numeric Long, unlike the String approver ID in deliverables.
     */
    @Schema(description = "{system.user.business.id}")
    private Long id;

    @Schema(description = "{system.user.business.nickname}")
    private String nickname;
    @Schema(description = "{system.user.business.avatar}")
    private String avatar;
    @Schema(description = "{system.user.business.username}")
    private String username;
}
