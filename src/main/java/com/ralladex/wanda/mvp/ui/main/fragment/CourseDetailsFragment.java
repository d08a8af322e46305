/*
 * Shows one course's details followed by its evaluations in a single list. initData builds an
 * Items list from the CourseDetailsBean in the arguments: the bean first, then its EvaluateBeans.
 * A MultiTypeAdapter renders each item through the provider registered for its class. No network
 * call is made, and with no bean in the arguments the list stays empty.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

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
import com.ralladex.wanda.mvp.bean.EvaluateBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.adapter.CourseDetailsCommentProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.CourseDetailsProvider;
import com.ralladex.wanda.widget.recyclerview.divider.BGOneBotItemDecoration;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;

public class CourseDetailsFragment extends BaseFragment {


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

    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Read once from the arguments and used only to fill items.
     */
    private CourseDetailsBean courseDetails;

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
        items = new Items();
        // An arguments bundle is required; if the key is missing, courseDetails is null and both
        // adds are skipped.
        courseDetails = getArguments().getParcelable("CourseDetailsBean");
        if (courseDetails != null) {
            // Order in items is display order, with the details row at index 0; for example, two
            // evaluations give three rows.
            items.add(courseDetails);
            // A null evaluation list leaves just the details row.
            if (courseDetails.getEvaluateBeans() != null) items.addAll(courseDetails.getEvaluateBeans());
        }
        adapter = new MultiTypeAdapter(items);
        // Both providers are registered before setAdapter, so they are in place when the list
        // first binds.
        adapter.register(EvaluateBean.class, new CourseDetailsCommentProvider());
        adapter.register(CourseDetailsBean.class, new CourseDetailsProvider());
        currencyRecyFr.setLayoutManager(new LinearLayoutManager(context));
        currencyRecyFr.addItemDecoration(new BGOneBotItemDecoration(getResources().getDimensionPixelSize(R.dimen.x20)));
        currencyRecyFr.setAdapter(adapter);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }
}
