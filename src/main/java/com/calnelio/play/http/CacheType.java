package com.calnelio.play.http;

/**
 * Names five caching modes for a request. Each constant overrides toString to give a lowercase,
 * underscore-separated key, so code that needs the constant's identifier must use name(), which
 * stays uppercase.
 */
public enum  CacheType{

    FORCE_NETWORK {
        @Override
        public String toString() {
            return "force_network";
        }
    },
    FORCE_CACHE{
        @Override
        public String toString() {
            return "force_cache";
        }
    },
    CACHE_ELSE_NETWORK{
        @Override
        public String toString() {
            return "cache_else_network";
        }
    },
    NETWORK_ELSE_CACHE{
        @Override
        public String toString() {
            return "network_else_cache";
        }
    },
    DEFAULT{
        @Override
        public String toString() {
            return "default";
        }
    }
}
