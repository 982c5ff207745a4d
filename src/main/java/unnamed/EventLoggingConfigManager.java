/*
 * Holds the current event logging config and derives three things from it: which event kinds are
 * blocked, which are prioritized and which delay tier each kind uses. applyConfig replaces the
 * config and rebuilds this state under the instance lock. isLoggable checks a kind and a time
 * against the blocked set and the per-kind nextAllowedTimes. The constructor seeds everything from
 * defaults, then registers a consumer on the store's observable.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.ConcurrentHashMap;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EventLoggingConfigManager {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/logging/event/EventLoggingConfigManager");
    public final Clock5 clock;
    private final ExperimentFlags experiments;
    public volatile ExperimentConfig config;
    public final Set<EventKind> blockedEvents;

    public final Map tierByPayload;
    /**
     * Earliest time at which each kind may be logged again; a kind with no entry has no time limit
     * in isLoggable.
     */
    public volatile Map<EventKind, Long> nextAllowedTimes;
    public final Set<EventKind> priorityEvents;
    public final boolean verboseLogging;

    public EventLoggingConfigManager(CachedEntityStore uploader, ExperimentProvider timingConfig, ExperimentFlags experiments, Clock5 clock) {
        this.clock = clock;
        this.blockedEvents = EnumSet.noneOf(EventKind.class);
        this.priorityEvents = EnumSet.noneOf(EventKind.class);
        this.nextAllowedTimes = new ConcurrentHashMap<>();
        this.experiments = experiments;
        ExperimentSettings settings = timingConfig.getSettings();
        // If this bit of the settings bitfield is clear, verboseLogging is false. Otherwise it
        // takes the enabled flag of loggingSetting, or of the default instance when that field is
        // null.
        if ((settings.bitField0_ & 512) == 0) {
            this.verboseLogging = false;
        } else {
            ExperimentSetting experiments2 = settings.loggingSetting;
            ExperimentSetting setting = experiments2 == null ? ExperimentSetting.DEFAULT_INSTANCE : experiments2;
            this.verboseLogging = setting.enabled;
        }
        this.tierByPayload = new HashMap();
        this.config = ExperimentConfig.defaultInstance;
        applyConfig(EventLoggingConfig.DEFAULT_INSTANCE);
        // This replaces config with defaultConfig whatever applyConfig chose, but the sets and
        // tier map that applyConfig built are kept.
        ExperimentConfig defaultConfig = ExperimentProvider.defaultConfig();
        this.config = defaultConfig;
        // Subscription comes last, after every field has been assigned.
        uploader.observe(new SwitchingSelector(3)).subscribe(new SwitchingConsumer10(this, 20));
    }

    /**
     * A null config, or one whose bit 1 is clear, falls back to defaultConfig; otherwise its first
     * field is used, or defaultInstance when that is null. Holding the lock keeps two updates from
     * interleaving their clearing and rebuilding of the sets.
     */
    public final synchronized void applyConfig(EventLoggingConfig loggingConfig) {
        if (loggingConfig == null || (loggingConfig.bitField0_ & 1) == 0) {
            ExperimentConfig experimentConfig = ExperimentProvider.defaultConfig();
            this.config = experimentConfig;
        } else {
            ExperimentConfig experimentConfig2 = loggingConfig.first;
            if (experimentConfig2 == null) {
                experimentConfig2 = ExperimentConfig.defaultInstance;
            }
            this.config = experimentConfig2;
        }
        this.blockedEvents.clear();
        this.priorityEvents.clear();
        // The sets are rebuilt from each config, while the tier map is only ever added to.
        // Tiers are overwritten per kind.
        for (ExperimentEntry experimentEntry : (Iterable<ExperimentEntry>) this.config.entries) {
            if (experimentEntry != null) {
                int number = experimentEntry.payloadNumber;
                EventKind eventKind = EventKind.forNumber(number);
                // An unknown payload number is logged at severe level, reported as an error and
                // then skipped, so it touches neither set nor the tier map.
                if (eventKind == null) {
                    String prefix = "payloadCase for payload number ";
                    String suffix = " is null in onNextEventLoggingConfig";
                    String message = SharedHelpers.concatIntSandwich(number, prefix, suffix);
                    ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/logging/event/EventLoggingConfigManager", "onNextEventLoggingConfig", 124, "EventLoggingConfigManager.java")).log("%s", message);
                    String debugMessage = "GEL_DELAYED_EVENT_DEBUG ".concat(message);
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.logging, debugMessage);
                } else {
                    if (!experimentEntry.enabled) {
                        this.blockedEvents.add(eventKind);
                    }
                    if (experimentEntry.prioritized) {
                        this.priorityEvents.add(eventKind);
                    }
                    // An unrecognized tier number is treated as unspecified, and an unspecified
                    // tier leaves any earlier tier stored for this kind in place.
                    int f = experimentEntry.tier;
                    DelayedEventTier tier = DelayedEventTier.forNumber(f);
                    if (tier == null) {
                        tier = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
                    }
                    if (tier != DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED) {
                        Map map = this.tierByPayload;
                        DelayedEventTier tier2 = DelayedEventTier.forNumber(f);
                        if (tier2 == null) {
                            tier2 = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
                        }
                        map.put(eventKind, tier2.number);
                    }
                }
            }
        }
    }

    /**
     * When the flag reads true, a null kind is never loggable. Otherwise a kind passes if it is
     * not blocked and either has no next allowed time or j has reached it. For example, with a
     * next time of 1000, j of 999 is refused and j of 1000 is allowed.
     */
    final boolean isLoggable(EventKind code, long j) {
        if (!this.experiments.getBooleanFlagSafe(160, 45743844L, true) || code != null) {
            Long rateLimitSessionContext = this.nextAllowedTimes.get(code);
            if (!this.blockedEvents.contains(code) && (rateLimitSessionContext == null || j >= rateLimitSessionContext)) {
                return true;
            }
        }
        return false;
    }
}
