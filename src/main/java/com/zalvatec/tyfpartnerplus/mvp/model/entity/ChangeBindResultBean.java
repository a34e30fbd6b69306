/*
 * Holds one entry of a sectioned list: it extends SectionEntity from the
 * BaseRecyclerViewAdapterHelper library, whose sectioned adapter uses the header flag and header
 * text to tell header rows from ordinary rows, and it adds a flat set of record fields reached
 * through getters and setters. The constructor fixes the header flag and text. Every other field
 * keeps its Java default (0 for the int and long fields, null for the rest) until its setter runs.
 * No method checks or converts its argument, so each getter returns exactly what its setter last
 * stored.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ChangeBindResultBean extends SectionEntity {

    private int id;
    private long createTime;
    /**
     * Typed Object, unlike the long createTime, so getUpdateTime returns whatever value was
     * stored, possibly null, and a caller must check its type before reading it as a time.
     */
    private Object updateTime;
    private int status;
    private int partnerId;
    private int machineId;
    private String machineSn;
    /**
     * The neomachine pair is typed Object while machineId and machineSn are int and String, so
     * these two can be null and carry no fixed type.
     */
    private Object neomachineId;
    private Object neomachineSn;
    private int businessId;
    private int firstInstitutionId;
    /**
     * secondInstitutionId is an Object and may be null, whereas firstInstitutionId is an int that
     * reads 0 when never set.
     */
    private Object secondInstitutionId;
    private int bindReasonId;
    private String statusMemo;
    /**
     * partner and business hold untyped values next to the plain partnerName and businessName
     * strings; nothing in this class keeps the two in step.
     */
    private Object partner;
    private Object business;
    private String businessName;
    private String partnerName;
    private Object partnerMobile;
    private Object firstInstitutionName;
    private Object secondInstitutionName;
    private Object bindReasonTitle;
    private Object statusName;

    /**
     * The single constructor requires both arguments, so every instance is created with a header
     * choice. Passing true with a title makes a header row. The record fields do not depend on
     * that flag and are filled only through the setters.
     */
    public ChangeBindResultBean(boolean isHeader, String header) {
        super(isHeader, header);
    }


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

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public int getMachineId() {
        return machineId;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public String getMachineSn() {
        return machineSn;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public Object getNeomachineId() {
        return neomachineId;
    }

    public void setNeomachineId(Object neomachineId) {
        this.neomachineId = neomachineId;
    }

    public Object getNeomachineSn() {
        return neomachineSn;
    }

    public void setNeomachineSn(Object neomachineSn) {
        this.neomachineSn = neomachineSn;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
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

    public int getBindReasonId() {
        return bindReasonId;
    }

    public void setBindReasonId(int bindReasonId) {
        this.bindReasonId = bindReasonId;
    }

    public String getStatusMemo() {
        return statusMemo;
    }

    public void setStatusMemo(String statusMemo) {
        this.statusMemo = statusMemo;
    }

    public Object getPartner() {
        return partner;
    }

    public void setPartner(Object partner) {
        this.partner = partner;
    }

    public Object getBusiness() {
        return business;
    }

    public void setBusiness(Object business) {
        this.business = business;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public Object getPartnerMobile() {
        return partnerMobile;
    }

    public void setPartnerMobile(Object partnerMobile) {
        this.partnerMobile = partnerMobile;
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

    public Object getBindReasonTitle() {
        return bindReasonTitle;
    }

    public void setBindReasonTitle(Object bindReasonTitle) {
        this.bindReasonTitle = bindReasonTitle;
    }

    public Object getStatusName() {
        return statusName;
    }

    public void setStatusName(Object statusName) {
        this.statusName = statusName;
    }
}
