/*
 * Models the three-level region tree used by the picker: each province holds a list of CityBean,
 * and each city holds a list of CountryBean. Every level implements IPickerViewData by returning
 * its own name. getChildren hands the next level to the picker and returns null if the list was
 * never set.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省; city.json holds the provinces, each with its cities and their counties
 */
public class CityPickerBean implements IPickerViewData {
    private int id;
    private String name;
    private List<CityBean> children;

    public int getId() {
        return id;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements IPickerViewData {
        private int id;
        private String name;
        private List<CountryBean> children;

        public int getId() {
            return id;
        }

        public List<CountryBean> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * The leaf level has no children list, which ends the tree at three levels.
     */
    public static class CountryBean implements IPickerViewData {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
