// Stand-in for the NewbieGuide 2.x library (com.app.hubert.guide.core.Controller): shows a guide's
// pages one after the other in a full-screen layer on the activity's decor view, dimmed except for
// the highlighted views, and removes the layer after the last page. A label already shown once is
// skipped unless alwaysShow is set; the shown labels are kept in SharedPreferences.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final OnGuideChangedListener onGuideChangedListener;
    private final OnPageChangedListener onPageChangedListener;
    private final List<GuidePage> guidePages;

    private GuideLayout layer;
    private int current = -1;

    private final View.OnClickListener nextPage = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showNextPage();
        }
    };

    Controller(Builder builder) {
        activity = builder.activity;
        label = builder.label;
        alwaysShow = builder.alwaysShow;
        onGuideChangedListener = builder.onGuideChangedListener;
        onPageChangedListener = builder.onPageChangedListener;
        guidePages = new ArrayList<>(builder.guidePages);
    }

    void show() {
        if (TextUtils.isEmpty(label)) {
            throw new IllegalArgumentException("the guide needs a label (Builder.setLabel)");
        }
        SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if ((!alwaysShow && sp.getBoolean(label, false)) || guidePages.isEmpty() || layer != null) {
            return;
        }
        layer = new GuideLayout(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sp.edit().putBoolean(label, true).apply();
        showPage(0);
        if (onGuideChangedListener != null) {
            onGuideChangedListener.onShowed(this);
        }
    }

    private void showPage(int index) {
        current = index;
        GuidePage page = guidePages.get(index);
        layer.removeAllViews();
        layer.page = page;
        layer.setOnClickListener(page.isEverywhereCancelable() ? nextPage : null);
        if (page.getLayoutResId() != 0) {
            View view = LayoutInflater.from(activity).inflate(page.getLayoutResId(), layer, false);
            layer.addView(view);
            for (int id : page.getClickToDismissIds()) {
                View clickView = view.findViewById(id);
                if (clickView != null) {
                    clickView.setOnClickListener(nextPage);
                }
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
        layer.invalidate();
        if (onPageChangedListener != null) {
            onPageChangedListener.onPageChanged(index);
        }
    }

    private void showNextPage() {
        if (layer == null) {
            return;
        }
        if (current + 1 < guidePages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    private void remove() {
        ViewGroup parent = (ViewGroup) layer.getParent();
        if (parent != null) {
            parent.removeView(layer);
        }
        layer = null;
        if (onGuideChangedListener != null) {
            onGuideChangedListener.onRemoved(this);
        }
    }

    /**
     * The layer: takes every touch, and dims the screen around the page's highlights.
     */
    private static class GuideLayout extends FrameLayout {
        private static final int BACKGROUND = 0xb2000000;

        GuidePage page;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(BACKGROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (page != null) {
                for (HighLight highLight : page.getHighLights()) {
                    RectF rect = highLight.getRectF(this);
                    if (rect == null) {
                        continue;
                    }
                    // In this stub, any shape other than ROUND_RECTANGLE is cut out as a plain
                    // rectangle, and the padding stored with a highlight is not applied here,
                    // whereas the library draws circle and oval highlights as such.
                    if (highLight.getShape() == HighLight.Shape.ROUND_RECTANGLE) {
                        path.addRoundRect(rect, highLight.getRound(), highLight.getRound(), Path.Direction.CW);
                    } else {
                        path.addRect(rect, Path.Direction.CW);
                    }
                }
            }
            canvas.drawPath(path, paint);
        }
    }
}
