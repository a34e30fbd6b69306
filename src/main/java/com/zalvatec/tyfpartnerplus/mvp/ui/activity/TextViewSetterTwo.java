/*
 * Adapts a TextView to RateValuePopup's rate listener, setting the view's text to the string
 * reported on every selection callback.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.widget.TextView;

import com.zalvatec.tyfpartnerplus.mvp.ui.widget.RateValuePopup;

final class TextViewSetterTwo implements RateValuePopup.OnRateSelectListener {
  private final TextView textView;

  private TextViewSetterTwo(TextView textView) {
    this.textView = textView;
  }

  static RateValuePopup.OnRateSelectListener create(TextView textView) {
    return new TextViewSetterTwo(textView);
  }

  @Override
  public void onRateSelected(String value) {
    // Replaces the previous text entirely; a null value is passed straight through to setText.
    textView.setText(value);
  }
}
