package com.yy.a.sdk_module.model.news;

/**
 * 消息中心的消息类型，value 为服务器上的业务类型
 */
public enum MessageType {
    TRADE_MESSAGE("commissionDealed");

    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static MessageType fromValue(String value) {
        for (MessageType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
