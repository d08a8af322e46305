/*
 * Lists service evaluations: each ServiceEvaluateBean becomes an item_service_evaluate row showing
 * an image, name, creation time, text and a rating label. The BaseLoadMoreAdapter item hooks cast
 * the holder and data and pass them through bindEvaluate to ViewHolder.bind, which does all the
 * filling.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.ServiceEvaluateBean;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class ServiceEvaluateAdapter extends BaseLoadMoreAdapter{


    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {
        ServiceEvaluateAdapter.ViewHolder viewHolder = (ServiceEvaluateAdapter.ViewHolder) holder;
        // Any other data type throws ClassCastException.
        ServiceEvaluateBean viewData =  (ServiceEvaluateBean) data;

        bindEvaluate(viewHolder,viewData,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent, viewType);
    }

    public void bindEvaluate(ServiceEvaluateAdapter.ViewHolder holder, ServiceEvaluateBean evaluateBean,int position) {
        holder.bind(evaluateBean);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is built from App.getInstance() rather than from parent's context. parent
        // only supplies layout parameters, and false leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_service_evaluate, parent, false);
        return  new ViewHolder(view);
    }


    /**
     * Static nested class whose fields are package-private, so the binding class in this package
     * can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_evaluate_icon)
        ImageView ivEvaluateIcon;
        @BindView(R.id.tv_evaluate_title)
        TextView tvEvaluateTitle;
        @BindView(R.id.tv_evaluate_time)
        TextView tvEvaluateTime;
        @BindView(R.id.tv_evaluate_content)
        TextView tvEvaluateContent;
        @BindView(R.id.evaluate_type_txt)
        TextView tvEvaluateTypeTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ServiceEvaluateBean evaluateBean){
            ImageLoader.loadImage(itemView.getContext(),evaluateBean.getImage(),ivEvaluateIcon);
            tvEvaluateTitle.setText(evaluateBean.getName());
            // getCreatedAt is shown as returned, with no date formatting here.
            tvEvaluateTime.setText(evaluateBean.getCreatedAt());
            tvEvaluateContent.setText(evaluateBean.getText());
            // Level 1 shows "好评" and level 2 shows "中评". Any other value, such as 0 or 3, falls
            // through to "差评".
            int iLevel = evaluateBean.getLevel();
            if(iLevel==1){
                tvEvaluateTypeTxt.setText("好评");

            }else if(iLevel==2) {
                tvEvaluateTypeTxt.setText("中评");
            }else{
                tvEvaluateTypeTxt.setText("差评");
            }
        }
    }
}
