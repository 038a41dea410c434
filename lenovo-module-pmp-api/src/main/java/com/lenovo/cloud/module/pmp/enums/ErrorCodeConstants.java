/*
 * Defines the module's error conditions as shared ErrorCode constants, each built from a numeric
 * code, a Chinese message and, in most entries, a dotted message key starting with "pmp". Because
 * these are fields of an interface, every one is implicitly public, static and final, created once
 * when the interface is initialised and then shared by whatever code references it. Nothing here
 * throws or checks anything; the constants only supply values to code that raises errors. Comment
 * banners group the codes by feature, and some banners state numeric ranges. Several numbers are
 * reused by more than one constant, so the constant or its key, not the number alone, identifies
 * the condition.
 */
package com.lenovo.cloud.module.pmp.enums;

import com.lenovo.cloud.framework.common.exception.ErrorCode;

/**
 * Holds constants only, with no methods, so callers can reference them as ErrorCodeConstants.NAME
 * without implementing the interface.
 */
public interface ErrorCodeConstants {

    /**
     * Java ignores underscores in numeric literals, so 1002_030_010 is the int 1002030010. As an
     * int literal it must stay at or below 2147483647 to compile, which every value in this
     * interface does.
     */
    ErrorCode PROJECT_NOT_EXISTS = new ErrorCode(1002_030_010, "项目不存在", "pmp.project.not.exists");
    ErrorCode PROJECT_DETAIL_NOT_EXISTS = new ErrorCode(1002_030_011, "项目详情不存在", "pmp.project.detail.not.exists");
    ErrorCode PROJECT_RISK_NOT_EXISTS = new ErrorCode(1002_030_012, "项目风险不存在", "pmp.project.risk.not.exists");
    ErrorCode PROJECT_TASK_NOT_EXISTS = new ErrorCode(1002_030_013, "项目任务不存在", "pmp.project.task.not.exists");
    ErrorCode PROJECT_TASK_COMMENT_NOT_EXISTS = new ErrorCode(1002_030_014, "项目任务评价不存在", "pmp.project.task.comment.not.exists");
    ErrorCode PROJECT_TEMPLATE_NOT_EXISTS = new ErrorCode(1002_030_015, "项目模版不存在", "pmp.project.template.not.exists");
    ErrorCode PROJECT_TASK_FLOW_NOT_EXISTS = new ErrorCode(1002_030_016, "项目任务流转不存在", "pmp.project.task.flow.not.exists");
    /**
     * The name says plan, but the message and the key pmp.project.stage.not.exists both speak of a
     * stage. Its number, 1002030017, is shared with the next constant and with
     * PROJECT_PLAN_NOT_REPEAT and PROJECT_PLAN_NOT_UPDATE further down.
     */
    ErrorCode PROJECT_PLAN_NOT_EXISTS = new ErrorCode(1002_030_017, "阶段不存在", "pmp.project.stage.not.exists");
    /**
     * Carries the same message text as PROJECT_PLAN_NOT_REPEAT but resolves through a different
     * key, pmp.stage.name.duplicate rather than pmp.project.stage.not.repeat.
     */
    ErrorCode PLAN_NAME_DUPLICATE = new ErrorCode(1002_030_017, "阶段名称不允许重复", "pmp.stage.name.duplicate");
    ErrorCode PROJECT_MEETING_MINUTES_NOT_EXISTS = new ErrorCode(1002_030_018, "项目会议纪要不存在", "pmp.project.meeting.minutes.not.exists");
    ErrorCode PROJECT_MEMBER_NOT_EXISTS = new ErrorCode(1002_030_019, "项目成员不存在", "pmp.project.member.not.exists");
    ErrorCode PORTFOLIO_NOT_EXISTS = new ErrorCode(1002_030_020, "portfolio不存在", "pmp.portfolio.not.exists");
    ErrorCode CASE_CATEGORY_NOT_EXISTS = new ErrorCode(1002_030_021, "用例类别不存在", "pmp.case.category.not.exists");
    /**
     * The message states the rule behind this error: a case category may be nested at most four
     * levels deep. It shares 1002030021 with the not-exists and name-duplicate constants beside
     * it.
     */
    ErrorCode CASE_CATEGORY_NOT_SAVE = new ErrorCode(1002_030_021, "用例类别不允许保存，层级不能超过4级", "pmp.case.category.not.save");
    ErrorCode CASE_CATEGORY_NAME_DUPLICATE = new ErrorCode(1002_030_021, "用例类别名称重复", "pmp.case.category.name.duplicate");
    ErrorCode CASE_CATEGORY_PERMISSIONS_NOT_EXISTS = new ErrorCode(1002_030_022, "用例类别权限不存在", "pmp.case.category.permissions.not.exists");
    ErrorCode ISSUE_NOT_EXISTS = new ErrorCode(1002_030_024, "缺陷不存在", "pmp.issue.not.exists");
    /**
     * The literal 1_002_030_090 groups its digits differently from its neighbours, but it is still
     * the int 1002030090. Underscore placement never changes a value.
     */
    ErrorCode ISSUE_MISSING_FLAG = new ErrorCode(1_002_030_090, "当前缺陷未配置标识", "pmp.issue.missing.flag");
    /**
     * 1002030023 is lower than ISSUE_NOT_EXISTS just above it, so the constants are not kept in
     * numeric order. A new code cannot be picked by adding one to the last entry.
     */
    ErrorCode ISSUE_APPROVE_STATUS_NOT_SUBMIT = new ErrorCode(1002_030_023, " 当前审批状态不允许提交审批", "pmp.issue.approve.status.not.submit");
    ErrorCode ISSUE_CORRELATION_NOT_EXISTS = new ErrorCode(1002_030_025, "缺陷关联不存在", "pmp.issue.correlation.not.exists");
    ErrorCode ISSUE_STATUS_PERMISSIONS_NOT_EXISTS = new ErrorCode(1002_030_026, "缺陷状态权限不存在", "pmp.issue.status.permissions.not.exists");
    ErrorCode TEST_PLAN_NOT_EXISTS = new ErrorCode(1002_030_028, "测试计划不存在", "pmp.test.plan.not.exists");
    /**
     * Shares 1002030030 with TEST_CASE_CODE_FAIL and TEST_CASE_TOOL_NOT_EXISTS.
     */
    ErrorCode TEST_CASE_NOT_EXISTS = new ErrorCode(1002_030_030, "测试用例不存在", "pmp.test.case.not.exists");
    ErrorCode TEST_CASE_CODE_FAIL = new ErrorCode(1002_030_030, "测试用例生成编码失败", "pmp.test.case.code.fail");
    /**
     * The message says a test case that is in approval cannot be deleted. It takes 1002030027,
     * which falls between the issue codes rather than next to the other test-case numbers.
     */
    ErrorCode TEST_CASE_RUNNING_NOT_ALLOW_DELETE = new ErrorCode(1002_030_027, "测试用例处于审批中状态，无法删除", "pmp.test.case.running.not.allow.delete");
    ErrorCode TEST_CASE_TOOL_NOT_EXISTS = new ErrorCode(1002_030_030, "测试用例工具不存在", "pmp.test.case.tool.not.exists");
    ErrorCode TEST_CASE_EXECUTION_NOT_EXISTS = new ErrorCode(1002_030_031, "测试用例执行不存在", "pmp.test.case.execution.not.exists");
    /**
     * 1002030031 is used by the execution, attachment, machine-config and prepose-relation
     * constants here, and again by PRODUCT_NAME_IS_EXISTS.
     */
    ErrorCode BUSINESS_ATTACHMENT_NOT_EXISTS = new ErrorCode(1002_030_031, "附件不存在", "pmp.test.business.attachment.not.exists");
    ErrorCode TEST_MACHINE_CONFIG_NOT_EXISTS = new ErrorCode(1002_030_031, "测试机器配置不存在", "pmp.test.machine.config.not.exists");
    ErrorCode PROJECT_PREPOSE_RELATION_NOT_EXISTS = new ErrorCode(1002_030_031, "前置关系不存在", "pmp.project.prepose.relation.not.exists");
    /**
     * Despite the NOT_EXISTS name, the message reports that the portfolio name already exists.
     * PORTFOLIO_NAME_REPEAT, on 1002030049, reports a repeated name as well.
     */
    ErrorCode PORTFOLIO_TYPE_NOT_EXISTS = new ErrorCode(1002_030_032, "portfolio名称已存在", "pmp.portfolio.type.not.exists");
    ErrorCode PORTFOLIO_IMPORT_DATA_EMPTY = new ErrorCode(1002_030_033, "portfolio导入数据为空", "pmp.portfolio.import.data.empty");
    ErrorCode TEMPLATE_NOT_EXISTS = new ErrorCode(1002_030_034, "模版不存在", "pmp.template.not.exists");
    ErrorCode PORTFOLIO_CODE_NOT_EXISTS = new ErrorCode(1002_030_035, "portfolio编码不能为空", "pmp.portfolio.code.not.exists");
    /**
     * This is a generic empty-import message, separate from PORTFOLIO_IMPORT_DATA_EMPTY on
     * 1002030033, which names portfolio data specifically.
     */
    ErrorCode IS_NULL_IMPORT_DATA = new ErrorCode(1002_030_036, "导入数据为空！", "pmp.is.null.import.data");
    ErrorCode NO_ROLLBACK_DATA_IS_AVAILABLE = new ErrorCode(1002_030_037, "暂无回滚数据！", "pmp.no.rollback.data.is.available");
    ErrorCode PROJECT_CODE_IS_NOT_NULL = new ErrorCode(1002_030_038, "项目编码不能为空！", "pmp.project.code.is.not.null");
    ErrorCode FILE_NOT_EXISTS = new ErrorCode(1002_030_039, "文件不存在！", "pmp.file.not.exists");
    /**
     * Jumps from 1002030039 to 1002030049, leaving the values between them unassigned in this
     * interface.
     */
    ErrorCode PORTFOLIO_NAME_REPEAT = new ErrorCode(1002_030_049, "portfolio名称重复！", "pmp.repetition.of.portfolio.names");


    //product
    ErrorCode PRODUCT_NOT_EXISTS = new ErrorCode(1020000001, "产品不存在！", "pmp.product.not.exists");
    /**
     * Product codes switch to plain ten-digit literals starting at 1020000001. This one,
     * 1020000100, sits apart from the 10200000xx run around it.
     */
    ErrorCode PRODUCT_NOT_ALLOW_STARt_APPROVAL = new ErrorCode(1020000100, "当前产品状态不允许发起审批！", "pmp.product.status.not.allow.to.start.approval");
    //otm
    ErrorCode OTM_NOT_EXISTS = new ErrorCode(1020000003, "OTM 不存在！", "pmp.otm.not.exists");
    //tpm
    ErrorCode TPM_NOT_EXISTS = new ErrorCode(1020000005, "TPM 不存在！", "pmp.tpm.not.exists");
    //pm
    ErrorCode PM_NOT_EXISTS = new ErrorCode(1020000007, "PM 不存在！", "pmp.pm.not.exists");
    /**
     * Shares 1020000007 with PM_NOT_EXISTS and ENG_NOT_EXISTS. The two PM conditions differ only
     * in message and key: "does not exist" versus "must not be empty".
     */
    ErrorCode PM_IS_NOT_NULL = new ErrorCode(1020000007, "PM 不能为空！", "pmp.pm.is.not.null");

    //eng
    ErrorCode ENG_NOT_EXISTS = new ErrorCode(1020000007, "ENG 不存在！", "pmp.eng.not.exists");

    //complexity
    ErrorCode COMPLEXITY_NOT_EXISTS = new ErrorCode(1020000008, "Complexity 不存在！", "pmp.complexity.not.exists");
    //status
    ErrorCode STATUS_NOT_EXISTS = new ErrorCode(1020000009, "Status 不存在！", "pmp.status.not.exists");
    /**
     * Uses the same 1020000009 as STATUS_NOT_EXISTS.
     */
    ErrorCode STATUS_IS_NOT_NULL = new ErrorCode(1020000009, "Status 不能为空！", "pmp.status.is.not.null");
    //cycle
    ErrorCode CYCLE_NOT_EXISTS = new ErrorCode(1020000010, "Cycle 不存在！", "pmp.cycle.not.exists");
    /**
     * The message says the cycle does not match the portfolio, yet it shares 1020000010 with
     * CYCLE_NOT_EXISTS, while CYCLE_IS_NOT_NULL moves on to 1020000011.
     */
    ErrorCode CYCLE_PORTFOLIO_NOT_EXISTS = new ErrorCode(1020000010, "Cycle 与Portfolio不一致！", "pmp.cycle.is.inconsistent.with.portfolio");

    ErrorCode CYCLE_IS_NOT_NULL = new ErrorCode(1020000011, "Cycle 不能为空！", "pmp.cycle.is.not.null");
    //product request / Decription
    ErrorCode PRODUCT_REQUEST_DECRIPTION = new ErrorCode(1020000012, "Product Request / Decription不能为空！", "pmp.product.request.decription.is.not.null");
    //business
    ErrorCode BUSINESS_NOT_EXISTS = new ErrorCode(1020000013, "Business 不存在！", "pmp.business.not.exists");
    /**
     * From Business onward each field gets a pair: not-exists on one code and not-null on the
     * next. For example, Business uses 1020000013 and 1020000014, Category 15 and 16, Priority 17
     * and 18.
     */
    ErrorCode BUSINESS_IS_NOT_NULL = new ErrorCode(1020000014, "Business 不能为空！", "pmp.business.is.not.null");
    //category
    ErrorCode CATEGORY_NOT_EXISTS = new ErrorCode(1020000015, "Category 不存在！", "pmp.Category.not.exists");
    /**
     * Its key, pmp.category.is.not.null, is all lowercase, while CATEGORY_NOT_EXISTS uses
     * pmp.Category.not.exists.
     */
    ErrorCode CATEGORY_IS_NOT_NULL = new ErrorCode(1020000016, "Category 不能为空！", "pmp.category.is.not.null");
    //priority
    ErrorCode PRIORITY_NOT_EXISTS = new ErrorCode(1020000017, "Priority 不存在！", "pmp.Priority.not.exists");
    ErrorCode PRIORITY_IS_NOT_NULL = new ErrorCode(1020000018, "Priority 不能为空！", "pmp.Priority.is.not.null");
    //ux requirement
    ErrorCode UX_REQUIREMENT_NOT_EXISTS = new ErrorCode(1020000019, "UX-Requirement 不存在！", "pmp.ux.requirement.not.exists");
    /**
     * Its not-null value, 1020000020, follows the UX not-exists code 1020000019.
     */
    ErrorCode UX_REQUIREMENT_IS_NOT_NULL = new ErrorCode(1020000020, "UX-Requirement 不能为空！", "pmp.ux.requirement.is.not.null");
    //id requirement
    ErrorCode ID_REQUIREMENT_NOT_EXISTS = new ErrorCode(1020000019, "ID-Requirement 不存在！", "pmp.id.requirement.not.exists");
    /**
     * The ID-Requirement pair reuses the UX-Requirement numbers 1020000019 and 1020000020, so the
     * two fields are told apart only by constant, message and key.
     */
    ErrorCode ID_REQUIREMENT_IS_NOT_NULL = new ErrorCode(1020000020, "ID-Requirement 不能为空！", "pmp.id.requirement.is.not.null");
    //product status
    ErrorCode PRODUCT_STATUS_NOT_EXISTS = new ErrorCode(1020000021, "Product Status 不存在！", "pmp.product.status.not.exists");
    //project phase
    ErrorCode PROJECT_PHASE_NOT_EXISTS = new ErrorCode(1020000022, "Project Phase 不存在！", "pmp.project.phase.not.exists");
    //project complexity
    ErrorCode PROJECT_COMPLEXITY_IS_NOT_NULL = new ErrorCode(1020000023, "Project Complexity  不能为空！", "pmp.project.complexity.is.not.null");
    /**
     * Project Complexity reverses the usual order: not-null takes 1020000023 and not-exists takes
     * 1020000024.
     */
    ErrorCode PROJECT_COMPLEXITY_NOT_EXISTS = new ErrorCode(1020000024, "Project Complexity 不存在！", "pmp.project.complexity.not.exists");
    //investment
    ErrorCode INVESTMENT_IS_NOT_NULL = new ErrorCode(1020000025, "investment 不能为空！", "pmp.investment.is.not.null");
    //ss target
    ErrorCode SS_TARGET_IS_NOT_NULL = new ErrorCode(1020000026, "SS TARGET 不能为空！", "pmp.ss.target.is.not.null");
    //dib/standalone
    ErrorCode DIB_STANDALONE_IS_NOT_NULL = new ErrorCode(1020000027, "DIB/StandAlone 不能为空！", "pmp.dib.standalone.is.not.null");
    /**
     * DIB/StandAlone follows the same reversed order: not-null on 1020000027, then not-exists on
     * 1020000028.
     */
    ErrorCode DIB_STANDALONE_NOT_EXISTS = new ErrorCode(1020000028, "DIB/StandAlone 不存在！", "pmp.dib.standalone.not.exists");
    //co-launch
    ErrorCode CO_LAUNCH_IS_NOT_NULL = new ErrorCode(1020000029, "CO-Launch 不能为空！", "pmp.co.launch.is.not.null");
    //product has project
    ErrorCode PRODUCT_HAS_PROJECT = new ErrorCode(1020000030, "已发布的项目无法操作！", "pmp.the.released.product.is.unoperable");

    //stage
    ErrorCode PROJECT_PLAN_NOT_REPEAT = new ErrorCode(1002_030_017, "阶段名称不允许重复", "pmp.project.stage.not.repeat");
    /**
     * This is the fourth constant on 1002030017. Its message says a stage may not be updated.
     */
    ErrorCode PROJECT_PLAN_NOT_UPDATE = new ErrorCode(1002_030_017, "阶段不允许更新", "pmp.project.stage.not. update");

    /**
     * The message contains a {} placeholder for the duplicated Product Request name. It stays as
     * literal text unless the code that raises the error supplies a value.
     */
    ErrorCode PRODUCT_NAME_IS_EXISTS = new ErrorCode(1002_030_031, "Product Request名称【{}】重复", "pmp.product.name.is.exists");
    /**
     * The name mentions a quarter, but the message only says the parameter format is incorrect. It
     * shares 1002030033 with PORTFOLIO_IMPORT_DATA_EMPTY.
     */
    ErrorCode PRODUCT_QUARTER_ERROR = new ErrorCode(1002_030_033, "参数格式不正确！", "pmp.the.parameter.format.is.incorrect");


    /**
     * 1_002_030_120 is the int 1002030120, well past the other 1002030xxx codes in this interface.
     */
    ErrorCode REQUEST_PARAMETER_CANNOT_BE_EMPTY = new ErrorCode(1_002_030_120, "请求参数不能为空！", "pmp.request.parameter.cannot.be.empty");

    // ========== 任务状态相关 1016001000-1016001999 ==========
    ErrorCode TASK_STATUS_NOT_EXISTS = new ErrorCode(1016001000, "任务状态不存在", "pmp.task.status.not.exists");
    /**
     * Has the same message text as TASK_STATUS_CREATE_CONFLICT but a different number, 1016001001
     * against 1018000101, so the two duplicate-code errors are not interchangeable.
     */
    ErrorCode TASK_STATUS_CODE_DUPLICATE = new ErrorCode(1016001001, "任务状态编码已存在", "pmp.task.status.code.duplicate");

    // ========== 任务状态转换相关 1016002000-1016002999 ==========
    ErrorCode TASK_STATUS_TRANSITION_NOT_EXISTS = new ErrorCode(1016002000, "任务状态转换不存在", "pmp.task.status.transition.not.exists");

    // ========== 任务状态机运行相关 1016003000-1016003999 ==========
    ErrorCode TASK_STATUS_TRANSITION_INVALID = new ErrorCode(1016003000, "无效的状态转换", "pmp.task.status.transition.invalid");
    /**
     * Covers a missing source state when the state machine runs, in the 1016003000 to 1016003999
     * range named in the banner above.
     */
    ErrorCode TASK_STATUS_CURRENT_NOT_EXISTS = new ErrorCode(1016003001, "当前任务状态不存在", "pmp.task.status.current.not.exists");
    /**
     * The target-side counterpart to the constant above, one code higher at 1016003002.
     */
    ErrorCode TASK_STATUS_TARGET_NOT_EXISTS = new ErrorCode(1016003002, "目标任务状态不存在", "pmp.task.status.target.not.exists");

    // ========== 任务状态相关（基础错误） ==========
    ErrorCode TASK_STATUS_CREATE_CONFLICT = new ErrorCode(1018000101, "任务状态编码已存在", "pmp.task.status.create.conflict");
    /**
     * The message says the task status code is already taken by another record. The keys separate
     * this update-time conflict from the create-time one.
     */
    ErrorCode TASK_STATUS_UPDATE_CONFLICT = new ErrorCode(1018000102, "任务状态编码已被占用", "pmp.task.status.update.conflict");
    /**
     * The message says a status cannot be deleted while tasks still refer to it.
     */
    ErrorCode TASK_STATUS_DELETE_FAIL_WITH_TASK = new ErrorCode(1018000103, "无法删除已关联任务的状态", "pmp.task.status.delete.fail.with.task");
    /**
     * Repeats the message of TASK_STATUS_TRANSITION_INVALID, but on 1018000104 instead of
     * 1016003000 and under a different key.
     */
    ErrorCode TASK_STATUS_INVALID_TRANSITION = new ErrorCode(1018000104, "无效的状态转换", "pmp.task.status.invalid.transition");

    // ========== 状态转换规则相关 1018000200-1018000299 ==========
    ErrorCode TASK_TRANSITION_NOT_EXISTS = new ErrorCode(1018000200, "状态转换规则不存在", "pmp.task.transition.not.exists");
    /**
     * Rule-validation errors for the source state, target state and event code of a transition
     * take consecutive codes 1018000201 to 1018000203.
     */
    ErrorCode TASK_TRANSITION_INVALID_SOURCE = new ErrorCode(1018000201, "无效的源状态", "pmp.task.transition.invalid.source");
    ErrorCode TASK_TRANSITION_INVALID_TARGET = new ErrorCode(1018000202, "无效的目标状态", "pmp.task.transition.invalid.target");
    /**
     * The message refers to an invalid event code.
     */
    ErrorCode TASK_TRANSITION_INVALID_EVENT = new ErrorCode(1018000203, "无效的事件编码", "pmp.task.transition.invalid.event");

    // ========== 状态机运行相关 1018000300-1018000399 ==========
    ErrorCode STATE_MACHINE_INIT_FAIL = new ErrorCode(1018000300, "状态机初始化失败", "pmp.state.machine.init.fail");
    /**
     * The message ends with a {} placeholder for the failure detail, filled only if the raising
     * code formats it.
     */
    ErrorCode STATE_MACHINE_TRANSITION_FAIL = new ErrorCode(1018000301, "状态转换失败: {}", "pmp.state.machine.transition.fail");
    /**
     * The message says the current state does not support the requested operation.
     */
    ErrorCode STATE_MACHINE_EVENT_DENIED = new ErrorCode(1018000302, "当前状态不支持该操作", "pmp.state.machine.event.denied");
    /**
     * This is the last code in the 1018000300 to 1018000399 state-machine block.
     */
    ErrorCode STATE_MACHINE_NOT_FOUND = new ErrorCode(1018000303, "状态机未找到", "pmp.state.machine.not.found");

    // ========== 任务相关 1018000000-1018000099 ==========
    ErrorCode TASK_NOT_EXISTS = new ErrorCode(1018000001, "任务不存在", "pmp.task.not.exists");
    /**
     * The demo-related not-exists codes run 1018000002 to 1018000004, inside the 1018000000 to
     * 1018000099 task range.
     */
    ErrorCode TASK_STATUS_DEMO_TASK_NOT_EXISTS = new ErrorCode(1018000002, "任务状态任务测试不存在", "pmp.task.status.demo.task.not.exists");
    ErrorCode TASK_STATUS_DEMO_PROJECT_NOT_EXISTS = new ErrorCode(1018000003, "任务状态项目测试不存在", "pmp.task.status.demo.project.not.exists");
    ErrorCode TASK_STATUS_DEMO_NOT_EXISTS = new ErrorCode(1018000004, "任务状态测试不存在", "pmp.task.status.demo.not.exists");
    /**
     * 1018000005 is skipped. The next two constants both use 1018000006, one for a duplicate task
     * name and one for a duplicate stage name at the same level.
     */
    ErrorCode TASK_NAME_DUPLICATE_IN_SAME_LEVEL = new ErrorCode(1018000006, "同一层级下已存在同名任务，请修改任务名称", "pmp.task.name.duplicate.in.same.level");
    /**
     * Shares 1018000006 with TASK_NAME_DUPLICATE_IN_SAME_LEVEL. The message names a stage instead
     * of a task.
     */
    ErrorCode STAGE_NAME_DUPLICATE_IN_SAME_LEVEL = new ErrorCode(1018000006, "同一层级下已存在同名阶段，请修改阶段名称", "pmp.stage.name.duplicate.in.same.level");

    //Test Case
    ErrorCode STATUS_NOT_SUBMIT_APPROVAL = new ErrorCode(1020000001, "当前测试用例审批状态不允许提交审批", "pmp.case.status.not.submit.approval");
    /**
     * 1020000002 appears only here, although the test-case group above and below reuses numbers
     * from the product block.
     */
    ErrorCode STATUS_NOT_DELETE = new ErrorCode(1020000002, "当前状态不允许删除", "pmp.status.not.delete");
    /**
     * 1020000003 is shared with OTM_NOT_EXISTS and with DRAFT_IS_EXIST.
     */
    ErrorCode VERSION_IS_EXIST = new ErrorCode(1020000003, "当前版本号已存在", "pmp.version.exist");
    ErrorCode DRAFT_IS_EXIST = new ErrorCode(1020000003, "当前草稿已存在", "pmp.draft.exist");
    /**
     * 1020000004 appears only here. The message says the code already exists.
     */
    ErrorCode CODE_IS_EXIST = new ErrorCode(1020000004, "当前编码已存在", "pmp.code.exist");

    //case category
    ErrorCode CASE_CATEGORY_NOT_DELETE_BY_CATEGORY = new ErrorCode(1021000001, "用例类别存在子级不允许删除", "pmp.case.category.not.delete.by.category");
    /**
     * Pairs with the child-category rule before it: a category cannot be deleted while it has
     * children or while test cases still belong to it.
     */
    ErrorCode CASE_CATEGORY_NOT_DELETE_BY_CASE = new ErrorCode(1021000002, "用例类别存在用例不允许删除", "pmp.case.category.not.delete.by.case");

    //issue
    ErrorCode ISSUE_NOT_CORRELATION = new ErrorCode(1022000002, "当前缺陷不允许关联", "pmp.issue.not.correlation");

    //test case execution
    ErrorCode TEST_CASE_EXECUTION_USER_NOT_EXISTS = new ErrorCode(1023000001, "测试用例执行人不存在", "pmp.test.case.execution.user.not.exists");
    /**
     * Test-case execution codes start their own 1023000000 block.
     */
    ErrorCode TEST_CASE_MACHINE_IDS_EMPTY = new ErrorCode(1023000002, "测试机型不允许为空", "pmp.test.case.machine.ids.empty");
    /**
     * The message says the chosen test machine models are not among the test plan's models.
     */
    ErrorCode TEST_CASE_MACHINE_IDS_NOT_IN_PLAN = new ErrorCode(1023000003, "测试机型不再测试计划机型中", "pmp.test.case.machine.ids.not.in.plan");

    //issue status
    ErrorCode ISSUE_STATUS_NOT_EXISTS = new ErrorCode(1024000001, "缺陷状态不存在", "pmp.issue.status.not.exists");

    //test plan dimension
    ErrorCode TEST_PLAN_INVALID_DIMENSION = new ErrorCode(1025000001, "测试计划维度不存在", "pmp. test.plan.dimension.not.exists");


    //packaging
    ErrorCode PACKAGING_NOT_EXISTS = new ErrorCode(1026000001, "包装不存在", "pmp.packaging.not.exists");
    /**
     * Each packaging action after this one opens a new million block: return 1027, confirm 1028,
     * update 1029, submit 1030 and delete 1031.
     */
    ErrorCode PACKAGING_NOT_ASSIGN = new ErrorCode(1026000002, "当前状态不允许分配包装", "pmp.packaging.not.assign");
    //packaging return
    ErrorCode PACKAGING_NOT_RETURN = new ErrorCode(1027000001, "当前状态不允许退回包装", "pmp.packaging.not.return");
    //packaging confirm
    ErrorCode PACKAGING_NOT_CONFIRM = new ErrorCode(1028000001, "当前状态不允许确认包装", "pmp.packaging.not.confirm");
    //packaging update
    ErrorCode PACKAGING_NOT_UPDATE = new ErrorCode(1029000001, "当前状态不允许更新包装", "pmp.packaging.not.update");

    //packaging submit
    ErrorCode PACKAGING_NOT_SUBMIT = new ErrorCode(1030000001, "当前状态不允许提交包装", "pmp.packaging.not.submit");

    //packaging delete
    ErrorCode PACKAGING_NOT_DELETE = new ErrorCode(1031000001, "当前状态不允许删除包装", "pmp.packaging.not.delete");

    //option pn 重复
    ErrorCode PACKAGING_OPTION_PN_DUPLICATE = new ErrorCode(1031000002, "Option PN 不允许重复", "pmp.packaging.optionPn.duplicate");

    //packaging size
    ErrorCode PACKAGING_SIZE_FORMAT_ERROR = new ErrorCode(1031000002, "包装尺寸格式错误，应为 '长*宽*高'，例如：10*20*30", "pmp.packaging.size.format.error");
    //shippingPackaging size
    ErrorCode SHIPPING_PACKAGING_SIZE_FORMAT_ERROR = new ErrorCode(1031000003, "运输包装尺寸格式错误，应为 '长*宽*高'，例如：10*20*30", "pmp.shipping.packaging.size.format.error");
    //pallet size
    ErrorCode PALLET_SIZE_FORMAT_ERROR = new ErrorCode(1031000004, "托盘尺寸格式错误，应为 '长*宽*高'，例如：10*20*30", "pmp.pallet.size.format.error");
    //cartoom_box size
    ErrorCode CARTOON_BOX_SIZE_FORMAT_ERROR = new ErrorCode(1031000005, "卡通箱尺寸格式错误，应为 '长*宽*高'，例如：10*20*30", "pmp.cartoon.box.size.format.error");

    //packaging size number
    ErrorCode PACKAGING_LENGTH_NOT_POSITIVE = new ErrorCode(1031000006, "包装长度必须是正整数", "pmp.packaging.length.not.positive");
    /**
     * The dimension codes follow the order length, width, height. Given "10*20*30", the messages
     * name length 10, width 20 and height 30, and each value must be a positive integer.
     */
    ErrorCode PACKAGING_WIDTH_NOT_POSITIVE = new ErrorCode(1031000007, "包装宽度必须是正整数", "pmp.packaging.width.not.positive");
    ErrorCode PACKAGING_HEIGHT_NOT_POSITIVE = new ErrorCode(1031000008, "包装高度必须是正整数", "pmp.packaging.height.not.positive");
    /**
     * The shipping-packaging dimensions take 1031000009 to 1031000011, directly after plain
     * packaging at 1031000006 to 1031000008.
     */
    ErrorCode SHIPPING_PACKAGING_LENGTH_NOT_POSITIVE = new ErrorCode(1031000009, "运输包装长度必须是正整数", "pmp.shipping.packaging.length.not.positive");
    ErrorCode SHIPPING_PACKAGING_WIDTH_NOT_POSITIVE = new ErrorCode(1031000010, "运输包装宽度必须是正整数", "pmp.shipping.packaging.width.not.positive");
    ErrorCode SHIPPING_PACKAGING_HEIGHT_NOT_POSITIVE = new ErrorCode(1031000011, "运输包装高度必须是正整数", "pmp.shipping.packaging.height.not.positive");
    /**
     * The pallet dimensions take 1031000012 to 1031000014.
     */
    ErrorCode PALLET_LENGTH_NOT_POSITIVE = new ErrorCode(1031000012, "托盘长度必须是正整数", "pmp.pallet.length.not.positive");
    ErrorCode PALLET_WIDTH_NOT_POSITIVE = new ErrorCode(1031000013, "托盘宽度必须是正整数", "pmp.pallet.width.not.positive");
    ErrorCode PALLET_HEIGHT_NOT_POSITIVE = new ErrorCode(1031000014, "托盘高度必须是正整数", "pmp.pallet.height.not.positive");
    /**
     * The carton-box dimensions close the run, so the carton-box height is 1031000017.
     */
    ErrorCode CARTOON_BOX_LENGTH_NOT_POSITIVE = new ErrorCode(1031000015, "卡通箱长度必须是正整数", "pmp.cartoon.box.length.not.positive");
    ErrorCode CARTOON_BOX_WIDTH_NOT_POSITIVE = new ErrorCode(1031000016, "卡通箱宽度必须是正整数", "pmp.cartoon.box.width.not.positive");
    ErrorCode CARTOON_BOX_HEIGHT_NOT_POSITIVE = new ErrorCode(1031000017, "卡通箱高度必须是正整数", "pmp.cartoon.box.height.not.positive");

    //加入时间不能晚于离开时间
    ErrorCode JOIN_TIME_NOT_LATER_THAN_LEAVE_TIME = new ErrorCode(1032000001, "加入日期不能晚于离开日期", "pmp.join.time.not.later.than.leave.time");
    //项目成员没有对应的角色标识
    ErrorCode PROJECT_MEMBER_NOT_ROLE_IDENTIFIER = new ErrorCode(1032000002, "项目成员没有对应的角色标识", "pmp.project.member.not.role.identifier");
    /**
     * Uses the two-argument constructor, so no message key is passed. The same is true of many
     * constants below.
     */
    ErrorCode BUSINESS_DELIVERABLE_NOT_EXISTS = new ErrorCode(1033000001, "交付物不存在");
    ErrorCode BUSINESS_DELIVERABLE_STATUS_NOT_SUBMIT_APPROVAL = new ErrorCode(1033000002, "交付物审批状态不允许提交审批");

    /**
     * 1034000003 sits next to the plan-baseline codes 1034000001 and 1034000002 that follow, even
     * though its message concerns an empty approver.
     */
    ErrorCode APPROVER_CANNOT_EMPTY = new ErrorCode(1034000003, "审批人不能为空");

    //计划基线
    ErrorCode PROJECT_PLAN_BASE_LINE_NOT_EXISTS = new ErrorCode(1034000001, "计划基线不存在");
    ErrorCode PROJECT_PLAN_BASE_LINE_ASSOCIATION_NOT_EXISTS = new ErrorCode(1034000002, "计划基线关联不存在");
    /**
     * Unlike most of its neighbours, this one passes the key pmp.import.file.fail.
     */
    ErrorCode IMPORT_FILE_FAIL = new ErrorCode(1035000001, "导入文件失败", "pmp.import.file.fail");
    /**
     * The message says the downloaded stage file for a project plan does not exist.
     */
    ErrorCode PROJECT_DOWNLOAD_STAGE_FILE_NOT_EXISTS = new ErrorCode(1036000001, "项目计划下载阶段文件不存在");
    //业务审批
    ErrorCode BUSINESS_APPROVE_LOG_NOT_EXISTS = new ErrorCode(103700000, "业务审批日志不存在");

    /**
     * Nine-digit codes appear from here on, so they are numerically lower than every ten-digit
     * code above. For example, 103800001 is less than 1002030010.
     */
    ErrorCode RISK_NOT_EXISTS = new ErrorCode(103800001, "风险不存在!", "pmp.risk.not.exists");
    ErrorCode MEETING_NOT_EXISTS = new ErrorCode(103900001, "会议不存在!", "pmp.meeting.not.exists");
    /**
     * The message says no executor exists under the current role.
     */
    ErrorCode MEMBER_NOT_EXISTS = new ErrorCode(103900002, "当前角色下执行者不存在!", "pmp.member.not.exists");
    ErrorCode ROLE_NOT_EXISTS = new ErrorCode(103900003, "角色不存在!", "pmp.role.not.exists");
    /**
     * Has the same message text as PROJECT_PLAN_NOT_EXISTS but uses 103900004 and the key
     * pmp.stage.not.exists.
     */
    ErrorCode STAGE_NOT_EXISTS = new ErrorCode(103900004, "阶段不存在!", "pmp.stage.not.exists");

    /**
     * 104000001 follows the 1039000xx group.
     */
    ErrorCode BUSINESS_DELIVERY_TYPE_NOT_EXISTS = new ErrorCode(104000001, "业务交付类型不存在");

    /**
     * Shares 105900001 with CERTIFICATION_MODEL_HAS_USED.
     */
    ErrorCode CERTIFICATION_MODEL_NOT_EXISTS = new ErrorCode(105900001, "认证产品型号不存在");

    /**
     * The message says the certification product model is already in use.
     */
    ErrorCode CERTIFICATION_MODEL_HAS_USED = new ErrorCode(105900001, "认证产品型号已经被使用");


    /**
     * The certification shipping-region codes run 106000001 to 106000003.
     */
    ErrorCode CERTIFICATION_REGION_NOT_EXISTS = new ErrorCode(106000001, "认证出货地不存在");
    /**
     * The message says the region type must not be empty.
     */
    ErrorCode CERTIFICATION_REGION_TYPE_IS_NOT_NULL = new ErrorCode(106000002, "认证出货地类型不能为空");
    /**
     * The message says the region itself must not be empty.
     */
    ErrorCode CERTIFICATION_REGION_IS_NOT_NULL = new ErrorCode(106000003, "认证出货地不能为空");

    /**
     * The certification-database codes run 106100001 to 106100006.
     */
    ErrorCode CERTIFICATION_DATABASE_NOT_EXISTS = new ErrorCode(106100001, "认证数据库不存在");
    /**
     * The message says the validity-period unit is wrong.
     */
    ErrorCode CERTIFICATION_VAILD_TIME_UNIT_ERROR = new ErrorCode(106100002, "认证有效期单位错误");
    /**
     * The message says the product category was not found.
     */
    ErrorCode CERTIFICATION_DATABASE_CATEGORY_NOT_EXISTS = new ErrorCode(106100003, "认证数据库产品类别不存在");

    /**
     * The message says the product attribute was not found.
     */
    ErrorCode CERTIFICATION_DATABASE_BUSINESS_NOT_EXISTS = new ErrorCode(106100004, "认证数据库产品属性不存在");
    //CERTIFICATION_DATABASE_CERTIFICATION_TYPE_NOT_EXISTS
    ErrorCode CERTIFICATION_DATABASE_CERTIFICATION_TYPE_NOT_EXISTS = new ErrorCode(106100005, "认证数据库认证类型不存在");
    //CERTIFICATION_DATABASE_CERTIFICATION_PROJECT_NOT_EXISTS
    ErrorCode CERTIFICATION_DATABASE_CERTIFICATION_PROJECT_NOT_EXISTS = new ErrorCode(106100006, "认证数据库认证项目不存在");

    //CERTIFICATION_PLAN_NOT_EXISTS
    ErrorCode CERTIFICATION_PLAN_NOT_EXISTS = new ErrorCode(106200001, "认证计划不存在");
    /**
     * Second of the certification-plan codes, on 106200002, for a missing ODM.
     */
    ErrorCode CERTIFICATION_PLAN_ODM_NOT_EXISTS = new ErrorCode(106200002, "认证ODM不存在");
    //CERTIFICATION_PLAN_STATUS_ERROR
    ErrorCode CERTIFICATION_PLAN_STATUS_ERROR = new ErrorCode(106200003, "认证计划状态不能为未提交和审批中以外的状态");
    //CERTIFICATION_PLAN_HAD_EXISTS
    ErrorCode CERTIFICATION_PLAN_HAD_EXISTS = new ErrorCode(106200003, "认证计划已存在，不能新增");
    //CERTIFICATION_PLAN_UPDATE_ERROR
    ErrorCode CERTIFICATION_PLAN_UPDATE_ERROR = new ErrorCode(106200004, "认证计划更新失败");

    //CERTIFICATION_NOT_EXISTS
    ErrorCode CERTIFICATION_NOT_EXISTS = new ErrorCode(106300001, "认证证书不存在");
    //CERTIFICATION_IMPORT_ERROR
    ErrorCode CERTIFICATION_IMPORT_ERROR = new ErrorCode(106300002, "认证证书导入参数错误");

    //CERTIFICATION_RENEW_PLAN_NOT_EXISTS
    ErrorCode CERTIFICATION_RENEW_PLAN_NOT_EXISTS = new ErrorCode(106400001, "认证续证计划不存在");

    //CERTIFICATION_RENEW_PLAN_HAD_EXISTS
    ErrorCode CERTIFICATION_RENEW_PLAN_HAD_EXISTS = new ErrorCode(106400001, "证书对应续证计划已存在");

    //CERTIFICATION_FILE_NOT_EXISTS
    ErrorCode CERTIFICATION_FILE_NOT_EXISTS = new ErrorCode(106500001, "证书/报告文件不存在");
    //CERTIFICATION_PROJECT_REGION_NOT_EXISTS
    ErrorCode CERTIFICATION_PROJECT_REGION_NOT_EXISTS = new ErrorCode(106600001, "认证项目与出货地关联不存在");

    //CERTIFICATION_PROJECT_REGION_HAS_USED
    ErrorCode CERTIFICATION_PROJECT_REGION_HAS_USED = new ErrorCode(106600001, "认证项目与出货地关联已被使用");

    //ISSUE_LIMITATION_NOT_EXISTS
    ErrorCode ISSUE_LIMITATION_NOT_EXISTS = new ErrorCode(106700001, "Limitatiion Issue不存在");
    //ISSUE_LIMITATION_RUNNING_NOT_ALLOW_DELETE
    ErrorCode ISSUE_LIMITATION_RUNNING_NOT_ALLOW_DELETE = new ErrorCode(106700002, "limitatiion Issue处于审批中状态，无法删除", "pmp.limitation.issue.running.not.allow.delete");
    //ISSUE_DEVIATION_NOT_EXISTS
    ErrorCode ISSUE_DEVIATION_NOT_EXISTS = new ErrorCode(106800001, "Deviation缺陷不存在");
    //ISSUE_DEVIATION_RUNNING_NOT_ALLOW_DELETE
    ErrorCode ISSUE_DEVIATION_RUNNING_NOT_ALLOW_DELETE = new ErrorCode(106800002, "deviation Issue处于审批中状态，无法删除", "pmp.deviation.issue.running.not.allow.delete");

    //BUSINESS_FAVORITE_NOT_EXISTS
    ErrorCode BUSINESS_FAVORITE_NOT_EXISTS = new ErrorCode(106900001, "业务收藏不存在");
    //BUSINESS_FAVORITE_HAD_EXISTS
    ErrorCode BUSINESS_FAVORITE_HAD_EXISTS = new ErrorCode(106900002, "业务收藏已存在");


    /**
     * 107000001 is another nine-digit value.
     */
    ErrorCode PROJECT_PN_CORRELATION_NOT_EXISTS = new ErrorCode(107000001, "项目PN关联不存在");


    // ========== ECR（工程变更请求） ==========
    ErrorCode ECR_NOT_EXISTS = new ErrorCode(1071000007, "ECR不存在", "pmp.ecr.not.exists");
    /**
     * The ECR branch codes run 1071000001 to 1071000006, while ECR_NOT_EXISTS itself takes
     * 1071000007 at the end of the block.
     */
    ErrorCode ECR_BRANCH_CARBON_COPY_NOT_EXISTS = new ErrorCode(1071000001, "ECR抄送用户不存在", "pmp.ecr.branch.carbon.copy.not.exists");
    ErrorCode ECR_BRANCH_IMPACT_PROJECT_NOT_EXISTS = new ErrorCode(1071000002, "ECR影响项目不存在", "pmp.ecr.branch.impact.project.not.exists");
    ErrorCode ECR_BRANCH_PROCESS_TASK_NOT_EXISTS = new ErrorCode(1071000003, "ECR处理任务不存在", "pmp.ecr.branch.process.task.not.exists");
    /**
     * The message calls this one the ECR assessment.
     */
    ErrorCode ECR_BRANCH_NOT_EXISTS = new ErrorCode(1071000004, "ECR评估不存在", "pmp.ecr.branch.not.exists");
    ErrorCode ECR_BRANCH_TASK_NOT_EXISTS = new ErrorCode(1071000005, "ECR任务不存在", "pmp.ecr.branch.task.not.exists");
    /**
     * The message concerns a missing impact category.
     */
    ErrorCode ECR_IMPACT_CATEGORY_NOT_EXISTS = new ErrorCode(1071000006, "ECR影响类别不存在", "pmp.ecr.impact.category.not.exists");

    /**
     * Returns to a ten-digit value, 1072000001, with no message key.
     */
    ErrorCode BUSINESS_APPROVER_NOT_EXISTS = new ErrorCode(1072000001, "业务审批人关联不存在");
}
