/*
 * Every method is keyed by video id. The first three query the stored response for that id,
 * selectForPlayback hands it to a PlaybackController, and unselectForPlaybackAndDispose lets it
 * go.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;

/**
 * Chooses which stored Onesie response a playback uses, by video id. Set through {@link
 * PlatformOnesieCallbacks#setOnesieResponseSelector}.
 */
public abstract class OnesieResponseSelector {
  public abstract SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String videoId);

  public abstract boolean isOnesieActiveForPlaybackControllerCreation(String videoId);

  public abstract boolean isCompatibleWithPlayerResponse(String videoId, PlayerResponseCompatibilityRequirements requirements);

  public abstract void selectForPlayback(String videoId, PlaybackController controller);

  public abstract void unselectForPlaybackAndDispose(String videoId);
}
