package com.google.android.libraries.youtube.media.interfaces;

/**
 * Fallback settings passed with a fatal playback error: the request number to resume from and
 * whether retry and SSDAI are turned off for the fallback.
 */
public final class FallbackConfig {
    final int firstRequestNumber;
    final boolean disableRetry;
    final boolean disableSsdai;
    // placeholder name: no caller reads the fourth flag, so what it stands for is not shown.
    final boolean extraFlag;

    /**
     * Values are stored as given; nothing is checked.
     */
    public FallbackConfig(
        int firstRequestNumber,
        boolean disableRetry,
        boolean disableSsdai,
        boolean extraFlag
    ) {
        this.firstRequestNumber = firstRequestNumber;
        this.disableRetry = disableRetry;
        this.disableSsdai = disableSsdai;
        this.extraFlag = extraFlag;
    }

    public int getFirstRequestNumber() {
        return firstRequestNumber;
    }

    public boolean getDisableRetry() {
        return disableRetry;
    }

    public boolean getDisableSsdai() {
        return disableSsdai;
    }
}
