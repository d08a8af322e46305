/*
 * Activity with no code of its own; every behaviour comes from Umeng's WXCallbackActivity.
 */
package com.ralladex.wanda.dev.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
