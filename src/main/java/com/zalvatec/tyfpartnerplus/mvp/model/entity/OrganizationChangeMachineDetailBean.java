/*
 * Groups one change order, its partner and two lists of serial numbers into one object that can
 * only be read. The getters return the stored list references themselves, so a caller that edits
 * oldSns or newSns changes this bean too. Any part that was absent when the bean was filled reads
 * as null.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.util.List;

/**
 * 机构换机订单详情: the order, the partner and both lists of serial numbers
 */
public class OrganizationChangeMachineDetailBean {
    private ChangeMachineDetailBean changeOrder;
    private PersonSearchBean partner;
    private List<String> oldSns;
    private List<String> newSns;

    public ChangeMachineDetailBean getChangeOrder() {
        return changeOrder;
    }

    public PersonSearchBean getPartner() {
        return partner;
    }

    public List<String> getOldSns() {
        return oldSns;
    }

    public List<String> getNewSns() {
        return newSns;
    }
}
