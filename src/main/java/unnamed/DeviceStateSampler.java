/*
 * Samples device state (battery level, network type, screen brightness and mode, power-save mode,
 * background restriction) and, for sampled sessions, attaches the previous and current snapshots
 * to an outgoing log message. onConfigChanged decides whether this session is sampled and picks
 * the Throttler held in strategy, and onRestart and onSamplingStarted switch strategy and drop the
 * cached snapshot. shouldLog gates both sendIfDue, which posts an event to the EventBus, and
 * fillLogEvent, which builds a new snapshot, pairs it with the cached one and replaces the cache.
 * strategy is guarded by strategyLock and cachedState by stateLock; where both are held, stateLock
 * is taken first.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.concurrent.ThreadLocalRandom;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class DeviceStateSampler extends DeviceStateSource {
    private final Clock5 clock;
    private final Provider experimentConfig;
    private final Provider experimentFlags;
    private final ActivityManager activityManager;
    private final ExperimentFlags featureFlags;
    private final EventBus eventSink;
    /**
     * Snapshot from the last fillLogEvent that passed shouldLog, read and written under stateLock.
     * While it is null, the next fillLogEvent stores a baseline and writes no delta.
     */
    private RangeMessage4 cachedState;
    private final Provider displayInfo;
    private final Provider batteryLevelProvider;
    private final Object stateLock = new Object();
    private final PowerManager powerManager;
    private final Object strategyLock = new Object();
    /**
     * Default strategy, restored when config changes, when no other strategy exists, or when the
     * current strategy's isExhausted returns false in shouldLog.
     */
    private final Throttler noSamplingStrategy = new RestrictiveThrottler();
    /**
     * Current throttler, replaced and read only under strategyLock; shouldLog consults its
     * isExhausted and getLimit.
     */
    private Throttler strategy = noSamplingStrategy;
    /**
     * Set only in onConfigChanged; while it is false, shouldLog returns false whatever strategy
     * holds.
     */
    private boolean sampled;
    /**
     * Clock time of the snapshot held in cachedState; fillLogEvent subtracts it to get the delta's
     * elapsedMillis.
     */
    private long lastSampleTime;
    /**
     * Built in onConfigChanged only when the bounds message is present and enabled; onRestart
     * resets its lastAttemptMillis before selecting it.
     */
    private TimedThrottler timedStrategy;
    private PermissiveThrottler sampledStrategy;

    public DeviceStateSampler(Context context, Provider experimentConfig,
                              Clock5 clock, EventBus eventSink,
                              Provider displayInfo,
                              Provider batteryLevelProvider,
                              Provider experimentFlags,
                              ExperimentFlags featureFlags) {
        this.experimentConfig = experimentConfig;
        this.clock = clock;
        this.eventSink = eventSink;
        this.displayInfo = displayInfo;
        this.batteryLevelProvider = batteryLevelProvider;
        this.experimentFlags = experimentFlags;
        // getSystemService may return null for either service; buildDeviceState checks both before
        // using them.
        this.powerManager = (PowerManager) context.getSystemService("power");
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.featureFlags = featureFlags;
    }

    /** Battery level scaled by one million, or -1 when it is unavailable. */
    private final float getBatteryLevel() {
        float b = ((BatteryLevelProvider) this.batteryLevelProvider.get()).getLevel();
        return b != -1.0f ? b * 1000000.0f : -1.0f;
    }

    /**
     * Fills a RangeMessage4 one field at a time and sets one presence bit in b per field: 1
     * battery, 32 state code, 2 network type, 4 brightness, 8 brightness mode, 16 low-power mode,
     * 64 background restriction. The int cast truncates the level, so 420000.9 is stored as
     * 420000.
     */
    private final RangeMessage4 buildDeviceState(Context context, float millibatteryLevel) {
        GeneratedMessageLite.Builder createBuilder = RangeMessage4.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        RangeMessage4 defaultInstance = (RangeMessage4) BuilderAccess.instance(createBuilder);
        defaultInstance.b |= 1;
        defaultInstance.batteryLevel = (int) millibatteryLevel;
        int i = ((DeviceStateReporter) this.experimentConfig.get()).stateCode;
        BuilderAccess.copyOnWrite(createBuilder);
        RangeMessage4 defaultInstance2 = (RangeMessage4) BuilderAccess.instance(createBuilder);
        // The reporter's stateCode is stored minus one, so 3 is written as 2. A stateCode of 0
        // skips every step below and reaches throw null, which raises NullPointerException instead
        // of returning a message.
        int i2 = i - 1;
        if (i != 0) {
            defaultInstance2.stateCode = i2;
            defaultInstance2.b |= 32;
            int n = ((NetworkStateMonitor) this.displayInfo.get()).getNetworkType();
            BuilderAccess.copyOnWrite(createBuilder);
            RangeMessage4 defaultInstance3 = (RangeMessage4) BuilderAccess.instance(createBuilder);
            // Network type is also stored minus one, so a getNetworkType of 1 becomes 0.
            defaultInstance3.networkType = n - 1;
            defaultInstance3.b |= 2;
            try {
                // Both settings are read before anything is written, so a missing setting never
                // leaves only one of the pair filled; the catch writes brightness -1 and mode 0
                // instead.
                int i3 = Settings.System.getInt(context.getContentResolver(), "screen_brightness");
                int i4 = Settings.System.getInt(context.getContentResolver(), "screen_brightness_mode");
                BuilderAccess.copyOnWrite(createBuilder);
                RangeMessage4 defaultInstance4 = (RangeMessage4) BuilderAccess.instance(createBuilder);
                defaultInstance4.b |= 4;
                defaultInstance4.screenBrightness = i3;
                // Platform mode 1 (automatic) gives 2 and any other value gives 3. After the minus
                // one they are stored as 1 and 2, which leaves 0 for the missing-setting case.
                int i5 = i4 != 1 ? 3 : 2;
                BuilderAccess.copyOnWrite(createBuilder);
                RangeMessage4 defaultInstance5 = (RangeMessage4) BuilderAccess.instance(createBuilder);
                defaultInstance5.brightnessMode = i5 - 1;
                defaultInstance5.b |= 8;
            } catch (Settings.SettingNotFoundException e) {
                BuilderAccess.copyOnWrite(createBuilder);
                RangeMessage4 defaultInstance6 = (RangeMessage4) BuilderAccess.instance(createBuilder);
                defaultInstance6.b |= 4;
                defaultInstance6.screenBrightness = -1;
                BuilderAccess.copyOnWrite(createBuilder);
                RangeMessage4 defaultInstance7 = (RangeMessage4) BuilderAccess.instance(createBuilder);
                defaultInstance7.brightnessMode = 0;
                defaultInstance7.b |= 8;
            }
            // Without a PowerManager the mode is recorded as unknown rather than left out, so bit
            // 16 is set on both branches.
            PowerManager powerManager2 = this.powerManager;
            if (powerManager2 != null) {
                LowPowerMode lowPowerMode = powerManager2.isPowerSaveMode() ? LowPowerMode.LOW_POWER_MODE_ENABLED : LowPowerMode.LOW_POWER_MODE_DISABLED;
                BuilderAccess.copyOnWrite(createBuilder);
                RangeMessage4 defaultInstance8 = (RangeMessage4) BuilderAccess.instance(createBuilder);
                defaultInstance8.lowPowerMode = lowPowerMode.number;
                defaultInstance8.b |= 16;
            } else {
                LowPowerMode lowPowerMode2 = LowPowerMode.LOW_POWER_MODE_UNKNOWN;
                BuilderAccess.copyOnWrite(createBuilder);
                RangeMessage4 defaultInstance9 = (RangeMessage4) BuilderAccess.instance(createBuilder);
                defaultInstance9.lowPowerMode = lowPowerMode2.number;
                defaultInstance9.b |= 16;
            }
            // Background restriction is written only when the feature flag is on and an
            // ActivityManager exists. Otherwise bit 64 stays clear and the field keeps its
            // default.
            if (this.featureFlags.getBooleanFlagSafe(143, 45632960L, false) && this.activityManager != null) {
                boolean isBackgroundRestricted = this.activityManager.isBackgroundRestricted();
                BuilderAccess.copyOnWrite(createBuilder);
                RangeMessage4 defaultInstance10 = (RangeMessage4) BuilderAccess.instance(createBuilder);
                defaultInstance10.b |= 64;
                defaultInstance10.backgroundRestricted = isBackgroundRestricted;
            }
            return (RangeMessage4) createBuilder.build();
        }
        throw null;
    }

    /**
     * Dropping the snapshot means the next fillLogEvent has nothing to pair with and only records
     * a new baseline.
     */
    private final void clearCachedState() {
        synchronized (this.stateLock) {
            this.cachedState = null;
        }
    }

    /**
     * Returns true only when sampling is on, the strategy reports exhausted, the reporter's
     * batteryStatus equals 2, a battery level is available and, if a snapshot is cached, the level
     * has fallen enough. The status and battery failures also clear the cache, so logging resumes
     * from a new baseline instead of spanning the gap.
     */
    private final boolean shouldLog() {
        if (!this.sampled) {
            return false;
        }
        synchronized (this.strategyLock) {
            // A refusal here switches strategy to noSamplingStrategy, which stays until onRestart,
            // onSamplingStarted or onConfigChanged selects another.
            if (!this.strategy.isExhausted()) {
                this.strategy = this.noSamplingStrategy;
                return false;
            }
        }
        if (((DeviceStateReporter) this.experimentConfig.get()).batteryStatus != 2) {
            clearCachedState();
            return false;
        }
        float batteryLevel = getBatteryLevel();
        if (batteryLevel == -1.0f) {
            clearCachedState();
            return false;
        }
        synchronized (this.stateLock) {
            if (this.cachedState != null) {
                // Example: a cached 450000 and a current 420000 differ by 30000. With a limit of
                // 50000 this returns false and keeps the cache, so later drops are measured from
                // the same baseline.
                float f = (float) this.cachedState.batteryLevel;
                synchronized (this.strategyLock) {
                    // Only log once the level dropped by at least the strategy's limit.
                    if (f - batteryLevel < ((float) this.strategy.getLimit())) {
                        return false;
                    }
                }
            }
            // With no cached snapshot the sample is allowed through, so fillLogEvent can store a
            // baseline.
            return true;
        }
    }

    @Override
    public final void sendIfDue() {
        // fillLogEvent runs shouldLog again on its own, so the outcome there can differ from the
        // one checked here.
        if (shouldLog()) {
            this.eventSink.post(new ScrollEventDefault(null));
        }
    }

    @Override
    public final void onRestart() {
        // lastAttemptMillis is reset to the clock's current time before the timed strategy is
        // selected again. If the last config built no timed strategy, noSamplingStrategy is used.
        synchronized (this.strategyLock) {
            if (this.timedStrategy != null) {
                TimedThrottler timedThrottler = this.timedStrategy;
                timedThrottler.lastAttemptMillis = timedThrottler.clock.getMillis();
                this.strategy = this.timedStrategy;
            } else {
                this.strategy = this.noSamplingStrategy;
            }
        }
        // clearCachedState runs after strategyLock is released, so this thread never waits for
        // stateLock while holding strategyLock, which is the reverse of the order in shouldLog.
        clearCachedState();
    }

    @Override
    public final void onSamplingStarted() {
        synchronized (this.strategyLock) {
            // sampledStrategy stays null until a config marks this session sampled, so before that
            // the default strategy is used.
            if (this.sampledStrategy != null) {
                this.strategy = this.sampledStrategy;
            } else {
                this.strategy = this.noSamplingStrategy;
            }
        }
        clearCachedState();
    }

    @Override
    public final void onConfigChanged(ContainerSettings containerSettings) {
        synchronized (this.strategyLock) {
            // Strategy and sampled are reset first, so a null, disabled or unsampled config leaves
            // sampling off. Throttlers from an earlier config remain in their fields, but
            // shouldLog returns false while sampled is false.
            this.strategy = this.noSamplingStrategy;
            this.sampled = false;
            if (containerSettings != null) {
                ScaleSettings scaleSettings = ScaleSettings.DEFAULT_INSTANCE;
                if ((containerSettings.presenceBits & 512) != 0) {
                    ScaleSettings scaleSettings2 = containerSettings.scaleSettings;
                    if (scaleSettings2 == null) {
                        scaleSettings2 = ScaleSettings.DEFAULT_INSTANCE;
                    }
                    if (scaleSettings2.enabled) {
                        ScaleSettings scaleSettings3 = containerSettings.scaleSettings;
                        if (scaleSettings3 != null) {
                            scaleSettings = scaleSettings3;
                        }
                        // A nonzero opacity is compared with nextFloat, which lies in [0, 1): 0.25
                        // samples about one session in four, and 1.0 or more always samples. Zero
                        // defers to the experiment flag set with the configured scale.
                        if (scaleSettings.opacity != 0.0) {
                            this.sampled = ThreadLocalRandom.current().nextFloat() <= scaleSettings.opacity;
                        } else {
                            this.sampled = ((ExperimentFlagSet) this.experimentFlags.get()).shouldSample(scaleSettings.scale, ExperimentFlag.BATTERY_SAMPLING);
                        }
                        if (this.sampled) {
                            // A new PermissiveThrottler is made and timedStrategy is cleared on
                            // each sampled config, so neither carries state from an earlier one.
                            this.sampledStrategy = new PermissiveThrottler();
                            this.timedStrategy = null;
                            Object selected = null;
                            // Bit 4 of width marks bounds as present. Only then, and only if
                            // bounds is enabled, is a TimedThrottler built and chosen.
                            if ((scaleSettings.width & 4) != 0) {
                                SwitchMessage switchMessage = scaleSettings.bounds;
                                if (switchMessage == null) {
                                    switchMessage = SwitchMessage.DEFAULT_INSTANCE;
                                }
                                if (switchMessage.enabled) {
                                    Provider config = experimentConfig;
                                    SwitchMessage switchMessage2 = scaleSettings.bounds;
                                    if (switchMessage2 == null) {
                                        switchMessage2 = SwitchMessage.DEFAULT_INSTANCE;
                                    }
                                    timedStrategy = new TimedThrottler(config, switchMessage2, clock);
                                    selected = timedStrategy;
                                }
                            }
                            // Low-power mode overrides the timed choice: the permissive strategy
                            // is chosen even if a TimedThrottler was just built, and timedStrategy
                            // still keeps that throttler for onRestart.
                            if (((DeviceStateReporter) this.experimentConfig.get()).isLowPowerMode()) {
                                selected = sampledStrategy;
                            }
                            // With neither bounds nor low-power mode, a sampled session starts on
                            // noSamplingStrategy until onSamplingStarted or onRestart switches it.
                            if (selected != null) {
                                this.strategy = (Throttler) selected;
                            } else {
                                this.strategy = this.noSamplingStrategy;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean isSampled() {
        return this.sampled;
    }

    @Override
    public final boolean fillLogEvent(Context context, GeneratedMessageLite.Builder builder) {
        if (!shouldLog()) {
            return false;
        }
        long millis = this.clock.getMillis();
        // The snapshot is built outside stateLock. The battery level is read again here and can
        // differ from the value shouldLog checked.
        RangeMessage4 currentState = buildDeviceState(context, getBatteryLevel());
        synchronized (this.stateLock) {
            boolean z = false;
            if (this.cachedState != null) {
                GeneratedMessageLite.Builder createBuilder = TimedRangeMessage.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder);
                TimedRangeMessage defaultInstance = (TimedRangeMessage) BuilderAccess.instance(createBuilder);
                defaultInstance.previousState = this.cachedState;
                defaultInstance.b |= 2;
                BuilderAccess.copyOnWrite(createBuilder);
                TimedRangeMessage defaultInstance2 = (TimedRangeMessage) BuilderAccess.instance(createBuilder);
                currentState.getClass();
                defaultInstance2.currentState = currentState;
                defaultInstance2.b |= 4;
                // Example: a cached sample at 10000 ms and now at 70000 ms give 60000.
                long elapsed = millis - this.lastSampleTime;
                BuilderAccess.copyOnWrite(createBuilder);
                TimedRangeMessage defaultInstance3 = (TimedRangeMessage) BuilderAccess.instance(createBuilder);
                defaultInstance3.b |= 1;
                defaultInstance3.elapsedMillis = elapsed;
                BuilderAccess.copyOnWrite(builder);
                RootConfigMessage defaultInstance4 = (RootConfigMessage) BuilderAccess.instance(builder);
                TimedRangeMessage delta = (TimedRangeMessage) createBuilder.build();
                RootConfigMessage defaultInstance5 = RootConfigMessage.DEFAULT_INSTANCE;
                // getClass acts as a null check, throwing NullPointerException before a null could
                // be stored.
                delta.getClass();
                defaultInstance4.deviceStateDelta = delta;
                defaultInstance4.b |= 512;
                z = true;
            }
            // The cache and timestamp are replaced even when no delta was written, so the first
            // call after a clear stores the baseline and returns false.
            this.cachedState = currentState;
            this.lastSampleTime = millis;
            return z;
        }
    }
}
