/*
 * Wraps a Message from the io.rong.imlib library together with a boolean check flag that callers
 * toggle.
 */
package com.ralladex.wanda.mvp.bean;

import io.rong.imlib.model.Message;

public class ShareMessageBean {
    private Message message;
    private boolean check;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Sets only the message, so check starts false.
     */
    public ShareMessageBean(Message message) {
        this.message = message;
    }
}
