/*
 * Full-screen popup for confirming a quick payment with an SMS code. It shows the amount and a
 * masked phone number, lets the host request a code and lets the user submit the typed code. The
 * get-code and buy buttons share one click listener set by addOnclickListener; the host reads the
 * entry with getInputCode. show() re-enables the code button and dims the activity to alpha 0.5,
 * and the dismiss listener restores alpha 1.0. Tapping the outer layout or the close image
 * dismisses the popup.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvatec.tyfpartnerplus.R;

public class QuickSendSmsPopup extends PopupWindow {

    private Activity activity;
    private View.OnClickListener clickListener;
    private ImageView closeImage;
    private TextView moneyView;
    private TextView phoneView;
    private Button getCodeButton;
    private EditText codeEdit;
    private Button buyButton;

    public QuickSendSmsPopup(@NonNull Activity activity) {
        this.activity = activity;
        initViews();

    }

    private void initViews() {
        // ADJUST_RESIZE lets the window shrink when the keyboard opens, which keeps the code field
        // and the buy button visible.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = View.inflate(activity, R.layout.pop_quick_send_sms, null);
        setContentView(view);
        // 设置弹出窗体可点击
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(-1);
        // Both values are -1 (MATCH_PARENT), so the outer layout covers the screen and catches
        // taps outside the inner panel.
        setHeight(-1);
        RelativeLayout rl = view.findViewById(R.id.rl);
        View ll = view.findViewById(R.id.ll);

        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickSendSmsPopup.this.dismiss();
            }
        });
        //防止点击触摸事件穿透
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        closeImage = view.findViewById(R.id.rela_close);
        moneyView = view.findViewById(R.id.tv_money);
        phoneView = view.findViewById(R.id.tv_phone);
        getCodeButton = view.findViewById(R.id.btn_get_phone_code);
        codeEdit = view.findViewById(R.id.et_phone_code);
        buyButton = view.findViewById(R.id.btn_buy);

        closeImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1.0f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    public void setMoneyAndPhone(String money, String phone) {
        moneyView.setText(money);
        // Keeps the first four characters and everything from index 8 on, so "12345678901" becomes
        // "1234 **** 8901". The phone string needs at least 8 characters, or substring throws.
        phoneView.setText(phone.substring(0, 4) + " **** " + phone.substring(8));
    }

    @UiThread
    public void show() {
        // Resets any text and enabled state that an earlier showing left on the button.
        setCodeButton("立即获取", true);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setCodeButton(final String text, final boolean enabled) {
        // Posting to the button's queue runs the change on the UI thread, so this method can be
        // called from another thread.
        getCodeButton.post(new Runnable() {
            @Override
            public void run() {
                getCodeButton.setText(text);
                getCodeButton.setEnabled(enabled);
            }
        });
    }

    public void addOnclickListener(View.OnClickListener onClickListener) {
        // One listener serves both buttons, so it must tell them apart by view id.
        getCodeButton.setOnClickListener(onClickListener);
        buyButton.setOnClickListener(onClickListener);
    }

    public String getInputCode() {
        return codeEdit.getText().toString();
    }

}
