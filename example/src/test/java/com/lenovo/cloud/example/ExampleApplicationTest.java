/*
 * Runs the example application on a random port and tests it end to end. A separate RPC server
 * stub application starts first on its own random port, and the example's Feign clients are
 * pointed at it through rpc.server-url. Each test calls the pmp and system clients and checks the
 * answers expected from the stub's data. One stub serves every test method, so changes made in one
 * method stay visible in the others: bpm statuses, created issues and updated executions. The
 * filters are kept narrow so those changes do not collide. The last test skips Feign and posts
 * straight to the example's own mail endpoint to check the login-user header.
 */
package com.lenovo.cloud.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lenovo.cloud.framework.common.pojo.CommonResult;
import com.lenovo.cloud.framework.common.pojo.PageResult;
import com.lenovo.cloud.framework.common.util.json.JsonUtils;
import com.lenovo.cloud.module.pmp.api.Issue.IssueApi;
import com.lenovo.cloud.module.pmp.api.Issue.dto.UpdateIssueBpmStatusDTO;
import com.lenovo.cloud.module.pmp.api.external.issue.ExternalIssueApi;
import com.lenovo.cloud.module.pmp.api.external.issue.dto.IssuePageReqDTO;
import com.lenovo.cloud.module.pmp.api.external.issue.dto.IssueRespDTO;
import com.lenovo.cloud.module.pmp.api.external.issue.dto.IssueSaveReqDTO;
import com.lenovo.cloud.module.pmp.api.external.project.ExternProjectApi;
import com.lenovo.cloud.module.pmp.api.external.project.dto.ProjectPageReqDTO;
import com.lenovo.cloud.module.pmp.api.external.project.dto.ProjectRespDTO;
import com.lenovo.cloud.module.pmp.api.external.projectplan.ExternProjectPlanApi;
import com.lenovo.cloud.module.pmp.api.external.projectplan.dto.ProjectStagePageReqDTO;
import com.lenovo.cloud.module.pmp.api.external.projectplan.dto.ProjectStageRespDTO;
import com.lenovo.cloud.module.pmp.api.external.testcase.ExternTestCaseApi;
import com.lenovo.cloud.module.pmp.api.external.testcase.dto.CaseCategoryRespDTO;
import com.lenovo.cloud.module.pmp.api.external.testcase.dto.CaseCategoryTreeReqDTO;
import com.lenovo.cloud.module.pmp.api.external.testcase.dto.TestCasePageReqDTO;
import com.lenovo.cloud.module.pmp.api.external.testcase.dto.TestCaseRespDTO;
import com.lenovo.cloud.module.pmp.api.external.testcaseexecution.ExternalTestCaseExecutionApi;
import com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto.TestCaseExecutionPageReqDTO;
import com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto.TestCaseExecutionSaveReqDTO;
import com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto.TestMachineConfigPageReqDTO;
import com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto.TestMachineConfigRespDTO;
import com.lenovo.cloud.module.pmp.api.portfolio.PortfolioApi;
import com.lenovo.cloud.module.pmp.api.portfolio.dto.UpdatePortfolioBpmStatusDTO;
import com.lenovo.cloud.module.pmp.api.product.ProductApi;
import com.lenovo.cloud.module.pmp.api.product.dto.UpdateProductBpmStatusDTO;
import com.lenovo.cloud.module.pmp.api.projectmember.ProjectMemberApi;
import com.lenovo.cloud.module.pmp.api.projectplan.ProjectPlanApi;
import com.lenovo.cloud.module.pmp.api.projectplan.dto.UpdateProjectPlanBpmStatusDTO;
import com.lenovo.cloud.module.pmp.api.taskdeliverable.TaskDeliverableApi;
import com.lenovo.cloud.module.pmp.api.taskdeliverable.dto.UpdateTaskDeliverableBpmStatusDTO;
import com.lenovo.cloud.module.system.api.mail.MailAccountApi;
import com.lenovo.cloud.module.system.api.mail.MailMeetingApi;
import com.lenovo.cloud.module.system.api.mail.MailSendApi;
import com.lenovo.cloud.module.system.api.mail.dto.BatchSendMailRespDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailAccountRespDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailBatchSendByMailTemplateDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailBatchSendDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailMeetingDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailMeetingRespDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailSendByMailTemplateDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailSendDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailSendSingleToUserReqDTOMail;
import com.lenovo.cloud.module.system.api.mail.dto.SendMailRespDTO;
import com.lenovo.cloud.stub.rpc.RpcServerStubApplication;

import jakarta.annotation.Resource;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The example as a whole: the RPC clients against the stand-in servers, and the secured mail endpoint.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ExampleApplicationTest {

    private static ConfigurableApplicationContext stub;

    /**
     * Spring calls this before it builds the test's application context, so the stub is already
     * running and its port known before any Feign client resolves rpc.server-url.
     */
    @DynamicPropertySource
    static void pointClientsAtStandIn(DynamicPropertyRegistry registry) {
        // server.port=0 lets the stub take any free port, and spring.config.name makes it read
        // rpc-server-stub configuration files instead of the example's application files.
        stub = new SpringApplicationBuilder(RpcServerStubApplication.class)
                .properties("spring.config.name=rpc-server-stub", "server.port=0").run();
        // The supplier is read lazily. local.server.port is published by Spring Boot once the
        // stub's web server has started, which run() above has already waited for.
        registry.add("rpc.server-url", () -> "http://127.0.0.1:" + stub.getEnvironment().getProperty("local.server.port"));
    }

    @AfterAll
    static void stopStandIn() {
        // Shuts the stub down and frees its port after all tests of this class have run.
        stub.close();
    }

    @Resource
    private IssueApi issueApi;
    @Resource
    private PortfolioApi portfolioApi;
    @Resource
    private ProductApi productApi;
    @Resource
    private ProjectPlanApi projectPlanApi;
    @Resource
    private TaskDeliverableApi taskDeliverableApi;
    @Resource
    private ProjectMemberApi projectMemberApi;
    @Resource
    private ExternalIssueApi externalIssueApi;
    @Resource
    private ExternProjectApi externProjectApi;
    @Resource
    private ExternProjectPlanApi externProjectPlanApi;
    @Resource
    private ExternTestCaseApi externTestCaseApi;
    @Resource
    private ExternalTestCaseExecutionApi externalTestCaseExecutionApi;
    @Resource
    private MailSendApi mailSendApi;
    @Resource
    private MailMeetingApi mailMeetingApi;
    @Resource
    private MailAccountApi mailAccountApi;

    /**
     * This is the port of the example application itself, not the stub, and only the raw HTTP test
     * uses it.
     */
    @LocalServerPort
    private int port;

    @Test
    void approvalCallbacksAndFunctionManager() {
        // Each approval callback is expected to return true for an id the stub knows (is-1, pf-1,
        // pd-1, st-1, dl-1) and false for "missing", rather than failing the call.
        assertTrue(issueApi.updateDeviationIssueBpmStatus(new UpdateIssueBpmStatusDTO().setIssueId("is-1").setBpmStatus(2)));
        assertTrue(issueApi.updateLimitationIssueBpmStatus(new UpdateIssueBpmStatusDTO().setIssueId("is-1").setBpmStatus(3)));
        assertFalse(issueApi.updateDeviationIssueBpmStatus(new UpdateIssueBpmStatusDTO().setIssueId("missing").setBpmStatus(2)));
        assertTrue(portfolioApi.updateBpmStatus(new UpdatePortfolioBpmStatusDTO().setPortfolioId("pf-1").setBpmStatus(2)));
        assertFalse(portfolioApi.updateBpmStatus(new UpdatePortfolioBpmStatusDTO().setPortfolioId("missing").setBpmStatus(2)));
        assertTrue(productApi.updateBpmStatus(new UpdateProductBpmStatusDTO().setProductId("pd-1").setBpmStatus(2)));
        assertFalse(productApi.updateBpmStatus(new UpdateProductBpmStatusDTO().setProductId("missing").setBpmStatus(2)));
        assertTrue(projectPlanApi.updateBpmStatus(new UpdateProjectPlanBpmStatusDTO().setProjectPlanId("st-1").setBpmStatus(2)));
        assertFalse(projectPlanApi.updateBpmStatus(new UpdateProjectPlanBpmStatusDTO().setProjectPlanId("missing").setBpmStatus(2)));
        assertTrue(taskDeliverableApi.updateBpmStatus(new UpdateTaskDeliverableBpmStatusDTO().setTaskDeliverableId("dl-1").setBpmStatus(2)));
        assertFalse(taskDeliverableApi.updateBpmStatus(new UpdateTaskDeliverableBpmStatusDTO().setTaskDeliverableId("missing").setBpmStatus(2)));

        // isFunctionManager wraps its boolean in a CommonResult, so getData unwraps it. User 3 is
        // expected to be a function manager and user 4 not.
        assertTrue(projectMemberApi.isFunctionManager(3L).getData());
        assertFalse(projectMemberApi.isFunctionManager(4L).getData());
        // The first call in this method set the deviation status of is-1 to 2, so filtering by "2"
        // must find exactly that issue. The filter is a String, while the status was sent as an
        // Integer.
        assertThat(externalIssueApi.getIssuePage(new IssuePageReqDTO().setDeviationIssueApproveStatus("2")).getData().getList())
                .extracting(IssueRespDTO::getId).containsExactly("is-1");
    }

    @Test
    void externalIssuesCreateReadUpdateAndPage() {
        // Built from JSON rather than setters, so the space-separated date-time text goes through
        // the DTO's JSON mapping, as raw JSON from a caller would.
        IssueSaveReqDTO issue = JsonUtils.parseObject("{\"projectId\":\"p-2\",\"title\":\"Hub runs hot\",\"assignUser\":\"5\","
                + "\"severity\":\"High\",\"dueDate\":\"2025-03-01 18:00:00\"}", IssueSaveReqDTO.class);
        // createIssue returns the new id, which is then used to read, update and page the same
        // issue.
        String id = externalIssueApi.createIssue(issue).getData();
        IssueRespDTO created = externalIssueApi.getIssue(id).getData();
        assertEquals("Hub runs hot", created.getTitle());
        // The due date must survive the create-then-read round trip over RPC as the same
        // LocalDateTime, with hour and minute intact.
        assertEquals(LocalDateTime.of(2025, 3, 1, 18, 0), created.getDueDate());

        // setId and setSeverity change the same DTO in place and return it. The update therefore
        // resends every field from creation, with only severity changed.
        assertTrue(externalIssueApi.updateIssue(issue.setId(id).setSeverity("Low")).getData());
        // An unknown id is reported as data false inside the result, not as an error.
        assertFalse(externalIssueApi.updateIssue(new IssueSaveReqDTO().setId("missing").setTitle("x")).getData());
        assertEquals("Low", externalIssueApi.getIssue(id).getData().getSeverity());

        // Filtering on project p-2 plus severity Low must find exactly the updated issue: total 1,
        // with its id first in the list.
        PageResult<IssueRespDTO> found = externalIssueApi.getIssuePage(new IssuePageReqDTO().setProjectId("p-2").setSeverity("Low")).getData();
        assertEquals(1L, found.getTotal());
        assertEquals(id, found.getList().get(0).getId());
        // Searching the same project for the old severity High now finds nothing, which shows the
        // stored severity was replaced.
        assertEquals(0L, externalIssueApi.getIssuePage(new IssuePageReqDTO().setProjectId("p-2").setSeverity("High")).getData().getTotal());
    }

    @Test
    void projectPlanAndTestPages() {
        // setPageSize is inherited from PageParam and does not return ProjectPageReqDTO, so it
        // cannot follow the chained setStatus and stays a separate statement.
        ProjectPageReqDTO projects = new ProjectPageReqDTO().setStatus("Ongoing");
        projects.setPageSize(1);
        PageResult<ProjectRespDTO> ongoing = externProjectApi.getProjectPage(projects).getData();
        // With pageSize 1 the list holds one project, while total still counts both Ongoing
        // projects. Total is the match count, not the page length.
        assertEquals(2L, ongoing.getTotal());
        assertEquals(1, ongoing.getList().size());

        PageResult<ProjectStageRespDTO> stages = externProjectPlanApi.getProjectPlanPage(new ProjectStagePageReqDTO().setProjectId("p-1")).getData();
        // containsExactly also checks order, so the stages of p-1 must come back Concept before
        // Plan.
        assertThat(stages.getList()).extracting(ProjectStageRespDTO::getStageTitle).containsExactly("Concept", "Plan");

        // All four filters apply together. Only TC-001 is expected to match data type, version
        // type, non-recycled and High priority at once.
        PageResult<TestCaseRespDTO> cases = externTestCaseApi.getTestCasePage(new TestCasePageReqDTO().setDataType("general")
                .setVersionType("2").setRecycleFlag(false).setPriority("High")).getData();
        assertThat(cases.getList()).extracting(TestCaseRespDTO::getCaseCode).containsExactly("TC-001");

        List<CaseCategoryRespDTO> tree = externTestCaseApi.getCaseCategoryTree(new CaseCategoryTreeReqDTO().setDataType("general")).getData();
        // Only root categories sit at the top level of the list, Power first and then Video.
        assertThat(tree).extracting(CaseCategoryRespDTO::getCategoryName).containsExactly("Power", "Video");
        // The tree is nested: the first root's first child has its own children, and the first of
        // those is Fast charging.
        assertEquals("Fast charging", tree.get(0).getChildren().get(0).getChildren().get(0).getCategoryName());

        // Marks execution ex-2 as failed with a remark. The next two calls read that change back,
        // once directly and once through a page filter.
        assertTrue(externalTestCaseExecutionApi.updateTestCaseExecution(new TestCaseExecutionSaveReqDTO().setId("ex-2")
                .setEnforceResult("failed").setRemark("flicker on second screen")).getData());
        assertEquals("flicker on second screen", externalTestCaseExecutionApi.getTestCaseExecution("ex-2").getData().getRemark());
        // Exactly one execution in plan tp-1 is expected to be failed after the update.
        assertEquals(1L, externalTestCaseExecutionApi.getTestCaseExecutionPage(new TestCaseExecutionPageReqDTO()
                .setPlanId("tp-1").setEnforceResult("failed")).getData().getTotal());

        // Filtering machine configs by both project and platform must leave a single entry.
        PageResult<TestMachineConfigRespDTO> machines = externalTestCaseExecutionApi.getTestMachineConfigPage(
                new TestMachineConfigPageReqDTO().setProjectId("p-1").setPlatform("AMD")).getData();
        assertThat(machines.getList()).extracting(TestMachineConfigRespDTO::getTitle).containsExactly("ThinkPad T14");
    }

    @Test
    void systemMailSendsMeetingsAndAccounts() {
        // One DTO is reused for the simple, HTML and generic send calls that follow, and each call
        // is expected to return its own log id.
        MailSendDTO mail = MailSendDTO.builder().requestId("req-1").subject("Weekly").content("report")
                .recipientTos(List.of("a@example.com")).build();
        SendMailRespDTO simple = mailSendApi.sendSimpleMail(mail).getData();
        // responseId echoes the requestId that was sent.
        assertEquals("req-1", simple.getResponseId());
        assertNotNull(simple.getLogId());
        assertNotNull(mailSendApi.sendHtmlMail(mail).getData().getLogId());
        assertNotNull(mailSendApi.sendMail(mail).getData().getLogId());
        // The batch takes two DTOs, and the order check below requires one response per input, in
        // input order.
        BatchSendMailRespDTO batch = mailSendApi.batchSendMail(MailBatchSendDTO.builder()
                .mailSendDTOs(List.of(mail, MailSendDTO.builder().requestId("req-2").subject("s").content("c")
                        .recipientTos(List.of("b@example.com")).build())).build()).getData();
        assertThat(batch.getSendMailRespDTOs()).extracting(SendMailRespDTO::getResponseId).containsExactly("req-1", "req-2");

        // templateCode is set in its own statement because its setter is inherited and cannot
        // follow the chained subclass setters.
        MailSendSingleToUserReqDTOMail toUser = new MailSendSingleToUserReqDTOMail().setUserId(9L).setMail("c@example.com");
        toUser.setTemplateCode("welcome");
        // The admin and member variants take the same request, and only their results being
        // non-null is checked.
        assertNotNull(mailSendApi.sendSingleMailToAdmin(toUser).getData());
        assertNotNull(mailSendApi.sendSingleMailToMember(toUser).getData());

        MailSendByMailTemplateDTO templated = MailSendByMailTemplateDTO.builder().requestId("req-3").recipientTos(List.of("d@example.com")).build();
        templated.setTemplateCode("notice");
        // A JSON round trip through JsonUtils must give an equal object, including the
        // templateCode that was set after build().
        assertEquals(templated, JsonUtils.parseObject(JsonUtils.toJsonString(templated), MailSendByMailTemplateDTO.class));
        assertEquals("req-3", mailSendApi.sendSimpleMailByTemplate(templated).getData().getResponseId());
        assertEquals("req-3", mailSendApi.sendHtmlMailByTemplate(templated).getData().getResponseId());
        assertEquals("req-3", mailSendApi.sendMailByTemplate(templated).getData().getResponseId());
        // A template batch with one DTO yields exactly one response.
        assertEquals(1, mailSendApi.batchSendMailByTemplate(MailBatchSendByMailTemplateDTO.builder()
                .mailSendByMailTemplateDTOS(List.of(templated)).build()).getData().getSendMailRespDTOs().size());

        MailMeetingDTO meeting = new MailMeetingDTO().setRequestId("meet-1").setSubject("Design review").setDescription("agenda")
                .setStartTime(LocalDateTime.of(2025, 4, 1, 9, 0)).setEndTime(LocalDateTime.of(2025, 4, 1, 10, 0))
                .setLocation("Room 1").setOrganizerEmail("o@example.com")
                .setAttendees(List.of(new MailMeetingDTO.Attendee().setEmail("e@example.com")));
        MailMeetingRespDTO created = mailMeetingApi.createMeeting(meeting).getData();
        // The response renames fields: description comes back as content, start time as
        // meetingStartTime, and attendees flatten to their email strings.
        assertEquals("agenda", created.getContent());
        assertEquals(List.of("e@example.com"), created.getAttendees());
        assertEquals(LocalDateTime.of(2025, 4, 1, 9, 0), created.getMeetingStartTime());
        // Looking up the meeting URL by the returned log id must give the URL that creation
        // returned.
        assertEquals(created.getMeetingUrl(), mailMeetingApi.getMeetingUrl(created.getLogId()).getData());
        // setLocation changes the shared meeting DTO, so the cancel call after it also sends Room
        // 2, which the response echoes as meetingLocation.
        assertEquals("meet-1", mailMeetingApi.updateMeeting(meeting.setLocation("Room 2")).getData().getResponseId());
        assertEquals("Room 2", mailMeetingApi.cancelMeeting(meeting).getData().getMeetingLocation());

        // Mail accounts are expected in this fixed order, and containsExactly fails on a different
        // order or on extra accounts.
        assertThat(mailAccountApi.getMailAccountList().getData()).extracting(MailAccountRespDTO::getMail)
                .containsExactly("noreply@example.com", "pmp@example.com");
    }

    /**
     * Uses java.net.http instead of a Feign client, so the request reaches the example's own
     * server with exactly the headers chosen here.
     */
    @Test
    void mailEndpointNeedsTheLoginUserHeader() throws Exception {
        // The builder is reused. The first send goes without login-user; then the header is added
        // to the same builder and a second request is built from it.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/mail/send/simple"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("recipientTo=a@example.com&subject=Hi&content=there"));
        HttpClient client = HttpClient.newHttpClient();
        // Without the header the body must be a CommonResult whose code is 401, the UNAUTHORIZED
        // code. Only the body's code is checked, not the HTTP status.
        assertEquals(401, JsonUtils.parseObject(client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), CommonResult.class).getCode());
        // The header value is JSON, URL-encoded so that braces and quotes are legal in a header:
        // {"id":1} becomes %7B%22id%22%3A1%7D.
        request.header("login-user", URLEncoder.encode("{\"id\":1}", StandardCharsets.UTF_8));
        assertEquals(true, JsonUtils.parseObject(client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), CommonResult.class).getData());
    }
}
