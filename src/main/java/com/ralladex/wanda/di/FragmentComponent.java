/*
 * Declares the fragment-level injection graph: a ComponentScope component that combines
 * FragmentModule with the bindings AppComponent exposes. Callers get an implementation from
 * DaggerFragmentComponent.builder(), supply both the module and the AppComponent, then call the
 * inject overload matching the fragment's exact class. The two getters expose the component's
 * Activity and RxPermissions.
 */
package com.ralladex.wanda.di;

import android.app.Activity;

import com.ralladex.wanda.di.ComponentScope;
import com.ralladex.wanda.di.module.FragmentModule;
import com.ralladex.wanda.mvp.ui.find.fragment.CircleFieldFragment;
import com.ralladex.wanda.mvp.ui.find.fragment.LiveFragment;
import com.ralladex.wanda.mvp.ui.find.fragment.LiveListFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertCourseFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertSkillFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertDetailsFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.AskQuestionsFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.CourseFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.ReleaseCourseFragment;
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

import dagger.Component;

/**
 * AppComponent is listed under dependencies rather than modules, so only what it exposes through
 * its methods is reachable here. The implementation reads httpClient() and userStore() from it and
 * throws NullPointerException if either returns null.
 */
@ComponentScope
@Component(modules = FragmentModule.class, dependencies = AppComponent.class)
public interface FragmentComponent {
    /**
     * 提供Activity的Context
     */
    Activity getActivity();

    /**
     * In DaggerFragmentComponent this returns one instance per component object, created on the
     * first call. No presenter wired there receives it.
     */
    com.tbruyelle.rxpermissions2.RxPermissions getRxPermissions();

    /**
     * Each overload takes one concrete fragment class, and overload choice uses the static type. A
     * fragment held through a supertype matches no overload and must be passed as its own class.
     */
    void inject(CenterFragment centerFragment);

    void inject(MyExpertAuthFragment myExpertAuthFragment);

    void inject(MySkillAuthFragment mySkillAuthFragment);

    void inject(HomeFragment homeFragment);

    void inject(QASquareFragment qASquareFragment);

    void inject(WanDaCircleFragment wanDaCircleFragment);

    void inject(LectureFragment lectureFragment);

    void inject(AnswerFragment answerFragment);

    void inject(AssetDetailsFragment assetDetailsFragment);

    void inject(QAFragment qAFragment);

    void inject(QAFollowFragment qAFollowFragment);

    void inject(RelevantExpertFragment relevantExpertFragment);

    void inject(MyAnswerFragment myAnswerFragment);

    void inject(ProblemFragment problemFragment);

    /**
     * Filled from the same presenter provider as ProblemFragment in the implementation.
     */
    void inject(RelevantProblemFragment relevantProblemFragment);

    /**
     * AskQuestionFragment and AskQuestionsFragment get different presenters:
     * HomeInterlocutionPresenter2 here and InterlocutionPresenter for the latter.
     */
    void inject(AskQuestionFragment askQuestionFragment);

    /**
     * Shares WanDaCircleFragment's HomePresenter provider.
     */
    void inject(CircleFieldFragment circleFieldFragment);

    void inject(CircleDynamicFragment circleDynamicFragment);

    void inject(WithdrawalsFragment withdrawalsFragment);

    void inject(MyToPeekFragment myToPeekFragment);

    /**
     * MyLectureFragment, MyReleaseLectureFragment and LectureFragment share one LecturePresenter2
     * provider. MyParticipateLectureFragment uses LecturePresenter3.
     */
    void inject(MyLectureFragment myLectureFragment);

    void inject(MyReleaseLectureFragment myReleaseLectureFragment);

    void inject(MyParticipateLectureFragment myParticipateLectureFragment);

    void inject(HeadLineListFragment headLineListFragment);

    void inject(SearchHistoryFragment searchHistoryFragment);

    void inject(SearchListFragment searchListFragment);

    void inject(LoginNewsFragment loginNewsFragment);

    void inject(OrderFragment orderFragment);

    void inject(ShareRecordFragment shareRecordFragment);

    void inject(HeadFragment headFragment);

    void inject(MyEvaluateFragment myEvaluateFragment);

    void inject(InputFragment inputFragment);

    void inject(LiveFragment liveFragment);

    void inject(LiveListFragment liveListFragment);

    void inject(ExpertCourseFragment expertCourseFragment);

    void inject(ExpertSkillFragment expertSkillFragment);

    void inject(ExpertDetailsFragment expertDetailsFragment);

    void inject(AskQuestionsFragment askQuestionsFragment);

    void inject(CourseFragment courseFragment);

    void inject(ReleaseCourseFragment releaseCourseFragment);
}
