/*
 * Runs a service order screen with three quantity counters, labelled in units, meters and hours,
 * each kept between 1 and a maximum of 100, plus a bottom sheet for picking a payment method.
 * ButterKnife routes every tap to onViewClicked, which switches on the view id. The first counter
 * also rescales the total in money1: it derives a unit price from the shown text and the previous
 * count, then multiplies by the new count. The other two counters only update their labels. The
 * confirm view opens the payment sheet, whose choice is stored in payway, and mdialog holds that
 * sheet so it can be dismissed when it is replaced or when the activity is destroyed.
 */
package com.quaverio.zxt.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.dialog.BaseDialog;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;

public class RecommenadGoodsOrderActivity extends BaseActivity {

    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.btn_sub)
    TextView btnSub;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.text_number)
    TextView textNumber;
    /**
     * Current count for the first counter, starting at 1 and kept within 1..NumberMax. It must
     * equal the count shown in textNumber, because the price step uses it as the divisor for the
     * money1 total.
     */
    private int Number = 1;
    /**
     * Upper bound for Number, also quoted in the toast shown when the limit is reached.
     */
    private int NumberMax = 100;
    /**
     * NumberMax2/Number2 and NumberMax3/Number3 follow the same 1..100 pattern for the second and
     * third counters, which never affect money1.
     */
    private int NumberMax2 = 100;
    private int Number2 = 1;
    private int NumberMax3 = 100;
    private int Number3 = 1;
    @BindView(R.id.text_number2)
    TextView textNumber2;
    @BindView(R.id.text_number3)
    TextView textNumber3;
    @BindView(R.id.money1)
    TextView money1;
    /**
     * The payment sheet currently built, or null before the first confirm tap and after onDestroy.
     */
    public BaseDialog mdialog;
    @BindView(R.id.ed_bt1)
    LinearLayout edBt1;
    @BindView(R.id.ed_bt2)
    LinearLayout edBt2;
    @BindView(R.id.ed_bt)
    LinearLayout edBt;
    @BindView(R.id.btn_sub2)
    TextView btnSub2;
    @BindView(R.id.btn_add2)
    TextView btnAdd2;
    @BindView(R.id.btn_sub3)
    TextView btnSub3;
    @BindView(R.id.btn_add3)
    TextView btnAdd3;
    /**
     * Empty until a choice is made. It becomes "1" when the rl_wx_pay row or its icon is tapped,
     * and "2" for the rl_zfb_pay row or icon. showWay never resets it, so an earlier choice
     * survives reopening the sheet.
     */
    private String payway = "";
    @BindView(R.id.affirm)
    TextView affirm;

    /**
     * Starts this screen with no extras. The caller must be an Activity.
     */
    public static void runActivity(Activity mContext) {
        Intent intent = new Intent(mContext, RecommenadGoodsOrderActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommenad_goods_order;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("服务订购");
    }

    /**
     * Dismisses any earlier sheet before building a new one, so at most one is on screen. The
     * sheet is built from dialog_payment and anchored to the bottom with a bottom entry animation.
     */
    private void showWay() {
        if (mdialog != null) {
            mdialog.dismiss();
        }
        mdialog = new BaseDialog(this);
        mdialog.config(R.layout.dialog_payment, Gravity.BOTTOM, BaseDialog.AnimInType.BOTTOM, false);
        RelativeLayout rlWx = (RelativeLayout) mdialog.findViewById(R.id.rl_wx_pay);
        ImageView imwxpay = (ImageView) mdialog.findViewById(R.id.img_wx_pay);
        RelativeLayout rlZFB = (RelativeLayout) mdialog.findViewById(R.id.rl_zfb_pay);
        ImageView imzfbpay = (ImageView) mdialog.findViewById(R.id.img_zfb_pay);
        Button button = (Button) mdialog.findViewById(R.id.btn_recharge);

        // The row and its icon get identical handlers, so tapping either one selects the option.
        // The selected icon gets payon and the other gets pay, which keeps exactly one marked.
        rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payway = "1";
                imwxpay.setBackgroundResource(R.mipmap.payon);
                imzfbpay.setBackgroundResource(R.mipmap.pay);
            }
        });
        imwxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payway = "1";
                imwxpay.setBackgroundResource(R.mipmap.payon);
                imzfbpay.setBackgroundResource(R.mipmap.pay);
            }
        });
        rlZFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payway = "2";
                imwxpay.setBackgroundResource(R.mipmap.pay);
                imzfbpay.setBackgroundResource(R.mipmap.payon);
            }
        });
        imzfbpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payway = "2";
                imwxpay.setBackgroundResource(R.mipmap.pay);
                imzfbpay.setBackgroundResource(R.mipmap.payon);
            }
        });
        // The button only closes the sheet and leaves payway as it was last set.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mdialog.dismiss();
            }
        });
        mdialog.show();
    }

    /**
     * Dismissing here keeps the sheet's window from outliving the activity, and nulling it drops
     * the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mdialog != null) {
            mdialog.dismiss();
            mdialog = null;
        }
    }

    @OnClick({R.id.common_iv_tool_bar_back, R.id.btn_sub, R.id.btn_add, R.id.btn_sub2, R.id.btn_add2, R.id.btn_sub3,
            R.id.btn_add3, R.id.affirm, R.id.rel_iv_tool_bar_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
            // Trace with Number 3 and money1 "300.0": Number drops to 2, the unit price is 300 / 3
            // = 100, and money1 shows "200.0". money1 must hold plain numeric text, or
            // Double.valueOf throws NumberFormatException.
            case R.id.btn_sub:
                if (Number > 1) {
                    Number--;
                    // The new count is held as a double so the product with the unit price is
                    // computed in floating point.
                    double tuponNummber = Number;
                    // unit price = shown total / previous quantity
                    double monyney1 = Double.valueOf(money1.getText().toString()) / (Number + 1);
                    textNumber.setText(Number + "台");
                    money1.setText((tuponNummber * monyney1) + "");


                } else {
                    // At a count of 1 the count and total stay as they are, and only a toast is
                    // shown.
                    money1.setText(money1.getText().toString());
                    ToastUtil.showShortToastCenter("商品数量最少一台");
                }
                break;
            // Trace with Number 2 and money1 "200.0": Number rises to 3, the unit price is 200 / 2
            // = 100, and money1 shows "300.0". At NumberMax nothing changes except the toast.
            case R.id.btn_add:
                if (Number < NumberMax) {
                    Number++;
                    double tuponNummber = Number;
                    // unit price = shown total / previous quantity
                    double monyney1 = Double.valueOf(money1.getText().toString()) / (Number - 1);
                    textNumber.setText(Number + "台");
                    money1.setText((tuponNummber * monyney1) + "");


                } else {
                    money1.setText(money1.getText().toString());
                    ToastUtil.showShortToastCenter("商品数量不能多于" + NumberMax + "台");
                }
                break;
            // The second and third counters use the same clamp but only rewrite their own label,
            // with no price change.
            case R.id.btn_sub2:
                if (Number2 > 1) {
                    Number2--;
                    textNumber2.setText(Number2 + "米");

                } else {
                    ToastUtil.showShortToastCenter("商品数量最少一米");
                }
                break;
            case R.id.btn_add2:
                if (Number2 < NumberMax2) {
                    Number2++;
                    textNumber2.setText(Number2 + "米");

                } else {
                    ToastUtil.showShortToastCenter("商品数量不能多于" + NumberMax2 + "米");
                }
                break;
            case R.id.btn_sub3:
                if (Number3 > 1) {
                    Number3--;
                    textNumber3.setText(Number3 + "小时");

                } else {
                    ToastUtil.showShortToastCenter("商品数量最少一小时");
                }
                break;
            case R.id.btn_add3:
                if (Number3 < NumberMax3) {
                    Number3++;
                    textNumber3.setText(Number3 + "小时");

                } else {
                    ToastUtil.showShortToastCenter("商品数量不能多于" + NumberMax3 + "小时");
                }
                break;
            // Opens the payment sheet. Each tap builds a fresh one and replaces the previous
            // sheet.
            case R.id.affirm:
                showWay();
                break;
        }
    }

    public static void main(String[] args) {
        double aa = 5;
        System.out.println(aa * 20);
    }
}
