/*
 * Lists a course's directory entries (DirectorsBean) taken from the fragment arguments, and
 * decides on each tap whether the user may watch. initData reads the list and the
 * CourseDetailsBean from the arguments, caches the purchase flag and price, and installs the
 * adapter with this fragment as its click listener. onItemClick then opens CourseWatchActivity at
 * the tapped position. It does so only for a logged-in user whose course is bought or free, and
 * otherwise shows a toast.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.bean.CourseDetailsBean;
import com.ralladex.wanda.mvp.bean.DirectorsBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.activity.CourseWatchActivity;
import com.ralladex.wanda.mvp.ui.main.adapter.CourseCollectionAdapter;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

import java.util.ArrayList;

public class CourseCollectionFragment extends BaseFragment implements CourseCollectionAdapter.OnCourseItemClickListener {

    @BindView(R.id.currency_error_img)
    ImageView currencyErrorImg;
    @BindView(R.id.currency_error_txt)
    TextView currencyErrorTxt;
    @BindView(R.id.btn_currency_reload)
    Button btnCurrencyReload;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;

    private CourseDetailsBean courseDetails;
    private CourseCollectionAdapter adapter;
    private ArrayList<DirectorsBean> directors;
    /**
     * 1 means bought, as tested in onItemClick; it stays 0 when no course details were passed.
     */
    private int isBuy;
    /**
     * Kept as text and parsed only when a tap needs it.
     */
    private String price;

    @Override
    protected int getLayoutId() {
        return R.layout.currency_recyclerview_fragment;
    }

    private void initVariables() {

    }

    @Override
    protected void initViews() {
        initVariables();

    }

    @Override
    protected void initData() {
        adapter = new CourseCollectionAdapter(this);
        // An arguments bundle is required here; a missing key gives null, and the null checks
        // below then skip that part.
        directors = getArguments().getParcelableArrayList("DirectorsBean");
        courseDetails = getArguments().getParcelable("CourseDetailsBean");
        if (courseDetails != null) {
            isBuy = courseDetails.getIsBuy();
            price = courseDetails.getPrice();
        }
        if (directors != null) adapter.setDirectors(directors);
        // Top padding of R.dimen.y20 with clipToPadding off leaves a gap above the first row that
        // scrolls away with the list.
        currencyRecyFr.setClipToPadding(false);
        currencyRecyFr.setPadding(0, getResources().getDimensionPixelSize(R.dimen.y20), 0, 0);
        currencyRecyFr.setLayoutManager(new LinearLayoutManager(context));
        currencyRecyFr.setAdapter(adapter);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }

    @Override
    public void onItemClick(DirectorsBean itemData, int videoposition) {
        // When isLogin returns false, this method ignores the tap.
        if (Utils.isLogin(hostActivity)) {
            if (courseDetails == null) {
                ToastUtils.showShort("课程数据异常");
            } else if (isBuy == 1 || Float.parseFloat(price) <= 0) {
                // The player gets the whole director list plus the tapped index, so it can start
                // at that entry.
                startActivity(new Intent(context, CourseWatchActivity.class)
                        .putParcelableArrayListExtra("directorsbeen", directors)
                        .putExtra("objectiveId", courseDetails.getSubjectId())
                        .putExtra("videoposition", videoposition)
                        .putExtra("price", courseDetails.getPrice())
                        .putExtra("imgurl", courseDetails.getImg()));
            } else {
                ToastUtils.showShort("请购买后观看");
            }
        }
    }
}
