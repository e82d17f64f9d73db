package com.calnelio.component.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the components registered by name for the running app; cleared when the main screen goes.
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
