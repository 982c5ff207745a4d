package com.google.android.libraries.youtube.media.interfaces;

/**
 * Handle to a clip queued in the native media fetch controller (queueVideoClip). Its end time is
 * set when a further clip is queued behind it; transitionToQueuedClip moves playback onto it.
 */
public abstract class VideoClip {
    public abstract void setClipEndTime(Time endTime);
}
