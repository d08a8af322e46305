// Stand-in for the unserved SuspensionIndexBar: an item whose index tag IndexBar takes from getTarget() (no pinyin conversion here).
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    /** The text the index tag is taken from. */
    public abstract String getTarget();

    /** False keeps the tag set with setBaseIndexTag (e.g. for a fixed top group). */
    public boolean isNeedToPinyin() {
        return true;
    }
}
