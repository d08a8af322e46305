/*
 * Pages through an expert's courses and shows them under a single heading row. initData registers
 * providers for the heading String and CourseBean rows, then posts the first presenter.loadCourses
 * call. A scroll listener requests further pages when hasMore allows. Results arrive in
 * showCourses, which picks the state view on the first page, appends rows and advances page;
 * showError clears loading. page, loading and the last received courses list are the state these
 * callbacks share.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.contract.ExpertCourseContract;
import com.ralladex.wanda.mvp.presenter.ExpertCoursePresenter;
import com.ralladex.wanda.mvp.bean.CourseBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;
import com.ralladex.wanda.mvp.ui.main.activity.CourseDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertInformationActivity;
import com.ralladex.wanda.mvp.ui.main.adapter.ColorDividerDecoration;
import com.ralladex.wanda.mvp.ui.main.adapter.ExpertCourseHeadProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.ExpertCourseListProvider;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

public class ExpertCourseFragment extends BaseFragment<ExpertCoursePresenter> implements ExpertCourseContract.ExpertCourseView, ItemClickListener {


    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;


    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Set by a cast in initVariables, so the host must be HomeExpertInformationActivity; it
     * supplies the account id for every request.
     */
    private HomeExpertInformationActivity activity;
    /**
     * Next page to request; it starts at 1 and rises after every showCourses call, even an empty
     * one.
     */
    private int page = 1;
    /**
     * Set when a load-more request goes out and cleared by showCourses or showError, so repeated
     * scroll events cannot stack requests.
     */
    private boolean loading = false;
    /**
     * Holds only the last page received, and is used only for its size in hasMore.
     */
    private List<CourseBean> courses;

    @Override
    protected int getLayoutId() {
        return R.layout.currency_recyclerview_fragment;
    }

    private void initVariables() {
        activity = (HomeExpertInformationActivity) hostActivity;
    }

    @Override
    protected void initViews() {
        initVariables();
        // Injection runs here, ahead of initData, whose posted load and scroll callbacks call
        // presenter.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // The String row is the heading that showCourses adds before the first page.
        adapter.register(String.class, new ExpertCourseHeadProvider());
        ExpertCourseListProvider expertCourseFrProvider = new ExpertCourseListProvider(getActivity());
        adapter.register(CourseBean.class, expertCourseFrProvider);
        // Taps on course rows come back to onItemOnClickListener.
        expertCourseFrProvider.setListener(this);
        currencyRecyFr.setLayoutManager(new LinearLayoutManager(context));
        currencyRecyFr.setAdapter(adapter);
        ColorDividerDecoration decoration = new ColorDividerDecoration(context, R.color.color_bdbdbd, R.dimen.y1, LinearLayoutManager.VERTICAL);
        // Dividers go only between rows, not above the first or below the last.
        decoration.setShowFirstDivider(false);
        decoration.setShowLastDivider(false);
        currencyRecyFr.addItemDecoration(decoration);
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onLoadMore() {
                if (hasMore()) {
                    loading = true;
                    // page already points at the next page, because showCourses incremented it.
                    presenter.loadCourses(page, activity.getAccountId());
                }
            }
        });
        // The first page is requested on a later pass of the main loop, after initData has
        // returned.
        currencyRecyFr.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadCourses(page, activity.getAccountId());
            }
        });
    }

    // 每页10条，上一页满页时才继续加载
    public boolean hasMore() {
        // For example, a page of 10 courses allows a request for the next page; a page of 7, an
        // empty page or a null list stops further loads.
        return !loading && courses != null && courses.size() == 10;
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // Clearing loading lets a later scroll retry the same page, since page was not advanced.
        loading = false;
        switchStateView(flLoadState, currencyError);
    }


    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
    }

    @Override
    public void showCourses(List<CourseBean> courses) {
        loading = false;
        this.courses = courses;
        // Only the first page decides between the empty and list states and adds the heading, so
        // the heading appears once.
        if (page == 1) {
            if (courses == null || courses.size() == 0) {
                switchStateView(flLoadState, currencyEmpty);
            } else {
                switchStateView(flLoadState, currencyRecyFr);
                items.add("主讲课程");
            }
        }
        // Once page 1 returns, the next request asks for page 2, and so on.
        page++;
        // A null list adds no rows but still advances page and refreshes the adapter.
        if (courses != null) items.addAll(courses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemOnClickListener(View v) {
        // Repeated quick taps are dropped before the details screen opens.
        if (Utils.isDoubleClick()) return;
        // Expects the row's tag to be an Integer subject id; a null tag throws on unboxing, and
        // any other type throws ClassCastException.
        int subjectId = (int) v.getTag();
        CourseDetailsActivity.start(hostActivity,subjectId);
    }
}
