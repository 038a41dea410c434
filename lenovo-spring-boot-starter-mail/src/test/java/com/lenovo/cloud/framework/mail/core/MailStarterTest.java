/*
 * Runs the mail starter inside a Spring Boot context backed by an in-memory H2 database and checks
 * each send path against the mail_send_log table. The HTTP endpoints, the MailSendBiz methods and
 * the MailPlatformProperties bean all share one context, so every test first empties the log
 * table, and a test that changes the platform type must set it back. Accepted and refused sends
 * are told apart by the data flag of the JSON reply or by the success flag of the returned
 * BaseResponse. Row contents are then read back with JdbcTemplate to check how each send was
 * logged.
 */
package com.lenovo.cloud.framework.mail.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.lenovo.cloud.framework.common.request.BaseRequest;
import com.lenovo.cloud.framework.common.response.BaseResponse;
import com.lenovo.cloud.framework.mail.core.biz.MailSendBiz;
import com.lenovo.cloud.framework.mail.core.properties.MailPlatformProperties;
import com.lenovo.cloud.framework.mail.core.request.MailImageReq;
import com.lenovo.cloud.framework.mail.core.request.MailMeetingReq;
import com.lenovo.cloud.framework.mail.core.request.MailSendReq;
import com.lenovo.cloud.framework.mail.core.response.MeetingResp;

import jakarta.annotation.Resource;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * DB_CLOSE_DELAY=-1 keeps the H2 in-memory database open while the JVM runs, so the log table
 * survives between connections and between tests.
 */
@SpringBootTest(classes = MailStarterTest.App.class, properties = "spring.datasource.url=jdbc:h2:mem:mail;DB_CLOSE_DELAY=-1")
@AutoConfigureMockMvc
class MailStarterTest {

    /**
     * Empty configuration whose auto-configuration pulls in the mail starter's beans and
     * endpoints.
     */
    @SpringBootConfiguration
    @EnableAutoConfiguration
    static class App {
    }

    /**
     * Both OK and REFUSED carry code 0: a refused send is reported by data false, not by an error
     * code.
     */
    private static final String OK = "{\"code\":0,\"data\":true,\"msg\":\"\"}";

    private static final String REFUSED = "{\"code\":0,\"data\":false,\"msg\":\"\"}";

    @Resource
    private MockMvc mockMvc;

    @Resource
    private JdbcTemplate jdbcTemplate;

    @Resource
    private MailSendBiz mailSendBiz;

    @Resource
    private MailPlatformProperties mailPlatformProperties;

    @BeforeEach
    void emptyLog() {
        // Clearing the table before each test means row counts and the subject ordering below only
        // see mails sent by the current test.
        jdbcTemplate.update("delete from mail_send_log");
    }

    @Test
    void sendsOverHttpAndStoresOneLogPerMail() throws Exception {
        // The simple and html endpoints take form parameters, while single and batch take a JSON
        // body wrapped in a request object with a data field.
        mockMvc.perform(post("/mail/send/simple").param("recipientTo", "a@example.com").param("subject", "Plain").param("content", "hello"))
                .andExpect(content().json(OK));
        mockMvc.perform(post("/mail/send/html").param("recipientTo", "b@example.com").param("subject", "Html").param("content", "<b>hi</b>"))
                .andExpect(content().json(OK));
        // One send with a cc recipient and a Base64 attachment; its log row is checked at index 4
        // below.
        mockMvc.perform(post("/mail/send/single").contentType(MediaType.APPLICATION_JSON).content(
                        "{\"requestId\":\"r1\",\"data\":{\"subject\":\"Single\",\"content\":\"c\",\"recipientTos\":[\"c@example.com\"],"
                                + "\"recipientCc\":[\"cc@example.com\"],\"files\":[{\"fileName\":\"a.txt\",\"base64Str\":\"YQ==\"}]}}"))
                .andExpect(content().json(OK));
        // Both mails of the batch are logged as separate rows, one per mail, which is why Batch1
        // and Batch2 both appear in the subject list.
        mockMvc.perform(post("/mail/send/batch").contentType(MediaType.APPLICATION_JSON).content(
                        "{\"data\":[{\"subject\":\"Batch1\",\"content\":\"c\",\"recipientTos\":[\"d@example.com\"]},"
                                + "{\"subject\":\"Batch2\",\"content\":\"c\",\"recipientTos\":[\"e@example.com\",\"f@example.com\"]}]}"))
                .andExpect(content().json(OK));
        // A mail with an empty recipientTos list is refused through both the single and the batch
        // endpoint, and neither refusal writes a log row, since "Nobody" is absent from the
        // subjects read back.
        mockMvc.perform(post("/mail/send/single").contentType(MediaType.APPLICATION_JSON).content(
                        "{\"data\":{\"subject\":\"Nobody\",\"content\":\"c\",\"recipientTos\":[]}}"))
                .andExpect(content().json(REFUSED));
        mockMvc.perform(post("/mail/send/batch").contentType(MediaType.APPLICATION_JSON).content(
                        "{\"data\":[{\"subject\":\"Nobody\",\"content\":\"c\",\"recipientTos\":[]}]}"))
                .andExpect(content().json(REFUSED));

        // H2 returns column labels in upper case, hence the map keys below; ordering by subject
        // fixes the indexes: Batch1 0, Batch2 1, Html 2, Plain 3, Single 4.
        List<Map<String, Object>> rows = jdbcTemplate.queryForList(
                "select subject, recipient_tos, recipient_cc, attachment_names, mail_body_type, mail_platform_type from mail_send_log order by subject");
        assertEquals(List.of("Batch1", "Batch2", "Html", "Plain", "Single"), rows.stream().map(r -> r.get("SUBJECT")).toList());
        // A recipient list is stored as one comma-joined string with no spaces.
        assertEquals("e@example.com,f@example.com", rows.get(1).get("RECIPIENT_TOS"));
        assertEquals("HTML", rows.get(2).get("MAIL_BODY_TYPE"));
        assertEquals("cc@example.com", rows.get(4).get("RECIPIENT_CC"));
        assertEquals("a.txt", rows.get(4).get("ATTACHMENT_NAMES"));
        // The log records the platform type configured for the test context, the same value the
        // third test restores.
        assertEquals("mock", rows.get(4).get("MAIL_PLATFORM_TYPE"));
    }

    @Test
    void mailSendAnswersWithRequestIdAndMeetingIsValidated() {
        // requestId is set on the wrapper, and the reply must echo it back as its response id.
        BaseRequest<MailSendReq> request = BaseRequest.simple(MailSendReq.builder().subject("Biz").content("c")
                .recipientTos(List.of("g@example.com")).build()).requestId("req-7");
        BaseResponse<String> response = mailSendBiz.mailSend(request);
        assertTrue(response.isSuccess());
        assertEquals("req-7", response.getResponseId());

        // A valid meeting: one attendee and a one-hour slot starting a day from now.
        MailMeetingReq meeting = MailMeetingReq.builder().subject("Review").organizerEmail("o@example.com")
                .startTime(LocalDateTime.now().plusDays(1)).endTime(LocalDateTime.now().plusDays(1).plusHours(1))
                .attendees(List.of(new MailMeetingReq.Attendee().setEmail("h@example.com"))).build();
        assertTrue(mailSendBiz.meeting(BaseRequest.simple(meeting).requestId("m-1")).isSuccess());

        // setAttendees returns the same request, so this re-sends the meeting with no attendees;
        // the refusal puts its response id and error text inside data rather than only on the
        // wrapper.
        BaseResponse<MeetingResp> refused = mailSendBiz.meeting(BaseRequest.simple(meeting.setAttendees(List.of())).requestId("m-2"));
        assertFalse(refused.isSuccess());
        assertEquals("m-2", refused.getData().getResponseId());
        assertEquals("收件人不能为空", refused.getData().getErrorMessage());
    }

    @Test
    void requestChecksAndPlatformChoice() {
        // An inline image with zero bytes makes the request invalid: sendMail returns false and
        // mailSend answers with a failure message, and no log row is written for subject Img.
        BaseRequest<MailSendReq> emptyImage = BaseRequest.simple(MailSendReq.builder().subject("Img").content("c")
                .recipientTos(List.of("i@example.com")).images(List.of(new MailImageReq("logo.png", new byte[0]))).build());
        assertFalse(mailSendBiz.sendMail(emptyImage));
        BaseResponse<String> refused = mailSendBiz.mailSend(emptyImage);
        assertFalse(refused.isSuccess());
        assertEquals("邮件图片信息存在空", refused.getMessage());

        // An unknown platform type still lets the send succeed and be logged; finally restores the
        // shared properties bean even if the assertion fails, so later tests are not affected.
        mailPlatformProperties.setType("no-such-platform");
        try {
            assertTrue(mailSendBiz.sendSimpleMail("j@example.com", "Fallback", "c"));
        } finally {
            mailPlatformProperties.setType("mock");
        }
        assertEquals(1, jdbcTemplate.queryForObject("select count(*) from mail_send_log where subject = 'Fallback'", Integer.class));
        assertEquals(0, jdbcTemplate.queryForObject("select count(*) from mail_send_log where subject = 'Img'", Integer.class));
    }
}
