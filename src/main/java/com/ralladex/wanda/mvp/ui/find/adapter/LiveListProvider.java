package com.ralladex.wanda.mvp.ui.find.adapter;

/**
 * 描述：LiveListFragment（某一领域、可按标题搜索）中的一场直播，与 LiveProvider 同一行。
 */
public class LiveListProvider extends LiveProvider {
}
