/*
 * Carries a single self-introduction string for an expert, with only a getter and setter.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 专家 自我介绍基本资料
 */
public class HomeExpertDataIntroduceBean {
    /** 自我介绍 **/
    private String selfIntroduction;

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }
}
