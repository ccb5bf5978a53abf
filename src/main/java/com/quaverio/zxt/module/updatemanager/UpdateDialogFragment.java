/*
 * A dialog that shows the version, name and change log from an UpdateAppBean argument. When
 * confirmed, it downloads the APK on a background thread into external storage. The download is
 * written to a .tmp file and renamed to .apk only after the stream ends. The thread posts what
 * codes to a Handler, which shows progress, shows a toast when storage is missing, or dismisses
 * the dialog and starts installation. isCancel, checked after each written chunk, ends the
 * download early.
 */
package com.quaverio.zxt.module.updatemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/** 版本更新弹框 */
public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * These are the what codes the download thread sends to the handler. Each one matches a case
     * in handleMessage.
     */
    private static final int DOWN_UPDATE = 1001;
    private static final int NO_SDCARD = 1002;
    private static final int DOWN_OVER = 1003;
    //  下载百分比进度
    private int                progress;
    //  apk保存到sd卡中
    private String             savePath;
    //  apk下载地址
    private String             apkurl;
    private File ApkFile;
    private String apkFilePath ;
    //  apk文件临时下载完整路径
    private String tmpFilePath="";
    private TextView mTitleTextView;
    private TextView mNameTextView;
    private TextView mContentTextView;
    private Button mUpdateOkButton;
    private NumberProgressBar mNumberProgressBar;
    private ImageView mIvClose;
    private UpdateAppBean mUpdateApp;
    /**
     * The download loop reads this after every written chunk. Setting it true ends the loop with
     * no rename and no install, which leaves the .tmp file behind.
     */
    private boolean isCancel;
    private Activity mActivity;
    private LinearLayout mLlClose;

    /**
     * The Bundle needs a Serializable UpdateAppBean under the key "update_dialog_values", which
     * initData reads.
     */
    public static UpdateDialogFragment newInstance(Bundle args) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置对话框样式
        setStyle(STYLE_NO_TITLE, R.style.UpdateAppDialog);
        mActivity = getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // Touches outside the dialog do not close it. The key listener returns false, so key
        // events keep their default handling, and the back key still closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog height is 80% of the screen height. For example, a 1920px tall screen gives
        // 1536px.
        lp.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.8f);
        dialogWindow.setAttributes(lp);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lib_update_app_dialog, container);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initView(View view) {
        mContentTextView = (TextView) view.findViewById(R.id.tv_update_info);
        mTitleTextView = (TextView) view.findViewById(R.id.tv_title);
        mNameTextView = (TextView) view.findViewById(R.id.tv_name);

        mUpdateOkButton = (Button) view.findViewById(R.id.btn_ok);
        mNumberProgressBar = (NumberProgressBar) view.findViewById(R.id.npb);
        mIvClose = (ImageView) view.findViewById(R.id.iv_close);
        mLlClose = (LinearLayout) view.findViewById(R.id.ll_close);

    }

    private void initData() {
        // The key must match the one the caller put in the argument Bundle.
        mUpdateApp = (UpdateAppBean) getArguments().getSerializable("update_dialog_values");

        if (mUpdateApp != null) {
            final String newVersion = mUpdateApp.getData().getVersion();
            String updateLog = mUpdateApp.getData().getContent();
            apkurl =mUpdateApp.getData().getUrl();
            mNameTextView.setText(mUpdateApp.getData().getName()+"APP");
            mContentTextView.setText(updateLog);
            // For example, a version of "2.1.0" gives the title 是否升级到2.1.0版本？.
            mTitleTextView.setText(String.format("是否升级到%s版本？", newVersion));

            // The close row is shown and the listeners are attached only when a bean is present.
            // Without one, neither button reacts.
            mLlClose.setVisibility(View.VISIBLE);
            initEvents();
        }
    }

    /** 设置监听事件 */
    private void initEvents() {
        mUpdateOkButton.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks for which AppUtils.isFastDoubleClick returns true are ignored.
        if (!AppUtils.isFastDoubleClick()){
            switch (v.getId()) {
                case R.id.btn_ok:
                    // Every accepted press starts a new SyncThread. The first progress message
                    // hides this button, which limits repeat starts.
                    new SyncThread().start();
                    break;
                case R.id.iv_close:
                    dismiss();
                    break;
            }
        }

    }
    /**
     * Runs off the main thread and writes progress, apkFilePath and ApkFile. The handler reads
     * these fields on its own thread.
     */
    private class SyncThread extends Thread{
        @Override
        public void run() {
            try {
//        判断 SD卡是否挂载
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
//          获取sd卡路径
                    savePath= Environment.getExternalStorageDirectory().getAbsolutePath() + "/zxt/updateapk/";
                    //检测SD卡上是否有文件夹,若有则不需要创建，没有则需要创建。
                    File SdFilePath = new File(savePath);
                    // The folder is created on the first download and reused after that.
                    if (!SdFilePath.exists()) {
                        SdFilePath.mkdirs();
                    }
                    // The file names are fixed, so each download replaces the last one at the same
                    // path.
                    apkFilePath = savePath + "zxt.apk";
                    tmpFilePath = savePath + "zxt.tmp";
                }
//        SD卡未挂载时没有保存路径
                if (apkFilePath == null) {
                    // apkFilePath is still null only when storage has never been found mounted. In
                    // that case the handler closes the dialog and shows a toast.
                    handler.sendEmptyMessage(NO_SDCARD);
                    return;
                }
                ApkFile = new File(apkFilePath);
//        判断 apkFilePath这一路径下 去寻找 apk文件（安装包），有则先删除旧的安装包，再重新下载，
                if (ApkFile.exists()) {
                    ApkFile.delete();
                }
//        判断 SD卡
                if (apkFilePath != null && apkFilePath !=""){
                    File tmpFile = new File(tmpFilePath);
                    FileOutputStream fos = new FileOutputStream(tmpFile);
                    HttpURLConnection conn = null;
                    InputStream is = null;
                    try {
                        URL url = new URL(apkurl);
                        conn = (HttpURLConnection) url.openConnection();
                        conn.connect();
//            网络文件的长度
                        int length = conn.getContentLength();
//            创建输入流
                        is = conn.getInputStream();
//                定义下载文件的大小
                        int downLoadFileSize = 0;
//                建立数组，用来存放流数据的内容
                        byte[] buf = new byte[1024];
                        int len = 0;
                        while (true) {
                            len = is.read(buf);
                            // read returns -1 at the end of the stream. Math.max keeps that from
                            // lowering the byte total.
                            downLoadFileSize += Math.max(len, 0);
//                定义下载百分比
                            if (length > 0) {
                                // For example, 512000 bytes read out of 2048000 gives 25.
                                progress = (int) (((float) downLoadFileSize / length) * 100);
                            }
//                下载百分比进度更新
                            handler.sendEmptyMessage(DOWN_UPDATE);
                            // The end of the stream triggers the rename. DOWN_OVER is sent only if
                            // the rename succeeds, so a failed rename leaves the dialog on its
                            // progress view.
                            if (len <= 0) {
//                            更改文件的名称为apk文件。
                                if (tmpFile.renameTo(ApkFile)) {
//                                通知安装apk
                                    handler.sendEmptyMessage(DOWN_OVER);
                                }
                                break;
                            }
//                从第0个位置开始写入buf的内容，长度为len
                            fos.write(buf, 0, len);
                            // The flag is checked only after a chunk is written, so a cancel takes
                            // effect at the next chunk boundary.
                            if (isCancel) {
                                break;
                            }
                        }
                    } finally {
                        // The nested finally makes disconnect run even if closing a stream throws.
                        try {
                            fos.close();
                            if (is != null) {
                                is.close();
                            }
                        } finally {
                            if (conn != null) {
                                conn.disconnect();
                            }
                        }
                    }
                }else {
                    handler.sendEmptyMessage(NO_SDCARD);
                }
            } catch (MalformedURLException e) {
                // Exceptions are only printed. No message reaches the handler, so the dialog stays
                // on the progress view.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 根据下载状态更新界面
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWN_UPDATE:
                    // Once the download starts, the confirm button and close row are hidden, so
                    // the dialog cannot be closed from its own controls until it finishes.
                    mNumberProgressBar.setProgress(progress);
                    mNumberProgressBar.setVisibility(View.VISIBLE);
                    mUpdateOkButton.setVisibility(View.GONE);
                    mLlClose.setVisibility(View.GONE);
                    break;
                case NO_SDCARD:
                    // The dialog is dismissed first. The toast uses the activity captured in
                    // onCreate.
                    dismiss();
                    Toast.makeText(mActivity, "无法下载安装文件，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
                    break;
                case DOWN_OVER:
                    // The dialog is closed before the installer is launched.
                    dismiss();
                    installApk();
                    break;
            }
        }
    };
//    安装文件
    private void installApk() {
        // apkFilePath was set by the download thread before it posted DOWN_OVER.
        File apkFile = new File(apkFilePath);
        AppUpdateUtils.installApp(mActivity, apkFile);
        // The button is made visible again for the next time this dialog view is shown.
        mUpdateOkButton.setVisibility(View.VISIBLE);
    }
}
