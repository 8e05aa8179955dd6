/*
 * Shows a centered dialog that offers a paid plan, lets the user pick WeChat or Alipay and accept
 * an agreement, and passes the choice to a listener the caller supplies. The setters for
 * agreement, pay type, Alipay hiding and price state are read while the dialog builds, so they
 * take effect only if called before it is shown. Plans come from FufeiCommonDataUtil, or, when
 * that list is empty, from a FufeiCommonHttpRequest ViewModel that this fragment observes. The
 * plan marked default becomes currentData and drives the price texts. The payment choice lives in
 * mAgency, which setCurrentPrice and the row click handlers keep in step with the two checkboxes.
 */
package com.jk.resume.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.iwgang.countdownview.CountdownView;

import com.jk.fufeicommon.activity.FufeiCommonXYWebViewActivity;
import com.jk.fufeicommon.bean.FufeiCommonPlanBean;
import com.jk.fufeicommon.livedata.FufeiCommonHttpRequest;
import com.jk.fufeicommon.utils.FufeiCommonDataUtil;
import com.jk.resume.R;
import com.jk.resume.base.BaseDialogFragment;
import com.jk.resume.utils.StatisticsUtils;
import com.jk.resume.utils.Utils;
import com.jk.resume.views.UIUtils;

import java.util.List;

public class DiscoutsDialog extends BaseDialogFragment {

    private ImageView btAgreementCheck;

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public OnDialogClickListener listener;

    /**
     * Payment agency sent to onConfirm: "0" goes with the WeChat checkbox being checked and "1"
     * with Alipay.
     */
    private String mAgency = "0";

    private AppCompatTextView tvPrice;          //实付金额
    private AppCompatTextView tvOriginalCost;       //原价金额
    private AppCompatTextView tvPreferentialPrice;              //优惠金额
    private LinearLayout llWeiXin;                  //微信支付
    private LinearLayout llZhiFuBao;                //支付宝支付
    private CheckBox wxCheckBox;          //微信
    private CheckBox zfbCheckBox;          //支付宝
    private AppCompatTextView tvOpen;               //开通
    private CountdownView tvCountDown;                 //倒计时
    private ImageView ivClose;
    private TextView tvCountDownTips;                    //提示
    private TextView sdkPayDay;
    private LinearLayout sdkPayLayout;
    private LinearLayout h5payLayout;
    private LinearLayout countdownLayout;
    private TextView sdkpayPrice;

    private LinearLayout h5payOriginPriceLayout;

    private TextView vipService;

    private TextView renewalAgreement;

    /**
     * The default plan picked by getPlanDataList; it stays null until a plan with is_default == 1
     * arrives, and it is passed as-is to onConfirm.
     */
    private FufeiCommonPlanBean.PlanData currentData;

    /**
     * When true, initData asks for the alternate plan list and postTime skips reading the
     * time-limit start and duration.
     */
    boolean getPriceState = false;

    boolean isHideZFB = false;

    public void setAgreementStatus(boolean agreementStatus) {
        this.agreementStatus = agreementStatus;
    }
    boolean agreementStatus = true;

    public void setPaySelectType(boolean selectPayType) {
        this.selectPayType = selectPayType;
    }

    public void setZFBPayHide(boolean isHideZFB) {
        this.isHideZFB = isHideZFB;
    }

    /**
     * True preselects Alipay in setCurrentPrice's non-SDK branch; false preselects WeChat.
     */
    boolean selectPayType;

    public void setPriceState(boolean getPriceState) {
        this.getPriceState = getPriceState;
    }

    List<FufeiCommonPlanBean.PlanData> list;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initListener();
        initData();
        postTime();
    }

    private void initView() {
        tvPrice = findViewById(R.id.tv_price);
        tvOriginalCost = findViewById(R.id.tv_original_cost);
        tvPreferentialPrice = findViewById(R.id.tv_preferential_price);
        llWeiXin = findViewById(R.id.ll_wexin);
        llZhiFuBao = findViewById(R.id.ll_zhifubao);
        wxCheckBox = findViewById(R.id.wx_checkbox);
        zfbCheckBox = findViewById(R.id.zfb_checkbox);
        tvOpen = findViewById(R.id.tv_open);
        tvCountDown = findViewById(R.id.tv_countdown);
        ivClose = findViewById(R.id.iv_close);
        tvCountDownTips = findViewById(R.id.tv_count_down_tips);
        sdkPayDay = findViewById(R.id.sdkpay_text);
        sdkPayLayout = findViewById(R.id.sdkpay_layout);
        h5payLayout = findViewById(R.id.h5pay_layout);
        countdownLayout = findViewById(R.id.countdown_layout);
        sdkpayPrice = findViewById(R.id.sdkpay_price);
        h5payOriginPriceLayout = findViewById(R.id.h5pay_originprice_layout);
        btAgreementCheck = findViewById(R.id.bt_agreement_dialog);
        vipService = findViewById(R.id.tv_vip_service2);
        renewalAgreement = findViewById(R.id.tv_renewal_agreement);

        // When the countdown ends, the plan list is reloaded and prices are set again.
        tvCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                initData();
            }
        });
        // Reflects agreementStatus as set before creation; the click handler in initListener keeps
        // the icon in step afterwards.
        if (agreementStatus) {
            btAgreementCheck.setImageResource(R.mipmap.ic_pay_check_click);
        } else {
            btAgreementCheck.setImageResource(R.mipmap.ic_pay_check_normal);
        }
    }

    private void initData() {
        // A null list stops here and leaves the price views unfilled.
        if (getPriceState) {
            list = FufeiCommonDataUtil.getPlanList(mContext, true);
        } else {
            list = FufeiCommonDataUtil.getPlanList(mContext);
        }
        if(list == null){
            return;
        }
        // An empty cached list triggers a network fetch through a ViewModel scoped to this
        // fragment; the observer stores the result and picks the default plan, so prices appear
        // only after the request delivers.
        if (list.size() == 0) {
            ViewModelProvider.AndroidViewModelFactory instance = ViewModelProvider.AndroidViewModelFactory.getInstance(getLifecycleActivity().getApplication());
            FufeiCommonHttpRequest httpRequest = new ViewModelProvider(this, instance).get(FufeiCommonHttpRequest.class);
            httpRequest.getPlanList(mContext);
            Observer<List<FufeiCommonPlanBean.PlanData>> planListDataObserver = planDataList -> {
                list = planDataList;
                getPlanDataList(list);
            };
            httpRequest.getPlanListData().observe((LifecycleOwner)this, planListDataObserver);
        } else {
            getPlanDataList(list);
        }
    }

    private void getPlanDataList(List<FufeiCommonPlanBean.PlanData> list) {
        // Takes the first plan whose is_default is 1 and ignores any later ones; if none matches,
        // currentData stays null and no prices are shown.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).is_default() == 1) {
                currentData = list.get(i);
                setCurrentPrice(currentData);
                break;
            }
        }
    }

    public void setCurrentPrice(FufeiCommonPlanBean.PlanData priceInfoItem) {
        // The SDK layout is used only when new pay is enabled and the plan has a positive trial or
        // first-month price; otherwise the H5 layout with the countdown and payment rows is shown.
        if (FufeiCommonDataUtil.isNewPay(mContext) && (priceInfoItem.getTrial_price() > 0 || priceInfoItem.getFirst_month_price() > 0)) {
            sdkPayLayout.setVisibility(View.VISIBLE);
            sdkPayDay.setVisibility(View.VISIBLE);
            // Prices arrive in cents. The trial price wins over the first-month price and is
            // rounded to whole yuan. For example, a trial_price of 990 gives 9.9, which rounds to
            // 10, and a price of 2800 then gives a discount of 28.0 − 10 = 18.0.
            float orignPrice = Math.round(priceInfoItem.getTrial_price() > 0 ? priceInfoItem.getTrial_price()/ 100f : priceInfoItem.getFirst_month_price()/ 100f);
            float realOrignPrice = priceInfoItem.getPrice() / 100f;
            float cutsPrice = realOrignPrice - orignPrice;
            int useDay = priceInfoItem.getTrial_days();
            String mouth = null;
            // Derives the renewal period label from months. 12 gives "年" and 24 gives "2年". 3
            // gives "月" because 3/12 is 0, 15 also gives "月" because 15/12 is 1, and 30 gives
            // "2月". Zero or negative months give "日".
            if (priceInfoItem.getMonths() > 0) {
                int months = priceInfoItem.getMonths()/12;
                if (priceInfoItem.getMonths()%12 == 0) {
                    if (months == 1 || months == 0) {
                        mouth = "年";
                    } else {
                        mouth = months+ "年";
                    }
                } else {
                    if (months == 1 || months == 0) {
                        mouth = "月";
                    } else {
                        mouth = months + "月" ;
                    }
                }
            } else {
                mouth = "日";
            }



            tvPrice.setText("" +Utils.INSTANCE.DeleteRMBZero(Float.toString(orignPrice)));
            sdkPayDay.setText("免费试用" + useDay + "天");
            sdkpayPrice.setText("到期自动续费￥" + Utils.INSTANCE.DeleteRMBZero(Float.toString(realOrignPrice)) + "/" + mouth+ "，可随时取消");
            tvPreferentialPrice.setText("优惠￥" + Utils.INSTANCE.DeleteRMBZero(Float.toString(cutsPrice)));
        } else {
            h5payLayout.setVisibility(View.VISIBLE);
            countdownLayout.setVisibility(View.VISIBLE);
            h5payOriginPriceLayout.setVisibility(View.VISIBLE);

            // The payagency string lists the allowed agencies, "0" for WeChat and "1" for Alipay;
            // a row whose code is absent is hidden.
            String payagencys = FufeiCommonDataUtil.getPayagency2(mContext);
            if (!payagencys.contains("0")) {
                llWeiXin.setVisibility(View.GONE);
            }
            if (!payagencys.contains("1")) {
                llZhiFuBao.setVisibility(View.GONE);
            }

            // This runs after the payagency check, so it sets the final Alipay visibility: when
            // isHideZFB is false, the row is made visible even if "1" was absent from the
            // payagency string.
            if (isHideZFB) {
                llZhiFuBao.setVisibility(View.GONE);
            } else {
                llZhiFuBao.setVisibility(View.VISIBLE);
            }

            // Sets mAgency and both checkboxes together so the confirmed agency matches the
            // visible selection.
            if (selectPayType) {
                mAgency = "1";
                wxCheckBox.setChecked(false);
                zfbCheckBox.setChecked(true);
            } else {
                mAgency = "0";
                wxCheckBox.setChecked(true);
                zfbCheckBox.setChecked(false);
            }

            // Both values are cents divided by 100. For example, original 6800 and price 2800 show
            // ￥68.0 as the original and a discount of 68.0 − 28.0 = 40.0.
            float originalPrice = priceInfoItem.getOriginal_price() / 100f;
            float realOrignPrice = priceInfoItem.getPrice() / 100f;
            tvPrice.setText("" + Utils.INSTANCE.DeleteRMBZero(Float.toString(realOrignPrice)));
            tvOriginalCost.setText("￥" + Utils.INSTANCE.DeleteRMBZero(Float.toString(originalPrice)));
            tvPreferentialPrice.setText("优惠￥" + Utils.INSTANCE.DeleteRMBZero(Float.toString((originalPrice-realOrignPrice))));
            String youhui = priceInfoItem.getName();
            // Inserts the plan name into the str_youhui_tips string shown beside the countdown.
            tvCountDownTips.setText(String.format(getString(R.string.str_youhui_tips),youhui));
        }


    }

    private void initListener() {
        btAgreementCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the agreement flag that onConfirm later receives, and swaps the icon to
                // match.
                agreementStatus = !agreementStatus;
                if (!agreementStatus) {
                    btAgreementCheck.setImageResource(R.mipmap.ic_pay_check_normal);
                } else {
                    btAgreementCheck.setImageResource(R.mipmap.ic_pay_check_click);
                }

            }

        });
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Swallow the back key so the dialog stays open
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the current agency, the agreement flag and currentData, which
                // may still be null if no default plan has loaded. The statistic is recorded only
                // when a listener exists, while the dialog is dismissed in every case.
                if (listener != null) {
                    listener.onConfirm(mAgency, agreementStatus, currentData);
                    StatisticsUtils.getInstance(mContext).onClickStatistics("30006","0");
                }
                dismiss();
            }
        });

        llWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the WeChat row while it is already selected switches to Alipay, unless
                // Alipay is hidden; in every other case it selects WeChat.
                if (wxCheckBox.isChecked() && !isHideZFB){
                    mAgency = "1";
                    zfbCheckBox.setChecked(true);
                    wxCheckBox.setChecked(false);
                } else {
                    mAgency = "0";
                    zfbCheckBox.setChecked(false);
                    wxCheckBox.setChecked(true);
                }
            }
        });

        llZhiFuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the Alipay row toggles between the two agencies, moving mAgency and both
                // checkboxes together.
                if (zfbCheckBox.isChecked()){
                    mAgency = "0";
                    zfbCheckBox.setChecked(false);
                    wxCheckBox.setChecked(true);
                } else {
                    mAgency = "1";
                    zfbCheckBox.setChecked(true);
                    wxCheckBox.setChecked(false);
                }


            }
        });

        vipService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both links open FufeiCommonXYWebViewActivity: code 2 for the VIP service text
                // and code 3 for the renewal agreement.
                FufeiCommonXYWebViewActivity.Companion.launchActivity(mContext, 2);
            }
        });
        renewalAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FufeiCommonXYWebViewActivity.Companion.launchActivity(mContext, 3);
            }
        });

    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        // Makes the dialog the full screen width minus 60dp, centered, and shown with the
        // bottom-to-top animation.
        params.width = UIUtils.getScreenWidth(mContext) - UIUtils.dp2px(mContext, 60);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    protected boolean canCancel() {
        return true;
    }

    protected int getDialogStyle() {
        return R.style.base_dialog_style;
    }

    protected int getLayoutId() {
        return R.layout.dialog_discounts;
    }

    public interface OnDialogClickListener {
        void onClose();

        void onConfirm(String agency, boolean agreementStatus, FufeiCommonPlanBean.PlanData priceInfoItem);
    }

    long expirationTime;

    /**
     * The countdown length is the expiration minus the current time. When getPriceState is true,
     * expirationTime keeps whatever value the field already holds.
     */
    private void postTime() {
        if (!getPriceState) {
            long startTime = FufeiCommonDataUtil.getTimeLimitStartTime(mContext);
            long duration = FufeiCommonDataUtil.getTimeLimitDuration(mContext);
            expirationTime = startTime + duration;
        }
        tvCountDown.start(expirationTime - System.currentTimeMillis());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Stops the timer before the dialog is torn down, so its end listener no longer reruns
        // initData after dismissal.
        tvCountDown.stop();
        super.onDismiss(dialog);
    }
}
