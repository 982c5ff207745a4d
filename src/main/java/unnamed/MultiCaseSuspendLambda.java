/*
 * Runs many small coroutine blocks from one SuspendLambda, chosen by caseId. The blocks cover
 * lifecycle-bound loops, sign-in follow-ups, notification fetch, save, drop and cleanup steps,
 * token requests, account restore, image manifest embedding, error-report flows, merged Rive
 * flows, worker polling and batch item fetches. A caller builds an instance through the
 * constructor for its case, which stores up to three captured objects in capturedB, capturedC and
 * capturedD. The coroutine machinery calls invoke, which uses create to get a fresh copy bound to
 * the new completion and then runs invokeSuspend on that copy. invokeSuspend switches on caseId
 * and uses label as the resume point, so the next resume re-enters the same case just after the
 * step that suspended.
 */
package unnamed;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.internal.ChannelLimitedFlowMerge;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx2.RxConvertKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.guava.ListenableFutureKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import app.rive.v1.core.CommandQueue;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.youtube.composition.api.C2paEmbedFileType;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import androidx.lifecycle.Lifecycle.State;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;

public final class MultiCaseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. It is 0 before the first run and is set to 1 or 2 just
     * before each suspending call, so the next invokeSuspend skips the steps already done.
     * Branches that return a call's result directly treat any non-zero label as meaning that
     * result already holds the awaited value.
     */
    int label;
    /**
     * Selects which body create and invokeSuspend run. Values 0 to 19 have their own branch. Any
     * other value falls to the default branch, and create rebuilds default copies with 20, which
     * also lands there.
     */
    private final int caseId;
    /**
     * capturedC, capturedB and capturedD hold the captured inputs. The constructor used fixes
     * which object goes in which slot: case 0 keeps its CommandQueue in capturedB, while case 1
     * keeps its Lifecycle in capturedC. Every cast in create and invokeSuspend must follow that
     * constructor's mapping, or it fails with ClassCastException.
     */
    final Object capturedC;
    final Object capturedB;
    final Object capturedD;

    // Fetches an access token for the notifications API scope.
    public MultiCaseSuspendLambda(TokenManager tokenManager, String accountName, Continuation continuation, int i) {
        // Arity 2 matches Function2, with the receiver and the completion as the two arguments.
        super(2, continuation);
        caseId = i;
        capturedC = tokenManager;
        capturedB = accountName;
        // The scope string is fixed here rather than passed in, so case 12 always requests this
        // one scope. create for case 12 calls this constructor again, so the copy gets the same
        // string.
        capturedD = "oauth2:https://www.googleapis.com/auth/notifications";
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance for the same case, holding the same captured objects and the given
        // completion; obj, the receiver, is not kept. Each branch passes the fields back in the
        // order its constructor expects, which is why the field order changes from case to case.
        // For example, case 4 passes capturedB, capturedD and then capturedC.
        switch (caseId) {
            case 0:
                return new MultiCaseSuspendLambda((CommandQueue) capturedB, (androidx.lifecycle.Lifecycle) capturedC, (Dispatcher2) capturedD, continuation, 0);
            case 1:
                return new MultiCaseSuspendLambda((androidx.lifecycle.Lifecycle) capturedC, (Dispatcher2) capturedD, (RenderSource) capturedB, continuation, 1);
            case 2:
                return new MultiCaseSuspendLambda((SignInAwareController) capturedC, (Identity) capturedB, (Function2) capturedD, continuation, 2);
            case 3:
                // Case 3 uses the overload with an extra byte[] argument, passed as null. It fills
                // the same fields as the case 2 constructor, so cases 2 and 3 share one body
                // below.
                return new MultiCaseSuspendLambda((SignInAwareController) capturedC, (Identity) capturedB, (Function2) capturedD, continuation, 3, null);
            case 4:
                return new MultiCaseSuspendLambda((MusicThumbnailImageProcessor) capturedB, (ColorPaletteSetEntity) capturedD, (Bitmap) capturedC, continuation, 4);
            case 5:
                return new MultiCaseSuspendLambda((OfflineNotificationManager) capturedB, (String) capturedD, (TrackProgressListener) capturedC, continuation, 5);
            case 6:
                return new MultiCaseSuspendLambda((QueuePlaybackLoaderNavigator) capturedC, (PlaybackStartDescriptor) capturedB, (PlaybackStartParameters) capturedD, continuation, 6);
            case 7:
                return new MultiCaseSuspendLambda((NotificationSender) capturedC, (AccountEntity) capturedB, (NotificationDropEvent) capturedD, continuation, 7);
            case 8:
                return new MultiCaseSuspendLambda((IntentHandler) capturedB, (Intent) capturedC, (Ref.ObjectRef) capturedD, continuation, 8);
            case 9:
                return new MultiCaseSuspendLambda((NotificationFetcher) capturedC, (AccountEntity) capturedB, (NotificationFetchRequest) capturedD, continuation, 9);
            case 10:
                return new MultiCaseSuspendLambda((NotificationLoader) capturedC, (AccountEntity) capturedB, (NotificationFetchRequest) capturedD, continuation, 10);
            case 11:
                return new MultiCaseSuspendLambda((ThreadDatabase) capturedB, (List) capturedD, (NotificationGroup) capturedC, continuation, 11);
            case 12:
                return new MultiCaseSuspendLambda((TokenManager) capturedC, (String) capturedB, continuation, 12);
            case 13:
                return new MultiCaseSuspendLambda((SessionHolder) capturedC, (String) capturedB, (List) capturedD, continuation, 13);
            case 14:
                return new MultiCaseSuspendLambda((AccountRestorer) capturedB, (AccountRequest2) capturedC, (List) capturedD, continuation, 14);
            case 15:
                return new MultiCaseSuspendLambda((ImageUploadHelper) capturedB, (Uri) capturedC, (Ref.ObjectRef) capturedD, continuation, 15);
            case 16:
                return new MultiCaseSuspendLambda((ErrorReporter3) capturedB, (ReportRequest) capturedD, (ResultObserver) capturedC, continuation, 16);
            case 17:
                return new MultiCaseSuspendLambda((Flow) capturedD, (List) capturedB, (RiveNativeSession) capturedC, continuation, 17);
            case 18:
                return new MultiCaseSuspendLambda((Job) capturedD, (RiveWorkerPoller) capturedB, (androidx.lifecycle.Lifecycle) capturedC, continuation, 18);
            case 19:
                return new MultiCaseSuspendLambda((DefaultBatchContinuationController) capturedC, (BatchItemRequest) capturedB, (Function1) capturedD, continuation, 19);
            // Any caseId outside 0 to 19 lands here, and the copy is built with 20, which maps
            // back to this same default branch.
            default:
                return new MultiCaseSuspendLambda((axgw) capturedD, (FlowCollector) capturedB, capturedC, continuation, 20);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each branch follows the same pattern. throwOnFailure rethrows an exception delivered on
        // resume, label 0 runs the first step, and returning COROUTINE_SUSPENDED hands control
        // back until the continuation is resumed with the next result.
        switch (caseId) {
            case 0: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    CommandQueue queue = (CommandQueue) capturedB;
                    queue.c();
                    // The collector gets the queue and the dispatcher from capturedD. The
                    // lifecycle in capturedC is used only for the repeatOnLifecycle call below.
                    LifecycleCollector collector = new LifecycleCollector(queue, (Dispatcher2) capturedD, null);
                    label = 1;
                    // The collector goes to repeatOnLifecycle with RESUMED and this as the continuation.
                    // First entry returns the suspend marker if that call suspends, and any
                    // resumption returns awsp.a.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle((androidx.lifecycle.Lifecycle) capturedC, State.RESUMED, collector, this) == suspended) {
                        return suspended;
                    }
                }
                // repeatOnLifecycle returns only once the lifecycle is destroyed, so reaching this
                // line, directly or on resume with label 1, means the lifecycle-bound loop is
                // over.
                return Unit.INSTANCE;
            }
            case 1: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    RenderLoopCoroutine renderLoop = new RenderLoopCoroutine((Dispatcher2) capturedD, (RenderSource) capturedB, null);
                    label = 1;
                    // As in case 0, the render loop starts each time the lifecycle reaches RESUMED
                    // and is cancelled when it drops below. This call returns only after the
                    // lifecycle is destroyed.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle((androidx.lifecycle.Lifecycle) capturedC, State.RESUMED, renderLoop, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
            case 3: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResultKt.throwOnFailure(result);
                Object container;
                // Label 1 means awaitSignInResult has finished and result holds its Container.
                // Label 2 means the follow-up function has finished, so its result is returned
                // unchanged as the block's result.
                if (state != 0) {
                    if (state != 1) {
                        return result;
                    }
                    container = result;
                } else {
                    label = 1;
                    container = ((SignInAwareController) capturedC).awaitSignInResult((Identity) capturedB, this);
                    if (container == suspended) {
                        return suspended;
                    }
                }
                label = 2;
                // The follow-up function's return value is passed straight out. If it suspends,
                // its marker propagates up, and the later resume with label 2 returns result
                // through the branch above.
                return ((Function2) capturedD).invoke((Container) container, this);
            }
            case 4: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    label = 1;
                    // This branch has one suspending step. Whatever the processor returns is
                    // dropped, and the block ends with Unit.
                    if (((MusicThumbnailImageProcessor) capturedB).maybeUpdateColorPaletteSetEntity((ColorPaletteSetEntity) capturedD, (Bitmap) capturedC, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResultKt.throwOnFailure(result);
                Object model;
                // This branch has two suspension points. Label 1 resumes with the awaited
                // OfflinePlaybackModel in result; label 2 resumes after the listener's update and
                // only needs to end.
                if (state != 0) {
                    if (state != 1) {
                        return Unit.INSTANCE;
                    }
                    model = result;
                } else {
                    ListenableFuture future = ((OfflineNotificationManager) capturedB).progressHelper.fetchProgress((String) capturedD);
                    label = 1;
                    // await suspends until the future completes. A failed future comes back as a
                    // failure on resume, and throwOnFailure rethrows it before model is read, so
                    // handleTrackUpdate never sees it.
                    model = ListenableFutureKt.await(future, this);
                    if (model == suspended) {
                        return suspended;
                    }
                }
                label = 2;
                // The listener receives the model fetched for the string key in capturedD. Its own
                // return value is ignored unless it is the suspend marker.
                if (((TrackProgressListener) capturedC).handleTrackUpdate((OfflinePlaybackModel) model, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    label = 1;
                    // Starts playback with the descriptor and parameters captured for this case.
                    // The block ends with Unit once the navigator's call completes.
                    if (((QueuePlaybackLoaderNavigator) capturedC).startPlayback((PlaybackStartDescriptor) capturedB, (PlaybackStartParameters) capturedD, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    // The subtitle sent along is built from the default instance with defaults
                    // applied; it does not come from the drop event.
                    SubtitleBuilder createBuilder = Subtitle.DEFAULT_INSTANCE.newBuilderForType();
                    AssetDetailTypes.applyDefaults(createBuilder);
                    Subtitle subtitle = AssetDetailTypes.build(createBuilder);
                    DropOptions dropOptions = new DropOptions(null, null, null, false);
                    // The drop event is converted to events, wrapped once, and sent as a
                    // one-element list, together with the account and the drop action string.
                    List events = CollectionsKt.listOf(NotificationMapper.wrap(NotificationConverter.toEvents((NotificationDropEvent) capturedD)));
                    label = 1;
                    if (((NotificationSender) capturedC).context.send((AccountEntity) capturedB, subtitle,
                            "com.google.android.libraries.notifications.NOTIFICATION_DROPPED", 1, dropOptions, events, 1, 7, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    // The string is read from the holder when the block first runs, not when the
                    // block was built. A value written into the holder between construction and
                    // start is the one used.
                    String value = (String) ((Ref.ObjectRef) capturedD).element;
                    label = 1;
                    // The handler's result, or its suspend marker, is returned directly. On resume
                    // with label 1, the branch returns result below.
                    return ((IntentHandler) capturedB).handleIntent((Intent) capturedC, value, this);
                }
                return result;
            }
            case 9: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resume from either suspension point, label 1 or 2, only the failure check
                // remains, because both paths end the block.
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    ThreadUtils.ensureMainThread();
                    Bundle bundle = new Bundle();
                    AccountEntity accountEntity = (AccountEntity) capturedB;
                    AccountBundles.putAccountRepresentation(bundle, accountEntity);
                    // The page version is always 0 here, and the fetch reason is copied from the
                    // captured request.
                    bundle.putLong("com.google.android.libraries.notifications.INTENT_EXTRA_PAGE_VERSION", 0L);
                    bundle.putInt("com.google.android.libraries.notifications.NOTIFICATIONS_FETCH_REASON", ((NotificationFetchRequest) capturedD).reason);
                    NotificationFetcher fetcher = (NotificationFetcher) capturedC;
                    // The path depends on the fetcher's context. When targetsAtLeastO is false,
                    // the bundle goes to the TaskConfig obtained from the provider and label is 1.
                    // Otherwise fetchNotifications runs with both lazy providers and the bundle,
                    // and label is 2.
                    if (!AndroidUtils.targetsAtLeastO(fetcher.context)) {
                        TaskConfig taskConfig = (TaskConfig) fetcher.taskConfigProvider.get();
                        label = 1;
                        if (taskConfig.handleBundle(bundle, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        Lazy hostProvider = fetcher.hostProvider;
                        Lazy taskConfigProvider = fetcher.taskConfigProvider;
                        label = 2;
                        if (fetcher.fetchNotifications(accountEntity, 2, hostProvider, taskConfigProvider, bundle, null, this) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    label = 1;
                    NotificationStore store = ((NotificationLoader) capturedC).store;
                    // label is set before the store is read, so a suspension inside
                    // saveNotifications resumes at the Unit return below.
                    if (store.saveNotifications((AccountEntity) capturedB, (NotificationFetchRequest) capturedD, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    ThreadDatabase threadDatabase = (ThreadDatabase) capturedB;
                    NotificationLookup lookup = (NotificationLookup) threadDatabase.lookupProvider.get();
                    Object items = capturedD;
                    PendingItemConverter.requireNotEmpty((List) items);
                    Optional cleanupOptional = lookup.find();
                    // When the lookup finds no cleanup, the whole branch is skipped and the block
                    // ends with Unit without suspending.
                    if (cleanupOptional.isPresent()) {
                        // collectionSizeOrDefault returns the list's own size because items is a
                        // List. ids is therefore sized exactly, with one id per item in item
                        // order.
                        int itemCount = CollectionsKt.collectionSizeOrDefault((Iterable) items, 10);
                        ArrayList ids = new ArrayList<>(itemCount);
                        Iterator iterator = ((Iterable) items).iterator();
                        while (iterator.hasNext()) {
                            ids.add(((PendingItem) iterator.next()).context);
                        }
                        NotificationIndex index = threadDatabase.sharedState;
                        NotificationGroup group = (NotificationGroup) capturedC;
                        Map notificationsById = index.collectNotificationsById(group, ids);
                        // mapCapacity sizes the map for the 0.75 load factor, and the result is
                        // raised to at least 16. For 3 ids, mapCapacity gives 3 / 0.75 + 1 = 5, so
                        // the map starts at 16.
                        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ids, 10)), 16);
                        Map notificationsByKey = new LinkedHashMap<>(capacity);
                        Iterator idIterator = ids.iterator();
                        // Every id gets an entry, holding null when the index had no notification
                        // for it. A repeated id collapses into one key, and LinkedHashMap keeps
                        // first-seen order.
                        while (idIterator.hasNext()) {
                            Object id = idIterator.next();
                            notificationsByKey.put(id, (StatusBarNotification) notificationsById.get((String) id));
                        }
                        int capacity2 = MapsKt.mapCapacity(notificationsByKey.size());
                        Map extrasByKey = new LinkedHashMap<>(capacity2);
                        for (Map.Entry entry : (Set<Map.Entry>) notificationsByKey.entrySet()) {
                            Object key = entry.getKey();
                            StatusBarNotification value = (StatusBarNotification) entry.getValue();
                            Notification notification;
                            Bundle extras;
                            Bundle bundle;
                            // The bundle is null when the notification record, its Notification or
                            // its extras are missing, and also when the extras hold nothing under
                            // that key.
                            if (value != null && (notification = value.getNotification()) != null
                                    && (extras = notification.extras) != null) {
                                bundle = extras.getBundle("EXTRA_REFRESH_APP_PROVIDED_DATA");
                            } else {
                                bundle = null;
                            }
                            extrasByKey.put(key, bundle);
                        }
                        NotificationCleanup cleanup = (NotificationCleanup) cleanupOptional.get();
                        // The group is released after the lookups that used it and before the
                        // commit.
                        group.release();
                        int itemCount2 = CollectionsKt.collectionSizeOrDefault((Iterable) items, 10);
                        Collection converted = new ArrayList<>(itemCount2);
                        Iterator itemIterator = ((Iterable) items).iterator();
                        while (itemIterator.hasNext()) {
                            converted.add(PendingItemConverter.convert((PendingItem) itemIterator.next()));
                        }
                        label = 1;
                        // commit is the only suspending step here; on resume with label 1 the
                        // block goes straight to the Unit return.
                        if (cleanup.commit() == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    label = 1;
                    // Passes the account name and the fixed scope from capturedD. The token, or
                    // the suspend marker, becomes the block's result.
                    return ((TokenManager) capturedC).fetchAccessToken((String) capturedB, (String) capturedD, this);
                }
                return result;
            }
            case 13: {
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    SessionHolder sessionHolder = (SessionHolder) capturedC;
                    // The step gets the holder, the string and the list. It runs through
                    // FlowHelper.collectWith on the holder's own scope, and that call's result is
                    // returned directly.
                    MultiStepContinuation step = new MultiStepContinuation(sessionHolder, (String) capturedB, (List) capturedD, null, 3);
                    label = 1;
                    return FlowHelper.collectWith(sessionHolder.scope, step, this);
                }
                return result;
            }
            case 14: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    label = 1;
                    AccountRestorer restorer = (AccountRestorer) capturedB;
                    // label is set before the restore block is built, so a suspension inside
                    // runInContext resumes at the Unit return.
                    RestoreAccountsBlock block = new RestoreAccountsBlock(restorer, (AccountRequest2) capturedC, (List) capturedD, null, 2);
                    CoroutineContext context = restorer.context;
                    Object runInContext = AndroidUtils.runInContext(restorer.dispatcher, context, block, this);
                    // runInContext's value is mapped to Unit unless it is the suspend marker, so
                    // only suspension is checked here. The block's own result is always Unit.
                    if ((runInContext != suspended ? Unit.INSTANCE : runInContext) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    ImageUploadHelper upload = (ImageUploadHelper) capturedB;
                    // The EmbedHelper comes from the dagger Lazy held in the helper's executor
                    // field. Lazy creates the object on the first get and returns the same one
                    // afterwards.
                    EmbedHelper embedHelper = (EmbedHelper) ((Lazy) upload.executor).get();
                    String path = ((Uri) capturedC).toString();
                    Function4 embedder = new C2paManifestEmbedder(embedHelper, path);
                    Executor executor = embedHelper.executor;
                    C2paEmbedFileType videoType = C2paEmbedFileType.VIDEO_MP4;
                    C2paEmbedFileType imageType = C2paEmbedFileType.IMAGE_JPEG;
                    MediaEngineClientSurface surface = MediaEngineClientSurface.MEDIA_ENGINE_CLIENT_SURFACE_MEDIAGEN;
                    // The embed flag is read from the feature flags on every run, so a flag change
                    // takes effect at the next upload.
                    boolean embedManifest = ((ExperimentFlags2) upload.featureFlags).primaryFlags.getBooleanFlag(511, 45856347L, false);
                    // The file is read from the holder when the block runs, as the string is in
                    // case 8.
                    File file = (File) ((Ref.ObjectRef) capturedD).element;
                    label = 1;
                    // The embedder is invoked with the file, the surface, the flag and the JPEG
                    // type. The returned future is awaited and returned directly, so the future's
                    // value becomes the block's result.
                    return ListenableFutureKt.await((ListenableFuture) embedder.invoke(file, surface, embedManifest, imageType), this);
                }
                return result;
            }
            case 16: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    String key = ((ReportRequest) capturedD).key;
                    ErrorReporter3 errorReporter3 = (ErrorReporter3) capturedB;
                    // The Rx source for the request key becomes a Flow. It is wrapped first with
                    // ReportSuspendFunction, which is tied to the observer, and then with
                    // ErrorReportingCoroutine.
                    Flow flow = RxConvertKt.asFlow(errorReporter3.source.subscribe(key, true));
                    ReportSuspendFunction reportSuspendFunction = new ReportSuspendFunction(errorReporter3, (ResultObserver) capturedC, null, 0);
                    axet transformFlow = new axet(flow, reportSuspendFunction, 3);
                    ErrorReportingCoroutine errorReportingCoroutine = new ErrorReportingCoroutine(errorReporter3, null, 1);
                    axey catchFlow = new axey(transformFlow, errorReportingCoroutine, 1);
                    label = 1;
                    // Collecting with no collector body drives the whole chain. The block ends
                    // only when the wrapped flow completes or collection is cancelled.
                    if (FlowKt.collect(catchFlow, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    RiveCompletionSignal signal = RiveCompletionSignal.INSTANCE;
                    // capturedD is the fallback flow. It is collected only when the list in
                    // capturedB is empty; otherwise it is replaced by the merge of the listed
                    // flows.
                    Object flow = capturedD;
                    Object flows = capturedB;
                    if (!((List) flows).isEmpty()) {
                        int flowCount = CollectionsKt.collectionSizeOrDefault((Iterable) flows, 10);
                        Collection wrapped = new ArrayList<>(flowCount);
                        for (Iterator iterator = ((Iterable) flows).iterator(); iterator.hasNext();) {
                            Flow source = (Flow) iterator.next();
                            // Each listed flow gets its own ErrorWrapper before merging.
                            ErrorWrapper errorWrapper = new ErrorWrapper(null);
                            wrapped.add(new axey(source, errorWrapper, 1));
                        }
                        int bufferSize = axfd.a;
                        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                        // The wrapped flows are collected concurrently with an empty context.
                        // BufferOverflow.SUSPEND makes producers wait when the buffer is full
                        // instead of dropping values.
                        ChannelLimitedFlowMerge merged = new ChannelLimitedFlowMerge(wrapped, emptyContext, -2, BufferOverflow.SUSPEND);
                        FlowAdapter flowAdapter = new FlowAdapter(merged, 4);
                        flow = new FlowAdapter(flowAdapter, 5);
                    }
                    // Every emitted value goes to an OwnerAdapter built around the session in
                    // capturedC, whether it comes from the fallback flow or from the merge.
                    OwnerAdapter ownerAdapter = new OwnerAdapter(capturedC, 0);
                    label = 1;
                    if (((Flow) flow).collect(ownerAdapter, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On first entry, throwOnFailure runs outside the try. On resume it runs inside
                // the try, so an IllegalStateException delivered on resume is logged below instead
                // of escaping.
                int state = label;
                if (state == 0) {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    if (state != 0) {
                        ResultKt.throwOnFailure(result);
                        // Label 2 means polling has finished. Label 1 means the join has completed
                        // and polling still has to start.
                        if (state != 1) {
                            return Unit.INSTANCE;
                        }
                    } else {
                        Object job = capturedD;
                        // A null job skips the wait, and polling starts at once.
                        if (job != null) {
                            label = 1;
                            if (((Job) job).join(this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    label = 2;
                    // label is 2 during polling, so resuming after pollSharedWorker goes straight
                    // to the Unit return.
                    if (RiveWorkerPoller.pollSharedWorker((RiveWorkerPoller) capturedB, (androidx.lifecycle.Lifecycle) capturedC, FrameClockKt.frameClock, this) == suspended) {
                        return suspended;
                    }
                } catch (CancellationException e) {
                    // java.util.concurrent.CancellationException extends IllegalStateException, so
                    // this catch must come first. Otherwise cancellation would be logged and
                    // swallowed, and the coroutine would finish as if it had not been cancelled.
                    throw e;
                } catch (IllegalStateException e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) RiveWorkerPoller.LOG.atWarning()).withCause(e)
                            .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveWorkerPoller",
                            "startPolling$<anonymous>", 92, "RiveWorkerPoller.kt"))
                            .log("Error in Rive worker polling loop");
                }
                // After a logged IllegalStateException, the block ends normally with Unit, and
                // polling is not restarted here.
                return Unit.INSTANCE;
            }
            case 19: {
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    label = 1;
                    // The captured request and function are passed on. The controller's result, or
                    // its suspend marker, is returned directly; on resume, result is returned
                    // below.
                    return ((DefaultBatchContinuationController) capturedC).fetchBatchItem((BatchItemRequest) capturedB, (Function1) capturedD, this);
                }
                return result;
            }
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    label = 1;
                    // The collector in capturedB and the value in capturedC are passed, with this
                    // continuation, to the call on capturedD. Its return value is dropped unless
                    // it is the suspend marker.
                    if (((axgw) capturedD).e.d(capturedB, capturedC, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object completableDeferred, Object interceptedContinuation) {
        // Every branch does the same thing: create makes a fresh copy bound to the given
        // completion, and that copy is started with Unit as its first result. The first argument
        // is cast to CoroutineScope, so a receiver of another type fails before any work starts.
        // Because the copy is new, its label starts at 0, and this instance's own label is not
        // advanced by invoke.
        switch (caseId) {
            case 0: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 14: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 16: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 17: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 18: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            case 19: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Continuation create = create((CoroutineScope) completableDeferred, (Continuation) interceptedContinuation);
                return ((MultiCaseSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Used by case 0. The CommandQueue goes to capturedB, the Lifecycle to capturedC and the
     * dispatcher to capturedD.
     */
    public MultiCaseSuspendLambda(CommandQueue lifecycleOwner, androidx.lifecycle.Lifecycle gifDecoder, Dispatcher2 dispatcher2, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        capturedB = lifecycleOwner;
        capturedC = gifDecoder;
        capturedD = dispatcher2;
    }

    /**
     * Used by case 18. The job may be null, in which case invokeSuspend skips the join and polls
     * at once.
     */
    public MultiCaseSuspendLambda(Job job, RiveWorkerPoller riveWorkerPoller, androidx.lifecycle.Lifecycle conditions, Continuation suspendLambda, int i) {
        super(2, suspendLambda);
        caseId = i;
        capturedD = job;
        capturedB = riveWorkerPoller;
        capturedC = conditions;
    }

    /**
     * Used by case 17. The fallback flow goes to capturedD, the flow list to capturedB and the
     * session to capturedC.
     */
    public MultiCaseSuspendLambda(Flow initialState, List states, RiveNativeSession targetState, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        capturedD = initialState;
        capturedB = states;
        capturedC = targetState;
    }

    /**
     * Used by the default branch. capturedC holds an untyped value that is passed on unchanged.
     */
    public MultiCaseSuspendLambda(axgw repository, FlowCollector collector, Object value, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        capturedD = repository;
        capturedB = collector;
        capturedC = value;
    }

    /**
     * Used by case 1. The lifecycle goes to capturedC, the dispatcher to capturedD and the render
     * source to capturedB.
     */
    public MultiCaseSuspendLambda(androidx.lifecycle.Lifecycle viewTreeLifecycleOwner, Dispatcher2 dispatcher2, RenderSource renderSource, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        capturedC = viewTreeLifecycleOwner;
        capturedD = dispatcher2;
        capturedB = renderSource;
    }

    /**
     * Used by case 2. The follow-up function stored in capturedD runs after the sign-in result
     * arrives.
     */
    public MultiCaseSuspendLambda(SignInAwareController signInAwareController, Identity identity, Function2 job, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        capturedC = signInAwareController;
        capturedB = identity;
        capturedD = job;
    }

    /**
     * Case 3's overload. The byte[] is not stored; it only makes the signature differ from the
     * case 2 constructor.
     */
    public MultiCaseSuspendLambda(SignInAwareController authenticationController, Identity identity, Function2 continuation, Continuation suspendLambda, int i, byte[] unused) {
        super(2, suspendLambda);
        caseId = i;
        capturedC = authenticationController;
        capturedB = identity;
        capturedD = continuation;
    }

    /**
     * Used by case 4. The processor goes to capturedB, the palette entity to capturedD and the
     * bitmap to capturedC.
     */
    public MultiCaseSuspendLambda(MusicThumbnailImageProcessor musicThumbnailImageProcessor, ColorPaletteSetEntity colorPaletteSetEntity, Bitmap bitmap, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        capturedB = musicThumbnailImageProcessor;
        capturedD = colorPaletteSetEntity;
        capturedC = bitmap;
    }

    /**
     * Used by case 5. The string in capturedD is the key passed to fetchProgress.
     */
    public MultiCaseSuspendLambda(OfflineNotificationManager offlineNotificationManager, String userId, TrackProgressListener context, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        capturedB = offlineNotificationManager;
        capturedD = userId;
        capturedC = context;
    }

    /**
     * Used by case 6. The navigator goes to capturedC, and the descriptor and parameters go to
     * capturedB and capturedD.
     */
    public MultiCaseSuspendLambda(QueuePlaybackLoaderNavigator queuePlaybackLoaderNavigator, PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartParameters audioFormat, Continuation captionSegment, int i) {
        super(2, captionSegment);
        caseId = i;
        capturedC = queuePlaybackLoaderNavigator;
        capturedB = playbackStartDescriptor;
        capturedD = audioFormat;
    }

    /**
     * Used by case 7. The drop event kept in capturedD is converted to events only when the block
     * runs.
     */
    public MultiCaseSuspendLambda(NotificationSender notificationSender, AccountEntity accountEntity, NotificationDropEvent notificationDropEvent, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        capturedC = notificationSender;
        capturedB = accountEntity;
        capturedD = notificationDropEvent;
    }

    /**
     * Used by case 8. The holder itself is kept, not its element, so the string is read later.
     */
    public MultiCaseSuspendLambda(IntentHandler intentHandler, Intent intent, Ref.ObjectRef jobHolder, Continuation iNotifOperation, int i) {
        super(2, iNotifOperation);
        caseId = i;
        capturedB = intentHandler;
        capturedC = intent;
        capturedD = jobHolder;
    }

    /**
     * Used by case 9. The request in capturedD supplies the fetch reason written into the bundle.
     */
    public MultiCaseSuspendLambda(NotificationFetcher notificationFetcher, AccountEntity accountEntity, NotificationFetchRequest fetchRequest, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        capturedC = notificationFetcher;
        capturedB = accountEntity;
        capturedD = fetchRequest;
    }

    /**
     * Used by case 10. The loader's store is read at run time, not here.
     */
    public MultiCaseSuspendLambda(NotificationLoader notificationLoader, AccountEntity accountEntity, NotificationFetchRequest notificationFetchRequest, Continuation dispatchCoroutine, int i) {
        super(2, dispatchCoroutine);
        caseId = i;
        capturedC = notificationLoader;
        capturedB = accountEntity;
        capturedD = notificationFetchRequest;
    }

    /**
     * Used by case 11. The case id arrives as callbackInfo, and the item list goes to capturedD.
     */
    public MultiCaseSuspendLambda(ThreadDatabase storeThreads, List itemsToSave, NotificationGroup group, Continuation interceptedContinuation, int callbackInfo) {
        super(2, interceptedContinuation);
        caseId = callbackInfo;
        capturedB = storeThreads;
        capturedD = itemsToSave;
        capturedC = group;
    }

    /**
     * Used by case 19. The controller goes to capturedC, the request to capturedB and the function
     * to capturedD.
     */
    public MultiCaseSuspendLambda(DefaultBatchContinuationController phrasePart, BatchItemRequest context, Function1 scopes, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        capturedC = phrasePart;
        capturedB = context;
        capturedD = scopes;
    }

    /**
     * Used by case 13. The holder's scope is read when the block runs.
     */
    public MultiCaseSuspendLambda(SessionHolder sessionHolder, String str, List list, Continuation nullSerializer, int i) {
        super(2, nullSerializer);
        caseId = i;
        capturedC = sessionHolder;
        capturedB = str;
        capturedD = list;
    }

    /**
     * Used by case 14. The restorer supplies both the dispatcher and the context used to run the
     * restore block.
     */
    public MultiCaseSuspendLambda(AccountRestorer accountRestorer, AccountRequest2 accountRequest, List permissions2, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        capturedB = accountRestorer;
        capturedC = accountRequest;
        capturedD = permissions2;
    }

    /**
     * Used by case 16. The request in capturedD supplies the subscription key, and the observer in
     * capturedC goes to ReportSuspendFunction.
     */
    public MultiCaseSuspendLambda(ErrorReporter3 errorReporter, ReportRequest request, ResultObserver listener, Continuation iNotifOperation, int i) {
        super(2, iNotifOperation);
        caseId = i;
        capturedB = errorReporter;
        capturedD = request;
        capturedC = listener;
    }

    /**
     * Used by case 15. The holder is kept so that the file is read when the block runs.
     */
    public MultiCaseSuspendLambda(ImageUploadHelper imageUploadHelper, Uri uri, Ref.ObjectRef jobHolder, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        capturedB = imageUploadHelper;
        capturedC = uri;
        capturedD = jobHolder;
    }
}
