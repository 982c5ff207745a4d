/*
 * Turns asset responses into Xeno effects. loadFromResponse reads the first asset of a reply and
 * either builds an EffectProto from its definition or takes the capability-driven path; loadEffect
 * then registers asset signatures and starts the load. The constructor sets up two
 * RemoteAssetManager instances. One downloads through the InnertubeClient; the other,
 * cacheAssetManager, uses the DataPushAssetDownloader that holds the signatures. Results reach
 * callers through a Consumer: an empty Optional when nothing can be loaded, or the effect name
 * when effectsByName already holds it, the same map getEffect reads.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import com.google.common.base.Preconditions;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import android.content.Context;

import com.google.mediapipe.framework.AndroidAssetUtil;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.InnertubeGetAssetService$GetAssetResponse;
import com.google.research.xeno.effect.AssetDownloader;
import com.google.research.xeno.effect.Effect;
import com.google.research.xeno.effect.RemoteAssetManager;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Loader class for asynchronously loading Xeno effects via Innertube.
 */
public final class XenoEffectsLoader {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/libraries/youtube/creation/effects/innertube/XenoEffectsLoader");

    /**
     * Maps subpackage name strings to enum values. Only three names are present, so
     * ImmutableMap.get returns null for any other string.
     */
    public static final ImmutableMap subpackageIds = ImmutableMap
            .of("PRESETS", EffectSubpackageId.EFFECT_SUBPACKAGE_ID_PRESET, "EXPRESSIVE",
                    EffectSubpackageId.EFFECT_SUBPACKAGE_ID_EXPRESSIVE, "UNSPECIFIED",
                            EffectSubpackageId.EFFECT_SUBPACKAGE_ID_UNSPECIFIED);
    /**
     * loadEffect fills assetVerifier's signature map before passing this manager to Effect.f;
     * assetVerifier is also this manager's downloader.
     */
    public final RemoteAssetManager cacheAssetManager;
    /**
     * Downloader for cacheAssetManager that also holds the signatures map loadEffect fills, keyed
     * by keyFor(url).
     */
    private final DataPushAssetDownloader assetVerifier;
    /**
     * Manager over the sandbox directory in the app files dir, downloading through the
     * flag-selected Innertube downloader.
     */
    public final RemoteAssetManager assetManager;
    public final XenoInterfaceImpl interfaceImpl;
    final HashSet pendingEffects = new HashSet();
    public final Set registeredEffects = new HashSet<>();
    private final EventDispatcher3 effectRegistry;
    private final StoreConfig executor;
    public final ExperimentFlags2 experiments;
    private final ErrorReporter3 errorReporter;
    private final boolean capabilityEnabled;
    public final HashMap effectsByKey = new HashMap<>();
    /**
     * Backing subject for observeAssetTasks; subscribers receive the hidden Observable instead.
     */
    public final PublishSubject assetTasks = PublishSubject.create();
    public final Object mapLock = new Object();
    public final HashSet pendingKeys = new HashSet();

    public final ArrayList pendingAssets = new ArrayList<>();
    public final ArrayList loadedAssetNames = new ArrayList<>();
    /**
     * getEffect and loadEffect read this map without taking lock or mapLock, which a
     * ConcurrentHashMap permits from any thread.
     */
    public final ConcurrentHashMap effectsByName =
            new ConcurrentHashMap<>();
    public final Object lock = new Object();

    static {
        // Runs once when the class is first initialized, before any instance is constructed.
        XenoInitializer.ensureLoaded();
    }

    /**
     * Builds both asset managers before storing the remaining services. A failed directory
     * creation, a false c() check or a failed native asset manager setup is only logged or
     * ignored, and construction continues.
     */
    public XenoEffectsLoader(Context context, InnertubeClient client, XenoInterfaceImpl xenoInterfaceImpl, ResultProvider2 bootstrapService, Pair2 cryptoService, EventDispatcher3 effectRegistry, ExperimentFlags2 experiments2, ExperimentFlags experiments, ErrorReporter3 errorReporter, StoreConfig executor) {
        AssetDownloader innertubeAssetDownloader;

        // A flag selects the downloader: a cache-directory one when on, a context-based one
        // otherwise. ensureReady is called on the client in both branches before the downloader is
        // created.
        if (experiments2.primaryFlags.getBooleanFlagSafe(229, 45659298L, false)) {
            File cacheDir = context.getCacheDir();
            client.ensureReady();
            innertubeAssetDownloader =
                    new CacheAssetDownloader(client, cacheDir, experiments);
        } else {
            client.ensureReady();
            innertubeAssetDownloader =
                    new FileAssetDownloader(client, context, experiments);
        }

        // Probes the downloader with a fixed test asset.
        if (experiments.getBooleanFlagFromProvider(14, 45627566L)) {
            String urlForTesting = "https://www.gstatic.com/asset.txt";
            innertubeAssetDownloader.downloadAsset(
                    urlForTesting, new LoggingAssetCallback());
        }

        // The main manager's config combines the sandbox path, the cache and asset settings from
        // Constants3, and the downloader chosen above.
        RemoteAssetConfigBuilder assetBuilder = RemoteAssetConfig.builder();
        File sandboxPath = new File(context.getFilesDir(), Constants3.assetDirName);
        // The sandbox directory is created if missing; the result of mkdirs is ignored here.
        if (!sandboxPath.exists()) {
            sandboxPath.mkdirs();
        }
        assetBuilder.setSandboxBasePath(sandboxPath.getPath());
        assetBuilder.setCacheConfig(Constants3.assetCacheConfig);
        assetBuilder.downloader = innertubeAssetDownloader;
        assetBuilder.setAssetConfig(Constants3.assetConfig);
        assetManager = RemoteAssetManager.a(context, assetBuilder.build());

        // The bootstrap service is called only when this flag is on; otherwise the verifier
        // receives an empty Optional.
        Optional bootstrapData =
                experiments2.secondaryFlags.getBooleanFlagFromProvider(23, 45622346L) ?
                        Optional.of(bootstrapService.get()) :
                        Optional.empty();

        assetVerifier =
                new DataPushAssetDownloader(
                        cryptoService, context.getApplicationContext(), bootstrapData);
        RemoteAssetConfigBuilder cacheAssetBuilder = RemoteAssetConfig.builder();
        // The cache directory name depends on the verifier's cacheSubdirectory, so assetVerifier
        // has to be built before this path.
        String cachePath = Constants3.cacheDirPrefix + assetVerifier.cacheSubdirectory;
        File cache = new File(context.getFilesDir(), cachePath);
        if (!cache.exists()) {
            // A failed mkdirs is logged, and construction goes on with the same path.
            boolean dirCreated = cache.mkdirs();
            if (!dirCreated) {
                CreationLog.log(LogLevel.ERROR, LogCategory2.reels,
                        "Failed to make cache directory");
            }
        }
        cacheAssetBuilder.setSandboxBasePath(cache.getPath());
        cacheAssetBuilder.setCacheConfig(Constants3.cacheConfig);
        cacheAssetBuilder.downloader = assetVerifier;
        cacheAssetManager = RemoteAssetManager.a(context, cacheAssetBuilder.build());

        // If c() returns false on either manager, the error goes to both the severe logger and
        // CreationLog, and the constructor still completes.
        if (!assetManager.c() || !cacheAssetManager.c()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere())
                    .withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/innertube/XenoEffectsLoader", "<init>", 241, "XenoEffectsLoader.java"))
                    .log("RemoteAssetManager could not create sandboxBasePath.");
            CreationLog.log(LogLevel.ERROR, LogCategory2.creation,
                    "RemoteAssetManager could not create sandboxBasePath.");
        }

        this.effectRegistry = effectRegistry;
        this.interfaceImpl = xenoInterfaceImpl;
        // getClass acts as a null check, throwing NullPointerException before the field is set;
        // errorReporter gets the same check below.
        executor.getClass();
        this.executor = executor;
        errorReporter.getClass();
        this.errorReporter = errorReporter;

        // Initialize the native asset manager.
        boolean success = AndroidAssetUtil.initializeNativeAssetManager(context);
        // A failed native asset manager setup only logs a warning through XenoInterfaceImpl's
        // logger.
        if (!success) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) XenoInterfaceImpl.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/innertube/XenoInterfaceImpl", "initializeNativeAssetManager", 36, "XenoInterfaceImpl.java"))
                    .log("Failed to initialize the native asset manager!");
        }

        // When false, loadFromResponse answers capability-driven assets with an empty Optional.
        this.capabilityEnabled = experiments2.secondaryFlags.getBooleanFlagSafe(79, 45756170L, false);

        this.experiments = experiments2;
    }

    /**
     * Throws NullPointerException for a null name, and returns null when no entry is stored under
     * it.
     */
    public final EffectAssetEntry getEffect(String cmlName) {
        return (EffectAssetEntry) this.effectsByName.get(Preconditions.checkNotNull(cmlName));
    }

    /**
     * hide() returns an Observable that cannot be cast back to the subject, so subscribers cannot
     * emit through it.
     */
    public final Observable observeAssetTasks() {
        return this.assetTasks.hide();
    }

    /**
     * Uses only the first asset and the first browse entry of the reply. assetManifest's values
     * are passed on as assetParallelData, and its entries may rewrite parameters. Every early exit
     * reports an empty Optional to onEffectAvailable.
     */
    public final void loadFromResponse(String effectId,
                        InnertubeGetAssetService$GetAssetResponse assetReply, ImmutableMap assetManifest,
                        Consumer onEffectAvailable) {
        // When skipping is enabled, an exclusion matching effectId ends the load with an empty
        // Optional before any asset is read.
        if (experiments.shouldSkipEffects()) {
            boolean excluded = assetReply.exclusions.stream()
                    .anyMatch(new FilterPredicate9(effectId, 11));
            if (excluded) {
                a$$ExternalSyntheticApiModelOutline0.m(onEffectAvailable, Optional.empty());
                return;
            }
        }
        int assetCount = assetReply.assets.size();
        if (assetCount != 0) {
            AssetItem asset = (AssetItem) assetReply.assets.get(0);
            XenoEffectAsset assetDetails;
            // valueCase 5 marks a XenoEffectAsset payload. Any other case falls back to the
            // default instance, whose cleared bits skip every flag-gated step below.
            if (asset.valueCase == 5) {
                assetDetails = (XenoEffectAsset) asset.value;
            } else {
                assetDetails = XenoEffectAsset.DEFAULT_INSTANCE;
            }
            Session2 session = null;
            // session stays null when browseData is empty, which EffectAssetEntry accepts.
            if (assetReply.browseData.size() > 0) {
                session = (Session2) assetReply.browseData.get(0);
            }

            // Bit 1024 selects the capability-driven path, which builds no EffectProto and calls
            // loadEffect with a null proto.
            if ((assetDetails.bitField0_ & 1024) != 0) {
                if (this.capabilityEnabled == false) {
                    a$$ExternalSyntheticApiModelOutline0.m(onEffectAvailable, Optional.empty());
                    return;
                }
                // The capability proto is derived from the whole asset details. The response
                // context falls back to its default instance when it is missing.
                CapabilityDrivenEffect captureRequestConfiguration = SpanUtils.toCapabilityDrivenEffect(assetDetails);
                ResponseContext adEventsMetadata;
                if ((assetReply.responseContext == null)) {
                    adEventsMetadata = ResponseContext.DEFAULT_INSTANCE;
                } else {
                    adEventsMetadata = assetReply.responseContext;
                }
                GeneratedMessageLite.Builder builder = EffectContextProto.DEFAULT_INSTANCE.newBuilderForType();
                // Maps the response mode to an event type. A mode of 0 is treated as 1. Then
                // mode-1 values 1 through 5 give event types 3 through 7, and anything else gives
                // 2. The stored mode is the event type minus 2. For example, mode 3 hits case 2,
                // giving event type 4 and stored mode 2, while mode 0 or 1 gives stored mode 0.
                int mode = ProtoEnums.forNumber(adEventsMetadata.mode);
                if (mode == 0) {
                    mode = 1;
                }
                int eventType;
                switch (mode - 1) {
                    case 1:
                        eventType = 3;
                        break;
                    case 2:
                        eventType = 4;
                        break;
                    case 3:
                        eventType = 5;
                        break;
                    case 4:
                        eventType = 6;
                        break;
                    case 5:
                        eventType = 7;
                        break;
                    default:
                        eventType = 2;
                }
                BuilderAccess.copyOnWrite(builder);
                EffectContextProto instance8 = (EffectContextProto) BuilderAccess.instance(builder);
                instance8.mode = eventType - 2;
                instance8.bitField0_ |= 1;
                EffectContextProto context = (EffectContextProto) builder.build();
                loadEffect(effectId, null, captureRequestConfiguration, asset, session, ((FrozenMapValues) assetManifest.values()).list, onEffectAvailable);
                return;
            }
            EventDispatcher3 eventDispatcher3 = this.effectRegistry;
            GeneratedMessageLite.Builder createBuilder = (GeneratedMessageLite.Builder) EffectProto.DEFAULT_INSTANCE.newBuilderForType();
            // A graph config that fails to parse is logged and left unset, with proto bit 1 not
            // set, and the build goes on with the remaining fields.
            try {
                EffectDefinition graphDefinition = assetDetails.definition;
                ByteString graphBytes = (graphDefinition == null ? EffectDefinition.DEFAULT_INSTANCE : graphDefinition).graphConfig;
                // The graph bytes come from the definition, or its default instance when absent.
                // They are parsed with the generated extension registry, so registered extensions
                // in the graph config are recognized.
                GraphConfig graphConfig = (GraphConfig) MessageAccess.parseFrom(GraphConfig.DEFAULT_INSTANCE, graphBytes, ExtensionAccess.generatedRegistry());

                BuilderAccess.copyOnWrite(createBuilder);
                EffectProto instance = (EffectProto) BuilderAccess.instance(createBuilder);
                graphConfig.getClass();
                instance.graphConfig = graphConfig;
                instance.bitField0_ |= 1;
            } catch (InvalidProtocolBufferException parseError) {
                EffectProtoUtils.logError("CalculatorGraphConfig parse failed.", parseError);
            }

            EffectDefinition definition = assetDetails.definition;
            int priority;
            // Priority comes from the definition only when its 0x100 bit is set, and is 2
            // otherwise. Every EffectProto built here gets a priority.
            if (((definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).bitField0_ & 0x100) != 0) {
                definition = assetDetails.definition;
                priority = (definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).priority;
            } else {
                priority = 2;
            }
            BuilderAccess.copyOnWrite(createBuilder);
            EffectProto instance1 = (EffectProto) BuilderAccess.instance(createBuilder);
            instance1.bitField0_ |= 0x100;
            instance1.priority = priority;

            // Each optional definition field below is copied only if its presence bit is set, and
            // the matching EffectProto presence bit is set along with it. The bit positions differ
            // between the two messages; for example, label is bit 4 in the definition and bit 2 in
            // the proto.
            definition = assetDetails.definition;
            if (((definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).bitField0_ & 4) != 0) {
                String label = (definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).label;
                BuilderAccess.copyOnWrite(createBuilder);
                EffectProto instance2 = (EffectProto) BuilderAccess.instance(createBuilder);
                label.getClass();
                instance2.bitField0_ |= 2;
                instance2.label = label;
            }

            definition = assetDetails.definition;
            if (((definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).bitField0_ & 0x10) != 0) {
                String engineId = (definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).engineId;
                BuilderAccess.copyOnWrite(createBuilder);
                EffectProto instance3 = (EffectProto) BuilderAccess.instance(createBuilder);
                engineId.getClass();
                instance3.bitField0_ |= 8;
                instance3.engineId = engineId;
            }

            definition = assetDetails.definition;
            if (((definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).bitField0_ & 0x20) != 0) {
                String assetName = (definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).assetName;
                BuilderAccess.copyOnWrite(createBuilder);
                EffectProto instance4 = (EffectProto) BuilderAccess.instance(createBuilder);
                assetName.getClass();
                instance4.bitField0_ |= 0x10;
                instance4.assetName = assetName;
            }

            definition = assetDetails.definition;
            if (((definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).bitField0_ & 0x80) != 0) {
                String localeInfo = (definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).localeInfo;
                BuilderAccess.copyOnWrite(createBuilder);
                EffectProto instance5 = (EffectProto) BuilderAccess.instance(createBuilder);
                localeInfo.getClass();
                instance5.bitField0_ |= 0x40;
                instance5.localeInfo = localeInfo;
            }

            definition = assetDetails.definition;
            if (((definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).bitField0_ & 8) != 0) {
                String platformInfo = (definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).platformInfo;
                BuilderAccess.copyOnWrite(createBuilder);
                EffectProto instance6 = (EffectProto) BuilderAccess.instance(createBuilder);
                platformInfo.getClass();
                instance6.bitField0_ |= 4;
                instance6.platformInfo = platformInfo;
            }

            definition = assetDetails.definition;
            if (((definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).bitField0_ & 0x40) != 0) {
                String filename = (definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).fileName;
                BuilderAccess.copyOnWrite(createBuilder);
                EffectProto instance7 = (EffectProto) BuilderAccess.instance(createBuilder);
                filename.getClass();
                instance7.bitField0_ |= 0x20;
                instance7.fileName = filename;
            }

            definition = assetDetails.definition;
            if (((definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).bitField0_ & 0x400) != 0) {
                CallbackSpec callbackSpec = (definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).callbackSpec;
                if (callbackSpec == null) {
                    callbackSpec = CallbackSpec.DEFAULT_INSTANCE;
                }

                // Callbacks are rebuilt as a CallbackSet. The primary source, or its default
                // instance when absent, becomes the primary callback, and each additional source
                // is converted in order and appended.
                GeneratedMessageLite.Builder options = CallbackSet.DEFAULT_INSTANCE.newBuilderForType();
                CallbackSource primarySource = callbackSpec.primary;
                Callback primaryCallback = SpanUtils.toCallback(primarySource == null ? CallbackSource.DEFAULT_INSTANCE : primarySource);
                BuilderAccess.copyOnWrite(options);
                CallbackSet callbackSet = (CallbackSet) BuilderAccess.instance(options);
                primaryCallback.getClass();
                callbackSet.primary = primaryCallback;
                callbackSet.bitField0_ |= 1;

                Iterator additionalSources = callbackSpec.additional.iterator();
                while (additionalSources.hasNext()) {
                    Callback additionalCallback = SpanUtils.toCallback((CallbackSource) additionalSources.next());
                    BuilderAccess.copyOnWrite(options);
                    CallbackSet set = (CallbackSet) BuilderAccess.instance(options);
                    additionalCallback.getClass();
                    ProtobufList additional = set.additional;
                    // The list may be immutable after copyOnWrite, so it is swapped for a mutable
                    // copy before the add.
                    if (!additional.isModifiable()) {
                        set.additional = MessageAccess.mutableCopy(additional);
                    }
                    set.additional.add(additionalCallback);
                }

                CallbackSet callbacks = (CallbackSet) options.build();
                BuilderAccess.copyOnWrite(createBuilder);
                EffectProto callbacksTarget = (EffectProto) BuilderAccess.instance(createBuilder);
                callbacks.getClass();
                callbacksTarget.callbacks = callbacks;
                callbacksTarget.bitField0_ |= 0x80;
            }

            definition = assetDetails.definition;
            // The definition's extension bytes are merged into the builder after all the explicit
            // fields are set.
            createBuilder.mergeBytes((definition == null ? EffectDefinition.DEFAULT_INSTANCE : definition).extensionBytes);

            // Bit 2 turns each signed asset into an AssetSource carrying its name and URL, in list
            // order. A signed asset without a location contributes the default location's URL.
            if ((assetDetails.bitField0_ & 2) != 0) {
                SignedAssetList signedAssets = assetDetails.signedAssets;
                SignedAssetList assetList = signedAssets == null ? SignedAssetList.DEFAULT_INSTANCE : signedAssets;

                RepeatedProtoBuilder sourcesBuilder = (RepeatedProtoBuilder) AssetSourceList.DEFAULT_INSTANCE.newBuilderForType();
                for (SignedAsset signedAsset : (Iterable<SignedAsset>) assetList.assets) {
                    GeneratedMessageLite.Builder sourceBuilder = AssetSource.DEFAULT_INSTANCE.newBuilderForType();
                    String name = signedAsset.name;
                    BuilderAccess.copyOnWrite(sourceBuilder);
                    AssetSource source = (AssetSource) BuilderAccess.instance(sourceBuilder);
                    name.getClass();
                    source.bitField0_ |= 1;
                    source.name = name;
                    GeneratedMessageLite.Builder locationBuilder = SourceLocation.DEFAULT_INSTANCE.newBuilderForType();
                    AssetLocation assetLocation = signedAsset.location;
                    if (assetLocation == null) {
                        assetLocation = AssetLocation.DEFAULT_INSTANCE;
                    }

                    String url = assetLocation.url;
                    BuilderAccess.copyOnWrite(locationBuilder);
                    SourceLocation location = (SourceLocation) BuilderAccess.instance(locationBuilder);
                    url.getClass();
                    location.valueCase = 1;
                    location.value = url;
                    SourceLocation builtLocation = (SourceLocation) locationBuilder.build();
                    BuilderAccess.copyOnWrite(sourceBuilder);
                    AssetSource sourceWithLocation = (AssetSource) BuilderAccess.instance(sourceBuilder);
                    builtLocation.getClass();
                    sourceWithLocation.location = builtLocation;
                    sourceWithLocation.locationCase = 2;
                    AssetSource builtSource = (AssetSource) sourceBuilder.build();

                    BuilderAccess.copyOnWrite(sourcesBuilder);
                    AssetSourceList sourceList = (AssetSourceList) BuilderAccess.instance(sourcesBuilder);
                    builtSource.getClass();
                    sourceList.ensureSourcesIsMutable();
                    sourceList.sources.add(builtSource);
                }

                AssetSourceList assetSources = (AssetSourceList) sourcesBuilder.build();
                BuilderAccess.copyOnWrite(createBuilder);
                EffectProto sourcesTarget = (EffectProto) BuilderAccess.instance(createBuilder);
                assetSources.getClass();
                sourcesTarget.assetSources = assetSources;
                sourcesTarget.bitField0_ |= 512;
            }

            // Bit 4 converts the parameter source, or its default when null, into EffectParameters
            // and sets proto bit 1024.
            if ((assetDetails.bitField0_ & 4) != 0) {
                ParameterSource parameterSource;
                if ((assetDetails.parameterSource == null)) {
                    parameterSource = ParameterSource.DEFAULT_INSTANCE;
                } else {
                    parameterSource = assetDetails.parameterSource;
                }

                EffectParameters effectParameters = EffectProtoUtils.toEffectParameters(parameterSource);
                BuilderAccess.copyOnWrite(createBuilder);
                EffectProto parametersTarget = (EffectProto) BuilderAccess.instance(createBuilder);
                effectParameters.getClass();
                parametersTarget.parameters = effectParameters;
                parametersTarget.bitField0_ |= 1024;
            }

            // A non-empty manifest rewrites the parameters, starting from those set above or the
            // default instance. The result is stored and bit 1024 is set even when no entry
            // matched.
            if (!assetManifest.isEmpty()) {
                EffectParameters parameters = ((EffectProto) BuilderAccess.instance(createBuilder)).parameters;
                if (parameters == null) {
                    parameters = EffectParameters.DEFAULT_INSTANCE;
                }

                Iterator manifestEntries = assetManifest.entrySet().iterator();

                while (manifestEntries.hasNext()) {
                    Map.Entry entry = (Map.Entry) manifestEntries.next();
                    // An entry is used only if the registry's entries map has a handler for its
                    // argument kind, its input is encoded, and kindCase is 1, the case in which
                    // the argument holds parameter target ids.
                    if ((SpanUtils) ((Map) eventDispatcher3.entries).get(ArgumentType.forNumber(((EffectArgument) entry.getKey()).kindCase)) != null) {
                        EffectArgument argument = (EffectArgument) entry.getKey();
                        EffectInput input = (EffectInput) entry.getValue();
                        if (input instanceof EncodedEffectInput && argument.kindCase == 1) {
                            EncodedEffectInput encodedInput = (EncodedEffectInput) input;
                            // The input's bytes become a standard Base64 string, which replaces
                            // the value (valueCase 5) of every parameter whose id is a target. For
                            // example, with parameters x, y and z and targets {y}, only y changes;
                            // x and z are rebuilt and written back unchanged at the same index.
                            String encodedValue = Base64Codec.standard.encode(encodedInput.content().toByteArray());
                            RepeatedProtoBuilder parametersBuilder = (RepeatedProtoBuilder) parameters.toBuilder();
                            // Target ids are copied into an ImmutableSet, so each parameter check
                            // is a set lookup.
                            ImmutableSet targetIds = ImmutableSet.copyOf((argument.kindCase == 1 ? (ParameterTargets) argument.kind : ParameterTargets.DEFAULT_INSTANCE).parameterIds);
                            for (int index = 0; index < parameters.parameters.size(); index++) {
                                EffectParameter parameter = (EffectParameter) parameters.parameters.get(index);
                                GeneratedMessageLite.Builder parameterBuilder = parameter.toBuilder();
                                if (targetIds.contains(parameter.id)) {
                                    BuilderAccess.copyOnWrite(parameterBuilder);
                                    EffectParameter updatedParameter = (EffectParameter) BuilderAccess.instance(parameterBuilder);
                                    updatedParameter.valueCase = 5;
                                    updatedParameter.value = encodedValue;
                                }

                                BuilderAccess.copyOnWrite(parametersBuilder);
                                EffectParameters parametersInstance = (EffectParameters) BuilderAccess.instance(parametersBuilder);
                                EffectParameter builtParameter = (EffectParameter) parameterBuilder.build();
                                builtParameter.getClass();
                                parametersInstance.ensureParametersIsMutable();
                                parametersInstance.parameters.set(index, builtParameter);
                            }

                            // Later manifest entries start from this result, so they build on
                            // earlier entries' replacements.
                            parameters = (EffectParameters) parametersBuilder.build();
                        }
                    }
                }

                BuilderAccess.copyOnWrite(createBuilder);
                EffectProto manifestTarget = (EffectProto) BuilderAccess.instance(createBuilder);
                parameters.getClass();
                manifestTarget.parameters = parameters;
                manifestTarget.bitField0_ |= 1024;
            }

            EffectProto effectProto = (EffectProto) createBuilder.build();
            loadEffect(effectId, effectProto, null, asset, session, ((FrozenMapValues) assetManifest.values()).list, onEffectAvailable);
        } else {
            a$$ExternalSyntheticApiModelOutline0.m(onEffectAvailable, Optional.empty());
        }
    }

    /**
     * Hands the request to a new EffectLoadTask and starts it with an empty argument array.
     */
    public final void loadEffects(EffectRequest effectIds) {
        new EffectLoadTask(this, effectIds).execute(new Void[0]);
    }

    /**
     * A non-null effectProto is loaded through Effect.f; otherwise the capability proto is loaded
     * on the executor. If both are null and skipping is on, the callback gets an empty Optional;
     * if skipping is off, the method returns without calling it. A name already in effectsByName
     * gets Optional.of(name) with no reload.
     */
    public final void loadEffect(String effectName,
                        EffectProto effectProto,
                        // nullable
                        CapabilityDrivenEffect capabilityDrivenEffectProto,
                        AssetItem assetRuntimeData,
                        // nullable
                        Session2 assetBrowseData,
                        ImmutableList assetParallelData,
                        Consumer onEffectAvailable) {
        if (capabilityDrivenEffectProto == null && effectProto == null) {
            if (experiments.shouldSkipEffects()) {
                a$$ExternalSyntheticApiModelOutline0.m(onEffectAvailable, Optional.empty());
                return;
            }
        } else if (!this.effectsByName.containsKey(Preconditions.checkNotNull(effectName))) {
            XenoEffectAsset effectAsset;
            if (assetRuntimeData.valueCase == 5) {
                effectAsset = (XenoEffectAsset) assetRuntimeData.value;
            } else {
                effectAsset = XenoEffectAsset.DEFAULT_INSTANCE;
            }
            // Signatures for every signed asset go into the verifier's map before loading starts;
            // the verifier is the downloader of the cacheAssetManager passed to Effect.f. A later
            // asset with the same key overwrites an earlier one, and a null signature or
            // certificate throws.
            if ((effectAsset.bitField0_ & 2) != 0) {
                SignedAssetList signedAssets = effectAsset.signedAssets;
                for (SignedAsset signedAsset : (Iterable<SignedAsset>) (signedAssets == null ? SignedAssetList.DEFAULT_INSTANCE : signedAssets).assets) {
                    DataPushAssetDownloader verifier = this.assetVerifier;
                    AssetLocation location = signedAsset.location;
                    if (location == null) {
                        location = AssetLocation.DEFAULT_INSTANCE;
                    }

                    String url = location.url;
                    AssetSignature signatureInfo = signedAsset.signatureInfo;
                    if (signatureInfo == null) {
                        signatureInfo = AssetSignature.DEFAULT_INSTANCE;
                    }
                    ByteString signature = signatureInfo.signature;
                    // The certificate is read from the same signatureInfo as the signature, with
                    // the same default when it is absent.
                    AssetSignature certificateInfo = signedAsset.signatureInfo;
                    if (certificateInfo == null) {
                        certificateInfo = AssetSignature.DEFAULT_INSTANCE;
                    }
                    ByteString certificate = certificateInfo.certificate;

                    String key = verifier.keyFor(url);
                    HashMap signatures = verifier.signatures;
                    if (signature == null) {
                        throw new NullPointerException("Null signature");
                    }
                    if (certificate == null) {
                        throw new NullPointerException("Null certificate");
                    }
                    signatures.put(key, new RemoteAssetInfo(signature, certificate));
                }
            }

            // One callback instance serves both load paths and carries the same six values an
            // EffectAssetEntry holds.
            EffectLoadCallback loadCallback = new EffectLoadCallback(this, effectName,
                    onEffectAvailable, effectProto, assetRuntimeData, assetBrowseData, assetParallelData, capabilityDrivenEffectProto);

            if (effectProto != null) {
                Effect.f(effectProto, this.cacheAssetManager, loadCallback);
            } else {
                // Capability-driven effects are loaded on the stored executor, wrapped by
                // RunnableWrapper, instead of through Effect.f.
                this.executor.execute(RunnableWrapper
                        .wrap(new CapabilityEffectLoader(this, effectName, onEffectAvailable, capabilityDrivenEffectProto, loadCallback)));
            }
        } else {
            a$$ExternalSyntheticApiModelOutline0.m(onEffectAvailable, Optional.of(effectName));
        }
    }

    /**
     * Builds a client error event with fixed category and source codes and the effect name as its
     * message. checkNotEmpty rejects an empty name before the event reaches the error reporter.
     */
    public final void reportError(String effectName, ErrorLevel errorLevel, Throwable throwable) {
        ErrorEventBuilder builder = ClientErrorLoggable.builder();
        builder.setLevel(errorLevel);
        builder.category = 23;
        builder.source = 68;
        TextChecks.checkNotEmpty(effectName);
        builder.setMessage(effectName);
        builder.setThrowable(throwable);
        ErrorEvent2 errorEvent = builder.build();
        this.errorReporter.report(errorEvent);
    }
}
