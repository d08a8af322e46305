/*
 * Supplies the editable answer row for a MyWantAnswerBean in a multi-type list and keeps the bean
 * in step with the text box. onCreateViewHolder inflates the layout into a holder that binds the
 * box, and onBindViewHolder calls bind. bind detaches the watcher from the last bind, shows the
 * bean's answer text, and attaches a new watcher that writes every edit back to the bean. The
 * box's tag carries the current watcher from one bind to the next.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.MyWantAnswerBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class MyWantAnswerHeadProvider extends ItemViewProvider<MyWantAnswerBean, MyWantAnswerHeadProvider.MyWantAnswerHeadViewHolder> {

    @NonNull @Override protected MyWantAnswerHeadViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override protected void onBindViewHolder(@NonNull MyWantAnswerHeadViewHolder holder,
            @NonNull MyWantAnswerBean bean) {
        bind(holder, bean);
    }

    @NonNull
    protected MyWantAnswerHeadProvider.MyWantAnswerHeadViewHolder createViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        final View view = inflater.inflate(R.layout.my_want_answer_activity, parent, false);
        return new MyWantAnswerHeadViewHolder(view);
    }

    protected void bind(@NonNull MyWantAnswerHeadProvider.MyWantAnswerHeadViewHolder holder, final @NonNull MyWantAnswerBean bean) {

        // Drop the watcher left by a previous bind of this recycled view
        if (holder.myWantAnswerEdit.getTag() instanceof TextWatcher) {
            holder.myWantAnswerEdit.removeTextChangedListener(((TextWatcher)holder.myWantAnswerEdit.getTag()));
        }
        // The text is set while no watcher is attached, so loading the bean's own answer writes
        // nothing back to it, or to the bean the row showed before.
        holder.myWantAnswerEdit.setText(bean.getAnswerText());
        TextWatcher editListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This copies the full box text after each change, so the bean holds the text as
                // displayed rather than a difference.
                bean.setAnswerText(s.toString());
            }
        };

        holder.myWantAnswerEdit.addTextChangedListener(editListener);
        // The watcher is stored here so the next bind of this recycled row can find and remove it.
        holder.myWantAnswerEdit.setTag(editListener);
    }

    class MyWantAnswerHeadViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.my_want_answer_edit) EditText myWantAnswerEdit;

        public MyWantAnswerHeadViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }
    }
}
