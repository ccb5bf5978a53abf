/*
 * Screen that shows three editable values (balance, data flow and call minutes) for the stored
 * phone number and lists plan recommendations below them. initData sets up the toolbar and unread
 * badge, wires the fields, then asks the presenter for the current values and runs a check
 * request. The presenter answers through the IMealRecommenadSecondView callbacks. Each field's
 * edits are debounced for 800 ms per field before being sent as an update. The button clears the
 * shown list and requests recommendations, which RecommenadSuccess appends to mCalculatorBeanList
 * and hands to the RecyclerView through FillData. Responses carrying code 10000 remove the stored
 * token and open the login screen.
 */
package com.quaverio.zxt.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.adapter.RecommenadSecondAdapter;
import com.quaverio.zxt.module.home.bean.CheckPsqBean;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;
import com.quaverio.zxt.module.home.bean.MealRecommenadSecondBean;
import com.quaverio.zxt.module.home.presenter.MealRecommenadSecondPreseter;
import com.quaverio.zxt.module.home.view.IMealRecommenadSecondView;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.message.activity.MessageActivityListActivity;

import java.util.ArrayList;

public class MealRecommenadSecondActivity extends BaseActivity<MealRecommenadSecondPreseter> implements
        IMealRecommenadSecondView {

    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    ImageView commonTvToolBarRightbtn;
    @BindView(R.id.badger)
    TextView badger;
    @BindView(R.id.ed_balance)
    EditText edBalance;
    @BindView(R.id.ed_flux)
    EditText edFlux;
    @BindView(R.id.ed_call)
    EditText edCall;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    RecommenadSecondAdapter mRecommenadSecondAdapter;
    @BindView(R.id.common_tv_tool_fragment)
    FrameLayout commonTvToolFragment;
    /**
     * Static launcher: starts this screen from the given activity with no extras.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, MealRecommenadSecondActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Compared against "1", "2" and "3" in MealRecommenadSecondDifySuccess to pick which field to
     * empty; any other value, including the initial empty string, empties none.
     */
    public String onClickStr = "";

    /**
     * Backing list shared with the adapter. RecommenadSuccess appends to it and the tv_btn click
     * clears it, so it holds only the latest recommendation result.
     */
    private ArrayList<MealCalculatorBean.DataBean> mCalculatorBeanList = new ArrayList<>();

    private void initLayout() {
        // Without a layout manager the RecyclerView lays out no rows, so this must run before
        // FillData attaches an adapter.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(mLinearLayoutManager);
    }

    @Override
    protected MealRecommenadSecondPreseter getPresenter() {
        return new MealRecommenadSecondPreseter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meal_recommenad_second_new;
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("套餐推荐");
        commonTvToolFragment.setVisibility(View.VISIBLE);
        // The badge shows the sum of two unread counters from the application object, for example
        // 3 + 2 gives "5", and stays hidden when the sum is 0 or less.
        boolean isDataReady = DlhrApp.getInstance().getOFFLINE_MSG_REQ() + DlhrApp.getInstance().getREAD_FLAG_REQ() > 0;
        if (!isDataReady) {
            //未读信息数量图标
            badger.setVisibility(View.GONE);
        } else {
            badger.setText("" + (DlhrApp.getInstance().getOFFLINE_MSG_REQ() + DlhrApp.getInstance().getREAD_FLAG_REQ()));
            //未读信息数量图标
            badger.setVisibility(View.VISIBLE);
        }
        //使用说明图标
        commonTvToolBarRightbtn.setBackgroundResource(R.mipmap.xx);
        commonTvToolBarRightbtn.setVisibility(View.GONE);

        commonTvToolBarTitle.setText("套餐推荐");
        initLayout();
        initMaterialEditText();
        // Both requests use the phone number saved in preferences. The first fills the three
        // fields through MealRecommenadSecondSuccess; the second's result goes to CheckPsqSuccess.
        mPresenter.MealRecommenadSecondRequest(PrefsUtil.getData("phone"));
        mPresenter.CheckPsqRequest(PrefsUtil.getData("phone"));
    }

    /**
     * The first call creates the adapter over the given list and attaches it. Later calls pass the
     * list to setData instead. The tv_btn click nulls the adapter, so each new recommendation
     * result gets a fresh adapter.
     */
    private void FillData(ArrayList<MealCalculatorBean.DataBean> mInfoList) {
        if (mRecommenadSecondAdapter == null) {
            mRecommenadSecondAdapter = new RecommenadSecondAdapter(this, mInfoList);
            recycle.setAdapter(mRecommenadSecondAdapter);
        } else {
            mRecommenadSecondAdapter.setData(mInfoList);
        }
    }

    /**
     * Latest text of each field, written on every keystroke and read by the matching runnable when
     * its delay expires, so the request carries the final text rather than the text at the first
     * key.
     */
    String mBalanceInput;
    String mfluxInput;
    String mcallInput;

    public void initMaterialEditText() {
        // On focus the hint is moved into the view's tag and cleared; on blur it is read back from
        // the tag. The blur branch therefore depends on an earlier focus gain having stored the
        // tag.
        edBalance.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                EditText iv = (EditText) view;
                if (!b) {
                    iv.setHint(iv.getTag().toString());
                } else {
                    iv.setTag(iv.getHint().toString());
                    iv.setHint("");
                }
            }
        });
        edBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce: every change cancels the pending request and schedules a new one 800
                // ms out. Typing "1" then "12" within 300 ms sends a single request with "12", 800
                // ms after the last key.
                if (delayRunBalance != null) {
                    handlerBalance.removeCallbacks(delayRunBalance);
                }

                mBalanceInput = s.toString();
                handlerBalance.postDelayed(delayRunBalance, 800);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edFlux.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                EditText iv = (EditText) view;
                if (!b) {
                    iv.setHint(iv.getTag().toString());
                } else {
                    iv.setTag(iv.getHint().toString());
                    iv.setHint("");
                }
            }
        });
        edFlux.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (delayRunflux != null) {
                    handlerflux.removeCallbacks(delayRunflux);
                }

                mfluxInput = s.toString();
                handlerflux.postDelayed(delayRunflux, 800);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edCall.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                EditText iv = (EditText) view;
                if (!b) {
                    iv.setHint(iv.getTag().toString());
                } else {
                    iv.setTag(iv.getHint().toString());
                    iv.setHint("");
                }
            }
        });
        edCall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (delayRuncall != null) {
                    handlercall.removeCallbacks(delayRuncall);
                }

                mcallInput = s.toString();
                handlercall.postDelayed(delayRuncall, 800);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    String badgerStr = "";
    /**
     * Handlers created without a looper argument use the looper of the thread building the
     * activity, so the runnables run on that same thread.
     */
    private Handler handlerBalance = new Handler();
    private Handler handlerflux = new Handler();
    private Handler handlercall = new Handler();

    /**
     * Each runnable sends the stored phone, a field key ("money", "flow" or "voice") and that
     * field's latest input to the update request.
     */
    private Runnable delayRunBalance = new Runnable() {
        @Override
        public void run() {
            mPresenter.MealRecommenadSeconddifyRequest(PrefsUtil.getData("phone"), "money", mBalanceInput);
        }
    };
    private Runnable delayRunflux = new Runnable() {
        @Override
        public void run() {
            mPresenter.MealRecommenadSeconddifyRequest(PrefsUtil.getData("phone"), "flow", mfluxInput);
        }
    };
    private Runnable delayRuncall = new Runnable() {
        @Override
        public void run() {
            mPresenter.MealRecommenadSeconddifyRequest(PrefsUtil.getData("phone"), "voice", mcallInput);
        }
    };

    //  销毁Activity时, 将Runnable对象从队列中移除
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request still inside its 800 ms window would otherwise reach the presenter after the
        // activity is gone.
        handlercall.removeCallbacks(delayRuncall);
        handlerBalance.removeCallbacks(delayRunBalance);
        handlerflux.removeCallbacks(delayRunflux);
    }

    @OnClick({R.id.common_tv_tool_fragment, R.id.rel_iv_tool_bar_back, R.id.common_iv_tool_bar_back, R.id.tv_btn, R.id.tctj, R.id.tcyl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn:
                hideSoftInputFromWindow(tvBtn);
                showDialog();
                // Clearing the list and dropping the adapter makes the next result replace the
                // shown plans instead of extending them. The shown adapter holds that list, so it
                // is told before it is dropped; FillData then builds a fresh adapter.
                if (mCalculatorBeanList.size() > 0) {
                    mCalculatorBeanList.clear();
                }
                if (mRecommenadSecondAdapter != null) {
                    mRecommenadSecondAdapter.notifyDataSetChanged();
                    mRecommenadSecondAdapter = null;
                }
                // The request is keyed by phone, region number and operator from preferences.
                // Every result path, success or failure, calls dismissDialog to close the dialog
                // opened above.
                mPresenter.recommendRequest(PrefsUtil.getData("phone"), PrefsUtil.getData("RegionNumber"), PrefsUtil.getData("operator"));
                break;
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
            case R.id.common_iv_tool_bar_back:
                finish();
                break;
            case R.id.common_tv_tool_fragment:
                // Opens the message list with the socket bean currently held by the application
                // object.
                MessageActivityListActivity.runActivity(this, DlhrApp.getInstance().getSocketYsyBean());
                break;
            case R.id.tcyl:
                MealCalculatorActivity.runActivity(this);
                break;
        }
    }

    @Override
    public void MealRecommenadSecondSuccess(MealRecommenadSecondBean mCalculatorBean) {
        if (mCalculatorBean.getData() != null) {
            edBalance.setText(mCalculatorBean.getData().getMoneyVal());
            edCall.setText(mCalculatorBean.getData().getVoiceVal());
            edFlux.setText(mCalculatorBean.getData().getFlowVal());

        } else {
            // With no data, a toast appears only when the message contains "系统", and all three
            // fields fall back to "0".
            if (mCalculatorBean.getMsg().contains("系统")) {
                ToastUtil.showLongToastCenter(mCalculatorBean.getMsg());
            }
            edBalance.setText("0");
            edCall.setText("0");
            edFlux.setText("0");
        }

    }

    @Override
    public void MealRecommenadSecondFailed(String mCalculatorBean) {
    }

    @Override
    public void MealRecommenadSecondDifySuccess(MealRecommenadSecondBean mCalculatorBean) {
        // A success with no data leaves every field unchanged.
        if (mCalculatorBean.getData() != null) {
            if (onClickStr.equals("1")) {
                edBalance.setText("");
            } else if (onClickStr.equals("2")) {
                edFlux.setText("");
            } else if (onClickStr.equals("3")) {
                edCall.setText("");
            }
        }

    }

    @Override
    public void MealRecommenadSecondDifyFailed(String mCalculatorBean) {
        ToastUtil.showLongToastCenter(mCalculatorBean);
    }

    /**
     * All three flags are set together, so passing false stops the field from taking focus on
     * touch and from reacting to clicks.
     */
    public void setCanEdit(EditText mET, boolean isCanedit) {
        mET.setFocusable(isCanedit);
        mET.setFocusableInTouchMode(isCanedit);
        mET.setClickable(isCanedit);
    }

    @Override
    public void CheckPsqSuccess(CheckPsqBean mCalculatorBean) {
        // Only code 10000 acts: the token is removed before the login screen opens, and any other
        // code is ignored.
        if (mCalculatorBean.getCode() == 10000) {
            PrefsUtil.remove("token");
            ToastUtil.showShortToastCenter(mCalculatorBean.getMsg());
            LoginActivity.runActivity(this);
        }
    }

    @Override
    public void CheckPsqFailed(CheckPsqBean mCalculatorBean) {
    }

    @Override
    public void RecommenadSuccess(MealCalculatorBean dataBean) {
        dismissDialog();
        // A null or empty list shows the "no recommendation" toast and leaves the list and adapter
        // as they were.
        if (dataBean.getData() != null && dataBean.getData().size() > 0) {
            mCalculatorBeanList.addAll(dataBean.getData());
            FillData(mCalculatorBeanList);
        } else {
            ToastUtil.showLongToastCenter("暂无推荐套餐");
        }
    }

    @Override
    public void RecommenadFailed(String str, MealCalculatorBean dataBean) {
        dismissDialog();
        // A null bean only closes the dialog. Otherwise the same code 10000 handling as
        // CheckPsqSuccess applies.
        if (dataBean != null) {
            if (dataBean.getCode() == 10000) {
                PrefsUtil.remove("token");
                ToastUtil.showShortToastCenter(dataBean.getMsg());
                LoginActivity.runActivity(this);
            }
        }
    }

    @Override
    public void Recommenad1Failed(String str) {
        dismissDialog();
        ToastUtil.showLongToastCenter(str);
    }

    @Override
    public void MyFailedLogin() {

    }
}
