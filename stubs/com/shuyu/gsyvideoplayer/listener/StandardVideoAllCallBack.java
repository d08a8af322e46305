// Stand-in for the unserved GSYVideoPlayer: the callback type GSYVideoOptionBuilder.setStandardVideoAllCallBack takes.
package com.shuyu.gsyvideoplayer.listener;

public interface StandardVideoAllCallBack extends VideoAllCallBack {
}
