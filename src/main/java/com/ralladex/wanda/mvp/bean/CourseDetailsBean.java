/*
 * Carries one course's details, including two lists of child beans, and lets it cross Android
 * component boundaries through a Parcel. Data goes in through setters or the Parcel constructor
 * and comes out through getters or writeToParcel. writeToParcel and the Parcel constructor form a
 * pair that writes and reads the same fields in the same order. The two lists depend on
 * DirectorsBean and EvaluateBean each supplying its own CREATOR.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CourseDetailsBean implements Parcelable {

    /**
     * Count-like values and price are kept as String here, while ids, directoryNum, subjectNum and
     * the two flags are int; each Parcel call must match the field's type, using
     * writeString/readString or writeInt/readInt.
     */
    private int accountId;
    private String commentNum;
    private String detail;
    private int directoryNum;
    private int domain;
    private String img;
    private String learnNum;
    private String praiseNum;
    private String price;
    private int subjectId;
    private int subjectNum;
    /**
     * isBuy and isAttention are int flags; this class gives their values no meaning and never
     * checks them.
     */
    private int isBuy;
    private int isAttention;
    private String title;
    private String headPortrait;
    private String name;

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLearnNum() {
        return learnNum;
    }

    public void setLearnNum(String learnNum) {
        this.learnNum = learnNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared after the accessors, but written and read second to last in the Parcel order; a
     * null list survives the round trip as null, because writeTypedList marks null and
     * createTypedArrayList returns null for that mark.
     */
    private ArrayList<DirectorsBean> directors;

    public ArrayList<DirectorsBean> getDirectors() {
        return directors;
    }

    public void setDirectors(ArrayList<DirectorsBean> directors) {
        this.directors = directors;
    }

    private ArrayList<EvaluateBean> evaluateBeans;

    public ArrayList<EvaluateBean> getEvaluateBeans() {
        return evaluateBeans;
    }

    public void setEvaluateBeans(ArrayList<EvaluateBean> evaluateBeans) {
        this.evaluateBeans = evaluateBeans;
    }


    /**
     * Leaves every int at 0 and every String and list at null; callers then fill the bean through
     * setters.
     */
    public CourseDetailsBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format. Adding, removing or reordering a field without the same
     * change in the Parcel constructor shifts every later read and corrupts the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.accountId);
        dest.writeString(this.commentNum);
        dest.writeString(this.detail);
        dest.writeInt(this.directoryNum);
        dest.writeInt(this.domain);
        dest.writeString(this.img);
        dest.writeString(this.learnNum);
        dest.writeString(this.praiseNum);
        dest.writeString(this.price);
        dest.writeInt(this.subjectId);
        dest.writeInt(this.subjectNum);
        dest.writeInt(this.isBuy);
        dest.writeInt(this.isAttention);
        dest.writeString(this.title);
        dest.writeString(this.headPortrait);
        dest.writeString(this.name);
        dest.writeTypedList(this.directors);
        dest.writeTypedList(this.evaluateBeans);
    }

    /**
     * Rebuilds a bean by reading values back in exactly the order writeToParcel wrote them, for
     * example accountId first as an int, then commentNum and detail as strings.
     */
    protected CourseDetailsBean(Parcel in) {
        this.accountId = in.readInt();
        this.commentNum = in.readString();
        this.detail = in.readString();
        this.directoryNum = in.readInt();
        this.domain = in.readInt();
        this.img = in.readString();
        this.learnNum = in.readString();
        this.praiseNum = in.readString();
        this.price = in.readString();
        this.subjectId = in.readInt();
        this.subjectNum = in.readInt();
        this.isBuy = in.readInt();
        this.isAttention = in.readInt();
        this.title = in.readString();
        this.headPortrait = in.readString();
        this.name = in.readString();
        // Uses each child type's CREATOR to rebuild the elements into a new ArrayList.
        this.directors = in.createTypedArrayList(DirectorsBean.CREATOR);
        this.evaluateBeans = in.createTypedArrayList(EvaluateBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name to unmarshal the class; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty array of the given
     * size.
     */
    public static final Parcelable.Creator<CourseDetailsBean> CREATOR = new Parcelable.Creator<CourseDetailsBean>() {
        @Override
        public CourseDetailsBean createFromParcel(Parcel source) {
            return new CourseDetailsBean(source);
        }

        @Override
        public CourseDetailsBean[] newArray(int size) {
            return new CourseDetailsBean[size];
        }
    };
}
