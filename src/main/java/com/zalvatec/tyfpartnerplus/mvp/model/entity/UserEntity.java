/*
 * Holds the signed-in account's profile as plain fields with accessors, plus static helpers that
 * keep that profile and a session token in one preferences file. setUser turns an instance into
 * JSON with Gson, and getUser parses the stored string back through JsonUtils. setToken and
 * getToken store the token as a raw string next to the profile. isLogin and isOrganization read
 * from that store, not from any in-memory instance, so they reflect only what was last saved. A
 * Parcel constructor restores a subset of fields in a fixed order.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import android.os.Parcel;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable, every non-transient instance field takes part in Java serialization, so any
 * value placed in the Object or list fields must itself be serializable at that time.
 */
public class UserEntity implements Serializable {

    private String agents;
    private int id;
    private String createTime;
    private String updateTime;
    private String mobile;
    private int status;
    /**
     * Declared as Object, so the runtime type depends on what the parser produced. Callers must
     * check it with instanceof before casting, and the same holds for every other Object-typed
     * field here.
     */
    private Object checkTime;
    private int grade;
    private String referKey;
    private int referId;
    private String referName;
    private String realname;
    private String idcard;
    private String idcardFront;
    private String idcardBack;
    /**
     * Starts at -1, so an instance made with the no-arg constructor, or parsed from JSON that
     * lacks this key by a parser that runs that constructor, counts as having no institution.
     * isOrganization tests against exactly this -1.
     */
    private int institutionId = -1;
    private int firstInstitutionId;
    private int secondInstitutionId;
    private Object reason;
    private Object icon;
    private int myGold;
    private int frozenGold;
    private int activateCount;
    private double t0MoneyCount;
    private double t1MoneyCount;
    private double qpMoneyCount;
    private double otherMoneyCount;
    private double moneyCount;
    private int payCount;
    private double allMoneyCount;
    private String agent;
    private String agentAccount;
    private Object ownAccount;
    private Object flexibleAccount;
    private String referMobile;
    private Object firstInstitutionName;
    private Object secondInstitutionName;
    private Object parentAgent;
    private Object allActivateCount;
    private String activeFlag;
    private String refactiveFlag;
    private int standMoney4;
    private double shareFee1;
    private double shareFee2;
    private double qrcodeRate;
    private int userType;
    /**
     * Gson keys each field by its exact Java name, so the stored JSON uses up_referKey and
     * rReferKey verbatim. Renaming any field changes its key, and profiles saved earlier then lose
     * that value when read back.
     */
    private String up_referKey;

    /**
     * Starts as "" so a fresh instance returns "" instead of null. The setter and the Parcel
     * constructor can still replace it with null.
     */
    private String showName = "";
    private String pushPre = "";//推送前缀

    public String getPushPre() {
        return pushPre;
    }

    public void setPushPre(String pushPre) {
        this.pushPre = pushPre;
    }

    /******************** 用户信息保存到本地 *********************/
    public static void setUser(UserEntity userEntity) {
        // Each call replaces the whole stored profile. Gson writes every non-static, non-transient
        // field, including list, fixBean and the Object values, and a null argument is stored as
        // the text "null".
        Gson gson = new Gson();
        String userStr = gson.toJson(userEntity);
        SPUtils.getInstance(AppConstants.USER_SP).put(AppConstants.USER_ENTITY_KEY, userStr);
    }

    public static UserEntity getUser() {
        // Re-reads and re-parses the preference on every call. Edits to the returned object are
        // stored only when it is passed back to setUser.
        String userStr = SPUtils.getInstance(AppConstants.USER_SP).getString(AppConstants.USER_ENTITY_KEY);
        return (UserEntity) JsonUtils.fromJson(userStr, UserEntity.class);
    }

    /******************** Token保存到本地 *********************/
    public static void setToken(String token) {
        // The token uses the same preferences file as the profile but its own key, so setUser and
        // setToken never overwrite each other.
        SPUtils.getInstance(AppConstants.USER_SP).put(AppConstants.TOKEN_KEY, token);
    }

    public static String getToken() {
        return SPUtils.getInstance(AppConstants.USER_SP).getString(AppConstants.TOKEN_KEY);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getMobile() {
        // Unlike the other String getters, this one turns a null mobile into "", so callers can
        // use the result without a null check.
        return mobile == null ? "" : mobile;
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

    public int getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public int getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionId(int firstInstitutionId) {
        this.firstInstitutionId = firstInstitutionId;
    }

    public int getSecondInstitutionId() {
        return secondInstitutionId;
    }

    public void setSecondInstitutionId(int secondInstitutionId) {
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

    public int getMyGold() {
        return myGold;
    }

    public void setMyGold(int myGold) {
        this.myGold = myGold;
    }

    public int getFrozenGold() {
        return frozenGold;
    }

    public void setFrozenGold(int frozenGold) {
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

    public String getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(String agentAccount) {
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

    public Object getAllActivateCount() {
        return allActivateCount;
    }

    public void setAllActivateCount(Object allActivateCount) {
        this.allActivateCount = allActivateCount;
    }

    public String getReferMobile() {
        return referMobile;
    }

    public void setReferMobile(String referMobile) {
        this.referMobile = referMobile;
    }


    /**
     * Running this constructor applies the field initializers (institutionId -1, showName and
     * pushPre ""). A parser that uses it keeps those values for keys missing from the input.
     */
    public UserEntity() {
    }

    /**
     * Reads values strictly in sequence, so the parcel must have been written with exactly these
     * types in this order. For example, pushPre is read third, between createTime and updateTime,
     * so a writer that put updateTime third would leave the two swapped. Fields not read here,
     * such as agents, checkTime, standMoney4, qrcodeRate, up_referKey, standType, list and
     * businessFee1, keep Java defaults. institutionId, showName and pushPre lose their initial
     * values to whatever is read.
     */
    protected UserEntity(Parcel in) {
        this.id = in.readInt();
        this.createTime = in.readString();
        this.pushPre = in.readString();
        this.updateTime = in.readString();
        this.mobile = in.readString();
        this.status = in.readInt();
        this.grade = in.readInt();
        this.referKey = in.readString();
        this.referId = in.readInt();
        this.referName = in.readString();
        this.realname = in.readString();
        this.idcard = in.readString();
        this.idcardFront = in.readString();
        this.idcardBack = in.readString();
        this.institutionId = in.readInt();
        this.firstInstitutionId = in.readInt();
        this.secondInstitutionId = in.readInt();
        this.myGold = in.readInt();
        this.frozenGold = in.readInt();
        this.activateCount = in.readInt();
        this.t0MoneyCount = in.readDouble();
        this.t1MoneyCount = in.readDouble();
        this.qpMoneyCount = in.readDouble();
        this.otherMoneyCount = in.readDouble();
        this.moneyCount = in.readDouble();
        this.payCount = in.readInt();
        this.allMoneyCount = in.readDouble();
        this.agent = in.readString();
        this.agentAccount = in.readString();
        this.referMobile = in.readString();
        this.showName = in.readString();
        this.activeFlag = in.readString();
        this.refactiveFlag = in.readString();
        this.userType = in.readInt();
        // standMoney1 to standMoney3 and shareRate1 and shareRate2 are declared further down the
        // class. The parcel order is set only by the sequence of these reads, not by where the
        // fields are declared.
        this.standMoney1 = in.readInt();
        this.standMoney2 = in.readInt();
        this.standMoney3 = in.readInt();
        this.shareRate1 = in.readDouble();
        this.shareRate2 = in.readDouble();
        this.shareFee1 = in.readDouble();
        this.shareFee2 = in.readDouble();
    }

    public String getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }

    public String getRefactiveFlag() {
        return refactiveFlag;
    }

    public void setRefactiveFlag(String refactiveFlag) {
        this.refactiveFlag = refactiveFlag;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }


    private Object rReferKey;
    private Object cardholder;//持卡人
    private Object cardNum;//银行卡号
    private Object bankName;//银行名称
    private Object abbr;//银行卡缩写
    private Object standTime;//达标时间
    private Object standPartner;//达标合伙人
    private Object standPosNum;//达标pos数量
    private Object jihuoStandTime;//代理商激活达标时间
    private Object jihuoStand;//代理商达标合伙人
    private Object jihuoNum;//代理商达标激活数量
    private int enable;
    private int userGoldConf;//分润的钻头
    private double shareRate;//机构费率
    /**
     * Held as a String while shareFee1 and shareFee2 are doubles, so this one must be converted
     * before it is compared with or added to them.
     */
    private String shareFee;//机构分润
    private Object parentInstitutionId;//上级机构号
    private Object allQpPayCount;//产生总交易数量
    private Object allPayCount;//代理商产生总交易数量
    private Object ownMachinAmout;//代理商机购机数量

    private int standMoney1;
    private int standMoney2;
    private int standMoney3;
    private double shareRate1;
    private double shareRate2;

    /**
     * Counts the user as logged in whenever the stored token is any string other than "". It
     * checks neither the token's validity nor whether a profile is saved. It relies on
     * SPUtils.getString returning "" for a missing key, so logging out means removing the key or
     * storing "".
     */
    public static boolean isLogin() {
        return !getToken().equals("");
    }

    public int getStandMoney4() {
        return standMoney4;
    }

    public void setStandMoney4(int standMoney4) {
        this.standMoney4 = standMoney4;
    }

    public double getQrcodeRate() {
        return qrcodeRate;
    }

    public void setQrcodeRate(double qrcodeRate) {
        this.qrcodeRate = qrcodeRate;
    }

    public double getShareFee1() {
        return shareFee1;
    }

    public void setShareFee1(double shareFee1) {
        this.shareFee1 = shareFee1;
    }

    public double getShareFee2() {
        return shareFee2;
    }

    public void setShareFee2(double shareFee2) {
        this.shareFee2 = shareFee2;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean checkCertification() {
        // Any nonzero status counts as certified: status 0 gives false, while 1 or 2 give true.
        // Unlike the static helpers, this reads the instance it is called on.
        return status != 0;
    }

    /**
     * Reads the stored profile, not an instance, parsing it once for the null check and again for
     * the id. With no saved profile it returns false; otherwise it returns true for any
     * institutionId other than -1, including 0.
     */
    public static boolean isOrganization() {
        if (getUser() == null) {
            return false;
        }
        return getUser().getInstitutionId() != -1;
    }

    public String getUp_referKey() {
        return up_referKey;
    }

    public void setUp_referKey(String up_referKey) {
        this.up_referKey = up_referKey;
    }

    public String getAgents() {
        return agents;
    }

    public void setAgents(String agents) {
        this.agents = agents;
    }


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

    public void setAbbr(Object abbr) {
        this.abbr = abbr;
    }

    public Object getStandTime() {
        return standTime;
    }

    public void setStandTime(Object standTime) {
        this.standTime = standTime;
    }

    public Object getStandPartner() {
        return standPartner;
    }

    public void setStandPartner(Object standPartner) {
        this.standPartner = standPartner;
    }

    public Object getStandPosNum() {
        return standPosNum;
    }

    public void setStandPosNum(Object standPosNum) {
        this.standPosNum = standPosNum;
    }

    public Object getJihuoStandTime() {
        return jihuoStandTime;
    }

    public void setJihuoStandTime(Object jihuoStandTime) {
        this.jihuoStandTime = jihuoStandTime;
    }

    public Object getJihuoStand() {
        return jihuoStand;
    }

    public void setJihuoStand(Object jihuoStand) {
        this.jihuoStand = jihuoStand;
    }

    public Object getJihuoNum() {
        return jihuoNum;
    }

    public void setJihuoNum(Object jihuoNum) {
        this.jihuoNum = jihuoNum;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getUserGoldConf() {
        return userGoldConf;
    }

    public void setUserGoldConf(int userGoldConf) {
        this.userGoldConf = userGoldConf;
    }

    public double getShareRate() {
        return shareRate;
    }

    public void setShareRate(double shareRate) {
        this.shareRate = shareRate;
    }

    public String getShareFee() {
        return shareFee;
    }

    public void setShareFee(String shareFee) {
        this.shareFee = shareFee;
    }

    public Object getParentInstitutionId() {
        return parentInstitutionId;
    }

    public void setParentInstitutionId(Object parentInstitutionId) {
        this.parentInstitutionId = parentInstitutionId;
    }

    public Object getAllQpPayCount() {
        return allQpPayCount;
    }

    public void setAllQpPayCount(Object allQpPayCount) {
        this.allQpPayCount = allQpPayCount;
    }

    public Object getAllPayCount() {
        return allPayCount;
    }

    public void setAllPayCount(Object allPayCount) {
        this.allPayCount = allPayCount;
    }

    public Object getOwnMachinAmout() {
        return ownMachinAmout;
    }

    public void setOwnMachinAmout(Object ownMachinAmout) {
        this.ownMachinAmout = ownMachinAmout;
    }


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

    public double getShareRate1() {
        return shareRate1;
    }

    public void setShareRate1(double shareRate1) {
        this.shareRate1 = shareRate1;
    }

    public double getShareRate2() {
        return shareRate2;
    }

    public void setShareRate2(double shareRate2) {
        this.shareRate2 = shareRate2;
    }

    /**
     * 达标配置跟详细信息
     */
    private int standType;//类型 0未配置 1单一 2固定达标
    /**
     * The reward amount is kept as text, so any arithmetic on it must parse it first.
     */
    private String standMonery;//奖励金额
    /**
     * Stays null unless set through setList or parsed in; the Parcel constructor does not read it,
     * so callers should check for null before iterating.
     */
    private List<ListStandTypeBean> list;//单一配置
    private SingleFixBean fixBean;

    public int getStandType() {
        return standType;
    }

    public void setStandType(int standType) {
        this.standType = standType;
    }

    public String getStandMonery() {
        return standMonery;
    }

    public void setStandMonery(String standMonery) {
        this.standMonery = standMonery;
    }

    /**
     * Returns the field itself, not a copy, so changes made through the returned list alter this
     * instance.
     */
    public List<ListStandTypeBean> getList() {
        return list;
    }

    public void setList(List<ListStandTypeBean> list) {
        this.list = list;
    }

    public SingleFixBean getFixBean() {
        return fixBean;
    }

    public void setFixBean(SingleFixBean fixBean) {
        this.fixBean = fixBean;
    }

    /**
     * These three fields are filled only through their setters or by JSON parsing; the Parcel
     * constructor leaves them at 0.
     */
    private double businessFee1;
    private double businessFee2;
    private int mdfyMerTxJud;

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

    public int getMdfyMerTxJud() {
        return mdfyMerTxJud;
    }

    public void setMdfyMerTxJud(int mdfyMerTxJud) {
        this.mdfyMerTxJud = mdfyMerTxJud;
    }
}
