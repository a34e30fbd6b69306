/*
 * Listener for a RateValuePopup that copies each string passed to onRateSelected into one fixed
 * TextView.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.widget.TextView;

import com.zalvatec.tyfpartnerplus.mvp.ui.widget.RateValuePopup;

final class TextViewSetterOne implements RateValuePopup.OnRateSelectListener {
  private final TextView textView;

  private TextViewSetterOne(TextView textView) {
    this.textView = textView;
  }

  /**
   * Because the constructor is private, this factory is the only way to build one, and callers
   * only ever see the listener interface.
   */
  static RateValuePopup.OnRateSelectListener create(TextView textView) {
    return new TextViewSetterOne(textView);
  }

  @Override
  public void onRateSelected(String value) {
    textView.setText(value);
  }
}
