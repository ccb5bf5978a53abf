package com.quaverio.zxt.module.home.fragment;

import android.net.Uri;
import android.os.Bundle;
import com.quaverio.zxt.common.http.MKClient;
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

import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.bean.EventBusItem;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseFragment;
import com.quaverio.zxt.module.message.activity.KFIMActivity;
import com.quaverio.zxt.module.message.activity.MessageActivityListActivity;
import com.quaverio.zxt.module.socket.SocketYsyBean;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseFragment {

    public static final String CONTENT = "message";
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.rel_iv_tool_bar_back)
    RelativeLayout rel_iv_tool_bar_back;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    ImageView commonTvToolBarRightbtn;
    @BindView(R.id.common_tv_tool_fragment)
    FrameLayout commonTvToolFragment;
    @BindView(R.id.systemmessgetitke)
    TextView systemmessgetitke;
    @BindView(R.id.systemmessagecontent)
    TextView systemmessagecontent;
    @BindView(R.id.systemim_messsge)
    ImageView systemimMesssge;
    @BindView(R.id.systembadgermessage)
    TextView systembadgermessage;
    @BindView(R.id.systemrl_im)
    RelativeLayout systemrlIm;
    @BindView(R.id.messgetitke)

    TextView messgetitke;
    private View view;
    @BindView(R.id.messagecontent)
    TextView messagecontent;
    @BindView(R.id.im_messsge)
    ImageView imMesssge;
    @BindView(R.id.badger)
    TextView badger;
    @BindView(R.id.badgermessage)
    TextView badgermessage;
    private SocketYsyBean mSocketYsyBean;

    public MessageFragment() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragmet_message_new, container, false);
        ButterKnife.bind(this, view);
        commonTvToolBarTitle.setText("消息中心");
        rel_iv_tool_bar_back.setVisibility(View.GONE);
        commonTvToolBarRightbtn.setBackgroundResource(R.mipmap.xx);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showCounts();
    }

    /** The unread badges of the chat and the system messages. */
    public void showCounts() {
        if (DlhrApp.getInstance().getOFFLINE_MSG_REQ() > 0) {
            badgermessage.setText(DlhrApp.getInstance().getOFFLINE_MSG_REQ() + "");
            badgermessage.setVisibility(View.VISIBLE);
        } else {
            badgermessage.setVisibility(View.GONE);
        }

        if (DlhrApp.getInstance().getREAD_FLAG_REQ() > 0) {
            systembadgermessage.setText(DlhrApp.getInstance().getREAD_FLAG_REQ() + "");
            systembadgermessage.setVisibility(View.VISIBLE);
        } else {
            systembadgermessage.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }


    @OnClick({R.id.rel_message, R.id.rel_syste})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_message:
                KFIMActivity.runActivity(getActivity(), MKClient.KF_URL_PAY + "imuser.html?name=" + Uri.encode(PrefsUtil.getData("realName")), "");

                if (DlhrApp.getInstance().getOFFLINE_MSG_REQ() > 0) {
                    DlhrApp.getInstance().setOFFLINE_MSG_REQ(0);
                }
                EventBus.getDefault().post(new EventBusItem<>(123098));
                break;
            case R.id.rel_syste:
                //进入系统消息
                if (DlhrApp.getInstance().getSocketYsyBean() != null) {
                    if (DlhrApp.getInstance().getSocketYsyBean().getMsgs() != null && DlhrApp.getInstance().getSocketYsyBean().getMsgs().size() > 0) {
                        MessageActivityListActivity.runActivity(getActivity(), DlhrApp.getInstance().getSocketYsyBean());
                    } else {
                        ToastUtil.showShortToastCenter("暂无消息");
                    }
                } else {
                    ToastUtil.showShortToastCenter("暂无消息");
                }
                break;
        }
    }


}
