package callback;

/**
 * Success of sending or inserting an IM message through NimMsgServiceKit; failures are only logged.
 */
public interface MessageSendCallback2 {
    void onSuccess();
}
