/*
 * Holds an account summary together with a list of per-account records. The summary's AccountBean
 * keeps balances as double values, while the AccountInfoBean entries in the list keep their
 * amounts as strings, so comparing the two needs a conversion first.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.util.List;

public class AccountAllBean {

    private AccountBean account;
    /**
     * Null until set; the setter stores the given list reference as is.
     */
    private List<AccountInfoBean> accountList;

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public List<AccountInfoBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<AccountInfoBean> accountList) {
        this.accountList = accountList;
    }

    /**
     * Static, so it can be created without an outer AccountAllBean instance.
     */
    public static class AccountBean {

        private double accountFreeAmt;
        private double accountAmt;
        private double accountFrozenAmt;

        public double getAccountFreeAmt() {
            return accountFreeAmt;
        }

        public void setAccountFreeAmt(double accountFreeAmt) {
            this.accountFreeAmt = accountFreeAmt;
        }

        public double getAccountAmt() {
            return accountAmt;
        }

        public void setAccountAmt(double accountAmt) {
            this.accountAmt = accountAmt;
        }

        public double getAccountFrozenAmt() {
            return accountFrozenAmt;
        }

        public void setAccountFrozenAmt(double accountFrozenAmt) {
            this.accountFrozenAmt = accountFrozenAmt;
        }
    }
}
