// Stand-in for the unserved MP3Recorder: only its pause state (nothing records through it here).
package com.czt.mp3recorder;

public class MP3Recorder {
    private boolean pause;

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }
}
