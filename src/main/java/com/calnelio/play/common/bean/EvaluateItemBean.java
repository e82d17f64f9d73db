/*
 * Holds two lists of evaluation options, one for disappointment and one for satisfaction. Their
 * item classes have the same fields (score, show text, title, type, id and a check flag) but are
 * separate types. A list of one cannot be assigned to the other, and shared logic must handle each
 * type. Both lists are null until set, and each item's check flag starts false.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class EvaluateItemBean {

    private List<DisappointmentEvaluateItemBean> disappointmentEvaluateItem;

    public List<DisappointmentEvaluateItemBean> getDisappointmentEvaluateItem() {
        return disappointmentEvaluateItem;
    }

    public List<SatisfactionEvaluateItemBean> getSatisfactionEvaluateItem() {
        return satisfactionEvaluateItem;
    }

    public void setDisappointmentEvaluateItem(List<DisappointmentEvaluateItemBean> disappointmentEvaluateItem) {
        this.disappointmentEvaluateItem = disappointmentEvaluateItem;
    }

    public void setSatisfactionEvaluateItem(List<SatisfactionEvaluateItemBean> satisfactionEvaluateItem) {
        this.satisfactionEvaluateItem = satisfactionEvaluateItem;
    }

    private List<SatisfactionEvaluateItemBean> satisfactionEvaluateItem;
    /**
     * The isCheck field is exposed as isCheck()/setCheck(), so accessor-based tools see a property
     * named check while the field is named isCheck.
     */
    public static class DisappointmentEvaluateItemBean {
        private int evaluateScore;
        private String evaluateShow;
        private String evaluateTitle;
        private String evaluateType;
        /**
         * No constructor sets this flag, so it starts false, and within this class only setCheck
         * changes it; a fresh list has nothing checked.
         */
        private boolean isCheck=false;
        public int getEvaluateScore() {
            return evaluateScore;
        }

        public String getEvaluateShow() {
            return evaluateShow;
        }

        public String getEvaluateTitle() {
            return evaluateTitle;
        }

        public String getEvaluateType() {
            return evaluateType;
        }

        public String getId() {
            return id;
        }

        private String id;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setEvaluateScore(int evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public void setEvaluateShow(String evaluateShow) {
            this.evaluateShow = evaluateShow;
        }

        public void setEvaluateTitle(String evaluateTitle) {
            this.evaluateTitle = evaluateTitle;
        }

        public void setEvaluateType(String evaluateType) {
            this.evaluateType = evaluateType;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Same shape as DisappointmentEvaluateItemBean. A field added to one is not added to the
     * other, so both need the change.
     */
    public static class SatisfactionEvaluateItemBean {
        private int evaluateScore;
        private String evaluateShow;
        private String evaluateTitle;
        private String evaluateType;
        /**
         * Starts false like its twin. evaluateScore is an int and reads 0 when unset.
         */
        private boolean isCheck=false;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public int getEvaluateScore() {
            return evaluateScore;
        }

        public String getEvaluateShow() {
            return evaluateShow;
        }

        public String getEvaluateTitle() {
            return evaluateTitle;
        }

        public String getEvaluateType() {
            return evaluateType;
        }

        public String getId() {
            return id;
        }

        public void setEvaluateScore(int evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public void setEvaluateShow(String evaluateShow) {
            this.evaluateShow = evaluateShow;
        }

        public void setEvaluateTitle(String evaluateTitle) {
            this.evaluateTitle = evaluateTitle;
        }

        public void setEvaluateType(String evaluateType) {
            this.evaluateType = evaluateType;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String id;
    }
}
