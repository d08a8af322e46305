package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.Searchbean;

import java.util.List;

/**
 * Rows of the search result list, each showing one Searchbean's content. The list is read as it
 * is, so the owner changes it in place and calls notifyDataSetChanged.
 */
public class SearchResultAdapter extends BaseAdapter {

    private Context context;
    private List<Searchbean> results;

    public SearchResultAdapter(Context context, List<Searchbean> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(results.get(position).getContent());
        return view;
    }
}
