/*
 * Holds six untyped slots that each constructor fills with different objects, so what a field
 * means depends on the constructor that built the instance, and each method casts the slots to the
 * types it expects. getOrCreateStore keeps a cache of proto data stores in a ConcurrentMap keyed
 * by Uri. It checks the Uri and config on first use and rejects a later config that differs.
 * buildLogEvent builds a log event proto from device info, CPU core timings and, behind a flag,
 * the system time zone. Each accessor, hasDefaultName and hasMigrations assumes its slots were
 * filled by a matching constructor.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import javax.inject.Provider;
import android.net.Uri;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import io.reactivex.Scheduler;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public final class DataStoreRegistry {
   /**
    * These slots are untyped, and each constructor stores a different kind of object in each of
    * them.
    */
   public final Object factories;
   public final Object cache;
   public final Object executor;
   public final Object variants;
   public final Object experiments;
   public final Object context;

   /**
    * Sets up the store registry: a new ConcurrentHashMap cache keyed by Uri, the store executor,
    * the callback passed to each variant, and a map of variant factories keyed by ID.
    */
   public DataStoreRegistry(
      Executor executor, Callback4 handler, DataStoreOptions options, Map factories
   ) {
      this.cache = new ConcurrentHashMap<>();
      // The getClass calls here and in the other constructors act as null checks and throw
      // NullPointerException on a null argument.
      executor.getClass();
      this.executor = executor;
      handler.getClass();
      this.context = handler;
      this.variants = options;
      this.factories = factories;
      // Only emptiness is checked here; getOrCreateStore later requires a "singleproc" entry.
      if (factories.isEmpty()) {
         throw new IllegalArgumentException();
      }

      // getOrCreateStore uses this function as the async transform applied to the store's Uri
      // future.
      this.experiments = new SwitchAsyncFunction(9);
   }

   /**
    * Each accessor treats its slot as a Provider, casts the result of get() to the type it
    * returns, and never caches it.
    */
   public final LocalVariant getLocalVariant() {
      return (LocalVariant)((Provider)this.factories).get();
   }

   public final VariantSelector getRemoteVariant() {
      return (VariantSelector)((Provider)this.cache).get();
   }

   public final VariantSelector getCacheVariant() {
      return (VariantSelector)((Provider)this.executor).get();
   }

   public final VariantSelector getSwitchVariant() {
      return (VariantSelector)((Provider)this.variants).get();
   }

   public final VariantSelector getFlagVariant() {
      return (VariantSelector)((Provider)this.experiments).get();
   }

   /**
    * Builds a log event from three parts. Device stats come from the device info and the
    * DeviceStateReporter. Each CPU core gets an entry, with sleep and awake times summed across
    * cores. A time zone block is added when a flag allows it. Both futures are read through
    * FutureHelpers.valueOrDefault with null and an empty list as the defaults, and when the
    * default comes back the matching part is left out.
    */
   public final GeneratedMessageLite.Builder buildLogEvent(ListenableFuture pendingItems, ListenableFuture pendingInfo) {
      GeneratedMessageLite.Builder builder = LogEventProto.DEFAULT_INSTANCE.newBuilderForType();
      GeneratedMessageLite.Builder statsBuilder = DeviceStats.DEFAULT_INSTANCE.newBuilderForType();
      DeviceInfo deviceInfo = (DeviceInfo)FutureHelpers.valueOrDefault(pendingInfo, null);
      if (deviceInfo != null) {
         String series = deviceInfo.series;
         if (series != null) {
            // copyOnWrite runs before each write to the builder's instance, and the bitField0 bit
            // set with each field marks that field as present.
            BuilderAccess.copyOnWrite(statsBuilder);
            DeviceStats stats = (DeviceStats)BuilderAccess.instance(statsBuilder);
            stats.bitField0 |= 131072;
            stats.series = series;
         }

         String vendor = deviceInfo.vendor;
         if (vendor != null) {
            BuilderAccess.copyOnWrite(statsBuilder);
            DeviceStats stats = (DeviceStats)BuilderAccess.instance(statsBuilder);
            stats.bitField0 |= 262144;
            stats.vendor = vendor;
         }
      }

      ((DeviceStateReporter)this.context).populateDeviceMetrics(statsBuilder);
      BuilderAccess.copyOnWrite(builder);
      LogEventProto logEvent = (LogEventProto)BuilderAccess.instance(builder);

      DeviceStats stats = (DeviceStats)statsBuilder.build();
      stats.getClass();
      logEvent.deviceStats = stats;
      logEvent.bitField0 |= 1;

      // The CPU list is iterated by index so each core keeps its position in cpuFreqInfos.
      ImmutableList cpuCoreData = (ImmutableList)FutureHelpers.valueOrDefault(pendingItems, ImmutableList.of());
      if (!cpuCoreData.isEmpty()) {
         long totalSleep = 0L;
         long totalAwake = 0L;

         int size = cpuCoreData.size();

         // For example, two cores with sleep times 100 and 50 and awake times 20 and 30 give
         // totalSleepTime 150 and totalAwakeTime 50.
         for (int i = 0; i < size; i++) {
            CpuFreqInfo coreInfo = (CpuFreqInfo)cpuCoreData.get(i);
            BuilderAccess.copyOnWrite(builder);
            LogEventProto proto = (LogEventProto)BuilderAccess.instance(builder);
            coreInfo.getClass();
            Internal.ProtobufList list = proto.cpuFreqInfos;
            // The repeated field can hold an unmodifiable list, so it is swapped for a mutable
            // copy before the first add.
            if (!list.isModifiable()) {
               proto.cpuFreqInfos = MessageAccess.mutableCopy(list);
            }

            proto.cpuFreqInfos.add(coreInfo);
            totalSleep += coreInfo.sleepTime;
            totalAwake += coreInfo.awakeTime;
         }

         // The totals and their bits 4 and 8 are written only when at least one core was reported;
         // with an empty list both stay unset.
         BuilderAccess.copyOnWrite(builder);
         LogEventProto proto = (LogEventProto)BuilderAccess.instance(builder);
         proto.bitField0 |= 4;
         proto.totalSleepTime = totalSleep;
         BuilderAccess.copyOnWrite(builder);
         proto = (LogEventProto)BuilderAccess.instance(builder);
         proto.bitField0 |= 8;
         proto.totalAwakeTime = totalAwake;
      }

      // Time zone info is added only when this experiment flag reads true, and false is the
      // default.
      if (((ExperimentFlags)this.experiments).getBooleanFlagSafe(11, 45637503L, false)) {
         GeneratedMessageLite.Builder timeZoneBuilder = TimeZoneInfo.DEFAULT_INSTANCE.newBuilderForType();
         ZoneId kotlinZone = ZoneId.systemDefault();
         String zoneIdString = kotlinZone.getId();
         // The offset is taken at the injected clock's instant, so daylight saving follows that
         // clock. For example, a zone at UTC+2 at that instant gives offsetSeconds 7200.
         ZoneOffset kotlinOffset = kotlinZone.getRules().getOffset(((Clock5)this.cache).getInstant());
         long offsetSeconds = kotlinOffset.getTotalSeconds();
         BuilderAccess.copyOnWrite(timeZoneBuilder);
         TimeZoneInfo timeZone = (TimeZoneInfo)BuilderAccess.instance(timeZoneBuilder);
         timeZone.bitField0 |= 1;
         timeZone.offsetSeconds = offsetSeconds;
         // Offset-style ids such as "+02:00" carry no zone name
         if (!zoneIdString.isEmpty() && !zoneIdString.startsWith("-") && !zoneIdString.startsWith("+")) {
            // The zoneId sub-message and its bit 2 are set only in this branch, so offset-style
            // zones send offsetSeconds alone.
            GeneratedMessageLite.Builder zoneInfoBuilder = ZoneIdInfo.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(zoneInfoBuilder);
            ZoneIdInfo zone = (ZoneIdInfo)BuilderAccess.instance(zoneInfoBuilder);
            zoneIdString.getClass();
            zone.bitField0 |= 1;
            zone.id = zoneIdString;
            BuilderAccess.copyOnWrite(timeZoneBuilder);
            timeZone = (TimeZoneInfo)BuilderAccess.instance(timeZoneBuilder);
            ZoneIdInfo builtZone = (ZoneIdInfo)zoneInfoBuilder.build();
            builtZone.getClass();
            timeZone.zoneId = builtZone;
            timeZone.bitField0 |= 2;
         }

         BuilderAccess.copyOnWrite(builder);
         logEvent = (LogEventProto)BuilderAccess.instance(builder);
         TimeZoneInfo builtTimeZone = (TimeZoneInfo)timeZoneBuilder.build();
         builtTimeZone.getClass();
         logEvent.timeZoneInfo = builtTimeZone;
         logEvent.bitField0 |= 64;
      }

      return builder;
   }

   /**
    * Treats cache as an IdentityStore and returns true only when an identity exists and its name
    * is empty.
    */
   public final boolean hasDefaultName() {
      if (((IdentityStore)this.cache).hasIdentity()) {
         ((IdentityStore)this.cache).getIdentity();
         if (((IdentityStore)this.cache).getIdentity().getName().equals("")) {
            return true;
         }
      }

      return false;
   }

   /**
    * Returns the cached store for config.uri, or creates one. On a miss it requires a hierarchical
    * Uri whose last path segment ends in ".pb", a non-null schema and handler, and a factory
    * registered as "singleproc". The store name is that segment without its extension, so
    * ".../settings.pb" gives "settings". The config must then equal the cached one; otherwise an
    * IllegalArgumentException names the first field that differs.
    */
   public final Task2 getOrCreateStore(Request2 config) {
      Object cache = this.cache;
      Uri uri = config.uri;
      Pair pair = (Pair)((ConcurrentMap)cache).get(uri);
      if (pair == null) {
         Preconditions.checkArgument(uri.isHierarchical(), "Uri must be hierarchical: %s", uri);
         String lastSegment = uri.getLastPathSegment();
         String lastPathSegment;
         // A Uri with no path segment gives an empty string here, so its extension is empty and
         // the .pb check below fails.
         if (lastSegment == null) {
            lastPathSegment = "";
         } else {
            lastPathSegment = lastSegment;
         }

         // Code 46 is the '.' character, so the extension is whatever follows the last dot: "a.pb"
         // gives "pb", and "a" gives "".
         int dotIndex = lastPathSegment.lastIndexOf(46);
         String extension;
         if (dotIndex == -1) {
            extension = "";
         } else {
            extension = lastPathSegment.substring(dotIndex + 1);
         }

         Preconditions.checkArgument(extension.equals("pb"), "Uri extension must be .pb: %s", uri);
         if (config.schema == null) {
            throw new IllegalArgumentException("Proto schema cannot be null");
         }

         if (config.handler == null) {
            throw new IllegalArgumentException("Handler cannot be null");
         }

         XDataStoreVariantFactory factory = (XDataStoreVariantFactory)((Map)this.factories).get("singleproc");
         Preconditions.checkArgument(factory != null, "No XDataStoreVariantFactory registered for ID %s", "singleproc");
         String storeName = uri.getLastPathSegment();
         if (storeName == null) {
            storeName = "";
         }

         int extensionIndex = storeName.lastIndexOf(46);
         if (extensionIndex != -1) {
            storeName = storeName.substring(0, extensionIndex);
         }

         ListenableFuture uriFuture;
         if (uri == null) {
            uriFuture = Futures.immediateVoidFuture();
         } else {
            uriFuture = Futures.immediateFuture(uri);
         }

         Object transform = this.experiments;
         Executor directExecutor = MoreExecutors.directExecutor();
         // Read for its class-initialization side effect
         ListenableFuture transformedUri = Futures.transformAsync(uriFuture, (AsyncFunction)transform, directExecutor);
         Object storeExecutor = this.executor;
         // The variant gets the config, the bare store name, the executor slot and the context
         // callback, and the factory is told afterwards through onStoreCreated.
         DataStoreVariant variant = factory.create(config, storeName, (Executor)storeExecutor, (Callback4)this.context);
         factory.onStoreCreated();
         Task2 store = new Task2(variant, transformedUri, false);
         List migrations = config.migrations;
         // Migrations run through a MigrationRunner on the same executor as the store, and the
         // runner is added only when the list has entries.
         if (!migrations.isEmpty()) {
            store.addInitializer(new MigrationRunner(migrations, (Executor)storeExecutor));
         }

         pair = Pair.create(store, config);
         // putIfAbsent resolves races on the same Uri: if another thread stored a pair first, that
         // pair wins and the store built here is dropped.
         Pair existing = (Pair)((ConcurrentMap)cache).putIfAbsent(uri, pair);
         if (existing != null) {
            pair = existing;
         }
      }

      Task2 first = (Task2)pair.first;
      Request2 second = (Request2)pair.second;
      // A config equal to the one cached for this Uri gets the existing store back.
      if (config.equals(second)) {
         return first;
      }

      // A second config for the same uri must match the first one in every field
      MessageLite schema = config.schema;
      String message = Strings.lenientFormat(
         "ProtoDataStoreConfig<%s> doesn't match previous call [uri=%s] [%s]", schema.getClass().getSimpleName(), uri
      );
      // Each check fills the message's last placeholder with the field name. For example, the same
      // Uri with a different schema fails here with "schema".
      Preconditions.checkArgument(uri.equals(second.uri), message, "uri");
      Preconditions.checkArgument(schema.equals(second.schema), message, "schema");
      Preconditions.checkArgument(config.handler.equals(second.handler), message, "handler");
      Preconditions.checkArgument(Objects.equal(config.migrations, second.migrations), message, "migrations");
      Preconditions.checkArgument(config.variantConfig.equals(second.variantConfig), message, "variantConfig");
      Preconditions.checkArgument(config.useGeneratedExtensionRegistry == second.useGeneratedExtensionRegistry, message, "useGeneratedExtensionRegistry");
      // This is reached only when every listed field matches but equals still fails, and the
      // message then names "unknown".
      String fallbackMessage = Strings.lenientFormat(message, "unknown");
      throw new IllegalArgumentException(fallbackMessage);
   }

   public final boolean hasMigrations() {
      // Treats the executor slot as a List, so it needs a constructor that stored one there.
      return !((List)this.executor).isEmpty();
   }

   public DataStoreRegistry(EventBus eventLogger, ListeningScheduledExecutorService executorService, Random random, Provider experimentsProvider, Provider contextProvider, Provider factoriesProvider) {
      this.cache = eventLogger;
      this.executor = executorService;
      this.variants = random;
      this.experiments = experimentsProvider;
      this.context = contextProvider;
      this.factories = factoriesProvider;
   }

   public DataStoreRegistry(
      RegistryConfig configBuilder
   ) {
      this.experiments = configBuilder.first;
      this.factories = configBuilder.second;
      this.executor = configBuilder.third;
      this.cache = configBuilder.fourth;
      this.variants = configBuilder.fifth;
      this.context = configBuilder.sixth;
   }

   public DataStoreRegistry(
      Provider cacheProvider,
      Provider experimentsProvider,
      Provider factoriesProvider,
      Provider variantsProvider,
      Provider executorProvider,
      Provider contextProvider,
      byte[] marker
   ) {
      cacheProvider.getClass();
      this.cache = cacheProvider;
      experimentsProvider.getClass();
      this.experiments = experimentsProvider;
      factoriesProvider.getClass();
      this.factories = factoriesProvider;
      variantsProvider.getClass();
      this.variants = variantsProvider;
      executorProvider.getClass();
      this.executor = executorProvider;
      contextProvider.getClass();
      this.context = contextProvider;
   }

   public DataStoreRegistry(
      Provider executorProvider,
      Provider cacheProvider,
      Provider contextProvider,
      Provider variantsProvider,
      Provider experimentsProvider,
      Provider factoriesProvider
   ) {
      this.executor = executorProvider;
      this.cache = cacheProvider;
      this.context = contextProvider;
      this.variants = variantsProvider;
      this.experiments = experimentsProvider;
      this.factories = factoriesProvider;
   }

   /**
    * hasDefaultName relies on this constructor putting the IdentityStore into cache.
    */
   public DataStoreRegistry(
      IdentityStore identityStore,
      IdentityManager identityManager,
      ConfigStore configStore,
      PrefetchStore prefetchStore,
      Executor backgroundExecutor,
      LogDispatcher dispatcher,
      LogScheduler scheduler
   ) {
      identityStore.getClass();
      this.cache = identityStore;
      identityManager.getClass();
      this.executor = identityManager;
      configStore.getClass();
      this.context = configStore;
      prefetchStore.getClass();
      backgroundExecutor.getClass();
      this.factories = backgroundExecutor;
      dispatcher.getClass();
      this.variants = dispatcher;
      scheduler.getClass();
      this.experiments = scheduler;
   }

   public DataStoreRegistry(
      Clock5 clock,
      LogStore logStore,
      TaskHelper taskHelper,
      ExperimentFlags flags,
      LogEventSource eventSource,
      DeviceStateReporter reporter,
      Scheduler observeScheduler,
      ScheduledExecutorService scheduledExecutor
   ) {
      // This constructor fills the slots buildLogEvent reads: cache holds the clock, experiments
      // the flags and context the device reporter.
      this.cache = clock;
      this.executor = logStore;
      this.variants = taskHelper;
      this.experiments = flags;
      this.context = reporter;
      this.factories = scheduledExecutor;
      // eventSource.events is connected to a LogEventConsumer bound to this registry only while
      // this flag is on; otherwise the event source is not touched.
      if (flags.getBooleanFlagSafe(0, 45371409L, false)) {
         eventSource.events.M(observeScheduler).am(new LogEventConsumer(this, 1));
      }
   }
}
