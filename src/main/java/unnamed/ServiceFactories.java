/*
 * Static factory methods that build the elements runtime's configuration and service objects from
 * experiment flags, the Android Context and injected Provider or Lazy values. Each method stands
 * alone and keeps no state; callers wire the results together, so PlatformDetails from
 * createPlatformDetails can feed createJavaScriptConfig, and the ComponentConfig and the maps from
 * createImageSourceMap can feed createElementsServices. Lazy values are resolved only on the
 * branches that use them. Many methods null-check a result with getClass(), which throws
 * NullPointerException on null.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

import com.google.common.collect.ImmutableSet;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.android.libraries.elements.NativeThemeProviderWrapper;
import com.google.android.libraries.elements.interfaces.CapabilitiesStore;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.android.libraries.elements.interfaces.JSControllerInitializationMode;
import com.google.android.libraries.elements.interfaces.ThemeStore;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.runtime.logging.PerformanceLoggerImpl;
import com.google.android.libraries.youtube.blocks.BlocksRuntimeProxy;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.Optional;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class ServiceFactories implements SingletonProvider {

    /**
     * Guava's Optional.of rejects null, so a null loader from BlocksRuntimeProxy throws
     * NullPointerException instead of yielding an absent Optional.
     */
    public static com.google.common.base.Optional createBlocksContainerLoader() {
        int initMarker = ElementsUtil.defaultInt;
        return com.google.common.base.Optional.of(BlocksRuntimeProxy.createContainerLoader());
    }

    public static void verifyNotNull(ElementsUpdateTransport elementsUpdateTransport) {
        int initMarker = ElementsUtil.defaultInt;
        // Only checks the argument: getClass() throws NullPointerException on null, and otherwise
        // nothing happens.
        elementsUpdateTransport.getClass();
    }

    public static CapabilitiesStore createCapabilitiesStore(ExperimentFlags featureFlagAccessor, com.google.common.base.Optional optionalValue) {
        int initMarker = ElementsUtil.defaultInt;
        Boolean fallback = Boolean.FALSE;
        fallback.booleanValue();
        boolean booleanFlag = featureFlagAccessor.getBooleanFlagSafe(345, 45732105L, false);
        // The first capability is the optional's Boolean, or false when absent; the second is
        // always true; the third comes from an experiment flag read with false as its last
        // argument.
        CapabilitiesStore create = CapabilitiesStore.create((Boolean) optionalValue.or(fallback), true, booleanFlag);
        create.getClass();
        return create;
    }

    /**
     * Copies experiment flags one by one into a ComponentConfig; each setter takes one flag, so a
     * flag added here needs both a read and a builder setter.
     */
    public static ComponentConfig createComponentConfig(ExperimentFlags featureFlagAccessor) {
        int initMarker = ElementsUtil.defaultInt;
        ComponentConfigBuilder builder = ComponentConfigBuilder.create();
        // Builder defaults are applied first, then the default-enabled switch, then each flag
        // overwrites only its own setting, so any setting not touched below keeps its initDefaults
        // value.
        builder.initDefaults();
        builder.setDefaultEnabled(true);
        builder.setFlag45376748(featureFlagAccessor.getBooleanFlagSafe(44, 45376748L, false));
        builder.setFlag45704411(featureFlagAccessor.getBooleanFlagSafe(294, 45704411L, false));
        builder.setFlag45823408(featureFlagAccessor.getBooleanFlagSafe(467, 45823408L, false));
        builder.setFlag45385642(featureFlagAccessor.getBooleanFlagSafe(62, 45385642L, false));
        // Long flags are narrowed to int with a plain cast, which keeps only the low 32 bits; the
        // same holds for the two long flags further down.
        builder.setFlag45397744((int) featureFlagAccessor.getLongFlag(10, 45397744L, 0L));
        builder.setFlag45706796(featureFlagAccessor.getBooleanFlagSafe(296, 45706796L, false));
        builder.setFlag45685770(featureFlagAccessor.getBooleanFlagSafe(275, 45685770L, false));
        builder.setFlag45700131(featureFlagAccessor.getBooleanFlagSafe(288, 45700131L, false));
        builder.setFlag45685769(featureFlagAccessor.getBooleanFlagSafe(274, 45685769L, false));
        builder.setFlag45702955(featureFlagAccessor.getBooleanFlagSafe(292, 45702955L, false));
        builder.setFlag45706861(featureFlagAccessor.getBooleanFlagSafe(297, 45706861L, false));
        builder.setFlag45713110(featureFlagAccessor.getBooleanFlagSafe(306, 45713110L, false));
        builder.setFlag45721069(featureFlagAccessor.getBooleanFlagSafe(321, 45721069L, false));
        builder.setFlag45728244(featureFlagAccessor.getBooleanFlagSafe(335, 45728244L, false));
        builder.setFlag45743512(featureFlagAccessor.getBooleanFlagSafe(364, 45743512L, false));
        builder.setFlag45811308(featureFlagAccessor.getBooleanFlagSafe(454, 45811308L, false));
        builder.setFlag45825861(featureFlagAccessor.getBooleanFlagSafe(472, 45825861L, false));
        builder.setFlag45833856(featureFlagAccessor.getBooleanFlagSafe(494, 45833856L, false));
        builder.setFlag45833857((int) featureFlagAccessor.getLongFlag(53, 45833857L, 0L));
        builder.setFlag45833858((int) featureFlagAccessor.getLongFlag(54, 45833858L, 0L));
        builder.setFlag45855710(featureFlagAccessor.getBooleanFlagSafe(521, 45855710L, false));
        builder.setFlag45877912(featureFlagAccessor.getBooleanFlagSafe(570, 45877912L, false));
        return builder.build();
    }

    public static ElementsLogSink unwrapLogSink(Lazy provider2) {
        int initMarker = ElementsUtil.defaultInt;
        // Resolving the Lazy here creates or fetches the sink on first use; getClass() then
        // rejects a null result with NullPointerException.
        ElementsLogSink logSink = (ElementsLogSink) provider2.get();
        logSink.getClass();
        return logSink;
    }

    public static ElementsConfig extractConfig(ElementsConfigSource configSource) {
        int initMarker = ElementsUtil.defaultInt;
        return configSource.getConfig();
    }

    public static ExecutorRegistry createExecutorRegistry(ListeningScheduledExecutor executor) {
        int initMarker = ElementsUtil.defaultInt;
        // The library load check runs before any ExecutorRegistry object is created, as
        // createThemeStore does before ThemeStore.create.
        ElementsLibrary.ensureLoaded();
        ExecutorWrapper backgroundExecutor = new ExecutorWrapper(new ExecutorTask(executor, 1), 1);
        // Only the second argument wraps the supplied executor; the first is built from an
        // ExecutorTask with no executor attached.
        ExecutorRegistry create = ExecutorRegistry.create(new ExecutorWrapper(new ExecutorTask(0), 1), backgroundExecutor);
        create.getClass();
        return create;
    }

    /**
     * Builds the JavaScript engine config in two passes over one builder and then validates it;
     * the only failure this method raises itself is an IllegalStateException naming every missing
     * property.
     */
    public static JavaScriptConfig createJavaScriptConfig(PlatformDetails platformDetails, ExperimentFlags featureFlagAccessor, Context context, boolean enableMultiLanguageStackTraceError) {
        int initMarker = ElementsUtil.defaultInt;
        JSControllerInitializationMode initializationMode = JSControllerInitializationMode.DEFAULT;
        // Objects.equals tolerates a null flag value; null or any string other than the three
        // names leaves the mode at DEFAULT, e.g. "lazy" yields DEFAULT.
        String modeFlag = featureFlagAccessor.getStringFlag(0, 45372662L);
        if (Objects.equals(modeFlag, "default")) {
            initializationMode = JSControllerInitializationMode.DEFAULT;
        } else if (Objects.equals(modeFlag, "eager_context_initialization")) {
            initializationMode = JSControllerInitializationMode.EAGER_CONTEXT_INITIALIZATION;
        } else if (Objects.equals(modeFlag, "eager_module_loading")) {
            initializationMode = JSControllerInitializationMode.EAGER_MODULE_LOADING;
        }
        // The LRU size flag is used only when positive, else 5: a flag of 0 or -3 gives 5, a flag
        // of 12 gives 12. The flag is read twice, once to test and once to use.
        int vmContextLruSize = featureFlagAccessor.getLongFlag(5, 45372661L, 0L) > 0L ? (int) featureFlagAccessor.getLongFlag(5, 45372661L, 0L) : 5;
        // The disk cache directory is fixed under the app cache dir, so the later setDiskCachePath
        // always receives a non-null absolute path; it is the only property taken from the
        // Context.
        String absolutePath = new File(context.getCacheDir(), "ElementsJSCache").getAbsolutePath();
        JavaScriptConfigBuilder configBuilder = new JavaScriptConfigBuilder();
        // Defaults for every property
        configBuilder.setInitializationMode(JSControllerInitializationMode.DEFAULT);
        // Every property set in this block is set again in the flag block below, where the later
        // value wins.
        configBuilder.setEnableVmContextLru(false);
        configBuilder.setVmContextLruSize(5);
        configBuilder.setShouldUseDirectJsObjectCreation(false);
        configBuilder.setRunOnLoadModuleHookOnBackgroundThread(false);
        configBuilder.setJsClientErrorLoggerEnabled(false);
        // No setter for jsEngineSelection is called in this method, so its presence bit 0x20 is
        // set directly, and whatever the builder's jsEngineSelection field holds is what reaches
        // the constructor.
        configBuilder.presenceBits |= 0x20;
        configBuilder.setExtraVmFlags("");
        configBuilder.platformDetails = PlatformDetails.defaultInstance.toByteArray();
        configBuilder.setIndividualModuleLoading(false);
        configBuilder.setCompiledModuleCacheSize(0);
        configBuilder.setCompiledModuleDiskCacheSize(0);
        configBuilder.setDiskCachePath("");
        configBuilder.setDiskCacheAppVersion(0);
        configBuilder.setUseLogJsSpanBinding(false);
        configBuilder.setPumpMessageLoop(false);
        configBuilder.setIdleMessageMicroseconds(0L);
        configBuilder.setControllerBackgroundDispose(false);
        configBuilder.setEnableMultiLanguageStackTraceError(false);
        configBuilder.setEnableControllerDisposalEarlyExit(false);
        configBuilder.setEnableSwapProtoKernel(false);
        configBuilder.setAsyncCallingThreadDispose(false);
        configBuilder.setExecuteJsFunctionCommandAsync(false);
        configBuilder.setExecuteJsFunctionCommandAsyncAllCalls(false);
        configBuilder.setEnableThreadSafeControllerExecutor(false);
        configBuilder.setEnableRuntimeMetadataTracking(false);
        configBuilder.setEnableControllerContextInitializationCallbackDeadlockFix(false);
        // Values from flags
        configBuilder.setInitializationMode(initializationMode);
        configBuilder.setEnableVmContextLru(featureFlagAccessor.getBooleanFlagSafe(37, 45372660L, false));
        configBuilder.setVmContextLruSize(vmContextLruSize);
        configBuilder.setShouldUseDirectJsObjectCreation(featureFlagAccessor.getBooleanFlagSafe(38, 45372663L, false));
        configBuilder.setRunOnLoadModuleHookOnBackgroundThread(featureFlagAccessor.getBooleanFlagSafe(105, 45413938L, false));
        configBuilder.setJsClientErrorLoggerEnabled(featureFlagAccessor.getBooleanFlagSafe(114, 45417235L, false));
        configBuilder.setExtraVmFlags(featureFlagAccessor.getStringFlag(1, 45401779L));
        // Stored as serialized bytes rather than as the message object.
        configBuilder.platformDetails = platformDetails.toByteArray();
        configBuilder.setIndividualModuleLoading(featureFlagAccessor.getBooleanFlagSafe(124, 45422865L, false));
        configBuilder.setCompiledModuleCacheSize((int) featureFlagAccessor.getLongFlag(14, 45422866L, 0L));
        configBuilder.setCompiledModuleDiskCacheSize((int) featureFlagAccessor.getLongFlag(17, 45446457L, 0L));
        configBuilder.setDiskCachePath(absolutePath);
        configBuilder.setDiskCacheAppVersion((int) featureFlagAccessor.getLongFlag(18, 45446458L, 0L));
        configBuilder.setPumpMessageLoop(featureFlagAccessor.getBooleanFlagSafe(130, 45427268L, false));
        configBuilder.setIdleMessageMicroseconds(featureFlagAccessor.getLongFlag(15, 45428747L, 0L));
        configBuilder.setUseLogJsSpanBinding(featureFlagAccessor.getBooleanFlagSafe(128, 45426755L, false));
        configBuilder.setControllerBackgroundDispose(featureFlagAccessor.getBooleanFlagSafe(205, 45643964L, false));
        // Besides platformDetails, the only property taken directly from a method argument.
        configBuilder.setEnableMultiLanguageStackTraceError(enableMultiLanguageStackTraceError);
        configBuilder.setEnableControllerDisposalEarlyExit(featureFlagAccessor.getBooleanFlagSafe(269, 45681507L, false));
        configBuilder.setEnableSwapProtoKernel(featureFlagAccessor.getBooleanFlagSafe(249, 45670891L, false));
        configBuilder.setAsyncCallingThreadDispose(featureFlagAccessor.getBooleanFlagSafe(314, 45717371L, false));
        configBuilder.setExecuteJsFunctionCommandAsync(featureFlagAccessor.getBooleanFlagSafe(322, 45721567L, false));
        configBuilder.setExecuteJsFunctionCommandAsyncAllCalls(featureFlagAccessor.getBooleanFlagSafe(323, 45721568L, false));
        configBuilder.setEnableThreadSafeControllerExecutor(featureFlagAccessor.getBooleanFlagSafe(344, 45731875L, false));
        configBuilder.setEnableRuntimeMetadataTracking(featureFlagAccessor.getBooleanFlagSafe(543, 45864244L, false));
        configBuilder.setEnableControllerContextInitializationCallbackDeadlockFix(featureFlagAccessor.getBooleanFlagSafe(575, 45881830L, false));
        // All 23 presence bits set and no required object missing
        if (configBuilder.presenceBits == 8388607) {
            // Object-valued properties have no presence bit and are checked for null one by one;
            // the constructor is reached only when all four are non-null.
            JSControllerInitializationMode mode = configBuilder.initializationMode;
            if (mode != null) {
                String extraVmFlags = configBuilder.extraVmFlags;
                if (extraVmFlags != null) {
                    byte[] details = configBuilder.platformDetails;
                    if (details != null) {
                        String diskCachePath = configBuilder.diskCachePath;
                        if (diskCachePath != null) {
                            return new JavaScriptConfig(mode, configBuilder.enableVmContextLru, configBuilder.vmContextLruSize,
                                    configBuilder.shouldUseDirectJsObjectCreation, configBuilder.runOnLoadModuleHookOnBackgroundThread,
                                    configBuilder.jsClientErrorLoggerEnabled, extraVmFlags, details,
                                    configBuilder.individualModuleLoading, configBuilder.compiledModuleCacheSize,
                                    configBuilder.compiledModuleDiskCacheSize, diskCachePath,
                                    configBuilder.diskCacheAppVersion, configBuilder.useLogJsSpanBinding,
                                    configBuilder.pumpMessageLoop, configBuilder.idleMessageMicroseconds,
                                    configBuilder.controllerBackgroundDispose, configBuilder.enableMultiLanguageStackTraceError,
                                    configBuilder.enableControllerDisposalEarlyExit, configBuilder.enableSwapProtoKernel,
                                    configBuilder.asyncCallingThreadDispose, configBuilder.executeJsFunctionCommandAsync,
                                    configBuilder.executeJsFunctionCommandAsyncAllCalls, configBuilder.enableThreadSafeControllerExecutor,
                                    configBuilder.enableRuntimeMetadataTracking,
                                    configBuilder.enableControllerContextInitializationCallbackDeadlockFix,
                                    configBuilder.jsEngineSelection);
                        }
                    }
                }
            }
        }
        // Reached when any bit or object is missing: the message names each absent property in
        // builder order, e.g. with only extraVmFlags null it reads "Missing required properties:
        // extraVmFlags".
        StringBuilder builder = new StringBuilder();
        if (configBuilder.initializationMode == null) {
            builder.append(" initializationMode");
        }
        if ((configBuilder.presenceBits & 1) == 0) {
            builder.append(" enableVmContextLru");
        }
        if ((configBuilder.presenceBits & 2) == 0) {
            builder.append(" vmContextLruSize");
        }
        if ((configBuilder.presenceBits & 4) == 0) {
            builder.append(" shouldUseDirectJsObjectCreation");
        }
        if ((configBuilder.presenceBits & 8) == 0) {
            builder.append(" runOnLoadModuleHookOnBackgroundThread");
        }
        if ((configBuilder.presenceBits & 0x10) == 0) {
            builder.append(" jsClientErrorLoggerEnabled");
        }
        if ((configBuilder.presenceBits & 0x20) == 0) {
            builder.append(" jsEngineSelection");
        }
        if (configBuilder.extraVmFlags == null) {
            builder.append(" extraVmFlags");
        }
        if (configBuilder.platformDetails == null) {
            builder.append(" platformDetails");
        }
        if ((configBuilder.presenceBits & 0x40) == 0) {
            builder.append(" individualModuleLoading");
        }
        if ((configBuilder.presenceBits & 0x80) == 0) {
            builder.append(" compiledModuleCacheSize");
        }
        if ((configBuilder.presenceBits & 0x100) == 0) {
            builder.append(" compiledModuleDiskCacheSize");
        }
        if (configBuilder.diskCachePath == null) {
            builder.append(" diskCachePath");
        }
        if ((configBuilder.presenceBits & 0x200) == 0) {
            builder.append(" diskCacheAppVersion");
        }
        if ((configBuilder.presenceBits & 0x400) == 0) {
            builder.append(" useLogJsSpanBinding");
        }
        if ((configBuilder.presenceBits & 0x800) == 0) {
            builder.append(" pumpMessageLoop");
        }
        if ((configBuilder.presenceBits & 0x1000) == 0) {
            builder.append(" idleMessageMicroseconds");
        }
        if ((configBuilder.presenceBits & 0x2000) == 0) {
            builder.append(" controllerBackgroundDispose");
        }
        if ((configBuilder.presenceBits & 0x4000) == 0) {
            builder.append(" enableMultiLanguageStackTraceError");
        }
        if ((configBuilder.presenceBits & 0x8000) == 0) {
            builder.append(" enableControllerDisposalEarlyExit");
        }
        if ((configBuilder.presenceBits & 0x10000) == 0) {
            builder.append(" enableSwapProtoKernel");
        }
        if ((configBuilder.presenceBits & 0x20000) == 0) {
            builder.append(" asyncCallingThreadDispose");
        }
        if ((configBuilder.presenceBits & 0x40000) == 0) {
            builder.append(" executeJsFunctionCommandAsync");
        }
        if ((configBuilder.presenceBits & 0x80000) == 0) {
            builder.append(" executeJsFunctionCommandAsyncAllCalls");
        }
        if ((configBuilder.presenceBits & 0x100000) == 0) {
            builder.append(" enableThreadSafeControllerExecutor");
        }
        if ((configBuilder.presenceBits & 0x200000) == 0) {
            builder.append(" enableRuntimeMetadataTracking");
        }
        if ((configBuilder.presenceBits & 0x400000) == 0) {
            builder.append(" enableControllerContextInitializationCallbackDeadlockFix");
        }
        // Fails instead of returning a partial config.
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }

    /**
     * Returns a registrar for native allocations only when the argument is nonzero and reflection
     * on the VM runtime succeeds; every other path returns NoOpInitializer, never null.
     */
    public static MemoryAccountant createNativeMemoryAccountant(int i, Context context) {
        int initMarker = ElementsUtil.defaultInt;
        MemoryAccountant memoryAccountant = null;
        // A zero argument skips reflection entirely and yields the no-op accountant.
        if (i != 0) {
            // Uses the loader of the Context's runtime class; Class.getClassLoader returns null
            // for classes from the bootstrap loader, which logs a warning and falls back to the
            // no-op accountant.
            ClassLoader classLoader = context.getClass().getClassLoader();
            if (classLoader == null) {
                Log.w("NativeMemoryAccountant", "Failed to initialize: no ClassLoader");
            } else {
                // Reports native allocations to the VM runtime through reflection
                try {
                    Class loadClass = classLoader.loadClass("dalvik.system.VMRuntime");
                    // getRuntime is invoked with a null receiver, which reflection allows only for
                    // static methods; the returned runtime object and the
                    // registerNativeAllocation(long) Method are kept together in the registrar.
                    Object invoke = loadClass.getMethod("getRuntime", new Class[0]).invoke(null, new Object[0]);
                    Method method = loadClass.getMethod("registerNativeAllocation", Long.TYPE);
                    memoryAccountant = new NativeAllocationRegistrar(invoke, method);
                } catch (ClassNotFoundException e) {
                    // Each reflection failure is logged under the same tag and leaves
                    // memoryAccountant null, so the method still returns the no-op accountant
                    // instead of throwing.
                    Log.w("NativeMemoryAccountant", "Failed to initialize", e);
                } catch (NoSuchMethodException e2) {
                    Log.w("NativeMemoryAccountant", "Failed to initialize", e2);
                } catch (IllegalAccessException e3) {
                    Log.w("NativeMemoryAccountant", "Failed to initialize", e3);
                } catch (InvocationTargetException e4) {
                    Log.w("NativeMemoryAccountant", "Failed to initialize", e4);
                }
            }
        }
        return memoryAccountant == null ? new NoOpInitializer() : memoryAccountant;
    }

    /**
     * Builds PlatformDetails for the client and device: clientName is the ClientType2 constant
     * name passed through StringUtil.normalizeName, and clientVersion comes from DeviceChecks.
     */
    public static PlatformDetails createPlatformDetails(ClientType2 clientType2, Context context) {
        int initMarker = ElementsUtil.defaultInt;
        GeneratedMessageLite.Builder createBuilder = PlatformDetails.defaultInstance.newBuilderForType();
        String clientName = StringUtil.normalizeName(clientType2.name());
        // Each field write is preceded by copyOnWrite, so the builder holds its own message
        // instance before instance() exposes it for direct field and bitField updates.
        BuilderAccess.copyOnWrite(createBuilder);
        PlatformDetails platformDetails = (PlatformDetails) BuilderAccess.instance(createBuilder);
        // getClass() makes a null name throw NullPointerException before the field is touched; the
        // same check guards the version strings below.
        clientName.getClass();
        // Bits 1, 2, 4, 8 and 16 mark clientName, clientVersion, osName, osVersion and sdkVersion
        // as present, in that order.
        platformDetails.bitField |= 1;
        platformDetails.clientName = clientName;
        String clientVersion = DeviceChecks.getClientVersion(context);
        BuilderAccess.copyOnWrite(createBuilder);
        PlatformDetails platformDetails2 = (PlatformDetails) BuilderAccess.instance(createBuilder);
        clientVersion.getClass();
        platformDetails2.bitField |= 2;
        platformDetails2.clientVersion = clientVersion;
        BuilderAccess.copyOnWrite(createBuilder);
        PlatformDetails platformDetails3 = (PlatformDetails) BuilderAccess.instance(createBuilder);
        platformDetails3.bitField |= 4;
        platformDetails3.osName = "Android";
        String str = Build.VERSION.RELEASE;
        BuilderAccess.copyOnWrite(createBuilder);
        PlatformDetails platformDetails4 = (PlatformDetails) BuilderAccess.instance(createBuilder);
        str.getClass();
        platformDetails4.bitField |= 8;
        platformDetails4.osVersion = str;
        // The SDK level is stored as its decimal string, e.g. 34 becomes "34".
        String valueOf = String.valueOf(Build.VERSION.SDK_INT);
        BuilderAccess.copyOnWrite(createBuilder);
        PlatformDetails platformDetails5 = (PlatformDetails) BuilderAccess.instance(createBuilder);
        valueOf.getClass();
        platformDetails5.bitField |= 16;
        platformDetails5.sdkVersion = valueOf;
        PlatformDetails platformDetails6 = (PlatformDetails) createBuilder.build();
        platformDetails6.getClass();
        return platformDetails6;
    }

    public static ThemeStore createThemeStore(Provider provider, ExperimentFlags featureFlagAccessor) {
        int initMarker = ElementsUtil.defaultInt;
        ElementsLibrary.ensureLoaded();
        UserInterfaceTheme theme = UserInterfaceTheme.forNumber(((StateSupplier) provider.get()).getState().userInterfaceTheme);
        // A null from forNumber is replaced by USER_INTERFACE_THEME_UNKNOWN, so ThemeStore.create
        // always gets a defined theme number.
        if (theme == null) {
            theme = UserInterfaceTheme.USER_INTERFACE_THEME_UNKNOWN;
        }
        ThemeStore create = ThemeStore.create(theme.number);
        create.getClass();
        create.setEnablePreparsedTheme(featureFlagAccessor.getBooleanFlagSafe(354, 45739998L, false));
        // Only when this flag is on does the native side update the new store; otherwise the store
        // keeps just the theme number and the preparsed setting.
        if (featureFlagAccessor.getBooleanFlagSafe(180, 45624631L, false)) {
            NativeThemeProviderWrapper.nativeUpdateStore(create);
        }
        return create;
    }

    public static PerformanceTracer resolvePerformanceTracer(Lazy provider2, boolean z, ElementsConfig elementsConfig) {
        // The Lazy is resolved only when z is true and the config mode is 1; in every other case
        // PerformanceTracer.a is returned and the Lazy is never touched.
        PerformanceTracer tracer = PerformanceTracer.a;
        if (z && elementsConfig.getMode() == 1) {
            tracer = (PerformanceTracer) provider2.get();
        }
        tracer.getClass();
        return tracer;
    }

    public static ExecutorService createExecutorService(ListeningScheduledExecutor executor, Optional optional) {
        ListeningExecutor listeningExecutor = executor;
        int initMarker = ElementsRuntimeUtil.defaultInt;
        optional.isPresent();
        // When the current threading policy is a DedicatedThreadingPolicy, its executor is wrapped
        // with Guava's listeningDecorator and returned in place of the supplied executor; any
        // other policy returns the supplied executor.
        ThreadingPolicy policy = DedicatedThreadingPolicy.current();
        if (policy instanceof DedicatedThreadingPolicy) {
            listeningExecutor = MoreExecutors.listeningDecorator(((DedicatedThreadingPolicy) policy).executor);
        }
        listeningExecutor.getClass();
        return listeningExecutor;
    }

    /**
     * Builds the image-source handler map keyed by each source's integer id.
     */
    public static MutableIntObjectMap createImageSourceMap(ElementsLogger elementsLogger, Set set) {
        int initMarker = ElementsRuntimeUtil.defaultInt;
        MutableIntObjectMap extensionHandlers = new MutableIntObjectMap(1);
        ImageDrawableProcessor imageDrawableProcessor = new ImageDrawableProcessor(elementsLogger);
        // The processor is registered under the DEFAULT key first, so a handler from the set whose
        // key id equals DEFAULT's replaces it, and among set handlers sharing an id the last one
        // iterated wins.
        extensionHandlers.put(ImageSourceKey.DEFAULT.id, imageDrawableProcessor);
        // The set must be an ImmutableSet; any other Set type throws ClassCastException here.
        Iterator iterator = ((ImmutableSet) set).iterator();
        while (iterator.hasNext()) {
            ImageSourceHandler handler = (ImageSourceHandler) iterator.next();
            extensionHandlers.put(handler.getKey().id, handler);
        }
        return extensionHandlers;
    }

    public static LoaderProvider createLoaderProvider(boolean z, Lazy provider2, Lazy provider22, Lazy provider23, Lazy provider24, ExperimentFlags featureFlagAccessor, ServiceRegistry serviceRegistry) {
        // When z is false none of the Lazy values is resolved and LoaderProvider.getDecision is
        // returned.
        if (z) {
            // The Lazy values are matched by type, not position: provider24 supplies the Executor
            // and provider23 the PerformanceSubSampler.
            return new LoaderProviderImpl((UiHelpers) provider2.get(), (PerformanceTracer) provider22.get(), (Executor) provider24.get(), (PerformanceSubSampler) provider23.get(), featureFlagAccessor.getLongFlag(17, 45653760L, 0L), featureFlagAccessor.getBooleanFlagSafe(144, 45715290L, false), serviceRegistry);
        }
        return LoaderProvider.getDecision;
    }

    /**
     * Creates the logger, hooks it into the registry through a PerformanceLoggerListener, and
     * returns it.
     */
    public static PerformanceLoggerImpl createPerformanceLogger(ExtensionHolder9 extensionHolder9, ListeningScheduledExecutor executor, PerformanceReporter performanceReporter, ListenerRegistry listenerRegistry) {
        int initMarker = ElementsRuntimeUtil.defaultInt;
        PerformanceLoggerImpl performanceLoggerImpl = new PerformanceLoggerImpl(extensionHolder9, executor, performanceReporter);
        PerformanceLoggerListener listener = new PerformanceLoggerListener(performanceLoggerImpl);
        List list = listenerRegistry.listeners;
        // The registry registers itself on its first listener
        if (list.isEmpty()) {
            listenerRegistry.registrar.register(listenerRegistry);
        }
        // The listener is added after the registration check, so the emptiness test sees the list
        // as it was before this call.
        list.add(listener);
        performanceLoggerImpl.a();
        return performanceLoggerImpl;
    }

    /**
     * Assembles ElementsServices: the first two ServiceSuppliers, the executor, context,
     * ActivityServices and converter go to the builder factory, and the rest are set on the
     * builder before build(). The three MutableIntObjectMap arguments fill three distinct handler
     * slots.
     */
    public static ElementsServices createElementsServices(Activity activity, Context context, CommandConverter2 commandConverter, ExecutorService executorService, UpbMessageWrapper upbMessageWrapper, ElementsLogger elementsLogger, MutableIntObjectMap extensionHandlers, MutableIntObjectMap extensionHandlers2, MutableIntObjectMap extensionHandlers3, ComponentConfig componentConfig, Provider provider3, Provider provider32, Provider provider33, Provider provider34, Provider provider35, Lazy provider2, RuntimeCreatedCallback runtimeCreatedCallback, Lazy provider22, ExtensionHolder9 extensionHolder9, Map map, InteractionHandler interactionHandler, Optional optional, CommandListener commandListener) {
        FlagServices.c(upbMessageWrapper);
        // Each provider is wrapped in a ServiceSupplier with an integer tag; provider34 is wrapped
        // twice with tag 14, once for ActivityServices and once for activityServiceSupplier.
        ServiceSupplier serviceSupplier = new ServiceSupplier(provider32, 12);
        ServiceSupplier serviceSupplier2 = new ServiceSupplier(provider3, 13);
        ElementsServicesBuilder builder = AdFeatureFlags.newElementsServicesBuilder(serviceSupplier, serviceSupplier2, executorService, context, ActivityServices.create(activity, executorService, new ServiceSupplier(provider34, 14)), commandConverter);
        builder.setLogger(elementsLogger);
        builder.setExtensionHandlers(extensionHandlers);
        builder.putTypeExtensions(map);
        builder.setSecondaryExtensionHandlers(extensionHandlers2);
        builder.setTertiaryExtensionHandlers(extensionHandlers3);
        builder.setComponentConfig(componentConfig);
        builder.primaryServiceSupplier = new ServiceSupplier(provider33, 15);
        builder.activityServiceSupplier = new ServiceSupplier(provider34, 14);
        builder.secondaryServiceSupplier = new ServiceSupplier(provider35, 16);
        builder.runtimeCreatedCallback = runtimeCreatedCallback;
        builder.deferredServiceSupplier = new ServiceSupplier(provider22, 17);
        builder.extensionHolder = extensionHolder9;
        builder.interactionHandler = interactionHandler;
        optional.isPresent();
        // A missing plugin is stored as null.
        builder.optionalExtension = (ElementsPlugin) optional.orElse(null);
        builder.commandListener = commandListener;
        builder.fallbackServiceSupplier = new ServiceSupplier(provider2, 18);
        ElementsServices elementsServices = builder.build();
        // Flag byte read from the native config
        if (Memory.peekByte(upbMessageWrapper.address + 89L) != 0) {
            // Lifecycle binding happens only after build, since it takes the finished
            // ElementsServices.
            ElementsUtil2.bindServicesToLifecycle(activity, null, elementsServices, elementsLogger);
        }
        return elementsServices;
    }

    public static ExtensionHolder9 createEmptyRegistry() {
        int initMarker = ElementsRuntimeUtil.defaultInt;
        return new ExtensionHolder9(new RippleFactory(), null);
    }

    /**
     * Like createLoaderProvider, chooses between a full implementation and a shared default, here
     * taking an already resolved UiHelpers and two flag accessors.
     */
    public static ElementsDescriptor createPipelineStage(boolean z, UiHelpers uiHelpers, Lazy provider2, Lazy provider22, Lazy provider23, ExperimentFlags featureFlagAccessor, ExperimentFlags featureFlagAccessor2, ServiceRegistry serviceRegistry) {
        featureFlagAccessor.getBooleanFlagSafe(176, 45622447L, false);
        featureFlagAccessor.getBooleanFlagSafe(193, 45634321L, false);
        // The long flag and the second boolean come from featureFlagAccessor2 with the same ids
        // createLoaderProvider reads from its single accessor.
        long longFlag = featureFlagAccessor2.getLongFlag(17, 45653760L, 0L);
        boolean booleanFlag = featureFlagAccessor.getBooleanFlagSafe(235, 45664185L, false);
        boolean booleanFlag2 = featureFlagAccessor2.getBooleanFlagSafe(144, 45715290L, false);
        // With z false, ElementsDescriptor.DEFAULT is returned and no Lazy is resolved; with z
        // true, the ServiceRegistry is passed only when booleanFlag2 is true and null is passed
        // otherwise.
        return z ? new ClientHost(uiHelpers, (PerformanceTracer) provider2.get(), (Executor) provider23.get(), (PerformanceSubSampler) provider22.get(), longFlag, booleanFlag, booleanFlag2, true == booleanFlag2 ? serviceRegistry : null) : ElementsDescriptor.DEFAULT;
    }

    public static ExtensionHolder9 createCustomImageRegistry(Set set) {
        int initMarker = ElementsRuntimeUtil.defaultInt;
        // Starts with an empty handler map; a null set returns it unchanged.
        ExtensionHolder9 extensionHolder9 = new ExtensionHolder9((short[]) null);
        if (set != null) {
            // A non-null set must be an EmptyCodecs instance.
            Iterator iterator = ((EmptyCodecs) set).iterator();
            while (iterator.hasNext()) {
                CustomImageSource customImageSource = (CustomImageSource) iterator.next();
                int i = customImageSource.getOptions().id;
                // MutableIntObjectMap.put returns the previous value, so a non-null result means
                // two sources share an id, e.g. two with id 3 throw "Duplicate registration of
                // CustomImageSource: 3".
                if (((MutableIntObjectMap) extensionHolder9.handlers).put(i, customImageSource) != null) {
                    throw new IllegalStateException("Duplicate registration of CustomImageSource: " + i);
                }
            }
        }
        return extensionHolder9;
    }

    /**
     * Builds the scheduler only when both the set and the bridge are non-null; otherwise throws
     * NullPointerException naming the missing argument.
     */
    public static BackgroundTaskScheduler createFetcherDataSource(ListenerFanOut listenerFanOut, AndroidUtils androidUtils, Set set, MediaPlayerBridge mediaPlayerBridge) {
        int initMarker = ElementsRuntimeUtil.defaultInt;
        // The set is checked first, so when both arguments are null the message is "Null
        // fetcherFactories".
        if (set != null) {
            if (mediaPlayerBridge != null) {
                return new BackgroundTaskScheduler(listenerFanOut, androidUtils, set, mediaPlayerBridge);
            }
            throw new NullPointerException("Null dataSourceDelegateFactory");
        }
        throw new NullPointerException("Null fetcherFactories");
    }

    @Override
    public final Object get() {
        // Throwing null raises a NullPointerException, so every call to get fails; only the static
        // methods produce values.
        throw null;
    }
}
