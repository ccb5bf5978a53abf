/*
 * Shows three editable plan figures (balance, data flow, voice) for the phone number kept in
 * preferences, and asks the presenter for package recommendations based on them. On creation it
 * loads the current figures and sends a check request. The presenter answers through the view
 * callbacks below. Typing in a field is debounced per field: each keystroke cancels that field's
 * pending runnable and reposts it 800 ms later, so after a pause only the latest text is sent
 * under the key "money", "flow" or "voice". The button's recommendation result opens a detail
 * screen, and a reply code of 10000 on the check or recommendation path clears the stored token
 * and opens login.
 */
package com.quaverio.zxt.module.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseFragment;
import com.quaverio.zxt.module.home.activity.CalculatorDetailActivity;
import com.quaverio.zxt.module.home.bean.CheckPsqBean;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;
import com.quaverio.zxt.module.home.bean.MealRecommenadSecondBean;
import com.quaverio.zxt.module.home.presenter.MealRecommenadSecondPreseter;
import com.quaverio.zxt.module.home.view.IMealRecommenadSecondView;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

public class MealRecommenadSecondFragment extends BaseFragment<MealRecommenadSecondPreseter> implements IMealRecommenadSecondView {

    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;

    @BindView(R.id.ed_balance)
    MaterialEditText edBalance;
    @BindView(R.id.ed_flux)
    MaterialEditText edFlux;
    @BindView(R.id.ed_call)
    MaterialEditText edCall;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_balance_refresh)
    TextView tvBalanceRefresh;
    @BindView(R.id.tv_flux_refresh)
    TextView tvFluxRefresh;
    @BindView(R.id.tv_call_refresh)
    TextView tvCallRefresh;


    @Override
    protected MealRecommenadSecondPreseter getPresenter() {
        return new MealRecommenadSecondPreseter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_meal_recommenad_second, container, false);
        // Binding must come before any view field is used, since the fields stay null until this
        // call assigns them.
        ButterKnife.bind(this, view);
        commonTvToolBarTitle.setText("套餐推荐");
        // The text watchers are attached before the load request. So when the success callback
        // writes the loaded values into the fields, each write also schedules a change request 800
        // ms later.
        initMaterialEditText();
        // Both requests read the same "phone" preference, so the figures and the check refer to
        // one number.
        mPresenter.MealRecommenadSecondRequest(PrefsUtil.getData("phone"));
        mPresenter.CheckPsqRequest(PrefsUtil.getData("phone"));

        return view;
    }

    /**
     * Compared with "1", "2" and "3" in the change-success callback to choose which field to
     * clear. While it holds its initial empty string, no field is cleared.
     */
    public String onClickStr = "";

    public void initMaterialEditText() {

        // On gaining focus, the hint is moved into the view's tag and blanked. On losing focus, it
        // is restored from the tag, so the tag must already have been set by an earlier focus
        // gain.
        edBalance.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (!hasFocus) {
                    editText.setHint(editText.getTag().toString());
                } else {
                    editText.setTag(editText.getHint().toString());
                    editText.setHint("");
                }
            }
        });
        edBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //每次editText有变化的时候，则移除上次发出的延迟线程
                if (delayRunBalance != null) {
                    handlerBalance.removeCallbacks(delayRunBalance);
                }
                // Only the latest text is stored, and the runnable reads it when it fires. Typing
                // "5" and then "50" within 800 ms therefore sends just "50".
                mBalanceInput = s.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handlerBalance.postDelayed(delayRunBalance, 800);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same hint-to-tag swap as the balance field, applied to the flow field.
        edFlux.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (!hasFocus) {
                    editText.setHint(editText.getTag().toString());
                } else {
                    editText.setTag(editText.getHint().toString());
                    editText.setHint("");
                }
            }
        });
        edFlux.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //每次editText有变化的时候，则移除上次发出的延迟线程
                if (delayRunflux != null) {
                    handlerflux.removeCallbacks(delayRunflux);
                }
                mfluxInput = s.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handlerflux.postDelayed(delayRunflux, 800);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same hint-to-tag swap again, here for the voice field.
        edCall.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (!hasFocus) {
                    editText.setHint(editText.getTag().toString());
                } else {
                    editText.setTag(editText.getHint().toString());
                    editText.setHint("");
                }
            }
        });
        edCall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //每次editText有变化的时候，则移除上次发出的延迟线程
                if (delayRuncall != null) {
                    handlercall.removeCallbacks(delayRuncall);
                }
                mcallInput = s.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handlercall.postDelayed(delayRuncall, 800);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 延迟线程，看是否还有下一个字符输入
     */
    String mBalanceInput, mfluxInput, mcallInput;
    /**
     * One handler per field lets each field's pending runnable be cancelled without touching the
     * other two. The no-argument Handler binds to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handlerBalance = new Handler();
    private Handler handlerflux = new Handler();
    private Handler handlercall = new Handler();
    /**
     * Reads the phone preference when it runs, not when it is posted, and sends the balance text
     * under the key "money".
     */
    private Runnable delayRunBalance = new Runnable() {
        @Override
        public void run() {
            //在这里调用服务器的接口，提交修改
            mPresenter.MealRecommenadSeconddifyRequest(PrefsUtil.getData("phone"), "money", mBalanceInput);
        }
    };

    /**
     * Sends the flow field's latest text under the key "flow".
     */
    private Runnable delayRunflux = new Runnable() {
        @Override
        public void run() {
            //在这里调用服务器的接口，提交修改
            mPresenter.MealRecommenadSeconddifyRequest(PrefsUtil.getData("phone"), "flow", mfluxInput);
        }
    };

    /**
     * Sends the voice field's latest text under the key "voice".
     */
    private Runnable delayRuncall = new Runnable() {
        @Override
        public void run() {
            //在这里调用服务器的接口，提交修改
            mPresenter.MealRecommenadSeconddifyRequest(PrefsUtil.getData("phone"), "voice", mcallInput);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending change request, so that no runnable fires after the views are
        // released.
        handlercall.removeCallbacks(delayRuncall);
        handlerBalance.removeCallbacks(delayRunBalance);
        handlerflux.removeCallbacks(delayRunflux);
    }

    @Override
    public void MealRecommenadSecondFailed(String msg) {


    }

    @Override
    public void MealRecommenadSecondSuccess(MealRecommenadSecondBean mealRecommenadSecondBean) {
        // When the reply carries no data, all three fields show "0" instead of the server values.
        if (mealRecommenadSecondBean.getData() != null) {
            edBalance.setText(mealRecommenadSecondBean.getData().getMoneyVal());
            edCall.setText(mealRecommenadSecondBean.getData().getVoiceVal());
            edFlux.setText(mealRecommenadSecondBean.getData().getFlowVal());
        } else {
            edBalance.setText("0");
            edCall.setText("0");
            edFlux.setText("0");
        }
    }

    @Override
    public void MealRecommenadSecondDifyFailed(String msg) {
        ToastUtil.showLongToastCenter(msg);
    }

    @Override
    public void MealRecommenadSecondDifySuccess(MealRecommenadSecondBean mealRecommenadSecondBean) {
        if (mealRecommenadSecondBean.getData() != null) {

            // Only the field chosen by onClickStr is emptied, and only when the reply has data.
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
    public void CheckPsqSuccess(CheckPsqBean checkPsqBean) {
        // Code 10000 is handled as a logout: the stored token is removed, the server message is
        // shown, and login is opened. Any other code leaves the screen as it is.
        if (checkPsqBean.getCode() == 10000) {
            PrefsUtil.remove("token");
            ToastUtil.showShortToastCenter(checkPsqBean.getMsg());

            LoginActivity.runActivity(getActivity());
        }
    }

    @Override
    public void CheckPsqFailed(CheckPsqBean checkPsqBean) {

    }

    @Override
    public void RecommenadSuccess(MealCalculatorBean mealCalculatorBean) {

        // A null or empty list shows a toast. Otherwise the list is passed to the detail screen,
        // tagged with this screen's name as its source.
        if (mealCalculatorBean.getData() != null && mealCalculatorBean.getData().size() > 0) {
            CalculatorDetailActivity.runActivity(getActivity(), mealCalculatorBean.getData(), "MealRecommenadSecond");
        } else {
            ToastUtil.showLongToastCenter("暂无推荐套餐");
        }


    }

    @Override
    public void RecommenadFailed(String msg, MealCalculatorBean mealCalculatorBean) {
        // The msg argument is not used here. Only a non-null bean with code 10000 triggers the
        // same logout path as the check callback.
        if (mealCalculatorBean != null && mealCalculatorBean.getCode() == 10000) {
            PrefsUtil.remove("token");
            ToastUtil.showShortToastCenter(mealCalculatorBean.getMsg());

            LoginActivity.runActivity(getActivity());
        }


    }

    @Override
    public void Recommenad1Failed(String msg) {
        ToastUtil.showLongToastCenter(msg);
    }

    @Override
    public void MyFailedLogin() {

    }

    /**
     * 设置edittext是否可编辑
     *
     * @param editText
     * @param canEdit
     */
    public void setCanEdit(EditText editText, boolean canEdit) {
        // All three flags change together, so a locked field can neither take focus by keyboard or
        // touch nor react to taps.
        editText.setFocusable(canEdit);
        editText.setFocusableInTouchMode(canEdit);
        editText.setClickable(canEdit);
    }

    @OnClick({R.id.tv_balance_refresh, R.id.tv_flux_refresh, R.id.tv_call_refresh, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_balance_refresh:
                // The label text holds the toggle state: a label containing "修改" means the field
                // is locked. For example, a tap then makes the field editable and sets the label
                // to "确定", and the next tap locks it and restores "修改".
                if (tvBalanceRefresh.getText().toString().contains("修改")) {
                    setCanEdit(edBalance, true);
                    tvBalanceRefresh.setText("确定");
                } else {
                    setCanEdit(edBalance, false);
                    tvBalanceRefresh.setText("修改");
                }

                break;
            case R.id.tv_flux_refresh:
                if (tvFluxRefresh.getText().toString().contains("修改")) {
                    setCanEdit(edFlux, true);
                    tvFluxRefresh.setText("确定");
                } else {
                    setCanEdit(edFlux, false);
                    tvFluxRefresh.setText("修改");
                }
                break;
            case R.id.tv_call_refresh:
                if (tvCallRefresh.getText().toString().contains("修改")) {
                    setCanEdit(edCall, true);
                    tvCallRefresh.setText("确定");
                } else {
                    setCanEdit(edCall, false);
                    tvCallRefresh.setText("修改");
                }
                break;
            case R.id.tv_btn:
                // Sends the phone, region number and operator preferences. The answer arrives in
                // RecommenadSuccess or RecommenadFailed.
                mPresenter.recommendRequest(PrefsUtil.getData("phone"), PrefsUtil.getData("RegionNumber"), PrefsUtil.getData("operator"));
                break;
        }
    }
}
