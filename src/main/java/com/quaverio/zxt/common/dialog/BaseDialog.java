package com.quaverio.zxt.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.quaverio.zxt.R;

/**
 * A dialog without a title whose look comes wholly from the layout given to config(): centred
 * at 85% of the screen width, or along the bottom edge at full width, sliding in from below.
 */
public class BaseDialog extends Dialog {

    public enum AnimInType {
        CENTER, BOTTOM
    }

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void config(int layoutRes, boolean cancelOnTouchOutside) {
        config(layoutRes, Gravity.CENTER, AnimInType.CENTER, cancelOnTouchOutside);
    }

    public void config(int layoutRes, int gravity, AnimInType animInType, boolean cancelOnTouchOutside) {
        setContentView(layoutRes);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        if (animInType == AnimInType.BOTTOM) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setWindowAnimations(R.style.photo_dialog_animstyle);
        } else {
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
