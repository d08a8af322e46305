/*
 * Shows a swipeable set of full-size images, one page per URL in the list, for a
 * PagerAdapter-driven pager. Each page is a new ImageView with a PhotoViewAttacher for zooming.
 * Glide loads the bitmap asynchronously and refreshes the attacher when the bitmap arrives.
 * Tapping an image finishes the hosting activity. Pages are removed from the container when the
 * pager destroys them, so views are never reused.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ralladex.wanda.app.App;

import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Describe：PhotoPagerAdapter
 */

public class PhotoPagerAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private Activity activity;

    public PhotoPagerAdapter(List<String> imageUrls, Activity activity) {

        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned for a page is the ImageView itself, so an identity check is enough
        // to match a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView photoView = new ImageView(App.getInstance());
        final PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(photoView);
        container.addView(photoView);

        // The page is added empty; the bitmap comes later in onResourceReady, requested at
        // 480x800, with RESULT caching the resized image on disk.
        Glide.with(App.getInstance()).load(imageUrls.get(position)).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESULT).into(new SimpleTarget(480, 800) {
            @Override
            public void onResourceReady(Object obj, GlideAnimation glideAnimation) {

                photoView.setImageBitmap((Bitmap) obj);
                // The attacher must recompute its matrix for the new drawable, or zoom and pan
                // bounds would still match the empty view.
                photoViewAttacher.update();
            }
        });

        photoViewAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v1) {
                // A single tap anywhere on the image closes the whole viewer activity.
                activity.finish();
            }
        });


        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
