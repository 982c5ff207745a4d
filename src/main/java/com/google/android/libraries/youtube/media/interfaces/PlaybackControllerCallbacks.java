/*
 * Abstract set of calls going the other way from PlaybackController. Some methods answer queries
 * with a value: ABR state, the current position, a bandwidth figure, per-time information, and
 * whether a request should be blocked. The rest return void and deliver events such as fatal
 * errors, live metadata and debug info. Several events, including onRequestIdentifier,
 * onSelectableFormats and onSabrSeek, take the same message types that PlaybackController accepts.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;
import com.google.android.apps.youtube.proto.SabrLiveProtos$SabrLiveMetadata;
import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$PlaybackDebugInfo;
import com.google.android.apps.youtube.proto.streaming.ReloadPlayerResponseOuterClass$ReloadPlayerResponse;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.SabrSeekOuterClass$SabrSeek;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.apps.youtube.proto.streaming.ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;

public abstract class PlaybackControllerCallbacks
{
  public abstract ClientAbrStateOuterClass$ClientAbrState getAbrState();
  
  public abstract Time getCurrentPlaybackPosition();
  
  public abstract double getOnesieRequestBandwidthBytesPerSec();
  
  /**
   * getSsdaiInfo and shouldBlockSabrRequestForSsdai are both keyed by a Time, so the caller
   * decides which point in the timeline is asked about.
   */
  public abstract ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo getSsdaiInfo(Time paramTime);
  
  public abstract void onFatalError(QoeError paramQoeError, FallbackConfig paramFallbackConfig);
  
  /**
   * The Double and the two Long parameters are boxed, so they can be null, unlike the primitive
   * boolean.
   */
  public abstract void onLiveMetadata(SabrLiveProtos$SabrLiveMetadata paramLiveMetadata, Double paramDouble, boolean paramBoolean, Long paramLong1, Long paramLong2);
  
  public abstract void onPlaybackDebugInfo(PlaybackDebugInfoOuterClass$PlaybackDebugInfo paramPlaybackDebugInfo);
  
  public abstract void onReloadPlayerResponse(ReloadPlayerResponseOuterClass$ReloadPlayerResponse paramReloadPlayerResponse);
  
  public abstract void onRequestIdentifier(RequestIdentifierOuterClass$RequestIdentifier paramRequestIdentifier);
  
  public abstract void onSabrSeek(SabrSeekOuterClass$SabrSeek paramSabrSeek);
  
  public abstract void onSelectableFormats(SelectableFormatsOuterClass$SelectableFormats paramSelectableFormats);
  
  public abstract void onStitchedSegmentsMetadataList(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList paramStitchedSegmentsMetadataList);
  
  public abstract boolean shouldBlockSabrRequestForSsdai(Time paramTime);
}
