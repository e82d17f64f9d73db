/*
 * A message envelope of a String type and a DataBean payload with id, its own separate type, and
 * videoCardNum, all Strings that are null until set.
 */
package com.calnelio.play.common.bean;

public class OneKeyRemoveBean {


    private String type;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean {

        private String id;
        private String type;
        private String videoCardNum;

        /**
         * Despite its name, this overload stores the given id exactly as setId does and returns
         * nothing; the no-argument getId is the reader.
         */
        public void getId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getVideoCardNum() {
            return videoCardNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVideoCardNum(String videoCardNum) {
            this.videoCardNum = videoCardNum;
        }
    }
}
