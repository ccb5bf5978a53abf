/*
 * Shows a seven-day sign-in strip, a points total and a day count, along with a picture banner and
 * links to other screens. The user signs in by tapping any day tile. initData sends a
 * WeeksSignRequest for the stored phone. SignSuccess turns the returned sign-ins into MM.dd labels
 * in mListTime, highlights one tile per sign-in, and then asks for totals through
 * SignDatesRequest, whose reply fills the counters. A tile tap sends SaveSignRequest, and
 * SignSaveSuccess repeats the week request so the strip refreshes.
 */
package com.quaverio.zxt.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.dialog.BaseDialog;
import com.quaverio.zxt.common.pay.PayLoginUtits;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.bean.SignBean;
import com.quaverio.zxt.module.home.bean.SignDataBean;
import com.quaverio.zxt.module.home.bean.SignInBean;
import com.quaverio.zxt.module.home.presenter.SignPresenter;
import com.quaverio.zxt.module.home.view.ISignView;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.task.ui.TaskCenterActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHouseDetectionActivity;
import com.garsaria.superbanner.SuperBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements ISignView so SignPresenter can hand each request's result back through the Sign*
 * callbacks, which run the next step of the flow.
 */
public class SignNewActivity extends BaseActivity<SignPresenter> implements ISignView {

    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.rel_iv_tool_bar_back)
    RelativeLayout relIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    ImageView commonTvToolBarRightbtn;
    @BindView(R.id.badger)
    TextView badger;
    @BindView(R.id.common_tv_tool_fragment)
    FrameLayout commonTvToolFragment;
    @BindView(R.id.integral_count)
    TextView integralCount;
    @BindView(R.id.sign_state)
    TextView signState;
    @BindView(R.id.sign_day)
    TextView signDay;
    @BindView(R.id.sign_tv_ok)
    TextView signTvOk;
    @BindView(R.id.day1)
    RelativeLayout day1;
    @BindView(R.id.day2)
    RelativeLayout day2;
    @BindView(R.id.day3)
    RelativeLayout day3;
    @BindView(R.id.day4)
    RelativeLayout day4;
    @BindView(R.id.day5)
    RelativeLayout day5;
    @BindView(R.id.day6)
    RelativeLayout day6;
    @BindView(R.id.aa)
    TextView aa;
    @BindView(R.id.day7)
    RelativeLayout day7;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.view_pager2)
    SuperBanner viewPager2;
    @BindView(R.id.indicator_ly)
    LinearLayout indicatorLy;
    @BindView(R.id.net_detection)
    TextView netDetection;
    @BindView(R.id.net_detection_but)
    TextView netDetectionBut;
    @BindView(R.id.share_detection)
    TextView shareDetection;
    @BindView(R.id.share_detection_btn)
    TextView shareDetectionBtn;
    @BindView(R.id.survey)
    TextView survey;
    @BindView(R.id.survey_but)
    TextView surveyBut;
    List mSignBean = new ArrayList();
    /**
     * Holds the month.day labels, two digits each: the sign-in days in list order, then any
     * padding days. initData creates the list once, and each setSignData run appends to it.
     */
    private List<String> mListTime;
    /**
     * Holds the date string of the entry most recently handled by the setSignData loop.
     */
    String createTime;
    /**
     * Holds the points total and the day count from the last totals reply. The starting values 5
     * and 1 stand until requestSuccessData replaces them.
     */
    long i = 5;
    long j = 1;
    /**
     * Holds the share dialog on screen, if any. ShareDialog dismisses it before building a new
     * one, so only one share dialog is shown at a time.
     */
    private BaseDialog mBaseDialog;
    /**
     * Holds the banner image resource ids, rebuilt by each initDataShow call.
     */
    private List imageList;


    /**
     * Starts this screen with no extras, so everything it shows comes from the requests sent in
     * initData.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, SignNewActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_new;
    }

    @Override
    protected SignPresenter getPresenter() {
        return new SignPresenter();
    }

    /**
     * mListTime must exist before any SignSuccess appends to it. The loading dialog is shown
     * before the week request, and SignSuccess or SignFailed closes it later.
     */
    @Override
    public void initData() {
        mListTime = new ArrayList<>();
        commonTvToolBarTitle.setText("签到");
        showDialog();
        initDataShow();
        // Every request from this screen identifies the user by the stored "phone" value.
        mPresenter.WeeksSignRequest(PrefsUtil.getData("phone"));


    }

    /**
     * Applies the corner radius and the offscreen page limit to the SuperBanner, hands it the
     * image list with dot indicators placed in indicatorLy, and then starts it.
     */
    private void show1(List list) {
        viewPager2.setRoundRadius(40);//ImageView 圆角
        viewPager2.setOffscreenPageLimit(2); //ViewPager的OffscreenPageLimit
        viewPager2.setDataOrigin(list)
                .setIndicatorLayoutParam(indicatorLy, R.drawable.indicator_select)
                .start();
    }

    /**
     * Drops any earlier list, builds a fresh one with three banner images, and passes it to show1.
     */
    public void initDataShow() {
        if (imageList != null) {
            imageList.clear();
        }
        imageList = new ArrayList();
        imageList.add(R.mipmap.home_ben1);
        imageList.add(R.mipmap.home_ben2);
        imageList.add(R.mipmap.home_ben3);
        show1(imageList);
    }

    /**
     * A null result only closes the dialog. Otherwise the labels and tiles are updated and a
     * totals request is sent. SignShowData, reached through setSignData, also sends one, so each
     * week reply leads to two totals requests.
     */
    @Override
    public void SignSuccess(SignBean result) {
        dismissDialog();
        if (result != null) {
            setSignData(result);
            mPresenter.SignDatesRequest(PrefsUtil.getData("phone"));
        }
    }

    /**
     * Builds the strip labels and then highlights tiles. Each sign-in date in yyyy-MM-dd form
     * becomes an MM.dd label. A list with fewer than seven entries is padded with the following
     * days, counting on from the last sign-in or, when there is none, from today.
     */
    private void setSignData(SignBean result) {
        Date date = null;

        if (result.getData().size() != 0) {
            for (int i = 0; i < result.getData().size(); i++) {
                createTime = ((SignBean.DataBean) result.getData().get(i)).getSignInDate();

                // The date string must be in yyyy-MM-dd form. It is parsed and formatted back, so
                // month 03 and day 05 yield the label 03.05.
                SimpleDateFormat dateFormatLong = new SimpleDateFormat("yyyy-MM-dd");
                Date date1 = null;
                try {
                    date1 = dateFormatLong.parse(createTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The formatted text has no space, so split(" ")[0] is the whole string. The dash
                // split then gives year, month and day at indexes 0, 1 and 2.
                String[] data = dateFormatLong.format(date1).split(" ")[0].split("-");
                String monthAndDay = data[1] + '.' + data[2];
                mListTime.add(monthAndDay);
            }


        }
        // Only lists shorter than seven are padded. SignShowData runs afterwards for every size.
        if (result.getData().size() < 7) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so 1 is added to get the month as written, 1 to 12.
            int mMonth = calendar.get(Calendar.MONTH) + 1;
            int mDay = calendar.get(Calendar.DAY_OF_MONTH);
            if (result.getData().size() != 0) {
                // Padding counts on from the last entry in the list, which is taken as the latest
                // sign-in.
                String date2 = ((SignBean.DataBean) result.getData().get(result.getData().size() - 1)).getSignInDate();
                SimpleDateFormat dateFormatLong = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date = dateFormatLong.parse(date2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String data2 = dateFormatLong.format(date);
                String[] date3 = data2.split(" ")[0].split("-");
                String month2 = date3[1];
                int day = Integer.parseInt(date3[2]);
                Calendar signCalendar = Calendar.getInstance();
                signCalendar.setTime(date);
                int monthLength = signCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                // Each label continues from the last sign-in's day. Past monthLength, which is
                // the length of the last sign-in's month, it rolls into the next month. With month 03,
                // day 30, size 4 and a 31-day month, this gives 03.31, 04.01, 04.02.
                for (int j = result.getData().size(); j < 7; j++) {
                    String month3;
                    day = day + 1;
                    if (day <= monthLength) {
                        month3 = setData(Integer.parseInt(month2)) + "." + setData(day);
                        mListTime.add(month3);
                    } else {
                        // % 12 + 1 wraps month 12 round to 01. The labels carry no year, so only
                        // month and day change.
                        month3 = setData(Integer.parseInt(month2) % 12 + 1) + "." + setData((day - monthLength));
                        mListTime.add(month3);
                    }
                }


            } else {
                // With no sign-ins, the strip shows today plus six days. If today is day 30 of a
                // 31-day month, k from 0 to 6 gives days 30 to 36. Days past 31 become 01 to 05 of
                // the next month.
                for (int k = 0; k < 7; k++) {
                    int day = mDay + k;
                    String month;
                    if (day <= getDayOfMonth()) {
                        month = setData(mMonth) + "." + setData(day);
                        mListTime.add(month);
                    } else {
                        month = setData(mMonth % 12 + 1) + "." + setData((day - getDayOfMonth()));
                        mListTime.add(month);
                    }
                }


            }
        }
        // Passes the raw sign-in count, not the label count, so padding days never highlight a
        // tile.
        SignShowData(result.getData().size());
    }

    /**
     * Gives the first size tiles the signed-in background, in order. A size of 0, or anything
     * above 7, changes no tile. Tiles already highlighted are never reset here. It then asks for
     * the totals.
     */
    private void SignShowData(int size) {
        if (size == 1) {
            day1.setBackgroundResource(R.drawable.new_shape_sign);


        } else if (size == 2) {
            day1.setBackgroundResource(R.drawable.new_shape_sign);
            day2.setBackgroundResource(R.drawable.new_shape_sign);

        } else if (size == 3) {
            day1.setBackgroundResource(R.drawable.new_shape_sign);
            day2.setBackgroundResource(R.drawable.new_shape_sign);
            day3.setBackgroundResource(R.drawable.new_shape_sign);

        } else if (size == 4) {
            day1.setBackgroundResource(R.drawable.new_shape_sign);
            day2.setBackgroundResource(R.drawable.new_shape_sign);
            day3.setBackgroundResource(R.drawable.new_shape_sign);
            day4.setBackgroundResource(R.drawable.new_shape_sign);

        } else if (size == 5) {
            day1.setBackgroundResource(R.drawable.new_shape_sign);
            day2.setBackgroundResource(R.drawable.new_shape_sign);
            day3.setBackgroundResource(R.drawable.new_shape_sign);
            day4.setBackgroundResource(R.drawable.new_shape_sign);
            day5.setBackgroundResource(R.drawable.new_shape_sign);

        } else if (size == 6) {
            day1.setBackgroundResource(R.drawable.new_shape_sign);
            day2.setBackgroundResource(R.drawable.new_shape_sign);
            day3.setBackgroundResource(R.drawable.new_shape_sign);
            day4.setBackgroundResource(R.drawable.new_shape_sign);
            day5.setBackgroundResource(R.drawable.new_shape_sign);
            day6.setBackgroundResource(R.drawable.new_shape_sign);
        } else if (size == 7) {
            day1.setBackgroundResource(R.drawable.new_shape_sign);
            day2.setBackgroundResource(R.drawable.new_shape_sign);
            day3.setBackgroundResource(R.drawable.new_shape_sign);
            day4.setBackgroundResource(R.drawable.new_shape_sign);
            day5.setBackgroundResource(R.drawable.new_shape_sign);
            day6.setBackgroundResource(R.drawable.new_shape_sign);
            day7.setBackgroundResource(R.drawable.new_shape_sign);
        }
        mPresenter.SignDatesRequest(PrefsUtil.getData("phone"));

    }

    /**
     * Returns the length of the current month from a Locale.CHINA calendar, read afresh on each
     * call. The no-sign-in padding uses it.
     */
    public int getDayOfMonth() {
        Calendar aCalendar = Calendar.getInstance(Locale.CHINA);
        int day = aCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);//获取日
        return day;
    }

    /**
     * Pads to two digits: 7 gives "07" and 12 gives "12".
     */
    public String setData(int data) {
        if (data < 10) {
            return "0" + data;
        } else {
            return data + "";
        }
    }

    /**
     * Only code 10000 acts: the stored token is removed, the message from the result is toasted,
     * and the login screen opens. Any other code, or a null result, just closes the dialog.
     */
    @Override
    public void SignFailed(SignBean result) {
        dismissDialog();
        if (result != null) {
            if (result.getCode() == 10000) {
                PrefsUtil.remove("token");
                ToastUtil.showShortToastCenter(result.getMsg());
                LoginActivity.runActivity(this);
            }
        }
    }

    /**
     * Leaves the dialog open. The week request it sends refreshes labels and tiles, and the
     * SignSuccess or SignFailed that follows closes the dialog.
     */
    @Override
    public void SignSaveSuccess(SignInBean result) {
        mPresenter.WeeksSignRequest(PrefsUtil.getData("phone"));

    }

    @Override
    public void SignSaveFailed(String errorMsg) {
        dismissDialog();
    }

    @Override
    public void SignDataSuccess(SignDataBean result) {
        dismissDialog();
        // A null reply leaves the counters as they were.
        if (result != null) {
            requestSuccessData(result.getData());

        }
    }

    /**
     * Stores the reply's silver coins as "i" and its day count as "j" and shows them, "i" as the
     * points total and "j" as days with a "天" suffix.
     */
    private void requestSuccessData(SignDataBean.dataBean result) {
        dismissDialog();
        // parseLong needs a plain integer string; any other text throws NumberFormatException
        // before anything is saved.
        i = Long.parseLong(result.getSilverCoin());
        j = result.getCountDate();
        // Both values are saved under "i" and "j" and then read back for display, so the screen
        // shows what PrefsUtil returns for those keys.
        PrefsUtil.setLong(SignNewActivity.this, "i", i);
        PrefsUtil.setLong(SignNewActivity.this, "j", j);
        integralCount.setText(PrefsUtil.getLong(SignNewActivity.this, "i") + "");
        signDay.setText(PrefsUtil.getLong(SignNewActivity.this, "j") + "天");
    }

    @Override
    public void SignDataFailed(String errorMsg) {
        dismissDialog();
    }

    @Override
    public void MyFailedLogin() {

    }


    /**
     * All seven day tiles send the same save request. Which tile was tapped is not passed on.
     */
    @OnClick({R.id.rel_iv_tool_bar_back, R.id.common_iv_tool_bar_back, R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7, R.id.more, R.id.rel_wifi, R.id.rel_share, R.id.rel_psq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_iv_tool_bar_back:
            case R.id.common_iv_tool_bar_back:
                finish();
                break;
            case R.id.day1:
            case R.id.day2:
            case R.id.day3:
            case R.id.day4:
            case R.id.day5:
            case R.id.day6:
            case R.id.day7:
                // The dialog shown here stays open through the save. It is closed when the
                // following week reply arrives, or by SignSaveFailed.
                showDialog();
                mPresenter.SaveSignRequest(PrefsUtil.getData("phone"));
                break;
            case R.id.more:
                TaskCenterActivity.runActivity(this);
                break;

            case R.id.rel_wifi:
                WifiHouseDetectionActivity.runActivity(this);
                break;
            case R.id.rel_share:
                ShareDialog();
                break;
            case R.id.rel_psq:
                PsqActivity.runActivity(SignNewActivity.this);
                break;
        }
    }

    /**
     * Opens a bottom sheet with four share entries. The text and image entries for each target
     * call the same PayLoginUtits method, and each entry closes the dialog before sharing.
     */
    public void ShareDialog() {
        if (mBaseDialog != null) {
            mBaseDialog.dismiss();
        }
        mBaseDialog = new BaseDialog(SignNewActivity.this);
        mBaseDialog.config(R.layout.dialog_share, Gravity.BOTTOM, BaseDialog.AnimInType.BOTTOM, false);
        mBaseDialog.findViewById(R.id.wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
                PayLoginUtits.getInstance().shareWechat();
            }
        });
        mBaseDialog.findViewById(R.id.wechat_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
                PayLoginUtits.getInstance().shareWechat_circle();
            }
        });
        mBaseDialog.findViewById(R.id.wechat_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
                PayLoginUtits.getInstance().shareWechat();
            }
        });
        mBaseDialog.findViewById(R.id.wechat_circle_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
                PayLoginUtits.getInstance().shareWechat_circle();
            }
        });
        mBaseDialog.show();
    }


}
