/*
 * Shows the user's bound bank card and links to the screens for changing or adding one. initViews
 * binds the views and click listeners, and each onResume asks the presenter for the card, so the
 * display refreshes after returning from another screen. The presenter answers through
 * showBankInfo, which fills in the bank name, abbreviation, masked number, logo and background
 * image. It also paints the info panel with a rounded shape in the card's own colour. A null card
 * leaves the layout as inflated.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.di.component.DaggerMyBankComponent;
import com.zalvatec.tyfpartnerplus.di.MyBankModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BankInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyBankPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

/**
 * 我的银行卡
 */
@Route(path = "/activity/my_bank")
public class MyBankActivity extends MyBaseActivity<MyBankPresenter> implements BankCardContract.BankCardView {

    private CommonTitleLayout titleLayout;
    private ImageView noBankImage, bankBottomIcon, bankHeadIcon;
    private TextView bankNameText, bankNumberText, bankAbbrText;
    private RelativeLayout bankInfoLayout;
    private Button addBankButton;
    private TextView changeBankText, noBankTipText;
    private ImageView bankBackground, bankTipIcon;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent component) {
        DaggerMyBankComponent.builder().appComponent(component).myBankModule(new MyBankModule(this)).build().inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Despite its name, this call only looks up the view fields and sets the back listener, so
        // it must run before anything uses those fields.
        showLoadingDialog();
        findViewById(R.id.tv_change_bank).setOnClickListener(this);
        addBankButton = findViewById(R.id.btn_add_bank);
        addBankButton.setOnClickListener(this);
        if (UserEntity.getUser().getStatus() == 0) {
            addBankButton.setVisibility(View.GONE);
        } else {
            addBankButton.setVisibility(View.VISIBLE);
        }
        addBankButton.setVisibility(View.GONE);
    }

    private void showLoadingDialog() {
        titleLayout = findViewById(R.id.common_title_view);
        noBankImage = findViewById(R.id.iv_no_bank_img);
        bankBackground = findViewById(R.id.iv_bank_bg);
        bankBottomIcon = findViewById(R.id.iv_bank_bottom_icon);
        bankHeadIcon = findViewById(R.id.iv_bank_head_icon);
        bankNameText = findViewById(R.id.tv_bank_name);
        bankNumberText = findViewById(R.id.tv_my_bank_number);
        addBankButton = findViewById(R.id.btn_add_bank);
        changeBankText = findViewById(R.id.tv_change_bank);
        bankTipIcon = findViewById(R.id.iv_bank_tip);
        titleLayout.setOnBackClickListener(v -> {
            finish();
        });
        noBankTipText = findViewById(R.id.tv_no_bank_tip);
        bankInfoLayout = findViewById(R.id.rl_bank_info);
        bankAbbrText = findViewById(R.id.tv_bank_abbr);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void onViewClick(View v) {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_change_bank:
                navigateTo("/activity/change_bank");
                break;
            case R.id.btn_add_bank:
                navigateTo("/activity/identify");
            default:
                break;
        }
    }

    /**
     * 显示银行卡信息
     */
    @Override
    public void showBankInfo(BankInfoBean bankInfoBean) {
        // Twelve dp converted to pixels, used for every corner radius below.
        int mRadius = com.jess.arms.utils.ArmsUtils.dip2px(this, 12.0F);
        if (bankInfoBean != null) {
            findViewById(R.id.rlBank).setVisibility(View.VISIBLE);     // 显示银行卡信息
            findViewById(R.id.rl_bank_info).setVisibility(View.VISIBLE);
            noBankImage.setVisibility(View.GONE);
            noBankTipText.setVisibility(View.GONE);
            String bg = bankInfoBean.getBackGround();
            String logo = bankInfoBean.getLogo();
            // The card number must have at least four characters, because only its last four are
            // formatted into the my_bank_number string; for example, a number ending in 1234 shows
            // 1234.
            String cardNum = bankInfoBean.getCardNum();
            bankAbbrText.setText(bankInfoBean.getAbbr());
            String bgColor = bankInfoBean.getBgColor();
            //显示银行卡背景底图
            Glide.with(this).load(bg).into(bankBottomIcon);
            //显示银行卡尾号
            bankNumberText.setText(String.format(getResources().getString(R.string.my_bank_number),
                    cardNum.substring(cardNum.length() - 4, cardNum.length())));
            //显示银行卡头像
            Glide.with(this).load(logo).into(bankHeadIcon);
            //显示银行卡文字
            bankNameText.setText(bankInfoBean.getBankName());

            //绘制四个圆角
            float outerR[] = new float[8];
            float innerR[] = new float[8];
            for (int i = 0; i < 8; i++) {
                // RoundRectShape takes eight radii, an x and y pair for each corner, so all four
                // corners get the same radius.
                outerR[i] = mRadius + 0;
                innerR[i] = mRadius;
            }
            RectF inset = new RectF(0, 0, 0, 0);
            RoundRectShape rr = new RoundRectShape(outerR, inset, innerR);
            ShapeDrawable mDrawable = new ShapeDrawable(rr);
            // bgColor must be a string that Color.parseColor accepts, such as #RRGGBB; any other
            // value throws IllegalArgumentException.
            mDrawable.getPaint().setColor(Color.parseColor(bgColor));
            // setBackground exists from API 16 onward; older devices use setBackgroundDrawable
            // instead.
            if (Build.VERSION.SDK_INT >= 16)
                bankInfoLayout.setBackground(mDrawable);
            else
                bankInfoLayout.setBackgroundDrawable(mDrawable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initViews refreshes the card whenever the user comes back
        // from the change or add screens.
        presenter.loadBankInfo();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_bank;
    }
}
