/*
 * Shows a letter-indexed list of twelve fixed popular cities followed by province names, and
 * submits the tapped name as the user's district. Provinces come from the presenter's Realm cache.
 * initData registers a one-shot change listener on the cached query, which either shows the cached
 * rows or, when there are none, fetches them through presenter.loadProvinces. showProvinces saves
 * the fetched list and keeps the Realm it returns so onDestroy can close it. onCityClick sends the
 * district, and showMessage ends the flow.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.CityBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.bean.ProvincesBean;
import com.ralladex.wanda.mvp.contract.ProvinceContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.ProvincePresenter;
import com.ralladex.wanda.mvp.ui.main.adapter.CityAdapter;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改所在地区页面
 */

public class ModifyCityListActivity extends BaseActivity<ProvincePresenter> implements ProvinceContract.View2, CityAdapter.CityClickListener {

    @BindView(R.id.citylist_recycler)
    RecyclerView citylistRecycler;
    @BindView(R.id.citylist_indexbar)
    IndexBar citylistIndexbar;
    @BindView(R.id.citylist_tvsidebarhint)
    TextView citylistTvsidebarhint;

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;

    /**
     * One list is shared by the adapter, the index bar and the title decoration; showCities
     * appends to it and hands the same list to all three.
     */
    private List<CityBean> cities;
    private com.mcxtzhang.indexlib.suspension.SuspensionDecoration indexDecoration;
    private LinearLayoutManager layoutManager;
    private CityAdapter adapter;
    /**
     * Set only when provinces come from the network; onDestroy closes it when set.
     */
    private Realm realm;
    private RealmResults<ProvincesBean> provinceResults;
    /**
     * The last tapped city, kept until showMessage saves it to the cache.
     */
    private String district;

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_modify_citylist_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Realm and the listener may both be unset if the screen closes before any data
        // arrives, hence the null checks.
        if (realm != null && !realm.isClosed())
            realm.close();
        if (provinceResults != null)
            provinceResults.removeAllChangeListeners();
        presenter.getCache().close();
    }

    @Override
    protected void initData() {
        cities = new ArrayList<>();
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadContent.setText("地区");
        adapter = new CityAdapter(this, cities, this);
        citylistRecycler.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        citylistRecycler.setAdapter(adapter);
        //add RecyclerView Item Decoration
        indexDecoration = new com.mcxtzhang.indexlib.suspension.SuspensionDecoration(this, cities).setHeaderViewCount(adapter.getItemCount());
        indexDecoration.setColorTitleBg(ContextCompat.getColor(activity, R.color.app_corners_bg));
        indexDecoration.setTitleHeight(getResources().getDimensionPixelSize(R.dimen.x44));//指定高度
        indexDecoration.setTitleFontSize(getResources().getDimensionPixelSize(R.dimen.x24));//指定字体大小
        indexDecoration.setColorTitleFont(ContextCompat.getColor(activity, R.color.app_text_cl));
        citylistRecycler.addItemDecoration(indexDecoration);
        citylistRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        //设置IndexBar
        citylistIndexbar.setmPressedShowTextView(citylistTvsidebarhint).setNeedRealIndex(true).setmLayoutManager(layoutManager);
        // Nothing is shown until provinceListener fires for these results.
        provinceResults = presenter.getCache().queryProvinces();
        provinceResults.addChangeListener(provinceListener);
    }

    @Override
    public void showProvinces(RealmList<ProvincesBean> results) {
        // saveProvinces writes the fetched list and returns its Realm, kept so onDestroy can close
        // it.
        realm = presenter.getCache().saveProvinces(results);
        showCities(results);
    }

    public void showCities(RealmList<ProvincesBean> results) {
        // The popular cities come first, ahead of the provinces, so 34 provinces give 46 rows.
        cities.add(new CityBean("北京", "热门城市", "热", true));//热门城市
        cities.add(new CityBean("上海", "热门城市", "热", true));
        cities.add(new CityBean("广州", "热门城市", "热", true));
        cities.add(new CityBean("深圳", "热门城市", "热", true));
        cities.add(new CityBean("成都", "热门城市", "热", true));
        cities.add(new CityBean("杭州", "热门城市", "热", true));
        cities.add(new CityBean("西安", "热门城市", "热", true));
        cities.add(new CityBean("苏州", "热门城市", "热", true));
        cities.add(new CityBean("南京", "热门城市", "热", true));
        cities.add(new CityBean("重庆", "热门城市", "热", true));
        cities.add(new CityBean("天津", "热门城市", "热", true));
        cities.add(new CityBean("长沙", "热门城市", "热", true));
        // A null list still shows the twelve fixed cities.
        if (results != null)
            for (ProvincesBean provincesBean : results) {
                // Province rows set only the name and leave the other CityBean fields at their
                // defaults.
                CityBean cityBean = new CityBean();
                cityBean.setCity(provincesBean.getName());
                cities.add(cityBean);
            }
        // The index bar, adapter and decoration each draw from the list, so each is refreshed
        // after it changes.
        citylistIndexbar.setmSourceDatas(cities).invalidate();
        adapter.setCities(cities);
        adapter.notifyDataSetChanged();
        indexDecoration.setmDatas(cities);
        // Closes the loading dialog opened before a network fetch.
        StyledDialog.dismissLoading();
    }

    private RealmChangeListener provinceListener = new RealmChangeListener<RealmResults<ProvincesBean>>() {
        @Override
        public void onChange(RealmResults<ProvincesBean> provincesBeans) {
            if (provincesBeans.size() > 0) {
                // Cached rows are copied into an unmanaged RealmList, so showCities gets the same
                // type on the cache path and the network path.
                RealmList<ProvincesBean> data = new RealmList<>();
                data.addAll(provincesBeans.subList(0, provincesBeans.size()));
                showCities(data);
            } else {
                //从网络获取
                StyledDialog.buildLoading().setActivity(activity).show();
                presenter.loadProvinces();
            }
            // Removing the listener after its first call keeps later changes to the cached
            // provinces from calling showCities again and appending duplicates.
            provinceResults.removeAllChangeListeners();
        }
    };

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // A failed fetch or submit only closes the dialog; the list stays as it is and no district
        // is saved.
        StyledDialog.dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        // Submitting the chosen district ends here. It is saved to the cached head, then the server
        // message is shown and the screen closes.
        presenter.getCache().saveDistrict(district);
        ToastUtils.showShort(message);
        finish();
    }

    @Override
    public void onCityClick(String cityName) {
        // Kept for showMessage, which saves it once the presenter reports back on the submit.
        district = cityName;
        if (!TextUtils.isEmpty(cityName)) {
            PersonalCenterHeadBean headBean = new PersonalCenterHeadBean();
            headBean.setDistrict(cityName);
            // The request bean carries just the district.
            presenter.submit(Utils.getBody(headBean));
        } else {
            ToastUtils.showShort("数据错误");
        }
    }
}
