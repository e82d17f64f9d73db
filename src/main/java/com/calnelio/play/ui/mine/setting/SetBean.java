package com.calnelio.play.ui.mine.setting;

/**
 * A row of the settings list: its title, the text (or stored switch key) on the right, and its
 * type (1 text with an arrow, 0 a switch).
 */
public class SetBean {
    private String title;
    private String rightTitle;
    private int type;

    public String getTitle() {
        return title;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public int getType() {
        return type;
    }
}
