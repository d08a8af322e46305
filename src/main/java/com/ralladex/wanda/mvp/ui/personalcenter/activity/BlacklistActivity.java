/*
 * Shows the user's blocked contacts as a list. The ids come from the RongIM client's blacklist,
 * and each id becomes a presenter request for that user's expert details. Every detail object that
 * arrives through showExpertDetails is appended to the list and shown. flLoadState holds the
 * empty, error and list views, and each outcome of the blacklist request chooses which one is
 * shown. The reload button repeats the blacklist request.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.contract.ExpertDetailsContract2;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.ExpertsDetailsPresenter;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.BlacklistAdapter;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class BlacklistActivity extends BaseActivity<ExpertsDetailsPresenter>
        implements ExpertDetailsContract2.View2 {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;

    /**
     * Built over the experts list, so adding to that list and then notifying the adapter is how
     * rows appear.
     */
    BlacklistAdapter adapter;
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecy;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    /**
     * Backing list shared with the adapter; it is filled one entry at a time as detail responses
     * arrive.
     */
    List<ExpertsDetailsBean> experts;

    @Override
    protected void initViews() {
        // Runs the component injection for this activity; presenter is used later by the blacklist
        // and reconnect code.
        createComponent()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_recyclerview_activity;
    }

    @Override
    protected void initData() {
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadContent.setText("黑名单");
        currencyRecy.setBackgroundResource(R.color.app_item_bg);
        experts = new ArrayList<>();

        loadBlacklist();
        adapter = new BlacklistAdapter(experts);
        // Top padding of the y20 dimension separates the first row from the header.
        currencyRecy.setPadding(0, getResources().getDimensionPixelSize(R.dimen.y20), 0, 0);
        currencyRecy.setLayoutManager(new LinearLayoutManager(activity));
        currencyRecy.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        currencyRecy.setAdapter(adapter);
    }

    private void loadBlacklist() {
        // The blacklist request ends in one of three ways: an array of ids, a null or empty
        // result, or an error code.
        RongIMClient.getInstance().getBlacklist(new RongIMClient.GetBlacklistCallback() {
            @Override
            public void onSuccess(String[] o) {
                showBlacklist((String[]) o);
            }

            public void showBlacklist(String[] blacklistIds) {
                // Null and an empty array both lead to the empty view. Any non-empty array shows
                // the list before details have loaded, so rows are added as responses come back.
                if (blacklistIds != null) {
                    if (blacklistIds.length == 0) {
                        showOnlyView(flLoadState, currencyEmpty);
                    } else {
                        showOnlyView(flLoadState, currencyRecy);
                    }
                    for (int i = 0; i < blacklistIds.length; i++) {
                        // Each id must be a decimal integer string, since Integer.parseInt throws
                        // NumberFormatException otherwise. One details request is made per id; for
                        // example, ids {"12","40"} give two requests, and each result is appended
                        // by showExpertDetails.
                        presenter.loadExpertDetails(Integer.parseInt(blacklistIds[i]));
                    }
                } else {
                    showOnlyView(flLoadState, currencyEmpty);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // An invalid network channel is handled by reconnecting with the logged-in user's
                // Rong token from the presenter's component instead of showing the error view; all
                // other error codes show currencyError.
                if (errorCode.getValue() == RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID.getValue()) {
                    RongIMClient.connect(presenter.getComponent().getUserInfo().getRongToken(), new RongIMClient.ConnectCallback() {

                        @Override
                        public void onTokenIncorrect() {

                        }

                        @Override
                        public void onSuccess(String o) {
                            handleConnected((String) o);
                        }

                        public void handleConnected(String s) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                } else {
                    showOnlyView(flLoadState, currencyError);
                }
            }
        });
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    @Override
    public void showExpertDetails(ExpertsDetailsBean expertsDetailsBean) {
        // Appends at the end and notifies only that index; for example, with two rows already
        // present the new entry goes to index 2.
        experts.add(expertsDetailsBean);
        adapter.notifyItemInserted(experts.size() - 1);
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        // Repeats the same blacklist request used at start-up.
        loadBlacklist();
    }
}
