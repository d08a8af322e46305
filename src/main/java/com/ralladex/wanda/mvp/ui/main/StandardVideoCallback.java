/*
 * Each of the eleven callbacks receives the url and the player's extra objects and ignores both.
 * The class has no fields, so an instance keeps no state between events, and a subclass need not
 * call super.
 */
package com.ralladex.wanda.mvp.ui.main;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

/**
 * Does nothing on every player callback, so a screen overrides only the ones it needs.
 */
public class StandardVideoCallback implements StandardVideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    /**
     * Left empty, so a play error goes unhandled unless a subclass overrides this.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
