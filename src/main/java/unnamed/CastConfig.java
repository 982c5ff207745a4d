/*
 * Holds 84 settings in one immutable value: flags, counts, durations, one rate, one string and
 * several Guava collections, read back through accessors that override CastConfigSource. All
 * values enter through a single positional constructor and land in final fields, so an instance
 * never changes after it is built. equals, hashCode and toString give it value semantics over the
 * same fields. The constructor parameters, the field declarations, the toString value array and
 * the semicolon-separated name list all follow one sequence. Adding or removing a setting means
 * editing all of them together with equals and hashCode.
 */
package unnamed;

import java.util.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * Being final means no subclass can add state that equals would ignore. It also keeps the
 * instanceof test in equals symmetric, since only exact CastConfig instances can pass it.
 */
public final class CastConfig extends AbstractValue implements CastConfigSource {
    /**
     * Constructor argument 1, a raw ImmutableSet whose element type is not fixed here. equals
     * compares it with set semantics, so the order the elements were added in never changes
     * equality.
     */
    private final ImmutableSet capabilities;
    /**
     * Constructor argument 2, another raw set. The constructor stores it unchecked, so it can be
     * null; the Objects helpers in equals and hashCode accept that.
     */
    private final ImmutableSet experiments;
    private final boolean enableSkippableAds;
    private final boolean enablePlaylistModes;
    private final boolean isLivingRoomNotificationsEnabled;
    /**
     * The only String setting, argument 6. It is stored as given, possibly null. equals and
     * hashCode go through Objects.equals and Objects.hashCode, and toString concatenation prints a
     * null as the text null, so none of them throws on it.
     */
    private final String mdxImpactedSessionsServerEvent;
    private final boolean enableErrorDialogForMdxConnections;
    private final boolean enableCastToNative;
    private final boolean mdxSmartRemoteEnableMealbar;
    private final boolean enableRemoteButtonsInCastDialog;
    private final boolean enableSeamlessDelegateAccountSignInFix;
    private final boolean enableWoL;
    /**
     * First of eleven int settings, argument 13. Ints are compared with != in equals and added
     * straight into the hash without a helper. No range is enforced on any of them.
     */
    private final int mdxNotificationsMaxDetectedScreensNum;
    private final boolean prioritizeMobileSenderPlaybackStateOnConnection;
    private final boolean enableRemoteDeviceContext;
    /**
     * Argument 16, an int placed between two booleans. Its unit comes only from its name; no
     * conversion happens anywhere in this class.
     */
    private final int mdxAssistedSignInQuietPeriodDays;
    private final boolean enablePassiveSignIn;
    private final boolean enableRetryOnCastConnectionFailure;
    /**
     * First long setting, argument 19. Longs reach the hash through SharedHelpers.hashLong,
     * because adding a long to the int accumulator would not compile without narrowing.
     */
    private final long oauthTokenRefreshIntervalMs;
    private final boolean enableClearOauthTokenOnAuthError;
    private final boolean enableMediaRouteOutputSwitcher;
    private final boolean disableOutputSwitcherForegroundUmo;
    /**
     * Start of five consecutive int arguments, 23 to 27. They share a type, so a call site that
     * swaps two of them still compiles and silently mixes up retry counts, intervals and timeouts.
     */
    private final int connectionFailureMaxRetryAttempt;
    private final int mdxHeartbeatIntervalMinutes;
    private final int loungeTokenPollingTimeoutMs;
    private final int hangingGetToLoungeTimeoutMs;
    private final int dialScreenIdPollingTimeoutMs;
    /**
     * Argument 28, an ordered list between int arguments 27 and 29. Because it is a list, equals
     * treats the same values in a different order as a different configuration.
     */
    private final ImmutableList dialScreenIdPollingIntervalsMs;
    /**
     * Start of four consecutive int arguments, 29 to 32. A swap among them compiles, so check
     * positions when editing a call site.
     */
    private final int wolMagicPacketBroadcastIntervalMs;
    private final int wolStatusCheckIntervalMs;
    private final int wolStatusCheckDefaultTimeoutMs;
    private final int wolCacheEntryDurationMs;
    private final boolean disableSavedDialScreenId;
    private final boolean enableAutoconnectPrompt;
    private final boolean enableAutoconnectPromptCounterfactual;
    /**
     * Argument 36, an ImmutableList whose elements are compared in order. Equal contents in a
     * different order make two configurations unequal.
     */
    private final ImmutableList blockedDialModels;
    private final boolean enableCastSettingsPrompt;
    /**
     * Arguments 38 and 39 are adjacent longs, and argument 40 is a double, so a misplaced number
     * can land in the wrong slot without a compile error.
     */
    private final long wolSmartFilteringEffectiveLogDurationHour;
    private final long wolSmartFilteringEffectiveUsageCount;
    /**
     * The only floating-point setting. equals checks it with Double.compare rather than ==, so two
     * NaN values count as equal while 0.0 and -0.0 do not.
     */
    private final double wolSmartFilteringSuccessRateThreshold;
    private final boolean disableSaveSessionStarting;
    /**
     * Argument 42, an order-sensitive list. It is stored unchecked and may be null.
     */
    private final ImmutableList expectedDisconnectReasonList;
    private final boolean disableRelaunchingCastAppForSingleUserSessions;
    private final long sessionRecoveryExpirationTimeMs;
    private final boolean disableWolOnUnknownReceiver;
    private final boolean enableCastAuthErrorDialog;
    private final boolean enableCastSessionRecoveryFix;
    private final long postConnectionReceiverStatusCheckTimeoutMs;
    private final boolean enableReceiverPingAndroidDial;
    /**
     * Argument 50. It follows its boolean companion at 49, and the same pattern repeats at 51 and
     * 52 for the next pair.
     */
    private final ImmutableList receiverPingAndroidDialAllowedReasonList;
    private final boolean enableReceiverPingAndroidCast;
    /**
     * Argument 52, a list like the one at 50. The two have the same raw type, so exchanging them
     * at a call site compiles.
     */
    private final ImmutableList receiverPingAndroidCastAllowedReasonList;
    private final boolean disableDialStatusCheckOnRecovery;
    /**
     * Declared as an ImmutableSet despite the List name. Order and duplicates are ignored both by
     * equals and by the set's own hash.
     */
    private final ImmutableSet dialDelayedRetryDisconnectReasonList;
    private final boolean disconnectWhenDialAppStatusIsUnknown;
    private final boolean enableIdentityMatchingCheckForDial;
    private final boolean saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals;
    private final boolean enableDisconnectStrategyNonAtvChromecastsStopReceiver;
    private final boolean enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect;
    private final boolean enableMdxSourceContainerId;
    private final boolean enableLaunchingKabukiAppOnDialForMusic;
    private final boolean enableConnectionToClassicKabuki;
    private final boolean enableMdxContextAccuracyImprovement;
    private final boolean removeCancelButtonFromSuggestedCastDevice;
    private final boolean enableContinueWatchingOnTvNotifications;
    /**
     * Arguments 66 to 68 are three longs in a row. As with the int runs, swapping them compiles,
     * so only position ties a value to its meaning.
     */
    private final long dialRefreshIntervalSeconds;
    private final long dialRefreshDelaySeconds;
    private final long requestsPerDialSearch;
    private final boolean enableWifiTriggerDialSearch;
    /**
     * Arguments 70 and 71 are adjacent longs. This one sits directly before the refresh interval
     * that shares its type.
     */
    private final long activeMdxUserThresholdDays;
    private final long dialRefreshIntervalSecondsForActiveMdxUser;
    private final boolean enableCastStartTimeFix;
    private final boolean enableAndroidNonCastSdkSessionRecoverer;
    private final boolean enableContinueWatchingOnTvFix;
    private final boolean enableAndroidCastDiscoveryAppVisibilityFix;
    private final boolean enableConnectionTypeFlowableForSessionRecovery;
    private final boolean disablePlayQueueDialog;
    private final boolean enableRecoveryForHandoffFlows;
    private final boolean enableAndroidHandoffRequireNoChildIdentityFix;
    /**
     * Argument 80, a long between a boolean at 79 and a boolean at 81.
     */
    private final long onUserActivityPollingIntervalSeconds;
    private final boolean enableAndroidPassiveSignInFrequencyFix;
    /**
     * Arguments 82 and 83 are consecutive longs with parallel names. A call site that exchanges
     * them compiles and still yields a valid instance.
     */
    private final long passiveSignInQuietPeriodSeconds;
    private final long passiveSignInDismissedQuietPeriodSeconds;
    private final boolean enableCastAdditionalDataTvsignin;

    /**
     * Takes all 84 settings positionally, in the same order as the field declarations. There is no
     * validation, no copying and no null check; the caller alone is responsible for argument order
     * and for passing sensible values.
     */
    public CastConfig(
            ImmutableSet capabilities,
            ImmutableSet experiments,
            boolean enableSkippableAds,
            boolean enablePlaylistModes,
            boolean isLivingRoomNotificationsEnabled,
            String mdxImpactedSessionsServerEvent,
            boolean enableErrorDialogForMdxConnections,
            boolean enableCastToNative,
            boolean mdxSmartRemoteEnableMealbar,
            boolean enableRemoteButtonsInCastDialog,
            boolean enableSeamlessDelegateAccountSignInFix,
            boolean enableWoL,
            int mdxNotificationsMaxDetectedScreensNum,
            boolean prioritizeMobileSenderPlaybackStateOnConnection,
            boolean enableRemoteDeviceContext,
            int mdxAssistedSignInQuietPeriodDays,
            boolean enablePassiveSignIn,
            boolean enableRetryOnCastConnectionFailure,
            long oauthTokenRefreshIntervalMs,
            boolean enableClearOauthTokenOnAuthError,
            boolean enableMediaRouteOutputSwitcher,
            boolean disableOutputSwitcherForegroundUmo,
            int connectionFailureMaxRetryAttempt,
            int mdxHeartbeatIntervalMinutes,
            int loungeTokenPollingTimeoutMs,
            int hangingGetToLoungeTimeoutMs,
            int dialScreenIdPollingTimeoutMs,
            ImmutableList dialScreenIdPollingIntervalsMs,
            int wolMagicPacketBroadcastIntervalMs,
            int wolStatusCheckIntervalMs,
            int wolStatusCheckDefaultTimeoutMs,
            int wolCacheEntryDurationMs,
            boolean disableSavedDialScreenId,
            boolean enableAutoconnectPrompt,
            boolean enableAutoconnectPromptCounterfactual,
            ImmutableList blockedDialModels,
            boolean enableCastSettingsPrompt,
            long wolSmartFilteringEffectiveLogDurationHour,
            long wolSmartFilteringEffectiveUsageCount,
            double wolSmartFilteringSuccessRateThreshold,
            boolean disableSaveSessionStarting,
            ImmutableList expectedDisconnectReasonList,
            boolean disableRelaunchingCastAppForSingleUserSessions,
            long sessionRecoveryExpirationTimeMs,
            boolean disableWolOnUnknownReceiver,
            boolean enableCastAuthErrorDialog,
            boolean enableCastSessionRecoveryFix,
            long postConnectionReceiverStatusCheckTimeoutMs,
            boolean enableReceiverPingAndroidDial,
            ImmutableList receiverPingAndroidDialAllowedReasonList,
            boolean enableReceiverPingAndroidCast,
            ImmutableList receiverPingAndroidCastAllowedReasonList,
            boolean disableDialStatusCheckOnRecovery,
            ImmutableSet dialDelayedRetryDisconnectReasonList,
            boolean disconnectWhenDialAppStatusIsUnknown,
            boolean enableIdentityMatchingCheckForDial,
            boolean saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals,
            boolean enableDisconnectStrategyNonAtvChromecastsStopReceiver,
            boolean enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect,
            boolean enableMdxSourceContainerId,
            boolean enableLaunchingKabukiAppOnDialForMusic,
            boolean enableConnectionToClassicKabuki,
            boolean enableMdxContextAccuracyImprovement,
            boolean removeCancelButtonFromSuggestedCastDevice,
            boolean enableContinueWatchingOnTvNotifications,
            long dialRefreshIntervalSeconds,
            long dialRefreshDelaySeconds,
            long requestsPerDialSearch,
            boolean enableWifiTriggerDialSearch,
            long activeMdxUserThresholdDays,
            long dialRefreshIntervalSecondsForActiveMdxUser,
            boolean enableCastStartTimeFix,
            boolean enableAndroidNonCastSdkSessionRecoverer,
            boolean enableContinueWatchingOnTvFix,
            boolean enableAndroidCastDiscoveryAppVisibilityFix,
            boolean enableConnectionTypeFlowableForSessionRecovery,
            boolean disablePlayQueueDialog,
            boolean enableRecoveryForHandoffFlows,
            boolean enableAndroidHandoffRequireNoChildIdentityFix,
            long onUserActivityPollingIntervalSeconds,
            boolean enableAndroidPassiveSignInFrequencyFix,
            long passiveSignInQuietPeriodSeconds,
            long passiveSignInDismissedQuietPeriodSeconds,
            boolean enableCastAdditionalDataTvsignin
    ) {
        // The assignments mirror the parameter list one for one. Every field is final, so this
        // block is the only place any of them is written.
        this.capabilities = capabilities;
        this.experiments = experiments;
        this.enableSkippableAds = enableSkippableAds;
        this.enablePlaylistModes = enablePlaylistModes;
        this.isLivingRoomNotificationsEnabled = isLivingRoomNotificationsEnabled;
        this.mdxImpactedSessionsServerEvent = mdxImpactedSessionsServerEvent;
        this.enableErrorDialogForMdxConnections = enableErrorDialogForMdxConnections;
        this.enableCastToNative = enableCastToNative;
        this.mdxSmartRemoteEnableMealbar = mdxSmartRemoteEnableMealbar;
        this.enableRemoteButtonsInCastDialog = enableRemoteButtonsInCastDialog;
        this.enableSeamlessDelegateAccountSignInFix = enableSeamlessDelegateAccountSignInFix;
        this.enableWoL = enableWoL;
        this.mdxNotificationsMaxDetectedScreensNum = mdxNotificationsMaxDetectedScreensNum;
        this.prioritizeMobileSenderPlaybackStateOnConnection = prioritizeMobileSenderPlaybackStateOnConnection;
        this.enableRemoteDeviceContext = enableRemoteDeviceContext;
        this.mdxAssistedSignInQuietPeriodDays = mdxAssistedSignInQuietPeriodDays;
        this.enablePassiveSignIn = enablePassiveSignIn;
        this.enableRetryOnCastConnectionFailure = enableRetryOnCastConnectionFailure;
        this.oauthTokenRefreshIntervalMs = oauthTokenRefreshIntervalMs;
        this.enableClearOauthTokenOnAuthError = enableClearOauthTokenOnAuthError;
        this.enableMediaRouteOutputSwitcher = enableMediaRouteOutputSwitcher;
        this.disableOutputSwitcherForegroundUmo = disableOutputSwitcherForegroundUmo;
        this.connectionFailureMaxRetryAttempt = connectionFailureMaxRetryAttempt;
        this.mdxHeartbeatIntervalMinutes = mdxHeartbeatIntervalMinutes;
        this.loungeTokenPollingTimeoutMs = loungeTokenPollingTimeoutMs;
        this.hangingGetToLoungeTimeoutMs = hangingGetToLoungeTimeoutMs;
        this.dialScreenIdPollingTimeoutMs = dialScreenIdPollingTimeoutMs;
        this.dialScreenIdPollingIntervalsMs = dialScreenIdPollingIntervalsMs;
        this.wolMagicPacketBroadcastIntervalMs = wolMagicPacketBroadcastIntervalMs;
        this.wolStatusCheckIntervalMs = wolStatusCheckIntervalMs;
        this.wolStatusCheckDefaultTimeoutMs = wolStatusCheckDefaultTimeoutMs;
        this.wolCacheEntryDurationMs = wolCacheEntryDurationMs;
        this.disableSavedDialScreenId = disableSavedDialScreenId;
        this.enableAutoconnectPrompt = enableAutoconnectPrompt;
        this.enableAutoconnectPromptCounterfactual = enableAutoconnectPromptCounterfactual;
        this.blockedDialModels = blockedDialModels;
        this.enableCastSettingsPrompt = enableCastSettingsPrompt;
        this.wolSmartFilteringEffectiveLogDurationHour = wolSmartFilteringEffectiveLogDurationHour;
        this.wolSmartFilteringEffectiveUsageCount = wolSmartFilteringEffectiveUsageCount;
        this.wolSmartFilteringSuccessRateThreshold = wolSmartFilteringSuccessRateThreshold;
        this.disableSaveSessionStarting = disableSaveSessionStarting;
        this.expectedDisconnectReasonList = expectedDisconnectReasonList;
        this.disableRelaunchingCastAppForSingleUserSessions = disableRelaunchingCastAppForSingleUserSessions;
        this.sessionRecoveryExpirationTimeMs = sessionRecoveryExpirationTimeMs;
        this.disableWolOnUnknownReceiver = disableWolOnUnknownReceiver;
        this.enableCastAuthErrorDialog = enableCastAuthErrorDialog;
        this.enableCastSessionRecoveryFix = enableCastSessionRecoveryFix;
        this.postConnectionReceiverStatusCheckTimeoutMs = postConnectionReceiverStatusCheckTimeoutMs;
        this.enableReceiverPingAndroidDial = enableReceiverPingAndroidDial;
        this.receiverPingAndroidDialAllowedReasonList = receiverPingAndroidDialAllowedReasonList;
        this.enableReceiverPingAndroidCast = enableReceiverPingAndroidCast;
        this.receiverPingAndroidCastAllowedReasonList = receiverPingAndroidCastAllowedReasonList;
        this.disableDialStatusCheckOnRecovery = disableDialStatusCheckOnRecovery;
        this.dialDelayedRetryDisconnectReasonList = dialDelayedRetryDisconnectReasonList;
        this.disconnectWhenDialAppStatusIsUnknown = disconnectWhenDialAppStatusIsUnknown;
        this.enableIdentityMatchingCheckForDial = enableIdentityMatchingCheckForDial;
        this.saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals = saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals;
        this.enableDisconnectStrategyNonAtvChromecastsStopReceiver = enableDisconnectStrategyNonAtvChromecastsStopReceiver;
        this.enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect = enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect;
        this.enableMdxSourceContainerId = enableMdxSourceContainerId;
        this.enableLaunchingKabukiAppOnDialForMusic = enableLaunchingKabukiAppOnDialForMusic;
        this.enableConnectionToClassicKabuki = enableConnectionToClassicKabuki;
        this.enableMdxContextAccuracyImprovement = enableMdxContextAccuracyImprovement;
        this.removeCancelButtonFromSuggestedCastDevice = removeCancelButtonFromSuggestedCastDevice;
        this.enableContinueWatchingOnTvNotifications = enableContinueWatchingOnTvNotifications;
        this.dialRefreshIntervalSeconds = dialRefreshIntervalSeconds;
        this.dialRefreshDelaySeconds = dialRefreshDelaySeconds;
        this.requestsPerDialSearch = requestsPerDialSearch;
        this.enableWifiTriggerDialSearch = enableWifiTriggerDialSearch;
        this.activeMdxUserThresholdDays = activeMdxUserThresholdDays;
        this.dialRefreshIntervalSecondsForActiveMdxUser = dialRefreshIntervalSecondsForActiveMdxUser;
        this.enableCastStartTimeFix = enableCastStartTimeFix;
        this.enableAndroidNonCastSdkSessionRecoverer = enableAndroidNonCastSdkSessionRecoverer;
        this.enableContinueWatchingOnTvFix = enableContinueWatchingOnTvFix;
        this.enableAndroidCastDiscoveryAppVisibilityFix = enableAndroidCastDiscoveryAppVisibilityFix;
        this.enableConnectionTypeFlowableForSessionRecovery = enableConnectionTypeFlowableForSessionRecovery;
        this.disablePlayQueueDialog = disablePlayQueueDialog;
        this.enableRecoveryForHandoffFlows = enableRecoveryForHandoffFlows;
        this.enableAndroidHandoffRequireNoChildIdentityFix = enableAndroidHandoffRequireNoChildIdentityFix;
        this.onUserActivityPollingIntervalSeconds = onUserActivityPollingIntervalSeconds;
        this.enableAndroidPassiveSignInFrequencyFix = enableAndroidPassiveSignInFrequencyFix;
        this.passiveSignInQuietPeriodSeconds = passiveSignInQuietPeriodSeconds;
        this.passiveSignInDismissedQuietPeriodSeconds = passiveSignInDismissedQuietPeriodSeconds;
        this.enableCastAdditionalDataTvsignin = enableCastAdditionalDataTvsignin;
    }

    /**
     * The accessors below override CastConfigSource and do not follow field order. Each returns
     * its stored value with no defaulting, so a null passed to the constructor comes back as null.
     * This one returns argument 44.
     */
    @Override
    public final long sessionRecoveryExpirationTimeMs() {
        return this.sessionRecoveryExpirationTimeMs;
    }

    /**
     * Returns argument 38, the long just before the usage count at 39.
     */
    @Override
    public final long wolSmartFilteringEffectiveLogDurationHour() {
        return this.wolSmartFilteringEffectiveLogDurationHour;
    }

    /**
     * Returns argument 39. It sits directly before the double threshold returned further down.
     */
    @Override
    public final long wolSmartFilteringEffectiveUsageCount() {
        return this.wolSmartFilteringEffectiveUsageCount;
    }

    /**
     * Hands out the stored immutable list itself rather than a copy. A Guava ImmutableList cannot
     * be modified through this reference, so callers cannot alter the configuration.
     */
    @Override
    public final ImmutableList blockedDialModels() {
        return this.blockedDialModels;
    }

    /**
     * Returned exactly as stored, with element order kept. Element values are not checked at
     * construction, so empty or negative entries would come through.
     */
    @Override
    public final ImmutableList dialScreenIdPollingIntervalsMs() {
        return this.dialScreenIdPollingIntervalsMs;
    }

    /**
     * Returns argument 42, an order-sensitive list that is shared rather than copied.
     */
    @Override
    public final ImmutableList expectedDisconnectReasonList() {
        return this.expectedDisconnectReasonList;
    }

    /**
     * Returns argument 52, the list that follows the boolean at 51.
     */
    @Override
    public final ImmutableList receiverPingAndroidCastAllowedReasonList() {
        return this.receiverPingAndroidCastAllowedReasonList;
    }

    /**
     * Returns argument 50, the list that follows the boolean at 49.
     */
    @Override
    public final ImmutableList receiverPingAndroidDialAllowedReasonList() {
        return this.receiverPingAndroidDialAllowedReasonList;
    }

    /**
     * Iteration follows the order in which the ImmutableSet was built, even though equals ignores
     * that order.
     */
    @Override
    public final ImmutableSet capabilities() {
        return this.capabilities;
    }

    /**
     * Returns a set despite the List suffix, so callers see no duplicate entries and cannot rely
     * on the name's implied list behaviour.
     */
    @Override
    public final ImmutableSet dialDelayedRetryDisconnectReasonList() {
        return this.dialDelayedRetryDisconnectReasonList;
    }

    /**
     * Returns argument 2 as the same shared instance that equals and hashCode read.
     */
    @Override
    public final ImmutableSet experiments() {
        return this.experiments;
    }

    /**
     * May return null if null was passed as argument 6; nothing here substitutes a default.
     */
    @Override
    public final String mdxImpactedSessionsServerEvent() {
        return this.mdxImpactedSessionsServerEvent;
    }

    /**
     * Returns argument 53, which sits between the two collection arguments at 52 and 54.
     */
    @Override
    public final boolean disableDialStatusCheckOnRecovery() {
        return this.disableDialStatusCheckOnRecovery;
    }

    /**
     * Returns argument 43, a boolean placed between the list at 42 and the long at 44.
     */
    @Override
    public final boolean disableRelaunchingCastAppForSingleUserSessions() {
        return this.disableRelaunchingCastAppForSingleUserSessions;
    }

    /**
     * Returns argument 41, placed directly after the double at 40.
     */
    @Override
    public final boolean disableSaveSessionStarting() {
        return this.disableSaveSessionStarting;
    }

    /**
     * Returns argument 33, the first boolean after the run of four ints.
     */
    @Override
    public final boolean disableSavedDialScreenId() {
        return this.disableSavedDialScreenId;
    }

    /**
     * Returns argument 45, a boolean placed directly after the long at 44.
     */
    @Override
    public final boolean disableWolOnUnknownReceiver() {
        return this.disableWolOnUnknownReceiver;
    }

    /**
     * Returns argument 55, placed directly after the set at 54.
     */
    @Override
    public final boolean disconnectWhenDialAppStatusIsUnknown() {
        return this.disconnectWhenDialAppStatusIsUnknown;
    }

    /**
     * Returns argument 75, one of eight consecutive booleans from 72 to 79.
     */
    @Override
    public final boolean enableAndroidCastDiscoveryAppVisibilityFix() {
        return this.enableAndroidCastDiscoveryAppVisibilityFix;
    }

    @Override
    public final boolean enableAndroidHandoffRequireNoChildIdentityFix() {
        return this.enableAndroidHandoffRequireNoChildIdentityFix;
    }

    @Override
    public final boolean enableAndroidNonCastSdkSessionRecoverer() {
        return this.enableAndroidNonCastSdkSessionRecoverer;
    }

    /**
     * Returns argument 34. It sits beside the related flag at 35, so swapping the two adjacent
     * booleans at a call site is not caught by the compiler.
     */
    @Override
    public final boolean enableAutoconnectPrompt() {
        return this.enableAutoconnectPrompt;
    }

    /**
     * Returns argument 35, the second of that adjacent pair.
     */
    @Override
    public final boolean enableAutoconnectPromptCounterfactual() {
        return this.enableAutoconnectPromptCounterfactual;
    }

    @Override
    public final boolean enableCastAdditionalDataTvsignin() {
        return this.enableCastAdditionalDataTvsignin;
    }

    @Override
    public final boolean enableCastAuthErrorDialog() {
        return this.enableCastAuthErrorDialog;
    }

    /**
     * Returns argument 47, the last of three consecutive booleans from 45 to 47.
     */
    @Override
    public final boolean enableCastSessionRecoveryFix() {
        return this.enableCastSessionRecoveryFix;
    }

    @Override
    public final boolean enableCastStartTimeFix() {
        return this.enableCastStartTimeFix;
    }

    @Override
    public final boolean enableCastToNative() {
        return this.enableCastToNative;
    }

    @Override
    public final boolean enableClearOauthTokenOnAuthError() {
        return this.enableClearOauthTokenOnAuthError;
    }

    @Override
    public final boolean enableConnectionToClassicKabuki() {
        return this.enableConnectionToClassicKabuki;
    }

    @Override
    public final boolean enableConnectionTypeFlowableForSessionRecovery() {
        return this.enableConnectionTypeFlowableForSessionRecovery;
    }

    @Override
    public final boolean enableErrorDialogForMdxConnections() {
        return this.enableErrorDialogForMdxConnections;
    }

    @Override
    public final boolean enableIdentityMatchingCheckForDial() {
        return this.enableIdentityMatchingCheckForDial;
    }

    @Override
    public final boolean enableLaunchingKabukiAppOnDialForMusic() {
        return this.enableLaunchingKabukiAppOnDialForMusic;
    }

    @Override
    public final boolean enableMdxContextAccuracyImprovement() {
        return this.enableMdxContextAccuracyImprovement;
    }

    @Override
    public final boolean enableMdxSourceContainerId() {
        return this.enableMdxSourceContainerId;
    }

    @Override
    public final boolean enableMediaRouteOutputSwitcher() {
        return this.enableMediaRouteOutputSwitcher;
    }

    @Override
    public final boolean enablePassiveSignIn() {
        return this.enablePassiveSignIn;
    }

    @Override
    public final boolean enablePlaylistModes() {
        return this.enablePlaylistModes;
    }

    /**
     * Returns argument 51, the flag stored next to the reason list at 52.
     */
    @Override
    public final boolean enableReceiverPingAndroidCast() {
        return this.enableReceiverPingAndroidCast;
    }

    /**
     * Returns argument 49, the flag stored next to the reason list at 50.
     */
    @Override
    public final boolean enableReceiverPingAndroidDial() {
        return this.enableReceiverPingAndroidDial;
    }

    @Override
    public final boolean enableRecoveryForHandoffFlows() {
        return this.enableRecoveryForHandoffFlows;
    }

    @Override
    public final boolean enableRemoteDeviceContext() {
        return this.enableRemoteDeviceContext;
    }

    @Override
    public final boolean enableRetryOnCastConnectionFailure() {
        return this.enableRetryOnCastConnectionFailure;
    }

    @Override
    public final boolean enableSeamlessDelegateAccountSignInFix() {
        return this.enableSeamlessDelegateAccountSignInFix;
    }

    @Override
    public final boolean enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect() {
        return this.enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect;
    }

    @Override
    public final boolean enableSkippableAds() {
        return this.enableSkippableAds;
    }

    @Override
    public final boolean enableWifiTriggerDialSearch() {
        return this.enableWifiTriggerDialSearch;
    }

    /**
     * Returns argument 12, one of the booleans before the first int setting.
     */
    @Override
    public final boolean enableWoL() {
        return this.enableWoL;
    }

    @Override
    public final boolean prioritizeMobileSenderPlaybackStateOnConnection() {
        return this.prioritizeMobileSenderPlaybackStateOnConnection;
    }

    /**
     * Returns argument 57, in the run of eleven consecutive booleans from 55 to 65.
     */
    @Override
    public final boolean saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals() {
        return this.saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals;
    }

    /**
     * Compares fields by type group: 50 booleans, then 11 ints, then 13 longs, then the double,
     * then 9 object fields. The primitive checks run first, so most mismatches are found before
     * any collection is walked. Any check that fails returns false at once.
     */
    @Override
    public final boolean equals(Object obj) {
        // z starts true and only the last comparison can clear it. Once every earlier check has
        // passed, that final set comparison decides the result.
        boolean z = true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(obj instanceof CastConfig)) {
            return false;
        }
        CastConfig other = (CastConfig) obj;
        // Boolean block. Each check returns on the first difference, so the order affects speed
        // only, not the result.
        if (this.enableSkippableAds != other.enableSkippableAds) {
            return false;
        }
        if (this.enablePlaylistModes != other.enablePlaylistModes) {
            return false;
        }
        if (this.isLivingRoomNotificationsEnabled != other.isLivingRoomNotificationsEnabled) {
            return false;
        }
        if (this.enableErrorDialogForMdxConnections != other.enableErrorDialogForMdxConnections) {
            return false;
        }
        if (this.enableCastToNative != other.enableCastToNative) {
            return false;
        }
        if (this.mdxSmartRemoteEnableMealbar != other.mdxSmartRemoteEnableMealbar) {
            return false;
        }
        if (this.enableRemoteButtonsInCastDialog != other.enableRemoteButtonsInCastDialog) {
            return false;
        }
        if (this.enableSeamlessDelegateAccountSignInFix != other.enableSeamlessDelegateAccountSignInFix) {
            return false;
        }
        if (this.enableWoL != other.enableWoL) {
            return false;
        }
        if (this.prioritizeMobileSenderPlaybackStateOnConnection != other.prioritizeMobileSenderPlaybackStateOnConnection) {
            return false;
        }
        if (this.enableRemoteDeviceContext != other.enableRemoteDeviceContext) {
            return false;
        }
        if (this.enablePassiveSignIn != other.enablePassiveSignIn) {
            return false;
        }
        if (this.enableRetryOnCastConnectionFailure != other.enableRetryOnCastConnectionFailure) {
            return false;
        }
        if (this.enableClearOauthTokenOnAuthError != other.enableClearOauthTokenOnAuthError) {
            return false;
        }
        if (this.enableMediaRouteOutputSwitcher != other.enableMediaRouteOutputSwitcher) {
            return false;
        }
        if (this.disableOutputSwitcherForegroundUmo != other.disableOutputSwitcherForegroundUmo) {
            return false;
        }
        if (this.disableSavedDialScreenId != other.disableSavedDialScreenId) {
            return false;
        }
        if (this.enableAutoconnectPrompt != other.enableAutoconnectPrompt) {
            return false;
        }
        if (this.enableAutoconnectPromptCounterfactual != other.enableAutoconnectPromptCounterfactual) {
            return false;
        }
        if (this.enableCastSettingsPrompt != other.enableCastSettingsPrompt) {
            return false;
        }
        if (this.disableSaveSessionStarting != other.disableSaveSessionStarting) {
            return false;
        }
        if (this.disableRelaunchingCastAppForSingleUserSessions != other.disableRelaunchingCastAppForSingleUserSessions) {
            return false;
        }
        if (this.disableWolOnUnknownReceiver != other.disableWolOnUnknownReceiver) {
            return false;
        }
        if (this.enableCastAuthErrorDialog != other.enableCastAuthErrorDialog) {
            return false;
        }
        if (this.enableCastSessionRecoveryFix != other.enableCastSessionRecoveryFix) {
            return false;
        }
        if (this.enableReceiverPingAndroidDial != other.enableReceiverPingAndroidDial) {
            return false;
        }
        if (this.enableReceiverPingAndroidCast != other.enableReceiverPingAndroidCast) {
            return false;
        }
        if (this.disableDialStatusCheckOnRecovery != other.disableDialStatusCheckOnRecovery) {
            return false;
        }
        if (this.disconnectWhenDialAppStatusIsUnknown != other.disconnectWhenDialAppStatusIsUnknown) {
            return false;
        }
        if (this.enableIdentityMatchingCheckForDial != other.enableIdentityMatchingCheckForDial) {
            return false;
        }
        if (this.saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals != other.saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals) {
            return false;
        }
        if (this.enableDisconnectStrategyNonAtvChromecastsStopReceiver != other.enableDisconnectStrategyNonAtvChromecastsStopReceiver) {
            return false;
        }
        if (this.enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect != other.enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect) {
            return false;
        }
        if (this.enableMdxSourceContainerId != other.enableMdxSourceContainerId) {
            return false;
        }
        if (this.enableLaunchingKabukiAppOnDialForMusic != other.enableLaunchingKabukiAppOnDialForMusic) {
            return false;
        }
        if (this.enableConnectionToClassicKabuki != other.enableConnectionToClassicKabuki) {
            return false;
        }
        if (this.enableMdxContextAccuracyImprovement != other.enableMdxContextAccuracyImprovement) {
            return false;
        }
        if (this.removeCancelButtonFromSuggestedCastDevice != other.removeCancelButtonFromSuggestedCastDevice) {
            return false;
        }
        if (this.enableContinueWatchingOnTvNotifications != other.enableContinueWatchingOnTvNotifications) {
            return false;
        }
        if (this.enableWifiTriggerDialSearch != other.enableWifiTriggerDialSearch) {
            return false;
        }
        if (this.enableCastStartTimeFix != other.enableCastStartTimeFix) {
            return false;
        }
        if (this.enableAndroidNonCastSdkSessionRecoverer != other.enableAndroidNonCastSdkSessionRecoverer) {
            return false;
        }
        if (this.enableContinueWatchingOnTvFix != other.enableContinueWatchingOnTvFix) {
            return false;
        }
        if (this.enableAndroidCastDiscoveryAppVisibilityFix != other.enableAndroidCastDiscoveryAppVisibilityFix) {
            return false;
        }
        if (this.enableConnectionTypeFlowableForSessionRecovery != other.enableConnectionTypeFlowableForSessionRecovery) {
            return false;
        }
        if (this.disablePlayQueueDialog != other.disablePlayQueueDialog) {
            return false;
        }
        if (this.enableRecoveryForHandoffFlows != other.enableRecoveryForHandoffFlows) {
            return false;
        }
        if (this.enableAndroidHandoffRequireNoChildIdentityFix != other.enableAndroidHandoffRequireNoChildIdentityFix) {
            return false;
        }
        if (this.enableAndroidPassiveSignInFrequencyFix != other.enableAndroidPassiveSignInFrequencyFix) {
            return false;
        }
        if (this.enableCastAdditionalDataTvsignin != other.enableCastAdditionalDataTvsignin) {
            return false;
        }
        // Int block, compared with the same plain != used for the booleans.
        if (this.mdxNotificationsMaxDetectedScreensNum != other.mdxNotificationsMaxDetectedScreensNum) {
            return false;
        }
        if (this.mdxAssistedSignInQuietPeriodDays != other.mdxAssistedSignInQuietPeriodDays) {
            return false;
        }
        if (this.connectionFailureMaxRetryAttempt != other.connectionFailureMaxRetryAttempt) {
            return false;
        }
        if (this.mdxHeartbeatIntervalMinutes != other.mdxHeartbeatIntervalMinutes) {
            return false;
        }
        if (this.loungeTokenPollingTimeoutMs != other.loungeTokenPollingTimeoutMs) {
            return false;
        }
        if (this.hangingGetToLoungeTimeoutMs != other.hangingGetToLoungeTimeoutMs) {
            return false;
        }
        if (this.dialScreenIdPollingTimeoutMs != other.dialScreenIdPollingTimeoutMs) {
            return false;
        }
        if (this.wolMagicPacketBroadcastIntervalMs != other.wolMagicPacketBroadcastIntervalMs) {
            return false;
        }
        if (this.wolStatusCheckIntervalMs != other.wolStatusCheckIntervalMs) {
            return false;
        }
        if (this.wolStatusCheckDefaultTimeoutMs != other.wolStatusCheckDefaultTimeoutMs) {
            return false;
        }
        if (this.wolCacheEntryDurationMs != other.wolCacheEntryDurationMs) {
            return false;
        }
        // Long block. These are also compared with !=, which is exact for longs.
        if (this.oauthTokenRefreshIntervalMs != other.oauthTokenRefreshIntervalMs) {
            return false;
        }
        if (this.wolSmartFilteringEffectiveLogDurationHour != other.wolSmartFilteringEffectiveLogDurationHour) {
            return false;
        }
        if (this.wolSmartFilteringEffectiveUsageCount != other.wolSmartFilteringEffectiveUsageCount) {
            return false;
        }
        if (this.sessionRecoveryExpirationTimeMs != other.sessionRecoveryExpirationTimeMs) {
            return false;
        }
        if (this.postConnectionReceiverStatusCheckTimeoutMs != other.postConnectionReceiverStatusCheckTimeoutMs) {
            return false;
        }
        if (this.dialRefreshIntervalSeconds != other.dialRefreshIntervalSeconds) {
            return false;
        }
        if (this.dialRefreshDelaySeconds != other.dialRefreshDelaySeconds) {
            return false;
        }
        if (this.requestsPerDialSearch != other.requestsPerDialSearch) {
            return false;
        }
        if (this.activeMdxUserThresholdDays != other.activeMdxUserThresholdDays) {
            return false;
        }
        if (this.dialRefreshIntervalSecondsForActiveMdxUser != other.dialRefreshIntervalSecondsForActiveMdxUser) {
            return false;
        }
        if (this.onUserActivityPollingIntervalSeconds != other.onUserActivityPollingIntervalSeconds) {
            return false;
        }
        if (this.passiveSignInQuietPeriodSeconds != other.passiveSignInQuietPeriodSeconds) {
            return false;
        }
        if (this.passiveSignInDismissedQuietPeriodSeconds != other.passiveSignInDismissedQuietPeriodSeconds) {
            return false;
        }
        // Double.compare returns 0 for two NaNs and nonzero for 0.0 against -0.0. That keeps
        // equals reflexive even when the threshold is NaN.
        if (Double.compare(this.wolSmartFilteringSuccessRateThreshold, other.wolSmartFilteringSuccessRateThreshold) != 0) {
            return false;
        }
        // Objects.equals treats two nulls as equal and a null against a non-null as unequal. The
        // collection fields then compare with their own List or Set equals rules.
        if (!Objects.equals(this.capabilities, other.capabilities)) {
            return false;
        }
        if (!Objects.equals(this.experiments, other.experiments)) {
            return false;
        }
        if (!Objects.equals(this.mdxImpactedSessionsServerEvent, other.mdxImpactedSessionsServerEvent)) {
            return false;
        }
        if (!Objects.equals(this.dialScreenIdPollingIntervalsMs, other.dialScreenIdPollingIntervalsMs)) {
            return false;
        }
        if (!Objects.equals(this.blockedDialModels, other.blockedDialModels)) {
            return false;
        }
        if (!Objects.equals(this.expectedDisconnectReasonList, other.expectedDisconnectReasonList)) {
            return false;
        }
        if (!Objects.equals(this.receiverPingAndroidDialAllowedReasonList, other.receiverPingAndroidDialAllowedReasonList)) {
            return false;
        }
        if (!Objects.equals(this.receiverPingAndroidCastAllowedReasonList, other.receiverPingAndroidCastAllowedReasonList)) {
            return false;
        }
        // This is a set comparison, so {a, b} built in either order compares equal.
        if (!Objects.equals(this.dialDelayedRetryDisconnectReasonList, other.dialDelayedRetryDisconnectReasonList)) {
            z = false;
        }
        return z;
    }

    /**
     * Folds the same 84 fields as equals, in the order equals checks them, using result = result *
     * 31 + h(field), and lets int overflow wrap silently. Example: if the first two helper results
     * were 5 and 7, result would be 5 * 31 + 7 = 162 before the third field is mixed in. A field
     * mixed in here must also be compared in equals, or two equal instances could hash
     * differently.
     */
    @Override
    public final int hashCode() {
        // The running value starts from the first field's hash itself, not from a separate seed
        // constant.
        int result = SharedHelpers.hashBoolean(this.enableSkippableAds);
        result = result * 31 + SharedHelpers.hashBoolean(this.enablePlaylistModes);
        result = result * 31 + SharedHelpers.hashBoolean(this.isLivingRoomNotificationsEnabled);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableErrorDialogForMdxConnections);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableCastToNative);
        result = result * 31 + SharedHelpers.hashBoolean(this.mdxSmartRemoteEnableMealbar);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableRemoteButtonsInCastDialog);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableSeamlessDelegateAccountSignInFix);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableWoL);
        result = result * 31 + SharedHelpers.hashBoolean(this.prioritizeMobileSenderPlaybackStateOnConnection);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableRemoteDeviceContext);
        result = result * 31 + SharedHelpers.hashBoolean(this.enablePassiveSignIn);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableRetryOnCastConnectionFailure);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableClearOauthTokenOnAuthError);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableMediaRouteOutputSwitcher);
        result = result * 31 + SharedHelpers.hashBoolean(this.disableOutputSwitcherForegroundUmo);
        result = result * 31 + SharedHelpers.hashBoolean(this.disableSavedDialScreenId);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableAutoconnectPrompt);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableAutoconnectPromptCounterfactual);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableCastSettingsPrompt);
        result = result * 31 + SharedHelpers.hashBoolean(this.disableSaveSessionStarting);
        result = result * 31 + SharedHelpers.hashBoolean(this.disableRelaunchingCastAppForSingleUserSessions);
        result = result * 31 + SharedHelpers.hashBoolean(this.disableWolOnUnknownReceiver);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableCastAuthErrorDialog);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableCastSessionRecoveryFix);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableReceiverPingAndroidDial);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableReceiverPingAndroidCast);
        result = result * 31 + SharedHelpers.hashBoolean(this.disableDialStatusCheckOnRecovery);
        result = result * 31 + SharedHelpers.hashBoolean(this.disconnectWhenDialAppStatusIsUnknown);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableIdentityMatchingCheckForDial);
        result = result * 31 + SharedHelpers.hashBoolean(this.saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableDisconnectStrategyNonAtvChromecastsStopReceiver);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableMdxSourceContainerId);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableLaunchingKabukiAppOnDialForMusic);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableConnectionToClassicKabuki);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableMdxContextAccuracyImprovement);
        result = result * 31 + SharedHelpers.hashBoolean(this.removeCancelButtonFromSuggestedCastDevice);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableContinueWatchingOnTvNotifications);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableWifiTriggerDialSearch);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableCastStartTimeFix);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableAndroidNonCastSdkSessionRecoverer);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableContinueWatchingOnTvFix);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableAndroidCastDiscoveryAppVisibilityFix);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableConnectionTypeFlowableForSessionRecovery);
        result = result * 31 + SharedHelpers.hashBoolean(this.disablePlayQueueDialog);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableRecoveryForHandoffFlows);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableAndroidHandoffRequireNoChildIdentityFix);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableAndroidPassiveSignInFrequencyFix);
        result = result * 31 + SharedHelpers.hashBoolean(this.enableCastAdditionalDataTvsignin);
        // Int fields are added raw, so an int setting of 0 contributes nothing beyond the multiply
        // by 31.
        result = result * 31 + this.mdxNotificationsMaxDetectedScreensNum;
        result = result * 31 + this.mdxAssistedSignInQuietPeriodDays;
        result = result * 31 + this.connectionFailureMaxRetryAttempt;
        result = result * 31 + this.mdxHeartbeatIntervalMinutes;
        result = result * 31 + this.loungeTokenPollingTimeoutMs;
        result = result * 31 + this.hangingGetToLoungeTimeoutMs;
        result = result * 31 + this.dialScreenIdPollingTimeoutMs;
        result = result * 31 + this.wolMagicPacketBroadcastIntervalMs;
        result = result * 31 + this.wolStatusCheckIntervalMs;
        result = result * 31 + this.wolStatusCheckDefaultTimeoutMs;
        result = result * 31 + this.wolCacheEntryDurationMs;
        // Long fields go through SharedHelpers.hashLong to reduce them to an int before they are
        // added.
        result = result * 31 + SharedHelpers.hashLong(this.oauthTokenRefreshIntervalMs);
        result = result * 31 + SharedHelpers.hashLong(this.wolSmartFilteringEffectiveLogDurationHour);
        result = result * 31 + SharedHelpers.hashLong(this.wolSmartFilteringEffectiveUsageCount);
        result = result * 31 + SharedHelpers.hashLong(this.sessionRecoveryExpirationTimeMs);
        result = result * 31 + SharedHelpers.hashLong(this.postConnectionReceiverStatusCheckTimeoutMs);
        result = result * 31 + SharedHelpers.hashLong(this.dialRefreshIntervalSeconds);
        result = result * 31 + SharedHelpers.hashLong(this.dialRefreshDelaySeconds);
        result = result * 31 + SharedHelpers.hashLong(this.requestsPerDialSearch);
        result = result * 31 + SharedHelpers.hashLong(this.activeMdxUserThresholdDays);
        result = result * 31 + SharedHelpers.hashLong(this.dialRefreshIntervalSecondsForActiveMdxUser);
        result = result * 31 + SharedHelpers.hashLong(this.onUserActivityPollingIntervalSeconds);
        result = result * 31 + SharedHelpers.hashLong(this.passiveSignInQuietPeriodSeconds);
        result = result * 31 + SharedHelpers.hashLong(this.passiveSignInDismissedQuietPeriodSeconds);
        // The double is mixed in through SharedHelpers.hashDouble, after all longs and before the
        // object fields.
        result = result * 31 + SharedHelpers.hashDouble(this.wolSmartFilteringSuccessRateThreshold);
        // Objects.hashCode returns 0 for null, so a null collection or string hashes without
        // throwing. A list's hash depends on element order; a set's hash does not.
        result = result * 31 + Objects.hashCode(this.capabilities);
        result = result * 31 + Objects.hashCode(this.experiments);
        result = result * 31 + Objects.hashCode(this.mdxImpactedSessionsServerEvent);
        result = result * 31 + Objects.hashCode(this.dialScreenIdPollingIntervalsMs);
        result = result * 31 + Objects.hashCode(this.blockedDialModels);
        result = result * 31 + Objects.hashCode(this.expectedDisconnectReasonList);
        result = result * 31 + Objects.hashCode(this.receiverPingAndroidDialAllowedReasonList);
        result = result * 31 + Objects.hashCode(this.receiverPingAndroidCastAllowedReasonList);
        // The last field is folded into the return expression instead of being assigned to result
        // first.
        return result * 31 + Objects.hashCode(this.dialDelayedRetryDisconnectReasonList);
    }

    /**
     * No range is enforced, so any double, NaN included, comes back exactly as it was passed at
     * argument 40.
     */
    @Override
    public final double wolSmartFilteringSuccessRateThreshold() {
        return this.wolSmartFilteringSuccessRateThreshold;
    }

    /**
     * Returns argument 23. Zero or negative values pass through unchanged, because the constructor
     * does no checking.
     */
    @Override
    public final int connectionFailureMaxRetryAttempt() {
        return this.connectionFailureMaxRetryAttempt;
    }

    /**
     * Returns argument 27, the last int of the five-int run that starts at 23.
     */
    @Override
    public final int dialScreenIdPollingTimeoutMs() {
        return this.dialScreenIdPollingTimeoutMs;
    }

    /**
     * Returns argument 26, adjacent to the int at 25 and therefore easy to swap with it at a call
     * site.
     */
    @Override
    public final int hangingGetToLoungeTimeoutMs() {
        return this.hangingGetToLoungeTimeoutMs;
    }

    /**
     * Returns argument 25, the middle of the five-int run.
     */
    @Override
    public final int loungeTokenPollingTimeoutMs() {
        return this.loungeTokenPollingTimeoutMs;
    }

    /**
     * Returns argument 24. Its unit comes only from its name; nothing here converts it.
     */
    @Override
    public final int mdxHeartbeatIntervalMinutes() {
        return this.mdxHeartbeatIntervalMinutes;
    }

    /**
     * Returns argument 32, the last of the four-int run from 29 to 32.
     */
    @Override
    public final int wolCacheEntryDurationMs() {
        return this.wolCacheEntryDurationMs;
    }

    /**
     * Returns argument 29, the first of that four-int run.
     */
    @Override
    public final int wolMagicPacketBroadcastIntervalMs() {
        return this.wolMagicPacketBroadcastIntervalMs;
    }

    /**
     * Returns argument 31, the int between 30 and 32.
     */
    @Override
    public final int wolStatusCheckDefaultTimeoutMs() {
        return this.wolStatusCheckDefaultTimeoutMs;
    }

    /**
     * Returns argument 30, the int between 29 and 31.
     */
    @Override
    public final int wolStatusCheckIntervalMs() {
        return this.wolStatusCheckIntervalMs;
    }

    /**
     * Returns argument 70. It is stored as a long even though its name gives a unit of days.
     */
    @Override
    public final long activeMdxUserThresholdDays() {
        return this.activeMdxUserThresholdDays;
    }

    /**
     * Returns argument 67, the middle of the three-long run from 66 to 68.
     */
    @Override
    public final long dialRefreshDelaySeconds() {
        return this.dialRefreshDelaySeconds;
    }

    /**
     * Builds the prefix on the first line, then name=value pairs joined by a comma and a space,
     * then a closing bracket. Example: the first two pairs give capabilities=<set>,
     * experiments=<set>, and the output ends with enableCastAdditionalDataTvsignin=<flag>].
     */
    @Override
    public final String toString() {
        // A fixed literal prefix that is not taken from the class name, so renaming the class does
        // not change the output.
        String str = "xjp[";
        // Values follow constructor order, and primitives are boxed so they can share one Object
        // array. Index i here must hold the field named at index i of the names array.
        Object[] values = {this.capabilities, this.experiments, Boolean.valueOf(this.enableSkippableAds), Boolean.valueOf(this.enablePlaylistModes), Boolean.valueOf(this.isLivingRoomNotificationsEnabled), this.mdxImpactedSessionsServerEvent, Boolean.valueOf(this.enableErrorDialogForMdxConnections), Boolean.valueOf(this.enableCastToNative), Boolean.valueOf(this.mdxSmartRemoteEnableMealbar), Boolean.valueOf(this.enableRemoteButtonsInCastDialog), Boolean.valueOf(this.enableSeamlessDelegateAccountSignInFix), Boolean.valueOf(this.enableWoL), Integer.valueOf(this.mdxNotificationsMaxDetectedScreensNum), Boolean.valueOf(this.prioritizeMobileSenderPlaybackStateOnConnection), Boolean.valueOf(this.enableRemoteDeviceContext), Integer.valueOf(this.mdxAssistedSignInQuietPeriodDays), Boolean.valueOf(this.enablePassiveSignIn), Boolean.valueOf(this.enableRetryOnCastConnectionFailure), Long.valueOf(this.oauthTokenRefreshIntervalMs), Boolean.valueOf(this.enableClearOauthTokenOnAuthError), Boolean.valueOf(this.enableMediaRouteOutputSwitcher), Boolean.valueOf(this.disableOutputSwitcherForegroundUmo), Integer.valueOf(this.connectionFailureMaxRetryAttempt), Integer.valueOf(this.mdxHeartbeatIntervalMinutes), Integer.valueOf(this.loungeTokenPollingTimeoutMs), Integer.valueOf(this.hangingGetToLoungeTimeoutMs), Integer.valueOf(this.dialScreenIdPollingTimeoutMs), this.dialScreenIdPollingIntervalsMs, Integer.valueOf(this.wolMagicPacketBroadcastIntervalMs), Integer.valueOf(this.wolStatusCheckIntervalMs), Integer.valueOf(this.wolStatusCheckDefaultTimeoutMs), Integer.valueOf(this.wolCacheEntryDurationMs), Boolean.valueOf(this.disableSavedDialScreenId), Boolean.valueOf(this.enableAutoconnectPrompt), Boolean.valueOf(this.enableAutoconnectPromptCounterfactual), this.blockedDialModels, Boolean.valueOf(this.enableCastSettingsPrompt), Long.valueOf(this.wolSmartFilteringEffectiveLogDurationHour), Long.valueOf(this.wolSmartFilteringEffectiveUsageCount), Double.valueOf(this.wolSmartFilteringSuccessRateThreshold), Boolean.valueOf(this.disableSaveSessionStarting), this.expectedDisconnectReasonList, Boolean.valueOf(this.disableRelaunchingCastAppForSingleUserSessions), Long.valueOf(this.sessionRecoveryExpirationTimeMs), Boolean.valueOf(this.disableWolOnUnknownReceiver), Boolean.valueOf(this.enableCastAuthErrorDialog), Boolean.valueOf(this.enableCastSessionRecoveryFix), Long.valueOf(this.postConnectionReceiverStatusCheckTimeoutMs), Boolean.valueOf(this.enableReceiverPingAndroidDial), this.receiverPingAndroidDialAllowedReasonList, Boolean.valueOf(this.enableReceiverPingAndroidCast), this.receiverPingAndroidCastAllowedReasonList, Boolean.valueOf(this.disableDialStatusCheckOnRecovery), this.dialDelayedRetryDisconnectReasonList, Boolean.valueOf(this.disconnectWhenDialAppStatusIsUnknown), Boolean.valueOf(this.enableIdentityMatchingCheckForDial), Boolean.valueOf(this.saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals), Boolean.valueOf(this.enableDisconnectStrategyNonAtvChromecastsStopReceiver), Boolean.valueOf(this.enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect), Boolean.valueOf(this.enableMdxSourceContainerId), Boolean.valueOf(this.enableLaunchingKabukiAppOnDialForMusic), Boolean.valueOf(this.enableConnectionToClassicKabuki), Boolean.valueOf(this.enableMdxContextAccuracyImprovement), Boolean.valueOf(this.removeCancelButtonFromSuggestedCastDevice), Boolean.valueOf(this.enableContinueWatchingOnTvNotifications), Long.valueOf(this.dialRefreshIntervalSeconds), Long.valueOf(this.dialRefreshDelaySeconds), Long.valueOf(this.requestsPerDialSearch), Boolean.valueOf(this.enableWifiTriggerDialSearch), Long.valueOf(this.activeMdxUserThresholdDays), Long.valueOf(this.dialRefreshIntervalSecondsForActiveMdxUser), Boolean.valueOf(this.enableCastStartTimeFix), Boolean.valueOf(this.enableAndroidNonCastSdkSessionRecoverer), Boolean.valueOf(this.enableContinueWatchingOnTvFix), Boolean.valueOf(this.enableAndroidCastDiscoveryAppVisibilityFix), Boolean.valueOf(this.enableConnectionTypeFlowableForSessionRecovery), Boolean.valueOf(this.disablePlayQueueDialog), Boolean.valueOf(this.enableRecoveryForHandoffFlows), Boolean.valueOf(this.enableAndroidHandoffRequireNoChildIdentityFix), Long.valueOf(this.onUserActivityPollingIntervalSeconds), Boolean.valueOf(this.enableAndroidPassiveSignInFrequencyFix), Long.valueOf(this.passiveSignInQuietPeriodSeconds), Long.valueOf(this.passiveSignInDismissedQuietPeriodSeconds), Boolean.valueOf(this.enableCastAdditionalDataTvsignin)};
        // Splitting on semicolons yields the field names in the same order as the values. More
        // names than values would throw ArrayIndexOutOfBoundsException inside the loop, and fewer
        // would silently drop the trailing values.
        String[] names = "capabilities;experiments;enableSkippableAds;enablePlaylistModes;isLivingRoomNotificationsEnabled;mdxImpactedSessionsServerEvent;enableErrorDialogForMdxConnections;enableCastToNative;mdxSmartRemoteEnableMealbar;enableRemoteButtonsInCastDialog;enableSeamlessDelegateAccountSignInFix;enableWoL;mdxNotificationsMaxDetectedScreensNum;prioritizeMobileSenderPlaybackStateOnConnection;enableRemoteDeviceContext;mdxAssistedSignInQuietPeriodDays;enablePassiveSignIn;enableRetryOnCastConnectionFailure;oauthTokenRefreshIntervalMs;enableClearOauthTokenOnAuthError;enableMediaRouteOutputSwitcher;disableOutputSwitcherForegroundUmo;connectionFailureMaxRetryAttempt;mdxHeartbeatIntervalMinutes;loungeTokenPollingTimeoutMs;hangingGetToLoungeTimeoutMs;dialScreenIdPollingTimeoutMs;dialScreenIdPollingIntervalsMs;wolMagicPacketBroadcastIntervalMs;wolStatusCheckIntervalMs;wolStatusCheckDefaultTimeoutMs;wolCacheEntryDurationMs;disableSavedDialScreenId;enableAutoconnectPrompt;enableAutoconnectPromptCounterfactual;blockedDialModels;enableCastSettingsPrompt;wolSmartFilteringEffectiveLogDurationHour;wolSmartFilteringEffectiveUsageCount;wolSmartFilteringSuccessRateThreshold;disableSaveSessionStarting;expectedDisconnectReasonList;disableRelaunchingCastAppForSingleUserSessions;sessionRecoveryExpirationTimeMs;disableWolOnUnknownReceiver;enableCastAuthErrorDialog;enableCastSessionRecoveryFix;postConnectionReceiverStatusCheckTimeoutMs;enableReceiverPingAndroidDial;receiverPingAndroidDialAllowedReasonList;enableReceiverPingAndroidCast;receiverPingAndroidCastAllowedReasonList;disableDialStatusCheckOnRecovery;dialDelayedRetryDisconnectReasonList;disconnectWhenDialAppStatusIsUnknown;enableIdentityMatchingCheckForDial;saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals;enableDisconnectStrategyNonAtvChromecastsStopReceiver;enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect;enableMdxSourceContainerId;enableLaunchingKabukiAppOnDialForMusic;enableConnectionToClassicKabuki;enableMdxContextAccuracyImprovement;removeCancelButtonFromSuggestedCastDevice;enableContinueWatchingOnTvNotifications;dialRefreshIntervalSeconds;dialRefreshDelaySeconds;requestsPerDialSearch;enableWifiTriggerDialSearch;activeMdxUserThresholdDays;dialRefreshIntervalSecondsForActiveMdxUser;enableCastStartTimeFix;enableAndroidNonCastSdkSessionRecoverer;enableContinueWatchingOnTvFix;enableAndroidCastDiscoveryAppVisibilityFix;enableConnectionTypeFlowableForSessionRecovery;disablePlayQueueDialog;enableRecoveryForHandoffFlows;enableAndroidHandoffRequireNoChildIdentityFix;onUserActivityPollingIntervalSeconds;enableAndroidPassiveSignInFrequencyFix;passiveSignInQuietPeriodSeconds;passiveSignInDismissedQuietPeriodSeconds;enableCastAdditionalDataTvsignin".split(";");
        // The loop is bounded by names.length, so the names array, not the values array, decides
        // how many pairs are printed.
        int i = 0;
        while (true) {
            if (i < names.length) {
                // str is a String, so adding the char '=' appends the character itself rather than
                // its numeric code. Null values print as null.
                str = str + names[i] + '=' + values[i];
                // The separator is skipped after the last index, so no trailing comma appears
                // before the closing bracket.
                if (i != names.length - 1) {
                    str = str + ", ";
                }
                i++;
            } else {
                // Reached once i equals names.length, which closes the bracketed list.
                return str + ']';
            }
        }
    }

    /**
     * Returns argument 66, the first of the three consecutive longs.
     */
    @Override
    public final long dialRefreshIntervalSeconds() {
        return this.dialRefreshIntervalSeconds;
    }

    /**
     * Returns argument 71. It sits directly after the long at 70, so swapping the two at a call
     * site compiles.
     */
    @Override
    public final long dialRefreshIntervalSecondsForActiveMdxUser() {
        return this.dialRefreshIntervalSecondsForActiveMdxUser;
    }

    /**
     * Returns argument 19, the first long in the constructor order.
     */
    @Override
    public final long oauthTokenRefreshIntervalMs() {
        return this.oauthTokenRefreshIntervalMs;
    }

    /**
     * Returns argument 80. It is not range-checked, so zero or negative values come back as given.
     */
    @Override
    public final long onUserActivityPollingIntervalSeconds() {
        return this.onUserActivityPollingIntervalSeconds;
    }

    /**
     * Returns argument 48, a long placed between two booleans.
     */
    @Override
    public final long postConnectionReceiverStatusCheckTimeoutMs() {
        return this.postConnectionReceiverStatusCheckTimeoutMs;
    }

    /**
     * Returns argument 68, the last of the three-long run. It is held as a long with no bound
     * check.
     */
    @Override
    public final long requestsPerDialSearch() {
        return this.requestsPerDialSearch;
    }
}
