package callback;

/**
 * Outcome of sending or inserting an IM message through NimMsgServiceKit. Callers override only
 * the outcomes they act on.
 */
public interface MessageSendCallback {
    default void onSuccess() {
    }

    default void onFailed(int code) {
    }

    default void onException(Throwable throwable) {
    }
}
