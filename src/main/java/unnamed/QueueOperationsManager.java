/*
 * Handles edits to the playback queue's two lanes: lane 0, the displayed list, and lane 1, the
 * autoplay lane. It also serves three patch interfaces through its patch_ methods. enqueue offers
 * a command to JamUI first. Otherwise the command is decoded for an insert mode and resolved
 * asynchronously through srLoaderProvider, and MusicQueueCallback finishes the insert. removeItem
 * offers the item to JamMirror first, then removes it from whichever lane holds it and reports the
 * removal to the ActionDispatcher from listenerProvider. The constructor builds both lanes and
 * registers this instance with each patch, so every patch works on the same playbackQueue,
 * executor and lanes.
 */
package unnamed;

import javax.inject.Provider;
import android.text.TextUtils;

import app.landadex.extension.music.patches.EnableAudioVideoSwitchPatch;
import app.landadex.extension.music.patches.QueueLikeFilterPatch;
import app.landadex.extension.music.patches.jam.JamMirror;
import app.landadex.extension.music.patches.jam.JamUI;
import app.landadex.extension.music.patches.jam.YouTubeMusicBridge;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionRegistryLite;

import io.reactivex.processors.BehaviorProcessor;
import java.util.Objects;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.ExtensionAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * All three patch interfaces are served by this one object. Some of them share behaviour, such as
 * reading the current index and the executor.
 */
public final class QueueOperationsManager implements EnableAudioVideoSwitchPatch.QueueAccess, YouTubeMusicBridge.QueueAccess, QueueLikeFilterPatch.QueueAccess {
    public final BehaviorProcessor playQueueProvider;
    public final PlaybackQueue playbackQueue;
    public final ObservableVideoItemReferenceList displayedListLane;
    private final ObservableVideoItemReferenceList displayedAutoplayLane;
    public final Provider playerProvider;
    public final Lazy listenerProvider;
    public final IpcClient itemFactory;
    public final RequestHelper srLoaderProvider;
    public final PlaybackQueueManager2 playbackQueueManager;
    private final Provider playerControllerProvider;
    public final ValueHolder7 mainThreadUtil;
    public final RequestHelper getSrLoaderProvider;
    public final StartPageController startPageController;
    public final Provider requestProvider;
    private final PlayerWarmupController videoIdCommandFactory;
    public final EventLogger musicFlagsProvider;
    public final Lazy secondaryListenerProvider;
    private final EventBus bus;
    private final Provider getQueueProvider;
    public final Executor executor;
    public final ExperimentFlags musicFlags;
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueueOperationsManager");
    /**
     * Only clearCachedQueue writes this field in this class. It is volatile so that a clear made
     * on one thread is seen by readers on other threads.
     */
    public volatile PlaybackQueueCache cachedQueue = null;

    public QueueOperationsManager(
            final Executor executor,
            final PlaybackQueue playbackQueue,
            final Provider playerProvider,
            final Provider playerControllerProvider,
            final RequestHelper requestHandler,
            final EventBus bus,
            final OfflineSyncCoordinator offlineSyncCoordinator,
            final IpcClient itemFactory,
            final Provider requestProvider,
            final Provider getQueueProvider,
            final ValueHolder7 valueHolder7,
            final StartPageController startPageController,
            final PlayerWarmupController videoIdCommandFactory,
            final RequestHelper getSrLoaderProvider,
            final Lazy listenerProvider,
            final PlaybackQueueManager2 playbackQueueManager,
            final Lazy secondaryListenerProvider,
            final EventLogger musicFlagsProvider,
            final ExperimentFlags musicFlags,
            final BehaviorProcessor getPlayQueue) {
        this.executor = executor;
        this.playbackQueue = playbackQueue;
        this.playerProvider = playerProvider;
        this.playerControllerProvider = playerControllerProvider;
        this.bus = bus;
        this.itemFactory = itemFactory;
        this.requestProvider = requestProvider;
        this.getQueueProvider = getQueueProvider;
        this.mainThreadUtil = valueHolder7;
        this.srLoaderProvider = requestHandler;
        this.startPageController = startPageController;
        this.videoIdCommandFactory = videoIdCommandFactory;
        this.getSrLoaderProvider = getSrLoaderProvider;
        this.listenerProvider = listenerProvider;
        this.playbackQueueManager = playbackQueueManager;
        this.secondaryListenerProvider = secondaryListenerProvider;
        this.musicFlagsProvider = musicFlagsProvider;
        this.musicFlags = musicFlags;
        this.playQueueProvider = getPlayQueue;
        // Sync task 0 backs the displayed list and sync task 1 backs autoplay, which matches
        // laneFor. Only the list lane is given an itemSource.
        displayedListLane = offlineSyncCoordinator.createSyncTask(0);
        displayedAutoplayLane = offlineSyncCoordinator.createSyncTask(1);
        displayedListLane.initializeIfNeeded();
        final SwitcherHelper itemSource = new SwitcherHelper(listenerProvider, null);
        displayedListLane.itemSource = itemSource;
        displayedAutoplayLane.initializeIfNeeded();
        // The patches are registered last, after every field has been assigned, so a patch can
        // call back into this object as soon as it receives it.
        EnableAudioVideoSwitchPatch.capture(this);
        YouTubeMusicBridge.capture(this);
        QueueLikeFilterPatch.setQueue(this);
    }

    /**
     * Returns true when the item ends up in lane 0 at the resolved index. When the mode is
     * INSERT_AFTER_CURRENT_VIDEO and the item is already in lane 0 but is not the current item, it
     * is moved within lane 0. Otherwise it is taken from lane 1. The method returns false when the
     * mode resolves to -1, or when lane 1 has to supply the item but does not contain it.
     */
    public boolean insertItem(final PlaybackSession2 item, final InsertMode insertMode) {
        final int index = this.indexInLane(item, 0);
        final int index2 = this.indexInLane(item, 1);
        final int resolveInsertIndex = this.resolveInsertIndex(insertMode, index);
        if (resolveInsertIndex != -1) {
            // Being in lane 0 is not enough on its own. If the item is the current item, or the
            // mode is not insert-after-current, the item is still looked up in lane 1.
            if (index == -1 || index == playbackQueue.getCurrentIndex() || insertMode != InsertMode.INSERT_AFTER_CURRENT_VIDEO) {
                if (index2 == -1) {
                    return false;
                }
                final PlaybackQueue playbackQueue = this.playbackQueue;
                // The item is removed from autoplay first and then inserted into the primary lane,
                // and only afterwards is the dispatcher told about the removal.
                final PlaybackSession2 playbackSession2 = (PlaybackSession2) playbackQueue.getSectionQueue(1).remove(index2);
                playbackQueue.getSectionQueue(0).add(resolveInsertIndex, playbackSession2);
                final ActionDispatcher actionDispatcher = (ActionDispatcher) listenerProvider.get();
                actionDispatcher.handleLocalQueueRemove(item);
                return true;
            } else {
                final PlaybackQueue playbackQueue2 = this.playbackQueue;
                playbackQueue2.getSectionQueue(0).move(index, resolveInsertIndex);
                ((ActionDispatcher) listenerProvider.get()).moveVideoAfter((DescribedItem) playbackQueue2.getSectionQueue(0).get(resolveInsertIndex), (resolveInsertIndex > 0) ? ((DescribedItem) playbackQueue2.getSectionQueue(0).get(resolveInsertIndex - 1)) : null);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first matching position, or -1 when there is none.
     */
    private int indexInLane(final PlaybackSession2 playbackSession2, final int n) {
        final List sectionItems = playbackQueue.getSectionItems(n);
        for (int i = 0; i < sectionItems.size(); ++i) {
            final PlaybackSession2 obj = (PlaybackSession2) sectionItems.get(i);
            // Jam items are matched by their command, all other items by equality
            if (obj instanceof JamVideoItem ? ((JamVideoItem) obj).matchesCommand(playbackSession2.getCommand()) : Objects.equals(obj, playbackSession2)) {
                return i;
            }
        }
        return -1;
    }

    public int resolveInsertIndex(final InsertMode insertMode, final int n) {
        // Ordinal 1 inserts after the current item, ordinal 2 appends to the primary lane
        switch (insertMode.ordinal()) {
            case 1: {
                final PlaybackQueue playbackQueue = this.playbackQueue;
                final int currentIndex = playbackQueue.getCurrentIndex();
                // Example with current index 3: an item at 5 or an absent item (-1) gives 4, just
                // past the current item. An item at 2 gives 3, the current index itself.
                if (n < 0 || n > currentIndex) {
                    return playbackQueue.getCurrentIndex() + 1;
                }
                return currentIndex;
            }
            case 2: {
                return this.playbackQueue.getSectionQueue(0).size();
            }
            default: {
                return -1;
            }
        }
    }

    /**
     * Any lane number other than 0 maps to the autoplay lane.
     */
    public ObservableVideoItemReferenceList laneFor(final int n) {
        if (n == 0) {
            return displayedListLane;
        }
        return displayedAutoplayLane;
    }

    public void clearCachedQueue() {
        cachedQueue = null;
    }

    public void logEvent(final String s, final boolean b) {
        musicFlagsProvider.logFlagEvent(s, b);
    }

    /**
     * With the flag on, the cache is cleared before the request, so a stale queue is not used
     * while it loads. Skip-ads descriptors load from the network through WatchNextLoader, and all
     * others go through WatchNextService. The callbacks run on this.executor.
     */
    public void fetchQueue(final PlaybackStartDescriptor playbackStartDescriptor) {
        final boolean booleanFlagSafe = musicFlags.getBooleanFlagSafe(47, 45694858L, false);
        if (booleanFlagSafe) {
            this.clearCachedQueue();
        }
        FutureCallbacks.addCallback(playbackStartDescriptor.isSkipAds() ? ((WatchNextLoader) this.getQueueProvider.get()).loadFromNetwork(playbackStartDescriptor, false) : ((WatchNextService) this.requestProvider.get()).sendRequestFuture(playbackStartDescriptor, null), this.executor, new ErrorHandler(15), new PlaybackCallbackDispatcher(this, playbackStartDescriptor, 0), null);
    }

    public boolean isCurrentItem(final PlaybackStartDescriptor playbackStartDescriptor) {
        // Only descriptors whose playlist id starts with "RD", or live descriptors with a
        // non-empty playlist id while the flag is on, are checked. Every other descriptor returns
        // false.
        final boolean startsWith = playbackStartDescriptor.getPlaylistId().startsWith("RD");
        boolean b = false;
        if (startsWith || (musicFlags.getBooleanFlagSafe(47, 45694858L, false) && playbackStartDescriptor.isLive() && !playbackStartDescriptor.getPlaylistId().isEmpty())) {
            final PlaybackQueue playbackQueue = this.playbackQueue;
            if (QueueUtils.asMutableQueue(playbackQueue.queue) != null) {
                final PlaybackSession2 playbackSession2 = (PlaybackSession2) playbackQueue.getCursorItem();
                // The cursor item matches when its getTitle value is non-empty and equal to the
                // descriptor's video id.
                if (playbackSession2 != null && !TextUtils.isEmpty(playbackSession2.getTitle()) && playbackSession2.getTitle().equals(playbackStartDescriptor.getVideoId())) {
                    b = true;
                }
            }
        }
        return b;
    }

    public boolean isQueueEmpty() {
        return playbackQueue.displayQueue.isEmpty();
    }

    public boolean isCurrentLocal() {
        // isCurrentLocal and isCurrentNonLocal both return false for an empty queue or a null
        // playback item, so they are not exact opposites.
        return !this.isQueueEmpty() && this.playbackQueue.getPlaybackItem(startPageController.isSearchBarEnabled()) != null && MusicVideoUtils.hasPlayableRenderer(((PlaybackSession2) this.playbackQueue.getPlaybackItem(startPageController.isSearchBarEnabled())).getCommand());
    }

    public boolean isCurrentNonLocal() {
        return !this.isQueueEmpty() && this.playbackQueue.getPlaybackItem(startPageController.isSearchBarEnabled()) != null && !MusicVideoUtils.hasPlayableRenderer(((PlaybackSession2) this.playbackQueue.getPlaybackItem(startPageController.isSearchBarEnabled())).getCommand());
    }

    /**
     * Does nothing unless the command carries InsertItemsMessage or the artistsKey payload. When
     * both are present, InsertItemsMessage wins.
     */
    public void patch_jamLocalEnqueue(final CommandProto videoIdCommand) {
        final GeneratedMessageLite.GeneratedExtension insertCheck = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
        ExtensionAccess.verifyExtensionContainingType(videoIdCommand, insertCheck);
        if (!ExtensionAccess.hasField(videoIdCommand, insertCheck)) {
            final GeneratedMessageLite.GeneratedExtension payloadCheck = ExtensionAccess.checkIsLite(SideloadedLibraryConstants.artistsKey);
            ExtensionAccess.verifyExtensionContainingType(videoIdCommand, payloadCheck);
            if (!ExtensionAccess.hasField(videoIdCommand, payloadCheck)) {
                return;
            }
        }
        InsertMode insertMode;
        final GeneratedMessageLite.GeneratedExtension insertExtension = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
        ExtensionAccess.verifyExtensionContainingType(videoIdCommand, insertExtension);
        if (ExtensionAccess.hasField(videoIdCommand, insertExtension)) {
            final GeneratedMessageLite.GeneratedExtension insertValue = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
            ExtensionAccess.verifyExtensionContainingType(videoIdCommand, insertValue);
            final Object value = ExtensionAccess.getField(videoIdCommand, insertValue);
            // An unknown mode number becomes MODE_UNSPECIFIED rather than null.
            insertMode = InsertMode.forNumber(((InsertItemsMessage) ((value == null) ? insertValue.getDefaultValue() : ExtensionAccess.fromFieldSetType(insertValue, value))).mode);
            if (insertMode == null) {
                insertMode = InsertMode.MODE_UNSPECIFIED;
            }
        }
        else {
            final ExtensionLite keys = SideloadedLibraryConstants.artistsKey;
            final GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionAccess.checkIsLite(keys);
            ExtensionAccess.verifyExtensionContainingType(videoIdCommand, payloadExtension);
            if (ExtensionAccess.hasField(videoIdCommand, payloadExtension)) {
                final GeneratedMessageLite.GeneratedExtension payloadValue = ExtensionAccess.checkIsLite(keys);
                ExtensionAccess.verifyExtensionContainingType(videoIdCommand, payloadValue);
                final Object value = ExtensionAccess.getField(videoIdCommand, payloadValue);
                insertMode = InsertMode.forNumber(((ComplexPayload) ((value == null) ? payloadValue.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadValue, value))).count);
                if (insertMode == null) {
                    insertMode = InsertMode.MODE_UNSPECIFIED;
                }
            }
            else {
                insertMode = null;
            }
        }
        if (insertMode != null) {
            final GoogleLogger.Api logApi = (GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning().with(LogTags.TAG, "PlaybackQueueOpsManager"))
                    .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueueOperationsManager",
                    "enqueue", 201, "MusicPlaybackQueueOperationsManager.java");
            final GeneratedMessageLite.GeneratedExtension targetCheck = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
            ExtensionAccess.verifyExtensionContainingType(videoIdCommand, targetCheck);
            String queueTarget;
            // This only builds the text for the warning log: video and playlist ids for
            // InsertItemsMessage, or uri and containerUri for the payload form.
            if (ExtensionAccess.hasField(videoIdCommand, targetCheck)) {
                final GeneratedMessageLite.GeneratedExtension targetExtension = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
                ExtensionAccess.verifyExtensionContainingType(videoIdCommand, targetExtension);
                final Object value = ExtensionAccess.getField(videoIdCommand, targetExtension);
                final InsertItemsMessage insertItemsMessage = (InsertItemsMessage) ((value == null) ? targetExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(targetExtension, value));
                final VideoIdMessage target = insertItemsMessage.target;
                final String videoId = ((target == null) ? VideoIdMessage.defaultInstance : target).videoId;
                final VideoIdMessage target2 = insertItemsMessage.target;
                queueTarget = String.format("{videoId: %s, playlistId: %s}", videoId, ((target2 == null) ? VideoIdMessage.defaultInstance : target2).playlistId);
            }
            else {
                final ExtensionLite keys = SideloadedLibraryConstants.artistsKey;
                final GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionAccess.checkIsLite(keys);
                ExtensionAccess.verifyExtensionContainingType(videoIdCommand, payloadExtension);
                if (ExtensionAccess.hasField(videoIdCommand, payloadExtension)) {
                    final GeneratedMessageLite.GeneratedExtension payloadValue = ExtensionAccess.checkIsLite(keys);
                    ExtensionAccess.verifyExtensionContainingType(videoIdCommand, payloadValue);
                    final Object value = ExtensionAccess.getField(videoIdCommand, payloadValue);
                    final ComplexPayload complexPayload = (ComplexPayload) ((value == null) ? payloadValue.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadValue, value));
                    final PairedText mediaTarget = complexPayload.queueTarget;
                    final String mediaUri = ((mediaTarget == null) ? PairedText.DEFAULT_INSTANCE : mediaTarget).uri;
                    final PairedText containerTarget = complexPayload.queueTarget;
                    queueTarget = String.format("{uri: %s, containerUri: %s}", mediaUri, ((containerTarget == null) ? PairedText.DEFAULT_INSTANCE : containerTarget).containerUri);
                }
                else {
                    queueTarget = "Missing QueueTarget";
                }
            }
            logApi.log("enqueue item, QueueTarget: %s, position: %s", queueTarget, insertMode);
            // The command is resolved on the direct executor, and MusicQueueCallback gets the
            // insert mode on this.executor.
            Futures.addCallback(this.srLoaderProvider.resolveCommand(videoIdCommand, MoreExecutors.directExecutor()), agdk.g(new MusicQueueCallback(this, insertMode)), this.executor);
        }
    }

    /**
     * Items in lane 0 are reported with true, and items in lane 1 with false. In lane 1, an item
     * is reported only when it has a queue entry. An item found in neither lane is ignored.
     */
    public void patch_jamLocalRemove(final PlaybackSession2 playbackSession2) {
        final ObservableVideoItemReferenceList displayedListLane = this.displayedListLane;
        if (displayedListLane.contains(playbackSession2)) {
            final ActionDispatcher actionDispatcher = (ActionDispatcher) listenerProvider.get();
            actionDispatcher.getClass();
            actionDispatcher.deleteQueueItem(playbackSession2, true);
            final Provider playerControllerProvider = this.playerControllerProvider;
            final boolean canSkip = ((PlayerController) playerControllerProvider.get()).hasCapability(PlayerCapability.SKIP);
            final int index = displayedListLane.indexOf(playbackSession2);
            final PlaybackQueue playbackQueue = this.playbackQueue;
            // If the current item is being removed while the player is buffering and skipping is
            // allowed, NEXT is dispatched before the removal.
            if (index == playbackQueue.getCurrentIndex() && canSkip && ((VideoPlayer) playerProvider.get()).isBuffering()) {
                ((PlayerController) playerControllerProvider.get()).dispatch(videoIdCommandFactory.buildEvent(PlayerCommand.NEXT, null, null));
            }
            displayedListLane.remove(index);
            // Emptying the displayed list refreshes the queue and posts QueueClearedEvent.
            if (displayedListLane.isEmpty()) {
                playbackQueue.refresh();
                bus.post(new QueueClearedEvent());
            }
        }
        else {
            final ObservableVideoItemReferenceList displayedAutoplayLane = this.displayedAutoplayLane;
            if (displayedAutoplayLane.contains(playbackSession2)) {
                if (playbackSession2.getQueueEntry() != null) {
                    final ActionDispatcher actionDispatcher2 = (ActionDispatcher) listenerProvider.get();
                    actionDispatcher2.getClass();
                    actionDispatcher2.deleteQueueItem(playbackSession2, false);
                }
                displayedAutoplayLane.remove(displayedAutoplayLane.indexOf(playbackSession2));
            }
        }
    }

    public void enqueue(CommandProto commandProto) {
        // When JamUI accepts the serialized command, the local enqueue is skipped entirely.
        if (JamUI.offer(this, commandProto.toByteArray())) {
            return;
        }
        patch_jamLocalEnqueue(commandProto);
    }

    public void removeItem(PlaybackSession2 playbackSession2) {
        // JamMirror gets the first chance. Local removal runs only when it returns false.
        if (!JamMirror.remove(playbackSession2)) {
            patch_jamLocalRemove(playbackSession2);
        }
    }

    ////////////////////////////////////////////////////
    // AudioVideoSwitch Patch interface implementation//
    ////////////////////////////////////////////////////

    @Override
    public void patch_atvAddListener(Object listName, Object listenerObj) {
        // Raw casts, so a wrong argument type fails with ClassCastException.
        ObservableList songQueue = (ObservableList) listName;
        ListChangeListener listChangeListener = (ListChangeListener) listenerObj;
        songQueue.addListener(listChangeListener);
    }

    @Override
    public int patch_atvCurrentIndex() {
        return playbackQueue.getCurrentIndex();
    }

    @Override
    public void patch_atvEnqueue(byte[] data) {
        // Goes through enqueue, so JamUI is offered the command, unlike patch_jamEnqueue.
        try {
        CommandProto proto = (CommandProto) MessageAccess.parseFrom(
                CommandProto.DEFAULT_INSTANCE, data,
                ExtensionAccess.generatedRegistry()
        );
        enqueue(proto);
        } catch (InvalidProtocolBufferException e) {
            // Bad bytes surface as an unchecked IllegalArgumentException with the parse error as
            // its cause.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Executor patch_atvExecutor() {
        return executor;
    }

    @Override
    public Object[] patch_atvItems() {
        // Returns a snapshot array, so later lane changes do not show up in it.
        return playbackQueue.getSectionItems(0).toArray();
    }

    @Override
    public boolean patch_atvLocal() {
        return playbackQueue.getLocation() == PlaybackLocation.LOCAL;
    }

    @Override
    public void patch_atvMove(int from, int to) {
        playbackQueue.getSectionQueue(0).move(from, to);
    }

    @Override
    public Object patch_atvPrimaryLane() {
        return playbackQueue.getSectionQueue(0);
    }

    @Override
    public void patch_atvRemove(Object item) {
        PlaybackSession2 session = (PlaybackSession2) item;
        // Goes through removeItem, so JamMirror sees the removal first, unlike patch_jamRemoveItem
        // and patch_likeFilterRemove.
        removeItem(session);
    }

    @Override
    public String patch_atvVideoId(Object item) {
        QueueItem jamItem = (QueueItem) item;
        // The video id is taken from the item's getTitle value.
        return jamItem.getTitle();
    }

    ///////////////////////////////////////////
    // YouTube Music Patch interface implementation//
    ///////////////////////////////////////////

    @Override
    public Object patch_jamCreateItem(byte[] data, long itemId) {
        try {
        BatchRequest2 msg = (BatchRequest2) MessageAccess.parseFrom(
                BatchRequest2.DEFAULT_INSTANCE, data, ExtensionAccess.generatedRegistry());
        IpcClient factory = this.itemFactory;
        // The parsed message and the IPC client are handed to a JamVideoItem under the given id.
        // indexInLane matches such items by command rather than by equality.
        return new JamVideoItem(itemId, msg, factory);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public int patch_jamCurrent() {
        return playbackQueue.getCurrentIndex();
    }

    @Override
    public Object patch_jamDisplayedAutoplay() {
        ObservableVideoItemReferenceList jamAutoplay = displayedAutoplayLane;
        return jamAutoplay.videoItems;
    }

    @Override
    public void patch_jamDisplayedAutoplay(Object videoItemsObj) {
        ObservableVideoItemReferenceList jamAutoplay = displayedAutoplayLane;
        ObservableList videoItems = (ObservableList) videoItemsObj;
        ObservableList oldList = jamAutoplay.videoItems;
        // The lane is detached from the old list before it is attached to the new one, so it hears
        // change events from one list only. It then syncs to the new contents. A null argument
        // fails at addListener.
        if (oldList != null) oldList.removeListener(jamAutoplay);
        jamAutoplay.videoItems = videoItems;
        jamAutoplay.videoItems.addListener(jamAutoplay);
        jamAutoplay.syncWithSource();
    }

    @Override
    public Object patch_jamDisplayedList() {
        ObservableVideoItemReferenceList jamList = displayedListLane;
        return jamList.videoItems;
    }

    @Override
    public void patch_jamDisplayedList(Object listVideoItems) {
        ObservableVideoItemReferenceList jamList = displayedListLane;
        ObservableList list = (ObservableList) listVideoItems;
        ObservableList old = jamList.videoItems;
        // Same swap as for the autoplay lane, done on the displayed list.
        if (old != null) old.removeListener(jamList);
        jamList.videoItems = list;
        list.addListener(jamList);
        jamList.syncWithSource();
    }

    @Override
    public void patch_jamEnqueue(byte[] data) {
        try {
        CommandProto proto = (CommandProto) MessageAccess.parseFrom(
                CommandProto.DEFAULT_INSTANCE, data, ExtensionAccess.generatedRegistry());
        // Skips JamUI and goes straight to the local enqueue.
        patch_jamLocalEnqueue(proto);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Executor patch_jamExecutor() {
        return executor;
    }

    @Override
    public long patch_jamItemId(Object o) {
        QueueElement item = (QueueElement) o;
        // Returns the element's getDuration value as the item id.
        return item.getDuration();
    }

    @Override
    public Object[] patch_jamLaneItems(int index) {
        return playbackQueue.getSectionItems(index).toArray();
    }

    @Override
    public boolean patch_jamLocal() {
        return playbackQueue.getLocation() == PlaybackLocation.LOCAL;
    }

    @Override
    public Object[] patch_jamMenuItems(Object resultObj) {
        QueueMenuResult container = (QueueMenuResult) resultObj;
        return container.queueItems.toArray();
    }

    @Override
    public void patch_jamMoveLane(int laneIndex, int fromPosition, int toPosition) {
        playbackQueue.getSectionQueue(laneIndex).move(fromPosition, toPosition);
    }

    @Override
    public void patch_jamNotifyMove(Object movedObj, Object afterObj) {
        DescribedItem moved = (DescribedItem) movedObj;
        DescribedItem after = (DescribedItem) afterObj;
        ActionDispatcher dispatcher = (ActionDispatcher) this.listenerProvider.get();
        dispatcher.moveVideoAfter(moved, after);
    }

    @Override
    public void patch_jamRefreshAutoplay() {
        displayedAutoplayLane.syncWithSource();
    }

    @Override
    public void patch_jamRefreshDisplay() {
        displayedListLane.syncWithSource();
    }

    @Override
    public void patch_jamRemoveItem(Object o) {
        PlaybackSession2 item = (PlaybackSession2) o;
        patch_jamLocalRemove(item);
    }

    @Override
    public Future patch_jamRequestMenu(byte[] data) {
        try {
        CommandProto msg = (CommandProto) MessageAccess.parseFrom(
                CommandProto.DEFAULT_INSTANCE, data, ExtensionAccess.generatedRegistry());
        RequestHelper loader = this.srLoaderProvider;
        // Unlike the enqueue path, which resolves on the direct executor, this resolves on
        // this.executor and returns the raw future.
        return loader.resolveCommand(msg, patch_jamExecutor());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String patch_jamVideoId(Object o) {
        QueueItem item = (QueueItem) o;
        return item.getTitle();
    }

    @Override
    public void patch_jamViewThread(Runnable runnable) {
        ObservableVideoItemReferenceList jamList = displayedListLane;
        // Runs the task on the displayed list lane's handler.
        jamList.handler.post(runnable);
    }

    ////////////////////////////////////////////////////
    // QueueLikeFilter Patch interface implementation//
    ////////////////////////////////////////////////////

    @Override
    public void patch_likeFilterAddListener(Object list, Object listener) {
        ObservableList songQueue = (ObservableList) list;
        ListChangeListener listChangeListener = (ListChangeListener) listener;
        songQueue.addListener(listChangeListener);
    }

    @Override
    public int patch_likeFilterCurrentIndex() {
        return playbackQueue.getCurrentIndex();
    }

    @Override
    public Executor patch_likeFilterExecutor() { return executor; }

    @Override
    public Object patch_likeFilterLane(int laneIndex) {
        return playbackQueue.getSectionQueue(laneIndex);
    }

    @Override
    public List patch_likeFilterLaneItems(int laneIndex) {
        return playbackQueue.getSectionItems(laneIndex);
    }

    @Override
    public void patch_likeFilterRemove(Object o) {
        PlaybackSession2 item = (PlaybackSession2) o;
        // Skips JamMirror and removes the item locally.
        patch_jamLocalRemove(item);
    }

    @Override
    public String patch_likeFilterVideoId(Object o) {
        QueueItem item = (QueueItem) o;
        return item.getTitle();
    }
}
