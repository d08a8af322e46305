/*
 * Shows picked local images in a RecyclerView, followed by an add tile, up to maxImageCount
 * images. The list arrives through updateMedia or grows through addMedia. getItemCount adds a slot
 * for the add tile while below the cap, and bindHolder draws either that tile or an image with a
 * delete icon. The add tile calls the ImgListener's onImageRemoved with -1 and an image calls it
 * with its position. The delete icon goes through removeMedia, which passes the image's path to
 * onImagePicked before dropping it.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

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
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesImgBean;
import com.ralladex.wanda.utils.Utils;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PublishedIssuesImgAdapter extends RecyclerView.Adapter<PublishedIssuesImgAdapter.ViewHolder> {

    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * This is the upper bound on images, and at this size the add tile disappears. It defaults to
     * 9 unless setMaxImageCount changes it.
     */
    private int maxImageCount = 9;
    protected HomePublishedIssuesImgProvider.ImgListener listener;

    @Override
    public PublishedIssuesImgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(PublishedIssuesImgAdapter.ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void setListener(HomePublishedIssuesImgProvider.ImgListener listener) {
        this.listener = listener;

    }

    public PublishedIssuesImgAdapter.ViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.published_issues_img_item, parent, false);
        return new PublishedIssuesImgAdapter.ViewHolder(itemView);
    }

    public void bindHolder(final PublishedIssuesImgAdapter.ViewHolder holder, final int position) {
        if (position == mediaList.size()) {//最后多的一个图标是添加图片
            holder.publishedDeleteImg.setVisibility(View.GONE);
            holder.publishedIssuesImg.setImageResource(R.drawable.tjia);
            holder.publishedIssuesImg.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (!Utils.isDoubleClick()) {
                        listener.onImageRemoved(-1);
                    }
                }
            });
        } else {
            holder.publishedDeleteImg.setVisibility(View.VISIBLE);
            LocalMedia item = mediaList.get(position);
            ImageLoader.loadLocalImage(holder.itemView.getContext(), item.getPath(), holder.publishedIssuesImg);


            holder.publishedIssuesImg.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (!Utils.isDoubleClick()) {
                        // The position is read when the tap happens, not taken from the bind
                        // argument, because removals shift later items without rebinding them.
                        listener.onImageRemoved(holder.getAdapterPosition());
                    }
                }
            });

        }
    }

    private void removeMedia(int position) {
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder no longer maps
        // to a position, such as after its item was removed. Taps in that state are ignored here.
        if (position >= 0) {
            String selection;
            String compressPath = mediaList.get(position).getCompressPath();
            // The compressed path is preferred, and the original path is reported only when no
            // compressed copy exists.
            if (TextUtils.isEmpty(compressPath)) {
                selection = mediaList.get(position).getPath();
            }else {
                selection = compressPath;
            }
            listener.onImagePicked(selection);
            mediaList.remove(position);
            // The change is announced as a single removal, so the RecyclerView animates it and
            // shifts the later tiles.
            notifyItemRemoved(position);
        }
    }

    public void setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
    }

    public void updateMedia(HomePublishedIssuesImgBean mediaList) {
        // This replaces the list with the one held by the bean and then redraws everything. Later
        // addMedia and removeMedia calls act on that list.
        this.mediaList = mediaList.getlocalmedia();
        notifyDataSetChanged();
    }


    public void addMedia(LocalMedia media) {
        mediaList.add(media);
        // The new image goes at the end of the list, index size - 1, just before the add tile. The
        // image that reaches maxImageCount takes the add tile's place, so no item is inserted.
        if (mediaList.size() == maxImageCount) {
            notifyItemChanged(mediaList.size() - 1);
        } else {
            notifyItemInserted(mediaList.size() - 1);
        }
    }

    @Override public int getItemCount() {
        // With the default limit of 9, 3 images give 4 items, the last being the add tile at
        // position 3, while 9 images give 9 items and no tile. An empty list returns 0 + 1, so it
        // always gets the tile.
        if (mediaList.size() != 0 && mediaList.size() >= maxImageCount) {
            return mediaList.size();
        }
        return mediaList.size() + 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.published_issues_img) ImageView publishedIssuesImg;
        @BindView(R.id.published_delete_img) ImageView publishedDeleteImg;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            publishedDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (!Utils.isDoubleClick()) {
                        removeMedia(getAdapterPosition());
                    }
                }
            });

        }
    }
}
