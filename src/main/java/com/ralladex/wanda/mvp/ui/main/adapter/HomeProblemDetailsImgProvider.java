/*
 * Shows one picture of a question detail as its own list row. The provider inflates the image
 * layout, loads the bean's picture URL into the ImageView, and reports taps to the
 * OnImageClickListener given at construction. Each bean carries two indices, its item position and
 * its position within that item's images. Both are passed to the listener unchanged, so the
 * receiver can locate the tapped picture.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.HomeProblemDetailsImgBean;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

/**
 *  问答详情图片Adapter
 */

public class HomeProblemDetailsImgProvider extends ItemViewProvider{

    /**
     * The first argument comes from the bean's getItemposition and the second from its
     * getPosition.
     */
    public interface  OnImageClickListener {
        void onImageClick(int itemPosition, int itemImagePosition);
    }

    /**
     * Public and reassignable. When it is null, taps are ignored instead of failing.
     */
    public OnImageClickListener listener;

    public HomeProblemDetailsImgProvider(OnImageClickListener listener) {
        this.listener = listener;
    }

    /**
     * Unchecked casts: this provider must only receive HomeProblemDetailsImgBean items and holders
     * from createImgViewHolder.
     */
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindImgData((ProblemDetailsImgViewHolder) holder,
                (HomeProblemDetailsImgBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        return createImgViewHolder(inflater, parent);
    }

    @NonNull
    protected ProblemDetailsImgViewHolder createImgViewHolder(@NonNull LayoutInflater inflater,
                                                              @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.problemdetails_img_item, parent, false);
        return new ProblemDetailsImgViewHolder(view);
    }

    protected void bindImgData(@NonNull final ProblemDetailsImgViewHolder holder,
                               @NonNull final HomeProblemDetailsImgBean bean) {
        // Loaded on every bind, so a recycled holder shows this bean's picture rather than the
        // previous one.
        ImageLoader.loadImage(holder.itemView.getContext(), bean.getPicurl(), holder.problemdetailsImg);

        // A new listener on each bind replaces the old one and captures the current bean, so a tap
        // reports the indices of the row now shown.
        holder.problemdetailsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps for which Utils.isDoubleClick returns true produce no callback.
                if (!Utils.isDoubleClick()) {
                    if (listener != null) {
                        listener.onImageClick(bean.getItemposition(), bean.getPosition());
                    }
                }
            }
        });
    }

    class ProblemDetailsImgViewHolder extends RecyclerView.ViewHolder {
        @BindView (R.id.problemdetails_img)
        ImageView problemdetailsImg;

        /**
         * Fields are bound here, before any bind call reads problemdetailsImg.
         */
        public ProblemDetailsImgViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }
    }
}
