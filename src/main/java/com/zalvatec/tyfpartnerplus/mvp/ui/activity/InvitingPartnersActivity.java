/*
 * Shows the partner's invitation card and shares an invitation link through the share SDK.
 * initViews creates the share API, asks the presenter for partner info and binds the views.
 * showExtensionPartnerInfo then fills the avatar, name, phone and invite code, draws a QR code of
 * the jump URL, and stores the URL and title used for sharing. Taps on the two share buttons build
 * or reuse a UMWeb from those stored values and send it to WEIXIN or WEIXIN_CIRCLE, and
 * ShareCallback reports errors and cancellations. The share API receives every activity result and
 * is released in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.HeadPortraitTransform;
import com.zalvatec.tyfpartnerplus.component.DaggerInvitingPartnersComponent;
import com.zalvatec.tyfpartnerplus.di.InvitingPartnersModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ExtensionPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ExtensionPartnerInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.InvitingPartnersPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/inviting_partners")
public class InvitingPartnersActivity extends MyBaseActivity<InvitingPartnersPresenter> implements ExtensionPartnerContract.ExtensionPartnerView {
    /**
     * Ties the runtime permission request to the check in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1001;

    /**
     * 头像，名字，电话，邀请码，二维码
     */
    private HeaderView headerView;//头标题
    private RelativeLayout headLayout;//头
    private ImageView headImage;//头像
    private TextView nameText;//名字
    private TextView phoneText;//电话
    private LinearLayout codeLayout;
    private ImageView qrCodeImage;//二维码
    private TextView inviteCodeText;//邀请码
    private RelativeLayout bottomLayout;//底部分享
    private ImageView wxButton;//微信
    private ImageView pyqButton;//朋友圈


    /**
     * 分享
     */
    private UMShareAPI shareApi;
    /**
     * One callback instance serves both share targets.
     */
    private ShareCallback shareListener;
    private UMImage shareImage;
    private UMWeb shareWeb;
    /**
     * Null until showExtensionPartnerInfo runs; share taps build the UMWeb from whatever value it
     * holds at that moment.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareDescription;


    /**
     * 权限
     */
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_LOGS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.SET_DEBUG_APP,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.WRITE_APN_SETTINGS
    };
    /**
     * Rebuilt on each requestPermissions call and holds only the entries of permissions that are
     * not yet granted.
     */
    List<String> pendingPermissions = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerInvitingPartnersComponent.builder()
                .appComponent(appComponent)
                .invitingPartnersModule(new InvitingPartnersModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        //分享借口实例化
        shareApi = UMShareAPI.get(this);
        // A fixed description; unlike the URL and title, it does not depend on partner info.
        shareDescription = "示例钱包代理展业工具";
        shareListener = new ShareCallback();

        //获取界面内容
        presenter.loadPartnerInfo();

        headerView = findViewById(R.id.headerview);
        headLayout = findViewById(R.id.rl_activity_inviting_parterners_head);
        headImage = findViewById(R.id.imgv_activity_inviting_partner_head);
        nameText = findViewById(R.id.tv_activity_inviting_partners_name);
        phoneText = findViewById(R.id.tv_activity_inviting_partners_phone);
        codeLayout = findViewById(R.id.rl_activity_inviting_parterner_code);
        qrCodeImage = findViewById(R.id.imgv_activity_inviting_partner_qr_code);
        inviteCodeText = findViewById(R.id.tv_activity_inviting_partners_inviting_code);
        bottomLayout = findViewById(R.id.rl_activity_inviting_parterner_bottom);
        wxButton = findViewById(R.id.imgv_activity_inviting_partner_wx);
        pyqButton = findViewById(R.id.imgv_activity_inviting_partner_pyq);
        // Runs after findViewById, since the listeners need the button and header references.
        initListeners();
    }

    /**
     * Registers this activity as the click listener of both share buttons, and makes the header's
     * left button close the screen.
     */
    private void initListeners() {

        //添加监听
        wxButton.setOnClickListener(this);
        pyqButton.setOnClickListener(this);
        headerView.setHeaderLeftLister(new HeaderView.HeaderLeftListener() {
            @Override
            public void onLeftClick() {
                killMyself();
            }
        });
    }

    /**
     * Below API 23 this does nothing, because runtime permissions do not exist there. Otherwise it
     * collects the ungranted entries of permissions and requests them in one call, or shows a
     * toast when every one is already granted.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingPermissions.clear();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    pendingPermissions.add(permissions[i]);
                }
            }
            if (pendingPermissions.isEmpty()) {
                Toast.makeText(InvitingPartnersActivity.this, "已经授权", Toast.LENGTH_LONG).show();
            } else {
                // toArray with a presized array fills that array directly.
                ActivityCompat.requestPermissions(this, pendingPermissions.toArray(new String[pendingPermissions.size()]), REQUEST_CODE_PERMISSIONS);
            }
        }
    }

    /**
     * 渲染界面显示数据
     */
    @Override
    public void showExtensionPartnerInfo(ExtensionPartnerInfoBean bean) {

        //处理图片合意渲染
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_headportrait_default)     //加载中
                .error(R.mipmap.img_headportrait_default)            //加载失败
                .fallback(R.mipmap.img_headportrait_default)         //设置空内容时显示
                .fitCenter()
                .transform(new HeadPortraitTransform())
                .priority(Priority.HIGH);

        // A second option set for the QR code, with its own placeholder and no avatar transform.
        RequestOptions option = new RequestOptions()
                .placeholder(R.mipmap.img_qrcode_null)     //加载中
                .error(R.mipmap.img_qrcode_null)            //加载失败
                .fallback(R.mipmap.img_qrcode_null)         //设置空内容时显示
                .fitCenter()
                .priority(Priority.HIGH);

        Glide.with(this)
                .load(bean.getIcon())
                .apply(options)
                .into(headImage);

        // The QR bitmap is encoded synchronously on this thread from the jump URL, sized as 200 dp
        // converted to pixels. Glide then only displays it, with the option set above.
        Bitmap bitmap = cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(bean.getJumpUrl(), com.jess.arms.utils.ArmsUtils.dip2px(this, 200.0F));
        Glide.with(this)
                .load(bitmap)
                .apply(option)
                .into(qrCodeImage);

        nameText.setText(bean.getRealName());
        phoneText.setText(bean.getMobile());
        inviteCodeText.setText(bean.getReferKey());

        shareUrl = bean.getJumpUrl();
        // Dropping the cached UMWeb makes the next share tap build one from the new shareUrl.
        shareWeb = null;

        // The title is the partner's real name followed by a fixed invitation phrase.
        shareTitle = bean.getRealName() + "邀请您加入示例伙伴";
    }


    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgv_activity_inviting_partner_wx:
                // Both buttons check for the WEIXIN client; without it, a tap only shows a toast.
                if (isWeixinInstalled()) {
                    // The thumbnail and the UMWeb are built once and reused. The web object keeps
                    // the URL it was built with until new partner info arrives, while title,
                    // thumbnail and description are set again on every tap.
                    if (shareImage == null) {
                        shareImage = new UMImage(this, R.mipmap.ic_launcher);
                    }
                    if (shareWeb == null) {
                        shareWeb = new UMWeb(shareUrl);
                    }
                    shareWeb.setTitle(shareTitle);
                    shareWeb.setThumb(shareImage);
                    shareWeb.setDescription(shareDescription);
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .withMedia(shareWeb)
                            .share();
                } else {
                    Toast.makeText(InvitingPartnersActivity.this, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                }
                break;
            // Same steps as the previous case; only the target platform differs, so any change to
            // how the shared UMWeb is built must be made in both branches.
            case R.id.imgv_activity_inviting_partner_pyq:
                if (isWeixinInstalled()) {
                    if (shareImage == null) {
                        shareImage = new UMImage(this, R.mipmap.ic_launcher);
                    }
                    if (shareWeb == null) {
                        shareWeb = new UMWeb(shareUrl);
                    }
                    shareWeb.setTitle(shareTitle);
                    shareWeb.setThumb(shareImage);
                    shareWeb.setDescription(shareDescription);
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)
                            .withMedia(shareWeb)
                            .share();
                } else {
                    Toast.makeText(InvitingPartnersActivity.this, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private boolean isWeixinInstalled() {
        return shareApi.isInstall(this, SHARE_MEDIA.WEIXIN);
    }


    @Override
    public void handleIntent(@NonNull Intent intent) {
        // A null intent throws here, before any start is attempted.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] result) {
        // Only results for this screen's own request code are inspected; the superclass still
        // receives every result.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            for (int i = 0; i < result.length; i++) {
                if (result[i] != PackageManager.PERMISSION_GRANTED) {
                    // Android returns false here after the user has chosen not to be asked again.
                    // The toast therefore appears only for denials that can still be re-requested,
                    // once for each such permission.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        Toast.makeText(InvitingPartnersActivity.this, "权限未申请", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, result);
    }

    /**
     * 生命周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after the superclass teardown; the share API is not used after this point.
        shareApi.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share API after the default handling, whatever its
        // request code.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 分享情况回调
     */
    class ShareCallback implements UMShareListener {

        /**
         * Start and success are silent; only errors and cancellations produce a toast.
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(InvitingPartnersActivity.this, "分享错误", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(InvitingPartnersActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_inviting_partners;
    }
}
