package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.mvp.ui.personalcenter.adapter.MyReleaseLectureAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

/**
 * The same paged lecture list as MyLectureFragment (the host's "lecturetype" 2 = published), with
 * the rows of the published lectures.
 */
public class MyReleaseLectureFragment extends MyLectureFragment {

    @Override
    protected BaseLoadMoreAdapter createAdapter() {
        return new MyReleaseLectureAdapter(activity);
    }
}
