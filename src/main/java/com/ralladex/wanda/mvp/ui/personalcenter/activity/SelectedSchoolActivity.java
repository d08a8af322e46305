/*
 * Lets the user search schools by keyword and hands the chosen school back to the activity that
 * opened this one. start opens the screen for a result and carries a position value that comes
 * back unchanged. Each edit of the search box resets page to 1 and asks the presenter for that
 * page. showSchools fills or extends the adapter and advances page, and reaching the end of the
 * list requests the next page for the same keyword. Tapping a row returns the school's name and id
 * with that position, then closes the screen.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.SchoolContract;
import com.ralladex.wanda.mvp.presenter.SchoolPresenter;
import com.ralladex.wanda.mvp.bean.SchoolBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.SelectedSchoolAdapter;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

public class SelectedSchoolActivity extends BaseActivity<SchoolPresenter> implements SchoolContract.View2, ItemClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rcv_school)
    RecyclerView rcvSchool;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_course_list_cancle)
    TextView tvCourseListCancle;
    private SelectedSchoolAdapter adapter;
    /**
     * Last trimmed search text; the load-more listener reuses it so that later pages match the
     * first one.
     */
    private String searchKeyword;
    /**
     * Next page to request; set to 1 for each new keyword and increased by showSchools after each
     * non-empty result, so once pages 1 and 2 have arrived it holds 3.
     */
    private Integer page;
    /**
     * Value taken from the launching intent and put back unchanged into the result.
     */
    private int position;
    /**
     * Request code used by start, and result code set when a school is picked; callers compare
     * against these two constants.
     */
    public static final int REQUEST_SELECT_SCHOOL = 0x2f5;
    public static final int SCHOOL_RESULT_CODE = 0x1a6;


    @Override
    protected void initViews() {
        // Injects dependencies through the activity component; the search calls below use the
        // mPresenter this provides.
        this.getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_school;
    }

    @Override
    protected void initData() {

        // Defaults to 0 when the caller supplied no position.
        position = getIntent().getIntExtra("position", 0);
        ivDelete.setVisibility(View.VISIBLE);
        tvCourseListCancle.setVisibility(View.VISIBLE);

        adapter = new SelectedSchoolAdapter();

        rcvSchool.setLayoutManager(new LinearLayoutManager(this.mContext));
        rcvSchool.setAdapter(adapter);
        adapter.setItemClickListener(this);

        // onLoadMore requests the stored page with the current keyword, but only while the adapter
        // reports that it can load more.
        rcvSchool.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onLoadMore() {
                if (adapter.canLoadMore()) {
                    mPresenter.searchSchools(page, searchKeyword);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so input made only of spaces counts as empty and clears the list
                // instead of searching.
                searchKeyword = editable.toString().trim();
                // The icon reads the untrimmed text, so it shows only for a truly empty box; typed
                // spaces hide it even though no search runs.
                ivIcon.setVisibility(TextUtils.isEmpty(editable) ? View.VISIBLE : View.INVISIBLE);

                if (TextUtils.isEmpty(searchKeyword)) {
                    adapter.clearItems();
                    adapter.notifyDataSetChanged();
                } else {
                    // A keyword change always restarts at page 1, so the next showSchools call
                    // replaces the list rather than appending to it.
                    page = 1;
                    mPresenter.searchSchools(page, searchKeyword);
                }
            }
        });

    }

    /**
     * The result reaches the caller's onActivityResult with SCHOOL_RESULT_CODE only when a school
     * is picked; cancel or back finishes without the school extras.
     */
    public static void start(Activity context, int position) {
        Intent intent = new Intent(context, SelectedSchoolActivity.class);
        intent.putExtra("position", position);
        context.startActivityForResult(intent, REQUEST_SELECT_SCHOOL);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {

    }

    @OnClick({R.id.iv_delete, R.id.tv_course_list_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Emptying the text fires afterTextChanged, which clears the list and shows the
                // icon again.
                etSearch.setText("");
                break;
            case R.id.tv_course_list_cancle:
                this.finish();
                break;
        }
    }

    @Override
    public void showSchools(List<SchoolBean> data) {
        // A null or empty first page empties the list; a later one leaves it. page stays unchanged.
        if (data == null || data.size() == 0) {
            if (page == 1) {
                adapter.clearItems();
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // Page 1 replaces the items and any later page appends. For example, a new keyword returns
        // 10 rows while page is 1, so they replace the list and page becomes 2; the next load-more
        // call fetches page 2 and appends to it.
        if (page == 1) {
            adapter.addRefreshData(data);
        } else {
            adapter.addLoadMoreData(data);
        }
        adapter.notifyDataSetChanged();
        page++;
    }

    @Override
    public void onItemOnClickListener(View view) {
        // A tap that Utils.isDoubleClick reports as a repeat is ignored, so a quick second tap
        // does not set the result again.
        if (Utils.isDoubleClick()) {
            return;
        }
        // Reads the SchoolBean stored as the tag of the clicked row view.
        SchoolBean bean = (SchoolBean) view.getTag();
        Intent data = new Intent();
        data.putExtra("name", bean.getName());
        data.putExtra("position", position);
        data.putExtra("id", bean.getSchoolId());
        setResult(SCHOOL_RESULT_CODE, data);
        this.finish();
    }
}
