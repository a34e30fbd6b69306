package com.zalvatec.tyfpartnerplus.component;

/**
 * Built by SharedComponent; it injects nothing.
 */
public interface SpareActivityComponent {
}
