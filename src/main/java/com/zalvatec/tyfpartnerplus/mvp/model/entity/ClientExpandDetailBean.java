/*
 * Carries one client's detail values as plain fields with matching getters and setters and no
 * logic between them. Numeric fields start at 0 and String fields at null until set, so an unset
 * count reads the same as a real zero.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class ClientExpandDetailBean {

    /**
     * qpMoney is a float while the other money fields are double. A float keeps about seven
     * significant digits, so 123456.78 is stored as 123456.78125.
     */
    private float qpMoney;
    /**
     * qpPaycount is spelled with a lowercase c, unlike payCount and qrcodePayCount, so its
     * accessors are getQpPaycount and setQpPaycount.
     */
    private int qpPaycount;
    private String address;
    private double standardFee;
    /**
     * createTime and activeTime are raw long values; nothing here converts them or checks their
     * order.
     */
    private long createTime;
    private int payCount;
    private String fullName;
    private String telephone;
    private String sn;
    /**
     * standardFee and unStandardFee are separate doubles; neither is derived from the other or
     * from monthMoney.
     */
    private double unStandardFee;
    private double monthMoney;
    private long activeTime;
    private double qrcodeMoney;
    private int qrcodePayCount;

    public float getQpMoney() {
        return qpMoney;
    }

    public void setQpMoney(float qpMoney) {
        this.qpMoney = qpMoney;
    }

    public int getQpPaycount() {
        return qpPaycount;
    }

    public void setQpPaycount(int qpPaycount) {
        this.qpPaycount = qpPaycount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getStandardFee() {
        return standardFee;
    }

    public void setStandardFee(double standardFee) {
        this.standardFee = standardFee;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public double getUnStandardFee() {
        return unStandardFee;
    }

    public void setUnStandardFee(double unStandardFee) {
        this.unStandardFee = unStandardFee;
    }

    public double getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(double monthMoney) {
        this.monthMoney = monthMoney;
    }

    public long getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public double getQrcodeMoney() {
        return qrcodeMoney;
    }

    public void setQrcodeMoney(double qrcodeMoney) {
        this.qrcodeMoney = qrcodeMoney;
    }

    public int getQrcodePayCount() {
        return qrcodePayCount;
    }

    public void setQrcodePayCount(int qrcodePayCount) {
        this.qrcodePayCount = qrcodePayCount;
    }
}
