package com.ralladex.wanda.di;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.di.module.ActivityHelperFactory;
import com.ralladex.wanda.di.module.ActivityModule;
import com.ralladex.wanda.di.module.ActivityProvideFactory;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.presenter.AccountPresenter;
import com.ralladex.wanda.mvp.presenter.AccountPresenterFactory;
import com.ralladex.wanda.mvp.presenter.AccountPresenterImpl;
import com.ralladex.wanda.mvp.presenter.AccountPresenterImplFactory;
import com.ralladex.wanda.mvp.presenter.AccountPresenter2;
import com.ralladex.wanda.mvp.presenter.AuthPresenterImpl;
import com.ralladex.wanda.mvp.presenter.AuthPresenterImplFactory;
import com.ralladex.wanda.mvp.presenter.BannerPresenterFactory;
import com.ralladex.wanda.mvp.presenter.BeConcernedPresenter;
import com.ralladex.wanda.mvp.presenter.BeConcernedPresenterFactory;
import com.ralladex.wanda.mvp.presenter.CirclePresenter;
import com.ralladex.wanda.mvp.presenter.CirclePresenterFactory;
import com.ralladex.wanda.mvp.presenter.CommentPresenter;
import com.ralladex.wanda.mvp.presenter.CommentPresenterFactory;
import com.ralladex.wanda.mvp.presenter.CommentPresenter2;
import com.ralladex.wanda.mvp.presenter.CommentPresenterFactory2;
import com.ralladex.wanda.mvp.presenter.CircleDynamicPresenter;
import com.ralladex.wanda.mvp.presenter.CircleDynamicPresenterFactory;
import com.ralladex.wanda.mvp.presenter.ExpertPresenter;
import com.ralladex.wanda.mvp.presenter.ExpertPresenterFactory;
import com.ralladex.wanda.mvp.presenter.ExpertPresenter3;
import com.ralladex.wanda.mvp.presenter.ExpertPresenterFactory3;
import com.ralladex.wanda.mvp.presenter.ExpertsDetailsPresenterFactory;
import com.ralladex.wanda.mvp.presenter.FeedbackPresenter;
import com.ralladex.wanda.mvp.presenter.FeedbackPresenterFactory;
import com.ralladex.wanda.mvp.presenter.HomeFieldPresenter;
import com.ralladex.wanda.mvp.presenter.HomeFieldPresenterFactory;
import com.ralladex.wanda.mvp.presenter.HomeFieldPresenter2;
import com.ralladex.wanda.mvp.presenter.HomeFieldPresenterFactory2;
import com.ralladex.wanda.mvp.presenter.HomeInterlocutionPresenter;
import com.ralladex.wanda.mvp.presenter.HomeInterlocutionPresenterFactory;
import com.ralladex.wanda.mvp.presenter.LecturePresenter;
import com.ralladex.wanda.mvp.presenter.LecturePresenterFactory;
import com.ralladex.wanda.mvp.presenter.LecturePresenter2;
import com.ralladex.wanda.mvp.presenter.LecturePresenterFactory2;
import com.ralladex.wanda.mvp.presenter.LoginPresenter;
import com.ralladex.wanda.mvp.presenter.LoginPresenterFactory;
import com.ralladex.wanda.mvp.presenter.LoginPresenter2;
import com.ralladex.wanda.mvp.presenter.LoginPresenterFactory2;
import com.ralladex.wanda.mvp.presenter.OffLineOrderPresenter;
import com.ralladex.wanda.mvp.presenter.OffLineOrderPresenterFactory;
import com.ralladex.wanda.mvp.presenter.OrderProblemPresenter;
import com.ralladex.wanda.mvp.presenter.OrderProblemPresenterFactory;
import com.ralladex.wanda.mvp.presenter.OrdersDetailsPresenter;
import com.ralladex.wanda.mvp.presenter.OrdersDetailsPresenterFactory;
import com.ralladex.wanda.mvp.presenter.PersonalPresenterImplFactory;
import com.ralladex.wanda.mvp.presenter.ProvincePresenter;
import com.ralladex.wanda.mvp.presenter.ProvincePresenterFactory;
import com.ralladex.wanda.mvp.presenter.PropertyPresenter;
import com.ralladex.wanda.mvp.presenter.PropertyPresenterFactory;
import com.ralladex.wanda.mvp.presenter.QuestionAnswerPresenter;
import com.ralladex.wanda.mvp.presenter.QuestionAnswerPresenterFactory;
import com.ralladex.wanda.mvp.presenter.QuestionAnswerPresenter2;
import com.ralladex.wanda.mvp.presenter.QuestionAnswerPresenterFactory2;
import com.ralladex.wanda.mvp.presenter.RegionPresenter;
import com.ralladex.wanda.mvp.presenter.RegionPresenterFactory;
import com.ralladex.wanda.mvp.presenter.ReportPresenter;
import com.ralladex.wanda.mvp.presenter.ReportPresenterFactory;
import com.ralladex.wanda.mvp.presenter.ServiceEvaluatePresenter;
import com.ralladex.wanda.mvp.presenter.ServiceEvaluatePresenterFactory;
import com.ralladex.wanda.mvp.presenter.SessionPresenter;
import com.ralladex.wanda.mvp.presenter.SessionPresenterFactory;
import com.ralladex.wanda.mvp.presenter.SettingPresenter;
import com.ralladex.wanda.mvp.presenter.SettingPresenterFactory;
import com.ralladex.wanda.mvp.presenter.SharePresenter;
import com.ralladex.wanda.mvp.presenter.SharePresenterFactory;
import com.ralladex.wanda.mvp.presenter.ShareQuestionPresenter;
import com.ralladex.wanda.mvp.presenter.ShareQuestionPresenterFactory;
import com.ralladex.wanda.mvp.presenter.SkillPresenter;
import com.ralladex.wanda.mvp.presenter.SkillPresenterFactory;
import com.ralladex.wanda.mvp.presenter.SubmitPresenter;
import com.ralladex.wanda.mvp.presenter.SubmitPresenterFactory;
import com.ralladex.wanda.mvp.presenter.SubmitPresenterImpl;
import com.ralladex.wanda.mvp.presenter.SubmitPresenterImplFactory;
import com.ralladex.wanda.mvp.presenter.SystemMessagePresenter;
import com.ralladex.wanda.mvp.presenter.SystemMessagePresenterFactory;
import com.ralladex.wanda.mvp.presenter.UploadPresenter;
import com.ralladex.wanda.mvp.presenter.UploadPresenter2;
import com.ralladex.wanda.mvp.presenter.UserPresenterImpl;
import com.ralladex.wanda.mvp.presenter.UserPresenterImplFactory;
import com.ralladex.wanda.mvp.presenter.ProfilePresenter;
import com.ralladex.wanda.mvp.presenter.ProfilePresenterFactory;
import com.ralladex.wanda.mvp.presenter.AccountPresenterFactory2;
import com.ralladex.wanda.mvp.presenter.ExpertsDetailsPresenter;
import com.ralladex.wanda.mvp.ui.find.activity.AddCircleActivity;
import com.ralladex.wanda.mvp.ui.find.activity.AddCircleActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.find.activity.AddLectureActivity;
import com.ralladex.wanda.mvp.ui.find.activity.AddLectureActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.find.activity.CircleDynamicDetailsActivity;
import com.ralladex.wanda.mvp.ui.find.activity.CircleDynamicDetailsActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.find.activity.ExpertLectureActivity;
import com.ralladex.wanda.mvp.ui.find.activity.ExpertLectureActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.find.activity.LectureSignUpActivity;
import com.ralladex.wanda.mvp.ui.find.activity.LectureSignUpActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.find.activity.WanDaCircleDetailsActivity;
import com.ralladex.wanda.mvp.ui.find.activity.WanDaCircleDetailsActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.main.MainActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.FieldActivity;
import com.ralladex.wanda.mvp.ui.main.activity.FieldActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.HomeHelpGreenHandActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeHelpGreenHandActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.HomePublishedIssuesActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomePublishedIssuesActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.HotAllProblemActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HotAllProblemActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.MyWantAnswerActivity;
import com.ralladex.wanda.mvp.ui.main.activity.MyWantAnswerActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.OffSubscribeActivity;
import com.ralladex.wanda.mvp.ui.main.activity.OffSubscribeActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.ReleaseSkillProblemActivity;
import com.ralladex.wanda.mvp.ui.main.activity.ReleaseSkillProblemActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.ReplyCommentActivity;
import com.ralladex.wanda.mvp.ui.main.activity.ReplyCommentActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.SelectExpertActivity;
import com.ralladex.wanda.mvp.ui.main.activity.SelectExpertActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.ServiceEvaluateActivity;
import com.ralladex.wanda.mvp.ui.main.activity.ServiceEvaluateActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.news.activity.ChatRecordActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatRecordActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.news.activity.CommentActivity;
import com.ralladex.wanda.mvp.ui.news.activity.CommentActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.news.activity.ComplaintsExpertsActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ComplaintsExpertsActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.news.activity.ShareRecordActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ShareRecordActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.news.activity.SystemMessagesActivity;
import com.ralladex.wanda.mvp.ui.news.activity.SystemMessagesActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.mvp.ui.pay.PayActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.AcceptAppointmentActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.AcceptAppointmentActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.AccountBindingActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.AccountBindingActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.AccountSecurityActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.AccountSecurityActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BeConcernedActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BeConcernedActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BecomeExpertActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BecomeExpertActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BlacklistActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BlacklistActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyCityListActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyCityListActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyNameActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyNameActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyPhoneActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyPhoneActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyProfileActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyProfileActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifySexActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyAccountActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyDataActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MySetUpActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.OrderDetailsActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.OrderDetailsCancelActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.PublishedCommentActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RealNameActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RealNameActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RegisterActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RegisterCityListActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RegisterCityListActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RegisterCodeActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.SkillProblemActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.SkillProblemActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifySexActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyAccountActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyDataActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MySetUpActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.OrderDetailsActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.OrderDetailsCancelActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.PublishedCommentActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RegisterActivityMembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RegisterCodeActivityMembersInjector;

import dagger.a.d;
import dagger.a.e;
import dagger.a.j;
import dagger.a.k;
import dagger.f;

import javax.inject.Provider;

/**
 * Activity-scoped component. Each inject(...) call fills one screen's fields through the injector
 * that initialize built for it. Instances are made only through builder(), and build() needs both
 * an ActivityModule and a parent AppComponent.
 */
public final class DaggerAppComponent implements ActivityComponent {
  /**
   * Every presenter factory below receives this provider, and activity() reads from it too, so it
   * must be assigned before any of them.
   */
  private Provider<Activity> activityProvider;

  /**
   * Only eventBus() reads this provider. None of the presenter factories in initialize are given
   * it.
   */
  private Provider<com.b.b.b> eventBusProvider;

  private Provider<HttpClient> apiServiceProvider;

  /**
   * Holds the UserStore from the parent component. Only the factories that take a fourth argument
   * receive it; SkillPresenterFactory, for example, does not.
   */
  private Provider<UserStore> appServiceProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private f<LoginActivity> loginActivityMembersInjector;

  /**
   * Holds the AccountPresenter provider. Only RegisterCodeActivity's injector is built from it.
   */
  private Provider<AccountPresenter> registerCodePresenterProvider;

  private f<RegisterCodeActivity> registerCodeActivityMembersInjector;

  /**
   * Holds the LoginPresenter2 provider, which is built by LoginPresenterFactory2 and used by
   * RegisterActivity.
   */
  private Provider<LoginPresenter2> registerPresenterProvider;

  private f<RegisterActivity> registerActivityMembersInjector;

  private Provider<SkillPresenter> skillPresenterProvider;

  private f<SkillProblemActivity> skillProblemActivityMembersInjector;

  private Provider<AccountPresenter2> accountPresenter2Provider;

  private f<BecomeExpertActivity> becomeExpertActivityMembersInjector;

  private Provider<AuthPresenterImpl> authPresenterImplProvider;

  private f<RealNameActivity> realNameActivityMembersInjector;

  /**
   * One provider serves five screens: MyData, ModifySex, ModifyName, ModifyPhone and
   * ModifyProfile. A change to ProfilePresenterFactory reaches all of them.
   */
  private Provider<ProfilePresenter> profilePresenterProvider;

  private f<MyDataActivity> myDataActivityMembersInjector;

  private f<ModifySexActivity> modifySexActivityMembersInjector;

  private f<ModifyNameActivity> modifyNameActivityMembersInjector;

  private f<ModifyPhoneActivity> modifyPhoneActivityMembersInjector;

  /**
   * Shared by FieldActivity and HotAllProblemActivity.
   */
  private Provider<HomeFieldPresenter> homeFieldPresenterProvider;

  private f<FieldActivity> fieldActivityMembersInjector;

  private Provider<OrderProblemPresenter> orderProblemPresenterProvider;

  private f<HomePublishedIssuesActivity> homePublishedIssuesActivityMembersInjector;

  private f<HotAllProblemActivity> hotAllProblemActivityMembersInjector;

  private Provider<AccountPresenterImpl> accountPresenterImplProvider;

  private f<PayActivity> payActivityMembersInjector;

  private Provider<QuestionAnswerPresenter> questionAnswerPresenterProvider;

  private f<HomeProblemDetailsActivity> homeProblemDetailsActivityMembersInjector;

  /**
   * Shared by MainActivity and MySetUpActivity.
   */
  private Provider<SessionPresenter> sessionPresenterProvider;

  private f<MainActivity> mainActivityMembersInjector;

  private Provider<ExpertPresenter> expertPresenterProvider;

  private f<ChatScreenActivity> chatScreenActivityMembersInjector;

  private Provider<QuestionAnswerPresenter2> questionAnswerPresenter2Provider;

  private f<MyWantAnswerActivity> myWantAnswerActivityMembersInjector;

  private Provider<CommentPresenter2> commentPresenter2Provider;

  private f<ReplyCommentActivity> replyCommentActivityMembersInjector;

  private Provider<SharePresenter> sharePresenterProvider;

  private f<ShareRecordActivity> shareRecordActivityMembersInjector;

  private Provider<PropertyPresenter> propertyPresenterProvider;

  private f<MyAccountActivity> myAccountActivityMembersInjector;

  private Provider<BeConcernedPresenter> beConcernedPresenterProvider;

  private f<BeConcernedActivity> beConcernedActivityMembersInjector;

  private Provider<RegionPresenter> regionPresenterProvider;

  private f<SelectExpertActivity> selectExpertActivityMembersInjector;

  private Provider<CirclePresenter> circlePresenterProvider;

  private f<WanDaCircleDetailsActivity> wanDaCircleDetailsActivityMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private f<AddCircleActivity> addCircleActivityMembersInjector;

  private Provider<ExpertPresenter3> expertPresenter3Provider;

  private f<HomeExpertDataActivity> homeExpertDataActivityMembersInjector;

  private Provider<LecturePresenter> lecturePresenterProvider;

  private f<ExpertLectureActivity> expertLectureActivityMembersInjector;

  private Provider<ReportPresenter> reportPresenterProvider;

  private f<AddLectureActivity> addLectureActivityMembersInjector;

  private Provider<ProvincePresenter> provincePresenterProvider;

  private f<ModifyCityListActivity> modifyCityListActivityMembersInjector;

  private Provider<ServiceEvaluatePresenter> serviceEvaluatePresenterProvider;

  private f<ServiceEvaluateActivity> serviceEvaluateActivityMembersInjector;

  private Provider<OffLineOrderPresenter> offLineOrderPresenterProvider;

  private f<OffSubscribeActivity> offSubscribeActivityMembersInjector;

  private Provider<HomeFieldPresenter2> homeFieldPresenter2Provider;

  private f<HomeHelpGreenHandActivity> homeHelpGreenHandActivityMembersInjector;

  private Provider<LecturePresenter2> lecturePresenter2Provider;

  private f<LectureSignUpActivity> lectureSignUpActivityMembersInjector;

  private Provider<CommentPresenter> commentPresenterProvider;

  private f<CommentActivity> commentActivityMembersInjector;

  private f<MySetUpActivity> mySetUpActivityMembersInjector;

  private Provider<SystemMessagePresenter> systemMessagePresenterProvider;

  private f<SystemMessagesActivity> systemMessagesActivityMembersInjector;

  /**
   * Shared by OrderDetailsActivity and OrderDetailsCancelActivity.
   */
  private Provider<OrdersDetailsPresenter> ordersDetailsPresenterProvider;

  private f<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  /**
   * Holds UploadPresenter, but it is built by BannerPresenterFactory. AcceptAppointmentActivity is
   * its only user.
   */
  private Provider<UploadPresenter> uploadPresenterProvider;

  private f<AcceptAppointmentActivity> acceptAppointmentActivityMembersInjector;

  private Provider<SubmitPresenterImpl> submitPresenterImplProvider;

  private f<PublishedCommentActivity> publishedCommentActivityMembersInjector;

  private f<OrderDetailsCancelActivity> orderDetailsCancelActivityMembersInjector;

  /**
   * Holds UploadPresenter2, built by PersonalPresenterImplFactory, and used only by
   * AccountBindingActivity.
   */
  private Provider<UploadPresenter2> uploadPresenter2Provider;

  private f<AccountBindingActivity> accountBindingActivityMembersInjector;

  /**
   * Despite the name, this field holds a Provider of UserPresenterImpl, not a factory.
   * RegisterCityListActivity is its only user.
   */
  private Provider<UserPresenterImpl> userPresenterImplFactoryProvider;

  private f<RegisterCityListActivity> registerCityListActivityMembersInjector;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private f<AccountSecurityActivity> accountSecurityActivityMembersInjector;

  private Provider<SubmitPresenter> submitPresenterProvider;

  private f<ComplaintsExpertsActivity> complaintsExpertsActivityMembersInjector;

  private f<ModifyProfileActivity> modifyProfileActivityMembersInjector;

  private Provider<ExpertsDetailsPresenter> expertsDetailsPresenterProvider;

  private f<BlacklistActivity> blacklistActivityMembersInjector;

  private Provider<ShareQuestionPresenter> shareQuestionPresenterProvider;

  private f<ChatRecordActivity> chatRecordActivityMembersInjector;

  private Provider<CircleDynamicPresenter> circleDynamicPresenterProvider;

  private f<CircleDynamicDetailsActivity> circleDynamicDetailsActivityMembersInjector;

  private Provider<HomeInterlocutionPresenter> homeInterlocutionPresenterProvider;

  private f<ReleaseSkillProblemActivity> releaseSkillProblemActivityMembersInjector;

  /**
   * Private, so build() is the only way in, and build() has already rejected a missing module. The
   * assert runs only when assertions are enabled, so it cannot stand in for that check.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with neither module set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each factory call receives the current value of the fields
   * passed to it. If a provider were assigned after a factory that uses it, that factory would be
   * handed null. The first four providers therefore come first, and each shared presenter provider
   * is set before every injector that reuses it.
   */
  private void initialize(final Builder builder) {
    // Both this provider and eventBusProvider are built from the same ActivityModule that was
    // passed to the builder.
    this.activityProvider = d.a(ActivityProvideFactory.create(builder.applicationModuleField));
    this.eventBusProvider = d.a(ActivityHelperFactory.create(builder.applicationModuleField));
    // The HTTP client and user store come from the parent component.
    this.apiServiceProvider =
        new e<HttpClient>() {
          // The parent is read from the builder once, when initialize runs. Calling appModule(...)
          // on the builder after build() does not change this component.
          private final AppComponent appComponent = builder.appModuleField;

          @Override
          public HttpClient b() {
            // Each b() call asks the parent again; nothing is kept here. The message string
            // applies to the case where httpClient() returns null.
            return k.a(
                appComponent.httpClient(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.appServiceProvider =
        new e<UserStore>() {
          private final AppComponent appComponent = builder.appModuleField;

          @Override
          public UserStore b() {
            // Same pattern as the HTTP client: a fresh call to userStore() on every b(), with the
            // same null-case message.
            return k.a(
                appComponent.userStore(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Every presenter factory takes j.a() first, then apiServiceProvider and activityProvider. The
    // four-argument ones also take appServiceProvider, which is why both anonymous providers above
    // must already be set.
    this.loginPresenterProvider =
        LoginPresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
    this.registerCodePresenterProvider =
        AccountPresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.registerCodeActivityMembersInjector =
        RegisterCodeActivityMembersInjector.create(registerCodePresenterProvider);
    this.registerPresenterProvider =
        LoginPresenterFactory2.create(
            j.a(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.registerActivityMembersInjector =
        RegisterActivityMembersInjector.create(registerPresenterProvider);
    // Three-argument factory: SkillPresenter gets no UserStore.
    this.skillPresenterProvider =
        SkillPresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.skillProblemActivityMembersInjector =
        SkillProblemActivityMembersInjector.create(skillPresenterProvider);
    this.accountPresenter2Provider =
        AccountPresenterFactory2.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.becomeExpertActivityMembersInjector =
        BecomeExpertActivityMembersInjector.create(accountPresenter2Provider);
    this.authPresenterImplProvider =
        AuthPresenterImplFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.realNameActivityMembersInjector =
        RealNameActivityMembersInjector.create(authPresenterImplProvider);
    this.profilePresenterProvider =
        ProfilePresenterFactory.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    // These four injectors share one provider. Whether each screen gets its own presenter or a
    // shared one is decided by ProfilePresenterFactory, not here.
    this.myDataActivityMembersInjector = MyDataActivityMembersInjector.create(profilePresenterProvider);
    this.modifySexActivityMembersInjector = ModifySexActivityMembersInjector.create(profilePresenterProvider);
    this.modifyNameActivityMembersInjector = ModifyNameActivityMembersInjector.create(profilePresenterProvider);
    this.modifyPhoneActivityMembersInjector = ModifyPhoneActivityMembersInjector.create(profilePresenterProvider);
    this.homeFieldPresenterProvider =
        HomeFieldPresenterFactory.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.fieldActivityMembersInjector = FieldActivityMembersInjector.create(homeFieldPresenterProvider);
    this.orderProblemPresenterProvider =
        OrderProblemPresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.homePublishedIssuesActivityMembersInjector =
        HomePublishedIssuesActivityMembersInjector.create(orderProblemPresenterProvider);
    // Reuses homeFieldPresenterProvider, so this line must stay below the assignment that builds
    // it.
    this.hotAllProblemActivityMembersInjector =
        HotAllProblemActivityMembersInjector.create(homeFieldPresenterProvider);
    this.accountPresenterImplProvider =
        AccountPresenterImplFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.payActivityMembersInjector = PayActivity_MembersInjector.create(accountPresenterImplProvider);
    this.questionAnswerPresenterProvider =
        QuestionAnswerPresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.homeProblemDetailsActivityMembersInjector =
        HomeProblemDetailsActivityMembersInjector.create(questionAnswerPresenterProvider);
    this.sessionPresenterProvider =
        SessionPresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(sessionPresenterProvider);
    this.expertPresenterProvider =
        ExpertPresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.chatScreenActivityMembersInjector =
        ChatScreenActivity_MembersInjector.create(expertPresenterProvider);
    this.questionAnswerPresenter2Provider =
        QuestionAnswerPresenterFactory2.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.myWantAnswerActivityMembersInjector =
        MyWantAnswerActivityMembersInjector.create(questionAnswerPresenter2Provider);
    this.commentPresenter2Provider =
        CommentPresenterFactory2.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.replyCommentActivityMembersInjector =
        ReplyCommentActivityMembersInjector.create(commentPresenter2Provider);
    this.sharePresenterProvider =
        SharePresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.shareRecordActivityMembersInjector =
        ShareRecordActivity_MembersInjector.create(sharePresenterProvider);
    this.propertyPresenterProvider =
        PropertyPresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.myAccountActivityMembersInjector = MyAccountActivityMembersInjector.create(propertyPresenterProvider);
    this.beConcernedPresenterProvider =
        BeConcernedPresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.beConcernedActivityMembersInjector =
        BeConcernedActivityMembersInjector.create(beConcernedPresenterProvider);
    this.regionPresenterProvider =
        RegionPresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.selectExpertActivityMembersInjector =
        SelectExpertActivityMembersInjector.create(regionPresenterProvider);
    this.circlePresenterProvider =
        CirclePresenterFactory.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.wanDaCircleDetailsActivityMembersInjector =
        WanDaCircleDetailsActivityMembersInjector.create(circlePresenterProvider);
    this.settingPresenterProvider =
        SettingPresenterFactory.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.addCircleActivityMembersInjector = AddCircleActivityMembersInjector.create(settingPresenterProvider);
    this.expertPresenter3Provider =
        ExpertPresenterFactory3.create(
            j.a(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.homeExpertDataActivityMembersInjector =
        HomeExpertDataActivityMembersInjector.create(expertPresenter3Provider);
    this.lecturePresenterProvider =
        LecturePresenterFactory.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.expertLectureActivityMembersInjector =
        ExpertLectureActivityMembersInjector.create(lecturePresenterProvider);
    this.reportPresenterProvider =
        ReportPresenterFactory.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.addLectureActivityMembersInjector = AddLectureActivityMembersInjector.create(reportPresenterProvider);
    this.provincePresenterProvider =
        ProvincePresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.modifyCityListActivityMembersInjector =
        ModifyCityListActivity_MembersInjector.create(provincePresenterProvider);
    this.serviceEvaluatePresenterProvider =
        ServiceEvaluatePresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.serviceEvaluateActivityMembersInjector =
        ServiceEvaluateActivityMembersInjector.create(serviceEvaluatePresenterProvider);
    this.offLineOrderPresenterProvider =
        OffLineOrderPresenterFactory.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.offSubscribeActivityMembersInjector =
        OffSubscribeActivityMembersInjector.create(offLineOrderPresenterProvider);
    this.homeFieldPresenter2Provider =
        HomeFieldPresenterFactory2.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.homeHelpGreenHandActivityMembersInjector =
        HomeHelpGreenHandActivityMembersInjector.create(homeFieldPresenter2Provider);
    this.lecturePresenter2Provider =
        LecturePresenterFactory2.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.lectureSignUpActivityMembersInjector =
        LectureSignUpActivityMembersInjector.create(lecturePresenter2Provider);
    this.commentPresenterProvider =
        CommentPresenterFactory.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(commentPresenterProvider);
    // Reuses sessionPresenterProvider from MainActivity's wiring, so it must stay below that
    // assignment.
    this.mySetUpActivityMembersInjector = MySetUpActivityMembersInjector.create(sessionPresenterProvider);
    this.systemMessagePresenterProvider =
        SystemMessagePresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.systemMessagesActivityMembersInjector =
        SystemMessagesActivity_MembersInjector.create(systemMessagePresenterProvider);
    this.ordersDetailsPresenterProvider =
        OrdersDetailsPresenterFactory.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.orderDetailsActivityMembersInjector =
        OrderDetailsActivityMembersInjector.create(ordersDetailsPresenterProvider);
    // The field is typed UploadPresenter, but BannerPresenterFactory builds it. Swapping the
    // factory changes what AcceptAppointmentActivity receives.
    this.uploadPresenterProvider =
        BannerPresenterFactory.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.acceptAppointmentActivityMembersInjector =
        AcceptAppointmentActivity_MembersInjector.create(uploadPresenterProvider);
    this.submitPresenterImplProvider =
        SubmitPresenterImplFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.publishedCommentActivityMembersInjector =
        PublishedCommentActivityMembersInjector.create(submitPresenterImplProvider);
    // Reuses ordersDetailsPresenterProvider, so it must stay below the OrderDetailsActivity wiring
    // that creates it.
    this.orderDetailsCancelActivityMembersInjector =
        OrderDetailsCancelActivityMembersInjector.create(ordersDetailsPresenterProvider);
    // PersonalPresenterImplFactory fills the UploadPresenter2 field and is given the UserStore
    // provider as well.
    this.uploadPresenter2Provider =
        PersonalPresenterImplFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.accountBindingActivityMembersInjector =
        AccountBindingActivity_MembersInjector.create(uploadPresenter2Provider);
    this.userPresenterImplFactoryProvider =
        UserPresenterImplFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.registerCityListActivityMembersInjector =
        RegisterCityListActivityMembersInjector.create(userPresenterImplFactoryProvider);
    this.feedbackPresenterProvider =
        FeedbackPresenterFactory.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.accountSecurityActivityMembersInjector =
        AccountSecurityActivity_MembersInjector.create(feedbackPresenterProvider);
    this.submitPresenterProvider =
        SubmitPresenterFactory.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.complaintsExpertsActivityMembersInjector =
        ComplaintsExpertsActivity_MembersInjector.create(submitPresenterProvider);
    // The fifth screen built on profilePresenterProvider. It sits well below that assignment,
    // which keeps the order rule intact.
    this.modifyProfileActivityMembersInjector =
        ModifyProfileActivityMembersInjector.create(profilePresenterProvider);
    this.expertsDetailsPresenterProvider =
        ExpertsDetailsPresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    // BlacklistActivity is wired to ExpertsDetailsPresenter; no separate blacklist presenter
    // exists in this component.
    this.blacklistActivityMembersInjector =
        BlacklistActivity_MembersInjector.create(expertsDetailsPresenterProvider);
    this.shareQuestionPresenterProvider =
        ShareQuestionPresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.chatRecordActivityMembersInjector =
        ChatRecordActivity_MembersInjector.create(shareQuestionPresenterProvider);
    this.circleDynamicPresenterProvider =
        CircleDynamicPresenterFactory.newInstance(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.circleDynamicDetailsActivityMembersInjector =
        CircleDynamicDetailsActivityMembersInjector.create(circleDynamicPresenterProvider);
    this.homeInterlocutionPresenterProvider =
        HomeInterlocutionPresenterFactory.create(
            j.a(),
            apiServiceProvider,
            activityProvider);
    this.releaseSkillProblemActivityMembersInjector =
        ReleaseSkillProblemActivityMembersInjector.create(homeInterlocutionPresenterProvider);
  }

  /**
   * Returns whatever activityProvider yields. That provider comes from the ActivityModule, not
   * from the parent component.
   */
  @Override
  public Activity activity() {
    return this.activityProvider.b();
  }

  /**
   * Returns whatever eventBusProvider yields. No inject method here hands this value to a screen.
   */
  @Override
  public com.b.b.b eventBus() {
    return this.eventBusProvider.b();
  }

  /**
   * Each inject method only forwards to the injector built in initialize. Adding a screen needs
   * three things: an interface method, a field, and an assignment placed after the presenter
   * provider it uses. Otherwise the override here would act on a null field.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(RegisterCodeActivity activity) {
    registerCodeActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(SkillProblemActivity activity) {
    skillProblemActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(BecomeExpertActivity activity) {
    becomeExpertActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(RealNameActivity activity) {
    realNameActivityMembersInjector.a(activity);
  }

  /**
   * MyDataActivity and the three Modify screens below it all draw on profilePresenterProvider.
   */
  @Override
  public void inject(MyDataActivity activity) {
    myDataActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(ModifySexActivity activity) {
    modifySexActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(ModifyNameActivity activity) {
    modifyNameActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(ModifyPhoneActivity activity) {
    modifyPhoneActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(FieldActivity activity) {
    fieldActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(HomePublishedIssuesActivity activity) {
    homePublishedIssuesActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(HotAllProblemActivity activity) {
    hotAllProblemActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(PayActivity activity) {
    payActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(HomeProblemDetailsActivity activity) {
    homeProblemDetailsActivityMembersInjector.a(activity);
  }

  /**
   * MainActivity and MySetUpActivity draw on the same session presenter provider.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(ChatScreenActivity activity) {
    chatScreenActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(MyWantAnswerActivity activity) {
    myWantAnswerActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(ReplyCommentActivity activity) {
    replyCommentActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(ShareRecordActivity activity) {
    shareRecordActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(MyAccountActivity activity) {
    myAccountActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(BeConcernedActivity activity) {
    beConcernedActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(SelectExpertActivity activity) {
    selectExpertActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(WanDaCircleDetailsActivity activity) {
    wanDaCircleDetailsActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(AddCircleActivity activity) {
    addCircleActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(HomeExpertDataActivity activity) {
    homeExpertDataActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(ExpertLectureActivity activity) {
    expertLectureActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(AddLectureActivity activity) {
    addLectureActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(ModifyCityListActivity activity) {
    modifyCityListActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(ServiceEvaluateActivity activity) {
    serviceEvaluateActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(OffSubscribeActivity activity) {
    offSubscribeActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(HomeHelpGreenHandActivity activity) {
    homeHelpGreenHandActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(LectureSignUpActivity activity) {
    lectureSignUpActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(CommentActivity activity) {
    commentActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(MySetUpActivity activity) {
    mySetUpActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(SystemMessagesActivity activity) {
    systemMessagesActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(OrderDetailsActivity activity) {
    orderDetailsActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(AcceptAppointmentActivity activity) {
    acceptAppointmentActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(PublishedCommentActivity activity) {
    publishedCommentActivityMembersInjector.a(activity);
  }

  /**
   * Uses the same presenter provider as OrderDetailsActivity.
   */
  @Override
  public void inject(OrderDetailsCancelActivity activity) {
    orderDetailsCancelActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(AccountBindingActivity activity) {
    accountBindingActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(RegisterCityListActivity activity) {
    registerCityListActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(AccountSecurityActivity activity) {
    accountSecurityActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(ComplaintsExpertsActivity activity) {
    complaintsExpertsActivityMembersInjector.a(activity);
  }

  /**
   * Fifth user of profilePresenterProvider, alongside MyData, ModifySex, ModifyName and
   * ModifyPhone.
   */
  @Override
  public void inject(ModifyProfileActivity activity) {
    modifyProfileActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(BlacklistActivity activity) {
    blacklistActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(ChatRecordActivity activity) {
    chatRecordActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(CircleDynamicDetailsActivity activity) {
    circleDynamicDetailsActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(ReleaseSkillProblemActivity activity) {
    releaseSkillProblemActivityMembersInjector.a(activity);
  }

  /**
   * Collects the two inputs initialize reads. Only builder() can create one, because the
   * constructor is private.
   */
  public static final class Builder {
    /**
     * Holds the ActivityModule, despite the field name. Both activityProvider and eventBusProvider
     * are built from it.
     */
    private ActivityModule applicationModuleField;

    /**
     * Holds the parent AppComponent, despite the field name. The anonymous HttpClient and
     * UserStore providers read from it.
     */
    private AppComponent appModuleField;

    private Builder() {}

    /**
     * Sets the ActivityModule. A second call replaces the first value, and build() uses the last
     * one set.
     */
    public Builder applicationModule(ActivityModule applicationModule) {
      this.applicationModuleField = k.a(applicationModule);
      return this;
    }

    /**
     * Despite the name, this takes the parent AppComponent, not a module. As with
     * applicationModule, the last call wins.
     */
    public Builder appModule(AppComponent appModule) {
      this.appModuleField = k.a(appModule);
      return this;
    }

    /**
     * Both inputs are required, and they are checked in this order. If both are missing, the error
     * names ActivityModule. Each call builds a new component and runs initialize again, so its
     * provider fields are separate from those of any earlier build.
     */
    public ActivityComponent build() {
      // Without this check, initialize would hand null to ActivityProvideFactory and
      // ActivityHelperFactory.
      if (applicationModuleField == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Without this check, the anonymous providers would hold a null parent and fail only on
      // their first b() call, long after construction.
      if (appModuleField == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
