/*
 * Runs the personal-centre screen. onCreateView inflates the layout once, binds it, sets up the
 * shared toolbar, requests home info for the stored "phone" and shows an unread count taken from
 * the app object. onResume requests user info every time the fragment comes back. The presenter
 * answers through the IMyView callbacks, which fill in the name, phone, avatar and coin counts. On
 * certain failure codes those callbacks clear the stored "token" and open LoginActivity.
 * onViewClicked maps each group of tapped views to one activity, and Glide caches are cleared in
 * both onDestroyView and onDestroy.
 */
package com.quaverio.zxt.module.home.fragment;

import android.content.Intent;
import android.net.Uri;
import com.quaverio.zxt.common.http.MKClient;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.GlideUtils;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.bean.EventBusItem;
import com.quaverio.zxt.module.base.ui.BaseFragment;
import com.quaverio.zxt.module.home.activity.FluxInquireActivity;
import com.quaverio.zxt.module.home.activity.RecommendMealActivity;
import com.quaverio.zxt.module.home.activity.SignNewActivity;
import com.quaverio.zxt.module.home.bean.HomeCoinBean;
import com.quaverio.zxt.module.home.bean.UserInfoBean;
import com.quaverio.zxt.module.home.presenter.MyPresenter;
import com.quaverio.zxt.module.home.view.IMyView;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.message.activity.KFIMActivity;
import com.quaverio.zxt.module.recharge.activity.ExchangeCouponsActivity;
import com.quaverio.zxt.module.recharge.activity.RechargeHistoryActivity;
import com.quaverio.zxt.module.user.ui.SettingActivity;
import com.quaverio.zxt.module.user.ui.UserSettingAct;

import org.greenrobot.eventbus.EventBus;

public class MyFragment extends BaseFragment<MyPresenter> implements IMyView {
    public static final String CONTENT = "my";

    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.rel_iv_tool_bar_back)
    RelativeLayout rel_iv_tool_bar_back;


    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    ImageView commonTvToolBarRightbtn;
    @BindView(R.id.badger)
    TextView badger;
    @BindView(R.id.common_tv_tool_fragment)
    FrameLayout commonTvToolFragment;

    @BindView(R.id.im_head)
    ImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.im_kefu)
    ImageView imKefu;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_kefu_black)
    TextView tvKefuBlack;
    @BindView(R.id.rl_kefu)
    RelativeLayout rlKefu;
    @BindView(R.id.im_setmeal)
    ImageView imSetmeal;
    @BindView(R.id.tv_setmeal)
    TextView tvSetmeal;
    @BindView(R.id.tv_setmeal_black)
    TextView tvSetmealBlack;
    @BindView(R.id.rl_setmeal)
    RelativeLayout rlSetmeal;
    @BindView(R.id.im_taskcenter)
    ImageView imTaskcenter;
    @BindView(R.id.tv_taskcenter)
    TextView tvTaskcenter;
    @BindView(R.id.tv_taskcenter_black)
    TextView tvTaskcenterBlack;
    @BindView(R.id.rl_taskcenter)
    RelativeLayout rlTaskcenter;
    @BindView(R.id.im_flux_inquire)
    ImageView imFluxInquire;
    @BindView(R.id.tv_flux_inquire)
    TextView tvFluxInquire;
    @BindView(R.id.tv_flux_inquire_black)
    TextView tvFluxInquireBlack;
    @BindView(R.id.rl_flux_inquire)
    RelativeLayout rlFluxInquire;
    @BindView(R.id.gold)
    TextView gold;
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    @BindView(R.id.silver)
    TextView silver;
    @BindView(R.id.tv_silver)
    TextView tv_silver;


    /**
     * The inflated root is kept across view recreations, so onCreateView can return the same view
     * instead of inflating a new one.
     */
    private View view;
    Unbinder unbinder;

    @Override
    protected MyPresenter getPresenter() {
        return new MyPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated only the first time. attachToRoot is false because the returned
        // view is placed into the container by the fragment machinery.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_new, container, false);


        }
        // Binding runs on every call, so the annotated fields are bound again to the cached view
        // each time the view is recreated.
        ButterKnife.bind(this, view);
        rel_iv_tool_bar_back.setVisibility(View.GONE);
        commonTvToolFragment.setVisibility(View.VISIBLE);
        commonTvToolBarTitle.setText("个人中心");
        commonTvToolBarRightbtn.setBackgroundResource(R.mipmap.setting);
        commonTvToolBarRightbtn.setVisibility(View.VISIBLE);
        // The progress dialog shown here is dismissed by HomeinfoSuccess or HomeinfoFailed when
        // the home-info request answers.
        showDialog();
        //首页信息
        mPresenter.HomeInfoRequest(PrefsUtil.getData("phone"));
        //角标
        badger.setVisibility(View.GONE);
        // A positive unread count is shown as text on tvKefu, so a count of 3 displays "3". A
        // count of zero or below hides the label.
        if (DlhrApp.getInstance().getOFFLINE_MSG_REQ() > 0) {
            tvKefu.setText(DlhrApp.getInstance().getOFFLINE_MSG_REQ() + "");
            tvKefu.setVisibility(View.VISIBLE);
        } else {
            tvKefu.setVisibility(View.GONE);
        }
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // User info is refreshed on every resume, not just on creation. Results arrive in
        // MySuccess or MyFailed.
        mPresenter.MyRequest();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view can have only one parent. The cached view must leave its old container before the
        // next onCreateView returns it again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Glide's clearDiskCache must not run on the main thread, so it goes to a new thread.
        // clearMemory must run on the main thread, so it stays here.
        final Glide glide = Glide.get(getActivity());
        new Thread(() ->
                glide.clearDiskCache()
        ).start();
        glide.clearMemory();
    }

    @OnClick({R.id.common_tv_tool_bar_rightbtn, R.id.im_head, R.id.im_kefu, R.id.rl_kefu, R.id.tv_kefu, R.id.tv_kefu_black, R.id.im_setmeal, R.id.rl_setmeal, R.id.tv_setmeal, R.id.tv_setmeal_black, R.id.im_taskcenter, R.id.rl_taskcenter, R.id.tv_taskcenter, R.id.tv_taskcenter_black, R.id.im_flux_inquire, R.id.rl_flux_inquire, R.id.tv_flux_inquire, R.id.tv_flux_inquire_black, R.id.tv_gold, R.id.tv_silver, R.id.tv_balance})
    public void onViewClicked(View view) {
        // The tapped views come in groups of icon, row, label and secondary label, and each group
        // opens the same screen. Every id listed in @OnClick has a case, so the default branch is
        // reached only if the method is called with another view.
        switch (view.getId()) {
            case R.id.common_tv_tool_bar_rightbtn:
                SettingActivity.runActivity(getActivity());
                break;
            case R.id.im_head:
                UserSettingAct.runActivity(getActivity());
                break;
            case R.id.im_kefu:
            case R.id.rl_kefu:
            case R.id.tv_kefu:
            case R.id.tv_kefu_black:
                // The chat URL ends with the encoded realName, so "Li Lei" becomes name=Li%20Lei.
                // The app's unread count is then reset to zero, and an EventBusItem with code
                // 123098 is posted.
                KFIMActivity.runActivity(getActivity(), MKClient.KF_URL_PAY + "imuser.html?name=" + Uri.encode(PrefsUtil.getData("realName")), "");
                if (DlhrApp.getInstance().getOFFLINE_MSG_REQ() > 0) {
                    DlhrApp.getInstance().setOFFLINE_MSG_REQ(0);
                }
                EventBus.getDefault().post(new EventBusItem<>(123098));
                break;
            case R.id.im_setmeal:
            case R.id.rl_setmeal:
            case R.id.tv_setmeal:
            case R.id.tv_setmeal_black:
                SignNewActivity.runActivity(getActivity());
                break;
            case R.id.im_taskcenter:
            case R.id.rl_taskcenter:
            case R.id.tv_taskcenter:
            case R.id.tv_taskcenter_black:
                RecommendMealActivity.runActivity(getActivity());
                break;
            case R.id.im_flux_inquire:
            case R.id.rl_flux_inquire:
            case R.id.tv_flux_inquire:
            case R.id.tv_flux_inquire_black:
                FluxInquireActivity.runActivity(getActivity());
                break;
            case R.id.tv_gold:
            case R.id.tv_silver:
                // The gold and silver labels both open the same exchange screen.
                ExchangeCouponsActivity.runActivity(getActivity());
                break;
            case R.id.tv_balance:
                // tvBalance shows the phone number set in MySuccess. Tapping it opens the recharge
                // history.
                RechargeHistoryActivity.runActivity(getActivity());
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }


    @Override
    public void MySuccess(UserInfoBean userInfoBean) {
        // A null bean leaves the screen unchanged. An empty realName shows the placeholder "无名氏".
        // An empty name hides tvBalance. The avatar loads only when imagePath is neither null nor
        // empty, so otherwise the current image stays.
        if (userInfoBean != null) {

            // The login name is saved to preferences before any view is updated.
            PrefsUtil.saveData("loginName", userInfoBean.getData().getLoginName());
            if (!userInfoBean.getData().getRealName().equals("")) {
                tvName.setText("用户名 : " + userInfoBean.getData().getRealName());
            } else {
                tvName.setText("用户名 : 无名氏");
            }
            if (!userInfoBean.getData().getName().equals("")) {
                tvBalance.setText("手机号:" + userInfoBean.getData().getName());
            } else {
                tvBalance.setVisibility(View.GONE);
            }
            if (userInfoBean.getData().getImagePath() != null && !userInfoBean.getData().getImagePath().equals("")) {
                //头像
                GlideUtils.loadCircleImageString(getActivity(), userInfoBean.getData().getImagePath(), imHead);
            }


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //缓存清理
        final Glide glide = Glide.get(getActivity());
        new Thread(() ->
                glide.clearDiskCache()
        ).start();
        glide.clearMemory();

    }

    @Override
    public void MyFailed(UserInfoBean userInfoBean) {
        // Code 10000 shows the server's message. Code 1, missing data or a null bean show a
        // generic re-login prompt. Every one of these branches removes "token" and opens the login
        // screen. A non-null bean with any other code and non-null data changes nothing.
        if (userInfoBean != null) {
            if (userInfoBean.getCode() == 10000) {
                PrefsUtil.remove("token");
                ToastUtil.showShortToastCenter(userInfoBean.getMsg());
                runMyActivity();
            } else if (userInfoBean.getCode() == 1 || userInfoBean.getData() == null) {
                PrefsUtil.remove("token");
                ToastUtil.showShortToastCenter("请重新登录!");
                runMyActivity();
            }
        } else {
            PrefsUtil.remove("token");
            ToastUtil.showShortToastCenter("请重新登录!");
            runMyActivity();
        }
    }

    /**
     * Failures reported as a plain string cause no re-login and no UI change.
     */
    @Override
    public void MyFailedStr(String result) {

    }

    @Override
    public void MyFailedLogin() {

    }

    public void runMyActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK starts the login screen as a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    @Override
    public void HomeinfoSuccess(HomeCoinBean homeCoinBean) {
        dismissDialog();
        // Coin values are turned into text by appending "", so 120 shows as "120". Missing data
        // shows the fixed texts "0 " and " 0 ".
        if (homeCoinBean.getData() != null) {
            tv_gold.setText(homeCoinBean.getData().getGoldCoin() + "");
            tv_silver.setText(homeCoinBean.getData().getSilverCoin() + "");
        } else {
            tv_gold.setText("0 ");
            tv_silver.setText(" 0 ");
        }

    }

    @Override
    public void HomeinfoFailed(String result, HomeCoinBean homeCoinBean) {
        dismissDialog();
        // Only code 10000 forces a re-login here, and it goes through LoginActivity.runActivity
        // rather than runMyActivity. Any other failure just closes the dialog.
        if (homeCoinBean != null && homeCoinBean.getCode() == 10000) {
            PrefsUtil.remove("token");
            ToastUtil.showShortToastCenter(homeCoinBean.getMsg());
            LoginActivity.runActivity(getActivity());
        }
    }

    @Override
    public void HomeinfoFailedString(String result) {

    }

}
