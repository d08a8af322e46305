/*
 * Renders one image of a circle dynamic as a row of a multi-type RecyclerView list. bindData loads
 * the item's URL into the row's ImageView through ImageLoader, or clears and hides the view when
 * the URL is empty. A tap on the row either opens CircleDynamicDetailsActivity or forwards the
 * item's two positions to an OnImageClickListener, depending on getItemposition. Taps are dropped
 * when Utils.isDoubleClick returns true.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.CircleDynamicImgBean;
import com.ralladex.wanda.mvp.ui.find.activity.CircleDynamicDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsImgProvider;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class CircleDynamicImgProvider extends ItemViewProvider {

    /**
     * May be null; then the click check fails and a tap does nothing, including the branch that
     * would open the detail screen.
     */
    private HomeProblemDetailsImgProvider.OnImageClickListener imageClickListener;

    private FragmentManager fragmentManager;

    public CircleDynamicImgProvider(FragmentManager fragmentManager, HomeProblemDetailsImgProvider.OnImageClickListener imageClickListener) {
        this.fragmentManager = fragmentManager;
        this.imageClickListener = imageClickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Only CircleDynamicImgBean items may reach this provider; anything else throws
        // ClassCastException at the cast.
        bindData((CircleDynamicImgHolder) holder, (CircleDynamicImgBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return createHolder(inflater, root);
    }

    @NonNull
    protected CircleDynamicImgHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.circle_dynamic_img_item, root, false);
        return new CircleDynamicImgHolder(view);
    }

    protected void bindData(@NonNull CircleDynamicImgHolder holder, @NonNull CircleDynamicImgBean item) {

        Context context = holder.itemView.getContext();
        final String url = item.getUrl();

        // TextUtils.isEmpty is true for both null and "", so either value takes the hiding branch.
        if (!TextUtils.isEmpty(url)) {
            // Visibility is set back explicitly because a recycled holder may have been hidden by
            // the empty-URL branch for an earlier item.
            holder.circleDynamicImg.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(holder.itemView.getContext(), url, holder.circleDynamicImg);

        } else {
            // Clearing the drawable stops a recycled holder from keeping the previous item's
            // image.
            holder.circleDynamicImg.setImageResource(0);
            holder.circleDynamicImg.setVisibility(View.GONE);

        }


        // The listener sits on the whole row rather than on the ImageView, so it still receives
        // taps when the image is hidden.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick() && imageClickListener != null) {
                    // For example, an itemposition of -1 opens the detail screen with the item's
                    // communityDynamicId, while 3 calls onImageClick(3, item.getPosition()).
                    if (item.getItemposition() == -1) {
                        context.startActivity(new Intent(context, CircleDynamicDetailsActivity.class)
                                .putExtra("communityDynamicId", item.getCommunityDynamicId()));
                    } else {
                        imageClickListener.onImageClick(item.getItemposition(), item.getPosition());
                    }
                }
            }
        });
    }

    /**
     * Holds the row's single ImageView, filled by ButterKnife through this holder's generated
     * _ViewBinding class.
     */
    class CircleDynamicImgHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circle_dynamic_img)
        ImageView circleDynamicImg;

        public CircleDynamicImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
