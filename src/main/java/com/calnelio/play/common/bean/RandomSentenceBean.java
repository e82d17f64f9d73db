package com.calnelio.play.common.bean;

/**
 * A random sentence for the user to read aloud when recording a voice clip (user/randomSentence).
 */
public class RandomSentenceBean {

    private GeetBean geet;

    public GeetBean getGeet() {
        return geet;
    }

    /**
     * The sentence itself.
     */
    public static class GeetBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
