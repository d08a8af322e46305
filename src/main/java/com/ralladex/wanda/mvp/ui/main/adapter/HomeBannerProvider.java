/*
 * Renders the home banner as one item type of a multitype RecyclerView through ItemViewProvider.
 * onCreateViewHolder inflates home_item_banner into a BannerViewHolder, and onBindViewHolder
 * passes the HomeBannerBean to that holder's bind. bind sets the pager's timing and tells it how
 * to create and fill each page's ImageView. It then loads the bean's BannerListBean list, attaches
 * the indicator and installs a click listener. A tap looks up the tapped entry by position in that
 * same list and, by its type, opens a web dialog or one of six activities with the entry's object
 * id.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.BannerListBean;
import com.ralladex.wanda.mvp.bean.HomeBannerBean;
import com.ralladex.wanda.mvp.ui.find.activity.CircleDynamicDetailsActivity;
import com.ralladex.wanda.mvp.ui.find.activity.ExpertLectureActivity;
import com.ralladex.wanda.mvp.ui.find.activity.WanDaCircleDetailsActivity;
import com.ralladex.wanda.mvp.ui.find.fragment.CurrencyWebViewDialogFragment;
import com.ralladex.wanda.mvp.ui.main.activity.HeadLineListActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.simplebanner.Banner;
import com.ralladex.wanda.widget.simplebanner.BannerIndicator;

public class HomeBannerProvider extends ItemViewProvider<HomeBannerBean, RecyclerView.ViewHolder> {
    private boolean enabled;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull HomeBannerBean item) {
        // The cast relies on the holder having been made by createBannerViewHolder through
        // onCreateViewHolder.
        bindBanner((BannerViewHolder) holder, item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createBannerViewHolder(inflater, parent);
    }

    @NonNull
    protected BannerViewHolder createBannerViewHolder(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.home_item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    protected void bindBanner(@NonNull final BannerViewHolder holder, @NonNull final HomeBannerBean homeBanner) {
        holder.bind(homeBanner);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.SimpleCycleViewPager)
        Banner SimpleCycleViewPager;
        @BindView(R.id.indicator)
        BannerIndicator indicator;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(@NonNull final HomeBannerBean homeBanner) {
            // The timing values are set again on every bind, so a recycled holder always gets the
            // same interval and page-change duration.
            SimpleCycleViewPager.setInterval(3000);
            SimpleCycleViewPager.setPageChangeDuration(1000);
            SimpleCycleViewPager.setBannerDataInit(new Banner.BannerDataInit() {
                @Override
                public ImageView initImageView() {
                    // Each page's view is inflated from R.layout.imageview with no parent, and its
                    // root is cast to ImageView. That layout's root must therefore be an
                    // ImageView, or this cast throws.
                    return (ImageView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.imageview, null);
                }

                @Override
                public void initImgData(ImageView iv, Object o) {
                    // Objects that are not BannerListBean are skipped, so their page stays without
                    // an image instead of failing on the cast.
                    if (o instanceof BannerListBean) {
                        BannerListBean data = (BannerListBean) o;
                        ImageLoader.load(iv.getContext(), data.getImageUrl(), iv);
                    }
                }
            });
            // The click handler indexes this same getUrl() list by position, so the positions it
            // receives must match the order of the list passed here.
            SimpleCycleViewPager.setDataSource(homeBanner.getUrl());
            // The drawables are resolved through ContextCompat so that loading them works on every
            // supported API level.
            indicator.setIndicatorSource(ContextCompat.getDrawable(itemView.getContext(), R.drawable.select_bg),
                    ContextCompat.getDrawable(itemView.getContext(), R.drawable.select_bg_no), 20);
            SimpleCycleViewPager.attachIndicator(indicator);
            SimpleCycleViewPager.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (!Utils.isDoubleClick()) {
                        // position is used as a direct index into getUrl(), so it must be within
                        // the list's bounds.
                        BannerListBean data = homeBanner.getUrl().get(position);
                        // the banner type decides which screen opens
                        int type = data.getType();
                        // A type-1 tap still passes the double-click check but opens nothing.
                        if (type == 1) {
                            // no action for this type

                        } else if (type == 2) {
                            // The web dialog gets an empty title and the entry's target URL,
                            // passed in its arguments bundle.
                            CurrencyWebViewDialogFragment dialogFragment = new CurrencyWebViewDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "");
                            bundle.putString("url", data.getTargetUrl());
                            dialogFragment.setArguments(bundle);
                            // The cast requires the row's context to be an AppCompatActivity; any
                            // other context makes it throw ClassCastException before the dialog is
                            // shown.
                            dialogFragment.show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager(), "circleDynamicDetails");
                        } else if (type == 3) {

                            // openDetails true, together with the object id and name, is passed on
                            // to HeadLineListActivity.
                            Intent intent = new Intent(itemView.getContext(), HeadLineListActivity.class);
                            intent.putExtra("openDetails", true);
                            intent.putExtra("id", data.getObjectId());
                            intent.putExtra("title", data.getName());
                            itemView.getContext().startActivity(intent);

                        } else if (type == 4) {
                            // Types 4 to 8 each send getObjectId under the extra key their target
                            // screen reads: accountId, questionId, communityId, talkId and
                            // communityDynamicId. Types outside 1 to 8 match no branch and do
                            // nothing.
                            Intent intent = new Intent(itemView.getContext(), HomeExpertDataActivity.class);
                            intent.putExtra("accountId", data.getObjectId());
                            itemView.getContext().startActivity(intent);
                        } else if (type == 5) {
                            Intent intent = new Intent(itemView.getContext(), HomeProblemDetailsActivity.class);
                            intent.putExtra("questionId", data.getObjectId());
                            itemView.getContext().startActivity(intent);
                        } else if (type == 6) {
                            Intent intent = new Intent(itemView.getContext(), WanDaCircleDetailsActivity.class);
                            intent.putExtra("communityId", data.getObjectId());
                            itemView.getContext().startActivity(intent);
                        } else if (type == 7) {
                            Intent intent = new Intent(itemView.getContext(), ExpertLectureActivity.class);
                            intent.putExtra("talkId", data.getObjectId());
                            itemView.getContext().startActivity(intent);
                        } else if (type == 8) {
                            Intent intent = new Intent(itemView.getContext(), CircleDynamicDetailsActivity.class);
                            intent.putExtra("communityDynamicId", data.getObjectId());
                            itemView.getContext().startActivity(intent);
                        }

                    }
                }
            });
        }

    }


}
