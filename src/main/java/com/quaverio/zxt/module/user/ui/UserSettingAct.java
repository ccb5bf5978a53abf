/*
 * Shows the user's profile screen and handles edits to the avatar, name, password and gender.
 * initData sets the title, creates the photo picker, builds the hidden bottom avatar dialog and
 * asks the presenter for user data, which returns through MySuccess. Clicks reach onViewClicked,
 * which routes avatar taps through a camera permission check to that dialog. A picked or captured
 * file goes to the presenter for upload and is drawn locally at once, and the UpdateFeil callbacks
 * report the outcome. A result with code 44 in onActivityResult updates the name label, while a
 * gender choice only changes its label.
 */
package com.quaverio.zxt.module.user.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.dialog.BaseDialog;
import com.quaverio.zxt.common.pay.PayLoginUtits;
import com.quaverio.zxt.common.util.GlideUtils;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.bean.UserInfoBean;
import com.quaverio.zxt.module.login.ui.ChangePassActivity;
import com.quaverio.zxt.module.user.bean.UpdateFeilBean;
import com.quaverio.zxt.module.user.presenter.UserPresenter;
import com.quaverio.zxt.module.user.view.IUserView;
import com.lib.utillib.LQRPhotoSelectUtils;

import java.io.File;

public class UserSettingAct extends BaseActivity<UserPresenter> implements IUserView {

    private static final int REQUEST_CODE_CHOOSE = 23;
    private Dialog mDig_SexDialog, mDig_upLoadImageDialog;
    private View mVi_dialogContentView;
    private Window mWindow;
    private WindowManager.LayoutParams mWl;
    private String mStrgallerypath = "";
    /**
     * Created in init; the avatar dialog buttons and onActivityResult both call it, so they assume
     * initData has already run.
     */
    LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private static int REQ_CODE_CONTACT;

    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.head_view)
    ImageView headView;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.texximg)
    TextView texximg;
    @BindView(R.id.tv_password)
    TextView tvPassword;

    /**
     * Starts the screen with an explicit intent that has no extras, without waiting for a result.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, UserSettingAct.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personalinfo;
    }

    @Override
    protected UserPresenter getPresenter() {
        return new UserPresenter();
    }


    @Override
    public void initData() {
        commonTvToolBarTitle.setText("用户信息");
        // init must run before any avatar pick, because the dialog buttons and onActivityResult
        // use the picker it creates.
        init();
        popupCameraDialog();
        // The reply arrives through MySuccess or MyFailed.
        mPresenter.MyRequest();
    }


    private void init() {

        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // Uploads the picked file and draws it at once, before the upload result; if the
                // upload fails, UpdateFeilFailed reloads the profile.
                mPresenter.getUpdateFile(outputFile);
                GlideUtils.loadCircleImageFile(UserSettingAct.this, outputFile, headView);
            }
        }, true);
    }

    private void popupCameraDialog() {
        mVi_dialogContentView = View.inflate(this, R.layout.dialog_photo_choose, null);
        // Built once here and reused for every avatar tap; onCallPermissions only calls show.
        mDig_upLoadImageDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        mDig_upLoadImageDialog.setContentView(mVi_dialogContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mWindow = mDig_upLoadImageDialog.getWindow();
        mWindow.setWindowAnimations(R.style.photo_dialog_animstyle);
        mWl = mWindow.getAttributes();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        mWl.x = 0;
        // y is set to the display height in pixels, for example 1920 on a 1080×1920 screen, with x
        // at 0 and full width, to place the sheet at the bottom edge.
        mWl.y = dm.heightPixels;
        mWl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mWl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes to the dialog's window.
        mDig_upLoadImageDialog.onWindowAttributesChanged(mWl);
        mDig_upLoadImageDialog.setCanceledOnTouchOutside(true);
        mVi_dialogContentView.findViewById(R.id.ll_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option closes the dialog right after starting the picker; the pick comes
                // back through onActivityResult.
                mLqrPhotoSelectUtils.selectPhoto();
                mDig_upLoadImageDialog.dismiss();
            }
        });
        mVi_dialogContentView.findViewById(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLqrPhotoSelectUtils.takePhone();
                mDig_upLoadImageDialog.dismiss();
            }
        });
        mVi_dialogContentView.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDig_upLoadImageDialog.dismiss();
            }
        });
    }

    // raw R.id values of the clickable views
    @OnClick({2131296989, 2131297212, 2131296650, 2131296812, 2131297399, 2131297053, 2131297378, 2131297042,
            2131297369, 2131297039, 2131297419, 2131297065, 2131297350, 2131297033, 2131296410})
    public void onViewClicked(View view) {
        // One method serves every bound click target, so it branches on the view id; ids with no
        // case are ignored.
        switch (view.getId()) {
            case R.id.ll_head:
            case R.id.texximg:
            case R.id.head_view:
                // All three avatar views lead to the same permission check.
                onCallPermissions();
                break;
            case R.id.tv_weixin:
            case R.id.rl_weixin:
                PayLoginUtits.getInstance().wxBing();
                break;
            case R.id.tv_nickname:
            case R.id.rl_nickname:
                AmendNameActivity.runActivity(this);
                break;
            case R.id.tv_password:
            case R.id.rl_password:
                ChangePassActivity.runActivity(this, "修改密码");
                break;
            case R.id.tv_sex:
            case R.id.rl_sex:
                updateGender();
                break;
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                // Both back controls simply finish the activity.
                finish();
                break;
            default:
                break;
        }
    }

    public void onCallPermissions() {
        // Only the camera permission is checked. If it is missing, storage and camera are
        // requested together and the dialog stays hidden on this tap; if it is granted, the
        // prebuilt dialog is shown.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    REQ_CODE_CONTACT);
        } else {
            mDig_upLoadImageDialog.show();
        }
    }

    public void updateGender() {
        // A new dialog is inflated on each tap. The choice only changes the tvSex label, and
        // nothing here sends it to the presenter.
        BaseDialog mBaseDialog = new BaseDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_gender, null);
        TextView tv_man = (TextView) view.findViewById(R.id.tv_man);
        TextView tv_woman = (TextView) view.findViewById(R.id.tv_woman);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        mBaseDialog.setContentView(view);
        mBaseDialog.show();
        tv_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
                tvSex.setText(getString(R.string.man));
            }
        });
        tv_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
                tvSex.setText(getString(R.string.woman));
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the picker first, so camera and gallery picks can complete and
        // reach onFinish.
        super.onActivityResult(requestCode, resultCode, data);
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        // With result code 44, the new name is read from the "three" extra, shown at once, and
        // then the profile is reloaded.
        if(resultCode == 44) {
            String stringExtra = data.getStringExtra("three");
            tvNickname.setText(stringExtra);
            mPresenter.MyRequest();
        }
    }

    @Override
    public void MySuccess(UserInfoBean bean) {
        // A null bean leaves the screen unchanged. An empty real name shows a placeholder, and the
        // avatar is loaded only for a non-empty image path, otherwise the current image stays.
        if (bean != null) {
            if (!bean.getData().getRealName().equals("")) {
                tvNickname.setText(bean.getData().getRealName());
            } else {
                tvNickname.setText("无名氏");
            }
            if (bean.getData().getImagePath() != null && !"".equals(bean.getData().getImagePath())) {
                GlideUtils.loadCircleImageString(this, bean.getData().getImagePath(), headView);
            }
        }
    }

    @Override
    public void MyFailed(String str) {

    }

    @Override
    public void MyFailedLogin() {

    }

    @Override
    public void UpdateFeilSuccess(UpdateFeilBean bean) {
        // The avatar was already drawn from the local file in onFinish, so success only shows a
        // toast.
        ToastUtil.showShortToastCenter("头像更换成功");
    }

    @Override
    public void UpdateFeilFailed(String str) {
        ToastUtil.showShortToastCenter("头像更换失败");
        // Reloading the profile brings back the stored avatar in place of the local image that
        // failed to upload.
        mPresenter.MyRequest();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 工作线程异步清除硬盘缓存
        new Thread(() -> {
            // Glide requires clearDiskCache to run off the main thread and clearMemory to run on
            // it, so the two calls are split this way.
            Glide.get(UserSettingAct.this).clearDiskCache();
        }).start();
        // UI线程清除内存缓存
        Glide.get(this).clearMemory();
    }
}
