/*
 * Holds six text values for one reward-activity entry, with direct getters and setters. custcount
 * and poscount stay Strings, so any arithmetic on them needs parsing first. Getters pass null
 * through unchanged.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class RewardActivitysListBean {

    private String name;
    private String wardTime;
    private String todayactivity;

    /**
     * Returns null when never set, like every getter in this class.
     */
    public String getTodayactivity() {
        return todayactivity;
    }

    public void setTodayactivity(String todayactivity) {
        this.todayactivity = todayactivity;
    }



    private String custcount;
    private String poscount;
    private String myaward;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWardTime() {
        return wardTime;
    }

    public void setWardTime(String wardTime) {
        this.wardTime = wardTime;
    }

    public String getCustcount() {
        return custcount;
    }

    public void setCustcount(String custcount) {
        this.custcount = custcount;
    }

    public String getPoscount() {
        return poscount;
    }

    public void setPoscount(String poscount) {
        this.poscount = poscount;
    }

    public String getMyaward() {
        return myaward;
    }

    public void setMyaward(String myaward) {
        this.myaward = myaward;
    }
}
