package unnamed;

import android.content.Context;
import android.os.PowerManager;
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
            Provider3 provider;
            // With no previous state nothing is logged; this callback only records the baseline.
            if (monitor.lastState != null) {
                GeneratedMessageLite.Builder rootBuilder = RootConfigMessage.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLite.Builder rangeBuilder = RangeEntry.DEFAULT_INSTANCE.createBuilder();
                rangeBuilder.getClass();
                rangeBuilder.copyOnWrite();
                RangeEntry ranges = (RangeEntry) rangeBuilder.instance;
                ranges.previous = monitor.lastState;
                ranges.bitField0 |= 2;
                rangeBuilder.copyOnWrite();
                ranges = (RangeEntry) rangeBuilder.instance;
                ranges.current = newState;
                ranges.bitField0 |= 4;
                // Time since the previous recorded change on the same clock; changes at 10000 and
                // 12500 ms give 2500.
                long elapsed = currentTime - monitor.lastTimestamp;
                rangeBuilder.copyOnWrite();
                ranges = (RangeEntry) rangeBuilder.instance;
                ranges.bitField0 |= 1;
                ranges.elapsed = elapsed;
                RangeEntry built = (RangeEntry) rangeBuilder.build();
                built.getClass();
                rootBuilder.copyOnWrite();
                RootConfigMessage configInstance = (RootConfigMessage) rootBuilder.instance;
                configInstance.extras = built;
                configInstance.version |= 2097152;

                rootBuilder.getClass();
                provider = monitor.stateProvider;
                DeviceStateReporter reporter = (DeviceStateReporter) provider.get();
                // Device info and device state are added to the same root builder before it is
                // wrapped.
                reporter.populateDeviceInfo(rootBuilder);
                DeviceStateReporter reporter2 = (DeviceStateReporter) provider.get();
                reporter2.populateDeviceState(rootBuilder);

                GeneratedMessageLite.Builder wrapperBuilder = WrapperMessage9.DEFAULT_INSTANCE.createBuilder();
                wrapperBuilder.copyOnWrite();
                WrapperMessage9 wrapperInstance = (WrapperMessage9) wrapperBuilder.instance;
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
                    DelayedEventHandle handle = pendingAction.policy.handle;
                    pendingAction.startTime = handle.getCreatedTime();
                    handle.addListener(pendingAction);
                } else {
                    ClientErrorEventBuilder errorBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.createBuilder();
                    errorBuilder.copyOnWrite();
                    ClientErrorEvent errorInstance = (ClientErrorEvent) errorBuilder.instance;
                    WrapperMessage9 built3 = (WrapperMessage9) wrapperBuilder.build();
                    built3.getClass();
                    errorInstance.payload = built3;
                    errorInstance.bitField0 = 3;
                    ProtoMessage built4 = errorBuilder.build();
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
