package com.ralladex.wanda.mvp.ui.news.fragment;

import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.bean.OnLineOrderRealmBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.contract.ChatContract;
import com.ralladex.wanda.mvp.presenter.ExpertsPresenter;
import com.ralladex.wanda.mvp.ui.main.ChatMessageDispatcher;
import com.ralladex.wanda.mvp.ui.main.ConnectionStatusNotifier;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.mvp.ui.news.adpater.NewsAdapter;
import com.ralladex.wanda.utils.ToastUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in part of the news tab: the private conversations of the connected IM user, with
 * name, avatar and online state of each peer. The list is read again when the IM connects, when a
 * message arrives and whenever the tab shows, and the total unread count goes to the host.
 */
public class LoginNewsFragment extends BaseFragment<ExpertsPresenter> implements ChatContract.View2, View.OnClickListener,
        ConnectionStatusNotifier.ConnectionStatusCallback, ChatMessageDispatcher.MessageListener {

    @BindView(R.id.lv_news)
    ListView lvNews;

    private List<Conversation> conversations = new ArrayList<>();
    private NewsAdapter adapter;
    private ConnectionStatusNotifier mainListener;
    private UnreadCountListener unreadCountListener;
    /**
     * Peers already looked up, by account id, so a refresh does not ask for them again.
     */
    private Map<String, ExpertsDetailsBean> users = new HashMap<>();

    /**
     * Told the unread count of all conversations that are not muted; MainActivity shows it on the
     * news tab.
     */
    public interface UnreadCountListener {
        void onUnreadCountChanged(int unreadCount);
    }

    public LoginNewsFragment() {
    }

    public void setMainListener(ConnectionStatusNotifier mainListener) {
        this.mainListener = mainListener;
        if (mainListener != null) {
            mainListener.addListener(this);
        }
    }

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_news;
    }

    @Override
    protected void initData() {
        if (activity instanceof UnreadCountListener) {
            unreadCountListener = (UnreadCountListener) activity;
        }
        adapter = new NewsAdapter(conversations, this, unreadCountListener);
        lvNews.setAdapter(adapter);
        MainActivity.getMessageListener().addListener(this);
        loadConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a chat, whose unread messages are now read.
        if (adapter != null) {
            loadConversations();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && adapter != null) {
            loadConversations();
        }
    }

    private void loadConversations() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                showConversations(list);
            }

            // Not connected (yet): the list stays as it is until the connect.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void showConversations(List<Conversation> list) {
        if (adapter == null) {
            return;
        }
        conversations.clear();
        int unreadCount = 0;
        for (Conversation conversation : list) {
            if (conversation.getConversationType() != Conversation.ConversationType.PRIVATE) {
                continue;
            }
            conversations.add(conversation);
            if (conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.NOTIFY) {
                unreadCount += conversation.getUnreadMessageCount();
            }
            String targetId = conversation.getTargetId();
            ExpertsDetailsBean user = users.get(targetId);
            if (user == null) {
                presenter.loadUserInfo(Integer.parseInt(targetId));
            } else {
                conversation.setSenderUserName(user.getNickName());
                conversation.setPortraitUrl(user.getHeadPortrait());
            }
            presenter.loadConversation(Integer.valueOf(targetId), conversation);
        }
        adapter.notifyDataSetChanged();
        if (unreadCountListener != null) {
            unreadCountListener.onUnreadCountChanged(unreadCount);
        }
    }

    /**
     * The row and its delete button both carry their Conversation as tag (see NewsAdapter).
     */
    @Override
    public void onClick(View v) {
        Conversation conversation = (Conversation) v.getTag();
        switch (v.getId()) {
            case R.id.rl_news_content:
                openConversation(conversation);
                break;
            case R.id.btnDelete:
                RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        loadConversations();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
                break;
        }
    }

    /**
     * Opens the chat with the peer; the online order kept for this pair of accounts (by
     * ChatScreenActivity for the payer, by ChatMessageDispatcher for the expert) goes with it.
     */
    private void openConversation(Conversation conversation) {
        String targetId = conversation.getTargetId();
        String portrait = conversation.getPortraitUrl();
        UserInfo targetUser = new UserInfo(targetId, conversation.getSenderUserName(), Uri.parse(portrait == null ? "" : portrait));
        PersonalCenterHeadBean head = presenter.getUserStore().queryHead();
        OnLineOrderRealmBean order = head == null ? null : presenter.getUserStore().findOrderByAccount(head.getAccountId() + targetId);
        ExpertsDetailsBean user = users.get(targetId);
        ChatScreenActivity.start(activity, targetUser, order == null ? null : order.getOrderNo(), order != null && order.isUser(),
                user != null && user.getType() == 3);
    }

    @Override
    public void showExpert(ExpertsDetailsBean data) {
        String accountId = String.valueOf(data.getAccountId());
        users.put(accountId, data);
        for (Conversation conversation : conversations) {
            if (accountId.equals(conversation.getTargetId())) {
                conversation.setSenderUserName(data.getNickName());
                conversation.setPortraitUrl(data.getHeadPortrait());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * online is the peer's state, "1" when online; NewsAdapter greys the avatar of a conversation
     * whose draft is "offLine".
     */
    @Override
    public void showConversation(String online, Conversation conversation) {
        conversation.setDraft("1".equals(online) ? null : "offLine");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void onStatusChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            loadConversations();
        }
    }

    @Override
    public void onMessage(Message message, int left) {
        loadConversations();
    }

    @Override
    public void onDestroy() {
        MainActivity.getMessageListener().removeListener(this);
        if (mainListener != null) {
            mainListener.removeListener(this);
        }
        super.onDestroy();
    }
}
