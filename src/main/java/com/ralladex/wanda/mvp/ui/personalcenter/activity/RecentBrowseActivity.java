/*
 * Lists the current account's stored browse history, read through BrowseHistoryManager as live
 * RealmResults. initData runs the query for the account id in shared preferences and registers
 * resultsListener. Each change of those results hides the loading dialog and shows the list sorted
 * by "clciktime" newest first, or shows the empty view. The right header text asks for
 * confirmation and clears the history. Tapping an item opens CourseWatchActivity with the item's
 * id, price and saved position. onDestroy removes the listener and closes the manager.
 */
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

import com.hss01248.dialog.StyledDialog;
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
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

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
  /**
   * Created in initData, used again for clearing, and closed in onDestroy.
   */
  private BrowseHistoryManager historyManager;
  /**
   * Kept for the activity's lifetime: checked before clearing and unregistered in onDestroy.
   */
  private RealmResults<CourseLocationBean> browseResults;
  private CourseListLocationAdapter locationAdapter;

  @Override protected void initViews() {

  }

  @Override protected int getLayoutId() {
    return R.layout.currency_recyclerview_activity;
  }

  @Override protected void initData() {
    historyManager = new BrowseHistoryManager();
    // Dismissed only by resultsListener, so it stays up until the first change notification.
    StyledDialog.buildLoading().setActivity(mContext).show();
    // The account id is read from preferences under "accountid", the same key used when clearing.
    browseResults = historyManager.queryBrowseHistory(App.getSpUtils().getString("accountid"));
    appHeadContent.setText("最近观看");
    // The list is filled only from resultsListener. initData itself adds no items.
    browseResults.addChangeListener(resultsListener);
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
  private RealmChangeListener resultsListener = new RealmChangeListener<RealmResults<CourseLocationBean>>() {
    @Override public void onChange(RealmResults<CourseLocationBean> courseLocationBeans) {
      StyledDialog.dismissLoading();
      // Also reached with size 0 after the history is cleared, which switches to the empty view.
      if (courseLocationBeans.size() > 0) {
        // sort returns a new ordered view and leaves browseResults as queried. Click times 100,
        // 300 and 200 appear as 300, 200, 100.
        locationAdapter.addRefreshData(((io.realm.OrderedRealmCollection) courseLocationBeans).sort("clciktime", Sort.DESCENDING));
        switchLoadState(flLoadState, currencyRecyFr);
      } else {
        switchLoadState(flLoadState, currencyEmpty);
      }
    }
  };

  /**
   * Both objects are released here. The null checks cover a destroy that happens before initData
   * has assigned them.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (browseResults != null) {
      browseResults.removeAllChangeListeners();
    }
    if (historyManager != null) {
      historyManager.close();
    }
  }

  /**
   * The view's tag must hold the CourseLocationBean, or the cast throws. The intent is built
   * before the double-click check, which only stops the start.
   */
  @Override public void onItemOnClickListener(View view) {
    Intent intent=new Intent(mContext, CourseWatchActivity.class);
    CourseLocationBean bean= (CourseLocationBean) view.getTag();
    intent.putExtra("objectiveId",bean.getObjectiveId());
    intent.putExtra("price",bean.getPrice());
    intent.putExtra("videoposition",bean.getVideoPosition());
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
        // With nothing stored, a toast replaces the confirmation dialog.
        if (browseResults == null || browseResults.size() == 0) {
          ToastUtils.showShort("暂时没有数据");
          return;
        }
        StyledDialog.buildIosAlert("注意", "是否要清空？", new com.hss01248.dialog.interfaces.MyDialogListener() {
          @Override public void onFirst() {

          }

          // onSecond handles the second label given to setBtnText; onFirst and onThird do nothing.
          // The loading dialog shown here is dismissed by resultsListener.
          @Override public void onSecond() {
            StyledDialog.buildLoading("清空中....").show();
            historyManager.clearBrowseHistory(App.getSpUtils().getString("accountid"));
          }

          @Override public void onThird() {

          }
        }).setTitleSize(18).setMsgSize(16).setBtnSize(16).setBtnText("取消", "清空").show();
        break;
    }
  }


}
