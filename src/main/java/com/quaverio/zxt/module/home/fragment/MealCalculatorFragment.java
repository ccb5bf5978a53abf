/*
 * Drives a plan-calculator screen. It binds its views with ButterKnife and fills the region and
 * operator labels from stored preferences. The user can then pick a usage profile, choose a region
 * from a cascading wheel, choose an operator or plan label from a bottom dialog, and toggle two
 * check images. The three profile methods share the `type` code and preset the seek bars, whose
 * listeners copy progress into number labels. The submit button passes the operator text, `type`,
 * the flux label text and the card flag to the presenter, which reports through
 * MealCalculatorSuccess or MealCalculatorFailed.
 */
package com.quaverio.zxt.module.home.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.dialog.BaseDialog;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseFragment;
import com.quaverio.zxt.module.home.activity.CalculatorDetailActivity;
import com.quaverio.zxt.module.home.adapter.OperatorAdapter;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;
import com.quaverio.zxt.module.home.presenter.MealCalculatorPresenter;
import com.quaverio.zxt.module.home.view.IMealCalculatorView;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.wheelpicker.AdministrativeMap;
import com.wheelpicker.AdministrativeUtil;
import com.wheelpicker.DataPicker;
import com.wheelpicker.OnCascadeWheelListener;
import com.wheelpicker.OnMultiDataPickListener;
import com.wheelpicker.PickOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MealCalculatorFragment extends BaseFragment<MealCalculatorPresenter> implements IMealCalculatorView {

    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    ImageView commonTvToolBarRightbtn;
    @BindView(R.id.badger)
    TextView badger;
    @BindView(R.id.common_tv_tool_fragment)
    FrameLayout commonTvToolFragment;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.moreflux)
    TextView moreflux;
    @BindView(R.id.morevoice)
    TextView morevoice;
    @BindView(R.id.telephoneless)
    TextView telephoneless;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.tv_dosage)
    TextView tvDosage;
    @BindView(R.id.sb_dosage)
    SeekBar sbDosage;
    @BindView(R.id.tv_number_dosage)
    TextView tvNumberDosage;
    @BindView(R.id.dosage)
    TextView dosage;
    @BindView(R.id.tv_flux)
    TextView tvFlux;
    @BindView(R.id.sb_flux)
    SeekBar sbFlux;
    @BindView(R.id.tv_number_flux)
    TextView tvNumberFlux;
    @BindView(R.id.flux)
    TextView flux;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.sb_voice)
    SeekBar sbVoice;
    @BindView(R.id.tv_number_voice)
    TextView tvNumberVoice;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.cb_broad)
    ImageView cbBroad;
    @BindView(R.id.cb_card)
    ImageView cbCard;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    /**
     * Created once in onCreateView and given the operator-choice layout again every time
     * initPopupWindowFilter opens it.
     */
    public BaseDialog mdialog;
    /**
     * Selects which label the dialog's item click writes: "2" targets tvPhone and any other value
     * targets tvOperator. It is read when the item is clicked, so it follows the last list that
     * was opened.
     */
    public String OnItemClick = "1";
    /**
     * Check flags where "" means unchecked and "1" means checked, toggled in onViewClicked; only
     * the card flag is passed in the request.
     */
    public String mCheckBoxStrcard = "";
    public String mCheckBoxStrbroad = "";
    /**
     * The list currently shown in the dialog. Arrays.asList returns a fixed-size view over the
     * array, so adding or removing items throws UnsupportedOperationException.
     */
    List<String> operatorList;
    /**
     * Entries for the operator dialog; the chosen one becomes tvOperator's text and is later sent
     * as the first request argument.
     */
    private String[] operator = {"移动", "联通", "电信"};
    /**
     * Entries for the tv_phone dialog; the chosen one is written into tvPhone.
     */
    private String[] tabText = {"流量较多", "话费较多"};
    Resources res;
    /**
     * Profile code ("MF", "MV" or "LM") set by the three profile methods and sent as the second
     * request argument; moreflux() in onCreateView sets it before any click can happen.
     */
    private String type;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meal_calculator, container, false);
        // Must run before any view field is used, because the fields stay null until binding.
        ButterKnife.bind(this, view);
        mdialog = new BaseDialog(getActivity());
        commonTvToolBarTitle.setText("套餐计算器");
        // Both labels start from values saved under the "RegionNumber" and "operator" keys. The
        // region is also kept in locationRegionName, which each confirmed city pick overwrites.
        locationRegionName = PrefsUtil.getData("RegionNumber");
        tvLocation.setText(locationRegionName);
        tvOperator.setText(PrefsUtil.getData("operator"));
        // Listeners are attached before moreflux() presets the bars, so the progress changes from
        // that preset reach the number labels; reversing the order would leave the labels showing
        // their layout text.
        SeekBarChange();
        res = getResources();
        moreflux();
        return view;
    }

    /*
     * 流量较多
     * */
    private void moreflux() {
        // Highlights this tab, resets the other two to white with dark text, then sets flux to 10
        // and dosage and voice to 0. SeekBar clamps progress to its max, so a bar whose max is
        // below 10 shows its max.
        moreflux.setBackgroundResource(R.color.themecolor);
        moreflux.setTextColor(Color.parseColor("#ffffff"));
        morevoice.setBackgroundResource(R.color.all_white);
        morevoice.setTextColor(Color.parseColor("#333333"));
        telephoneless.setBackgroundResource(R.color.all_white);
        telephoneless.setTextColor(Color.parseColor("#333333"));
        sbFlux.setProgress(10);
        sbDosage.setProgress(0);
        sbVoice.setProgress(0);
        type = "MF";
    }

    /*
     * 语音较多
     * */
    private void morevoice() {
        // Same pattern with voice preset to 300 and type "MV"; a voice bar with a smaller max is
        // clamped to that max.
        morevoice.setBackgroundResource(R.color.themecolor);
        morevoice.setTextColor(Color.parseColor("#ffffff"));
        moreflux.setBackgroundResource(R.color.all_white);
        moreflux.setTextColor(Color.parseColor("#333333"));
        telephoneless.setBackgroundResource(R.color.all_white);
        telephoneless.setTextColor(Color.parseColor("#333333"));
        sbFlux.setProgress(0);
        sbDosage.setProgress(0);
        sbVoice.setProgress(300);
        type = "MV";
    }

    private void telephoneless() {
        // Third profile: dosage preset to 10, the others to 0, type "LM". Clicking any profile tab
        // again reapplies its presets and discards manual drags.
        telephoneless.setBackgroundResource(R.color.themecolor);
        telephoneless.setTextColor(Color.parseColor("#ffffff"));
        moreflux.setBackgroundResource(R.color.all_white);
        moreflux.setTextColor(Color.parseColor("#333333"));
        morevoice.setBackgroundResource(R.color.all_white);
        morevoice.setTextColor(Color.parseColor("#333333"));
        sbFlux.setProgress(0);
        sbDosage.setProgress(10);
        sbVoice.setProgress(0);
        type = "LM";
    }

    /*
     * 拖动状态的改变，SeekBar
     * */
    public void SeekBarChange() {
        // Each listener copies progress into its label whether the change came from a drag or from
        // setProgress, because the fromUser flag is ignored; setProgress(10) shows "10". The start
        // and stop tracking callbacks are unused.
        sbDosage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                tvNumberDosage.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbFlux.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                tvNumberFlux.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                tvNumberVoice.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected MealCalculatorPresenter getPresenter() {
        // Returns a new presenter on every call.
        return new MealCalculatorPresenter();
    }

    @Override
    public void MealCalculatorSuccess(MealCalculatorBean bean) {
        // A response with null data opens nothing. Otherwise the data is handed to
        // CalculatorDetailActivity with the tag "MealCalculator".
        if (bean.getData() != null) {
            CalculatorDetailActivity.runActivity(getActivity(), bean.getData(),
                    "MealCalculator");

        }
    }

    @Override
    public void MealCalculatorFailed(MealCalculatorBean bean) {
        // Only code 10000 is handled: the stored token is removed, the server message is toasted
        // and the login screen opens. A null bean or any other code is ignored.
        if (bean != null && bean.getCode() == 10000) {
            PrefsUtil.remove("token");
            ToastUtil.showShortToastCenter(bean.getMsg());
            LoginActivity.runActivity(getActivity());
        }
    }

    @Override
    public void MyFailedLogin() {

    }

    @OnClick({R.id.common_iv_tool_bar_back, R.id.tv_location, R.id.tv_operator, R.id.tv_phone, R.id.moreflux, R.id.morevoice, R.id.telephoneless, R.id.cb_broad, R.id.cb_card, R.id.tv_btn, R.id.rel_iv_tool_bar_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            /*流量较多*/
            case R.id.moreflux:
                moreflux();
                break;
            /*语音较多*/
            case R.id.morevoice:
                morevoice();
                break;
            case R.id.telephoneless:
                telephoneless();
                break;
            /*返回上一页*/
            case R.id.common_iv_tool_bar_back:
            // Both back views fall through to the same case, which finishes the host activity.
            case R.id.rel_iv_tool_bar_back:
                getActivity().finish();
                break;
            /*选择地区*/
            case R.id.tv_location:
                CityPicker();
                break;
            /*选择运营商*/
            case R.id.tv_operator:
                // The flag is set before the list is built so the dialog's item click knows which
                // label to fill; both cases share operatorList and the one dialog.
                OnItemClick = "1";
                operatorList = Arrays.asList(operator);
                initPopupWindowFilter(operatorList);
                break;
            /*选择套餐类型*/
            case R.id.tv_phone:
                OnItemClick = "2";
                operatorList = Arrays.asList(tabText);
                initPopupWindowFilter(operatorList);
                break;
            /*是否有线宽带*/
            case R.id.cb_broad:
                // Toggle: an empty flag becomes "1" with the radioon image, and any other value
                // becomes "" with the radio image.
                if (mCheckBoxStrbroad.equals("")) {
                    mCheckBoxStrbroad = "1";//1代表选中
                    cbBroad.setBackgroundResource(R.mipmap.radioon);
                } else {
                    mCheckBoxStrbroad = "";
                    cbBroad.setBackgroundResource(R.mipmap.radio);
                }
                break;
            /*是否选择手机卡*/
            case R.id.cb_card:
                if (mCheckBoxStrcard.equals("")) {
                    mCheckBoxStrcard = "1";//1代表选中
                    cbCard.setBackgroundResource(R.mipmap.radioon);
                } else {
                    mCheckBoxStrcard = "";
                    cbCard.setBackgroundResource(R.mipmap.radio);
                }
                break;
            case R.id.tv_btn:
                // Sends the operator label text, type, the flux number label text (not the bar
                // itself), the card flag and a constant 1. The dosage and voice values and the
                // broadband flag are not arguments of this call.
                mPresenter.MealCalculatorRequest(tvOperator.getText().toString(), type, tvNumberFlux.getText().toString(), mCheckBoxStrcard, 1);
                break;
        }
    }

    /**
     * Region shown in tvLocation: it comes from preferences at start and then from the first item
     * of each confirmed pick.
     */
    protected String locationRegionName;
    /**
     * Wheel positions from the last confirmed pick. It is empty until then and is passed by
     * reference, so pickCity updates it in place.
     */
    private List<Integer> mCascadeInitIndexNoArea = new ArrayList<>();
    /**
     * Loaded on the first picker opening and reused on later ones.
     */
    private AdministrativeMap mAdministrativeMap;

    public void CityPicker() {

        // Every opening passes index 1 and the shared position list.
        pickCity(1, mCascadeInitIndexNoArea);
    }

    @SuppressWarnings("unchecked")
    private void pickCity(int index, final List<Integer> initIndex) {
        if (mAdministrativeMap == null) {
            mAdministrativeMap = AdministrativeUtil.loadCity(getActivity());
        }

        // Starts from the shared defaults, then sets this picker's title, fling factor, seven
        // visible rows, the text size from font_24px and the line color.
        PickOption option = getPickDefaultOptionBuilder(getActivity())
                .setMiddleTitleText("请选择城市")
                .setFlingAnimFactor(0.4f)
                .setVisibleItemCount(7)
                .setItemTextSize(getActivity().getResources().getDimensionPixelSize(R.dimen.font_24px))
                .setItemLineColor(0xff558800)
                .build();

        DataPicker.pickData(getActivity(), initIndex, AdministrativeUtil.getPickData(mAdministrativeMap, initIndex, index), option, new OnMultiDataPickListener() {
            @SuppressWarnings("unused")
            @Override
            public void onDataPicked(List indexList, List itemList, List initDataList) {
                String text = indexList.toString() + ":" + itemList.toString();
                // Only the first wheel's item is shown and stored; for example, itemList [A, B]
                // yields "A".
                tvLocation.setText(itemList.get(0).toString());
                locationRegionName = itemList.get(0).toString();
                // The contents are replaced instead of the reference, so mCascadeInitIndexNoArea
                // itself now holds the new positions; with indexList [3, 5], the next opening
                // starts at [3, 5].
                initIndex.clear();
                initIndex.addAll(indexList);
            }
        }, new OnCascadeWheelListener<List<?>>() {
            @Override
            public List<?> onCascade(int itemIndex, List<Integer> previousFocusIndex) {
                // Builds the next wheel from the focus of the earlier wheels. With itemIndex 1 and
                // previousFocusIndex [2, 4], it returns provinces[2].city[4].areas; after wheel 0
                // it returns the cities of the focused province; any other index gets null.
                if (itemIndex == 0) {
                    return mAdministrativeMap.provinces.get(previousFocusIndex.get(0)).city;
                } else if (itemIndex == 1) {
                    return mAdministrativeMap.provinces.get(previousFocusIndex.get(0)).city.get(previousFocusIndex.get(1)).areas;
                } else {
                    return null;
                }
            }
        });
    }

    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        // Shared base options: ARGB colors with 0xff (fully opaque) alpha, a grey title bar, and
        // cancel and confirm texts. The builder is returned unbuilt so callers can add their own
        // options.
        return PickOption.getPickDefaultOptionBuilder(context)
                .setLeftTitleColor(0xff1233dd)
                .setRightTitleColor(0xff1233dd)
                .setMiddleTitleColor(0xff333333)
                .setTitleBackground(0xffdddddd)
                .setLeftTitleText("取消")
                .setRightTitleText("确定");
    }

    /*
     * 运营商弹出的框
     * */
    private void initPopupWindowFilter(List<String> list) {
        // The layout is applied again on every opening, so the list and cancel views are looked up
        // only after config returns.
        mdialog.config(R.layout.dialog_operator_choice, Gravity.BOTTOM,
                BaseDialog.AnimInType.BOTTOM, false);
        ListView listView1 = (ListView) mdialog.findViewById(R.id.listview1);
        RelativeLayout rel_cancel = (RelativeLayout) mdialog.findViewById(R.id.dialog_cancel);
        // The adapter gets the same list that operatorList holds, which is why a clicked position
        // can index operatorList directly.
        OperatorAdapter operatorAdapter = new OperatorAdapter(getActivity(), list);

        listView1.setAdapter(operatorAdapter);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes operatorList, which is the same list handed to the adapter.
                // "2" (the profile list) writes to tvPhone; any other value writes to tvOperator.
                if ("2".equals(OnItemClick)) {
                    tvPhone.setText(operatorList.get(position).toString());
                } else {
                    tvOperator.setText(operatorList.get(position).toString());
                }
                mdialog.dismiss();
            }
        });
        // Cancel closes the dialog without changing any label.
        rel_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        // The dialog is shown only after the adapter and both listeners are in place.
        mdialog.show();
    }
}
