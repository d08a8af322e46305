/*
 * Holds one specialist question entry (title, domain, answer, voice and picture file lists, status
 * and reason) and implements Parcelable so Android can pass it between components.
 * ApiService.getSkillProblems returns these inside BaseDomainsResponse. writeToParcel and the
 * Parcel constructor must handle fields in the same sequence, because a Parcel stores values
 * without names. CREATOR is how the framework rebuilds instances.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 专业问题
 */

public class SkillProblemBean implements Parcelable {
    private String title;
    private int expertQuestionId;
    private int domain;
    private String domainName;
    private String answer;
    /**
     * May be null: writeStringList records a null list, and createStringArrayList restores it as
     * null rather than as an empty list.
     */
    private List<String> voiceFilePath;
    private List<String> picFilePath;
    private int status;
    private String reason;
    /**
     * Boxed so it can be null, unlike the int ids, which stay 0 when unset.
     */
    private Integer questionId;

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getExpertQuestionId() {
        return expertQuestionId;
    }

    public void setExpertQuestionId(int expertQuestionId) {
        this.expertQuestionId = expertQuestionId;
    }

    public int getDomain() {
        return domain;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<String> getVoiceFilePath() {
        return voiceFilePath;
    }

    public void setVoiceFilePath(List<String> voiceFilePath) {
        this.voiceFilePath = voiceFilePath;
    }

    public List<String> getPicFilePath() {
        return picFilePath;
    }

    public void setPicFilePath(List<String> picFilePath) {
        this.picFilePath = picFilePath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Leaves the int fields at 0 and every reference null until setters run.
     */
    public SkillProblemBean() {
    }

    @Override
    public int describeContents() {
        // Zero signals that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor; adding a field on one side
        // only shifts every later read onto the wrong value.
        dest.writeString(this.title);
        dest.writeInt(this.expertQuestionId);
        dest.writeInt(this.domain);
        dest.writeString(this.domainName);
        dest.writeString(this.answer);
        dest.writeStringList(this.voiceFilePath);
        dest.writeStringList(this.picFilePath);
        dest.writeInt(this.status);
        dest.writeString(this.reason);
        // writeValue writes a type tag before the value, so a null questionId survives the round
        // trip.
        dest.writeValue(this.questionId);
    }

    protected SkillProblemBean(Parcel in) {
        this.title = in.readString();
        this.expertQuestionId = in.readInt();
        this.domain = in.readInt();
        this.domainName = in.readString();
        this.answer = in.readString();
        this.voiceFilePath = in.createStringArrayList();
        this.picFilePath = in.createStringArrayList();
        this.status = in.readInt();
        this.reason = in.readString();
        // Integer's class loader lets readValue rebuild the boxed value, and it returns null when
        // null was written.
        this.questionId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The framework looks this field up by the exact name CREATOR, so renaming it or making it
     * non-static breaks unparcelling.
     */
    public static final Creator<SkillProblemBean> CREATOR = new Creator<SkillProblemBean>() {
        @Override
        public SkillProblemBean createFromParcel(Parcel source) {
            return new SkillProblemBean(source);
        }

        @Override
        public SkillProblemBean[] newArray(int size) {
            return new SkillProblemBean[size];
        }
    };
}
