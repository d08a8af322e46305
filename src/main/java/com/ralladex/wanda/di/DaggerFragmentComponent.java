/*
 * Wires fragment presenters to their dependencies and injects them into fragments through
 * FragmentComponent. Builder collects a FragmentModule and an AppComponent, and build() hands both
 * to initialize(). initialize() assembles providers in dependency order: first the cached Activity
 * and RxPermissions from the module, then uncached HttpClient and UserStore lookups on the
 * AppComponent, then one presenter provider per presenter type, each wrapped by a MembersInjector
 * per fragment type. Each inject method only passes its fragment to the matching injector. The
 * provider and injector fields are set once in initialize() and never reassigned afterwards.
 */
package com.ralladex.wanda.di;

import android.app.Activity;

import com.ralladex.wanda.di.module.FragmentHelperFactory;
import com.ralladex.wanda.di.module.FragmentModule;
import com.ralladex.wanda.di.module.FragmentProvideFactory;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.presenter.AnswerPresenter;
import com.ralladex.wanda.mvp.presenter.AssetDetailsPresenter;
import com.ralladex.wanda.mvp.presenter.AssetDetailsPresenterFactory;
import com.ralladex.wanda.mvp.presenter.BeConcernedPresenter;
import com.ralladex.wanda.mvp.presenter.BeConcernedPresenterFactory;
import com.ralladex.wanda.mvp.presenter.CircleDetailsPresenter;
import com.ralladex.wanda.mvp.presenter.CircleDetailsPresenterFactory;
import com.ralladex.wanda.mvp.presenter.CommunityPresenter;
import com.ralladex.wanda.mvp.presenter.CommunityPresenterFactory;
import com.ralladex.wanda.mvp.presenter.ContentPresenter;
import com.ralladex.wanda.mvp.presenter.ContentPresenterFactory;
import com.ralladex.wanda.mvp.presenter.EvaluatePresenter;
import com.ralladex.wanda.mvp.presenter.EvaluatePresenterFactory;
import com.ralladex.wanda.mvp.presenter.ExpertPresenter2;
import com.ralladex.wanda.mvp.presenter.ExpertPresenter4;
import com.ralladex.wanda.mvp.presenter.ExpertPresenterFactory2;
import com.ralladex.wanda.mvp.presenter.ExpertPresenterFactory4;
import com.ralladex.wanda.mvp.presenter.ExpertsPresenter;
import com.ralladex.wanda.mvp.presenter.ExpertsPresenterFactory;
import com.ralladex.wanda.mvp.presenter.HomeInterlocutionPresenter2;
import com.ralladex.wanda.mvp.presenter.HomeInterlocutionPresenterFactory2;
import com.ralladex.wanda.mvp.presenter.HomePresenter;
import com.ralladex.wanda.mvp.presenter.HomePresenter2;
import com.ralladex.wanda.mvp.presenter.HomePresenterFactory;
import com.ralladex.wanda.mvp.presenter.HomePresenterFactory2;
import com.ralladex.wanda.mvp.presenter.HomePresenterImpl;
import com.ralladex.wanda.mvp.presenter.HomePresenterImplFactory;
import com.ralladex.wanda.mvp.presenter.HttpActivityPresenterFactory;
import com.ralladex.wanda.mvp.presenter.InterlocutionListPresenter;
import com.ralladex.wanda.mvp.presenter.InterlocutionListPresenterFactory;
import com.ralladex.wanda.mvp.presenter.LecturePresenter2;
import com.ralladex.wanda.mvp.presenter.LecturePresenter3;
import com.ralladex.wanda.mvp.presenter.LecturePresenterFactory2;
import com.ralladex.wanda.mvp.presenter.LecturePresenterFactory3;
import com.ralladex.wanda.mvp.presenter.MyAnswerPresenter;
import com.ralladex.wanda.mvp.presenter.MyAnswerPresenterFactory;
import com.ralladex.wanda.mvp.presenter.OnlineOrderPresenter;
import com.ralladex.wanda.mvp.presenter.OnlineOrderPresenterFactory;
import com.ralladex.wanda.mvp.presenter.OrdersPresenter;
import com.ralladex.wanda.mvp.presenter.OrdersPresenterFactory;
import com.ralladex.wanda.mvp.presenter.PagedPresenter;
import com.ralladex.wanda.mvp.presenter.PagedPresenterFactory;
import com.ralladex.wanda.mvp.presenter.PersonalCenterPresenter;
import com.ralladex.wanda.mvp.presenter.PersonalCenterPresenterFactory;
import com.ralladex.wanda.mvp.presenter.ProblemPresenterImpl;
import com.ralladex.wanda.mvp.presenter.ProblemPresenterImplFactory;
import com.ralladex.wanda.mvp.presenter.SearchPresenter;
import com.ralladex.wanda.mvp.presenter.SearchPresenterFactory;
import com.ralladex.wanda.mvp.presenter.SharePresenter;
import com.ralladex.wanda.mvp.presenter.SharePresenterFactory;
import com.ralladex.wanda.mvp.presenter.SkillPresenter;
import com.ralladex.wanda.mvp.presenter.SkillPresenterFactory;
import com.ralladex.wanda.mvp.presenter.ToPeekPresenter;
import com.ralladex.wanda.mvp.presenter.ToPeekPresenterFactory;
import com.ralladex.wanda.mvp.presenter.WithdrawalPresenter;
import com.ralladex.wanda.mvp.presenter.WithdrawalPresenterFactory;
import com.ralladex.wanda.mvp.presenter.LivePresenter;
import com.ralladex.wanda.mvp.presenter.LivePresenterFactory;
import com.ralladex.wanda.mvp.presenter.LiveListPresenter;
import com.ralladex.wanda.mvp.presenter.LiveListPresenterFactory;
import com.ralladex.wanda.mvp.presenter.ExpertCoursePresenter;
import com.ralladex.wanda.mvp.presenter.ExpertCoursePresenterFactory;
import com.ralladex.wanda.mvp.presenter.ExpertSkillPresenter;
import com.ralladex.wanda.mvp.presenter.ExpertSkillPresenterFactory;
import com.ralladex.wanda.mvp.presenter.ExpertDetailsPresenter;
import com.ralladex.wanda.mvp.presenter.ExpertDetailsPresenterFactory;
import com.ralladex.wanda.mvp.presenter.InterlocutionPresenter;
import com.ralladex.wanda.mvp.presenter.InterlocutionPresenterFactory;
import com.ralladex.wanda.mvp.presenter.ConcernPresenter;
import com.ralladex.wanda.mvp.presenter.ConcernPresenterFactory;
import com.ralladex.wanda.mvp.presenter.CourseListPresenter2;
import com.ralladex.wanda.mvp.presenter.CourseListPresenterFactory2;
import com.ralladex.wanda.mvp.ui.find.fragment.CircleFieldFragment;
import com.ralladex.wanda.mvp.ui.find.fragment.LectureFragment;
import com.ralladex.wanda.mvp.ui.find.fragment.QASquareFragment;
import com.ralladex.wanda.mvp.ui.find.fragment.WanDaCircleFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.AnswerFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.AskQuestionFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.HeadLineListFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.HomeFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.ProblemFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.RelevantExpertFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.RelevantProblemFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.SearchHistoryFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.SearchListFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.RelevantProblemFragmentMembersInjector;
import com.ralladex.wanda.mvp.ui.news.fragment.HeadFragment;
import com.ralladex.wanda.mvp.ui.news.fragment.InputFragment;
import com.ralladex.wanda.mvp.ui.news.fragment.LoginNewsFragment;
import com.ralladex.wanda.mvp.ui.news.fragment.ShareRecordFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.AssetDetailsFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.CenterFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.CircleDynamicFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyAnswerFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyEvaluateFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyExpertAuthFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyLectureFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyParticipateLectureFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyReleaseLectureFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MySkillAuthFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyToPeekFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.OrderFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.QAFollowFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.QAFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.WithdrawalsFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyParticipateLectureFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyLectureFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyReleaseLectureFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyToPeekFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MySkillAuthFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyExpertAuthFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.CenterFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.CircleDynamicFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyAnswerFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyEvaluateFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.AssetDetailsFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.OrderFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.QAFollowFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.QAFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.WithdrawalsFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.main.fragment.AnswerFragmentMembersInjector;
import com.ralladex.wanda.mvp.ui.main.fragment.AskQuestionFragmentMembersInjector;
import com.ralladex.wanda.mvp.ui.main.fragment.HeadLineListFragmentMembersInjector;
import com.ralladex.wanda.mvp.ui.main.fragment.HomeFragmentMembersInjector;
import com.ralladex.wanda.mvp.ui.main.fragment.ProblemFragmentMembersInjector;
import com.ralladex.wanda.mvp.ui.main.fragment.RelevantExpertFragmentMembersInjector;
import com.ralladex.wanda.mvp.ui.main.fragment.SearchHistoryFragmentMembersInjector;
import com.ralladex.wanda.mvp.ui.main.fragment.SearchListFragmentMembersInjector;
import com.ralladex.wanda.mvp.ui.find.fragment.CircleFieldFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.find.fragment.LectureFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.find.fragment.QASquareFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.find.fragment.WanDaCircleFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.news.fragment.HeadFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.news.fragment.InputFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.news.fragment.LoginNewsFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.news.fragment.ShareRecordFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.find.fragment.LiveFragment;
import com.ralladex.wanda.mvp.ui.find.fragment.LiveFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.find.fragment.LiveListFragment;
import com.ralladex.wanda.mvp.ui.find.fragment.LiveListFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertCourseFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertCourseFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertSkillFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertSkillFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertDetailsFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertDetailsFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.AskQuestionsFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.AskQuestionsFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.CourseFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.CourseFragment_MembersInjector;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.ReleaseCourseFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.ReleaseCourseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Builds one object graph for a FragmentModule and AppComponent pair. Some values are cached for
 * the life of this object: the Activity and the com.tbruyelle.rxpermissions2.RxPermissions instance. HttpClient and UserStore are
 * fetched from the AppComponent on each request. Presenter providers are kept without caching, so
 * each fragment injection asks its factory again.
 */
public final class DaggerFragmentComponent implements FragmentComponent {

  /**
   * Every presenter factory in initialize() receives this same provider as its third argument.
   * Through it, and through getActivity(), they share one Activity per component object.
   */
  private Provider<Activity> activityProvider;
  /**
   * No presenter factory in this class receives this provider, so getRxPermissions() is its only
   * reader here.
   */
  private Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissionsProvider;
  /**
   * Passed to every presenter factory as the second argument, right after the no-op members
   * injector.
   */
  private Provider<HttpClient> httpServiceProvider;
  /**
   * Supplies UserStore, read from AppComponent.userStore().
   */
  private Provider<UserStore> serviceProvider;
  /**
   * Presenter providers and fragment injectors come in pairs. Each injector is created from the
   * provider field's value at that moment, so the provider must be assigned before its injector in
   * initialize(). Otherwise the injector would capture null.
   */
  private Provider<PersonalCenterPresenter> centerPresenterProvider;
  private MembersInjector<CenterFragment> centerInjector;
  private Provider<ExpertPresenter4> myExpertAuthPresenterProvider;
  private MembersInjector<MyExpertAuthFragment> myExpertAuthInjector;
  private Provider<SkillPresenter> mySkillAuthPresenterProvider;
  private MembersInjector<MySkillAuthFragment> mySkillAuthInjector;
  private Provider<HomePresenter2> homePresenterProvider;
  private MembersInjector<HomeFragment> homeInjector;
  /**
   * Filled from HomePresenterImplFactory and read only by the QASquareFragment injector.
   */
  private Provider<HomePresenterImpl> qaSquarePresenterProvider;
  private MembersInjector<QASquareFragment> qaSquareInjector;
  /**
   * Shared by two injectors: WanDaCircleFragment and CircleFieldFragment both draw from this one
   * HomePresenter provider.
   */
  private Provider<HomePresenter> wanDaCirclePresenterProvider;
  private MembersInjector<WanDaCircleFragment> wanDaCircleInjector;
  /**
   * Shared by the LectureFragment, MyLectureFragment and MyReleaseLectureFragment injectors.
   * MyParticipateLectureFragment uses the separate LecturePresenter3 provider instead.
   */
  private Provider<LecturePresenter2> lecturePresenterProvider;
  private MembersInjector<LectureFragment> lectureInjector;
  /**
   * Filled from HttpActivityPresenterFactory. By this field's type, what AnswerFragment receives
   * is an AnswerPresenter.
   */
  private Provider<AnswerPresenter> answerPresenterProvider;
  private MembersInjector<AnswerFragment> answerInjector;
  private Provider<AssetDetailsPresenter> assetDetailsPresenterProvider;
  private MembersInjector<AssetDetailsFragment> assetDetailsInjector;
  private Provider<ProblemPresenterImpl> qaPresenterProvider;
  private MembersInjector<QAFragment> qaInjector;
  private Provider<BeConcernedPresenter> qaFollowPresenterProvider;
  private MembersInjector<QAFollowFragment> qaFollowInjector;
  private Provider<ExpertPresenter2> relevantExpertPresenterProvider;
  private MembersInjector<RelevantExpertFragment> relevantExpertInjector;
  private Provider<MyAnswerPresenter> myAnswerPresenterProvider;
  private MembersInjector<MyAnswerFragment> myAnswerInjector;
  /**
   * Shared by ProblemFragment and RelevantProblemFragment. RelevantProblemFragment has no
   * presenter provider of its own.
   */
  private Provider<InterlocutionListPresenter> problemPresenterProvider;
  private MembersInjector<ProblemFragment> problemInjector;
  /**
   * Built from problemPresenterProvider, so it needs no presenter field of its own.
   */
  private MembersInjector<RelevantProblemFragment> relevantProblemInjector;
  private Provider<HomeInterlocutionPresenter2> askQuestionPresenterProvider;
  private MembersInjector<AskQuestionFragment> askQuestionInjector;
  /**
   * Built from wanDaCirclePresenterProvider; there is no CircleField-specific presenter provider.
   */
  private MembersInjector<CircleFieldFragment> circleFieldInjector;
  private Provider<CircleDetailsPresenter> circleDynamicPresenterProvider;
  private MembersInjector<CircleDynamicFragment> circleDynamicInjector;
  private Provider<WithdrawalPresenter> withdrawalsPresenterProvider;
  private MembersInjector<WithdrawalsFragment> withdrawalsInjector;
  private Provider<ToPeekPresenter> myToPeekPresenterProvider;
  private MembersInjector<MyToPeekFragment> myToPeekInjector;
  /**
   * Built from lecturePresenterProvider, the same provider used by LectureFragment.
   */
  private MembersInjector<MyLectureFragment> myLectureInjector;
  /**
   * Also built from lecturePresenterProvider, making it the third injector on that provider.
   */
  private MembersInjector<MyReleaseLectureFragment> myReleaseLectureInjector;
  private Provider<LecturePresenter3> myParticipateLecturePresenterProvider;
  private MembersInjector<MyParticipateLectureFragment> myParticipateLectureInjector;
  private Provider<PagedPresenter> headLineListPresenterProvider;
  private MembersInjector<HeadLineListFragment> headLineListInjector;
  private Provider<SearchPresenter> searchHistoryPresenterProvider;
  private MembersInjector<SearchHistoryFragment> searchHistoryInjector;
  private Provider<CommunityPresenter> searchListPresenterProvider;
  private MembersInjector<SearchListFragment> searchListInjector;
  private Provider<ExpertsPresenter> loginNewsPresenterProvider;
  private MembersInjector<LoginNewsFragment> loginNewsInjector;
  private Provider<OrdersPresenter> orderPresenterProvider;
  private MembersInjector<OrderFragment> orderInjector;
  private Provider<SharePresenter> shareRecordPresenterProvider;
  private MembersInjector<ShareRecordFragment> shareRecordInjector;
  private Provider<OnlineOrderPresenter> headPresenterProvider;
  private MembersInjector<HeadFragment> headInjector;
  private Provider<EvaluatePresenter> myEvaluatePresenterProvider;
  private MembersInjector<MyEvaluateFragment> myEvaluateInjector;
  private Provider<ContentPresenter> inputPresenterProvider;
  private MembersInjector<InputFragment> inputInjector;
  private Provider<LivePresenter> livePresenterProvider;
  private MembersInjector<LiveFragment> liveInjector;
  private Provider<LiveListPresenter> liveListPresenterProvider;
  private MembersInjector<LiveListFragment> liveListInjector;
  private Provider<ExpertCoursePresenter> expertCoursePresenterProvider;
  private MembersInjector<ExpertCourseFragment> expertCourseInjector;
  private Provider<ExpertSkillPresenter> expertSkillPresenterProvider;
  private MembersInjector<ExpertSkillFragment> expertSkillInjector;
  private Provider<ExpertDetailsPresenter> expertDetailsPresenterProvider;
  private MembersInjector<ExpertDetailsFragment> expertDetailsInjector;
  private Provider<InterlocutionPresenter> askQuestionsPresenterProvider;
  private MembersInjector<AskQuestionsFragment> askQuestionsInjector;
  private Provider<ConcernPresenter> coursePresenterProvider;
  private MembersInjector<CourseFragment> courseInjector;
  private Provider<CourseListPresenter2> releaseCoursePresenterProvider;
  private MembersInjector<ReleaseCourseFragment> releaseCourseInjector;

  /**
   * build() is the only caller, and it passes itself after both null checks, so the assert cannot
   * fail. When assertions are disabled the check is skipped altogether.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with both dependencies unset. Nothing is shared between
   * builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. A field read before it is assigned is still null, and a factory
   * or injector created with it would keep that null. So the base providers come first, and each
   * presenter provider comes before the injector that wraps it. This method itself never calls
   * get(), so it fetches no Activity, RxPermissions, HttpClient or UserStore.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck makes the first get() run FragmentProvideFactory and keep its result. Every
    // later get(), whether from a presenter or from getActivity(), returns that same Activity.
    this.activityProvider =
        DoubleCheck.provider(FragmentProvideFactory.create(builder.fragmentModule));

    // Cached the same way, so getRxPermissions() returns one instance for this component's lifetime.
    this.rxPermissionsProvider =
        DoubleCheck.provider(FragmentHelperFactory.create(builder.fragmentModule));

    // This provider is not cached. Each get() calls AppComponent.httpClient() again, so the
    // HttpClient keeps whatever lifetime AppComponent gives it. A null result fails here with
    // NullPointerException and the quoted message instead of reaching a presenter.
    this.httpServiceProvider =
        new Factory<HttpClient>() {
          // The AppComponent is captured once, when this factory is built. Calling appComponent
          // on the Builder again afterwards does not change this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpClient get() {
            return Preconditions.checkNotNull(appComponent.httpClient(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as httpServiceProvider, for UserStore. Only eight presenters receive it: those
    // for CenterFragment, QAFollowFragment, SearchHistoryFragment, LoginNewsFragment,
    // HeadFragment, LiveFragment, ExpertSkillFragment and ExpertDetailsFragment.
    this.serviceProvider =
        new Factory<UserStore>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserStore get() {
            return Preconditions.checkNotNull(appComponent.userStore(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp() gives the presenter factory a members injector that injects nothing,
    // so no extra field injection runs on the presenter through it. The same holds for every
    // presenter provider below.
    this.centerPresenterProvider =
        PersonalCenterPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider, serviceProvider);

    // The injector is given the provider rather than a presenter instance.
    this.centerInjector =
            CenterFragment_MembersInjector.create(centerPresenterProvider);

    // Uses the three-argument form without UserStore, feeding only MyExpertAuthFragment.
    this.myExpertAuthPresenterProvider =
        ExpertPresenterFactory4.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.myExpertAuthInjector =
            MyExpertAuthFragment_MembersInjector.create(myExpertAuthPresenterProvider);

    // SkillPresenter for MySkillAuthFragment, which gets only HttpClient and Activity.
    this.mySkillAuthPresenterProvider =
        SkillPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.mySkillAuthInjector =
            MySkillAuthFragment_MembersInjector.create(mySkillAuthPresenterProvider);

    // HomeFragment gets HomePresenter2 from HomePresenterFactory2. This is a different provider
    // from the HomePresenter one used by WanDaCircleFragment and CircleFieldFragment.
    this.homePresenterProvider =
        HomePresenterFactory2.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.homeInjector =
            HomeFragmentMembersInjector.create(homePresenterProvider);

    this.qaSquarePresenterProvider =
        HomePresenterImplFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.qaSquareInjector =
            QASquareFragment_MembersInjector.create(qaSquarePresenterProvider);

    // Must be assigned before both the WanDaCircleFragment and CircleFieldFragment injectors,
    // since both are built from this one provider.
    this.wanDaCirclePresenterProvider =
        HomePresenterFactory.newInstance(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.wanDaCircleInjector =
            WanDaCircleFragment_MembersInjector.create(
                    wanDaCirclePresenterProvider);

    this.lecturePresenterProvider =
        LecturePresenterFactory2.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.lectureInjector =
            LectureFragment_MembersInjector.create(lecturePresenterProvider);

    // AnswerFragment's presenter comes from HttpActivityPresenterFactory with HttpClient and
    // Activity only.
    this.answerPresenterProvider =
        HttpActivityPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.answerInjector =
            AnswerFragmentMembersInjector.create(answerPresenterProvider);

    this.assetDetailsPresenterProvider =
        AssetDetailsPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.assetDetailsInjector =
            AssetDetailsFragment_MembersInjector.create(
                    assetDetailsPresenterProvider);

    // QAFragment is paired with ProblemPresenterImpl, not with the InterlocutionListPresenter used
    // by ProblemFragment.
    this.qaPresenterProvider =
        ProblemPresenterImplFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.qaInjector = QAFragment_MembersInjector.create(qaPresenterProvider);

    // BeConcernedPresenter for QAFollowFragment, one of the factories that also receives
    // serviceProvider.
    this.qaFollowPresenterProvider =
        BeConcernedPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider, serviceProvider);

    this.qaFollowInjector =
            QAFollowFragment_MembersInjector.create(qaFollowPresenterProvider);

    // RelevantExpertFragment gets ExpertPresenter2. This is separate from the ExpertPresenter4
    // provider used by MyExpertAuthFragment.
    this.relevantExpertPresenterProvider =
        ExpertPresenterFactory2.newInstance(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.relevantExpertInjector =
            RelevantExpertFragmentMembersInjector.create(
                    relevantExpertPresenterProvider);

    this.myAnswerPresenterProvider =
        MyAnswerPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.myAnswerInjector =
            MyAnswerFragment_MembersInjector.create(myAnswerPresenterProvider);

    // Both injectors just below, ProblemFragment's and RelevantProblemFragment's, are built from
    // this provider, so it must come first.
    this.problemPresenterProvider =
        InterlocutionListPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.problemInjector =
            ProblemFragmentMembersInjector.create(problemPresenterProvider);

    // Reuses problemPresenterProvider, so RelevantProblemFragment receives the same presenter
    // type, InterlocutionListPresenter, as ProblemFragment.
    this.relevantProblemInjector =
            RelevantProblemFragmentMembersInjector.create(problemPresenterProvider);

    // Serves AskQuestionFragment (singular) with HomeInterlocutionPresenter2. The similarly named
    // AskQuestionsFragment later gets InterlocutionPresenter instead.
    this.askQuestionPresenterProvider =
        HomeInterlocutionPresenterFactory2.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.askQuestionInjector =
            AskQuestionFragmentMembersInjector.create(askQuestionPresenterProvider);

    // Reuses wanDaCirclePresenterProvider, which is assigned above. Moving this line before that
    // assignment would capture null.
    this.circleFieldInjector =
            CircleFieldFragment_MembersInjector.create(wanDaCirclePresenterProvider);

    // CircleDetailsPresenter for CircleDynamicFragment.
    this.circleDynamicPresenterProvider =
        CircleDetailsPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.circleDynamicInjector =
            CircleDynamicFragment_MembersInjector.create(
                    circleDynamicPresenterProvider);

    // WithdrawalPresenter for WithdrawalsFragment, with HttpClient and Activity only.
    this.withdrawalsPresenterProvider =
        WithdrawalPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.withdrawalsInjector =
            WithdrawalsFragment_MembersInjector.create(
                    withdrawalsPresenterProvider);

    // ToPeekPresenter for MyToPeekFragment.
    this.myToPeekPresenterProvider =
        ToPeekPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.myToPeekInjector =
            MyToPeekFragment_MembersInjector.create(myToPeekPresenterProvider);

    // Second injector built on lecturePresenterProvider, which is assigned above.
    this.myLectureInjector =
            MyLectureFragment_MembersInjector.create(lecturePresenterProvider);

    // Third injector on lecturePresenterProvider. All three lecture fragments draw from one
    // LecturePresenter2 provider.
    this.myReleaseLectureInjector =
            MyReleaseLectureFragment_MembersInjector.create(
                    lecturePresenterProvider);

    // LecturePresenterFactory3 is used only for MyParticipateLectureFragment.
    this.myParticipateLecturePresenterProvider =
        LecturePresenterFactory3.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.myParticipateLectureInjector =
            MyParticipateLectureFragment_MembersInjector.create(
                    myParticipateLecturePresenterProvider);

    // PagedPresenter for HeadLineListFragment.
    this.headLineListPresenterProvider =
        PagedPresenterFactory.newInstance(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.headLineListInjector =
            HeadLineListFragmentMembersInjector.create(headLineListPresenterProvider);

    // SearchPresenter for SearchHistoryFragment also receives serviceProvider.
    // SearchListFragment's CommunityPresenter below does not.
    this.searchHistoryPresenterProvider =
        SearchPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider, serviceProvider);

    this.searchHistoryInjector =
            SearchHistoryFragmentMembersInjector.create(
                    searchHistoryPresenterProvider);

    this.searchListPresenterProvider =
        CommunityPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.searchListInjector =
            SearchListFragmentMembersInjector.create(searchListPresenterProvider);

    // ExpertsPresenter with UserStore, feeding LoginNewsFragment.
    this.loginNewsPresenterProvider =
        ExpertsPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider, serviceProvider);

    this.loginNewsInjector =
            LoginNewsFragment_MembersInjector.create(loginNewsPresenterProvider);

    // OrdersPresenter for OrderFragment.
    this.orderPresenterProvider =
        OrdersPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.orderInjector = OrderFragment_MembersInjector.create(orderPresenterProvider);

    // SharePresenter for ShareRecordFragment.
    this.shareRecordPresenterProvider =
        SharePresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.shareRecordInjector =
            ShareRecordFragment_MembersInjector.create(
                    shareRecordPresenterProvider);

    // OnlineOrderPresenter with UserStore, feeding HeadFragment.
    this.headPresenterProvider =
        OnlineOrderPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider, serviceProvider);

    this.headInjector = HeadFragment_MembersInjector.create(headPresenterProvider);

    // EvaluatePresenter for MyEvaluateFragment.
    this.myEvaluatePresenterProvider =
        EvaluatePresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.myEvaluateInjector =
            MyEvaluateFragment_MembersInjector.create(myEvaluatePresenterProvider);

    // ContentPresenter for InputFragment.
    this.inputPresenterProvider =
        ContentPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.inputInjector = InputFragment_MembersInjector.create(inputPresenterProvider);

    // LivePresenter takes UserStore, while LiveListPresenter just below takes only HttpClient and
    // Activity.
    this.livePresenterProvider =
        LivePresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider, serviceProvider);

    this.liveInjector = LiveFragment_MembersInjector.create(livePresenterProvider);

    this.liveListPresenterProvider =
        LiveListPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.liveListInjector = LiveListFragment_MembersInjector.create(liveListPresenterProvider);

    // ExpertCoursePresenter gets no UserStore, unlike the ExpertSkill and ExpertDetails presenters
    // that follow.
    this.expertCoursePresenterProvider =
        ExpertCoursePresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.expertCourseInjector = ExpertCourseFragment_MembersInjector.create(expertCoursePresenterProvider);

    // ExpertSkillPresenter for ExpertSkillFragment, with UserStore as the fourth argument.
    this.expertSkillPresenterProvider =
        ExpertSkillPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider, serviceProvider);

    this.expertSkillInjector = ExpertSkillFragment_MembersInjector.create(expertSkillPresenterProvider);

    // ExpertDetailsPresenter for ExpertDetailsFragment, with UserStore as the fourth argument.
    this.expertDetailsPresenterProvider =
        ExpertDetailsPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider, serviceProvider);

    this.expertDetailsInjector = ExpertDetailsFragment_MembersInjector.create(expertDetailsPresenterProvider);

    // AskQuestionsFragment (plural) gets InterlocutionPresenter, not the
    // HomeInterlocutionPresenter2 used by AskQuestionFragment.
    this.askQuestionsPresenterProvider =
        InterlocutionPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.askQuestionsInjector = AskQuestionsFragment_MembersInjector.create(askQuestionsPresenterProvider);

    // CourseFragment is paired with ConcernPresenter.
    this.coursePresenterProvider =
        ConcernPresenterFactory.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    this.courseInjector = CourseFragment_MembersInjector.create(coursePresenterProvider);

    // ReleaseCourseFragment is paired with CourseListPresenter2.
    this.releaseCoursePresenterProvider =
        CourseListPresenterFactory2.create(
            MembersInjectors.noOp(), httpServiceProvider, activityProvider);

    // This is the last assignment. Once it runs, every injector field read by the inject methods
    // is set.
    this.releaseCourseInjector = ReleaseCourseFragment_MembersInjector.create(releaseCoursePresenterProvider);
  }

  @Override
  public Activity getActivity() {
    // The first get() on this provider, made here or by any holder of activityProvider, runs
    // FragmentProvideFactory. Later calls return the held value.
    return activityProvider.get();
  }

  @Override
  public com.tbruyelle.rxpermissions2.RxPermissions getRxPermissions() {
    return rxPermissionsProvider.get();
  }

  @Override
  public void inject(CenterFragment centerFragment) {
    // Hands the fragment to centerInjector. Its presenter provider combines HttpClient, the cached
    // Activity and UserStore.
    centerInjector.injectMembers(centerFragment);
  }

  @Override
  public void inject(MyExpertAuthFragment myExpertAuthFragment) {
    myExpertAuthInjector.injectMembers(myExpertAuthFragment);
  }

  @Override
  public void inject(MySkillAuthFragment mySkillAuthFragment) {
    mySkillAuthInjector.injectMembers(mySkillAuthFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(QASquareFragment qASquareFragment) {
    qaSquareInjector.injectMembers(qASquareFragment);
  }

  @Override
  public void inject(WanDaCircleFragment wanDaCircleFragment) {
    // Uses the same HomePresenter provider as inject(CircleFieldFragment).
    wanDaCircleInjector.injectMembers(wanDaCircleFragment);
  }

  @Override
  public void inject(LectureFragment lectureFragment) {
    lectureInjector.injectMembers(lectureFragment);
  }

  @Override
  public void inject(AnswerFragment answerFragment) {
    answerInjector.injectMembers(answerFragment);
  }

  @Override
  public void inject(AssetDetailsFragment assetDetailsFragment) {
    assetDetailsInjector.injectMembers(assetDetailsFragment);
  }

  @Override
  public void inject(QAFragment qAFragment) {
    qaInjector.injectMembers(qAFragment);
  }

  @Override
  public void inject(QAFollowFragment qAFollowFragment) {
    qaFollowInjector.injectMembers(qAFollowFragment);
  }

  @Override
  public void inject(RelevantExpertFragment relevantExpertFragment) {
    relevantExpertInjector.injectMembers(relevantExpertFragment);
  }

  @Override
  public void inject(MyAnswerFragment myAnswerFragment) {
    myAnswerInjector.injectMembers(myAnswerFragment);
  }

  @Override
  public void inject(ProblemFragment problemFragment) {
    // Uses the same InterlocutionListPresenter provider as inject(RelevantProblemFragment).
    problemInjector.injectMembers(problemFragment);
  }

  @Override
  public void inject(RelevantProblemFragment relevantProblemFragment) {
    // Shares problemPresenterProvider with inject(ProblemFragment); only the injector differs.
    relevantProblemInjector.injectMembers(relevantProblemFragment);
  }

  @Override
  public void inject(AskQuestionFragment askQuestionFragment) {
    askQuestionInjector.injectMembers(askQuestionFragment);
  }

  @Override
  public void inject(CircleFieldFragment circleFieldFragment) {
    // Draws from wanDaCirclePresenterProvider, the same provider used by
    // inject(WanDaCircleFragment).
    circleFieldInjector.injectMembers(circleFieldFragment);
  }

  @Override
  public void inject(CircleDynamicFragment circleDynamicFragment) {
    circleDynamicInjector.injectMembers(circleDynamicFragment);
  }

  @Override
  public void inject(WithdrawalsFragment withdrawalsFragment) {
    withdrawalsInjector.injectMembers(withdrawalsFragment);
  }

  @Override
  public void inject(MyToPeekFragment myToPeekFragment) {
    myToPeekInjector.injectMembers(myToPeekFragment);
  }

  @Override
  public void inject(MyLectureFragment myLectureFragment) {
    // One of three inject methods backed by lecturePresenterProvider.
    myLectureInjector.injectMembers(myLectureFragment);
  }

  @Override
  public void inject(MyReleaseLectureFragment myReleaseLectureFragment) {
    myReleaseLectureInjector.injectMembers(myReleaseLectureFragment);
  }

  @Override
  public void inject(MyParticipateLectureFragment myParticipateLectureFragment) {
    // Backed by the LecturePresenter3 provider, not the LecturePresenter2 one shared by the other
    // lecture fragments.
    myParticipateLectureInjector.injectMembers(myParticipateLectureFragment);
  }

  @Override
  public void inject(HeadLineListFragment headLineListFragment) {
    headLineListInjector.injectMembers(headLineListFragment);
  }

  @Override
  public void inject(SearchHistoryFragment searchHistoryFragment) {
    searchHistoryInjector.injectMembers(searchHistoryFragment);
  }

  @Override
  public void inject(SearchListFragment searchListFragment) {
    searchListInjector.injectMembers(searchListFragment);
  }

  @Override
  public void inject(LoginNewsFragment loginNewsFragment) {
    loginNewsInjector.injectMembers(loginNewsFragment);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    orderInjector.injectMembers(orderFragment);
  }

  @Override
  public void inject(ShareRecordFragment shareRecordFragment) {
    shareRecordInjector.injectMembers(shareRecordFragment);
  }

  @Override
  public void inject(HeadFragment headFragment) {
    // HeadFragment's presenter is an OnlineOrderPresenter that also receives UserStore.
    headInjector.injectMembers(headFragment);
  }

  @Override
  public void inject(MyEvaluateFragment myEvaluateFragment) {
    myEvaluateInjector.injectMembers(myEvaluateFragment);
  }

  @Override
  public void inject(InputFragment inputFragment) {
    inputInjector.injectMembers(inputFragment);
  }

  @Override
  public void inject(LiveFragment liveFragment) {
    liveInjector.injectMembers(liveFragment);
  }

  @Override
  public void inject(LiveListFragment liveListFragment) {
    liveListInjector.injectMembers(liveListFragment);
  }

  @Override
  public void inject(ExpertCourseFragment expertCourseFragment) {
    expertCourseInjector.injectMembers(expertCourseFragment);
  }

  @Override
  public void inject(ExpertSkillFragment expertSkillFragment) {
    // The presenter behind this injector receives UserStore; the one for
    // inject(ExpertCourseFragment) does not.
    expertSkillInjector.injectMembers(expertSkillFragment);
  }

  @Override
  public void inject(ExpertDetailsFragment expertDetailsFragment) {
    expertDetailsInjector.injectMembers(expertDetailsFragment);
  }

  @Override
  public void inject(AskQuestionsFragment askQuestionsFragment) {
    // Backed by InterlocutionPresenter, distinct from the presenter behind
    // inject(AskQuestionFragment).
    askQuestionsInjector.injectMembers(askQuestionsFragment);
  }

  @Override
  public void inject(CourseFragment courseFragment) {
    courseInjector.injectMembers(courseFragment);
  }

  @Override
  public void inject(ReleaseCourseFragment releaseCourseFragment) {
    // Backed by the CourseListPresenter2 provider, the last one assigned in initialize().
    releaseCourseInjector.injectMembers(releaseCourseFragment);
  }

  /**
   * Setters may be called in any order; both just have to run before build(). Calling build() more
   * than once yields separate components, each with its own cached Activity and RxPermissions.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public FragmentComponent build() {
      // FragmentModule is checked first, so when both are unset the exception names
      // FragmentModule. The message uses the class's canonical name.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder's fields are read during this call. Setter calls made afterwards only affect
      // components built later.
      return new DaggerFragmentComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull. So build() only sees a missing value when this
     * setter was never called. The value is stored in fragmentModule.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Takes the AppComponent dependency. HttpClient and UserStore are read from it.
     */
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, so build() reports a missing
      // AppComponent only when this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
