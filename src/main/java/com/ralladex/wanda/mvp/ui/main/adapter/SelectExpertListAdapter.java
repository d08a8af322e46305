/*
 * Shows a paged list of experts: each ExpertListBean becomes one home_select_expert_item row with
 * a real name, self-introduction, avatar, fan count and sex icon. The BaseLoadMoreAdapter item
 * hooks cast the holder and data and pass them to bindExpert. bindExpert fills the row and
 * attaches two click handlers. The avatar opens PictureActivity with a one-element image list. The
 * row opens HomeExpertDataActivity with the expert's accountId and the expertSource given to the
 * constructor.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.mvp.ui.news.activity.PictureActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;
import com.ralladex.wanda.widget.textview.TextDrawable;

import java.util.ArrayList;

public class SelectExpertListAdapter extends BaseLoadMoreAdapter {

    /**
     * Fixed per adapter instance and forwarded unchanged to every HomeExpertDataActivity launch.
     * Being boxed, it is passed exactly as given.
     */
    private Integer expertSource;

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {

        SelectExpertListAdapter.ViewHolder viewHolder = (SelectExpertListAdapter.ViewHolder) holder;

        // A data object that is not an ExpertListBean throws ClassCastException.
        bindExpert(viewHolder, (ExpertListBean) data, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent, viewType);
    }


    public SelectExpertListAdapter(Integer expertSource) {
        this.expertSource = expertSource;
    }

    public void bindExpert(ViewHolder holder, ExpertListBean bean, int position) {
        Context context = holder.itemView.getContext();

        String nickname = bean.getNickName();
        String realname = bean.getName();
        String signature = bean.getSelfIntroduction();
        String headPortrait = bean.getHeadPortrait();
        int fansNum = bean.getFansNum();

        final int accountId = bean.getAccountId();

        // Empty or null values are set to an empty string rather than skipped, so a recycled row
        // never keeps the previous expert's text.
        if (!TextUtils.isEmpty(realname)) {
            holder.selectExpertName.setText(realname);
        } else {
            holder.selectExpertName.setText("");
        }

        if (!TextUtils.isEmpty(signature)) {
            holder.selectExpertSynopsis.setText(signature);
        } else {
            holder.selectExpertSynopsis.setText("");
        }

        // Without a URL the default picture is set explicitly, which also replaces an avatar left
        // over from a recycled row.
        if (!TextUtils.isEmpty(headPortrait)) {
            //设置头像
            ImageLoader.loadImage(context, headPortrait, holder.selectExpertIcon);
        } else {//显示默认头像
            holder.selectExpertIcon.setImageResource(R.drawable.default_user_img);
        }

        // A new listener is set on every bind, replacing the one from the row's previous use.
        holder.selectExpertIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Utils.isDoubleClick flags are dropped. Otherwise PictureActivity
                // starts at index 0 of a list that holds only this avatar URL.
                if (!Utils.isDoubleClick()) {
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(headPortrait);
                    PictureActivity.start(context, 0, imgs);
                }
            }
        });

        //设置关注数
        holder.selectExpertFans.setText(fansNum + "关注");

        //设置性别图标
        int sex = bean.getSex();
        // A sex value of 1 shows the nan icon. Every other value, including 0 or unknown codes,
        // shows nv.
        if (sex == 1) {
            holder.selectExpertSex.setImageResource(R.drawable.nan);
        } else {
            holder.selectExpertSex.setImageResource(R.drawable.nv);
        }


        // Uses the same double-click guard as the avatar. A tap opens HomeExpertDataActivity with
        // the captured accountId and expertSource.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    HomeExpertDataActivity.start(context, accountId, expertSource);
                }
            }
        });
    }

    /**
     * Inflated with the parent's context and not attached, because RecyclerView attaches the row
     * itself. Every viewType gets this same layout.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_select_expert_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter. The annotated
     * fields are filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_expert_fans)
        TextDrawable selectExpertFans;
        @BindView(R.id.select_expert_icon)
        ImageView selectExpertIcon;
        @BindView(R.id.select_expert_name)
        TextView selectExpertName;
        @BindView(R.id.select_expert_sex)
        ImageView selectExpertSex;
        @BindView(R.id.select_expert_rl)
        RelativeLayout selectExpertRl;
        @BindView(R.id.select_expert_synopsis)
        TextView selectExpertSynopsis;
        @BindView(R.id.select_expert_v)
        ImageView selectExpertV;
        @BindView(R.id.select_expert_line)
        View selectExpertLine;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
