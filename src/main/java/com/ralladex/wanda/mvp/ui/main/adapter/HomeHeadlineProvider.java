/*
 * Renders the home-page headline row of a multi-type list. The provider inflates the row layout,
 * and each bind hands a HomeHeadlineBean to the holder, which feeds the headline titles to the
 * auto-scrolling text view. Tapping the header text opens HeadLineListActivity with no extras,
 * while tapping a scrolling title opens it with that headline's fields as extras. The Activity
 * given to the constructor is passed into every holder and used to start both screens.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.HeadlineListBean;
import com.ralladex.wanda.mvp.bean.HomeHeadlineBean;
import com.ralladex.wanda.mvp.ui.main.activity.HeadLineListActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.textview.AutoScrollTextView;

import java.util.ArrayList;

public class HomeHeadlineProvider extends ItemViewProvider {

    private Activity activity;

    public HomeHeadlineProvider(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected HeadlineViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.home_item_headline, parent, false);
        return new HeadlineViewHolder(root,activity);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The item must be a HomeHeadlineBean and the holder one made by createViewHolder, or
        // these casts throw ClassCastException.
        bindHeadline(((HeadlineViewHolder) holder), ((HomeHeadlineBean) item));
    }

    protected void bindHeadline(@NonNull HeadlineViewHolder holder, @NonNull HomeHeadlineBean headline) {
        holder.bindData(headline);
    }


    static class HeadlineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.text_switcher)
        AutoScrollTextView textSwitcher;
        @BindView(R.id.tv_headline)
        TextView tvHeadline;

        private Activity activity;

        public HeadlineViewHolder(View itemView,Activity activity) {
            super(itemView);
            this.activity = activity;
            // The annotated view fields stay null until this call fills them, so bindData must not
            // run before the constructor finishes.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final HomeHeadlineBean bean) {

            // Titles are copied in list order, so index i in the scrolling text matches
            // getHeadline().get(i), and the click listener relies on that match. An empty headline
            // list gives an empty text list.
            ArrayList<String> headlineList = new ArrayList<>();

            for (HeadlineListBean item : bean.getHeadline()) {
                headlineList.add(item.getTitle());
            }
            tvHeadline.setOnClickListener(this);

            textSwitcher.setTextList(headlineList);

            // A new listener that captures this bean is set on every bind, so a recycled holder
            // opens the headline from its latest bean.
            textSwitcher.setOnItemClickListener(new AutoScrollTextView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Taps for which Utils.isDoubleClick() returns true are dropped, so a quick
                    // repeat does not start a second screen.
                    if (!Utils.isDoubleClick()) {
                        Intent headlineIntent = new Intent(activity, HeadLineListActivity.class);
                        // The receiving activity must read these keys exactly as written:
                        // "openDetails" is set to true, and "title", "id" and "detalis" carry the
                        // tapped headline's values.
                        headlineIntent.putExtra("openDetails",true);
                        headlineIntent.putExtra("title", bean.getHeadline().get(position).getTitle());
                        headlineIntent.putExtra("id", bean.getHeadline().get(position).getHeadlineId());
                        headlineIntent.putExtra("detalis", bean.getHeadline().get(position).getText());
                        activity.startActivity(headlineIntent);
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            // A tap on the header text starts the list screen with no extras and without the
            // double-click check.
            activity.startActivity(new Intent(activity, HeadLineListActivity.class));
        }
    }


}
