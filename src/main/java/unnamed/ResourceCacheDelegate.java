/*
 * Handles resource-loader callbacks for the element cache. Failure callbacks build a
 * ConfigMessage14 (log type, resource identifier and, where a gRPC status exists, a StatusInfo)
 * and pass it to ElementsLogger.logDebug; processing failures also disable the RemoteReporter. A
 * successfully processed resource is recorded on the ElementsUpdateTransport, which may then start
 * an update. Serving-context callbacks update a ServingContextStore under its lock: once
 * onServingContextUpdated marks a context as received, onDiskCacheServingContextUpdated still
 * writes the disk cache but no longer completes servingContextFuture.
 */
package unnamed;
import com.google.common.base.Suppliers;
import io.reactivex.schedulers.Schedulers;
import com.google.common.util.concurrent.Futures;

import io.reactivex.internal.operators.completable.CompletableFromAction;

import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Completable;
import com.google.android.libraries.elements.interfaces.ResourceLoaderDelegate;
import com.google.android.libraries.elements.interfaces.ValidationResult;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import io.grpc.Status;

import io.reactivex.Scheduler;
import java.time.Instant;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.common.base.Strings;

/** Delegate for ResourceLoader that handles resource cache events. */
public final class ResourceCacheDelegate extends ResourceLoaderDelegate {
  /**
   * Transport that records processed resource ids and supplies the update Completable in
   * onResourceProcessed.
   */
  private final ElementsUpdateTransport cacheManager;
  /**
   * Store holding the serving context, its future, the lock and the disk cache writer; both
   * serving-context callbacks change it.
   */
  private final ServingContextStore cacheState;
  private final ElementsLogger logger;
  /**
   * Checked for flag 1073808332 before any disk cache work starts.
   */
  private final FlagBufferStore flags;
  /**
   * Resolved through Lazy only when a processing failure needs the RemoteReporter.
   */
  private final Lazy servicesProvider;

  public ResourceCacheDelegate(ElementsUpdateTransport cacheManager, ServingContextStore cacheState,
                               ElementsLogger logger, Lazy servicesProvider,
                               FlagBufferStore flags) {
    this.cacheManager = cacheManager;
    this.cacheState = cacheState;
    this.logger = logger;
    this.flags = flags;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public void onAttemptedToCacheResource(String id, ValidationResult validationResult,
                                         Status status) {
    // Branches on the enum ordinal, so reordering ValidationResult changes behaviour: ordinal 2
    // logs with the status, ordinal 0 logs the id only, and every other ordinal is ignored.
    switch (validationResult.ordinal()) {
      case 2:
        // A full cache (RESOURCE_EXHAUSTED) is logged as LOG_TYPE_RESOURCE_WARNING; every other
        // code on this path as LOG_TYPE_INTERNAL_RESOURCE_ERROR, with the same fields in both
        // records.
        if (status.getCode() == Status.Code.RESOURCE_EXHAUSTED) {
          GeneratedMessageLite.Builder statusBuilder = StatusInfo.DEFAULT_INSTANCE.newBuilderForType();
          int code = status.getCode().value();
          BuilderAccess.copyOnWrite(statusBuilder);
          StatusInfo statusInfo = (StatusInfo) BuilderAccess.instance(statusBuilder);
          statusInfo.bitField0 |= 1;
          statusInfo.code = code;
          // Only a non-empty description is added, with bit 2 of bitField0, while bit 1 marks the
          // code.
          if (!Strings.isNullOrEmpty(status.getDescription())) {
            String description = status.getDescription();
            BuilderAccess.copyOnWrite(statusBuilder);
            StatusInfo describedStatusInfo = (StatusInfo) BuilderAccess.instance(statusBuilder);
            description.getClass();
            describedStatusInfo.bitField0 |= 2;
            describedStatusInfo.description = description;
          }
          GeneratedMessageLite.Builder logBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(logBuilder);
          ConfigMessage14 logEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
          logEntry.logType = LogType.LOG_TYPE_RESOURCE_WARNING.number;
          logEntry.b |= 2;
          BuilderAccess.copyOnWrite(logBuilder);
          ConfigMessage14 identifiedLogEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
          // getClass() throws NullPointerException on a null id before anything is stored.
          id.getClass();
          identifiedLogEntry.b |= 0x20;
          identifiedLogEntry.identifier = id;
          // The StatusInfo is finished before it is attached under bit 0x40, next to the
          // identifier's 0x20 and logType's 2.
          StatusInfo builtStatusInfo = (StatusInfo) statusBuilder.build();
          BuilderAccess.copyOnWrite(logBuilder);
          ConfigMessage14 statusLogEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
          builtStatusInfo.getClass();
          statusLogEntry.statusInfo = builtStatusInfo;
          statusLogEntry.b |= 0x40;
          logger.logDebug(
              (ConfigMessage14) logBuilder.build(),
              "ELMCache: Resource was not cached because the cache filled up while writing.");
        } else {
          // Same record as the branch above, differing only in log type and message.
          GeneratedMessageLite.Builder statusBuilder = StatusInfo.DEFAULT_INSTANCE.newBuilderForType();
          int code = status.getCode().value();
          BuilderAccess.copyOnWrite(statusBuilder);
          StatusInfo statusInfo = (StatusInfo) BuilderAccess.instance(statusBuilder);
          statusInfo.bitField0 |= 1;
          statusInfo.code = code;
          if (!Strings.isNullOrEmpty(status.getDescription())) {
            String description = status.getDescription();
            BuilderAccess.copyOnWrite(statusBuilder);
            StatusInfo describedStatusInfo = (StatusInfo) BuilderAccess.instance(statusBuilder);
            description.getClass();
            describedStatusInfo.bitField0 |= 2;
            describedStatusInfo.description = description;
          }
          GeneratedMessageLite.Builder logBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(logBuilder);
          ConfigMessage14 logEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
          logEntry.logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
          logEntry.b |= 2;
          BuilderAccess.copyOnWrite(logBuilder);
          ConfigMessage14 identifiedLogEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
          id.getClass();
          identifiedLogEntry.b |= 0x20;
          identifiedLogEntry.identifier = id;
          StatusInfo builtStatusInfo = (StatusInfo) statusBuilder.build();
          BuilderAccess.copyOnWrite(logBuilder);
          ConfigMessage14 statusLogEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
          builtStatusInfo.getClass();
          statusLogEntry.statusInfo = builtStatusInfo;
          statusLogEntry.b |= 0x40;
          logger.logDebug(
              (ConfigMessage14) logBuilder.build(),
              "ELMCache: Error caching resource due to failure.");
        }
        break;
      // No Status is included here, so the entry holds only the log type and the id.
      case 0: {
        GeneratedMessageLite.Builder logBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(logBuilder);
        ConfigMessage14 logEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
        logEntry.logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
        logEntry.b |= 2;
        BuilderAccess.copyOnWrite(logBuilder);
        ConfigMessage14 identifiedLogEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
        id.getClass();
        identifiedLogEntry.b |= 0x20;
        identifiedLogEntry.identifier = id;
        logger.logDebug(
            (ConfigMessage14) logBuilder.build(),
            "ELMCache: Error caching resource due to unknown reason.");
        break;
      }
      default:
        break;
    }
  }

  @Override
  public void onDiskCacheServingContextUpdated(
      byte[] serializedDiskCacheServingContext, Long version) {
    int flagMarker = FlagConstants.value;
    // Both this FlagBufferStore and the store's own flags must enable flag 1073808332; otherwise
    // the update is dropped and servingContextFuture is left untouched.
    if (!flags.getBoolean(1073808332)) {
      return;
    }

    ServingContextStore store = cacheState;
    // A null version stays null; a value such as 120 becomes the Instant 120 seconds after the
    // epoch and is turned back into 120 further down.
    Instant versionTs = version != null ? Instant.ofEpochSecond(version) : null;
    if (!store.flags.isEnabled(1073808332)) {
      return;
    }
    // Everything below runs under store.lock, the same lock onServingContextUpdated takes, so
    // servingContextReceived cannot change midway.
    synchronized (store.lock) {
      // With disk writes disabled nothing is written, but the future is still completed with a
      // void result unless an in-memory context has already arrived.
      if (store.diskCacheWritesDisabled) {
        if (!store.servingContextReceived) {
          store.servingContextFuture.set(Suppliers.ofInstance(Futures.immediateVoidFuture()));
        }
        return;
      }
      // An empty payload clears the disk cache and completes the future the same way, without
      // parsing.
      if (serializedDiskCacheServingContext.length == 0) {
        ((DiskCacheWriter) store.diskCacheWriterProvider.get()).setCleared(true);
        if (!store.servingContextReceived) {
          store.servingContextFuture.set(Suppliers.ofInstance(Futures.immediateVoidFuture()));
        }
        return;
      }
      DiskCacheWriter writer = (DiskCacheWriter) store.diskCacheWriterProvider.get();
      Long versionSeconds = versionTs != null ? versionTs.getEpochSecond() : null;
      ByteString servingContext;
      // Every path through this labeled block assigns servingContext, either the stored bytes or
      // ByteString.EMPTY, before the future step that follows it.
      parse: {
        DiskCacheServingContext diskCacheServingContext;
        try {
          diskCacheServingContext =
              (DiskCacheServingContext) MessageAccess.parseFrom(
                  DiskCacheServingContext.defaultInstance,
                  serializedDiskCacheServingContext,
                  ExtensionAccess.generatedRegistry());
        } catch (InvalidProtocolBufferException e) {
          // Only the first parse failure is logged.
          if (writer.parseFailureLogged.compareAndSet(false, true)) {
            GeneratedMessageLite.Builder logBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
            LogEntryDsl.setLogType(LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING, logBuilder);
            writer.logger.logWithException(
                LogEntryDsl.build(logBuilder),
                e,
                "ELMCache: Failed to parse DiskCache ServingContext proto on write.");
          }
          // A payload that fails to parse clears the cache, and its empty context resolves the
          // future to void below.
          writer.clear();
          servingContext = ByteString.EMPTY;
          break parse;
        }
        // Both stored pairs must be readable; if either converts to null the cache is cleared
        // instead of written.
        LongPair first = DiskCacheWriter.toLongPair(writer.readFirst());
        LongPair second = DiskCacheWriter.toLongPair(writer.readSecond());
        if (first != null && second != null) {
          // Without a version the entry gets Long.MAX_VALUE: version 120 gives 120, and null gives
          // Long.MAX_VALUE.
          long expirySeconds =
              versionSeconds != null ? versionSeconds.longValue() : Long.MAX_VALUE;
          // Only the first parsed value is kept, and only if positive: values [5, 9] give 5, while
          // [-3], [0] or an empty list give 0.
          Long firstValue = (Long) CollectionsKt.firstOrNull(diskCacheServingContext.values);
          long positiveFirstValue = 0L;
          if (firstValue != null) {
            if (firstValue.longValue() <= 0L) {
              firstValue = null;
            }
            if (firstValue != null) {
              positiveFirstValue = firstValue;
            }
          }
          // copyFrom copies the array, so later changes by the caller reach neither the written
          // nor the published context.
          servingContext = ByteString.copyFrom(serializedDiskCacheServingContext);
          // Fields are written in this order: the byte 1, expiry seconds, the positive first
          // value, both halves of each stored pair, then the raw serving-context bytes.
          writer.write(
              (byte) 1,
              expirySeconds,
              positiveFirstValue,
              first.first,
              first.second,
              second.first,
              second.second,
              servingContext);
        } else {
          writer.clear();
          servingContext = ByteString.EMPTY;
        }
      }
      // The disk value completes the future only while no in-memory context has been received;
      // once onServingContextUpdated runs, its value takes precedence.
      if (!store.servingContextReceived) {
        // An empty serving context resolves to the shared empty future.
        if (servingContext.isEmpty()) {
          servingContext = null;
        }
        ListenableFuture future =
            servingContext == null ? Futures.immediateVoidFuture() : Futures.immediateFuture(servingContext);
        // Each call installs a new constant Supplier around the already completed future, so every
        // reader of that Supplier gets the same future.
        store.servingContextFuture.set(Suppliers.ofInstance(future));
      }
    }
  }

  @Override
  public void onMissingCacheDependency(String missingDependency) {
    // Logged whatever the flags say, with no status and the dependency name as identifier; a null
    // name throws NullPointerException at getClass().
    GeneratedMessageLite.Builder logBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(logBuilder);
    ConfigMessage14 logEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
    logEntry.logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
    logEntry.b |= 2;
    BuilderAccess.copyOnWrite(logBuilder);
    ConfigMessage14 identifiedLogEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
    missingDependency.getClass();
    identifiedLogEntry.b |= 0x20;
    identifiedLogEntry.identifier = missingDependency;
    ConfigMessage14 logMessage = (ConfigMessage14) logBuilder.build();

    logger.logDebug(logMessage, "ELMCache: The following resource is missing during caching.");
  }

  @Override
  public void onResourceCachePrepared(String id, Status status) {
    // An OK status is ignored; every other code produces one log entry carrying both the id and
    // the status.
    switch (status.isOk() ? Status.Code.OK : status.getCode()) {
      case OK:
        // Do nothing.
        break;
      default: {
        GeneratedMessageLite.Builder statusBuilder = StatusInfo.DEFAULT_INSTANCE.newBuilderForType();
        int code = status.getCode().value();
        BuilderAccess.copyOnWrite(statusBuilder);
        StatusInfo statusInfo = (StatusInfo) BuilderAccess.instance(statusBuilder);
        statusInfo.bitField0 |= 1;
        statusInfo.code = code;
        if (!Strings.isNullOrEmpty(status.getDescription())) {
          String description = status.getDescription();
          BuilderAccess.copyOnWrite(statusBuilder);
          StatusInfo describedStatusInfo = (StatusInfo) BuilderAccess.instance(statusBuilder);
          description.getClass();
          describedStatusInfo.bitField0 |= 2;
          describedStatusInfo.description = description;
        }
        GeneratedMessageLite.Builder logBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(logBuilder);
        ConfigMessage14 logEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
        logEntry.logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
        logEntry.b |= 2;
        BuilderAccess.copyOnWrite(logBuilder);
        ConfigMessage14 identifiedLogEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
        id.getClass();
        identifiedLogEntry.b |= 0x20;
        identifiedLogEntry.identifier = id;
        StatusInfo builtStatusInfo = (StatusInfo) statusBuilder.build();
        BuilderAccess.copyOnWrite(logBuilder);
        ConfigMessage14 statusLogEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
        builtStatusInfo.getClass();
        statusLogEntry.statusInfo = builtStatusInfo;
        statusLogEntry.b |= 0x40;
        logger.logDebug(
            (ConfigMessage14) logBuilder.build(),
            "ELMCache: Error preparing resource for caching.");
        break;
      }
    }
  }

  @Override
  public void onResourceProcessed(String id, ValidationResult validationResult, Status status) {
    // Ordinal 2 logs with the status, ordinal 0 logs the id only, ordinal 1 records success and
    // may start an update, and other ordinals do nothing; both failure branches disable the
    // RemoteReporter before logging.
    switch (validationResult.ordinal()) {
      case 2: {
        GeneratedMessageLite.Builder statusBuilder = StatusInfo.DEFAULT_INSTANCE.newBuilderForType();
        int code = status.getCode().value();
        BuilderAccess.copyOnWrite(statusBuilder);
        StatusInfo statusInfo = (StatusInfo) BuilderAccess.instance(statusBuilder);
        statusInfo.bitField0 |= 1;
        statusInfo.code = code;
        if (!Strings.isNullOrEmpty(status.getDescription())) {
          String description = status.getDescription();
          BuilderAccess.copyOnWrite(statusBuilder);
          StatusInfo describedStatusInfo = (StatusInfo) BuilderAccess.instance(statusBuilder);
          description.getClass();
          describedStatusInfo.bitField0 |= 2;
          describedStatusInfo.description = description;
        }
        ((RemoteReporter) servicesProvider.get()).disableReporter();
        GeneratedMessageLite.Builder logBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(logBuilder);
        ConfigMessage14 logEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
        logEntry.logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
        logEntry.b |= 2;
        BuilderAccess.copyOnWrite(logBuilder);
        ConfigMessage14 identifiedLogEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
        id.getClass();
        identifiedLogEntry.b |= 0x20;
        identifiedLogEntry.identifier = id;
        StatusInfo builtStatusInfo = (StatusInfo) statusBuilder.build();
        BuilderAccess.copyOnWrite(logBuilder);
        ConfigMessage14 statusLogEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
        builtStatusInfo.getClass();
        statusLogEntry.statusInfo = builtStatusInfo;
        statusLogEntry.b |= 0x40;
        logger.logDebug(
            (ConfigMessage14) logBuilder.build(), "Error loading resource due to failure.");
        break;
      }

      case 0: {
        ((RemoteReporter) servicesProvider.get()).disableReporter();
        GeneratedMessageLite.Builder logBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(logBuilder);
        ConfigMessage14 logEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
        logEntry.logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
        logEntry.b |= 2;
        BuilderAccess.copyOnWrite(logBuilder);
        ConfigMessage14 identifiedLogEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
        id.getClass();
        identifiedLogEntry.b |= 0x20;
        identifiedLogEntry.identifier = id;
        logger.logDebug(
            (ConfigMessage14) logBuilder.build(), "Error loading resource due to unknown reason.");
        break;
      }

      case 1: {
        ElementsUpdateTransport transport = cacheManager;
        // The id is recorded before the checks below, so it is kept even when no update runs.
        transport.processedResourceIds.add(id);
        Completable update;
        // An update runs only if the injected ElementsConfig is enabled and the transport allows
        // updates; otherwise the Completable avva.a is used.
        if (((ElementsConfig) transport.configProvider.get()).enabled
            && transport.isUpdateAllowed()) {
          // Flag 14 / 45785871, defaulting to false, selects the path: off runs a TransportAction
          // with argument 6 as a Completable, on wraps the future from fetchUpdate.
          if (!((FeatureFlagStore) transport.flagStoreProvider.get())
              .getBoolean(14, 45785871L, false)) {
            TransportAction action = new TransportAction(transport, 6);
            update = new CompletableFromAction(action);
            Function assemblyHook = RxJavaPlugins.getOnCompletableAssembly();
          } else {
            ListenableFuture future = transport.fetchUpdate();
            FutureSource source = new FutureSource(future);
            Completable fromFuture = new avuu(source);
            Function assemblyHook = RxJavaPlugins.getOnCompletableAssembly();
            Scheduler scheduler = transport.scheduler;
            // The future-backed Completable is subscribed and observed on the transport's
            // scheduler, and a FutureAction built with the future runs if the subscription is
            // disposed.
            update = fromFuture.observeOn(scheduler).doOnDispose(new FutureAction(future, 2)).subscribeOn(scheduler);
          }
        } else {
          update = avva.a;
          Function assemblyHook = RxJavaPlugins.getOnCompletableAssembly();
        }
        // All three branches end in this same subscribeOn(computation) call.
        Scheduler ioScheduler = Schedulers.computation();
        Function ioHook = RxJavaPlugins.getComputationSchedulerHandler();
        // subscribe() with no callbacks discards the result and does not wait for it; in RxJava 2
        // an error here reaches the RxJavaPlugins global error handler.
        update.subscribeOn(ioScheduler).subscribe();
        break;
      }

      default:
        break;
    }
  }

  @Override
  public void onServingContextUpdated(byte[] serializedServingContext) {
    ByteString emptyContext = ByteString.EMPTY;
    int length = serializedServingContext.length;
    ByteString servingContextWrapper = null;
    try {
      // Copies the whole array, so the stored ByteString does not depend on the caller's buffer.
      servingContextWrapper = ByteString.copyFrom(serializedServingContext, 0, length);
    } catch (InvalidProtocolBufferException e) {
      // UTF8 validity is not checked, so parsing is not expected to fail.
      throw new AssertionError(
          "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
    }
    ServingContextStore store = cacheState;
    FlagBufferStore storeFlags = store.flags;
    int flagMarker = FlagConstants.value;
    // With the flag on, servingContextReceived is set and the future completed under the lock,
    // after which disk updates stop completing the future.
    if (storeFlags.getBoolean(1073808332)) {
      synchronized (store.lock) {
        store.servingContextReceived = true;
        ListenableFuture future =
            servingContextWrapper == null ? Futures.immediateVoidFuture() : Futures.immediateFuture(servingContextWrapper);
        store.servingContextFuture.set(Suppliers.ofInstance(future));
      }
    } else {
      // With the flag off, the bytes go to store.servingContext instead, without taking the lock
      // or touching the future.
      store.servingContext.set(servingContextWrapper);
    }
  }
}
