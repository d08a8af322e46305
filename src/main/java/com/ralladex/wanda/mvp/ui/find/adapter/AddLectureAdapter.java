/*
 * Shows picked local images in a RecyclerView followed by an add slot. getItemCount reserves the
 * extra row only while the list is below maxCount, and bindViewHolder picks an image or the add
 * slot for each position. Taps on both reach the listener's onImageRemoved, with -1 for the add
 * slot and the row position for an image. addMedia and setLocalMedia change the list and notify
 * the RecyclerView.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesImgBean;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesImgProvider;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class AddLectureAdapter extends RecyclerView.Adapter {
    private int maxCount = 4;
    private List<LocalMedia> mediaList = new ArrayList<>();
    protected HomePublishedIssuesImgProvider.ImgListener clickListener;

    public void setClickListener(HomePublishedIssuesImgProvider.ImgListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.published_issues_img_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(final ViewHolder holder, int position) {
        // The add slot is the row just past the last image, and an empty list shows just that slot
        // at position 0. When the list is full, no position equals its size, so every row is an
        // image.
        if (position == mediaList.size() || mediaList.size() == 0) {
            // trailing "add" slot
            holder.helpGreenHandTfollow.setImageResource(R.drawable.tjia);
            holder.helpGreenHandTfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setClickListener must have been called before any tap, since the listener is
                    // used without a null check.
                    clickListener.onImageRemoved(-1);
                }
            });
        } else {
            LocalMedia local = mediaList.get(position);
            ImageLoader.loadLocalImage(holder.itemView.getContext(), local.getPath(), holder.helpGreenHandTfollow);
            holder.helpGreenHandTfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time rather than at binding time, so it stays
                    // right after rows before it are inserted.
                    clickListener.onImageRemoved(holder.getAdapterPosition());
                }
            });
        }
    }

    private void removeMedia(int pos) {
        if (pos >= 0) {
            mediaList.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setLocalMedia(HomePublishedIssuesImgBean bean) {
        // The list returned by the bean must not be null, since getItemCount calls size on it.
        mediaList = bean.getlocalmedia();
        notifyDataSetChanged();
    }

    /**
     * With maxCount 4 and 3 images, the fourth fills row 3, which held the add slot, so that row
     * is changed. With 1 image, the second goes to row 1 and the add slot moves down to row 2.
     */
    public void addMedia(LocalMedia media) {
        mediaList.add(media);
        // The image that reaches maxCount takes the add slot's row, so no row is inserted.
        if (mediaList.size() == maxCount) {
            notifyItemChanged(mediaList.size() - 1);
        } else {
            notifyItemInserted(mediaList.size() - 1);
        }
    }

    @Override
    public int getItemCount() {
        // one extra slot for the add button while below the limit
        int count = mediaList.size() < maxCount ? mediaList.size() + 1 : mediaList.size();
        return count;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.published_issues_img)
        ImageView helpGreenHandTfollow;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
