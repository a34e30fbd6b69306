/*
 * Builds and shows the app's dialogs: a custom two-button alert, a confirm dialog with fixed title
 * and button texts, and a fixed-size real-name prompt that routes to the identity screen. Beside
 * these static helpers it keeps a ConfirmDialog and a DialogUtils object in static fields.
 * getInstance sets those fields; dismissDialog clears them, and so does destruction of the
 * Activity passed to getInstance. showCustomDialog, showConfirmDialog and showRealNameDialog never
 * touch those static fields.
 */
package com.zalvatec.tyfpartnerplus.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

public class DialogUtils{

    private Context context;
    /**
     * Dialog created by the latest getInstance call; being static, it is shared by all callers and
     * replaced on each call.
     */
    static ConfirmDialog cachedDialog;
    static DialogUtils instance;

    /**
     * The sure button only runs the caller's listener and does not close the dialog by itself; the
     * cancel button dismisses it.
     */
    public static void showCustomDialog(Context mContext, String tip, View.OnClickListener onSureClickListener){
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_custom_dialog, null);
        TextView tvTitle = view.findViewById(R.id.tv_tip_title);
        TextView tvContent = view.findViewById(R.id.tv_tip_content);
        tvTitle.setText(tip);
        TextView tvSure = view.findViewById(R.id.tv_dialog_confirm);
        tvSure.setOnClickListener(onSureClickListener);
        TextView tvCancel = view.findViewById(R.id.tv_dialog_cancel);
        dialog.setView(view);
        // The cancel listener is attached after show() because it needs the AlertDialog that
        // show() returns.
        final AlertDialog alertDialog = dialog.show();
        tvCancel.setOnClickListener(v -> alertDialog.dismiss());
    }


    /**
     * Each call builds a fresh ConfirmDialog and a fresh DialogUtils and overwrites both static
     * fields, so older returned objects, when asked to dismiss, act on the newest dialog.
     */
    public static DialogUtils getInstance(Context context) {
        cachedDialog = new ConfirmDialog(context);
        if (context instanceof Activity) releaseOnDestroy((Activity) context, cachedDialog);
        instance = new DialogUtils();
        return instance;
    }

    /**
     * Registers an application-wide lifecycle callback that removes itself when this activity is
     * destroyed and clears the static fields only if they still hold this dialog; after a second
     * getInstance for the same activity, the first callback finds a different cachedDialog and
     * just unregisters.
     */
    private static void releaseOnDestroy(final Activity activity, final ConfirmDialog dialog) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity act, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity act) {}
            @Override public void onActivityResumed(Activity act) {}
            @Override public void onActivityPaused(Activity act) {}
            @Override public void onActivityStopped(Activity act) {}
            @Override public void onActivitySaveInstanceState(Activity act, Bundle outState) {}
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed != activity) return;
                destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
                if (cachedDialog == dialog) {
                    cachedDialog = null;
                    instance = null;
                }
            }
        });
    }

    public static ConfirmDialog showConfirmDialog(Context context,String tip,ConfirmDialog.OnYesClickListener yesClickListener) {
        // Precondition: context must be an Activity or the cast throws; when the app manager
        // reports the activity's class as not live, nothing is shown and null is returned.
        if(!ArmsUtils.obtainAppComponentFromContext(context).appManager().activityClassIsLive(((Activity)context).getClass())) return null;

        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitle("提示");
        dialog.setMessage(tip);
        dialog.setYesButton("确定", yesClickListener);
        dialog.setNoButton("取消", () -> dialog.dismiss());
        dialog.show();
        return dialog;
    }


    /**
     * Acts on the static dialog, not on this object; once the fields are cleared, further calls do
     * nothing.
     */
    public void dismissDialog(){
        if(cachedDialog != null) {
            cachedDialog.dismiss();
            cachedDialog = null;
            instance = null;
        }
    }

    public static void showRealNameDialog(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_home_real_name, null);
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setContentView(inflate);
        dialog.show();
        // Sizing runs after show() on the dialog's window; the dp values are converted to pixels
        // so the box keeps the same physical size at every screen density.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.MyDialogAnination);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = ArmsUtils.dip2px(context, 368.0F);
        layoutParams.width = ArmsUtils.dip2px(context, 256.0F);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);//点击dialog外不消失
        TextView dialogBtnCancel = inflate.findViewById(R.id.dialog_btn_cancel);
        TextView dialogBtnSure = inflate.findViewById(R.id.dialog_btn_sure);
        dialogBtnCancel.setText("忽略");
        dialogBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        //实名认证
        dialogBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/activity/identify").navigation();
                dialog.cancel();
            }
        });
    }
}
