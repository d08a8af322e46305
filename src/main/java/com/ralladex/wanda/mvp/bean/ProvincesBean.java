/*
 * Realm-persisted pair of a name and its pinyin string, with no primary key, so duplicates are
 * stored as separate rows.
 */
package com.ralladex.wanda.mvp.bean;

import io.realm.RealmObject;

public class ProvincesBean extends RealmObject {
    private String name;
    private String pinyin;

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
