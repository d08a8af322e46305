/*
 * Shows a two-pane category browser. The presenter loads the top-level categories, showFeatures
 * fills the left list with them, and the right list shows the children of whichever row was
 * tapped. The first row is tapped automatically once the list is laid out. An "add" intent extra
 * switches the header between a plain titled bar and a search bar with a back icon, and the search
 * box only opens the course list screen.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.FeaturesContract;
import com.ralladex.wanda.mvp.presenter.FeaturesPresenter;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;
import com.ralladex.wanda.mvp.ui.main.adapter.CourseClassifyOneAdapter;
import com.ralladex.wanda.mvp.ui.main.adapter.FeaturesHotProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.MoreFeaturesAdapter;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/**
 *  课程分类
 */
public class MoreFeaturesActivity extends BaseActivity<FeaturesPresenter> implements FeaturesContract.FeaturesView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_features_one)
    RecyclerView rvFeaturesOne;
    @BindView(R.id.rv_features_two)
    RecyclerView rvFeaturesTwo;
    @BindView(R.id.app_head_rl)
    RelativeLayout appHeadRl;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.app_head_search)
    LinearLayout appHeadSearch;
    private CourseClassifyOneAdapter featuresAdapter;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    /**
     * Read from the "add" extra in initData and also passed to the right-hand provider, so it
     * decides both the header layout and how child items are shown.
     */
    private boolean addMode;
    public static final int requestCode = 2009;

    @Override
    protected void initViews() {
        // Fills mPresenter; initData calls the presenter, so this injection has to happen first.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_features;
    }

    @Override
    protected void initData() {
        //初始化activity的时候隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The result comes back through showFeatures; onError is empty, so a failed load leaves
        // both lists empty.
        mPresenter.getFeatureList();
        // A missing extra means false, which gives the search-bar header.
        addMode = getIntent().getBooleanExtra("add", false);
        appHeadSearch.setVisibility(addMode ? View.GONE : View.VISIBLE);
        ivBack.setVisibility(addMode ? View.GONE : View.VISIBLE);
        appHeadRl.setVisibility(addMode ? View.VISIBLE : View.GONE);
        if (!addMode) {
            ((LinearLayout.LayoutParams) llContainer.getLayoutParams()).setMargins(0, 0, getResources().getDimensionPixelOffset(R.dimen.x60), 0);
        }
        appHeadContent.setText("分类");
        // The field acts as a button: a tap opens the course list instead of editing in place, and
        // isDoubleClick filters quick repeats.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    //跳转课程列表页面
                    CourseListActivity.start(mContext, false, 0, null, 0, 0);
                }
            }
        });
    }

    @Override
    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    @OnClick({R.id.app_head_back, R.id.iv_back, R.id.tv_course_list_cancle})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showFeatures(final List<HomeFieldBean> features) {
        // Every call builds fresh layout managers, adapters and Items, replacing whatever an
        // earlier result had set up.
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvFeaturesOne.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        rvFeaturesTwo.setLayoutManager(manager1);
        //一级 rv
        featuresAdapter = new MoreFeaturesAdapter(features);
        rvFeaturesOne.setAdapter(featuresAdapter);
        featuresAdapter.notifyDataSetChanged();
        // Items holds at most one element, the selected category's children list, which the
        // List.class provider renders as a single entry.
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(List.class, new FeaturesHotProvider(addMode));
        rvFeaturesTwo.setAdapter(multiTypeAdapter);
        multiTypeAdapter.notifyDataSetChanged();

        //item点击事件
        featuresAdapter.setItemClickHandler(new ItemClickListener() {
            @Override
            public void onItemOnClickListener(View view) {
                // The first-level adapter is expected to tag each row with its position as an
                // Integer; tapping row 1, for example, replaces the right pane with
                // features.get(1).getChildren().
                int position = (int) view.getTag();
                items.clear();
                items.add(features.get(position).getChildren());
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
        //模拟按钮点击
        rvFeaturesOne.post(new Runnable() {
            @Override
            public void run() {
                View resolveView = manager.findViewByPosition(0);
                if (resolveView != null) {
                    resolveView.performClick();
                }
            }
        });
    }
}
