/*
 * Abstract contract for a playback controller: callers push server responses in through the on*
 * methods and settings through the set* methods, and attach or detach data providers, while
 * cancelFetches and dispose act on the controller as a whole. Every method returns void, so no
 * result comes back from these calls. PlaybackController$CppProxy implements each method by
 * forwarding to native code.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.SabrLiveProtos$SabrLiveMetadata;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.SabrSeekOuterClass$SabrSeek;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;
import com.google.protos.youtube.api.innertube.PlaybackStartPolicyOuterClass$PlaybackStartPolicy;

import java.util.ArrayList;

public abstract class PlaybackController
{
  public abstract void cancelFetches();
  
  public abstract void dispose();
  
  /**
   * The on* methods take parsed protocol buffer messages rather than raw bytes, so parsing happens
   * before the call.
   */
  public abstract void onNextRequestPolicy(NextRequestPolicyOuterClass$NextRequestPolicy paramNextRequestPolicy);
  
  public abstract void onOnesieLiveMetadata(SabrLiveProtos$SabrLiveMetadata paramLiveMetadata);
  
  public abstract void onOnesieMediaDone();
  
  public abstract void onOnesieMediaHeader(TimeRangeOuterClass$TimeRange paramTimeRange, long paramLong);
  
  public abstract void onOnesieSabrSeek(SabrSeekOuterClass$SabrSeek paramSabrSeek);
  
  public abstract void onPlatypusOnesieDone(QoeError paramQoeError);
  
  public abstract void onRequestIdentifier(RequestIdentifierOuterClass$RequestIdentifier paramRequestIdentifier);
  
  public abstract void onSelectableFormats(SelectableFormatsOuterClass$SelectableFormats paramSelectableFormats);
  
  /**
   * Providers are attached and detached by passing the same SabrDataProviderWrapper type to this
   * method and to unregisterSabrDataProvider.
   */
  public abstract void registerSabrDataProvider(SabrDataProviderWrapper paramSabrDataProviderWrapper);
  
  public abstract void reportParseError(String paramString, QoeError paramQoeError);
  
  /**
   * Takes a Time, which can represent ZERO, INFINITY and the undefined 0/0, so implementations get
   * no guarantee of a finite duration.
   */
  public abstract void setAdditionalPrefetchDuration(Time paramTime);
  
  /**
   * Format and track lists are raw ArrayLists, so their element type is not checked at compile
   * time.
   */
  public abstract void setAuthorizedFormats(ArrayList paramArrayList);
  
  public abstract void setCuePointDataProvider(CuePointDataProviderWrapper paramCuePointDataProviderWrapper);
  
  public abstract void setEnabledTracks(ArrayList paramArrayList);
  
  public abstract void setHasMediaView(boolean paramBoolean);
  
  public abstract void setHdHdrSupported(boolean paramBoolean);
  
  public abstract void setLiveIsEnded();
  
  public abstract void setMediaCapabilities(MediaCapabilitiesOuterClass$MediaCapabilities paramMediaCapabilities);
  
  public abstract void setOnesieBandwidthProvider(OnesieBandwidthSampleProvider paramOnesieBandwidthSampleProvider);
  
  public abstract void setOnesiePlaybackStartPolicy(PlaybackStartPolicyOuterClass$PlaybackStartPolicy paramPlaybackStartPolicy);
  
  /**
   * Takes a primitive float, so it cannot be null; no range is enforced here.
   */
  public abstract void setPlaybackRate(float paramFloat);
  
  public abstract void setSelectedAudioFormats(ArrayList paramArrayList);
  
  public abstract void setSelectedCaptionFormats(ArrayList paramArrayList);
  
  public abstract void setSelectedVideoFormats(ArrayList paramArrayList);
  
  public abstract void transferOnesieDeferredMediaCache(DeferredMediaCache paramDeferredMediaCache);
  
  public abstract void unregisterSabrDataProvider(SabrDataProviderWrapper paramSabrDataProviderWrapper);
}
