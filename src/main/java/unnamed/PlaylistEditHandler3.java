/*
 * Turns playlist edit results into events and cache updates. After a successful
 * CompositeRequestMessage response, onResult rebuilds the request body that was sent and walks its
 * action segments in order, posting an event for each recognised action (two for
 * closed-to-contributions) to the owning service's event sink; add-video and remove-video actions
 * also run an update pipeline against the service's legacy entity store. onFailure walks the same
 * segments but reports only four action kinds, with failure values. The service supplies the
 * store, event bus, entity store and experiment flags, all read at call time.
 */
package unnamed;
import io.reactivex.Maybe;

import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

final class PlaylistEditHandler3 extends ProtoCall {
    /**
     * Owning service, read on every response for its event sink, entity store and flags.
     */
    final PlaylistEditService2 service;

    public PlaylistEditHandler3(PlaylistEditService2 service, RequestFactory6 requestFactory) {
        // service.getStore() is called here, so the service's superclass must already be
        // constructed when this handler is created.
        super(requestFactory, service.getStore(), CompositeRequestMessage.DEFAULT_INSTANCE, new ContextApplier(0), new ResponseDecoder(17));
        this.service = service;
    }

    /**
     * The decoded message is returned unchanged, cast to CompositeRequestMessage; any other type
     * throws ClassCastException.
     */
    @Override
    public final Object buildResult(MessageLite lite) {
        return (CompositeRequestMessage) lite;
    }

    @Override
    public final void onResult(InnerTubeRequest request, Object response) {
        CompositeRequestMessage compositeRequest = (CompositeRequestMessage) response;
        // The request body is rebuilt from the request's builder, so the segments and the fallback
        // playlist id reflect what was sent, not the response.
        InnertubeRequestBodyMessage innertubeRequestBody = (InnertubeRequestBodyMessage) ((GeneratedMessageLite.Builder) request.buildRequest()).build();
        PlaylistEditService2 service = this.service;
        EntityStore5 entityStore = service.serviceRegistry.getLegacy();
        // A playlist id present in the response takes precedence over the one sent in the request.
        String playlistId;
        // Bit 0x8000 of b gates customPlaylistId: with b = 0x8000 the response's id is used, with
        // b = 0 the request's playlistId.
        if ((compositeRequest.b & 0x8000) != 0) {
            playlistId = compositeRequest.customPlaylistId;
        } else {
            playlistId = innertubeRequestBody.playlistId;
        }
        // Segments are handled independently and in order; each branch ends in continue, so a
        // segment matches at most one branch.
        for (PlaylistActionMessage segment : (Iterable<PlaylistActionMessage>) innertubeRequestBody.actions) {
            int actionNumber = segment.segmentIndex;
            // Numbers unknown to forNumber become ACTION_UNKNOWN, which matches no branch below
            // and reaches the final continue without posting anything. Each later block
            // re-resolves the same number the same way.
            PlaylistAction actionType1 = PlaylistAction.forNumber(actionNumber);
            if (actionType1 == null) {
                actionType1 = PlaylistAction.ACTION_UNKNOWN;
            }
            if (actionType1 == PlaylistAction.ACTION_ADD_VIDEO) {
                // The cache key is built from the segment's title field.
                String entityKey = EntityProtos.encodeStringWithTimestamp(231, segment.title);
                Maybe primaryRequest = entityStore.getTypeFuture(entityKey);
                // getClass() acts as a null check on the key, and the precondition below rejects
                // an empty key with IllegalStateException before the pipeline is subscribed.
                entityKey.getClass();
                Preconditions.checkState(!entityKey.isEmpty(), "key cannot be empty");
                // A fresh EntityRequestMessage carrying the same key, with bit 0x1 marked, is
                // built alongside the store lookup.
                GeneratedMessageLite.Builder builder = EntityRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                EntityRequestMessage instance = (EntityRequestMessage) BuilderAccess.instance(builder);
                instance.bitField0 |= 1;
                instance.entityKey = entityKey;
                // The stored entity and the request-built one are merged, kept only when they are
                // PlaylistEntity instances accepted by ItemMatcher for the resolved playlist id,
                // and fed to ActionFunction as Completables; DefaultTaskRunnable and
                // SwitchConsumer12 receive completion and error. The event below is posted right
                // after subscribing, without waiting on the pipeline's outcome.
                primaryRequest.mergeWith(Maybe.just(new EntityRequestBuilder(builder).build())).ofType(PlaylistEntity.class).filter(new ItemMatcher(playlistId, 4)).flatMapCompletable(new ActionFunction(entityStore, playlistId, 10))
                        .subscribe(new DefaultTaskRunnable(7), new SwitchConsumer12(5));
                EventBus eventBus = service.eventSink;
                String title = segment.title;
                String pageSourceData = innertubeRequestBody.pageSourceData;
                IntListMessage5 defaultPageSource = IntListMessage5.DEFAULT_INSTANCE;
                // pageSourceData from the request is decoded with the IntListMessage5 parser; a
                // null result, or a source number forNumber does not know, becomes
                // PAGE_SOURCE_UNKNOWN.
                IntListMessage5 pageSourceMessage = (IntListMessage5) StreamingUtils.decodeUrlProto(pageSourceData, IntListMessage5.DEFAULT_INSTANCE.getParserForType());
                PageSource pageSource;
                if (pageSourceMessage == null) {
                    pageSource = PageSource.PAGE_SOURCE_UNKNOWN;
                } else {
                    pageSource = PageSource.forNumber(pageSourceMessage.sourceNumber);
                    if (pageSource == null) {
                        pageSource = PageSource.PAGE_SOURCE_UNKNOWN;
                    }
                }
                // Only this event carries the resolved playlist id; every other branch uses the
                // request's playlistId.
                eventBus.post(new AddVideoEvent2(playlistId, title, pageSource, compositeRequest));
                continue;
            }
            PlaylistAction actionType2 = PlaylistAction.forNumber(actionNumber);
            if (actionType2 == null) {
                actionType2 = PlaylistAction.ACTION_UNKNOWN;
            }
            // REMOVE_VIDEO and REMOVE_VIDEO_BY_VIDEO_ID fail both of these tests and drop to the
            // shared removal code after the nested blocks; everything else is tried against the
            // branches inside.
            if (actionType2 != PlaylistAction.ACTION_REMOVE_VIDEO) {
                PlaylistAction actionType3 = PlaylistAction.forNumber(actionNumber);
                if (actionType3 == null) {
                    actionType3 = PlaylistAction.ACTION_UNKNOWN;
                }
                if (actionType3 != PlaylistAction.ACTION_REMOVE_VIDEO_BY_VIDEO_ID) {
                    PlaylistAction actionType4 = PlaylistAction.forNumber(actionNumber);
                    if (actionType4 == null) {
                        actionType4 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    if (actionType4 == PlaylistAction.ACTION_MOVE_VIDEO_BEFORE) {
                        // The move-before event is posted only while this flag check returns
                        // false; the segment ends here either way.
                        if (!service.experimentFlags.getBooleanFlagSafe(18, 45631007L, false)) {
                            EventBus eventBus = service.eventSink;
                            String requestPlaylistId = innertubeRequestBody.playlistId;
                            String description = segment.description;
                            String privacy = segment.privacy;
                            eventBus.post(new MoveVideoBeforeAction(requestPlaylistId, description, privacy));
                        }
                        continue;
                    }
                    PlaylistAction actionType5 = PlaylistAction.forNumber(actionNumber);
                    if (actionType5 == null) {
                        actionType5 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    if (actionType5 == PlaylistAction.ACTION_MOVE_VIDEO_AFTER) {
                        EventBus eventBus = service.eventSink;
                        String requestPlaylistId = innertubeRequestBody.playlistId;
                        String description = segment.description;
                        String thumbnailUrl = segment.thumbnailUrl;
                        eventBus.post(new MoveVideoAfterAction(requestPlaylistId, description, thumbnailUrl, compositeRequest));
                        continue;
                    }
                    PlaylistAction actionType6 = PlaylistAction.forNumber(actionNumber);
                    if (actionType6 == null) {
                        actionType6 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    if (actionType6 == PlaylistAction.ACTION_SET_CLOSED_TO_CONTRIBUTIONS) {
                        EventBus eventBus = service.eventSink;
                        String requestPlaylistId = innertubeRequestBody.playlistId;
                        boolean allowEmbed = segment.allowEmbed;
                        // closed comes from the segment's allowEmbed and true marks success; a
                        // PlaylistPatchAction with the response follows, so this action yields two
                        // events in that order.
                        eventBus.post(new ClosedToContributionsAction(requestPlaylistId, allowEmbed, true));
                        String patchPlaylistId = innertubeRequestBody.playlistId;
                        eventBus.post(new PlaylistPatchAction(patchPlaylistId, compositeRequest));
                        continue;
                    }
                    PlaylistAction actionType7 = PlaylistAction.forNumber(actionNumber);
                    if (actionType7 == null) {
                        actionType7 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    if (actionType7 == PlaylistAction.ACTION_CREATE_COLLABORATION_INVITE_LINK) {
                        EventBus eventBus = service.eventSink;
                        String requestPlaylistId = innertubeRequestBody.playlistId;
                        // A null token in the response becomes an empty string.
                        String inviteToken = TextUtils2.nullToEmpty(compositeRequest.inviteToken);
                        eventBus.post(new CollaborationInviteLinkAction(requestPlaylistId, inviteToken, true));
                        continue;
                    }
                    PlaylistAction actionType8 = PlaylistAction.forNumber(actionNumber);
                    if (actionType8 == null) {
                        actionType8 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    if (actionType8 == PlaylistAction.ACTION_REVOKE_COLLABORATION_TOKENS) {
                        EventBus eventBus = service.eventSink;
                        String requestPlaylistId = innertubeRequestBody.playlistId;
                        eventBus.post(new RevokeCollaborationTokensAction(requestPlaylistId, true));
                        continue;
                    }
                    PlaylistAction actionType9 = PlaylistAction.forNumber(actionNumber);
                    if (actionType9 == null) {
                        actionType9 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    // Set-video-order, remove-watched-videos, allow-item-vote and allow-comment
                    // all post the two-argument PlaylistPatchAction, so its actionType is
                    // ACTION_UNKNOWN and does not say which of the four it was.
                    if (actionType9 == PlaylistAction.ACTION_SET_PLAYLIST_VIDEO_ORDER) {
                        EventBus eventBus = service.eventSink;
                        String requestPlaylistId = innertubeRequestBody.playlistId;
                        eventBus.post(new PlaylistPatchAction(requestPlaylistId, compositeRequest));
                        continue;
                    }
                    PlaylistAction actionType10 = PlaylistAction.forNumber(actionNumber);
                    if (actionType10 == null) {
                        actionType10 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    if (actionType10 == PlaylistAction.ACTION_REMOVE_WATCHED_VIDEOS) {
                        EventBus eventBus = service.eventSink;
                        String requestPlaylistId = innertubeRequestBody.playlistId;
                        eventBus.post(new PlaylistPatchAction(requestPlaylistId, compositeRequest));
                        continue;
                    }
                    PlaylistAction actionType11 = PlaylistAction.forNumber(actionNumber);
                    if (actionType11 == null) {
                        actionType11 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    // Privacy changes get their own event type rather than PlaylistPatchAction.
                    if (actionType11 == PlaylistAction.ACTION_SET_PLAYLIST_PRIVACY) {
                        EventBus eventBus = service.eventSink;
                        String requestPlaylistId = innertubeRequestBody.playlistId;
                        eventBus.post(new PlaylistPrivacyAction(requestPlaylistId, compositeRequest));
                        continue;
                    }
                    PlaylistAction actionType12 = PlaylistAction.forNumber(actionNumber);
                    if (actionType12 == null) {
                        actionType12 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    if (actionType12 == PlaylistAction.ACTION_SET_ALLOW_ITEM_VOTE) {
                        EventBus eventBus = service.eventSink;
                        String requestPlaylistId = innertubeRequestBody.playlistId;
                        eventBus.post(new PlaylistPatchAction(requestPlaylistId, compositeRequest));
                        continue;
                    }
                    PlaylistAction actionType13 = PlaylistAction.forNumber(actionNumber);
                    if (actionType13 == null) {
                        actionType13 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    if (actionType13 == PlaylistAction.ACTION_SET_ALLOW_COMMENT) {
                        EventBus eventBus = service.eventSink;
                        String requestPlaylistId = innertubeRequestBody.playlistId;
                        eventBus.post(new PlaylistPatchAction(requestPlaylistId, compositeRequest));
                        continue;
                    }
                    // Custom thumbnail is recognised only while this collaboration flag is true;
                    // otherwise such a segment falls through the join and copy checks and posts
                    // nothing.
                    if (service.collaborationFlags.getBooleanFlagSafe(163, 45644282L, false)) {
                        PlaylistAction actionType14 = PlaylistAction.forNumber(segment.segmentIndex);
                        if (actionType14 == null) {
                            actionType14 = PlaylistAction.ACTION_UNKNOWN;
                        }
                        PlaylistAction actionType15 = PlaylistAction.ACTION_SET_CUSTOM_THUMBNAIL;
                        if (actionType14 == actionType15) {
                            EventBus eventBus = service.eventSink;
                            String requestPlaylistId = innertubeRequestBody.playlistId;
                            // The three-argument form records the action type, as the join and
                            // copy branches below also do.
                            eventBus.post(new PlaylistPatchAction(requestPlaylistId, compositeRequest, actionType15));
                            continue;
                        }
                    }
                    // actionNumber1 is read from the same segment, so it equals actionNumber.
                    int actionNumber1 = segment.segmentIndex;
                    PlaylistAction actionType16 = PlaylistAction.forNumber(actionNumber1);
                    if (actionType16 == null) {
                        actionType16 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    PlaylistAction actionType17 = PlaylistAction.ACTION_JOIN_COLLABORATION;
                    if (actionType16 == actionType17) {
                        EventBus eventBus = service.eventSink;
                        String patchPlaylistId = innertubeRequestBody.playlistId;
                        eventBus.post(new PlaylistPatchAction(patchPlaylistId, compositeRequest, actionType17));
                        continue;
                    }
                    PlaylistAction actionType18 = PlaylistAction.forNumber(actionNumber1);
                    if (actionType18 == null) {
                        actionType18 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    PlaylistAction actionType19 = PlaylistAction.ACTION_COPY_FROM_PLAYLIST;
                    if (actionType18 == actionType19) {
                        EventBus eventBus = service.eventSink;
                        String patchPlaylistId = innertubeRequestBody.playlistId;
                        eventBus.post(new PlaylistPatchAction(patchPlaylistId, compositeRequest, actionType19));
                    }
                    // Any action not matched above, including ACTION_UNKNOWN, ends here with no
                    // event.
                    continue;
                }
            }
            // Removal path: the key comes from the segment's customArtwork field, and the store
            // lookup is not merged with a built request as in add-video; otherwise the pipeline is
            // shaped the same, with its own ItemMatcher and ActionFunction arguments. As with
            // add-video, the event is posted without waiting on it.
            entityStore.getTypeFuture(EntityProtos.encodeStringWithTimestamp(231, segment.customArtwork)).ofType(PlaylistEntity.class).filter(new ItemMatcher(playlistId, 5)).flatMapCompletable(new ActionFunction(entityStore, playlistId, 11))
                    .subscribe(new DefaultTaskRunnable(8), new SwitchConsumer12(6));
            EventBus eventBus = service.eventSink;
            String requestPlaylistId = innertubeRequestBody.playlistId;
            String customArtwork = segment.customArtwork;
            String description = segment.description;
            // movedVideoId receives customArtwork and targetVideoId receives description, from the
            // segment.
            eventBus.post(new MoveVideoAction(requestPlaylistId, customArtwork, description, compositeRequest));
        }
    }

    /**
     * With no response, failure events are built only from the rebuilt request body, and no entity
     * store update runs. Only closed-to-contributions, invite-link, revoke-tokens and add-video
     * segments post anything, each with its failure value; all other actions are skipped silently.
     */
    @Override
    public final void onFailure(InnerTubeRequest request) {
        InnertubeRequestBodyMessage innertubeRequestBody = (InnertubeRequestBodyMessage) ((GeneratedMessageLite.Builder) request.buildRequest()).build();
        for (PlaylistActionMessage segment : (Iterable<PlaylistActionMessage>) innertubeRequestBody.actions) {
            int actionNumber = segment.segmentIndex;
            PlaylistAction actionType1 = PlaylistAction.forNumber(actionNumber);
            if (actionType1 == null) {
                actionType1 = PlaylistAction.ACTION_UNKNOWN;
            }
            PlaylistEditService2 service = this.service;
            if (actionType1 == PlaylistAction.ACTION_SET_CLOSED_TO_CONTRIBUTIONS) {
                // false for sendNotification marks the failure; closed still comes from
                // allowEmbed.
                service.eventSink.post(new ClosedToContributionsAction(innertubeRequestBody.playlistId, segment.allowEmbed, false));
                continue;
            }
            PlaylistAction actionType2 = PlaylistAction.forNumber(actionNumber);
            if (actionType2 == null) {
                actionType2 = PlaylistAction.ACTION_UNKNOWN;
            }
            if (actionType2 == PlaylistAction.ACTION_CREATE_COLLABORATION_INVITE_LINK) {
                // With no response there is no token, so an empty string and false are posted.
                service.eventSink.post(new CollaborationInviteLinkAction(innertubeRequestBody.playlistId, "", false));
                continue;
            }
            PlaylistAction actionType3 = PlaylistAction.forNumber(actionNumber);
            if (actionType3 == null) {
                actionType3 = PlaylistAction.ACTION_UNKNOWN;
            }
            if (actionType3 == PlaylistAction.ACTION_REVOKE_COLLABORATION_TOKENS) {
                service.eventSink.post(new RevokeCollaborationTokensAction(innertubeRequestBody.playlistId, false));
                continue;
            }
            PlaylistAction actionType4 = PlaylistAction.forNumber(actionNumber);
            if (actionType4 == null) {
                actionType4 = PlaylistAction.ACTION_UNKNOWN;
            }
            if (actionType4 == PlaylistAction.ACTION_ADD_VIDEO) {
                // AddVideoAction, not AddVideoEvent2, is the failure event for adds, and carries
                // no page source or response.
                service.eventSink.post(new AddVideoAction(innertubeRequestBody.playlistId, segment.title));
            }
        }
    }
}
