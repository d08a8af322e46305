/*
 * Renders the price-entry row at the bottom of the publish-question list and keeps the typed
 * amount in the bound AnonymousPriceBean. Each bind writes the bean's price into the EditText,
 * then attaches a TextWatcher that copies every edit back into that same bean. The watcher is
 * stored as the view's tag, so the next bind on the same holder can find and remove it. The steps
 * run in a fixed order: remove the old watcher, set the text, then add the new watcher. Because of
 * that order, the text loaded by setText is never written into any bean.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.AnonymousPriceBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

/**
 *  发布问题Adapter
 */

public class HomePublishedIssuesBotProvider extends ItemViewProvider{

    /**
     * Unchecked casts: this provider must only receive AnonymousPriceBean items and holders from
     * createBotViewHolder.
     */
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindPriceData((PublishedIssuesBotViewHolder) holder,
                (AnonymousPriceBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        return createBotViewHolder(inflater, parent);
    }

    @NonNull
    protected PublishedIssuesBotViewHolder createBotViewHolder(@NonNull LayoutInflater inflater,
                                                               @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.published_issues_bottom_item, parent, false);
        return new PublishedIssuesBotViewHolder(view);
    }

    protected void bindPriceData(@NonNull final PublishedIssuesBotViewHolder holder,
                                 @NonNull final AnonymousPriceBean bean) {

        // The price is kept as a String, so the bean stores exactly what is typed, including an
        // empty string, without parsing.
        String price = bean.getPrice();

        // 移除复用视图上之前绑定的监听，避免写入其他条目的数据
        if (holder.setPriceEdit.getTag() instanceof TextWatcher) {
            holder.setPriceEdit.removeTextChangedListener((TextWatcher)holder.setPriceEdit.getTag());

        }

        // An empty string for a missing price clears digits left on the reused view by an earlier
        // bean.
        if (!TextUtils.isEmpty(price)) {
            holder.setPriceEdit.setText(price);//输入金额
        } else {
            holder.setPriceEdit.setText("");//输入金额
        }

        // Only afterTextChanged acts. The other two callbacks are intentionally empty.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called on every edit, so the bean always holds the current field text. For
                // example, typing "1" then "0" stores "1" and then "10".
                bean.setPrice(s.toString());
            }
        };
        // Added only after setText, so loading the bean's own price does not fire a write back
        // into it.
        holder.setPriceEdit.addTextChangedListener(textWatcher);
        // The tag is the only handle to this watcher. Any other code that puts a tag on
        // setPriceEdit would stop the next bind from removing it.
        holder.setPriceEdit.setTag(textWatcher);
    }

    class PublishedIssuesBotViewHolder extends RecyclerView.ViewHolder {
        @BindView (R.id.set_price_edit)
        EditText setPriceEdit;

        /**
         * ButterKnife binds setPriceEdit here, before bindPriceData first reads it.
         */
        public PublishedIssuesBotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
