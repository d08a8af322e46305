/*
 * Shows a list of items as inflated tag rows inside a flow layout. Each row's single text view is
 * filled from the item: a String directly, or the domain name of the two bean types. Lists are
 * replaced with setItems or grown with addItems, and both notify the attached view. Through
 * isSelectedPosition the flow layout is told which positions start out selected.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.DoMainBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.widget.flowlayout.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    /**
     * Backing list owned by the adapter; callers' lists are copied into it, never kept.
     */
    private final List<T> items;
    private final Context context;
    private final int layoutId;

    public TagAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        items = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so the layout must
        // contain a TextView with id tv_tag.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tag);
        T t = items.get(position);
        // Items of any other type leave the text as the layout defines it.
        if (t instanceof String){
            tv.setText((String) t);
        }
        if (t instanceof DoMainBean){
            tv.setText(((DoMainBean) t).getDomainName());
        }
        if (t instanceof HomeFieldBean){
            tv.setText(((HomeFieldBean) t).getDomainName());
        }
        return view;
    }

    public void addItems(List<T> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<T> items){
        // Clearing first and then delegating means only one notifyDataSetChanged fires per
        // replacement.
        this.items.clear();
        addItems(items);
    }


    @Override
    public boolean isSelectedPosition(int position) {
        // Even positions start selected and odd ones do not; for example positions 0, 2 and 4
        // return true, while 1 and 3 return false.
        if (position%2 ==0)
            return true;
        else
            return false;
    }
}
