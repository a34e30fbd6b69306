/*
 * Holds a single record of many attributes, and only id, mobile, referKey and realname have
 * concrete types. All remaining fields are typed Object and accept any value. Every getter returns
 * its field unchanged and every setter assigns without conversion or null handling, so an unset
 * field reads back as null and an unset id as 0. Because the class is Serializable, writing a
 * record out succeeds only while every value held in an Object field is null or itself
 * serializable.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class structure. Adding, removing
 * or retyping any member changes that value, and streams written before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class InitChangePartnerBean implements Serializable {

    /**
     * id : 1
     * createTime : null
     * updateTime : null
     * status : null
     * checkTime : null
     * grade : null
     * referId : null
     * referName : null
     * showName : null
     * idcard : null
     * idcardFront : null
     * idcardBack : null
     * institutionId : null
     * firstInstitutionId : null
     * secondInstitutionId : null
     * reason : null
     * icon : null
     * myGold : null
     * frozenGold : null
     * activateCount : null
     * allActivateCount : null
     * t0MoneyCount : null
     * t1MoneyCount : null
     * qpMoneyCount : null
     * otherMoneyCount : null
     * moneyCount : null
     * payCount : null
     * allMoneyCount : null
     * agent : null
     * agentAccount : null
     * ownAccount : null
     * flexibleAccount : null
     * firstInstitutionName : null
     * secondInstitutionName : null
     * parentAgent : null
     * referMobile : null
     * rReferKey : null
     * cardholder : null
     * cardNum : null
     * bankName : null
     * abbr : null
     */

    private int id;
    /**
     * Typed Object, like most fields below, so the getter gives no type guarantee: callers must
     * check with instanceof or cast, and a wrong cast fails with ClassCastException at the point
     * of use.
     */
    private Object createTime;
    private Object updateTime;
    /**
     * One of only four fields with a declared type other than Object, and it is absent from the
     * sample listing above.
     */
    private String mobile;
    private Object status;
    private Object checkTime;
    private Object grade;
    /**
     * Plain String; rReferKey further down is a separate Object-typed field with its own
     * accessors.
     */
    private String referKey;
    private Object referId;
    private Object referName;
    /**
     * Typed String, not Object, so it can be passed to text APIs without a cast; it is still null
     * until set.
     */
    private String realname;
    private Object showName;
    private Object idcard;
    private Object idcardFront;
    private Object idcardBack;
    private Object institutionId;
    private Object firstInstitutionId;
    private Object secondInstitutionId;
    private Object reason;
    private Object icon;
    private Object myGold;
    private Object frozenGold;
    private Object activateCount;
    private Object allActivateCount;
    private Object t0MoneyCount;
    private Object t1MoneyCount;
    private Object qpMoneyCount;
    private Object otherMoneyCount;
    private Object moneyCount;
    private Object payCount;
    private Object allMoneyCount;
    private Object agent;
    private Object agentAccount;
    private Object ownAccount;
    private Object flexibleAccount;
    private Object firstInstitutionName;
    private Object secondInstitutionName;
    private Object parentAgent;
    private Object referMobile;
    private Object rReferKey;
    private Object cardholder;
    private Object cardNum;
    private Object bankName;
    private Object abbr;

    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a real id of 0.
     */
    public int getId() {
        return id;
    }

    /**
     * Takes a primitive, so null cannot be passed; the only way to clear the id is to set 0.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored object unchanged; its runtime type is whatever the last setter call
     * supplied.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * There is no null-to-"" defaulting here, unlike the String getters in the day and month
     * entity classes, so callers must check for null.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Object checkTime) {
        this.checkTime = checkTime;
    }

    public Object getGrade() {
        return grade;
    }

    public void setGrade(Object grade) {
        this.grade = grade;
    }

    /**
     * Returns null when unset; nothing in this class checks its format.
     */
    public String getReferKey() {
        return referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public Object getReferId() {
        return referId;
    }

    public void setReferId(Object referId) {
        this.referId = referId;
    }

    public Object getReferName() {
        return referName;
    }

    public void setReferName(Object referName) {
        this.referName = referName;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public Object getShowName() {
        return showName;
    }

    public void setShowName(Object showName) {
        this.showName = showName;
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

    public Object getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionId(Object firstInstitutionId) {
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

    /**
     * This count is typed Object here, while the same-named count in Huobanyjday is a String.
     * Values copied between them need an explicit conversion such as String.valueOf, which turns
     * null into the text "null".
     */
    public Object getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(Object activateCount) {
        this.activateCount = activateCount;
    }

    public Object getAllActivateCount() {
        return allActivateCount;
    }

    public void setAllActivateCount(Object allActivateCount) {
        this.allActivateCount = allActivateCount;
    }

    /**
     * Object-typed like the other money counts, so arithmetic first needs a cast to a numeric type
     * or a parse of its text form.
     */
    public Object getT0MoneyCount() {
        return t0MoneyCount;
    }

    public void setT0MoneyCount(Object t0MoneyCount) {
        this.t0MoneyCount = t0MoneyCount;
    }

    public Object getT1MoneyCount() {
        return t1MoneyCount;
    }

    public void setT1MoneyCount(Object t1MoneyCount) {
        this.t1MoneyCount = t1MoneyCount;
    }

    public Object getQpMoneyCount() {
        return qpMoneyCount;
    }

    public void setQpMoneyCount(Object qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    public Object getOtherMoneyCount() {
        return otherMoneyCount;
    }

    public void setOtherMoneyCount(Object otherMoneyCount) {
        this.otherMoneyCount = otherMoneyCount;
    }

    public Object getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(Object moneyCount) {
        this.moneyCount = moneyCount;
    }

    /**
     * Returned raw; a caller that needs a number must first check that it is non-null and of the
     * expected type.
     */
    public Object getPayCount() {
        return payCount;
    }

    public void setPayCount(Object payCount) {
        this.payCount = payCount;
    }

    public Object getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(Object allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }

    public Object getAgent() {
        return agent;
    }

    public void setAgent(Object agent) {
        this.agent = agent;
    }

    public Object getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(Object agentAccount) {
        this.agentAccount = agentAccount;
    }

    public Object getOwnAccount() {
        return ownAccount;
    }

    public void setOwnAccount(Object ownAccount) {
        this.ownAccount = ownAccount;
    }

    public Object getFlexibleAccount() {
        return flexibleAccount;
    }

    public void setFlexibleAccount(Object flexibleAccount) {
        this.flexibleAccount = flexibleAccount;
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

    public Object getParentAgent() {
        return parentAgent;
    }

    public void setParentAgent(Object parentAgent) {
        this.parentAgent = parentAgent;
    }

    public Object getReferMobile() {
        return referMobile;
    }

    public void setReferMobile(Object referMobile) {
        this.referMobile = referMobile;
    }

    /**
     * The extra R comes from the field name rReferKey; this pair is separate from getReferKey and
     * setReferKey and reads a different field.
     */
    public Object getRReferKey() {
        return rReferKey;
    }

    public void setRReferKey(Object rReferKey) {
        this.rReferKey = rReferKey;
    }

    public Object getCardholder() {
        return cardholder;
    }

    public void setCardholder(Object cardholder) {
        this.cardholder = cardholder;
    }

    /**
     * Returned exactly as stored, with no formatting; it is null until set.
     */
    public Object getCardNum() {
        return cardNum;
    }

    public void setCardNum(Object cardNum) {
        this.cardNum = cardNum;
    }

    public Object getBankName() {
        return bankName;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public Object getAbbr() {
        return abbr;
    }

    /**
     * Like every setter here, this stores the reference without copying, so a mutable value set
     * here can still change later through the caller's own reference.
     */
    public void setAbbr(Object abbr) {
        this.abbr = abbr;
    }
}
