/*
 * Validates account-style strings with regular expressions, limited to ASCII digits and letters.
 */
package com.calnelio.play.common.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则工具
 */
public final class ReUtil {

    private ReUtil() {
    }

    /**
     * 验证是否是数字和字母 必须包含数字和英文字母
     */
    public static boolean isNumbersAndLetters(String content){
        // The lookaheads reject all-digit and all-letter input, so "ab12" passes while "1234",
        // "abcd" and one-character strings fail.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{2,12}$";
        Pattern compile = Pattern.compile(regex);
        Matcher matcher = compile.matcher(content);
        return matcher.find();
    }

    /**
     * 验证是否是数字或字母
     */
    public static boolean isNumbersOrLetters(String content){
        String regex = "^[0-9A-Za-z]{2,12}$";
        Pattern compile = Pattern.compile(regex);
        Matcher matcher = compile.matcher(content);
        return matcher.find();
    }

    /**
     * 验证昵称不是纯数字字母组合 加号不算
     */
    public static boolean verifyNickname(String nickname){
        // Plus signs are removed first, so "ab+12" is checked as "ab12" and rejected, while a name
        // with other characters, like 小明, passes.
        nickname=nickname.replaceAll("\\+","");
        return !isNumbersOrLetters(nickname);
    }

    public static boolean verifyNumbers(String num) {
        if(TextUtils.isEmpty(num))
            return false;
        return num.matches("[0-9]+");
    }
}
