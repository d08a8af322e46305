/*
 * Supplies the image row of the publish-a-question list, an inner four-column grid of picked media
 * shown by PublishedIssuesImgAdapter. Each new holder creates its own adapter, stores it in the
 * shared adapter field and hands it the current ImgListener. Binding pushes the row bean into that
 * holder's own adapter. setImages and addMedia instead reach the adapter in the field, so they
 * need at least one holder to exist.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesImgBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.yalantis.ucrop.entity.LocalMedia;

public class HomePublishedIssuesImgProvider extends ItemViewProvider  {
    /**
     * Replaced every time a holder is built, so it always points at the newest holder's adapter.
     * It stays null until the first holder exists.
     */
    private PublishedIssuesImgAdapter adapter;
    /**
     * Read only when a holder is constructed, so setListener must be called before the row is
     * first created for the adapter to receive it.
     */
    protected ImgListener listener;

    /**
     * Image pick and removal callbacks, forwarded through the inner grid adapter.
     */
    public interface ImgListener{
        void onImagePicked(String list);
        void onImageRemoved(int position);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected PublishedIssuesImg createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.published_issues_img_recycler_item, parent, false);
        return new PublishedIssuesImg(root);
    }

    protected void bindImgHolder(@NonNull PublishedIssuesImg holder, @NonNull HomePublishedIssuesImgBean item) {
        holder.bindBean(item);
    }

    /**
     * Updates through the shared field rather than a particular holder, and fails with a null
     * adapter field if no holder has been created yet.
     */
    public void setImages(HomePublishedIssuesImgBean item){
        adapter.updateMedia(item);
    }
   public void addMedia(LocalMedia media){
       adapter.addMedia(media);
   }
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindImgHolder((PublishedIssuesImg) holder, (HomePublishedIssuesImgBean) item);
    }

    class PublishedIssuesImg extends RecyclerView.ViewHolder {
        @BindView(R.id.published_issues_img_recy)
        RecyclerView publishedIssuesImgRecy;

        public PublishedIssuesImg(View itemView) {
            super(itemView);
            final Context context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            adapter = new PublishedIssuesImgAdapter();
            // Shows four thumbnails per grid row.
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            TopSpaceDecoration space=new TopSpaceDecoration(context);
            publishedIssuesImgRecy.addItemDecoration(space);
            publishedIssuesImgRecy.setLayoutManager(manager);
            publishedIssuesImgRecy.setAdapter(adapter);
            adapter.setListener(listener);

        }
        /**
         * Uses the adapter attached to this holder's own grid, so a rebind updates the right grid
         * even when the shared field points at another holder's adapter.
         */
        public void bindBean(HomePublishedIssuesImgBean bean){
            ((PublishedIssuesImgAdapter) publishedIssuesImgRecy.getAdapter()).updateMedia(bean);
        }
    }
    public void setListener(ImgListener listener) {
        this.listener = listener;
    }
}
