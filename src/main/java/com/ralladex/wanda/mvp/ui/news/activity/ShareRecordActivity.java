/*
 * Shows a shareable chat record. start packs a list of chat messages, an order and an id into the
 * Intent, and initData reads them back. initData then has the SharePresenter turn the messages
 * into ShareMessageBean items and places a ShareRecordFragment that gets the id and order as
 * arguments. The converted items and the order are exposed through public getters, and
 * openChatRecord swaps this screen for ChatRecordActivity.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.ShareMessageBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.SharePresenter;
import com.ralladex.wanda.mvp.ui.news.fragment.ShareRecordFragment;
import com.ralladex.wanda.utils.ToastUtils;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ShareRecordActivity extends BaseActivity<SharePresenter>  {

    private ShareRecordFragment shareRecordFragment;

    private String recordId;
    private ArrayList<ShareMessageBean> shareMessages;
    private String order;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_record;
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // The keys "list", "order" and "id" must match those written in start.
        ArrayList<Message> messages = intent.getParcelableArrayListExtra("list");
        order = intent.getStringExtra("order");
        recordId = intent.getStringExtra("id");

        if (messages == null || messages.size() == 0) {
            ToastUtils.showShort("对不起！你没有聊天记录可以被分享");
            finish();
        }


        shareMessages = presenter.buildShareMessages(messages);

        setupFragment();

    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }

    private void setupFragment() {
        shareRecordFragment = new ShareRecordFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", recordId);
        bundle.putString("order", order);
        shareRecordFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace run even after the activity's state was saved,
        // at the cost of the transaction not being kept if that saved state is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_share_container, shareRecordFragment).commitAllowingStateLoss();

    }


    public static void start(Context context, List<Message> list, String order, String id) {
        Intent intent = new Intent(context, ShareRecordActivity.class);
        // The cast requires the caller to pass an ArrayList of messages; any other List type
        // throws ClassCastException here.
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        intent.putExtra("order", order);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    public void openChatRecord(String questionId) {

        finish();

        // questionId must be a decimal integer string, otherwise Integer.parseInt throws
        // NumberFormatException.
        ChatRecordActivity.start(this, Integer.parseInt(questionId));

    }

    public ArrayList<ShareMessageBean> getShareMessages() {
        return shareMessages;
    }

    public String getOrder() {
        return order;
    }

}
