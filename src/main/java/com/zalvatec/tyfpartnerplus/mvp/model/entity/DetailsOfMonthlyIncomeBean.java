/*
 * Holds one income record as plain fields with getters and setters: identity, institution links,
 * transaction counts and totals, money amounts, a status and a nested list. No method derives one
 * field from another. Totals, ratios and tax amounts are stored exactly as set, so any consistency
 * among them depends on whoever fills the object. Int and long fields read 0, double fields 0.0
 * and references null until their setters run.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.util.List;

public class DetailsOfMonthlyIncomeBean {

    private int id;
    private long createTime;
    /**
     * updateTime is a long here, so an unset value reads 0 rather than null and cannot be told
     * apart from a stored 0.
     */
    private long updateTime;
    /**
     * incomeDate is kept as a String while createTime and updateTime are long; neither side is
     * parsed or format-checked.
     */
    private String incomeDate;
    private int partnerId;
    /**
     * agent and ownAccountId form the same pair that the first and second institution groups below
     * repeat under their own prefixes.
     */
    private String agent;
    private int ownAccountId;
    private String referKey;
    private String realname;
    /**
     * The first and second institution groups each hold an id, an agent string, an own-account id
     * and a name, in the same order. Ids are ints, so a missing second institution reads 0 rather
     * than null.
     */
    private int firstInstitutionId;
    private String firstInstitutionAgent;
    private int firstOwnAccountId;
    private String firstInstitutionName;
    private int secondInstitutionId;
    private String secondInstitutionAgent;
    private int secondOwnAccountId;
    private String secondInstitutionName;
    /**
     * The self and subset figures mirror each other: a count, a total, and T0 and T1 amounts. The
     * class never checks that the T0 and T1 amounts add up to the total, so a total of 100.0 set
     * with 60.0 and 30.0 is stored unchanged. selfTransactionsNum has a plural s that
     * subsetTransactionNum lacks, and this carries into their getter and setter names.
     */
    private int selfTransactionsNum;
    private double selfTransactionMoney;
    private double selfT0Money;
    private double selfT1Money;
    private int subsetTransactionNum;
    private double subsetTransactionMoney;
    private double subsetT0Money;
    private double subsetT1Money;
    /**
     * ratio and crownRatio are plain doubles with no range check, so a value such as 1.5 or -0.2
     * is accepted as readily as 0.05.
     */
    private double ratio;
    private double transactionMoney;
    private int bigCustomerNum;
    private double transactionManageMoney;
    private int diamondNum;
    private double diamondMoney;
    private double crownRatio;
    private double crownMoney;
    /**
     * allMoney, taxAllMoney and taxMoney are independent fields; none is computed here from the
     * others or from the counts and money fields above.
     */
    private double allMoney;
    private double taxAllMoney;
    private double taxMoney;
    /**
     * incomeStatus is an int with no listed values; errorInfo beside it stays null unless a setter
     * stores text.
     */
    private int incomeStatus;
    private String errorInfo;
    /**
     * giveFlag is an int rather than a boolean, so any int can be stored, not just 0 and 1.
     */
    private int giveFlag;
    /**
     * childrens has an unbounded wildcard type, so its elements read back only as Object and
     * nothing but null can be added through this reference.
     */
    private List<?> childrens;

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

    public String getIncomeDate() {
        return incomeDate;
    }

    public void setIncomeDate(String incomeDate) {
        this.incomeDate = incomeDate;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public int getOwnAccountId() {
        return ownAccountId;
    }

    public void setOwnAccountId(int ownAccountId) {
        this.ownAccountId = ownAccountId;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionId(int firstInstitutionId) {
        this.firstInstitutionId = firstInstitutionId;
    }

    public String getFirstInstitutionAgent() {
        return firstInstitutionAgent;
    }

    public void setFirstInstitutionAgent(String firstInstitutionAgent) {
        this.firstInstitutionAgent = firstInstitutionAgent;
    }

    public int getFirstOwnAccountId() {
        return firstOwnAccountId;
    }

    public void setFirstOwnAccountId(int firstOwnAccountId) {
        this.firstOwnAccountId = firstOwnAccountId;
    }

    public String getFirstInstitutionName() {
        return firstInstitutionName;
    }

    public void setFirstInstitutionName(String firstInstitutionName) {
        this.firstInstitutionName = firstInstitutionName;
    }

    public int getSecondInstitutionId() {
        return secondInstitutionId;
    }

    public void setSecondInstitutionId(int secondInstitutionId) {
        this.secondInstitutionId = secondInstitutionId;
    }

    public String getSecondInstitutionAgent() {
        return secondInstitutionAgent;
    }

    public void setSecondInstitutionAgent(String secondInstitutionAgent) {
        this.secondInstitutionAgent = secondInstitutionAgent;
    }

    public int getSecondOwnAccountId() {
        return secondOwnAccountId;
    }

    public void setSecondOwnAccountId(int secondOwnAccountId) {
        this.secondOwnAccountId = secondOwnAccountId;
    }

    public String getSecondInstitutionName() {
        return secondInstitutionName;
    }

    public void setSecondInstitutionName(String secondInstitutionName) {
        this.secondInstitutionName = secondInstitutionName;
    }

    public int getSelfTransactionsNum() {
        return selfTransactionsNum;
    }

    public void setSelfTransactionsNum(int selfTransactionsNum) {
        this.selfTransactionsNum = selfTransactionsNum;
    }

    public double getSelfTransactionMoney() {
        return selfTransactionMoney;
    }

    public void setSelfTransactionMoney(double selfTransactionMoney) {
        this.selfTransactionMoney = selfTransactionMoney;
    }

    public double getSelfT0Money() {
        return selfT0Money;
    }

    public void setSelfT0Money(double selfT0Money) {
        this.selfT0Money = selfT0Money;
    }

    public double getSelfT1Money() {
        return selfT1Money;
    }

    public void setSelfT1Money(double selfT1Money) {
        this.selfT1Money = selfT1Money;
    }

    public int getSubsetTransactionNum() {
        return subsetTransactionNum;
    }

    public void setSubsetTransactionNum(int subsetTransactionNum) {
        this.subsetTransactionNum = subsetTransactionNum;
    }

    public double getSubsetTransactionMoney() {
        return subsetTransactionMoney;
    }

    public void setSubsetTransactionMoney(double subsetTransactionMoney) {
        this.subsetTransactionMoney = subsetTransactionMoney;
    }

    public double getSubsetT0Money() {
        return subsetT0Money;
    }

    public void setSubsetT0Money(double subsetT0Money) {
        this.subsetT0Money = subsetT0Money;
    }

    public double getSubsetT1Money() {
        return subsetT1Money;
    }

    public void setSubsetT1Money(double subsetT1Money) {
        this.subsetT1Money = subsetT1Money;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public double getTransactionMoney() {
        return transactionMoney;
    }

    public void setTransactionMoney(double transactionMoney) {
        this.transactionMoney = transactionMoney;
    }

    public int getBigCustomerNum() {
        return bigCustomerNum;
    }

    public void setBigCustomerNum(int bigCustomerNum) {
        this.bigCustomerNum = bigCustomerNum;
    }

    public double getTransactionManageMoney() {
        return transactionManageMoney;
    }

    public void setTransactionManageMoney(double transactionManageMoney) {
        this.transactionManageMoney = transactionManageMoney;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public double getDiamondMoney() {
        return diamondMoney;
    }

    public void setDiamondMoney(double diamondMoney) {
        this.diamondMoney = diamondMoney;
    }

    public double getCrownRatio() {
        return crownRatio;
    }

    public void setCrownRatio(double crownRatio) {
        this.crownRatio = crownRatio;
    }

    public double getCrownMoney() {
        return crownMoney;
    }

    public void setCrownMoney(double crownMoney) {
        this.crownMoney = crownMoney;
    }

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public double getTaxAllMoney() {
        return taxAllMoney;
    }

    public void setTaxAllMoney(double taxAllMoney) {
        this.taxAllMoney = taxAllMoney;
    }

    public double getTaxMoney() {
        return taxMoney;
    }

    public void setTaxMoney(double taxMoney) {
        this.taxMoney = taxMoney;
    }

    public int getIncomeStatus() {
        return incomeStatus;
    }

    public void setIncomeStatus(int incomeStatus) {
        this.incomeStatus = incomeStatus;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getGiveFlag() {
        return giveFlag;
    }

    public void setGiveFlag(int giveFlag) {
        this.giveFlag = giveFlag;
    }

    /**
     * Returns the stored list reference itself, so changes made through another reference to that
     * list show up here. It is null until set.
     */
    public List<?> getChildrens() {
        return childrens;
    }

    /**
     * Stores the given list reference without copying, and accepts null or a list of any element
     * type.
     */
    public void setChildrens(List<?> childrens) {
        this.childrens = childrens;
    }
}
