/*
 * Task statuses, each pairing a camel-case or lowercase code with a Chinese description.
 */
package com.lenovo.cloud.module.pmp.enums.task;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum TaskStatusEnum {

    DRAFT("draft", "草稿"),
    /**
     * Codes differ from constant names here (NO_START is noStarted, ONGOING is progress, DONE is
     * completed), so lookups must use the code, not name().
     */
    NO_START("noStarted", "未开始"),
    ONGOING("progress", "进行中"),
    DONE("completed", "已完成"),
    CONFIRMED("confirmed", "待确认"),
    CANCEL("cancel", "已取消"),
    CLOSED("closed", "已关闭"),
    REJECT("reject", "驳回"),
    DELAY_FINISHED("delayFinished", "延期已完成"),
    DELAY_UNFINISHED("delayUnfinished", "延期未完成"),;

    private final String code;
    private final String description;
}
