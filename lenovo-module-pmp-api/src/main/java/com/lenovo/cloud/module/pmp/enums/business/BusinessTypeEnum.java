/*
 * Enum of business object types, each with a camelCase string code and a description, covering
 * portfolios, tasks, projects, products, testing, issues, ECR records, packaging, risks, meetings,
 * deliverables and certifications.
 */
package com.lenovo.cloud.module.pmp.enums.business;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum BusinessTypeEnum {
    /**
     * PORTFOLIO reuses its code as its description, unlike the other constants, whose descriptions
     * are Chinese or mixed labels.
     */
    PORTFOLIO("portfolio", "portfolio"),
    PORTFOLIO_COPY("portfolioCopy", "portfolio版本升级"),
    TASK("task", "任务"),
    PROJECT("project", "项目"),
    PRODUCT("product", "产品"),
    TEST_CASE("testCase", "测试用例"),
    TEST_TOOL("testTool", "测试工具"),
    TEST_PLAN("testPlan", "测试计划"),
    TEST_ENFORCE("testEnforce", "测试执行"),
    TEST_MACHINE("testMachine", "测试机器"),
    ISSUE("issue", "缺陷"),
    ISSUE_LIMITATION("issueLimitation", "Limitation缺陷"),
    ISSUE_DEVIATION("issueDeviation", "Deviation缺陷"),
    /**
     * The ECR constants share the "ecr" prefix, one for the main record and the rest for its
     * evaluation branch and the items under it.
     */
    ECR("ecr", "ECR主"),
    ECR_BRANCH("ecrBranch", "ECR评估"),
    ECR_BRANCH_TASK("ecrBranchTask", "ECR任务"),
    ECR_BRANCH_PROCESS_TASK("ecrBranchProcessTask", "ECR处理任务"),
    ECR_BRANCH_IMPACT_PROJECT("ecrBranchImpactProject", "ECR影响项目"),
    ECR_BRANCH_CARBON_COPY("ecrBranchCarbonCopy", "ECR抄送用户"),
    ECR_IMPACT_CATEGORY("ecrImpactCategory", "ECR影响类别"),
    PACKAGING("packaging", "包装"),
    RISK("risk", "风险"),
    MEETING("meeting", "会议"),
    MEETING_MINUTES("meetingMinutes", "会议纪要"),
    TASK_DELIVERABLE("taskDeliverable", "任务交付物"),
    CERTIFICATION("certification", "认证证书"),
    CERTIFICATION_PLAN("certificationPlan", "认证计划"),
    CERTIFICATION_RENEW_PLAN("certificationRenewPlan", "认证续证计划"),
    CERTIFICATION_DATABASE("certificationDatabase", "认证数据库");

    /**
     * Both fields are final and set once by the Lombok-generated constructor, code first, then
     * description.
     */
    private final String code;
    private final String description;
}
