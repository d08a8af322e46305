/*
 * Lists city names from a List<CityBean> and reports the tapped name to a CityClickListener.
 * onCreateViewHolder inflates modify_item_city with the inflater built in the constructor.
 * onBindViewHolder reads the city at the position to set the text and the click handler. setCities
 * only swaps the list reference, so the RecyclerView needs a separate notify call to redraw.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.CityBean;
import com.ralladex.wanda.utils.Utils;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter {
    protected Context context;
    protected LayoutInflater inflater;
    private CityClickListener listener;
    /**
     * May be null; getItemCount then returns 0, so no bind reads from it.
     */
    protected List<CityBean> cities;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityAdapter.ViewHolder viewHolder = (CityAdapter.ViewHolder) holder;
        bindCityItem(viewHolder, position);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CityAdapter(Context context, List<CityBean> cities,CityClickListener listener) {
        this.context = context;
        this.cities = cities;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }


    public List<CityBean> getCities() {
        return cities;
    }

    /**
     * Returns this so a notify call can be chained, e.g. setCities(list).notifyDataSetChanged().
     */
    public CityAdapter setCities(List<CityBean> cities) {
        this.cities = cities;
        return this;
    }

    public CityAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.modify_item_city, parent, false);
        return new CityAdapter.ViewHolder(itemView);
    }

    public void bindCityItem(ViewHolder holder,int position) {
        // The name is read once at bind time and captured by the click handler, so a tap reports
        // the name this row was bound with.
        final String city = cities.get(position).getCity();
        if (!TextUtils.isEmpty(city)) {
            holder.itemCityTxt.setText(city);
        }else{
            holder.itemCityTxt.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener makes taps do nothing instead of failing.
                if(listener!=null) {
                    if (!Utils.isDoubleClick()) {
                        listener.onCityClick(city);
                    }
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return cities != null ? cities.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_city_txt)
        TextView itemCityTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface CityClickListener{
        void onCityClick(String city);
    }
}
