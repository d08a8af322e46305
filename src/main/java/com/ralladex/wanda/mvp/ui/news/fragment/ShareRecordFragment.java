/*
 * Shows chat messages from the hosting ShareRecordActivity in a RecyclerView and toggles their
 * check flags. On generate, it turns the checked messages into ShareRecordBean records for
 * SharePresenter to save. The argument bundle supplies receiverId under "id" and orderNo under
 * "order". Voice playback through VoicePlayerScrollListener is paused in onPause and released in
 * onDestroy. showShareMessage passes the presenter's result to the activity's openChatRecord.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.bean.ShareMessageBean;
import com.ralladex.wanda.mvp.bean.ShareRecordBean;
import com.ralladex.wanda.mvp.contract.ShareRecordContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.SharePresenter;
import com.ralladex.wanda.mvp.ui.news.activity.ShareRecordActivity;
import com.ralladex.wanda.mvp.ui.news.activity.VoicePlayerScrollListener;
import com.ralladex.wanda.mvp.ui.news.adpater.ShareRecordAdapter;

import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareRecordFragment extends BaseFragment<SharePresenter> implements View.OnClickListener, ShareRecordContract.View2 {
    @BindView(R.id.rcv_share)
    RecyclerView rcvShare;
    @BindView(R.id.tv_share_cancel)
    TextView tvShareCancel;
    @BindView(R.id.btn_share_generate)
    Button btnShareGenerate;
    @BindView(R.id.tv_share_all_select)
    TextView tvShareAllSelect;

    /**
     * Built on the activity's message list, so check changes made on that list appear after
     * notifyDataSetChanged.
     */
    private ShareRecordAdapter adapter;

    private VoicePlayerScrollListener listHelper;

    private String receiverId;
    private String orderNo;
    private ShareRecordActivity shareRecordActivity;
    private ArrayList<ShareRecordBean> records;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_chat;
    }

    @Override
    protected void initData() {

        // Precondition: the fragment must be created with an argument bundle, or the getString
        // calls throw NullPointerException.
        Bundle bundle = getArguments();

        receiverId = bundle.getString("id");

        orderNo = bundle.getString("order");

        // The host must be a ShareRecordActivity, or this cast throws ClassCastException.
        shareRecordActivity = (ShareRecordActivity) activity;

        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

        ShareRecordActivity recordActivity = (ShareRecordActivity) this.activity;
        rcvShare.setLayoutManager(manager);
        // Created before the adapter because the adapter receives it.
        this.listHelper = new VoicePlayerScrollListener(context, rcvShare);
        adapter = new ShareRecordAdapter(recordActivity.getShareMessages(), listHelper, rcvShare);
        rcvShare.setAdapter(adapter);

        tvShareCancel.setOnClickListener(this);
        tvShareAllSelect.setOnClickListener(this);
        btnShareGenerate.setOnClickListener(this);

    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share_cancel:
                activity.finish();
                break;
            case R.id.tv_share_all_select:
                // The label's current text decides the direction. When it reads "全选", every
                // message is checked and the label becomes "取消全选"; otherwise every message is
                // unchecked and the label switches back.
                boolean isSelectAll = "全选".equals(tvShareAllSelect.getText().toString());
                tvShareAllSelect.setText(isSelectAll ? "取消全选" : "全选");
                for (ShareMessageBean bean : ((ShareRecordActivity) activity).getShareMessages()) {
                    bean.setCheck(isSelectAll);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_share_generate:
                // The activity's list is copied before removeUncheckedMessages receives it, so any
                // removal there leaves the adapter's list untouched.
                ArrayList<ShareMessageBean> messages = new ArrayList<>();
                messages.addAll(shareRecordActivity.getShareMessages());
                presenter.removeUncheckedMessages(messages);
                records = new ArrayList<>();
                Map<String, String> voiceMap = new HashMap<>();
                for (final ShareMessageBean messageBean : messages) {
                    final ShareRecordBean bean = new ShareRecordBean();
                    Message message = messageBean.getMessage();
                    bean.setOrderNo(orderNo);
                    // User ids are parsed as ints; an id that is not numeric throws
                    // NumberFormatException.
                    bean.setAccountId(Integer.parseInt(message.getSenderUserId()));
                    // For a sent message the receiver is the message's target; for a received one
                    // it is receiverId from the arguments.
                    if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                        bean.setReceiveId(Integer.parseInt(message.getTargetId()));
                    } else {
                        bean.setReceiveId(Integer.parseInt(receiverId));
                    }
                    bean.setChatTime(message.getSentTime());
                    // The bean is added before its text is set; it is the same object, so the text
                    // still reaches the saved list. Content of any other type leaves the text
                    // unset.
                    records.add(bean);
                    if (message.getContent() instanceof TextMessage) {
                        bean.setContext(((TextMessage) message.getContent()).getContent());
                    } else if (message.getContent() instanceof ImageMessage) {
                        // Images are recorded as the string of their remote URI.
                        bean.setContext(((ImageMessage) message.getContent()).getRemoteUri().toString());
                    } else if (message.getContent() instanceof VoiceMessage) {
                        VoiceMessage vm = (VoiceMessage) message.getContent();
                        // Voice messages are recorded by their extra field.
                        bean.setContext(vm.getExtra());
                    }
                }
                if (voiceMap.size() == 0) {
                    presenter.saveShareRecords((List<ShareRecordBean>) records);
                }
                break;
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {

    }

    @Override
    public void showShareMessage(String message) {
        ((ShareRecordActivity) activity).openChatRecord(message);
    }

    @Override
    public void onPause() {
        super.onPause();
        // listHelper is null if initData never ran, hence the check here and in onDestroy.
        if (listHelper != null) {
            listHelper.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listHelper != null) {
            // Releasing the player here frees it when the fragment is destroyed, after onPause has
            // already paused it.
            listHelper.release();
        }
    }

}
