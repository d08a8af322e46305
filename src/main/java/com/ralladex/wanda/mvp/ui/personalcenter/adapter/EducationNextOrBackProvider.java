/*
 * Renders the footer row of the education list: an add link, a next button, and a back link that
 * is shown only when the Boolean item is true. Each click is passed, unless Utils.isDoubleClick
 * reports a repeat, to the caller's OnAddListener, OnNextListener or OnGobackListener. The add
 * text and mode are applied once per holder when it is created, so every footer from one provider
 * shows the same add text. In mode 3 the add link is hidden.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

/**
 * The Boolean item only controls the back link's visibility.
 */
public class EducationNextOrBackProvider extends ItemViewProvider<Boolean, EducationNextOrBackProvider.EducationNextOrBackViewHolder> {

    private String addText;
    OnAddListener addListener;
    OnGobackListener gobackListener;
    OnNextListener nextListener;
    private int mode;

    /**
     * Full form, with all three listeners.
     */
    public EducationNextOrBackProvider(String addText, OnAddListener addListener, OnGobackListener gobackListener, OnNextListener nextListener,int mode) {
        this.addListener = addListener;
        this.gobackListener = gobackListener;
        this.nextListener = nextListener;
        this.addText = addText;
        this.mode = mode;
    }

    /**
     * Leaves gobackListener unassigned, so this form suits lists whose footer item is false, which
     * hides the back link.
     */
    public EducationNextOrBackProvider(String addText, OnAddListener addListener, OnNextListener nextListener,int mode) {
        this.addListener = addListener;
        this.nextListener = nextListener;
        this.addText = addText;
        this.mode = mode;
    }


    @NonNull
    @Override
    protected EducationNextOrBackViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.education_add_item, parent, false);
        return new EducationNextOrBackViewHolder(root);
    }

    /**
     * Sets visibility in both branches so a recycled holder does not keep the previous footer's
     * state.
     */
    @Override
    protected void onBindViewHolder(@NonNull EducationNextOrBackViewHolder holderhead, @NonNull Boolean item) {
        if (item) {
            holderhead.educationGoback.setVisibility(View.VISIBLE);
        } else {
            holderhead.educationGoback.setVisibility(View.GONE);
        }
    }

    /**
     * Inner so the click handlers can reach the provider's listeners and addText.
     */
    class EducationNextOrBackViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.education_goback)
        TextView educationGoback;
        @BindView(R.id.add_education_txt)
        TextView addEducationTxt;
        @BindView(R.id.education_next)
        Button educationNext;

        public EducationNextOrBackViewHolder(View itemView) {
            super(itemView);
            final Context context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            addEducationTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so onAdd gets the footer's current
                    // position.
                    if(!Utils.isDoubleClick())
                        addListener.onAdd(getAdapterPosition());
                }
            });
            educationNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!Utils.isDoubleClick())
                        nextListener.onNext();
                }
            });
            educationGoback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!Utils.isDoubleClick())
                        gobackListener.onGoback();
                }
            });

            // Runs at holder creation, not at bind, so a later change to the provider's state does
            // not reach holders that already exist.
            addEducationTxt.setText(addText);
            // Only hides the link. Its listener stays attached but cannot be reached while the
            // link is gone.
            if(mode==3){
                addEducationTxt.setVisibility(View.GONE);
            }

        }
    }

    public interface OnAddListener {
        void onAdd(int position);
    }

    public interface OnGobackListener {
        void onGoback();
    }

    public interface OnNextListener {
        void onNext();
    }

}
