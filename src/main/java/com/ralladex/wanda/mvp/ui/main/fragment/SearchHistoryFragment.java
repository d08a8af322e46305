/*
 * Lists past searches for SerchActivity. initData sends the activity's search type as a keyword to
 * the presenter's saveSearchKeyword, and showSearchHistory fills the list from stored Searchbean
 * records in reverse of the order they arrive. Tapping a row copies its text into the activity's
 * search box; a footer button clears both the stored and the shown history. Searchbean rows passed
 * to onItemSelected, the SearchListFragment listener callback, are added to history, and onDestroy
 * closes the presenter's cache manager.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.bean.Searchbean;
import com.ralladex.wanda.mvp.contract.SearchContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.SearchPresenter;
import com.ralladex.wanda.mvp.ui.main.activity.SerchActivity;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * @function:搜索任务提示列表页面
 */

public class SearchHistoryFragment extends BaseFragment<SearchPresenter> implements AdapterView.OnItemClickListener, SearchContract.View2
        , SearchListFragment.OnSearchItemSelectedListener {

    @BindView(R.id.lv_search_history)
    ListView lvSearchHistory;
    /**
     * Host activity, cast in initView; the fragment only works inside a SerchActivity, otherwise
     * the cast throws ClassCastException.
     */
    private SerchActivity searchActivity;
    private String currentKeyword;
    private View footerView;
    private ArrayList<String> historyList;
    private ArrayAdapter historyAdapter;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    private void initView() {
        searchActivity = (SerchActivity) activity;
    }

    @Override
    protected void initData() {
        initView();
        currentKeyword = String.valueOf(searchActivity.getSearchType());
        search(currentKeyword);
    }

    /**
     * 添加尾布局
     */
    private void addFooterView() {
        // Inflated with no parent and added before setAdapter, which ListView on older Android
        // versions requires for footers; this is why showSearchHistory calls this method first.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_search_footview, null);
        Button button = (Button) footerView.findViewById(R.id.btn_search_clear_history);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除搜索历史
                presenter.clearHistory();
                // historyList is the adapter's backing list, so clearing it in place and notifying
                // is enough to empty the view.
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
            }
        });
        lvSearchHistory.addFooterView(footerView);
    }

    @Override
    public void showSearchHistory(RealmResults<Searchbean> results) {
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        historyList.clear();
        for (Searchbean i : results) {
            // Inserting at 0 reverses the result order: results A, B, C are shown as C, B, A.
            historyList.add(0, i.getContent());
        }
        if (historyAdapter == null) {
            addFooterView();
            historyAdapter = new ArrayAdapter(activity, R.layout.item_search_history, historyList);
            lvSearchHistory.setAdapter(historyAdapter);
            lvSearchHistory.setOnItemClickListener(this);
        } else {
            historyAdapter.notifyDataSetChanged();
        }
        // INVISIBLE keeps the footer's space while hiding the clear button when nothing is listed.
        footerView.setVisibility(historyList.size() == 0 ? View.INVISIBLE : View.VISIBLE);//清空所有历史是尾布局顺便不显示
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EditText searchEdit = ((SerchActivity) activity).getSearchEdit();
        // Only TextView rows are copied; the cursor is then placed after the last character.
        if (view instanceof TextView) {
            searchEdit.setText(((TextView) view).getText());
            searchEdit.setSelection(((TextView) view).getText().length());
        }
    }

    public void search(String keyword) {
        this.currentKeyword = keyword;
        presenter.saveSearchKeyword(keyword);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }

    @Override
    public void onItemSelected(Searchbean type) {
        presenter.addSearchHistory(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.getCacheManager().close();
    }
}
