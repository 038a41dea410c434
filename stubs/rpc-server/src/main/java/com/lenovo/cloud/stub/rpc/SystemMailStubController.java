package com.lenovo.cloud.stub.rpc;

import static com.lenovo.cloud.stub.rpc.PmpStubController.ok;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Part of the stand-in servers: the system-server mail paths of the lenovo-module-system-api Feign
 * clients. Each mail and each meeting becomes a record of the mailLogs collection; its id is the
 * logId. Nothing is sent.
 */
@RestController
@RequestMapping("/rpc-api/system/mail")
public class SystemMailStubController {

    private static final String MAIL_LOGS = "mailLogs";

    private final RecordStore store;

    public SystemMailStubController(RecordStore store) {
        this.store = store;
    }

    private Map<String, Object> logMail(Map<String, Object> mail) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("responseId", mail.get("requestId"));
        answer.put("logId", store.create(MAIL_LOGS, mail));
        return answer;
    }

    @PostMapping({"/send/send-single-admin", "/send/send-single-member"})
    public Map<String, Object> sendSingleMailToUser(@RequestBody Map<String, Object> body) {
        return ok(Long.valueOf(store.create(MAIL_LOGS, body)));
    }

    @PostMapping({"/send/sendSimpleMail", "/send/sendHtmlMail", "/send/sendMail",
            "/send/sendSimpleMailByTemplate", "/send/sendHtmlMailByTemplate", "/send/sendMailByTemplate"})
    public Map<String, Object> sendMail(@RequestBody Map<String, Object> body) {
        return ok(logMail(body));
    }

    @PostMapping("/send/batchSendMail")
    public Map<String, Object> batchSendMail(@RequestBody Map<String, Object> body) {
        return ok(Map.of("sendMailRespDTOs", logEach((List<?>) body.get("mailSendDTOs"))));
    }

    @PostMapping("/send/batchSendMailByTemplate")
    public Map<String, Object> batchSendMailByTemplate(@RequestBody Map<String, Object> body) {
        return ok(Map.of("sendMailRespDTOs", logEach((List<?>) body.get("mailSendByMailTemplateDTOS"))));
    }

    private List<Map<String, Object>> logEach(List<?> mails) {
        return mails.stream().map(mail -> logMail(RecordStore.castMap(mail))).collect(Collectors.toList());
    }

    @PostMapping({"/meeting/create", "/meeting/update", "/meeting/cancel"})
    public Map<String, Object> meeting(@RequestBody Map<String, Object> body) {
        String logId = store.create(MAIL_LOGS, body);
        String meetingUrl = "/meeting/" + logId;
        store.merge(MAIL_LOGS, logId, Map.of("meetingUrl", meetingUrl));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("logId", logId);
        answer.put("responseId", body.get("requestId"));
        answer.put("subject", body.get("subject"));
        answer.put("content", body.get("description"));
        answer.put("meetingStartTime", body.get("startTime"));
        answer.put("meetingEndTime", body.get("endTime"));
        answer.put("meetingLocation", body.get("location"));
        answer.put("meetingUrl", meetingUrl);
        answer.put("attendees", ((List<?>) body.getOrDefault("attendees", List.of())).stream()
                .map(attendee -> RecordStore.castMap(attendee).get("email")).collect(Collectors.toList()));
        return ok(answer);
    }

    @GetMapping("/meeting/getMeetingUrl")
    public Map<String, Object> getMeetingUrl(@RequestParam("logId") String logId) {
        Map<String, Object> log = store.get(MAIL_LOGS, logId);
        return ok(log == null ? null : log.get("meetingUrl"));
    }

    @GetMapping("/account/list")
    public Map<String, Object> getMailAccountList() {
        return ok(store.all("mailAccounts"));
    }
}
