/*
 * Carries one test plan's data to API callers, with no logic of its own. Lombok generates getters,
 * setters, equals, hashCode and toString from the fields, and the Swagger schema annotations
 * describe each field in the generated API docs. Each field starts as null until a caller sets it.
 */
package com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto;

import com.lenovo.cloud.module.pmp.api.external.common.BusinessAttachmentRespDTO;
import com.lenovo.cloud.module.pmp.api.external.common.BusinessUserInfoRespDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "管理后台 - 测试计划 Response DTO")
public class TestPlanRespDTO {

    @Schema(description = "测试计划ID")
    private String id;

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "项目编码")
    private String projectCode;

    @Schema(description = "项目名称")
    private String projectName;

    @Schema(description = "测试类型")
    private String testType;
    @Schema(description = "计划编码")
    private String planCode;
    @Schema(description = "计划名称")
    private String planName;
    @Schema(description = "计划开始日期")
    private LocalDateTime planStartTime;
    @Schema(description = "计划结束日期")
    private LocalDateTime planEndTime;
    @Schema(description = "实际开始日期")
    private LocalDateTime actualStartTime;
    @Schema(description = "实际结束日期")
    private LocalDateTime actualEndTime;
    /**
     * The boxed Boolean and Integer fields allow null, which is distinct from false or zero, since
     * this class sets no defaults.
     */
    @Schema(description = "计划时间是否延期标识（true=是，false=否）")
    private Boolean startDelayFlag;
    @Schema(description = "计划时间延期类型（finished=延期已完成, unfinished=延期未完成）")
    private String startDelayType;
    @Schema(description = "计划时间延期天数")
    private Integer startDelayDays;
    @Schema(description = "实际时间是否延期标识（true=是，false=否）")
    private Boolean endDelayFlag;
    @Schema(description = "实际时间延期类型（finished=延期已完成, unfinished=延期未完成）")
    private String endDelayType;
    @Schema(description = "计划时间延期天数")
    private Integer endDelayDays;
    /**
     * The rate fields are BigDecimal, and this class enforces no scale and no 0 to 100 bound on
     * them.
     */
    @Schema(description = "进度(百分比)")
    private BigDecimal progress;
    @Schema(description = "通过率(百分比)")
    private BigDecimal passRate;
    @Schema(description = "失败率(百分比)")
    private BigDecimal failRate;
    @Schema(description = "阻塞率(百分比)")
    private BigDecimal blockedRate;
    @Schema(description = "跳过率(百分比)")
    private BigDecimal skippedRate;
    @Schema(description = "状态")
    private String status;
    @Schema(description = "目标")
    private String objective;
    @Schema(description = "描述")
    private String description;
    /**
     * versionType is a String, so the codes 1, 2 and 3 are held and compared as text, not numbers.
     */
    @Schema(description = "版本类型（1=草稿类型，2=有效版本类型，3=版本历史记录类型）")
    private String versionType;
    @Schema(description = "版本号，根据版本发布次数自增")
    private Integer versionNo;
    @Schema(description = "工作负载")
    private String workload;
    /**
     * The ID lists and their matching detail lists are separate fields, and nothing here keeps
     * machineIds with machinesList, or testerIds with tester, at the same length or order.
     */
    @Schema(description = "机型ID")
    private List<String> machineIds;
    @Schema(description = "机型信息")
    private List<TestMachineConfigRespDTO> machinesList;
    @Schema(description = "测试人员ID")
    private List<String> testerIds;
    @Schema(description = "测试人员")
    private List<BusinessUserInfoRespDTO> tester;
    @Schema(description = "阶段")
    private String phase;
    @Schema(description = "阶段名称")
    private String phaseName;
    @Schema(description = "操作系统")
    private List<String> operateSystem;
    @Schema(description = "创建时间")
    private LocalDateTime createTime;
    @Schema(description = "创建人")
    private String creator;
    /**
     * creatorName and creatorInfo sit beside the raw creator value, and this class does not derive
     * them from it.
     */
    @Schema(description = "创建人名称")
    private String creatorName;
    @Schema(description = "创建人信息")
    private BusinessUserInfoRespDTO creatorInfo;
    @Schema(description = "测试计划允许开始（true=是，false=否）")
    private Boolean allowPlanStartFlag;
    @Schema(description = "附件列表")
    List<BusinessAttachmentRespDTO> attachments;
    @Schema(description = "关联用例列表")
    private List<PlanCorrelationCaseExecutionRespDTO> cases;
    @Schema(description = "测试备注")
    private String testNotes;
    @Schema(description = "是否TTS标识（1=是，0=否）")
    private Boolean ttsFlag;
    @Schema(description = "允许删除（true=是，false=否）")
    private Boolean allowDeleteFlag;
}
