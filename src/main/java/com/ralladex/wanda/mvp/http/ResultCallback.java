package com.ralladex.wanda.mvp.http;

public interface ResultCallback<T> {

    /**
     * 请求成功回调
     *
     * @param bean 返回请求的数据bean实体
     */
    public void onSuccess(T bean);

    /**
     * 请求开始时回调
     */
    public void onRequestStart();


    /**
     * 请求完成时回调
     */
    public void onFinish();


}
