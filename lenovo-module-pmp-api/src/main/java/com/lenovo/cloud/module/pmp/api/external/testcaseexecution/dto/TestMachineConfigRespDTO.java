/*
 * Response object describing one test machine configuration: its project, classification, hardware
 * description and creator. Lombok generates the accessors, equals, hashCode and toString, and the
 * chained accessors make each setter return the instance so several fields can be set in one
 * expression.
 */
package com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto;

import com.lenovo.cloud.module.pmp.api.external.common.BusinessUserInfoRespDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * The generated equals and hashCode compare every field, including the nested creatorInfo object.
 */
@Data
@Accessors(chain = true)
@Schema(description = "管理后台 - 测试机器配置 Response DTO")
public class TestMachineConfigRespDTO {

    @Schema(description = "机器ID")
    private String id;

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "项目编码")
    private String projectCode;

    @Schema(description = "项目名称")
    private String projectName;

    @Schema(description = "机器序列")
    private String machineSequence;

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

    @Schema(description = "其他信息")
    private String others;

    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    @Schema(description = "创建人")
    private String creator;

    @Schema(description = "创建人名称")
    private String creatorName;

    /**
     * Nothing in this class links creator, creatorName and creatorInfo; each is filled separately.
     */
    @Schema(description = "创建人信息")
    private BusinessUserInfoRespDTO creatorInfo;

    /**
     * Being a Boolean wrapper, this can be null as well as true or false, so unboxing it unchecked
     * can throw.
     */
    @Schema(description = "允许删除（true=是，false=否）")
    private Boolean allowDeleteFlag;

}
