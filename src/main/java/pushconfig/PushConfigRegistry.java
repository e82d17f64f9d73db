package pushconfig;

import push.PushConfigProvider;

/**
 * Holds the app's push-content provider for outgoing messages; none is registered, so messages
 * keep their own push content.
 */
public final class PushConfigRegistry {
    private static PushConfigProvider provider;

    private PushConfigRegistry() {
    }

    public static PushConfigProvider getProvider() {
        return provider;
    }
}
