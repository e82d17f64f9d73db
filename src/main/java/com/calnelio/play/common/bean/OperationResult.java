/*
 * A generic result holder with public fields: an int code, a message, a position and an optional
 * payload t, which stays null under the first two constructors.
 */
package com.calnelio.play.common.bean;

public class OperationResult<T> {
    public int code;
    public String msg;
    public int position;
    public T t;

    public OperationResult() {
    }

    public OperationResult(int code, String msg, int position) {
        this.code = code;
        this.msg = msg;
        this.position = position;
    }

    public OperationResult(int code, String msg, int position, T t) {
        this.code = code;
        this.msg = msg;
        this.position = position;
        this.t = t;
    }
}
