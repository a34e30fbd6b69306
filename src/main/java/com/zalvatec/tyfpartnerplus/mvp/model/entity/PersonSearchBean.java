/*
 * A record of one person found by a search, which implements Parcelable so it can be passed
 * through an Android Parcel, for example in an Intent. The Parcel constructor and writeToParcel
 * mirror each other field for field and type for type, so a written instance reads back with the
 * same primitive and String values. None of the Object-typed fields take part in that exchange, so
 * they come back null after a round trip. The getters and setters only store and return values.
 * The only constructor takes a Parcel.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonSearchBean implements Parcelable {

    /**
     * These Object-typed fields (checkTime, reason, icon and the idcard, institution and gold
     * fields below) are never written to or read from the Parcel, so after unparcelling they are
     * always null whatever the sender held.
     */
    private Object checkTime;
    private Object reason;
    private Object icon;
    private long createTime;
    private long updateTime;
    private int id;
    private String sn;
    private String mobile;
    private int status;
    private int grade;
    private String referKey;
    private int referId;
    private String referName;
    /**
     * The "" initializer is overwritten right away by the constructor, which reads realname from
     * the Parcel; it becomes null again if the sender wrote a null realname.
     */
    private String realname = "";
    private Object idcard;
    private Object idcardFront;
    private Object idcardBack;
    private Object institutionId;
    private int firstInstitutionId;
    private Object secondInstitutionId;
    private Object firstInstitutionName;
    private Object secondInstitutionName;
    private Object myGold;
    private Object frozenGold;
    private int activateCount;
    private double t0MoneyCount;
    private double t1MoneyCount;
    private double qpMoneyCount;
    private double otherMoneyCount;
    private double moneyCount;
    private int payCount;
    private double allMoneyCount;
    private String agent;
    private int userType;

    /**
     * Reads values in exactly the order writeToParcel writes them: id, the two times, sn, mobile,
     * and so on through userType. A Parcel has no field names, so if one side adds, drops or
     * reorders a field, every later read shifts. For example, reading an int where a double was
     * written would give wrong numbers for the rest of the fields.
     */
    protected PersonSearchBean(Parcel in) {
        id = in.readInt();
        createTime = in.readLong();
        updateTime = in.readLong();
        sn = in.readString();
        mobile = in.readString();
        status = in.readInt();
        grade = in.readInt();
        referKey = in.readString();
        referId = in.readInt();
        referName = in.readString();
        firstInstitutionId = in.readInt();
        activateCount = in.readInt();
        t0MoneyCount = in.readDouble();
        t1MoneyCount = in.readDouble();
        qpMoneyCount = in.readDouble();
        otherMoneyCount = in.readDouble();
        moneyCount = in.readDouble();
        payCount = in.readInt();
        allMoneyCount = in.readDouble();
        agent = in.readString();
        // realname is read after agent here and written after agent in writeToParcel, not at its
        // place in the field list; keep both sides in this order.
        realname = in.readString();
        userType = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name when it rebuilds a Parcelable, so
     * it must keep this name and stay static and final.
     */
    public static final Creator<PersonSearchBean> CREATOR = new Creator<PersonSearchBean>() {
        @Override
        public PersonSearchBean createFromParcel(Parcel in) {
            return new PersonSearchBean(in);
        }

        @Override
        public PersonSearchBean[] newArray(int size) {
            return new PersonSearchBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Always null for an instance rebuilt from a Parcel, since checkTime is not parcelled; only
     * setCheckTime on that instance can give it a value.
     */
    public Object getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Object checkTime) {
        this.checkTime = checkTime;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public int getReferId() {
        return referId;
    }

    public void setReferId(int referId) {
        this.referId = referId;
    }

    public String getReferName() {
        return referName;
    }

    public void setReferName(String referName) {
        this.referName = referName;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public Object getIdcard() {
        return idcard;
    }

    public void setIdcard(Object idcard) {
        this.idcard = idcard;
    }

    public Object getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(Object idcardFront) {
        this.idcardFront = idcardFront;
    }

    public Object getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(Object idcardBack) {
        this.idcardBack = idcardBack;
    }

    public Object getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Object institutionId) {
        this.institutionId = institutionId;
    }

    public int getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionId(int firstInstitutionId) {
        this.firstInstitutionId = firstInstitutionId;
    }

    public Object getSecondInstitutionId() {
        return secondInstitutionId;
    }

    public void setSecondInstitutionId(Object secondInstitutionId) {
        this.secondInstitutionId = secondInstitutionId;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public Object getIcon() {
        return icon;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public Object getMyGold() {
        return myGold;
    }

    public void setMyGold(Object myGold) {
        this.myGold = myGold;
    }

    public Object getFrozenGold() {
        return frozenGold;
    }

    public void setFrozenGold(Object frozenGold) {
        this.frozenGold = frozenGold;
    }

    public int getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
    }

    public double getT0MoneyCount() {
        return t0MoneyCount;
    }

    public void setT0MoneyCount(double t0MoneyCount) {
        this.t0MoneyCount = t0MoneyCount;
    }

    public double getT1MoneyCount() {
        return t1MoneyCount;
    }

    public void setT1MoneyCount(double t1MoneyCount) {
        this.t1MoneyCount = t1MoneyCount;
    }

    public double getQpMoneyCount() {
        return qpMoneyCount;
    }

    public void setQpMoneyCount(double qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    public double getOtherMoneyCount() {
        return otherMoneyCount;
    }

    public void setOtherMoneyCount(double otherMoneyCount) {
        this.otherMoneyCount = otherMoneyCount;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public double getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(double allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public Object getFirstInstitutionName() {
        return firstInstitutionName;
    }

    public void setFirstInstitutionName(Object firstInstitutionName) {
        this.firstInstitutionName = firstInstitutionName;
    }

    public Object getSecondInstitutionName() {
        return secondInstitutionName;
    }

    public void setSecondInstitutionName(Object secondInstitutionName) {
        this.secondInstitutionName = secondInstitutionName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }


    /**
     * Writes 22 values, each matched by a read of the same type and position in the Parcel
     * constructor; the flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeString(sn);
        dest.writeString(mobile);
        dest.writeInt(status);
        dest.writeInt(grade);
        dest.writeString(referKey);
        dest.writeInt(referId);
        dest.writeString(referName);
        dest.writeInt(firstInstitutionId);
        dest.writeInt(activateCount);
        dest.writeDouble(t0MoneyCount);
        dest.writeDouble(t1MoneyCount);
        dest.writeDouble(qpMoneyCount);
        dest.writeDouble(otherMoneyCount);
        dest.writeDouble(moneyCount);
        dest.writeInt(payCount);
        dest.writeDouble(allMoneyCount);
        dest.writeString(agent);
        // Written second to last, right after agent, to match the read order in the constructor.
        dest.writeString(realname);
        dest.writeInt(userType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
