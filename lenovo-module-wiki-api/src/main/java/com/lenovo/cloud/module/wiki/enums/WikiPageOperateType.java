/*
 * Lists the operations that can happen to a wiki page, pairing each with a number from 1 to 7 and
 * a Chinese label, and maps a stored number back to its constant.
 */
package com.lenovo.cloud.module.wiki.enums;

public enum WikiPageOperateType {
  CREATE(1, "创建"),
  UPDATE(2, "修改"),
  DELETE(3, "删除"),
  RECOVER(4, "恢复"),
  MOVE(5, "移动"),
  COPY(6, "复制"),
  UPLOAD(7, "上传");

    private final Integer type;
    private final String desc;

    WikiPageOperateType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }


    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants in declaration order and returns the first whose number equals the
     * argument. An unknown number such as 8, or a null argument, yields null, so callers must
     * check the result.
     */
    public static WikiPageOperateType fromType(Integer type) {
        for (WikiPageOperateType status : WikiPageOperateType.values()) {
            if (status.getType().equals(type)) {
                return status;
            }
        }
        return null;
    }
}
