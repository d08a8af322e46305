/*
 * Holds one question together with its best answer, counts and status flags as a single flat
 * Parcelable, so a whole item can be passed between Android components. The write order in
 * writeToParcel fixes the parcel layout, and the Parcel constructor must mirror it field for
 * field. CREATOR exposes that constructor to the framework. Ids, counts, flags and price are ints,
 * while timestamps, names, avatars and texts are Strings. The media paths for the question and for
 * the best answer are ArrayList<String>.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class QuestionAnswerBean implements Parcelable{
    private int questionId;
    private String question;
    private int bestAnswerId;
    /**
     * Price is an int here, while PublishQuestionBean holds the amount as a String, so moving a
     * value between the two needs an explicit conversion.
     */
    private int price;
    private int replyNum;
    private int shareNum;
    private int monitorNum;
    private int attentionNum;
    private String title;
    /**
     * Like isFine, isAttention and isMonitor below, this is an int flag, so an unset value reads
     * 0, and none of the getters turns it into a boolean.
     */
    private int isMe;
    private String createdAt;
    private String askUserName;
    private String bestAnswerUserName;
    private String askHeadPortrait;
    private String bestAnswerHeadPortrait;
    /**
     * Declared as ArrayList because Parcel.createStringArrayList returns that type, which lets the
     * constructor assign its result directly.
     */
    private ArrayList<String> voiceFilePath;
    private ArrayList<String> picFilePath;
    private int questionType;
    private String bestAnswer;
    /**
     * The best answer's media paths are parcelled right after bestAnswer and kept apart from the
     * question's own lists.
     */
    private ArrayList<String> bestVoiceFilePath;
    private ArrayList<String> bestPicFilePath;
    private int isFine;
    private int isAttention;
    private int isMonitor;
    private int domain;
    private int accountId;
    private int askUserType;
    private int bestAnswerUserType;

    public int getAskUserType() {
        return askUserType;
    }

    public void setAskUserType(int askUserType) {
        this.askUserType = askUserType;
    }

    public int getBestAnswerUserType() {
        return bestAnswerUserType;
    }

    public void setBestAnswerUserType(int bestAnswerUserType) {
        this.bestAnswerUserType = bestAnswerUserType;
    }

    public int getDomain() {
        return domain;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public int getIsMonitor() {
        return isMonitor;
    }

    public void setIsMonitor(int isMonitor) {
        this.isMonitor = isMonitor;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsMe() {
        return isMe;
    }

    public void setIsMe(int isMe) {
        this.isMe = isMe;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getBestAnswerId() {
        return bestAnswerId;
    }

    public void setBestAnswerId(int bestAnswerId) {
        this.bestAnswerId = bestAnswerId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getMonitorNum() {
        return monitorNum;
    }

    public void setMonitorNum(int monitorNum) {
        this.monitorNum = monitorNum;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAskUserName() {
        return askUserName;
    }

    public void setAskUserName(String askUserName) {
        this.askUserName = askUserName;
    }

    public String getBestAnswerUserName() {
        return bestAnswerUserName;
    }

    public void setBestAnswerUserName(String bestAnswerUserName) {
        this.bestAnswerUserName = bestAnswerUserName;
    }

    public String getAskHeadPortrait() {
        return askHeadPortrait;
    }

    public void setAskHeadPortrait(String askHeadPortrait) {
        this.askHeadPortrait = askHeadPortrait;
    }

    public String getBestAnswerHeadPortrait() {
        return bestAnswerHeadPortrait;
    }

    public void setBestAnswerHeadPortrait(String bestAnswerHeadPortrait) {
        this.bestAnswerHeadPortrait = bestAnswerHeadPortrait;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes paths changes this bean.
     * The same holds for the other three list getters, and the setters keep the caller's list
     * rather than copying it.
     */
    public ArrayList<String> getVoiceFilePath() {
        return voiceFilePath;
    }

    public void setVoiceFilePath(ArrayList<String> voiceFilePath) {
        this.voiceFilePath = voiceFilePath;
    }

    public ArrayList<String> getPicFilePath() {
        return picFilePath;
    }

    public void setPicFilePath(ArrayList<String> picFilePath) {
        this.picFilePath = picFilePath;
    }

    public String getBestAnswer() {
        return bestAnswer;
    }

    public void setBestAnswer(String bestAnswer) {
        this.bestAnswer = bestAnswer;
    }

    public ArrayList<String> getBestVoiceFilePath() {
        return bestVoiceFilePath;
    }

    public void setBestVoiceFilePath(ArrayList<String> bestVoiceFilePath) {
        this.bestVoiceFilePath = bestVoiceFilePath;
    }

    public ArrayList<String> getBestPicFilePath() {
        return bestPicFilePath;
    }

    public void setBestPicFilePath(ArrayList<String> bestPicFilePath) {
        this.bestPicFilePath = bestPicFilePath;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getIsFine() {
        return isFine;
    }

    public void setIsFine(int isFine) {
        this.isFine = isFine;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 28 fields in declaration order, and the Parcel constructor reads them back in
        // that same order, so each write must match its read in type as well as position.
        dest.writeInt(this.questionId);
        // writeString accepts null and readString then restores null, so unset strings survive the
        // round trip.
        dest.writeString(this.question);
        dest.writeInt(this.bestAnswerId);
        dest.writeInt(this.price);
        dest.writeInt(this.replyNum);
        dest.writeInt(this.shareNum);
        dest.writeInt(this.monitorNum);
        dest.writeInt(this.attentionNum);
        dest.writeString(this.title);
        dest.writeInt(this.isMe);
        dest.writeString(this.createdAt);
        dest.writeString(this.askUserName);
        dest.writeString(this.bestAnswerUserName);
        dest.writeString(this.askHeadPortrait);
        dest.writeString(this.bestAnswerHeadPortrait);
        // writeStringList writes a length of -1 for a null list, which makes createStringArrayList
        // return null, so a null list stays null and an empty list comes back empty.
        dest.writeStringList(this.voiceFilePath);
        dest.writeStringList(this.picFilePath);
        dest.writeInt(this.questionType);
        dest.writeString(this.bestAnswer);
        dest.writeStringList(this.bestVoiceFilePath);
        dest.writeStringList(this.bestPicFilePath);
        dest.writeInt(this.isFine);
        dest.writeInt(this.isAttention);
        dest.writeInt(this.isMonitor);
        dest.writeInt(this.domain);
        dest.writeInt(this.accountId);
        dest.writeInt(this.askUserType);
        dest.writeInt(this.bestAnswerUserType);
    }

    /**
     * Leaves every int at 0 and every String and list at null, so a bean filled only partly
     * through setters parcels those zeros and nulls as they are.
     */
    public QuestionAnswerBean() {
    }

    protected QuestionAnswerBean(Parcel in) {
        // Each read must line up with its write. For example, if writeToParcel gained an int after
        // title but this constructor did not read it, isMe would receive that int, createdAt would
        // be read from isMe's slot, and every later field would shift.
        this.questionId = in.readInt();
        this.question = in.readString();
        this.bestAnswerId = in.readInt();
        this.price = in.readInt();
        this.replyNum = in.readInt();
        this.shareNum = in.readInt();
        this.monitorNum = in.readInt();
        this.attentionNum = in.readInt();
        this.title = in.readString();
        this.isMe = in.readInt();
        this.createdAt = in.readString();
        this.askUserName = in.readString();
        this.bestAnswerUserName = in.readString();
        this.askHeadPortrait = in.readString();
        this.bestAnswerHeadPortrait = in.readString();
        // createStringArrayList allocates a new ArrayList, so the rebuilt bean never shares list
        // objects with the bean that was written.
        this.voiceFilePath = in.createStringArrayList();
        this.picFilePath = in.createStringArrayList();
        this.questionType = in.readInt();
        this.bestAnswer = in.readString();
        this.bestVoiceFilePath = in.createStringArrayList();
        this.bestPicFilePath = in.createStringArrayList();
        this.isFine = in.readInt();
        this.isAttention = in.readInt();
        this.isMonitor = in.readInt();
        this.domain = in.readInt();
        this.accountId = in.readInt();
        this.askUserType = in.readInt();
        this.bestAnswerUserType = in.readInt();
    }

    /**
     * Android needs CREATOR to be public, static and named exactly this to rebuild the bean, and
     * newArray returns an array whose slots stay null until filled.
     */
    public static final Creator<QuestionAnswerBean> CREATOR = new Creator<QuestionAnswerBean>() {
        @Override
        public QuestionAnswerBean createFromParcel(Parcel source) {
            return new QuestionAnswerBean(source);
        }

        @Override
        public QuestionAnswerBean[] newArray(int size) {
            return new QuestionAnswerBean[size];
        }
    };
}
