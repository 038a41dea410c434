/*
 * Carries the input for a paged query of test machine configurations: paging and sorting from
 * SortablePageParam, a required project ID, and optional filter fields.
 */
package com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto;

import com.lenovo.cloud.framework.common.pojo.SortablePageParam;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates chainable setters that return this, and equals, hashCode and toString that also
 * cover the inherited paging fields.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Schema(description = "管理后台 - 测试机器配置分页 Request DTO")
public class TestMachineConfigPageReqDTO extends SortablePageParam {

    /**
     * Only null is rejected, and only when validation runs on this object; an empty string passes.
     */
    @Schema(description = "项目ID")
    @NotNull(message = "项目ID不能为空")
    private String projectId;

    @Schema(description = "项目编码")
    private String projectCode;

    @Schema(description = "数据类型（general=通用，project=项目，plan=测试计划）")
    private String dataType;

    @Schema(description = "配置类型")
    private String configType;

    @Schema(description = "标题")
    private String title;

    @Schema(description = "品牌名称")
    private String familyName;

    @Schema(description = "平台")
    private String platform;

    @Schema(description = "机器类型")
    private String machineType;

    @Schema(description = "其他")
    private String others;

    @Schema(description = "创建人")
    private String creator;

    /**
     * Each array element is parsed from text in this pattern during request binding.
     */
    @Schema(description = "创建时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] createTime;

    /**
     * Hidden only from the generated API docs; request binding can still set it.
     */
    @Schema(description = "登录用户", hidden = true)
    private String loginUser;

    /**
     * Boxed, so it stays null when the request omits it.
     */
    @Schema(description = "权限标识（true=有权限，false=无权限，默认为 true）")
    private Boolean permissionFlag;

    @Schema(description = "数据权限", hidden = true)
    private String dataPermission;

    @Schema(description = "我自己的标识")
    private Boolean mySelfFlag;

    @Schema(description = "项目ID列表")
    private List<String>projectPermissionIds;

}
