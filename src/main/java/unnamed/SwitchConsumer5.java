/*
 * A Callback10 whose caseId picks one of twenty-one handlers for a delivered value. Cases 0 to 2
 * fan a list out to other consumers. The other cases cast target to the owner the case needs:
 * saving an account state, forwarding toggles and slider values, applying watch-next results to
 * the current queue item, showing messages or routing commands for a playlist entry, caching
 * settings responses, and passing a search source to a ResponseCallback. Value and target must
 * match the case's types, or a ClassCastException is thrown; only cases 7, 11 and 18 return early
 * on a null value.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/** Callback whose behaviour is selected by {@code caseId}. */
public final class SwitchConsumer5 implements Callback10 {
    private final int caseId;
    /**
     * The object each case acts on; its required type depends on caseId.
     */
    public final Object target;

    public SwitchConsumer5(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        Object obj = value;
        switch (this.caseId) {
            case 0:
                    // Keeps the elements that pass SwitchablePredicate case 10, maps them with
                    // CaseFunction8 case 20 and gives each one to SwitchConsumer2 case 20 on the
                    // same target. Case 1 uses case 19 for both steps, and case 2 sends to
                    // DispatchingConsumer6 instead.
                    List items = (List)obj;
                    SwitchConsumer2 consumer = new SwitchConsumer2(this.target, 20);
                    items.stream().filter(new SwitchablePredicate(10)).map(new CaseFunction8(20)).forEach(consumer);
                break;
            case 1:
                    List contents = (List)obj;
                    SwitchConsumer2 consumer2 = new SwitchConsumer2(this.target, 19);
                    contents.stream().filter(new SwitchablePredicate(10)).map(new CaseFunction8(19)).forEach(consumer2);
                break;
            case 2:
                    List playlists = (List)obj;
                    DispatchingConsumer6 consumer3 = new DispatchingConsumer6(this.target, 1);
                    playlists.stream().filter(new SwitchablePredicate(10)).map(new CaseFunction8(20)).forEach(consumer3);
                break;
            case 3:
                    AccountState mix = (AccountState)obj;
                    // States already flagged deprecated are skipped, and the copy saved below
                    // carries that flag.
                    if (!mix.deprecated) {
                        OnboardingHelper helper = (OnboardingHelper)this.target;
                        // The helper is refreshed before its identity key is read for the map
                        // entry.
                        helper.refresh();
                        // Builds a one-entry map from the identity key to a copy of the state with
                        // deprecated set and bit 2 added to flags; mix itself is unchanged,
                        // because toBuilder is copied on write.
                        GeneratedMessageLite.Builder settingsBuilder = AccountStateMap.DEFAULT_INSTANCE.newBuilderForType();
                        String selfWithLiveId = helper.identity.getKey();
                        GeneratedMessageLite.Builder mixBuilder = mix.toBuilder();
                        BuilderAccess.copyOnWrite(mixBuilder);
                        AccountState instance = (AccountState)BuilderAccess.instance(mixBuilder);
                        instance.flags |= 2;
                        instance.deprecated = true;
                        AccountState updatedMix = (AccountState)mixBuilder.build();
                        settingsBuilder.putEntry(selfWithLiveId, updatedMix);
                        AccountStateMap settings = (AccountStateMap) settingsBuilder.build();
                        ListenableFuture futureSaved = helper.store.save(settings);
                        // Save failures go to ErrorHandler case 7, and nothing waits on the save.
                        ErrorHandler handler = new ErrorHandler(7);
                        FutureCallbacks.addCallback(futureSaved, handler);
                    }
                break;
            case 4:
                    ((PlaybackService)this.target).onToggled((boolean)value);
                break;
            // Cases 5 and 6 are the same: each call resolves the playback service through the
            // provider again and passes it the float.
            case 5:
                    ((PlaybackService)((TextLogTags)this.target).provider.get()).onValueChanged((Float)obj);
                break;
            case 6:
                    ((PlaybackService)((TextLogTags)this.target).provider.get()).onValueChanged((Float)obj);
                break;
            case 7:
                QueueParams queueParams;
                QueueParams params;
                WatchNextResult result;
                result = (WatchNextResult)obj;
                if (result == null) {
                    return;
                }
                UpdateVideoMetadataController controller = (UpdateVideoMetadataController)this.target;
                params = result.params;
                // Only the first icon entry is read. Missing or empty icon data skips the header
                // update, but the command and panel steps still run.
                Icon3 info = MusicRendererUtils.extractIcon(params);
                if (info != null && !info.entries.isEmpty()) {
                    VideoHeader header = ((apcy)info.entries.get(0)).header;
                    if (header == null) {
                        header = VideoHeader.DEFAULT_INSTANCE;
                    }
                    header.getClass();
                    QueueOperationsManager queue = (QueueOperationsManager)controller.queueManager.get();
                    // The header is applied only when the item at the cursor's current key has the
                    // same id and is a JamRendererItem; Objects.equals allows either id to be
                    // null.
                    PlaybackSession2 session = (PlaybackSession2)queue.items.get(queue.cursor.currentKey());
                    if (session != null && Objects.equals(session.getId(), header.id) && session instanceof JamRendererItem) {
                            JamRendererItem jamItem = (JamRendererItem)session;
                            jamItem.applyHeader(header);
                            // After the item changes, a METADATA_UPDATE event is published and the
                            // listener is notified with the same session.
                            PlaybackItemUpdatedEvent event = new PlaybackItemUpdatedEvent(PlaybackEventType.METADATA_UPDATE, session);
                            queue.events.publish(event);
                            queue.listener.onItemChanged(session);
                    }
                }
                queueParams = result.params;
                // The command is routed only when bit 262144 is set in flags, and an unset command
                // falls back to the default instance.
                if ((queueParams.flags & 262144) != 0) {
                    CommandRouter2 router = controller.commandRouter;
                    CommandProto command;
                    queueParams = result.params;
                    command = queueParams.command;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                    router.route(command);
                }
                // Every non-null result reaches the engagement panel, whether or not the earlier
                // steps ran.
                EngagementPanelController engagement = (EngagementPanelController)controller.engagementPanel.get();
                engagement.onWatchNextResult(result);
                return;
            case 8:
                ((SpeedPickerFragment)this.target).setSwitchChecked((boolean)value);
                return;
            case 9:
                MatchScope scope = (MatchScope)obj;
                // ALL and SOME show different string resources for the entry, and any other scope
                // routes the entry's command instead of showing a message.
                if (scope == MatchScope.ALL) {
                    PlaylistItemHolder holder = (PlaylistItemHolder)this.target;
                    holder.createMessage(holder.entry, 2132017478).show();
                } else if (scope == MatchScope.SOME) {
                    PlaylistItemHolder holder2 = (PlaylistItemHolder)this.target;
                    holder2.createMessage(holder2.entry, 2132017477).show();
                } else {
                    PlaylistItemHolder holder3 = (PlaylistItemHolder)this.target;
                    CommandRouter2 router2 = holder3.commandRouter;
                    CommandProto command;
                    command = holder3.entry.command;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                    router2.routeWithExtras(command, null);
                }
                return;
            case 10:
                CompositeRequestMessage response = (CompositeRequestMessage)obj;
                PlaylistEditor handler = (PlaylistEditor)this.target;
                handler.applyResponse(response);
                // The response is always applied, but a patch action is queued only when bit 2048
                // is set and a playlist id is known.
                if ((response.flags & 2048) != 0) {
                    String p = handler.playlistId;
                    if (p != null) {
                        handler.taskQueue.enqueue(new PlaylistPatchAction(p, response));
                    }
                }
                return;
            case 11:
                ClickHandler3 clickItem;
                clickItem = (ClickHandler3)obj;
                if (clickItem == null) {
                    return;
                }
                EventSource source = (EventSource)this.target;
                // Nothing is posted once the source has been destroyed.
                if (source.destroyed) {
                    return;
                }
                source.bus.post(new ItemBinder(clickItem, 7));
            break;
            case 12:
                    CachedResponseHolder cachedResponse = (CachedResponseHolder)obj;
                    // verify runs before the response is cached.
                    cachedResponse.verify();
                    cachedResponse.getClass();
                    SettingsSyncController syncController = (SettingsSyncController)this.target;
                    // Every response is cached, but the view is invalidated and refreshed only
                    // when the response differs from lastResponse by equals, so a repeated
                    // response causes no redraw.
                    syncController.cacheSupplier.current().put(cachedResponse);
                    if (!cachedResponse.equals(syncController.lastResponse)) {
                        syncController.lastResponse = cachedResponse;
                        syncController.view.invalidate();
                        syncController.refresh();
                    }
                break;
            case 13:
                    AccountSettingsService service = (AccountSettingsService) obj;
                    SettingsSyncController controller1 = (SettingsSyncController)this.target;
                    // Fetches settings for the controller's account and feeds the result into case
                    // 12 of a new SwitchConsumer5 on the controller's executor, with errors going
                    // to ErrorCallback3 case 5.
                    ListenableFuture futureContacts = service.fetch(service.createRequest(controller1.account));
                    ErrorCallback3 errorHandler1 = new ErrorCallback3(5);
                    SwitchConsumer5 accountSettingsCallback = new SwitchConsumer5(controller1, 12);
                    FutureCallbacks.addCallback(futureContacts, controller1.executor, errorHandler1, accountSettingsCallback, null);
                return;
            case 14:
                    StatusMessage errorCode = (StatusMessage)obj;
                    int code = errorCode.code;
                    // Only codes below 10 are passed to the target.
                    if (code < 10) {
                        ((StatusCodeHandler)this.target).handleCode(code);
                        return;
                    }
                    GoogleLogger.Api log = LogApis.INSTANCE;
                    int loggedCode = errorCode.code;
                return;
            case 15:
                    Void something = (Void)obj;
                    PendingTaskController controller2 = (PendingTaskController)this.target;
                    // The Void value carries nothing; the case hides the progress indicator and
                    // dismisses the dialog.
                    controller2.progress.setShown(false);
                    controller2.dialog.dismiss();
                return;
            case 16:
                    LoopSettings settings2 = (LoopSettings)obj;
                    // Cases 16 and 17 both pass the loop settings to
                    // PlaybackPrefsStore.notifyLoopSettings.
                    PlaybackPrefsStore.notifyLoopSettings((PlaybackPrefsStore)this.target, settings2);
                return;
            case 17:
                    LoopSettings loopSettings = (LoopSettings)obj;
                    PlaybackPrefsStore.notifyLoopSettings((PlaybackPrefsStore)this.target, loopSettings);
                return;
            case 18:
                BrowseModel model;
                model = (BrowseModel)obj;
                // A null or canceled model is dropped; otherwise the fragment stores the model
                // before reacting to it.
                if (model == null || model.loadState == LoadState.CANCELED) {
                    return;
                }
                BrowseFragment frag = (BrowseFragment)this.target;
                frag.setBrowseModel(model);
                frag.onModelChanged(model);
            break;
            case 19:
                    SideloadedPlaylistExporter exporter = (SideloadedPlaylistExporter)this.target;
                    boolean detailShown;
                    detailShown = ((Boolean)obj).booleanValue();
                    // Sets state 8 to 2 when the flag is true and to 3 when it is false; a null
                    // Boolean throws on unboxing.
                    exporter.tracker.setState(8, detailShown != false ? 2 : 3);
                return;
            default:
                Endpoint3 endpoint;
                endpoint = (Endpoint3)obj;
                final GoogleLogger logger = SideloadedSearchService.logger;
                // The endpoint is wrapped with 0 as the second argument, and target must be a
                // ResponseCallback.
                SideloadedSearchSource source2 = new SideloadedSearchSource(endpoint, 0);
                ((ResponseCallback)this.target).onResponse(source2);
                return;
        }
    }
}
