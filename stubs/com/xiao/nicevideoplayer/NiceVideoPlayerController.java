// Stand-in for NiceVideoPlayer's NiceVideoPlayerController (not served here): the base of the
// views laid over the player.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NiceVideoPlayerController extends FrameLayout {
    public NiceVideoPlayerController(Context context) {
        super(context);
    }
}
