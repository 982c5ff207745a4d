/*
 * Packs deferred work into one Runnable made of three Object fields and an int kind. run()
 * switches on kind and casts each field to the type that branch expects. The constructor a caller
 * picks decides which argument lands in input, owner or callback. If the constructor and the kind
 * don't agree, a ClassCastException is thrown when the task runs. The branches cover colour
 * sampling, video surface teardown, request retries and fetches, listener fan-out, offline store
 * updates, caption lookup, interaction logging and player updates. Many branches first check a
 * gate or an active flag and quietly skip their work when it is closed.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

// Runnable whose work is chosen by the kind given to the constructor.
public final class DispatchTask9 implements Runnable 
{
	/**
	 * Selects the branch in run(); kinds 0 to 19 each have their own case, and every other value
	 * goes to default.
	 */
	private final int kind;
	/**
	 * These references are typed Object because their roles change with kind. For kind 0 input is
	 * a TimeUnit, and for kind 17 it is a PlaybackService.
	 */
	public final Object input;
	public final Object owner;
	public final Object callback;
	
	/**
	 * Layout for kind 17: the service goes in input, the start descriptor in owner and the cached
	 * response in callback.
	 */
	public DispatchTask9(PlaybackService service, PlaybackStartDescriptor descriptor, CacheablePlayerResponse response, int kind)
	{
		this.kind = kind;
		this.input = service;
		this.owner = descriptor;
		this.callback = response;
	}
	
	/**
	 * Chosen when the third argument is an Enum. ColorSampler uses it for kind 0, so the TimeUnit
	 * becomes input and the Runnable becomes owner.
	 */
	public DispatchTask9(Object callback, Object owner, Enum input, int kind)
	{
		this.kind = kind;
		this.callback = callback;
		this.owner = owner;
		this.input = input;
	}
	
	/**
	 * General layout: the first argument goes to input, the second to callback and the third to
	 * owner.
	 */
	public DispatchTask9(Object input, Object callback, Object owner, int kind)
	{
		this.kind = kind;
		this.input = input;
		this.callback = callback;
		this.owner = owner;
	}
	
	/**
	 * Layout for kind 3: the requester goes in owner, the request in input and the Callback9 in
	 * callback.
	 */
	public DispatchTask9(AsyncRequester requester, Object request, Callback9 callback, int kind)
	{
		this.kind = kind;
		this.owner = requester;
		this.input = request;
		this.callback = callback;
	}
	
	/**
	 * The byte[] only tells this overload apart from the others; the arguments are stored as
	 * owner, input, callback.
	 */
	public DispatchTask9(Object owner, Object input, Object callback, int kind, byte[] pad)
	{
		this.kind = kind;
		this.owner = owner;
		this.input = input;
		this.callback = callback;
	}
	
	/**
	 * The char[] only tells this overload apart from the others; the arguments are stored as
	 * owner, callback, input.
	 */
	public DispatchTask9(Object owner, Object callback, Object input, int kind, char[] pad)
	{
		this.kind = kind;
		this.owner = owner;
		this.callback = callback;
		this.input = input;
	}
	
	/**
	 * The first argument goes in callback, the String in input and the ProtoParser in owner.
	 */
	public DispatchTask9(Object callback, String input, ProtoParser owner, int kind)
	{
		this.kind = kind;
		this.callback = callback;
		this.input = input;
		this.owner = owner;
	}
	
	@Override
	public final void run() 
	{
		switch (kind) 
		{
			// Requests one frame copy first, then lets extendSchedule decide whether to schedule
			// the next run with the same Runnable (owner) and TimeUnit (input).
			case 0: {
				ColorSampler colorSampler = (ColorSampler) this.callback;
				colorSampler.requestPixelCopy();
				Object unit = this.input;
				colorSampler.extendSchedule((Runnable) this.owner, (TimeUnit) unit);
				break;
			}
			// Tears down a DualSurfaceVideoView's surfaces and then adds a fresh primary surface.
			// input is both the view and the SurfaceHolder.Callback removed from each holder.
			// callback is the primary holder and owner the secondary holder, and either may be
			// null.
			case 1: {
				Object input = this.input;
				DualSurfaceVideoView surfaceVideoView = (DualSurfaceVideoView) input;
				ConfigHolder config = surfaceVideoView.config;
				if (config.isListenerBased()) {
					PlaybackListener4 listener = surfaceVideoView.listener;
					if (listener instanceof MediaViewManager) {
						((MediaViewManager) listener).releaseSurfaces();
					}
				}
				
				// In dual-surface mode each SurfaceView is removed before its holder is released;
				// in single-surface mode the blocks further down remove it afterwards.
				if (config.isDualSurface()) {
					SurfaceView primary = surfaceVideoView.primarySurfaceView;
					if (primary != null) {
						surfaceVideoView.removeView(primary);
					}
				}
				
				// For each holder, the view is unregistered as a callback, told through
				// onHolderDestroyed, and then the holder's Surface is released if it exists.
				Object primaryHolder = this.callback;
				if (primaryHolder != null) {
					SurfaceHolder holder = (SurfaceHolder) primaryHolder;
					holder.removeCallback((SurfaceHolder.Callback) input);
					surfaceVideoView.onHolderDestroyed(holder);
					Surface surface = holder.getSurface();
					if (surface != null) {
						surface.release();
					}
				}
				
				if (!config.isDualSurface()) {
					SurfaceView primary = surfaceVideoView.primarySurfaceView;
					if (primary != null) {
						surfaceVideoView.removeView(primary);
					}
				}
				
				if (config.isDualSurface()) {
					SurfaceView secondary = surfaceVideoView.secondarySurfaceView;
					if (secondary != null) {
						surfaceVideoView.removeView(secondary);
					}
				}
				
				Object secondaryHolder = this.owner;
				// The texture is released whether or not a secondary holder exists.
				surfaceVideoView.releaseTexture();
				if (secondaryHolder != null) {
					SurfaceHolder holder = (SurfaceHolder) secondaryHolder;
					holder.removeCallback((SurfaceHolder.Callback) input);
					surfaceVideoView.onHolderDestroyed(holder);
					Surface surface = holder.getSurface();
					if (surface != null) {
						surface.release();
					}
				}
				
				if (!config.isDualSurface()) {
					SurfaceView secondary = surfaceVideoView.secondarySurfaceView;
					if (secondary != null) {
						surfaceVideoView.removeView(secondary);
					}
				}
				// Runs last, after every old view and holder has been dealt with.
				surfaceVideoView.addPrimarySurface();
				break;
			}
			// Retries a request tracked by a RetryRecord builder (input), after a ChunkError
			// (callback), through a DelayedPingDispatcher (owner).
			case 2: {
				GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.input;
				RetryRecord record = (RetryRecord) BuilderAccess.instance(builder);
				// Example: with three entries and attemptCount 2, a retry is posted with
				// attemptCount 3; the next failure finds 3 < 3 false and posts nothing. An error
				// that GlUtil.isHttpForbiddenOrBadRequest accepts also stops the retries.
				if (record.attemptCount < record.entries.size() && !GlUtil.isHttpForbiddenOrBadRequest((ChunkError) this.callback)) {
					RetryRecord current = (RetryRecord) BuilderAccess.instance(builder);
					// A zero deadlineMillis stops retrying as well.
					if (current.deadlineMillis != 0L) {
						DelayedPingDispatcher dispatcher = (DelayedPingDispatcher) this.owner;
						int attemptCount = current.attemptCount + 1;
						// copyOnWrite comes before each change so the edits go to the builder's
						// own instance. Bits 0x100 and 0x200 are set along with attemptCount and
						// lastAttemptMillis.
						BuilderAccess.copyOnWrite(builder);
						RetryRecord counted = (RetryRecord) BuilderAccess.instance(builder);
						counted.bitField |= 0x100;
						counted.attemptCount = attemptCount;
						long nowMillis = dispatcher.clock.getInstant().toEpochMilli();
						BuilderAccess.copyOnWrite(builder);
						RetryRecord stamped = (RetryRecord) BuilderAccess.instance(builder);
						stamped.bitField |= 0x200;
						stamped.lastAttemptMillis = nowMillis;
						// Posts the updated builder; when any check fails, the task ends without
						// posting anything.
						dispatcher.postRetry(builder);
						return;
					}
				}
				break;
			}
			// If fetch throws, the exception is logged as a warning and passed to the callback's
			// onError with the same request.
			case 3:
				try {
					((AsyncRequester) this.owner).fetcher.fetch(this.input, (Callback9) this.callback);
					return;
				} catch (Exception exception) {
					((GoogleLogger.Api) ((GoogleLogger.Api) AsyncRequester.LOGGER.atWarning())
							.withInjectedLogSite("com/google/android/libraries/youtube/net/request/AsyncRequester$1", "run", 49,
							"AsyncRequester.java"))
							.log("target requester should catch exception and pass to callback.onError");
					((Callback9) this.callback).onError(this.input, exception);
					return;
				}
			// Sends the same stats message (callback) and options (owner) to each CacheListener in
			// the input set, in the set's iteration order.
			case 4: {
				Iterator iterator = ((Set) this.input).iterator();
				while (iterator.hasNext()) {
					Object options = this.owner;
					Object data = this.callback;
					((CacheListener) iterator.next()).onStats((StatsMessage) data, (StatsOptions) options);
				}
				break;
			}
			// Passes the topic id from input and the options from owner to the listener held in
			// callback.
			case 5: {
				Object options = this.owner;
				Object topicId = this.input;
				((TopicSubscriptionListener) this.callback).onTopicChanged((String) topicId, (StatsOptions) options);
				return;
			}
			// Kinds 6, 7, 9 and 10 act only while their store's gate is open; otherwise the task
			// ends without touching the store or the callback.
			case 6: {
				PlaylistsStore store = (PlaylistsStore) this.owner;
				if (store.readyGate.isOpen()) {
					String playlistId = (String) this.input;
					((Callback9) this.callback).onSuccess(null,
							((DefaultOfflinePlaylistsStore) store.storeProvider.get()).getPlaylist(playlistId));
					return;
				}
				break;
			}
			// Applies the DeviceInfo2 from owner under the id in input. For this kind the store
			// sits in callback, not in owner as it does for kind 6.
			case 7: {
				PlaylistsStore store = (PlaylistsStore) this.callback;
				if (store.readyGate.isOpen()) {
					Object record = this.owner;
					store.applyRecord((String) this.input, (DeviceInfo2) record);
					return;
				}
				break;
			}
			// Answers a caption request for the id in input through the Callback9 in callback, and
			// does nothing unless the dispatcher is ready.
			case 8: {
				OfflineEventDispatcher eventDispatcher = (OfflineEventDispatcher) this.owner;
				if (eventDispatcher.isReady()) {
					Object callback = this.callback;
					Object input = this.input;
					// With this flag off, the answer always comes from fetchAndRespond; with it
					// on, local data is tried first.
					if (eventDispatcher.flags.getBoolean(142, 45632208L, false)) {
						DefaultOfflinePlaylistsStore playlistStore = eventDispatcher.playlistsStore;
						String trackIdentifier = (String) input;
						AccountRequest offlineItem = playlistStore.getAccount(trackIdentifier);
						// No local account means success with a null result, not an error.
						if (offlineItem == null) {
							((Callback9) callback).onSuccess(null, null);
							return;
						}
						EntityRecord3 entityRecord = (EntityRecord3) eventDispatcher.entityStore
								.get(LocalEntityKeys.encodeStringWithTimestamp(120, trackIdentifier))
								.get(EntityRecord3.class).getOrNull();
						// A missing entity record falls back to fetchAndRespond, while a record
						// with no entries answers null.
						if (entityRecord == null) {
							eventDispatcher.fetchAndRespond(trackIdentifier, (Callback9) callback);
							return;
						}
						if (entityRecord.getEntries().isEmpty()) {
							((Callback9) callback).onSuccess(null, null);
							return;
						}
						EntityList tracks = entityRecord.getTracks();
						PlayerResponse playerResponse = offlineItem.getPlayerResponse();
						CaptionContainer captionContainer;
						List captionList;
						// Captions are built only when the player response has a non-empty video
						// id and captions; otherwise the answer is null.
						if (playerResponse != null && !TextChecks.isNullOrEmpty(playerResponse.getVideoId())
								&& (captionContainer = playerResponse.getCaptions()) != null) {
							List captionEntries = captionContainer.entries;
							String videoId = playerResponse.getVideoId();
							captionList = new ArrayList<>();
							Iterator entityIterator = tracks.listIterator(0);
							while (entityIterator.hasNext()) {
								CaptionTrackEntityModel trackEntity = (CaptionTrackEntityModel) entityIterator.next();
								String localKey = LocalEntityKeys.parseEntityId(trackEntity.getKey());
								// First caption whose video id plus track name equals the entity key
								TimedText matchingCaption = null;
								Iterator captionIterator = captionEntries.iterator();
								while (captionIterator.hasNext()) {
									TimedText caption = (TimedText) captionIterator.next();
									String trackName = caption.trackName;
									// Example: video id abc and track name en join to abcen, which
									// must equal the parsed entity key. String.valueOf turns a
									// null into the text null.
									if (localKey.equals(String.valueOf(videoId).concat(String.valueOf(trackName)))) {
										matchingCaption = caption;
										break;
									}
								}
								// A track entity with no matching caption is skipped, so the list
								// may end up empty and is still returned as a success.
								if (matchingCaption != null) {
									CaptionTrackBuilder track = CaptionTrack.newBuilder();
									track.setLanguageHint(matchingCaption.languageHint);
									track.setVssId(videoId);
									track.setKind("");
									track.setTrackId(matchingCaption.trackName);
									track.setBaseUrl(matchingCaption.baseUrl);
									TrackSettings settings;
									// Bit 0x10 decides whether settings are passed at all. When it
									// is set, a null settings field falls back to
									// TrackSettings.DEFAULT_INSTANCE.
									if ((matchingCaption.bitField & 0x10) != 0) {
										settings = matchingCaption.settings;
										if (settings == null) {
											settings = TrackSettings.DEFAULT_INSTANCE;
										}
									} else {
										settings = null;
									}
									track.displayText = TextFormatter.format(null, settings, null, false);
									track.setTranslated(false);
									// Each built track goes through translateTo with the entity's
									// caption path before it is added.
									captionList.add(track.build().translateTo(trackEntity.getCaptionPath()));
								}
							}
						} else {
							captionList = null;
						}
						if (captionList != null) {
							((Callback9) callback).onSuccess(null, captionList);
							return;
						}
						((Callback9) callback).onSuccess(null, null);
						return;
					}
					eventDispatcher.fetchAndRespond((String) input, (Callback9) callback);
					return;
				}
				break;
			}
			// Stores a record under the id in input on the DownloadManager held in callback.
			case 9: {
				DownloadManager manager = (DownloadManager) this.callback;
				if (manager.readyGate.isOpen()) {
					Object record = this.owner;
					Object input = this.input;
					// With no DeviceInfo2 given, builds one holding only the url from input, with
					// bit 2 of bitField1 set.
					if (record == null) {
						GeneratedMessageLite.Builder builder = DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType();
						BuilderAccess.copyOnWrite(builder);
						DeviceInfo2 instance = (DeviceInfo2) BuilderAccess.instance(builder);
						instance.bitField1 |= 2;
						instance.url = (String) input;
						record = (DeviceInfo2) builder.build();
					}
					manager.setRecord((String) input, (DeviceInfo2) record);
					return;
				}
				break;
			}
			// Removes the video named by input in the background, passing along the DeviceInfo2
			// held in owner.
			case 10: {
				DefaultOfflineVideosStore store = (DefaultOfflineVideosStore) this.callback;
				if (store.snapshotStore.isOpen()) {
					Object request = this.owner;
					store.removeVideoInBackground((String) this.input, (DeviceInfo2) request);
					return;
				}
				break;
			}
			// Resolves a caption track request (input) and hands it to the ExecutingDispatcher
			// (owner). Every failure is reported through callback.onError and not thrown.
			case 11: {
				Object input = this.input;
				Object callback = this.callback;
				CaptionTrack captionTrack;
				String languageHint;
				try {
					captionTrack = ((CaptionTrackRequest) input).value;
					languageHint = captionTrack.languageHint;
				} catch (Exception exception) {
					((Callback9) callback).onError(input, exception);
					return;
				}
				Object owner = this.owner;
				try {
					// A track with no language hint is replaced by the stored track that has the
					// same trackId and vssId, or by null if none matches.
					if (languageHint == null) {
						// Look the track up again among the tracks stored for its video
						OfflineAccount account = ((ExecutingDispatcher) owner).sendCallbacks.get();
						ResultFuture result = ResultFuture.create();
						String vssId = captionTrack.vssId;
						account.getStreamAsync(vssId, result);
						// result.get() blocks this thread until getStreamAsync completes; a
						// failure there is caught below and reported through onError.
						List trackList = (List) result.get();
						CaptionTrack matchingTrack = null;
						if (trackList != null) {
							Iterator iterator = trackList.iterator();
							while (iterator.hasNext()) {
								CaptionTrack candidate = (CaptionTrack) iterator.next();
								if (candidate != null && TextUtils.equals(captionTrack.trackId, candidate.trackId)
										&& TextUtils.equals(vssId, candidate.vssId)) {
									matchingTrack = candidate;
									break;
								}
							}
						}
						captionTrack = matchingTrack;
					}
					// When no usable track is found, the callback receives an IOException.
					if (captionTrack == null) {
						((Callback9) callback).onError(input, new IOException());
						return;
					}
					((ExecutingDispatcher) owner).logger.execute(new CaptionTrackRequest(captionTrack), (Callback9) callback);
					return;
				} catch (Exception exception) {
					((Callback9) callback).onError(input, exception);
					return;
				}
			}
			// Kinds 12 and 13 take the session from input and pass callback, then owner, as the
			// two ElementInfo arguments.
			case 12: {
				LayersInteractionLogger delegate = ((VisualElementSession) this.input).delegate;
				Object second = this.owner;
				delegate.replaceVisualElementContainer((ElementInfo) this.callback, (ElementInfo) second);
				return;
			}
			case 13: {
				LayersInteractionLogger delegate = ((VisualElementSession) this.input).delegate;
				Object second = this.owner;
				delegate.createSinkPair((ElementInfo) this.callback, (ElementInfo) second);
				return;
			}
			// Kinds 14 to 16 take the session from owner instead, with the ElementInfo in callback
			// and the SessionState in input.
			case 14: {
				LayersInteractionLogger delegate = ((VisualElementSession) this.owner).delegate;
				Object state = this.input;
				delegate.onSessionPause((ElementInfo) this.callback, (SessionState) state);
				return;
			}
			case 15: {
				LayersInteractionLogger delegate = ((VisualElementSession) this.owner).delegate;
				Object state = this.input;
				delegate.onSessionEnd((ElementInfo) this.callback, (SessionState) state);
				return;
			}
			case 16: {
				LayersInteractionLogger delegate = ((VisualElementSession) this.owner).delegate;
				Object state = this.input;
				delegate.onSessionStart((ElementInfo) this.callback, (SessionState) state);
				return;
			}
			// Forwards the start descriptor (owner) and the cached response (callback) to the
			// service's playbackLoader.
			case 17: {
				Clock3 playbackLoader = ((PlaybackService) this.input).playbackLoader;
				Object response = this.callback;
				playbackLoader.onPlaybackStart((PlaybackStartDescriptor) this.owner, (CacheablePlayerResponse) response);
				return;
			}
			// Replaces the item only while the bridge is playing, pairing the response in callback
			// with the holder's secondary response.
			case 18: {
				Object input = this.input;
				if (((PlayerBridge) input).isPlaying()) {
					Object sessionHolder = this.owner;
					((PlayerBridge) input).replaceItem((PlayerResponse) this.callback,
							(PlayerResponse) ((SessionHolder2) sessionHolder).secondary);
					return;
				}
				break;
			}
			// Applies the Float speed in input to the response's video details, but only while the
			// controller is active.
			case 19: {
				PlayerController controller = (PlayerController) this.owner;
				if (controller.isActive()) {
					Object speed = this.input;
					Object videoResponse = this.callback;
					controller.player.setPlaybackSpeed(((PlayerResponse) videoResponse).getVideoDetails(), (Float) speed);
					return;
				}
				break;
			}
			// Every other kind lands here. It reports the playability status in input to the
			// listener in owner unless the metadata in callback says the provider is dead.
			default: {
				long defaultValue = PlaybackDefaults.DEFAULT_VALUE;
				if (!((PlayerResponseMetadata) this.callback).isDeadProvider()) {
					Object status = this.input;
					((PlayerEventListener) this.owner).onLiveStatusChanged((PlayabilityStatus) status);
					return;
				}
				break;
			}
		}
	}
}
