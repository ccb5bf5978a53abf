/*
 * Drives a plan-search screen. The user picks one option in each of several single-choice filter
 * groups, and the query button sends the chosen strings plus a page number to the presenter.
 * Results come back through MealCalculatorSuccess or MealCalculatorFailed, are appended to one
 * shared list, and that list backs the RecyclerView's adapter. Pull-to-refresh restarts at page 1
 * through a delayed handler message, and load-more advances the page. The page counter, the filter
 * strings and the list are shared state: each request reads them when it is sent, and the
 * callbacks move page back when a load-more brings nothing.
 */
package com.quaverio.zxt.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.adapter.MealRecommenadSecondAllAdapter;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;
import com.quaverio.zxt.module.home.presenter.MealCalculatorPresenter;
import com.quaverio.zxt.module.home.view.IMealCalculatorView;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MealCalculatorNewActivity extends BaseActivity<MealCalculatorPresenter> implements IMealCalculatorView {

    /**
     * Each annotated field is injected with the view of the given id. initData and onViewClicked
     * read these fields, so binding has to happen before either of them runs.
     */
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    ImageView commonTvToolBarRightbtn;
    @BindView(R.id.badger)
    TextView badger;
    @BindView(R.id.common_layout_swipe_refresh)
    SmartRefreshLayout common_layout_swipe_refresh;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * The three operator rows act as one single-choice group through their activated state, which
     * is presumably what the layout uses to highlight the current pick.
     */
    @BindView(R.id.rel_telecom)
    RelativeLayout relTelecom;
    @BindView(R.id.rel_unicom)
    RelativeLayout relUnicom;
    @BindView(R.id.rel_mobile)
    RelativeLayout relMobile;
    /**
     * The type, count, iptv and broadband views form four more single-choice groups. Each click
     * activates one view and deactivates its siblings.
     */
    @BindView(R.id.type1)
    TextView type1;
    @BindView(R.id.type2)
    TextView type2;
    @BindView(R.id.type3)
    TextView type3;
    @BindView(R.id.type4)
    TextView type4;
    @BindView(R.id.count1)
    TextView count1;
    @BindView(R.id.count2)
    TextView count2;
    @BindView(R.id.count3)
    TextView count3;
    @BindView(R.id.count4)
    TextView count4;
    @BindView(R.id.iptv1)
    TextView iptv1;
    @BindView(R.id.iptv2)
    TextView iptv2;
    @BindView(R.id.iptv3)
    TextView iptv3;
    @BindView(R.id.broadband1)
    TextView broadband1;
    @BindView(R.id.broadband2)
    TextView broadband2;
    @BindView(R.id.broadband3)
    TextView broadband3;
    /**
     * Collects every page fetched since the last refresh. FillData builds the adapter with this
     * same list object, so rows added here show once the adapter is notified.
     */
    private ArrayList<MealCalculatorBean.DataBean> mCalculatorBeanList = new ArrayList<>();
    /**
     * Null until the first result arrives, and set back to null by each refresh. FillData uses
     * that null to decide whether to build a new adapter.
     */
    MealRecommenadSecondAllAdapter mMealRecommenadSecondAllAdapter;
    /**
     * Page index sent with every request, starting at 1. Load-more raises it before sending, and
     * failed or empty responses lower it again, but only while it is above 1.
     */
    int page = 1;
    /**
     * Delivers the pull-to-refresh restart as a delayed message. Any message triggers
     * mStartRefresh whatever its what value, so the 100 used below carries no meaning here.
     */
    Handler handlercharge = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mStartRefresh();
        }
    };

    /**
     * Filter values sent with each request, all starting empty. The query button refuses to search
     * until all four are non-empty, but pull-to-refresh and load-more send them unchecked, even
     * while still empty.
     */
    private String operatorsStr = "";//运营商（电信、联通、移动）
    private String universalTypeStr = "";//通用类型
    private String universalFlowStr = "";//通用流量
    private String secondaryCardStr = "";//副卡

    /**
     * Starts this screen from any activity, passing no extras.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, MealCalculatorNewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meal_calculator_new;
    }

    @Override
    protected MealCalculatorPresenter getPresenter() {
        return new MealCalculatorPresenter();
    }

    @Override
    public void initData() {
        // The badge shows the sum of two counters from the app instance. For example, 2 + 3 shows
        // "5", and a sum of 0 or less hides the badge.
        if (DlhrApp.getInstance().getOFFLINE_MSG_REQ() + DlhrApp.getInstance().getREAD_FLAG_REQ() <= 0) {
            badger.setVisibility(View.GONE);
        } else {
            badger.setText(DlhrApp.getInstance().getOFFLINE_MSG_REQ() + DlhrApp.getInstance().getREAD_FLAG_REQ() + "");
            badger.setVisibility(View.VISIBLE);
        }
        commonTvToolBarRightbtn.setBackgroundResource(R.mipmap.xx);
        commonTvToolBarTitle.setText("套餐计算器");
        // The layout manager is set before any adapter is attached, then the refresh listeners are
        // registered. No request is made here, so the list stays empty until a query or a pull.
        initLayout();
        refreshLayout();
    }


    private void initLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
    }


    private void refreshLayout() {
        //下拉刷新
        common_layout_swipe_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The restart is posted 100 ms later instead of running inline.
                // finishRefresh(2000) closes the refresh indicator after 2000 ms, whether or not
                // the response has arrived.
                handlercharge.sendEmptyMessageDelayed(100, 100);
                refreshLayout.finishRefresh(2000);
            }
        });
        //上拉更多
        common_layout_swipe_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page, then closes the load-more indicator after 2000 ms
                // without waiting for the result.
                mStartLoadMore();
                refreshLayout.finishLoadMore(2000);
            }
        });
    }


    private void mStartLoadMore() {
        // The page is raised before the call so the request asks for the next page, e.g. 1 becomes
        // 2. The callbacks step it back if that page brings nothing.
        ++page;
        mPresenter.MealCalculatorRequest(operatorsStr, universalTypeStr, universalFlowStr, secondaryCardStr, page);
    }


    /**
     * The order matters. Clearing the list before requesting means the response is appended to an
     * empty list. The shown adapter holds that list, so it is told before it is dropped; FillData
     * then builds a new one and sets it on recycle.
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
        mPresenter.MealCalculatorRequest(operatorsStr, universalTypeStr, universalFlowStr, secondaryCardStr,page);
    }

    @OnClick({R.id.common_iv_tool_bar_back, R.id.count1, R.id.count2,
            R.id.count3, R.id.count4, R.id.broadband1, R.id.broadband2,
            R.id.broadband3, R.id.type1, R.id.type2, R.id.type3,
            R.id.type4, R.id.iptv1, R.id.iptv2, R.id.iptv3, R.id.rel_telecom,
            R.id.rel_unicom, R.id.rel_mobile, R.id.tv_btn, R.id.rel_iv_tool_bar_back})
    public void onViewClicked(View view) {
        // The back views close the screen. Filter clicks only update the highlight and a filter
        // string and send no request; only tv_btn starts a search.
        switch (view.getId()) {
            case R.id.rel_iv_tool_bar_back:
            case R.id.common_iv_tool_bar_back:
                finish();
                break;

            case R.id.count1: //总流量
                count1.setActivated(true);
                count2.setActivated(false);
                count3.setActivated(false);
                count4.setActivated(false);
                universalFlowStr = "all";//总流量
                break;
            case R.id.count2: //9g以下总流量
                count1.setActivated(false);
                count2.setActivated(true);
                count3.setActivated(false);
                count4.setActivated(false);
                universalFlowStr = "ltNine";//9g以下总流量
                break;
            case R.id.count3: //9g-30g总流量
                count1.setActivated(false);
                count2.setActivated(false);
                count3.setActivated(true);
                count4.setActivated(false);
                universalFlowStr = "nineToThirty";//9g-30g总流量
                break;
            case R.id.count4: //30g以上总流量
                count1.setActivated(false);
                count2.setActivated(false);
                count3.setActivated(false);
                count4.setActivated(true);
                universalFlowStr = "gtThirty";//30g以上总流量
                break;
            case R.id.broadband1: //全部
                broadband1.setActivated(true);
                broadband2.setActivated(false);
                broadband3.setActivated(false);
                secondaryCardStr = "all";//全部
                break;
            case R.id.broadband2: //主副卡
                broadband1.setActivated(false);
                broadband2.setActivated(true);
                broadband3.setActivated(false);
                secondaryCardStr = "contain";//主副卡
                break;
            case R.id.broadband3://不含主副卡
                broadband1.setActivated(false);
                broadband2.setActivated(false);
                broadband3.setActivated(true);
                secondaryCardStr = "notIncluded";//不含主副卡
                break;
            case R.id.type1://全部
                type1.setActivated(true);
                type2.setActivated(false);
                type3.setActivated(false);
                type4.setActivated(false);
                universalTypeStr = "all";//全部
                break;
            case R.id.type2://5G
                type1.setActivated(false);
                type2.setActivated(true);
                type3.setActivated(false);
                type4.setActivated(false);
                universalTypeStr = "fiveG";//5G
                break;

            case R.id.type3://家庭融合
                type1.setActivated(false);
                type2.setActivated(false);
                type3.setActivated(true);
                type4.setActivated(false);
                universalTypeStr = "homeFuse";//家庭融合
                break;
            case R.id.type4://天天卡
                type1.setActivated(false);
                type2.setActivated(false);
                type3.setActivated(false);
                type4.setActivated(true);
                universalTypeStr = "dayCard";//天天卡
                break;
            // The IPTV group changes only the highlight. No filter string records this choice, so
            // it has no effect on any request.
            case R.id.iptv1://全部
                iptv1.setActivated(true);
                iptv2.setActivated(false);
                iptv3.setActivated(false);
                break;
            case R.id.iptv2://有
                iptv1.setActivated(false);
                iptv2.setActivated(true);
                iptv3.setActivated(false);
                break;
            case R.id.iptv3://无
                iptv1.setActivated(false);
                iptv2.setActivated(false);
                iptv3.setActivated(true);
                break;
            case R.id.rel_telecom:  //电信线路
                relMobile.setActivated(false);
                relUnicom.setActivated(false);
                relTelecom.setActivated(true);
                // The operator's name is sent to the presenter as this literal string.
                operatorsStr = "电信";//电信
                break;
            case R.id.rel_unicom: //联通线路
                relMobile.setActivated(false);
                relUnicom.setActivated(true);
                relTelecom.setActivated(false);
                operatorsStr = "联通";//联通
                break;
            case R.id.rel_mobile: //移动线路
                relMobile.setActivated(true);
                relUnicom.setActivated(false);
                relTelecom.setActivated(false);
                operatorsStr = "移动";//移动
                break;
            case R.id.tv_btn: //查询按钮
                // Any empty filter string blocks the query and shows a toast instead. For example,
                // choosing an operator, a type and a flow band but no card option still fails this
                // check.
                if (operatorsStr.equals("") || universalTypeStr.equals("") || universalFlowStr.equals("") || secondaryCardStr.equals("")) {
                    ToastUtil.showShortToast("请选择您对应的类型");
                } else {
                    mStartRefresh();
                }
                break;
        }
    }

    /**
     * The first result creates the adapter over the accumulated list. Later results are already in
     * that list: on page 1 they go to clear(), otherwise the adapter is told of the added rows.
     */
    private void FillData(List<MealCalculatorBean.DataBean> data) {
        if (mMealRecommenadSecondAllAdapter == null) {
            mMealRecommenadSecondAllAdapter = new MealRecommenadSecondAllAdapter(this, data);
            recycle.setAdapter(mMealRecommenadSecondAllAdapter);
        } else {
            if (page == 1) {
                mMealRecommenadSecondAllAdapter.clear(data);
            } else {
                mMealRecommenadSecondAllAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void MealCalculatorSuccess(MealCalculatorBean mMealCalculatorBean) {
        // The dialog is dismissed first, so it closes whichever branch follows.
        dismissDialog();
        // Non-null data is appended before the list is shown again. Null data leaves the current
        // list untouched, steps a load-more page back and shows the "no match" toast.
        if (mMealCalculatorBean.getData() != null) {
            mCalculatorBeanList.addAll(mMealCalculatorBean.getData());
            FillData(mCalculatorBeanList);
        } else {
            if (page > 1) {
                --page;
            }
            ToastUtil.showShortToastCenter("暂无匹配信息");
        }
    }

    @Override
    public void MealCalculatorFailed(MealCalculatorBean mMealCalculatorBean) {
        // Every failure dismisses the dialog and steps a load-more page back before the bean is
        // examined. For example, page 3 goes back to 2, so the next load-more asks for page 3
        // again.
        dismissDialog();
        if (page > 1) {
            --page;
        }
        if (mMealCalculatorBean != null) {
            // Code 10000 removes the stored token, shows the server's own message and opens the
            // login screen.
            if (mMealCalculatorBean.getCode() == 10000) {
                PrefsUtil.remove("token"); //失效token删除
                ToastUtil.showShortToastCenter(mMealCalculatorBean.getMsg());
                LoginActivity.runActivity(this);
            } else {
                // For any other failure code, a toast appears only when data is null. A null bean
                // gets nothing beyond the dismissed dialog and the page step back.
                if (mMealCalculatorBean.getData() == null) {
                    ToastUtil.showShortToastCenter("暂无匹配信息");
                }
            }
        }
    }

    /**
     * Required by IMealCalculatorView. A call here does nothing on this screen.
     */
    @Override
    public void MyFailedLogin() {

    }

}
