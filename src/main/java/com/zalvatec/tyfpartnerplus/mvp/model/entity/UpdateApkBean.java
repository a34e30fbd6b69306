/*
 * Holds update data: a nested LastEditionBean with version details, a top-level boolean bCompel
 * and a long mTime. The data moves between components in two ways. Static helpers turn the whole
 * object, nested bean included, into a JSON string in a dedicated preferences file and parse it
 * back. The Parcelable methods flatten it into an Android Parcel and rebuild it through CREATOR.
 * The outer boolean bCompel and the nested int bCompel are separate fields, and nothing here keeps
 * them in step.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;

public class UpdateApkBean implements Parcelable {

    private LastEditionBean lastEdition;
    /**
     * In parcels this is written as one byte, 1 for true and 0 for false.
     */
    private boolean bCompel;
    private long mTime;

    public LastEditionBean getLastEdition() {
        return lastEdition;
    }

    public void setLastEdition(LastEditionBean lastEdition) {
        this.lastEdition = lastEdition;
    }

    public boolean isBCompel() {
        return bCompel;
    }

    public void setBCompel(boolean bCompel) {
        this.bCompel = bCompel;
    }

    public long getMTime() {
        return mTime;
    }

    public void setMTime(long mTime) {
        this.mTime = mTime;
    }

    /******************** 升级版本跟信息保存到本地 *********************/
    public static void setUpdateBean(UpdateApkBean userEntity) {
        // Gson writes every non-static field, so lastEdition is stored as a nested JSON object and
        // CREATOR is left out. Each call overwrites the previous entry under the same key, and a
        // null argument is stored as the text "null".
        Gson gson = new Gson();
        String userStr = gson.toJson(userEntity);
        SPUtils.getInstance(AppConstants.APP_UPDATE_SP).put(AppConstants.UPDATE_BEAN_KEY, userStr);
    }

    /**
     * Parses whatever setUpdateBean last stored. Changes made to the returned object are kept in
     * storage only after it is passed back to setUpdateBean.
     */
    public static UpdateApkBean getUpdateApkBean() {
        String userStr = SPUtils.getInstance(AppConstants.APP_UPDATE_SP).getString(AppConstants.UPDATE_BEAN_KEY);
        return (UpdateApkBean) JsonUtils.fromJson(userStr, UpdateApkBean.class);
    }

    /**
     * Version record nested inside the update data. It is Parcelable on its own so the outer
     * writeToParcel can embed it with writeParcelable.
     */
    public static class LastEditionBean implements Parcelable {

        private int id;
        private long createTime;
        private long updateTime;
        private int platform;
        private String number;
        private int bCompel;
        private int bPublish;
        private String description;
        private String download;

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

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getBCompel() {
            return bCompel;
        }

        public void setBCompel(int bCompel) {
            this.bCompel = bCompel;
        }

        public int getBPublish() {
            return bPublish;
        }

        public void setBPublish(int bPublish) {
            this.bPublish = bPublish;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Unlike the other setters, this one returns the value it was given, so a caller can
         * assign and use the text in one expression.
         */
        public String setDescription(String description) {
            this.description = description;
            return description;
        }

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        @Override
        public int describeContents() {
            // 0 declares that the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These nine writes must match, in order and type, the reads in the Parcel
            // constructor, because a Parcel has no field names. Adding, removing or reordering a
            // field on one side only shifts every later value; for example, swapping the two longs
            // would put updateTime into createTime.
            dest.writeInt(this.id);
            dest.writeLong(this.createTime);
            dest.writeLong(this.updateTime);
            dest.writeInt(this.platform);
            dest.writeString(this.number);
            dest.writeInt(this.bCompel);
            dest.writeInt(this.bPublish);
            dest.writeString(this.description);
            dest.writeString(this.download);
        }

        public LastEditionBean() {
        }

        protected LastEditionBean(Parcel in) {
            this.id = in.readInt();
            this.createTime = in.readLong();
            this.updateTime = in.readLong();
            this.platform = in.readInt();
            this.number = in.readString();
            this.bCompel = in.readInt();
            this.bPublish = in.readInt();
            this.description = in.readString();
            this.download = in.readString();
        }

        /**
         * Android uses this static CREATOR to rebuild instances from a parcel, and newArray
         * supplies typed arrays for parcelled lists.
         */
        public static final Creator<LastEditionBean> CREATOR = new Creator<LastEditionBean>() {
            @Override
            public LastEditionBean createFromParcel(Parcel source) {
                return new LastEditionBean(source);
            }

            @Override
            public LastEditionBean[] newArray(int size) {
                return new LastEditionBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested bean is written together with its class name so that readParcelable can find
        // its CREATOR. A null lastEdition is written as null and read back as null.
        dest.writeParcelable(this.lastEdition, flags);
        dest.writeByte(this.bCompel ? (byte) 1 : (byte) 0);
        dest.writeLong(this.mTime);
    }

    public UpdateApkBean() {
    }

    protected UpdateApkBean(Parcel in) {
        // Passing LastEditionBean's class loader lets the framework resolve the nested class when
        // another component reads the parcel.
        this.lastEdition = in.readParcelable(LastEditionBean.class.getClassLoader());
        // Any nonzero byte reads as true, which matches the 1 or 0 written above.
        this.bCompel = in.readByte() != 0;
        this.mTime = in.readLong();
    }

    public static final Creator<UpdateApkBean> CREATOR = new Creator<UpdateApkBean>() {
        @Override
        public UpdateApkBean createFromParcel(Parcel source) {
            return new UpdateApkBean(source);
        }

        @Override
        public UpdateApkBean[] newArray(int size) {
            return new UpdateApkBean[size];
        }
    };
}
