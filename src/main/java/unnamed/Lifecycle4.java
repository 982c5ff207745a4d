/*
 * Holds fifteen untyped dependency slots and uses them in factory and scheduling methods that cast
 * the slots back to concrete types. Static helpers turn file groups and directory trees into
 * protobuf-lite ConfigEntry2 and GroupConfig messages. Each constructor fills the slots from a
 * different kind of source: Providers, Lazy handles or concrete services. A method works only on
 * an instance whose constructor stored objects of the types that method casts to; otherwise the
 * cast throws ClassCastException. The download paths chain Guava futures, and syncAll runs
 * collectRegistrations before three dependent steps on the same executor.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentActivity;
import com.google.common.base.Optional;
import io.reactivex.Flowable;
import com.google.common.util.concurrent.Futures;

import com.google.common.collect.ImmutableList;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Every slot is final, so no method ever reassigns a slot after construction, and which methods
 * can succeed is fixed by the constructor that was used.
 */
public final class Lifecycle4 {
    // Shared dependency slots; each constructor fills them with the objects its factory method needs.
    public final Object context;
    public final Object scheduler;
    public final Object settings;
    public final Object cache;
    public final Object clock;
    public final Object store;
    public final Object fileSystem;
    public final Object networkClient;
    public final Object executor;
    public final Object listener;
    public final Object dispatcher;
    public final Object logger;
    public final Object tracker;
    public final Object items;
    public final Object provider;

    /**
     * Fills every slot with a Provider, and parameter names don't match slot names: eventBus goes
     * to executor and message to context, so callers must follow this mapping. Each parameter
     * except settings and autoScrubStatus is checked with getClass(). A null there throws
     * NullPointerException before the later slots are assigned, while settings and autoScrubStatus
     * may be null.
     */
    public Lifecycle4(Provider settings, Provider autoScrubStatus, Provider eventBus, Provider message, Provider httpRequestHost, Provider httpResponseHost, Provider ctrlConnection, Provider httpConnection, Provider httpClient, Provider tracer, Provider fetchOperation, Provider httpRequest, Provider signatureBlob, Provider httpResponse, Provider httpHeaders, byte[] marker) {
        this.settings = settings;
        this.listener = autoScrubStatus;
        eventBus.getClass();
        this.executor = eventBus;
        message.getClass();
        this.context = message;
        httpRequestHost.getClass();
        this.fileSystem = httpRequestHost;
        httpResponseHost.getClass();
        this.scheduler = httpResponseHost;
        ctrlConnection.getClass();
        this.tracker = ctrlConnection;
        httpConnection.getClass();
        this.logger = httpConnection;
        httpClient.getClass();
        this.provider = httpClient;
        tracer.getClass();
        this.networkClient = tracer;
        fetchOperation.getClass();
        this.cache = fetchOperation;
        httpRequest.getClass();
        this.dispatcher = httpRequest;
        signatureBlob.getClass();
        this.store = signatureBlob;
        httpResponse.getClass();
        this.items = httpResponse;
        httpHeaders.getClass();
        this.clock = httpHeaders;
    }

    /**
     * Stores concrete media-route and session services without null checks. createRecoverer casts
     * each slot to exactly the type stored here, so instances from this constructor satisfy all of
     * its casts.
     */
    public Lifecycle4(Provider provider, RouteModel clock, MediaRouteManager cache, NetworkStateMonitor networkClient, PlaybackQueue scheduler, EventHub settings, Executor executor, ExecutorPair context, PlayerSessionHolder store, CastConfigSource logger, MediaRouteSession fileSystem, Flowable dispatcher, SessionChannel items, ZoneRecoverer tracker, ExperimentFlags listener) {
        this.provider = provider;
        this.clock = clock;
        this.cache = cache;
        this.networkClient = networkClient;
        this.scheduler = scheduler;
        this.settings = settings;
        this.executor = executor;
        this.context = context;
        this.store = store;
        this.logger = logger;
        this.fileSystem = fileSystem;
        this.dispatcher = dispatcher;
        this.items = items;
        this.tracker = tracker;
        this.listener = listener;
    }

    /**
     * An all-Provider variant in which cache, clock and dispatcher are stored unchecked. Every
     * other parameter must be non-null, since getClass() on null throws NullPointerException.
     */
    public Lifecycle4(Provider cache, Provider clock, Provider store, Provider listener, Provider fileSystem, Provider tracker, Provider dispatcher, Provider logger, Provider executor, Provider provider, Provider scheduler, Provider settings, Provider networkClient, Provider items, Provider context) {
        this.cache = cache;
        this.clock = clock;
        store.getClass();
        this.store = store;
        listener.getClass();
        this.listener = listener;
        fileSystem.getClass();
        this.fileSystem = fileSystem;
        tracker.getClass();
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        logger.getClass();
        this.logger = logger;
        executor.getClass();
        this.executor = executor;
        provider.getClass();
        this.provider = provider;
        scheduler.getClass();
        this.scheduler = scheduler;
        settings.getClass();
        this.settings = settings;
        networkClient.getClass();
        this.networkClient = networkClient;
        items.getClass();
        this.items = items;
        context.getClass();
        this.context = context;
    }

    /**
     * context, provider, items, fileSystem, tracker and executor may be null. The other nine
     * Providers are null-checked in parameter order, so the first null one aborts construction.
     */
    public Lifecycle4(Provider cache, Provider networkClient, Provider context, Provider settings, Provider logger, Provider clock, Provider scheduler, Provider provider, Provider dispatcher, Provider store, Provider listener, Provider items, Provider fileSystem, Provider tracker, Provider executor, byte[] marker, byte[] secondMarker) {
        cache.getClass();
        this.cache = cache;
        networkClient.getClass();
        this.networkClient = networkClient;
        this.context = context;
        settings.getClass();
        this.settings = settings;
        logger.getClass();
        this.logger = logger;
        clock.getClass();
        this.clock = clock;
        scheduler.getClass();
        this.scheduler = scheduler;
        this.provider = provider;
        dispatcher.getClass();
        this.dispatcher = dispatcher;
        store.getClass();
        this.store = store;
        listener.getClass();
        this.listener = listener;
        this.items = items;
        this.fileSystem = fileSystem;
        this.tracker = tracker;
        this.executor = executor;
    }

    /**
     * Builds the layout that scheduleDownload, scheduleBatch, syncAll and collectRegistrations
     * cast to: provider an Executor, items a List of InnerTubeManager, store a
     * BackgroundTaskScheduler, cache a MediaPlayerBridge. Only cache, executor, logger and tracker
     * are created here; the rest are stored as passed.
     */
    public Lifecycle4(Context context, FileGroupStore settings, SyncController scheduler, Executor provider, List items, Optional fileSystem, Callback4 clock, Optional networkClient, Optional handlerOptional, GroupRegistry dispatcher, BackgroundTaskScheduler store, Optional groupOptional, MediaPlayerBridge listener) {
        this.cache = new MediaPlayerBridge();
        this.context = context;
        this.settings = settings;
        this.items = items;
        this.fileSystem = fileSystem;
        this.provider = provider;
        this.scheduler = scheduler;
        this.clock = clock;
        this.networkClient = networkClient;
        this.dispatcher = dispatcher;
        this.store = store;
        // The GroupDownloader receives the same dispatcher, scheduler, provider and clock objects
        // stored in the slots above, so both see one registry, controller, executor and callback.
        this.executor = new GroupDownloader(dispatcher, scheduler, provider, clock, groupOptional);
        NoOpListener3 taskHandler = new NoOpListener3();
        // logger and tracker are two BackgroundTaskSchedulers on the same executor that differ
        // only in their handler: a NoOpListener3 here, and below a ContextTaskHandler built from
        // handlerOptional and the context.
        this.logger = new BackgroundTaskScheduler(provider, taskHandler);
        ContextTaskHandler contextHandler = new ContextTaskHandler(handlerOptional, context, 1);
        this.tracker = new BackgroundTaskScheduler(provider, contextHandler);
        this.listener = listener;
    }

    /**
     * Only dispatcher, store, scheduler and cache are null-checked; the other eleven Providers are
     * stored as passed, null included.
     */
    public Lifecycle4(Provider dispatcher, Provider store, Provider scheduler, Provider executor, Provider items, Provider settings, Provider networkClient, Provider context, Provider logger, Provider listener, Provider fileSystem, Provider clock, Provider tracker, Provider cache, Provider provider, char[] marker) {
        dispatcher.getClass();
        this.dispatcher = dispatcher;
        store.getClass();
        this.store = store;
        scheduler.getClass();
        this.scheduler = scheduler;
        this.executor = executor;
        this.items = items;
        this.settings = settings;
        this.networkClient = networkClient;
        this.context = context;
        this.logger = logger;
        this.listener = listener;
        this.fileSystem = fileSystem;
        this.clock = clock;
        this.tracker = tracker;
        cache.getClass();
        this.cache = cache;
        this.provider = provider;
    }

    /**
     * Stores an Application, thirteen Lazy handles and one Provider without resolving or checking
     * any of them; none is resolved until a caller invokes get() on a slot.
     */
    public Lifecycle4(Application context, Lazy scheduler, Lazy settings, Lazy cache, Lazy clock, Lazy store, Lazy fileSystem, Lazy networkClient, Lazy executor, Lazy listener, Lazy dispatcher, Lazy logger, Lazy tracker, Lazy items, Provider provider) {
        this.context = context;
        this.scheduler = scheduler;
        this.settings = settings;
        this.cache = cache;
        this.clock = clock;
        this.store = store;
        this.fileSystem = fileSystem;
        this.networkClient = networkClient;
        this.executor = executor;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.tracker = tracker;
        this.items = items;
        this.provider = provider;
    }

    /**
     * Builds one ConfigEntry2 through its protobuf-lite builder. Every write follows the same
     * pattern: copyOnWrite, fetch the builder's message, set the field and OR its presence bit
     * into flags. The bits are 1 name, 4 size, 32 flag and 64 id, then optionally 8 count, 2 url
     * and 16 footer. name and requestId are null-checked through getClass(), so null throws
     * NullPointerException; urlString and customMetadata are simply skipped when null.
     */
    public static ConfigEntry2 buildFileInfo(String name, long sizeBytes, long downloadedBytes, String urlString, Footer customMetadata, boolean showUsar, String requestId) {
        ConfigEntryBuilder builder = (ConfigEntryBuilder) ConfigEntry2.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ConfigEntry2 info = (ConfigEntry2) BuilderAccess.instance(builder);
        name.getClass();
        info.flags |= 1;
        info.name = name;
        BuilderAccess.copyOnWrite(builder);
        ConfigEntry2 info2 = (ConfigEntry2) BuilderAccess.instance(builder);
        info2.flags |= 4;
        // The size is narrowed with an int cast, so values above Integer.MAX_VALUE wrap:
        // 3,000,000,000 bytes is stored here as -1,294,967,296.
        info2.size = (int) sizeBytes;
        BuilderAccess.copyOnWrite(builder);
        ConfigEntry2 info3 = (ConfigEntry2) BuilderAccess.instance(builder);
        info3.flags |= 32;
        info3.flag = showUsar;
        BuilderAccess.copyOnWrite(builder);
        ConfigEntry2 info4 = (ConfigEntry2) BuilderAccess.instance(builder);
        requestId.getClass();
        info4.flags |= 64;
        info4.id = requestId;
        // A zero or negative downloadedBytes leaves count unset and bit 8 clear, so readers see no
        // count at all rather than 0.
        if (downloadedBytes > 0) {
             BuilderAccess.copyOnWrite(builder);
             ConfigEntry2 info6 = (ConfigEntry2) BuilderAccess.instance(builder);
             info6.flags |= 8;
             info6.count = (int) downloadedBytes;
        }
        // Values beyond the int range are also kept in full in the ExtraSize extension.
        if (sizeBytes > 2147483647L || downloadedBytes > 2147483647L) {
            // When the extension is written it always carries both values and sets both of its
            // bits, even if only one overflowed. A 5,000,000,000-byte file with downloadedBytes 0
            // still records count 0 in the extension.
            GeneratedExtension renderer = ExtraSize.key;
            GeneratedMessageLite.Builder driver = ExtraSize.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(driver);
            ExtraSize authState = (ExtraSize) BuilderAccess.instance(driver);
            authState.bits |= 1;
            authState.size = sizeBytes;
            BuilderAccess.copyOnWrite(driver);
            ExtraSize message = (ExtraSize) BuilderAccess.instance(driver);
            message.bits |= 2;
            message.count = downloadedBytes;
            builder.setExtension(renderer, (ExtraSize) driver.build());
        }
        if (urlString != null) {
            BuilderAccess.copyOnWrite(builder);
            ConfigEntry2 info5 = (ConfigEntry2) BuilderAccess.instance(builder);
            info5.flags |= 2;
            info5.url = urlString;
        }
        if (customMetadata != null) {
            BuilderAccess.copyOnWrite(builder);
            ConfigEntry2 info7 = (ConfigEntry2) BuilderAccess.instance(builder);
            info7.footer = customMetadata;
            info7.flags |= 16;
        }
        return (ConfigEntry2) builder.build();
    }

    /**
     * Returns the group's time wrapped in Optional, or absent for a null group. Guava's
     * Optional.of throws NullPointerException if the group exists but its time is null.
     */
    public static Optional toOptionalTime(FileGroup fileGroup) {
        return fileGroup != null ? Optional.of(fileGroup.time) : Optional.absent();
    }

    /**
     * Walks the tree under dir depth first and returns one ConfigEntry2 per non-directory child. A
     * subdirectory's entries are added where the directory appears, so the list follows the order
     * that children returns. Children whose Uri has no path are skipped. An IOException raised
     * during the walk propagates and discards everything gathered so far.
     */
    public static List listFiles(Callback4 fileOpener, Uri dir, String pathPrefix) throws IOException {
        List files = new ArrayList();
        for (Uri child : (Iterable<Uri>) fileOpener.children(dir)) {
            if (fileOpener.isDirectory(child)) {
                // The same pathPrefix is passed down, so names at every depth are stripped against
                // the root prefix rather than the current directory.
                files.addAll(listFiles(fileOpener, child, pathPrefix));
            } else {
                String path = child.getPath();
                if (path != null) {
                    long sizeBytes = fileOpener.sizeOf(child);
                    ConfigEntryBuilder builder = (ConfigEntryBuilder) ConfigEntry2.defaultInstance.newBuilderForType();
                    // replaceFirst treats pathPrefix as a regular expression and removes its first
                    // match anywhere in the path. With prefix "/data/files/" the path
                    // "/data/files/a/b.txt" becomes "a/b.txt". Characters such as "." or "+" in
                    // the prefix follow regex rules, and a prefix that doesn't match leaves the
                    // path whole.
                    String name = path.replaceFirst(pathPrefix, "");
                    BuilderAccess.copyOnWrite(builder);
                    ConfigEntry2 info = (ConfigEntry2) BuilderAccess.instance(builder);
                    name.getClass();
                    info.flags |= 1;
                    info.name = name;
                    BuilderAccess.copyOnWrite(builder);
                    ConfigEntry2 info2 = (ConfigEntry2) BuilderAccess.instance(builder);
                    info2.flags |= 4;
                    // Uses the same int narrowing as buildFileInfo. The full size reaches the
                    // ExtraSize extension only above Integer.MAX_VALUE, and no count is ever set
                    // on these entries.
                    info2.size = (int) sizeBytes;
                    // The entry's url is the child's full Uri string, while its name is the
                    // prefix-stripped path.
                    String urlString = child.toString();
                    BuilderAccess.copyOnWrite(builder);
                    ConfigEntry2 info3 = (ConfigEntry2) BuilderAccess.instance(builder);
                    urlString.getClass();
                    info3.flags |= 2;
                    info3.url = urlString;
                    if (sizeBytes > 2147483647L) {
                        GeneratedExtension renderer = ExtraSize.key;
                        GeneratedMessageLite.Builder driver = ExtraSize.defaultInstance.newBuilderForType();
                        BuilderAccess.copyOnWrite(driver);
                        ExtraSize authState = (ExtraSize) BuilderAccess.instance(driver);
                        authState.bits |= 1;
                        authState.size = sizeBytes;
                        builder.setExtension(renderer, (ExtraSize) driver.build());
                    }
                    files.add((ConfigEntry2) builder.build());
                }
            }
        }
        return files;
    }

    /**
     * A null group short-circuits to FutureUtil.immediate(null) without touching any builder.
     * Otherwise the group's fields are copied into a GroupConfig builder, and groupPriority picks
     * one of two future chains. Both chains pass that same builder object to their later steps.
     * Some failures are thrown synchronously from this method rather than through the returned
     * future.
     */
    public static ListenableFuture startDownload(FileGroup fileGroup, Optional accountMetadata, String trafficTag, int groupPriority, boolean backoffDownload, SyncController downloader, Executor ioExecutor, Callback4 fileOpener) {
        if (fileGroup == null) {
            return FutureUtil.immediate(null);
        }
        GeneratedMessageLite.Builder builder = GroupConfig.DEFAULT_INSTANCE.newBuilderForType();
        String name = fileGroup.groupName;
        BuilderAccess.copyOnWrite(builder);
        GroupConfig config = (GroupConfig) BuilderAccess.instance(builder);
        name.getClass();
        config.bits |= 1;
        config.name = name;
        String path = fileGroup.path;
        BuilderAccess.copyOnWrite(builder);
        GroupConfig config2 = (GroupConfig) BuilderAccess.instance(builder);
        path.getClass();
        config2.bits |= 2;
        config2.path = path;
        int kind = fileGroup.kind;
        BuilderAccess.copyOnWrite(builder);
        GroupConfig config3 = (GroupConfig) BuilderAccess.instance(builder);
        config3.bits |= 8;
        config3.kind = kind;
        Footer footer = fileGroup.metadata;
        // A missing metadata footer is replaced by the default instance, so bit 128 is set for
        // every group that reaches this point.
        if (footer == null) {
            footer = Footer.DEFAULT_INSTANCE;
        }
        BuilderAccess.copyOnWrite(builder);
        GroupConfig config4 = (GroupConfig) BuilderAccess.instance(builder);
        footer.getClass();
        config4.metadata = footer;
        config4.bits |= 128;
        long timestamp = fileGroup.timestamp;
        BuilderAccess.copyOnWrite(builder);
        GroupConfig config5 = (GroupConfig) BuilderAccess.instance(builder);
        config5.bits |= 32;
        config5.timestamp = timestamp;
        BuilderAccess.copyOnWrite(builder);
        GroupConfig config6 = (GroupConfig) BuilderAccess.instance(builder);
        // mode stores groupPriority minus one, so priority 2 is stored as 1 and priority 4 as 3.
        config6.mode = groupPriority - 1;
        config6.bits |= 16;
        RepeatedField patch = fileGroup.items;
        BuilderAccess.copyOnWrite(builder);
        GroupConfig config7 = (GroupConfig) BuilderAccess.instance(builder);
        RepeatedField header = config7.files;
        // The builder's repeated files list is replaced by a mutable copy when it reports
        // isMutable() false; appending fileGroup.items straight into a list that can't change
        // would not be allowed.
        if (!header.isMutable()) {
            config7.files = MessageAccess.mutableCopy(header);
        }
        MessageAccess.addAll(patch, config7.files);
        // account is copied only when present, and a null trafficTag leaves bit 4 clear.
        if (accountMetadata.isPresent()) {
            String account = (String) accountMetadata.get();
            BuilderAccess.copyOnWrite(builder);
            GroupConfig config8 = (GroupConfig) BuilderAccess.instance(builder);
            config8.bits |= 64;
            config8.extra = account;
        }
        if (trafficTag != null) {
            BuilderAccess.copyOnWrite(builder);
            GroupConfig config9 = (GroupConfig) BuilderAccess.instance(builder);
            config9.bits |= 4;
            config9.tag = trafficTag;
        }
        // extraMetadata is copied only when bit 32 of the group's own flags is set. A null value
        // there becomes the default instance, so bit 256 is still set.
        if ((fileGroup.flags & 32) != 0) {
            Footer footer2 = fileGroup.extraMetadata;
            if (footer2 == null) {
                footer2 = Footer.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(builder);
            GroupConfig config10 = (GroupConfig) BuilderAccess.instance(builder);
            footer2.getClass();
            config10.extraMetadata = footer2;
            config10.bits |= 256;
        }
        // fileGroup.files, a different field from the items copied into the builder above, is
        // handed to the last step of whichever chain runs.
        List patch2 = fileGroup.files;
        ListenableFuture future = Futures.immediateVoidFuture();
        FluentFuture orchestrate;
        // Priorities 2 and 4 take the downloader path; any other value, such as 1 or 3, runs the
        // file-group manager chain in the else branch.
        if (groupPriority == 2 || groupPriority == 4) {
            boolean saveToStore;
            if (fileGroup.needsUri) {
                Uri downloadUri;
                try {
                    Context context2 = downloader.context;
                    Optional metadataUpdater = downloader.ioExecutor;
                    // downloader.config is flushed before resolving the URI. If resolveUri throws
                    // IllegalArgumentException, it is flushed again and the exception is rethrown
                    // from startDownload itself instead of failing the returned future.
                    downloader.config.flush();
                    downloadUri = DownloadKeyHelper.resolveUri(context2, metadataUpdater, fileGroup);
                } catch (IllegalArgumentException ioException) {
                    downloader.config.flush();
                    throw ioException;
                }
                // A null URI ends the call with FutureUtil.immediate(null), so no chain starts and
                // the builder is dropped.
                if (downloadUri == null) {
                    return FutureUtil.immediate(null);
                }
                String uriString = downloadUri.toString();
                BuilderAccess.copyOnWrite(builder);
                GroupConfig config11 = (GroupConfig) BuilderAccess.instance(builder);
                uriString.getClass();
                config11.bits |= 1024;
                config11.contentUri = uriString;
            }
            int level = AppLogger.context;
            // Priority 4 never saves to the store, and priority 2 saves only when
            // DownloadKeyHelper.requiresSaved agrees. Only then is a destination resolved into
            // dests, so dests holds zero or one element.
            saveToStore = groupPriority != 4 && DownloadKeyHelper.requiresSaved(fileGroup);
            ImmutableList.Builder dests = ImmutableList.builderWithExpectedSize(4);
            if (saveToStore) {
                try {
                    // A failing resolveDestination gets the same flush-and-rethrow treatment as
                    // URI resolution.
                    dests.add(downloader.session.resolveDestination(fileGroup));
                } catch (IllegalArgumentException ioException2) {
                    downloader.config.flush();
                    throw ioException2;
                }
            }
            ImmutableListResult dests2 = dests.build(false);
            FluentFuture sourceFuture = FluentFuture.from(downloader.ensureSetup());
            SyncStep task = new SyncStep(downloader, saveToStore, backoffDownload, fileGroup, 1);
            Executor immediateExecutor = downloader.executor;
            // The steps run as ensureSetup, then SyncStep, ProcessStep and
            // IndexedFunction(downloader, 8) on downloader.executor, and finally FileListFunction
            // on ioExecutor with the group's files, fileOpener and builder. Guava starts each
            // transform only after the previous stage succeeds; a failure skips the remaining
            // stages.
            orchestrate = FluentFuture.from(sourceFuture.transformAsync(task, immediateExecutor).transform(new ProcessStep(downloader, saveToStore, backoffDownload, dests2), immediateExecutor).transform(new IndexedFunction(downloader, 8), immediateExecutor)).transformAsync(new FileListFunction(patch2, fileOpener, builder, 0), ioExecutor);
        } else {
            FileGroupManager filegroupManager = downloader.session;
            // On the manager path, the group's files go through IndexedFunction(fileGroup, 5) on
            // the manager's executor. The second AsyncStepFunction below is built around this item
            // future itself rather than around a value.
            FluentFuture item = FluentFuture.from(FutureUtil.immediate(fileGroup.files)).transform(new IndexedFunction(fileGroup, 5), (Executor) filegroupManager.executor);
            FluentFuture orchestrator = FluentFuture.from(item.transformAsync(new AsyncStepFunction(filegroupManager, 13), (Executor) filegroupManager.executor).transformAsync(new AsyncStepFunction(item, 14), (Executor) filegroupManager.executor));
            // The manager chain ends with ListUpdateFunction on ioExecutor, which receives the
            // files and the same builder.
            orchestrate = orchestrator.transformAsync(new ListUpdateFunction(patch2, builder, 20, null), ioExecutor);
        }
        orchestrate = FluentFuture.from(orchestrate);
        // Both paths finish with IndexedFunction(builder, 0) on ioExecutor. A NotFoundException
        // from any stage is turned into a result by StepResultMapper(7); other failures reach the
        // caller unchanged.
        return orchestrate.transform(new IndexedFunction(builder, 0), ioExecutor).catching(NotFoundException.class, new StepResultMapper(7), ioExecutor);
    }

    // Picks the recoverer implementation for the given kind; unknown kinds yield null.
    public final SessionHolder2 createRecoverer(int i) {
        // Kinds map through i - 1: i = 2 gives PlaybackSessionRecoverer, 3 ScreenSessionRecoverer,
        // 4 MdxCloudSessionRecoverer and 6 MdxRemoteSessionRecoverer, while i = 1 and 5 also yield
        // null. The provider slot is queried again on every call.
        return switch (i - 1) {
            // Only this recoverer receives fileSystem; only ScreenSessionRecoverer receives
            // scheduler, executor, context and store.
            case 1 -> new PlaybackSessionRecoverer(((RouteContext) ((Provider) this.provider).get()), (RouteModel) this.clock, (MediaRouteManager) this.cache, (NetworkStateMonitor) this.networkClient, (EventHub) this.settings, (MediaRouteSession) this.fileSystem, (Flowable) this.dispatcher, (SessionChannel) this.items, (CastConfigSource) this.logger, (ZoneRecoverer) this.tracker, (ExperimentFlags) this.listener);
            case 2 -> {
                Object context = ScreenSessionRecoverer.context;
                yield new ScreenSessionRecoverer(((RouteContext) ((Provider) this.provider).get()), (RouteModel) this.clock, (MediaRouteManager) this.cache, (NetworkStateMonitor) this.networkClient, (PlaybackQueue) this.scheduler, (EventHub) this.settings, (Executor) this.executor, (ExecutorPair) this.context, (PlayerSessionHolder) this.store, (CastConfigSource) this.logger, (Flowable) this.dispatcher, (SessionChannel) this.items, (ZoneRecoverer) this.tracker, (ExperimentFlags) this.listener);
            }
            case 3 -> new MdxCloudSessionRecoverer(((RouteContext) ((Provider) this.provider).get()), (RouteModel) this.clock, (MediaRouteManager) this.cache, (NetworkStateMonitor) this.networkClient, (EventHub) this.settings, (Flowable) this.dispatcher, (SessionChannel) this.items, (CastConfigSource) this.logger, (ZoneRecoverer) this.tracker, (ExperimentFlags) this.listener);
            case 5 -> new MdxRemoteSessionRecoverer(((RouteContext) ((Provider) this.provider).get()), (RouteModel) this.clock, (MediaRouteManager) this.cache, (NetworkStateMonitor) this.networkClient, (EventHub) this.settings, (Flowable) this.dispatcher, (SessionChannel) this.items, (CastConfigSource) this.logger, (ZoneRecoverer) this.tracker, (ExperimentFlags) this.listener);
            default -> null;
        };
    }

    /**
     * Resolves seven Providers now and passes eight others to WebViewPresenter as Providers rather
     * than instances. Each resolved object except the Map is null-checked, and then the three
     * arguments are checked. A null from a Provider therefore throws NullPointerException before a
     * null argument is noticed.
     */
    public final WebViewPresenter createPresenter(LoadingFrameLayout layoutView, LayersInteractionLogger layoutParams, Context context2) {
        FragmentActivity hostActivity = (FragmentActivity) ((Provider) this.dispatcher).get();
        hostActivity.getClass();
        ResultSource3 resultSource = (ResultSource3) ((Provider) this.store).get();
        resultSource.getClass();
        CommandRouter2 commandRouter = (CommandRouter2) ((Provider) this.scheduler).get();
        commandRouter.getClass();
        WebViewController webViewController = (WebViewController) ((Provider) this.executor).get();
        webViewController.getClass();
        Map map = (Map) ((Provider) this.settings).get();
        LatencyActionLoggerFactory loggerFactory = (LatencyActionLoggerFactory) ((Provider) this.cache).get();
        loggerFactory.getClass();
        ExperimentFlags featureFlags = (ExperimentFlags) ((Provider) this.provider).get();
        featureFlags.getClass();
        layoutView.getClass();
        layoutParams.getClass();
        context2.getClass();
        return new WebViewPresenter(hostActivity, resultSource, commandRouter, webViewController, (Provider) this.items, map, (Provider) this.networkClient, (Provider) this.context, (Provider) this.logger, (Provider) this.listener, (Provider) this.fileSystem, (Provider) this.clock, (Provider) this.tracker, loggerFactory, featureFlags, layoutView, layoutParams, context2);
    }

    /**
     * Turns a DownloadRequestSpec into an AutoDownloadRequest and schedules it under a key derived
     * from its destination URI. Builder defaults are set first: trafficTag -1, no extra headers,
     * both notifications on and default metadata. The spec's values then overwrite them.
     * destinationUri, urlToDownload, downloadConstraints and both notification optionals must be
     * non-null, or a NullPointerException names the missing one.
     */
    public final ListenableFuture scheduleDownload(DownloadRequestSpec spec) {
        DownloadRequestBuilderImpl builder = new DownloadRequestBuilderImpl();
        builder.setTrafficTag(-1);
        builder.setExtraHttpHeaders(ImmutableList.of());
        builder.resetFileSizeBytes();
        builder.setShowDownloadedNotification(true);
        builder.setShowFailureNotification(true);
        builder.setCustomDownloaderMetadata(Footer.DEFAULT_INSTANCE);
        Uri destinationFileUri = spec.destinationUri;
        if (destinationFileUri == null) {
            throw new NullPointerException("Null destinationFileUri");
        }
        builder.destinationFileUri = destinationFileUri;
        String urlToDownload = spec.urlToDownload;
        if (urlToDownload == null) {
            throw new NullPointerException("Null urlToDownload");
        }
        builder.urlToDownload = urlToDownload;
        DownloadConstraints downloadConstraints = spec.downloadConstraints;
        if (downloadConstraints == null) {
            throw new NullPointerException("Null downloadConstraints");
        }
        builder.downloadConstraints = downloadConstraints;
        Optional optional = Optional.absent();
        builder.extraOptional = optional;
        builder.setTrafficTag(spec.trafficTag);
        builder.setExtraHttpHeaders(spec.extraHttpHeaders);
        builder.resetFileSizeBytes();
        builder.setNotificationContentTitle(spec.notificationContentTitle);
        Optional optional2 = spec.notificationContentTextOptional;
        if (optional2 == null) {
            throw new NullPointerException("Null notificationContentTextOptional");
        }
        builder.notificationContentTextOptional = optional2;
        Optional optional3 = spec.notificationContentIntentOptional;
        if (optional3 == null) {
            throw new NullPointerException("Null notificationContentIntentOptional");
        }
        builder.notificationContentIntentOptional = optional3;
        builder.setShowDownloadedNotification(spec.showDownloadedNotification);
        builder.setShowFailureNotification(spec.showFailureNotification);
        builder.setCustomDownloaderMetadata(spec.customDownloaderMetadata);
        String notificationContentTitle = builder.notificationContentTitle;
        // When the spec gives no title, the notification title becomes the download URL string
        // itself.
        if ((notificationContentTitle != null ? Optional.of(notificationContentTitle) : optional).isPresent()) {
        } else {
            String url = builder.urlToDownload;
            if (url == null) {
                throw new IllegalStateException("Property \"urlToDownload\" has not been set");
            }
            builder.setNotificationContentTitle(url);
        }
        Object obj = this.store;
        // setBits records which primitive properties were set: 1 trafficTag, 2 fileSizeBytes, 4
        // showDownloadedNotification and 8 showFailureNotification, as the error message below
        // spells out. 15 means all four are set. Any clear bit or null required reference falls
        // through to the missing-properties error.
        if (builder.setBits == 15) {
            Uri uri = builder.destinationFileUri;
            if (uri != null) {
                String url2 = builder.urlToDownload;
                if (url2 != null) {
                    DownloadConstraints constraints = builder.downloadConstraints;
                    if (constraints != null) {
                        ImmutableList headers = builder.extraHttpHeaders;
                        if (headers != null) {
                            String title = builder.notificationContentTitle;
                            if (title != null) {
                                Footer metadata = builder.customDownloaderMetadata;
                                if (metadata != null) {
                                    AutoDownloadRequest request = new AutoDownloadRequest(uri, url2, constraints, builder.extraOptional, builder.trafficTag, headers, title, builder.notificationContentTextOptional, builder.notificationContentIntentOptional, builder.showDownloadedNotification, builder.showFailureNotification, metadata);
                                    Uri uri2 = request.destinationUri;
                                    uri2.toString();
                                    int level = AppLogger.context;
                                    int limit = TextLimits.limit;
                                    JoinerBuilder joiner = JoinerFactory.defaultJoiner.newBuilder();
                                    joiner.append(uri2.toString());
                                    joiner.append("|");
                                    // The key is built by appending the destination URI string and
                                    // a "|" separator, so two specs with the same destination
                                    // produce the same key whatever their URLs.
                                    DownloadKey downloadKey = new DownloadKey(2, joiner.build().toString());
                                    String key = downloadKey.key;
                                    Object innerScheduler = ((BackgroundTaskScheduler) obj).environment;
                                    DispatchCallable2 callable = new DispatchCallable2(innerScheduler, key, 6);
                                    BackgroundTaskScheduler delegate = (BackgroundTaskScheduler) innerScheduler;
                                    // The first step is a DispatchCallable2 for the key, scheduled
                                    // through the MediaPlayerBridge held as the store's
                                    // environment target, on that environment's runner.
                                    ListenableFuture future = ((MediaPlayerBridge) delegate.target).scheduleCallable(callable, (Executor) delegate.runner);
                                    SharedFileContinuation continuation = new SharedFileContinuation(obj, key, 16);
                                    Object parent = ((BackgroundTaskScheduler) obj).runner;
                                    // SharedFileContinuation with the key, and then
                                    // FlowStepFunction with the request and key, are chained after
                                    // it on the store's own runner; the last chained future is
                                    // returned.
                                    ListenableFuture metadataChain = FutureChains.chain(future, continuation, (Executor) parent);
                                    FlowStepFunction completer = new FlowStepFunction(obj, request, downloadKey, 14);
                                    ListenableFuture chain2 = FutureChains.chain(metadataChain, completer, (Executor) parent);
                                    return chain2;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names every missing property in one message. For example, setBits 12 with all references
        // set gives "Missing required properties: trafficTag fileSizeBytes".
        StringBuilder builder2 = new StringBuilder();
        if (builder.destinationFileUri == null) {
            builder2.append(" destinationFileUri");
        }
        if (builder.urlToDownload == null) {
            builder2.append(" urlToDownload");
        }
        if (builder.downloadConstraints == null) {
            builder2.append(" downloadConstraints");
        }
        if ((builder.setBits & 1) == 0) {
            builder2.append(" trafficTag");
        }
        if (builder.extraHttpHeaders == null) {
            builder2.append(" extraHttpHeaders");
        }
        if ((builder.setBits & 2) == 0) {
            builder2.append(" fileSizeBytes");
        }
        if (builder.notificationContentTitle == null) {
            builder2.append(" notificationContentTitle");
        }
        if ((builder.setBits & 4) == 0) {
            builder2.append(" showDownloadedNotification");
        }
        if ((builder.setBits & 8) == 0) {
            builder2.append(" showFailureNotification");
        }
        if (builder.customDownloaderMetadata == null) {
            builder2.append(" customDownloaderMetadata");
        }
        throw new IllegalStateException("Missing required properties:".concat(builder2.toString()));
    }

    /**
     * Wraps the batch state in an AsyncTaskRunner tied to this instance and schedules it through
     * the MediaPlayerBridge in cache, run on the provider executor.
     */
    public final ListenableFuture scheduleBatch(BatchState state) {
        AsyncTaskRunner command = new AsyncTaskRunner(this, state, 2, null);
        return ((MediaPlayerBridge) this.cache).scheduleRunnable(command, (Executor) this.provider);
    }

    /**
     * Runs collectRegistrations first, then ChangeCallbackFunction with flag 1, MddAsyncTask(3)
     * and ChangeCallbackFunction with flag 0, all on the provider executor. Guava's transformAsync
     * starts each step only after the previous future succeeds, so a failed registration skips the
     * rest and fails the returned future. backoffDownload reaches both callback steps.
     */
    public final ListenableFuture syncAll(boolean backoffDownload) {
        FluentFuture queueFuture = FluentFuture.from(collectRegistrations());
        FluentFuture orchestrate = queueFuture.transformAsync(new ChangeCallbackFunction(this, backoffDownload, 1), (Executor) this.provider).transformAsync(new MddAsyncTask(this, 3), (Executor) this.provider).transformAsync(new ChangeCallbackFunction(this, backoffDownload, 0), (Executor) this.provider);
        return orchestrate;
    }

    /**
     * For each InnerTubeManager in items, registers every record of every bucket in its settings'
     * config section with that manager's VideoClient. The calls are combined into one future
     * mapped by ResultMapper(9) on the client's executor. The per-manager futures are then
     * combined and mapped by ResultMapper(1) on the provider executor. register itself runs
     * synchronously inside this loop; only the combining is deferred.
     */
    public final ListenableFuture collectRegistrations() {
        List registrations = new ArrayList();
        for (Iterator tubes = ((List) this.items).iterator(); tubes.hasNext();) {
            InnerTubeManager tube = (InnerTubeManager) tubes.next();
            SettingsSnapshot arg = (SettingsSnapshot) tube.store;
            // A missing config section or record falls back to the default instance. Such a
            // manager still contributes a combined future, possibly over zero callables.
            ConfigSection section = arg.getSettings().configSection;
            if (section == null) {
                section = ConfigSection.DEFAULT_INSTANCE;
            }
            // The VideoClient Provider is queried once per manager, and that one client registers
            // all of the manager's records.
            VideoClient feedSubscriber = (VideoClient) ((Provider) tube.delegate).get();
            List registrationCallables = section.buckets;
            List callables = new ArrayList();
            for (ConfigBucket registrableList : (List<ConfigBucket>) registrationCallables) {
                Iterator records = registrableList.records.iterator();
                while (records.hasNext()) {
                    ConfigEntry record = ((ConfigRecord) records.next()).entry;
                    if (record == null) {
                        record = ConfigEntry.defaultInstance;
                    }
                    callables.add(feedSubscriber.register(record));
                }
            }
            ImmutableList targets = ImmutableList.copyOf(callables);
            AdapterFactory factory = new AdapterFactory(false, targets);
            CombineTask combiner = new CombineTask(factory, null);
            ResultMapper subscriptionResult = new ResultMapper(9);
            ListenableFuture subscribeFuture = combiner.then(subscriptionResult, feedSubscriber.executor);
            registrations.add(subscribeFuture);
        }
        // An empty items list still goes through this combination, just over an empty list of
        // futures.
        MediaPlayerBridge player = new MediaPlayerBridge(new AdapterFactory(false, ImmutableList.copyOf(registrations)));
        ResultMapper subscriptionResult = new ResultMapper(1);
        ListenableFuture subscribeFuture = player.submitCallable(subscriptionResult, (Executor) this.provider);
        return subscribeFuture;
    }

    /**
     * Resolves all fifteen Provider slots and null-checks each result with getClass(), after
     * checking layoutParams. The items and executor slots yield Lazy handles that are passed on
     * unresolved. Any null throws NullPointerException before SessionView is constructed.
     */
    public final SessionView createSessionView(FrameLayout layoutParams) {
        SessionView view;
        layoutParams.getClass();
        AudioProcessor audioLevelProcessor = (AudioProcessor) ((Provider) this.cache).get();
        audioLevelProcessor.getClass();
        PlayerQueue queue = (PlayerQueue) ((Provider) this.networkClient).get();
        queue.getClass();
        RequestHelper controller = (RequestHelper) ((Provider) this.context).get();
        controller.getClass();
        LayersInteractionLogger loggingHelper = (LayersInteractionLogger) ((Provider) this.settings).get();
        loggingHelper.getClass();
        DevicePickerSession devicePickerSession = (DevicePickerSession) ((Provider) this.logger).get();
        devicePickerSession.getClass();
        Observable mediaRouteSession = (Observable) ((Provider) this.clock).get();
        mediaRouteSession.getClass();
        StartPageController networkPinger = (StartPageController) ((Provider) this.scheduler).get();
        networkPinger.getClass();
        Observable mediaRouteManager = (Observable) ((Provider) this.provider).get();
        mediaRouteManager.getClass();
        PlayerPreferences playerPreferences = (PlayerPreferences) ((Provider) this.dispatcher).get();
        playerPreferences.getClass();
        ExperimentFlags experimentHelper = (ExperimentFlags) ((Provider) this.store).get();
        experimentHelper.getClass();
        VideoToggleHandler viewHeightHandler = (VideoToggleHandler) ((Provider) this.listener).get();
        viewHeightHandler.getClass();
        Lazy settingsTogglePresenter = (Lazy) ((Provider) this.items).get();
        settingsTogglePresenter.getClass();
        ServiceLocator parentGridRenderer = (ServiceLocator) ((Provider) this.fileSystem).get();
        parentGridRenderer.getClass();
        ShelfPresenter3 playerDebugViewModelConverter = (ShelfPresenter3) ((Provider) this.tracker).get();
        playerDebugViewModelConverter.getClass();
        Lazy priority = (Lazy) ((Provider) this.executor).get();
        priority.getClass();
        view = new SessionView(layoutParams, audioLevelProcessor, queue, controller, loggingHelper, devicePickerSession, mediaRouteSession, networkPinger, mediaRouteManager, playerPreferences, experimentHelper, viewHeightHandler, settingsTogglePresenter, parentGridRenderer, playerDebugViewModelConverter, priority);
        return view;
    }
}
