package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

// Tracks device thermal and power state and builds records of it.
public final class ThermalStatusMonitor {

    public final Context context;
    public final Clock5 clock;
    public final Executor executor;
    public final ExperimentFlags experiments;
    public final Provider stateProvider;
    private final Provider tbdProvider;
    public final Provider eventProvider;
    /**
     * ThermalStatusListener reads monitoring and updates lastState and lastTimestamp while holding
     * this lock.
     */
    public final Object lock;
    public final PowerManager powerManager;
    public boolean monitoring;
    public long lastTimestamp;
    /**
     * Null until the first recorded callback; while null the listener logs nothing.
     */
    public BoundsRecord lastState;
    public boolean enabled;

    public ThermalStatusMonitor(Context context, Clock5 clock, Executor executor, ExperimentFlags experiments, Provider stateProvider, Provider tbdProvider, Provider eventProvider) {
        // Each getClass() call throws NullPointerException on a null argument, so a missing
        // dependency fails here.
        context.getClass();
        this.context = context;
        clock.getClass();
        this.clock = clock;
        executor.getClass();
        this.executor = executor;
        experiments.getClass();
        this.experiments = experiments;
        stateProvider.getClass();
        this.stateProvider = stateProvider;
        tbdProvider.getClass();
        this.tbdProvider = tbdProvider;
        eventProvider.getClass();
        this.eventProvider = eventProvider;

        this.lock = new Object();
        Object ps = context.getSystemService("power");
        // getSystemService may return null; buildThermalState then reports unknown thermal and
        // power states.
        this.powerManager = (PowerManager) ps;
    }

    // Build a BoundsRecord message representing current thermal/power state
    public final BoundsRecord buildThermalState(Context context, int state) {
        int currentBrightness;
        try {
            currentBrightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness");
        } catch (Settings.SettingNotFoundException e) {
            // A missing brightness setting is recorded as -1.
            currentBrightness = -1;
        }

        StatusPair thermalAndPower;
        PowerManager powerManager = this.powerManager;
        if (powerManager != null) {
            ThermalStatus thermalStatus;
            int thermalLevel = powerManager.getCurrentThermalStatus();
            // Levels 0 to 6 map one to one; any other value becomes UNKNOWN.
            switch (thermalLevel) {
                case 0: thermalStatus = ThermalStatus.ANDROID_THERMAL_STATUS_NONE; break;
                case 1: thermalStatus = ThermalStatus.ANDROID_THERMAL_STATUS_LIGHT; break;
                case 2: thermalStatus = ThermalStatus.ANDROID_THERMAL_STATUS_MODERATE; break;
                case 3: thermalStatus = ThermalStatus.ANDROID_THERMAL_STATUS_SEVERE; break;
                case 4: thermalStatus = ThermalStatus.ANDROID_THERMAL_STATUS_CRITICAL; break;
                case 5: thermalStatus = ThermalStatus.ANDROID_THERMAL_STATUS_EMERGENCY; break;
                case 6: thermalStatus = ThermalStatus.ANDROID_THERMAL_STATUS_SHUTDOWN; break;
                default: thermalStatus = ThermalStatus.ANDROID_THERMAL_STATUS_UNKNOWN; break;
            }

            LowPowerMode lowPowerMode = powerManager.isPowerSaveMode()
                    ? LowPowerMode.LOW_POWER_MODE_ENABLED
                    : LowPowerMode.LOW_POWER_MODE_DISABLED;

            thermalAndPower = new StatusPair((Object) thermalStatus, (Object) lowPowerMode);
        } else {
            thermalAndPower = new StatusPair(
                    (Object) ThermalStatus.ANDROID_THERMAL_STATUS_UNKNOWN,
                    (Object) LowPowerMode.LOW_POWER_MODE_UNKNOWN);
        }

        LowPowerMode lowPowerMode = (LowPowerMode) thermalAndPower.power;
        ThermalStatus thermalStatus = (ThermalStatus) thermalAndPower.thermal;

        GeneratedMessageLite.Builder builder = BoundsRecord.DEFAULT_INSTANCE.newBuilderForType();
        builder.getClass();

        // Every field write is preceded by copyOnWrite and a fresh read of BuilderAccess.instance(builder); keep
        // that pairing for new fields.
        BuilderAccess.copyOnWrite(builder);
        BoundsRecord boundsRecord = (BoundsRecord) BuilderAccess.instance(builder);
        // Stored as state minus one, so the listener's 2 and 3 become 1 and 2.
        boundsRecord.stateIndex = state - 1;
        boundsRecord.b |= 1;

        int networkType = ((NetworkStateMonitor) this.tbdProvider.get()).getDetailedNetworkType();
        BuilderAccess.copyOnWrite(builder);
        boundsRecord = (BoundsRecord) BuilderAccess.instance(builder);
        // Also shifted down by one, like stateIndex.
        boundsRecord.networkType = networkType - 1;
        boundsRecord.b |= 4;

        // Read from DeviceStateReporter, a separate read from the PowerManager power-save mode
        // stored in powerMode.
        boolean isNotLowPower = !(((DeviceStateReporter) this.stateProvider.get()).isLowPowerMode());
        BuilderAccess.copyOnWrite(builder);
        boundsRecord = (BoundsRecord) BuilderAccess.instance(builder);
        boundsRecord.b |= 32;
        boundsRecord.notLowPower = isNotLowPower;

        BuilderAccess.copyOnWrite(builder);
        boundsRecord = (BoundsRecord) BuilderAccess.instance(builder);
        boundsRecord.b |= 8;
        boundsRecord.brightness = currentBrightness;

        thermalStatus.getClass();
        BuilderAccess.copyOnWrite(builder);
        boundsRecord = (BoundsRecord) BuilderAccess.instance(builder);
        boundsRecord.thermalStatus = thermalStatus.number;
        boundsRecord.b |= 2;

        lowPowerMode.getClass();
        BuilderAccess.copyOnWrite(builder);
        boundsRecord = (BoundsRecord) BuilderAccess.instance(builder);
        boundsRecord.powerMode = lowPowerMode.number;
        boundsRecord.b |= 16;

        BoundsRecord result = (BoundsRecord) builder.build();
        result.getClass();
        return result;
    }
}
