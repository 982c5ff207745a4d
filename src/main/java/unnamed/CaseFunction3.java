/*
 * Implements one Guava Function whose behaviour is chosen by the caseId given at construction, so
 * a single class serves as many small callbacks, each reading its own context and operand fields.
 * The cases turn media lists into container track models and resolve a track's label or watch
 * response. Others add an account entry to a proto map, route commentary responses or failures
 * into a command cache, clear a finished future, or sync a two-state preference. The rest build
 * album entries from cursors, post-process sideloaded-store insert and delete counts, and chain
 * task results. Each case casts the shared final fields to the types it expects, so a caseId
 * paired with fields of other types fails with ClassCastException.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.Spanned;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.stream.Collector;

import java.util.List;
import java.util.concurrent.ExecutionException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public final class CaseFunction3 implements Function
{
    /**
     * Selects the branch in apply: values 0 to 19 have their own case, and every other value,
     * negatives included, falls to the task-result default.
     */
    private final int caseId;
    public final Object context;
	public final Object operand;
	
    /**
     * Takes operand first and context second, the reverse of the other constructor; the byte array
     * is accepted but not stored.
     */
    public CaseFunction3(final Object operand, final Object context, final int n, final byte[] array) {
        this.caseId = n;
        this.operand = operand;
        this.context = context;
    }
	
    /**
     * Context comes first here, so callers must order the arguments to match what the chosen case
     * casts each field to.
     */
    public CaseFunction3(final Object context, final Object operand, final int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.operand = operand;
    }
	
    @Override
    public final Object apply(final Object obj) {
        switch (this.caseId) {
			case 0: {
				final List<EligibilityInfo> list = (List<EligibilityInfo>)obj;
				Object tracksModel = null;
				if (list != null) {
					// Scans in list order and stops at the first track whose media store content
					// URI equals the operand's primaryName, so later matches are ignored; a null
					// list or no match returns null.
					for (final EligibilityInfo mediaInfo : list) {
						if (mediaInfo.hasAndroidMediaStoreContentUri()) {
							final Object operand1 = this.operand;
							if ((mediaInfo.getAndroidMediaStoreContentUri()).equals(((ScopedRecord)operand1).primaryName)) {
								// The title is a string resource read through the context's
								// provider, which must be an Android Context.
								final String string = ((Context)((PlaybackQueueManager2)this.context).provider).getString(2132018898);
								final ContainerTracksModelBuilder containerTracksModelBuilder = ContainerTracksModel.builder();
								containerTracksModelBuilder.setEntity(mediaInfo);
								containerTracksModelBuilder.setTrackList(ImmutableList.of(mediaInfo));
								containerTracksModelBuilder.setTrackDownloadMetadataList(ImmutableList.of());
								containerTracksModelBuilder.title = string;
								// A single-track model gets an empty container id and an empty
								// download metadata list.
								containerTracksModelBuilder.setContainerId("");
								containerTracksModelBuilder.thumbnailDetails = mediaInfo.getThumbnailDetails();
								tracksModel = containerTracksModelBuilder.build();
								break;
							}
						}
					}
				}
				return tracksModel;
			}
			case 1: {
				final ContainerTracksModel containerTracksModel2 = (ContainerTracksModel)obj;
				final TrackLookup trackLookup = (TrackLookup)this.context;
				if (containerTracksModel2 != null) {
					final ImmutableList trackList = containerTracksModel2.trackList;
					if (!trackList.isEmpty()) {
						// A result of -1 is treated as not found and gives the same fallback
						// string as a null or empty model.
						final int itemIndex = TrackLookup.findIndex(trackList, (ScopedRecord)this.operand);
						// A track that is not found, and a null or empty model, give the same
						// string. The result is therefore a string or a WatchResponseModel.
						if (itemIndex == -1) {
							return trackLookup.labelProvider.stringFor(trackLookup.context, 2132019632);
						}
						final TrackLabelProvider labelProvider = trackLookup.labelProvider;
						// Whatever the label provider returns is cast to WatchResponseModel, so
						// any other type fails here.
						final WatchResponseModel watchRequest = (WatchResponseModel)labelProvider.getTrackLabel((EligibilityInfo)trackList.get(itemIndex));
						final StreamRequest videoInfo = watchRequest.videoInfo;
						// A missing video info or a duration of zero or less yields a different
						// resource string; for example, a duration of 0 returns that string
						// instead of the model.
						if (videoInfo == null || videoInfo.duration <= 0L) {
							return labelProvider.stringFor(trackLookup.context, 2132019869);
						}
						return watchRequest;
					}
				}
				return trackLookup.labelProvider.stringFor(trackLookup.context, 2132019632);
			}
			case 2: {
				final List<EligibilityInfo> list = (List<EligibilityInfo>)obj;
				if (list != null) {
					// Copies the list into an immutable list, titles it with the provider's string
					// resource and passes the context URI as text.
					return ContainerTracksModel.forTrackListWithTitle(ImmutableList.copyOf(list), ((Context)((PlaybackQueueManager2)this.operand).provider).getString(2132018898), ((Uri)this.context).toString());
				}
				return null;
			}
			case 3: {
				final List<EligibilityInfo> list = (List<EligibilityInfo>)obj;
				if (list != null) {
					// Same steps as case 2.
					return ContainerTracksModel.forTrackListWithTitle(ImmutableList.copyOf(list), ((Context)((PlaybackQueueManager2)this.operand).provider).getString(2132018898), ((Uri)this.context).toString());
				}
				return null;
			}
			case 4: {
				// Works on a builder so the incoming message is not changed; the account id from
				// the context becomes the map key.
				final GeneratedMessageLite.Builder createBuilder = ((aitk)obj).toBuilder();
				final String accountId = ((WatchNextBuilder)this.context).getAccountId();
				final Object operand1 = this.operand;
				// getClass acts as a null check: a null operand throws NullPointerException before
				// the map is touched.
				operand1.getClass();
				// copyOnWrite must run before instance() is read and written, so that only the
				// builder's own message is mutated.
				BuilderAccess.copyOnWrite(createBuilder);
				final MapFieldLite map = ((aitk)BuilderAccess.instance(createBuilder)).b;
				// The map can be immutable, so it is replaced by a mutable copy before put; an
				// existing entry for the same account id is overwritten.
				if (!map.isMutable()) {
					((aitk)BuilderAccess.instance(createBuilder)).b = map.mutableCopy();
				}
				((aitk)BuilderAccess.instance(createBuilder)).b.put(accountId, operand1);
				return (aitk) createBuilder.build();
			}
			case 5: {
				// Only a state other than SNOOZED leads to command handling; when snoozed nothing
				// happens and apply returns null.
				if ((SnoozeState)obj != SnoozeState.SNOOZED) {
					final ServiceEnvelope input = (ServiceEnvelope)this.operand;
					// The command is handled only when bit 0x2 of requestCount is set, e.g. 3
					// passes and 1 does not; otherwise a warning is logged.
					if ((input.requestCount & 0x2) != 0x0) {
						final Object context = this.context;
						CommandProto commandProto;
						// A null container falls back to the default instance, so handleCommand
						// always receives a non-null command.
						if ((commandProto = input.messageContainer) == null) {
							commandProto = CommandProto.DEFAULT_INSTANCE;
						}
						((RadioStarCommentaryController)context).commentaryCache.handleCommand(commandProto);
						break;
					}
					((GoogleLogger.Api)((GoogleLogger.Api)RadioStarCommentaryController.logger.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/radiostar/RadioStarCommentaryControllerImpl", "initiateCommentaryRequest", 241, "RadioStarCommentaryControllerImpl.java")).log("No on_response_received_command in commentary response.");
					break;
				}
				break;
			}
			case 6: {
				final GoogleLogger logger = RadioStarCommentaryController.logger;
				// Failure path: obj is the error from the snooze check; it is logged, and then the
				// response's command is still handled exactly as in case 5, so a failed check acts
				// like not snoozed.
				SharedHelpers.logErrorFromObject(logger.atWarning(), obj, "Failed to check snooze status.", "com/google/android/apps/youtube/music/radiostar/RadioStarCommentaryControllerImpl", "initiateCommentaryRequest", '\u00fa', "RadioStarCommentaryControllerImpl.java");
				final ServiceEnvelope input2 = (ServiceEnvelope)this.operand;
				if ((input2.requestCount & 0x2) != 0x0) {
					final Object context2 = this.context;
					CommandProto commandProto2;
					if ((commandProto2 = input2.messageContainer) == null) {
						commandProto2 = CommandProto.DEFAULT_INSTANCE;
					}
					((RadioStarCommentaryController)context2).commentaryCache.handleCommand(commandProto2);
					break;
				}
				((GoogleLogger.Api)((GoogleLogger.Api)logger.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/radiostar/RadioStarCommentaryControllerImpl", "initiateCommentaryRequest", 257, "RadioStarCommentaryControllerImpl.java")).log("No on_response_received_command in commentary response.");
				break;
			}
			case 7: {
				final Object context3 = this.context;
				final RadioStarCommentaryController radioStarCommentaryController = (RadioStarCommentaryController)context3;
				final Object operand2 = this.operand;
				// Clears the controller's pending future only if it is still, by identity, the one
				// this callback was created with, so a newer request's future is not dropped.
				if (radioStarCommentaryController.commentaryFuture == operand2) {
					radioStarCommentaryController.commentaryFuture = null;
					break;
				}
				break;
			}
			case 8: {
				final Long timestamp = (Long)obj;
				final TimestampHolder timestampHolder = (TimestampHolder)this.context;
				// Flag and timestamp are set on the holder before buildCommand so the built
				// command carries both.
				timestampHolder.setFlag(true);
				timestampHolder.setTimestamp(timestamp.longValue());
				final CommandProto command = timestampHolder.buildCommand();
				final Object operand3 = this.operand;
				// The operand builder is mutated in place and then built, so its owner sees the
				// new modifiedAt too.
				final GeneratedMessageLite.Builder protoBuilder = (GeneratedMessageLite.Builder)operand3;
				BuilderAccess.copyOnWrite(protoBuilder);
				final CommandContainerProto commandContainer = (CommandContainerProto)(BuilderAccess.instance(((GeneratedMessageLite.ExtendableBuilder) operand3)));
				// A null command throws here, before the field is assigned.
				command.getClass();
				commandContainer.modifiedAt = command;
				commandContainer.bitField0_ |= 0x100;
				return (CommandContainerProto)(protoBuilder.build());
			}
			case 9: {
				final Boolean checked = (Boolean)obj;
				final DetailMessage detailMessage = (DetailMessage)this.operand;
				Spanned format;
				// First matching rule wins: active flag with bit 0x8000 of count uses listTwo,
				// else unchecked with bit 0x4000 uses listOne, else second; e.g. activeFlag false,
				// checked false, count 0x4000 picks listOne. A null message formats as its default
				// instance.
				if (detailMessage.activeFlag && (detailMessage.count & 0x8000) != 0x0) {
					final TextMessage listTwo = detailMessage.listTwo;
					format = TextFormatter.format(null, (listTwo == null) ? TextMessage.DEFAULT_INSTANCE : listTwo, null, false);
				}
				else if (!checked && (detailMessage.count & 0x4000) != 0x0) {
					final TextMessage listOne = detailMessage.listOne;
					format = TextFormatter.format(null, (listOne == null) ? TextMessage.DEFAULT_INSTANCE : listOne, null, false);
				}
				else {
					final TextMessage second = detailMessage.second;
					format = TextFormatter.format(null, (second == null) ? TextMessage.DEFAULT_INSTANCE : second, null, false);
				}
				final Object context4 = this.context;
				final Preference preference = (Preference)context4;
				preference.setSummary(format);
				// checked is unboxed, so a null Boolean throws NullPointerException; the checked
				// state and default value are both set to it.
				final boolean booleanValue = checked.booleanValue();
				((TwoStatePreference)context4).setChecked(booleanValue);
				((Preference)context4).setDefaultValue(checked.booleanValue());
				// Returns the same preference object that was updated.
				return context4;
			}
			case 10: {
				final Cursor cursor = (Cursor)obj;
				long numberOfViews;
				String string = "";
				if (cursor != null) {
					try {
						// Only the first row's audio_id is read, but numberOfViews is the cursor's
						// full row count; a null or empty cursor gives 0 and an empty id string.
						if (cursor.moveToFirst()) {
							string = cursor.getString(cursor.getColumnIndexOrThrow("audio_id"));
							numberOfViews = cursor.getCount();
						}
						else {
							numberOfViews = 0L;
						}
					}
					catch (final Throwable throwable) {
						MusicUtils2.closeQuietly(cursor);
						throw throwable;
					}
				}
				else {
					numberOfViews = 0L;
				}
				final Object operand3 = this.operand;
				final Object context5 = this.context;
				MusicUtils2.closeQuietly(cursor);
				final AlbumEntryBuilder albumEntryBuilder = ((AlbumEntry) operand3).toBuilder();
				albumEntryBuilder.setNumberOfViews(numberOfViews);
				// The artwork URI is derived from the audio id and passed with a drawable resource
				// id to build the image.
				final Uri albumArtUri = MusicVideoUtils.getAlbumArtUri(string);
				final AsyncSideloadedStore asyncSideloadedStore = (AsyncSideloadedStore)context5;
				albumEntryBuilder.setImage(MusicVideoUtils.getArtworkUriWithFallback(asyncSideloadedStore.context, albumArtUri, 2131232217));
				((EntityStoreHelper)asyncSideloadedStore.settingsProvider.get()).getStore();
				return albumEntryBuilder.build();
			}
			case 11: {
				final Cursor cursor = (Cursor)obj;
				long numberOfViews;
				String string = "";
				if (cursor != null) {
					try {
						if (cursor.moveToFirst()) {
							// Same as case 10 but reads album_id, sets no image, and returns the
							// updated entry paired with that id.
							string = cursor.getString(cursor.getColumnIndexOrThrow("album_id"));
							numberOfViews = cursor.getCount();
						}
						else {
							numberOfViews = 0L;
						}
					}
					catch (final Throwable throwable) {
						MusicUtils2.closeQuietly(cursor);
						throw throwable;
					}
				}
				else {
					numberOfViews = 0L;
				}
				final Object operand3 = this.operand;
				final Object context5 = this.context;
				MusicUtils2.closeQuietly(cursor);
				final AlbumEntryBuilder albumEntryBuilder = ((AlbumEntry) operand3).toBuilder();
				albumEntryBuilder.setNumberOfViews(numberOfViews);
				((EntityStoreHelper)((AsyncSideloadedStore)context5).settingsProvider.get()).getStore();
				return new ContainerTracksModelBuilder2((AlbumEntry)albumEntryBuilder.build(), string);
			}
			case 12: {
				final EligibilityInfo mediaInfo2 = (EligibilityInfo)obj;
				final Object operand4 = this.operand;
				return ((AsyncSideloadedStore)this.context).toMediaItem((SideloadedPlaylist)operand4, mediaInfo2);
			}
			case 13: {
				final List<EligibilityInfo> list2 = (List<EligibilityInfo>)obj;
				// getClass acts as a null check on the incoming list.
				list2.getClass();
				final ImmutableList trackList = ImmutableList.copyOf(list2);
				final Collector collector = ImmutableList.toImmutableList();
				// Ids mapped from the loaded tracks are used below to filter the playlist's own
				// track records.
				final ImmutableList trackIds = (ImmutableList)trackList.stream().map(new SwitchFunction7(6)).collect(collector);
				final SideloadedPlaylist sideloadedPlaylist2 = (SideloadedPlaylist)this.operand;
				final GeneratedMessageLite.ExtendableBuilder albumInfo = MusicUtils.buildSongInfo(sideloadedPlaylist2);
				final ArtworkThumbnail thumbnail;
				// The thumbnail comes from the first loaded track; an empty list uses one built
				// from a drawable resource URI.
				if (!trackList.isEmpty()) {
					thumbnail = ((EligibilityInfo)trackList.get(0)).getThumbnailDetails();
				}
				else {
					final Uri resourceUri = MusicVideoUtils.getResourceUri(((AsyncSideloadedStore)this.context).context, 2131232217);
					thumbnail = UiHelpers2.createThumbnailsFromUri(resourceUri);
				}
				BuilderAccess.copyOnWrite(albumInfo);
				final AlbumEntryProto albumProto = (AlbumEntryProto)BuilderAccess.instance(albumInfo);
				thumbnail.getClass();
				albumProto.thumbnailDetails = thumbnail;
				albumProto.b |= 0x20;
				// trackCount is the size of the loaded list, e.g. 3 loaded tracks give 3,
				// regardless of how many records the playlist holds.
				final long trackCount = trackList.size();
				BuilderAccess.copyOnWrite(albumInfo);
				final AlbumEntryProto albumProto2 = (AlbumEntryProto)BuilderAccess.instance(albumInfo);
				albumProto2.b |= 0x80;
				albumProto2.trackCount = trackCount;
				final AlbumEntryProto albumProto3 = (AlbumEntryProto)albumInfo.build();
				final AlbumEntry build = AlbumEntry.fromProto(albumProto3).build();
				final MediaKeys mediaKeys = MediaKeys.keysFor(build);
				// Keeps only playlist track records whose ids appear in the loaded list, then maps
				// them for the model.
				final ImmutableList playlistTracks = (ImmutableList)sideloadedPlaylist2.tracks.stream().filter(new MultiPredicate(trackIds, 7)).map(new SwitchFunction7(7)).collect(collector);
				return ContainerTracksModel.forPlaylist(build, mediaKeys, playlistTracks, trackList);
			}
			case 14: {
				final Integer affectedRows = (Integer)obj;
				// More than one affected row is logged as severe but still counts as deleted; zero
				// rows returns false and skips follow-up work.
				if (affectedRows > 1) {
					((GoogleLogger.Api)((GoogleLogger.Api)AsyncSideloadedStore.LOGGER.atSevere().with(LogTags.TAG, "SideloadedStore")).withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/store/AsyncSideloadedStore", "deleteTrack", 197, "AsyncSideloadedStore.java")).log("deleteTrack affected %d rows", affectedRows);
				}
				final boolean deleted = affectedRows > 0;
				if (deleted) {
					final Object context6 = this.context;
					final Object operand5 = this.operand;
					Uri uri = (Uri)context6;
					// Only after a successful delete is the id taken from the URI and passed on
					// for follow-up deletion.
					final ImmutableList trackIds = ImmutableList.of(AsyncSideloadedStore.getIdFromUri(uri));
					((AsyncSideloadedStore)operand5).deleteTracks(trackIds);
				}
				return deleted;
			}
			case 15: {
				final Integer affectedRows = (Integer)obj;
				if (affectedRows > 1) {
					((GoogleLogger.Api)((GoogleLogger.Api)DefaultSideloadedStore.logger.atSevere().with(LogTags.TAG, "SideloadedStore")).withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/store/DefaultSideloadedStore", "deleteTrack", 192, "DefaultSideloadedStore.java")).log("deleteTrack affected %d rows", affectedRows);
				}
				final boolean deleted = affectedRows > 0;
				if (deleted) {
					// Same rule as case 14: the parsed id is scheduled for removal only when a row
					// was affected.
					final ImmutableList trackIds = ImmutableList.of(DefaultSideloadedStore.parseIdFromUri((Uri)this.context));
					((DefaultSideloadedStore)this.operand).scheduleRemoval(trackIds);
				}
				return deleted;
			}
			case 16: {
				final ImmutableList trackIds = (ImmutableList)obj;
				final Object context7 = this.context;
				final Object operand6 = this.operand;
				final Uri uri2 = (Uri)context7;
				final DefaultSideloadedStore defaultSideloadedStore = (DefaultSideloadedStore)operand6;
				// New members go after the playlist's current highest play order: with a maximum
				// of 5 and three ids, orders 6, 7 and 8 are assigned in list order.
				int maxPlayOrder = defaultSideloadedStore.getMaxPlayOrder(uri2);
				final ContentValues[] array = new ContentValues[trackIds.size()];
				int index = 0;
				while (index < trackIds.size()) {
					final ContentValues contentValues = array[index] = new ContentValues();
					contentValues.put("audio_id", (Long)(trackIds.get(index)));
					final ContentValues contentValues2 = array[index];
					final int playOrder = ++maxPlayOrder;
					contentValues2.put("play_order", Integer.valueOf(playOrder));
					++index;
				}
				// Returns bulkInsert's inserted row count, boxed as an Integer.
				return defaultSideloadedStore.contentResolver.bulkInsert(MusicVideoUtils.getPlaylistMembersUri(uri2), array);
			}
			case 17: {
				final EligibilityInfo mediaInfo3 = (EligibilityInfo)obj;
				final Object operand7 = this.operand;
				return ((DefaultSideloadedStore)this.context).buildThumbnailItem((SideloadedPlaylist)operand7, mediaInfo3);
			}
			case 18: {
				final Integer removedRows = (Integer)obj;
				final Object context8 = this.context;
				final Object operand8 = this.operand;
				// The modified date is updated before the count is checked, so it changes even
				// when no row was removed.
				final long dateModified = DefaultSideloadedStore.currentTimestamp();
				((DefaultSideloadedStore)operand8).setDateModified((Uri)context8, dateModified);
				if (removedRows > 1) {
					((GoogleLogger.Api)((GoogleLogger.Api)DefaultSideloadedStore.logger.atSevere().with(LogTags.TAG, "SideloadedStore")).withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/store/DefaultSideloadedStore", "removePlaylistMemberFromPlaylistFromMediaStore", 1735, "DefaultSideloadedStore.java")).log("removePlaylistMemberFromPlaylist removed %d rows", removedRows);
				}
				return removedRows > 0;
			}
			case 19: {
				final List<EligibilityInfo> list3 = (List<EligibilityInfo>)obj;
				list3.getClass();
				final ImmutableList trackList = ImmutableList.copyOf(list3);
				final Collector collector = ImmutableList.toImmutableList();
				// Same flow as case 13 for DefaultSideloadedStore, with its own mapper and filter
				// variants.
				final ImmutableList trackIds = (ImmutableList)trackList.stream().map(new SwitchFunction7(9)).collect(collector);
				final SideloadedPlaylist sideloadedPlaylist3 = (SideloadedPlaylist)this.operand;
				final GeneratedMessageLite.ExtendableBuilder albumInfo2 = MusicUtils.buildSongInfo(sideloadedPlaylist3);
				final ArtworkThumbnail thumbnail2;
				if (!trackList.isEmpty()) {
					thumbnail2 = ((EligibilityInfo)trackList.get(0)).getThumbnailDetails();
				}
				else {
					final Uri resourceUri2 = MusicVideoUtils.getResourceUri(((DefaultSideloadedStore)this.context).context, 2131232217);
					thumbnail2 = UiHelpers2.createThumbnailsFromUri(resourceUri2);
				}
				BuilderAccess.copyOnWrite(albumInfo2);
				final AlbumEntryProto albumProto4 = (AlbumEntryProto)BuilderAccess.instance(albumInfo2);
				thumbnail2.getClass();
				albumProto4.thumbnailDetails = thumbnail2;
				albumProto4.b |= 0x20;
				final long trackCount = trackList.size();
				BuilderAccess.copyOnWrite(albumInfo2);
				final AlbumEntryProto albumProto5 = (AlbumEntryProto)BuilderAccess.instance(albumInfo2);
				albumProto5.b |= 0x80;
				albumProto5.trackCount = trackCount;
				final AlbumEntryProto albumProto6 = (AlbumEntryProto)albumInfo2.build();
				final AlbumEntry build2 = AlbumEntry.fromProto(albumProto6).build();
				final MediaKeys keysFor = MediaKeys.keysFor(build2);
				final ImmutableList playlistTracks = (ImmutableList)sideloadedPlaylist3.tracks.stream().filter(new MultiPredicate(trackIds, 9)).map(new SwitchFunction7(13)).collect(collector);
				return ContainerTracksModel.forPlaylist(build2, keysFor, playlistTracks, trackList);
			}
			default: {
				final ListenableTaskResult listenableTaskResult = (ListenableTaskResult)obj;
				// A finished future is read at once, and a failed one is replaced by
				// TaskValue.EMPTY before handleResult.
				final ListenableFuture future = listenableTaskResult.futureFor((TaskKey)this.context);
				if (TaskUtils.isDone(future)) {
					TaskValue taskValue;
					try {
						taskValue = (TaskValue)SharedHelpers.getUninterruptibly(future);
					}
					catch (final ExecutionException ex) {
						taskValue = TaskValue.EMPTY;
					}
					return ((TaskUtils) this.operand).handleResult(listenableTaskResult, taskValue);
				}
				// A pending future is transformed on the direct executor, so the mapping runs on
				// whichever thread completes it.
				return PlaybackTriggerUtil.fromListenableFuture(future).transform(MoreExecutors.directExecutor(), new TaskResultFunction(this.operand, listenableTaskResult, 0));
			}
		}
        return null;
    }
}
