/*
 * Java handle for a natively implemented PlaybackController: it stores one native reference, and
 * each public method forwards its arguments unchanged to a private native method, passing that
 * reference first. Callers drive the native controller through it, feeding in server responses
 * through the on* methods, settings through the set* methods, and data providers, and none of the
 * public methods return a value. Release of the native side is guarded by an atomic flag, so the
 * explicit _djinni_private_destroy call and finalize reach nativeDestroy at most once, whatever
 * order or thread they run in.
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
import java.util.concurrent.atomic.AtomicBoolean;

final class PlaybackController$CppProxy
  extends PlaybackController
{
  /**
   * Set by the first call to _djinni_private_destroy; getAndSet makes the check and the set one
   * atomic step, so two threads racing to destroy cannot both see false.
   */
  private final AtomicBoolean destroyed = new AtomicBoolean(false);
  /**
   * Opaque native pointer, fixed for the life of the proxy and never zero because the constructor
   * rejects zero.
   */
  private final long nativeRef;
  
  /**
   * Private, so no other Java class can construct a proxy; the reference it is given must point at
   * a live native controller.
   */
  private PlaybackController$CppProxy(long paramLong)
  {
    // A zero reference fails fast here with a RuntimeException, instead of being forwarded later
    // to every native method.
    if (paramLong == 0L) {
      throw new RuntimeException("nativeRef is zero");
    }
    this.nativeRef = paramLong;
  }
  
  /**
   * Idempotent: the first call releases the native object, and later calls, including the one from
   * finalize, do nothing.
   */
  public void _djinni_private_destroy()
  {
    if (!this.destroyed.getAndSet(true)) {
      nativeDestroy(this.nativeRef);
    }
  }
  
  public void cancelFetches()
  {
    native_cancelFetches(this.nativeRef);
  }
  
  /**
   * Forwards to native_dispose only; it does not set the destroyed flag, so the native reference
   * is still released separately by _djinni_private_destroy or finalize.
   */
  public void dispose()
  {
    native_dispose(this.nativeRef);
  }
  
  /**
   * Runs when the proxy is garbage collected, so a proxy that was never destroyed explicitly still
   * releases its native object; the call into super.finalize comes after the release.
   */
  protected void finalize()
    throws Throwable
  {
    _djinni_private_destroy();
    super.finalize();
  }
  
  public void onNextRequestPolicy(NextRequestPolicyOuterClass$NextRequestPolicy paramNextRequestPolicy)
  {
    native_onNextRequestPolicy(this.nativeRef, paramNextRequestPolicy);
  }
  
  public void onOnesieLiveMetadata(SabrLiveProtos$SabrLiveMetadata paramLiveMetadata)
  {
    native_onOnesieLiveMetadata(this.nativeRef, paramLiveMetadata);
  }
  
  public void onOnesieMediaDone()
  {
    native_onOnesieMediaDone(this.nativeRef);
  }
  
  /**
   * The time range and the long are passed through as they are; no range or sign check happens on
   * the Java side.
   */
  public void onOnesieMediaHeader(TimeRangeOuterClass$TimeRange paramTimeRange, long paramLong)
  {
    native_onOnesieMediaHeader(this.nativeRef, paramTimeRange, paramLong);
  }
  
  public void onOnesieSabrSeek(SabrSeekOuterClass$SabrSeek paramSabrSeek)
  {
    native_onOnesieSabrSeek(this.nativeRef, paramSabrSeek);
  }
  
  public void onPlatypusOnesieDone(QoeError paramQoeError)
  {
    native_onPlatypusOnesieDone(this.nativeRef, paramQoeError);
  }
  
  public void onRequestIdentifier(RequestIdentifierOuterClass$RequestIdentifier paramRequestIdentifier)
  {
    native_onRequestIdentifier(this.nativeRef, paramRequestIdentifier);
  }
  
  public void onSelectableFormats(SelectableFormatsOuterClass$SelectableFormats paramSelectableFormats)
  {
    native_onSelectableFormats(this.nativeRef, paramSelectableFormats);
  }
  
  /**
   * Takes the same wrapper type as unregisterSabrDataProvider; the wrapper object itself, not a
   * copy, is handed to native code.
   */
  public void registerSabrDataProvider(SabrDataProviderWrapper paramSabrDataProviderWrapper)
  {
    native_registerSabrDataProvider(this.nativeRef, paramSabrDataProviderWrapper);
  }
  
  public void reportParseError(String paramString, QoeError paramQoeError)
  {
    native_reportParseError(this.nativeRef, paramString, paramQoeError);
  }
  
  public void setAdditionalPrefetchDuration(Time paramTime)
  {
    native_setAdditionalPrefetchDuration(this.nativeRef, paramTime);
  }
  
  /**
   * The raw ArrayList carries no element type, so Java does not check what the list holds; the
   * native side receives the list object as given.
   */
  public void setAuthorizedFormats(ArrayList paramArrayList)
  {
    native_setAuthorizedFormats(this.nativeRef, paramArrayList);
  }
  
  public void setCuePointDataProvider(CuePointDataProviderWrapper paramCuePointDataProviderWrapper)
  {
    native_setCuePointDataProvider(this.nativeRef, paramCuePointDataProviderWrapper);
  }
  
  public void setEnabledTracks(ArrayList paramArrayList)
  {
    native_setEnabledTracks(this.nativeRef, paramArrayList);
  }
  
  /**
   * Booleans, and the float in setPlaybackRate, cross as primitives, so they cannot be null,
   * unlike the object arguments.
   */
  public void setHasMediaView(boolean paramBoolean)
  {
    native_setHasMediaView(this.nativeRef, paramBoolean);
  }
  
  public void setHdHdrSupported(boolean paramBoolean)
  {
    native_setHdHdrSupported(this.nativeRef, paramBoolean);
  }
  
  public void setLiveIsEnded()
  {
    native_setLiveIsEnded(this.nativeRef);
  }
  
  public void setMediaCapabilities(MediaCapabilitiesOuterClass$MediaCapabilities paramMediaCapabilities)
  {
    native_setMediaCapabilities(this.nativeRef, paramMediaCapabilities);
  }
  
  public void setOnesieBandwidthProvider(OnesieBandwidthSampleProvider paramOnesieBandwidthSampleProvider)
  {
    native_setOnesieBandwidthProvider(this.nativeRef, paramOnesieBandwidthSampleProvider);
  }
  
  public void setOnesiePlaybackStartPolicy(PlaybackStartPolicyOuterClass$PlaybackStartPolicy paramPlaybackStartPolicy)
  {
    native_setOnesiePlaybackStartPolicy(this.nativeRef, paramPlaybackStartPolicy);
  }
  
  public void setPlaybackRate(float paramFloat)
  {
    native_setPlaybackRate(this.nativeRef, paramFloat);
  }
  
  public void setSelectedAudioFormats(ArrayList paramArrayList)
  {
    native_setSelectedAudioFormats(this.nativeRef, paramArrayList);
  }
  
  public void setSelectedCaptionFormats(ArrayList paramArrayList)
  {
    native_setSelectedCaptionFormats(this.nativeRef, paramArrayList);
  }
  
  public void setSelectedVideoFormats(ArrayList paramArrayList)
  {
    native_setSelectedVideoFormats(this.nativeRef, paramArrayList);
  }
  
  public void transferOnesieDeferredMediaCache(DeferredMediaCache paramDeferredMediaCache)
  {
    native_transferOnesieDeferredMediaCache(this.nativeRef, paramDeferredMediaCache);
  }
  
  public void unregisterSabrDataProvider(SabrDataProviderWrapper paramSabrDataProviderWrapper)
  {
    native_unregisterSabrDataProvider(this.nativeRef, paramSabrDataProviderWrapper);
  }
  
  /**
   * Static and public: it needs only the reference, not the proxy, and it is the only native call
   * that the destroyed flag guards.
   */
  public static native void nativeDestroy(long paramLong);
  
  /**
   * Each private native method mirrors a public one and takes the native reference as its first
   * parameter.
   */
  private native void native_cancelFetches(long paramLong);
  
  private native void native_dispose(long paramLong);
  
  private native void native_onNextRequestPolicy(long paramLong, NextRequestPolicyOuterClass$NextRequestPolicy paramNextRequestPolicy);
  
  private native void native_onOnesieLiveMetadata(long paramLong, SabrLiveProtos$SabrLiveMetadata paramLiveMetadata);
  
  private native void native_onOnesieMediaDone(long paramLong);
  
  private native void native_onOnesieMediaHeader(long paramLong1, TimeRangeOuterClass$TimeRange paramTimeRange, long paramLong2);
  
  private native void native_onOnesieSabrSeek(long paramLong, SabrSeekOuterClass$SabrSeek paramSabrSeek);
  
  private native void native_onPlatypusOnesieDone(long paramLong, QoeError paramQoeError);
  
  private native void native_onRequestIdentifier(long paramLong, RequestIdentifierOuterClass$RequestIdentifier paramRequestIdentifier);
  
  private native void native_onSelectableFormats(long paramLong, SelectableFormatsOuterClass$SelectableFormats paramSelectableFormats);
  
  private native void native_registerSabrDataProvider(long paramLong, SabrDataProviderWrapper paramSabrDataProviderWrapper);
  
  private native void native_reportParseError(long paramLong, String paramString, QoeError paramQoeError);
  
  private native void native_setAdditionalPrefetchDuration(long paramLong, Time paramTime);
  
  private native void native_setAuthorizedFormats(long paramLong, ArrayList paramArrayList);
  
  private native void native_setCuePointDataProvider(long paramLong, CuePointDataProviderWrapper paramCuePointDataProviderWrapper);
  
  private native void native_setEnabledTracks(long paramLong, ArrayList paramArrayList);
  
  private native void native_setHasMediaView(long paramLong, boolean paramBoolean);
  
  private native void native_setHdHdrSupported(long paramLong, boolean paramBoolean);
  
  private native void native_setLiveIsEnded(long paramLong);
  
  private native void native_setMediaCapabilities(long paramLong, MediaCapabilitiesOuterClass$MediaCapabilities paramMediaCapabilities);
  
  private native void native_setOnesieBandwidthProvider(long paramLong, OnesieBandwidthSampleProvider paramOnesieBandwidthSampleProvider);
  
  private native void native_setOnesiePlaybackStartPolicy(long paramLong, PlaybackStartPolicyOuterClass$PlaybackStartPolicy paramPlaybackStartPolicy);
  
  private native void native_setPlaybackRate(long paramLong, float paramFloat);
  
  private native void native_setSelectedAudioFormats(long paramLong, ArrayList paramArrayList);
  
  private native void native_setSelectedCaptionFormats(long paramLong, ArrayList paramArrayList);
  
  private native void native_setSelectedVideoFormats(long paramLong, ArrayList paramArrayList);
  
  private native void native_transferOnesieDeferredMediaCache(long paramLong, DeferredMediaCache paramDeferredMediaCache);
  
  private native void native_unregisterSabrDataProvider(long paramLong, SabrDataProviderWrapper paramSabrDataProviderWrapper);
}
