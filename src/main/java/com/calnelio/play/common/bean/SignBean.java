package com.calnelio.play.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of user/userSign: today's sign-in day (1-based index into signs) and the week's sign-in
 * entries. Passed to SignInDialog in its arguments, so it is Serializable.
 */
public class SignBean implements Serializable {
    public int day;
    public List<SignsBean> signs;

    /**
     * One day of the week: flag "1" when it is signed in.
     */
    public static class SignsBean implements Serializable {
        public int day;
        public String flag;
    }
}
