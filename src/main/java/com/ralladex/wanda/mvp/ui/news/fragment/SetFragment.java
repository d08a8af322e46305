/*
 * Settings screen for one private conversation with the user whose id SetActivity exposes as
 * targetId. On load it asks the RongIM client for the blacklist and notification status. It shows
 * them in the blacklist button text and the do-not-disturb switch; afterwards the button text is
 * the only record of blacklist state. Clicks clear the history, open complaints, or change
 * blacklist and notification settings. Each of these runs through an asynchronous RongIM callback
 * that updates the views on success. Errors show a toast only for blacklist changes and are
 * otherwise ignored.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.news.activity.SetActivity;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.widget.button.SwitchView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class SetFragment extends BaseFragment implements SwitchView.OnStateChangedListener {


    /**
     * The host activity, cast in initData; it supplies targetId for every RongIM call, so this
     * fragment must live in a SetActivity.
     */
    private SetActivity setActivity;
    @BindView(R.id.btn_set_add_back_list)
    Button btnSetAddBackList;
    @BindView(R.id.sv_set_shield)
    SwitchView svSetShield;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initData() {
        setActivity = (SetActivity) activity;
        // Until this returns, the button keeps its layout text; any status other than
        // NOT_IN_BLACK_LIST is shown as blacklisted, which makes the next click remove the user.
        RongIMClient.getInstance().getBlacklistStatus(String.valueOf(setActivity.targetId), new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                handleBlacklistStatus((RongIMClient.BlacklistStatus)o);
            }
            public void handleBlacklistStatus(RongIMClient.BlacklistStatus blacklistStatus) {
                if (blacklistStatus == RongIMClient.BlacklistStatus.NOT_IN_BLACK_LIST) {
                    btnSetAddBackList.setText("加入黑名单");
                }else {
                    btnSetAddBackList.setText("取消黑名单");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

        // DO_NOT_DISTURB opens the switch; any other status closes it.
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, setActivity.targetId, new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                toggleShield((Conversation.ConversationNotificationStatus)o);
            }
            public void toggleShield(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                    svSetShield.setOpened(true);
                }else {
                    svSetShield.setOpened(false);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        // Switch changes are reported through toggleToOn and toggleToOff below.
        svSetShield.setOnStateChangedListener(this);
    }

    @Override
    protected void lazyLoadData() {

    }



    @OnClick({R.id.btn_set_clear, R.id.rl_complaints_experts, R.id.rl_set_shield, R.id.btn_set_add_back_list})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_set_clear:
                RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, setActivity.targetId, new RongIMClient.ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleDeleteResult((Boolean) o);
                    }

                    public void handleDeleteResult(Boolean aBoolean) {
                        ToastUtils.showShort("清除聊天记录");
                        Intent intent = new Intent();
                        // The Boolean result is not inspected; any success callback finishes the
                        // host activity with result code 346 and an empty intent.
                        SetFragment.this.activity.setResult(346, intent);
                        SetFragment.this.activity.finish();

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
                break;
            case R.id.rl_complaints_experts:
                setActivity.openComplaints();
                break;
            case R.id.rl_set_shield:
                // Tapping the row requests the opposite of the switch's current state: open (do
                // not disturb) asks for NOTIFY, closed asks for DO_NOT_DISTURB.
                Conversation.ConversationNotificationStatus conversationNotificationStatus = svSetShield.isOpened() ? Conversation.ConversationNotificationStatus.NOTIFY : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
                RongIMClient.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, setActivity.targetId, conversationNotificationStatus, new RongIMClient.ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        toggleShield((Conversation.ConversationNotificationStatus)o);
                    }
                    public void toggleShield(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                        // On success the switch is flipped rather than set from the returned
                        // status, so it stays in step only if it did not change between request
                        // and reply.
                        svSetShield.setOpened(!svSetShield.isOpened());
                    }
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
                break;
            case R.id.btn_set_add_back_list:
                // The button label doubles as state: the add text means the user is not
                // blacklisted, so it must match the strings set in the callbacks exactly.
                if ("加入黑名单".equals(btnSetAddBackList.getText().toString())) {

                    addToBlacklist();
                }else {

                    removeFromBlacklist();
                }
                break;
        }
    }


    public void addToBlacklist() {
        RongIMClient.getInstance().addToBlacklist(setActivity.targetId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // The label is swapped only on success, so a failed add leaves the button offering
                // to add again.
                btnSetAddBackList.setText("取消黑名单");
                ToastUtils.showShort("添加成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtils.showShort("添加失败");


            }
        });
    }

    public void removeFromBlacklist() {
        RongIMClient.getInstance().removeFromBlacklist(setActivity.targetId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                btnSetAddBackList.setText("加入黑名单");

                ToastUtils.showShort("取消成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtils.showShort("取消失败");


            }
        });
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    @Override
    public void toggleToOn(SwitchView view) {
        // Requests DO_NOT_DISTURB; setOpened is called only when the call succeeds, so a failure
        // leaves the switch untouched by this method.
        RongIMClient.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, setActivity.targetId, Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                toggleShield((Conversation.ConversationNotificationStatus)o);
            }
            public void toggleShield(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                svSetShield.setOpened(!svSetShield.isOpened());
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    @Override
    public void toggleToOff(SwitchView view) {
        // Mirror of toggleToOn that requests NOTIFY; again the switch is flipped only in the
        // success callback.
        RongIMClient.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, setActivity.targetId, Conversation.ConversationNotificationStatus.NOTIFY, new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                toggleShield((Conversation.ConversationNotificationStatus)o);
            }
            public void toggleShield(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                svSetShield.setOpened(!svSetShield.isOpened());
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
