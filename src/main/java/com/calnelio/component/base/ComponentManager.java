package com.calnelio.component.base;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide component registry that MainActivity clears when it is destroyed. Nothing in the app
 * registers a component, so the map stays empty and clear() has nothing to drop.
 */
public class ComponentManager {

    private static final ComponentManager INSTANCE = new ComponentManager();

    private final Map<String, Object> components = new HashMap<>();

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        components.clear();
    }
}
