/*
 * Mutable builder that records eleven switch values plus a 15-bit mask of which required
 * properties have been supplied. Each setter stores its value and ORs in its own bit; build()
 * demands the full mask before handing the stored values to the PlaybackServiceFeatures
 * constructor. Four of the fifteen bits (2, 3, 5 and 14) have no setter, so they are set only by
 * writing initBits directly, as PlaybackServiceFeatures.newBuilder does.
 */
package unnamed;

/**
 * Builder for PlaybackServiceFeatures.
 */
public final class PlaybackServiceFeaturesBuilder {
  private boolean enableAsyncClientPrefetch;
  private boolean enableBeforeQueuedVideoTransitionCallback;
  private boolean enableGetPlayerUnifiedControllerMigration;
  private boolean enableMultipleVideoQueuing;
  private boolean enableSabrPrefetch;
  private boolean enableSequencerV2;
  private boolean propagateWatchNextExceptionsForQueuedVideos;
  private boolean useGetPlayerWhenOnlyPrefetching;
  private boolean useQueueVideosForQueueNextVideoInternally;
  private boolean androidSabrDontCancelFuturePrefetch;
  private boolean emitSequencerNavigationRequestEvents;
  /**
   * Bit i records that property i was supplied. Bits are never cleared, so calling a setter twice
   * keeps the bit and the last value. The full mask 32767 sets bits 0 through 14 and is exactly
   * the largest short value.
   */
  public short initBits;
  /**
   * Starts with no bits set, so a builder created here cannot build until initBits also carries
   * bits 2, 3, 5 and 14.
   */
  public PlaybackServiceFeaturesBuilder() {
  }
  /**
   * Bit 12. Setters return void, so calls cannot be chained.
   */
  public final void setEnableAsyncClientPrefetch(boolean enableAsyncClientPrefetch) {
    this.enableAsyncClientPrefetch = enableAsyncClientPrefetch;
    initBits |= (short) (1 << 12);
  }
  public final void setEnableBeforeQueuedVideoTransitionCallback(boolean enableBeforeQueuedVideoTransitionCallback) {
    this.enableBeforeQueuedVideoTransitionCallback = enableBeforeQueuedVideoTransitionCallback;
    initBits |= (short) (1 << 13);
  }
  public final void setEnableGetPlayerUnifiedControllerMigration(boolean enableGetPlayerUnifiedControllerMigration) {
    this.enableGetPlayerUnifiedControllerMigration = enableGetPlayerUnifiedControllerMigration;
    initBits |= (short) (1 << 11);
  }
  public final void setEnableMultipleVideoQueuing(boolean enableMultipleVideoQueuing) {
    this.enableMultipleVideoQueuing = enableMultipleVideoQueuing;
    initBits |= (short) (1 << 7);
  }

  public final void setEnableSabrPrefetch(boolean enableSabrPrefetch) {
    this.enableSabrPrefetch = enableSabrPrefetch;
    initBits |= (short) (1 << 1);
  }
  public final void setEnableSequencerV2(boolean enableSequencerV2) {
    this.enableSequencerV2 = enableSequencerV2;
    initBits |= (short) (1 << 0);
  }

  public final void setPropagateWatchNextExceptionsForQueuedVideos(boolean propagateWatchNextExceptionsForQueuedVideos) {
    this.propagateWatchNextExceptionsForQueuedVideos = propagateWatchNextExceptionsForQueuedVideos;
    initBits |= (short) (1 << 8);
  }


  public final void setUseGetPlayerWhenOnlyPrefetching(boolean useGetPlayerWhenOnlyPrefetching) {
    this.useGetPlayerWhenOnlyPrefetching = useGetPlayerWhenOnlyPrefetching;
    initBits |= (short) (1 << 6);
  }


  public final void setUseQueueVideosForQueueNextVideoInternally(boolean useQueueVideosForQueueNextVideoInternally) {
    this.useQueueVideosForQueueNextVideoInternally = useQueueVideosForQueueNextVideoInternally;
    initBits |= (short) (1 << 9);
  }

  public final void setEmitSequencerNavigationRequestEvents(boolean emitSequencerNavigationRequestEvents) {
    this.emitSequencerNavigationRequestEvents = emitSequencerNavigationRequestEvents;
    initBits |= (short) (1 << 4);
  }


  public final void setAndroidSabrDontCancelFuturePrefetch(boolean androidSabrDontCancelFuturePrefetch) {
    this.androidSabrDontCancelFuturePrefetch = androidSabrDontCancelFuturePrefetch;
    initBits |= (short) (1 << 10);
  }


  /**
   * Any missing bit makes build throw IllegalStateException naming every absent property in bit
   * order, each preceded by a space. Example: a fresh builder with only setEnableSequencerV2
   * called has initBits 1, so the message lists the other fourteen names, starting with
   * enableSabrPrefetch.
   */
  public final PlaybackServiceFeatures build() {
    if (initBits != 32767) {
      StringBuilder missing = new StringBuilder();
      if ((initBits & (1 << 0)) == 0) {
        missing.append(" enableSequencerV2");
      }
      if ((initBits & (1 << 1)) == 0) {
        missing.append(" enableSabrPrefetch");
      }
      if ((initBits & (1 << 2)) == 0) {
        missing.append(" playbackTransience");
      }
      if ((initBits & (1 << 3)) == 0) {
        missing.append(" keepLastFrame");
      }
      if ((initBits & (1 << 4)) == 0) {
        missing.append(" emitSequencerNavigationRequestEvents");
      }
      if ((initBits & (1 << 5)) == 0) {
        missing.append(" emitSequencerNavigationCsiEvents");
      }
      if ((initBits & (1 << 6)) == 0) {
        missing.append(" useGetPlayerWhenOnlyPrefetching");
      }
      if ((initBits & (1 << 7)) == 0) {
        missing.append(" enableMultipleVideoQueuing");
      }
      if ((initBits & (1 << 8)) == 0) {
        missing.append(" propagateWatchNextExceptionsForQueuedVideos");
      }
      if ((initBits & (1 << 9)) == 0) {
        missing.append(" useQueueVideosForQueueNextVideoInternally");
      }
      if ((initBits & (1 << 10)) == 0) {
        missing.append(" androidSabrDontCancelFuturePrefetch");
      }
      if ((initBits & (1 << 11)) == 0) {
        missing.append(" enableGetPlayerUnifiedControllerMigration");
      }
      if ((initBits & (1 << 12)) == 0) {
        missing.append(" enableAsyncClientPrefetch");
      }
      if ((initBits & (1 << 13)) == 0) {
        missing.append(" enableBeforeQueuedVideoTransitionCallback");
      }
      if ((initBits & (1 << 14)) == 0) {
        missing.append(" enableDynamicSequencerEngineRouting");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The constructor takes only the eleven stored switches, in its own parameter order, which
    // differs from the bit order used above.
    return new PlaybackServiceFeatures(
        this.enableSequencerV2,
        this.enableSabrPrefetch,
        this.emitSequencerNavigationRequestEvents,
        this.useGetPlayerWhenOnlyPrefetching,
        this.enableMultipleVideoQueuing,
        this.propagateWatchNextExceptionsForQueuedVideos,
        this.useQueueVideosForQueueNextVideoInternally,
        this.androidSabrDontCancelFuturePrefetch,
        this.enableGetPlayerUnifiedControllerMigration,
        this.enableAsyncClientPrefetch,
        this.enableBeforeQueuedVideoTransitionCallback);
  }
}
