/*
 * Supplies the list row for a quiz text entry in a multi-type list. onCreateViewHolder inflates
 * quiz_edit_item and builds a HomeQuizEditViewHolder, and onBindViewHolder passes the String item
 * to bind, which leaves the row as it is. The holder binds its two views and attaches a watcher,
 * once per holder, that rewrites the limit label after every change to the text box.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class HomeQuizEditProvider extends ItemViewProvider<String, HomeQuizEditProvider.HomeQuizEditViewHolder> {

    @NonNull @Override protected HomeQuizEditViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override protected void onBindViewHolder(@NonNull HomeQuizEditViewHolder holder, @NonNull String edit) {
        bind(holder, edit);
    }

    @NonNull
    protected HomeQuizEditViewHolder createViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        final View view = inflater.inflate(R.layout.quiz_edit_item, parent, false);
        return new HomeQuizEditViewHolder(view);
    }

    protected void bind(@NonNull HomeQuizEditViewHolder holder, @NonNull String edit) {

    }

    static class HomeQuizEditViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.quiz_edit_txt) EditText quizEditTxt;
        @BindView(R.id.quiz_edit_limit) TextView quizEditLimit;

        /**
         * Because the watcher is added here and not in bind, it stays with the holder when the row
         * is recycled and is never added twice.
         */
        public HomeQuizEditViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            // Shows the current length against the 100 character limit
            quizEditTxt.addTextChangedListener(new TextWatcher() {
                 private int count = 0;
                 int selectionStart = 0;

                public void beforeTextChanged(CharSequence s, int start, int before, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // This reads the box's whole length rather than the count parameter, which is
                    // only the number of characters just inserted. Typing "abc" into an empty box
                    // sets the label to "3/100", and deleting one character then gives "2/100".
                    this.count = quizEditTxt.length();
                    quizEditLimit.setText(this.count + "/100");
                }

                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

}
