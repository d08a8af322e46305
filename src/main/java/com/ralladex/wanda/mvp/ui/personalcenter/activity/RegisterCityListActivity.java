/*
 * Shows a list of cities with an index bar and sticky section headers, and sends the chosen city
 * together with the account data passed in. initData reads the account fields from the intent and
 * wires the RecyclerView, header decoration and index bar to one shared cities list, then queries
 * stored provinces. A one-shot change listener either fills the list from that local data or shows
 * a loading dialog and asks the presenter for provinces, which come back through showProvinces to
 * be saved and shown. A city click either reloads the profile, when a token is stored, or submits
 * a registration body; showLogin and showProfile then store the token and profile and finish with
 * the login-success result.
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
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.ProvincesContract;
import com.ralladex.wanda.mvp.presenter.UserPresenterImpl;
import com.ralladex.wanda.mvp.bean.CityBean;
import com.ralladex.wanda.mvp.bean.LoginTokenBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.bean.ProvincesBean;
import com.ralladex.wanda.mvp.bean.RegisterUserBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.adapter.CityAdapter;
import com.ralladex.wanda.utils.ConstUtils;
import com.ralladex.wanda.utils.RegisterUtils;
import com.ralladex.wanda.utils.Utils;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class RegisterCityListActivity extends BaseActivity<UserPresenterImpl> implements ProvincesContract.View2, CityAdapter.CityClickListener {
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
     * Account data handed over by the previous screen; phone comes from the extra named "iphone",
     * and only some of these fields are used for a given type.
     */
    private String phone, code, platform, openId, headPortrait, nickName, name, password;
    /**
     * type selects the submit path in onCityClick (0 updates info, 2 saves third-party info); sex
     * defaults to 1 when the extra is missing.
     */
    private int type, sex;
    private RealmResults<ProvincesBean> provinces;
    /**
     * Set only by showProvinces, so it stays null when provinces came from the local store;
     * onDestroy closes it only if it is open.
     */
    private Realm realm;
    private com.mcxtzhang.indexlib.suspension.SuspensionDecoration indexDecoration;
    /**
     * One list shared by the adapter, index bar and header decoration; fillCityList appends to it
     * and then tells each of them to refresh.
     */
    private List<CityBean> cities;
    private LinearLayoutManager layoutManager;
    private CityAdapter cityAdapter;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_modify_citylist_activity;
    }

    /**
     * Listeners are removed here too because the provinces listener removes itself only after it
     * first fires; the user store is closed last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        if (provinces != null) provinces.removeAllChangeListeners();
        presenter.getUserStore().close();
    }

    @Override
    protected void initData() {
        // Every extra is read before the views are wired, since onCityClick later builds the
        // request body from these fields.
        type = getIntent().getIntExtra("type", 0);
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("iphone");
        platform = getIntent().getStringExtra("platform");
        openId = getIntent().getStringExtra("openId");
        sex = getIntent().getIntExtra("sex", 1);
        headPortrait = getIntent().getStringExtra("headPortrait");
        nickName = getIntent().getStringExtra("nickName");
        name = getIntent().getStringExtra("name");
        password = getIntent().getStringExtra("password");
        cities = new ArrayList<>();
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadContent.setText("选择地区");
        cityAdapter = new CityAdapter(this, cities, this);
        citylistRecycler.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        citylistRecycler.setAdapter(cityAdapter);
        // The header decoration groups rows of the same cities list; its header count is taken
        // from the adapter before any city has been added.
        indexDecoration = new com.mcxtzhang.indexlib.suspension.SuspensionDecoration(this, cities).setHeaderViewCount(cityAdapter.getItemCount());
        //indexTitleColor
        indexDecoration.setColorTitleBg(ContextCompat.getColor(activity, R.color.app_corners_bg));
        indexDecoration.setTitleHeight(getResources().getDimensionPixelSize(R.dimen.x44));
        //indexTitleTextSize
        indexDecoration.setTitleFontSize(getResources().getDimensionPixelSize(R.dimen.x24));
        //indexTitleTextColor
        indexDecoration.setColorTitleFont(ContextCompat.getColor(activity, R.color.app_text_cl));
        citylistRecycler.addItemDecoration(indexDecoration);
        citylistRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The index bar shows the touched letter in the hint view and works through the same
        // layout manager the RecyclerView uses.
        citylistIndexbar.setmPressedShowTextView(citylistTvsidebarhint).setNeedRealIndex(true).setmLayoutManager(layoutManager);
        // The query result is observed rather than read at once; the listener decides between
        // local data and a server request when the results report a change.
        provinces = presenter.getUserStore().queryProvinces();
        provinces.addChangeListener(provincesListener);
    }

    /**
     * Runs once: if the local store already holds provinces they are shown; otherwise a loading
     * dialog opens and the presenter fetches them, and the dialog is later closed by fillCityList
     * or showError.
     */
    private RealmChangeListener<RealmResults<ProvincesBean>> provincesListener = new RealmChangeListener<RealmResults<ProvincesBean>>() {
        @Override
        public void onChange(RealmResults<ProvincesBean> provincesBeen) {
            if (provincesBeen.size() > 0) {
                RealmList<ProvincesBean> provinceList = new RealmList<>();
                // subList over the whole range puts the results into a RealmList, so fillCityList
                // receives the same type that showProvinces gets.
                provinceList.addAll(provincesBeen.subList(0, provincesBeen.size()));
                fillCityList(provinceList);
            } else {
                StyledDialog.buildLoading().setActivity(activity).show();
                //获取服务端的省份数据
                presenter.loadProvinces();
            }
            // Removing the listeners here keeps a later write, such as saveProvinces after a
            // server load, from filling the list a second time.
            provinces.removeAllChangeListeners();
        }
    };

    @Override
    public void showProvinces(RealmList<ProvincesBean> provinceList) {
        // Provinces from the server are saved locally for the next visit; the returned Realm is
        // kept so onDestroy can close it.
        realm = presenter.getUserStore().saveProvinces(provinceList);
        fillCityList(provinceList);
    }

    @Override
    public void showLogin(LoginTokenBean bean) {
        // The token is stored with a "Bearer " prefix, and the account id as text, before the
        // profile is requested, so later token checks such as the one in onCityClick see a
        // logged-in user.
        App.getSpUtils().put("token", "Bearer " + bean.getToken());
        App.getSpUtils().put("accountid", "" + bean.getAccountId());
        presenter.loadPersonalCenterHead();
    }

    @Override
    public void showProfile(PersonalCenterHeadBean bean) {
        // Stores the profile in the user store, then returns RESULT_CODE_LOGIN_SUCCESS to the
        // caller.
        Utils.infoType(bean, presenter.getUserStore());
        setResult(ConstUtils.RESULT_CODE_LOGIN_SUCCESS);
        finish();
    }

    /**
     * 填充城市列表
     */
    public void fillCityList(RealmList<ProvincesBean> provinceList) {
        cities.add(new CityBean("北京", "热门城市", "热", true));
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
        if (provinceList != null) {
            for (ProvincesBean item : provinceList) {
                CityBean e = new CityBean();
                e.setCity(item.getName());
                cities.add(e);
            }
        }
        // Every view holding the list is refreshed after the append, and the loading dialog is
        // dismissed whether or not it was shown.
        citylistIndexbar.setmSourceDatas(cities).invalidate();
        cityAdapter.setCities(cities);
        cityAdapter.notifyDataSetChanged();
        indexDecoration.setmDatas(cities);
        StyledDialog.dismissLoading();
    }

    @Override
    public void onCityClick(String city) {
        // With a stored token the user is already logged in, so only the profile is reloaded and
        // the chosen city is not sent.
        if (!TextUtils.isEmpty(App.getSpUtils().getString("token"))) {
            presenter.loadPersonalCenterHead();
        } else {
            RegisterUserBean bean = new RegisterUserBean();
            bean.setPhone(phone);
            bean.setValidCode(code);
            bean.setPassword(password);
            bean.setDistrict(city);
            // Type 0 submits only when the name passes RegisterUtils.isName, and otherwise nothing
            // is sent. Type 2 adds the third-party platform, openId, sex, nickname and portrait
            // and saves them. Other types send nothing.
            if (type == 0) {
                if (RegisterUtils.isName(name)) {
                    bean.setNickName(name);
                    presenter.updateInfo(Utils.getBody(bean));
                }
            } else if (type == 2) {
                bean.setPlatform(platform);
                bean.setOpenId(openId);
                bean.setSex(sex);
                bean.setNickName(nickName);
                bean.setHeadPortrait(headPortrait);
                presenter.saveInfo(Utils.getBody(bean));
            }
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // Only the loading dialog is closed; the list keeps whatever it held, so a failed province
        // load leaves it empty.
        StyledDialog.dismissLoading();
    }
}
