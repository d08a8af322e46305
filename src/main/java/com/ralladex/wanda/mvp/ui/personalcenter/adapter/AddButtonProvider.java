/*
 * Supplies a RecyclerView row type for String items that always shows the same inflated add
 * layout, regardless of the string. Binding does nothing with the item. A tap anywhere on the row
 * reports the row's current adapter position to the OnAddClickListener given to the constructor.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class AddButtonProvider extends ItemViewProvider<String, AddButtonProvider.AddButtonViewHolder> {

    private Activity activity;
    /**
     * Called on every row tap; if it is null, the tap throws a NullPointerException rather than
     * failing at construction.
     */
    private OnAddClickListener listener;

    public AddButtonProvider(Activity activity, OnAddClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected AddButtonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.personal_modify_add_post_item, parent, false);
        return new AddButtonViewHolder(view);
    }

    /**
     * Left empty because the row's content does not depend on the bound string.
     */
    @Override
    protected void onBindViewHolder(@NonNull AddButtonViewHolder holder, @NonNull String s) {

    }

    class AddButtonViewHolder extends RecyclerView.ViewHolder {
        public AddButtonViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it follows inserts and removals; it can
                    // be RecyclerView.NO_POSITION (-1) while the holder is being removed.
                    listener.onAddClick(getAdapterPosition());
                }
            });
        }

    }

    public interface OnAddClickListener {
        void onAddClick(int position);
    }
}
