package com.ralladex.wanda.mvp.contract.addcourse;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.SubjectBean;

public interface AddCourseView extends BaseView {

    /**
     * Receives the upload token for the cover image.
     */
    void uploadCover(String token);

    void onCourseCreated(SubjectBean bean);
}
