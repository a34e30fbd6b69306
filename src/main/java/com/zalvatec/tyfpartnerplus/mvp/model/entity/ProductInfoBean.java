/*
 * Holds one product and implements Android's Parcelable so it can be written to a Parcel and
 * rebuilt later. writeToParcel writes the six fields in declaration order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two methods must always
 * change together.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品
 */
public class ProductInfoBean implements Parcelable {
    private int id;
    private String name;
    private String picture;
    private String detail;
    private int price;
    private int gold;

    /**
     * Reads int, String, String, String, int, int. A Parcel stores no field names, so reading
     * price before detail would take the bytes meant for detail and misread every value after it.
     */
    protected ProductInfoBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        picture = in.readString();
        detail = in.readString();
        price = in.readInt();
        gold = in.readInt();
    }

    /**
     * Android finds this field by name when it rebuilds the object, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<ProductInfoBean> CREATOR = new Creator<ProductInfoBean>() {
        @Override
        public ProductInfoBean createFromParcel(Parcel in) {
            return new ProductInfoBean(in);
        }

        @Override
        public ProductInfoBean[] newArray(int size) {
            return new ProductInfoBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getDetail() {
        return detail;
    }

    public int getPrice() {
        return price;
    }

    public int getGold() {
        return gold;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout that the constructor reads. A new field must be appended
        // at the same position in both methods.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(picture);
        dest.writeString(detail);
        dest.writeInt(price);
        dest.writeInt(gold);
    }
}
