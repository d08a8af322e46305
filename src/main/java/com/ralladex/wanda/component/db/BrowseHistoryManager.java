/*
 * Keeps one Realm instance, opened in the constructor, for querying, replacing and clearing
 * per-account course watch positions. close releases it, and no other method reopens it.
 */
package com.ralladex.wanda.component.db;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ralladex.wanda.mvp.bean.CourseLocationBean;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * 最近观看的课程（CourseLocationBean，按账号保存在 Realm 中）
 */
public class BrowseHistoryManager {

    private Realm realm;

    public BrowseHistoryManager() {
        // A Realm instance is tied to the thread that opened it, so every method must run on the
        // constructor's thread.
        realm = Realm.getDefaultInstance();
    }

    /**
     * 该账号的观看记录，监听者在加入后及每次变化后收到结果
     */
    public RealmResults<CourseLocationBean> queryBrowseHistory(String accountId) {
        return realm.where(CourseLocationBean.class).equalTo("accountid", accountId).findAll();
    }

    /**
     * 该账号在该课程上保存的观看位置，没有则为 null
     */
    public CourseLocationBean queryCourseLocation(String accountId, int objectiveId) {
        return realm.where(CourseLocationBean.class).equalTo("accountid", accountId)
                .equalTo("objectiveId", objectiveId).findFirst();
    }

    /**
     * 保存观看位置（CourseWatchActivity 关闭时经 RxBus 发出），同一账号同一课程只留最新一条
     */
    @Subscribe
    public void saveCourseLocation(CourseLocationBean location) {
        realm.beginTransaction();
        // The existing rows for the same account and course are deleted in the same transaction as
        // the insert, so readers never see both the old and the new row.
        realm.where(CourseLocationBean.class).equalTo("accountid", location.getAccountid())
                .equalTo("objectiveId", location.getObjectiveId()).findAll().deleteAllFromRealm();
        realm.copyToRealm(location);
        realm.commitTransaction();
    }

    public void clearBrowseHistory(String accountId) {
        realm.beginTransaction();
        realm.where(CourseLocationBean.class).equalTo("accountid", accountId).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public void close() {
        if (!realm.isClosed()) {
            realm.close();
        }
    }
}
