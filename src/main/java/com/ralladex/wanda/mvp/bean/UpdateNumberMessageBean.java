/*
 * Wraps a payload that pairs a number with a list of users, where each user exposes only a
 * head-portrait string.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.List;

public class UpdateNumberMessageBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int num;
        private List<UserListBean> userList;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        /**
         * With a getter and no setter, headPortrait can only be filled by code that writes the
         * field directly, such as a reflective parser.
         */
        public static class UserListBean {
            private String headPortrait;

            public String getHeadPortrait() {
                return headPortrait;
            }
        }
    }
}
