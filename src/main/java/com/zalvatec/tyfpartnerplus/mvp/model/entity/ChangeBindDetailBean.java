/*
 * Describes one change-bind record along with a list of ChangeBindLogsBean log entries, and
 * parcels part of it. writeToParcel and the Parcel constructor handle only the eleven String, int
 * and long fields, and both use the same order. The five Object fields and changeBindLogs are not
 * written, so an instance rebuilt from a parcel has them null.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChangeBindDetailBean implements Parcelable {

    private String partnerName;
    private int businessId;
    private String bindReason;
    /**
     * Typed as Object, so callers need a cast or toString() before using it. Like the other Object
     * fields, it is left out of the parcel.
     */
    private Object secondInstitutionMobile;
    private String statusMemo;
    private String firstInstitutionName;
    private Object firstInstitutionMobile;
    private Object secondInstitutionName;
    private int machineId;
    /**
     * neomachineSn and noemachineId are both Object and are distinct from the String machineSn and
     * the int machineId; only machineSn and machineId are parcelled.
     */
    private Object neomachineSn;
    private String machineSn;
    private Object noemachineId;
    /**
     * Held as a long and parcelled with writeLong and readLong, the only eight-byte value in the
     * sequence.
     */
    private long createTime;
    private int partnerId;
    private String partnerType;
    /**
     * One of four int slots in the parcel sequence, at positions 2, 6, 9 and 11 (businessId,
     * machineId, partnerId, status); the constructor and writeToParcel must agree on each one.
     */
    private int status;
    /**
     * Not parcelled, so after createFromParcel this list is null and callers need a null check
     * before iterating.
     */
    private List<ChangeBindLogsBean> changeBindLogs;

    /**
     * Reads eleven values in this order: string, int, string, string, string, int, string, long,
     * int, string, int. writeToParcel must keep exactly this sequence, because a Parcel stores
     * values without names.
     */
    protected ChangeBindDetailBean(Parcel in) {
        partnerName = in.readString();
        businessId = in.readInt();
        bindReason = in.readString();
        statusMemo = in.readString();
        firstInstitutionName = in.readString();
        machineId = in.readInt();
        machineSn = in.readString();
        createTime = in.readLong();
        partnerId = in.readInt();
        partnerType = in.readString();
        status = in.readInt();
    }

    /**
     * The public static CREATOR that the Android framework requires to rebuild instances from a
     * parcel.
     */
    public static final Creator<ChangeBindDetailBean> CREATOR = new Creator<ChangeBindDetailBean>() {
        @Override
        public ChangeBindDetailBean createFromParcel(Parcel in) {
            return new ChangeBindDetailBean(in);
        }

        @Override
        public ChangeBindDetailBean[] newArray(int size) {
            return new ChangeBindDetailBean[size];
        }
    };

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public String getBindReason() {
        return bindReason;
    }

    public void setBindReason(String bindReason) {
        this.bindReason = bindReason;
    }

    public Object getFirstInstitutionMobile() {
        return firstInstitutionMobile;
    }

    public void setFirstInstitutionMobile(Object firstInstitutionMobile) {
        this.firstInstitutionMobile = firstInstitutionMobile;
    }

    public String getStatusMemo() {
        return statusMemo;
    }

    public void setStatusMemo(String statusMemo) {
        this.statusMemo = statusMemo;
    }

    public String getFirstInstitutionName() {
        return firstInstitutionName;
    }

    public void setFirstInstitutionName(String firstInstitutionName) {
        this.firstInstitutionName = firstInstitutionName;
    }

    public Object getSecondInstitutionMobile() {
        return secondInstitutionMobile;
    }

    public void setSecondInstitutionMobile(Object secondInstitutionMobile) {
        this.secondInstitutionMobile = secondInstitutionMobile;
    }

    public Object getNeomachineSn() {
        return neomachineSn;
    }

    public void setNeomachineSn(Object neomachineSn) {
        this.neomachineSn = neomachineSn;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getNoemachineId() {
        return noemachineId;
    }

    public void setNoemachineId(Object noemachineId) {
        this.noemachineId = noemachineId;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public Object getSecondInstitutionName() {
        return secondInstitutionName;
    }

    public void setSecondInstitutionName(Object secondInstitutionName) {
        this.secondInstitutionName = secondInstitutionName;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference, which is null if none was set or if the object came from
     * a parcel.
     */
    public List<ChangeBindLogsBean> getChangeBindLogs() {
        return changeBindLogs;
    }

    public void setChangeBindLogs(List<ChangeBindLogsBean> changeBindLogs) {
        this.changeBindLogs = changeBindLogs;
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(partnerName);
        parcel.writeInt(businessId);
        parcel.writeString(bindReason);
        parcel.writeString(statusMemo);
        parcel.writeString(firstInstitutionName);
        parcel.writeInt(machineId);
        parcel.writeString(machineSn);
        parcel.writeLong(createTime);
        parcel.writeInt(partnerId);
        parcel.writeString(partnerType);
        parcel.writeInt(status);
    }

    /**
     * A static nested class for one entry of changeBindLogs. It implements no interface, so it
     * cannot be written to a Parcel as is.
     */
    public static class ChangeBindLogsBean {

        /**
         * updateTime is an Object while createTime is a long, so the two cannot be compared
         * without converting updateTime first.
         */
        private Object updateTime;
        private int id;
        private long createTime;
        private int changeBindId;
        private int status;
        private String description;
        private int operatorType;
        private int operator;
        private String operatorName;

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

        public int getChangeBindId() {
            return changeBindId;
        }

        public void setChangeBindId(int changeBindId) {
            this.changeBindId = changeBindId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getOperatorType() {
            return operatorType;
        }

        public void setOperatorType(int operatorType) {
            this.operatorType = operatorType;
        }

        public int getOperator() {
            return operator;
        }

        public void setOperator(int operator) {
            this.operator = operator;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }
    }
}
