/*
 * Realm-persisted search entry with an int id, a type string and the content text. The id has no
 * @PrimaryKey, so Realm does not enforce its uniqueness.
 */
package com.ralladex.wanda.mvp.bean;

import io.realm.RealmObject;

/**
 *热门搜索
 */

public class Searchbean extends RealmObject {
    private int id;
    private String type;//搜索类型
    private String content;//搜索内容

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
