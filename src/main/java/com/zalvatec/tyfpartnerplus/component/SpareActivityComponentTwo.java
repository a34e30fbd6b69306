package com.zalvatec.tyfpartnerplus.component;

/**
 * Built by CommonComponent; it injects nothing.
 */
public interface SpareActivityComponentTwo {
}
