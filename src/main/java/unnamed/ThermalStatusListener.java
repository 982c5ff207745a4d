package unnamed;

import android.content.Context;
import android.os.PowerManager;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

// Listens for thermal status changes and logs events when the thermal state changes
public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {
    public final ThermalStatusMonitor owner;

    public ThermalStatusListener(ThermalStatusMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onThermalStatusChanged(int status) {
        ThermalStatusMonitor monitor = this.owner;
        // lastState and lastTimestamp are read and updated under the monitor's lock, so
        // overlapping callbacks see them as a pair.
        synchronized (monitor.lock) {
            // Callbacks arriving while monitoring is off are dropped without updating the
            // baseline.
            if (!monitor.monitoring) {
                return;
            }
            long currentTime = monitor.clock.getMillis();
            // A callback with no previous state uses 2, otherwise 3; buildThermalState stores them
            // minus one, as 1 or 2.
            int stateIndex = (monitor.lastState == null) ? 2 : 3;
            Context ctx = monitor.context;
            BoundsRecord newState = monitor.buildThermalState(ctx, stateIndex);
            Provider provider;
            // With no previous state nothing is logged; this callback only records the baseline.
            if (monitor.lastState != null) {
                GeneratedMessageLite.Builder rootBuilder = RootConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder rangeBuilder = RangeEntry.DEFAULT_INSTANCE.newBuilderForType();
                rangeBuilder.getClass();
                BuilderAccess.copyOnWrite(rangeBuilder);
                RangeEntry ranges = (RangeEntry) BuilderAccess.instance(rangeBuilder);
                ranges.previous = monitor.lastState;
                ranges.b |= 2;
                BuilderAccess.copyOnWrite(rangeBuilder);
                ranges = (RangeEntry) BuilderAccess.instance(rangeBuilder);
                ranges.current = newState;
                ranges.b |= 4;
                // Time since the previous recorded change on the same clock; changes at 10000 and
                // 12500 ms give 2500.
                long elapsed = currentTime - monitor.lastTimestamp;
                BuilderAccess.copyOnWrite(rangeBuilder);
                ranges = (RangeEntry) BuilderAccess.instance(rangeBuilder);
                ranges.b |= 1;
                ranges.elapsed = elapsed;
                RangeEntry built = (RangeEntry) rangeBuilder.build();
                built.getClass();
                BuilderAccess.copyOnWrite(rootBuilder);
                RootConfigMessage configInstance = (RootConfigMessage) BuilderAccess.instance(rootBuilder);
                configInstance.extras = built;
                configInstance.b |= 2097152;

                rootBuilder.getClass();
                provider = monitor.stateProvider;
                DeviceStateReporter reporter = (DeviceStateReporter) provider.get();
                // Device info and device state are added to the same root builder before it is
                // wrapped.
                reporter.populateDeviceInfo(rootBuilder);
                DeviceStateReporter reporter2 = (DeviceStateReporter) provider.get();
                reporter2.populateDeviceState(rootBuilder);

                GeneratedMessageLite.Builder wrapperBuilder = WrapperMessage9.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(wrapperBuilder);
                WrapperMessage9 wrapperInstance = (WrapperMessage9) BuilderAccess.instance(wrapperBuilder);
                RootConfigMessage built2 = (RootConfigMessage) rootBuilder.build();
                built2.getClass();
                wrapperInstance.details = built2;
                wrapperInstance.rowCount |= 1;

                provider = monitor.eventProvider;
                Object logger = provider.get();
                logger.getClass();
                AbstractEventLogger eventLogger = (AbstractEventLogger) logger;
                // Same two logging paths as for exit info.
                if (eventLogger.legacyEnabled) {
                    PendingAction pendingAction = eventLogger.createEvent(wrapperBuilder, EventKind.SYSTEM_HEALTH_CAPTURED);
                    DelayedEventHandle handle = pendingAction.policy.dispatcher;
                    pendingAction.startTime = handle.getCreatedTime();
                    handle.addListener(pendingAction);
                } else {
                    ClientErrorEventBuilder errorBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(errorBuilder);
                    ClientErrorEvent errorInstance = (ClientErrorEvent) BuilderAccess.instance(errorBuilder);
                    WrapperMessage9 built3 = (WrapperMessage9) wrapperBuilder.build();
                    built3.getClass();
                    errorInstance.d = built3;
                    errorInstance.b = 3;
                    GeneratedMessageLite built4 = errorBuilder.build();
                    built4.getClass();
                    eventLogger.logEvent((ClientErrorEvent) built4);
                }
            }
            // Updated after logging, so the next event compares against this state.
            monitor.lastState = newState;
            monitor.lastTimestamp = currentTime;
        }
    }
}
