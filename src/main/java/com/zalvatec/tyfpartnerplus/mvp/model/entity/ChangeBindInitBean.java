/*
 * Holds the data for starting a change-bind: a machine serial, institution names and mobiles, a
 * business name, and a list of BindReasonsBean choices. The class implements no interface, so it
 * is neither Parcelable nor Serializable. Four of its fields are typed Object, so callers cast
 * them or call toString before display.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.util.List;

public class ChangeBindInitBean {

    private String firstInstitutionName;
    private Object secondInstitutionMobile;
    private String machineSn;
    private Object businessName;
    private Object firstInstitutionMobile;
    private Object secondInstitutionName;
    /**
     * Null until set. getBindReasons hands back the stored reference, so changes to the returned
     * list change this bean's list.
     */
    private List<BindReasonsBean> bindReasons;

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

    public String getMachineSn() {
        return machineSn;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public Object getBusinessName() {
        return businessName;
    }

    public void setBusinessName(Object businessName) {
        this.businessName = businessName;
    }

    public Object getFirstInstitutionMobile() {
        return firstInstitutionMobile;
    }

    public void setFirstInstitutionMobile(Object firstInstitutionMobile) {
        this.firstInstitutionMobile = firstInstitutionMobile;
    }

    public Object getSecondInstitutionName() {
        return secondInstitutionName;
    }

    public void setSecondInstitutionName(Object secondInstitutionName) {
        this.secondInstitutionName = secondInstitutionName;
    }

    public List<BindReasonsBean> getBindReasons() {
        return bindReasons;
    }

    public void setBindReasons(List<BindReasonsBean> bindReasons) {
        this.bindReasons = bindReasons;
    }

    /**
     * One selectable reason, made of a title, a description, an id, a bAble int and a sort int.
     * This class does not order entries by sort itself.
     */
    public static class BindReasonsBean {

        private String title;
        private String description;
        private int id;
        /**
         * An int rather than a boolean; its accessors are named getBAble and setBAble, keeping the
         * capital B.
         */
        private int bAble;
        private int sort;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBAble() {
            return bAble;
        }

        public void setBAble(int bAble) {
            this.bAble = bAble;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
