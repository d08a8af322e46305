/*
 * Apart from saveProvinces, every read and write goes through realm(), which opens the default
 * instance again whenever the cached one is null or closed. Each single-field profile edit reads
 * the stored PersonalCenterHeadBean, returns quietly when there is none, and changes one field
 * inside a transaction. The other sections save, look up or clear provinces, search history,
 * online orders and exchange requests by their query fields.
 */
package com.ralladex.wanda.component.store;

import com.ralladex.wanda.mvp.bean.ExchangRealmBean;
import com.ralladex.wanda.mvp.bean.OnLineOrderRealmBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.bean.ProvincesBean;
import com.ralladex.wanda.mvp.bean.Searchbean;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * 本地数据（Realm）：登录用户的个人信息、省份、搜索历史、在线订单和交换请求。
 * 应用内只有一个实例（AppModule），界面销毁时 close() 只关闭当前的 Realm，下次使用时重新打开。
 */
public class UserStore {

    private Realm realm;

    private Realm realm() {
        // Realm.getDefaultInstance opens an instance for the calling thread, and that instance can
        // only be used on that thread.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    public void open() {
        realm();
    }

    public void close() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        // Clearing the field makes the next realm() call open a fresh instance instead of reusing
        // a closed one.
        realm = null;
    }

    public void release() {
        close();
    }

    /*--------------------------------- 个人信息 ---------------------------------*/

    /**
     * 本地保存的登录用户信息，没有时返回 null
     */
    public PersonalCenterHeadBean queryHead() {
        // Returns a live Realm object, which becomes unusable once close is called.
        return realm().where(PersonalCenterHeadBean.class).findFirst();
    }

    public PersonalCenterHeadBean getUserInfo() {
        return queryHead();
    }

    public PersonalCenterHeadBean getProfile() {
        return queryHead();
    }

    public PersonalCenterHeadBean getHeadInfo() {
        return queryHead();
    }

    public PersonalCenterHeadBean getLoginUser() {
        return queryHead();
    }

    public void insertHead(PersonalCenterHeadBean headBean) {
        Realm realm = realm();
        realm.beginTransaction();
        // copyToRealm stores a copy, so headBean itself stays unmanaged and later changes to it
        // are not saved.
        realm.copyToRealm(headBean);
        realm.commitTransaction();
    }

    /**
     * 删除本地保存的用户信息
     */
    public void deleteAll() {
        Realm realm = realm();
        realm.beginTransaction();
        realm.delete(PersonalCenterHeadBean.class);
        realm.commitTransaction();
    }

    public void savePhone(String phone) {
        PersonalCenterHeadBean head = queryHead();
        if (head == null) return;
        // queryHead has just gone through realm(), so the field realm is open here and is the
        // instance that owns head.
        realm.beginTransaction();
        head.setPhone(phone);
        realm.commitTransaction();
    }

    public void saveSex(String sex) {
        PersonalCenterHeadBean head = queryHead();
        if (head == null) return;
        realm.beginTransaction();
        head.setSex(sex);
        realm.commitTransaction();
    }

    public void saveSelfIntroduction(String selfIntroduction) {
        PersonalCenterHeadBean head = queryHead();
        if (head == null) return;
        realm.beginTransaction();
        head.setSelfIntroduction(selfIntroduction);
        realm.commitTransaction();
    }

    public void saveNickName(String nickName) {
        PersonalCenterHeadBean head = queryHead();
        if (head == null) return;
        realm.beginTransaction();
        head.setNickName(nickName);
        realm.commitTransaction();
    }

    public void saveDistrict(String district) {
        PersonalCenterHeadBean head = queryHead();
        if (head == null) return;
        realm.beginTransaction();
        head.setDistrict(district);
        realm.commitTransaction();
    }

    public void updateCompanyName(String companyName) {
        PersonalCenterHeadBean head = queryHead();
        if (head == null) return;
        realm.beginTransaction();
        head.setCompanyName(companyName);
        realm.commitTransaction();
    }

    public void updatePosition(String position) {
        PersonalCenterHeadBean head = queryHead();
        if (head == null) return;
        realm.beginTransaction();
        head.setPosition(position);
        realm.commitTransaction();
    }

    public void setHeadPortrait(String headPortrait) {
        PersonalCenterHeadBean head = queryHead();
        if (head == null) return;
        realm.beginTransaction();
        head.setHeadPortrait(headPortrait);
        realm.commitTransaction();
    }

    /**
     * 记录 QQ（"QQ"）或微信（"WEIXIN"）的绑定状态：1 已绑定，0 未绑定
     */
    public void updateBindState(String platform, boolean bound) {
        PersonalCenterHeadBean head = queryHead();
        if (head == null) return;
        realm.beginTransaction();
        // A platform other than "QQ" or "WEIXIN" changes nothing but still opens and commits an
        // empty transaction.
        if ("QQ".equals(platform)) {
            head.setQqBind(bound ? 1 : 0);
        } else if ("WEIXIN".equals(platform)) {
            head.setWechatBind(bound ? 1 : 0);
        }
        realm.commitTransaction();
    }

    /*--------------------------------- 省份 ---------------------------------*/

    /**
     * 本地省份（可能为空），监听者在加入后即收到一次结果
     */
    public RealmResults<ProvincesBean> queryProvinces() {
        return realm().where(ProvincesBean.class).findAll();
    }

    /**
     * 保存省份，返回的 Realm 由调用者关闭
     */
    public Realm saveProvinces(RealmList<ProvincesBean> provinces) {
        // Opens its own instance instead of the cached one, so close on this store does not close
        // it; each getDefaultInstance call has to be matched by a close.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (ProvincesBean province : provinces) {
            realm.copyToRealm(province);
        }
        realm.commitTransaction();
        return realm;
    }

    /*--------------------------------- 搜索历史 ---------------------------------*/

    public RealmResults<Searchbean> queryHistory(String type) {
        return realm().where(Searchbean.class).equalTo("type", type).findAll();
    }

    /**
     * Matches on both type and content, so the same text under another type does not count.
     * Callers can check this before saveHistory, which adds a row every time it is called.
     */
    public boolean containsHistory(Searchbean searchbean) {
        return realm().where(Searchbean.class)
                .equalTo("type", searchbean.getType())
                .equalTo("content", searchbean.getContent())
                .findFirst() != null;
    }

    public void saveHistory(Searchbean searchbean) {
        Realm realm = realm();
        realm.beginTransaction();
        realm.copyToRealm(searchbean);
        realm.commitTransaction();
    }

    public void clearHistory() {
        Realm realm = realm();
        realm.beginTransaction();
        // Removes search history of every type, unlike queryHistory, which filters by type.
        realm.delete(Searchbean.class);
        realm.commitTransaction();
    }

    /*--------------------------------- 在线订单 ---------------------------------*/

    public void saveOrder(OnLineOrderRealmBean order) {
        Realm realm = realm();
        realm.beginTransaction();
        realm.copyToRealm(order);
        realm.commitTransaction();
    }

    public OnLineOrderRealmBean findOnLineOrder(String orderNo) {
        // findFirst returns null when no order has that number.
        return realm().where(OnLineOrderRealmBean.class).equalTo("orderNo", orderNo).findFirst();
    }

    /**
     * 两个账号 id 直接相连（自己的在前）为 account，返回最近保存的该会话订单，没有时返回 null
     */
    public OnLineOrderRealmBean findOrderByAccount(String account) {
        RealmResults<OnLineOrderRealmBean> orders = realm().where(OnLineOrderRealmBean.class).equalTo("account", account).findAll();
        // The isEmpty check is needed because get on an empty result would throw.
        return orders.isEmpty() ? null : orders.get(orders.size() - 1);
    }

    /**
     * 记录该订单的"开始服务"消息是否已发出
     */
    public void setOrderSent(String orderNo, boolean sent) {
        OnLineOrderRealmBean order = findOnLineOrder(orderNo);
        if (order == null) return;
        // As in the profile edits, findOnLineOrder has already opened the field realm through
        // realm().
        realm.beginTransaction();
        order.setSend(sent);
        realm.commitTransaction();
    }

    /*--------------------------------- 微信/电话交换请求 ---------------------------------*/

    public void saveExchange(ExchangRealmBean exchange) {
        Realm realm = realm();
        realm.beginTransaction();
        realm.copyToRealm(exchange);
        realm.commitTransaction();
    }

    public ExchangRealmBean getExchange(String uid) {
        // Looks up by the UID field and returns null when there is no match; savePayState uses
        // that null to choose between insert and update.
        return realm().where(ExchangRealmBean.class).equalTo("UID", uid).findFirst();
    }

    /**
     * 记录交换请求（按消息 UId）是否已处理
     */
    public void savePayState(String uid, boolean handled) {
        ExchangRealmBean exchange = getExchange(uid);
        // The transaction is opened before the branch, so both the insert and the update happen
        // inside it.
        realm.beginTransaction();
        if (exchange == null) {
            exchange = new ExchangRealmBean();
            exchange.setUID(uid);
            exchange.setHandle(handled);
            // Only a copy is stored; the new ExchangRealmBean built above stays unmanaged.
            realm.copyToRealm(exchange);
        } else {
            exchange.setHandle(handled);
        }
        realm.commitTransaction();
    }
}
