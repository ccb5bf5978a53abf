/*
 * Lets the user enter a new display name and submit it through NamePresenter. Each text change is
 * copied into editStr. The submit button checks that editStr is non-empty before it calls
 * getUpdateName with the stored login name. On success the activity returns the entered text to
 * its caller under result code 44 and closes.
 */
package com.quaverio.zxt.module.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.login.bean.LoginBean;
import com.quaverio.zxt.module.user.presenter.NamePresenter;
import com.quaverio.zxt.module.user.view.INameView;

public class AmendNameActivity extends BaseActivity<NamePresenter> implements INameView {


    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.edittext)
    EditText edittext;
    /**
     * Holds the latest text from onAccountChange. It stays null until the user types, and the
     * submit check treats null the same as empty.
     */
    private String editStr;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_name;
    }

    @Override
    protected NamePresenter getPresenter() {
        return new NamePresenter();
    }


    @OnTextChanged(value = R.id.edittext, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onAccountChange(CharSequence text, int start, int before, int count) {
        // String.valueOf keeps editStr in step with every edit, including an empty string after
        // the field is cleared.
        editStr = String.valueOf(text);
    }

    /**
     * Started for a result with request code 44, so the caller's onActivityResult receives this
     * code together with the result set in getNameSuccess.
     */
    public static void runActivity(Activity activity ) {
        activity.startActivityForResult(new Intent(activity, AmendNameActivity.class),44);
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("修改名字");
    }

    @OnClick({R.id.rel_iv_tool_bar_back, R.id.common_iv_tool_bar_back, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rel_iv_tool_bar_back:
            case R.id.common_iv_tool_bar_back:
                finish();
                break;
            case R.id.btn_login:
                // Rejects null (nothing typed yet) and an empty field; any other text, for example
                // a single space, is sent as it is.
                if(editStr != null && !editStr.equals("")) {
                    // The login name stored in PrefsUtil under the key loginName identifies the
                    // account to rename.
                    mPresenter.getUpdateName(PrefsUtil.getData("loginName"),editStr);
                }else {
                    ToastUtil.showShortToastCenter("请输入您要修改的名字");
                }
                break;
        }
    }

    @Override
    public void getNameSuccess(LoginBean data) {

        Intent intent = new Intent();
        // Returns the field's current text under the extra key three. It is read from the EditText
        // rather than editStr, and after the last text change both hold the same value.
        intent.putExtra("three",edittext.getText().toString());
        // Result code 44 matches the request code used in runActivity.
        setResult(44,intent);
        finish();
    }

    /**
     * Left empty, so a failed rename keeps the screen open and shows no message.
     */
    @Override
    public void getNameFailed(String msg) {

    }

    @Override
    public void MyFailedLogin() {

    }
}
