package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.CommentContentBean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Pairs a presenter that loads the comments on an object and posts new ones with a view that shows
 * the loaded list and receives each added comment.
 */
public interface CircleCommentContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<CircleCommentView> {
        void getComments(Integer objectiveId, int commentType);

        void sendComment(RequestBody body);
    }

    interface CircleCommentView extends BaseView {
        void showComments(List<CommentContentBean> comments);

        void onCommentAdded(CommentContentBean comment);
    }
}
