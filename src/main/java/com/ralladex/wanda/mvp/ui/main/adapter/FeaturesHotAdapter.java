/*
 * Turns a list of DoMainBean into tag views for an AdapterView. getCount sizes from the held list,
 * and getView fills level_one_tag_item's TextView with the domain name at that position.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.DoMainBean;

import java.util.List;

/**
 * One tag for each domain of the list, showing its name.
 */
public class FeaturesHotAdapter extends BaseAdapter {

    private List<DoMainBean> domains;

    public FeaturesHotAdapter(List<DoMainBean> domains) {
        this.domains = domains;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows; getItem and getView read the list without this check.
        return domains == null ? 0 : domains.size();
    }

    @Override
    public Object getItem(int position) {
        return domains.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a new view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.level_one_tag_item, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_tag);
        tv.setText(domains.get(position).getDomainName());
        return view;
    }
}
