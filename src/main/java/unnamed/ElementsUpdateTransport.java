/*
 * Applies the resource updates that arrive as an extension on an incoming request, handing
 * converted entries to a resource loader and scheduling preloading of omitted resources.
 * applyUpdate validates the response first: it rejects blocklisted IDs, version maps while they
 * are disabled, and age-limit violations, and it processes the response only on success.
 * applyUpdateSync and processUpdate skip those checks and go straight to processResponse, while
 * applyUpdateAsync chains a traced function onto the loader future. processResponse sorts each
 * entry by the first extension it carries and builds ResourceEntry lists. It reports preload-tag
 * statuses at once, then handles omitted IDs and runs JS preload instructions last. The
 * synchronized ignoredResourceIds set and the three public omission switches are shared state,
 * read on every pass.
 */
package unnamed;
import com.google.common.base.Strings;

import com.google.common.collect.ImmutableSet;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import com.google.android.libraries.elements.interfaces.ErrorPolicy;
import com.google.android.libraries.elements.interfaces.JSController;
import com.google.android.libraries.elements.interfaces.JSEnvironment;
import com.google.android.libraries.elements.interfaces.ProcessState;
import com.google.android.libraries.elements.interfaces.ResourceCheck;
import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.elements.interfaces.ResourceMetadata;
import com.google.android.libraries.elements.interfaces.ResourcePreloader;
import com.google.android.libraries.elements.interfaces.ResourceSource;
import com.google.android.libraries.elements.interfaces.ResourceStatus;
import com.google.android.libraries.elements.interfaces.ResourceType;
import com.google.android.libraries.elements.interfaces.StatusInResponse;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.grpc.Status;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/** A FrameworkUpdateTransport implementation backed by Elements's SRS. */
public final class ElementsUpdateTransport implements FrameworkUpdateTransport {

  /**
   * Receives the warning and error events built during processing; most failures inside
   * processResponse are logged here rather than thrown or returned.
   */
  public final ElementsLogger logger;

  /**
   * Supplies the JS environment whose controller runs preload instructions; it is looked up only
   * when a response carries instruction bundles.
   */
  private final InstanceProvider jsEnvironmentProvider;

  /**
   * Yields the LoaderHolder that gives the resource loader, its future and its initialized flag;
   * it is fetched again on every use rather than cached.
   */
  public final InstanceProvider loaderProvider;

  /**
   * Source of the experiment flags that gate version maps, omitted-resource handling, diagnostic
   * logging and ready-signal scheduling; each flag is read at call time.
   */
  public final ExperimentFlags experimentFlags;

  /**
   * Its readySignal postpones preload work until ready, when the scheduling flag is on.
   */
  private final StartupMonitor elementsModule;

  /**
   * Second gate for inline FUT processing, checked only after the processing flag passes.
   */
  private final PerformanceSubSampler processingGate;

  /**
   * Holds span state per latency feature; releaseFutProcessing writes the FUT state and
   * logFutProcessing reads it back after processing.
   */
  private final LatencyActionSpanController spanController;

  /**
   * Logs the latency action that carries the FUT span state once a response is processed.
   */
  public final LatencyActionLoggerFactory statusReporter;

  /**
   * Memoized, so the value passed to logAction is computed at most once per instance; the
   * constructor may force it early, depending on a flag.
   */
  public final Supplier sessionIdSupplier;

  /**
   * Chooses the decode path in getResourceBytes for every resource payload and preload
   * instruction; it is fixed at construction.
   */
  private final boolean copyResourceBytes;

  /**
   * When set, the loader is fetched before any preload-tag status is built; it is fixed at
   * construction.
   */
  private final boolean verboseLoading;

  /**
   * Supplies the warning timeout, the error age limit, the grace period, the sampling percent, the
   * random source and the clock used by both age checks.
   */
  private final TimedBackoff ageLimitConfig;

  /**
   * Provides the blocked IDs that make applyUpdate reject a whole response.
   */
  private final BlocklistChecker blocklistChecker;

  /**
   * Consulted only for the FUT processing flag, separately from experimentFlags.
   */
  public final ExperimentFlags processingFlags;
  /**
   * Memoized supplier evaluated at the start of every update via releaseFutProcessing, so its work
   * runs once, before the first response is handled.
   */
  private final Supplier processingLock;

  public final InstanceProvider elementsProvider;

  public final TaskScheduler loadConfig;

  /**
   * Background scheduler on which the preload task runs when it waits for the ready signal.
   */
  private final TaskScheduler processingExecutor;

  /**
   * Background executor that runs the preload task at once when the ready-signal flag is off.
   */
  private final Executor executor;
  /**
   * When true, codes 2, 4 and 5 count as omissions for omittedResourceIds; otherwise only 2 and 4
   * do.
   */
  public boolean useStrictOmission;
  /**
   * Selects the EML path: it fills omittedByEmlIds, decides which omitted set enables processing
   * and is counted, and enables preloadResources.
   */
  public boolean useOmittedByEml;
  /**
   * Must be true, with flag 104 off, for omittedResourceIds to reach the loader's omitted-resource
   * handling.
   */
  public boolean omittedHandlingEnabled;

  /** IDs of resources that are skipped when processing updates. */
  public final Set<String> ignoredResourceIds = java.util.Collections.synchronizedSet(new HashSet<>());

  /**
   * Counts entries dropped because their ID is ignored, but only while the ignored-resource rate
   * flag is above zero.
   */
  private final AtomicInteger skippedCount = new AtomicInteger(0);

  /**
   * Stores the collaborators and reads three boolean flags once, so their values hold for the life
   * of the instance. It also takes the schedulers and the background executor from the sentinel
   * holder.
   */
  public ElementsUpdateTransport(
      ElementsLogger logger,
      InstanceProvider jsEnvironmentProvider,
      InstanceProvider loaderProvider,
      ExperimentFlags experimentFlags,
      StartupMonitor elementsModule,
      ExperimentFlags processingFlags,
      PerformanceSubSampler processingGate,
      LatencyActionSpanController spanController,
      LatencyActionLoggerFactory statusReporter,
      FlagBufferStore flags,
      InstanceProvider elementsProvider,
      SentinelHolder sentinelHolder,
      TimedBackoff ageLimitConfig,
      BlocklistChecker blocklistChecker) {
    new AtomicBoolean(false);
    this.logger = logger;
    this.jsEnvironmentProvider = jsEnvironmentProvider;
    this.loaderProvider = loaderProvider;
    this.experimentFlags = experimentFlags;
    this.elementsModule = elementsModule;
    this.processingGate = processingGate;
    this.spanController = spanController;
    this.statusReporter = statusReporter;
    // Memoization means the session ID is computed once, either here or on the first logAction.
    this.sessionIdSupplier = CommonUtils.memoize(new IndexedSupplier(statusReporter, 6));
    // Unless this flag is set, the memoized value is computed during construction rather than on
    // first use.
    if (!flags.getBoolean(1073814459)) {
      this.sessionIdSupplier.get();
    }
    this.copyResourceBytes = flags.getBoolean(1073815716);
    this.verboseLoading = flags.getBoolean(1073808332);
    this.processingFlags = processingFlags;
    // This supplier wraps this instance; memoization ensures it is evaluated once, on the first
    // releaseFutProcessing call.
    this.processingLock = CommonUtils.memoize(new IndexedSupplier(this, 7));
    this.ageLimitConfig = ageLimitConfig;
    this.blocklistChecker = blocklistChecker;
    this.elementsProvider = elementsProvider;
    this.loadConfig = (TaskScheduler) sentinelHolder.schedulers().lightweight;
    this.processingExecutor = (TaskScheduler) sentinelHolder.schedulers().background;
    this.executor = (Executor) sentinelHolder.executors().background;
  }

  /**
   * Copies a Status into a StatusProto: the code always, with presence bit 1, and the description
   * only when it is non-empty, with bit 2. For example, code value 5 with a null description gives
   * a proto with only bit 1 set and code 5.
   */
  static StatusProto toStatusProto(Status status) {
    GeneratedMessageLite.Builder protoBuilder = StatusProto.DEFAULT_INSTANCE.newBuilderForType();
    int code = status.getCode().value();
    // copyOnWrite comes before each direct field write so that the builder's instance is private
    // to it, and the instance is read again afterwards instead of reusing the old reference.
    BuilderAccess.copyOnWrite(protoBuilder);
    StatusProto proto = (StatusProto) BuilderAccess.instance(protoBuilder);
    proto.bitField0 |= 1;
    proto.code = code;
    if (!Strings.isNullOrEmpty(status.getDescription())) {
      String description = status.getDescription();
      BuilderAccess.copyOnWrite(protoBuilder);
      proto = (StatusProto) BuilderAccess.instance(protoBuilder);
      proto.bitField0 |= 2;
      proto.description = description;
    }

    return (StatusProto) protoBuilder.build();
  }

  /**
   * Returns null when the request lacks the response extension, which applyUpdate treats as
   * success and processUpdate as nothing to do; a present but null stored value becomes the
   * extension default.
   */
  public static final ElementsResponse getElementsResponse(ElementsRequest request) {
    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ElementsResponse.descriptorExt);
    ExtensionAccess.verifyExtensionContainingType(request, extension);
    if (!ExtensionAccess.hasField(request, extension)) {
      return null;
    }

    Object value = ExtensionAccess.getField(request, extension);
    return (ElementsResponse) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
  }

  /**
   * Strict omission codes are 2, 4 and 5; codes 3 and 6 are excluded.
   */
  static boolean isOmissionCode(int code) {
    return code == 2 || code == 4 || code == 5;
  }

  /**
   * Called after a response is processed, it logs action 71 with the current FUT span state, only
   * when inline processing was on at the start and a span state exists.
   */
  private final void logFutProcessing(boolean inline) {
    if (inline) {
      Optional config = spanController.getSpanState(LatencyFeature.FUT_PROCESSING.code);
      if (config.isPresent()) {
        LatencyActionLoggerFactory reporter = statusReporter;
        reporter.logAction(
            71, reporter.getActionContext(), (String) sessionIdSupplier.get(), (SpanState) config.get());
      }
    }
  }

  /**
   * Forces the memoized processingLock first, then, for inline processing, marks the FUT span so
   * that logFutProcessing can read it later; it must run before processResponse for that pairing
   * to hold.
   */
  private final void releaseFutProcessing(boolean inline) {
    processingLock.get();
    if (inline) {
      spanController.setSpanState(LatencyFeature.FUT_PROCESSING.code);
    }
  }

  /**
   * One full pass over a response: age warning, trace annotations, sorting by extension, building
   * entries, reporting preload tags, omitted handling, preloading and preload instructions. The
   * loader supplier is called repeatedly: once or twice per preload tag, then again for omitted
   * handling, handleResources and the preloader.
   */
  private final void processResponse(ElementsResponse response, Supplier loader) {
    // Bit 1 marks the metadata as present; without it no age warning is computed.
    if ((response.bitField0 & 1) != 0) {
      ElementsMetadata metadata = response.metadata;
      com.google.protobuf.Timestamp timestampProto =
          (metadata == null ? ElementsMetadata.DEFAULT_INSTANCE : metadata).timestamp;
      TimedBackoff config = ageLimitConfig;
      Instant timestamp =
          CommonUtils.toInstant(
              timestampProto == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestampProto);
      Duration ageLimit = (Duration) config.timeout;

      ConfigMessage14 warningMessage = null;
      // A zero timeout disables the warning entirely, and a null clock reading also skips it.
      if (!ageLimit.isZero()) {
        Instant now = ((Clock2) config.context).now();
        if (now != null) {
          Duration ageDuration = Duration.between(timestamp, now);

          // Warns when isPositiveDuration rejects the timeout or the age exceeds it. For example,
          // with a 48-hour timeout and a timestamp 80 hours old, the age is over the limit and
          // toDays truncates it to an ageDays of 3.
          if (!MiscUtils.isPositiveDuration(ageLimit) || ageDuration.compareTo(ageLimit) > 0) {
            GeneratedMessageLite.Builder messageBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(messageBuilder);
            ConfigMessage14 message = (ConfigMessage14) BuilderAccess.instance(messageBuilder);
            message.d = LogType.LOG_TYPE_ELEMENTS_RESPONSE_AGE_WARNING.number;
            message.b |= 2;
            int ageDays = (int) ageDuration.toDays();
            BuilderAccess.copyOnWrite(messageBuilder);
            message = (ConfigMessage14) BuilderAccess.instance(messageBuilder);
            message.b |= 0x2000;
            message.ageDays = ageDays;

            warningMessage = (ConfigMessage14) messageBuilder.build();
          }
        }
      }
      if (warningMessage != null) {
        // The warning is only logged, and processing continues; applyUpdate's separate error check
        // is what can reject an old response.
        logger.logWarning(warningMessage, new Throwable(), "");
      }
    }

    // Size and entry count go on the current trace before sorting, even for responses that produce
    // no updates.
    Tracing.annotate(
        TransportMetrics.RESPONSE_SIZE,
        response.getSerializedSize());
    Tracing.annotate(
        TransportMetrics.ENTRY_COUNT,
        response.entries.size());

    // Sort the entries into per-type update lists; preload tags are handled right away.
    List<ResourceTemplate> templateUpdates = new ArrayList<>();
    List<ResourceFragment> fragmentUpdates = new ArrayList<>();
    List<WasmFragment> wasmFragmentUpdates = new ArrayList<>();
    List<VersionMap> versionMapUpdates = new ArrayList<>();
    List<JsModuleEntry> jsUpdates = new ArrayList<>();
    List<ThemeEntry> themeUpdates = new ArrayList<>();
    List<CapabilitiesEntry> capabilitiesUpdates = new ArrayList<>();
    List<PredictorBundle> preloadInstructions = new ArrayList<>();
    // The TreeSet keeps omitted IDs sorted and free of duplicates; the EML set is a HashSet, also
    // without duplicates but unordered.
    TreeSet<String> omittedResourceIds = new TreeSet<>();
    HashSet<String> omittedByEmlIds = new HashSet<>();
    Iterator iterator = response.entries.iterator();
    while (iterator.hasNext()) {
      // Each entry is tested against the extensions in a fixed order and the first one present
      // wins through continue; an entry with none of them is dropped.
      Options entry = (Options) iterator.next();

      // verifyExtensionContainingType throws if the extension does not extend the entry's message
      // type; hasField then picks the branch.
      GeneratedMessageLite.GeneratedExtension templateExtension = ExtensionAccess.checkIsLite(ResourceTemplate.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, templateExtension);
      if (ExtensionAccess.hasField(entry, templateExtension)) {
        Object value = ExtensionAccess.getField(entry, templateExtension);
        templateUpdates.add(
            (ResourceTemplate)
                (value == null ? templateExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(templateExtension, value)));
        continue;
      }

      GeneratedMessageLite.GeneratedExtension fragmentExtension = ExtensionAccess.checkIsLite(ResourceFragment.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, fragmentExtension);
      if (ExtensionAccess.hasField(entry, fragmentExtension)) {
        Object value = ExtensionAccess.getField(entry, fragmentExtension);
        fragmentUpdates.add(
            (ResourceFragment)
                (value == null ? fragmentExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(fragmentExtension, value)));
        continue;
      }

      GeneratedMessageLite.GeneratedExtension wasmExtension = ExtensionAccess.checkIsLite(WasmFragment.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, wasmExtension);
      if (ExtensionAccess.hasField(entry, wasmExtension)) {
        Object value = ExtensionAccess.getField(entry, wasmExtension);
        wasmFragmentUpdates.add(
            (WasmFragment)
                (value == null ? wasmExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(wasmExtension, value)));
        continue;
      }

      GeneratedMessageLite.GeneratedExtension versionMapExtension = ExtensionAccess.checkIsLite(VersionMap.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, versionMapExtension);
      if (ExtensionAccess.hasField(entry, versionMapExtension)) {
        // Version maps are collected only when both flags are on; otherwise the entry is dropped
        // here, and only applyUpdate rejects such responses up front, not the sync path.
        if (versionMapsEnabled()) {
          Object value = ExtensionAccess.getField(entry, versionMapExtension);
          versionMapUpdates.add(
              (VersionMap)
                  (value == null
                      ? versionMapExtension.getDefaultValue()
                      : ExtensionAccess.fromFieldSetType(versionMapExtension, value)));
        }
        continue;
      }

      GeneratedMessageLite.GeneratedExtension jsExtension = ExtensionAccess.checkIsLite(JsModuleEntry.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, jsExtension);
      if (ExtensionAccess.hasField(entry, jsExtension)) {
        Object value = ExtensionAccess.getField(entry, jsExtension);
        jsUpdates.add(
            (JsModuleEntry) (value == null ? jsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(jsExtension, value)));
        continue;
      }

      GeneratedMessageLite.GeneratedExtension themeExtension = ExtensionAccess.checkIsLite(ThemeEntry.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, themeExtension);
      if (ExtensionAccess.hasField(entry, themeExtension)) {
        Object value = ExtensionAccess.getField(entry, themeExtension);
        themeUpdates.add(
            (ThemeEntry) (value == null ? themeExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(themeExtension, value)));
        continue;
      }

      GeneratedMessageLite.GeneratedExtension capabilitiesExtension = ExtensionAccess.checkIsLite(CapabilitiesEntry.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, capabilitiesExtension);
      if (ExtensionAccess.hasField(entry, capabilitiesExtension)) {
        Object value = ExtensionAccess.getField(entry, capabilitiesExtension);
        capabilitiesUpdates.add(
            (CapabilitiesEntry)
                (value == null
                    ? capabilitiesExtension.getDefaultValue()
                    : ExtensionAccess.fromFieldSetType(capabilitiesExtension, value)));
        continue;
      }

      GeneratedMessageLite.GeneratedExtension preloadTagExtension = ExtensionAccess.checkIsLite(ItemListEntry.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, preloadTagExtension);
      if (ExtensionAccess.hasField(entry, preloadTagExtension)) {
        Object value = ExtensionAccess.getField(entry, preloadTagExtension);
        ItemListEntry preloadTagEntry =
            (ItemListEntry)
                (value == null ? preloadTagExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(preloadTagExtension, value));
        if (verboseLoading) {
          // Obtain the loader before any status is reported to it.
          loader.get();
        }
        ArrayList<ResourceStatus> preloadResources = new ArrayList<>();
        for (ResourceStatusEntry resource : (Iterable<ResourceStatusEntry>) preloadTagEntry.items) {
          String resourceId = resource.resourceId;
          // A status result of 0 is treated as 1, which matches no case below and becomes UNKNOWN;
          // a result of 4, for example, becomes OMITTED_BY_SRS_HISTORY.
          int code = MiscUtils.statusFromNumber(resource.status);
          int srsStatus = code != 0 ? code : 1;
          StatusInResponse omissionCode =
              srsStatus == 3
                  ? StatusInResponse.ATTACHED
                  : srsStatus == 2
                      ? StatusInResponse.OMITTED
                      : srsStatus == 4
                          ? StatusInResponse.OMITTED_BY_SRS_HISTORY
                          : srsStatus == 5
                              ? StatusInResponse.OMITTED_BY_EML_MOBSERVE
                              : srsStatus == 6
                                  ? StatusInResponse.OMITTED_BY_STREAM
                                  : StatusInResponse.UNKNOWN;
          // The mixed flag comes from the tag, so every resource in one tag carries the same
          // value.
          boolean mixed = preloadTagEntry.mixed;
          preloadResources.add(new ResourceStatus(resourceId, omissionCode, mixed));

          // Omission bookkeeping happens only once the loader reports initialized; before that,
          // statuses are still reported but no ID is queued for omitted handling.
          if (isLoaderInitialized()) {
            code = MiscUtils.statusFromNumber(resource.status);
            srsStatus = code != 0 ? code : 1;
            // Strict mode counts codes 2, 4 and 5, the default counts 2 and 4, and ignored IDs are
            // never queued.
            boolean isOmission = useStrictOmission ? isOmissionCode(srsStatus) :
              (srsStatus == 2 || srsStatus == 4);
            if (isOmission
                && !ignoredResourceIds.contains(resourceId)) {
              omittedResourceIds.add(resourceId);
            }
          }

          if (isLoaderInitialized()) {
            code = MiscUtils.statusFromNumber(resource.status);
            srsStatus = code != 0 ? code : 1;
            // The EML set always uses the strict codes and fills only when useOmittedByEml is on,
            // so one ID can land in both sets.
            if (isOmissionCode(srsStatus) && !ignoredResourceIds.contains(resourceId) && useOmittedByEml) {
              omittedByEmlIds.add(resourceId);
            }
          }
        }
        // One ResourceCheck per preload tag goes to the loader at once, before any resource
        // entries of the same response are handled.
        String checkId = preloadTagEntry.checkId;
        ResourceCheck PreloadCheckMsg = new ResourceCheck(checkId, preloadResources);
        ResourceLoader resourceLoader = (ResourceLoader) loader.get();
        resourceLoader.updateResourceStatus(PreloadCheckMsg);
        continue;
      }

      // Instruction bundles are the last kind checked; they are run only after all resource work,
      // through the JS controller.
      GeneratedMessageLite.GeneratedExtension instructionExtension = ExtensionAccess.checkIsLite(PredictorBundle.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, instructionExtension);
      if (ExtensionAccess.hasField(entry, instructionExtension)) {
        Object value = ExtensionAccess.getField(entry, instructionExtension);
        preloadInstructions.add(
            (PredictorBundle)
                (value == null ? instructionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(instructionExtension, value)));
      }
    }

    // Omitted IDs alone are enough to enter this block; a response with only preload tags or
    // instructions skips it.
    if (!templateUpdates.isEmpty()
        || !fragmentUpdates.isEmpty()
        || !wasmFragmentUpdates.isEmpty()
        || !versionMapUpdates.isEmpty()
        || !jsUpdates.isEmpty()
        || !themeUpdates.isEmpty()
        || !capabilitiesUpdates.isEmpty()
        || !omittedResourceIds.isEmpty()
        || !omittedByEmlIds.isEmpty()) {
      // Collect the updates from all of the iterated protos.
      List<ResourceEntry> resourceEntries = new ArrayList<>();

      ExperimentFlags flags = experimentFlags;
      // The rate flag only decides whether skips are counted; ignored IDs are skipped at any rate.
      double ignoredResourceRate =
          flags.getDoubleFlag(
              7,
              45884904L,
              0.0D);
      // Every converted entry is tagged RESPONSE_INLINE with no certificate. The version is null
      // unless its presence bit is set: bit 2 for templates and themes, bit 4 for the other kinds.
      for (ResourceTemplate updateProto : templateUpdates) {
        if (ignoredResourceIds.contains(updateProto.id)) {
          if (ignoredResourceRate > 0.0D) {
            skippedCount.incrementAndGet();
          }
          continue;
        }
        ArrayList<String> dependencies = new ArrayList<>(updateProto.dependencies);
        int templateType = MiscUtils.templateTypeFromNumber(updateProto.type);
        // Template type 3 becomes WASM_TEMPLATE; every other value, 0 included, becomes
        // EKO_TEMPLATE.
        ResourceType type =
            templateType != 0 && templateType == 3
                ? ResourceType.WASM_TEMPLATE
                : ResourceType.EKO_TEMPLATE;
        Long version = (updateProto.bitField0 & 2) != 0 ? Long.valueOf(updateProto.version) : null;
        ResourceMetadata metadata =
            new ResourceMetadata(
                updateProto.id, type, version, dependencies, null, false, ResourceSource.RESPONSE_INLINE);
        // Content is read only when the content case is 2; any other case yields empty content
        // rather than null.
        ResourceContent content =
            updateProto.contentCase == 2
                ? (ResourceContent) updateProto.content
                : ResourceContent.EMPTY;
        ResourceEntry entry =
            new ResourceEntry(metadata, getResourceBytes(content, copyResourceBytes));
        resourceEntries.add(entry);
      }
      for (ResourceFragment updateProto : fragmentUpdates) {
        if (ignoredResourceIds.contains(updateProto.id)) {
          if (ignoredResourceRate > 0.0D) {
            skippedCount.incrementAndGet();
          }
          continue;
        }
        ArrayList<String> dependencies = new ArrayList<>(updateProto.dependencies);
        Long version = (updateProto.bitField0 & 4) != 0 ? Long.valueOf(updateProto.version) : null;
        ResourceMetadata metadata =
            new ResourceMetadata(
                updateProto.id,
                ResourceType.FRAGMENT,
                version,
                dependencies,
                null,
                false,
                ResourceSource.RESPONSE_INLINE);
        ResourceEntry entry =
            new ResourceEntry(
                metadata,
                getResourceBytes(updateProto.content, copyResourceBytes));
        resourceEntries.add(entry);
      }

      for (WasmFragment updateProto : wasmFragmentUpdates) {
        if (ignoredResourceIds.contains(updateProto.id)) {
          if (ignoredResourceRate > 0.0D) {
            skippedCount.incrementAndGet();
          }
          continue;
        }
        ArrayList<String> dependencies = new ArrayList<>(updateProto.dependencies);
        Long version = (updateProto.bitField0 & 4) != 0 ? Long.valueOf(updateProto.version) : null;
        ResourceMetadata metadata =
            new ResourceMetadata(
                updateProto.id,
                ResourceType.WASM_FRAGMENT,
                version,
                dependencies,
                null,
                false,
                ResourceSource.RESPONSE_INLINE);
        ResourceEntry entry =
            new ResourceEntry(
                metadata,
                getResourceBytes(updateProto.content, copyResourceBytes));
        resourceEntries.add(entry);
      }
      for (VersionMap updateProto : versionMapUpdates) {
        if (ignoredResourceIds.contains(updateProto.id)) {
          if (ignoredResourceRate > 0.0D) {
            skippedCount.incrementAndGet();
          }
          continue;
        }
        Long version = (updateProto.bitField0 & 4) != 0 ? Long.valueOf(updateProto.version) : null;
        ArrayList<String> dependencies = new ArrayList<>(updateProto.dependencies);
        ResourceMetadata metadata =
            new ResourceMetadata(
                updateProto.id,
                ResourceType.VERSION_MAP,
                version,
                dependencies,
                null,
                false,
                ResourceSource.RESPONSE_INLINE);
        ResourceEntry entry =
            new ResourceEntry(
                metadata,
                getResourceBytes(updateProto.content, copyResourceBytes));
        resourceEntries.add(entry);
      }
      // Modules are filtered per sub-entry, and each kept sub-entry carries the module's
      // certificate ID and its certificate-required flag.
      for (JsModuleEntry updateProto : jsUpdates) {
        boolean isSubresourceAdded = false;
        for (ModuleEntry fragment : (Iterable<ModuleEntry>) updateProto.entries) {
          if (ignoredResourceIds.contains(fragment.id)) {
            if (ignoredResourceRate > 0.0D) {
              skippedCount.incrementAndGet();
            }
            continue;
          }
          ArrayList<String> dependencies = new ArrayList<>(fragment.dependencies);
          Long version = (fragment.bitField0 & 4) != 0 ? Long.valueOf(fragment.version) : null;
          ResourceMetadata metadata =
              new ResourceMetadata(
                  fragment.id,
                  ResourceType.JAVASCRIPT_MODULE,
                  version,
                  dependencies,
                  updateProto.certificateId,
                  updateProto.certificateRequired,
                  ResourceSource.RESPONSE_INLINE);
          ResourceEntry entry =
              new ResourceEntry(
                  metadata,
                  getResourceBytes(fragment.content, copyResourceBytes));
          resourceEntries.add(entry);
          isSubresourceAdded = true;
        }

        // The module's certificate is added once any of its entries was added.
        if (isSubresourceAdded && !ignoredResourceIds.contains(updateProto.certificateId)) {
          // The certificate has no version or dependencies and is added once per module, so two
          // modules sharing a certificate ID give two certificate entries.
          ResourceMetadata certificateMetadata =
              new ResourceMetadata(
                  updateProto.certificateId,
                  ResourceType.CERTIFICATE,
                  null,
                  new ArrayList<>(),
                  null,
                  false,
                  ResourceSource.RESPONSE_INLINE);
          final ResourceEntry certificateEntry =
              new ResourceEntry(
                  certificateMetadata,
                  getResourceBytes(updateProto.certificate, copyResourceBytes));
          resourceEntries.add(certificateEntry);
        }
      }
      // Themes and capabilities carry no dependencies, so an empty list is passed.
      for (ThemeEntry updateProto : themeUpdates) {
        if (ignoredResourceIds.contains(updateProto.id)) {
          if (ignoredResourceRate > 0.0D) {
            skippedCount.incrementAndGet();
          }
          continue;
        }
        Long version = (updateProto.bitField0 & 2) != 0 ? Long.valueOf(updateProto.version) : null;
        ResourceMetadata metadata =
            new ResourceMetadata(
                updateProto.id,
                ResourceType.THEME,
                version,
                new ArrayList<>(),
                null,
                false,
                ResourceSource.RESPONSE_INLINE);
        ResourceEntry entry =
            new ResourceEntry(metadata, getResourceBytes(updateProto.content, copyResourceBytes));
        resourceEntries.add(entry);
      }
      for (CapabilitiesEntry updateProto : capabilitiesUpdates) {
        if (ignoredResourceIds.contains(updateProto.id)) {
          if (ignoredResourceRate > 0.0D) {
            skippedCount.incrementAndGet();
          }
          continue;
        }
        Long version = (updateProto.bitField0 & 4) != 0 ? Long.valueOf(updateProto.version) : null;
        ResourceMetadata metadata =
            new ResourceMetadata(
                updateProto.id,
                ResourceType.CAPABILITIES,
                version,
                new ArrayList<>(),
                null,
                false,
                ResourceSource.RESPONSE_INLINE);
        ResourceEntry entry =
            new ResourceEntry(
                metadata,
                getResourceBytes(updateProto.content, copyResourceBytes));
        resourceEntries.add(entry);
      }
      // Equivalent to this: there are resource entries, or the omitted set chosen by
      // useOmittedByEml is non-empty. For example, with useOmittedByEml false, no entries and only
      // EML IDs, nothing below runs.
      if ((useOmittedByEml || !resourceEntries.isEmpty() || !omittedResourceIds.isEmpty())
          && (!useOmittedByEml || !resourceEntries.isEmpty() || !omittedByEmlIds.isEmpty())) {
        // Only the chosen omitted set's size appears in the diagnostic log.
        int omittedResourcesSize =
            useOmittedByEml ? omittedByEmlIds.size() : omittedResourceIds.size();

        // This diagnostic log, behind a flag, reports per-kind counts; the wasm and version-map
        // counts are not among them.
        if (flags.getBooleanFlagSafe(
            201,
            45643411L,
            false)) {
          Throwable throwable = new Throwable();
          LogSite logSiteKey = LogSite.DEFAULT;
          logger.logFormatted(
              LogType.LOG_TYPE_RESOURCE_WARNING,
              logSiteKey,
              throwable,
              "Elements context gathering for parsing logic: templateUpdates: %d, "
                  + "jsUpdates: %d, themeUpdates: %d,"
                  + " capabilitiesUpdates: %d,"
                  + " omittedResourceIds: %d,"
                  + " resourceEntries: %d",
              templateUpdates.size(),
              jsUpdates.size(),
              themeUpdates.size(),
              capabilitiesUpdates.size(),
              omittedResourcesSize,
              resourceEntries.size());
        }

        // omittedResourceIds reaches the loader only when omittedHandlingEnabled is set and flag
        // 104 is off; handleOmittedResources itself returns at once on an empty set.
        if (omittedHandlingEnabled
            && !flags.getBooleanFlagSafe(
                104,
                45413859L,
                false)) {
          handleOmittedResources(omittedResourceIds, (ResourceLoader) loader.get());
        }

        if (!resourceEntries.isEmpty()) {
          // A failed status is logged with its code and description, but the preload steps below
          // still run.
          Status status = ((ResourceLoader) loader.get()).handleResources(resourceEntries);
          if (!status.isOk()) {
            ElementsLogger eventLogger = logger;
            GeneratedMessageLite.Builder protoBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(protoBuilder);
            ConfigMessage14 event = (ConfigMessage14) BuilderAccess.instance(protoBuilder);
            event.d = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
            event.b |= 2;
            StatusProto statusProto = toStatusProto(status);
            BuilderAccess.copyOnWrite(protoBuilder);
            event = (ConfigMessage14) BuilderAccess.instance(protoBuilder);
            event.status = statusProto;
            event.b |= 0x40;
            eventLogger.logError((ConfigMessage14) protoBuilder.build(), "SRS failed to handle resources!");
          }
        }

        // Verify that the preloader exists.
        ResourcePreloader preloader = ((ResourceLoader) loader.get()).getPreloader();
        // Without a preloader, nothing is preloaded for this response, though preload instructions
        // still run afterwards.
        if (preloader == null) {
          ElementsLogger eventLogger = logger;
          GeneratedMessageLite.Builder protoBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(protoBuilder);
          ConfigMessage14 event = (ConfigMessage14) BuilderAccess.instance(protoBuilder);
          event.d = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
          event.b |= 2;
          eventLogger.logError((ConfigMessage14) protoBuilder.build(), "SRS preloader is null");
        } else {
          // Flag 104 also gates EML preloading, so setting it turns off both omitted paths.
          if (useOmittedByEml
              && !flags.getBooleanFlagSafe(
                  104,
              45413859L,
              false)) {
            // With flag 476 on, EML preloading waits for the module's ready signal; otherwise it
            // runs here, on the calling thread.
            if (flags.getBooleanFlagSafe(476, 45827565L, false)) {
              elementsModule.readySignal.whenReady()
                  .subscribe(new ActionTask2(this, preloader, omittedByEmlIds, 17, (short[]) null));
            } else {
              preloadResources(preloader, omittedByEmlIds);
            }
          }
          // The preload task is queued for every response that reaches this point, even when both
          // omitted sets are empty; it receives this instance, both sets, the loader supplier and
          // the preloader.
          ResourcePreloadTask preloadTask =
              new ResourcePreloadTask(
                  this, omittedResourceIds, loader, preloader, omittedByEmlIds);
          // The same flag chooses between waiting for the ready signal on the background scheduler
          // and submitting straight to the background executor.
          if (flags.getBooleanFlagSafe(476, 45827565L, false)) {
            elementsModule.readySignal.whenReady()
                .runOn(processingExecutor)
                .subscribe(new RunnableWrapper2(preloadTask, 0));
          } else {
            executor.execute(preloadTask);
          }
        }
      }
    }

    // This runs whether or not any resource entries were built.
    if (!preloadInstructions.isEmpty()) {
      JSController controller = ((JSEnvironment) jsEnvironmentProvider.get()).getController();
      // A null controller is logged as an error and ends processing, so no instruction in this
      // response runs.
      if (controller == null) {
        ElementsLogger eventLogger = logger;
        GeneratedMessageLite.Builder protoBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(protoBuilder);
        ConfigMessage14 event = (ConfigMessage14) BuilderAccess.instance(protoBuilder);
        event.d = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
        event.b |= 2;
        eventLogger.logError(
            (ConfigMessage14) protoBuilder.build(),
            "Elements attemped to execute preload instructions, but the JS Controller is null.");
        return;
      }
      for (PredictorBundle instruction : preloadInstructions) {
        for (ResourceContent instructionBytesProto :
            (Iterable<ResourceContent>) instruction.instructions) {
          // Instruction bytes follow the same copy setting as resource payloads.
          Status status =
              controller.executePreloadInstruction(
                  getResourceBytes(instructionBytesProto, copyResourceBytes));
          // The first failing instruction is logged and ends processing; later instructions, even
          // in other bundles, are not run.
          if (!status.isOk()) {
            ElementsLogger eventLogger = logger;
            GeneratedMessageLite.Builder protoBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(protoBuilder);
            ConfigMessage14 event = (ConfigMessage14) BuilderAccess.instance(protoBuilder);
            event.d = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
            event.b |= 2;
            StatusProto statusProto = toStatusProto(status);
            BuilderAccess.copyOnWrite(protoBuilder);
            event = (ConfigMessage14) BuilderAccess.instance(protoBuilder);
            event.status = statusProto;
            event.b |= 0x40;
            eventLogger.logError(
                (ConfigMessage14) protoBuilder.build(),
                "Elements failed to execute preload instruction (part of a JS experiment).");
            return;
          }
        }
      }
    }
  }

  /**
   * Both flags must be on; they are read at each call, not cached.
   */
  private final boolean versionMapsEnabled() {
    ExperimentFlags flags = experimentFlags;
    return flags.getBooleanFlagSafe(
        521,
        45855710L,
        false)
        && flags.getBooleanFlagSafe(
        444,
        45801183L,
        false);
  }

  /**
   * Needs the processing flag and the sub-sampler's gate; the result decides both span marking and
   * span logging for one update.
   */
  private final boolean isFutProcessingEnabled() {
    return processingFlags.getBooleanFlagSafe(30,
        45400787L,
        false)
        && processingGate.isEnabled(LatencyFeature.FUT_PROCESSING);
  }

  /**
   * Without copying, this returns toByteArray. With copying, it decodes through ResourceCodec and
   * keeps the result only if its length equals resource.size(). For example, a 10-byte resource
   * decoded to 10 bytes uses the decoded array, while one decoded to 8 bytes falls back to
   * toByteArray.
   */
  private static byte[] getResourceBytes(ResourceContent resource, boolean copyOnRetrieval) {
    if (!copyOnRetrieval) {
      return resource.toByteArray();
    } else {
      byte[] resourceBytes = ResourceCodec.decode(resource);
      if (resourceBytes.length == resource.size()) {
        return resourceBytes;
      } else {
        // Fall back to the plain bytes when the decoded length does not match.
        return resource.toByteArray();
      }
    }
  }

  /**
   * Validated entry point: a missing response is success with nothing done. Blocklisted IDs, a
   * version map while maps are disabled, or an age violation each return a failure without
   * processing. The checks run in that order, the first failure wins, and only a result without an
   * error is processed.
   */
  @Override
  public final ElementsUpdateResult applyUpdate(Identity transportUri, ElementsRequest request) {
    try (TraceScope span =
         Tracing.beginSpan(
        103,
        "fut elements")) {
      boolean inlineElementsProcessing = isFutProcessingEnabled();

      boolean spanInitializationResponse = inlineElementsProcessing;
      // The span is marked before the response is looked up, so it is set even for requests that
      // later fail validation.
      releaseFutProcessing(spanInitializationResponse);
      ElementsResponse response = getElementsResponse(request);
      if (response == null) {
        return ElementsUpdateResult.SUCCESS;
      }

      ElementsUpdateResult result = null;
      ConfigMessage14 blockedResourceLogProto = checkBlocklist(response);
      if (blockedResourceLogProto != null) {
        logger.logError(blockedResourceLogProto, "");

        result = ElementsUpdateResult.failure(
            "ElementsUpdate contains blocklisted resources.");
      }
      // Checked only when the blocklist passed; any entry carrying a version map fails the whole
      // update.
      if (result == null && !versionMapsEnabled()) {
        for (int i = 0; i < response.entries.size(); i++) {
          Options entry = (Options) response.entries.get(i);
          GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(VersionMap.extension);
          ExtensionAccess.verifyExtensionContainingType(entry, extension);
          if (ExtensionAccess.hasField(entry, extension)) {
            result = ElementsUpdateResult.failure(
                "ElementsUpdate contains a version map, but version maps are disabled.");
            break;
          }
        }
      }
      if (result == null) {
        // Without metadata there is no timestamp to judge, so the update is accepted.
        if ((response.bitField0 & 1) != 0) {
          ElementsMetadata metadata = response.metadata;
          com.google.protobuf.Timestamp timestampProto =
              (metadata == null ? ElementsMetadata.DEFAULT_INSTANCE : metadata).timestamp;
          Instant timestamp =
              CommonUtils.toInstant(
                  timestampProto == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestampProto);
          ConfigMessage14 violationLogProto = checkForViolation(timestamp);
          if (violationLogProto != null) {
            logger.logError(violationLogProto, "");
            result = ElementsUpdateResult.failure(
                "ElementsUpdate age is in violation of the Elements Resource SLA.");
          } else {
            result = ElementsUpdateResult.SUCCESS;
          }
        } else {
          result = ElementsUpdateResult.SUCCESS;
        }
      }
      // result is never null here, because every path above assigns it.
      if (result.error == null) {
        // The loader is passed as a method reference, so it is fetched lazily inside
        // processResponse.
        processResponse(response, this::getResourceLoader);
        logFutProcessing(spanInitializationResponse);
      }
      return result;
    }
  }

  /**
   * Returns the blocked event for the first entry whose ID is blocklisted, or null. With the flag
   * off, IDs come straight from the config provider. With it on, the first call starts one
   * asynchronous fetch, guarded by compareAndSet, and every call reads whatever cachedBlockedIds
   * holds at that moment.
   */
  private ConfigMessage14 checkBlocklist(ElementsResponse response) {
    BlocklistChecker checker = blocklistChecker;
    Object blocklistedIds;
    if (!checker.flags.isEnabled(1073840074)) {
      blocklistedIds = ((BlocklistConfig) checker.configProvider.get()).blockedIds;
    } else {
      if (checker.listening.compareAndSet(false, true)) {
        checker.store.fetch(new BlocklistQuery(0)).listen(new BlocklistListener(checker, 20));
      }
      blocklistedIds = checker.cachedBlockedIds;
    }
    ImmutableSet blockedIds = (ImmutableSet) blocklistedIds;
    // An empty blocklist skips the entry scan.
    if (blockedIds.isEmpty()) {
      return null;
    }

    // Entries are matched in the same first-present manner as processResponse. Version maps are
    // checked whether or not they are enabled, and preload tags and instruction bundles are not
    // checked.
    Iterator iterator = response.entries.iterator();
    while (iterator.hasNext()) {
      Options entry = (Options) iterator.next();

      GeneratedMessageLite.GeneratedExtension templateExtension = ExtensionAccess.checkIsLite(ResourceTemplate.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, templateExtension);
      if (ExtensionAccess.hasField(entry, templateExtension)) {
        Object value = ExtensionAccess.getField(entry, templateExtension);
        String id =
            ((ResourceTemplate)
                    (value == null ? templateExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(templateExtension, value)))
                .id;
        if (blockedIds.contains(id)) {
          return BlocklistChecker.createBlockedEvent(id);
        }
        continue;
      }

      GeneratedMessageLite.GeneratedExtension fragmentExtension = ExtensionAccess.checkIsLite(ResourceFragment.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, fragmentExtension);
      if (ExtensionAccess.hasField(entry, fragmentExtension)) {
        Object value = ExtensionAccess.getField(entry, fragmentExtension);
        String id =
            ((ResourceFragment)
                    (value == null ? fragmentExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(fragmentExtension, value)))
                .id;
        if (blockedIds.contains(id)) {
          return BlocklistChecker.createBlockedEvent(id);
        }
        continue;
      }

      GeneratedMessageLite.GeneratedExtension wasmExtension = ExtensionAccess.checkIsLite(WasmFragment.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, wasmExtension);
      if (ExtensionAccess.hasField(entry, wasmExtension)) {
        Object value = ExtensionAccess.getField(entry, wasmExtension);
        String id =
            ((WasmFragment) (value == null ? wasmExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(wasmExtension, value)))
                .id;
        if (blockedIds.contains(id)) {
          return BlocklistChecker.createBlockedEvent(id);
        }
        continue;
      }

      GeneratedMessageLite.GeneratedExtension versionMapExtension = ExtensionAccess.checkIsLite(VersionMap.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, versionMapExtension);
      if (ExtensionAccess.hasField(entry, versionMapExtension)) {
        Object value = ExtensionAccess.getField(entry, versionMapExtension);
        String id =
            ((VersionMap)
                    (value == null ? versionMapExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(versionMapExtension, value)))
                .id;
        if (blockedIds.contains(id)) {
          return BlocklistChecker.createBlockedEvent(id);
        }
        continue;
      }

      GeneratedMessageLite.GeneratedExtension themeExtension = ExtensionAccess.checkIsLite(ThemeEntry.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, themeExtension);
      if (ExtensionAccess.hasField(entry, themeExtension)) {
        Object value = ExtensionAccess.getField(entry, themeExtension);
        String id =
            ((ThemeEntry) (value == null ? themeExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(themeExtension, value)))
                .id;
        if (blockedIds.contains(id)) {
          return BlocklistChecker.createBlockedEvent(id);
        }
        continue;
      }

      GeneratedMessageLite.GeneratedExtension capabilitiesExtension = ExtensionAccess.checkIsLite(CapabilitiesEntry.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, capabilitiesExtension);
      if (ExtensionAccess.hasField(entry, capabilitiesExtension)) {
        Object value = ExtensionAccess.getField(entry, capabilitiesExtension);
        String id =
            ((CapabilitiesEntry)
                    (value == null
                        ? capabilitiesExtension.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(capabilitiesExtension, value)))
                .id;
        if (blockedIds.contains(id)) {
          return BlocklistChecker.createBlockedEvent(id);
        }
        continue;
      }

      // For JS modules each sub-entry ID is checked, but the module's certificate ID is not.
      GeneratedMessageLite.GeneratedExtension jsExtension = ExtensionAccess.checkIsLite(JsModuleEntry.extension);
      ExtensionAccess.verifyExtensionContainingType(entry, jsExtension);
      if (ExtensionAccess.hasField(entry, jsExtension)) {
        Object value = ExtensionAccess.getField(entry, jsExtension);
        JsModuleEntry bundle =
            (JsModuleEntry) (value == null ? jsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(jsExtension, value));
        for (ModuleEntry fragment : (Iterable<ModuleEntry>) bundle.entries) {
          String id = fragment.id;
          if (blockedIds.contains(id)) {
            return BlocklistChecker.createBlockedEvent(id);
          }
        }
      }
    }

    return null;
  }

  /**
   * Detects whether the given {@code timestamp} is violating the Elements Resource SLA, and if so,
   * returns a populated {@link ConfigMessage14} log proto to be logged. Otherwise, returns
   * null.
   *
   * @param timestamp The timestamp from the {@link ElementsMetadata} of the {@code
   *     ElementsResponse} to process.
   */
  private ConfigMessage14 checkForViolation(Instant timestamp) {
    TimedBackoff config = ageLimitConfig;
    Duration ageLimit = (Duration) config.errorAgeLimit;

    // A zero error limit disables the check, as does a missing clock reading.
    if (ageLimit.isZero()) {
      return null;
    }

    Instant now = ((Clock2) config.context).now();
    if (now == null) {
      return null;
    }

    Duration ageDuration = Duration.between(timestamp, now);
    // Over the limit, an error is certain once the excess passes the grace period, and otherwise
    // it fires only when samplingPercent beats a random draw from 0 to 99. For example, with a
    // 7-day limit, 1-day grace and an age of 7.5 days, the excess is half a day, so with
    // samplingPercent 20 about one call in five fails.
    if (ageDuration.compareTo(ageLimit) > 0
        && (ageDuration.minus(ageLimit).compareTo((Duration) config.gracePeriod) > 0
            || config.samplingPercent > ((Random) config.random).nextInt(100))) {
      GeneratedMessageLite.Builder messageBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(messageBuilder);
      ConfigMessage14 message = (ConfigMessage14) BuilderAccess.instance(messageBuilder);
      message.d = LogType.LOG_TYPE_ELEMENTS_RESPONSE_AGE_ERROR.number;
      message.b |= 2;
      int ageDays = (int) ageDuration.toDays();
      BuilderAccess.copyOnWrite(messageBuilder);
      message = (ConfigMessage14) BuilderAccess.instance(messageBuilder);
      message.b |= 0x2000;
      message.ageDays = ageDays;

      return (ConfigMessage14) messageBuilder.build();
    } else {
      return null;
    }
  }

  @Override
  public final ListenableFuture applyUpdateAsync(
          Executor callbackExecutor, Identity transportUri, ElementsRequest request) {
    ListenableFuture loaderFuture = getLoaderFuture();
    MethodBinding2 updateFunction = new MethodBinding2(this, request, 10);
    Clock2 traceSnapshot = ClockFactory.create(false);
    TracedFunction tracedFunction = new TracedFunction(traceSnapshot, updateFunction);
    TransformingFuture result = new TransformingFuture(loaderFuture, tracedFunction);
    loaderFuture.addListener(
        result, MoreExecutors.rejectionPropagatingExecutor(callbackExecutor, result));
    return result;
  }

  @Override
  public final void applyUpdateSync(Identity transportUri, ElementsRequest request) {
    Supplier resourceSupplier = this::getResourceLoader;
    processUpdate(request, resourceSupplier);
  }

  @Override
  public final boolean hasElementsUpdate(ElementsRequest request) {
    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ElementsResponse.descriptorExt);
    ExtensionAccess.verifyExtensionContainingType(request, extension);
    return ExtensionAccess.hasField(request, extension);
  }

  /**
   * Fetches the holder again on each call, so it always reflects the provider's current instance.
   */
  @Deprecated
  public final ResourceLoader getResourceLoader() {
    return ((LoaderHolder) loaderProvider.get()).getLoader();
  }

  public final ListenableFuture getLoaderFuture() {
    return ((LoaderHolder) loaderProvider.get()).getLoaderFuture();
  }

  /**
   * Asks the preloader to bring the IDs to a partially processed state, continuing past
   * per-resource errors, and logs a failed overall status; an empty set makes no call. It runs
   * either on the caller's thread or from the ready-signal task.
   */
  public final void preloadResources(ResourcePreloader preloader, HashSet<String> omittedResourceIds) {
    if (!omittedResourceIds.isEmpty()) {
      Status status =
          preloader.ensureLoaded(
              omittedResourceIds,
              ProcessState.PARTIALLY_PROCESSED,
              ErrorPolicy.CONTINUE_ON_ERROR,
              null);
      if (!status.isOk()) {
        ElementsLogger eventLogger = logger;
        GeneratedMessageLite.Builder protoBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(protoBuilder);
        ConfigMessage14 event = (ConfigMessage14) BuilderAccess.instance(protoBuilder);
        event.d = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
        event.b |= 2;
        StatusProto statusProto = toStatusProto(status);
        BuilderAccess.copyOnWrite(protoBuilder);
        event = (ConfigMessage14) BuilderAccess.instance(protoBuilder);
        event.status = statusProto;
        event.b |= 0x40;
        eventLogger.logError(
            (ConfigMessage14) protoBuilder.build(), "ELMCache: Failed to ensure resources are loaded.");
      }
    }
  }

  /**
   * Passes the sorted IDs to the loader unless flag 123 is set, with flag 194 as the second
   * argument. An empty set or a set flag makes no loader call, and failures are only logged.
   */
  public final void handleOmittedResources(
      TreeSet<String> omittedResourceIds, ResourceLoader loader) {
    if (!omittedResourceIds.isEmpty()) {
      ExperimentFlags flags = experimentFlags;
      if (!flags.getBooleanFlagSafe(
          123,
          45421774L,
          false)) {
        Status status =
            loader.handleOmittedResources(
                omittedResourceIds,
                flags.getBooleanFlagSafe(
                    194,
                    45634377L,
                    false));
        if (!status.isOk()) {
          ElementsLogger eventLogger = logger;
          GeneratedMessageLite.Builder protoBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(protoBuilder);
          ConfigMessage14 event = (ConfigMessage14) BuilderAccess.instance(protoBuilder);
          event.d = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
          event.b |= 2;
          StatusProto statusProto = toStatusProto(status);
          BuilderAccess.copyOnWrite(protoBuilder);
          event = (ConfigMessage14) BuilderAccess.instance(protoBuilder);
          event.status = statusProto;
          event.b |= 0x40;
          eventLogger.logError(
              (ConfigMessage14) protoBuilder.build(), "ELMCache: Failed to handle omitted resources.");
        }
      }
    }
  }

  /**
   * Unvalidated path used by applyUpdateSync: it marks the FUT span, extracts the response and
   * processes it. A request without the extension does nothing beyond the span work.
   */
  public final void processUpdate(ElementsRequest request, Supplier loaderSupplier) {
    try (TraceScope scope = Tracing.beginSpanWithExtras(
            102,
            "fut elements",
            ExtrasImpl.EMPTY,
            true)) {
      boolean inlineElementsProcessing = isFutProcessingEnabled();
      releaseFutProcessing(inlineElementsProcessing);
      ElementsResponse response = getElementsResponse(request);

      if (response != null) {
        processResponse(response, loaderSupplier);
        logFutProcessing(inlineElementsProcessing);
      }
    }
  }

  /**
   * Reads the holder's initialized flag at call time; processResponse calls it for every
   * preload-tag resource, so a loader that becomes ready partway through a response changes which
   * IDs are queued.
   */
  public final boolean isLoaderInitialized() {
    LoaderHolder loaderHolder = (LoaderHolder) loaderProvider.get();
    return loaderHolder.initialized.get();
  }
}
