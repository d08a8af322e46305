/*
 * Shows a user's evaluations in a load-more RecyclerView. The base adapter calls
 * onCreateItemViewHolder and onBindItemViewHolder, which cast their arguments and delegate to
 * createItemHolder and bindItem. Each row inflates my_evaluate_item, and ButterKnife binds its
 * views in the ViewHolder constructor. bindItem copies an EvaluateBean into the row and writes
 * every view on each call, so a recycled row keeps nothing from the item it showed before.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.EvaluateBean;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class EvaluateAdapter extends BaseLoadMoreAdapter {

    /**
     * Held for the adapter's lifetime and used only to load user images.
     */
    private Context context;

    public EvaluateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder,Object item, int position) {
        // Assumes every item from the base adapter is an EvaluateBean and every holder came from
        // createItemHolder; any other type throws ClassCastException here.
        bindItem((ViewHolder)holder, (EvaluateBean) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void bindItem(ViewHolder holder, EvaluateBean bean, int position) {
        String evaluateUserImgUrl=bean.getImage();
        String evaluateContent=bean.getText();
        String evaluateTime=bean.getCreatedAt();
        int level=bean.getLevel();
        String name=bean.getName();
        int userType=bean.getUserType();

        // The badge is visible only when userType is exactly 3 and is GONE, taking no space, for
        // any other value; both branches are needed because recycled rows may hold the other
        // state.
        if(userType==3){
            holder.evaluateUserV.setVisibility(View.VISIBLE);
        }else {
            holder.evaluateUserV.setVisibility(View.GONE);
        }
        // Levels 1, 2 and 3 each select a fixed label. Any other level, for example 0 or 4, clears
        // the label so that no text from a recycled row stays behind.
        switch (level){
            case 1:
                holder.evaluateTypeTxt.setText("已好评");
                break;
            case 2:
                holder.evaluateTypeTxt.setText("已中评");
                break;
            case 3:
                holder.evaluateTypeTxt.setText("已差评");
                break;
            default:
                holder.evaluateTypeTxt.setText("");
                break;
        }
        // A null or empty URL shows the default_user_img drawable rather than leaving the previous
        // row's picture in place.
        if(!TextUtils.isEmpty(evaluateUserImgUrl)){
            ImageLoader.loadUserImage(context, evaluateUserImgUrl, holder.evaluateUserImg);
        }else {
            holder.evaluateUserImg.setImageResource(R.drawable.default_user_img);
        }
        // Null and empty values are both written as cleared text; the same pattern repeats for
        // time and name.
        if(!TextUtils.isEmpty(evaluateContent)){
            holder.evaluateContent.setText(evaluateContent);
        }else {
            holder.evaluateContent.setText("");
        }
        if(!TextUtils.isEmpty(evaluateTime)){
            holder.evaluateTime.setText(evaluateTime);
        }else {
            holder.evaluateTime.setText("");
        }
        if(!TextUtils.isEmpty(name)){
            holder.evaluateUserName.setText(name);
        }else {
            holder.evaluateUserName.setText("");
        }

    }
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_evaluate_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_user_img)
        ImageView evaluateUserImg;
        @BindView(R.id.evaluate_user_name)
        TextView evaluateUserName;
        @BindView(R.id.evaluate_time)
        TextView evaluateTime;
        @BindView(R.id.evaluate_content)
        TextView evaluateContent;
        @BindView(R.id.evaluate_type_txt)
        TextView evaluateTypeTxt;
        @BindView(R.id.evaluate_user_v)
        ImageView evaluateUserV;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

}
