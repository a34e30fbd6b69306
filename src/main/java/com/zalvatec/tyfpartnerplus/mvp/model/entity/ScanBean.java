/*
 * Pairs a scan's text with an int scanType. Both are set through setters, so one instance can be
 * reused and overwritten for each scan.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 扫码结果; scanType tells which screen asked for the scan
 */
public class ScanBean {
    /**
     * Defaults to 0 when setScanType is never called.
     */
    private int scanType;
    private String scanResult;

    public int getScanType() {
        return scanType;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public String getScanResult() {
        return scanResult;
    }

    public void setScanResult(String scanResult) {
        this.scanResult = scanResult;
    }
}
