/*
 * Adds no members, so all its state and behaviour come from BaseJson.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class CurrentVersionResult extends BaseJson {
}
