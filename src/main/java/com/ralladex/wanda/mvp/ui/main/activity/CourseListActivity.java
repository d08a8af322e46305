/*
 * Shows a paged course list that the user can narrow by domain, price range, sort order and search
 * keyword. Every filter change sets page to 1, turns on the refresh spinner and calls loadCourses,
 * which passes page, domainId, priceRange, sortOrder and keyword to the presenter. onCoursesLoaded
 * then replaces or appends the adapter data, depending on whether page is 1, and advances page.
 * The ranking and price popups are built in initData, but the domain popup exists only after
 * onDomainsLoaded runs, and that happens only when the intent's show extra is true. Tapping a
 * course saves it to search history before its details screen opens.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.CourseListContract;
import com.ralladex.wanda.mvp.presenter.CourseListPresenter;
import com.ralladex.wanda.mvp.bean.CourseBean;
import com.ralladex.wanda.mvp.bean.DoMainBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.Searchbean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;
import com.ralladex.wanda.mvp.ui.main.adapter.ColorDividerDecoration;
import com.ralladex.wanda.mvp.ui.main.adapter.CourseClassifyOneAdapter;
import com.ralladex.wanda.mvp.ui.main.adapter.CourseClassifyTwoAdapter;
import com.ralladex.wanda.mvp.ui.main.adapter.CourseListAdapter;
import com.ralladex.wanda.utils.FilterUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.dialog.CustomPopupWindow;
import com.ralladex.wanda.widget.dialog.OnPopUpWindowDismissListener;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;
import com.ralladex.wanda.widget.textview.TextDrawable;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends BaseActivity <CourseListPresenter> implements CourseListContract.CourseListView, ItemClickListener {

    @BindView(R.id.tv_course_list_comprehensive_ranking)
    TextDrawable tvCourseListComprehensiveRanking;
    @BindView(R.id.tv_course_list_filtrate)
    TextDrawable tvCourseListFiltrate;
    @BindView(R.id.tv_course_list_cancle)
    TextView tvCourseListCancel;
    @BindView(R.id.tv_course_list_all)
    TextDrawable tvCourseListAll;
    @BindView(R.id.currency_error_img)
    ImageView currencyErrorImg;
    @BindView(R.id.currency_error_txt)
    TextView currencyErrorTxt;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.btn_currency_reload)
    Button btnCurrencyReload;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwipFr;
    private CustomPopupWindow comprehensiveRankingPopup;
    private CustomPopupWindow filtratePopup;
    private CustomPopupWindow domainPopup;
    private CourseClassifyOneAdapter classifyOneAdapter;
    /**
     * Position of the chosen top-level domain as shown in the popup, where position 0 is the "all
     * courses" entry that onDomainsLoaded inserts.
     */
    private int selectedDomainIndex;
    private CourseClassifyTwoAdapter classifyTwoAdapter;
    /**
     * Next page to request. Every refresh and filter change resets it to 1, and each completed
     * load increments it.
     */
    private Integer page;
    private CourseListAdapter courseAdapter;
    /**
     * Null means no domain filter. Both a 0 id extra and the -1 "all courses" entry map to null.
     */
    private Integer domainId;
    /**
     * Null for the default ranking; otherwise "asc" or "desc" from the ranking popup.
     */
    private String sortOrder;
    /**
     * Null when no price filter is set; otherwise "0", a "low-high" range such as "50-100", or
     * "1000", chosen by the tag of the price option.
     */
    private String priceRange;
    /**
     * Trimmed search text, updated by the search action and by every text change.
     */
    private String keyword;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.et_search)
    EditText etSearch;

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    protected void initData() {
        // Keeps the keyboard hidden when the screen opens and resizes the window when the keyboard
        // appears, so the list stays above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The ranking popup is built here and the price popup a few lines below. onViewClicked
        // relies on both being non-null in its domain branch.
        initRankingPopup();
        tvCourseListCancel.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        boolean show = intent.getBooleanExtra("show", false);
        // Domains are requested only when show is true. Otherwise the domain selector and its
        // divider are hidden, and domainPopup stays null.
        if (show) {
            mPresenter.loadDomains();
        } else {
            tvCourseListAll.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        int id = intent.getIntExtra("id", 0);
        // An id of 0, which is also the default when the extra is absent, means no domain filter.
        domainId = id == 0 ? null : id;
        String name = intent.getStringExtra("name");
        initFiltratePopup();
        initRecycler();
        // The search key reloads from page 1 with the current text. Returning false lets the
        // editor go on with its own handling of the action.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString().trim();
                    currencySwipFr.setRefreshing(true);
                    page = 1;
                    loadCourses();
                }
                return false;
            }
        });
        // The domain label takes the caller's name only when a domain was passed and the selector
        // is visible.
        if (domainId != null && tvCourseListAll.getVisibility() == View.VISIBLE) {
            tvCourseListAll.setText(name);
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reloads from page 1 with the new text, so typing sends one request per
                // change.
                keyword = s.toString().trim();
                currencySwipFr.setRefreshing(true);
                page = 1;
                loadCourses();
            }
        });
        FilterUtils.setEtFilter(etSearch);
    }

    private void initRecycler() {
        // Posted to the view's queue, so the first load and the spinner start only once the layout
        // is attached.
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                currencySwipFr.setRefreshing(true);
                page = 1;
                loadCourses();
            }
        });
        currencySwipFr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always goes back to page 1, so onCoursesLoaded replaces the list
                // instead of appending to it.
                page = 1;
                currencySwipFr.setRefreshing(true);
                loadCourses();
            }
        });
        currencyRecyFr.setLayoutManager(new LinearLayoutManager(mContext));
        courseAdapter = new CourseListAdapter();
        courseAdapter.setItemListener(this);
        currencyRecyFr.setAdapter(courseAdapter);
        // The flags hide the dividers above the first row and below the last, leaving lines only
        // between rows.
        ColorDividerDecoration decoration = new ColorDividerDecoration(mContext, R.color.color_dcdcdc, R.dimen.y1, 1);
        decoration.setShowLastDivider(false);
        decoration.setShowFirstDivider(false);
        currencyRecyFr.addItemDecoration(decoration);
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                // Reaching the end requests the page that onCoursesLoaded has already advanced to,
                // and only when the adapter says more can be loaded.
                if (courseAdapter.canLoadMore()) {
                    loadCourses();
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
            }
        });

    }

    private void initFiltratePopup() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_course_filtrate, null);
        filtratePopup = new CustomPopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filtratePopup.setOnPopUpWindowDismissListener(new OnPopUpWindowDismissListener() {
            @Override
            public void onDismiss() {
                if (tvCourseListFiltrate != null) {
                    tvCourseListFiltrate.setTextColor(ContextCompat.getColor(mContext, R.color.color_888888));
                    tvCourseListFiltrate.setDrawableRight(R.drawable.click_down_img);
                }
            }
        });
        RelativeLayout ll_price = (RelativeLayout) v.findViewById(R.id.rl_price_contain);
        // Tapping the transparent area around the options closes the popup without changing the
        // filter.
        View fl_transparent = v.findViewById(R.id.fl_transparent);
        fl_transparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filtratePopup.dismiss();
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            private ViewParent parent;

            @Override
            public void onClick(View v) {
                // The parent is read on each tap so the sibling options can be restyled together.
                parent = v.getParent();
                // When the tapped option's text colors match the green selected state, it returns
                // to the default look and the price filter is cleared. The filter label then shows
                // the all-prices string.
                if (((TextView) v).getTextColors() == ContextCompat.getColorStateList(mContext, R.color.color_42bd55)) {
                    ((TextView) v).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                    v.setBackgroundResource(R.drawable.tv_border_default6);
                    priceRange = null;
                } else {
                    if (parent instanceof ViewGroup) {
                        for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                            TextView childAt = (TextView) ((ViewGroup) parent).getChildAt(i);
                            // Restyles each sibling so that only the tapped option looks selected:
                            // green text and the selected border for it, default text and border
                            // for the rest.
                            childAt.setTextColor(childAt != v ? ContextCompat.getColor(mContext, R.color.color_333333) : ContextCompat.getColor(mContext, R.color.color_42bd55));
                            childAt.setBackgroundResource(childAt != v ? R.drawable.tv_border_default6 : R.drawable.tv_border_selected6);
                        }
                    }
                    // The tag is the option's index among the text children, set by the loop at
                    // the end of this method. For example, the third option has tag 2 and sets
                    // "50-100". A tag outside 0 to 5 leaves priceRange unchanged.
                    switch ((int) v.getTag()) {
                        case 0:
                            priceRange = String.valueOf(0);
                            break;
                        case 1:
                            priceRange = "0-50";
                            break;
                        case 2:
                            priceRange = "50-100";
                            break;
                        case 3:
                            priceRange = "100-500";
                            break;
                        case 4:
                            priceRange = "500-1000";
                            break;
                        case 5:
                            priceRange = String.valueOf(1000);
                            break;
                    }
                }
                // The filter label shows the tapped option's text, or the all-prices string once
                // the filter has been cleared.
                tvCourseListFiltrate.setText(TextUtils.isEmpty(priceRange) ? getString(R.string.all_price) : ((TextView) v).getText().toString());
                filtratePopup.dismiss();
                page = 1;
                currencySwipFr.setRefreshing(true);
                loadCourses();
            }
        };
        // j counts only TextView children, so other children in the container do not shift the
        // tags that the listener switches on.
        int j = 0;
        for (int i = 0; i < ll_price.getChildCount(); i++) {
            View o = ll_price.getChildAt(i);
            if (o instanceof TextView) {
                o.setTag(j);
                j++;
                o.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * Builds a two-level picker. Tapping a top-level row fills the second list with that domain's
     * children. Tapping a child closes the popup, sets domainId and reloads from page 1.
     */
    private void showDomainPopup(final List<HomeFieldBean> domains) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_all_course_domain, null);
        domainPopup = new CustomPopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        domainPopup.setOnPopUpWindowDismissListener(new OnPopUpWindowDismissListener() {
            @Override
            public void onDismiss() {
                if (tvCourseListAll != null) {
                    tvCourseListAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_888888));
                    tvCourseListAll.setDrawableRight(R.drawable.click_down_img);
                }
            }
        });
        final RecyclerView oneRecycler = (RecyclerView) v.findViewById(R.id.rv_course_classify_one);
        RecyclerView twoRecycler = (RecyclerView) v.findViewById(R.id.rv_course_classify_two);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        oneRecycler.setLayoutManager(manager1);
        twoRecycler.setLayoutManager(manager2);
        classifyOneAdapter = new CourseClassifyOneAdapter(domains);
        oneRecycler.setAdapter(classifyOneAdapter);
        classifyTwoAdapter = new CourseClassifyTwoAdapter();
        twoRecycler.setAdapter(classifyTwoAdapter);
        classifyOneAdapter.setItemClickHandler(new ItemClickListener() {
            @Override
            public void onItemOnClickListener(View view) {
                // The row's tag is its index in domains, which is used to look up its children.
                selectedDomainIndex = (int) view.getTag();
                List<DoMainBean> children = domains.get(selectedDomainIndex).getChildren();
                // The second list is cleared before the new children are added, so it never mixes
                // entries from two domains.
                classifyTwoAdapter.clear();
                classifyTwoAdapter.addDomains(children);
                classifyTwoAdapter.notifyDataSetChanged();
            }
        });
        classifyTwoAdapter.setListener(new ItemClickListener() {
            @Override
            public void onItemOnClickListener(View view) {
                domainPopup.dismiss();
                if (view instanceof TextView) {
                    tvCourseListAll.setText(((TextView) view).getText());
                    // A child's tag holds its domain id. The -1 of the "all courses" entry becomes
                    // null, which removes the domain filter.
                    domainId = (int) view.getTag();
                    domainId = domainId == -1 ? null : domainId;
                    page = 1;
                    currencySwipFr.setRefreshing(true);
                    loadCourses();
                }
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                domainPopup.dismiss();
            }
        };
        // Every FrameLayout directly under the popup root closes the popup when tapped.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View childAt = ((ViewGroup) v).getChildAt(i);
                if (childAt instanceof FrameLayout) {
                    childAt.setOnClickListener(onClickListener);
                }
            }
        }
        Intent intent = getIntent();
        // positionOne indexes the domain list as the server returned it. Adding 1 skips the "all
        // courses" entry inserted at position 0, so positionOne 2 selects popup row 3.
        selectedDomainIndex = intent.getIntExtra("positionOne", 0);
        selectedDomainIndex += 1;
        // Runs once, after the first layout, and clicks the preselected row so the second list is
        // filled before the user sees it. A row that is not laid out fills the second list directly.
        oneRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View selectedRow = oneRecycler.getLayoutManager().findViewByPosition(selectedDomainIndex);
                if (selectedRow != null) {
                    selectedRow.performClick();
                } else {
                    classifyTwoAdapter.clear();
                    classifyTwoAdapter.addDomains(domains.get(selectedDomainIndex).getChildren());
                    classifyTwoAdapter.notifyDataSetChanged();
                }
                // Removing the listener keeps later layouts from running it again and overwriting
                // the user's choice in the second list.
                oneRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void initRankingPopup() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_comprehensive_ranking, null);
        comprehensiveRankingPopup = new CustomPopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        comprehensiveRankingPopup.setOnPopUpWindowDismissListener(new OnPopUpWindowDismissListener() {
            @Override
            public void onDismiss() {
                if (tvCourseListComprehensiveRanking != null) {
                    tvCourseListComprehensiveRanking.setTextColor(ContextCompat.getColor(mContext, R.color.color_888888));
                    tvCourseListComprehensiveRanking.setDrawableRight(R.drawable.click_down_img);
                }
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            // Child index, within the options' parent, of the option currently disabled to mark it
            // as selected. It is re-enabled when another option is picked, and the tapped one is
            // disabled in its place.
            private int lastSelected = 1;

            @Override
            public void onClick(View v) {
                // A tap on a FrameLayout skips the sort change and only closes the popup.
                if (v instanceof TextView) {
                    tvCourseListComprehensiveRanking.setText(((TextView) v).getText());
                    if (v.getParent() instanceof ViewGroup) {
                        ((ViewGroup) v.getParent()).getChildAt(lastSelected).setEnabled(true);
                        v.setEnabled(false);
                        lastSelected = ((ViewGroup) v.getParent()).indexOfChild(v);
                    }
                    // Tag 0 clears the sort, tag 1 selects "asc" and tag 2 selects "desc".
                    switch ((int) v.getTag()) {
                        case 0:
                            sortOrder = null;
                            break;
                        case 1:
                            sortOrder = "asc";
                            break;
                        case 2:
                            sortOrder = "desc";
                            break;
                    }
                    page = 1;
                    currencySwipFr.setRefreshing(true);
                    loadCourses();
                }
                comprehensiveRankingPopup.dismiss();
            }
        };
        if (v instanceof ViewGroup) {
            // j numbers only TextView children, so the options get tags 0, 1, 2 in layout order,
            // and the first option starts disabled as the selected one.
            int j = 0;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View o = ((ViewGroup) v).getChildAt(i);
                if (o instanceof TextView) {
                    o.setTag(j);
                    o.setOnClickListener(onClickListener);
                    if (j == 0) {//初始化选中的是第一个
                        o.setEnabled(false);
                    }
                    j++;
                } else if (o instanceof FrameLayout) {
                    o.setOnClickListener(onClickListener);
                }
            }
        }
    }

    @OnClick({R.id.tv_course_list_comprehensive_ranking, R.id.tv_course_list_all, R.id.tv_course_list_filtrate, R.id.tv_course_list_cancle})
    public void onViewClicked(View view) {
        // Each popup branch toggles its own popup and dismisses the other two, so at most one
        // filter popup is open at a time.
        switch (view.getId()) {
            case R.id.tv_course_list_comprehensive_ranking:
                toggleWindow(comprehensiveRankingPopup, tvCourseListComprehensiveRanking, view);
                if (filtratePopup != null) {
                    filtratePopup.dismiss();
                }
                if (domainPopup != null) {
                    domainPopup.dismiss();
                }
                break;
            case R.id.tv_course_list_all:
                // domainPopup stays null until domains have arrived, so a tap before then shows an
                // error hint instead.
                if (domainPopup == null) {
                    ToastUtils.showShort(R.string.error_hint);
                } else {
                    toggleWindow(domainPopup, tvCourseListAll, view);
                    // No null checks are needed here because both popups are created in initData,
                    // before any click can arrive.
                    comprehensiveRankingPopup.dismiss();
                    filtratePopup.dismiss();
                }
                break;
            case R.id.tv_course_list_filtrate:
                toggleWindow(filtratePopup, tvCourseListFiltrate, view);
                if (comprehensiveRankingPopup != null) {
                    comprehensiveRankingPopup.dismiss();
                }
                if (domainPopup != null) {
                    domainPopup.dismiss();
                }
                break;
            case R.id.tv_course_list_cancle:
                finish();
                break;
        }
    }

    /**
     * Flips the popup and restyles its label: green text with the selected arrow while open, grey
     * with the plain arrow when closed. A null popup leaves everything unchanged.
     */
    private void toggleWindow(CustomPopupWindow popup, TextDrawable text, View view) {
        if (popup != null) {
            if (popup.isShowing()) {
                popup.dismiss();
                text.setTextColor(ContextCompat.getColor(mContext, R.color.color_888888));
                text.setDrawableRight(R.drawable.search_down);
            } else {
                popup.showAsDropDown(view);
                text.setTextColor(ContextCompat.getColor(mContext, R.color.color_42bd55));
                text.setDrawableRight(R.drawable.search_down_selected);
            }

        }
    }

    @Override
    public void onRequestError(ExceptionHandle.ResponeThrowable e) {
        // Only stops the spinner. The list and page are left as they were, so the next attempt
        // requests the same page.
        currencySwipFr.setRefreshing(false);
    }

    @Override
    public void onDomainsLoaded(List<HomeFieldBean> mClassifyBeans) {
        // A null or empty result leaves domainPopup null, so the domain selector keeps showing the
        // error hint.
        if (mClassifyBeans == null || mClassifyBeans.size() == 0) {
            return;
        }
        // Prepends an "all courses" entry with domain -1 whose only child also has domain -1, so
        // choosing it clears the filter. This shifts each server domain up one position, which
        // showDomainPopup allows for when it reads positionOne.
        HomeFieldBean bean = new HomeFieldBean();
        ArrayList<DoMainBean> list = new ArrayList<>();
        DoMainBean order = new DoMainBean();
        order.setDomain(-1);
        order.setDomainName(getString(R.string.all_course));
        list.add(order);
        bean.setChildren(list);
        bean.setDomainName(getString(R.string.all_course));
        bean.setDomain(-1);
        // The insert changes the caller's list in place, and the same list then backs the popup's
        // first adapter.
        mClassifyBeans.add(0, bean);
        showDomainPopup(mClassifyBeans);
    }

    public void loadCourses() {
        mPresenter.getCourseList(page, domainId, priceRange, sortOrder, keyword);
    }

    @Override
    public void onCoursesLoaded(List<CourseBean> data) {
        currencySwipFr.setRefreshing(false);
        // On page 1 the adapter's data is replaced and either the list or the empty view is shown.
        // Later pages are appended. page advances in both cases, even when a page comes back
        // empty.
        if (page == 1) {
            if (data != null && data.size() > 0) {
                showLoadState(flLoadState, currencyRecyFr);
            } else {
                showLoadState(flLoadState, currencyEmpty);
            }
            courseAdapter.addRefreshData(data);
        } else {
            courseAdapter.addLoadMoreData(data);
        }
        page++;
    }

    @Override
    public void onItemOnClickListener(View view) {
        // Ignores a tap that follows the previous one too closely. The row's tag holds the
        // CourseBean it displays.
        if (!Utils.isDoubleClick()) {
            CourseBean tag = (CourseBean) view.getTag();
            // Records the course as a history entry of type "4", keyed by title and subject id,
            // unless an equal entry is already stored. Then it opens the details screen for that
            // subject id.
            Searchbean searchbean = new Searchbean();
            searchbean.setContent(tag.getTitle());
            searchbean.setId(tag.getSubjectId());
            searchbean.setType(String.valueOf(4));
            if (!mPresenter.getDataManager().containsHistory(searchbean)) {
                mPresenter.getDataManager().saveHistory(searchbean);
            }
            startActivity(new Intent(mContext, CourseDetailsActivity.class)
                    .putExtra("id", tag.getSubjectId()));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down outside the focused EditText the keyboard is hidden. The event is
        // still passed to super, so the touch also reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();//获取当前获取焦点的view
            if (isTouchOutsideEditText(v, ev)) {//是否为点击了非EditText区域
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds. For any other focus, including none, it returns false. The comparisons are
     * strict, so with a field at left 20 and width 100, a touch at x 120 counts as outside.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        boolean outsideEditText = false;
        if (view != null && view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                outsideEditText = false;
            } else {
                outsideEditText = true;
            }
        }
        return outsideEditText;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses each popup so none stays attached to the window after the activity ends, then
        // closes the presenter's data manager, which the history lookups use.
        if (comprehensiveRankingPopup != null) {
            comprehensiveRankingPopup.dismiss();
            comprehensiveRankingPopup = null;
        }
        if (domainPopup != null) {
            domainPopup.dismiss();
            domainPopup = null;
        }
        if (filtratePopup != null) {
            filtratePopup.dismiss();
            filtratePopup = null;
        }
        mPresenter.getDataManager().close();
    }

    /**
     * Packs the extras that initData and showDomainPopup read. name is added only when non-empty;
     * otherwise initData reads null and the domain label keeps its layout text.
     */
    public static void start(Context context, boolean show, int id, String name, int positionOne, int positionTwo) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("show", show);
        if (!TextUtils.isEmpty(name)) {
            intent.putExtra("name", name);
        }
        intent.putExtra("positionOne", positionOne);
        intent.putExtra("positionTwo", positionTwo);
        context.startActivity(intent);
    }
}
