package com.calnelio.play.common.bean;

/**
 * One user behaviour record sent to app/userBehavior (location, source, action, up to four
 * parameters, the time it happened). obtain() hands out a pooled instance; recycle() clears it and
 * gives it back.
 */
public class ReqBehaviorBean {

    private static final int MAX_POOL_SIZE = 10;
    private static final Object POOL_LOCK = new Object();
    private static ReqBehaviorBean pool;
    private static int poolSize;

    public String location;
    public String from;
    public String action;
    public String param;
    public String param02;
    public String param03;
    public String param04;
    public String nowTime;

    private transient ReqBehaviorBean next;

    public static ReqBehaviorBean obtain() {
        synchronized (POOL_LOCK) {
            if (pool != null) {
                ReqBehaviorBean bean = pool;
                pool = bean.next;
                bean.next = null;
                poolSize--;
                return bean;
            }
        }
        return new ReqBehaviorBean();
    }

    public void recycle() {
        location = null;
        from = null;
        action = null;
        param = null;
        param02 = null;
        param03 = null;
        param04 = null;
        nowTime = null;
        synchronized (POOL_LOCK) {
            if (poolSize < MAX_POOL_SIZE) {
                next = pool;
                pool = this;
                poolSize++;
            }
        }
    }
}
