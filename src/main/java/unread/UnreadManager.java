package unread;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the total of unread messages and tells the registered listeners (the main tab's badge)
 * on the main thread whenever it is updated.
 */
public class UnreadManager {
    private static final UnreadManager INSTANCE = new UnreadManager();
    private final List<UnreadListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int unread;

    public interface UnreadListener {
        void onUnreadNumChanged(UnreadCount unreadCount);
    }

    public static UnreadManager getInstance() {
        return INSTANCE;
    }

    public void registerUnreadListener(UnreadListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterUnreadListener(UnreadListener listener) {
        listeners.remove(listener);
    }

    public void updateUnreadNum(int unreadNum) {
        unread = unreadNum;
        mainHandler.post(() -> {
            UnreadCount count = new UnreadCount(unread);
            for (UnreadListener listener : new ArrayList<>(listeners)) {
                listener.onUnreadNumChanged(count);
            }
        });
    }
}
