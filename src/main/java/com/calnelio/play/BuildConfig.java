package com.calnelio.play;

/**
 * Build values. The backend address is a setting: the system property "calnelio.base.url"
 * (or the environment variable CALNELIO_BASE_URL), so a run points it at whatever host serves it.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.calnelio.play";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final boolean DEBUG = Boolean.parseBoolean(setting("calnelio.debug", "CALNELIO_DEBUG", "false"));
    /** Product flavor (store channel), e.g. "huawei", "oppo". */
    public static final String FLAVOR = setting("calnelio.flavor", "CALNELIO_FLAVOR", "");
    /** Base address of the backend and its H5 pages, ending in '/'. */
    public static final String BASE_URL = withSlash(setting("calnelio.base.url", "CALNELIO_BASE_URL", "http://localhost:8080/"));

    private BuildConfig() {
    }

    private static String setting(String property, String env, String def) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            value = System.getenv(env);
        }
        return value == null || value.isEmpty() ? def : value;
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
