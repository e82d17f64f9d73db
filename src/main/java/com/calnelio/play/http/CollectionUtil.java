package com.calnelio.play.http;

import java.util.Collection;

/**
 * Collection checks for the download manager.
 */
public class CollectionUtil {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
