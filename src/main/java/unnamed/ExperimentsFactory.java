/*
 * Static factory methods that build the cast configuration, executors, clocks, HTTP clients,
 * file-backed stores and logging services from flags, settings messages and providers. Most
 * methods choose one of two candidates by a flag, a condition or a config enum, then call
 * getClass() on the result so that a null fails at once with NullPointerException. The largest
 * method, buildConfig, layers values onto one builder in a fixed order: hard-coded starting
 * values, then the mdx settings, then the settings section, then experiment flags. It then either
 * returns a CastConfig or throws IllegalStateException naming each property still unset. The class
 * holds no state, so no method depends on another having been called first.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;
import com.google.common.base.Supplier;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import dagger.Lazy;

/**
 * Declares no fields, so each method's result depends only on its arguments and the static holders
 * it reads; get() from ModuleProvider throws on every call.
 */
public final class ExperimentsFactory implements ModuleProvider {

  /**
   * Passes every argument through to the InteractionLogger3 constructor in the same order, with no
   * checks of its own.
   */
  public static InteractionLogger3 createConfigHolder(Context context,
                                       EventBus eventBus,
                                       ConfigSource4 mdxConfig,
                                       Provider4 memoryFeatureCollector,
                                       Provider4 featureCollector,
                                       Provider4 tieredBehaviorCollector,
                                       CachedEntityStore tieredBehaviorConfigStore,
                                       Provider4 tieredObservableStorage,
                                       FlagSource flagSource,
                                       Object applicationContext,
                                       ExperimentFlags historyFormatter,
                                       Lazy eventLogger) {
    // applicationContext is declared as Object but cast to SettingValue here, so passing any other
    // type throws ClassCastException before the constructor runs.
    return new InteractionLogger3(
        context, eventBus, mdxConfig,
        memoryFeatureCollector, featureCollector, tieredBehaviorCollector,
        tieredBehaviorConfigStore, tieredObservableStorage, flagSource,
        (SettingValue) applicationContext, historyFormatter, eventLogger);
  }

  /**
   * Returns experimentalCache when the flag source reports the given flag enabled and defaultCache
   * otherwise; all three arguments must be non-null even though only one cache is returned.
   */
  public static EventCache selectByFlag(FlagSource flagSource, EventCache defaultCache, EventCache experimentalCache) {
    flagSource.getClass(); // null check
    defaultCache.getClass(); // null check
    experimentalCache.getClass(); // null check
    // touches ClientFlags so that its static state is initialized
    int flagValue = ClientFlags.baseValue;
    // Both arguments to isEnabled are fixed, so every caller gets the same choice for the same
    // flag source state.
    return flagSource.isEnabled(1074615367, 254) ? experimentalCache : defaultCache;
  }

  /**
   * Builds a CastConfig in four passes over one builder: starting values for every property, the
   * mdx settings' session id sets and optional mdx flags, the settings section fields, and last
   * the values read from the two flag objects. A later pass overwrites an earlier one, so the
   * order of the passes decides which source wins. buildStageProvider and overrideValues are not
   * null-checked here; configSource, settingsProvider and overrideSupplier are.
   */
  public static CastConfigSource buildConfig(ConfigSource4 configSource,
                                  CachedEntityStore settingsProvider,
                                  ExperimentFlags overrideValues,
                                  ExperimentFlags overrideSupplier,
                                  Optional buildStageProvider) {
    // Null checks
    configSource.getClass();

    settingsProvider.getClass();

    overrideSupplier.getClass();

    // An empty Optional yields EXPERIMENTAL, which matters below because only LAUNCHED can turn
    // fallback mode on without the section's gated field.
    ReleaseStage buildStage = (ReleaseStage) buildStageProvider.orElse(ReleaseStage.EXPERIMENTAL);
    // touches CastConfigFlags so that its static state is initialized
    int configFlagsBase = CastConfigFlags.baseValue;

    // Each nested message is replaced by its default instance when absent, so the reads that
    // follow never see a null message, only default field values.
    Settings2 settings = configSource.getSettings();
    if (settings == null) {
      settings = Settings2.DEFAULT_INSTANCE;
    }

    PlayerSettings playerSettings = settings.playerSettings;
    if (playerSettings == null) {
      playerSettings = PlayerSettings.DEFAULT_INSTANCE;
    }
    // The MdxSettings message is read from the field named footerCommand; the session id sets and
    // extra settings below come from it.
    MdxSettings mdxSettings = playerSettings.footerCommand;
    if (mdxSettings == null) {
      mdxSettings = MdxSettings.DEFAULT_INSTANCE;
    }

    // This block gives each property a starting value before any settings or flags are read; a
    // property not set again later keeps the value given here.
    CastConfigSourceBuilder builder = new CastConfigSourceBuilder();
    // One empty list and one empty set are reused for several properties; both are immutable, so
    // sharing them between properties cannot leak changes from one to another.
    ImmutableList emptyList = ImmutableList.of();
    builder.setDisconnectReasons(emptyList);
    ImmutableSet emptyMutableSet = ImmutableSet.of();
    builder.setImpactedSessionIds(emptyMutableSet);
    builder.setMaxSessions(0);
    builder.setDialDelayedRetryDisconnectReasonList(emptyMutableSet);
    List defaultRegions = CastConfigSource.DEFAULT_REGIONS;
    builder.setImpactedRegions(defaultRegions);
    builder.setMaxRetryCount(0);
    builder.setHeadless(false);
    builder.setOfflineMode(false);
    builder.setVerboseLogging(false);
    builder.setDialRetryEnabled(false);
    builder.setReconnectOnFailure(false);
    builder.setCompressionEnabled(false);
    builder.setSessionEnded(false);
    builder.setCacheEnabled(false);
    builder.setFrozen(false);
    builder.setListening(false);
    builder.setQuiet(false);
    builder.setFallbackUsed(false);
    builder.setStale(false);
    builder.setReady(false);
    builder.setEnabled(false);
    builder.setRetrying(false);
    builder.setFlushed(false);
    builder.setClosing(false);
    builder.setIdle(false);
    builder.setDebugMode(false);
    builder.setMuted(false);
    List defaultServerEvents = CastConfigSource.DEFAULT_SERVER_EVENTS;
    builder.setServerEvents(defaultServerEvents);
    builder.setBlockedSessionIds(emptyMutableSet);
    builder.setRetryLimit(0);
    builder.setCancelled(false);
    builder.setThreadPriority(0);
    builder.setBatchSize(0);
    builder.setWorkerCount(0);
    builder.setImpactedSessionsServerEvent("");
    builder.setPriorityLevel(0);
    builder.setPolling(false);
    builder.setQueueDepth(0L);
    builder.setSaveRequested(false);
    builder.setIdleTimeoutMs(0L);
    builder.setMaxConnections(0);
    builder.setPollIntervalMs(0);
    builder.setTimeoutMs(0);
    builder.setRetryBackoffMs(0);
    builder.setLastSeenTimestamp(0L);
    builder.setLastSyncTimestamp(0L);
    builder.setLoadFactor(0.0d);
    builder.setSecureTransport(false);
    builder.setStartTimestamp(0L);
    builder.setPendingFlush(false);
    builder.setDialRetryReasons(emptyList);
    builder.setThrottled(false);
    builder.setDialDelayedReasons(emptyList);
    builder.setCellularAllowed(false);
    // Unlike the other boolean starting values, wifiOnly, dormant and proxied start as true;
    // wifiOnly and dormant are overwritten below, while proxied stays true unless the mdx flags
    // block runs.
    builder.setWifiOnly(true);
    builder.setMetered(false);
    builder.setRoaming(false);
    builder.setSuspended(false);
    builder.setDormant(true);
    builder.setCaptive(false);
    builder.setEncrypted(false);
    builder.setAuthenticated(false);
    builder.setRedirected(false);
    builder.setFailover(false);
    builder.setProxied(true);
    // createdAt, modifiedAt and lastAckAt start at 10 and expiresAt at 3; the same numbers are
    // used again below as the fallbacks when the matching flag is not positive.
    builder.setCreatedAt(10L);
    builder.setModifiedAt(10L);
    builder.setOfflineQueued(false);
    builder.setExpiresAt(3L);
    builder.setDeadlineMs(0L);
    builder.setLastAckAt(10L);
    builder.setMetricsEnabled(false);
    builder.setUserInitiated(false);
    builder.setHidden(false);
    builder.setSyncing(false);
    builder.setLocked(false);
    builder.setPaused(false);
    builder.setRecording(false);
    builder.setBatchMode(false);
    builder.setSentBytes(0L);
    builder.setTlsRequired(false);
    builder.setDroppedPackets(0L);
    builder.setErrorWindowMs(0L);
    builder.setKeepAlive(false);

    // The settings' repeated fields are copied into immutable sets, replacing the empty sets set
    // above, so duplicate ids collapse to one entry.
    builder.setImpactedSessionIds(ImmutableSet.copyOf(mdxSettings.impactedSessionIds));
    builder.setBlockedSessionIds(ImmutableSet.copyOf(mdxSettings.blockedSessionIds));

    // bit 2 of the extra settings flags marks the presence of the mdx flags
    ExtraSettings extraSettings = mdxSettings.extraSettings;
    // A null extraSettings reads as the default instance, so the mask test runs on its flags
    // field; for example flags 0b0110 passes the test and 0b0010 skips the block.
    if (((extraSettings == null ? ExtraSettings.DEFAULT_INSTANCE : extraSettings).flags & 0x04) != 0) {
      ExtraSettings extras2 = mdxSettings.extraSettings;
      // extraSettings is read again rather than reusing the earlier local; both reads fall back to
      // the default instance the same way.
      MdxFlags mdxFlags = (extras2 == null ? ExtraSettings.DEFAULT_INSTANCE : extras2).mdxFlags;
      if (mdxFlags == null) {
        mdxFlags = MdxFlags.DEFAULT_INSTANCE;
      }
      // Only these five properties take mdx flag values; when the presence bit is clear they keep
      // the starting values above, including proxied as true.
      builder.setDebugMode(mdxFlags.debugMode);
      builder.setEnabled(mdxFlags.enabled);
      builder.setCancelled(mdxFlags.cancelled);
      builder.setImpactedSessionsServerEvent(mdxFlags.impactedSessionsServerEvent);
      builder.setProxied(mdxFlags.proxied);
    }

    // The section message supplies most of the plain fields below; a missing section gives its
    // default field values.
    SettingsSection section = settings.section;
    if (section == null) {
      section = SettingsSection.DEFAULT_INSTANCE;
    }

    // Fallback mode needs an SDK level of 33 or higher and either the section's gated field or a
    // LAUNCHED stage; for example SDK 33 with stage LAUNCHED gives true, while SDK 32 gives false
    // whatever the section or stage says.
    boolean shouldRunInFallbackMode = (Build.VERSION.SDK_INT > 32)
        && (section.gated || buildStage == ReleaseStage.LAUNCHED);
    builder.setFallbackUsed(shouldRunInFallbackMode);

    // stale comes from overrideSupplier rather than the section, with false as the default when
    // the flag has no value.
    builder.setStale(overrideSupplier.getBooleanFlagSafe(50, 45388681L, false));

    // The cache stays off below SDK level 30 even when the section enables it; at level 30 or
    // higher the section's cacheEnabled field decides.
    boolean sdkCheckAndCache = (Build.VERSION.SDK_INT >= 30) && section.cacheEnabled;
    builder.setCacheEnabled(sdkCheckAndCache);

    // Direct reads from section fields
    builder.setQuiet(section.quiet);
    builder.setFrozen(section.frozen);
    builder.setPolling(section.polling);
    builder.setRetrying(section.retrying);
    builder.setIdle(section.idle);
    builder.setMuted(section.muted);
    builder.setPriorityLevel(section.priorityLevel);
    builder.setBatchSize(section.batchSize);
    builder.setFlushed(section.flushed);
    builder.setSaveRequested(section.saveRequested);
    builder.setReady(section.ready);
    builder.setClosing(section.closing);
    builder.setQueueDepth(section.queueDepth);
    builder.setListening(section.listening);
    builder.setWorkerCount(section.workerCount);
    // maxSessions: if <= 0, use fallback 14
    int maxSessionsVal = section.maxSessions;
    // Zero and negative values fall back to 14: for example 0 or -3 give 14, while 5 stays 5.
    if (maxSessionsVal <= 0) {
      maxSessionsVal = 14;
    }
    builder.setMaxSessions(maxSessionsVal);
    builder.setThreadPriority(section.threadPriority);
    builder.setRetryLimit(section.retryLimit);
    builder.setMaxRetryCount(section.maxRetryCount);
    // An empty region list in the section falls back to the default regions rather than passing an
    // empty list to the builder.
    builder.setImpactedRegions(!section.impactedRegions.isEmpty() ? section.impactedRegions : defaultRegions);
    builder.setPollIntervalMs(section.pollIntervalMs);
    builder.setRetryBackoffMs(section.retryBackoffMs);
    builder.setTimeoutMs(section.timeoutMs);
    builder.setMaxConnections(section.maxConnections);
    builder.setOfflineMode(section.offlineMode);
    builder.setDialRetryEnabled(section.dialRetryEnabled);
    builder.setReconnectOnFailure(section.reconnectOnFailure);
    // disconnectReasons is taken from the section as given, with no fallback when it is empty.
    builder.setDisconnectReasons(section.disconnectReasons);

    // From here on, most values come from overrideValues or overrideSupplier; each call takes a
    // small index, a long flag id and, for scalar flags, the value used when the flag has none.
    builder.setVerboseLogging(overrideValues.getBooleanFlagSafe(0, 45354180L, false));
    // server events: the experiment's values if it has any, else the default list
    builder.setServerEvents(overrideValues.getInt32ListFlag(0, 45354182L).values.size() > 0
        ? overrideValues.getInt32ListFlag(0, 45354182L).values
        : defaultServerEvents);
    // headless, the timestamps, loadFactor and the other overrideValues reads replace the starting
    // values set earlier whether or not the flag is set, since the default argument equals the
    // starting value.
    builder.setHeadless(overrideValues.getBooleanFlagSafe(1, 45354314L, false));
    builder.setLastSeenTimestamp(overrideValues.getLongFlag(0, 45354799L, 0L));
    builder.setLastSyncTimestamp(overrideValues.getLongFlag(1, 45354800L, 0L));
    builder.setLoadFactor(overrideValues.getDoubleFlag(0, 45354801L, 0.0d));
    builder.setIdleTimeoutMs(overrideValues.getLongFlag(2, 45355275L, 0L));
    builder.setSecureTransport(overrideValues.getBooleanFlagSafe(3, 45355480L, false));
    builder.setCompressionEnabled(overrideValues.getBooleanFlagSafe(9, 45358062L, false));
    builder.setSessionEnded(overrideSupplier.getBooleanFlagSafe(63, 45411558L, false));
    builder.setStartTimestamp(overrideValues.getLongFlag(3, 45358237L, 0L));
    builder.setPendingFlush(overrideValues.getBooleanFlagSafe(11, 45358681L, false));
    // Unlike server events, the dial retry and dial delayed reason lists take the flag's values
    // even when they are empty.
    builder.setDialRetryReasons(overrideValues.getInt32ListFlag(1, 45358752L).values);
    builder.setThrottled(overrideValues.getBooleanFlagSafe(12, 45359085L, false));
    builder.setDialDelayedReasons(overrideSupplier.getInt32ListFlag(3, 45360201L).values);
    builder.setCellularAllowed(overrideSupplier.getBooleanFlagSafe(9, 45359474L, false));
    // Copying into an ImmutableSet drops repeated reasons, so flag values [3, 3, 5] become the set
    // {3, 5}.
    builder.setDialDelayedRetryDisconnectReasonList(ImmutableSet.copyOf(overrideSupplier.getInt32ListFlag(0, 45359536L).values));
    // wifiOnly is read from the section, overwriting the starting value of true with whatever the
    // section holds.
    builder.setWifiOnly(section.wifiOnly);
    builder.setMetered(overrideSupplier.getBooleanFlagSafe(11, 45360273L, false));
    builder.setRoaming(overrideSupplier.getBooleanFlagSafe(15, 45362387L, false));
    builder.setSuspended(overrideSupplier.getBooleanFlagSafe(19, 45364190L, false));

    // The flag is inverted, so an unset flag (false) keeps dormant true and only a set flag turns
    // dormant off.
    boolean notDormant = !overrideSupplier.getBooleanFlagSafe(21, 45366937L, false);
    builder.setDormant(notDormant);

    builder.setCaptive(overrideSupplier.getBooleanFlagSafe(24, 45368785L, false));
    builder.setEncrypted(overrideSupplier.getBooleanFlagSafe(34, 45374998L, false));
    builder.setAuthenticated(overrideSupplier.getBooleanFlagSafe(40, 45383016L, false));
    builder.setRedirected(overrideSupplier.getBooleanFlagSafe(45, 45385638L, false));
    builder.setFailover(overrideSupplier.getBooleanFlagSafe(46, 45385686L, false));

    // positive flag values win, else the defaults 10, 10 and 3
    builder.setCreatedAt(overrideSupplier.getLongFlag(5, 45400396L, 0L) > 0L
        ? overrideSupplier.getLongFlag(5, 45400396L, 0L) : 10L);
    // The flag is read twice, once for the test and once for the value, so a positive value such
    // as 25 gives 25, while 0 or -5 give 10.
    builder.setModifiedAt(overrideSupplier.getLongFlag(6, 45400397L, 0L) > 0L
        ? overrideSupplier.getLongFlag(6, 45400397L, 0L) : 10L);
    // The same rule with a fallback of 3: a flag value of 0 or -1 gives 3 and a value of 7 gives
    // 7.
    builder.setExpiresAt(overrideSupplier.getLongFlag(7, 45400398L, 0L) > 0L
        ? overrideSupplier.getLongFlag(7, 45400398L, 0L) : 3L);

    builder.setOfflineQueued(overrideSupplier.getBooleanFlagSafe(59, 45401988L, false));

    // Negative values are clamped to zero, so -7 becomes 0 and 1500 stays 1500; unlike the fields
    // above there is no non-zero fallback.
    builder.setDeadlineMs(Math.max(overrideSupplier.getLongFlag(8, 45407158L, 0L), 0L));

    // lastAckAt follows the same rule as createdAt, falling back to 10 when the flag is zero or
    // negative.
    builder.setLastAckAt(overrideSupplier.getLongFlag(9, 45407159L, 0L) > 0L
        ? overrideSupplier.getLongFlag(9, 45407159L, 0L) : 10L);

    builder.setMetricsEnabled(overrideSupplier.getBooleanFlagSafe(66, 45412870L, false));
    builder.setUserInitiated(overrideSupplier.getBooleanFlagSafe(69, 45414067L, false));
    builder.setHidden(overrideSupplier.getBooleanFlagSafe(109, 45619623L, false));
    builder.setSyncing(overrideSupplier.getBooleanFlagSafe(72, 45415079L, false));
    builder.setLocked(overrideSupplier.getBooleanFlagSafe(92, 45430115L, false));
    builder.setPaused(overrideSupplier.getBooleanFlagSafe(71, 45414906L, false));
    builder.setRecording(overrideSupplier.getBooleanFlagSafe(100, 45461718L, false));
    builder.setBatchMode(overrideSupplier.getBooleanFlagSafe(105, 45615440L, false));
    builder.setSentBytes(overrideSupplier.getLongFlag(11, 45616010L, 0L));
    builder.setTlsRequired(overrideSupplier.getBooleanFlagSafe(107, 45618306L, false));
    builder.setDroppedPackets(overrideSupplier.getLongFlag(12, 45617024L, 0L));
    builder.setErrorWindowMs(overrideSupplier.getLongFlag(13, 45617025L, 0L));
    builder.setKeepAlive(overrideSupplier.getBooleanFlagSafe(113, 45622273L, false));

    // complete only when every primitive property is set and no reference property is null
    if (builder.flagsPrimary == -1 && builder.flagsSecondary == -1 && builder.flagsTertiary == 2047) {
      ImmutableSet impactedSessionIds = builder.impactedSessionIds;
      if (impactedSessionIds != null) {
        ImmutableSet blockedSessionIds = builder.blockedSessionIds;
        if (blockedSessionIds != null) {
          String serverEvent = builder.impactedSessionsServerEvent;
          if (serverEvent != null) {
            ImmutableList impactedRegions = builder.impactedRegions;
            if (impactedRegions != null) {
              ImmutableList disconnectReasons = builder.disconnectReasons;
              if (disconnectReasons != null) {
                ImmutableList serverEvents = builder.serverEvents;
                if (serverEvents != null) {
                  ImmutableList dialRetryReasons = builder.dialRetryReasons;
                  if (dialRetryReasons != null) {
                    ImmutableList dialDelayedReasons = builder.dialDelayedReasons;
                    if (dialDelayedReasons != null) {
                      ImmutableSet dialDelayedRetryReasons = builder.dialDelayedRetryDisconnectReasonList;
                      if (dialDelayedRetryReasons != null) {
                        // The constructor takes the properties in bitmask order, with each
                        // reference property placed where its null check appears in the list
                        // below, so a new property must be added at the same position in the
                        // builder, this call and that list.
                        return new CastConfig(impactedSessionIds, blockedSessionIds,
                            builder.enableSkippableAds, builder.enablePlaylistModes,
                            builder.isLivingRoomNotificationsEnabled, serverEvent,
                            builder.enableErrorDialogForMdxConnections, builder.enableCastToNative,
                            builder.mdxSmartRemoteEnableMealbar, builder.enableRemoteButtonsInCastDialog,
                            builder.enableSeamlessDelegateAccountSignInFix, builder.enableWoL,
                            builder.mdxNotificationsMaxDetectedScreensNum,
                            builder.prioritizeMobileSenderPlaybackStateOnConnection,
                            builder.enableRemoteDeviceContext, builder.mdxAssistedSignInQuietPeriodDays,
                            builder.enablePassiveSignIn, builder.enableRetryOnCastConnectionFailure,
                            builder.oauthTokenRefreshIntervalMs, builder.enableClearOauthTokenOnAuthError,
                            builder.enableMediaRouteOutputSwitcher, builder.disableOutputSwitcherForegroundUmo,
                            builder.connectionFailureMaxRetryAttempt, builder.mdxHeartbeatIntervalMinutes,
                            builder.loungeTokenPollingTimeoutMs, builder.hangingGetToLoungeTimeoutMs,
                            builder.dialScreenIdPollingTimeoutMs, impactedRegions,
                            builder.wolMagicPacketBroadcastIntervalMs, builder.wolStatusCheckIntervalMs,
                            builder.wolStatusCheckDefaultTimeoutMs, builder.wolCacheEntryDurationMs,
                            builder.disableSavedDialScreenId, builder.enableAutoconnectPrompt,
                            builder.enableAutoconnectPromptCounterfactual, disconnectReasons,
                            builder.enableCastSettingsPrompt, builder.wolSmartFilteringEffectiveLogDurationHour,
                            builder.wolSmartFilteringEffectiveUsageCount,
                            builder.wolSmartFilteringSuccessRateThreshold, builder.disableSaveSessionStarting,
                            serverEvents, builder.disableRelaunchingCastAppForSingleUserSessions,
                            builder.sessionRecoveryExpirationTimeMs, builder.disableWolOnUnknownReceiver,
                            builder.enableCastAuthErrorDialog, builder.enableCastSessionRecoveryFix,
                            builder.postConnectionReceiverStatusCheckTimeoutMs,
                            builder.enableReceiverPingAndroidDial, dialRetryReasons,
                            builder.enableReceiverPingAndroidCast, dialDelayedReasons,
                            builder.disableDialStatusCheckOnRecovery, dialDelayedRetryReasons,
                            builder.disconnectWhenDialAppStatusIsUnknown,
                            builder.enableIdentityMatchingCheckForDial,
                            builder.saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals,
                            builder.enableDisconnectStrategyNonAtvChromecastsStopReceiver,
                            builder.enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect,
                            builder.enableMdxSourceContainerId, builder.enableLaunchingKabukiAppOnDialForMusic,
                            builder.enableConnectionToClassicKabuki, builder.enableMdxContextAccuracyImprovement,
                            builder.removeCancelButtonFromSuggestedCastDevice,
                            builder.enableContinueWatchingOnTvNotifications, builder.dialRefreshIntervalSeconds,
                            builder.dialRefreshDelaySeconds, builder.requestsPerDialSearch,
                            builder.enableWifiTriggerDialSearch, builder.activeMdxUserThresholdDays,
                            builder.dialRefreshIntervalSecondsForActiveMdxUser, builder.enableCastStartTimeFix,
                            builder.enableAndroidNonCastSdkSessionRecoverer, builder.enableContinueWatchingOnTvFix,
                            builder.enableAndroidCastDiscoveryAppVisibilityFix,
                            builder.enableConnectionTypeFlowableForSessionRecovery,
                            builder.disablePlayQueueDialog, builder.enableRecoveryForHandoffFlows,
                            builder.enableAndroidHandoffRequireNoChildIdentityFix,
                            builder.onUserActivityPollingIntervalSeconds,
                            builder.enableAndroidPassiveSignInFrequencyFix,
                            builder.passiveSignInQuietPeriodSeconds,
                            builder.passiveSignInDismissedQuietPeriodSeconds,
                            builder.enableCastAdditionalDataTvsignin);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Missing required properties
    StringBuilder missing = new StringBuilder();
    // Each unset property adds a space and its label, so an empty set and an unset bit 0x100 give
    // the message "Missing required properties: experiments enableWoL".
    if (builder.impactedSessionIds == null) missing.append(" capabilities");
    if (builder.blockedSessionIds == null) missing.append(" experiments");
    // The primary mask is tested from bit 0x01 upward, then the secondary mask from 0x01 to
    // 0x80000000, with null checks for reference properties placed between them in constructor
    // order.
    if ((builder.flagsPrimary & 0x01) == 0) missing.append(" enableSkippableAds");
    if ((builder.flagsPrimary & 0x02) == 0) missing.append(" enablePlaylistModes");
    if ((builder.flagsPrimary & 0x04) == 0) missing.append(" isLivingRoomNotificationsEnabled");
    if (builder.impactedSessionsServerEvent == null) missing.append(" mdxImpactedSessionsServerEvent");
    if ((builder.flagsPrimary & 0x08) == 0) missing.append(" enableErrorDialogForMdxConnections");
    if ((builder.flagsPrimary & 0x10) == 0) missing.append(" enableCastToNative");
    if ((builder.flagsPrimary & 0x20) == 0) missing.append(" mdxSmartRemoteEnableMealbar");
    if ((builder.flagsPrimary & 0x40) == 0) missing.append(" enableRemoteButtonsInCastDialog");
    if ((builder.flagsPrimary & 0x80) == 0) missing.append(" enableSeamlessDelegateAccountSignInFix");
    if ((builder.flagsPrimary & 0x100) == 0) missing.append(" enableWoL");
    if ((builder.flagsPrimary & 0x200) == 0) missing.append(" mdxNotificationsMaxDetectedScreensNum");
    if ((builder.flagsPrimary & 0x400) == 0) missing.append(" prioritizeMobileSenderPlaybackStateOnConnection");
    if ((builder.flagsPrimary & 0x800) == 0) missing.append(" enableRemoteDeviceContext");
    if ((builder.flagsPrimary & 0x1000) == 0) missing.append(" mdxAssistedSignInQuietPeriodDays");
    if ((builder.flagsPrimary & 0x2000) == 0) missing.append(" enablePassiveSignIn");
    if ((builder.flagsPrimary & 0x4000) == 0) missing.append(" enableRetryOnCastConnectionFailure");
    if ((builder.flagsPrimary & 0x8000) == 0) missing.append(" oauthTokenRefreshIntervalMs");
    if ((builder.flagsPrimary & 0x10000) == 0) missing.append(" enableClearOauthTokenOnAuthError");
    if ((builder.flagsPrimary & 0x20000) == 0) missing.append(" enableMediaRouteOutputSwitcher");
    if ((builder.flagsPrimary & 0x40000) == 0) missing.append(" disableOutputSwitcherForegroundUmo");
    if ((builder.flagsPrimary & 0x80000) == 0) missing.append(" connectionFailureMaxRetryAttempt");
    if ((builder.flagsPrimary & 0x100000) == 0) missing.append(" mdxHeartbeatIntervalMinutes");
    if ((builder.flagsPrimary & 0x200000) == 0) missing.append(" loungeTokenPollingTimeoutMs");
    if ((builder.flagsPrimary & 0x400000) == 0) missing.append(" hangingGetToLoungeTimeoutMs");
    if ((builder.flagsPrimary & 0x800000) == 0) missing.append(" dialScreenIdPollingTimeoutMs");
    if (builder.impactedRegions == null) missing.append(" dialScreenIdPollingIntervalsMs");
    if ((builder.flagsPrimary & 0x1000000) == 0) missing.append(" wolMagicPacketBroadcastIntervalMs");
    if ((builder.flagsPrimary & 0x2000000) == 0) missing.append(" wolStatusCheckIntervalMs");
    if ((builder.flagsPrimary & 0x4000000) == 0) missing.append(" wolStatusCheckDefaultTimeoutMs");
    if ((builder.flagsPrimary & 0x8000000) == 0) missing.append(" wolCacheEntryDurationMs");
    if ((builder.flagsPrimary & 0x10000000) == 0) missing.append(" disableSavedDialScreenId");
    if ((builder.flagsPrimary & 0x20000000) == 0) missing.append(" enableAutoconnectPrompt");
    if ((builder.flagsPrimary & 0x40000000) == 0) missing.append(" enableAutoconnectPromptCounterfactual");
    if (builder.disconnectReasons == null) missing.append(" blockedDialModels");
    if ((builder.flagsPrimary & 0x80000000) == 0) missing.append(" enableCastSettingsPrompt");
    if ((builder.flagsSecondary & 0x01) == 0) missing.append(" wolSmartFilteringEffectiveLogDurationHour");
    if ((builder.flagsSecondary & 0x02) == 0) missing.append(" wolSmartFilteringEffectiveUsageCount");
    if ((builder.flagsSecondary & 0x04) == 0) missing.append(" wolSmartFilteringSuccessRateThreshold");
    if ((builder.flagsSecondary & 0x08) == 0) missing.append(" disableSaveSessionStarting");
    if (builder.serverEvents == null) missing.append(" expectedDisconnectReasonList");
    if ((builder.flagsSecondary & 0x10) == 0) missing.append(" disableRelaunchingCastAppForSingleUserSessions");
    if ((builder.flagsSecondary & 0x20) == 0) missing.append(" sessionRecoveryExpirationTimeMs");
    if ((builder.flagsSecondary & 0x40) == 0) missing.append(" disableWolOnUnknownReceiver");
    if ((builder.flagsSecondary & 0x80) == 0) missing.append(" enableCastAuthErrorDialog");
    if ((builder.flagsSecondary & 0x100) == 0) missing.append(" enableCastSessionRecoveryFix");
    if ((builder.flagsSecondary & 0x200) == 0) missing.append(" postConnectionReceiverStatusCheckTimeoutMs");
    if ((builder.flagsSecondary & 0x400) == 0) missing.append(" enableReceiverPingAndroidDial");
    if (builder.dialRetryReasons == null) missing.append(" receiverPingAndroidDialAllowedReasonList");
    if ((builder.flagsSecondary & 0x800) == 0) missing.append(" enableReceiverPingAndroidCast");
    if (builder.dialDelayedReasons == null) missing.append(" receiverPingAndroidCastAllowedReasonList");
    if ((builder.flagsSecondary & 0x1000) == 0) missing.append(" disableDialStatusCheckOnRecovery");
    if (builder.dialDelayedRetryDisconnectReasonList == null) missing.append(" dialDelayedRetryDisconnectReasonList");
    if ((builder.flagsSecondary & 0x2000) == 0) missing.append(" disconnectWhenDialAppStatusIsUnknown");
    if ((builder.flagsSecondary & 0x4000) == 0) missing.append(" enableIdentityMatchingCheckForDial");
    if ((builder.flagsSecondary & 0x8000) == 0) missing.append(" saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals");
    if ((builder.flagsSecondary & 0x10000) == 0) missing.append(" enableDisconnectStrategyNonAtvChromecastsStopReceiver");
    if ((builder.flagsSecondary & 0x20000) == 0) missing.append(" enableSetStopReceiverAppOnDisconnectInCloudSessionDisconnect");
    if ((builder.flagsSecondary & 0x40000) == 0) missing.append(" enableMdxSourceContainerId");
    if ((builder.flagsSecondary & 0x80000) == 0) missing.append(" enableLaunchingKabukiAppOnDialForMusic");
    if ((builder.flagsSecondary & 0x100000) == 0) missing.append(" enableConnectionToClassicKabuki");
    if ((builder.flagsSecondary & 0x200000) == 0) missing.append(" enableMdxContextAccuracyImprovement");
    if ((builder.flagsSecondary & 0x400000) == 0) missing.append(" removeCancelButtonFromSuggestedCastDevice");
    if ((builder.flagsSecondary & 0x800000) == 0) missing.append(" enableContinueWatchingOnTvNotifications");
    if ((builder.flagsSecondary & 0x1000000) == 0) missing.append(" dialRefreshIntervalSeconds");
    if ((builder.flagsSecondary & 0x2000000) == 0) missing.append(" dialRefreshDelaySeconds");
    if ((builder.flagsSecondary & 0x4000000) == 0) missing.append(" requestsPerDialSearch");
    if ((builder.flagsSecondary & 0x8000000) == 0) missing.append(" enableWifiTriggerDialSearch");
    if ((builder.flagsSecondary & 0x10000000) == 0) missing.append(" activeMdxUserThresholdDays");
    if ((builder.flagsSecondary & 0x20000000) == 0) missing.append(" dialRefreshIntervalSecondsForActiveMdxUser");
    if ((builder.flagsSecondary & 0x40000000) == 0) missing.append(" enableCastStartTimeFix");
    if ((builder.flagsSecondary & 0x80000000) == 0) missing.append(" enableAndroidNonCastSdkSessionRecoverer");
    // The tertiary mask uses only bits 0x01 through 0x400, which is why the completeness check
    // above compares it with 2047 rather than -1.
    if ((builder.flagsTertiary & 0x01) == 0) missing.append(" enableContinueWatchingOnTvFix");
    if ((builder.flagsTertiary & 0x02) == 0) missing.append(" enableAndroidCastDiscoveryAppVisibilityFix");
    if ((builder.flagsTertiary & 0x04) == 0) missing.append(" enableConnectionTypeFlowableForSessionRecovery");
    if ((builder.flagsTertiary & 0x08) == 0) missing.append(" disablePlayQueueDialog");
    if ((builder.flagsTertiary & 0x10) == 0) missing.append(" enableRecoveryForHandoffFlows");
    if ((builder.flagsTertiary & 0x20) == 0) missing.append(" enableAndroidHandoffRequireNoChildIdentityFix");
    if ((builder.flagsTertiary & 0x40) == 0) missing.append(" onUserActivityPollingIntervalSeconds");
    if ((builder.flagsTertiary & 0x80) == 0) missing.append(" enableAndroidPassiveSignInFrequencyFix");
    if ((builder.flagsTertiary & 0x100) == 0) missing.append(" passiveSignInQuietPeriodSeconds");
    if ((builder.flagsTertiary & 0x200) == 0) missing.append(" passiveSignInDismissedQuietPeriodSeconds");
    if ((builder.flagsTertiary & 0x400) == 0) missing.append(" enableCastAdditionalDataTvsignin");
    // Reached only when the completeness check fails; the exception message carries every missing
    // label found above.
    throw new IllegalStateException("Missing required properties:" + missing.toString());
  }

  /**
   * Reads the stored allowlist string, with an empty string when the key is absent; a null result
   * fails the getClass() check with NullPointerException.
   */
  public static String getDeviceAllowlist(SharedPreferences prefs) {
    String result = prefs.getString("MdxDeviceAllowlist", "");
    result.getClass();
    return result;
  }

  /**
   * Returns the provider's current SettingsOptions instance; configSource must be non-null because
   * its field is read, and a null from the provider throws NullPointerException.
   */
  public static SettingsOptions resolveSettings(Provider4 settingsProvider, MdxModuleConfig configSource) {
    boolean mdxPlaybackQueueEnabled = configSource.playbackQueueEnabled;
    SettingsOptions result = (SettingsOptions) settingsProvider.get();
    result.getClass();
    return result;
  }

  /**
   * Builds a route selector matching three categories: the caller's, the live audio category and
   * one made from a request path built by ContentResolverWrapper.
   */
  public static RouteModel buildMediaRouteSelector(String audioCategoryName) {
    SelectionState builder = new SelectionState((char[]) null);
    builder.addCategory(audioCategoryName);
    builder.addCategory("android.media.intent.category.LIVE_AUDIO");
    // The third category is the request path built from the fixed string, so it is the same on
    // every call.
    builder.addCategory(new ContentResolverWrapper("YOUR_CAST_APP_ID", null).buildRequestPath());
    RouteModel result = builder.toSelector();
    result.getClass();
    return result;
  }

  /**
   * Chooses the supervised cache provider when the session flag is on and the parent cache
   * provider otherwise; the supervised provider is only obtained from its Lazy when the flag is
   * on.
   */
  public static StatsProvider selectProvider(MediaCacheProvider2 parentCacheProvider,
                                              Lazy supervisorProvider,
                                              ClientConfig3 sessionConfig) {
    StatsProvider result = parentCacheProvider;
    if (sessionConfig.flags.isFlagEnabled(93, 45402481L)) {
      result = (SupervisedCacheProvider) supervisorProvider.get();
      // Preconditions.checkNotNull throws NullPointerException if the Lazy yields null, before the
      // result is returned.
      Preconditions.checkNotNull(result);
    }
    result.getClass();
    return result;
  }

  /**
   * Picks the executor for responses: the thread executor when the flag is on, otherwise the
   * fallback executor or a newly built scheduled executor chosen by the remote mode value.
   */
  public static Executor selectExecutor(Executor threadExecutor,
                                        Executor fallbackExecutor,
                                        ClientConfig3 factoryConfig) {
    int value;
    // The remote mode is only read when bit 0x1000000 of the remote flags is set; otherwise the
    // mode value is 1, the same as an unmapped mode.
    if ((factoryConfig.getRemoteFlags().bits & 0x1000000) != 0) {
      RemoteSettings remoteSettings = factoryConfig.getRemoteFlags().remote;
      // A mapped value of 0 is treated as 1, so unknown modes behave like the unset case and keep
      // the fallback executor.
      value = EnumNumberHelpers.mapInt9((remoteSettings == null ? RemoteSettings.DEFAULT_INSTANCE : remoteSettings).mode);
      if (value == 0) {
        value = 1;
      }
    } else {
      value = 1;
    }

    Executor result = fallbackExecutor;
    // When the flag is off, the mode value decides: values 3, 4 and 5 each create a new
    // ClampedScheduledExecutor whose thread factory gets 6, 3 or 0 as its first argument, and any
    // other value keeps fallbackExecutor.
    if (!factoryConfig.flags.isFlagEnabled(171, 45620011L)) {
      Preconditions.checkNotNull(result);
      // Switching on value - 1 shifts the cases by one; for example a mapped mode of 4 lands in
      // case 3 and gets the factory built with 3.
      switch (value - 1) {
        case 2:
          result = new ClampedScheduledExecutor(4, new NamedThreadFactory(6, "mediaCronetResp"), 0);
          break;
        case 3:
          result = new ClampedScheduledExecutor(4, new NamedThreadFactory(3, "mediaCronetResp"), 0);
          break;
        case 4:
          result = new ClampedScheduledExecutor(4, new NamedThreadFactory(0, "mediaCronetResp"), 0);
          break;
        default:
          break;
      }
    } else {
      // With the flag on, threadExecutor is returned and fallbackExecutor is not null-checked.
      result = threadExecutor;
    }
    result.getClass();
    return result;
  }

  /**
   * Builds a PlaybackRequestFactory whose supplier depends on the client config: the caller's
   * streamAuthSupplier in direct execution mode, otherwise a new ProviderSupplier.
   */
  public static DataSourceFactory buildRequestHandler(AbstractEventLogger eventLogger,
                                               PlayerConfigSupplier playbackSessionProvider,
                                               PlaybackFactory mediaSessionFactory,
                                               ClientConfig3 clientConfig,
                                               Supplier streamAuthSupplier) {
    Supplier supplier;
    int bandHeight = 3;
    // The same value 3 is given to ProviderSupplier and to the factory, so changing bandHeight
    // changes both.
    boolean streamMode = clientConfig.isDirectExecution();
    supplier = streamAuthSupplier;
    if (!streamMode) {
      supplier = new ProviderSupplier(bandHeight);
    }
    PlaybackRequestFactory dataSourceFactory =
      new PlaybackRequestFactory(mediaSessionFactory, eventLogger, false, supplier, bandHeight, playbackSessionProvider);
    return dataSourceFactory;
  }

  /**
   * Sets the view recycler's limit to count times size from the buffer settings, using default
   * messages when either is absent.
   */
  public static void configureBufferBudget(CachedEntityStore configSource, ViewRecycler2 viewRecycler) {
    EntitySettings settings = configSource.getEntity().bufferSettings;
    if (settings == null) {
      settings = EntitySettings.DEFAULT_INSTANCE;
    }
    BufferConfig bufferConfig = settings.bufferConfig;
    if (bufferConfig == null) {
      bufferConfig = BufferConfig.DEFAULT_INSTANCE;
    }
    int count = bufferConfig.count;
    int size = bufferConfig.size;
    // The product is computed in int, so for example count 4 and size 256 give 1024; products
    // beyond the int range wrap around before reaching setLimit.
    int limit = count * size;
    viewRecycler.setLimit(limit);
    viewRecycler.getClass();
  }

  /**
   * Returns the legacy supplier's controller when the config enables legacy mode and the primary
   * one otherwise; only the chosen Lazy is asked for its value.
   */
  public static PoTokenController chooseSupplier(ClientConfig3 config,
                                                Lazy primarySupplier,
                                                Lazy legacySupplier) {
    boolean useLegacy = config.isLegacyEnabled();
    Lazy supplier = primarySupplier;
    if (useLegacy) {
      supplier = legacySupplier;
    }
    PoTokenController result = (PoTokenController) supplier.get();
    result.getClass();
    return result;
  }

  /**
   * Chooses the clock from the policy mode in the config store, using default messages when either
   * is absent.
   */
  public static Clock5 selectByPolicy(CachedEntityStore configStore,
                                        SystemClockSource defaultClock,
                                        SmoothedClock smoothedClock) {
    PolicyConfig policyConfig = configStore.getEntity().policyConfig;
    if (policyConfig == null) {
      policyConfig = PolicyConfig.DEFAULT_INSTANCE;
    }
    ConfigMessage8 policy = policyConfig.policy;
    if (policy == null) {
      policy = ConfigMessage8.defaultInstance;
    }
    int policyEnum = policy.policyMode;
    // A mapped value of 0 becomes 1, so it selects the default clock like any other value except
    // 3.
    int mapped = EnumNumberHelpers.mapInt3(policyEnum);
    if (mapped == 0) {
      mapped = 1;
    }
    Clock5 clock = defaultClock;
    // Only a mapped value of 3 reaches case 2 and selects the smoothed clock; every other value
    // returns the default clock.
    switch (mapped - 1) {
      case 2:
        clock = smoothedClock;
        break;
      default:
        clock = defaultClock;
    }
    clock.getClass();
    return clock;
  }

  /**
   * Returns the modern provider's dispatcher when the condition is met and the legacy provider's
   * otherwise; the provider not chosen is never called.
   */
  public static ActionDispatcher chooseProvider(Provider4 legacyProvider,
                                                 Provider4 modernProvider,
                                                 Condition3 featureFlag) {
    boolean enabled = featureFlag.isMet();
    Provider4 provider;
    if (enabled) {
      provider = modernProvider;
    } else {
      provider = legacyProvider;
    }
    ActionDispatcher result = (ActionDispatcher) provider.get();
    result.getClass();
    return result;
  }

  public static RequestQueue createClient(FlagSource flagSource,
                                        Lazy delegateProvider,
                                        Lazy negativeProvider) {
    // touches ClientFlags so that its static state is initialized
    int modernFlag = ClientFlags.baseValue;
    // The choice between the two Lazy candidates is made by BufferedRangeUtil.selectByFlag for the
    // fixed flag id; the result must be non-null.
    RequestQueue result = BufferedRangeUtil.selectByFlag(flagSource, 1073829878, delegateProvider, negativeProvider);
    result.getClass();
    return result;
  }

  /**
   * Configures a non-caching client builder, attaches the executors, scopes and interceptor, and
   * hands the built configuration to the factory, casting its result to HttpService.
   */
  public static HttpService buildNetRequest(ClientBuilderFactory requestBuilderFactoryFactory,
                                           tby loggingInterceptor,
                                           ExecutorService highPriorityExecutor,
                                           CoroutineScope highPriorityCoroutineScope,
                                           ExecutorService backgroundExecutor,
                                           CoroutineScope coroutineScope,
                                           Executor executor) {
    ClientBuilder requestBuilder = new ClientBuilder();
    // Caching is turned off before applyDefaults and again just before build(), so the value that
    // reaches build() is false whatever the steps in between set.
    requestBuilder.setCaching(false);
    requestBuilder.applyDefaults();
    requestBuilder.setRetryPolicy(new tjl());
    requestBuilder.setInterceptor(loggingInterceptor);
    requestBuilder.name = "netRequest-noncaching";
    // Optional.of throws NullPointerException for a null argument, so every executor and scope
    // passed in here must be non-null.
    requestBuilder.backgroundExecutor = Optional.of(backgroundExecutor);
    requestBuilder.backgroundScope = Optional.of(coroutineScope);
    requestBuilder.executor = Optional.of(highPriorityExecutor);
    requestBuilder.scope = Optional.of(highPriorityCoroutineScope);
    requestBuilder.setCallbackExecutor(executor);
    requestBuilder.setCaching(false);
    // The factory's result is cast to HttpService, so a factory returning another type throws
    // ClassCastException.
    HttpService httpClient = (HttpService) requestBuilderFactoryFactory.create(requestBuilder.build());
    httpClient.getClass();
    return httpClient;
  }

  /**
   * Opens the file store for the dial device list at mdx/device_management.pb, namespaced by the
   * package name, with a single key and the default serializer.
   */
  public static qly fetchDeviceDialDevices(Context context,
                                               String packageName,
                                               StoreConfig deviceDialDevicesFillLayout,
                                               DataStoreRegistry universalFileStoreFactory) {
    Pattern pattern = PatternHolder.PATTERN;
    FileStoreBuilder fileStoreBuilder = new FileStoreBuilder(context);
    String directory = "mdx";
    fileStoreBuilder.setDirectory(directory);
    String fileName = "device_management.pb";
    fileStoreBuilder.setFileName(fileName);
    // The URI is built from the directory and file name set just before, so both setters must run
    // before build().
    Uri uri = fileStoreBuilder.build();
    Context appContext = context.getApplicationContext();
    DataStoreBuilder fileStoreOptionsBuilder = new DataStoreBuilder(appContext, deviceDialDevicesFillLayout);
    fileStoreOptionsBuilder.namespace = packageName;
    fileStoreOptionsBuilder.setDefaults();
    String keys = "youtube.mdx:dial_devices";
    fileStoreOptionsBuilder.setKeys(keys);
    DefaultSerializer serializer = new DefaultSerializer();
    fileStoreOptionsBuilder.setSerializer(serializer);
    DataStoreOptions options = fileStoreOptionsBuilder.build();
    RequestBuilder4 requestBuilder = StoreFactory.create();
    requestBuilder.setUri(uri);
    // The schema is the DeviceList default instance, which fixes the message type stored in this
    // file.
    requestBuilder.setSchema(DeviceList.DEFAULT_INSTANCE);
    requestBuilder.setOptions(options);
    // The registry returns the store for this request, and a null store fails the getClass()
    // check.
    qly store = universalFileStoreFactory.getOrCreateStore(requestBuilder.build());
    store.getClass();
    return store;
  }

  /**
   * Opens the file store for manually paired screens at mdx/manual_pairing_screens.pb, namespaced
   * by customUserAgent, following the same steps as the dial device store.
   */
  public static qly fetchManualPairingScreens(Context context,
                                              String customUserAgent,
                                              StoreConfig deviceDialDevicesFillLayout,
                                              DataStoreRegistry universalFileStoreFactory) {
    Pattern pattern = PatternHolder.PATTERN;
    FileStoreBuilder fileStoreBuilder = new FileStoreBuilder(context);
    String directory = "mdx";
    fileStoreBuilder.setDirectory(directory);
    String fileName = "manual_pairing_screens.pb";
    fileStoreBuilder.setFileName(fileName);
    Uri uri = fileStoreBuilder.build();
    Context appContext = context.getApplicationContext();
    DataStoreBuilder fileStoreOptionsBuilder = new DataStoreBuilder(appContext, deviceDialDevicesFillLayout);
    fileStoreOptionsBuilder.namespace = customUserAgent;
    fileStoreOptionsBuilder.setDefaults();
    // Three keys are registered here, where the dial device store registers one.
    fileStoreOptionsBuilder.setKeys("deviceIds", "screenIds", "screenNames");
    // A FlagValue built with 3 is set as the serializer, where the dial device store uses
    // DefaultSerializer.
    FlagValue flagValue = new FlagValue(3);
    fileStoreOptionsBuilder.setSerializer(flagValue);
    DataStoreOptions options = fileStoreOptionsBuilder.build();
    RequestBuilder4 requestBuilder = StoreFactory.create();
    requestBuilder.setUri(uri);
    requestBuilder.setSchema(ScreenList.DEFAULT_INSTANCE);
    requestBuilder.setOptions(options);
    qly store = universalFileStoreFactory.getOrCreateStore(requestBuilder.build());
    store.getClass();
    return store;
  }

  /**
   * Returns the override when the Optional holds one and defaultValues otherwise; an empty
   * Optional with a null default fails the getClass() check.
   */
  public static AudioRouteProvider orElseDefault(Optional configOverrides, AudioRouteProvider defaultValues) {
    AudioRouteProvider result = (AudioRouteProvider) configOverrides.orElse(defaultValues);
    result.getClass();
    return result;
  }

  /**
   * Reads an Optional from the holder's service provider and wraps it, the base factory and the
   * holder's state, cast to Provider4, in a ClientWrapper.
   */
  public static ClientBuilderFactory createWrapper(SelectionHolder optionalHttpServiceProvider,
                                                 ClientBuilderFactory baseHttpServiceFactory) {
    Optional optional = (Optional) ((Provider4) optionalHttpServiceProvider.service).get();
    optional.getClass();
    baseHttpServiceFactory.getClass();
    Object state = optionalHttpServiceProvider.state;
    // state is cast to Provider4, so a holder whose state is another type throws
    // ClassCastException here.
    return new ClientWrapper((Provider4) state, optional, baseHttpServiceFactory);
  }

  /**
   * Passes its arguments through to the LoggingService constructor, casting config to
   * EventLoggingConfigManager; an object of another type throws ClassCastException.
   */
  public static LoggingService createService(xco appFactory,
                                            Object config,
                                            EventLoggingConfigManagerV2 configManager,
                                            ClientInfoProvider acceptableLanguageProvider,
                                            AccountSource dataSharingFlagSupplier,
                                            SelectionHolder optionalHttpServiceProvider,
                                            NetworkMonitor internetConnectionMonitor,
                                            ConcurrencyArbiter locationManagerWrapper,
                                            ActionDispatcher networkExecutor,
                                            Executor logExecutor) {
    return new LoggingService(appFactory, (EventLoggingConfigManager) config, configManager,
        acceptableLanguageProvider, dataSharingFlagSupplier, optionalHttpServiceProvider,
        internetConnectionMonitor, locationManagerWrapper, networkExecutor, logExecutor);
  }

  /**
   * Null-checks the wrapper, then casts its value field to PlayerCore; a null value is returned as
   * null.
   */
  public static PlayerCore getInnerValue(ValueHolder7 valueWrapper) {
    valueWrapper.getClass();
    return (PlayerCore) valueWrapper.value;
  }

  /**
   * Throwing null raises NullPointerException, so every call to get() fails.
   */
  @Override public final Object get() {
    throw null;
  }
}
