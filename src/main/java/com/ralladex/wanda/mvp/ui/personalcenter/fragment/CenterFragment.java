/*
 * Shows the personal center: a head item at position 0 followed by fixed menu entries, drawn
 * through a multi-type adapter. initData seeds the head from the local store reached via
 * presenter.getComponent(), or uses an empty head if nothing is stored. Each time the fragment
 * becomes visible, on resume or show, the saved token decides what happens. With a token the
 * presenter fetches a fresh head; without one the head is reset to empty. showPersonalCenterHead
 * replaces the stored head and the saved account fields, and showError falls back to the stored
 * head or, if there is none, clears the saved login values.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.component.push.PushManager;
import com.ralladex.wanda.mvp.contract.PersonalCenterHeadContract;
import com.ralladex.wanda.mvp.presenter.PersonalCenterPresenter;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterItemBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.PersonalCenterHeadProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.PersonalCenterItemProvider;
import com.ralladex.wanda.widget.recyclerview.divider.RemainItemDecoration;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;

public class CenterFragment extends BaseFragment<PersonalCenterPresenter> implements PersonalCenterHeadContract.View2 {

    @BindView(R.id.personal_center_recyclerview)
    RecyclerView personalCenterRecyclerview;

    /**
     * Index 0 always holds the head bean. Every update removes and re-adds it at 0 and notifies
     * only that position.
     */
    Items items;
    MultiTypeAdapter adapter;
    private PersonalCenterHeadBean headBean;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_center_activity;
    }

    @Override
    protected void initData() {
        items = new Items();
        headBean = null;
        // Cached head from the local store, shown until the network copy arrives. It is null when
        // nothing is stored yet, which the next lines handle.
        headBean = presenter.getComponent().queryHead();
        if (headBean == null) {
            headBean = new PersonalCenterHeadBean();
        }
        personalCenterRecyclerview.setBackgroundResource(0);
        items.add(headBean);
        items.add(new PersonalCenterItemBean(R.drawable.my_order, "我的订单"));
        items.add(new PersonalCenterItemBean(R.drawable.my_order_continue, "我的接单"));
        items.add(new PersonalCenterItemBean(R.drawable.zh, "我的账户"));
        items.add(new PersonalCenterItemBean(R.drawable.zyjn, "我的技能"));
        items.add(new PersonalCenterItemBean(R.drawable.wyfb, "我的发布"));
        items.add(new PersonalCenterItemBean(R.drawable.canyu, "我的参与"));
        items.add(new PersonalCenterItemBean(R.drawable.wysc, "我的收藏"));
        items.add(new PersonalCenterItemBean(R.drawable.wypj, "我的评价"));
        items.add(new PersonalCenterItemBean(R.drawable.sz, "设置"));
        adapter = new MultiTypeAdapter(items);
        adapter.register(PersonalCenterHeadBean.class, new PersonalCenterHeadProvider());
        adapter.register(PersonalCenterItemBean.class, new PersonalCenterItemProvider());

        personalCenterRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        personalCenterRecyclerview.addItemDecoration(new RemainItemDecoration(context));
        personalCenterRecyclerview.setAdapter(adapter);
        ((SimpleItemAnimator) personalCenterRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void onDestroy() {
        headBean = null;
        // Releases the local store opened through the presenter's component before the fragment is
        // destroyed.
        presenter.getComponent().close();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // onHiddenChanged is not called on resume, so it is invoked here to run the same token
        // check when returning to this screen.
        onHiddenChanged(isHidden());
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The token in shared preferences decides logged-in state; while hidden, nothing is done.
        if (!hidden && !TextUtils.isEmpty(App.getSpUtils().getString("token"))) {
            presenter.loadPersonalCenterHead();
        } else if (!hidden && TextUtils.isEmpty(App.getSpUtils().getString("token"))) {
            resetHead();
        }
    }

    /**
     * Replaces the head with an empty bean; used when no token or stored head is available.
     */
    public void resetHead() {
        headBean = new PersonalCenterHeadBean();
        items.remove(0);
        items.add(0, headBean);
        adapter.notifyItemChanged(0);
    }

    @Override
    public void showPersonalCenterHead(PersonalCenterHeadBean headBean) {
        // Only the field is cleared; the new head lives in items and in the store.
        this.headBean = null;
        // The store keeps a single head: all rows are deleted before the new one is inserted.
        presenter.getComponent().deleteAll();
        presenter.getComponent().insertHead(headBean);
        // accountid saved here is also the value showError later passes to
        // PushManager.removeAlias.
        App.getSpUtils().put("accountid", headBean.getAccountId());
        App.getSpUtils().put("type", headBean.getType());
        items.remove(0);
        items.add(0, headBean);
        adapter.notifyItemChanged(0);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // On failure the last stored head is shown. With nothing stored, the user is treated as
        // logged out: the push alias is removed along with token, account id and type.
        headBean = presenter.getComponent().queryHead();
        if (headBean != null) {
            items.remove(0);
            items.add(0, headBean);
            adapter.notifyItemChanged(0);
        } else {
            resetHead();
            PushManager.removeAlias(App.getSpUtils().getString("accountid"));
            App.getSpUtils().remove("token");
            App.getSpUtils().remove("accountid");
            App.getSpUtils().remove("type");
        }
    }
}
