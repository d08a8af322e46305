/*
 * Supplies SkillProblemActivity with a SkillPresenter: one provider is stored and passed, together
 * with each activity it is given, to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.SkillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillProblemActivityMembersInjector implements MembersInjector<SkillProblemActivity> {
    private final Provider<SkillPresenter> presenterProvider;
    public SkillProblemActivityMembersInjector(Provider<SkillPresenter> presenterProvider) {
        // Only checked when Java assertions are enabled, so a null provider may otherwise be
        // stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SkillProblemActivity> create(Provider<SkillPresenter> presenterProvider) {
        return new SkillProblemActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SkillProblemActivity instance) {
        // A null activity raises NullPointerException here rather than reaching
        // BaseActivityInjector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
