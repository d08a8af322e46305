/*
 * Supplies the self-introduction row of the multi-type expert list. onCreateViewHolder inflates
 * the introduction layout into a holder, and ButterKnife fills that holder's text view.
 * onBindViewHolder passes each HomeExpertDataIntroduceBean to the holder, which copies the bean's
 * introduction into the view. No state is shared between rows; each holder keeps only its own
 * view.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.HomeExpertDataIntroduceBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.textview.ExpandableTextView;

public class HomeExpertDataIntroduceProvider extends ItemViewProvider<HomeExpertDataIntroduceBean, HomeExpertDataIntroduceProvider.ExpertDataIntroduceViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ExpertDataIntroduceViewHolder holder, @NonNull HomeExpertDataIntroduceBean item) {
        bindViewHolder(holder, item);
    }

    @NonNull
    @Override
    protected ExpertDataIntroduceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ExpertDataIntroduceViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row when it is laid out.
        View root = inflater.inflate(R.layout.expertdata_self_introduction_item,
                parent, false);
        return new ExpertDataIntroduceViewHolder(root);
    }

    protected void bindViewHolder(@NonNull ExpertDataIntroduceViewHolder holder, @NonNull HomeExpertDataIntroduceBean item) {
        holder.bind(item);
    }

    /**
     * Package-private, so its view field is reachable from this package, where the generated
     * binding class assigns and clears it.
     */
    static class ExpertDataIntroduceViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.expertdata_self_introduction_txt)
        ExpandableTextView expertdataSelfIntroductionTxt;

        public ExpertDataIntroduceViewHolder(View itemView) {
            super(itemView);
            itemView.getContext();
            // Must run before the setText below, since the field stays null until ButterKnife
            // fills it.
            ButterKnife.bind(this, itemView);
            // Placeholder text, replaced by the real introduction in bind()
            expertdataSelfIntroductionTxt.setText("\u662f\u770b\u5f97\u89c1\u554a\u8003\u8bd5\u7684\u8270\u82e6\u6492\u65e6\u8270\u82e6\u6492\u5a07\u7684\u5361\u8428\u6492\u65e6\u8270\u82e6\u6492\u5a07\u7684\u5361\u624b\u673a\u6253\u5f00\u6570\u636e\u5e93\u7684\u5361\u8428\u4e01\u6492\u5927\u7a7a\u95f4\u6492\u5b54\u5bb6\u5e97\u51ef\u6492\u89d2\u5ea6\u770b\u6492\u5a07\u7684\u607a\u6492\u5956\u963f\u65af\u8fbe\u5361\u601d\u8003\u89d2\u5ea6\u770b\u6492\u5a07\u7684\u607a\u6492\u5956\u554a\u5723\u8bde\u8282\u6492\u6269\u5927\u8270\u82e6\u6492\u65e6\u8270\u82e6\u6492\u5a07\u7684\u5361\u8428\u6492\u5927\u7a7a\u95f4\u5237\u5361\u5c31\u6253\u5f00\u6492\u5a07\u7684\u5361\u4e0a\u7684\u5065\u5eb7\u554a\u5565\u7684\u5c31\u5361\u6b7b\u7684\u5065\u5eb7\u6492\u5a07\u7684\u5580\u4ec0\u5047\u5927\u7a7a\u554a\u662f\u7684\u8bfe\u4ef6\u6492\u5b54\u5bb6\u5e97\u51ef\u6492\u89d2\u5ea6\u770b\u6492\u6492\u770b\u5f97\u89c1\u554a\u53ef\u662f\u89c9\u5f97\u5361\u901f\u5ea6\u52a0\u5feb\u6492\u5a07");
        }

        public void bind(HomeExpertDataIntroduceBean bean) {
            // Overwrites the constructor's text on every bind, so a recycled holder always shows
            // the current bean's introduction; the value from getSelfIntroduction is passed
            // through without any empty check.
            expertdataSelfIntroductionTxt.setText(bean.getSelfIntroduction());

        }


    }


}
