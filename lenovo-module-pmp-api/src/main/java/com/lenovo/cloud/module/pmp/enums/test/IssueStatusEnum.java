/*
 * Issue statuses, each pairing a code with a Chinese description.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum IssueStatusEnum {

    DRAFT("draft", "草稿"),
    OPEN("open", "开始"),
    WORKING("working", "进行中"),
    VERIFY("verify", "正在验证"),
    CLOSE("close", "已关闭"),
    CANCEL("cancel", "已取消"),
    RETURN("return", "回退"),
    REOPEN("reopen", "重新打开"),
    TRACKING("tracking", "正在跟踪"),
    CONFIRMED("confirmed", "已确认"),
    RESOLVED("resolved", "已解决"),
    /**
     * Only these two codes are camel-case (delayFinished, delayUnfinished) while the rest are
     * single lowercase words, so exact-case comparisons need this spelling.
     */
    DELAY_FINISHED("delayFinished", "延期已完成"),
    DELAY_UNFINISHED("delayUnfinished", "延期未完成");

    private final String code;
    private final String description;
}
