/*
 * Renders the expert-profile row that lists an expert's skill domains as tabs and shows the
 * service details of the selected domain. onBindViewHolder casts the item to
 * HomeExpertDataSkillList and passes its list to bindTabs. bindTabs rebuilds the tabs and installs
 * a selection listener that fills the price, schedule, service type and introduction texts from
 * the matching HomeExpertDataSkillBean. It then selects the first tab, so those texts are filled
 * at once. Tab positions and list indices must stay aligned, because the listener maps a tab back
 * to its bean by position.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.bean.HomeExpertDataSkillBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataSkillList;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.utils.SpannableStringUtils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

import java.util.List;

public class HomeExpertDataSkillProvider extends ItemViewProvider {
    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items routed here must be HomeExpertDataSkillList; bindData uses only its inner list.
        bindData((ExpertDataSkillViewHolder) holder, (HomeExpertDataSkillList) item);
    }

    @NonNull
    protected ExpertDataSkillViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.expertdata_skill_item, parent, false);
        return new ExpertDataSkillViewHolder(view);
    }

    protected void bindData(@NonNull ExpertDataSkillViewHolder holder, @NonNull HomeExpertDataSkillList list) {
        holder.bindTabs(list.getList());
    }

    /**
     * When the view's context is a HomeExpertDataActivity, the selected tab index is reported back
     * to it through setPosition (the expert information page's fragments show the section too).
     */
    public static class ExpertDataSkillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.expert_skill_tablayout)
        TabLayout expertSkillTablayout;
        @BindView(R.id.expertdata_service_price)
        TextView expertdataServicePrice;
        @BindView(R.id.expertdata_service_time)
        TextView expertdataServiceTime;
        @BindView(R.id.expertdata_service_type)
        TextView expertdataServiceType;
        @BindView(R.id.expertdata_service_introduction)
        TextView expertdataServiceIntroduction;
        @BindView(R.id.expertdata_introduction_txt)
        TextView expertdataIntroductionTxt;
        /**
         * Null when the host is not a HomeExpertDataActivity; in that case tab changes are not
         * reported anywhere.
         */
        private final HomeExpertDataActivity activity;
        public ExpertDataSkillViewHolder(View view) {
            super(view);
            activity = view.getContext() instanceof HomeExpertDataActivity ? (HomeExpertDataActivity) view.getContext() : null;
            ButterKnife.bind(this, view);
        }

        public void bindTabs(final List<HomeExpertDataSkillBean> tabs) {
            // A recycled holder still carries a listener that captured the previous list. Clearing
            // it first leaves exactly one listener, bound to the current tabs. Removing the old
            // tabs keeps positions aligned with the new list.
            expertSkillTablayout.clearOnTabSelectedListeners();
            expertSkillTablayout.removeAllTabs();
            // One tab is added per bean in list order, so tab position n maps to tabs.get(n).
            for (HomeExpertDataSkillBean bean : tabs) {
                expertSkillTablayout.addTab(expertSkillTablayout.newTab().setText(bean.getDomainName()));
            }
            expertSkillTablayout.setTabMode(TabLayout.MODE_FIXED);

            expertSkillTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Each service flag equal to 1 adds a colored label with its price to the
                    // price text and a name to the type text, in the order ask, offline, online.
                    // E.g. isAsk 1, isOffline 0, isOnline 1 with askPrice 5 and onlinePrice 2
                    // yields the price text 向TA提问5元/题 在线咨询2元/分钟 and the type text 向TA提问,在线咨询.
                    HomeExpertDataSkillBean bean = tabs.get(tab.getPosition());
                    CharSequence priceText = null;
                    SpannableStringBuilder builder = null;
                    String typeText = null;
                    if (bean.getIsAsk() == 1) {
                        builder = new SpannableStringUtils.Builder().append("向TA提问")
                                .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.app_item_text_cl))
                                .append(bean.getAskPrice() + "元/题 ").create();
                        priceText = builder;
                        typeText = "向TA提问";
                    }
                    // Whenever priceText is non-null at this point, builder is the same object, so
                    // the else branch can append to builder. SpannableStringBuilder.append changes
                    // the builder in place and returns it.
                    if (bean.getIsOffline() == 1) {
                        if (priceText == null) {
                            builder = new SpannableStringUtils.Builder().append("线下预约")
                                    .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.app_item_text_cl))
                                    .append(bean.getOfflinePrice() + "元/次 ").create();
                            priceText = builder;
                        } else {
                            builder = builder.append(new SpannableStringUtils.Builder().append("线下预约")
                                    .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.app_item_text_cl))
                                    .append(bean.getOfflinePrice() + "元/次 ").create());
                            priceText = builder;
                        }
                        // A blank type text restarts from empty; otherwise a comma is added before
                        // the offline name, so the names never begin with a separator.
                        if (TextUtils.isEmpty(typeText)) {
                            typeText = "";
                        } else {
                            typeText += ",";
                        }
                        typeText += "线下预约";
                    }
                    if (bean.getIsOnline() == 1) {
                        if (TextUtils.isEmpty(typeText)) {
                            typeText = "在线咨询";
                        } else {
                            typeText += ",在线咨询";
                        }
                        // If neither earlier flag was set, a fresh span starts here. Otherwise
                        // builder still holds the earlier segments and receives the online segment
                        // at its end.
                        if (priceText == null) {
                            priceText = new SpannableStringUtils.Builder().append("在线咨询")
                                    .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.app_item_text_cl))
                                    .append(bean.getOnlinePrice() + "元/分钟").create();
                        } else {
                            priceText = builder.append(new SpannableStringUtils.Builder().append("在线咨询")
                                    .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.app_item_text_cl))
                                    .append(bean.getOnlinePrice() + "元/分钟").create());
                        }
                    }

                    // When no flag equals 1, the price line is cleared instead of keeping the
                    // previously selected tab's text.
                    expertdataServicePrice.setText(priceText == null ? "" : priceText);
                    // Each weekday digit is replaced in turn. The inserted names contain no
                    // digits, so later replacements never alter earlier output; e.g. 1,3,5 becomes
                    // 周一,周三,周五.
                    String timeText = bean.getServiceTime().replace("1", "周一")
                            .replace("2", "周二")
                            .replace("3", "周三")
                            .replace("4", "周四")
                            .replace("5", "周五")
                            .replace("6", "周六")
                            .replace("7", "周日");
                    expertdataServiceTime.setText(TextUtils.isEmpty(timeText) ? "" : timeText);
                    expertdataServiceType.setText(TextUtils.isEmpty(typeText) ? "" : typeText);
                    expertdataIntroductionTxt.setText(TextUtils.isEmpty(bean.getSelfIntroduction()) ? "" : bean.getSelfIntroduction());
                    expertdataServiceIntroduction.setText(TextUtils.isEmpty(bean.getServiceAdvantage()) ? "" : bean.getServiceAdvantage());
                    // Passes the selected index to HomeExpertDataActivity.setPosition; other hosts
                    // receive nothing.
                    if (activity != null) activity.setPosition(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Delegating here lets select() on an already-selected tab still fill in the
                    // details.
                    onTabSelected(tab);
                }
            });
            // TabLayout selects the first tab added to an empty layout, which happens before the
            // listener exists. This select() therefore arrives as a reselect, which fills the
            // details for tab 0. The list must not be empty, because getTabAt(0) would then return
            // null.
            expertSkillTablayout.getTabAt(0).select();
        }
    }
}
