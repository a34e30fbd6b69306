/*
 * Carries one partner record's profile and statistics in a single object: identity and referral
 * fields, institution ids, card and bank fields, gold amounts, qualification flags, transaction
 * totals, and several share and fee rates. Most values are Strings even where they hold numbers or
 * 0/1 flags; a few are primitive ints or doubles, which default to zero, and some are boxed Long
 * or Double, which stay null until set. Accessors store and return fields unchanged, except that
 * getAllQrcodeMoney replaces null with an empty String.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes the List of ListStandTypeBean and the SingleFixBean it
 * refers to. Those objects must therefore be serializable themselves, or writeObject throws
 * NotSerializableException. With no serialVersionUID declared, any change to the fields also
 * changes the derived version id, so instances stored earlier fail to deserialize.
 */
public class PartnerTransctionBean implements Serializable {

    private String id;

    private String createTime;

    private String updateTime;

    private String agents;

    /**
     * frozenGold and myGold are amounts kept as text, so arithmetic needs parsing, e.g. new
     * BigDecimal(getMyGold()). That call throws on null or non-numeric text.
     */
    private String frozenGold;//冻结金币

    private String myGold;//我的金币

    private String mobile;

    /**
     * status is a primitive int, so an instance whose status was never set reads as 0, the same as
     * an explicit 0.
     */
    private int status;

    /**
     * The field is spelled standMonery, and its accessors are getStandMonery and setStandMonery.
     * It is a separate field from the int fields standMoney1 to standMoney4.
     */
    private String standMonery;

    private String checkTime;

    private String grade;

    private String referKey;
    /**
     * As a primitive int, unbindAuth defaults to 0. An instance that never had it set therefore
     * reads as the non-authorising value given in the trailing comment.
     */
    private int unbindAuth;//1 授权解绑，0不授权解绑

    private String referId;

    private String referName;

    private String realname;

    private String showName;

    private String idcard;

    private String idcardFront;

    private String idcardBack;

    /**
     * The institution ids here, and parentInstitutionId further down, are Strings. Matching
     * between them is a String.equals comparison, not a numeric one.
     */
    private String institutionId;
    /**
     * 总统计笔数量
     */
    private Long allPayCount;
    /**
     * 总统计Qpay笔数量
     */
    private Long allQpPayCount;

    private String firstInstitutionId;
    private String firstInstitutionName;
    private String secondInstitutionId;

    private String referMobile;

    /**
     * The accessors for ownMachinAmout come before the field's declaration. Java allows that,
     * since fields are visible anywhere in the class body. The value is a boxed Long, so it is
     * null until set.
     */
    public Long getOwnMachinAmout() {
        return ownMachinAmout;
    }

    public void setOwnMachinAmout(Long ownMachinAmout) {
        this.ownMachinAmout = ownMachinAmout;
    }

    private Long ownMachinAmout;

    /**
     * The accessors for rReferKey are getrReferKey and setrReferKey, which keep the lowercase r
     * right after get and set. Any code that calls them by name must use that exact spelling.
     */
    private String rReferKey;//普通邀请码

    /**
     *
     * 代理商/分公司名称
     */
    private String agent;

    /**
     * 达标次数
     */
    private String standPosNum;
    /**
     * 激活后达标时间
     */
    private String jihuoStandTime;
    /**
     * 是否达标	0：不达标 1：达标
     */
    private String jihuoStand;
    /**
     * [激活后达标次数]
     */
    private String jihuoNum;
    /**
     * 账户是否启用  0：未启用 1：启用
     */
    private String enable;

    /**
     * 等级配置
     */
    private String userGoldConf;

    /**
     * [是否为认证账户]
     */
    private String activeFlag;

    /**
     * t0MoneyCount, t1MoneyCount, qpMoneyCount, otherMoneyCount, moneyCount and payCount are
     * Strings here. PartnerTeamEveryDayData holds the same-named values as double and int, so
     * copying between the two classes needs String.valueOf one way and Double.parseDouble or
     * Integer.parseInt the other.
     */
    private String t0MoneyCount;

    private String t1MoneyCount;

    private String qpMoneyCount;

    private String otherMoneyCount;

    private String moneyCount;

    private String payCount;

    /**
     * 总统计的交易金额
     */
    private String allMoneyCount;

    /**
     * activateCount and allActivateCount are both Strings. Adding them needs parsing first, e.g.
     * Integer.parseInt("3") + Integer.parseInt("5") gives 8, while plain concatenation gives "35".
     */
    private String activateCount;

    private String allActivateCount;

    /**
     * 当前级别单笔分润基数
     */
    private Double shareRate;
    /**
     * 当前级别单笔分润基数-费率
     */
    private String shareFee;

    /**
     * 银行卡持卡人
     */
    private String cardholder;

    /**
     * 银行卡账号
     */
    private String cardNum;

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 所属银行
     */
    private String abbr;

    /**
     * 达标时间
     */
    private String standTime;
    /**
     * 达标商户
     */
    private String standPartner;

    private String userType;

    /**
     * 上级分公司id
     */
    private String parentInstitutionId;

    /**
     * standMoney1 to standMoney4 are primitive ints, so each reads as 0 when it was never set.
     */
    private int standMoney1;

    private int standMoney2;

    private int standMoney3;

    private int standMoney4;

    /**
     * 所有二维码受理金额
     */
    private String allQrcodeMoney;

    /**
     * allQrcodePayCount is an int, while the matching amount, allQrcodeMoney, is a String.
     */
    private int allQrcodePayCount;

    /**
     * The setter stores the given list reference and getList returns that same reference, with no
     * copy made in between. A change made through either one is seen through the other, and the
     * field stays null until setList is called.
     */
    private List<ListStandTypeBean> list;

    /**
     * 当前级别-普通单笔分润费率
     */
    private Double qrcodeRate;

    /**
     * 当前级别单笔分润基数-小盟主
     */
    private Double shareRate1;
    /**
     * 当前级别单笔分润基数-老盟主
     */
    private Double shareRate2;

    /**
     * 当前级别单笔分润基数-费率-小盟主
     */
    private Double shareFee1;

    /**
     * 当前级别单笔分润基数-费率-老盟主
     */
    private Double shareFee2;

    /**
     * businessFee1 and businessFee2 are primitive doubles that default to 0.0. shareFee1 and
     * shareFee2 are boxed Doubles that default to null, and shareFee is a String.
     */
    private double businessFee1;

    private double businessFee2;

    /**
     * fixBean is stored and returned by reference, and it is null until setFixBean is called.
     */
    private SingleFixBean fixBean;

    /**
     * 商户费率是否可以修改申请  1.可以修改，0.不可以修改
     */
    private int mdfyMerTxJud;

    /**
     * The getter and setter for realname sit before the field reason. Field order in the class
     * body has no effect on how these accessors behave.
     */
    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    private String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAgents() {
        return agents;
    }

    public void setAgents(String agents) {
        this.agents = agents;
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

    public String getStandMonery() {
        return standMonery;
    }

    public void setStandMonery(String standMonery) {
        this.standMonery = standMonery;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public String getReferId() {
        return referId;
    }

    public void setReferId(String referId) {
        this.referId = referId;
    }

    public String getReferName() {
        return referName;
    }

    public void setReferName(String referName) {
        this.referName = referName;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public String getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionId(String firstInstitutionId) {
        this.firstInstitutionId = firstInstitutionId;
    }

    public String getSecondInstitutionId() {
        return secondInstitutionId;
    }

    public void setSecondInstitutionId(String secondInstitutionId) {
        this.secondInstitutionId = secondInstitutionId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * icon is declared after its own getter and setter, which Java allows. It is null until
     * setIcon is called.
     */
    private String icon;


    public String getMyGold() {
        return myGold;
    }

    public void setMyGold(String myGold) {
        this.myGold = myGold;
    }

    public String getFrozenGold() {
        return frozenGold;
    }

    public void setFrozenGold(String frozenGold) {
        this.frozenGold = frozenGold;
    }

    public String getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(String activateCount) {
        this.activateCount = activateCount;
    }

    public String getAllActivateCount() {
        return allActivateCount;
    }

    public void setAllActivateCount(String allActivateCount) {
        this.allActivateCount = allActivateCount;
    }

    public String getT0MoneyCount() {
        return t0MoneyCount;
    }

    public void setT0MoneyCount(String t0MoneyCount) {
        this.t0MoneyCount = t0MoneyCount;
    }

    public String getT1MoneyCount() {
        return t1MoneyCount;
    }

    public void setT1MoneyCount(String t1MoneyCount) {
        this.t1MoneyCount = t1MoneyCount;
    }

    public String getQpMoneyCount() {
        return qpMoneyCount;
    }

    public void setQpMoneyCount(String qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    public String getOtherMoneyCount() {
        return otherMoneyCount;
    }

    public void setOtherMoneyCount(String otherMoneyCount) {
        this.otherMoneyCount = otherMoneyCount;
    }

    public String getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }

    public String getPayCount() {
        return payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public String getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(String allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getFirstInstitutionName() {
        return firstInstitutionName;
    }

    public void setFirstInstitutionName(String firstInstitutionName) {
        this.firstInstitutionName = firstInstitutionName;
    }

    public String getReferMobile() {
        return referMobile;
    }

    public void setReferMobile(String referMobile) {
        this.referMobile = referMobile;
    }

    public String getrReferKey() {
        return rReferKey;
    }

    public void setrReferKey(String rReferKey) {
        this.rReferKey = rReferKey;
    }

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAbbr() {
        return abbr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public String getStandTime() {
        return standTime;
    }

    public void setStandTime(String standTime) {
        this.standTime = standTime;
    }

    public String getStandPartner() {
        return standPartner;
    }

    public void setStandPartner(String standPartner) {
        this.standPartner = standPartner;
    }

    public String getStandPosNum() {
        return standPosNum;
    }

    public void setStandPosNum(String standPosNum) {
        this.standPosNum = standPosNum;
    }

    public String getJihuoStandTime() {
        return jihuoStandTime;
    }

    public void setJihuoStandTime(String jihuoStandTime) {
        this.jihuoStandTime = jihuoStandTime;
    }

    /**
     * jihuoStand holds a 0/1 flag as text. A check written as "1".equals(getJihuoStand()) yields
     * false for null, whereas getJihuoStand().equals("1") throws NullPointerException when the
     * value is unset.
     */
    public String getJihuoStand() {
        return jihuoStand;
    }

    public void setJihuoStand(String jihuoStand) {
        this.jihuoStand = jihuoStand;
    }

    public String getJihuoNum() {
        return jihuoNum;
    }

    public void setJihuoNum(String jihuoNum) {
        this.jihuoNum = jihuoNum;
    }

    /**
     * enable is also a 0/1 flag kept as text. The same "1".equals(getEnable()) form avoids a
     * NullPointerException when it was never set.
     */
    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getUserGoldConf() {
        return userGoldConf;
    }

    public void setUserGoldConf(String userGoldConf) {
        this.userGoldConf = userGoldConf;
    }

    public String getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }

    /**
     * The return type is a boxed Double, so it can be null. Assigning the result to a primitive,
     * as in double r = bean.getShareRate(), unboxes it and throws NullPointerException when the
     * rate was never set.
     */
    public Double getShareRate() {
        return shareRate;
    }

    public void setShareRate(Double shareRate) {
        this.shareRate = shareRate;
    }

    /**
     * shareFee is returned as a String, while shareFee1 and shareFee2 are Doubles. Code that
     * handles all three together must convert shareFee first.
     */
    public String getShareFee() {
        return shareFee;
    }

    public void setShareFee(String shareFee) {
        this.shareFee = shareFee;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getParentInstitutionId() {
        return parentInstitutionId;
    }

    public void setParentInstitutionId(String parentInstitutionId) {
        this.parentInstitutionId = parentInstitutionId;
    }

    /**
     * allPayCount and allQpPayCount are boxed Longs and stay null until set. Using them in
     * arithmetic, e.g. getAllPayCount() + 1, unboxes the value and throws NullPointerException on
     * null.
     */
    public Long getAllPayCount() {
        return allPayCount;
    }

    public void setAllPayCount(Long allPayCount) {
        this.allPayCount = allPayCount;
    }

    public Long getAllQpPayCount() {
        return allQpPayCount;
    }

    public void setAllQpPayCount(Long allQpPayCount) {
        this.allQpPayCount = allQpPayCount;
    }

    /**
     * Each standMoney getter returns the stored primitive, which is 0 when unset.
     */
    public int getStandMoney1() {
        return standMoney1;
    }

    public void setStandMoney1(int standMoney1) {
        this.standMoney1 = standMoney1;
    }

    public int getStandMoney2() {
        return standMoney2;
    }

    public void setStandMoney2(int standMoney2) {
        this.standMoney2 = standMoney2;
    }

    public int getStandMoney3() {
        return standMoney3;
    }

    public void setStandMoney3(int standMoney3) {
        this.standMoney3 = standMoney3;
    }

    public int getStandMoney4() {
        return standMoney4;
    }

    public void setStandMoney4(int standMoney4) {
        this.standMoney4 = standMoney4;
    }

    public Double getQrcodeRate() {
        return qrcodeRate;
    }

    public void setQrcodeRate(Double qrcodeRate) {
        this.qrcodeRate = qrcodeRate;
    }

    /**
     * shareRate1, shareRate2, shareFee1 and shareFee2 are boxed Doubles. Each getter can return
     * null and needs a null check before unboxing.
     */
    public Double getShareRate1() {
        return shareRate1;
    }

    public void setShareRate1(Double shareRate1) {
        this.shareRate1 = shareRate1;
    }

    public Double getShareRate2() {
        return shareRate2;
    }

    public void setShareRate2(Double shareRate2) {
        this.shareRate2 = shareRate2;
    }

    public Double getShareFee1() {
        return shareFee1;
    }

    public void setShareFee1(Double shareFee1) {
        this.shareFee1 = shareFee1;
    }

    public Double getShareFee2() {
        return shareFee2;
    }

    public void setShareFee2(Double shareFee2) {
        this.shareFee2 = shareFee2;
    }

    /**
     * This is the only getter in the class that changes its value. A null field comes back as an
     * empty String, so after setAllQrcodeMoney(null) the getter returns "" and not null. Every
     * other getter returns its field as stored.
     */
    public String getAllQrcodeMoney() {
        return allQrcodeMoney == null ? "" : allQrcodeMoney;
    }

    public void setAllQrcodeMoney(String allQrcodeMoney) {
        this.allQrcodeMoney = allQrcodeMoney;
    }

    public int getAllQrcodePayCount() {
        return allQrcodePayCount;
    }

    public void setAllQrcodePayCount(int allQrcodePayCount) {
        this.allQrcodePayCount = allQrcodePayCount;
    }

    public List<ListStandTypeBean> getList() {
        return list;
    }

    public void setList(List<ListStandTypeBean> list) {
        this.list = list;
    }

    public double getBusinessFee1() {
        return businessFee1;
    }

    public void setBusinessFee1(double businessFee1) {
        this.businessFee1 = businessFee1;
    }

    public double getBusinessFee2() {
        return businessFee2;
    }

    public void setBusinessFee2(double businessFee2) {
        this.businessFee2 = businessFee2;
    }

    /**
     * Returns the same SingleFixBean reference that was set, so changes made through it affect
     * this object's state.
     */
    public SingleFixBean getFixBean() {
        return fixBean;
    }

    public void setFixBean(SingleFixBean fixBean) {
        this.fixBean = fixBean;
    }

    /**
     * mdfyMerTxJud is a primitive int defaulting to 0, so an unset value reads as the
     * not-modifiable case described by the field's comment.
     */
    public int getMdfyMerTxJud() {
        return mdfyMerTxJud;
    }

    public void setMdfyMerTxJud(int mdfyMerTxJud) {
        this.mdfyMerTxJud = mdfyMerTxJud;
    }

    public int getUnbindAuth() {
        return unbindAuth;
    }

    public void setUnbindAuth(int unbindAuth) {
        this.unbindAuth = unbindAuth;
    }
}
