/*
 * Wraps Retrofit and OkHttp for the app's REST API. Each instance builds an OkHttp client with a
 * 10 MiB disk cache, the token and cache interceptors and 20-second timeouts, then a Retrofit on a
 * base URL. After initApiService creates the ApiService proxy, each public request method calls
 * one service method, composes schedulerTransformer (work on IO, delivery on the main thread) and
 * then responseTransformer (unwrap BaseHttpResponse, convert failures through ExceptionHandle),
 * and subscribes the caller's observer. getInstance(Context) returns one lazily built shared
 * instance on BASE_URL, while the URL overloads build a new instance on each call. getHomeData
 * zips four of these requests into one HomeBean.
 */
package com.ralladex.wanda.mvp.http;

import android.content.Context;
import android.text.TextUtils;

import com.ralladex.wanda.mvp.bean.BannerListBean;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.bean.HeadlineListBean;
import com.ralladex.wanda.mvp.bean.HomeBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.ConstUtils;
import com.ralladex.wanda.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit管理类
 */
public class HttpClient {

    /**
     * Read from the wanda.baseUrl system property when the class loads, otherwise the built-in
     * default; constructors read it when they run, and Retrofit rejects a base URL that does not
     * end in '/'.
     */
    public static String BASE_URL = System.getProperty("wanda.baseUrl", "https://203.0.113.10:8090/app/api/v1/");

    private Retrofit retrofit;//进行封装
    /**
     * Static and reassigned by every constructor call, so it points at the client of the most
     * recently built instance; each instance's Retrofit keeps the client it was built with.
     */
    private static OkHttpClient okHttpClient;
    /**
     * Updated by every getInstance overload when the given context is non-null; SingletonHolder
     * passes its value at first access to the shared instance's constructor.
     */
    private static Context context;
    private static Class<? extends Class> serviceClass;


    private static final int TIMEOUT = 20;
    /**
     * Null until initApiService runs, so that call must come before any request method on the
     * instance.
     */
    private ApiService apiService;// 封装访问请求

    // 进行打印，解析返回是json数据
    private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(BASE_URL);

    private static OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
            .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS);

    /**
     * Holds no state, so one static instance serves every HttpClient object and every request.
     */
    private static ResultTransformer responseTransformer = new ResultTransformer();


    /**
     * 定义缓存接口
     **/
    private Cache cache = null;
    /**
     * Location of the disk cache, set in the constructor from ConstUtils.PATH_CACHE.
     */
    private File cacheDir;

    /**
     * Raw transformer shared by all request chains: the call is subscribed and disposed on the IO
     * scheduler, and items and errors are delivered on the Android main thread.
     */
    ObservableTransformer schedulerTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream
                    .subscribeOn(Schedulers.io())//获取新的线程，创建被观察者
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());//回到UI线程，为了加载数据到UI显示，操作UI
        }
    };

    /**
     * Both interceptors are created per instance in the constructor; the token interceptor holds
     * this instance's extra headers.
     */
    private TokenInterceptor tokenInterceptor;
    private CacheInterceptor cacheInterceptor;

    /**
     * 静态内部类实现单例
     */
    private static class SingletonHolder {
        /**
         * The JVM initialises this holder once, on first access from getInstance(Context), so the
         * shared instance is built lazily and exactly once with BASE_URL and no extra headers.
         */
        private static HttpClient instance = new HttpClient(context);
    }

    private HttpClient() {
    }

    /**
     * Stores a non-null ctx before touching SingletonHolder, so the first call's context is in
     * place when the shared instance is built; later calls still update the static context but
     * return the same object.
     */
    public static HttpClient getInstance(Context ctx) {
        if (ctx != null) {
            context = ctx;
        }
        return SingletonHolder.instance;
    }

    /**
     * Builds a new client on every call instead of reusing the singleton; a null or empty url
     * falls back to BASE_URL. initApiService must still be called on the result.
     */
    public static HttpClient getInstance(Context ctx, String url) {
        if (ctx != null) {
            context = ctx;
        }
        return new HttpClient(ctx, url);
    }


    /**
     * Same as the url overload, but TokenInterceptor adds the given headers to each request sent
     * while a token is stored.
     */
    public static HttpClient getInstance(Context ctx, String url, Map<String, String> headers) {
        if (ctx != null) {
            context = ctx;
        }
        return new HttpClient(ctx, url, headers);
    }

    /**
     * Constructor used by SingletonHolder: default base URL and no extra headers.
     */
    private HttpClient(Context ctx) {
        this(ctx, BASE_URL, null);
    }


    private HttpClient(Context ctx, String baseUrl) {
        this(ctx, baseUrl, null);
    }

    /**
     * Builds in a fixed order, because the OkHttp client needs the cache and interceptors and
     * Retrofit needs the finished client.
     */
    private HttpClient(Context ctx, String baseUrl, Map<String, String> headers) {
        // For example getInstance(ctx, null) ends up on the same base URL as the shared instance.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = BASE_URL;
        }
        /**需要缓存的主要原因是因为在离线的情况下，缓存能够为用户提供数据展示，进行缓存的配置**/
        if (cacheDir == null) {
            cacheDir = new File(ConstUtils.PATH_CACHE);
        }
        try {
            if (cache == null) {
                // 10 * 1024 * 1024 = 10,485,760 bytes. If construction throws, the error is
                // logged, cache stays null and the client is built without a disk cache, so
                // offline forced-cache requests have nothing stored to serve.
                cache = new Cache(cacheDir, 10 * 1024 * 1024);
            }
        } catch (Exception e) {
            LogUtils.e("OKHttp", "Could not create http cache", e);
        }
        // headers may be null; TokenInterceptor then adds only its own two headers.
        tokenInterceptor = new TokenInterceptor(headers);
        cacheInterceptor = new CacheInterceptor();

        // Application interceptors run in the order added, token first and then cache.
        // CacheInterceptor is also a network interceptor: in that position it rewrites
        // Cache-Control on server responses before OkHttp stores them, while the application copy
        // forces the cache on requests when offline. Connect, read and write timeouts are 20
        // seconds each.
        okHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(cacheInterceptor)//不需然在设置okHttpClient.setCache（cache)；这种配置还是用不上缓存，需要结合配置okHttpClient的拦截器才可以实现缓存
                .addNetworkInterceptor(cacheInterceptor)//添加缓存拦截器，网络拦截器
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        // Gson turns response bodies into objects, and RxJava2CallAdapterFactory lets ApiService
        // methods return Observables that run the call when subscribed.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)//设置OKHttpClient,并且启用了缓存
                .addConverterFactory(GsonConverterFactory.create())//Gson解析
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();

    }

    /**
     * 登录
     *
     * @param requestBody
     * @param subscriber
     */
    public void login(RequestBody requestBody, Observer<?> subscriber) {
        // Every request method has this shape: one ApiService call, schedulerTransformer, then
        // responseTransformer, then subscribe. The observer is typed Observer<?> and the
        // transformer is raw, so nothing checks that the observer's item type matches the
        // unwrapped data; the caller has to match it.
        apiService.login(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);

    }

    /**
     * 修改用户信息
     *
     * @param requestBody
     * @param subscriber
     */

    public void updatePersonalInfo(RequestBody requestBody, Observer<?> subscriber) {
        // The caller builds requestBody, media type included; it is passed through untouched.
        apiService.updatePersonalInfo(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * 第三方登录
     *
     * @param requestBody
     * @param subscriber
     */
    public void oAuthLogin(RequestBody requestBody, Observer<?> subscriber) {
        // A reply code other than 200 reaches the observer's onError as a converted
        // ServerException instead of onNext.
        apiService.oAuthLogin(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * 判断当前第三方是否已经登录
     *
     * @param requestBody
     * @param subscriber
     */
    public void checkOAuthStatus(RequestBody requestBody, Observer<?> subscriber) {
        // The reply's data field arrives in onNext on the main thread.
        apiService.checkOAuthStatus(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * 提交问题
     *
     * @param requestBody
     * @param subscriber
     */
    public void submitSkillProblem(RequestBody requestBody, Observer<?> subscriber) {
        // Nothing is sent until subscribe runs at the end of the chain; the request then starts on
        // an IO thread.
        apiService.submitSkillProblem(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * 问题列表
     *
     * @param subscriber
     */
    public void getSkillProblems(Observer<?> subscriber) {
        // Takes no request arguments; only the observer is supplied.
        apiService.getSkillProblems()
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * 删除技能
     *
     * @param id
     * @param subscriber
     */
    public void deleteSkillProblem(Integer id, Observer<?> subscriber) {
        // id is a boxed Integer and is forwarded as is, null included.
        apiService.deleteSkillProblem(id)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * 修改问题
     *
     * @param requestBody
     * @param subscriber
     */
    public void updateSkillProblem(RequestBody requestBody, Observer<?> subscriber) {
        // Forwards requestBody to ApiService.updateSkillProblem.
        apiService.updateSkillProblem(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * 申请专家身份
     *
     * @param requestBody
     * @param subscriber
     */
    public void applyExpertAuth(RequestBody requestBody, Observer<?> subscriber) {
        // The observer receives only the data field of the reply, not the code or message.
        apiService.applyExpertAuth(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*创建订单*/
    public void createOrder(RequestBody requestBody, Observer<?> subscriber) {
        // The created order's data comes back through onNext; failures reach onError after
        // conversion by ExceptionHandle.
        apiService.createOrder(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*余额支付*/
    public void payByBalance(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.payByBalance.
        apiService.payByBalance(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*支付宝支付参数*/
    public void payByAlipay(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.payByAlipay; the payment parameters are the reply's data
        // field.
        apiService.payByAlipay(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*微信支付*/
    public void handleWechatPay(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.handleWechatPay.
        apiService.handleWechatPay(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*获取专家验证申请列表*/
    public void getExpertAuthApplications(Observer<?> subscriber) {
        // No arguments; a non-200 reply yields an error instead of data.
        apiService.getExpertAuthApplications()
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*编辑*/
    public void updateExpertAuthEnable(int id, int enable, Observer<?> subscriber) {
        // id and enable are primitive ints here, so neither can be null, unlike the boxed
        // parameters elsewhere.
        apiService.updateExpertAuthEnable(id, enable)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*删除*/
    public void deleteExpertAuth(int id, Observer<?> subscriber) {
        // id is a primitive int and is forwarded unchanged.
        apiService.deleteExpertAuth(id)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*修改申请*/
    public void updateExpertAuth(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.updateExpertAuth.
        apiService.updateExpertAuth(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*申请用户实名认证*/
    public void applyUserAuth(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.applyUserAuth.
        apiService.applyUserAuth(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*修改申请*/
    public void updateUserAuth(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.updateUserAuth.
        apiService.updateUserAuth(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*通过用户ID获取用户信息*/
    public void getUserAuthInfo(Observer<?> subscriber) {
        // No arguments; the service call has no id parameter.
        apiService.getUserAuthInfo()
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * 注册
     *
     * @param requestBody
     * @param subscriber
     */
    public void register(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.register.
        apiService.register(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);

    }

    /**
     * 修改密码
     *
     * @param subscriber
     */
    public void resetPassword(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.resetPassword.
        apiService.resetPassword(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * Forwards account unchanged to ApiService.sendResetPwdSms.
     */
    public void sendResetPwdSms(String account, Observer<?> subscriber) {
        apiService.sendResetPwdSms(account)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * 获取上传凭证
     **/
    public void getUploadToken(Observer<?> subscriber) {
        // No arguments; the token arrives as the reply's data field.
        apiService.getUploadToken()
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * 发送验证码
     *
     * @param account
     * @param subscriber
     */
    public void sendSmsCode(String account, Observer<?> subscriber) {
        // account is forwarded unchanged; a non-200 reply arrives in onError.
        apiService.sendSmsCode(account)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * 第三方登录发送验证码
     *
     * @param account
     * @param subscriber
     */
    public void sendOAuthSms(String account, Observer<?> subscriber) {
        // Same pattern with ApiService.sendOAuthSms.
        apiService.sendOAuthSms(account)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * 进行下一步, 发送验证码并校验验证码的正确性
     * account：手机号或者邮箱
     * code：验证码
     *
     * @param account
     * @param code
     * @param subscriber
     */
    public void verifyNextStep(String account, String code, Observer<?> subscriber) {
        // account and code are forwarded in that order.
        apiService.verifyNextStep(account, code)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * 完成第三方登录
     *
     * @param account
     * @param code
     * @param requestBody
     * @param subscriber
     */
    public void completeOAuthLogin(String account, String code, RequestBody requestBody, Observer<?> subscriber) {
        // Forwards account, code and requestBody in that order.
        apiService.completeOAuthLogin(account, code, requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 获取用户信息**/
    public void getPersonalInfo(Observer<?> subscriber) {
        // No arguments; the data field goes to onNext on the main thread.
        apiService.getPersonalInfo()
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 获取领域**/
    public void getDomains(Observer<?> subscriber) {
        // No arguments; same pattern with ApiService.getDomains.
        apiService.getDomains()
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***获取x相关的问题**/
    public void searchInterlocutions(Integer domainId, Integer fee, Integer page, final String paidOnly, final String order, String keyword,
                                     String expertId, String tag, Observer<?> subscriber) {
        // The eight filters go to ApiService.searchInterlocutions in the declared order;
        // getHomeData reuses this service method with most filters null.
        apiService.searchInterlocutions(domainId, fee, page, paidOnly, order, keyword, expertId, tag)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);

    }

    /***x相关的问题，用户发表创建问题**/
    public void publishQuestion(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.publishQuestion.
        apiService.publishQuestion(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***专家回复用户的问题**/
    public void publishAnswer(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.publishAnswer.
        apiService.publishAnswer(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***获取专家对问题的回复**/
    public void getQuestionAnswer(Integer id, Observer<?> subscriber) {
        // id is a boxed Integer forwarded unchanged.
        apiService.getQuestionAnswer(id)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 删除相关问题**/
    public void deleteQuestion(Integer id, Observer<?> subscriber) {
        // Same pattern with ApiService.deleteQuestion.
        apiService.deleteQuestion(id)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***获取问题的回答列表**/
    public void getQuestionAnswers(Integer id, Integer page, Integer authorId, Observer<?> subscriber) {
        // Forwards id, page and authorId in that order.
        apiService.getQuestionAnswers(id, page, authorId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***采纳专家的回答**/
    public void adoptAnswer(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.adoptAnswer.
        apiService.adoptAnswer(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*** 专家回答中的评论列表**/
    public void getComments(Integer id, Integer page, Observer<?> subscriber) {
        // Forwards id then page.
        apiService.getComments(id, page)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*** 发布专家回答中的评论**/
    public void publishComment(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.publishComment.
        apiService.publishComment(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***
     * 获取用户资产的信息
     **/
    public void getProperty(Observer<?> subscriber) {
        // No arguments; same pattern with ApiService.getProperty.
        apiService.getProperty()
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***
     * 申请提现
     **/
    public void applyWithdrawal(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.applyWithdrawal.
        apiService.applyWithdrawal(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***
     * 添加或者取消关注
     **/
    public void addAttention(RequestBody requestBody, Observer<?> subscriber) {
        // The body decides add or cancel; this method only forwards it.
        apiService.addAttention(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***
     * 获取取消关注相关信息
     **/
    public void getAttentions(Integer parentId, Integer authorId, Integer page, Integer accountClass, Observer<?> subscriber) {
        // Forwards parentId, authorId, page and accountClass in that order.
        apiService.getAttentions(parentId, authorId, page, accountClass)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***获取用户的账户流水**/
    public void getAssetTurnovers(Integer page, Integer consumeType, Integer relationType, Observer<?> subscriber) {
        // Forwards page, consumeType and relationType in that order.
        apiService.getAssetTurnovers(page, consumeType, relationType)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***获取用户信息，对于用户自己或者其他用户**/
    public void getOtherUserDetails(int id, Observer<?> subscriber) {
        // Calls ApiService.getOtherUserInfo; id is a primitive int.
        apiService.getOtherUserInfo(id)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*** 获取用户的问题**/
    public void getUserQuestions(Integer page, Integer isSolved, Integer authorId, Observer<?> subscriber) {
        // Forwards page, isSolved and authorId in that order.
        apiService.getUserQuestions(page, isSolved, authorId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***获取Banner信息**/
    public void getBanners(Integer publishLocation, Integer page, Observer<?> subscriber) {
        // Forwards publishLocation then page; getHomeData calls the same service method with
        // literals.
        apiService.getBanners(publishLocation, page)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***获取头条列表**/
    public void getHeadlines(Integer publishLocation, Integer page, Observer<?> subscriber) {
        // Forwards publishLocation then page.
        apiService.getHeadlines(publishLocation, page)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /* 获取专家推荐列表*/
    public void getExpertList(Integer publishLocation, Integer page, Integer recommend, Integer type, String keyword,
                              String order, String tag, Observer<?> subscriber) {
        // All seven filters are boxed or String and are forwarded in order, so any of them may be
        // null.
        apiService.getExpertList(publishLocation, page, recommend, type, keyword, order, tag)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*** 用户获取本人的回答**/
    public void getMyAnswers(Integer page, Integer isAdopted, Observer<?> subscriber) {
        // Forwards page then isAdopted.
        apiService.getMyAnswers(page, isAdopted)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*** 获取主页进行展示相关问题的列表**/
    public void getHomeInterlocutions(Integer page, Integer expertRecommend, Integer fee, Integer setMoneyLower, Integer setMoneyUp, Observer<?> subscriber) {
        // Forwards the five filters in the declared order.
        apiService.getHomeInterlocutions(page, expertRecommend, fee, setMoneyLower, setMoneyUp)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***
     * 获取新问答list
     **/
    public void getCommunityList(Integer page, Integer currentUserId, Integer userId, Integer expertRecommend, Integer topicId, Integer type, Observer<?> subscriber) {
        // Forwards the six arguments in the declared order.
        apiService.getCommunityList(page, currentUserId, userId, expertRecommend, topicId, type)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*** 获取新问答新建广场动态**/
    public void getCircleDynamicList(Integer page, String orderBy, Integer suggested, Integer topicId, Integer userId, Observer<?> subscriber) {
        // Forwards page, orderBy, suggested, topicId and userId in that order.
        apiService.getCircleDynamicList(page, orderBy, suggested, topicId, userId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*获取新问答问题详情 */
    public void getCommunityDetail(Integer id, Observer<?> subscriber) {
        // Same pattern with ApiService.getCommunityDetail.
        apiService.getCommunityDetail(id)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*获取新问答圈子中动态详情 */
    public void getCircleDynamicDetail(Integer id, Observer<?> subscriber) {
        // Same pattern with ApiService.getCircleDynamicDetail.
        apiService.getCircleDynamicDetail(id)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }


    /*发布新问答中的动态*/
    public void publishDynamic(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.publishDynamic.
        apiService.publishDynamic(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*发布新问答中的话题*/
    public void publishTalk(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.publishTalk.
        apiService.publishTalk(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }


    /*获取新问答中，我的话题里面的内容*/
    public void getTalkList(Integer page, Integer cur, Integer userId, Integer free, Integer join, Observer<?> subscriber) {
        // Forwards page, cur, userId, free and join in that order.
        apiService.getTalkList(page, cur, userId, free, join)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*获取话题详情*/
    public void getTalkDetail(Integer id, Observer<?> subscriber) {
        // Same pattern with ApiService.getTalkDetail.
        apiService.getTalkDetail(id)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*获取我的动态*/
    public void getMyDynamics(Integer page, Integer userId, Observer<?> subscriber) {
        // Forwards page then userId.
        apiService.getMyDynamics(page, userId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*获取我加入的话题*/
    public void getJoinedTalks(Integer page, Integer userId, Observer<?> subscriber) {
        // Forwards page then userId.
        apiService.getJoinedTalks(page, userId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*获取提现列表*/
    public void getWithdrawals(Integer page, Integer userId, Observer<?> subscriber) {
        // Forwards page then userId.
        apiService.getWithdrawals(page, userId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*获取倾听列表*/
    public void getWiretaps(Integer page, Integer userId, Observer<?> subscriber) {
        // Forwards page then userId.
        apiService.getWiretaps(page, userId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*获取省份列表*/
    public void getProvinces(Observer<?> subscriber) {
        // No arguments; same pattern with ApiService.getProvinces.
        apiService.getProvinces()
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }


    /*获取评论消息*/
    public void getCommentMessages(Integer page, Integer hasRead, Integer sortType, Observer<?> subscriber) {
        // Forwards page, hasRead and sortType in that order.
        apiService.getCommentMessages(page, hasRead, sortType)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*获取系统消息*/
    public void getSystemMessages(Integer page, Integer sortType, Observer<?> subscriber) {
        // Forwards page then sortType.
        apiService.getSystemMessages(page, sortType)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*更新消息为已读*/
    public void updateSystemMessages(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.updateSystemMessages.
        apiService.updateSystemMessages(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*删除消息*/
    public void deleteSystemMessages(Observer<?> subscriber) {
        // Takes no arguments, so the service call carries no message ids.
        apiService.deleteSystemMessages()
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*收听音频回话*/
    public void answerQuestion(Integer id, Integer audioLength, Observer<?> subscriber) {
        // Forwards id then audioLength.
        apiService.answerQuestion(id, audioLength)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*发送文字信息*/
    public void sendChatMessage(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.sendChatMessage.
        apiService.sendChatMessage(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*专家发起 接受(accept)/拒绝(reject)*/
    public void handleExpertAction(Integer orderId, String action, Observer<?> subscriber) {
        // orderId and action are forwarded unchanged.
        apiService.handleExpertAction(orderId, action)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*检查专家是否在线*/
    public void checkOnlineStatus(Integer orderId, Observer<?> subscriber) {
        // Same pattern with ApiService.checkOnlineStatus.
        apiService.checkOnlineStatus(orderId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*获取订单列表*/
    public void getOrdersList(Integer offset, Integer limit, Integer status, String startDate, String endDate, Observer<?> subscriber) {
        // Forwards offset, limit, status and the two date strings unchanged; no date parsing
        // happens here.
        apiService.getOrdersList(offset, limit, status, startDate, endDate)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*提交服务满意度评论*/
    public void submitOrderEvaluation(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.submitOrderEvaluation.
        apiService.submitOrderEvaluation(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**修改密码**/
    public void updatePassword(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.updatePassword.
        apiService.updatePassword(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**用户取消支付**/
    public void cancelOrder(String orderId, Observer<?> subscriber) {
        // orderId is a String here, unlike the Integer ids of most other methods.
        apiService.cancelOrder(orderId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***获取订单详情*/
    public void getOrderDetail(String orderId, Observer<?> subscriber) {
        // orderId is a String, forwarded unchanged.
        apiService.getOrderDetail(orderId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*发起预约服务*/
    public void submitAppointment(Integer id, RequestBody requestBody, Observer<?> subscriber) {
        // Calls ApiService.handleAppointment with id and requestBody.
        apiService.handleAppointment(id, requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**发送线下约见的验证码***/
    public void sendOfflineSms(String phone, Observer<?> subscriber) {
        // Calls ApiService.sendOfflineOrderSms with phone.
        apiService.sendOfflineOrderSms(phone)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**确定线下约见通过****/
    public void confirmOfflineOrder(String orderId, String phone, RequestBody requestBody, Observer<?> subscriber) {
        // Forwards orderId, phone and requestBody in that order.
        apiService.confirmOfflineOrder(orderId, phone, requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*获取当前专家的评价列表*/
    public void getEvaluates(Integer expertId, Integer offset, Integer limit, Observer<?> subscriber) {
        // Forwards expertId, offset and limit in that order.
        apiService.getEvaluates(expertId, offset, limit)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * orderId is a String, forwarded unchanged.
     */
    public void getOnLineOrderRemainder(String orderId, Observer<?> subscriber) {
        apiService.getOnLineOrderRemainder(orderId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * Same pattern with ApiService.stopOrderService.
     */
    public void stopOrderService(String orderId, Observer<?> subscriber) {
        apiService.stopOrderService(orderId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***
     * 绑定用户
     */
    public void bindUser(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.bindUser.
        apiService.bindUser(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }


    /**
     * Same pattern with ApiService.sendBindPhoneSms.
     */
    public void sendBindPhoneSms(String phone, Observer<?> subscriber) {
        apiService.sendBindPhoneSms(phone)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * phone and code are forwarded in that order.
     */
    public void bindPhoneNumber( String phone,String code, Observer<?> subscriber) {
        apiService.bindPhoneNumber(phone, code)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * Same pattern with ApiService.addComplaint.
     */
    public void addComplaint(RequestBody requestBody, Observer<?> subscriber) {
        apiService.addComplaint(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**获取该专家的服务意见列表**/
    public void getServiceEvaluates(Integer expertId, Integer offset, Observer<?> subscriber) {
        // Fixes the first service argument to 1 and the last to 10; only expertId and offset come
        // from the caller.
        apiService.getServiceEvaluates(1, expertId, offset, 10)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /***获取当前登录用户的线上交谈记录列表*/
    public void getOnlineShareRecords(Integer offset, Integer expertId, Observer<?> subscriber) {
        // Fixes the last service argument to 10; offset and expertId come from the caller.
        apiService.getOnlineShareRecords(offset, expertId, 10)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * Same pattern with ApiService.getShareDetail.
     */
    public void getShareDetail(Integer orderId, Observer<?> subscriber) {
        apiService.getShareDetail(orderId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * Same pattern with ApiService.getAnswerDetail.
     */
    public void getAnswerDetail(Integer orderId, Observer<?> subscriber) {
        apiService.getAnswerDetail(orderId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /*用户取消约见***/
    public void updateOrderCancellation(String orderId, Observer<?> subscriber) {
        // Same pattern with ApiService.updateOrderCancellation.
        apiService.updateOrderCancellation(orderId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**系统参数**/
    public void getSysParams(Observer<?> subscriber) {
        // No arguments; same pattern with ApiService.getSysParams.
        apiService.getSysParams()
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * Creates the ApiService proxy from this instance's Retrofit and returns this, so calls chain
     * as getInstance(ctx).initApiService().login(...). Calling it again replaces the proxy.
     */
    public HttpClient initApiService() {
        apiService = createService(ApiService.class);
        return this;
    }

    /**
     * A null class throws a RuntimeException; otherwise Retrofit builds a proxy whose calls go
     * through this instance's OkHttp client.
     */
    public <T> T createService(Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    /*****
     * 首页的第一行展示内容
     *
     ****/
    public void getHomeData(Observer<?> subscriber) {
        // zip waits for one item from each of the four sources, so the observer gets a single
        // emission after all four succeed, and the first failure ends the whole call with that
        // converted error. Mapped through the wrapper signatures above, getBanners(10, 1) is
        // publishLocation 10, page 1; getExpertList adds recommend 1; the search passes fee 10,
        // page 1 and keyword "1" with the other filters null.
        Observable.zip(apiService.getBanners(10, 1)//Banner
                        .compose(schedulerTransformer)
                        .compose(responseTransformer)
                , apiService.getHeadlines(10, 1)//头条
                        .compose(schedulerTransformer)
                        .compose(responseTransformer)
                , apiService.getExpertList(10, 1, 1, null, null, null, null)
                        .compose(schedulerTransformer)
                        .compose(responseTransformer)
                , apiService.searchInterlocutions(null, 10, 1, null, null, "1", null, null)
                        .compose(schedulerTransformer)
                        .compose(responseTransformer)
                , new Function4<BasePageResponse<BannerListBean>, BasePageResponse<HeadlineListBean>, BasePageResponse<ExpertListBean>, BasePageResponse<HomeInterlocutionBean>, HomeBean>() {
                    @Override
                    public HomeBean apply(BasePageResponse<BannerListBean> bannerListBean,
                                          BasePageResponse<HeadlineListBean> headlineListBean,
                                          BasePageResponse<ExpertListBean> expertListBean,
                                          BasePageResponse<HomeInterlocutionBean> homeInterlocutionBean) throws Exception {
                        // Runs once all four unwrapped page responses are in, on the main thread
                        // because each source observes there; they go to HomeBean in source order.
                        return new HomeBean(bannerListBean, headlineListBean, expertListBean, homeInterlocutionBean);
                    }
                }).subscribe(subscriber);
    }

    /***
     * 点击热门后进行访问的API
     **/
    public void getOtherUserQuestions(Integer page, Integer fee, Integer userId, Observer<?> subscriber) {
        // The service takes userId, fee, page, the reverse of this method's page, fee, userId
        // order, so keep both in step when changing either signature.
        apiService.getOtherUserQuestions(userId, fee, page)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /**
     * Raw generic type; T only types the two helper functions and is not checked against the
     * stream.
     */
    static private class ResultTransformer<T> implements ObservableTransformer {

        @Override
        public ObservableSource apply(Observable upstream) {
            // map runs first, so a non-200 ServerException thrown by ResponseFunction and upstream
            // network or parse errors all pass through ErrorFunction. Because schedulerTransformer
            // is composed earlier in every chain, this work runs on the main thread after
            // observeOn.
            return upstream
                    .map(new ResponseFunction<T>())
                    .onErrorResumeNext(new ErrorFunction<T>());
        }
    }

    public static class ErrorFunction<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable throwable) throws Exception {
            // Replaces any error with the one ExceptionHandle.handleException builds; the stream
            // still ends in onError and does not recover.
            return Observable.error(ExceptionHandle.handleException(throwable));
        }
    }

    public static class ResponseFunction<T> implements Function<BaseHttpResponse<T>, T> {
        @Override
        public T apply(BaseHttpResponse<T> response) throws Exception {
            // Any code other than 200 becomes a ServerException with the reply's code and message,
            // for example code 500 with its message; thrown inside map, it then goes through
            // ErrorFunction.
            if (response.getCode() != 200) {
                ExceptionHandle.ServerException e = new ExceptionHandle.ServerException();
                e.code = response.getCode();
                e.message = response.getMessage();
                throw e;
            }
            // On 200 only the data field is emitted. RxJava 2 forbids null items from map, so a
            // 200 reply with null data ends as an error instead.
            return response.getData();
        }
    }

    // live, course, contacts, school and company endpoints

    /** 职播列表 **/
    public void getLives(Integer page, Integer pageSize, Integer domain, String title, Observer<?> subscriber) {
        // Forwards page, pageSize, domain and title in that order.
        apiService.getLives(page, pageSize, domain, title)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 我的职播 **/
    public void getMyLives(Integer page, Integer pageSize, Observer<?> subscriber) {
        // Forwards page then pageSize.
        apiService.getMyLives(page, pageSize)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 开播 **/
    public void startLive(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.startLive.
        apiService.startLive(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 观众进入直播间 **/
    public void enterLive(Integer liveId, Integer accountId, Observer<?> subscriber) {
        // Forwards liveId then accountId.
        apiService.enterLive(liveId, accountId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 观众离开直播间 **/
    public void exitLive(Integer liveId, Observer<?> subscriber) {
        // Same pattern with ApiService.exitLive.
        apiService.exitLive(liveId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 主播关闭直播 **/
    public void closeLive(Integer liveId, Observer<?> subscriber) {
        // Same pattern with ApiService.closeLive.
        apiService.closeLive(liveId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 更新观看人数 **/
    public void updateLiveViewers(Integer liveId, Observer<?> subscriber) {
        // Same pattern with ApiService.updateLiveViewers.
        apiService.updateLiveViewers(liveId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 游客登录直播间 **/
    public void loginLiveGuest(String nickName, String headPortrait, Observer<?> subscriber) {
        // nickName and headPortrait are forwarded unchanged.
        apiService.loginLiveGuest(nickName, headPortrait)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 课程列表 **/
    public void getCourses(Integer page, Integer pageSize, Integer domain, String priceRange, String priceSort, String title,
                           Integer expertId, String isMe, Observer<?> subscriber) {
        // Forwards the eight filters in the declared order; price range and sort travel as Strings
        // without parsing here.
        apiService.getCourses(page, pageSize, domain, priceRange, priceSort, title, expertId, isMe)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 课程详情 **/
    public void getCourseDetails(Integer subjectId, Observer<?> subscriber) {
        // Same pattern with ApiService.getCourseDetails.
        apiService.getCourseDetails(subjectId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 开课 **/
    public void addCourse(RequestBody requestBody, Observer<?> subscriber) {
        // Same pattern with ApiService.addCourse.
        apiService.addCourse(requestBody)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 课程评价 **/
    public void getCourseEvaluates(Integer page, Integer pageSize, Integer expertId, Integer type, Integer subjectId, Observer<?> subscriber) {
        // Forwards page, pageSize, expertId, type and subjectId in that order.
        apiService.getCourseEvaluates(page, pageSize, expertId, type, subjectId)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 人脉所在城市 **/
    public void getContactAreas(Observer<?> subscriber) {
        // No arguments; same pattern with ApiService.getContactAreas.
        apiService.getContactAreas()
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 人脉列表 **/
    public void getContacts(Integer page, Integer pageSize, Integer domain, String district, String education, String name,
                            Observer<?> subscriber) {
        // Forwards the six filters in the declared order.
        apiService.getContacts(page, pageSize, domain, district, education, name)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 学校搜索 **/
    public void getSchools(Integer page, Integer pageSize, String name, Observer<?> subscriber) {
        // Forwards page, pageSize and name in that order.
        apiService.getSchools(page, pageSize, name)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

    /** 我的提问 **/
    public void getMyQuestions(String questionType, Integer pageSize, Integer page, Observer<?> subscriber) {
        // Forwards questionType, pageSize and page in that order; unlike most list methods here,
        // page comes last.
        apiService.getMyQuestions(questionType, pageSize, page)
                .compose(schedulerTransformer)
                .compose(responseTransformer).subscribe(subscriber);
    }

}
