/*
 * Renders a header row for a skill domain inside a multitype RecyclerView. The ItemViewProvider
 * hooks inflate my_skill_field_item and bind a DoMainBean model. fillItem shows the domain name
 * after the 技能领域： prefix. It also sets the add button to open SkillProblemActivity with the bean's
 * domain number as the "domain" extra. The provider keeps no state of its own, and everything it
 * shows comes from the bean at bind time.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.DoMainBean;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.SkillProblemActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class SkillFieldHeadProvider extends ItemViewProvider {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return buildViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object model) {
        // The model must be a DoMainBean and the holder one built by buildViewHolder; otherwise
        // the casts throw ClassCastException.
        fillItem((SkillFieldHeadViewHolder) holder, (DoMainBean) model);
    }

    @NonNull
    protected SkillFieldHeadViewHolder buildViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.my_skill_field_item, parent, false);
        return new SkillFieldHeadViewHolder(view);
    }

    protected void fillItem(@NonNull SkillFieldHeadViewHolder holder, @NonNull DoMainBean bean) {
        String domainName = bean.getDomainName();
        // This is captured by the click listener. The listener is replaced on every bind, so a
        // recycled row sends its current domain.
        final int domain = bean.getDomain();
        if (!TextUtils.isEmpty(domainName)) {
            holder.mySkllFieldTxt.setText("技能领域：" + domainName);
        } else {
            holder.mySkllFieldTxt.setText("技能领域：");
        }
        holder.addSkillFieldBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    // The context comes from the clicked view, so the provider needs no context
                    // reference of its own.
                    Context context = v.getContext();

                    context.startActivity(new Intent(context, SkillProblemActivity.class)
                            .putExtra("domain", domain));
                }
            }
        });

    }

    static class SkillFieldHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_skll_field_txt)
        TextView mySkllFieldTxt;
        @BindView(R.id.add_skill_field_bt)
        Button addSkillFieldBt;

        public SkillFieldHeadViewHolder(View view) {
            super(view);
            view.getContext();
            ButterKnife.bind(this, view);
        }
    }
}
