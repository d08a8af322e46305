/*
 * Shows search results inside SerchActivity: search picks one of three presenter loads by the
 * activity's searchType, and the matching show callback turns the returned questions, circles or
 * experts into Searchbean rows tagged with that type. The load-state frame shows the empty panel,
 * the result list or, for network and HTTP errors, the error panel. Tapping a row opens the
 * question or expert detail page by id, then reports the row to the selected-item listener.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.bean.CircleDetailsBean;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.bean.Searchbean;
import com.ralladex.wanda.mvp.contract.CircleExpertContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.CommunityPresenter;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.activity.SerchActivity;
import com.ralladex.wanda.mvp.ui.main.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @function:搜索结果列表页面
 */

public class SearchListFragment extends BaseFragment<CommunityPresenter> implements AdapterView.OnItemClickListener, CircleExpertContract.View2 {


    @BindView(R.id.lv_search_list)
    ListView lvSearchList;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    private SerchActivity searchActivity;
    private SearchResultAdapter resultAdapter;
    private List<Searchbean> searchResults;
    /**
     * Optional; when it is unset, item clicks still navigate but nothing is reported.
     */
    private OnSearchItemSelectedListener itemSelectedListener;

    public void setItemSelectedListener(OnSearchItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_list;
    }

    private void initView() {
        searchActivity = (SerchActivity) activity;
        showOnlyView(flLoadState, currencyEmpty); //默认显示空页面
    }

    @Override
    protected void initData() {
        initView();
        // The adapter keeps this list object, so every show method clears and refills it in place
        // rather than replacing it.
        searchResults = new ArrayList<>();
        resultAdapter = new SearchResultAdapter(activity, searchResults);
        lvSearchList.setAdapter(resultAdapter);
        lvSearchList.setOnItemClickListener(this);
    }

    public void search(String keyword) {
        // searchType 2 searches circles (page 1), 3 searches experts, any other value searches
        // home questions.
        if (searchActivity.searchType == 2) {
            presenter.loadCircleDetails(1, keyword);
        } else if (searchActivity.searchType == 3) {
            presenter.loadExperts(keyword);
        } else {
            presenter.loadHomeQuestions(keyword);
        }
    }

    @Override
    public void showHomeQuestions(List<HomeInterlocutionBean> list) {
        searchResults.clear();
        // An empty result shows the empty panel, and any non-empty result switches the frame to
        // the list; for example, 3 questions give 3 rows.
        updateStateView(list);
        for (HomeInterlocutionBean i : list) {
            Searchbean searchbean = new Searchbean();
            // Every result is tagged with its search type ("1" questions), the type the history
            // is read by.
            searchbean.setType(String.valueOf(1));
            // Content is the question text and id is the question id, which onItemClick later
            // passes as questionId.
            searchbean.setContent(i.getQuestion());
            searchbean.setId(i.getQuestionId());
            searchResults.add(searchbean);
        }
        resultAdapter.notifyDataSetChanged();
    }

    private void updateStateView(List<?> list) {
        // Null and zero-size lists both select the empty panel; anything else selects the result
        // list.
        if (list == null || list.size() == 0) {
            showOnlyView(flLoadState, currencyEmpty);
        } else {
            showOnlyView(flLoadState, lvSearchList);
        }
    }

    @Override
    public void showCircleDetails(List<CircleDetailsBean> list) {
        searchResults.clear();
        updateStateView(list);
        for (CircleDetailsBean i : list) {
            Searchbean searchbean = new Searchbean();
            // Circle rows carry type "2", the title and the community id.
            searchbean.setType(String.valueOf(2));
            searchbean.setContent(i.getTitle());
            searchbean.setId(i.getCommunityId());
            searchResults.add(searchbean);
        }
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void showExperts(List<ExpertListBean> list) {
        searchResults.clear();
        updateStateView(list);
        for (ExpertListBean i : list) {
            Searchbean searchbean = new Searchbean();
            // Expert rows carry type "3", the nick name and the account id, which the expert
            // detail page reads as accountId.
            searchbean.setType(String.valueOf(3));
            searchbean.setContent(i.getNickName());
            searchbean.setId(i.getAccountId());
            searchResults.add(searchbean);
        }
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
         //跳转到相应的详情页面
        int resultId = searchResults.get(position).getId();
        // Position indexes searchResults directly because this list has no header. Type 1 opens
        // question details, type 2 opens no page, and any other type, 3 included, opens expert
        // details with the id as accountId.
        if (searchActivity.searchType == 1) {
            //问题详情
            startActivity(new Intent(context, HomeProblemDetailsActivity.class).putExtra("questionId", resultId));
        } else if (searchActivity.searchType != 2) {
            //专家详情
            Intent intent = new Intent(activity, HomeExpertDataActivity.class);
            intent.putExtra("accountId", resultId);
            startActivity(intent);
        }
        // The listener is told after navigation for every type, circles included;
        // SearchHistoryFragment implements this callback and adds the row to history.
        if (itemSelectedListener != null)
            itemSelectedListener.onItemSelected(searchResults.get(position));
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // Only network and HTTP error codes switch to the error panel; other errors leave the
        // current view shown.
        if (throwable.code == ExceptionHandle.NETWORK_ERROR || throwable.code == ExceptionHandle.HTTP_ERROR)
            showOnlyView(flLoadState, currencyError);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Callback for a chosen search result; it receives the whole Searchbean, so its type, text and
     * id are all available.
     */
    public interface OnSearchItemSelectedListener {
        void onItemSelected(Searchbean keyword);
    }
}
