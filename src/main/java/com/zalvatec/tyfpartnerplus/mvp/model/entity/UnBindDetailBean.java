/*
 * One row of a sectioned list through the SectionEntity base, where header rows carry only a
 * header string and item rows carry unbind fields. An item names a machine by both machineId and
 * machineSn and records the partner, institution, reason, status and createTime. Nothing here
 * links the id to the serial number.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 解绑订单, grouped by month under header rows
 */
public class UnBindDetailBean extends SectionEntity {
    private int id;
    private int machineId;
    private String machineSn;
    private String partnerName;
    private String partnerMobile;
    private String institutionName;
    private String reason;
    private int status;
    private long createTime;

    /**
     * The only constructor, used for every row. It sets just the header flag and string, so the
     * unbind fields stay 0 or null until they are filled afterwards.
     */
    public UnBindDetailBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public int getId() {
        return id;
    }

    public int getMachineId() {
        return machineId;
    }

    public String getMachineSn() {
        return machineSn;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPartnerMobile() {
        return partnerMobile;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }
}
