/*
 * Shows a paged list of interlocution entries, filtered by a two-level domain picker in a popup
 * and sorted by newest or by charge. initData sets up the recycler, pull-to-refresh, scroll paging
 * and the popup. The presenter then hands the domain tree to showFields, which prepends an "all"
 * entry, fills the left column, starts the first query and fills the right column. Left-column
 * clicks only swap the children on the right. A right-column click stores the chosen child in
 * selectedChildId and reloads from page 1. Each loadData query carries the filter, pageIndex and
 * both sort orders, and showInterlocutions replaces or appends the results before advancing
 * pageIndex.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.HomeFieldContract;
import com.ralladex.wanda.mvp.presenter.HomeFieldPresenter2;
import com.ralladex.wanda.mvp.bean.DoMainBean;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.adapter.HelpGreenHandAdapter;
import com.ralladex.wanda.mvp.ui.main.adapter.TopDividerDecoration;
import com.ralladex.wanda.utils.ScreenUtils;
import com.ralladex.wanda.widget.dialog.CustomPopupWindow;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;
import com.ralladex.wanda.widget.textview.TextDrawable;

import java.util.ArrayList;
import java.util.List;

public class HomeHelpGreenHandActivity extends BaseActivity<HomeFieldPresenter2> implements View.OnClickListener,HomeFieldContract.View2 {
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.currency_recy_fr)
    RecyclerView homeHelpRecyclerview;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout homeHelpRefreshlayout;
    @BindView(R.id.home_help_design)
    TextDrawable homeHelpDesign;
    @BindView(R.id.home_help_newest)
    TextDrawable homeHelpNewest;
    @BindView(R.id.home_help_charge)
    TextDrawable homeHelpCharge;
    @BindView(R.id.ll_condition_container)
    LinearLayout llConditionContainer;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    private List<ExpertListBean> list;
    private HelpGreenHandAdapter helpAdapter;
    private List<HomeFieldBean> fieldList;
    private LinearLayout leftContainer;
    private LinearLayout rightContainer;
    /**
     * Child-domain filter for queries, set by updateSelection. -1 means no filter and is sent as
     * null, so it stays an Integer and is compared with equals in loadData.
     */
    private Integer selectedChildId=-1;
    //分页页码，用作网络请求
    private int pageIndex = 1;
    /**
     * Popup that holds the two-column domain picker. It is built in initPopupWindow and dismissed
     * in onDestroy.
     */
    private PopupWindow popupWindow;
    /**
     * Domain id of the left entry whose children are showing. The starting value -1 matches the
     * inserted "all" entry, so that entry starts selected.
     */
    private int selectedDomainId=-1;
    /**
     * Sort directions sent with every query. Picking one sort sets the other to null, so only the
     * latest sort chosen is sent with a value.
     */
    private String newestOrder="desc";
    private String chargeOrder="desc";


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the popup before the activity goes away keeps its window from outliving the
        // activity.
        if(popupWindow!=null){
            popupWindow.dismiss();
            popupWindow=null;
        }
    }

    @Override
    protected void initViews() {
        createComponent().inject(this);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_help_green_hand;
    }

    @Override
    protected void initData() {
        appHeadContent.setText("帮菜鸟");
        list = new ArrayList<>();
        helpAdapter = new HelpGreenHandAdapter();
        list.add(new ExpertListBean());
        list.add(new ExpertListBean());
        list.add(new ExpertListBean());
        list.add(new ExpertListBean());
        list.add(new ExpertListBean());
        list.add(new ExpertListBean());
        list.add(new ExpertListBean());
        list.add(new ExpertListBean());
        final LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Fixed size tells the recycler that changes to its items don't change its own size, which
        // saves a full layout pass on every update.
        homeHelpRecyclerview.setHasFixedSize(true);
        homeHelpRecyclerview.setLayoutManager(manager);
        homeHelpRecyclerview.addItemDecoration(new TopDividerDecoration(this));
        homeHelpRecyclerview.setAdapter(helpAdapter);

        // Toggles the popup, and the arrow icon tracks whether it is open. popupWindow is created
        // at the end of initData, before any click can arrive.
        homeHelpDesign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    homeHelpDesign.setDrawableRight(R.drawable.click_down_img);
                } else {
                    homeHelpDesign.setDrawableRight(R.drawable.click_up_img);
                    popupWindow.showAsDropDown(llConditionContainer);//在条件栏下方弹出

                }
            }
        });

        // Pull-to-refresh restarts at page 1, so showInterlocutions replaces the list instead of
        // appending to it.
        homeHelpRefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadData();
            }
        });


        homeHelpRecyclerview.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                // Paging is gated on the adapter's canLoadMore. loadData marks the adapter as
                // loading before each request, and showError clears that mark.
                if (helpAdapter.canLoadMore()) {
                    loadData();
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {

            }
        });

        ((SimpleItemAnimator) homeHelpRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off so that notifyDataSetChanged after each page does not
        // cross-fade rows that are already shown.
        initPopupWindow();
    }

    /**
     * 初始弹窗布局
     */
    private void initPopupWindow() {
        // Inflated with no parent, so the popup's size comes from the CustomPopupWindow
        // constructor below rather than from the root's layout parameters.
        View view = getLayoutInflater().inflate(R.layout.dialog_fragment_home_help_green_hand,null);
        leftContainer= (LinearLayout) view.findViewById(R.id.ll_left);
        rightContainer= (LinearLayout) view.findViewById(R.id.ll_right);
        LinearLayout lucencyArea = (LinearLayout) view.findViewById(R.id.ll_lucency_area);
        // Tapping lucencyArea closes the popup and resets the header arrow, the same as a second
        // tap on the header.
        lucencyArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    homeHelpDesign.setDrawableRight(R.drawable.click_down_img);
                }
            }
        });
        // The popup spans the full screen width, and its height comes from the y1118 dimension.
        popupWindow = new CustomPopupWindow(view, ScreenUtils.getScreenWidth(), (int) getResources().getDimension(R.dimen.y1118));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        presenter.release();


    }

    private void loadData() {
        // Marks the adapter as loading before the request. Only showError resets the flag in this
        // class.
        helpAdapter.setLoading(true);
        // The -1 sentinel becomes a null filter. For example, choosing the first child of the
        // inserted "all" entry stores its parentId of -1, so the query carries no domain.
        if (selectedChildId.equals(-1)) {
            presenter.queryInterlocution(null, pageIndex,newestOrder,chargeOrder);

        } else {
            presenter.queryInterlocution(selectedChildId, pageIndex,newestOrder,chargeOrder);

        }


    }

    @OnClick(R.id.app_head_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showInterlocutions(List<HomeInterlocutionBean> interlocutionBeen) {
        homeHelpRefreshlayout.setRefreshing(false);
        // Page 1 replaces the adapter data and shows either the list or the empty pane, while
        // later pages are appended. pageIndex advances after every delivery, so a refresh moves it
        // from 1 to 2 and the next scroll to the end asks for page 2.
        if (pageIndex == 1) {
            helpAdapter.addRefreshData(interlocutionBeen);
            if (interlocutionBeen != null && interlocutionBeen.size() != 0) {

                showOnlyView(flLoadState, homeHelpRecyclerview);

            } else {
                showOnlyView(flLoadState, currencyEmpty);
            }

        } else {
            helpAdapter.addLoadMoreData(interlocutionBeen);
        }
        pageIndex++;
        helpAdapter.notifyDataSetChanged();
    }


    @Override
    public void showFields(List<HomeFieldBean> homeFieldBeen) {
        //插入一个全部的option
        HomeFieldBean domainBean = new HomeFieldBean();
        // Builds the "all" entry with domain and parent -1 and a single child with the same ids.
        // Index 0 on either side then maps to the -1 sentinel.
        domainBean.setDomain(-1);
        domainBean.setParentId(-1);
        domainBean.setDomainName("全部");
        ArrayList<DoMainBean> domains = new ArrayList<>();
        DoMainBean doMainBean = new DoMainBean();
        doMainBean.setDomain(-1);
        doMainBean.setDomainName("全部");
        doMainBean.setParentId(-1);
        domains.add(doMainBean);
        domainBean.setChildren(domains);
        // Inserts into the list the presenter passed in, so fieldList and that list are the same
        // object.
        homeFieldBeen.add(0, domainBean);
        // Stays 0 unless an entry's domain equals selectedDomainId. With the starting value -1,
        // the inserted entry at index 0 matches.
        int initialLeft = 0;
        fieldList = homeFieldBeen;
        for (HomeFieldBean bean : fieldList) {
            TextView tv = (TextView) LayoutInflater.from(HomeHelpGreenHandActivity.this).inflate(R.layout.item_home_help_green, leftContainer, false);
            // Both columns share this activity as listener, and onClick tells them apart by the
            // clicked view's parent.
            tv.setOnClickListener(this);
            tv.setBackgroundResource(R.drawable.tv_gray_left_selector);
            tv.setText(bean.getDomainName());
            leftContainer.addView(tv);

            //默认选中全部
            if(bean.getDomain()==selectedDomainId){
                initialLeft=fieldList.indexOf(bean);
                // The selected item is shown by disabling it, which also stops it from being
                // clicked again.
                tv.setEnabled(false);
            }else{
                tv.setEnabled(true);
            }
        }

        // Shows the spinner and sends the first query once the picker is filled.
        homeHelpRefreshlayout.setRefreshing(true);

        loadData();

        //初始化选中领域下的子领域
        showDomainChildren(initialLeft);
    }

    /**
     * 根据传入的领域位置，刷新子域视图
     * @param index 左侧领域的位置
     */
    public void showDomainChildren(int index) {

        // The right column is rebuilt from scratch for each left selection.
        rightContainer.removeAllViews();

        View view = leftContainer.getChildAt(index);
        for (int i = 0; i < leftContainer.getChildCount(); i++) {
            View child = leftContainer.getChildAt(i);
            // Disables only the chosen left item and re-enables every other one.
            child.setEnabled(child != view);

        }

        rightContainer.setVisibility(View.VISIBLE);
        HomeFieldBean resultBean = fieldList.get(index);
        Integer domain = resultBean.getDomain();
        // Records the shown domain even before any child is clicked, because updateSelection looks
        // up the children under this id.
        selectedDomainId=domain;
        int selectedPos = -1;
        for (DoMainBean bean : resultBean.getChildren()) {
            TextView tv = (TextView) LayoutInflater.from(HomeHelpGreenHandActivity.this).inflate(R.layout.item_home_help_green, rightContainer, false);
            tv.setOnClickListener(this);
            tv.setBackgroundResource(R.drawable.tv_gray_right_selector);
            tv.setText(bean.getDomainName());
            rightContainer.addView(tv);
            //判断是否需要默认选中
            //1.如果已选中的域id==当前遍历的bean.id 记录它的位置
            if (selectedChildId == bean.getDomain()) {
                selectedPos = resultBean.getChildren().indexOf(bean);
                //2.如果已选中的域id==当前遍历的bean.父id ，判断bean是否标记为全部，是，则显示选中状态
            } else if ((selectedChildId == bean.getParentId()) && bean.getDomainName().equals("全部")) {
                tv.setEnabled(false);
            }

        }
        //如果有需要默认选中的项，才刷新右边容器的选中状态
        if (selectedPos != -1) {
            for (int i = 0; i < rightContainer.getChildCount(); i++) {
                View child = rightContainer.getChildAt(i);
                child.setEnabled(child != rightContainer.getChildAt(selectedPos));
            }

        }

    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

        // Every error stops the spinner and the loading flag, but only NETWORK_ERROR switches the
        // pane to the error view. Other errors leave the current view in place.
        homeHelpRefreshlayout.setRefreshing(false);
        helpAdapter.setLoading(false);
        if(throwable.code==ExceptionHandle.NETWORK_ERROR){
            showOnlyView(flLoadState, currencyError);
        }
    }

    @Override
    public void onClick(View view) {
        ViewGroup viewParent = (ViewGroup) view.getParent();
        // A click in the right column picks a filter and reloads. A click in the left column only
        // swaps the children shown.
        if (viewParent == rightContainer) {
            // The selection is updated first so that loadData below sends the new selectedChildId.
            updateSelection(view, viewParent);
            if (popupWindow != null) {
                homeHelpDesign.setDrawableRight(R.drawable.click_down_img);
                popupWindow.dismiss();
            }
            // The header label takes the chosen child's text.
            homeHelpDesign.setText(((TextView) view).getText());
            pageIndex=1;
            homeHelpRefreshlayout.setRefreshing(true);
            loadData();
        } else {
            showDomainChildren(viewParent.indexOfChild(view));
        }


    }

    /**
     * Disables the clicked child, then finds the entry whose domain equals selectedDomainId.
     * Position 0 stores that entry's first child's parentId, which filters by the whole domain.
     * Any other position stores the child's own id; for example, the third child stores
     * children.get(2).getDomain(). This relies on the right column being built in the same order
     * as the children list.
     */
    public void updateSelection(View view, ViewGroup ll) {
        for (int i = 0; i < ll.getChildCount(); i++) {
            ll.getChildAt(i).setEnabled(ll.getChildAt(i) != view);
        }
        for(HomeFieldBean fieldBean:fieldList){
            if(fieldBean.getDomain()!=selectedDomainId){
                continue;
            }
            if(ll.indexOfChild(view)==0){
                selectedChildId=fieldBean.getChildren().get(0).getParentId();
            }else{
                selectedChildId = fieldBean.getChildren().get(ll.indexOfChild(view)).getDomain();
            }
            break;
        }

    }


    @OnClick({R.id.btn_currency_reload, R.id.home_help_newest, R.id.home_help_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_currency_reload:
                // Reload returns to page 1 and shows the list pane. The list is queried only if
                // the domain fields have already arrived.
                pageIndex=1;
                showOnlyView(flLoadState, homeHelpRecyclerview);
                if(fieldList!=null&&fieldList.size()!=0){
                    homeHelpRefreshlayout.setRefreshing(true);
                    loadData();
                }else{
                    presenter.release();
                }
                break;
            case R.id.home_help_newest:
                pageIndex=1;
                // Clears the charge sort so only newest is sent. The toggle runs from null to
                // "asc" with no arrow change, from "desc" to "asc" with an up arrow, and from
                // "asc" to "desc" with a down arrow. Starting from "desc", the first tap asks for
                // "asc".
                chargeOrder=null;
                //最新
                if(TextUtils.isEmpty(newestOrder)){
                    newestOrder="asc";
                }else if("desc".equals(newestOrder)){
                    newestOrder="asc";
                    homeHelpNewest.setDrawableRight(R.drawable.click_up_img);
                }else{
                    newestOrder="desc";
                    homeHelpNewest.setDrawableRight(R.drawable.click_down_img);//右边箭头图

                }
                homeHelpRefreshlayout.setRefreshing(true);
                loadData();
                break;
            case R.id.home_help_charge:
               pageIndex=1;
               // Mirrors the newest toggle: clears newestOrder and flips chargeOrder through the
               // same null, "desc" and "asc" cases with the same arrow changes.
               newestOrder=null;
                //收费排序
                if(TextUtils.isEmpty(chargeOrder)){
                    chargeOrder="asc";
                }else if("desc".equals(chargeOrder)){
                    chargeOrder="asc";
                    homeHelpCharge.setDrawableRight(R.drawable.click_up_img);
                }else{
                    chargeOrder="desc";
                    homeHelpCharge.setDrawableRight(R.drawable.click_down_img);
                }
                homeHelpRefreshlayout.setRefreshing(true);
                loadData();
                break;

        }
    }


}
