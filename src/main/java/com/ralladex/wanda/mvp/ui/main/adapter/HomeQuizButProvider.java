/*
 * Supplies the quiz-button row of the list by inflating quiz_but_item and binding its button into
 * HomeQuizButViewHolder. Binding casts the row item to Integer, so items given to this provider
 * must be Integers. The bind step sets nothing on the view, so the row looks the same for every
 * item.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class HomeQuizButProvider extends ItemViewProvider  {

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected HomeQuizButViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View quiz=inflater.inflate(R.layout.quiz_but_item,parent,false);
        return new HomeQuizButViewHolder(quiz);
    }

    protected void bindQuizButHolder(@NonNull final HomeQuizButViewHolder holder, @NonNull Integer item) {

    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // A non-Integer item makes this cast throw ClassCastException.
        bindQuizButHolder((HomeQuizButViewHolder) holder,(Integer) item);
    }

    /**
     * Public, so code outside this provider can reference the holder type and its button.
     */
    public class HomeQuizButViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.quiz_but_click)
        Button quizButClick;
        public HomeQuizButViewHolder(View itemView) {
            super(itemView);
            final Context context=itemView.getContext();
            // Fills quizButClick from the inflated row.
            ButterKnife.bind(this, itemView);

        }
    }
}
