/*
 * Keeps all pages as stacked children with only the current one VISIBLE, and turns pages by
 * posting the next runnable on the view's own message queue. setDataSource builds the children
 * through the BannerDataInit, so setBannerDataInit must be called first. restart, called on attach
 * and on each new data source, removes any pending post before scheduling one, so repeated calls
 * do not stack turns, and detaching removes it. Each turn slides the new page in from the right
 * while the old one slides out to the left.
 */
package com.ralladex.wanda.widget.simplebanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows one image per data item, built by a BannerDataInit, and slides on to the next every
 * interval ms (the slide takes pageChangeDuration ms), wrapping after the last. It runs while
 * attached to a window. A tap reports the position of the image shown.
 */
public class Banner extends FrameLayout {

    private int interval = 3000;
    private int pageChangeDuration = 500;
    /**
     * Index of the child now shown, which is also the page the next turn moves away from.
     */
    private int current;
    private BannerDataInit bannerDataInit;
    private BannerIndicator indicator;
    private OnBannerItemClickListener itemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps from the last page back to the first; for example, with 3 pages,
            // page 2 goes to 0. restart posts only when there is more than one child.
            showPage((current + 1) % getChildCount());
            postDelayed(this, interval);
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setPageChangeDuration(int pageChangeDuration) {
        this.pageChangeDuration = pageChangeDuration;
    }

    public void setBannerDataInit(BannerDataInit bannerDataInit) {
        this.bannerDataInit = bannerDataInit;
    }

    /**
     * Rebuilds the pages from the data and starts again at the first.
     */
    public void setDataSource(List<?> data) {
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            // The index is copied to a final local so that each click listener reports its own
            // page.
            final int position = i;
            ImageView page = bannerDataInit.initImageView();
            bannerDataInit.initImgData(page, data.get(i));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
            // Only the first page starts visible. The rest stay INVISIBLE, so they keep their
            // layout size and can be animated in.
            page.setVisibility(i == 0 ? VISIBLE : INVISIBLE);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        current = 0;
        if (indicator != null) {
            indicator.setCount(data.size());
            indicator.setCurrent(0);
        }
        restart();
    }

    public void attachIndicator(BannerIndicator indicator) {
        this.indicator = indicator;
        // The count comes from the pages already built, so the indicator can be attached before or
        // after setDataSource.
        indicator.setCount(getChildCount());
        indicator.setCurrent(current);
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void showPage(int position) {
        final View old = getChildAt(current);
        View page = getChildAt(position);
        current = position;
        page.setVisibility(VISIBLE);
        // The new page starts one full width to the right and slides to 0 over pageChangeDuration
        // ms.
        page.setTranslationX(getWidth());
        page.animate().translationX(0).setDuration(pageChangeDuration);
        old.animate().translationX(-getWidth()).setDuration(pageChangeDuration).withEndAction(new Runnable() {
            @Override
            public void run() {
                old.setVisibility(INVISIBLE);
                old.setTranslationX(0);
            }
        });
        if (indicator != null) {
            indicator.setCurrent(position);
        }
    }

    /**
     * Turns pages only while attached and with more than one page.
     */
    private void restart() {
        removeCallbacks(next);
        // getWindowToken is null while detached; onAttachedToWindow calls restart again once the
        // view is attached.
        if (getChildCount() > 1 && getWindowToken() != null) {
            postDelayed(next, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public interface BannerDataInit {
        ImageView initImageView();

        void initImgData(ImageView imageView, Object data);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
