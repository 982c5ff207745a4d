/*
 * Runs one of twenty-one actions chosen by the caseId given at construction, using two untyped
 * fields, target and argument, whose types depend on the case. Cases 0 to 7 ask a PlaybackManager
 * for its current playback target and act only when one is present: they apply a queue item, queue
 * entry, metadata or state to that target and then refresh it. Cases 8 to 17 make one or a few
 * direct calls between the two objects. Case 18, case 19 and the default case start the move,
 * change and add view animations of a FadeItemAnimator for one batched list of items, then empty
 * that list and remove it from the animator's matching list of batches.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

/**
 * Runnable whose action is selected by {@code caseId}.
 */
public final class DispatchRunnable8 implements Runnable {
    /**
     * Chooses the branch of run. Values 0 to 19 have their own case, and any other value takes the
     * default addition-animation path.
     */
    private final int caseId;
    /**
     * Both are untyped so one class can serve every case. run casts them to the types its branch
     * expects, so a mismatched pair fails with ClassCastException only when run executes, not at
     * construction.
     */
    public final Object target, argument;

    /**
     * Stores the first object parameter as target and the second as argument.
     */
    public DispatchRunnable8(final Object object, final Object o, final int caseId) {
        super();
        this.caseId = caseId;
        this.target = object;
        this.argument = o;
    }

    /**
     * Takes argument first and target second, the reverse of the other two-object constructor, so
     * callers must pass them in this order; marker is not stored.
     */
    public DispatchRunnable8(final Object argument, final Object target, final int caseId, final byte[] marker) {
        this.caseId = caseId;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        // Shared loop counter for the three list-animating branches; it starts at zero on each
        // run, so every element of the batch list is processed.
        int index = 0;
        switch (caseId) {
            case 0: {
                final Object event = this.argument;
                final Object managerObject = this.target;
                // The SwitchingConsumer5 only carries the manager and the ItemUpdatedEvent; below,
                // only its target and argument fields are read. Nothing happens when no playback
                // target is present.
                final Optional optional = ((PlaybackManager) managerObject).getPlaybackTarget();
                final SwitchingConsumer5 consumer = new SwitchingConsumer5(managerObject, event, 3);
                if (optional.isPresent()) {
                    final Object value = optional.get();
                    final Object consumerTarget = consumer.target;
                    final Object consumerArgument = consumer.argument;
                    final PlaybackTarget playbackTarget = (PlaybackTarget) value;
                    final String id = ((ItemUpdatedEvent) consumerArgument).item.getId();
                    // Looks up the queue item by the updated item's id; if the item is absent, the
                    // target is left unchanged and not refreshed.
                    final Optional item = ((PlaybackManager) consumerTarget).findQueueItem(id);
                    final PairedConsumer itemConsumer = new PairedConsumer(consumerTarget, playbackTarget, 13);
                    if (item.isPresent()) {
                        final Object itemValue = item.get();
                        final Object manager = itemConsumer.target;
                        final Object session = itemConsumer.argument;
                        final QueueItem queueItem = (QueueItem) itemValue;
                        ((PlaybackManager) manager).applyQueueItem((PlaybackTarget) session, queueItem);
                        // Refresh runs after applyQueueItem so the target is refreshed with the
                        // newly applied item in place.
                        PlaybackManager.refresh((PlaybackTarget) session);
                    }
                }
                break;
            }
            case 1: {
                final Object event = this.argument;
                final Object managerObject = this.target;
                final Optional optional = ((PlaybackManager) managerObject).getPlaybackTarget();
                // Same lookup, apply and refresh sequence as case 0, but the item id comes from an
                // ItemSelectedEvent.
                final PairedConsumer consumer = new PairedConsumer(managerObject, event, 20);
                if (optional.isPresent()) {
                    final Object value = optional.get();
                    final Object consumerTarget = consumer.target;
                    final Object consumerArgument = consumer.argument;
                    final PlaybackTarget playbackTarget = (PlaybackTarget) value;
                    final String id = ((ItemSelectedEvent) consumerArgument).item.getId();
                    final Optional item = ((PlaybackManager) consumerTarget).findQueueItem(id);
                    final PairedConsumer itemConsumer = new PairedConsumer(consumerTarget, playbackTarget, 17);
                    if (item.isPresent()) {
                        final Object itemValue = item.get();
                        final Object manager = itemConsumer.target;
                        final Object session = itemConsumer.argument;
                        final QueueItem queueItem = (QueueItem) itemValue;
                        ((PlaybackManager) manager).applyQueueItem((PlaybackTarget) session, queueItem);
                        PlaybackManager.refresh((PlaybackTarget) session);
                        return;
                    }
                }
                break;
            }
            case 2: {
                final Object event = this.argument;
                final Object managerObject = this.target;
                final Optional optional = ((PlaybackManager) managerObject).getPlaybackTarget();
                final SwitchingConsumer5 consumer = new SwitchingConsumer5(managerObject, event, 6);
                if (optional.isPresent()) {
                    final Object value = optional.get();
                    final Object consumerTarget = consumer.target;
                    final Object consumerArgument = consumer.argument;
                    final PlaybackTarget playbackTarget = (PlaybackTarget) value;
                    final PlaybackManager manager = (PlaybackManager) consumerTarget;
                    final FeatureConfig config = manager.featureConfig;
                    final String metadata = ((MetadataEvent) consumerArgument).value;
                    // With compact metadata enabled, only the media id and media URI are parsed
                    // from the event string. Otherwise title, subtitle, description and icon URI
                    // are parsed as well, and all six go to updateMetadata.
                    if (config.useCompactMetadata()) {
                        manager.updateMetadata(playbackTarget, MetadataParser.parseMediaId(metadata),
                                MetadataParser.parseMediaUri(metadata));
                    } else {
                        manager.updateMetadata(playbackTarget, MetadataParser.parseTitle(metadata),
                                MetadataParser.parseSubtitle(metadata), MetadataParser.parseDescription(metadata),
                                MetadataParser.parseIconUri(metadata), MetadataParser.parseMediaId(metadata),
                                MetadataParser.parseMediaUri(metadata));
                    }
                    // Refresh runs after either form of updateMetadata.
                    PlaybackManager.refresh(playbackTarget);
                    return;
                }
                break;
            }
            case 3: {
                final Object event = this.argument;
                final Object managerObject = this.target;
                final Optional optional = ((PlaybackManager) managerObject).getPlaybackTarget();
                final PairedConsumer consumer = new PairedConsumer(managerObject, event, 12);
                if (optional.isPresent()) {
                    final Object value = optional.get();
                    final Object consumerTarget = consumer.target;
                    final Object consumerArgument = consumer.argument;
                    final PlaybackTarget playbackTarget = (PlaybackTarget) value;
                    // Same as case 1, but the item id comes from an ItemLoadedEvent.
                    final String id = ((ItemLoadedEvent) consumerArgument).item.getId();
                    final Optional item = ((PlaybackManager) consumerTarget).findQueueItem(id);
                    final PairedConsumer itemConsumer = new PairedConsumer(consumerTarget, playbackTarget, 19);
                    if (item.isPresent()) {
                        final Object itemValue = item.get();
                        final Object manager = itemConsumer.target;
                        final Object session = itemConsumer.argument;
                        final QueueItem queueItem = (QueueItem) itemValue;
                        ((PlaybackManager) manager).applyQueueItem((PlaybackTarget) session, queueItem);
                        PlaybackManager.refresh((PlaybackTarget) session);
                        return;
                    }
                }
                break;
            }
            case 4: {
                final Object event = this.argument;
                final Object managerObject = this.target;
                final Optional optional = ((PlaybackManager) managerObject).getPlaybackTarget();
                final SwitchingConsumer5 consumer = new SwitchingConsumer5(managerObject, event, 0);
                if (optional.isPresent()) {
                    final Object value = optional.get();
                    final Object consumerTarget = consumer.target;
                    final Object consumerArgument = consumer.argument;
                    final PlaybackTarget playbackTarget = (PlaybackTarget) value;
                    // Entries are looked up by key rather than by item id and are applied with
                    // applyQueueEntry; a missing entry leaves the target untouched.
                    final String key = ((EntryUpdatedEvent) consumerArgument).entry.getKey();
                    final Optional entry = ((PlaybackManager) consumerTarget).findQueueEntry(key);
                    final SwitchingConsumer5 entryConsumer = new SwitchingConsumer5(consumerTarget, playbackTarget, 2);
                    if (entry.isPresent()) {
                        final Object entryValue = entry.get();
                        final Object manager = entryConsumer.target;
                        final Object session = entryConsumer.argument;
                        final QueueEntry queueEntry = (QueueEntry) entryValue;
                        ((PlaybackManager) manager).applyQueueEntry((PlaybackTarget) session, queueEntry);
                        PlaybackManager.refresh((PlaybackTarget) session);
                        return;
                    }
                }
                break;
            }
            case 5: {
                final Object item = this.argument;
                final Object managerObject = this.target;
                final Optional optional = ((PlaybackManager) managerObject).getPlaybackTarget();
                final SwitchingConsumer5 consumer = new SwitchingConsumer5(managerObject, item, 5);
                if (optional.isPresent()) {
                    final Object value = optional.get();
                    final Object consumerTarget = consumer.target;
                    final Object consumerArgument = consumer.argument;
                    final PlaybackTarget playbackTarget = (PlaybackTarget) value;
                    // The argument is already the QueueItem, so no lookup is needed; it is applied
                    // directly to the present playback target and then refreshed.
                    final QueueItem queueItem = (QueueItem) consumerArgument;
                    ((PlaybackManager) consumerTarget).applyQueueItem(playbackTarget, queueItem);
                    PlaybackManager.refresh(playbackTarget);
                    return;
                }
                break;
            }
            case 6: {
                final Object event = this.argument;
                final Object managerObject = this.target;
                final Optional optional = ((PlaybackManager) managerObject).getPlaybackTarget();
                final SwitchingConsumer5 consumer = new SwitchingConsumer5(managerObject, event, 1);
                if (optional.isPresent()) {
                    final Object value = optional.get();
                    final Object consumerTarget = consumer.target;
                    final Object consumerArgument = consumer.argument;
                    final PlaybackTarget playbackTarget = (PlaybackTarget) value;
                    // The key is read directly from the EntryKeyEvent; otherwise this follows case
                    // 4.
                    final String key = ((EntryKeyEvent) consumerArgument).key;
                    final Optional entry = ((PlaybackManager) consumerTarget).findQueueEntry(key);
                    final PairedConsumer entryConsumer = new PairedConsumer(consumerTarget, playbackTarget, 15);
                    if (entry.isPresent()) {
                        final Object entryValue = entry.get();
                        final Object manager = entryConsumer.target;
                        final Object session = entryConsumer.argument;
                        final QueueEntry queueEntry = (QueueEntry) entryValue;
                        ((PlaybackManager) manager).applyQueueEntry((PlaybackTarget) session, queueEntry);
                        PlaybackManager.refresh((PlaybackTarget) session);
                        return;
                    }
                }
                break;
            }
            case 7: {
                final Object event = this.argument;
                final Object managerObject = this.target;
                final Optional optional = ((PlaybackManager) managerObject).getPlaybackTarget();
                final SwitchingConsumer5 consumer = new SwitchingConsumer5(managerObject, event, 4);
                if (optional.isPresent()) {
                    final Object value = optional.get();
                    final Object consumerTarget = consumer.target;
                    final Object consumerArgument = consumer.argument;
                    final PlaybackTarget playbackTarget = (PlaybackTarget) value;
                    final PlaybackManager manager = (PlaybackManager) consumerTarget;
                    // When the flag read through flagsProvider is true, the state is fetched
                    // asynchronously, StateCallback handles the result on manager.executor, and
                    // the synchronous path below is skipped. When the flag is false, the target is
                    // cleared first, then given the event's state, then refreshed.
                    if (((FlagReader) manager.flagsProvider.get()).getBoolean(58, 45385690L, false)) {
                        Futures.addCallback(manager.fetchState(playbackTarget),
                                new StateCallback(consumerTarget, playbackTarget, consumerArgument, 0), manager.executor);
                        return;
                    }
                    manager.clearTarget(playbackTarget);
                    manager.applyState(playbackTarget, ((StateEvent) consumerArgument).state);
                    PlaybackManager.refresh(playbackTarget);
                    return;
                }
                break;
            }
            case 8: {
                final Object sessionObject = this.target;
                final WatchStartParameters parameters = WatchStartParameters.DEFAULT;
                final SessionController controller = ((PendingSession) sessionObject).controller;
                final Object descriptor = this.argument;
                // Starts playback of the given descriptor on the session controller's player
                // context with the default watch parameters.
                controller.playerContext.startPlayback((PlaybackStartDescriptor) descriptor, parameters);
                return;
            }
            case 9: {
                final MiniPlayerView view = (MiniPlayerView) this.target;
                final PlaybackInfo current = view.playbackInfo;
                final Object update = this.argument;
                // An update equal to the current info skips every visual change, but scheduleHide
                // below still runs on each call.
                if (!current.equals(update)) {
                    final PlaybackInfo playbackInfo = view.playbackInfo = (PlaybackInfo) update;
                    view.updateControlsVisibility();
                    final VideoStatus videoState = playbackInfo.videoState;
                    // NEW hides the scrubber. ENDED resets the progress position to zero and
                    // pushes it to the timeline, but only when the timeline's buffered duration is
                    // non-zero.
                    if (videoState == VideoStatus.NEW) {
                        view.scrubController.hide();
                    } else if (videoState == VideoStatus.ENDED) {
                        final ScrubController scrubController = view.scrubController;
                        final Timeline timeline = scrubController.timeline;
                        if (timeline.getBufferedDuration() != 0L) {
                            final ProgressState progress = scrubController.progress;
                            progress.position = 0L;
                            timeline.update(progress);
                        }
                    }
                    // A paused or ended video triggers handleTap only in video mode. In other
                    // modes the new state only updates the control visibility.
                    if ((videoState == VideoStatus.PAUSED || videoState == VideoStatus.ENDED) && view.isVideoMode) {
                        view.handleTap();
                    }
                    final ThumbnailLoader thumbnailLoader = view.thumbnailLoader;
                    // The thumbnail loader may be null; when present, it receives the new info
                    // object.
                    if (thumbnailLoader != null) {
                        thumbnailLoader.currentInfo = update;
                    }
                }
                view.scheduleHide();
                return;
            }
            case 10: {
                final VideoIdHandler handler = (VideoIdHandler) this.target;
                final VideoTracker tracker = handler.tracker;
                final String videoId = (String) this.argument;
                // Marks the video in the tracker, selects it in the handler, then sets its flag in
                // the store to false, in that order.
                tracker.markVideo(videoId);
                handler.select(videoId);
                handler.store.setFlag(videoId, false);
                return;
            }
            case 11: {
                // Roles are swapped here: target holds the ItemState and argument holds the
                // ItemController, which receives false as its second argument.
                final Object state = this.target;
                ((ItemController) this.argument).setItem((ItemState) state, false);
                return;
            }
            case 12: {
                // Passes the Optional argument to the receiver held in target.
                final Object result = this.argument;
                ((OptionalReceiver) this.target).onResult((Optional) result);
                return;
            }
            // Persists the proto message argument through the queue controller's store.
            case 13:
                ((PersistentMusicQueueController) this.target).store.save((ProtoMessage) this.argument);
                return;
            case 14: {
                // Reads the CommandProto extension from the message argument, after checking that
                // the message type can carry that extension.
                final GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CommandProto.EXTENSION);
                final GeneratedMessageLite.ExtendableMessage message = (GeneratedMessageLite.ExtendableMessage) this.argument;
                ExtensionAccess.verifyExtensionContainingType(message, extension);
                final Object field = ExtensionAccess.getField(message, extension);
                // When the extension field is unset, so getField returns null, the extension's
                // default value is used instead. handle therefore always receives a value of that
                // extension.
                final Object value = field == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, field);
                final Object handlerObject = this.target;
                final CommandMessage command = (CommandMessage) value;
                ((CommandHandler) handlerObject).dispatcher.handle(command);
                return;
            }
            case 15: {
                final Object data = this.argument;
                ((RendererBinder) this.target).bind((RendererData) data);
                return;
            }
            case 16: {
                final Object browseId = this.target;
                // Here target holds the browse ID. String.valueOf turns a null ID into the text
                // null, so the message can always be built. The callback receives null as its
                // first argument, along with the exception.
                final IllegalArgumentException exception = new IllegalArgumentException("Unexpected browse ID: "
                        .concat(String.valueOf(browseId)));
                ((ResultCallback) this.argument).onError(null, exception);
                return;
            }
            // The pending runnable is cleared only after run returns; if run throws,
            // pendingRunnable keeps its value.
            case 17:
                ((Runnable) this.argument).run();
                ((TaskHolder) this.target).pendingRunnable = null;
                return;
            case 18: {
                // The argument is one batch of pending moves. After every move has started, the
                // batch is emptied and removed from movesList.
                final Object moves = this.argument;
                final int size = ((List) moves).size();
                // Each MoveInfo's view animates back to zero translation, but only on the axes
                // that moved. For fromX 10 and toX 40, deltaX is 30, so translationX animates to
                // 0; when fromY equals toY, translationY is left untouched.
                for (; index < size; index++) {
                    final MoveInfo moveInfo = (MoveInfo) ((List) moves).get(index);
                    final Object animatorObject = this.target;
                    final Object holder = moveInfo.holder;
                    final int fromX = moveInfo.fromX;
                    final int fromY = moveInfo.fromY;
                    final int toX = moveInfo.toX;
                    final int toY = moveInfo.toY;
                    final RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) holder;
                    final View view = viewHolder.a_2;
                    final int deltaX = toX - fromX;
                    final int deltaY = toY - fromY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0F);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0F);
                    }
                    final ViewPropertyAnimator animator = view.animate();
                    final FadeItemAnimator itemAnimator = (FadeItemAnimator) animatorObject;
                    // The holder is added to moveAnimations before the animation starts. The
                    // listener receives the holder, both deltas, the view and the animator.
                    itemAnimator.moveAnimations.add(holder);
                    // Move animations use a fixed duration of 250 ms.
                    animator.setDuration(250L)
                            .setListener(new MoveAnimationListener(itemAnimator, viewHolder, deltaX, view, deltaY, animator))
                            .start();
                }
                ((ArrayList) moves).clear();
                ((FadeItemAnimator) this.target).movesList.remove(moves);
                return;
            }
            case 19: {
                // The argument is one batch of pending changes. After both sides of every change
                // have started, the batch is emptied and removed from changesList.
                final Object changes = this.argument;
                final int size = ((List) changes).size();
                for (; index < size; index++) {
                    final ChangeInfo changeInfo = (ChangeInfo) ((List) changes).get(index);
                    final Object animatorObject = this.target;
                    final RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                    View oldView;
                    // Either holder can be null, and a side with no holder gets no animation.
                    if (oldHolder == null) {
                        oldView = null;
                    } else {
                        oldView = oldHolder.a_2;
                    }
                    final RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                    View newView;
                    if (newHolder != null) {
                        newView = newHolder.a_2;
                    } else {
                        newView = null;
                    }
                    if (oldView != null) {
                        // The old view fades to alpha 0 while translating by the move delta. For
                        // fromY 100 and toY 160, it moves 60 pixels on the Y axis as it fades out.
                        final ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(250L);
                        final FadeItemAnimator itemAnimator = (FadeItemAnimator) animatorObject;
                        itemAnimator.changeAnimations.add(oldHolder);
                        oldAnimator.translationX(changeInfo.toX - changeInfo.fromX);
                        oldAnimator.translationY(changeInfo.toY - changeInfo.fromY);
                        oldAnimator.alpha(0.0F)
                                .setListener(new OldChangeAnimationListener(itemAnimator, oldHolder, oldAnimator, oldView))
                                .start();
                    }
                    // The new view animates from its current offset and alpha to translation 0 and
                    // alpha 1 over 250 ms. Its holder is tracked in changeAnimations, alongside
                    // the old one.
                    if (newView != null) {
                        final FadeItemAnimator itemAnimator = (FadeItemAnimator) animatorObject;
                        final ArrayList changeAnimations = itemAnimator.changeAnimations;
                        final ViewPropertyAnimator newAnimator = newView.animate();
                        changeAnimations.add(newHolder);
                        newAnimator.translationX(0.0F).translationY(0.0F).setDuration(250L).alpha(1.0F)
                                .setListener(new NewChangeAnimationListener(itemAnimator, newHolder, newAnimator, newView))
                                .start();
                    }
                }
                ((ArrayList) changes).clear();
                ((FadeItemAnimator) this.target).changesList.remove(changes);
                return;
            }
            default: {
                // Reached for any caseId other than 0 to 19. Each ViewHolder in the batch fades in
                // to alpha 1; afterwards the batch is emptied and removed from additionsList.
                final Object additions = this.argument;
                final int size = ((List) additions).size();
                for (; index < size; index++) {
                    final RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) ((List) additions).get(index);
                    final Object animatorObject = this.target;
                    final View view = viewHolder.a_2;
                    final ViewPropertyAnimator animator = view.animate();
                    final FadeItemAnimator itemAnimator = (FadeItemAnimator) animatorObject;
                    itemAnimator.addAnimations.add(viewHolder);
                    // Unlike the fixed 250 ms of the move and change cases, the duration here
                    // comes from the ItemAnimator's h field.
                    animator.alpha(1.0F).setDuration(((RecyclerView.ItemAnimator) animatorObject).h)
                            .setListener(new AddAnimationListener(itemAnimator, viewHolder, view, animator))
                            .start();
                }
                ((ArrayList) additions).clear();
                ((FadeItemAnimator) this.target).additionsList.remove(additions);
                break;
            }
        }
    }

    /**
     * Used for the animation batches: target is the FadeItemAnimator, and argument is the
     * ArrayList that run empties once its animations have started.
     */
    public DispatchRunnable8(final FadeItemAnimator animator, final ArrayList list, final int caseId) {
        this.caseId = caseId;
        argument = list;
        target = animator;
    }

}
