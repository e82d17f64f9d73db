/*
 * Pairs an action block with an activity task record, each held as a nested class with plain
 * getters and setters. Both nested classes are inner, not static, so each Action or ActivityMap
 * instance is tied to an enclosing ActivityMessageBean and has to be built as outer.new Action()
 * or outer.new ActivityMap(). Nothing here validates or converts the values, and every field is
 * stored as given.
 */
package com.calnelio.play.common.bean;

public class ActivityMessageBean {


    /**
     * Null until setAction is called; the getter returns this same instance, so changes made
     * through it show up here.
     */
    private Action action;
    /**
     * getActivityMap returns null until setActivityMap runs, so chaining a task getter onto it at
     * that point throws NullPointerException.
     */
    private ActivityMap activityMap;

    public Action getAction() {
        return action;
    }

    public ActivityMap getActivityMap() {
        return activityMap;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setActivityMap(ActivityMap activityMap) {
        this.activityMap = activityMap;
    }

    /**
     * Display fields for the action; diamond and isShow are kept as strings, so any numeric or
     * flag meaning has to be parsed by the caller.
     */
    public class Action {
        private String details;
        private String diamond;
        private String isShow;
        private String message;

        public String getDetails() {
            return details;
        }

        public String getDiamond() {
            return diamond;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getMessage() {
            return message;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Task record for the activity; insdt and upddt are its only numeric fields and read 0 when
     * never set, as Java long fields default to zero.
     */
    public class ActivityMap {
        private String id;
        private long insdt;
        private String sex;
        private String skipUrl;
        private String status;
        private String taskAward;//奖励
        private String taskDetails;
        private String taskName;
        private String taskStatus;//任务完成状态
        private String taskType;//任务类型
        private long upddt;

        public String getId() {
            return id;
        }

        public long getInsdt() {
            return insdt;
        }

        public String getSex() {
            return sex;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getTaskAward() {
            return taskAward;
        }

        public String getTaskDetails() {
            return taskDetails;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public String getTaskType() {
            return taskType;
        }

        public long getUpddt() {
            return upddt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTaskAward(String taskAward) {
            this.taskAward = taskAward;
        }

        public void setTaskDetails(String taskDetails) {
            this.taskDetails = taskDetails;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public void setUpddt(long upddt) {
            this.upddt = upddt;
        }
    }
}
