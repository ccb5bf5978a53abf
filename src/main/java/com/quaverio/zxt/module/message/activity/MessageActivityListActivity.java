/*
 * Lists the messages in a SocketYsyBean passed as the data extra, and opens a detail screen for a
 * tapped message. initData builds the list from the extra, or from an empty bean. A click marks
 * the message read locally and may lower the app-wide unread counter. It then posts an EventBus
 * event, sends a read-flag JSON request through LoginActivity.jWebSClientService, and starts
 * MessageDetailsActivity for a result. A result code of 1000 for that request redraws the list.
 */
package com.quaverio.zxt.module.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.bean.EventBusItem;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.message.adapter.MessageListAdapter;
import com.quaverio.zxt.module.socket.SocketYsyBean;
import com.lib.utillib.OnItemClickListener;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class MessageActivityListActivity extends BaseActivity {
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;

    @BindView(R.id.recyclermessage)
    RecyclerView recyclermessage;
    /**
     * The bean shown in the list. initData replaces it with an empty bean when the extra is
     * missing, so getMsgs() can still be called on it.
     */
    private SocketYsyBean mData;
    MessageListAdapter mMessageListAdapter;
    /**
     * Request code for the detail screen. onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUESTCODE = 1;

    public static void runActivity(Activity activity, SocketYsyBean pageBean) {
        Intent intent = new Intent(activity, MessageActivityListActivity.class);
        // Passes the bean as the Serializable data extra that initData reads back.
        intent.putExtra("data", pageBean);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("消息");
        // "data" is null while the server has sent no messages: the list is then empty.
        mData = (SocketYsyBean) getIntent().getSerializableExtra("data");
        if (mData == null) {
            mData = new SocketYsyBean();
        }
        initLayout();
        setListData(mData);
    }

    private void initLayout() {
        LinearLayoutManager linearlayout = new LinearLayoutManager(this);
        recyclermessage.setLayoutManager(linearlayout);
    }

    private void setListData(final SocketYsyBean mData) {
        // The adapter is created once from the bean's list. Later calls hand the messages to
        // addDataAt instead.
        if (mMessageListAdapter == null) {
            mMessageListAdapter = new MessageListAdapter(MessageActivityListActivity.this, mData.getMsgs());
            recyclermessage.setAdapter(mMessageListAdapter);
        } else {
            mMessageListAdapter.addDataAt(MessageActivityListActivity.this,mData.getMsgs());
        }
        // The click listener is set again on every call and reads from the mData argument, not
        // from the field.
        mMessageListAdapter.setOnItemClickLitener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Builds the SET_READ_FLAG_REQ request as a JSON string by concatenation, with the
                // tapped message's msg_id and read_flag 1.
                String read_flag = "{\"type\":\"SET_READ_FLAG_REQ\", \"msg_id\":\"" + mData.getMsgs().get(position).getMsg_id() + "\",\"read_flag\":\"1\"}";
                // Only an unread item (flag 0) lowers the shared counter, and only while the
                // counter is above zero, so it never goes negative. A counter of 3 becomes 2, a
                // counter of 0 stays 0, and tapping an already read item leaves it unchanged.
                if(mData.getMsgs().get(position).getRead_flag() == 0){
                    if(DlhrApp.getInstance().getREAD_FLAG_REQ() > 0 ){
                        DlhrApp.getInstance().setREAD_FLAG_REQ(DlhrApp.getInstance().getREAD_FLAG_REQ() - 1);
                    }
                }
                // Marks the tapped item read in the bean's own list.
                mData.getMsgs().get(position).setRead_flag(1);
                // Posts an event with code 13234 on the default bus, for subscribers elsewhere.
                EventBus.getDefault().post(new EventBusItem<>(13234));
                LoginActivity.jWebSClientService.sendMsg(read_flag);
                Intent intent = new Intent();
                intent.setClass(MessageActivityListActivity.this, MessageDetailsActivity.class);
                intent.putExtra("data", (Serializable) mData.getMsgs().get(position));
                // Opens the detail screen with REQUESTCODE so onActivityResult can recognise the
                // reply.
                startActivityForResult(intent, REQUESTCODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code 1000 and the request code must match; every row is then redrawn
        // from the adapter's data. Any other result leaves the list as it is drawn.
        if (resultCode == 1000 && requestCode == REQUESTCODE) {
            if (mMessageListAdapter != null) {
                mMessageListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;

    }


    @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
            default:
        }
    }
}
