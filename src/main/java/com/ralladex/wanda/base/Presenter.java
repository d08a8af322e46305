/*
 * Contract for binding a presenter to a view and releasing it again.
 */
package com.ralladex.wanda.base;

public interface Presenter<V> {

    void attachView(V view);

    void detachView();
}
