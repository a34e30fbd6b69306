/*
 * Two-button confirm dialog with a title and a message. Callers set texts and listeners before the
 * dialog is first shown, because onCreate copies them into the views once, after the layout is
 * set. The buttons only call the listeners and do not dismiss the dialog themselves, and touches
 * outside do not close it.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalvatec.tyfpartnerplus.R;

/**
 * 确认弹窗
 *
 */
public class ConfirmDialog extends Dialog {
    private Button yesButton;
    private Button noButton;
    private TextView titleView;
    private TextView messageView;
    private OnYesClickListener yesListener;
    private OnNoClickListener noListener;
    private String yesText;
    private String noText;
    private String titleText;
    private String messageText;

    /**
     * A null text keeps the layout's default text; the listener is replaced even when null,
     * leaving the button without an action.
     */
    public void setNoButton(String text, OnNoClickListener listener) {
        if (text != null) {
            noText = text;
        }
        noListener = listener;
    }

    public void setYesButton(String text, OnYesClickListener listener) {
        if (text != null) {
            yesText = text;
        }
        yesListener = listener;
    }

    public ConfirmDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after setContentView, so initViews, setTexts and setListeners must
        // follow it in that order.
        setContentView(R.layout.layout_custom_confirm_dialog);
        setCanceledOnTouchOutside(false);
        initViews();
        setTexts();
        setListeners();
    }

    private void setListeners() {
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesListener != null) {
                    yesListener.onYesClick();
                }
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noListener != null) {
                    noListener.onNoClick();
                }
            }
        });
    }

    /**
     * Null fields leave the layout's own text in place.
     */
    private void setTexts() {
        if (titleText != null) {
            titleView.setText(titleText);
        }
        if (messageText != null) {
            messageView.setText(messageText);
        }
        if (yesText != null) {
            yesButton.setText(yesText);
        }
        if (noText != null) {
            noButton.setText(noText);
        }
    }

    private void initViews() {
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
    }

    /**
     * Only stores the text; changes made after onCreate are not shown. For String arguments this
     * overload is chosen over Dialog.setTitle, so the window title is not set.
     */
    public void setTitle(String text) {
        titleText = text;
    }


    public void setMessage(String text) {
        messageText = text;
    }

    public interface OnNoClickListener {
        void onNoClick();
    }

    public interface OnYesClickListener {
        void onYesClick();
    }
}
