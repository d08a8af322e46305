/*
 * Shows a list of HomeFieldBean domains in a RecyclerView, each row with an icon chosen by
 * position and the domain name, and opens FindFieldProblemCircleActivity when a row is tapped.
 * setDomains supplies the list, and the isCircle flag given at construction is passed into every
 * screen opened. onCreateViewHolder and onBindViewHolder only delegate to the public
 * inflateViewHolder and bindItem. ViewHolder holds the row's views through ButterKnife and
 * installs the click listener each time a row is bound.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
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
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.ui.find.activity.FindFieldProblemCircleActivity;
import com.ralladex.wanda.utils.Utils;

import java.util.List;

public class FieldListAdapter extends RecyclerView.Adapter<FieldListAdapter.ViewHolder> {
    private List<HomeFieldBean> domains;
    private boolean isCircle;
    public FieldListAdapter(boolean isCircle) {
        this.isCircle=isCircle;
    }

    /**
     * Stores the list reference only and makes no notify call, so the caller must refresh the
     * adapter after replacing the list.
     */
    public void setDomains(List<HomeFieldBean> domains) {
        this.domains = domains;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.find_circle_field_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        bindItem(viewHolder, position);
    }

    public void bindItem(ViewHolder viewHolder, int position) {
        // Icons are tied to positions 0 to 7, not to the domain data; any other position leaves
        // the image as it was.
        switch (position) {
            case 0:
                viewHolder.fieldImg.setImageResource(R.drawable.featured);
                break;
            case 1:
                viewHolder.fieldImg.setImageResource(R.drawable.job_search);
                break;
            case 2:
                viewHolder.fieldImg.setImageResource(R.drawable.internet);
                break;
            case 3:
                viewHolder.fieldImg.setImageResource(R.drawable.art_desing);
                break;
            case 4:
                viewHolder.fieldImg.setImageResource(R.drawable.marketing);
                break;
            case 5:
                viewHolder.fieldImg.setImageResource(R.drawable.financial_management);
                break;
            case 6:
                viewHolder.fieldImg.setImageResource(R.drawable.professional_research);
                break;
            case 7:
                viewHolder.fieldImg.setImageResource(R.drawable.interset);
                break;

        }
        viewHolder.bindDomain(domains.get(position),isCircle);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setDomains is called.
        return domains != null ? domains.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.field_img)
        ImageView fieldImg;
        @BindView(R.id.field_txt)
        TextView fieldTxt;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Replaces the row text and the click listener on every bind, so a recycled row opens the
         * domain it now shows.
         */
        public void bindDomain(final HomeFieldBean domain, final boolean isCircle) {
            String domainName = domain.getDomainName();
            if (!TextUtils.isEmpty(domainName)) {
                fieldTxt.setText(domainName);
            } else {
                fieldTxt.setText("");
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!Utils.isDoubleClick()) {
                        // getAdapterPosition is read at click time, so it gives the row's current
                        // position and can be NO_POSITION (-1) if the row is being removed.
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), FindFieldProblemCircleActivity.class)
                                .putExtra("domain", domain.getDomain())
                                .putExtra("doname", domain.getDomainName())
                                .putExtra("circle", isCircle)
                                .putExtra("positionOne",getAdapterPosition()));
                    }

                }
            });
        }


    }
}
