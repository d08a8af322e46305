/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method pairs a verb annotation
 * with a path relative to BASE_URL. Retrofit builds each request from @Path segments, @Query
 * parameters and an optional RequestBody that the caller builds in advance. Every method returns
 * an RxJava Observable that sends its request on subscription. Replies are typed as
 * BaseHttpResponse, with paged lists nested in BasePageResponse. Retrofit skips null @Query
 * arguments, so boxed filters are optional, while primitive int parameters are always sent. Some
 * paths, such as evaluate/getlist and user/questions, are declared more than once with different
 * parameters and result types.
 */
package com.ralladex.wanda.mvp.http;

import com.ralladex.wanda.mvp.bean.AnswerBean;
import com.ralladex.wanda.mvp.bean.AssetDetailsBean;
import com.ralladex.wanda.mvp.bean.AuthenticationExpertBean;
import com.ralladex.wanda.mvp.bean.BannerListBean;
import com.ralladex.wanda.mvp.bean.BeConcernedBean;
import com.ralladex.wanda.mvp.bean.CircleDetailsBean;
import com.ralladex.wanda.mvp.bean.CircleDynamicDetailsBean;
import com.ralladex.wanda.mvp.bean.CommentContentBean;
import com.ralladex.wanda.mvp.bean.CommentNewsBean;
import com.ralladex.wanda.mvp.bean.CommunityBean;
import com.ralladex.wanda.mvp.bean.EvaluateBean;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.bean.HeadlineListBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.bean.LectureBean;
import com.ralladex.wanda.mvp.bean.LoginTokenBean;
import com.ralladex.wanda.mvp.bean.MyAnswerBean;
import com.ralladex.wanda.mvp.bean.OnLineOrderDeatil;
import com.ralladex.wanda.mvp.bean.OrderProblemBean;
import com.ralladex.wanda.mvp.bean.OrdersDetailsBean;
import com.ralladex.wanda.mvp.bean.OrdersItemBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.bean.PropertyBean;
import com.ralladex.wanda.mvp.bean.ProvincesBean;
import com.ralladex.wanda.mvp.bean.QuestionAnswerBean;
import com.ralladex.wanda.mvp.bean.ReleaseProblemBean;
import com.ralladex.wanda.mvp.bean.ServiceEvaluateBean;
import com.ralladex.wanda.mvp.bean.ShareRecordBean;
import com.ralladex.wanda.mvp.bean.SkillProblemBean;
import com.ralladex.wanda.mvp.bean.SysParamBean;
import com.ralladex.wanda.mvp.bean.SystemMessage;
import com.ralladex.wanda.mvp.bean.ToPeekBean;
import com.ralladex.wanda.mvp.bean.UserAuthBean;
import com.ralladex.wanda.mvp.bean.WeChatInfoBean;
import com.ralladex.wanda.mvp.bean.WithdrawalsBean;
import com.ralladex.wanda.mvp.bean.AreaBean;
import com.ralladex.wanda.mvp.bean.ContactsBean;
import com.ralladex.wanda.mvp.bean.CourseBean;
import com.ralladex.wanda.mvp.bean.CourseDetailsBean;
import com.ralladex.wanda.mvp.bean.LiveBDetails;
import com.ralladex.wanda.mvp.bean.LiveListBean;
import com.ralladex.wanda.mvp.bean.MyLiveBBean;
import com.ralladex.wanda.mvp.bean.SchoolBean;
import com.ralladex.wanda.mvp.bean.SubjectBean;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * api
 */
public interface ApiService {
    /**
     * Interface fields are implicitly public static final, and this is a compile-time constant.
     * Its value is therefore copied into every class that reads HOST or BASE_URL, and changing it
     * requires recompiling those classes as well, not just this one.
     */
    String HOST = "203.0.113.10";
    /**
     * Kept as text and joined into BASE_URL by plain concatenation, so it must hold only the port
     * digits; BASE_URL supplies the colon.
     */
    String PORT = "8090";
    String BASE_URL = "http://" + HOST + ":" + PORT + "/wanda/api/v1/";

    /**
     * 发布回答
     *
     * @param expertAccountId
     * @param questionId
     * @return
     */
    @POST("square/answerQuestion/{expertAccountId}/{questionId}")
    Observable<BaseHttpResponse<String>> answerQuestion(@Path("expertAccountId") Integer expertAccountId, @Path("questionId") Integer questionId);

    /**
     * 获取版本信息
     *
     * @return
     */

    @GET("sysparams")
    Observable<BaseHttpResponse<SysParamBean>> getSysParams();

    //动态方法

    /**
     * 获取
     *
     * @param queryMap
     * @return
     */
    @GET
    Observable<BaseHttpResponse> getWithQueryMap(@Url String url, @QueryMap Map<String, String> queryMap);

    @POST
    Observable<BaseHttpResponse> postWithQueryMap(@Url String url, @QueryMap Map<String, String> queryMap);

    /**********************************登录**************************************************************/

    /***
     *微信,QQ,微博登录
     */
    @POST("user/oAuthLogin")
    Observable<BaseHttpResponse<LoginTokenBean>> oAuthLogin(@Body RequestBody params);

    /**
     * 第三方发送操作
     */
    @GET("user/oAuthLogin/sendSMS/{phone}")
    Observable<BaseHttpResponse<String>> sendOAuthSms(@Path("phone") String phone);

    /**
     * 第三方登录提交验证码及手机号
     */
    @POST("user/oAuthLogin/nextStep/{phone}/{validCode}")
    Observable<BaseHttpResponse<LoginTokenBean>> completeOAuthLogin(@Path("phone") String phone, @Path("validCode") String validCode, @Body RequestBody params);

    @POST("user/oAuthLogin/status")
    Observable<BaseHttpResponse<LoginTokenBean>> checkOAuthStatus(@Body RequestBody params);

    /**
     * 登录
     */
    @POST("user/login")
    Observable<BaseHttpResponse<LoginTokenBean>> login(@Body RequestBody params);

    /**
     * 注册获取验证码
     */
    @GET("user/sendSMS/{phone}")
    Observable<BaseHttpResponse<String>> sendSmsCode(@Path("phone") String phone);

    /**
     * 验证第一步
     */
    @GET("user/nextStep/{phone}/{validCode}")
    Observable<BaseHttpResponse<String>> verifyNextStep(@Path("phone") String phone, @Path("validCode") String validCode);

    /**
     * 注册
     */
    @POST("user/register")
    Observable<BaseHttpResponse<LoginTokenBean>> register(@Body RequestBody params);

    /**********************************发现**************************************************************/

    /**
     * banner列表
     *
     * @param pageSize
     * @param page
     * @return
     */
    @GET("index/banners")
    Observable<BaseHttpResponse<BasePageResponse<BannerListBean>>> getBanners(@Query("pageSize") Integer pageSize, @Query("page") Integer page);

    /**
     * 头条列表
     */
    @GET("index/headlines")
    Observable<BaseHttpResponse<BasePageResponse<HeadlineListBean>>> getHeadlines(@Query("pageSize") Integer pageSize, @Query("page") Integer page);

    /**
     * 专业(领域)各分类下的专家
     */
    @GET("index/experts")
    Observable<BaseHttpResponse<BasePageResponse<ExpertListBean>>> getExpertList(@Query("pageSize") Integer pageSize, @Query("page") Integer page,
                                                                        @Query("isFine") Integer isFine, @Query("domain") Integer domain,
                                                                        @Query("name") String name, @Query("district") String district,
                                                                        @Query("priceSort") String priceSort);

    /**
     * 领域内的问题
     * 参数：
     * page: 页码
     * pageSize：每页数的尺寸
     * domain: 领域ID
     */
    @GET("square/questions")
    Observable<BaseHttpResponse<BasePageResponse<HomeInterlocutionBean>>> getHomeInterlocutions(@Query("pageSize") Integer pageSize, @Query("page") Integer page,
                                                                                       @Query("publisherId") Integer publisherId, @Query("domain") Integer domain,
                                                                                       @Query("questionType") Integer questionType);

    /**
     * Shares the square/questions path with getHomeInterlocutions but takes a different parameter
     * list: it starts with domain and types questionType as a String. Arguments must follow this
     * order, not the order of the other method. Null arguments are dropped, and the rest are
     * appended in declaration order. Example: searchInterlocutions(3, 10, 1, "law", null, null,
     * null, null) requests square/questions?domain=3&pageSize=10&page=1&title=law.
     */
    @GET("square/questions")
    Observable<BaseHttpResponse<BasePageResponse<HomeInterlocutionBean>>> searchInterlocutions(@Query("domain") Integer domain,
                                                                                       @Query("pageSize") Integer pageSize, @Query("page") Integer page, @Query("title") String title
            , @Query("question") String question, @Query("questionType") String questionType, @Query("createdAtSort") String createdAtSort, @Query("priceSort") String priceSort);

    /**
     * 问答区的领域列表
     */
    @GET("square/domains")
    Observable<BaseHttpResponse<List<HomeFieldBean>>> getDomains();

    /*************************圈子************************************************************/

    /**
     * 圈子主页的分类
     */
    @GET("community/listCommunity")
    Observable<BaseHttpResponse<BasePageResponse<CommunityBean>>> getCommunityList(@Query("pageSize") Integer pageSize, @Query("page") Integer page, @Query("domain") Integer domain,
                                                                          @Query("isHot") Integer isHot, @Query("type") Integer type, @Query("title") Integer title);


    /**
     * 圈子详情
     */
    @GET("community/{communityId}")
    Observable<BaseHttpResponse<CommunityBean>> getCommunityDetail(@Path("communityId") Integer communityId);

    /**
     * 圈子动态
     */

    @GET("dynamic/list")
    Observable<BaseHttpResponse<BasePageResponse<CircleDetailsBean>>> getCircleDynamicList(@Query("communityId") Integer communityId, @Query("title") String title,
                                                                                  @Query("type") Integer type, @Query("pageSize") Integer pageSize, @Query("page") Integer page);

    /**
     * 动态详情
     */
    @GET("dynamic/detail/{communityDynamicId}")
    Observable<BaseHttpResponse<CircleDynamicDetailsBean>> getCircleDynamicDetail(@Path("communityDynamicId") Integer communityDynamicId);

    /*****************************************问答区***********************************************************/

    /**
     * 删除问题
     */
    @DELETE("square/question/{id}")
    Observable<BaseHttpResponse<String>> deleteQuestion(@Path("id") Integer id);

    /**
     * 分享列表
     */
    @GET("square/online")
    Observable<BaseHttpResponse<BasePageResponse<ShareRecordBean>>> getOnlineShareRecords(@Query("questionId") Integer questionId, @Query("page") Integer page,
                                                                                 @Query("pageSize") int pageSize);

    /**
     * 问题详情
     */
    @GET("square/question/answers")
    Observable<BaseHttpResponse<BasePageResponse<AnswerBean>>> getQuestionAnswers(@Query("questionId") Integer questionId, @Query("pageSize") Integer pageSize, @Query("page") Integer page);

    /**
     * 该人提出的问题
     */
    @GET("square/questions/other")
    Observable<BaseHttpResponse<BasePageResponse<HomeInterlocutionBean>>> getOtherUserQuestions(@Query("pageSize") Integer pageSize, @Query("page") Integer page,
                                                                                       @Query("publisherId") Integer publisherId);

    /**
     * 获取评论内容
     */
    @GET("comments")
    Observable<BaseHttpResponse<List<CommentContentBean>>> getComments(@Query("objectiveId") Integer objectiveId, @Query("commentType") Integer commentType);

    //获取问题的回答
    @GET("square/{questionId}/answer")
    Observable<BaseHttpResponse<QuestionAnswerBean>> getQuestionAnswer(@Path("questionId") Integer questionId);

    //采纳回答
    @PATCH("user/adoption")
    Observable<BaseHttpResponse<String>> adoptAnswer(@Body RequestBody params);

    //回答提交
    @POST("square/publishAnswer")
    Observable<BaseHttpResponse<String>> publishAnswer(@Body RequestBody params);

    //问题发布
    @POST("square/publishQuestion")
    Observable<BaseHttpResponse<OrderProblemBean>> publishQuestion(@Body RequestBody params);

    //评论发布
    @POST("square/publishComment")
    Observable<BaseHttpResponse<CommentContentBean>> publishComment(@Body RequestBody params);

    //评论消息
    @GET("comment/messages")
    Observable<BaseHttpResponse<BasePageResponse<CommentNewsBean>>> getCommentMessages(@Query("page") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("isMe") Integer isMe);

    //关注接口(页面间相互关注和收藏)
    @POST("attentions")
    Observable<BaseHttpResponse<String>> addAttention(@Body RequestBody params);

    //关注、粉丝、和收藏列表
    @GET("attentions")
    Observable<BaseHttpResponse<BasePageResponse<BeConcernedBean>>> getAttentions(@Query("objectiveId") Integer objectiveId, @Query("type") Integer type, @Query("pageSize") Integer pageSize, @Query("page") Integer page);

    //获取回复消息
    @GET("square/answer/{answerId}")
    Observable<BaseHttpResponse<AnswerBean>> getAnswerDetail(@Path("answerId") Integer answerId);

    //获取分享详情
    @GET("square/share/{id}")
    Observable<BaseHttpResponse<String>> getShareDetail(@Path("id") Integer shareId);
    /*****************************************余额明细***********************************************************/

    /**
     * 获取我的钱包信息
     */
    @GET("user/property")
    Observable<BaseHttpResponse<PropertyBean>> getProperty();

    /**
     * 获取偷听账户余额记录
     */
    @GET("user/wiretaps")
    Observable<BaseHttpResponse<BasePageResponse<ToPeekBean>>> getWiretaps(@Query("pageSize") Integer pageSize, @Query("page") Integer page);

    /**
     * 获取余额账户余额记录
     */
    @GET("user/{valueType}/turnovers")
    Observable<BaseHttpResponse<BasePageResponse<AssetDetailsBean>>> getAssetTurnovers(@Path("valueType") int valueType,
                                                                              @Query("pageSize") Integer pageSize,
                                                                              @Query("page") Integer page);

    /**
     * 获取提现记录
     */
    @GET("withdraw")
    Observable<BaseHttpResponse<BasePageResponse<WithdrawalsBean>>> getWithdrawals(@Query("pageSize") Integer pageSize, @Query("page") Integer page);

    /**
     * 提现申请
     */
    @POST("withdraw")
    Observable<BaseHttpResponse<String>> applyWithdrawal(@Body RequestBody params);

    /*****************************************个人中心*******************************************************/

    /**
     * 头部个人信息
     */
    @GET("user/info")
    Observable<BaseHttpResponse<PersonalCenterHeadBean>> getPersonalInfo();

    /**
     * 他人主页信息
     */
    @GET("user/other/{otherId}")
    Observable<BaseHttpResponse<ExpertsDetailsBean>> getOtherUserInfo(@Path("otherId") int otherId);

    /**
     * 用户信息更新
     */
    @PATCH("user/info")
    Observable<BaseHttpResponse<String>> updatePersonalInfo(@Body RequestBody params);

    /**
     * 修改登录密码
     */
    @PATCH("user/password")
    Observable<BaseHttpResponse<String>> updatePassword(@Body RequestBody params);

    /**
     * 绑定手机发送验证码
     */
    @GET("user/bindPhone/sendSMS/{phone}")
    Observable<BaseHttpResponse<String>> sendBindPhoneSms(@Path("phone") String phone);

    /**
     * 绑定手机号
     */
    @PATCH("user/bindPhone/{phone}/{validCode}")
    Observable<BaseHttpResponse<String>> bindPhoneNumber(@Path("phone") String phone, @Path("validCode") String validCode);

    /**
     * 绑定账号(微信,QQ,微博)
     */
    @PATCH("user/bind")
    Observable<BaseHttpResponse<String>> bindUser(@Body RequestBody params);

    /**
     * 重置密码发送验证码
     */
    @GET("user/resetPwd/sendSMS/{phone}")
    Observable<BaseHttpResponse<String>> sendResetPwdSms(@Path("phone") String phone);

    /**
     * 重置登录密码
     */
    @PATCH("user/resetPwd")
    Observable<BaseHttpResponse<LoginTokenBean>> resetPassword(@Body RequestBody params);

    /**********************************约见我的************************************************/
    /*****************************************在线约见**************************************************************/
    /**
     * 获取地址
     */
    @GET("provinces")
    Observable<BaseHttpResponse<RealmList<ProvincesBean>>> getProvinces();

    /**
     * 创建订单
     */
    @POST("order")
    Observable<BaseHttpResponse<String>> createOrder(@Body RequestBody params);

    /**
     * 评论列表
     */
    @GET("evaluate/getlist")
    Observable<BaseHttpResponse<BasePageResponse<EvaluateBean>>> getEvaluates(@Query("page") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("type") Integer type);

    /**
     * 在线口碑
     */
    @GET("evaluate/getlist")
    Observable<BaseHttpResponse<BasePageResponse<ServiceEvaluateBean>>> getServiceEvaluates(@Query("type") int type, @Query("expertId") Integer expertId, @Query("page") Integer page, @Query("pageSize") int pageSize);

    /**
     * 查询专家是否在线中
     */
    @GET("im/checkOnline/{userId}")
    Observable<BaseHttpResponse<String>> checkOnlineStatus(@Path("userId") Integer userId);

    /**
     * 订单查询
     */
    @GET("orders")
    Observable<BaseHttpResponse<BasePageResponse<OrdersItemBean>>> getOrdersList(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("myOrder") Integer myOrder,
                                                                        @Query("orderType") String orderType,
                                                                        @Query("status") String status);

    /**
     * 订单详情接口
     */
    @GET("order/{orderNo}")
    Observable<BaseHttpResponse<OrdersDetailsBean>> getOrderDetail(@Path("orderNo") String orderNo);

    /**
     * 表态接口
     */
    @GET("order/expertAction")
    Observable<BaseHttpResponse<String>> handleExpertAction(@Query("isRefused") Integer isRefused, @Query("orderNo") String orderNo);

    /**
     * 预约表态
     */
    @POST("order/appointment/{acceptStatus}")
    Observable<BaseHttpResponse<String>> handleAppointment(@Path("acceptStatus") Integer acceptStatus, @Body RequestBody params);

    /**
     * 线下约见发送验证码
     */
    @GET("order/offline/sendSMS/{phone}")
    Observable<BaseHttpResponse<String>> sendOfflineOrderSms(@Path("phone") String phone);

    /**
     * 线下约见确认
     */
    @POST("order/offline/confirm/{phone}/{validCode}")
    Observable<BaseHttpResponse<String>> confirmOfflineOrder(@Path("phone") String phone, @Path("validCode") String validCode, @Body RequestBody params);

    /**
     * 提现余额查询
     */
    @GET("order/remaind/{orderNo}")
    Observable<BaseHttpResponse<OnLineOrderDeatil>> getOnLineOrderRemainder(@Path("orderNo") String orderNo);

    /**
     * 订单结束
     */
    @GET("order/stopService/{orderNo}")
    Observable<BaseHttpResponse<String>> stopOrderService(@Path("orderNo") String orderNo);

    /**
     * 评论发表
     */
    @POST("order/evaluate")
    Observable<BaseHttpResponse<String>> submitOrderEvaluation(@Body RequestBody params);

    /**
     * 投诉
     */
    @POST("complain/add")
    Observable<BaseHttpResponse<String>> addComplaint(@Body RequestBody params);

    /**
     * 订单取消
     */
    @PATCH("order/cancel/{orderNo}")
    Observable<BaseHttpResponse<String>> cancelOrder(@Path("orderNo") String orderNo);

    /**
     * 预约取消
     */
    @PUT("order/cancel/{orderNo}")
    Observable<BaseHttpResponse<String>> updateOrderCancellation(@Path("orderNo") String orderNo);

    /**
     * 会话内容
     */
    @POST("order/chat")
    Observable<BaseHttpResponse<String>> sendChatMessage(@Body RequestBody params);

    /***************************************实名认证*****************************************************/
    /**
     * 实名认证获取信息
     */
    @GET("user/applyUserAuth")
    Observable<BaseHttpResponse<UserAuthBean>> getUserAuthInfo();

    /**
     * 实名认证信息提交
     */
    @POST("user/applyUserAuth")
    Observable<BaseHttpResponse<String>> applyUserAuth(@Body RequestBody params);

    /**
     * 实名认证信息更新
     */
    @PATCH("user/applyUserAuth")
    Observable<BaseHttpResponse<String>> updateUserAuth(@Body RequestBody params);


    /********************************************专业专家*****************************************/
    /**
     * 专家认证信息添加
     */
    @POST("user/applyExpertAuth")
    Observable<BaseHttpResponse<String>> applyExpertAuth(@Body RequestBody params);

    /**
     * 专家认证信息更新
     */
    @PATCH("user/applyExpertAuth")
    Observable<BaseHttpResponse<String>> updateExpertAuth(@Body RequestBody params);

    /**
     * 删除专业认证
     */

    @DELETE("user/expertAuth/{expertAuthId}")
    Observable<BaseHttpResponse<String>> deleteExpertAuth(@Path("expertAuthId") int expertAuthId);

    /**
     * 专业认证申请结果
     */
    @GET("user/applyExpertAuth")
    Observable<BaseHttpResponse<List<AuthenticationExpertBean>>> getExpertAuthApplications();

    /**
     * 审核状态更新
     */

    @PATCH("user/expertAuth/{expertAuthId}/{enable}")
    Observable<BaseHttpResponse<String>> updateExpertAuthEnable(@Path("expertAuthId") int expertAuthId, @Path("enable") int enable);


    /**************************************************专业问题*********************************************/

    /**
     * 获取专业问题列表
     */

    @GET("user/applyExpertQuestion")
    Observable<BaseHttpResponse<BaseDomainsResponse<SkillProblemBean>>> getSkillProblems();

    /**
     * 删除专业问题
     */
    @DELETE("user/applyExpertQuestion/{expertQuestionId}")
    Observable<BaseHttpResponse<String>> deleteSkillProblem(@Path("expertQuestionId") Integer expertQuestionId);

    /**
     * 提交专业问题
     */
    @POST("user/applyExpertQuestion")
    Observable<BaseHttpResponse<String>> submitSkillProblem(@Body RequestBody params);


    /**
     * 更新专业问题
     */
    @PATCH("user/applyExpertQuestion")
    Observable<BaseHttpResponse<String>> updateSkillProblem(@Body RequestBody params);


    //第三方支付  订单支付(余额支付)
    @POST("pay/balance")
    Observable<BaseHttpResponse<String>> payByBalance(@Body RequestBody params);

    //第三方支付 支付宝
    @POST("payVerify/alipayPayinfo")
    Observable<BaseHttpResponse<String>> payByAlipay(@Body RequestBody params);

    //第三方支付 微信
    @POST("wechat/payHandler")
    Observable<BaseHttpResponse<WeChatInfoBean>> handleWechatPay(@Body RequestBody params);

    /**************************************************公开课*********************************************/
    //公开课列表
    @GET("enroll/listTalk")
    Observable<BaseHttpResponse<BasePageResponse<LectureBean>>> getTalkList(@Query("expertId") Integer expertId, @Query("talkId") Integer talkId, @Query("pageSize") Integer pageSize, @Query("page") Integer page, @Query("type") Integer type);

    //公开课详情
    @GET("enroll/getTalk/{talkId}")
    Observable<BaseHttpResponse<LectureBean>> getTalkDetail(@Path("talkId") Integer talkId);

    //已参与的课程
    @GET("enroll/joinTalk")
    Observable<BaseHttpResponse<BasePageResponse<LectureBean>>> getJoinedTalks(@Query("pageSize") Integer pageSize, @Query("page") Integer page);

    //公开课发表
    @POST("enroll/publish")
    Observable<BaseHttpResponse<String>> publishTalk(@Body RequestBody params);

    /**************************************************系统消息*********************************************/
    //系统消息获取
    @GET("system/messages")
    Observable<BaseHttpResponse<BasePageResponse<SystemMessage>>> getSystemMessages(@Query("page") Integer pageNum, @Query("pageSize") Integer pageSize);

    //系统消息设置已读/删除
    @PATCH("system/messages")
    Observable<BaseHttpResponse<String>> updateSystemMessages(@Body RequestBody params);

    //系统消息清空
    @DELETE("system/messages")
    Observable<BaseHttpResponse<String>> deleteSystemMessages();

    /**************************************************我的问答*********************************************/
    //我的问答
    @GET("user/answers")
    Observable<BaseHttpResponse<BasePageResponse<MyAnswerBean>>> getMyAnswers(@Query("pageSize") Integer pageSize, @Query("page") Integer page);

    //我的问题
    @GET("user/questions")
    Observable<BaseHttpResponse<BasePageResponse<ReleaseProblemBean>>> getUserQuestions(@Query("questionType") Integer questionType, @Query("pageSize") Integer pageSize, @Query("page") Integer page);

    /**************************************************上传文件操作******************************************/
    //图片/文件 授权上传
    @GET("upload/token")
    Observable<BaseHttpResponse<String>> getUploadToken();

    //圈子动态发表
    @POST("dynamic/publish")
    Observable<BaseHttpResponse<String>> publishDynamic(@Body RequestBody params);

    //我的发表的圈子动态
    @GET("dynamic/myDynamic")
    Observable<BaseHttpResponse<BasePageResponse<CircleDetailsBean>>> getMyDynamics(@Query("pageSize") Integer pageSize, @Query("page") Integer page);

    // live, course, contacts, school and company endpoints

    //职播列表
    @GET("live/lives")
    Observable<BaseHttpResponse<BasePageResponse<LiveListBean>>> getLives(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("domain") Integer domain, @Query("title") String title);

    //我的职播
    @GET("live/myLives")
    Observable<BaseHttpResponse<BasePageResponse<MyLiveBBean>>> getMyLives(@Query("page") Integer page, @Query("pageSize") Integer pageSize);

    //开播
    @POST("live/start")
    Observable<BaseHttpResponse<String>> startLive(@Body RequestBody params);

    //观众进入直播间
    @POST("live/enter/{liveId}")
    Observable<BaseHttpResponse<LiveBDetails>> enterLive(@Path("liveId") Integer liveId, @Query("accountId") Integer accountId);

    //观众离开直播间
    @POST("live/exit/{liveId}")
    Observable<BaseHttpResponse<String>> exitLive(@Path("liveId") Integer liveId);

    //主播关闭直播
    @POST("live/close/{liveId}")
    Observable<BaseHttpResponse<String>> closeLive(@Path("liveId") Integer liveId);

    //更新观看人数,人数由聊天室消息送达
    @POST("live/viewers/{liveId}")
    Observable<BaseHttpResponse<String>> updateLiveViewers(@Path("liveId") Integer liveId);

    //游客登录,返回聊天室token
    @POST("live/guest")
    Observable<BaseHttpResponse<String>> loginLiveGuest(@Query("nickName") String nickName, @Query("headPortrait") String headPortrait);

    //课程列表
    @GET("course/courses")
    Observable<BaseHttpResponse<BasePageResponse<CourseBean>>> getCourses(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("domain") Integer domain,
                                                                 @Query("priceRange") String priceRange, @Query("priceSort") String priceSort, @Query("title") String title,
                                                                 @Query("expertId") Integer expertId, @Query("isMe") String isMe);

    //课程详情
    @GET("course/{subjectId}")
    Observable<BaseHttpResponse<CourseDetailsBean>> getCourseDetails(@Path("subjectId") Integer subjectId);

    //开课
    @POST("course")
    Observable<BaseHttpResponse<SubjectBean>> addCourse(@Body RequestBody params);

    //课程评价
    @GET("evaluate/getlist")
    Observable<BaseHttpResponse<BasePageResponse<EvaluateBean>>> getCourseEvaluates(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("expertId") Integer expertId,
                                                                           @Query("type") Integer type, @Query("subjectId") Integer subjectId);

    //人脉所在城市
    @GET("contacts/areas")
    Observable<BaseHttpResponse<List<AreaBean>>> getContactAreas();

    //人脉列表
    @GET("contacts")
    Observable<BaseHttpResponse<BasePageResponse<ContactsBean>>> getContacts(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("domain") Integer domain,
                                                                    @Query("district") String district, @Query("education") String education, @Query("name") String name);

    //学校搜索
    @GET("schools")
    Observable<BaseHttpResponse<BasePageResponse<SchoolBean>>> getSchools(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("name") String name);

    //我的提问(questionType 可为 "0,1")
    @GET("user/questions")
    Observable<BaseHttpResponse<BasePageResponse<HomeInterlocutionBean>>> getMyQuestions(@Query("questionType") String questionType, @Query("pageSize") Integer pageSize, @Query("page") Integer page);

}
