package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.d_2;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.db.BrowseHistoryManager;
import com.ralladex.wanda.mvp.bean.CourseLocationBean;
import com.ralladex.wanda.mvp.bean.ProvincesBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;
import com.ralladex.wanda.mvp.ui.main.activity.CourseWatchActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.CourseListLocationAdapter;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

import io.realm.Sort;
import io.realm.ag;
import io.realm.ap;

/**
 * Lists the current account's browse history, read from the local Realm store, with a header
 * action to clear it.
 */
public class RecentBrowseActivity extends BaseActivity implements ItemClickListener{


  @BindView(R.id.app_head_back)
  ImageView appHeadBack;
  @BindView(R.id.app_head_content)
  TextView appHeadContent;
  @BindView(R.id.app_head_right_txt)
  TextView appHeadRightTxt;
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
  private BrowseHistoryManager historyManager;
  private ap<ProvincesBean> browseResults;
  private CourseListLocationAdapter locationAdapter;

  /**
   * Nothing to inject. This screen reads history through BrowseHistoryManager and never uses a
   * presenter.
   */
  @Override protected void initInject() {

  }

  @Override protected int getLayoutId() {
    return R.layout.currency_recyclerview_activity;
  }

  @Override protected void initView() {
    historyManager = new BrowseHistoryManager();
    d_2.d().a(mContext).a();
    // The history is keyed by the "accountid" string from App.getSpUtils(). Clearing uses the same
    // key.
    browseResults = historyManager.queryBrowseHistory(App.getSpUtils().getString("accountid"));
    appHeadContent.setText("最近观看");
    // The list is filled only from resultsListener. initView itself adds no items.
    browseResults.a(resultsListener);
    currencyRecyFr.setLayoutManager(new LinearLayoutManager(mContext));
    locationAdapter = new CourseListLocationAdapter();
    locationAdapter.setListener(this);
    locationAdapter.setShow(false);
    currencyRecyFr.setAdapter(locationAdapter);
    currencyRecyFr.setBackgroundResource(R.color.color_f4f4f4);
    appHeadRightTxt.setText("清空");
    appHeadRightTxt.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
    appHeadRightTxt.setVisibility(View.VISIBLE);
  }

  @Override public void onError(ExceptionHandle.ResponeThrowable throwable) {

  }

  // Refreshes the list, newest first, whenever the stored history changes
  private ag resultsListener = new ag<ap<CourseLocationBean>>() {
    @Override public void a(ap<CourseLocationBean> courseLocationBeans) {
      d_2.c();
      if (courseLocationBeans.size() > 0) {
        // "clciktime" must match the stored field name exactly as spelled.
        locationAdapter.addRefreshData(((io.realm.v) courseLocationBeans).a("clciktime", Sort.DESCENDING));
        switchLoadState(flLoadState, currencyRecyFr);
      } else {
        switchLoadState(flLoadState, currencyEmpty);
      }
    }
  };

  /**
   * Both objects are released here. The null checks cover a destroy that happens before initView
   * has assigned them.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (browseResults != null) {
      browseResults.l();
    }
    if (historyManager != null) {
      historyManager.close();
    }
  }

  @Override public void onItemOnClickListener(View view) {
    Intent intent=new Intent(mContext, CourseWatchActivity.class);
    // The clicked view's tag is cast to CourseLocationBean, so any other tag type fails with
    // ClassCastException.
    CourseLocationBean bean= (CourseLocationBean) view.getTag();
    intent.putExtra("objectiveId",bean.getObjectiveId());
    intent.putExtra("price",bean.getPrice());
    intent.putExtra("videoposition",bean.getVideoPosition());
    // The intent is built on every tap. Only the launch is skipped when Utils.isDoubleClick()
    // flags the tap.
    if(!Utils.isDoubleClick()){
      startActivity(intent);
    }
  }


  @OnClick({R.id.app_head_back, R.id.app_head_right_txt})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.app_head_back:
        finish();
        break;
      case R.id.app_head_right_txt:
        // With nothing stored, show a toast and skip the confirmation dialog.
        if (browseResults == null || browseResults.size() == 0) {
          ToastUtils.showShort("暂时没有数据");
          return;
        }
        d_2.b("注意", "是否要清空？", new com.hss01248.dialog.d.c() {
          @Override public void a() {

          }

          @Override public void b() {
            d_2.a((CharSequence) "清空中....").a();
            // No view is updated here directly. The screen relies on resultsListener to show the
            // cleared history.
            historyManager.clearBrowseHistory(App.getSpUtils().getString("accountid"));
          }

          @Override public void c() {

          }
        }).d(18).f(16).e(16).a("取消", "清空").a();
        break;
    }
  }


}
