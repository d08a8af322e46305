/*
 * Renders the header row of the education list: a single String item shown as the chosen skill
 * field, or a prompt when it is empty. Tapping the row starts FieldActivity for a result from the
 * provider's Activity, so the choice comes back through that Activity's onActivityResult and not
 * through this class. In mode 3 the row is made non-clickable.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.main.activity.FieldActivity;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

/**
 * The list item is the field text itself; null or empty means nothing is chosen yet.
 */
public class EducationHeadProvider extends ItemViewProvider<String, EducationHeadProvider.EducationHeadViewHolder> {
    private Activity activity;
    private int mode;

    public EducationHeadProvider(Activity activity,int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @NonNull
    @Override
    protected EducationHeadViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.education_field_item, parent, false);
        return new EducationHeadViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull EducationHeadViewHolder holderhead, @NonNull String item) {
        if(!TextUtils.isEmpty(item)){
            holderhead.expertFieldTxt.setText(item);
            holderhead.expertFieldTxt.setTextColor(ContextCompat.getColor(holderhead.itemView.getContext(), R.color.app_item_text_cl));
        }else {
            holderhead.expertFieldTxt.setText("请选择技能领域");
            holderhead.expertFieldTxt.setTextColor(ContextCompat.getColor(holderhead.itemView.getContext(), R.color.app_text_cl));
        }
    }

    /**
     * Inner so it can use the provider's activity and mode when the holder is built.
     */
    class EducationHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.expert_field_txt)
        TextView expertFieldTxt;
        public EducationHeadViewHolder(View itemView) {
            super(itemView);
            final Context context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request code 0 and the "educationhead" tag extra go to FieldActivity. The
                    // result goes to the provider's activity, not to the context the row was
                    // inflated with.
                    activity.startActivityForResult(new Intent(context,FieldActivity.class)
                                .putExtra("tag","educationhead"),0);
                }
            });

            // Must follow setOnClickListener, which turns clickability back on. mode is read once
            // per holder, at construction.
            if(mode==3){
                itemView.setClickable(false);
            }
        }
    }
}
