/*
 * Carries one project's data as a plain response object with no logic of its own: every field is
 * set and read through Lombok-generated accessors, and the Swagger schema annotations only
 * describe the fields for the generated API documentation. Setters return the instance, so a
 * caller can fill it in one chained expression. Most values, including codes and flags, are plain
 * Strings, and dates are LocalDateTime. Five roles are each stored four ways (an id, a display
 * name, one user-info object and a list of them), side by side and never linked.
 */
package com.lenovo.cloud.module.pmp.api.external.project.dto;

import com.lenovo.cloud.module.pmp.api.external.common.BusinessUserInfoRespDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * With chain = true, each generated setter returns this, so new
 * ProjectRespDTO().setId(a).setProjectName(b) builds an instance in one expression. The generated
 * equals and hashCode compare every field, including the nested DTOs and lists, so two instances
 * are equal only when all of them match.
 */
@Data
@Accessors(chain = true)
@Schema(description = "管理后台 - 项目 Response DTO")
public class ProjectRespDTO {
    /**
     * The id is a String, not a number, so callers compare it by value with equals.
     */
    @Schema(description = "项目id")
    private String id;

    @Schema(description = "portfolio编码")
    private String portfolioCode;

    @Schema(description = "产品集id")
    private String portfolioId;

    @Schema(description = "portfolio名称")
    private String portfolioName;

    @Schema(description = "Portfolio业务")
    private String portfolioType;

    @Schema(description = "项目编码")
    private String projectCode;

    @Schema(description = "项目来源 (product：产品，new：新建空白项目")
    private String projectSource;

    @Schema(description = "项目序列")
    private String projectSequence;

    @Schema(description = "项目名称")
    private String projectName;

    @Schema(description = "审批流主键")
    private String approveId;

    @Schema(description = "审批状态")
    private String approveStatus;

    /**
     * This flag is a String rather than a boolean. A null value is distinct from "0", and nothing
     * here maps one to the other.
     */
    @Schema(description = "是否保密(1：是，0 否)")
    private String isSecrecy;

    @Schema(description = "项目简介")
    private String projectIntroduction;

    @Schema(description = "项目图片")
    private String projectImg;

    @Schema(description = "项目图片")
    private String productImg;

    @Schema(description = "与PC关系等")
    private String pcRelation;

    /**
     * LocalDateTime holds no zone or offset, so the writer and the reader of this and the other
     * date fields must agree on which zone the values mean.
     */
    @Schema(description = "SS")
    private LocalDateTime ssDate;

    @Schema(description = "状态(New->New,Ongoing->Ongoing,Pending->Pending,Closed->Close，Cancelled->Cancelled，Release->Release，Reject->Reject)")
    private String status;

    @Schema(description = "projectStatus")
    private String projectStatus;

    @Schema(description = "描述")
    private String remark;

    @Schema(description = "阶段")
    private String phase;

    @Schema(description = "OTM")
    private String otm;

    @Schema(description = "OTM")
    private String otmName;

    /**
     * The id, name, single user info and list for a role are set independently. The class does not
     * fill one from another, so any of them may be null or disagree with the rest.
     */
    @Schema(description = "OTM用户信息")
    private BusinessUserInfoRespDTO otmUserInfo;

    @Schema(description = "OTM用户信息")
    private List<BusinessUserInfoRespDTO> otmUserInfos;

    @Schema(description = "OTM Manger ")
    private String otmManger;

    @Schema(description = "OTM Manger ")
    private String otmMangerName;

    @Schema(description = "OTM Manger 用户信息")
    private BusinessUserInfoRespDTO otmMangerUserInfo;

    /**
     * The same four-field pattern is repeated for the OTM manager role, and the same lack of
     * linking applies.
     */
    @Schema(description = "OTM Manger 用户信息")
    private List<BusinessUserInfoRespDTO> otmMangerUserInfos;

    @Schema(description = "TPM")
    private String tpm;

    @Schema(description = "tpmName")
    private String tpmName;

    @Schema(description = "TPM用户信息")
    private BusinessUserInfoRespDTO tpmUserInfo;

    @Schema(description = "TPM用户信息")
    private List<BusinessUserInfoRespDTO> tpmUserInfos;

    /**
     * Only the schema text lists the allowed categories. The field accepts any String, so values
     * are not checked here.
     */
    @Schema(description = "类别（Software->Software，Screen Protector->Screen Protector，SBB->SBB，VLH->VLH，Smart Devices->Smart Devices，Stands, Arms&Mounts->Stands, Arms&Mounts，Cables &Dongle->Cables &Dongle，Carrying Case->Carrying Case，Locks->Locks，Hub->Hub）")
    private String category;

    @Schema(description = "风险")
    private String risk;

    @Schema(description = "pm")
    private String pm;

    @Schema(description = "pmName")
    private String pmName;

    @Schema(description = "pm用户信息")
    private BusinessUserInfoRespDTO pmUserInfo;

    @Schema(description = "pm用户信息")
    private List<BusinessUserInfoRespDTO> pmUserInfos;

    @Schema(description = "优先级")
    private String priority;

    @Schema(description = "产品业务类型(COMM->COMM,CONS->CONS,COMM&CONS->COMM&CONS)")
    private String business;

    @Schema(description = "复杂度(A->A,B->B,C->C,D->D,E->E)")
    private String complexity;

    @Schema(description = "BC")
    private LocalDateTime bc;

    @Schema(description = "权限")
    private String permission;

    @Schema(description = "ENG")
    private String eng;

    @Schema(description = "engName")
    private String engName;

    @Schema(description = "engUserInfo")
    private BusinessUserInfoRespDTO engUserInfo;

    @Schema(description = "engUserInfo")
    private List<BusinessUserInfoRespDTO> engUserInfos;

    @Schema(description = "pcProjectCode")
    private String pcProjectCode;

    @Schema(description = "pcProjectManager")
    private String pcProjectManager;

    @Schema(description = "版本号")
    private String versionNo;

    @Schema(description = "DDS")
    private LocalDateTime dds;

    @Schema(description = "PKO")
    private LocalDateTime pko;

    @Schema(description = "pre-Ko")
    private LocalDateTime preKo;

    @Schema(description = "CKO")
    private LocalDateTime cko;

    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    /**
     * The generated getter returns this list itself, not a copy, so changes made through it alter
     * the DTO. It may also be null.
     */
    @Schema(description = "白名单用户id")
    private List<String> userIds;

    @Schema(description = "productId")
    private String productId;

    @Schema(description = "Product Request / Decription")
    private String productName;

    @Schema(description = "Cycle")
    private String cycle;

    @Schema(description = "Investment")
    private String investment;

    @Schema(description = "ID-Requirement(1- CleanSheet-Complex 2- CleanSheet not complex 3- Minor design change 4- Consult )")
    private String idRequirement;

    @Schema(description = "UX-Requirement(1- CleanSheet-Complex 2- CleanSheet not complex 3- Minor design change 4- Consult )")
    private String uxRequirement;

    /**
     * The codes are kept as Strings with no check against the listed options.
     */
    @Schema(description = "SoftwareRequired(1-LAFM 2-LADM 3-dock manager 4-vantage 5-others )")
    private List<String> softwareRequired;

    @Schema(description = "DIB/StandAlone")
    private String dibStandAlone;

    @Schema(description = "CO-Launch")
    private String coLaunch;

    @Schema(description = "SS-Target")
    private LocalDateTime ssTarget;

    @Schema(description = "LD")
    private LocalDateTime ld;

    @Schema(description = "Current Status")
    private String currentStatus;

    /**
     * This is one of several status fields (status, projectStatus, currentStatus, productStatus
     * and businessStatusCode). Each is stored separately, and none is derived from another.
     */
    @Schema(description = "Product Status\t1. New\t2. Ongoing\t3. Closed\t4. Pending\t5. Cancelled")
    private String productStatus;

    @Schema(description = "Project Phase (1. Marketing (Pre-CKO)\t2. Concept (CKO to PKO)\t3. Plan (PKO to DDS)\t4. Develop (DDS to SS))")
    private String projectPhase;

    @Schema(description = "Manual In/Out")
    private String manual;

    @Schema(description = "project Complexity \t1. CleanSheet (new ID and EE)\t2. Refresh (minor ID change, limited EE)\t3. Minor Product Update (e.g. new colors, change dongle or cable, et")
    private String projectComplexity;

    @Schema(description = "业务状态编码")
    private String businessStatusCode;

    /**
     * This code is stored next to businessStatusCode with no link between them, so setting one
     * leaves the other unchanged.
     */
    @Schema(description = "业务旧状态编码")
    private String businessOldStatusCode;

}
