/*
 * Fills protobuf lite builders with device and client state for a RootConfigMessage.
 * populateDeviceInfo writes the header from display, memory and build values fixed at
 * construction, plus processor count and media performance class. populateDeviceState writes the
 * body from live network, rotation, power, battery and client info, and also pulls in the
 * ContextSnapshotBuilder snapshot, the ActiveServiceTracker services, an optional payload and
 * runtime metadata. Battery values are pushed in from outside through updateBatteryState, and the
 * low-power value is cached between calls by refreshPowerCache. Both populate methods start from
 * the message's existing header or body, so fields not set here survive.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.protos.youtube.api.innertube.ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata;

import java.util.Optional;
import javax.inject.Provider;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.BuilderAccess;

public final class DeviceStateReporter {
    private final Context context;
    private final Clock5 clock;
    private final Provider runtimeRegistry;
    private final int memoryClass;
    private final int densityDpi;
    private final int screenHeight;
    private final int screenWidth;
    private final long totalMemory;
    private final int sdkVersion;
    private final String buildIncremental;
    private final String buildFingerprint;
    private final String osArch;
    private final Optional socManufacturer;
    private final Optional socModel;
    private final int deviceClass;
    private final FlagBufferStore experimentConfig;
    private final NetworkStateMonitor networkMonitor;
    private final Optional clientInfoProvider;
    private final ContextSnapshotBuilder contextSnapshotBuilder;
    private final ActiveServiceTracker serviceTracker;
    private final ExperimentFlags flagReader;
    private final PayloadHolder clientPayload;
    private final Optional ambientSource;
    private final Optional runtimeMetadataProvider;
    private String clientFlavor;
    private String clientVersion;
    /**
     * Negative means no check yet, which forces the next refreshPowerCache to compute; otherwise
     * it holds the clock time in milliseconds of the last computation.
     */
    private volatile long lastPowerCheckTime = -1L;
    /**
     * Cached result of computePowerSaveMode; volatile so readers outside the lock see the latest
     * value.
     */
    private volatile boolean lowPowerMode;
    /**
     * Refreshed on each populateDeviceState; it holds a NetworkInfo.State ordinal.
     */
    private int networkState;
    private int networkType;
    public boolean enabled = true;
    /**
     * Kept from the last populateDeviceState that found a WindowManager; 0 until then.
     */
    private int screenRotation = 0;
    /**
     * Holds a code from 1 to 5 set by updateBatteryState and is sent minus one; it starts at 1,
     * the code updateBatteryState uses for charging or full with an unrecognised plug value.
     */
    public int batteryStatus = 1;
    /**
     * Set by updateBatteryState from the mapped health extra, with 2 substituted when the mapping
     * gives 0.
     */
    public int batteryHealth = 2;

    public DeviceStateReporter(Context context, NetworkStateMonitor networkMonitor, Optional clientInfoProvider, ContextSnapshotBuilder contextSnapshotBuilder, ActiveServiceTracker serviceTracker, ExperimentFlags flagReader, PayloadHolder clientPayload, Optional ambientSource, Optional runtimeMetadataProvider,
                      FlagBufferStore experimentConfig, Clock5 clock, Provider runtimeRegistry) {
        // Without a WindowManager the metrics object is never filled, so density and screen size
        // keep its default field values.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }

        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        long totalMem;
        // Total memory is stored in KiB, or 0 when there is no ActivityManager: 4294967296 bytes
        // becomes 4194304.
        if (actManager == null) {
            totalMem = 0L;
        } else {
            actManager.getMemoryInfo(memInfo);
            totalMem = memInfo.totalMem / 1024L;
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        String buildIncremental = Build.VERSION.INCREMENTAL;
        String buildFingerprint = Build.FINGERPRINT;
        String osArch = System.getProperty("os.arch");
        int memoryClass = DeviceChecks.getMemoryClass(context);
        
        this.context = context;
        this.densityDpi = metrics.densityDpi;
        this.screenHeight = metrics.heightPixels;
        this.screenWidth = metrics.widthPixels;
        this.totalMemory = totalMem;
        this.sdkVersion = sdkVersion;
        this.buildIncremental = buildIncremental;
        this.buildFingerprint = buildFingerprint;
        this.osArch = osArch;
        this.memoryClass = memoryClass;
        this.networkMonitor = networkMonitor;
        this.deviceClass = DeviceClassifier.getDeviceClass();
        // The SoC fields exist only from API 31, so older devices keep them empty and
        // populateDeviceMetrics skips them.
        if (Build.VERSION.SDK_INT >= 31) {
            this.socManufacturer = Optional.of(Build.SOC_MANUFACTURER);
            this.socModel = Optional.of(Build.SOC_MODEL);
        } else {
            this.socManufacturer = Optional.empty();
            this.socModel = Optional.empty();
        }

        this.clientInfoProvider = clientInfoProvider;
        this.contextSnapshotBuilder = contextSnapshotBuilder;
        this.serviceTracker = serviceTracker;
        this.flagReader = flagReader;
        this.clientPayload = clientPayload;
        this.ambientSource = ambientSource;
        this.runtimeMetadataProvider = runtimeMetadataProvider;
        this.experimentConfig = experimentConfig;
        this.clock = clock;
        this.runtimeRegistry = runtimeRegistry;
    }

    // With the experiment on, the power state is re-read at most once every 500 ms.
    private void refreshPowerCache() {
        int flagBase = FeatureFlags6.baseValue;
        // With the experiment off, the value is recomputed on every call and the timestamp is left
        // untouched.
        if (!experimentConfig.getBoolean(1073830490)) {
            lowPowerMode = computePowerSaveMode();
            return;
        }
        long now = clock.getMillis();
        // An unlocked check lets most calls inside the window skip the lock. Under the lock the
        // clock is read again and the test repeated, so threads that queued behind a refresh do
        // not compute again. Example: with the last check at 1000, a call at 1400 reuses the cache
        // and one at 1500 recomputes.
        if (lastPowerCheckTime < 0 || now - lastPowerCheckTime >= 0x1f4L) {
            synchronized (this) {
                now = clock.getMillis();
                if (lastPowerCheckTime < 0 || now - lastPowerCheckTime >= 0x1f4L) {
                    lowPowerMode = computePowerSaveMode();
                    lastPowerCheckTime = now;
                }
            }
        }
    }

    private boolean computePowerSaveMode() {
        int flagBase = FeatureFlags6.baseValue;
        // The config boolean picks which of two power-save checks is used; both take only the
        // context.
        return !experimentConfig.getBoolean(1073811007) ? PowerSaveChecks.isPowerSaveMode(context) : AssetDetailTypes.isLowPowerMode(context);
    }

    /**
     * Maps a battery intent's extras to internal codes. Not charging or full gives 2. Charging or
     * full gives 4 for AC, 3 for USB, 5 for wireless, and 1 for any other plug value, including
     * the -1 used when the extra is missing.
     */
    public final void updateBatteryState(Intent batteryIntent) {
        int status = batteryIntent.getIntExtra("status", -1);
        int plugged = batteryIntent.getIntExtra("plugged", -1);
        if (status != BatteryManager.BATTERY_STATUS_CHARGING && status != BatteryManager.BATTERY_STATUS_FULL) {
            batteryStatus = 2;
        } else {
            if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                batteryStatus = 4;
            } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                batteryStatus = 3;
            } else if (plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                batteryStatus = 5;
            } else {
                batteryStatus = 1;
            }
        }
        // A missing health extra falls back to BATTERY_HEALTH_UNKNOWN before mapping; a mapped 0
        // is replaced by 2, the starting value.
        int healthCode = EnumNumberHelpers.mapInt14(batteryIntent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN));
        batteryHealth = healthCode == 0 ? 2 : healthCode;
    }

    /**
     * Refreshes the cache first, so when the experiment is on the answer can be up to one
     * throttling window old.
     */
    public final boolean isLowPowerMode() {
        refreshPowerCache();
        return lowPowerMode;
    }

    public final void checkOptionalHook() {
        ambientSource.isPresent();
    }

    /**
     * Snapshots the tracker's concurrent map into an ImmutableMap so the list is built from one
     * consistent copy. With the tracker's flag off or no services, the deviceState builder is left
     * untouched.
     */
    public final void populateServiceInfos(GeneratedMessageLite.Builder deviceState) {
        ServiceInfoList serviceInfos;
        ActiveServiceTracker tracker = serviceTracker;
        if (tracker.flagReader.getBooleanFlagSafe(183, 45691693L, false)) {
            ImmutableMap services = ImmutableMap.copyOf(tracker.activeServices);
            if (services.isEmpty()) {
                serviceInfos = null;
            } else {
                GeneratedMessageLite.Builder builder = ServiceInfoList.DEFAULT_INSTANCE.newBuilderForType();
                // Each entry of the snapshot is converted through MultiBiFunction(10) and the
                // results are collected into an immutable list.
                ImmutableList infos = (ImmutableList) ahge.b(services).a(new MultiBiFunction(10)).collect(ImmutableList.toImmutableList());
                BuilderAccess.copyOnWrite(builder);
                ServiceInfoList list = (ServiceInfoList) BuilderAccess.instance(builder);
                Internal.ProtobufList entries = list.serviceInfos;
                // The repeated field may hold an immutable list, so a mutable copy is made before
                // appending.
                if (!entries.isModifiable()) {
                    list.serviceInfos = MessageAccess.mutableCopy(entries);
                }
                MessageAccess.addAll(infos, list.serviceInfos);
                serviceInfos = (ServiceInfoList) builder.build();
            }
        } else {
            serviceInfos = null;
        }

        if (serviceInfos != null) {
            BuilderAccess.copyOnWrite(deviceState);
            ElementsMessage instance = (ElementsMessage) BuilderAccess.instance(deviceState);
            ElementsMessage defaultInstance = ElementsMessage.DEFAULT_INSTANCE;
            // The service list goes into the rightIcon field with its presence bit 0x100000.
            instance.rightIcon = serviceInfos;
            instance.flags |= 0x100000;
        }

    }

    /**
     * Copies the ContextSnapshotBuilder result into leftIcon and sets presence bit 0x40000. A null
     * snapshot, returned when the config switch is off or no contexts are active, leaves the
     * message unchanged.
     */
    public final void populateActiveContexts(GeneratedMessageLite.Builder message) {
        CreationSettings contexts = contextSnapshotBuilder.buildSnapshot();
        if (contexts != null) {
            BuilderAccess.copyOnWrite(message);
            ElementsMessage instance = (ElementsMessage) BuilderAccess.instance(message);
            ElementsMessage defaultInstance = ElementsMessage.DEFAULT_INSTANCE;
            instance.leftIcon = contexts;
            instance.flags |= 0x40000;
        }
    }

    /**
     * Refreshes the cached network, rotation, power and client values first, then writes them into
     * a builder copied from the message's current body. It finally replaces the body and sets its
     * presence bit 4.
     */
    public final void populateDeviceState(GeneratedMessageLite.Builder message) {
        NetworkInfo networkInfo = networkMonitor.getActiveNetworkInfo();
        // No active network is reported as type 0 with the DISCONNECTED ordinal.
        if (networkInfo == null) {
            networkType = 0;
            networkState = NetworkInfo.State.DISCONNECTED.ordinal();
        } else {
            networkType = networkInfo.getType();
            networkState = networkInfo.getState().ordinal();
        }
        // Without a WindowManager the previous rotation is reused.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            screenRotation = windowManager.getDefaultDisplay().getRotation();
        }

        refreshPowerCache();
        Optional infoProvider = clientInfoProvider;
        infoProvider.isPresent();
        ClientInfo clientInfo = ((FeatureFlags7) infoProvider.get()).clientInfo;
        // A null client info keeps the version and flavor from the last call that had one.
        if (clientInfo != null) {
            clientVersion = clientInfo.version;
            clientFlavor = clientInfo.flavor;
        }

        // Starting from the existing body keeps fields set elsewhere; a missing body starts from
        // the default instance.
        GeneratedMessageLite body = ((RootConfigMessage) BuilderAccess.instance(message)).body;
        GeneratedMessageLite.Builder deviceState = (body == null ? ElementsMessage.DEFAULT_INSTANCE : body).toBuilder();
        boolean enabled = this.enabled;
        // Each setter step calls copyOnWrite before touching the instance, so the builder never
        // changes a message that was already built from it.
        BuilderAccess.copyOnWrite(deviceState);
        ElementsMessage instance = (ElementsMessage) BuilderAccess.instance(deviceState);
        instance.flags |= 1;
        instance.enabled = enabled;

        int screenRotation = this.screenRotation;
        BuilderAccess.copyOnWrite(deviceState);
        instance = (ElementsMessage) BuilderAccess.instance(deviceState);
        instance.flags |= 2;
        instance.screenRotation = screenRotation;

        int networkType = this.networkType;
        BuilderAccess.copyOnWrite(deviceState);
        instance = (ElementsMessage) BuilderAccess.instance(deviceState);
        instance.flags |= 4;
        instance.networkType = networkType;

        int networkState = this.networkState;
        BuilderAccess.copyOnWrite(deviceState);
        instance = (ElementsMessage) BuilderAccess.instance(deviceState);
        instance.flags |= 8;
        instance.networkState = networkState;

        int batteryStatus = this.batteryStatus;
        BuilderAccess.copyOnWrite(deviceState);
        instance = (ElementsMessage) BuilderAccess.instance(deviceState);
        // The stored code is shifted down by one when written: AC charging (4) is sent as 3, and
        // the initial 1 as 0.
        instance.batteryStatus = batteryStatus - 1;
        instance.flags |= 0x10;

        // Uses the value cached by the refreshPowerCache call above.
        boolean lowPowerMode = this.lowPowerMode;
        BuilderAccess.copyOnWrite(deviceState);
        instance = (ElementsMessage) BuilderAccess.instance(deviceState);
        instance.flags |= 0x20;
        instance.lowPowerMode = lowPowerMode;

        ((RuntimeComponent) runtimeRegistry.get()).initialize();
        String text = clientVersion;
        if (text != null) {
            BuilderAccess.copyOnWrite(deviceState);
            instance = (ElementsMessage) BuilderAccess.instance(deviceState);
            instance.flags |= 0x10000;
            instance.clientVersion = text;
        }

        text = clientFlavor;
        if (text != null) {
            BuilderAccess.copyOnWrite(deviceState);
            instance = (ElementsMessage) BuilderAccess.instance(deviceState);
            instance.flags |= 0x20000;
            instance.clientFlavor = text;
        }

        // The context snapshot and the service list are written into the same builder before it is
        // built.
        populateActiveContexts(deviceState);
        populateServiceInfos(deviceState);
        flagReader.getBooleanFlagSafe(42, 45685617L, false);
        Object payload = clientPayload.value;
        // A payload, when present, is stored as decoration with presence bit 0x800000.
        if (payload != null) {
            BuilderAccess.copyOnWrite(deviceState);
            instance = (ElementsMessage) BuilderAccess.instance(deviceState);
            instance.decoration = (DecorationData) payload;
            instance.flags |= 0x800000;
        }

        checkOptionalHook();
        // Runtime metadata is set only when a provider exists and returns a non-null value.
        if (!runtimeMetadataProvider.isEmpty()) {
            ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata metadata = ((ElementsMetadataSource) runtimeMetadataProvider.get()).getMetadata();
            if (metadata != null) {
                BuilderAccess.copyOnWrite(deviceState);
                instance = (ElementsMessage) BuilderAccess.instance(deviceState);
                instance.runtimeMetadata = metadata;
                instance.flags |= 0x200000;
            }
        }

        BuilderAccess.copyOnWrite(message);
        RootConfigMessage root = (RootConfigMessage) BuilderAccess.instance(message);
        ElementsMessage builtState = (ElementsMessage) deviceState.build();
        // Acts as a null check on the built body before the root is changed.
        builtState.getClass();
        root.body = builtState;
        root.flags |= 4;
    }

    /**
     * Rebuilds the header from the existing one, or from the default instance when absent, lets
     * populateDeviceMetrics fill it, then stores it with presence bit 2.
     */
    public final void populateDeviceInfo(GeneratedMessageLite.Builder message) {
        GeneratedMessageLite header = ((RootConfigMessage) BuilderAccess.instance(message)).header;
        GeneratedMessageLite.Builder deviceInfo = (header == null ? DeviceInfoMessage.DEFAULT_INSTANCE : header).toBuilder();
        populateDeviceMetrics(deviceInfo);

        DeviceInfoMessage builtInfo = (DeviceInfoMessage) deviceInfo.build();
        builtInfo.getClass();
        BuilderAccess.copyOnWrite(message);
        RootConfigMessage instance = (RootConfigMessage) BuilderAccess.instance(message);
        instance.header = builtInfo;
        instance.flags |= 2;
    }

    /**
     * Writes each metric with its own presence bit. All but processor count and media performance
     * class were captured in the constructor, so repeated calls send the same values.
     */
    public final void populateDeviceMetrics(GeneratedMessageLite.Builder deviceInfo) {
        BuilderAccess.copyOnWrite(deviceInfo);
        DeviceInfoMessage instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
        DeviceInfoMessage defaultInstance = DeviceInfoMessage.DEFAULT_INSTANCE;
        instance.flags |= 1;
        instance.densityDpi = densityDpi;

        BuilderAccess.copyOnWrite(deviceInfo);
        instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
        instance.flags |= 2;
        instance.screenHeight = screenHeight;

        BuilderAccess.copyOnWrite(deviceInfo);
        instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
        instance.flags |= 4;
        instance.screenWidth = screenWidth;

        BuilderAccess.copyOnWrite(deviceInfo);
        instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
        instance.flags |= 8;
        instance.totalMemory = totalMemory;

        BuilderAccess.copyOnWrite(deviceInfo);
        instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
        instance.flags |= 16;
        instance.sdkVersion = sdkVersion;

        String value = buildIncremental;
        BuilderAccess.copyOnWrite(deviceInfo);
        instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
        // getClass throws NullPointerException on a null build string, so a missing value fails
        // here instead of being stored as null.
        value.getClass();
        instance.flags |= 32;
        instance.buildIncremental = value;

        value = buildFingerprint;
        BuilderAccess.copyOnWrite(deviceInfo);
        instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
        value.getClass();
        instance.flags |= 512;
        instance.buildFingerprint = value;

        value = osArch;
        BuilderAccess.copyOnWrite(deviceInfo);
        instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
        value.getClass();
        instance.flags |= 64;
        instance.osArch = value;

        BuilderAccess.copyOnWrite(deviceInfo);
        instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
        instance.flags |= 128;
        instance.memoryClass = memoryClass;

        int processorCount = AndroidUtils.getProcessorCount();
        BuilderAccess.copyOnWrite(deviceInfo);
        instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
        instance.flags |= 4096;
        instance.processorCount = processorCount;

        BuilderAccess.copyOnWrite(deviceInfo);
        instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
        instance.flags |= 8192;
        instance.deviceClass = deviceClass;

        int mediaPerformanceClass = Build.VERSION.SDK_INT >= 31 ? Build.VERSION.MEDIA_PERFORMANCE_CLASS : 0;
        MediaClassFlags mediaClassFlags = DevicePerformanceFlagsSupplier.instance.mediaClassFlags;
        // Takes the larger of the platform value (0 below API 31) and the value read from
        // MediaClassFlags.mediaClass, capped at Integer.MAX_VALUE: a platform value of 31 and a
        // read value of 33 give 33.
        int reportedClass = (int) Math.min(2147483647L, Math.max(mediaPerformanceClass, MediaClassFlags.mediaClass.getLong(null)));
        BuilderAccess.copyOnWrite(deviceInfo);
        instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
        instance.flags |= 65536;
        instance.mediaPerformanceClass = reportedClass;
        // The SoC fields are written only when captured, which happens on API 31 and up.
        Optional optional = socManufacturer;
        if (optional.isPresent()) {
            Object manufacturer = optional.get();
            BuilderAccess.copyOnWrite(deviceInfo);
            instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
            instance.flags |= 1024;
            instance.socManufacturer = (String) manufacturer;
        }

        optional = socModel;
        if (optional.isPresent()) {
            Object model = optional.get();
            BuilderAccess.copyOnWrite(deviceInfo);
            instance = (DeviceInfoMessage) BuilderAccess.instance(deviceInfo);
            instance.flags |= 2048;
            instance.socModel = (String) model;
        }

    }
}
