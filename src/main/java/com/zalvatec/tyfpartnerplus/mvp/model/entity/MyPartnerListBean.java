/*
 * Holds one record of a large, flat set of fields (ids, names, contact and card strings,
 * institution ids and names, referral fields, counts, amounts and flags), with one getter and one
 * setter per field and no other logic. Being Serializable, every field, including those declared
 * after the accessors, is part of a serialized instance. No getter converts or substitutes a
 * value: String getters return null when a value was never set, and numeric getters return 0.
 * Fields are independent, and nothing here keeps counts or totals consistent with each other.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

public class MyPartnerListBean implements Serializable{

    /**
     * Strings such as bankName, idcardFront and icon are kept exactly as given, with no trimming,
     * format check or length limit.
     */
    private String bankName;
    /**
     * A plain int whose values this class neither names nor limits; grade and activeFlag are
     * handled the same way.
     */
    private int status;
    private String idcardFront;
    private int id;
    private String icon;
    private String mobile;
    /**
     * moneyCount is stored apart from t0MoneyCount, t1MoneyCount, qpMoneyCount and
     * otherMoneyCount, so setting t1MoneyCount to 30 leaves moneyCount unchanged.
     */
    private double moneyCount;

    /**
     * activateCount and allActivateCount are stored separately, so no rule here keeps one at or
     * below the other.
     */
    private int activateCount;
    /**
     * createTime, updateTime and checkTime are Strings returned unparsed, in whatever format the
     * setter or deserializer supplied.
     */
    private String createTime;
    private String cardholder;

    private String realname;
    private String reason;
    private String agent;
    private String ownAccount;
    private String payPassword;
    private int firstInstitutionId;
    private int secondInstitutionId;
    private String flexibleAccount;
    private int referId;
    private String referMobile;
    private String parentAgent;
    private String cardNum;
    /**
     * myGold and frozenGold are ints, so they hold whole numbers only, and int arithmetic on them
     * wraps past 2147483647 into negative values.
     */
    private int myGold;
    private int frozenGold;
    private String agentAccount;
    private String updateTime;
    private String idcardBack;
    private int institutionId;
    private String password;
    private String checkTime;
    private int payCount;
    private int grade;
    private String referName;
    private String secondInstitutionName;
    private int allActivateCount;              //累计激活数
    private double allMoneyCount;              //累计交易额
    /**
     * An int while the other amount fields are double, so a value such as 12.5 cannot be stored
     * here without losing the .5.
     */
    private int qpMoneyCount;
    private String idcard;
    private String referKey;
    private String abbr;
    /**
     * Kept apart from referKey, with its own accessor pair, and neither field is filled from the
     * other.
     */
    private String rReferKey;
    private String firstInstitutionName;

    public String getAbbr() {
        return abbr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public int getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }

    public int getAllActivateCount() {
        return allActivateCount;
    }

    public void setAllActivateCount(int allActivateCount) {
        this.allActivateCount = allActivateCount;
    }

    public double getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(double allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionId(int firstInstitutionId) {
        this.firstInstitutionId = firstInstitutionId;
    }

    public String getFirstInstitutionName() {
        return firstInstitutionName;
    }

    public void setFirstInstitutionName(String firstInstitutionName) {
        this.firstInstitutionName = firstInstitutionName;
    }

    public String getFlexibleAccount() {
        return flexibleAccount;
    }

    public void setFlexibleAccount(String flexibleAccount) {
        this.flexibleAccount = flexibleAccount;
    }

    public int getFrozenGold() {
        return frozenGold;
    }

    public void setFrozenGold(int frozenGold) {
        this.frozenGold = frozenGold;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getMyGold() {
        return myGold;
    }

    public void setMyGold(int myGold) {
        this.myGold = myGold;
    }

    public String getOwnAccount() {
        return ownAccount;
    }

    public void setOwnAccount(String ownAccount) {
        this.ownAccount = ownAccount;
    }

    public String getParentAgent() {
        return parentAgent;
    }

    public void setParentAgent(String parentAgent) {
        this.parentAgent = parentAgent;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public int getQpMoneyCount() {
        return qpMoneyCount;
    }

    public void setQpMoneyCount(int qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    /**
     * JavaBeans introspection reads this accessor as the property RReferKey, because the name
     * after get starts with two capitals. Field-based mapping uses the field name rReferKey.
     */
    public String getRReferKey() {
        return rReferKey;
    }

    public void setRReferKey(String rReferKey) {
        this.rReferKey = rReferKey;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getReferId() {
        return referId;
    }

    public void setReferId(int referId) {
        this.referId = referId;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public String getReferMobile() {
        return referMobile;
    }

    public void setReferMobile(String referMobile) {
        this.referMobile = referMobile;
    }

    public String getReferName() {
        return referName;
    }

    public void setReferName(String referName) {
        this.referName = referName;
    }

    public int getSecondInstitutionId() {
        return secondInstitutionId;
    }

    public void setSecondInstitutionId(int secondInstitutionId) {
        this.secondInstitutionId = secondInstitutionId;
    }

    public String getSecondInstitutionName() {
        return secondInstitutionName;
    }

    public void setSecondInstitutionName(String secondInstitutionName) {
        this.secondInstitutionName = secondInstitutionName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public double getOtherMoneyCount() {
        return otherMoneyCount;
    }

    public void setOtherMoneyCount(double otherMoneyCount) {
        this.otherMoneyCount = otherMoneyCount;
    }

    /**
     * Declared after the accessors that use them, which Java allows; they behave like the fields
     * above and start at 0.0.
     */
    private double t0MoneyCount;
    private double t1MoneyCount;
    private double otherMoneyCount;


    /**
     * Added after the other fields, but like them it is only stored and returned, with no logic
     * tied to its value.
     */
    private int activeFlag;

    public int getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }
}
