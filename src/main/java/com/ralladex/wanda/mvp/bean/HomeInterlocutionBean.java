/*
 * Holds one question record as a plain mutable object. Each private field has a matching public
 * getter and setter that return or overwrite it directly. Nothing is validated, derived or linked
 * between fields, so setting replyNum, for example, leaves every other count and flag as it was.
 * The field names match the keys in the sample block above them one to one.
 */
package com.ralladex.wanda.mvp.bean;

public class HomeInterlocutionBean {

    /**
     * accountId : 0
     * answerText :
     * answers : null
     * askHeadPortrait : string
     * askUserName : string
     * askUserType : 0
     * attentionNum : 0
     * bestAccountId : 0
     * bestAnswer : string
     * bestAnswerHeadPortrait : string
     * bestAnswerId : 0
     * bestAnswerUserName : string
     * bestPicFilePath : string
     * bestVoiceFilePath : string
     * createdAt : string
     * domain : 0
     * domainName : string
     * isAnonymous : 0
     * isAttention : 0
     * isExpert : 0
     * isFine : 0
     * isFree : 0
     * monitorNum : 0
     * picFilePath : string
     * price : 0
     * question : string
     * questionId : 0
     * questionType : 0
     * replyNum : 0
     * shareNum : 0
     * title : string
     * voiceFilePath : string
     * toShareUserName : string
     * toShareUserHeadPortrait : string
     * shareUserId : 0
     * toShareUserId : 0
     */

    private int accountId;
    /**
     * The sample block shows an empty value for this key, but an unset field is null rather than
     * empty, so display code has to handle both.
     */
    private String answerText;
    /**
     * Typed as Object, matching the null shown in the sample block. The getter returns whatever
     * was set with no cast, so readers must check the runtime type themselves.
     */
    private Object answers;
    private String askHeadPortrait;
    private String askUserName;
    /**
     * Numeric codes such as askUserType, domain and questionType are kept as raw ints. This class
     * defines no constants for them, so any meaning lives in the code that reads them.
     */
    private int askUserType;
    private int attentionNum;
    private int bestAccountId;
    private String bestAnswer;
    private String bestAnswerHeadPortrait;
    private int bestAnswerId;
    private String bestAnswerUserName;
    private String bestPicFilePath;
    private String bestVoiceFilePath;
    /**
     * Kept as text exactly as set, with no parsing or time zone handling here. Ordering records by
     * creation time needs parsing somewhere else.
     */
    private String createdAt;
    private int domain;
    private String domainName;
    /**
     * The is-prefixed fields are ints, not booleans, so callers test them by value. Every int
     * field starts at 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int isAnonymous;
    private int isAttention;
    private int isExpert;
    private int isFine;
    private int isFree;
    /**
     * Counters such as monitorNum, replyNum, shareNum and attentionNum accept any int, including
     * negatives. The setters neither clamp nor increment, so changing a count means reading it,
     * adjusting it and setting it back.
     */
    private int monitorNum;
    private String picFilePath;
    /**
     * A plain int with no unit or scale recorded here. It is independent of isFree, so an object
     * can hold isFree 0 and price 0 at the same time.
     */
    private int price;
    private String question;
    private int questionId;
    private int questionType;
    private int replyNum;
    private int shareNum;
    private String title;
    private String voiceFilePath;
    /**
     * The four share fields come last in the sample block, yet their accessors sit at the top of
     * the method list. Neither order affects behavior.
     */
    private String toShareUserName;
    private String toShareUserHeadPortrait;
    private int shareUserId;
    private int toShareUserId;

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getAskUserType() {
        return askUserType;
    }

    public void setAskUserType(int askUserType) {
        this.askUserType = askUserType;
    }

    public int getIsExpert() {
        return isExpert;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public String getToShareUserName() {
        return toShareUserName;
    }

    public void setToShareUserName(String toShareUserName) {
        this.toShareUserName = toShareUserName;
    }

    public String getToShareUserHeadPortrait() {
        return toShareUserHeadPortrait;
    }

    public void setToShareUserHeadPortrait(String toShareUserHeadPortrait) {
        this.toShareUserHeadPortrait = toShareUserHeadPortrait;
    }

    public int getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(int shareUserId) {
        this.shareUserId = shareUserId;
    }

    public int getToShareUserId() {
        return toShareUserId;
    }

    public void setToShareUserId(int toShareUserId) {
        this.toShareUserId = toShareUserId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    /**
     * Returns the same object reference that was set, not a copy, so changes a caller makes
     * through it are seen by every later reader of this bean.
     */
    public Object getAnswers() {
        return answers;
    }

    public void setAnswers(Object answers) {
        this.answers = answers;
    }

    public String getAskHeadPortrait() {
        return askHeadPortrait;
    }

    public void setAskHeadPortrait(String askHeadPortrait) {
        this.askHeadPortrait = askHeadPortrait;
    }

    public String getAskUserName() {
        return askUserName;
    }

    public void setAskUserName(String askUserName) {
        this.askUserName = askUserName;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public int getBestAccountId() {
        return bestAccountId;
    }

    public void setBestAccountId(int bestAccountId) {
        this.bestAccountId = bestAccountId;
    }

    public String getBestAnswer() {
        return bestAnswer;
    }

    public void setBestAnswer(String bestAnswer) {
        this.bestAnswer = bestAnswer;
    }

    public String getBestAnswerHeadPortrait() {
        return bestAnswerHeadPortrait;
    }

    public void setBestAnswerHeadPortrait(String bestAnswerHeadPortrait) {
        this.bestAnswerHeadPortrait = bestAnswerHeadPortrait;
    }

    public int getBestAnswerId() {
        return bestAnswerId;
    }

    public void setBestAnswerId(int bestAnswerId) {
        this.bestAnswerId = bestAnswerId;
    }

    public String getBestAnswerUserName() {
        return bestAnswerUserName;
    }

    public void setBestAnswerUserName(String bestAnswerUserName) {
        this.bestAnswerUserName = bestAnswerUserName;
    }

    public String getBestPicFilePath() {
        return bestPicFilePath;
    }

    public void setBestPicFilePath(String bestPicFilePath) {
        this.bestPicFilePath = bestPicFilePath;
    }

    public String getBestVoiceFilePath() {
        return bestVoiceFilePath;
    }

    public void setBestVoiceFilePath(String bestVoiceFilePath) {
        this.bestVoiceFilePath = bestVoiceFilePath;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getIsFine() {
        return isFine;
    }

    public void setIsFine(int isFine) {
        this.isFine = isFine;
    }

    public int getMonitorNum() {
        return monitorNum;
    }

    public void setMonitorNum(int monitorNum) {
        this.monitorNum = monitorNum;
    }

    public String getPicFilePath() {
        return picFilePath;
    }

    public void setPicFilePath(String picFilePath) {
        this.picFilePath = picFilePath;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVoiceFilePath() {
        return voiceFilePath;
    }

    public void setVoiceFilePath(String voiceFilePath) {
        this.voiceFilePath = voiceFilePath;
    }
}
