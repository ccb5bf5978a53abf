/*
 * Loads an image from a URL, a resource id or a file into an ImageView through Glide, either
 * unchanged or cut to a circle. The three circle variants differ only in the source they give
 * Glide, and all pass the request to the shared loadCircle helper.
 */
package com.quaverio.zxt.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.io.File;

/**
 * Image loading through Glide (3.x): as is, or cropped to a circle.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadCircleImageString(Context context, String url, ImageView imageView) {
        loadCircle(Glide.with(context).load(url), imageView);
    }

    public static void loadCircleImageLocal(Context context, int resId, ImageView imageView) {
        loadCircle(Glide.with(context).load(resId), imageView);
    }

    public static void loadCircleImageFile(Context context, File file, ImageView imageView) {
        loadCircle(Glide.with(context).load(file), imageView);
    }

    private static void loadCircle(DrawableTypeRequest<?> request, final ImageView imageView) {
        // asBitmap makes the target receive a decoded Bitmap, which RoundedBitmapDrawableFactory
        // needs, and centerCrop fills the view's size before the circle is cut.
        request.asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // Overriding setResource replaces the target's default of showing the plain
                // bitmap; setCircular rounds to half the shorter side, so a 200x120 bitmap gets a
                // radius of 60.
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                circle.setCircular(true);
                imageView.setImageDrawable(circle);
            }
        });
    }
}
