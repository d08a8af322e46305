package com.ralladex.wanda.mvp.ui.main.adapter;

/**
 * A view holder that shows one item; adapters bind every holder through this.
 */
public interface ItemBinder<T> {

    void bind(T t);
}
