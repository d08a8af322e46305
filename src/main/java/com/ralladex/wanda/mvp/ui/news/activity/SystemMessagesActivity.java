/*
 * Shows the system push messages in pages and lets the user act on single messages.
 * requestMessages asks the presenter for the current page, and the presenter answers through the
 * View2 callbacks. showSystemMessages fills or extends the list and advances page, and a touch
 * released at the bottom fetches the next page. Row actions first store the row's index in
 * position, and later callbacks update that row. The header button asks the presenter to clear
 * everything, and showMessage then empties the list.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.SystemMessage;
import com.ralladex.wanda.mvp.bean.UpdateSystemMessageBean;
import com.ralladex.wanda.mvp.contract.SystemMessageContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.SystemMessagePresenter;
import com.ralladex.wanda.mvp.ui.news.adpater.SystemMessagesAdpater;
import com.ralladex.wanda.utils.ToastUtils;

import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * 类描述：系统推送消息页面
 *
 */
public class SystemMessagesActivity extends BaseActivity<SystemMessagePresenter> implements View.OnTouchListener, SystemMessageContract.View2 {

    /**
     * Checked in onActivityResult together with result code 200 before a row is marked.
     */
    public static final int REQUEST_CODE_DETAIL = 12;

    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.currency_recy_fr)
    RecyclerView rcvSystemMessage;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    private List<SystemMessage> messages;

    private SystemMessagesAdpater adapter;
    /**
     * Next page to request: starts at 1, grows after each delivered page and is reset to 1 by the
     * reload button.
     */
    private int page = 1;
    /**
     * True from requestMessages until a page or an error arrives, so onTouch cannot start a second
     * request meanwhile.
     */
    private boolean loading;
    private StatusCallback callback;
    private Integer pendingStatus;
    private String targetId;
    private Integer status;
    /**
     * Index into messages of the row an action applies to; -1 means no row was found.
     */
    private int position;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_messages;
    }

    @Override
    protected void initData() {
        appHeadContent.setText("系统推送消息");

        appHeadRightTxt.setVisibility(View.VISIBLE);
        appHeadRightTxt.setText("清空");
        rcvSystemMessage.setBackgroundResource(R.color.app_bg);

        requestMessages();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        loading = false;
        // Only the network error code switches to the error pane; other codes keep the current
        // view, though loading is still cleared.
        switch (throwable.code) {
            case ExceptionHandle.NETWORK_ERROR:
                showOnlyView(flLoadState, currencyError);
                break;
        }
    }

    @OnClick({R.id.app_head_back, R.id.app_head_right_txt, R.id.btn_currency_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                finish();
                break;
            case R.id.app_head_right_txt:
                presenter.clearSystemMessages();
                break;
            case R.id.btn_currency_reload:
                // Resetting to page 1 makes showSystemMessages replace the rows instead of
                // appending to them.
                page = 1;
                requestMessages();
                break;
        }
    }


    public void requestMessages() {
        loading = true;
        presenter.loadSystemMessages(page);
    }


    @Override
    public void showSystemMessages(List<SystemMessage> messages) {
        loading = false;

        // Only the first page decides between the empty pane and the list; later pages, even empty
        // ones, leave the shown view alone.
        if (page == 1) {
            if (messages == null || messages.size() == 0) {
                showOnlyView(flLoadState, currencyEmpty);
            } else {
                showOnlyView(flLoadState, rcvSystemMessage);
            }
        }
        // The first delivery becomes both messages and the adapter's data. Later pages are
        // appended to adapter.getMessages(); a reloaded first page replaces them.
        if (adapter == null) {
            this.messages = messages;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rcvSystemMessage.setLayoutManager(layoutManager);
            adapter = new SystemMessagesAdpater(messages);
            rcvSystemMessage.setAdapter(adapter);
            rcvSystemMessage.setOnTouchListener(this);
        } else {
            if (page == 1) {
                adapter.getMessages().clear();
            }
            adapter.getMessages().addAll(messages);
            adapter.notifyDataSetChanged();
        }
        // Advances even when a page is empty. For example, after page 1 arrives, the next bottom
        // touch asks for page 2.
        page++;
    }


    @Override
    public void showUserStatus(String targetId, int status) {
        if (position != -1) {
            // Writes the received status onto the stored row before that row is redrawn.
            messages.get(position).setStatus(status);
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);

        // The local list is emptied and redrawn, and the empty pane is shown whatever was visible
        // before.
        if (messages != null) {
            messages.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showOnlyView(flLoadState, currencyEmpty);

    }

    @Override
    public void showUserInfo(UserInfo info, boolean isOnLine) {
        ChatScreenActivity.start(this, info, targetId, false, isOnLine);
    }

    @Override
    public void showDeleteResult(String message) {
        // The stored status goes to the callback and onto the stored row; only a status of 1 also
        // sends pendingStatus to deleteSystemMessage.
        if (callback != null) {
            callback.onStatusChanged(status);
        }
        messages.get(position).setStatus(status);

        if (status.equals(1)) {
            presenter.deleteSystemMessage(pendingStatus);
        }
        adapter.notifyItemChanged(position);

    }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Paging is checked when the finger lifts. Returning false leaves the touch to the
        // RecyclerView, so scrolling still works.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!loading && isAtBottom(rcvSystemMessage)) {
                requestMessages();
            }
        }
        return false;
    }


    public boolean isAtBottom(RecyclerView recyclerView) {

        // True when the visible extent plus the scroll offset reaches the total range: for
        // example, range 2000, extent 800 and offset 1200 give 2000 >= 2000. A null view gives
        // false.
        return (recyclerView != null) &&
                ((recyclerView.computeVerticalScrollExtent() + recyclerView
                        .computeVerticalScrollOffset())
                        >= recyclerView.computeVerticalScrollRange());

    }

    public void updateMessage(UpdateSystemMessageBean item) {
        // showUserStatus updates the row at position: the row of this message.
        position = -1;
        // The loop does not stop at a match, so with duplicate msgIds the last one wins.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(item.getMsgId())) {
                position = i;
            }
        }
        presenter.updateSystemMessage(item);
    }


    public void setCallback(StatusCallback callback) {
        this.callback = callback;
    }

    /**
     * Status, position, the order and its asker are stored before the async request, because
     * showUserStatus, showDeleteResult and showUserInfo read them later.
     */
    public void changeStatus(SystemMessage systemMessage, Integer integer) {
        this.status = integer;
        // indexOf matches by equals and returns -1 when the message is not in messages.
        position = messages.indexOf(systemMessage);
        targetId = systemMessage.getObjectiveId();
        pendingStatus = systemMessage.getFromAccountId();
        presenter.loadUserStatus(systemMessage.getObjectiveId(), integer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A detail screen's result with code 200 carries the row index under "position"; that
        // row's msgId is sent to the presenter with status 1.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == 200) {
            position = data.getIntExtra("position", -1);
            if (position != -1) {
                UpdateSystemMessageBean item = new UpdateSystemMessageBean();
                item.setMsgId(messages.get(position).getMsgId());
                item.setStatus(1);
                presenter.updateSystemMessage(item);
            }
        }
    }

    /**
     * Receives the status stored by changeStatus when showDeleteResult runs.
     */
    public interface StatusCallback {
        void onStatusChanged(Integer status);
    }
}
