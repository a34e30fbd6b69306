/*
 * Holds one rate-change record as plain mutable fields, with one getter and one setter for each
 * field. Many values come in pairs: a current field and an old-prefixed one. The pairs cover four
 * stand money ints, four rates, two share fees, two business fees and unbind auth. Ids,
 * timestamps, status codes and the two flags have no pair. The only logic is in the String
 * getters: share fees fall back to "" and business fees to "0.0" when null, while the fields
 * themselves keep null. Being Serializable, all non-transient fields go through Java
 * serialization, both flags included.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

public class RateChangeBean implements Serializable {

    /**
     * Both flags start false, so a bean whose setFirst or setTop is never called reports false.
     * The accessors follow boolean-property naming, so the getter is isFirst() rather than
     * getIsFirst().
     */
    private boolean isFirst = false;
    private boolean isTop = false;
    /**
     * changedId and id, declared lower down, are separate ints that this class never links. An
     * unset int reads as 0, which cannot be told apart from a real 0.
     */
    private int changedId;
    /**
     * oldStandMoney1 to 4 pair by number with standMoney1 to 4 further down. Nothing here keeps
     * the pairs in step, so callers set each side themselves.
     */
    private int oldStandMoney3;
    private int oldStandMoney1;
    private int oldStandMoney2;
    private int oldStandMoney4;
    /**
     * unbindAuth and oldUnbindAuth are plain ints with no fallback, unlike the fee strings, and
     * they read 0 when never set.
     */
    private int oldUnbindAuth;
    private int unbindAuth;
    private int standType;

    /**
     * Returns "" for a null field, and getShareFee1, getShareFee2 and getOldShareFee2 below apply
     * the same rule. A blank result therefore means either unset or set to "".
     */
    public String getOldShareFee1() {
        return oldShareFee1 == null?"":oldShareFee1;
    }

    public void setOldShareFee1(String oldShareFee1) {
        this.oldShareFee1 = oldShareFee1;
    }

    public String getShareFee1() {
        return shareFee1 == null?"":shareFee1;
    }

    public void setShareFee1(String shareFee1) {
        this.shareFee1 = shareFee1;
    }

    public String getShareFee2() {
        return shareFee2 == null?"":shareFee2;
    }

    public void setShareFee2(String shareFee2) {
        this.shareFee2 = shareFee2;
    }

    public String getOldShareFee2() {
        return oldShareFee2 == null?"":oldShareFee2;
    }

    public void setOldShareFee2(String oldShareFee2) {
        this.oldShareFee2 = oldShareFee2;
    }

    /**
     * These four fee strings are declared below their accessors. The getters above turn null into
     * "", and passing "" to Double.parseDouble throws NumberFormatException. The business-fee
     * getters fall back to "0.0" instead, so parse sites for share fees need their own guard.
     */
    private String oldShareFee1;
    private String shareFee1;
    private String shareFee2;
    private String oldShareFee2;

    public int getStandType() {
        return standType;
    }

    public void setStandType(int standType) {
        this.standType = standType;
    }

    private String updateMsg;

    /**
     * Returns the stored message as is, which is null when unset; there is no fallback, unlike the
     * fee getters.
     */
    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public int getChangedId() {
        return changedId;
    }

    public void setChangedId(int changedId) {
        this.changedId = changedId;
    }

    public int getOldStandMoney3() {
        return oldStandMoney3;
    }

    public void setOldStandMoney3(int oldStandMoney3) {
        this.oldStandMoney3 = oldStandMoney3;
    }

    public int getOldStandMoney1() {
        return oldStandMoney1;
    }

    public void setOldStandMoney1(int oldStandMoney1) {
        this.oldStandMoney1 = oldStandMoney1;
    }

    public int getOldStandMoney2() {
        return oldStandMoney2;
    }

    public void setOldStandMoney2(int oldStandMoney2) {
        this.oldStandMoney2 = oldStandMoney2;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public int getUpId() {
        return upId;
    }

    public void setUpId(int upId) {
        this.upId = upId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public double getOldShareRate2() {
        return oldShareRate2;
    }

    public void setOldShareRate2(double oldShareRate2) {
        this.oldShareRate2 = oldShareRate2;
    }

    public double getOldShareRate1() {
        return oldShareRate1;
    }

    public void setOldShareRate1(double oldShareRate1) {
        this.oldShareRate1 = oldShareRate1;
    }

    public String getUpName() {
        return upName;
    }

    public void setUpName(String upName) {
        this.upName = upName;
    }

    public int getStandMoney1() {
        return standMoney1;
    }

    public void setStandMoney1(int standMoney1) {
        this.standMoney1 = standMoney1;
    }

    private String tel;
    private int id;
    /**
     * Rates are doubles defaulting to 0.0, so an unset rate and a zero rate look the same. The fee
     * values are Strings instead, so comparing a rate with a fee needs parsing first.
     */
    private double shareRate1;
    private double shareRate2;
    private double shareRate;//新费率
    private double qrcodeRate;
    private int operatorId;//操作人ID
    private int upId;//操作人上级ID
    private long updateTime;//修改时间

    private double oldShareRate2;//旧费率
    private double oldShareRate1;
    /**
     * oldShareRate and oldQrcodeRate pair with shareRate and qrcodeRate above. They are the only
     * two of the four old rates without a number suffix.
     */
    private double oldShareRate;
    private double oldQrcodeRate;
    private String upName;//上级

    /**
     * standMoney1 to 4 are ints, so every value set here must be a whole number. StandItemBean
     * uses the same names with the same int type.
     */
    private int standMoney1;
    private long createTime;
    private int updateStatus;//修改状态
    private String name;
    private int standMoney2;
    private int updateType;//修改类型
    private int standMoney3;
    private int standMoney4;

    /**
     * stages has no old counterpart, so a change to it cannot be shown as before and after from
     * this bean alone.
     */
    private int stages;
    /**
     * The business fees are text as well. Their getters substitute "0.0" for null, so, for
     * example, Double.parseDouble(getBusinessFee1()) gives 0.0 on a bean where it was never set.
     */
    private String businessFee1;
    private String oldBusinessFee1;
    private String businessFee2;
    private String oldBusinessFee2;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStandMoney2() {
        return standMoney2;
    }

    public void setStandMoney2(int standMoney2) {
        this.standMoney2 = standMoney2;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public int getStandMoney3() {
        return standMoney3;
    }

    public void setStandMoney3(int standMoney3) {
        this.standMoney3 = standMoney3;
    }

    public int getOldStandMoney4() {
        return oldStandMoney4;
    }

    public void setOldStandMoney4(int oldStandMoney4) {
        this.oldStandMoney4 = oldStandMoney4;
    }

    public int getStandMoney4() {
        return standMoney4;
    }

    public void setStandMoney4(int standMoney4) {
        this.standMoney4 = standMoney4;
    }

    public double getOldShareRate() {
        return oldShareRate;
    }

    public void setOldShareRate(double oldShareRate) {
        this.oldShareRate = oldShareRate;
    }

    public double getOldQrcodeRate() {
        return oldQrcodeRate;
    }

    public void setOldQrcodeRate(double oldQrcodeRate) {
        this.oldQrcodeRate = oldQrcodeRate;
    }

    public double getShareRate() {
        return shareRate;
    }

    public void setShareRate(double shareRate) {
        this.shareRate = shareRate;
    }

    public double getQrcodeRate() {
        return qrcodeRate;
    }

    public void setQrcodeRate(double qrcodeRate) {
        this.qrcodeRate = qrcodeRate;
    }

    public int getStages() {
        return stages;
    }

    public void setStages(int stages) {
        this.stages = stages;
    }

    /**
     * Non-null values pass through unchanged, so a stored "" or non-numeric text still reaches the
     * caller. The same holds for the other three business-fee getters.
     */
    public String getBusinessFee1() {
        return businessFee1 == null ? "0.0" : businessFee1;
    }

    public void setBusinessFee1(String businessFee1) {
        this.businessFee1 = businessFee1;
    }

    public String getOldBusinessFee1() {
        return oldBusinessFee1 == null ? "0.0" : oldBusinessFee1;
    }

    public void setOldBusinessFee1(String oldBusinessFee1) {
        this.oldBusinessFee1 = oldBusinessFee1;
    }

    public String getBusinessFee2() {
        return businessFee2 == null ? "0.0" : businessFee2;
    }

    public void setBusinessFee2(String businessFee2) {
        this.businessFee2 = businessFee2;
    }

    public String getOldBusinessFee2() {
        return oldBusinessFee2 == null ? "0.0" : oldBusinessFee2;
    }

    public void setOldBusinessFee2(String oldBusinessFee2) {
        this.oldBusinessFee2 = oldBusinessFee2;
    }

    public void setUnbindAuth(int unbindAuth) {
        this.unbindAuth = unbindAuth;
    }

    public int getOldUnbindAuth() {
        return oldUnbindAuth;
    }

    public void setOldUnbindAuth(int oldUnbindAuth) {
        this.oldUnbindAuth = oldUnbindAuth;
    }

    public int getUnbindAuth() {
        return unbindAuth;
    }

    /**
     * Builds the text from the fields directly, not through the getters, so unset Strings print as
     * null rather than "" or "0.0". unbindAuth and oldUnbindAuth are not included, so those two
     * never appear in this output.
     */
    @Override
    public String toString() {
        return "RateChangeBean{" +
                "isFirst=" + isFirst +
                ", isTop=" + isTop +
                ", changedId=" + changedId +
                ", oldStandMoney3=" + oldStandMoney3 +
                ", oldStandMoney1=" + oldStandMoney1 +
                ", oldStandMoney2=" + oldStandMoney2 +
                ", oldStandMoney4=" + oldStandMoney4 +
                ", tel='" + tel + '\'' +
                ", id=" + id +
                ", shareRate1=" + shareRate1 +
                ", shareRate2=" + shareRate2 +
                ", shareRate=" + shareRate +
                ", qrcodeRate=" + qrcodeRate +
                ", operatorId=" + operatorId +
                ", upId=" + upId +
                ", updateTime=" + updateTime +
                ", oldShareRate2=" + oldShareRate2 +
                ", oldShareRate1=" + oldShareRate1 +
                ", oldShareRate=" + oldShareRate +
                ", oldQrcodeRate=" + oldQrcodeRate +
                ", upName='" + upName + '\'' +
                ", standMoney1=" + standMoney1 +
                ", createTime=" + createTime +
                ", updateStatus=" + updateStatus +
                ", name='" + name + '\'' +
                ", standMoney2=" + standMoney2 +
                ", updateType=" + updateType +
                ", standMoney3=" + standMoney3 +
                ", standMoney4=" + standMoney4 +
                ", updateMsg='" + updateMsg + '\'' +
                ", stages=" + stages +
                ", businessFee1='" + businessFee1 + '\'' +
                ", oldBusinessFee1='" + oldBusinessFee1 + '\'' +
                ", businessFee2='" + businessFee2 + '\'' +
                ", oldBusinessFee2='" + oldBusinessFee2 + '\'' +
                ", oldShareFee1='" + oldShareFee1 + '\'' +
                ", shareFee1='" + shareFee1 + '\'' +
                ", shareFee2='" + shareFee2 + '\'' +
                ", oldShareFee2='" + oldShareFee2 + '\'' +
                ", standType=" + standType +
                '}';
    }
}
