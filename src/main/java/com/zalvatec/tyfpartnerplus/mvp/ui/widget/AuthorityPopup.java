/*
 * Shows a popup that slides up from the bottom, where the user picks "open" or "close" for one of
 * two permission settings and then confirms that choice in a second dialog. The two option views
 * act as a radio pair and share the `authorityOpen` flag, which starts as open. Confirm opens a
 * `CustomDialog` whose message depends on `type` and the current flag. Its positive button closes
 * both windows and reports the flag to the listener. Its negative button closes both windows and
 * makes no callback.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zalvatec.tyfpartnerplus.R;

import razerdp.basepopup.BasePopupWindow;

public class AuthorityPopup extends BasePopupWindow {
    public static final int TYPE_RATE_SETTING = 1; //费率设置权限popup
    public static final int TYPE_MACHINE_AUTHORITY = 2; //机具解绑权限设置popup
    /**
     * Read when the user clicks, so it can be set any time before confirming; if it is null,
     * confirming reports nothing.
     */
    public AuthorityListener listener;
    /**
     * Starts true to match the initial selection of `tvOpen` below.
     */
    private boolean authorityOpen = true;

    public AuthorityPopup(Context context, int type) {
        super(context);
        if (type == TYPE_MACHINE_AUTHORITY)
            ((TextView) findViewById(R.id.tv_tip_title)).setText("机具解绑权限设置");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
           // If `type` matches neither constant, the dialog shows an empty message.
           String message = "";
           if (type == TYPE_RATE_SETTING) {
               message = authorityOpen ? "开启直属代理设置商户单笔费率后，代理将可以直接设置直属商户的单笔费率，请确认是否开启？"
                       : "关闭直属代理设置商户单笔费率后，代理将无法直接设置直属商户的单笔费率，请确认是否关闭？";
           } else if (type == TYPE_MACHINE_AUTHORITY) {
               message = authorityOpen ? "开启代理机具解绑权限后，将影响该代理体系下所有代理商的机具解绑权限，并于当日生效，是否继续？"
                       : "关闭代理机具解绑权限后，将影响该代理体系下所有代理商的机具解绑权限，并于当日生效，是否继续？";
           }
            CustomDialog.builder(context)
                    .setTitle("温馨提示")
                    .setMessage(message)
                    .setPositiveButton("确认", (dialog, which) -> {
                        // Closes the dialog and then the popup, then reports the flag as it stands
                        // at this moment.
                        dialog.dismiss();
                        dismiss();
                        if (listener != null)
                            listener.onConfirm(authorityOpen);
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling closes both windows and never calls the listener.
                            dialog.dismiss();
                            AuthorityPopup.this.dismiss();
                        }
                    })
                    .create()
                    .show();
        });

        TextView tvOpen = (TextView)findViewById(R.id.tv_authority_open);
        TextView tvClose = (TextView)findViewById(R.id.tv_authority_close);

        tvOpen.setSelected(true);
        tvClose.setSelected(false);

        // Selecting one option deselects the other, so exactly one is ever selected, and the flag
        // follows the selection.
        tvOpen.setOnClickListener(v -> {
            tvOpen.setSelected(true);
            tvClose.setSelected(false);
            authorityOpen = true;
        });

        tvClose.setOnClickListener(v -> {
            tvOpen.setSelected(false);
            tvClose.setSelected(true);
            authorityOpen = false;
        });
    }


    public void setListener(AuthorityListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.authority_dialog);
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from one full popup height below its resting place over 300 ms; dismissal runs
        // the reverse.
        return getTranslateVerticalAnimation(getHeight(), 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, getHeight(), 300);
    }


    public interface AuthorityListener {
        void onConfirm(boolean isOpen);
    }
}
