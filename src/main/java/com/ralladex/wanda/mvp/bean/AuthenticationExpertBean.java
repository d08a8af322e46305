/*
 * Holds one expert-certification record: service domain, offline, online and ask prices with their
 * on/off flags, review status and timestamps, and nested education, work and honour lists. Flags
 * and ids are boxed Integers, so unlike the int fields in the other beans each may be null.
 * writeToParcel and the Parcel constructor share one fixed order of twenty fields. The three
 * nested lists are rebuilt through each element type's CREATOR, and Android creates the object
 * itself through the static CREATOR field.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthenticationExpertBean implements Parcelable {

    //后台服务类别名称
    private String domainName;
    //专家认证ID
    private Integer expertAuthId;
    //审核状态-1.拒绝0.待审核1已通过2.专家下线
    private Integer status;
    //后台服务类别ID
    private Integer domain;
    //是否勾选线下服务项（0.未勾选,1.是如果为1则offlimePrice为必填）
    private Integer isOffline;
    //线下约见价格
    private String offlinePrice;
    //是否勾选线上文字语音服务项（0.未勾选,1.是如果为1则onlinePrice为必填）
    private Integer isOnline;
    //线上文字语音价格
    private String onlinePrice;
    //服务时间（例01:00-02:30，1分钟15元）
    private String serviceTime;
    //申请提交时间
    private String createdAt;
    //自我介绍文字
    private String selfIntroduction;
    //服务优势
    private String serviceAdvantage;
    //教育经历
    private List<EducationExperienceBean> educationalExperience;
    //主要经历
    private List<WorkExperienceBean> workExperience;
    //荣誉证书
    private List<PrizeBean> honorCertificate;
    //是否允许关闭认证 （0.不允许1.允许）
    private Integer enable;
    //是否接听提问
    private Integer isAsk;
    //提问价格
    private String askPrice;
    //    审核失败原因(状态status为-1时该字段才会出现)
    private String reason;
    //    下线时间(具体看服务器返回status)
    private String offlineTime;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getAskPrice() {
        return askPrice;
    }

    public void setAskPrice(String askPrice) {
        this.askPrice = askPrice;
    }

    public Integer getIsAsk() {
        return isAsk;
    }

    public void setIsAsk(Integer isAsk) {
        this.isAsk = isAsk;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public Integer getExpertAuthId() {
        return expertAuthId;
    }

    public void setExpertAuthId(Integer expertAuthId) {
        this.expertAuthId = expertAuthId;
    }

    /**
     * Returns the raw code as stored; nothing in this class checks it against the codes listed in
     * the field comment or ties reason to it.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDomain() {
        return domain;
    }

    public void setDomain(Integer domain) {
        this.domain = domain;
    }

    /**
     * Backs the isOffline field; callers must use this accessor name, since this class has no
     * getIsOffline.
     */
    public Integer getIsOffine() {
        return isOffline;
    }

    public void setIsOffine(Integer isOffine) {
        this.isOffline = isOffine;
    }

    public String getOfflinePrice() {
        return offlinePrice;
    }

    /**
     * Writes the offlinePrice field that getOfflinePrice reads; the setter and getter are spelled
     * differently, so each must be called by its own name.
     */
    public void setOffinePrice(String offinePrice) {
        this.offlinePrice = offinePrice;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public String getOnlinePrice() {
        return onlinePrice;
    }

    public void setOnlinePrice(String onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public String getServiceAdvantage() {
        return serviceAdvantage;
    }

    public void setServiceAdvantage(String serviceAdvantage) {
        this.serviceAdvantage = serviceAdvantage;
    }

    /**
     * Returns the stored list itself, not a copy. After unparcelling it is an ArrayList made by
     * createTypedArrayList, or null if null was written.
     */
    public List<EducationExperienceBean> getEducationalExperience() {
        return educationalExperience;
    }

    public void setEducationalExperience(List<EducationExperienceBean> educationalExperience) {
        this.educationalExperience = educationalExperience;
    }

    public List<WorkExperienceBean> getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(List<WorkExperienceBean> workExperience) {
        this.workExperience = workExperience;
    }

    public List<PrizeBean> getHonorCertificate() {
        return honorCertificate;
    }

    public void setHonorCertificate(List<PrizeBean> honorCertificate) {
        this.honorCertificate = honorCertificate;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }


    /**
     * Leaves every field null, the Integer flags included. They do not default to 0, so callers
     * that unbox them must check for null first.
     */
    public AuthenticationExpertBean() {
    }

    /**
     * Reports 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings use writeString, boxed Integers use writeValue, and the three nested lists use
     * writeTypedList. The constructor must mirror this exact sequence of twenty writes, since
     * reads are positional. For example, a domain of 3 written right after status is read back
     * into domain only because readValue is called in that same slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.domainName);
        // writeValue keeps the Integer fields boxed, so a null one is written and read back as
        // null.
        dest.writeValue(this.expertAuthId);
        dest.writeValue(this.status);
        dest.writeValue(this.domain);
        dest.writeValue(this.isOffline);
        dest.writeString(this.offlinePrice);
        dest.writeValue(this.isOnline);
        dest.writeString(this.onlinePrice);
        dest.writeString(this.serviceTime);
        dest.writeString(this.createdAt);
        dest.writeString(this.selfIntroduction);
        dest.writeString(this.serviceAdvantage);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel. A null list is written as a marker, so createTypedArrayList gives back
        // null.
        dest.writeTypedList(this.educationalExperience);
        dest.writeTypedList(this.workExperience);
        dest.writeTypedList(this.honorCertificate);
        dest.writeValue(this.enable);
        dest.writeValue(this.isAsk);
        dest.writeString(this.askPrice);
        // offlineTime and reason are the last two strings, offlineTime first, and the constructor
        // reads them in that same order.
        dest.writeString(this.offlineTime);
        dest.writeString(this.reason);
    }

    /**
     * After unparcelling, every Integer field holds the value that was written, null included,
     * because readValue returns it boxed.
     */
    protected AuthenticationExpertBean(Parcel in) {
        this.domainName = in.readString();
        // The cast from Object holds only because this slot was written with writeValue of an
        // Integer; reordering either side would misplace or miscast values.
        this.expertAuthId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.domain = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isOffline = (Integer) in.readValue(Integer.class.getClassLoader());
        this.offlinePrice = in.readString();
        this.isOnline = (Integer) in.readValue(Integer.class.getClassLoader());
        this.onlinePrice = in.readString();
        this.serviceTime = in.readString();
        this.createdAt = in.readString();
        this.selfIntroduction = in.readString();
        this.serviceAdvantage = in.readString();
        // Each nested list is rebuilt through its element type's CREATOR, so those classes must
        // read back exactly what their own writeToParcel wrote.
        this.educationalExperience = in.createTypedArrayList(EducationExperienceBean.CREATOR);
        this.workExperience = in.createTypedArrayList(WorkExperienceBean.CREATOR);
        this.honorCertificate = in.createTypedArrayList(PrizeBean.CREATOR);
        this.enable = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isAsk = (Integer) in.readValue(Integer.class.getClassLoader());
        this.askPrice = in.readString();
        this.offlineTime = in.readString();
        this.reason = in.readString();
    }

    /**
     * Android uses this to rebuild the bean and to size arrays of it; both paths go through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<AuthenticationExpertBean> CREATOR = new Parcelable.Creator<AuthenticationExpertBean>() {
        @Override
        public AuthenticationExpertBean createFromParcel(Parcel source) {
            return new AuthenticationExpertBean(source);
        }

        @Override
        public AuthenticationExpertBean[] newArray(int size) {
            return new AuthenticationExpertBean[size];
        }
    };
}
