/*
 * Carries a purchase order's details through Android Parcels as an OrderInfoBean plus a list of
 * machine strings. The outer writeToParcel writes the nested bean with writeParcelable, which
 * calls OrderInfoBean.writeToParcel, and then writes the string list. Reading mirrors this through
 * each CREATOR and Parcel constructor. Every writer and its matching reader must keep the same
 * field order and types, or later values are read from the wrong bytes.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 采购订单详情
 */
public class PurchaseOrderDetailBean implements Parcelable {
    private OrderInfoBean orderInfo;
    /**
     * getMachineInfo returns this list itself, so edits made by a caller change the bean.
     */
    private List<String> machineInfo;

    protected PurchaseOrderDetailBean(Parcel in) {
        // OrderInfoBean's class loader lets the Parcel resolve the nested CREATOR. If a null
        // orderInfo was written, this returns null.
        orderInfo = in.readParcelable(OrderInfoBean.class.getClassLoader());
        // Counterpart of writeStringList below: a null list comes back as null and an empty list
        // as an empty ArrayList.
        machineInfo = in.createStringArrayList();
    }

    /**
     * Rebuilds this bean when it is read back from a Parcel, for example out of an Intent extra.
     * The field name CREATOR is required.
     */
    public static final Creator<PurchaseOrderDetailBean> CREATOR = new Creator<PurchaseOrderDetailBean>() {
        @Override
        public PurchaseOrderDetailBean createFromParcel(Parcel in) {
            return new PurchaseOrderDetailBean(in);
        }

        @Override
        public PurchaseOrderDetailBean[] newArray(int size) {
            return new PurchaseOrderDetailBean[size];
        }
    };

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public List<String> getMachineInfo() {
        return machineInfo;
    }

    /**
     * Returns 0 because neither this bean nor the nested OrderInfoBean holds file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the class name first, which lets readParcelable find the right CREATOR. The flags
        // are passed on unchanged.
        dest.writeParcelable(orderInfo, flags);
        // Must stay after orderInfo to match the constructor's read order.
        dest.writeStringList(machineInfo);
    }

    /**
     * Holds the order header, product and delivery data. It is Parcelable itself, which
     * writeParcelable and readParcelable above require.
     */
    public static class OrderInfoBean implements Parcelable {
        private String sn;
        private int status;
        private int quantity;
        private int expressWay;
        private String expressNo;
        private String productName;
        private String productPic;
        private int productPrice;
        private int deductibleGold;
        private String proposerName;
        private String partnerName;
        private String receiveName;
        private String mobile;
        private String address;
        private long createTime;

        /**
         * Reads fifteen values in declaration order and ends with createTime as a long. Each read
         * must match the type written at the same position, because reading an int where a String
         * was written would shift every later value.
         */
        protected OrderInfoBean(Parcel in) {
            sn = in.readString();
            status = in.readInt();
            quantity = in.readInt();
            expressWay = in.readInt();
            expressNo = in.readString();
            productName = in.readString();
            productPic = in.readString();
            productPrice = in.readInt();
            deductibleGold = in.readInt();
            proposerName = in.readString();
            partnerName = in.readString();
            receiveName = in.readString();
            mobile = in.readString();
            address = in.readString();
            createTime = in.readLong();
        }

        /**
         * Used by readParcelable in the outer constructor to rebuild the nested bean.
         */
        public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
            @Override
            public OrderInfoBean createFromParcel(Parcel in) {
                return new OrderInfoBean(in);
            }

            @Override
            public OrderInfoBean[] newArray(int size) {
                return new OrderInfoBean[size];
            }
        };

        public String getSn() {
            return sn;
        }

        public int getStatus() {
            return status;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getExpressWay() {
            return expressWay;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public int getProductPrice() {
            return productPrice;
        }

        public int getDeductibleGold() {
            return deductibleGold;
        }

        public String getProposerName() {
            return proposerName;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Returns 0 because the nested bean holds only strings and numbers.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Follows the constructor's order: sn, status, quantity, expressWay, expressNo, the
            // product fields, deductibleGold, the three names, mobile, address and createTime.
            dest.writeString(sn);
            dest.writeInt(status);
            dest.writeInt(quantity);
            dest.writeInt(expressWay);
            dest.writeString(expressNo);
            dest.writeString(productName);
            dest.writeString(productPic);
            dest.writeInt(productPrice);
            dest.writeInt(deductibleGold);
            dest.writeString(proposerName);
            dest.writeString(partnerName);
            dest.writeString(receiveName);
            dest.writeString(mobile);
            dest.writeString(address);
            // createTime is the only long, written with writeLong so that all 64 bits survive and
            // readLong reads them back.
            dest.writeLong(createTime);
        }
    }
}
