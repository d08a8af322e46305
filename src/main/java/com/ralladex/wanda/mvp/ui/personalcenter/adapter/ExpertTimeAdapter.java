/*
 * Presents a list of TimeSelectorBean entries in an AdapterView, with one text cell per entry.
 * getView reuses convertView and keeps the holder in the view's tag, so a lookup happens only when
 * a cell is new. Each cell shows the entry's time and is styled as selected or unselected from
 * isSelector. The adapter holds the caller's list rather than a copy, so getCount and getView see
 * later changes to that list.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.TimeSelectorBean;

import java.util.List;

public class ExpertTimeAdapter extends BaseAdapter {
    private List<TimeSelectorBean> times;
    private Context context;
    private LayoutInflater inflater;
    public ExpertTimeAdapter(List<TimeSelectorBean> times, Context context){
        this.times=times;
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return times.size();
    }

    @Override
    public Object getItem(int position) {
        return times.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeSelectorBean data= times.get(position);
        ViewHolder holder=null;
        // A view is inflated only when no recycled one is offered; storing the holder as the tag
        // lets a reused view skip the lookup.
        if(convertView==null){
            convertView=inflater.inflate(R.layout.expert_time_item,parent,false);
            holder=new ViewHolder(convertView);
            holder.expertTimeItemTxt=(TextView) convertView.findViewById(R.id.expert_time_item_txt);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder) convertView.getTag();
        }
        holder.expertTimeItemTxt.setText(data.getTime());
        // Both branches set the colour and the background, because a recycled cell may still carry
        // the other state's styling.
        if(data.isSelector()){
           holder.expertTimeItemTxt.setTextColor(ContextCompat.getColor(context,R.color.app_item_bg));
           holder.expertTimeItemTxt.setBackgroundResource(R.drawable.green_radius90_default);
        }else {
            holder.expertTimeItemTxt.setTextColor(ContextCompat.getColor(context,R.color.app_item_text_cl));
            holder.expertTimeItemTxt.setBackgroundResource(R.drawable.become_expert_time_bg);
        }
        return convertView;
    }
    class ViewHolder {
        @BindView(R.id.expert_time_item_txt)
        TextView expertTimeItemTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
