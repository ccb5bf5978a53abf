package com.garsaria.superbanner;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * An image banner that pages through its items on its own every few seconds, with a row of dots
 * showing the current page. Items that are drawable resource ids are shown. Usage:
 * {@code banner.setDataOrigin(list).setIndicatorLayoutParam(dots, R.drawable.dot).start()}.
 */
public class SuperBanner extends ViewPager {

    private static final long INTERVAL = 3000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List mData = new ArrayList();
    private final List<ImageView> mIndicators = new ArrayList<>();
    private LinearLayout mIndicatorLayout;
    private int mIndicatorDrawable;
    private int mRoundRadius;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mData.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % mData.size(), true);
            }
        }
    };

    public SuperBanner(Context context) {
        this(context, null);
    }

    public SuperBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
                // a page chosen by hand also waits a full interval before the next one
                scheduleNext();
            }
        });
    }

    /**
     * Corner radius of the images, in pixels.
     */
    public void setRoundRadius(int radius) {
        mRoundRadius = radius;
    }

    public SuperBanner setDataOrigin(List list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        return this;
    }

    /**
     * Fills the layout with one dot per item, drawn with the drawable; the dot of the current page
     * is in the selected state.
     */
    public SuperBanner setIndicatorLayoutParam(LinearLayout layout, int drawableRes) {
        mIndicatorLayout = layout;
        mIndicatorDrawable = drawableRes;
        return this;
    }

    /**
     * Shows the items from the first page on and starts paging.
     */
    public void start() {
        setAdapter(new BannerAdapter());
        buildIndicator();
        updateIndicator(getCurrentItem());
        scheduleNext();
    }

    private void scheduleNext() {
        mHandler.removeCallbacks(mAutoPlay);
        if (getAdapter() != null && mData.size() > 1 && getWindowToken() != null) {
            mHandler.postDelayed(mAutoPlay, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        mIndicators.clear();
        if (mIndicatorLayout == null) {
            return;
        }
        mIndicatorLayout.removeAllViews();
        if (mIndicatorDrawable == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        Drawable drawable = ContextCompat.getDrawable(getContext(), mIndicatorDrawable);
        // a shape without its own size gets 8dp
        int size = drawable != null && drawable.getIntrinsicWidth() > 0
                ? LinearLayout.LayoutParams.WRAP_CONTENT : (int) (8 * density);
        int margin = (int) (4 * density);
        for (int i = 0; i < mData.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(mIndicatorDrawable);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            mIndicatorLayout.addView(dot, lp);
            mIndicators.add(dot);
        }
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < mIndicators.size(); i++) {
            mIndicators.get(i).setSelected(i == position);
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mRoundRadius > 0 && Build.VERSION.SDK_INT >= 21) {
                imageView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRoundRadius);
                    }
                });
                imageView.setClipToOutline(true);
            }
            if (mData.get(position) instanceof Integer) {
                imageView.setImageResource((Integer) mData.get(position));
            }
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
