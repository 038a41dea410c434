/*
 * Holds the filter values for a paged project query as a Lombok data object. Setters return the
 * object itself, so filters can be chained. Equality and toString also include the fields of
 * SortablePageParam. The no-argument constructor lets a binder create the object before filling
 * its fields. Only the date fields annotated with DateTimeFormat are parsed from text using the
 * fixed pattern.
 */
package com.lenovo.cloud.module.pmp.api.external.project.dto;

import com.lenovo.cloud.framework.common.pojo.SortablePageParam;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.format.annotation.DateTimeFormat;

@Schema(description = "管理后台 - 项目分页 Request DTO")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@Accessors(chain = true)
public class ProjectPageReqDTO extends SortablePageParam {

    @Schema(description = "项目图片")
    private String  projectImg;

    @Schema(description = "财年")
    private String   fiscalYear;

    @Schema(description = "项目名称")
    private String  projectName;

    @Schema(description = "pcProjectCode")
    private String pcProjectCode;

    @Schema(description = "pcProjectManager")
    private String pcProjectManager;


    @Schema(description = "项目来源 (product：产品，new：新建空白项目")
    private String projectSource;

    @Schema(description = "审批流主键")
    private String approveId;

    @Schema(description = "审批状态")
    private String approveStatus;

    @Schema(description = "业务类型")
    private String portfolioType;

    @Schema(description = "OTM")
    private String otm;

    @Schema(description = "OTM Manager")
    private String otmManger;

    @Schema(description = "与PC关系等")
    private String  pcRelation;

    @Schema(description = "TPM")
    private String tpm;

    @Schema(description = "项目类型(1：草稿，2：正式版本)")
    private String versionType;

    @Schema(description = "是否保密(1：是，0 否)")
    private String isSecrecy;

    /**
     * bc has no DateTimeFormat, so unlike dds, preKo and cko it is not parsed with the yyyy-MM-dd
     * HH:mm:ss pattern when bound from a request parameter.
     */
    @Schema(description = "BC")
    private LocalDateTime     bc;

    @Schema(description = "权限")
    private String permission;

    @Schema(description = "ENG")
    private String eng;

    @Schema(description = "版本号")
    private String versionNo;

    @Schema(description = "CKO")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime dds;

    @Schema(description = "项目编码")
    private String projectCode;

    @Schema(description = "PKO")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime preKo;

    @Schema(description = "项目简介")
    private String projectIntroduction;

    /**
     * As an array, ssDate can take several request values, and each is parsed with the pattern
     * above.
     */
    @Schema(description = "SS")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] ssDate;

    @Schema(description = "状态(New->New,Ongoing->Ongoing,Pending->Pending,Closed->Close，Cancelled->Cancelled，Release->Release，Reject->Reject)")
    private String status;

    @Schema(description = "DDS")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime  cko;


    @Schema(description = "描述")
    private String remark;

    /**
     * Read together with phaseCondition: for between, phase holds two comma-separated phase names
     * such as "CKO,SS", while before or after take a single name such as "DDS".
     */
    @Schema(description = "阶段(条件为between的 两个逗号分隔)(CKO,PKO,DDS,SIT Exit,SVT Exit,LD,SS,EOL)")
    private String  phase;

    @Schema(description = "阶段条件(before,after,between)")
    private String  phaseCondition;

    @Schema(description = "阶段")
    private String  projectPhase;

    @Schema(description = "类别（Software->Software，Screen Protector->Screen Protector，SBB->SBB，VLH->VLH，Smart Devices->Smart Devices，Stands, Arms&Mounts->Stands, Arms&Mounts，Cables &Dongle->Cables &Dongle，Carrying Case->Carrying Case，Locks->Locks，Hub->Hub）")
    private String category;

    @Schema(description = "风险")
    private String risk;

    @Schema(description = "pm")
    private String pm;

    @Schema(description = "优先级")
    private String priority;

    @Schema(description = "产品业务类型(COMM->COMM,CONS->CONS,COMM&CONS->COMM&CONS)")
    private String business;

    @Schema(description = "产品")
    private String product;

    @Schema(description = "复杂度(A->A,B->B,C->C,D->D,E->E)")
    private String complexity;

    /**
     * Like ssDate, createTime binds several values, each parsed with the yyyy-MM-dd HH:mm:ss
     * pattern.
     */
    @Schema(description = "创建时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] createTime;

    @Schema(description = "PC集成")
    private String pcIntegration;

    /**
     * endTime and startTime, like bc, carry no DateTimeFormat pattern.
     */
    @Schema(description = "SS结束时间")
    private LocalDateTime endTime;

    @Schema(description = "SS开始时间")
    private LocalDateTime startTime;

    @Schema(description = "项目状态")
    private String projectStatus;

    @Schema(description = "Cycle")
    private String  cycle;

    /**
     * This and the other Boolean wrapper fields stay null when a request omits them, which is a
     * distinct state from false.
     */
    private Boolean isCreatedPlan;

    private List<String> projectIds;

    /**
     * hidden only drops the field from the generated API docs; a request can still bind a value
     * into it like any other field.
     */
    @Schema(description = "登录用户", hidden = true)
    private String loginUser;


    @Schema(description = "权限标识（true=有权限，false=无权限，默认为 true）")
    private Boolean permissionFlag;


    @Schema(description = "数据权限", hidden = true)
    private String dataPermission;


    @Schema(description = "我自己的标识")
    private Boolean mySelfFlag;

    /**
     * These lists sit beside single-value forms such as businessStatusCode, and nothing in this
     * class stops both forms from being set on the same request.
     */
    private List<String> permissionRoleCodes;

    private String businessStatusCode;

    private List<String> businessStatusCodes;


    @Schema(description = "PN")
    private String  pn;

}
