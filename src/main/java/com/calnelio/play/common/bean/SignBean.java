package com.calnelio.play.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the daily sign-in state: today's day (1-based into signs) and the week's entries, whose
 * flag "1" means signed. Serializable: the sign-in dialog gets it as an argument.
 */
public class SignBean implements Serializable {
    public int day;
    public List<SignsBean> signs;

    public static class SignsBean implements Serializable {
        public int day;
        public String flag;
    }
}
