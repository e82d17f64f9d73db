package com.calnelio.play.common.bean;

/**
 * Server push (type 34): the chat-count limit is set ("1", with its message) or lifted ("2").
 */
public class TypeLimitMessageBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String msg;

        public String getType() {
            return type;
        }

        public String getMsg() {
            return msg;
        }
    }
}
