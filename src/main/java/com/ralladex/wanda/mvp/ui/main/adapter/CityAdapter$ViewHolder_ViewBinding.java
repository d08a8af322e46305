/*
 * Looks up the city TextView of a CityAdapter.ViewHolder in the source view when constructed, and
 * clears it again in unbind, which may be called only once.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CityAdapter.ViewHolder target;

    @UiThread
    public CityAdapter$ViewHolder_ViewBinding(CityAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if item_city_txt is missing from the source view or is not a TextView.
        target.itemCityTxt = Utils.findRequiredViewAsType(source, R.id.item_city_txt, "field 'itemCityTxt'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        CityAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCityTxt = null;
    }
}
