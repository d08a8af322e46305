/*
 * Supplies the header row for a CommunityBean in a multi-type list. It inflates the header layout,
 * fills the title, description and background image from the bean, and styles the join button from
 * the bean's isAttention flag. Clicks on that button go to the IndexChangeListener given at
 * construction, with the row's position and type 3. Creation and binding pass through the
 * protected createHeadHolder and bindHeadHolder, so a subclass can reuse or replace either step.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.CommunityBean;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.textview.ExpandableTextView;

public class WanDaHeadProvider extends ItemViewProvider<CommunityBean,WanDaHeadProvider.WanDaHeadHolder>{

    /**
     * Receives the button clicks; it is called without a null check, so a non-null listener is
     * required.
     */
    private IndexChangeListener circleClickListener;

    public WanDaHeadProvider(IndexChangeListener circleClickListener) {
        this.circleClickListener = circleClickListener;
    }

    @NonNull
    @Override
    protected WanDaHeadHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return  createHeadHolder(inflater, parent);
    }

    @NonNull
    protected WanDaHeadHolder createHeadHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent){

        // attachToRoot is false because RecyclerView attaches the row itself; parent supplies only
        // the layout params.
        View view = inflater.inflate(R.layout.wanda_head_item,parent,false);
        return new WanDaHeadHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull WanDaHeadHolder holder, @NonNull CommunityBean item) {
      bindHeadHolder(holder,item);
    }

    protected void bindHeadHolder(@NonNull final WanDaHeadProvider.WanDaHeadHolder holder, @NonNull CommunityBean item){

        Context context = holder.itemView.getContext();
        String details = item.getDetails();
        String title = item.getTitle();
        int isAttention = item.getIsAttention();
        // Empty text is set explicitly because holders are recycled, so skipping the call would
        // leave the previous item's text in place.
        if (!TextUtils.isEmpty(details)){
            holder.expertdataSelfIntroductionTxt.setText(details);
        }else{
            holder.expertdataSelfIntroductionTxt.setText("");
        }
        if (!TextUtils.isEmpty(title)){
            holder.circleTitleTxt.setText(title);
        }else{
            holder.circleTitleTxt.setText("");
        }
        ImageLoader.load(context,item.getBackImage(),holder.wandaCircleHeadImg);

        // A new listener is set on each bind, and the position is looked up at click time, so it
        // stays correct after items move. The double-click check drops rapid repeat taps.
        holder.circleTypeBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    circleClickListener.onIndexChanged(getPosition(holder),3);
                }
            }
        });
        // Only the value 1 selects the joined style and label; 0 or any other value shows the
        // default join style.
        if (isAttention == 1){
            holder.circleTypeBut.setBackgroundResource(R.drawable.circle_follow_selected);
            holder.circleTypeBut.setTextColor(ContextCompat.getColor(context, R.color.app_text_all));
            holder.circleTypeBut.setText("已加入");

        }else{
            holder.circleTypeBut.setBackgroundResource(R.drawable.circle_follow_default);
            holder.circleTypeBut.setTextColor(ContextCompat.getColor(context, R.color.app_item_text_cl));
            holder.circleTypeBut.setText("加入圈子");
        }
    }


    class WanDaHeadHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.wanda_circle_head_img)
        ImageView wandaCircleHeadImg;
        @BindView(R.id.circle_type_but)
        Button circleTypeBut;
        @BindView(R.id.circle_title_txt)
        TextView circleTitleTxt;
        @BindView(R.id.expertdata_self_introduction_txt)
        ExpandableTextView expertdataSelfIntroductionTxt;

        public WanDaHeadHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView, so all four ids must exist in the
            // header layout.
            ButterKnife.bind(this,itemView);
        }
    }
}
