/*
 * Declares read-only accessors for the cast settings: long, list, set, String, boolean, double and
 * int values. The interface holds no state beyond its two list constants and declares no default
 * methods, so a concrete implementation must answer every accessor.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.util.List;

/**
 * Read side of the cast and second-screen settings. CastConfig is the value the program builds from
 * the server settings; the session, discovery and wake-on-LAN code reads it through this type.
 */
public interface CastConfigSource {
    // placeholder: the default list is not shown in the code; ExperimentsFactory seeds its builder with it.
    List DEFAULT_REGIONS = ImmutableList.of();

    // placeholder: the default list is not shown in the code; ExperimentsFactory seeds its builder with it.
    List DEFAULT_SERVER_EVENTS = ImmutableList.of();

    /**
     * The return type is primitive, so this accessor and every other primitive one cannot signal
     * an absent value. The implementation must always supply a number or flag.
     */
    long sessionRecoveryExpirationTimeMs();

    long wolSmartFilteringEffectiveLogDurationHour();

    long wolSmartFilteringEffectiveUsageCount();

    /**
     * Guava's ImmutableList rejects add and remove calls. Any change to these lists means building
     * a new config value.
     */
    ImmutableList blockedDialModels();

    ImmutableList dialScreenIdPollingIntervalsMs();

    ImmutableList expectedDisconnectReasonList();

    ImmutableList receiverPingAndroidCastAllowedReasonList();

    ImmutableList receiverPingAndroidDialAllowedReasonList();

    /**
     * ImmutableSet holds no duplicates and keeps a stable iteration order, which suits membership
     * checks such as testing whether a capability or experiment is present.
     */
    ImmutableSet capabilities();

    ImmutableSet dialDelayedRetryDisconnectReasonList();

    ImmutableSet experiments();

    /**
     * The only String accessor; the interface does not say whether it may return null or an empty
     * string.
     */
    String mdxImpactedSessionsServerEvent();

    /**
     * Each boolean accessor from here on answers one yes-or-no setting and takes no arguments, so
     * its value cannot depend on the caller.
     */
    boolean disableDialStatusCheckOnRecovery();

    boolean disableRelaunchingCastAppForSingleUserSessions();

    boolean disableSaveSessionStarting();

    boolean disableSavedDialScreenId();

    boolean disableWolOnUnknownReceiver();

    boolean disconnectWhenDialAppStatusIsUnknown();

    boolean enableAndroidCastDiscoveryAppVisibilityFix();

    boolean enableAndroidHandoffRequireNoChildIdentityFix();

    boolean enableAndroidNonCastSdkSessionRecoverer();

    boolean enableAutoconnectPrompt();

    boolean enableAutoconnectPromptCounterfactual();

    boolean enableCastAdditionalDataTvsignin();

    boolean enableCastAuthErrorDialog();

    boolean enableCastSessionRecoveryFix();

    boolean enableCastStartTimeFix();

    boolean enableCastToNative();

    boolean enableClearOauthTokenOnAuthError();

    boolean enableConnectionToClassicKabuki();

    boolean enableConnectionTypeFlowableForSessionRecovery();

    boolean enableErrorDialogForMdxConnections();

    boolean enableIdentityMatchingCheckForDial();

    boolean enableLaunchingKabukiAppOnDialForMusic();

    boolean enableMdxContextAccuracyImprovement();

    boolean enableMdxSourceContainerId();

    boolean enableMediaRouteOutputSwitcher();

    boolean enablePassiveSignIn();

    boolean enablePlaylistModes();

    boolean enableReceiverPingAndroidCast();

    boolean enableReceiverPingAndroidDial();

    boolean enableRecoveryForHandoffFlows();

    boolean enableRemoteDeviceContext();

    boolean enableRetryOnCastConnectionFailure();

    boolean enableSeamlessDelegateAccountSignInFix();

    boolean enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect();

    boolean enableSkippableAds();

    boolean enableWifiTriggerDialSearch();

    boolean enableWoL();

    boolean prioritizeMobileSenderPlaybackStateOnConnection();

    boolean saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals();

    /**
     * The only fractional accessor. The interface places no bounds on its range.
     */
    double wolSmartFilteringSuccessRateThreshold();

    /**
     * These int accessors are limited to the int range, while the long accessors that follow allow
     * larger values.
     */
    int connectionFailureMaxRetryAttempt();

    int dialScreenIdPollingTimeoutMs();

    int hangingGetToLoungeTimeoutMs();

    int loungeTokenPollingTimeoutMs();

    int mdxHeartbeatIntervalMinutes();

    int wolCacheEntryDurationMs();

    int wolMagicPacketBroadcastIntervalMs();

    int wolStatusCheckDefaultTimeoutMs();

    int wolStatusCheckIntervalMs();

    long activeMdxUserThresholdDays();

    long dialRefreshDelaySeconds();

    long dialRefreshIntervalSeconds();

    long dialRefreshIntervalSecondsForActiveMdxUser();

    long oauthTokenRefreshIntervalMs();

    long onUserActivityPollingIntervalSeconds();

    long postConnectionReceiverStatusCheckTimeoutMs();

    long requestsPerDialSearch();
}
