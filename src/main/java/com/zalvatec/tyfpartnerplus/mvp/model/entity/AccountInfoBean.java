/*
 * Carries one account record between Android components through the Parcelable mechanism. The
 * Parcel constructor, reached through CREATOR, reads fields back in exactly the sequence
 * writeToParcel writes them. A Parcel stores only values and no field names, so both sequences
 * must change together. All amounts and dates are kept as strings; accountTypeId is the one int
 * field.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor is protected and takes a Parcel, so code outside this package and its
 * subclasses obtains instances through CREATOR.
 */
public class AccountInfoBean implements Parcelable {
    private String id; //账户信息主键
    private String accountTel; //注册手机号
    private String accountIdCard; //注册身份证号
    private String realName; //真实姓名
    private int accountTypeId; //注册类型 (角色ID)
    private String accountType; //账号类型名称
    private String accountStatus; //账号状态
    private String createTime; //创建时间
    private String accountFrozenDate;
    /**
     * Amounts are strings here, unlike the double balances in AccountAllBean.AccountBean, so any
     * arithmetic on them needs parsing first.
     */
    private String accountAmt; //账户积分(智币)
    private String accountFrozenAmt; //账户积分(冻结智币)
    private String accountFreeAmt; //账户积分(可用智币)
    private String partnerId; //合伙人ID
    private String infoOther; //其他
    private String sumAmt; //账户积分(总智币)
    private String subAccountsAmt; //子账户智币
    /**
     * Separate from the int accountTypeId, and both are parcelled, so keep them distinct when
     * editing either sequence.
     */
    private String accountTypeIds; //账号类型
    private String accountTypes; //账号类型
    private String referKey;
    private String showFlag; //是否追加显隐栏标志
    private String showTitle; //显隐栏标题
    private String contentTitle; //跳转H5 标题
    private String contentUrl; //跳转H5 链接

    /**
     * Reads twenty-three values in fixed order: four strings, one int for accountTypeId, then
     * eighteen strings.
     */
    protected AccountInfoBean(Parcel in) {
        id = in.readString();
        accountTel = in.readString();
        accountIdCard = in.readString();
        realName = in.readString();
        // This read must stay a readInt at the fifth position; reading this slot any other way
        // would desynchronise every read that follows.
        accountTypeId = in.readInt();
        accountType = in.readString();
        accountStatus = in.readString();
        createTime = in.readString();
        accountFrozenDate = in.readString();
        accountAmt = in.readString();
        accountFrozenAmt = in.readString();
        accountFreeAmt = in.readString();
        partnerId = in.readString();
        infoOther = in.readString();
        sumAmt = in.readString();
        subAccountsAmt = in.readString();
        accountTypeIds = in.readString();
        accountTypes = in.readString();
        referKey = in.readString();
        showFlag = in.readString();
        showTitle = in.readString();
        // contentUrl comes before contentTitle here, which differs from the field declaration
        // order but matches writeToParcel; only the parcel order counts.
        contentUrl = in.readString();
        contentTitle = in.readString();
    }

    /**
     * Android looks up this public static field to rebuild instances; newArray lets typed arrays
     * of the class be unmarshalled.
     */
    public static final Creator<AccountInfoBean> CREATOR = new Creator<AccountInfoBean>() {
        @Override
        public AccountInfoBean createFromParcel(Parcel in) {
            return new AccountInfoBean(in);
        }

        @Override
        public AccountInfoBean[] newArray(int size) {
            return new AccountInfoBean[size];
        }
    };

    /**
     * Getters here return fields as stored, so any of them can be null; there is no empty-string
     * fallback like the one in AgentDetailBean.getPartnerId.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountTel() {
        return accountTel;
    }

    public void setAccountTel(String accountTel) {
        this.accountTel = accountTel;
    }

    public String getAccountIdCard() {
        return accountIdCard;
    }

    public void setAccountIdCard(String accountIdCard) {
        this.accountIdCard = accountIdCard;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getAccountTypeId() {
        return accountTypeId;
    }

    public void setAccountTypeId(int accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAccountFrozenDate() {
        return accountFrozenDate;
    }

    public void setAccountFrozenDate(String accountFrozenDate) {
        this.accountFrozenDate = accountFrozenDate;
    }

    public String getAccountAmt() {
        return accountAmt;
    }

    public void setAccountAmt(String accountAmt) {
        this.accountAmt = accountAmt;
    }

    public String getAccountFrozenAmt() {
        return accountFrozenAmt;
    }

    public void setAccountFrozenAmt(String accountFrozenAmt) {
        this.accountFrozenAmt = accountFrozenAmt;
    }

    public String getAccountFreeAmt() {
        return accountFreeAmt;
    }

    public void setAccountFreeAmt(String accountFreeAmt) {
        this.accountFreeAmt = accountFreeAmt;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getInfoOther() {
        return infoOther;
    }

    public void setInfoOther(String infoOther) {
        this.infoOther = infoOther;
    }

    public String getSumAmt() {
        return sumAmt;
    }

    public void setSumAmt(String sumAmt) {
        this.sumAmt = sumAmt;
    }

    public String getSubAccountsAmt() {
        return subAccountsAmt;
    }

    public void setSubAccountsAmt(String subAccountsAmt) {
        this.subAccountsAmt = subAccountsAmt;
    }

    public String getAccountTypeIds() {
        return accountTypeIds;
    }

    public void setAccountTypeIds(String accountTypeIds) {
        this.accountTypeIds = accountTypeIds;
    }

    public String getAccountTypes() {
        return accountTypes;
    }

    public void setAccountTypes(String accountTypes) {
        this.accountTypes = accountTypes;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(accountTel);
        parcel.writeString(accountIdCard);
        parcel.writeString(realName);
        // This is the int slot that the constructor reads with readInt; both must stay at the
        // fifth position.
        parcel.writeInt(accountTypeId);
        parcel.writeString(accountType);
        parcel.writeString(accountStatus);
        parcel.writeString(createTime);
        parcel.writeString(accountFrozenDate);
        parcel.writeString(accountAmt);
        parcel.writeString(accountFrozenAmt);
        parcel.writeString(accountFreeAmt);
        parcel.writeString(partnerId);
        parcel.writeString(infoOther);
        parcel.writeString(sumAmt);
        parcel.writeString(subAccountsAmt);
        parcel.writeString(accountTypeIds);
        parcel.writeString(accountTypes);
        parcel.writeString(referKey);
        parcel.writeString(showFlag);
        parcel.writeString(showTitle);
        // Ends with contentUrl and then contentTitle, mirroring the last two reads in the Parcel
        // constructor.
        parcel.writeString(contentUrl);
        parcel.writeString(contentTitle);
    }
}
