/*
 * Supplies the list row for plain text items. onCreateViewHolder inflates find_text_type_item into
 * a FindTypeViewHolder, and onBindViewHolder writes the item's string into that holder's text
 * view. Items given to this provider must be Strings, because the bind casts both the holder and
 * the item without checking them.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class FindTypeProvider extends ItemViewProvider {
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindText((FindTypeViewHolder) holder, (String) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,@NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected FindTypeViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the
        // RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.find_text_type_item, parent, false);
        return new FindTypeViewHolder(view);
    }

    protected void bindText(@NonNull FindTypeViewHolder holder, @NonNull String findTypeBean) {
        holder.findTypeTxt.setText(findTypeBean);
    }

    static class FindTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.find_type_txt)
        TextView findTypeTxt;
        public FindTypeViewHolder(View itemView) {
            super(itemView);
            // Fills findTypeTxt through the matching
            // FindTypeProvider$FindTypeViewHolder_ViewBinding class. The layout must contain
            // find_type_txt or construction throws.
            ButterKnife.bind(this, itemView);
        }

    }

}
