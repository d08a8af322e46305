/*
 * Describes one live broadcast: the anchor's id, name and head portrait, a count, an attention
 * flag, a status code and a list of users. The list's element type comes from
 * UpdateNumberMessageBean's nested user-list bean.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.List;

/**
 * 直播详情
 */
public class LiveBDetails {
    private int anchorId;
    private String name;
    private String headPortrait;
    private int num;
    /**
     * Stored as an int rather than a boolean, so callers compare it against codes; its values are
     * not fixed here.
     */
    private int isAttention;
    private int op_type;//1直播中,2直播结束
    /**
     * Starts null until it is set, and setUserList keeps the given list reference itself.
     */
    private List<UpdateNumberMessageBean.DataBean.UserListBean> userList;

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getOp_type() {
        return op_type;
    }

    public void setOp_type(int op_type) {
        this.op_type = op_type;
    }

    public List<UpdateNumberMessageBean.DataBean.UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UpdateNumberMessageBean.DataBean.UserListBean> userList) {
        this.userList = userList;
    }
}
