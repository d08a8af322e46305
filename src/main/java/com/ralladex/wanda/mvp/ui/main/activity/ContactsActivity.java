/*
 * Shows a paged contacts list with a search box and three drop-down filters for city, industry and
 * education. Every search edit, filter choice, pull-to-refresh or scroll to the list end goes
 * through loadContacts, which sends the current page and the filter fields to the presenter. The
 * presenter answers through onContactsLoaded or showError. The city and industry popups are built
 * only when onAreasLoaded and onDomainsLoaded arrive, while the education popup is built in
 * initData. Tapping a contact records it in the presenter's search history and opens its expert
 * page.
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.ContactsContract;
import com.ralladex.wanda.mvp.presenter.ContactsPresenter;
import com.ralladex.wanda.mvp.bean.AreaBean;
import com.ralladex.wanda.mvp.bean.ContactsBean;
import com.ralladex.wanda.mvp.bean.DoMainBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.Searchbean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;
import com.ralladex.wanda.mvp.ui.main.adapter.ColorDividerDecoration;
import com.ralladex.wanda.mvp.ui.main.adapter.ContactsAdapter;
import com.ralladex.wanda.mvp.ui.main.adapter.ContactsAreaAdapter;
import com.ralladex.wanda.mvp.ui.main.adapter.CourseClassifyOneAdapter;
import com.ralladex.wanda.mvp.ui.main.adapter.CourseClassifyTwoAdapter;
import com.ralladex.wanda.utils.FilterUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.dialog.CustomPopupWindow;
import com.ralladex.wanda.widget.dialog.OnPopUpWindowDismissListener;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;
import com.ralladex.wanda.widget.textview.TextDrawable;

import java.util.ArrayList;
import java.util.List;

public class ContactsActivity extends BaseActivity<ContactsPresenter> implements ContactsContract.ContactsView, ItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_contacts_city)
    TextDrawable tvContactsCity;
    @BindView(R.id.tv_contacts_industry)
    TextDrawable tvContactsIndustry;
    @BindView(R.id.tv_contacts_education)
    TextDrawable tvContactsEducation;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_course_list_cancle)
    TextView tvCourseListCancle;
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwipFr;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    @BindView(R.id.btn_currency_reload)
    Button btnCurrencyReload;
    @BindView(R.id.currency_error_img)
    ImageView currencyErrorImg;
    @BindView(R.id.currency_error_txt)
    TextView currencyErrorTxt;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    /**
     * Each popup is built once and reused; togglePopup shows or hides it below vLine, and
     * onDestroy dismisses and clears all three.
     */
    private CustomPopupWindow cityPopup;
    private CustomPopupWindow industryPopup;
    private CustomPopupWindow educationPopup;
    private ContactsAdapter contactsAdapter;
    private ContactsAreaAdapter areaAdapter;
    private CourseClassifyOneAdapter classifyOneAdapter;
    private CourseClassifyTwoAdapter classifyTwoAdapter;
    /**
     * Next page to request; reset to 1 before any fresh load and advanced by onContactsLoaded. It
     * is null until the posted first load sets it.
     */
    private Integer page;

    /**
     * Latest search box text, set on every edit; once typed it is never null again, so a cleared
     * box sends an empty string.
     */
    private String keyword;

    /**
     * Education, industry and area filters sent by loadContacts; each is set to null when its
     * popup's all option is chosen.
     */
    private String educationName;
    /**
     * Index into the industry list of the last first-level item tapped, taken from that view's
     * tag.
     */
    private int selectedDomainIndex;
    private Integer industryId;
    private String areaName;


    /**
     * Stops the refresh spinner and clears the loading flag set by loadContacts; page is not
     * advanced, so the next attempt asks for the same page.
     */
    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        currencySwipFr.setRefreshing(false);
        contactsAdapter.setLoading(false);
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts;
    }

    /**
     * Keeps the keyboard hidden on entry and resizes for it, starts the area and domain requests
     * whose callbacks build two popups, then wires the list and builds the education popup.
     */
    @Override
    protected void initData() {
        //解决进入界面EditText搜索框默认获取焦点的问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ivBack.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams llContainerParams = (LinearLayout.LayoutParams) llContainer
                .getLayoutParams();
        // setMargins changes the params object in place, leaving a right margin of the x60
        // dimension beside the search container.
        llContainerParams.setMargins(0, 0, getResources().getDimensionPixelOffset(R.dimen.x60), 0);
        presenter.loadAreas();
        presenter.loadDomains();
        initListeners();
        initEducationPopup();
        //设置搜索框输入过滤
        FilterUtils.setEtFilter(etSearch);
    }

    private void initListeners() {
        // The first load is posted so it runs after the refresh layout is attached and laid out,
        // where setRefreshing(true) can show its spinner; page is first set here.
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                page = 1;
                currencySwipFr.setRefreshing(true);
                loadContacts();
            }
        });
        //设置RecyclerView的LayoutManager
        currencyRecyFr.setLayoutManager(new LinearLayoutManager(context));
        contactsAdapter = new ContactsAdapter();
        currencyRecyFr.setAdapter(contactsAdapter);
        contactsAdapter.setItemClickHandler(this);

        // Reaching the list end fetches the next page only when contactsAdapter.canLoadMore()
        // allows it; page already points at that page because onContactsLoaded advanced it.
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                if (contactsAdapter.canLoadMore()) {
                    loadContacts();
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        currencySwipFr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                currencySwipFr.setRefreshing(true);
                loadContacts();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every edit, each keystroke or a cleared box, restarts the list from page 1 with the
            // new keyword.
            @Override
            public void afterTextChanged(Editable editable) {
                keyword = editable.toString();
                currencySwipFr.setRefreshing(true);
                page = 1;
                loadContacts();
            }
        });
    }

    /**
     * Builds the education popup from its layout: direct TextView children are the options, and
     * FrameLayout children share the same listener, which dismisses the popup first and ignores
     * anything that is not a TextView.
     */
    private void initEducationPopup() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_education, null);
        educationPopup = new CustomPopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);
        // Restores the label's grey color and down arrow however the popup closes; the label is
        // skipped if its bound view is null.
        educationPopup.setOnPopUpWindowDismissListener(new OnPopUpWindowDismissListener() {
            @Override
            public void onDismiss() {
                if (tvContactsEducation != null) {
                    tvContactsEducation.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
                    tvContactsEducation.setDrawableRight(R.drawable.click_down_img);
                }
            }
        });
        if (rootView instanceof ViewGroup) {
            int selectedIndex = 0;
            View.OnClickListener educationClickListener = new View.OnClickListener() {
                // This field, not the local selectedIndex of the enclosing method, tracks which
                // option is currently disabled so the next tap can re-enable it.
                private int selectedIndex = 8;

                @Override
                public void onClick(View view) {
                    educationPopup.dismiss();
                    if (view instanceof TextView) {
                        if (view.getParent() instanceof ViewGroup) {
                            if (((ViewGroup) view.getParent()).getChildAt(selectedIndex) != null) {
                                if (((ViewGroup) view.getParent()).getChildAt(selectedIndex) != null) {
                                    ((ViewGroup) view.getParent()).getChildAt(selectedIndex).setEnabled(true);
                                }
                            }
                            // The chosen option is disabled so it shows as selected, and its index
                            // is kept for the next tap.
                            view.setEnabled(false);
                            selectedIndex = ((ViewGroup) view.getParent()).indexOfChild(view);
                        }
                        educationName = ((TextView) view).getText().toString();
                        // The all option clears the education filter and puts the default label
                        // back.
                        if (getString(R.string.all).equals(educationName)) {
                            educationName = null;
                        }
                        tvContactsEducation.setText(educationName == null ? "学历" : educationName);
                        currencySwipFr.setRefreshing(true);
                        page = 1;
                        loadContacts();
                    }
                }
            };

            // Every TextView and FrameLayout child gets the listener; the local selectedIndex ends
            // at the last TextView child, which is then disabled as the initial selection.
            for (int index = 0; index < ((ViewGroup) rootView).getChildCount(); index++) {
                View childAt = ((ViewGroup) rootView).getChildAt(index);
                if (childAt instanceof TextView) {
                    childAt.setOnClickListener(educationClickListener);
                    selectedIndex = index;
                } else if (childAt instanceof FrameLayout) {
                    childAt.setOnClickListener(educationClickListener);
                }
            }
            ((ViewGroup) rootView).getChildAt(selectedIndex).setEnabled(false);
        }
    }

    /**
     * Builds the industry popup once the domain list arrives: the first list shows top-level
     * industries, tapping one fills the second list with its children, and tapping a child applies
     * the filter. The third list gets a layout manager but no adapter here and is only hidden when
     * the first-level choice changes.
     */
    private void showIndustryPopup(final List<HomeFieldBean> industries) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_all_course_domain,
                null);
        industryPopup = new CustomPopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams
                .MATCH_PARENT);
        industryPopup.setOnPopUpWindowDismissListener(new OnPopUpWindowDismissListener() {
            @Override
            public void onDismiss() {
                if (tvContactsIndustry != null) {
                    tvContactsIndustry.setDrawableRight(R.drawable.click_down_img);
                    tvContactsIndustry.setTextColor(ContextCompat.getColor(context, R.color
                            .color_888888));
                }
            }
        });
        final RecyclerView classifyOneRecycler = (RecyclerView) rootView.findViewById(R.id
                .rv_course_classify_one);
        final RecyclerView classifyTwoRecycler = (RecyclerView) rootView.findViewById(R.id
                .rv_course_classify_two);
        final RecyclerView classifyThreeRecycler = (RecyclerView) rootView.findViewById(R.id
                .rv_course_classify_three);
        LinearLayoutManager oneLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager twoLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager threeLayoutManager = new LinearLayoutManager(context);
        classifyOneRecycler.setLayoutManager(oneLayoutManager);
        classifyTwoRecycler.setLayoutManager(twoLayoutManager);
        classifyThreeRecycler.setLayoutManager(threeLayoutManager);
        classifyOneAdapter = new CourseClassifyOneAdapter(industries);
        classifyOneRecycler.setAdapter(classifyOneAdapter);
        classifyTwoAdapter = new CourseClassifyTwoAdapter();
        classifyTwoRecycler.setAdapter(classifyTwoAdapter);
        classifyOneAdapter.setItemClickHandler(new ItemClickListener() {
            @Override
            public void onItemOnClickListener(View view) {
                // The tag is cast to Integer and used as the item's index into industries; the
                // second list is cleared and refilled with that item's children.
                selectedDomainIndex = (Integer) view.getTag();
                List<DoMainBean> domains = industries.get(selectedDomainIndex).getChildren();
                classifyTwoAdapter.clear();
                classifyTwoAdapter.addDomains(domains);
                classifyTwoAdapter.notifyDataSetChanged();
                if (classifyThreeRecycler.getVisibility() == View.VISIBLE) {
                    classifyThreeRecycler.setVisibility(View.INVISIBLE);
                }
            }
        });
        classifyTwoAdapter.setListener(new ItemClickListener() {
            @Override
            public void onItemOnClickListener(View view) {
                industryPopup.dismiss();
                if (view instanceof TextView) {
                    tvContactsIndustry.setText(((TextView) view).getText());
                    // A tag of -1 becomes null so no industry filter is sent; onDomainsLoaded
                    // gives its all-industry entry the domain -1.
                    industryId = (Integer) view.getTag();
                    industryId = industryId == -1 ? null : industryId;
                    page = 1;
                    currencySwipFr.setRefreshing(true);
                    loadContacts();
                }
            }
        });

        View.OnClickListener outsideClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                industryPopup.dismiss();
            }
        };
        // Direct FrameLayout children of the popup root close it when tapped.
        if (rootView instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) rootView).getChildCount(); index++) {
                View childAt = ((ViewGroup) rootView).getChildAt(index);
                if (childAt instanceof FrameLayout) {
                    childAt.setOnClickListener(outsideClickListener);
                }
            }
        }
        // 布局完成后默认选中第一个分类
        classifyOneRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            // Clicking the first row once after layout fills the second list with the all-industry
            // entry by default; the listener removes itself so later layouts do not reset the
            // user's choice.
            @Override
            public void onGlobalLayout() {
                View firstChild = classifyOneRecycler.getChildAt(0);
                firstChild.performClick();
                classifyOneRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Each filter label toggles its own popup and then dismisses the other two, so at most one
     * popup is open after a tap; the back arrow finishes the activity.
     */
    @OnClick({R.id.tv_contacts_industry, R.id.tv_contacts_city, R.id.tv_contacts_education, R
            .id.iv_back})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.tv_contacts_industry:
                // The industry and city popups are built only after the presenter delivers their
                // data. Until then a tap just shows a hint. The education popup is built in
                // initData, so it needs no null check.
                if (industryPopup == null) {
                    ToastUtils.showShort(R.string.error_hint);
                    return;
                }
                togglePopup(industryPopup, tvContactsIndustry, vLine);
                if (cityPopup != null) {
                    cityPopup.dismiss();
                }
                educationPopup.dismiss();
                break;
            case R.id.tv_contacts_city:
                if (cityPopup == null) {
                    ToastUtils.showShort(R.string.error_hint);
                    return;
                }
                togglePopup(cityPopup, tvContactsCity, vLine);
                if (industryPopup != null) {
                    industryPopup.dismiss();
                }
                educationPopup.dismiss();
                break;
            case R.id.tv_contacts_education:
                togglePopup(educationPopup, tvContactsEducation, vLine);
                if (industryPopup != null) {
                    industryPopup.dismiss();
                }
                if (cityPopup != null) {
                    cityPopup.dismiss();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The parameters shadow the fields of the same names, so this works for any popup and label: a
     * showing popup is dismissed and its label greyed with the plain arrow, otherwise it opens
     * below the divider and the label takes the highlight color and selected arrow.
     */
    private void togglePopup(CustomPopupWindow cityPopup, TextDrawable tvContactsCity, View vLine) {
        if (cityPopup != null) {
            if (cityPopup.isShowing()) {
                cityPopup.dismiss();
                tvContactsCity.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
                tvContactsCity.setDrawableRight(R.drawable.search_down);
            } else {
                cityPopup.showAsDropDown(vLine);
                tvContactsCity.setTextColor(ContextCompat.getColor(context, R.color.color_42bd55));
                tvContactsCity.setDrawableRight(R.drawable.search_down_selected);
            }
        }
    }

    /**
     * Inserts an all-industry entry at index 0 of the delivered list, so that list must be
     * non-null and mutable; the entry has domain -1 and one child, also domain -1, whose own child
     * list is empty.
     */
    @Override
    public void onDomainsLoaded(List<HomeFieldBean> domains) {
        HomeFieldBean all = new HomeFieldBean();
        ArrayList<DoMainBean> allDomain = new ArrayList<>();
        DoMainBean bean = new DoMainBean();
        bean.setDomain(-1);
        bean.setDomainName(getString(R.string.all_industry));
        bean.setChildren(new ArrayList<>());
        allDomain.add(bean);
        all.setChildren(allDomain);
        all.setDomainName(getString(R.string.all_industry));
        all.setDomain(-1);
        domains.add(0, all);

        showIndustryPopup(domains);
    }

    /**
     * On each ACTION_DOWN, hides the soft keyboard when the focused view is an EditText and the
     * touch lies outside it; the event always continues to super, so the touched view still
     * receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager
                        .HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when view is a non-null EditText and the touch falls outside its window
     * rectangle; any other focus gives false.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        boolean isTouchOutSideEdit = false;
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Bounds are strict, so a touch exactly on an edge counts as outside: with left 0 and
            // width 100, both x = 0 and x = 100 hide the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                isTouchOutSideEdit = false;
            } else {
                isTouchOutSideEdit = true;
            }
        }
        return isTouchOutSideEdit;
    }


    /**
     * Prepends an all entry with only a name set, which needs a mutable list; a null list skips
     * that and goes to showCityPopup unchanged.
     */
    @Override
    public void onAreasLoaded(List<AreaBean> areas) {
        if (areas != null) {
            AreaBean all = new AreaBean();
            all.setName(getString(R.string.all));
            areas.add(0, all);
        }
        showCityPopup(areas);
    }

    /**
     * Page 1 replaces the adapter's data and picks between the list and the empty view; later
     * pages append. page then advances even for an empty result: a refresh asks for page 1, this
     * sets page to 2, and the next scroll to the end asks for page 2.
     */
    @Override
    public void onContactsLoaded(List<ContactsBean> contacts) {
        currencySwipFr.setRefreshing(false);
        if (page == 1) {
            if (contacts != null && contacts.size() > 0) {
                switchLoadState(flLoadState, currencyRecyFr);
            } else {
                switchLoadState(flLoadState, currencyEmpty);
            }
            contactsAdapter.addRefreshData(contacts);
        } else {
            contactsAdapter.addLoadMoreData(contacts);
        }
        contactsAdapter.notifyDataSetChanged();
        page++;
    }

    /**
     * Builds the city popup over the given areas with thin dividers between rows but none before
     * the first or after the last; a row tap applies the area filter, and tapping the content
     * frame only closes the popup.
     */
    private void showCityPopup(List<AreaBean> areas) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_all_city, null);
        cityPopup = new CustomPopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams
                .MATCH_PARENT);
        cityPopup.setOnPopUpWindowDismissListener(new OnPopUpWindowDismissListener() {
            @Override
            public void onDismiss() {
                if (tvContactsCity != null) {
                    tvContactsCity.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
                    tvContactsCity.setDrawableRight(R.drawable.click_down_img);
                }
            }
        });
        RecyclerView cityRecycler = (RecyclerView) rootView.findViewById(R.id.rv_contacts_area);
        FrameLayout flContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        cityRecycler.setLayoutManager(new LinearLayoutManager(context));
        ColorDividerDecoration divider = new ColorDividerDecoration(context, R.color.color_eeeeee,
                R.dimen.y1, LinearLayoutManager.VERTICAL);
        divider.setShowFirstDivider(false);
        divider.setShowLastDivider(false);
        cityRecycler.addItemDecoration(divider);
        areaAdapter =
                new ContactsAreaAdapter(areas);
        cityRecycler.setAdapter(areaAdapter);
        areaAdapter.setItemClickHandler(new ItemClickListener() {
            @Override
            public void onItemOnClickListener(View view) {
                if (view.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) view.getParent();
                    // The previously selected row is re-enabled when it is on screen;
                    // findViewByPosition returns null for rows scrolled away, and those are
                    // skipped. The tapped view's tag becomes the new selected position.
                    View previous = cityRecycler.getLayoutManager()
                            .findViewByPosition(areaAdapter.getSelectedPosition());
                    if (previous != null) {
                        previous.setEnabled(true);
                    }
                    areaAdapter.setSelectedPosition((Integer) view.getTag());
                }
                view.setEnabled(false);
                cityPopup.dismiss();
                areaName = ((TextView) view).getText().toString();
                // Choosing all resets the label to its default and clears areaName so no area is
                // sent.
                if (getString(R.string.all).equals(areaName)) {
                    tvContactsCity.setText("城市");
                    areaName = null;
                } else {
                    tvContactsCity.setText(areaName);
                }
                page = 1;
                currencySwipFr.setRefreshing(true);
                loadContacts();
            }
        });
        flContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cityPopup.dismiss();
            }
        });
    }

    /**
     * Dismisses and drops each popup that was built so none stays attached to the window after the
     * activity ends, then closes the presenter's search history store before the base class tears
     * down.
     */
    @Override
    protected void onDestroy() {
        if (cityPopup != null) {
            cityPopup.dismiss();
            cityPopup = null;
        }
        if (industryPopup != null) {
            industryPopup.dismiss();
            industryPopup = null;
        }
        if (educationPopup != null) {
            educationPopup.dismiss();
            educationPopup = null;
        }
        presenter.getSearchHistoryDao().close();
        super.onDestroy();
    }

    /**
     * Marks the adapter as loading and requests the current page with all filters; callers set
     * page first, to 1 for a fresh list, and the answer arrives in onContactsLoaded or showError.
     */
    public void loadContacts() {
        contactsAdapter.setLoading(true);
        presenter.requestContacts(page, industryId, areaName, educationName, keyword);
    }

    /**
     * Launches this screen with no extras, so it always opens with every filter and the keyword
     * unset.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactsActivity.class));
    }


    /**
     * Handles a tap on a contact row unless Utils.isDoubleClick reports a repeated tap. The row's
     * tag is its ContactsBean; the contact is saved to search history with type 3 unless an equal
     * entry already exists, then its expert page opens by account id.
     */
    @Override
    public void onItemOnClickListener(View view) {
        if (!Utils.isDoubleClick()) {
            ContactsBean contactsBean = (ContactsBean) view.getTag();
            Searchbean searchbean = new Searchbean();
            searchbean.setType(String.valueOf(3));
            String content = contactsBean.getName();
            // The history text falls back to the nickname when the name is null or empty.
            searchbean.setContent(TextUtils.isEmpty(content) ? contactsBean.getNickName() :
                    content);
            searchbean.setId(contactsBean.getAccountId());
            if (!presenter.getSearchHistoryDao().containsHistory(searchbean)) {
                presenter.getSearchHistoryDao().saveHistory(searchbean);
            }
            HomeExpertInformationActivity.start(context, contactsBean.getAccountId(), null);
        }
    }
}
