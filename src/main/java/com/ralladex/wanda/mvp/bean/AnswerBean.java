/*
 * Carries one answer to a question: who wrote it, its text, voice and picture paths, comment
 * count, best-answer marker and question id. It crosses Android component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor walk the same thirteen fields in the same
 * order. CREATOR is the entry point Android uses to rebuild the object, so adding or moving a
 * field means editing both lists in step.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AnswerBean implements android.os.Parcelable {
    //回答的用户id
    private int accountId;
    //回答id
    private int answerId;
    //回答的用户名称
    private String answerName;
    //回答创建时间
    private String createdAt;
    //回答用户头像
    private String answerHeadPortrait;
    //回答文字内容
    private String answerText;
    //回答者btn
    private int answerUserType;
    //回答音频地址数组
    private List<String> voiceFilePath;
    //回答图片地址数组
    private ArrayList<String> picFilePath;
    //回答评论数
    private int commentNum;
    //采用答案的id ==回答的用户id 为默认采用答案
    private int bestAnswerId;
    //问题的id
    private int questionId;
    //该问题是否绑定大咖
    private int isMi;

    public int getIsMi() {
        return isMi;
    }

    public void setIsMi(int isMi) {
        this.isMi = isMi;
    }

    public int getBestAnswerId() {
        return bestAnswerId;
    }

    public void setBestAnswerId(int bestAnswerId) {
        this.bestAnswerId = bestAnswerId;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    /**
     * After unparcelling, this is the ArrayList built by createStringArrayList, or null if null
     * was written.
     */
    public List<String> getVoiceFilePath() {
        return voiceFilePath;
    }

    public void setVoiceFilePath(List<String> voiceFilePath) {
        this.voiceFilePath = voiceFilePath;
    }

    public ArrayList<String> getPicFilePath() {
        return picFilePath;
    }

    public void setPicFilePath(ArrayList<String> picFilePath) {
        this.picFilePath = picFilePath;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getAnswerName() {
        return answerName;
    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAnswerHeadPortrait() {
        return answerHeadPortrait;
    }

    public void setAnswerHeadPortrait(String answerHeadPortrait) {
        this.answerHeadPortrait = answerHeadPortrait;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getAnswerUserType() {
        return answerUserType;
    }

    public void setAnswerUserType(int answerUserType) {
        this.answerUserType = answerUserType;
    }

    /**
     * Reports 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here is the wire format, because a Parcel carries no field names and the
     * constructor reads purely by position. Swapping two writeInt calls would silently exchange
     * their values on the other side. For example, writing questionId before isMi would put an
     * isMi of 1 into questionId after reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.accountId);
        dest.writeInt(this.answerId);
        dest.writeString(this.answerName);
        dest.writeString(this.createdAt);
        dest.writeString(this.answerHeadPortrait);
        dest.writeString(this.answerText);
        dest.writeInt(this.commentNum);
        // writeStringList records the size first, or a null marker, so a null list is restored as
        // null and an empty list as an empty list.
        dest.writeStringList(this.voiceFilePath);
        dest.writeStringList(this.picFilePath);
        dest.writeInt(this.bestAnswerId);
        dest.writeInt(this.isMi);
        dest.writeInt(this.questionId);
        dest.writeInt(this.answerUserType);
    }

    /**
     * Used when the bean is filled through the setters; every int starts at 0 and every String and
     * list at null.
     */
    public AnswerBean() {
    }

    /**
     * Rebuilds the bean from a Parcel produced by writeToParcel and must read in exactly that
     * method's sequence.
     */
    protected AnswerBean(Parcel in) {
        this.accountId = in.readInt();
        this.answerId = in.readInt();
        this.answerName = in.readString();
        this.createdAt = in.readString();
        this.answerHeadPortrait = in.readString();
        this.answerText = in.readString();
        this.commentNum = in.readInt();
        this.voiceFilePath = in.createStringArrayList();
        this.picFilePath = in.createStringArrayList();
        this.bestAnswerId = in.readInt();
        this.isMi = in.readInt();
        this.questionId = in.readInt();
        this.answerUserType = in.readInt();
    }

    /**
     * Android finds this static field by name to unparcel the class. createFromParcel delegates to
     * the protected constructor, and newArray sizes arrays for typed array reads.
     */
    public static final Parcelable.Creator<AnswerBean> CREATOR = new Parcelable.Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel source) {
            return new AnswerBean(source);
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };
}
