/*
 * Backs a media-session callback with injected collaborators, mostly reached through Provider and
 * Lazy handles, plus mutable fields for the listener, enabled flag, state and client info. Static
 * helpers sort incoming action strings into navigation or playback-control groups and stamp an
 * entitlement-skip flag into request extras. buildConsentBundle reports a consent status and,
 * unless it is granted, attaches a PendingIntent that opens the app's main activity for a consent
 * dialog. The two control methods read shuffle mode and pick one of two player commands each.
 */
package unnamed;

import javax.inject.Provider;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;

public final class MusicMediaSessionCallback2 {
    /**
     * Static, so every instance shares one logger; logWarning tags each entry and pins a fixed log
     * site.
     */
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionCallback");
    public SessionCallbackListener listener;
    public boolean enabled;
    public int state;
    /**
     * Bound to the main looper at construction, so work posted through it runs on the UI thread
     * whichever thread posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts as DEFAULT, so reads before any assignment see that value rather than null.
     */
    public MediaClientInfo sessionState = MediaClientInfo.DEFAULT;
    public final Context context;
    public final MediaButtonRemapper mediaButtonRemapper;
    public final Provider playerControllerProvider;
    public final Provider playbackControllerProvider;
    public final Lazy playerProvider;
    public final Lazy playQueueProvider;
    public final Lazy audioFocusProvider;
    public final Lazy routeProvider;
    public final Lazy mediaItemProvider;
    public final Lazy queueManagerProvider;
    public final Lazy accountProvider;
    public final Lazy entitlementProvider;
    private final Lazy stateProvider;
    public final Lazy playbackHelperProvider;
    public final Lazy backgroundExecutorProvider;
    public final Lazy playbackPolicyProvider;
    public final Lazy schedulerProvider;
    public final Lazy audioManagerProvider;
    public final Lazy audioRouteHelperProvider;
    public final Lazy sessionTrackerProvider;
    public final Lazy eventLoggerProvider;
    public final Lazy flagsSourceProvider;
    public final Lazy fragmentManagerProvider;
    public final Lazy accountStatusProvider;
    public final Lazy playerStateProvider;
    public final Lazy mediaSessionStateProvider;
    public final EventTracker mediaSessionHelper;

    /**
     * Only stores the arguments; no get() call happens here, so no dependency is obtained at
     * construction.
     */
    public MusicMediaSessionCallback2(Context context, MediaButtonRemapper mediaButtonRemapper, Provider playerControllerProviderInput, Provider playbackControllerProvider, Lazy playerProvider, Lazy playQueueProvider, Lazy audioFocusProvider, Lazy youtubeRouteProxyProvider, Lazy mediaItemProvider, Lazy queueManagerProvider, Lazy accountProxyProvider, Lazy entitlementProvider, Lazy stateProvider, Lazy playbackHelperProvider, Lazy backgroundExecutorProvider, Lazy playbackPolicyProvider, Lazy schedulerProvider, Lazy audioManagerProvider, Lazy audioRouteHelperProvider, Lazy sessionTrackerProvider, Lazy eventLoggerProvider, Lazy flagsSourceProvider, Lazy fragmentManagerProvider, Lazy accountStatusProvider, Lazy playerStateProvider, Lazy mediaSessionStateProvider, EventTracker mediaSessionHelper) {
        this.context = context;
        this.mediaButtonRemapper = mediaButtonRemapper;
        this.playerControllerProvider = playerControllerProviderInput;
        this.playbackControllerProvider = playbackControllerProvider;
        this.playerProvider = playerProvider;
        this.playQueueProvider = playQueueProvider;
        this.audioFocusProvider = audioFocusProvider;
        this.routeProvider = youtubeRouteProxyProvider;
        this.mediaItemProvider = mediaItemProvider;
        this.queueManagerProvider = queueManagerProvider;
        this.accountProvider = accountProxyProvider;
        this.entitlementProvider = entitlementProvider;
        this.stateProvider = stateProvider;
        this.playbackHelperProvider = playbackHelperProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.playbackPolicyProvider = playbackPolicyProvider;
        this.schedulerProvider = schedulerProvider;
        this.audioManagerProvider = audioManagerProvider;
        this.audioRouteHelperProvider = audioRouteHelperProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.flagsSourceProvider = flagsSourceProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.accountStatusProvider = accountStatusProvider;
        this.playerStateProvider = playerStateProvider;
        this.mediaSessionStateProvider = mediaSessionStateProvider;
        this.mediaSessionHelper = mediaSessionHelper;
    }

    /**
     * Writes true for every client except the two compared instances, which get false; a null
     * bundle is replaced by a fresh one, otherwise the caller's bundle is changed in place and
     * returned.
     */
    public static Bundle withSkipEntitlementCheck(MediaClientName mediaClientName, Bundle extras) {
        if (extras == null) {
            extras = new Bundle();
        }
        // Example: MediaControllerSampleClient.INSTANCE gets false; a null mediaClientName throws
        // here because equals is called on it.
        extras.putBoolean("skip_entitlement_check", (mediaClientName.equals(BixbyClient.INSTANCE) || mediaClientName.equals(MediaControllerSampleClient.INSTANCE)) ? false : true);
        return extras;
    }

    public final void logWarning(String str, Object... objArr) {
        // Formatting is done first and passed through "%s", so a % inside the formatted text is
        // not read as a specifier again; mismatched arguments throw from String.format.
        String format = String.format(str, objArr);
        ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning().with(LogTags.TAG, "MediaSessionCallback"))
                .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionCallback", "logAtWarning", 430,
                "MusicMediaSessionCallback.java")).log("%s", format);
        PlaybackQueueController queueManager = (PlaybackQueueController) this.queueManagerProvider.get();
    }

    /**
     * Exact, case-sensitive match against callback names and custom action ids; a null string
     * throws NullPointerException because a string switch calls hashCode.
     */
    public static boolean isNavigationAction(String str) {
        switch (str) {
            case "start_radio_action":
            case "onSkipToNext()":
            case "skip_previous_action":
            case "skip_next_action":
            case "onPlayFromMediaId()":
            case "onSkipToPrevious()":
            case "onPlayFromUri()":
            case "onPlayFromSearch()":
            case "onSkipToQueueItem()":
                return true;
            default:
                return false;
        }
    }

    /**
     * Same matching rules as isNavigationAction, here for play, pause, toggle, rating, thumbs,
     * seek, rewind and fast-forward strings; anything unlisted returns false.
     */
    public static boolean isSeekAction(String str) {
        switch (str) {
            case "onRewind()":
            case "thumbs_down_action":
            case "onSetRating()":
            case "onFastForward()":
            case "fast_forward_action":
            case "togglePause":
            case "onSeekTo()":
            case "onPause()":
            case "rewind_action":
            case "onPlay()":
            case "thumbs_up_action":
                return true;
            default:
                return false;
        }
    }

    /**
     * The status is always stored; the consent intent is added only when the value is not exactly
     * "granted", and TextUtils.equals treats a null value as not granted.
     */
    public final Bundle buildConsentBundle(String consentValue, MediaClientInfo clientInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("get_consent_status", consentValue);
        if (!TextUtils.equals(consentValue, "granted")) {
            Intent intent = new Intent();
            // An explicit component makes the intent open that one activity in the named package
            // instead of being resolved by action.
            intent.setComponent(new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.MusicActivity"));
            intent.putExtra("com.google.android.apps.youtube.music.mediabrowser.consent.CONSENT_DIALOG_INTENT_ACTION", true);
            PackageName pkgName = clientInfo.appPackage;
            // referrer carries the raw package name, while referring_app_name carries the label
            // MediaServiceUtil resolves through the package manager.
            intent.putExtra("referrer", pkgName.packageName);
            Context ctx = this.context;
            intent.putExtra("referring_app_name", MediaServiceUtil.getAppName(ctx.getPackageManager(), pkgName));
            intent.putExtra("media_client_name", clientInfo.mediaClientName.name);
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            PendingIntent pi = PendingIntentHelper.getActivity(ctx, 0, intent, 201326592);
            // When no PendingIntent comes back, the bundle holds only the status and the caller
            // gets no way to open the dialog.
            if (pi != null) {
                bundle.putParcelable("CONSENT_INTENT", pi);
            }
        }
        return bundle;
    }

    /**
     * Reads shuffle mode on every call; shuffled means the player fast-forwards, otherwise it
     * skips to the next item.
     */
    public final void updateShuffleControls() {
        boolean shuffled = ((PlaybackModeState) this.stateProvider.get()).isShuffled();
        Lazy playerProvider = this.playerProvider;
        if (shuffled) {
            ((MediaSessionPlayerController) playerProvider.get()).fastForward();
        } else {
            ((MediaSessionPlayerController) playerProvider.get()).skipToNext();
        }
    }

    /**
     * Mirrors updateShuffleControls: shuffled mode rewinds, otherwise the player skips to the
     * previous item.
     */
    public final void updateRepeatControls() {
        boolean shuffled = ((PlaybackModeState) this.stateProvider.get()).isShuffled();
        Lazy playerProvider = this.playerProvider;
        if (shuffled) {
            ((MediaSessionPlayerController) playerProvider.get()).rewind();
        } else {
            ((MediaSessionPlayerController) playerProvider.get()).skipToPrevious();
        }
    }
}
