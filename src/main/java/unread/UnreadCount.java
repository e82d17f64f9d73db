package unread;

/**
 * Total of unread messages (chats, system messages and online pushes) handed to the listeners of
 * UnreadManager.
 */
public class UnreadCount {
    private final int unread;

    public UnreadCount(int unread) {
        this.unread = unread;
    }

    public int getUnread() {
        return unread;
    }
}
