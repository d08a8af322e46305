/*
 * Drives a home-field screen. It pages expert lists and field domains from HttpClient, and builds
 * province and city picker data from the bundled file province.json. The network loads share one
 * pattern: a BaseObserver bound to the activity goes to addDisposable and then to an HttpClient
 * call, and its onNext hands the data to the HomeFieldContract2.View2. loadProvinces works
 * differently: it runs buildAddress on an RxJava io thread, which reads the file through
 * GetJsonDataUtil and parseProvinceJson. It then switches to the main thread to give the resulting
 * AddressBean to the view.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.AddressBean;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.JsonBean;
import com.ralladex.wanda.mvp.contract.HomeFieldContract2;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class RegionPresenter extends BasePresenter<HomeFieldContract2.View2> implements HomeFieldContract2.Model {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public RegionPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * Every filter argument goes straight through to getExpertList, with null in the fifth
     * position and order after fieldBeanId. Only getResultList() reaches showExperts, and failures
     * go to showError.
     */
    public void loadExpertList(Integer page, Integer pageSize, Integer provinceId, Integer cityId, String order, String
            fieldBeanId) {
        BaseObserver observer = new BaseObserver<BasePageResponse<ExpertListBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<ExpertListBean> model) {
                getView().showExperts(model.getResultList());
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);
            }

        };
        addDisposable(observer);
        apiService.getExpertList(page, pageSize, provinceId, cityId, null, fieldBeanId, order, observer);
    }

    public void loadProvinces() {
        // The lambdas are cast to the raw Function and Consumer types, so each receives an Object
        // and casts it back. The String and AddressBean casts must keep matching what just() and
        // buildAddress produce, or a ClassCastException is thrown.
        io.reactivex.Observable.just("province.json")//输入
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//在子线程中进行 Json 的解析
                .map((io.reactivex.functions.Function) o -> buildAddress((String) o))//地址解析
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())//回到主线程
                .subscribe((io.reactivex.functions.Consumer) o -> showAddress((AddressBean) o));//订阅展示
    }

    /**
     * options1 receives the parsed provinces, and options2 receives one list of city names per
     * province in the same order. Index i in options2 therefore matches province i in options1.
     * Example: provinces A with cities x and y, and B with city z, give options2 [[x, y], [z]].
     */
    private AddressBean buildAddress(String fileName) throws Exception {
        AddressBean addressBean = new AddressBean();
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();

        String JsonData = getJsonDataUtil.getJson(activity, fileName);//获取assets目录下的json文件数据
        // If parseProvinceJson fails on the first element it returns an empty list, which leaves
        // both option lists empty rather than throwing.
        ArrayList<JsonBean> jsonBean = parseProvinceJson(JsonData);//用Gson 转成实体
        addressBean.setOptions1Items(jsonBean);

        /**
         * 添加城市数据
         */


        //遍历省份
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            //遍历该省份的所有城市
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                cityList.add(jsonBean.get(i).getCityList().get(c).getName());
                //添加城市所属地区
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的地区列表(第三级)
                //如果没有地区
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {

                        City_AreaList.add(jsonBean.get(i).getCityList().get(c).getArea().get(d));
                    }
                }
                Province_AreaList.add(City_AreaList);
            }
            // getOptions2Items() must already return a list, since this adds to it without
            // creating one.
            addressBean.getOptions2Items().add(cityList);
        }


        return addressBean;
    }

    /**
     * Called on the main thread, because loadProvinces subscribes with it after
     * observeOn(mainThread()).
     */
    private void showAddress(AddressBean addressBean) throws Exception {
        getView().showAddress(addressBean);
    }

    // 将省份 Json 数组解析为实体列表
    public ArrayList<JsonBean> parseProvinceJson(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * Sends getDomains and hands the List<HomeFieldBean> to showHomeFields; failures go to
     * showError.
     */
    @Override
    public void requestAddress() {
        BaseObserver observer = new BaseObserver<List<HomeFieldBean>>(activity) {

            @Override
            public void onNext(List<HomeFieldBean> model) {
                // This callback reads the view through viewRef.get() from BasePresenter, while the
                // other callbacks use getView().
                viewRef.get().showHomeFields(model);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);
            }
        };

        addDisposable(observer);
        apiService.getDomains(observer);

    }
}
