/*
 * Renders one comment in a circle dynamic detail list as an ItemViewProvider of a multi-type
 * RecyclerView. onBindViewHolder casts the item to CommentContentBean, and bindContent fills the
 * avatar, name, time, text and the circleDynamicCommentExpertV marker, clearing fields that come
 * back empty. A tap on the row rebuilds the comment as a CommentBean and hands it, with the row
 * position, to the ReplyClickListener given at construction. The Activity given with it is used
 * for image loading.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.CommentBean;
import com.ralladex.wanda.mvp.bean.CommentContentBean;
import com.ralladex.wanda.mvp.ui.main.adapter.ReplyCommentContentProvider;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class CircleDynamicContentProvider extends ItemViewProvider {

    private Activity                              activity;
    /**
     * May be null; taps are then ignored.
     */
    private ReplyCommentContentProvider.ReplyClickListener listener;

    public CircleDynamicContentProvider(Activity activity,
            ReplyCommentContentProvider.ReplyClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        return createContentHolder(inflater, parent);
    }

    @NonNull
    protected CircleDynamicContentViewHolder createContentHolder(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.circle_dynamic_details_comment, parent, false);
        return new CircleDynamicContentViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @NonNull final Object item) {
        // The multi-type adapter must route only CommentContentBean items and holders created by
        // this provider here, or the casts throw ClassCastException.
        bindContent((CircleDynamicContentViewHolder) holder, (CommentContentBean) item);
    }

    protected void bindContent(@NonNull final CircleDynamicContentViewHolder holder,
                               @NonNull final CommentContentBean content) {
        String headpic = content.getHeadPortrait();
        String text = content.getCommentText();
        String created = content.getCreated();
        String nickname = content.getNickName();
        int commentId = content.getCommentId();
        int usertype = content.getUserType();
        // Only user type 3 shows the marker; every other value hides it with GONE so it takes no
        // space.
        if (usertype == 3) {
            holder.circleDynamicCommentExpertV.setVisibility(View.VISIBLE);
        } else {
            holder.circleDynamicCommentExpertV.setVisibility(View.GONE);
        }
        // An empty or null avatar URL falls back to the default image, which also replaces a
        // picture left from the item this recycled holder showed before.
        if (!TextUtils.isEmpty(headpic)) {
            ImageLoader.loadAvatar(activity, headpic, holder.circleDynamicCommentUserImg);
        } else {
            holder.circleDynamicCommentUserImg.setImageResource(R.drawable.default_user_img);
        }

        // Empty values are written as an empty string instead of being skipped, so recycled rows
        // never keep old text.
        if (!TextUtils.isEmpty(nickname)) {
            holder.circleDynamicCommentName.setText(nickname);
        } else {
            holder.circleDynamicCommentName.setText("");
        }
        if (!TextUtils.isEmpty(text)) {
            holder.circleDynamicCommentContent.setText(text);
            holder.circleDynamicCommentContent.setVisibility(View.VISIBLE);
        } else {
            holder.circleDynamicCommentContent.setText("");
            // A comment without text hides the content view entirely rather than leaving a blank
            // line.
            holder.circleDynamicCommentContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(created)) {
            holder.circleDynamicCommentTime.setText(created);
        } else {
            holder.circleDynamicCommentTime.setText("");
        }
        // A new listener is set on every bind, replacing the one from the holder's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A comment id of 0 makes the row inert, so such entries cannot be replied to.
                if (listener != null && commentId != 0) {
                    // Copies only the fields a reply needs: account, comment and parent ids,
                    // nickname and text.
                    CommentBean bean = new CommentBean();
                    bean.setAccountId(content.getAccountId());
                    bean.setCommentId(content.getCommentId());
                    bean.setParentId(content.getParentId());
                    bean.setNickName(content.getNickName());
                    bean.setCommentText(content.getCommentText());
                    listener.onReplyClick(getPosition(holder), bean);
                }
            }
        });
    }

    public class CircleDynamicContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circle_dynamic_comment_user_img)
        ImageView circleDynamicCommentUserImg;
        @BindView(R.id.circle_dynamic_comment_name)
        TextView circleDynamicCommentName;
        @BindView(R.id.circle_dynamic_comment_time)
        TextView circleDynamicCommentTime;
        @BindView(R.id.circle_dynamic_comment_content)
        TextView circleDynamicCommentContent;
        @BindView(R.id.circle_dynamic_comment_expert_v)
        ImageView circleDynamicCommentExpertV;

        public CircleDynamicContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
