/*
 * Holds a protocol's name and its content as two strings that can only be read.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 协议
 */
public class ProtocolEntity {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
