/*
 * Holds one string key, WIKI_MESSAGE_TEMPLATE, naming a message template.
 */
package com.lenovo.cloud.module.wiki.enums;

public interface MessageTemplateConstants {
    String SMS_WIKI_MESSAGE_TEMPLATE = "WIKI_MESSAGE_TEMPLATE";
}
