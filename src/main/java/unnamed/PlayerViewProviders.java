/*
 * Static dependency-injection provider methods, each returning one object looked up, selected or
 * built from its arguments. Many follow a call with getClass(), used purely as a null check so a
 * missing value fails at once with NullPointerException instead of reaching a consumer. Three
 * builders fill a config builder, record each assigned property as a bit in assignedMask, and
 * throw IllegalStateException naming every unset property if the mask is incomplete. Two methods
 * choose a provider from experiment flags and resolve only the chosen one.
 * createInnertubeRequestConfig sizes memory and storage limits from flags and device state.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import com.google.android.libraries.youtube.player.features.storyboard.ScrubbedPreviewView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Set;
import dagger.Lazy;

public final class PlayerViewProviders implements SingletonProvider {
    /**
     * Looks up the view with resource id 2131427406 and casts it to ViewGroup; findContentView and
     * findContentViewAlt fetch the same id as a plain View.
     */
    public static ViewGroup findWatchContainer(MusicActivity musicActivity) {
        ViewGroup viewGroup = (ViewGroup) musicActivity.findViewById(2131427406);
        // findViewById returns null when no view has that id, so this throws NullPointerException
        // at lookup time.
        viewGroup.getClass();
        return viewGroup;
    }

    /**
     * Builds size suppliers from the peer's watch layout and its context; the layout-based
     * supplier fills both the first and third constructor slots.
     */
    public static OverlayControllers createOverlayControllers(MusicActivity musicActivity) {
        WatchWhileLayout watchWhileLayout = musicActivity.peer().watchLayout;
        Context context = watchWhileLayout.getContext();
        LayoutSizeSupplier layoutSizeSupplier = new LayoutSizeSupplier(watchWhileLayout, context);
        PeekSizeSupplier peekSizeSupplier = new PeekSizeSupplier(watchWhileLayout, context);
        ContextSizeSupplier contextSizeSupplier = new ContextSizeSupplier(context);
        return new OverlayControllers(layoutSizeSupplier, contextSizeSupplier, layoutSizeSupplier, peekSizeSupplier);
    }

    /**
     * A MusicActivity gets the flagged provider when boolean flag 1073830461 is on and the default
     * one otherwise; any other activity gets the fallback. Only the chosen Lazy has get() called,
     * so the others are not resolved by this call.
     */
    public static PlaybackEventListener2 providePlaybackEventListener(Activity activity, Lazy defaultProvider, Lazy flaggedProvider, Lazy fallbackProvider, FlagBufferStore experimentFlags) {
        PlaybackEventListener2 playbackEventListener2;
        if (activity instanceof MusicActivity) {
            int flagIdBase = ExperimentFlagIds.BASE_ID;
            if (experimentFlags.getBoolean(1073830461)) {
                playbackEventListener2 = (PlaybackEventListener2) flaggedProvider.get();
            } else {
                playbackEventListener2 = (PlaybackEventListener2) defaultProvider.get();
            }
        } else {
            playbackEventListener2 = (PlaybackEventListener2) fallbackProvider.get();
        }
        playbackEventListener2.getClass();
        return playbackEventListener2;
    }

    public static View findContentView(MusicActivity musicActivity) {
        View findViewById = musicActivity.findViewById(2131427406);
        findViewById.getClass();
        return findViewById;
    }

    /**
     * Returns the view's stateStream field as is, failing fast if it has not been set.
     */
    public static Observable getMiniPlayerStateStream(MiniPlayerView miniPlayerView) {
        Observable chainedFuture = miniPlayerView.stateStream;
        chainedFuture.getClass();
        return chainedFuture;
    }

    /**
     * Exposes the processor as an Observable; as with any BehaviorProcessor, a new subscriber
     * first receives the latest value. getWatchQueueUpdates does the same.
     */
    public static Observable getPlayerQueueUpdates(BehaviorProcessor playQueue) {
        return playQueue.toObservable();
    }

    public static ScrubbedPreviewView inflateScrubbedPreview(Context context) {
        // Inflating with a null parent returns the view unattached and ignores the root's layout
        // parameters; the cast throws ClassCastException if the layout root is not a
        // ScrubbedPreviewView.
        ScrubbedPreviewView scrubbedPreviewView = (ScrubbedPreviewView) LayoutInflater.from(context).inflate(2131624872, (ViewGroup) null);
        scrubbedPreviewView.getClass();
        return scrubbedPreviewView;
    }

    public static View findContentViewAlt(MusicActivity musicActivity) {
        View findViewById = musicActivity.findViewById(2131427406);
        findViewById.getClass();
        return findViewById;
    }

    public static Observable getWatchQueueUpdates(BehaviorProcessor playQueue) {
        return playQueue.toObservable();
    }

    public static MusicActivity requireMusicActivity(Activity activity) {
        // Class.cast throws ClassCastException for any other activity and passes null through,
        // which the next line then rejects.
        MusicActivity musicActivity = MusicActivity.class.cast(activity);
        musicActivity.getClass();
        return musicActivity;
    }

    public static PresenterConfig createPresenterConfig(Context context) {
        context.getClass();
        return new ContextPresenterConfig(context);
    }

    /**
     * Null-checks config, context and dependencies, then forwards them with context first,
     * matching the factory's parameter order.
     */
    public static Presenter createPresenter(PresenterFactory presenterFactory, PresenterConfig presenterConfig, Context context, PlaybackDependencies playbackDependencies) {
        presenterConfig.getClass();
        context.getClass();
        playbackDependencies.getClass();
        return presenterFactory.create(context, presenterConfig, playbackDependencies);
    }

    public static Set getDeviceSet(ScopeProvider scopeProvider) {
        scopeProvider.getClass();
        Set set = scopeProvider.getAll();
        set.getClass();
        return set;
    }

    /**
     * Builds the ads client config in two rounds of assignments, then verifies that all sixteen
     * mask bits and the app version are set before constructing ClientConfig2.
     */
    public static ClientConfig2 buildAdsConfig(Context context) {
        context.getClass();
        String appVersion = DeviceChecks.getAppVersion(context);
        long defaultFreqCap = ClientConfig2.DEFAULT_MIDROLL_ADS_FREQ_CAP_MILLIS;
        ClientConfigBuilder clientConfigBuilder = new ClientConfigBuilder();
        // The app version is checked first, so a null version throws NullPointerException before
        // any builder state matters.
        if (appVersion == null) {
            throw new NullPointerException("Null getAppVersionForAds");
        }
        clientConfigBuilder.appVersionForAds = appVersion;
        clientConfigBuilder.midrollAdsFreqCapMillis = ClientConfig2.DEFAULT_MIDROLL_ADS_FREQ_CAP_MILLIS;
        int assignedMask = clientConfigBuilder.assignedMask | 1;
        clientConfigBuilder.immediateAdExpireTimeMillis = ClientConfig2.DEFAULT_IMMEDIATE_AD_EXPIRE_TIME_MILLIS;
        clientConfigBuilder.adsTimeoutMillis = ClientConfig2.DEFAULT_ADS_TIMEOUT_MILLIS;
        clientConfigBuilder.adWarningMillis = ClientConfig2.DEFAULT_AD_WARNING_MILLIS;
        // Starting from mask m, this gives m | 0x1F, marking the five timing properties, bits 0x1
        // through 0x10, as assigned.
        clientConfigBuilder.assignedMask = (short) ((short) ((short) ((short) ((short) assignedMask | 2) | 4) | 8) | 0x10);
        clientConfigBuilder.setTrackUserPresence(false);
        clientConfigBuilder.setAllowInnertubeCaching(false);
        // Marks bits 0x80 through 0x400, which the error list below names as click-through events,
        // YouTube headers, ads headers and ad blocking.
        clientConfigBuilder.assignedMask = (short) ((short) ((short) ((short) (clientConfigBuilder.assignedMask | 0x80) | 0x100) | 0x200) | 0x400);
        clientConfigBuilder.setBlockOfflineAds(false);
        int maskWithDebugSlotIds = clientConfigBuilder.assignedMask | 0x1000;
        clientConfigBuilder.sendAdsClientMonitoringLogsAsync = true;
        clientConfigBuilder.adsClientMonitoringDelayLogMs = 1000;
        // 0xffff8000 is ORed as an int and narrowed back to short, so only its bit 0x8000
        // survives; that is the sign bit, turning the mask negative. The explicit ORs never set
        // 0x20, 0x40 or 0x800, so the mask reaches -1 only if the three setters, or the builder's
        // starting mask, supply them.
        clientConfigBuilder.assignedMask = (short) ((short) ((short) ((short) maskWithDebugSlotIds | 0x2000) | 0x4000) | 0xffff8000);
        // These setters run after the ones that stored false, so the config carries whatever these
        // second calls store.
        clientConfigBuilder.setTrackUserPresence(true);
        clientConfigBuilder.setBlockOfflineAds(true);
        clientConfigBuilder.setAllowInnertubeCaching(true);
        // -1 means every property bit has been set.
        if (clientConfigBuilder.assignedMask == -1) {
            String str = clientConfigBuilder.appVersionForAds;
            if (str != null) {
                // Only ten values reach the constructor; the other tracked properties exist here
                // only as mask bits.
                return new ClientConfig2(str, clientConfigBuilder.midrollAdsFreqCapMillis, clientConfigBuilder.immediateAdExpireTimeMillis, clientConfigBuilder.adsTimeoutMillis, clientConfigBuilder.adWarningMillis, clientConfigBuilder.trackUserPresence, clientConfigBuilder.allowInnertubeCaching, clientConfigBuilder.blockOfflineAds, clientConfigBuilder.sendAdsClientMonitoringLogsAsync, clientConfigBuilder.adsClientMonitoringDelayLogMs);
            }
        }
        // Each clear bit adds its property name; for example a mask missing only bit 0x20 produces
        // "Missing required properties: trackUserPresence".
        StringBuilder sb = new StringBuilder();
        if (clientConfigBuilder.appVersionForAds == null) {
            sb.append(" getAppVersionForAds");
        }
        if ((clientConfigBuilder.assignedMask & 1) == 0) {
            sb.append(" getMidrollAdsFreqCapMillis");
        }
        if ((clientConfigBuilder.assignedMask & 2) == 0) {
            sb.append(" getImmediateAdExpireTimeMillis");
        }
        if ((clientConfigBuilder.assignedMask & 4) == 0) {
            sb.append(" getAdsTimeoutMillis");
        }
        if ((clientConfigBuilder.assignedMask & 8) == 0) {
            sb.append(" getAdWarningMillis");
        }
        if ((clientConfigBuilder.assignedMask & 0x10) == 0) {
            sb.append(" getMidrollPrefetchMillis");
        }
        if ((clientConfigBuilder.assignedMask & 0x20) == 0) {
            sb.append(" trackUserPresence");
        }
        if ((clientConfigBuilder.assignedMask & 0x40) == 0) {
            sb.append(" shouldAllowInnertubeCaching");
        }
        if ((clientConfigBuilder.assignedMask & 0x80) == 0) {
            sb.append(" shouldEmitAdClickthroughReportedEvent");
        }
        if ((clientConfigBuilder.assignedMask & 0x100) == 0) {
            sb.append(" shouldPreventYoutubeHeaders");
        }
        if ((clientConfigBuilder.assignedMask & 0x200) == 0) {
            sb.append(" shouldPreventAdsHeaders");
        }
        if ((clientConfigBuilder.assignedMask & 0x400) == 0) {
            sb.append(" shouldBlockAds");
        }
        if ((clientConfigBuilder.assignedMask & 0x800) == 0) {
            sb.append(" shouldBlockOfflineAds");
        }
        if ((clientConfigBuilder.assignedMask & 0x1000) == 0) {
            sb.append(" shouldGenerateDebugSlotIds");
        }
        if ((clientConfigBuilder.assignedMask & 0x2000) == 0) {
            sb.append(" shouldGenerateDebugLayoutIds");
        }
        if ((clientConfigBuilder.assignedMask & 0x4000) == 0) {
            sb.append(" shouldSendAdsClientMonitoringLogsAsync");
        }
        if ((clientConfigBuilder.assignedMask & 0x8000) == 0) {
            sb.append(" getAdsClientMonitoringDelayLogMs");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public static ApplicationBootstrap provideApplicationBootstrap(Lazy provider2) {
        // Resolves the lazy binding and rejects a null result before casting it to
        // ApplicationBootstrap.
        provider2.getClass();
        Object instance = provider2.get();
        instance.getClass();
        return (ApplicationBootstrap) instance;
    }

    /**
     * Marks the channel, candidates and subscription-sync bits directly; bit 2 for
     * videoListAutoOfflineEnabled must come from its setter, and the final setter call with true
     * is the one that stands when OfflineConfig is built.
     */
    public static OfflineConfig buildOfflineConfig() {
        OfflineConfigBuilder offlineConfigBuilder = new OfflineConfigBuilder();
        offlineConfigBuilder.assignedMask |= 1;
        offlineConfigBuilder.setVideoListAutoOfflineEnabled(false);
        offlineConfigBuilder.assignedMask |= 0xc;
        offlineConfigBuilder.setVideoListAutoOfflineEnabled(true);
        // 15 means all four bits; for example, starting from 0, if the setter set no bit the mask
        // would be 13 and the error would read "Missing required properties:
        // videoListAutoOfflineEnabled".
        if (offlineConfigBuilder.assignedMask != 15) {
            StringBuilder sb = new StringBuilder();
            if ((offlineConfigBuilder.assignedMask & 1) == 0) {
                sb.append(" channelAutoOfflineEnabled");
            }
            if ((offlineConfigBuilder.assignedMask & 2) == 0) {
                sb.append(" videoListAutoOfflineEnabled");
            }
            if ((offlineConfigBuilder.assignedMask & 4) == 0) {
                sb.append(" offlineCandidatesEnabled");
            }
            if ((offlineConfigBuilder.assignedMask & 8) == 0) {
                sb.append(" offlineSubscriptionsSyncEnabled");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        return new OfflineConfig(offlineConfigBuilder.videoListAutoOfflineEnabled);
    }

    public static ActionLoggerInstance getOfflineController(LatencyActionLoggerFactory latencyActionLoggerFactory) {
        latencyActionLoggerFactory.getClass();
        // Each call asks the factory for a logger with the fixed argument 2; only the factory is
        // null-checked.
        return latencyActionLoggerFactory.createLogger(2);
    }

    public static Schedulable selectSchedulable(FlagBufferStore experimentFlags, Provider4 defaultProvider, Provider4 flaggedProvider) {
        experimentFlags.getClass();
        defaultProvider.getClass();
        flaggedProvider.getClass();
        int flagIdBase = ExperimentFlagIds.BASE_ID;
        // Sums two long flags and takes the flagged provider when the sum is positive: 0 and 3
        // give 3, flagged; 0 and 0 give the default; 5 and -5 cancel to 0, also default.
        Object instance = (experimentFlags.getLong(1074004054) + experimentFlags.getLong(1073938522) > 0L ? flaggedProvider : defaultProvider).get();
        instance.getClass();
        return (Schedulable) instance;
    }

    public static FirebaseAnalytics getFirebaseAnalytics(Context context) {
        context.getClass();
        // getInstance returns the app-wide FirebaseAnalytics singleton for this context.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        instance.getClass();
        return instance;
    }

    /**
     * Fills the offline sync builder with retry strategy 1, 35 retries, a 2000 ms base delay and
     * the shared maximum delay, then checks that all nine mask bits (511) are set.
     */
    public static OfflineSyncConfig buildOfflineSyncConfig() {
        OfflineSyncConfigBuilder offlineSyncConfigBuilder = new OfflineSyncConfigBuilder();
        offlineSyncConfigBuilder.setEnablePlaylistAutoSync(false);
        short assignedMask = offlineSyncConfigBuilder.assignedMask;
        offlineSyncConfigBuilder.transferRetryStrategy = 1;
        offlineSyncConfigBuilder.transferMaxRetries = 35;
        offlineSyncConfigBuilder.transferBaseRetryMilliSecs = 2000L;
        // 0x1e marks bundles, retry strategy, max retries and base delay; bits 0x1 and 0x100 are
        // left to the two boolean setters or the starting mask.
        offlineSyncConfigBuilder.assignedMask = (short) (assignedMask | 0x1e);
        offlineSyncConfigBuilder.transferMaxRetryMilliSecs = TransferRetryDefaults.MAX_RETRY_MILLIS;
        offlineSyncConfigBuilder.assignedMask |= 0x20;
        offlineSyncConfigBuilder.setEnableFallbackToAudioOnlyDownload(false);
        offlineSyncConfigBuilder.assignedMask |= 0xc0;
        offlineSyncConfigBuilder.setEnablePlaylistAutoSync(true);
        offlineSyncConfigBuilder.setEnableFallbackToAudioOnlyDownload(true);
        // For example, a mask missing only bit 0x100 is 255 and throws naming
        // enableFallbackToAudioOnlyDownload; only six of the nine values reach OfflineSyncConfig.
        if (offlineSyncConfigBuilder.assignedMask != 511) {
            StringBuilder sb = new StringBuilder();
            if ((offlineSyncConfigBuilder.assignedMask & 1) == 0) {
                sb.append(" enablePlaylistAutoSync");
            }
            if ((offlineSyncConfigBuilder.assignedMask & 2) == 0) {
                sb.append(" enableYouTubeBundles");
            }
            if ((offlineSyncConfigBuilder.assignedMask & 4) == 0) {
                sb.append(" transferRetryStrategy");
            }
            if ((offlineSyncConfigBuilder.assignedMask & 8) == 0) {
                sb.append(" transferMaxRetries");
            }
            if ((offlineSyncConfigBuilder.assignedMask & 0x10) == 0) {
                sb.append(" transferBaseRetryMilliSecs");
            }
            if ((offlineSyncConfigBuilder.assignedMask & 0x20) == 0) {
                sb.append(" transferMaxRetryMilliSecs");
            }
            if ((offlineSyncConfigBuilder.assignedMask & 0x40) == 0) {
                sb.append(" disableOfflineWhenDatabaseOpenException");
            }
            if ((offlineSyncConfigBuilder.assignedMask & 0x80) == 0) {
                sb.append(" databaseOpenRetries");
            }
            if ((offlineSyncConfigBuilder.assignedMask & 0x100) == 0) {
                sb.append(" enableFallbackToAudioOnlyDownload");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        return new OfflineSyncConfig(offlineSyncConfigBuilder.enablePlaylistAutoSync, offlineSyncConfigBuilder.transferRetryStrategy, offlineSyncConfigBuilder.transferMaxRetries, offlineSyncConfigBuilder.transferBaseRetryMilliSecs, offlineSyncConfigBuilder.transferMaxRetryMilliSecs, offlineSyncConfigBuilder.enableFallbackToAudioOnlyDownload);
    }

    public static InnertubeRequestConfig createInnertubeRequestConfig(Context context, ConfigSource configSource, FlagBufferStore experimentFlags, AndroidUtils androidUtils) {
        context.getClass();
        configSource.getClass();
        experimentFlags.getClass();
        androidUtils.getClass();
        int flagIdBase = ExperimentFlagIds.BASE_ID;
        // Storage limit is 5242880 bytes (5 × 1024 × 1024) when the multiplier flag is 0 or
        // negative, and otherwise the multiplier times that, capped at a tenth of free external
        // storage. Example: multiplier 4 gives 20971520, and with 100000000 free bytes the cap of
        // 10000000 wins.
        int storageMultiplier = experimentFlags.getInt(1073938800);
        int storageLimit = 5242880;
        if (storageMultiplier > 0) {
            // The min is taken in double and cast back to int; the product itself is int
            // arithmetic, so multipliers of 410 or more wrap before the comparison.
            storageLimit = (int) Math.min(storageMultiplier * 5242880, AndroidUtils.getExternalStorageFreeBytes() * 0.1d);
        }
        // Memory limit is 262144 bytes unless scaling is on; then a positive megabyte flag
        // replaces that floor, and a positive fraction flag, read in units of 1/100000, can raise
        // it to that share of the app's memory class.
        boolean memoryScalingEnabled = experimentFlags.getBoolean(1073815392);
        int memoryLimit = 262144;
        if (memoryScalingEnabled) {
            float memoryFraction = experimentFlags.getInt(1074863979);
            if (experimentFlags.getInt(1074405217) > 0) {
                memoryLimit = StreamingUtils.megabytesToBytes(experimentFlags.getInt(1074405217));
            }
            // Example: fraction flag 25000 gives f = 0.25; a 256 MB memory class then yields
            // megabytesToBytes(64), used if larger than the current floor.
            float f = memoryFraction / 100000.0f;
            if (f > 0.0f) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    memoryLimit = Math.max(StreamingUtils.megabytesToBytes((int) (activityManager.getMemoryClass() * f)), memoryLimit);
                }
            }
        }
        ClientType2 clientType = ClientType2.ANDROID_MUSIC;
        // The client type is fixed; the config takes the memory limit before the storage limit.
        return new InnertubeRequestConfig(memoryLimit, storageLimit, clientType, configSource);
    }

    @Override
    public final Object get() {
        // get() always ends in NullPointerException, since throwing null raises one; values come
        // from the static methods instead.
        throw null;
    }
}
