package com.calnelio.play.http;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Names of uploaded files: a day folder "yyyy/MM/dd/" and a 19-digit name starting with the date
 * (StringUtils.getResString turns such a name back into its folder).
 */
public class NetConfig {
    private static final Random RANDOM = new Random();

    public static String createOSSFileDir() {
        return new SimpleDateFormat("yyyy/MM/dd/", Locale.US).format(new Date());
    }

    public static String createOSSFileName(String extension) {
        String stamp = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        return stamp + String.format(Locale.US, "%02d", RANDOM.nextInt(100)) + "." + extension;
    }
}
