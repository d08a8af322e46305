/*
 * Connects presenters to Android screens through Dagger providers and members injectors. Builder
 * collects an ActivityModule and a parent AppComponent, and build() checks that both are present
 * before calling the private constructor, which runs initialize once. initialize first makes two
 * cached providers from the module: one for the Activity and one for RxPermissions. It then makes
 * two uncached providers that ask the parent for the HttpClient and the UserStore. After that, for
 * each screen, it makes a presenter provider from that screen's factory and a MembersInjector that
 * holds it. Each inject overload passes a screen to its injector, while activity() and
 * rxPermissions() return the cached values. Several screens share one presenter provider, so a
 * change to that factory reaches all of them.
 */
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
import com.ralladex.wanda.mvp.presenter.ExpertDetailsPresenter;
import com.ralladex.wanda.mvp.presenter.ExpertDetailsPresenterFactory;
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
import com.ralladex.wanda.mvp.presenter.AllLivePresenter;
import com.ralladex.wanda.mvp.presenter.AllLivePresenterFactory;
import com.ralladex.wanda.mvp.presenter.CircleCommentPresenter;
import com.ralladex.wanda.mvp.presenter.CircleCommentPresenterFactory;
import com.ralladex.wanda.mvp.presenter.FieldProblemPresenter;
import com.ralladex.wanda.mvp.presenter.FieldProblemPresenterFactory;
import com.ralladex.wanda.mvp.presenter.LivePresenter;
import com.ralladex.wanda.mvp.presenter.LivePresenterFactory;
import com.ralladex.wanda.mvp.presenter.StartLivePresenter;
import com.ralladex.wanda.mvp.presenter.StartLivePresenterFactory;
import com.ralladex.wanda.mvp.presenter.LiveListPresenter2;
import com.ralladex.wanda.mvp.presenter.LiveListPresenterFactory2;
import com.ralladex.wanda.mvp.presenter.ContactsPresenter;
import com.ralladex.wanda.mvp.presenter.ContactsPresenterFactory;
import com.ralladex.wanda.mvp.presenter.CoursePresenter;
import com.ralladex.wanda.mvp.presenter.CoursePresenterFactory;
import com.ralladex.wanda.mvp.presenter.CourseEvaluatePresenter;
import com.ralladex.wanda.mvp.presenter.CourseEvaluatePresenterFactory;
import com.ralladex.wanda.mvp.presenter.CourseListPresenter;
import com.ralladex.wanda.mvp.presenter.CourseListPresenterFactory;
import com.ralladex.wanda.mvp.presenter.FeaturesPresenter;
import com.ralladex.wanda.mvp.presenter.FeaturesPresenterFactory;
import com.ralladex.wanda.mvp.presenter.AddCoursePresenter;
import com.ralladex.wanda.mvp.presenter.AddCoursePresenterFactory;
import com.ralladex.wanda.mvp.presenter.ModifyCompanyPresenter;
import com.ralladex.wanda.mvp.presenter.ModifyCompanyPresenterFactory;
import com.ralladex.wanda.mvp.presenter.SchoolPresenter;
import com.ralladex.wanda.mvp.presenter.SchoolPresenterFactory;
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
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BeConcernedActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BecomeExpertActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BecomeExpertActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BlacklistActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BlacklistActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyCityListActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyCityListActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyNameActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyNameActivity_MembersInjector;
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
import com.ralladex.wanda.mvp.ui.find.activity.AllLiveActivity;
import com.ralladex.wanda.mvp.ui.find.activity.AllLiveActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.find.activity.CircleCommentActivity;
import com.ralladex.wanda.mvp.ui.find.activity.CircleCommentActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.find.activity.FindFieldProblemCircleActivity;
import com.ralladex.wanda.mvp.ui.find.activity.FindFieldProblemCircleActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.find.activity.LiveActivity;
import com.ralladex.wanda.mvp.ui.find.activity.LiveActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.find.activity.StartLiveBActivity;
import com.ralladex.wanda.mvp.ui.find.activity.StartLiveBActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyLiveBActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyLiveBActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.ContactsActivity;
import com.ralladex.wanda.mvp.ui.main.activity.ContactsActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.CourseDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.activity.CourseDetailsActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.CourseWatchActivity;
import com.ralladex.wanda.mvp.ui.main.activity.CourseWatchActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.CourseEvaluateActivity;
import com.ralladex.wanda.mvp.ui.main.activity.CourseEvaluateActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.CourseListActivity;
import com.ralladex.wanda.mvp.ui.main.activity.CourseListActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertInformationActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertInformationActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.main.activity.MoreFeaturesActivity;
import com.ralladex.wanda.mvp.ui.main.activity.MoreFeaturesActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.AddCourseActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.AddCourseActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyCompanyActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyCompanyActivity_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.SelectedSchoolActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.SelectedSchoolActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements ActivityComponent {
  /**
   * DoubleCheck wraps this provider in initialize, so the first Activity the module's factory
   * yields is kept. Every later get() on this component returns that same object, including calls
   * from activity() and from any presenter factory that asks for it.
   */
  private Provider<Activity> activityProvider;

  /**
   * Only rxPermissions() reads this provider. None of the presenter factories in initialize are
   * given it.
   */
  private Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissionsProvider;

  /**
   * Not cached. Its anonymous Factory asks the parent AppComponent on each get(), so two get()
   * calls return whatever the parent returns each time.
   */
  private Provider<HttpClient> apiServiceProvider;

  /**
   * Passed only to the presenter factories that take four arguments. The three-argument factories
   * receive just the HTTP client and Activity providers.
   */
  private Provider<UserStore> appServiceProvider;

  /**
   * Read only by loginActivityMembersInjector.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Typed as AccountPresenter, but built by the four-argument AccountPresenterFactory. Its single
   * reader is the RegisterCodeActivity injector.
   */
  private Provider<AccountPresenter> registerCodePresenterProvider;

  private MembersInjector<RegisterCodeActivity> registerCodeActivityMembersInjector;

  /**
   * Holds LoginPresenter2 values from LoginPresenterFactory2 and feeds RegisterActivity only.
   * LoginActivity uses the separate loginPresenterProvider.
   */
  private Provider<LoginPresenter2> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<SkillPresenter> skillPresenterProvider;

  private MembersInjector<SkillProblemActivity> skillProblemActivityMembersInjector;

  /**
   * Built by AccountPresenterFactory2 with three arguments and read only by the
   * BecomeExpertActivity injector.
   */
  private Provider<AccountPresenter2> accountPresenter2Provider;

  private MembersInjector<BecomeExpertActivity> becomeExpertActivityMembersInjector;

  private Provider<AuthPresenterImpl> authPresenterImplProvider;

  private MembersInjector<RealNameActivity> realNameActivityMembersInjector;

  /**
   * The most widely shared presenter provider in this component. The injectors for MyDataActivity,
   * ModifySexActivity, ModifyNameActivity, ModifyPhoneActivity and ModifyProfileActivity all take
   * it, so a change to its factory reaches all five screens.
   */
  private Provider<ProfilePresenter> profilePresenterProvider;

  private MembersInjector<MyDataActivity> myDataActivityMembersInjector;

  private MembersInjector<ModifySexActivity> modifySexActivityMembersInjector;

  private MembersInjector<ModifyNameActivity> modifyNameActivityMembersInjector;

  private MembersInjector<ModifyPhoneActivity> modifyPhoneActivityMembersInjector;

  /**
   * Read by both the FieldActivity and HotAllProblemActivity injectors. It is filled by
   * HomeFieldPresenterFactory.newInstance rather than create.
   */
  private Provider<HomeFieldPresenter> homeFieldPresenterProvider;

  private MembersInjector<FieldActivity> fieldActivityMembersInjector;

  private Provider<OrderProblemPresenter> orderProblemPresenterProvider;

  private MembersInjector<HomePublishedIssuesActivity> homePublishedIssuesActivityMembersInjector;

  private MembersInjector<HotAllProblemActivity> hotAllProblemActivityMembersInjector;

  /**
   * Built from AccountPresenterImplFactory with three arguments. Only the PayActivity injector
   * reads it.
   */
  private Provider<AccountPresenterImpl> accountPresenterImplProvider;

  private MembersInjector<PayActivity> payActivityMembersInjector;

  private Provider<QuestionAnswerPresenter> questionAnswerPresenterProvider;

  private MembersInjector<HomeProblemDetailsActivity> homeProblemDetailsActivityMembersInjector;

  /**
   * Takes the user store as its fourth argument. Its readers are the MainActivity injector and,
   * further down, the MySetUpActivity injector.
   */
  private Provider<SessionPresenter> sessionPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Built with the user store. Its two readers are assigned far apart in initialize, so look at
   * both before changing which factory fills it.
   */
  private Provider<ExpertPresenter> expertPresenterProvider;

  private MembersInjector<ChatScreenActivity> chatScreenActivityMembersInjector;

  private Provider<QuestionAnswerPresenter2> questionAnswerPresenter2Provider;

  private MembersInjector<MyWantAnswerActivity> myWantAnswerActivityMembersInjector;

  private Provider<CommentPresenter2> commentPresenter2Provider;

  private MembersInjector<ReplyCommentActivity> replyCommentActivityMembersInjector;

  private Provider<SharePresenter> sharePresenterProvider;

  private MembersInjector<ShareRecordActivity> shareRecordActivityMembersInjector;

  private Provider<PropertyPresenter> propertyPresenterProvider;

  private MembersInjector<MyAccountActivity> myAccountActivityMembersInjector;

  private Provider<BeConcernedPresenter> beConcernedPresenterProvider;

  private MembersInjector<BeConcernedActivity> beConcernedActivityMembersInjector;

  private Provider<RegionPresenter> regionPresenterProvider;

  private MembersInjector<SelectExpertActivity> selectExpertActivityMembersInjector;

  private Provider<CirclePresenter> circlePresenterProvider;

  private MembersInjector<WanDaCircleDetailsActivity> wanDaCircleDetailsActivityMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<AddCircleActivity> addCircleActivityMembersInjector;

  /**
   * Named for HomeExpertDataActivity, but typed ExpertDetailsPresenter and filled by the
   * four-argument ExpertDetailsPresenterFactory.
   */
  private Provider<ExpertDetailsPresenter> homeExpertDataPresenterProvider;

  private MembersInjector<HomeExpertDataActivity> homeExpertDataActivityMembersInjector;

  private Provider<LecturePresenter> lecturePresenterProvider;

  private MembersInjector<ExpertLectureActivity> expertLectureActivityMembersInjector;

  private Provider<ReportPresenter> reportPresenterProvider;

  private MembersInjector<AddLectureActivity> addLectureActivityMembersInjector;

  private Provider<ProvincePresenter> provincePresenterProvider;

  private MembersInjector<ModifyCityListActivity> modifyCityListActivityMembersInjector;

  private Provider<ServiceEvaluatePresenter> serviceEvaluatePresenterProvider;

  private MembersInjector<ServiceEvaluateActivity> serviceEvaluateActivityMembersInjector;

  private Provider<OffLineOrderPresenter> offLineOrderPresenterProvider;

  private MembersInjector<OffSubscribeActivity> offSubscribeActivityMembersInjector;

  private Provider<HomeFieldPresenter2> homeFieldPresenter2Provider;

  private MembersInjector<HomeHelpGreenHandActivity> homeHelpGreenHandActivityMembersInjector;

  private Provider<LecturePresenter2> lecturePresenter2Provider;

  private MembersInjector<LectureSignUpActivity> lectureSignUpActivityMembersInjector;

  private Provider<CommentPresenter> commentPresenterProvider;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  private MembersInjector<MySetUpActivity> mySetUpActivityMembersInjector;

  private Provider<SystemMessagePresenter> systemMessagePresenterProvider;

  private MembersInjector<SystemMessagesActivity> systemMessagesActivityMembersInjector;

  /**
   * Shared by the OrderDetailsActivity and OrderDetailsCancelActivity injectors.
   */
  private Provider<OrdersDetailsPresenter> ordersDetailsPresenterProvider;

  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  /**
   * Typed UploadPresenter, yet filled from BannerPresenterFactory.newInstance.
   * AcceptAppointmentActivity is its only reader.
   */
  private Provider<UploadPresenter> uploadPresenterProvider;

  private MembersInjector<AcceptAppointmentActivity> acceptAppointmentActivityMembersInjector;

  /**
   * SubmitPresenterImplFactory fills this for PublishedCommentActivity. It is separate from
   * submitPresenterProvider below.
   */
  private Provider<SubmitPresenterImpl> submitPresenterImplProvider;

  private MembersInjector<PublishedCommentActivity> publishedCommentActivityMembersInjector;

  private MembersInjector<OrderDetailsCancelActivity> orderDetailsCancelActivityMembersInjector;

  /**
   * Typed UploadPresenter2 and filled from PersonalPresenterImplFactory with the user store. Only
   * the AccountBindingActivity injector reads it.
   */
  private Provider<UploadPresenter2> uploadPresenter2Provider;

  private MembersInjector<AccountBindingActivity> accountBindingActivityMembersInjector;

  /**
   * Holds UserPresenterImpl values from the four-argument UserPresenterImplFactory. The
   * RegisterCityListActivity injector is its only reader.
   */
  private Provider<UserPresenterImpl> userPresenterImplFactoryProvider;

  private MembersInjector<RegisterCityListActivity> registerCityListActivityMembersInjector;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<AccountSecurityActivity> accountSecurityActivityMembersInjector;

  /**
   * Comes from SubmitPresenterFactory.newInstance and serves ComplaintsExpertsActivity. Do not
   * confuse it with submitPresenterImplProvider.
   */
  private Provider<SubmitPresenter> submitPresenterProvider;

  private MembersInjector<ComplaintsExpertsActivity> complaintsExpertsActivityMembersInjector;

  private MembersInjector<ModifyProfileActivity> modifyProfileActivityMembersInjector;

  /**
   * Typed ExpertsDetailsPresenter, built with four arguments, and read by the BlacklistActivity
   * injector.
   */
  private Provider<ExpertsDetailsPresenter> expertsDetailsPresenterProvider;

  private MembersInjector<BlacklistActivity> blacklistActivityMembersInjector;

  private Provider<ShareQuestionPresenter> shareQuestionPresenterProvider;

  private MembersInjector<ChatRecordActivity> chatRecordActivityMembersInjector;

  private Provider<CircleDynamicPresenter> circleDynamicPresenterProvider;

  private MembersInjector<CircleDynamicDetailsActivity> circleDynamicDetailsActivityMembersInjector;

  private Provider<HomeInterlocutionPresenter> homeInterlocutionPresenterProvider;

  private MembersInjector<ReleaseSkillProblemActivity> releaseSkillProblemActivityMembersInjector;

  private Provider<AllLivePresenter> allLivePresenterProvider;

  private MembersInjector<AllLiveActivity> allLiveActivityMembersInjector;

  private Provider<CircleCommentPresenter> circleCommentPresenterProvider;

  private MembersInjector<CircleCommentActivity> circleCommentActivityMembersInjector;

  private Provider<FieldProblemPresenter> fieldProblemPresenterProvider;

  private MembersInjector<FindFieldProblemCircleActivity> findFieldProblemCircleActivityMembersInjector;

  private Provider<LivePresenter> livePresenterProvider;

  private MembersInjector<LiveActivity> liveActivityMembersInjector;

  private Provider<StartLivePresenter> startLivePresenterProvider;

  private MembersInjector<StartLiveBActivity> startLiveBActivityMembersInjector;

  private Provider<LiveListPresenter2> liveListPresenter2Provider;

  private MembersInjector<MyLiveBActivity> myLiveBActivityMembersInjector;

  private Provider<ContactsPresenter> contactsPresenterProvider;

  private MembersInjector<ContactsActivity> contactsActivityMembersInjector;

  /**
   * A three-argument provider read by two injectors, which are assigned one after the other in
   * initialize.
   */
  private Provider<CoursePresenter> coursePresenterProvider;

  private MembersInjector<CourseDetailsActivity> courseDetailsActivityMembersInjector;

  /**
   * Shares coursePresenterProvider with CourseDetailsActivity.
   */
  private MembersInjector<CourseWatchActivity> courseWatchActivityMembersInjector;

  private Provider<CourseEvaluatePresenter> courseEvaluatePresenterProvider;

  private MembersInjector<CourseEvaluateActivity> courseEvaluateActivityMembersInjector;

  private Provider<CourseListPresenter> courseListPresenterProvider;

  private MembersInjector<CourseListActivity> courseListActivityMembersInjector;

  /**
   * Draws on expertPresenterProvider, like ChatScreenActivity.
   */
  private MembersInjector<HomeExpertInformationActivity> homeExpertInformationActivityMembersInjector;

  private Provider<FeaturesPresenter> featuresPresenterProvider;

  private MembersInjector<MoreFeaturesActivity> moreFeaturesActivityMembersInjector;

  private Provider<AddCoursePresenter> addCoursePresenterProvider;

  private MembersInjector<AddCourseActivity> addCourseActivityMembersInjector;

  private Provider<ModifyCompanyPresenter> modifyCompanyPresenterProvider;

  private MembersInjector<ModifyCompanyActivity> modifyCompanyActivityMembersInjector;

  private Provider<SchoolPresenter> schoolPresenterProvider;

  private MembersInjector<SelectedSchoolActivity> selectedSchoolActivityMembersInjector;

  /**
   * Private, so build() is the only way to create this component. The Builder passed in supplies
   * the two inputs that initialize reads.
   */
  private DaggerAppComponent(Builder builder) {
    // The assert runs only when Java assertions are enabled. build() always passes its own
    // non-null Builder, so the check cannot fail on that path.
    assert builder != null;
    // initialize assigns every provider and injector field declared above. None of them is null
    // once build() has returned.
    initialize(builder);
  }

  /**
   * Each call gives a new Builder with neither the module nor the parent set, and build() rejects
   * it until both are supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component. The Activity provider is assigned first because every presenter
   * factory below receives that field's value at the moment it is called, and assigning it later
   * would pass them null. For the same reason, each presenter provider is assigned just before the
   * injector that takes it.
   */
  private void initialize(final Builder builder) {
    // Both this provider and rxPermissionsProvider are built from the same ActivityModule that
    // was passed to the builder.
    this.activityProvider = DoubleCheck.provider(ActivityProvideFactory.create(builder.activityModule));
    // DoubleCheck caches the first RxPermissions the module's factory returns, so repeated
    // rxPermissions() calls on one component give the same object.
    this.rxPermissionsProvider = DoubleCheck.provider(ActivityHelperFactory.create(builder.activityModule));
    // The HTTP client and user store come from the parent component.
    this.apiServiceProvider =
        new Factory<HttpClient>() {
          // The parent is read from the builder once, when initialize runs. Calling
          // appComponent(...) on the builder after build() does not change this component.
          private final AppComponent appComponent = builder.appComponent;

          // If httpClient() returns null, the NullPointerException from checkNotNull surfaces at
          // whichever get() call made the request, not during build().
          @Override
          public HttpClient get() {
            // Each get() call asks the parent again; nothing is kept here. The message string
            // applies to the case where httpClient() returns null.
            return Preconditions.checkNotNull(
                appComponent.httpClient(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Built after the HTTP client provider and before any presenter factory. A null from
    // userStore() fails the same way, at get() time.
    this.appServiceProvider =
        new Factory<UserStore>() {
          // Read while initialize runs. build() has already rejected a null parent, so this
          // reference is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserStore get() {
            // Same pattern as the HTTP client: a fresh call to userStore() on every get(), with the
            // same null-case message.
            return Preconditions.checkNotNull(
                appComponent.userStore(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Every presenter factory takes MembersInjectors.noOp() first, then apiServiceProvider and activityProvider. The
    // four-argument ones also take appServiceProvider, which is why both anonymous providers above
    // must already be set.
    this.loginPresenterProvider =
        LoginPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    // The injector is given the provider itself rather than a presenter instance, so the presenter
    // is not fixed at this point.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
    // Built with the four-argument AccountPresenterFactory. accountPresenter2Provider and
    // accountPresenterImplProvider further down use other factories and take three arguments.
    this.registerCodePresenterProvider =
        AccountPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.registerCodeActivityMembersInjector =
        RegisterCodeActivityMembersInjector.create(registerCodePresenterProvider);
    // LoginPresenterFactory2 serves the register screen, and like LoginPresenterFactory it also
    // takes the user store.
    this.registerPresenterProvider =
        LoginPresenterFactory2.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.registerActivityMembersInjector =
        RegisterActivityMembersInjector.create(registerPresenterProvider);
    // Three-argument factory, so SkillPresenter receives no user store provider.
    this.skillPresenterProvider =
        SkillPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.skillProblemActivityMembersInjector =
        SkillProblemActivityMembersInjector.create(skillPresenterProvider);
    // AccountPresenterFactory2 takes no user store, unlike the AccountPresenterFactory used for
    // RegisterCodeActivity.
    this.accountPresenter2Provider =
        AccountPresenterFactory2.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.becomeExpertActivityMembersInjector =
        BecomeExpertActivity_MembersInjector.create(accountPresenter2Provider);
    // AuthPresenterImplFactory takes three arguments and is wired only into RealNameActivity.
    this.authPresenterImplProvider =
        AuthPresenterImplFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.realNameActivityMembersInjector =
        RealNameActivityMembersInjector.create(authPresenterImplProvider);
    // Four arguments. This single provider is handed to four injectors in a row just below, and to
    // a fifth for ModifyProfileActivity later on.
    this.profilePresenterProvider =
        ProfilePresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    // These four injectors share profilePresenterProvider, which has no DoubleCheck wrapper.
    // Whether the screens share one presenter instance therefore depends on
    // ProfilePresenterFactory, not on this component.
    this.myDataActivityMembersInjector = MyDataActivityMembersInjector.create(profilePresenterProvider);
    this.modifySexActivityMembersInjector = ModifySexActivityMembersInjector.create(profilePresenterProvider);
    this.modifyNameActivityMembersInjector = ModifyNameActivity_MembersInjector.create(profilePresenterProvider);
    this.modifyPhoneActivityMembersInjector = ModifyPhoneActivityMembersInjector.create(profilePresenterProvider);
    // Uses newInstance instead of create. Its result is stored as a Provider and passed on like
    // the others.
    this.homeFieldPresenterProvider =
        HomeFieldPresenterFactory.newInstance(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.fieldActivityMembersInjector = FieldActivityMembersInjector.create(homeFieldPresenterProvider);
    this.orderProblemPresenterProvider =
        OrderProblemPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // OrderProblemPresenter backs HomePublishedIssuesActivity and no other screen in this
    // component.
    this.homePublishedIssuesActivityMembersInjector =
        HomePublishedIssuesActivityMembersInjector.create(orderProblemPresenterProvider);
    // Reuses homeFieldPresenterProvider from FieldActivity, so this assignment has to stay after
    // that provider is set.
    this.hotAllProblemActivityMembersInjector =
        HotAllProblemActivityMembersInjector.create(homeFieldPresenterProvider);
    this.accountPresenterImplProvider =
        AccountPresenterImplFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // PayActivity's presenter is the AccountPresenterImpl from the provider just above.
    this.payActivityMembersInjector = PayActivity_MembersInjector.create(accountPresenterImplProvider);
    this.questionAnswerPresenterProvider =
        QuestionAnswerPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // QuestionAnswerPresenter from the first QuestionAnswerPresenterFactory. MyWantAnswerActivity
    // uses the Factory2 variant instead.
    this.homeProblemDetailsActivityMembersInjector =
        HomeProblemDetailsActivityMembersInjector.create(questionAnswerPresenterProvider);
    this.sessionPresenterProvider =
        SessionPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    // sessionPresenterProvider gets a second reader further down, the MySetUpActivity injector.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(sessionPresenterProvider);
    // Four arguments. ChatScreenActivity and HomeExpertInformationActivity are both wired to this
    // provider.
    this.expertPresenterProvider =
        ExpertPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.chatScreenActivityMembersInjector =
        ChatScreenActivity_MembersInjector.create(expertPresenterProvider);
    // QuestionAnswerPresenterFactory2 takes three arguments and feeds only MyWantAnswerActivity.
    this.questionAnswerPresenter2Provider =
        QuestionAnswerPresenterFactory2.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.myWantAnswerActivityMembersInjector =
        MyWantAnswerActivityMembersInjector.create(questionAnswerPresenter2Provider);
    // CommentPresenterFactory2 serves ReplyCommentActivity. CommentActivity later gets its own
    // provider from CommentPresenterFactory.newInstance.
    this.commentPresenter2Provider =
        CommentPresenterFactory2.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.replyCommentActivityMembersInjector =
        ReplyCommentActivityMembersInjector.create(commentPresenter2Provider);
    this.sharePresenterProvider =
        SharePresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // ShareRecordActivity is the only screen given sharePresenterProvider.
    this.shareRecordActivityMembersInjector =
        ShareRecordActivity_MembersInjector.create(sharePresenterProvider);
    this.propertyPresenterProvider =
        PropertyPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // MyAccountActivity draws on PropertyPresenter, built just above with three arguments.
    this.myAccountActivityMembersInjector = MyAccountActivityMembersInjector.create(propertyPresenterProvider);
    // Four arguments, including the user store, and read only by BeConcernedActivity.
    this.beConcernedPresenterProvider =
        BeConcernedPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.beConcernedActivityMembersInjector =
        BeConcernedActivity_MembersInjector.create(beConcernedPresenterProvider);
    this.regionPresenterProvider =
        RegionPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // SelectExpertActivity receives a RegionPresenter provider.
    this.selectExpertActivityMembersInjector =
        SelectExpertActivityMembersInjector.create(regionPresenterProvider);
    this.circlePresenterProvider =
        CirclePresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // WanDaCircleDetailsActivity takes the CirclePresenter provider built just above.
    this.wanDaCircleDetailsActivityMembersInjector =
        WanDaCircleDetailsActivityMembersInjector.create(circlePresenterProvider);
    this.settingPresenterProvider =
        SettingPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // AddCircleActivity is backed by SettingPresenter.
    this.addCircleActivityMembersInjector = AddCircleActivityMembersInjector.create(settingPresenterProvider);
    // ExpertDetailsPresenterFactory takes four arguments. ExpertsDetailsPresenterFactory, with an
    // extra s, is a separate factory used for BlacklistActivity.
    this.homeExpertDataPresenterProvider =
        ExpertDetailsPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.homeExpertDataActivityMembersInjector =
        HomeExpertDataActivityMembersInjector.create(homeExpertDataPresenterProvider);
    // Another newInstance call whose result serves as a Provider, here for ExpertLectureActivity.
    this.lecturePresenterProvider =
        LecturePresenterFactory.newInstance(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.expertLectureActivityMembersInjector =
        ExpertLectureActivityMembersInjector.create(lecturePresenterProvider);
    this.reportPresenterProvider =
        ReportPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // AddLectureActivity is backed by ReportPresenter.
    this.addLectureActivityMembersInjector = AddLectureActivityMembersInjector.create(reportPresenterProvider);
    // newInstance with four arguments, the user store being the last. It serves
    // ModifyCityListActivity.
    this.provincePresenterProvider =
        ProvincePresenterFactory.newInstance(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.modifyCityListActivityMembersInjector =
        ModifyCityListActivity_MembersInjector.create(provincePresenterProvider);
    this.serviceEvaluatePresenterProvider =
        ServiceEvaluatePresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.serviceEvaluateActivityMembersInjector =
        ServiceEvaluateActivityMembersInjector.create(serviceEvaluatePresenterProvider);
    this.offLineOrderPresenterProvider =
        OffLineOrderPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // OffSubscribeActivity takes the OffLineOrderPresenter provider.
    this.offSubscribeActivityMembersInjector =
        OffSubscribeActivityMembersInjector.create(offLineOrderPresenterProvider);
    this.homeFieldPresenter2Provider =
        HomeFieldPresenterFactory2.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // HomeHelpGreenHandActivity uses HomeFieldPresenterFactory2, not the
    // homeFieldPresenterProvider shared by FieldActivity and HotAllProblemActivity.
    this.homeHelpGreenHandActivityMembersInjector =
        HomeHelpGreenHandActivityMembersInjector.create(homeFieldPresenter2Provider);
    this.lecturePresenter2Provider =
        LecturePresenterFactory2.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // LectureSignUpActivity uses LecturePresenterFactory2, separate from the ExpertLectureActivity
    // provider.
    this.lectureSignUpActivityMembersInjector =
        LectureSignUpActivityMembersInjector.create(lecturePresenter2Provider);
    // newInstance again. This provider serves CommentActivity only.
    this.commentPresenterProvider =
        CommentPresenterFactory.newInstance(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(commentPresenterProvider);
    // No new presenter here: MySetUpActivity reuses sessionPresenterProvider, which must already
    // be assigned.
    this.mySetUpActivityMembersInjector = MySetUpActivityMembersInjector.create(sessionPresenterProvider);
    this.systemMessagePresenterProvider =
        SystemMessagePresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // SystemMessagesActivity is the single reader of systemMessagePresenterProvider.
    this.systemMessagesActivityMembersInjector =
        SystemMessagesActivity_MembersInjector.create(systemMessagePresenterProvider);
    this.ordersDetailsPresenterProvider =
        OrdersDetailsPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.orderDetailsActivityMembersInjector =
        OrderDetailsActivityMembersInjector.create(ordersDetailsPresenterProvider);
    // BannerPresenterFactory.newInstance fills the field typed for UploadPresenter.
    this.uploadPresenterProvider =
        BannerPresenterFactory.newInstance(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.acceptAppointmentActivityMembersInjector =
        AcceptAppointmentActivity_MembersInjector.create(uploadPresenterProvider);
    this.submitPresenterImplProvider =
        SubmitPresenterImplFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // PublishedCommentActivity receives the SubmitPresenterImpl provider.
    this.publishedCommentActivityMembersInjector =
        PublishedCommentActivityMembersInjector.create(submitPresenterImplProvider);
    // Reuses ordersDetailsPresenterProvider from OrderDetailsActivity, so it must stay after that
    // assignment.
    this.orderDetailsCancelActivityMembersInjector =
        OrderDetailsCancelActivityMembersInjector.create(ordersDetailsPresenterProvider);
    // PersonalPresenterImplFactory with four arguments fills the UploadPresenter2 provider.
    this.uploadPresenter2Provider =
        PersonalPresenterImplFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.accountBindingActivityMembersInjector =
        AccountBindingActivity_MembersInjector.create(uploadPresenter2Provider);
    // The four-argument UserPresenterImplFactory, used only for RegisterCityListActivity.
    this.userPresenterImplFactoryProvider =
        UserPresenterImplFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.registerCityListActivityMembersInjector =
        RegisterCityListActivityMembersInjector.create(userPresenterImplFactoryProvider);
    // FeedbackPresenter gets the user store and serves AccountSecurityActivity.
    this.feedbackPresenterProvider =
        FeedbackPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.accountSecurityActivityMembersInjector =
        AccountSecurityActivity_MembersInjector.create(feedbackPresenterProvider);
    // SubmitPresenterFactory.newInstance, separate from the SubmitPresenterImplFactory provider
    // above.
    this.submitPresenterProvider =
        SubmitPresenterFactory.newInstance(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.complaintsExpertsActivityMembersInjector =
        ComplaintsExpertsActivity_MembersInjector.create(submitPresenterProvider);
    // The fifth reader of profilePresenterProvider. It depends on that field being set much
    // earlier in this method.
    this.modifyProfileActivityMembersInjector =
        ModifyProfileActivityMembersInjector.create(profilePresenterProvider);
    // Four-argument factory, whose provider goes to BlacklistActivity.
    this.expertsDetailsPresenterProvider =
        ExpertsDetailsPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.blacklistActivityMembersInjector =
        BlacklistActivity_MembersInjector.create(expertsDetailsPresenterProvider);
    this.shareQuestionPresenterProvider =
        ShareQuestionPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // ChatRecordActivity is backed by ShareQuestionPresenter.
    this.chatRecordActivityMembersInjector =
        ChatRecordActivity_MembersInjector.create(shareQuestionPresenterProvider);
    this.circleDynamicPresenterProvider =
        CircleDynamicPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // CircleDynamicDetailsActivity takes the CircleDynamicPresenter provider.
    this.circleDynamicDetailsActivityMembersInjector =
        CircleDynamicDetailsActivityMembersInjector.create(circleDynamicPresenterProvider);
    this.homeInterlocutionPresenterProvider =
        HomeInterlocutionPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // ReleaseSkillProblemActivity uses HomeInterlocutionPresenter.
    this.releaseSkillProblemActivityMembersInjector =
        ReleaseSkillProblemActivityMembersInjector.create(homeInterlocutionPresenterProvider);
    this.allLivePresenterProvider =
        AllLivePresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // AllLiveActivity alone reads allLivePresenterProvider.
    this.allLiveActivityMembersInjector =
        AllLiveActivity_MembersInjector.create(allLivePresenterProvider);
    this.circleCommentPresenterProvider =
        CircleCommentPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // CircleCommentActivity alone reads circleCommentPresenterProvider.
    this.circleCommentActivityMembersInjector =
        CircleCommentActivity_MembersInjector.create(circleCommentPresenterProvider);
    this.fieldProblemPresenterProvider =
        FieldProblemPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // FindFieldProblemCircleActivity is backed by FieldProblemPresenter.
    this.findFieldProblemCircleActivityMembersInjector =
        FindFieldProblemCircleActivity_MembersInjector.create(fieldProblemPresenterProvider);
    // LivePresenterFactory takes the user store as a fourth argument.
    this.livePresenterProvider =
        LivePresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.liveActivityMembersInjector =
        LiveActivity_MembersInjector.create(livePresenterProvider);
    this.startLivePresenterProvider =
        StartLivePresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // StartLiveBActivity receives the StartLivePresenter provider.
    this.startLiveBActivityMembersInjector =
        StartLiveBActivity_MembersInjector.create(startLivePresenterProvider);
    this.liveListPresenter2Provider =
        LiveListPresenterFactory2.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // MyLiveBActivity takes LiveListPresenter2 from LiveListPresenterFactory2.
    this.myLiveBActivityMembersInjector =
        MyLiveBActivity_MembersInjector.create(liveListPresenter2Provider);
    // Four arguments, and used only by ContactsActivity.
    this.contactsPresenterProvider =
        ContactsPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.contactsActivityMembersInjector =
        ContactsActivity_MembersInjector.create(contactsPresenterProvider);
    this.coursePresenterProvider =
        CoursePresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.courseDetailsActivityMembersInjector =
        CourseDetailsActivity_MembersInjector.create(coursePresenterProvider);
    // Reuses coursePresenterProvider, so it must stay below the CourseDetailsActivity wiring.
    this.courseWatchActivityMembersInjector =
        CourseWatchActivity_MembersInjector.create(coursePresenterProvider);
    this.courseEvaluatePresenterProvider =
        CourseEvaluatePresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.courseEvaluateActivityMembersInjector =
        CourseEvaluateActivity_MembersInjector.create(courseEvaluatePresenterProvider);
    // CourseListPresenterFactory takes the user store, unlike the other course presenter factories
    // here.
    this.courseListPresenterProvider =
        CourseListPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.courseListActivityMembersInjector =
        CourseListActivity_MembersInjector.create(courseListPresenterProvider);
    // Reuses expertPresenterProvider, assigned above for ChatScreenActivity.
    this.homeExpertInformationActivityMembersInjector =
        HomeExpertInformationActivity_MembersInjector.create(expertPresenterProvider);
    // FeaturesPresenter, with three arguments, for MoreFeaturesActivity.
    this.featuresPresenterProvider =
        FeaturesPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.moreFeaturesActivityMembersInjector =
        MoreFeaturesActivity_MembersInjector.create(featuresPresenterProvider);
    // AddCoursePresenter, with three arguments, for AddCourseActivity.
    this.addCoursePresenterProvider =
        AddCoursePresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    this.addCourseActivityMembersInjector =
        AddCourseActivity_MembersInjector.create(addCoursePresenterProvider);
    // Four arguments, including the user store, for ModifyCompanyActivity.
    this.modifyCompanyPresenterProvider =
        ModifyCompanyPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider,
            appServiceProvider);
    this.modifyCompanyActivityMembersInjector =
        ModifyCompanyActivity_MembersInjector.create(modifyCompanyPresenterProvider);
    // SchoolPresenter, with three arguments, for SelectedSchoolActivity.
    this.schoolPresenterProvider =
        SchoolPresenterFactory.create(
            MembersInjectors.noOp(),
            apiServiceProvider,
            activityProvider);
    // The last assignment, after which every field the accessors and inject methods read is set.
    this.selectedSchoolActivityMembersInjector =
        SelectedSchoolActivity_MembersInjector.create(schoolPresenterProvider);
  }

  @Override
  public Activity activity() {
    // Gives the DoubleCheck-cached Activity, the same object each presenter factory here receives
    // through activityProvider.
    return this.activityProvider.get();
  }

  /**
   * Returns whatever rxPermissionsProvider yields. No inject method here hands this value to a
   * screen.
   */
  @Override
  public com.tbruyelle.rxpermissions2.RxPermissions rxPermissions() {
    // DoubleCheck makes this the same object on every call for one component instance.
    return this.rxPermissionsProvider.get();
  }

  @Override
  public void inject(LoginActivity activity) {
    // Uses the injector built from loginPresenterProvider, so LoginActivity's presenter comes from
    // the four-argument LoginPresenterFactory.
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterCodeActivity activity) {
    // RegisterCodeActivity gets an AccountPresenter from AccountPresenterFactory.
    registerCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    // RegisterActivity's presenter is a LoginPresenter2.
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SkillProblemActivity activity) {
    // SkillProblemActivity is filled from skillPresenterProvider.
    skillProblemActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BecomeExpertActivity activity) {
    // BecomeExpertActivity is filled from accountPresenter2Provider.
    becomeExpertActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RealNameActivity activity) {
    // RealNameActivity receives an AuthPresenterImpl.
    realNameActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyDataActivity activity) {
    // One of the five screens filled from profilePresenterProvider.
    myDataActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifySexActivity activity) {
    // Also filled from profilePresenterProvider.
    modifySexActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyNameActivity activity) {
    // Also filled from profilePresenterProvider.
    modifyNameActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyPhoneActivity activity) {
    // Also filled from profilePresenterProvider.
    modifyPhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FieldActivity activity) {
    // Shares homeFieldPresenterProvider with HotAllProblemActivity.
    fieldActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomePublishedIssuesActivity activity) {
    // HomePublishedIssuesActivity gets an OrderProblemPresenter.
    homePublishedIssuesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HotAllProblemActivity activity) {
    // Shares homeFieldPresenterProvider with FieldActivity.
    hotAllProblemActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayActivity activity) {
    // PayActivity gets an AccountPresenterImpl.
    payActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeProblemDetailsActivity activity) {
    // Filled from questionAnswerPresenterProvider.
    homeProblemDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // Shares sessionPresenterProvider with MySetUpActivity.
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChatScreenActivity activity) {
    // Shares expertPresenterProvider with HomeExpertInformationActivity.
    chatScreenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyWantAnswerActivity activity) {
    // Filled from questionAnswerPresenter2Provider.
    myWantAnswerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReplyCommentActivity activity) {
    // ReplyCommentActivity gets a CommentPresenter2.
    replyCommentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareRecordActivity activity) {
    // ShareRecordActivity gets a SharePresenter.
    shareRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyAccountActivity activity) {
    // MyAccountActivity gets a PropertyPresenter.
    myAccountActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BeConcernedActivity activity) {
    // BeConcernedActivity is filled from the four-argument BeConcernedPresenterFactory.
    beConcernedActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectExpertActivity activity) {
    // SelectExpertActivity gets a RegionPresenter.
    selectExpertActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WanDaCircleDetailsActivity activity) {
    // WanDaCircleDetailsActivity gets a CirclePresenter.
    wanDaCircleDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddCircleActivity activity) {
    // AddCircleActivity gets a SettingPresenter.
    addCircleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeExpertDataActivity activity) {
    // HomeExpertDataActivity gets an ExpertDetailsPresenter.
    homeExpertDataActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExpertLectureActivity activity) {
    // ExpertLectureActivity gets a LecturePresenter.
    expertLectureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddLectureActivity activity) {
    // AddLectureActivity gets a ReportPresenter.
    addLectureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyCityListActivity activity) {
    // ModifyCityListActivity gets a ProvincePresenter.
    modifyCityListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServiceEvaluateActivity activity) {
    // ServiceEvaluateActivity gets a ServiceEvaluatePresenter.
    serviceEvaluateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OffSubscribeActivity activity) {
    // OffSubscribeActivity gets an OffLineOrderPresenter.
    offSubscribeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeHelpGreenHandActivity activity) {
    // HomeHelpGreenHandActivity gets a HomeFieldPresenter2.
    homeHelpGreenHandActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LectureSignUpActivity activity) {
    // LectureSignUpActivity gets a LecturePresenter2.
    lectureSignUpActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommentActivity activity) {
    // CommentActivity gets a CommentPresenter.
    commentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MySetUpActivity activity) {
    // Shares sessionPresenterProvider with MainActivity.
    mySetUpActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SystemMessagesActivity activity) {
    // SystemMessagesActivity gets a SystemMessagePresenter.
    systemMessagesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderDetailsActivity activity) {
    // Shares ordersDetailsPresenterProvider with OrderDetailsCancelActivity.
    orderDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AcceptAppointmentActivity activity) {
    // AcceptAppointmentActivity is filled from uploadPresenterProvider.
    acceptAppointmentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PublishedCommentActivity activity) {
    // PublishedCommentActivity gets a SubmitPresenterImpl.
    publishedCommentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderDetailsCancelActivity activity) {
    // Shares ordersDetailsPresenterProvider with OrderDetailsActivity.
    orderDetailsCancelActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountBindingActivity activity) {
    // AccountBindingActivity is filled from uploadPresenter2Provider.
    accountBindingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterCityListActivity activity) {
    // RegisterCityListActivity gets a UserPresenterImpl.
    registerCityListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountSecurityActivity activity) {
    // AccountSecurityActivity gets a FeedbackPresenter.
    accountSecurityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ComplaintsExpertsActivity activity) {
    // ComplaintsExpertsActivity gets a SubmitPresenter.
    complaintsExpertsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyProfileActivity activity) {
    // The fifth screen filled from profilePresenterProvider.
    modifyProfileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BlacklistActivity activity) {
    // BlacklistActivity gets an ExpertsDetailsPresenter.
    blacklistActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChatRecordActivity activity) {
    // ChatRecordActivity gets a ShareQuestionPresenter.
    chatRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CircleDynamicDetailsActivity activity) {
    // CircleDynamicDetailsActivity gets a CircleDynamicPresenter.
    circleDynamicDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReleaseSkillProblemActivity activity) {
    // ReleaseSkillProblemActivity gets a HomeInterlocutionPresenter.
    releaseSkillProblemActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AllLiveActivity activity) {
    // AllLiveActivity gets an AllLivePresenter.
    allLiveActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CircleCommentActivity activity) {
    // CircleCommentActivity gets a CircleCommentPresenter.
    circleCommentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FindFieldProblemCircleActivity activity) {
    // FindFieldProblemCircleActivity gets a FieldProblemPresenter.
    findFieldProblemCircleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LiveActivity activity) {
    // LiveActivity is filled from the four-argument LivePresenterFactory.
    liveActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StartLiveBActivity activity) {
    // StartLiveBActivity gets a StartLivePresenter.
    startLiveBActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyLiveBActivity activity) {
    // MyLiveBActivity gets a LiveListPresenter2.
    myLiveBActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ContactsActivity activity) {
    // ContactsActivity is filled from the four-argument ContactsPresenterFactory.
    contactsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseDetailsActivity activity) {
    // Shares coursePresenterProvider with CourseWatchActivity.
    courseDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseWatchActivity activity) {
    // Shares coursePresenterProvider with CourseDetailsActivity.
    courseWatchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseEvaluateActivity activity) {
    // CourseEvaluateActivity gets a CourseEvaluatePresenter.
    courseEvaluateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseListActivity activity) {
    // CourseListActivity is filled from the four-argument CourseListPresenterFactory.
    courseListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeExpertInformationActivity activity) {
    // Shares expertPresenterProvider with ChatScreenActivity.
    homeExpertInformationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MoreFeaturesActivity activity) {
    // MoreFeaturesActivity gets a FeaturesPresenter.
    moreFeaturesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddCourseActivity activity) {
    // AddCourseActivity gets an AddCoursePresenter.
    addCourseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyCompanyActivity activity) {
    // ModifyCompanyActivity is filled from the four-argument ModifyCompanyPresenterFactory.
    modifyCompanyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectedSchoolActivity activity) {
    // SelectedSchoolActivity gets a SchoolPresenter.
    selectedSchoolActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs build() needs. Setters return this so calls can chain, and the check
   * that both are present waits until build().
   */
  public static final class Builder {
    /**
     * Holds the ActivityModule. Both activityProvider and rxPermissionsProvider are built from it.
     */
    private ActivityModule activityModule;

    /**
     * Holds the parent AppComponent. The anonymous HttpClient and UserStore providers read from it.
     */
    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, at the setter, rather than later in
      // build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Takes the parent AppComponent, not a module. As with activityModule, the last call wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      // The anonymous providers in initialize copy this reference, so the parent they use is
      // whichever one was set when build() ran.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call makes a new component. Two builds from one Builder therefore have separate
     * DoubleCheck caches for the Activity and RxPermissions.
     */
    public ActivityComponent build() {
      // The module is checked first, so when both inputs are missing the message names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Without this check, the anonymous providers would hold a null parent and fail only on
      // their first get() call, long after construction.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Both inputs are non-null past this point, which initialize relies on when it reads them.
      return new DaggerAppComponent(this);
    }
  }
}
