/*
 * Works out stream selection parameters for a playback request. resolveQuality reads the stored
 * entry from storage. It decides from the live config mode and two expiry windows whether the
 * stored quality level may be used. It then combines that level with the user's quality setting
 * and feature flags into an allowed quality and a capped quality, and adds the viewport size from
 * a() and a stream flag from c(). Between calls it keeps savedQuality and lastTrackId. Callers may
 * set the public size, video id and cached flag fields that a(), b() and c() read.
 */
package unnamed;

import android.text.TextUtils;

import app.landadex.extension.shared.patches.DisableDRCAudioPatch;

import java.util.Optional;

public final class QualityResolver {
   public final PlayerConfig7 settings;
   public final Storage2 storage;
   /**
    * Last cache state computed for a non-null id (0 none, 1 same id, 2 another id); it goes into
    * every later result.
    */
   private int savedQuality;
   public final Clock5 clock;
   /**
    * Id seen on the previous non-null call, so the timestamp task is queued only once per change
    * of id.
    */
   private String lastTrackId;
   /**
    * -1 means unset; a() uses these only when both are positive and the width is at least the
    * height.
    */
   public int preferredHeight = -1;
   public int preferredWidth = -1;
   /**
    * Read by c() only once drcLoaded is true; an empty value then counts as false.
    */
   public volatile Optional cachedDrcFlag;
   public String videoId;
   public volatile boolean drcLoaded;
   public BitmapCallback requestCache = new ErrorLoggingConsumer2(3);

   public QualityResolver(PlayerConfig7 settings, Clock5 clock) {
      this.settings = settings;
      this.storage = settings.storage;
      this.clock = clock;
      this.cachedDrcFlag = Optional.empty();
      this.drcLoaded = false;
   }

   /**
    * Example: 1920 by 1080 is returned as is, while 1080 by 1920 or an unset size falls back to
    * one of four presets chosen by isWide() and isTall().
    */
   public final SizeRange a() {
      if (this.preferredWidth > 0 && this.preferredHeight > 0 && this.preferredWidth >= this.preferredHeight) {
         return new SizeRange(this.preferredWidth, this.preferredHeight);
      } else {
         return this.settings.isWide() ? (this.settings.isTall() ? StreamSelectionParams.RATIO_4_1 : StreamSelectionParams.RATIO_3_1) : (this.settings.isTall() ? StreamSelectionParams.RATIO_4_2 : StreamSelectionParams.RATIO_3_2);
      }
   }

   public final String b() {
      return StringUtil.normalize(this.videoId);
   }

   /**
    * Checks run in order: the patch switch forces false, then a loaded cache answers, and
    * otherwise the config must support and allow the feature before flag 88401 decides whether
    * flag 88402 or flag 1073830223 gives the answer.
    */
   public final boolean c() {
      if (DisableDRCAudioPatch.disableDrcAudio()) {
         return false;
      }

      if (this.drcLoaded) {
         return (Boolean)this.cachedDrcFlag.orElse(false);
      }
      else {
         PlayerConfig7 pc = this.settings;
         if (pc.supportsDrc() && pc.isDrcAllowed()) {
            int flagsBase = FeatureFlags6.baseValue;
            FlagBufferStore args = pc.experimentFlags;
            return args.getBoolean(88401) ? args.getBoolean(88402) : args.getBoolean(1073830223);
         } else {
            return false;
         }
      }
   }

   /**
    * useEventTtl lifts the allowed quality to Integer.MAX_VALUE when no valid stored level exists;
    * a null playlistId forces mode 2 and skips the state updates.
    */
   public final StreamSelectionParams resolveQuality(boolean useEventTtl, MediaRequest request, String playlistId, ExtraParams extraParams) {
      Storage2 db = this.storage;
      StorageEntry mutation = db.getEntry(1);
      // An entry with no id adopts the incoming id, and the entry is written back with its other
      // stored fields unchanged.
      if (TextUtils.equals(mutation.videoId, null) && !TextUtils.equals(playlistId, null)) {
         mutation.videoId = playlistId;
         db.saveEntry(mutation.lmqLevel, mutation.direction, mutation.lastUpdate, playlistId, mutation.codecs);
      }

      boolean isBlank = TextUtils.equals(playlistId, null);
      int livePlayerConfigMode;
      if (isBlank) {
         livePlayerConfigMode = 2;
      } else {
         ConfigMessage liveConfig = request.playbackConfig.liveConfig;
         // A mode of 0 from the live config is treated as 1, so only a null id yields mode 2.
         livePlayerConfigMode = EnumNumberHelpers.mapInt1((liveConfig == null ? ConfigMessage.DEFAULT_INSTANCE : liveConfig).mode);
         if (livePlayerConfigMode == 0) {
            livePlayerConfigMode = 1;
         }
      }

      boolean isSamePlaylist = TextUtils.equals(playlistId, mutation.videoId);
      boolean isVideoDataPresent = mutation.lastUpdate != -1L;
      // 0: no stored data, 1: stored data for this id, 2: stored data for another id
      int cacheState = isVideoDataPresent ? 1 : 0;
      // Codecs stored for a different id are dropped, so the result then carries the empty set.
      if (!isSamePlaylist) {
         mutation.codecs = EmptyCodecs.EMPTY;
      }

      long now = this.clock.getInstant().toEpochMilli();
      // 259200000 ms is 72 hours and 18000000 ms is 5 hours; each default applies when bit 128 of
      // the config field c is clear or the configured value is 0.
      long defaultLiveEventTtl = 259200000L;
      long defaultLiveEventStaleTtl = 18000000L;
      long liveEventTtl;
      if ((request.playbackConfig.c & 128) != 0) {
         liveEventTtl = (request.playbackConfig.liveConfig == null ? ConfigMessage.DEFAULT_INSTANCE : request.playbackConfig.liveConfig).ttlMs;
      } else {
         liveEventTtl = 0L;
      }

      if (liveEventTtl == 0L) {
         liveEventTtl = defaultLiveEventTtl;
      }

      long liveEventStaleTtl;
      if ((request.playbackConfig.c & 128) != 0) {
         liveEventStaleTtl = (request.playbackConfig.liveConfig == null ? ConfigMessage.DEFAULT_INSTANCE : request.playbackConfig.liveConfig).staleMs;
      } else {
         liveEventStaleTtl = 0L;
      }

      if (liveEventStaleTtl == 0L) {
         liveEventStaleTtl = defaultLiveEventStaleTtl;
      }

      StorageEntry expiryEntry = db.getEntry(1);
      // -1 marks a time never recorded. Example: a lastUpdate 80 hours ago gives 288000000 ms,
      // which is above the 72-hour default, so the data counts as expired even if lastCheck is
      // recent.
      boolean isDataExpired = (expiryEntry.lastUpdate != -1L && now - expiryEntry.lastUpdate > liveEventTtl || expiryEntry.lastCheck != -1L && now - expiryEntry.lastCheck > liveEventStaleTtl)
         ? true
         : false;
      int maxQualityForVideo = -1;
      // Mode 3 trusts the stored level for the same id regardless of age. Every other mode trusts
      // it for any id while it is unexpired, and reports state 2 when the id differs.
      switch (livePlayerConfigMode - 1) {
         case 2:
            if (isSamePlaylist) {
               maxQualityForVideo = mutation.lmqLevel;
            } else {
               cacheState = 0;
            }
            break;
         default:
            if (!isDataExpired) {
               maxQualityForVideo = mutation.lmqLevel;
               cacheState = isVideoDataPresent ? (isSamePlaylist ? 1 : 2) : 0;
            } else {
               cacheState = 0;
            }
      }

      // Only a non-null id updates savedQuality, and a timestamp task is queued only when the id
      // differs from the last one.
      if (!isBlank) {
         this.savedQuality = cacheState;
         if (!TextUtils.equals(this.lastTrackId, playlistId)) {
            FutureCallbacks.addCallback(db.context.update(new TimestampTask(now, 3)), new DispatchingCallback(14));
            this.lastTrackId = playlistId;
         }
      }

      CodecSet downloadedCodecs = mutation.codecs;
      VideoQualitySettingType qualitySetSetting = db.getQualitySetting(playlistId);
      PlayerConfig7 cfg = this.settings;
      // The allowed quality is the valid stored level if there is one. Otherwise it is unlimited
      // for useEventTtl, else 720 unless the setting is data saver, else the config default.
      boolean hasStoredQuality = AccountSource.isValidQuality(maxQualityForVideo);
      int allowedQuality = cfg.getDefaultQuality();
      if (hasStoredQuality) {
         allowedQuality = maxQualityForVideo;
      } else if (useEventTtl) {
         allowedQuality = Integer.MAX_VALUE;
      } else if (qualitySetSetting != VideoQualitySettingType.VIDEO_QUALITY_SETTING_DATA_SAVER) {
         allowedQuality = 720;
      }

      // Without a valid stored level, the cap may come from the request's quality height when the
      // flag is on and the request is not live. A height outside the eight listed, or a disabled
      // flag, gives 0.
      if (!AccountSource.isValidQuality(maxQualityForVideo)) {
         if (cfg.featureFlags.isEnabled(124, 45426685L) && !request.isLive()) {
            LiveConfigFlags liveConfigFlags = request.playbackConfig.f;
            int liveCheckInterval = (liveConfigFlags == null ? LiveConfigFlags.defaultInstance : liveConfigFlags).qualityHeight;

            switch (liveCheckInterval) {
               case 144:
                  maxQualityForVideo = 144;
                  break;
               case 240:
                  maxQualityForVideo = 240;
                  break;
               case 360:
                  maxQualityForVideo = 360;
                  break;
               case 480:
                  maxQualityForVideo = 480;
                  break;
               case 720:
                  maxQualityForVideo = 720;
                  break;
               case 1080:
                  maxQualityForVideo = 1080;
                  break;
               case 1440:
                  maxQualityForVideo = 1440;
                  break;
               case 2160:
                  maxQualityForVideo = 2160;
                  break;
               default:
                  maxQualityForVideo = 0;
                  break;
            }
         } else {
            maxQualityForVideo = 0;
         }
      }

      // Example: a stored level of 480 gives min(480, 480) = 480; no stored level with height 1080
      // and allowed 720 gives 720; a cap of 0 gives 0.
      int lmqLevel = Math.min(maxQualityForVideo, allowedQuality);
      SizeRange viewportSize = this.a();
      StorageEntry latestEntry = db.getEntry(1);
      // -1 when the entry has never been updated.
      long timeSinceLastUpdate = latestEntry.lastUpdate == -1L ? -1L : now - latestEntry.lastUpdate;
      boolean isIframeOnlyMode = this.c();
      // Bit 64 is set when c() returns true and bit 256 when the media flag is on; both can be set
      // together.
      int streamFlags = (isIframeOnlyMode ? 64 : 0);
      if (cfg.mediaFlags.isEnabled(409, 45793284L)) {
         streamFlags |= 256;
      }

      return new StreamSelectionParams(
         new SizeRange(allowedQuality, lmqLevel, this.savedQuality, downloadedCodecs),
         viewportSize,
         true,
         this.videoId,
         latestEntry.lmqLevel,
         latestEntry.direction,
         timeSinceLastUpdate,
         Integer.MAX_VALUE,
         streamFlags,
         extraParams
      );
   }
}
