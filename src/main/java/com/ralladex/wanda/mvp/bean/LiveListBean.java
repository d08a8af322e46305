/*
 * Mutable holder for one live list entry, with course-like fields, an IM group id and four stream
 * address strings, plus a live state and a subject type. It has no logic, no Parcelable support
 * and no validation, so each field stays at 0 or null until a setter or a deserializer fills it.
 * Several fields that other beans type strongly are declared Object here.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 直播列表的返回值
 */

public class LiveListBean {

    private int accountId;
    /**
     * addRobotNumArray and addRobotUser are typed Object, so their getters give no element type;
     * callers must check and cast the runtime value before using it.
     */
    private Object addRobotNumArray;
    private Object addRobotUser;
    /**
     * commentNum, learnNum, praiseNum and price are int here but String in CourseDetailsBean, so
     * copying values between the two beans needs an explicit conversion.
     */
    private int commentNum;
    private String detail;
    /**
     * Unlike CourseDetailsBean's ArrayList<DirectorsBean>, directors and evaluateBeans are plain
     * Object and cannot be iterated without a cast.
     */
    private Object directors;
    private int directoryNum;
    private int domain;
    private Object evaluateBeans;
    /**
     * headPortrait and name are Object here, although CourseDetailsBean stores them as String;
     * calling String methods on them needs a type check first.
     */
    private Object headPortrait;
    private String imGroupId;
    private String img;
    private int isAttention;
    private int isBuy;
    private int learnNum;
    /**
     * liveState is a bare int; this class defines no allowed values and does not check what is
     * stored.
     */
    private int liveState;
    private Object name;
    private int num;
    private int praiseNum;
    private int price;
    /**
     * pullFlv, pullHls, pullRtmp and push are independent strings; nothing ensures they are set
     * together or are non-empty.
     */
    private String pullFlv;
    private String pullHls;
    private String pullRtmp;
    private String push;
    private int subjectId;
    private int subjectNum;
    /**
     * subjectType has no matching field in CourseDetailsBean.
     */
    private int subjectType;
    private String title;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public Object getAddRobotNumArray() {
        return addRobotNumArray;
    }

    public void setAddRobotNumArray(Object addRobotNumArray) {
        this.addRobotNumArray = addRobotNumArray;
    }

    public Object getAddRobotUser() {
        return addRobotUser;
    }

    public void setAddRobotUser(Object addRobotUser) {
        this.addRobotUser = addRobotUser;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Object getDirectors() {
        return directors;
    }

    public void setDirectors(Object directors) {
        this.directors = directors;
    }

    public int getDirectoryNum() {
        return directoryNum;
    }

    public void setDirectoryNum(int directoryNum) {
        this.directoryNum = directoryNum;
    }

    public int getDomain() {
        return domain;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public Object getEvaluateBeans() {
        return evaluateBeans;
    }

    public void setEvaluateBeans(Object evaluateBeans) {
        this.evaluateBeans = evaluateBeans;
    }

    public Object getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(Object headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getLearnNum() {
        return learnNum;
    }

    public void setLearnNum(int learnNum) {
        this.learnNum = learnNum;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPullFlv() {
        return pullFlv;
    }

    public void setPullFlv(String pullFlv) {
        this.pullFlv = pullFlv;
    }

    public String getPullHls() {
        return pullHls;
    }

    public void setPullHls(String pullHls) {
        this.pullHls = pullHls;
    }

    public String getPullRtmp() {
        return pullRtmp;
    }

    public void setPullRtmp(String pullRtmp) {
        this.pullRtmp = pullRtmp;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getSubjectNum() {
        return subjectNum;
    }

    public void setSubjectNum(int subjectNum) {
        this.subjectNum = subjectNum;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The accessors for num sit after all the others, but they read and write the field declared
     * between name and praiseNum.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
