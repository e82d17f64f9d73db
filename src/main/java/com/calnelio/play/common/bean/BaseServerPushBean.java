package com.calnelio.play.common.bean;

/**
 * A server push (IM custom notification) whose payload sits under "data".
 */
public class BaseServerPushBean<T> {
    private T data;

    public T getData() {
        return data;
    }
}
