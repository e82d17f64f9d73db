/*
 * Static string helpers: null and blank checks, first-letter case changes, and
 * full-width/half-width conversion. It also resolves bare media names into full URLs by joining a
 * server prefix with a path built by getResString. The SpannableString builders style or attach
 * click handlers to every regex match in a text.
 */
package com.calnelio.play.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.calnelio.play.AppContext;

import java.util.Currency;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 判断字符为null和“”的工具类
 */
public class StringUtils {


    /**
     * Throwing here means the class is only usable through its static methods.
     */
    private StringUtils() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * 获取当前货币符号
     */
    public static String currencyCount() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getSymbol();//从Currency对象获取货币符号
    }

    public static String getAliAudioUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Anything starting with "http", which covers "https" too, is returned unchanged. Other
        // values are treated as bare names and resolved against the audio server through
        // getResString.
        if (url.startsWith("http")) {
            return url;
        }
        String imgServer = getAudioUrlServer();
        String endString = getResString(url, "");
        return imgServer + endString;
    }

    public static String getAliImageUrl(String url, String suffix) {
        // Only null is rejected here, unlike the audio and video variants. An empty url therefore
        // yields the image server plus "/" and the suffix.
        if (url == null) {
            return "";
        }
        if (url.startsWith("http")) {
            return url;
        }
        String imgServer = getImageUrlServer();
        String endString = getResString(url, suffix);
        return imgServer + endString;
    }

    public static String getAliVideoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http")) {
            return url;
        }
        String imgServer = getVideoUrlServer();
        String endString = getResString(url, "");
        return imgServer + endString;
    }

    /**
     * Forwards span clicks to the wrapped listener and draws the matched text in the paint's link
     * colour with an underline.
     */
    private static class Clickable extends ClickableSpan
            implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(true);
        }
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isSpace(String s) {
        // trim() strips leading and trailing characters up to U+0020, so text made only of
        // whitespace counts as space.
        return (s == null || s.trim().length() == 0);
    }

    public static int length(CharSequence s) {
        return s == null ? 0 : s.length();
    }

    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }

    /**
     * 首字母大写
     */
    public static String upperFirstLetter(String s) {
        if (isEmpty(s) || !Character.isLowerCase(s.charAt(0))) return s;
        // Subtracting 32 turns ASCII lower case into upper case, for example 'a' (97) into 'A'
        // (65).
        return String.valueOf((char) (s.charAt(0) - 32)) + s.substring(1);
    }

    /**
     * 首字母小写
     */
    public static String lowerFirstLetter(String s) {
        if (isEmpty(s) || !Character.isUpperCase(s.charAt(0))) return s;
        return String.valueOf((char) (s.charAt(0) + 32)) + s.substring(1);
    }

    /**
     * 空格 回车等统一去掉
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // replaceAll with this pattern removes every whitespace character, so "a b\n" becomes
            // "ab".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            m.matches();
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * 全角转半角的函数(DBC case)
     *
     * @param input 任意字符串
     * @return 半角字符串
     */
    public static String toDBC(String input) {
        if (isEmpty(input)) {
            return input;
        }
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Full-width forms U+FF01..U+FF5E sit 65248 (0xFEE0) above ASCII '!'..'~'. Subtracting
            // maps 'Ａ' (U+FF21) to 'A', and the ideographic space U+3000 becomes ' '.
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);

            } else {
                c[i] = c[i];
            }
        }
        return new String(c);
    }

    /**
     * 半角转全角的函数(SBC case)
     *
     * @return 全角字符串
     */
    public static String toSBC(String input) {
        if (isEmpty(input)) {
            return input;
        }
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Inverse of toDBC: printable ASCII '!'..'~' moves up by 65248, ' ' becomes U+3000,
            // and all other characters stay as they are.
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] >= '!' && c[i] <= '~') {
                c[i] = (char) (c[i] + 65248);

            } else {
                c[i] = c[i];
            }
        }
        return new String(c);
    }

    public static String getResString(int id) {
        // Looks up the string resource through the application context obtained from AppContext.
        return AppContext.context().getResources().getString(id);
    }

    public static String getResString(String url, String postfix) {
        StringBuilder builder = new StringBuilder();
        // Names of exactly 19 digits that start with "20", followed by a dot and a 3 or 4
        // character extension, get their first 4, next 2 and next 2 digits as directory segments.
        // For example, "2023051512000000000.mp3" becomes "/2023/05/15/2023051512000000000.mp3".
        // Any other name just gets a leading "/". A non-null postfix goes last, and url itself
        // must be non-null.
        if (url.matches("^20\\d{17}\\..{3,4}$")) {
            builder.append("/");
            builder.append(url, 0, 4);
            builder.append("/");
            builder.append(url, 4, 6);
            builder.append("/");
            builder.append(url, 6, 8);
            builder.append("/");
            builder.append(url);
        } else {
            builder.append("/");
            builder.append(url);
        }
        if (postfix != null) {
            builder.append(postfix);
        }
        return builder.toString();
    }

    public static String getImageUrlServer() {
        return "http://image.sampleapp.example";
    }

    public static String getSvgaUrlServer() {
        return "http://image.sampleapp.example/gift";
    }

    public static String getVideoUrlServer() {
        return "http://video.sampleapp.example";
    }

    public static String getAudioUrlServer() {
        return "http://audio.sampleapp.example";
    }

    public static String getFileUrlServer() {
        return "https://files.sampleapp.example/";
    }

    /**
     * 设置不同字体大小，和颜色
     *
     * @param start 范围 前
     * @param end   范围 后
     */
    public static SpannableString sSpannableStringSizeLastColor(String state, int start, int end, int textSize, int textColor) {
        // AbsoluteSizeSpan(int) takes pixels. Both spans cover [start, end) with exclusive edges,
        // and the range must lie inside state or setSpan throws.
        SpannableString spannableString = new SpannableString(state);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textColor);
        spannableString.setSpan(absoluteSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 局部文字颜色变化
     *
     * @param state 文字
     * @param text  变化部分的文字
     * @param color 变化的颜色
     */
    public static SpannableString spannableString(String state, String text, int color) {
        SpannableString spannableString = new SpannableString(state);
        // text is compiled as a regular expression, so characters such as '.' or '(' act as
        // pattern syntax. Every match gets its own colour span.
        Pattern p = Pattern.compile(text);
        Matcher m = p.matcher(spannableString);
        while (m.find()) { //查找符合pattern的字符串
            int start = m.start();
            int end = m.end();
            ForegroundColorSpan purple = new ForegroundColorSpan(color);//这里可改变部分字符的颜色
            spannableString.setSpan(purple, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 局部文字颜色变化，并且可以加入点击事件
     */
    public static SpannableString spannableStringClick(String source, String patternstr, View.OnClickListener listener) {
        SpannableString ss = new SpannableString(source);
        // Matches patternstr as a regex, like spannableString does. Each match gets a new
        // Clickable wrapping the same listener.
        Pattern p = Pattern.compile(patternstr);
        Matcher m = p.matcher(ss);
        while (m.find()) { //查找符合pattern的字符串
            int start = m.start();
            int end = m.end();
            ss.setSpan(new Clickable(listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

}
