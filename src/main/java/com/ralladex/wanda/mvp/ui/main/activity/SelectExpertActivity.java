/*
 * Shows a paged list of experts that the user narrows with a two-level domain filter in a popup
 * and with a province/city picker. The presenter callbacks showHomeFields and showAddress build
 * the domain tabs (and issue the first load) and the city picker. Every filter change or refresh
 * sets pageIndex back to 1 and calls loadExperts. Its result comes back through showExperts, which
 * replaces the list on page 1, appends on later pages, and then advances pageIndex. The filter
 * handlers and loadExperts share the fields selectedTopDomain, selectedDomain and areaFilter.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.HomeFieldContract2;
import com.ralladex.wanda.mvp.presenter.RegionPresenter;
import com.ralladex.wanda.mvp.bean.AddressBean;
import com.ralladex.wanda.mvp.bean.DoMainBean;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.adapter.SelectExpertListAdapter;
import com.ralladex.wanda.utils.ScreenUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.widget.dialog.CustomPopupWindow;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;
import com.ralladex.wanda.widget.textview.TextDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答 选择专家
 */
public class SelectExpertActivity extends BaseActivity<RegionPresenter> implements View.OnClickListener, OptionsPickerView.OnOptionsSelectListener, HomeFieldContract2.View2 {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecy;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwip;
    @BindView(R.id.home_help_design)
    TextDrawable homeHelpDesign;
    @BindView(R.id.ll_condition_container)
    LinearLayout llConditionContainer;
    @BindView(R.id.td_area)
    TextDrawable tdArea;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;

    /**
     * Holds the domain filter panel. It is created in initPopupWindow and toggled by the
     * home_help_design button.
     */
    private PopupWindow popupWindow;//popwindow
    private SelectExpertListAdapter expertAdapter;

    /**
     * Holds one TextView per HomeFieldBean, added in homeFields order, so a child's index is also
     * its index in homeFields.
     */
    private LinearLayout leftTabs;
    /**
     * Holds the sub-domain tabs of the current top-level entry. It is rebuilt by each
     * selectFieldTab call, so a child's index matches that entry's getChildren() order.
     */
    private LinearLayout rightTabs;

    /**
     * The next page to request. It is incremented in showExperts after every answer, even an empty
     * one, and reset to 1 before any refresh or filter change.
     */
    private int pageIndex = 1;
    /**
     * Domain id of the top-level tab shown now. Its start value -1 matches the "全部" entry that
     * showHomeFields prepends, so that entry is selected first.
     */
    private int selectedTopDomain = -1;
    /**
     * Compared with equals, never ==, because it is a boxed Integer. A value of -1 means no domain
     * filter.
     */
    private Integer selectedDomain = -1;
    /**
     * A null value sends no area filter. onOptionsSelect sets it.
     */
    private String areaFilter;//地区筛选

    private List<HomeFieldBean> homeFields;
    private AddressBean addressBean;
    private OptionsPickerView cityPicker;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_expert;
    }

    @Override
    protected void initData() {
        presenter.loadProvinces();

        //头部标题
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        appHeadContent.setText(title);//标题

        // Starts with no data; showExperts fills the adapter.
        expertAdapter = new SelectExpertListAdapter(null);
        currencyRecy.setBackgroundResource(0);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecy.setHasFixedSize(true);
        currencyRecy.setLayoutManager(manager);
        currencyRecy.setAdapter(expertAdapter);

        currencySwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes showExperts replace the list instead of appending to
                // it.
                pageIndex = 1;
                loadExperts();
            }
        });
        currencyRecy.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                // Asks for more only when the adapter allows it. pageIndex already points at the
                // next page because showExperts advanced it.
                if (expertAdapter.canLoadMore()) {
                    loadExperts();
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
            }
        });
        ((SimpleItemAnimator) currencyRecy.getItemAnimator()).setSupportsChangeAnimations(false);//解决闪烁问题
        // Must run here because it creates leftTabs and rightTabs, which showHomeFields and
        // selectFieldTab fill later.
        initPopupWindow();
    }

    /**
     * 加载数据
     */
    private void loadExperts() {
        // showError clears this loading flag when a request fails.
        expertAdapter.setLoading(true);
        // The page size is fixed at 10. The sentinel -1 is sent as null, so the request has no
        // domain filter; any other value goes as the fourth argument.
        if (selectedDomain.equals(-1)) {
            presenter.loadExpertList(10, pageIndex, null, null, null, areaFilter);
        } else {
            presenter.loadExpertList(10, pageIndex, null, selectedDomain, null, areaFilter);
        }
    }

    @Override
    public void showExperts(List<ExpertListBean> expertList) {
        currencySwip.setRefreshing(false);//停止刷新
        // On page 1, flLoadState shows either the empty view or the list. Later pages only append
        // and never switch views. Example: after a refresh, page 1 replaces the data, pageIndex
        // becomes 2, and the next load-more asks for page 2.
        if (pageIndex == 1) {//页码为第一页
            expertAdapter.addRefreshData(expertList);//添加数据
            if (expertList == null || expertList.size() == 0) {
                showOnlyView(flLoadState, currencyEmpty);
            } else {
                showOnlyView(flLoadState, currencyRecy);
            }
        } else {//加载更多
            expertAdapter.addLoadMoreData(expertList);
        }
        pageIndex++;//页码累加
        expertAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAddress(AddressBean addressBean) {
        // Stored so onOptionsSelect can map the picker indexes back to names.
        this.addressBean = addressBean;
        cityPicker = new OptionsPickerView.Builder(this, this)
                .setTitleText("城市选择")
                .setDividerColor(getResources().getColor(R.color.app_interlocution_v_line))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitColor(getResources().getColor(R.color.app_text_all))
                .setCancelColor(getResources().getColor(R.color.app_text_all))
                .isDialog(true)
                .build();
        // Province and city columns are linked, with the city list chosen per province. There is
        // no third column. cityPicker stays null until this point, and onViewClicked checks for
        // that.
        cityPicker.setPicker(addressBean.getOptions1Items(), addressBean.getOptions2Items(), null);
    }

    @Override
    public void showHomeFields(List<HomeFieldBean> homeFields) {
        // Builds a "全部" top-level entry with domain and parentId -1, whose single child also has
        // -1. Choosing it therefore maps back to the no-filter sentinel. It is inserted into the
        // caller's list itself.
        HomeFieldBean homeFieldBean = new HomeFieldBean();
        homeFieldBean.setDomainName("全部");
        List<DoMainBean> children = new ArrayList<>();
        DoMainBean all = new DoMainBean();
        all.setDomainName("全部");
        all.setParentId(-1);
        all.setDomain(-1);
        children.add(all);
        homeFieldBean.setChildren(children);
        homeFieldBean.setDomain(-1);
        homeFieldBean.setParentId(-1);
        homeFields.add(0, homeFieldBean);
        this.homeFields = homeFields;
        // Stays 0 when no entry's domain equals selectedTopDomain.
        int i = 0;
        for (HomeFieldBean homeField : this.homeFields) {
            TextView add_tv = (TextView) LayoutInflater.from(this)
                    .inflate(R.layout.item_home_help_green, leftTabs, false);
            add_tv.setOnClickListener(this);
            add_tv.setBackgroundResource(R.drawable.tv_gray_left_selector);
            add_tv.setText(homeField.getDomainName());
            leftTabs.addView(add_tv);
            // A disabled tab marks the selection; selectFieldTab and markSelected use the same
            // convention.
            if (homeField.getDomain() == this.selectedTopDomain) {
                i = this.homeFields.indexOf(homeField);
                add_tv.setEnabled(false);
            } else {
                add_tv.setEnabled(true);
            }
        }
        // The first expert load starts only once the domain list has arrived.
        currencySwip.setRefreshing(true);
        loadExperts();
        selectFieldTab(i);
    }

    /**
     * Disables the left tab at index and enables the rest, records its domain in
     * selectedTopDomain, and rebuilds rightTabs from its children. It leaves selectedDomain as it
     * is and does not reload; only tapping a right tab does that.
     */
    public void selectFieldTab(int index) {
        rightTabs.removeAllViews();
        View selectLeftTab = leftTabs.getChildAt(index);
        for (int i = 0; i < leftTabs.getChildCount(); i++) {
            View childAt = leftTabs.getChildAt(i);
            childAt.setEnabled(childAt != selectLeftTab);
        }
        rightTabs.setVisibility(View.VISIBLE);
        HomeFieldBean homeFieldBean = this.homeFields.get(index);
        this.selectedTopDomain = homeFieldBean.getDomain();
        // Position of the child whose domain equals selectedDomain, so the active sub-filter stays
        // marked when its group is shown again.
        int mark_index = -1;
        for (DoMainBean childrenBean : homeFieldBean.getChildren()) {
            TextView add_tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_home_help_green, rightTabs, false);
            add_tv.setOnClickListener(this);
            add_tv.setBackgroundResource(R.drawable.tv_gray_right_selector);
            add_tv.setText(childrenBean.getDomainName());
            rightTabs.addView(add_tv);
            if (this.selectedDomain.equals(childrenBean.getDomain())) {
                mark_index = homeFieldBean.getChildren().indexOf(childrenBean);
            } else if (this.selectedDomain.equals(childrenBean.getParentId()) && childrenBean.getDomainName().equals("全部")) {
                add_tv.setEnabled(false);
            }
        }
        // Views are compared by identity. When nothing matches, the right tabs keep the states set
        // in the loop.
        if (mark_index != -1) {
            for (int i = 0; i < rightTabs.getChildCount(); i++) {
                View tab = rightTabs.getChildAt(i);
                tab.setEnabled(tab != rightTabs.getChildAt(mark_index));
            }
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Only a network error switches to the error view. Other errors leave whatever view is
        // showing.
        currencySwip.setRefreshing(false);//停止刷新
        expertAdapter.setLoading(false);//更新状态
        if (responeThrowable.code == ExceptionHandle.NETWORK_ERROR) {
            showOnlyView(flLoadState, currencyError);
        }
    }

    @Override
    public void onOptionsSelect(int i, int j, int k, View view) {//地区选择
        String province = addressBean.getOptions1Items().get(i).getPickerViewText();
        String areaString = addressBean.getOptions2Items().get(i).get(j);
        tdArea.setText(areaString);
        // The label keeps the full name, but the filter is cut before the first "市": "A市" becomes
        // "A". "全部" becomes null, which clears the filter. Any other name is used whole.
        if (areaString.contains("市")) {
            areaString = areaString.substring(0, areaString.indexOf("市"));
        } else if ("全部".equals(areaString)) {
            areaString = null;
        }
        areaFilter = areaString;
        Log.d("SelectExpertActivity", province + areaString);
        // A new area means starting over at page 1.
        pageIndex = 1;
        currencySwip.setRefreshing(true);
        loadExperts();
    }

    @OnClick({R.id.home_help_design, R.id.td_area, R.id.btn_currency_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_currency_reload:
                pageIndex = 1;//重置页码
                // Switches back to the list before reloading, so showExperts or showError can then
                // choose the view.
                showOnlyView(flLoadState, currencyRecy);
                currencySwip.setRefreshing(true);
                loadExperts();
                break;
            case R.id.home_help_design://条件筛选
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    homeHelpDesign.setDrawableRight(R.drawable.click_up_img);
                    popupWindow.showAsDropDown(llConditionContainer);
                }
                break;
            case R.id.td_area:
                // cityPicker is null until showAddress runs, so a click before then only shows a
                // toast.
                if (cityPicker == null) {
                    ToastUtils.showShort("数据还没准备好");
                } else {
                    // Closes the domain popup so that only one filter panel is open.
                    popupWindow.dismiss();
                    if (cityPicker.isShowing()) {
                        cityPicker.dismiss();
                        tdArea.setDrawableRight(R.drawable.click_down_img);
                    } else {
                        tdArea.setDrawableRight(R.drawable.click_up_img);
                        cityPicker.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void initPopupWindow() {
        // The panel's translucent area closes the popup and resets the arrow icon. The popup spans
        // the screen width, and its height comes from a dimension resource.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_fragment_home_help_green_hand, null);
        this.leftTabs = (LinearLayout) inflate.findViewById(R.id.ll_left);
        this.rightTabs = (LinearLayout) inflate.findViewById(R.id.ll_right);
        ((LinearLayout) inflate.findViewById(R.id.ll_lucency_area)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    homeHelpDesign.setDrawableRight(R.drawable.click_down_img);
                }
            }
        });

        int width = ScreenUtils.getScreenWidth();
        int height = (int) getResources().getDimension(R.dimen.y1118);
        popupWindow = new CustomPopupWindow(inflate, width, height);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置空的背景
        // Asks the presenter for the address data that the city picker is built from.
        presenter.requestAddress();
    }

    /**
     * One handler serves every tab TextView, and the parent tells the two columns apart. A right
     * tab applies the filter: it closes the popup, copies the tab text to the header button and
     * reloads from page 1. A left tab only switches the sub-tab column.
     */
    @Override
    public void onClick(View v) {
        ViewGroup parent = (ViewGroup) v.getParent();
        if (parent == rightTabs) {
            markSelected(v, parent);
            if (popupWindow != null) {
                homeHelpDesign.setDrawableRight(R.drawable.click_down_img);
                popupWindow.dismiss();
            }
            homeHelpDesign.setText(((TextView) v).getText());
            pageIndex = 1;
            currencySwip.setRefreshing(true);
            loadExperts();
        } else {
            selectFieldTab(parent.indexOfChild(v));
        }
    }

    /**
     * Disables v among its siblings. It then finds the entry whose domain is selectedTopDomain and
     * maps v's index to selectedDomain: index 0 gives that child's parentId, any other index gives
     * the child's domain. This relies on rightTabs matching getChildren() order. Example: in the
     * "全部" entry, index 0 gives -1, so there is no domain filter. If no entry matches,
     * selectedDomain is left unchanged.
     */
    public void markSelected(View v, ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).setEnabled(parent.getChildAt(i) != v);
        }
        for (HomeFieldBean homeField : this.homeFields) {
            if (homeField.getDomain() == this.selectedTopDomain) {
                int index = parent.indexOfChild(v);
                if (index == 0) {
                    this.selectedDomain = ((DoMainBean) homeField.getChildren().get(0)).getParentId();
                    return;
                } else {
                    this.selectedDomain = ((DoMainBean) homeField.getChildren().get(parent.indexOfChild(v))).getDomain();
                    return;
                }
            }
        }
    }
}
