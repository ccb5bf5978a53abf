/*
 * Screen that collects a carrier, a preset usage mode and three slider amounts, then asks
 * MealCalculatorPresenter for matching plans and shows them in a paged RecyclerView. Clicking the
 * search button or pulling to refresh goes through mStartRefresh, which resets page to 1;
 * load-more goes through mStartLoadMore. Both send the carrier label, type, flux label text, card
 * flag and page. Results come back through MealCalculatorSuccess or MealCalculatorFailed, which
 * append to mCalculatorBeanList or roll page back, so page and the list are state shared by the
 * request and the callbacks. initData must run before any click, because it creates mdialog and
 * selects the default mode.
 */
package com.quaverio.zxt.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.dialog.BaseDialog;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.adapter.MealRecommenadSecondAllAdapter;
import com.quaverio.zxt.module.home.adapter.OperatorAdapter;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;
import com.quaverio.zxt.module.home.presenter.MealCalculatorPresenter;
import com.quaverio.zxt.module.home.view.IMealCalculatorView;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.message.activity.MessageActivityListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wheelpicker.AdministrativeMap;
import com.wheelpicker.AdministrativeUtil;
import com.wheelpicker.DataPicker;
import com.wheelpicker.OnCascadeWheelListener;
import com.wheelpicker.OnMultiDataPickListener;
import com.wheelpicker.PickOption;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The presenter from getPresenter is reachable as mPresenter. Both request paths use it, and it
 * answers through the IMealCalculatorView callbacks below.
 */
public class MealCalculatorActivity extends BaseActivity<MealCalculatorPresenter> implements IMealCalculatorView {

    @BindView(R.id.cb_card)
    ImageView cbCard;
    @BindView(R.id.cb_broad)
    ImageView cbBroad;
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    ImageView commonTvToolBarRightbtn;
    @BindView(R.id.common_tv_tool_fragment)
    FrameLayout commonTvToolFragment;
    @BindView(R.id.badger)
    TextView badger;
    @BindView(R.id.bb)
    RelativeLayout bb;
    @BindView(R.id.sb_voice)
    BubbleSeekBar sbVoice;
    @BindView(R.id.sb_flux)
    BubbleSeekBar sbFlux;
    @BindView(R.id.sb_dosage)
    BubbleSeekBar sbDosage;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.tv_number_voice)
    TextView tvNumberVoice;
    @BindView(R.id.tv_number_flux)
    TextView tvNumberFlux;
    @BindView(R.id.tv_number_dosage)
    TextView tvNumberDosage;
    @BindView(R.id.moreflux)
    TextView moreflux;
    @BindView(R.id.morevoice)
    TextView morevoice;
    @BindView(R.id.telephoneless)
    TextView telephoneless;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.cc)
    LinearLayout cc;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tcyl)
    TextView tcyl;
    @BindView(R.id.tctj)
    TextView tctj;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.common_layout_swipe_refresh)
    SmartRefreshLayout common_layout_swipe_refresh;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_dosage)
    TextView tvDosage;
    @BindView(R.id.dosage)
    TextView dosage;
    @BindView(R.id.tv_flux)
    TextView tvFlux;
    @BindView(R.id.flux)
    TextView flux;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    OperatorAdapter mOperatorAdapter;
    MealRecommenadSecondAllAdapter mMealRecommenadSecondAllAdapter;
    /**
     * Mode code sent with every request. It is set only by moreflux, morevoice and telephoneless,
     * and initData calls moreflux, so it starts as "MF".
     */
    private String type;

    /**
     * Starts the screen with no extras. Region and carrier come from PrefsUtil in initData, not
     * from the intent.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, MealCalculatorActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meal_calculator;
    }

    /**
     * A vertical LinearLayoutManager must be set before FillData attaches an adapter, or the
     * RecyclerView lays out no rows.
     */
    private void initLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);
    }

    /**
     * Setup order matters: the dialog, the seek-bar listeners and the default mode are all ready
     * before the refresh listeners can trigger a request.
     */
    @Override
    public void initData() {
        mdialog = new BaseDialog(this);
        commonTvToolFragment.setVisibility(View.VISIBLE);
        // The badge shows the sum of two counters held by the application singleton. For example,
        // 2 offline messages plus 3 read-flag requests gives "5", and a sum of 0 or less hides the
        // badge.
        if (DlhrApp.getInstance().getOFFLINE_MSG_REQ() + DlhrApp.getInstance().getREAD_FLAG_REQ() <= 0) {
            badger.setVisibility(View.GONE);
        } else {
            badger.setText((DlhrApp.getInstance().getOFFLINE_MSG_REQ() + DlhrApp.getInstance().getREAD_FLAG_REQ()) + "");
            badger.setVisibility(View.VISIBLE);
        }
        commonTvToolBarRightbtn.setBackgroundResource(R.mipmap.xx);
        commonTvToolBarTitle.setText("套餐计算器");
        // The stored region name seeds both the label and locationRegionName. A city pick in
        // pickCity later overwrites both.
        locationRegionName = PrefsUtil.getData("RegionNumber");
        tvLocation.setText(locationRegionName);
        // The carrier label starts from preferences. Its text is what the request sends until the
        // user picks from the operator dialog.
        tvOperator.setText(PrefsUtil.getData("operator"));
        cbBroad.setBackgroundResource(R.mipmap.radio);
        cbCard.setBackgroundResource(R.mipmap.radio);
        initLayout();
        // The listeners must be registered before moreflux sets progress values, so the number
        // labels have handlers attached.
        SeekBarChange();
        res = getResources();
        moreflux();
        // Registers the pull handlers only. No request is sent here, so the list stays empty until
        // the button, a pull or a load-more.
        refreshLayout();
    }

    /**
     * Each of the three preset methods highlights its own button, resets the other two to the
     * white style, sets all three sliders and stores a mode code. Only one preset looks selected
     * at a time. This one sets flux to 10 and the other two to 0.
     */
    private void moreflux() {
        moreflux.setBackgroundResource(R.drawable.shape_main);
        moreflux.setTextColor(Color.parseColor("#ffffff"));
        morevoice.setBackgroundResource(R.drawable.shape_white);
        morevoice.setTextColor(Color.parseColor("#333333"));
        telephoneless.setBackgroundResource(R.drawable.shape_white);
        telephoneless.setTextColor(Color.parseColor("#333333"));
        sbFlux.setProgress(10);
        sbDosage.setProgress(0);
        sbVoice.setProgress(0);
        type = "MF";
    }

    /**
     * Voice preset: voice slider to 300, the others to 0, mode "MV".
     */
    private void morevoice() {
        morevoice.setBackgroundResource(R.drawable.shape_main);
        morevoice.setTextColor(Color.parseColor("#ffffff"));
        moreflux.setBackgroundResource(R.drawable.shape_white);
        moreflux.setTextColor(Color.parseColor("#333333"));
        telephoneless.setBackgroundResource(R.drawable.shape_white);
        telephoneless.setTextColor(Color.parseColor("#333333"));
        sbFlux.setProgress(0);
        sbDosage.setProgress(0);
        sbVoice.setProgress(300);
        type = "MV";
    }

    /**
     * Preset that puts 10 on the dosage slider, zeroes the others and stores mode "LM".
     */
    private void telephoneless() {
        telephoneless.setBackgroundResource(R.drawable.shape_main);
        telephoneless.setTextColor(Color.parseColor("#ffffff"));
        moreflux.setBackgroundResource(R.drawable.shape_white);
        moreflux.setTextColor(Color.parseColor("#333333"));
        morevoice.setBackgroundResource(R.drawable.shape_white);
        morevoice.setTextColor(Color.parseColor("#333333"));
        sbFlux.setProgress(0);
        sbDosage.setProgress(10);
        sbVoice.setProgress(0);
        type = "LM";
    }

    /**
     * Each slider mirrors its integer progress into its own number label as a string, for example
     * 300 gives "300". Only tvNumberFlux is read back when a request is built. The action-up and
     * finally callbacks are left empty.
     */
    public void SeekBarChange() {
        sbDosage.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                tvNumberDosage.setText(progress + "");
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });

        sbFlux.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                tvNumberFlux.setText(progress + "");
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

        });

        sbVoice.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                tvNumberVoice.setText(progress + "");
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });
    }

    @Override
    protected MealCalculatorPresenter getPresenter() {
        return new MealCalculatorPresenter();
    }

    private void refreshLayout() {
        common_layout_swipe_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Instead of calling mStartRefresh directly, the refresh posts an empty message to
                // handlercharge 100 ms later. The message's what value of 100 is not checked
                // there.
                handlercharge.sendEmptyMessageDelayed(100, 100);
                // The spinner is closed after 2 s, whether or not the response has arrived by
                // then.
                refreshlayout.finishRefresh(2000);
            }
        });
        common_layout_swipe_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Loading more asks for the next page. finishLoadMore(2000) always ends the animation
                // after 2 s.
                mStartLoadMore();
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * page is incremented before the request. If the reply is empty or fails, the callbacks
     * decrement it again. For example, page 2 becomes 3, and an empty reply brings it back to 2,
     * so the next load-more asks for 3 again.
     */
    private void mStartLoadMore() {
        page++;
        // Same arguments as mStartRefresh except the page number. Results are appended to
        // mCalculatorBeanList rather than replacing it.
        mPresenter.MealCalculatorRequest(tvOperator.getText().toString(), type, tvNumberFlux.getText().toString(), mCheckBoxStrcard, page);
    }

    /**
     * Resets paging and drops both the accumulated results and the adapter reference, so the next
     * FillData builds a new adapter over the emptied list instead of appending to the old one. The
     * old adapter is told first that its list is empty, so the RecyclerView shows no rows until then.
     */
    private void mStartRefresh() {
        page = 1;
        if (mCalculatorBeanList.size() > 0) {
            mCalculatorBeanList.clear();
        }
        if (mMealRecommenadSecondAllAdapter != null) {
            mMealRecommenadSecondAllAdapter.notifyDataSetChanged();
            mMealRecommenadSecondAllAdapter = null;
        }
        // With the adapter set to null, the first successful reply makes FillData build a new
        // adapter over the cleared list.
        mPresenter.MealCalculatorRequest(tvOperator.getText().toString(), type, tvNumberFlux.getText().toString(), mCheckBoxStrcard, page);
    }


    /**
     * Holds the last chosen region name, from preferences or from the city picker. It is not one
     * of the request arguments.
     */
    protected String locationRegionName;
    /**
     * Wheel positions from the last city pick, filled in place by onDataPicked. The next picker
     * therefore opens at the same province and city. It starts empty.
     */
    private List<Integer> mCascadeInitIndexNoArea = new ArrayList<>();
    /**
     * Loaded lazily on the first city pick and reused after that, so the city data is read only
     * once per activity instance.
     */
    private AdministrativeMap mAdministrativeMap;
    /**
     * The single list that the adapter is built over. It grows with each page and is cleared only
     * by mStartRefresh.
     */
    private ArrayList<MealCalculatorBean.DataBean> mCalculatorBeanList = new ArrayList<>();

    /**
     * One handler for all listed view ids. The two back ids both finish the activity. tctj and the
     * toolbar message area open other screens.
     */
    @OnClick({R.id.cb_broad, R.id.cb_card, R.id.rel_iv_tool_bar_back,
            R.id.common_tv_tool_fragment, R.id.tv_btn, R.id.telephoneless, R.id.tv_location,
            R.id.tv_operator, R.id.tv_phone, R.id.moreflux, R.id.morevoice, R.id.tctj, R.id.tcyl, R.id.common_iv_tool_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.telephoneless:
                telephoneless();
                break;
            case R.id.moreflux:
                moreflux();
                break;
            case R.id.morevoice:
                morevoice();
                break;
            case R.id.tctj:
                MealRecommenadSecondActivity.runActivity(this);
                break;
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
            case R.id.common_iv_tool_bar_back:
                finish();
                break;
            case R.id.common_tv_tool_fragment:
                MessageActivityListActivity.runActivity(this, DlhrApp.getInstance().getSocketYsyBean());
                break;
            case R.id.cb_broad:
                // The broadband flag uses the empty string for off and "1" for on, and each click
                // flips it and its radio image.
                if (mCheckBoxStrbroad.equals("")) {
                    mCheckBoxStrbroad = "1";
                    cbBroad.setBackgroundResource(R.mipmap.radioon);
                } else {
                    mCheckBoxStrbroad = "";
                    cbBroad.setBackgroundResource(R.mipmap.radio);
                }
                break;
            case R.id.cb_card:
                // Same toggle for the card flag. This value is passed to every request, so it must
                // be set before the search button or a pull.
                if (mCheckBoxStrcard.equals("")) {
                    mCheckBoxStrcard = "1";
                    cbCard.setBackgroundResource(R.mipmap.radioon);
                } else {
                    mCheckBoxStrcard = "";
                    cbCard.setBackgroundResource(R.mipmap.radio);
                }
                break;
            case R.id.tv_btn:
                // The loading dialog is shown here and dismissed in both the success and failure
                // callbacks.
                showDialog();
                mStartRefresh();
                break;
            case R.id.tv_location:
                CityPicker();
                break;
            case R.id.tv_operator:
                // OnItemClick tells the shared dialog's item listener which label to fill: "1"
                // means the carrier label, "2" means tvPhone. It must be set before
                // initPopupWindowFilter because the listener reads it at click time.
                OnItemClick = "1";
                // operatorList is replaced on each open. Item clicks index into it, so it must
                // match the list handed to the adapter.
                operatorList = Arrays.asList(operator);
                initPopupWindowFilter(operatorList);
                break;
            case R.id.tv_phone:
                OnItemClick = "2";
                operatorList = Arrays.asList(tabText);
                initPopupWindowFilter(operatorList);
                break;
            default:
                break;
        }
    }

    public String OnItemClick = "1";

    /**
     * The picker starts at level 1, and the cascade handler supplies the lower wheels as the user
     * scrolls.
     */
    public void CityPicker() {
        pickCity(1, mCascadeInitIndexNoArea);
    }

    private void pickCity(int level, final List<Integer> initIndex) {
        // The map loads on the first call only. The cascade callback below dereferences it, so it
        // must be set before the picker is shown.
        if (mAdministrativeMap == null) {
            mAdministrativeMap = AdministrativeUtil.loadCity(this);
        }

        PickOption option = getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("请选择城市")
                .setFlingAnimFactor(.4f)
                .setVisibleItemCount(7)
                .setItemTextSize(getResources().getDimensionPixelSize(R.dimen.font_24px))
                .setItemLineColor(0xff558800)
                .build();

        // The first column's data comes from the saved indexes, and the picker opens at those
        // positions.
        DataPicker.pickData(MealCalculatorActivity.this, initIndex, AdministrativeUtil.getPickData(mAdministrativeMap, initIndex, level),
                option, new OnMultiDataPickListener() {
                    @Override
                    public void onDataPicked(List indexes, List names, List areas) {
                        String text = indexes.toString() + ":" + names.toString();
                        // Only the first picked name, index 0, becomes the label and
                        // locationRegionName.
                        tvLocation.setText(names.get(0).toString());
                        locationRegionName = names.get(0).toString();
                        // Clears initIndex in place, then copies the new positions into it. The
                        // list is the mCascadeInitIndexNoArea field, so the next call to
                        // CityPicker reuses them.
                        initIndex.clear();
                        initIndex.addAll(indexes);
                    }

                }, new OnCascadeWheelListener<List<?>>() {
                    @Override
                    public List<?> onCascade(int level, List<Integer> indexes) {
                        // Returns null for any level other than 0 or 1. At level 0 it returns the
                        // chosen province's cities, and at level 1 the chosen city's areas. Both
                        // lookups use the indexes of the wheels above.
                        List<?> list = null;
                        // level 0: province wheel changed, level 1: city wheel changed
                        if (level == 0) {
                            list = mAdministrativeMap.provinces.get(indexes.get(0)).city;
                        } else if (level == 1) {
                            list = mAdministrativeMap.provinces.get(indexes.get(0)).city.get(indexes.get(1)).areas;
                        }
                        return list;
                    }

                }
        );
    }

    /**
     * Shared title colours, background and the two button captions. Callers add the middle title
     * and wheel settings before build().
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        return PickOption.getPickDefaultOptionBuilder(context)
                .setLeftTitleColor(0xff1233dd)
                .setRightTitleColor(0xff1233dd)
                .setMiddleTitleColor(0xff333333)
                .setTitleBackground(0xffdddddd)

                .setLeftTitleText("取消")
                .setRightTitleText("确定");
    }

    /**
     * Reuses the one BaseDialog made in initData. Each call configures it again as a bottom sheet,
     * rebinds the list adapter and both listeners, then shows it.
     */
    private void initPopupWindowFilter(List<String> list) {
        mdialog.config(R.layout.dialog_operator_choice, Gravity.BOTTOM, BaseDialog.AnimInType.BOTTOM, false);
        ListView listView = (ListView) mdialog.findViewById(R.id.listview1);
        RelativeLayout dialog = (RelativeLayout) mdialog.findViewById(R.id.dialog_cancel);
        listView.setAdapter(new OperatorAdapter(MealCalculatorActivity.this, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // OnItemClick is read when the item is clicked, not when the dialog opens. The
                // position arg2 indexes operatorList, which holds the same strings the adapter
                // shows.
                if ("2".equals(OnItemClick)) {
                    tvPhone.setText(operatorList.get(arg2).toString());
                } else {
                    tvOperator.setText(operatorList.get(arg2).toString());
                }
                mdialog.dismiss();
            }
        });
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mdialog.dismiss();
            }
        });
        mdialog.show();
    }

    /**
     * The argument is the whole accumulated list, not just the latest batch. The first call after
     * a reset creates and attaches the adapter over it. Later calls hand the list to clear() on
     * page 1; on any other page the adapter already holds the added rows and is told of them.
     */
    private void FillData(List<MealCalculatorBean.DataBean> mCalculatorBeanList) {
        if (mMealRecommenadSecondAllAdapter == null) {
            mMealRecommenadSecondAllAdapter = new MealRecommenadSecondAllAdapter(this, mCalculatorBeanList);
            recycle.setAdapter(mMealRecommenadSecondAllAdapter);
        } else {
            if (page == 1) {
                mMealRecommenadSecondAllAdapter.clear(mCalculatorBeanList);
            } else {
                mMealRecommenadSecondAllAdapter.notifyDataSetChanged();
            }
        }
    }

    Resources res;
    /**
     * Options currently shown in the bottom dialog. Either the carrier array or the tab array,
     * wrapped by Arrays.asList.
     */
    List<String> operatorList;
    /**
     * Created in initData and shared between the loading dialog and the option chooser.
     */
    public BaseDialog mdialog;
    //判断选择的类型是电信还是联通或者移动
    private String[] operator = new String[]{"移动", "联通", "电信"};
    /**
     * Options for the tvPhone label, shown when OnItemClick is "2".
     */
    private String[] tabText = new String[]{"流量多", "话费多",};
    /**
     * Pages count from 1. mStartRefresh sets page back to 1, and load-more increments it.
     */
    private int page = 1;

    /**
     * Empty string means unchecked, "1" means checked. The card flag is sent as a request
     * argument.
     */
    public String mCheckBoxStrcard = "";
    public String mCheckBoxStrbroad = "";

    @Override
    public void MyFailedLogin() {

    }

    /**
     * Appends the batch before FillData, so the adapter always sees the full list. A null data
     * field is treated as no more results.
     */
    @Override
    public void MealCalculatorSuccess(MealCalculatorBean bean) {
        dismissDialog();
        if (bean.getData() != null) {
            mCalculatorBeanList.addAll(bean.getData());
            FillData(mCalculatorBeanList);
        } else {
            // Undoes the increment from mStartLoadMore, so a later load-more retries the same
            // page. On page 1 nothing is changed.
            if (page > 1) {
                page--;
            }
            ToastUtil.showShortToastCenter("暂无匹配信息");
        }
    }

    @Override
    public void MealCalculatorFailed(MealCalculatorBean bean) {
        dismissDialog();
        if (page > 1) {
            page--;
        }
        if (bean != null) {
            // For code 10000 the stored token is removed, the server message is shown and the
            // login screen is started. Other codes only get the page rollback.
            if (bean.getCode() == 10000) {
                PrefsUtil.remove("token");
                ToastUtil.showShortToastCenter(bean.getMsg());
                LoginActivity.runActivity(MealCalculatorActivity.this);
            }
        }
    }

    String badgerStr = "";
    // 刷新时对UI进行设置的一个Handler
    Handler handlercharge = new Handler() {
        // Runs on the thread whose looper was current when the activity was constructed. Any
        // message, whatever its what value, restarts from page 1.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            mStartRefresh();//刷新数据
        }

    };
}
