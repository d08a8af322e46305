/*
 * Request body for a follow or favourite. The target id is boxed and may be null, while type is a
 * primitive that defaults to 0.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 关注/收藏的提交对象.
 * type: 1 用户, 2 问题, 3 圈子, 4 公开课, 5 圈子动态, 6 课程
 */
public class AttentionsBean {
    private Integer objectiveId;
    private int type;

    public Integer getObjectiveId() {
        return objectiveId;
    }

    public void setObjectiveId(Integer objectiveId) {
        this.objectiveId = objectiveId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
