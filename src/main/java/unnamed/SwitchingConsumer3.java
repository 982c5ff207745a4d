/*
 * A Consumer that picks one of many handlers by the caseId fixed at construction. Each case casts
 * target and the incoming value to the types that case expects, so a wrong pairing fails with
 * ClassCastException. Cases 0 and 1 handle radio-builder errors and responses for an
 * OfflineStateUpdater. Cases 4 and 5 load media-browser allowlists and signature keys. Cases 6 to
 * 15 react to media session and browser service events. Case 16 syncs a rating change. Ids 2, 3,
 * 17, 18 and 19, and any unknown id, just invoke target as a Function1.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.MetadataKey;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.text.TextUtils;

import com.google.android.apps.youtube.music.mediabrowser.MusicBrowserService;


import java.util.Iterator;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchingConsumer3 implements Consumer {
    private final int caseId;
    public final Object target;

    public SwitchingConsumer3(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (caseId) {
            case 0:
                // The content of the error does not matter; every failure sets the no-data button
                // state.
                Throwable th = (Throwable) obj;
                ((OfflineStateUpdater) target).updateEntry(RadioBuilderButtonState.MUSIC_RADIO_BUILDER_BUTTON_STATE_NO_DATA_AVAILABLE);
                return;
            case 1:
                RadioBuilderResponse response = (RadioBuilderResponse) obj;
                OfflineStateUpdater offlineStateUpdater = (OfflineStateUpdater) target;
                // Cleared on every response, whatever its result case.
                offlineStateUpdater.client = null;
                int resultCase = response.resultCase;
                // Only result case 2 carries a RadioBuilderResult. Any other case shows the
                // invalid-radio message.
                if (resultCase == 2) {
                    // When executeImmediately is set, the command runs now. Otherwise the button
                    // state is updated and the command is saved for later.
                    if ((resultCase == 2 ? (RadioBuilderResult) response.result : RadioBuilderResult.DEFAULT_INSTANCE).executeImmediately) {
                        CommandProto commandProto = (response.resultCase == 2 ? (RadioBuilderResult) response.result : RadioBuilderResult.DEFAULT_INSTANCE).command;
                        if (commandProto == null) {
                            // A missing command is replaced with the default instance, so the code
                            // below never sees null.
                            commandProto = CommandProto.DEFAULT_INSTANCE;
                        }
                        // Commands are rewritten for offline state only when a commandResolver is
                        // set. Otherwise the command is executed unchanged.
                        if (offlineStateUpdater.commandResolver != null) {
                            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CommandList.commandListExtension);
                            ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
                            // For a command that carries a command list, each inner command goes
                            // through applyOfflineState. The result is a new CommandProto built
                            // from the default instance that holds only the rebuilt list
                            // extension, so other fields of the original command are not carried
                            // over.
                            if (ExtensionAccess.hasField(commandProto, extension)) {
                                GeneratedMessageLite.GeneratedExtension listExtension = ExtensionAccess.checkIsLite(CommandList.commandListExtension);
                                ExtensionAccess.verifyExtensionContainingType(commandProto, listExtension);
                                Object stored = ExtensionAccess.getField(commandProto, listExtension);
                                // An extension with no stored value reads as the extension's
                                // default value.
                                CommandList commandList = (CommandList) (stored == null ? listExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(listExtension, stored));
                                GeneratedMessageLite.Builder createBuilder = CommandList.DEFAULT_INSTANCE.newBuilderForType();
                                Iterator iterator = commandList.c.iterator();
                                while (iterator.hasNext()) {
                                    // The builder is copied on write and its command list made
                                    // mutable before each add.
                                    BuilderAccess.copyOnWrite(createBuilder);
                                    ((CommandList) BuilderAccess.instance(createBuilder)).ensureCommandsMutable();
                                    ((CommandList) BuilderAccess.instance(createBuilder)).c.add(offlineStateUpdater.applyOfflineState((CommandProto) iterator.next()));
                                }
                                GeneratedMessageLite.ExtendableBuilder createBuilder2 = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                                createBuilder2.setExtension(CommandList.commandListExtension, (CommandList) createBuilder.build());
                                commandProto = (CommandProto) createBuilder2.build();
                            } else {
                                commandProto = offlineStateUpdater.applyOfflineState(commandProto);
                            }
                        }
                        offlineStateUpdater.helper.execute(commandProto);
                    } else {
                        // The editable flag chooses between the edit-command clickable state and
                        // the plain clickable state.
                        if ((response.resultCase == 2 ? (RadioBuilderResult) response.result : RadioBuilderResult.DEFAULT_INSTANCE).editable) {
                            offlineStateUpdater.updateEntry(RadioBuilderButtonState.MUSIC_RADIO_BUILDER_BUTTON_STATE_CLICKABLE_EDIT_COMMAND);
                        } else {
                            offlineStateUpdater.updateEntry(RadioBuilderButtonState.MUSIC_RADIO_BUILDER_BUTTON_STATE_CLICKABLE);
                        }
                        CommandProto commandProto2 = (response.resultCase == 2 ? (RadioBuilderResult) response.result : RadioBuilderResult.DEFAULT_INSTANCE).command;
                        if (commandProto2 == null) {
                            commandProto2 = CommandProto.DEFAULT_INSTANCE;
                        }
                        String cachedToken = offlineStateUpdater.cachedToken;
                        CommandEntityBuilder entityBuilder;
                        // With no cached token, a fresh model is started. With a token, the stored
                        // model is updated if one exists, or a new model keyed by the token is
                        // created.
                        if (cachedToken == null) {
                            entityBuilder = CommandEntityModel.forKey("");
                        } else {
                            CommandEntityModel storedModel = (CommandEntityModel) offlineStateUpdater.store.get(cachedToken, CommandEntityModel.class);
                            if (storedModel != null) {
                                entityBuilder = storedModel.toBuilder();
                            } else {
                                entityBuilder = CommandEntityModel.forKey(offlineStateUpdater.cachedToken);
                            }
                        }
                        GeneratedMessageLite.Builder builder = entityBuilder.builder;
                        BuilderAccess.copyOnWrite(builder);
                        CommandEntity commandEntity = (CommandEntity) BuilderAccess.instance(builder);
                        CommandEntity commandEntity2 = CommandEntity.DEFAULT_INSTANCE;
                        commandProto2.getClass();
                        commandEntity.command = commandProto2;
                        commandEntity.b |= 2;
                        EntityStoreHelper entityStoreHelper = offlineStateUpdater.store;
                        // prepare runs before the save.
                        entityStoreHelper.prepare();
                        entityStoreHelper.saveEntity(entityBuilder.build());
                    }
                } else {
                    offlineStateUpdater.updateEntry(RadioBuilderButtonState.MUSIC_RADIO_BUILDER_BUTTON_STATE_SHOWING_INVALID_RADIO_MESSAGE);
                }
                return;
            case 2:
                ((Function1) target).invoke(obj);
                return;
            case 3:
                ((Function1) target).invoke(obj);
                return;
            case 4:
                MediaBrowserConfig browserConfig = (MediaBrowserConfig) obj;
                Object mediaBrowserAllowlist = target;
                // Each config list becomes an allowlist and goes to dispatchOrDefault, paired with
                // the matching static allowlist and a SwitchConsumer2 on the same target. The ids
                // run 12 to 15, in the order shown. Restricted entries are mapped with
                // CaseFunction(16) instead of collectToAllowlist.
                MediaBrowserAllowlist.dispatchOrDefault(MediaBrowserAllowlist.collectToAllowlist(browserConfig.mediaBrowserEntries), MediaBrowserAllowlist.mediaBrowserAllowlist, new SwitchConsumer2(mediaBrowserAllowlist, 12));
                MediaBrowserAllowlist.dispatchOrDefault(MediaBrowserAllowlist.collectToAllowlist(browserConfig.automotiveEntries), MediaBrowserAllowlist.automotiveAllowlist, new SwitchConsumer2(mediaBrowserAllowlist, 13));
                MediaBrowserAllowlist.dispatchOrDefault(MediaBrowserAllowlist.collectToAllowlist(browserConfig.trustedAppEntries), MediaBrowserAllowlist.trustedApps, new SwitchConsumer2(mediaBrowserAllowlist, 14));
                MediaBrowserAllowlist.dispatchOrDefault((ImmutableSet) browserConfig.restrictedAppEntries.stream().map(new CaseFunction(16)).collect(ImmutableSet.toImmutableSet()), MediaBrowserAllowlist.restrictedApps, new SwitchConsumer2(mediaBrowserAllowlist, 15));
                return;
            case 5:
                KeyListMessage keyList = (KeyListMessage) obj;
                MediaBrowserAllowlist mediaBrowserAllowlist2 = (MediaBrowserAllowlist) target;
                // An empty key list restores the default signature keys. Otherwise each item is
                // mapped through the Base64 codec adapter in order, so two items give two keys.
                if (keyList.items.size() == 0) {
                    ImmutableList defaultKeys = MediaBrowserAllowlist.defaultSignatureKeys;
                    mediaBrowserAllowlist2.setSignatureKeys(defaultKeys);
                    return;
                }
                ImmutableList signatureKeys = (ImmutableList) keyList.items.stream().map(new LambdaAdapter(Base64Codec.instance, 0)).collect(ImmutableList.toImmutableList());
                mediaBrowserAllowlist2.setSignatureKeys(signatureKeys);
                return;
            case 6:
                JamSelectionChecker jamSelectionChecker = (JamSelectionChecker) obj;
                MetadataKey logTag2 = LogTags.TAG;
                QueueSessionSync queueSessionSync = (QueueSessionSync) target;
                // The incoming checker is not read. The queue is always updated, and notifyChanged
                // with flag 16384 runs only when the connector has a session.
                queueSessionSync.updateMediaSessionQueue();
                SessionConnector sessionConnector = (SessionConnector) queueSessionSync.sessionProvider.get();
                if (sessionConnector.session != null) {
                    sessionConnector.notifyChanged(16384);
                    return;
                }
                return;
            case 7:
                // A true value ends the handling. Visual state is applied only for false while the
                // network reports unavailable.
                if (((Boolean) obj).booleanValue()) {
                    return;
                }
                BrowserRequestHandler requestHandler = (BrowserRequestHandler) target;
                if (!((ResultSource3) requestHandler.networkStatus.get()).isAvailable()) {
                    ((PlaylistBuilder) requestHandler.playlistBuilder.get()).applyVisualState(GlUtil.toMediaId(((ConnectedClientController) requestHandler.clientController.get()).getActiveClient().getSession().id));
                    return;
                }
                return;
            case 8:
                ((BrowserRequestHandler) target).handleClientName((MediaClientName) obj);
                return;
            case 9:
                ((BrowserRequestHandler) ((MusicBrowserService) target).rootProvider.get()).handleLoadChildren((LoadChildrenResult) obj);
                return;
            case 10:
                ((BrowserRequestHandler) ((MusicBrowserService) target).rootProvider.get()).handleSearch((SearchResult2) obj);
                return;
            case 11:
                ((MusicBrowserService) target).unregisterNotifications();
                return;
            case 12:
                ((MusicBrowserService) target).unregisterNotifications();
                return;
            case 13:
                MediaItemId mediaItemId = (MediaItemId) obj;
                // Null and root ids are ignored. Otherwise the service is notified directly, and
                // ActionRunnable is also posted to the handler, so a second step runs
                // asynchronously.
                if (mediaItemId != null && !mediaItemId.isRoot()) {
                    String str = mediaItemId.value;
                    BrowserServiceHolder browserServiceHolder = ((ServiceState2) target).holder;
                    String str2 = str;
                    browserServiceHolder.service.notifyChildrenChanged(str2);
                    browserServiceHolder.serviceImpl.handler.post(new ActionRunnable(browserServiceHolder, str2, 0));
                    return;
                }
                return;
            case 14:
                MusicBrowserService musicBrowserService = (MusicBrowserService) target;
                ((MediaBrowserNotificationController) musicBrowserService.foregroundController.get()).stopForegroundAndCancel(musicBrowserService);
                return;
            case 15:
                MediaSessionPlayerController playerController = (MediaSessionPlayerController) target;
                // Mode 2 is AudioManager.MODE_IN_CALL. In any other mode the event is ignored.
                if (playerController.audioManager.getMode() == 2) {
                    ((PlaybackService) playerController.sessionPlayerSupplier.get()).requestPlayback(false, '\u0013');
                    return;
                }
                return;
            case 16:
                LikeStatusUpdate likeStatusUpdate = (LikeStatusUpdate) obj;
                String parseEntityId = EntityProtos.parseEntityId(likeStatusUpdate.getEntityKey());
                RatingController ratingController = (RatingController) ((RatingEventHandler) target).owner;
                RatingState ratingState = ratingController.currentState;
                // The update applies only when there is a current state with a local change and
                // details, and the details' targetId equals the entity id parsed from the update.
                if (ratingState != null && ratingState.hasLocalChange) {
                    LikeEndpoint likeEndpoint = ratingState.details;
                    if (likeEndpoint != null) {
                        if (TextUtils.equals(parseEntityId, likeEndpoint.targetId)) {
                            ratingController.currentState.rating = likeStatusUpdate.getLikeStatus();
                            // pendingState now points at the same object as currentState, not at a
                            // copy.
                            ratingController.pendingState = ratingController.currentState;
                            for (RatingListener onStateChanged : (Set<RatingListener>) ratingController.listeners) {
                                // Each registered listener receives the updated current state.
                                onStateChanged.onStateChanged(ratingController.currentState);
                            }
                        }
                    }
                }
                return;
            case 17:
                ((Function1) target).invoke(obj);
                return;
            case 18:
                ((Function1) target).invoke(obj);
                return;
            case 19:
                ((Function1) target).invoke(obj);
                return;
            default:
                ((Function1) target).invoke(obj);
                return;
        }
    }
}
