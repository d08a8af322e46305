/*
 * Shows the home screen's grid of field shortcuts as one RecyclerView item, built from a list of
 * HomeFieldBean. The provider inflates the item layout into an AllFuctionViewHolder and hands the
 * whole list to bindData. bindData writes each field's name and id into the fixed TextViews of two
 * rows. A click on one of those views reads back what bindData stored and opens the course list
 * for that field, while the 'more' view opens the feature list screen. Clicks on field views do
 * something only after bindData has tagged them.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.ui.main.activity.CourseListActivity;
import com.ralladex.wanda.mvp.ui.main.activity.MoreFeaturesActivity;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

import java.util.List;

public class AllFuctionProvider extends ItemViewProvider<List<HomeFieldBean>,
    AllFuctionProvider.AllFuctionViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull AllFuctionViewHolder holder,
        @NonNull List<HomeFieldBean> listFieldBeen) {
        bindViewHolder(holder, listFieldBeen);
    }

    @NonNull
    @Override
    protected AllFuctionViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Delegates to createViewHolder, which a subclass may override to change how the holder is
        // built.
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected AllFuctionViewHolder createViewHolder(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view to its parent itself.
        View view = inflater.inflate(R.layout.item_home_all_fuction, parent, false);
        return new AllFuctionViewHolder(view);
    }

    protected void bindViewHolder(@NonNull AllFuctionViewHolder holder,
        @NonNull List<HomeFieldBean> listFieldBeen) {
        holder.bindData(listFieldBeen);
    }

    class AllFuctionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_container_one)
        LinearLayout llContainerOne;
        @BindView(R.id.ll_container_two)
        LinearLayout llContainerTwo;

        public AllFuctionViewHolder(View itemView) {
            super(itemView);
            // Fills llContainerOne and llContainerTwo by their ids and wires the eight click
            // targets to onViewClicked.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.td_of_duty_field_psychology, R.id.td_job_hunting_application, R.id
            .td_career_management, R.id.td_market, R.id.td_operation, R.id.td_product, R.id
            .td_finance, R.id.tv_home_more})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.td_of_duty_field_psychology://职场心理
                case R.id.td_job_hunting_application://求职应用
                case R.id.td_career_management://职业管理
                case R.id.td_market://市场
                case R.id.td_operation://运营
                case R.id.td_product://产品
                case R.id.td_finance://财务
                    // Reads the tags bindData set. The plain tag holds the domain, and the tag
                    // keyed by the view's own id holds its list index. A view that no list entry
                    // bound has no tags, and its click is ignored.
                    Object domainTag = view.getTag();
                    Object positionTag = view.getTag(view.getId());
                    if (domainTag == null || positionTag == null) {
                        break;
                    }
                    int domainId = (int) domainTag;
                    // The clicked TextView's visible text is passed on as the field name, so it
                    // must still hold what bindData wrote.
                    final String domainName = ((TextView) view).getText().toString();
                    final int position = (int) positionTag;
                    CourseListActivity.start(itemView.getContext(), true,
                        domainId, domainName, position, 0);
                    break;
                case R.id.tv_home_more://更多功能
                    Intent intent = new Intent(itemView.getContext(), MoreFeaturesActivity.class);
                    itemView.getContext().startActivity(intent);
                    break;
            }
        }

        public void bindData(List<HomeFieldBean> mHomeFieldList) {
            // Fills the first row's children in order. Child i gets entry i, with the domain as
            // its plain tag and i as the tag under its own id. The list must hold at least as many
            // entries as this row has children. Example: with four children and seven entries,
            // entries 0 to 3 go here.
            for (int i = 0; i < llContainerOne.getChildCount(); i++) {
                TextView textView = (TextView) llContainerOne.getChildAt(i);
                textView.setText(mHomeFieldList.get(i).getDomainName());
                textView.setTag(mHomeFieldList.get(i).getDomain());
                textView.setTag(textView.getId(), i);
            }
            // the last child of the second row keeps its own text
            for (int i = 0; i < llContainerTwo.getChildCount(); i++) {
                TextView textView = (TextView) llContainerTwo.getChildAt(i);
                // Entries continue where the first row stopped, so with four first-row children,
                // child i of the second row takes entry 4 + i. Children with no matching entry,
                // and the row's last child, are not touched and keep their earlier text and tags.
                // Example: with seven entries and four second-row children, children 0 to 2 get
                // entries 4 to 6.
                if (llContainerOne.getChildCount() + i < mHomeFieldList.size() && i != (llContainerTwo
                    .getChildCount() - 1)) {
                    textView.setText(mHomeFieldList.get(llContainerOne.getChildCount() + i)
                        .getDomainName());
                    textView.setTag(mHomeFieldList.get(llContainerOne.getChildCount() + i)
                        .getDomain());
                    textView.setTag(textView.getId(), llContainerOne.getChildCount() + i);
                }
            }
        }
    }
}
