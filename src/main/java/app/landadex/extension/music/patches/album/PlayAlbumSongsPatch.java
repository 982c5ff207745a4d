package app.landadex.extension.music.patches.album;

import android.util.Base64;

import androidx.annotation.Nullable;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.patches.BaseVideoInformation;
import app.landadex.extension.shared.patches.OfflineVideoExporter;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.CommandProto;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.QueueParams;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Patch to play the songs of album tracks instead of their music videos.
 *
 * Rewrites the watch next response queue and the commands of tapped album tracks.
 */
@SuppressWarnings("unused")
public final class PlayAlbumSongsPatch {
	/**
	 * Prefix used on album playlist ids
	 */
	public static final String YOUTUBE_MUSIC_ALBUM_PREFIX = "OLAK";

	private static final String ALBUM_BROWSE_ID_PREFIX = "MPREb_";

	private static final String BASE64_PADDING = "=";

	private static final String URL_ENCODED_PADDING = "%3D";

	private static final int MUSIC_VIDEO_TYPE_OMV = 2;
	private static final int MUSIC_VIDEO_TYPE_ATV = 1;

	/**
	 * Maximum number of album tracks tracked between response rewrites and command overrides
	 */
	private static final int NUMBER_OF_ALBUM_TRACKS_TO_TRACK = 500;
	/**
	 * Maximum time to wait for track songs to be resolved, in milliseconds
	 */
	private static final long MAX_MILLISECONDS_TO_WAIT_FOR_SONGS = 2000;
	/**
	 * {@link #rewritePlaylistPanel} value for when there isn't a current track
	 */
	private static final long NO_INDEX = -1;

	/**
	 * Browse endpoint of a command
	 */
	private static final int BROWSE_ENDPOINT_FIELD = 48687626;

	/**
	 * Browse id field inside {@link #BROWSE_ENDPOINT_FIELD}
	 */
	private static final int BROWSE_ENDPOINT_BROWSE_ID_FIELD = 2;

	/**
	 * Endpoint of the watch next response pointing to the current video
	 */
	private static final int CURRENT_VIDEO_ENDPOINT_FIELD = 9;

	/**
	 * Watch endpoint
	 *
	 * @see #CURRENT_VIDEO_ENDPOINT_FIELD
	 */
	private static final int WATCH_ENDPOINT_FIELD = 48687757;
	/**
	 * Video id of the watch endpoint
	 */
	private static final int WATCH_ENDPOINT_VIDEO_ID_FIELD = 1;
	/**
	 * Music playlist id
	 */
	private static final int WATCH_ENDPOINT_PLAYLIST_ID_FIELD = 2;

	/**
	 * Encoded params of the watch endpoint
	 *
	 * @see #WATCH_ENDPOINT_FIELD
	 */
	private static final int WATCH_ENDPOINT_PARAMS_FIELD = 5;

	/**
	 * Track's position in the playlist
	 */
	private static final int WATCH_ENDPOINT_INDEX_FIELD = 3;

	/**
	 * Queue track id of the track
	 */
	private static final int WATCH_ENDPOINT_PLAYLIST_SET_VIDEO_ID_FIELD = 13;

	/**
	 * Player params of the track
	 */
	private static final int WATCH_ENDPOINT_PLAYER_PARAMS_FIELD = 9;

	private static final int WATCH_ENDPOINT_ONESIE_CONFIG_FIELD = 79857908;

	/**
	 * Params field containing the song video id
	 *
	 * @see #decodeParams
	 * @see #WATCH_ENDPOINT_PARAMS_FIELD
	 */
	private static final int PARAMS_SONG_VIDEO_ID_FIELD = 52;

	/**
	 * Music video type inside the music config
	 */
	private static final int MUSIC_CONFIG_VIDEO_TYPE_FIELD = 2;

	private static final int WATCH_ENDPOINT_MUSIC_SUPPORTED_CONFIGS_FIELD = 136656028;

	private static final int MUSIC_SUPPORTED_CONFIGS_MUSIC_CONFIG_FIELD = 136657325;

	private static final int WATCH_ENDPOINT_LOGGING_CONTEXT_FIELD = 26;

	private static final int WATCH_NEXT_CONTENTS_FIELD = 7;

	private static final int WATCH_NEXT_TABBED_RESULTS_RENDERER_FIELD = 91700600;

	private static final int TABS_FIELD = 1;

	private static final int TAB_RENDERER_FIELD = 58174010;

	private static final int TAB_CONTENT_FIELD = 4;

	private static final int TABBED_RENDERER_FIELD = 7;

	private static final int SINGLE_COLUMN_MUSIC_WATCH_NEXT_RESULTS_RENDERER_FIELD = 125354411;

	private static final int MUSIC_QUEUE_RENDERER_FIELD = 278751218;

	private static final int MUSIC_QUEUE_CONTENT_FIELD = 1;

	private static final int PLAYLIST_PANEL_RENDERER_FIELD = 50631000;

	private static final int PLAYLIST_PANEL_CONTENTS_FIELD = 2;

	private static final int PLAYLIST_PANEL_PLAYLIST_ID_FIELD = 5;

	private static final int PLAYLIST_PANEL_VIDEO_RENDERER_FIELD = 51779701;

	private static final int RENDERER_PLAYLIST_SET_VIDEO_ID_FIELD = 26;

	private static final int RENDERER_SELECTED_FIELD = 6;

	private static final int RENDERER_NAVIGATION_ENDPOINT_FIELD = 7;

	/**
	 * Path from the watch next response to the playlist panel of the queue
	 */
	private static final int[] PLAYLIST_PANEL_PATH = {
			WATCH_NEXT_CONTENTS_FIELD,
			SINGLE_COLUMN_MUSIC_WATCH_NEXT_RESULTS_RENDERER_FIELD,
			TABBED_RENDERER_FIELD,
			WATCH_NEXT_TABBED_RESULTS_RENDERER_FIELD,
			TABS_FIELD,
			TAB_RENDERER_FIELD,
			TAB_CONTENT_FIELD,
			MUSIC_QUEUE_RENDERER_FIELD,
			MUSIC_QUEUE_CONTENT_FIELD,
			PLAYLIST_PANEL_RENDERER_FIELD,
	};

	/**
	 * Fields copied from album endpoints into each song endpoint
	 *
	 * @see #withAlbumPlace
	 */
	private static final int[] WATCH_ENDPOINT_ALBUM_FIELDS = {
			WATCH_ENDPOINT_PLAYLIST_ID_FIELD,
			WATCH_ENDPOINT_INDEX_FIELD,
			WATCH_ENDPOINT_PLAYER_PARAMS_FIELD,
			WATCH_ENDPOINT_PLAYLIST_SET_VIDEO_ID_FIELD,
			WATCH_ENDPOINT_LOGGING_CONTEXT_FIELD,
	};

	/**
	 * The map is shared by response rewrites, which may run on or off the main thread, and by
	 * command overrides, hence the synchronized wrapper. Its size is bounded by
	 * NUMBER_OF_ALBUM_TRACKS_TO_TRACK, and a missing entry simply disables the rewrite for that
	 * track.
	 */
	private static final Map<AlbumTrack, TrackSong> trackSongs =
			Collections.synchronizedMap(Utils.createSizeRestrictedMap(NUMBER_OF_ALBUM_TRACKS_TO_TRACK));

	private PlayAlbumSongsPatch() {
	}

	/**
	 * Rewrites the whole watch next response
	 */
	@Nullable
	public static Object rewriteWatchNextResponse(@Nullable Object watchNextResponse) {
		try {
			// With the setting off, the original object is returned untouched.
			if (!Settings.PLAY_ALBUMS_SONGS.get()) {
				return watchNextResponse;
			}

			byte[] watchNext = serializeMessage(watchNextResponse);
			byte[] rewritten = rewriteResponse(watchNext);
			if (rewritten == null) {
				return watchNextResponse; // Nothing to do
			}

			// The generated extension registry is passed so that registered extension fields are
			// parsed as extensions when the message is rebuilt.
			return parseMessage(watchNextResponseDefaultInstance(), rewritten, extensionRegistry());
		} catch (Exception e) {
			// Any failure, including a null or non-message response, falls back to the
			// unmodified message.
			Logger.printException(() -> "rewriteWatchNextResponse failure", e);
		}

		return watchNextResponse;
	}

	/**
	 * Rewrites album track playback commands to use song videos
	 */
	@Nullable
	public static Object overrideCommand(@Nullable Object commandMessage) {
		try {
			if (commandMessage == null || !Settings.PLAY_ALBUMS_SONGS.get()) {
				return commandMessage;
			}

			byte[] command = serializeMessage(commandMessage);
			// The album is looked up for every command, before the tapped track rewrite and
			// whether or not that rewrite applies.
			fetchAlbumOf(command);

			// Only the command's top-level watch endpoint is rewritten.
			byte[] rewritten = AlbumProto.rewritePath(
					command,
					new int[]{WATCH_ENDPOINT_FIELD},
					0,
					PlayAlbumSongsPatch::rewriteTappedTrack
			);
			if (rewritten == null) {
				return commandMessage; // Nothing to do
			}

			return parseMessage(commandDefaultInstance(), rewritten, extensionRegistry());
		} catch (Exception e) {
			Logger.printException(() -> "overrideCommand failure", e);
		}

		return commandMessage;
	}

	/**
	 * Fetches the album that a browse or watch endpoint of the command points to
	 */
	private static void fetchAlbumOf(byte[] command) {
		byte[] request = AlbumProto.bytesField(command, BROWSE_ENDPOINT_FIELD);
		String albumBrowseId = AlbumProto.stringField(request, BROWSE_ENDPOINT_BROWSE_ID_FIELD);
		// An album browse id takes precedence; the watch endpoint is then not inspected.
		if (albumBrowseId.startsWith(ALBUM_BROWSE_ID_PREFIX)) {
			AlbumRequests.fetchAlbumPage(albumBrowseId);
			return;
		}

		// watch endpoints with an album playlist id carry the album
		byte[] watchEndpoint = AlbumProto.bytesField(command, WATCH_ENDPOINT_FIELD);
		String albumPlaylistId = AlbumProto.stringField(watchEndpoint, WATCH_ENDPOINT_PLAYLIST_ID_FIELD);
		if (albumPlaylistId.startsWith(YOUTUBE_MUSIC_ALBUM_PREFIX)) {
			AlbumRequests.fetchAlbum(albumPlaylistId);
		}
	}

	/**
	 * Remembers the song of each album track from the response
	 *
	 * @return Song video ids of the album tracks
	 */
	public static List<String> rememberAlbumQueue(byte[] response) {
		List<String> trackVideoIds = new ArrayList<>();
		// The lambda always returns null, so the response is never modified; the path is walked
		// only to remember the album queue's songs.
		AlbumProto.rewritePath(response, PLAYLIST_PANEL_PATH, 0, queue -> {
			String playlistId = AlbumProto.stringField(queue, PLAYLIST_PANEL_PLAYLIST_ID_FIELD);
			if (playlistId.startsWith(YOUTUBE_MUSIC_ALBUM_PREFIX)) {
				List<AlbumProto.Field> entries = AlbumProto.parse(queue);
				trackVideoIds.addAll(rememberTrackSongs(playlistId, queue, entries));
			}
			return null;
		});

		return trackVideoIds;
	}

	/**
	 * Rewrites whole watch_next_response proto
	 */
	@Nullable
	private static byte[] rewriteResponse(byte[] response) {
		// Playlist set video id of the current video, empty if there is none
		byte[] currentEndpoint = AlbumProto.bytesField(response, CURRENT_VIDEO_ENDPOINT_FIELD);
		byte[] currentWatchEndpoint = AlbumProto.bytesField(currentEndpoint, WATCH_ENDPOINT_FIELD);
		String selectedTrackSetVideoId = AlbumProto.stringField(
				currentWatchEndpoint, WATCH_ENDPOINT_PLAYLIST_SET_VIDEO_ID_FIELD
		);

		// A one-element array lets the queue lambda hand the current track's index to the current
		// endpoint rewrite below. It stays NO_INDEX when no queue entry matches.
		long[] currentIndex = {NO_INDEX};
		byte[] queueRewritten = AlbumProto.rewritePath(
				response,
				PLAYLIST_PANEL_PATH,
				0,
				queue -> rewritePlaylistPanel(queue, selectedTrackSetVideoId, currentIndex)
		);
		if (queueRewritten == null) {
			return null; // Nothing to rewrite
		}

		// This must run after the queue rewrite, because it reads currentIndex[0], which only that
		// pass fills. It also works on the already rewritten bytes, so both edits end up in one
		// response.
		byte[] currentRewritten = AlbumProto.rewritePath(
				queueRewritten,
				new int[]{CURRENT_VIDEO_ENDPOINT_FIELD, WATCH_ENDPOINT_FIELD},
				0,
				track -> rewriteCurrentTrack(track, currentIndex[0])
		);

		// A null here only means the current endpoint needed no change, so the queue rewrite is
		// still returned.
		return currentRewritten == null ? queueRewritten : currentRewritten;
	}

	/**
	 * Points the current video endpoint to the song of the track and to its queue index
	 */
	@Nullable
	private static byte[] rewriteCurrentTrack(byte[] watchEndpoint, long index) {
		byte[] rewritten = rewriteKnownTrack(watchEndpoint);
		byte[] newWatchEndpoint = rewritten == null ? watchEndpoint : rewritten;

		// The index is written only when one was found and it differs, so an already correct
		// endpoint stays the same array.
		if (index != NO_INDEX && AlbumProto.varintField(newWatchEndpoint, WATCH_ENDPOINT_INDEX_FIELD) != index) {
			newWatchEndpoint = AlbumProto.withVarintField(
					newWatchEndpoint, WATCH_ENDPOINT_INDEX_FIELD, index
			);
		}

		// The identity check is deliberate: callers take null to mean "unchanged", so a new array
		// is returned only when the song swap or the index update actually replaced the endpoint.
		return newWatchEndpoint == watchEndpoint ? null : newWatchEndpoint;
	}

	/**
	 * Replaces the music videos of an album queue with their songs
	 */
	@Nullable
	private static byte[] rewritePlaylistPanel(byte[] queue,
											   String selectedTrackSetVideoId,
											   long[] currentIndex) {
		String playlistId = AlbumProto.stringField(queue, PLAYLIST_PANEL_PLAYLIST_ID_FIELD);
		if (!playlistId.startsWith(YOUTUBE_MUSIC_ALBUM_PREFIX)) {
			return null;
		}

		List<AlbumProto.Field> entries = AlbumProto.parse(queue);
		List<String> trackVideoIds = rememberTrackSongs(playlistId, queue, entries);
		// Find the current album track
		String selectedVideoId = null;
		// selectedVideoId holds the playlist set video id, not a video id; rewriteEntry compares
		// it with RENDERER_PLAYLIST_SET_VIDEO_ID_FIELD. Only the first matching entry counts.
		for (AlbumProto.Field entry : entries) {
			if (entry.number == PLAYLIST_PANEL_CONTENTS_FIELD && entry.isMessage()) {
				byte[] track = AlbumProto.bytesField(
						AlbumProto.value(queue, entry), PLAYLIST_PANEL_VIDEO_RENDERER_FIELD
				);
				// An empty set video id means there is no current track, so no entry can match.
				if (!selectedTrackSetVideoId.isEmpty()) {
					String trackSetVideoId = AlbumProto.stringField(track, RENDERER_PLAYLIST_SET_VIDEO_ID_FIELD);
					if (selectedTrackSetVideoId.equals(trackSetVideoId)) {
						selectedVideoId = selectedTrackSetVideoId;
						byte[] trackEndpoint = watchEndpointOf(track);
						currentIndex[0] = AlbumProto.varintField(
								trackEndpoint, WATCH_ENDPOINT_INDEX_FIELD
						);
						break;
					}
				}
			}
		}

		// The queue is still rewritten when no song ids are known but the current track was found,
		// so that its selection gets corrected.
		if (trackVideoIds.isEmpty() && selectedVideoId == null) {
			return null; // Nothing to rewrite
		}

		long startTime = System.currentTimeMillis();
		// On the main thread the wait is 0, so only songs that are already resolved are used.
		// Elsewhere the call blocks for up to MAX_MILLISECONDS_TO_WAIT_FOR_SONGS (2000 ms).
		boolean mainThread = Utils.isCurrentlyOnMainThread();
		// Does not wait on the main thread
		Map<String, byte[]> songs = AlbumRequests.getSongs(
				trackVideoIds,
				mainThread ? 0 : MAX_MILLISECONDS_TO_WAIT_FOR_SONGS
		);

		// Entries are re-emitted in their original order. Unchanged ones are copied raw, so their
		// bytes stay identical.
		ByteArrayOutputStream bos = new ByteArrayOutputStream(queue.length);
		// This is a counter in an array so that rewriteEntry can increment it; it is used only for
		// the debug log.
		int[] replaced = {0};
		boolean changed = false;
		for (AlbumProto.Field entry : entries) {
			byte[] rewrittenEntry = null;
			if (entry.number == PLAYLIST_PANEL_CONTENTS_FIELD && entry.isMessage()) {
				rewrittenEntry = rewriteEntry(
						AlbumProto.value(queue, entry),
						songs,
						selectedVideoId,
						replaced
				);
			}

			if (rewrittenEntry == null) {
				AlbumProto.writeRaw(bos, queue, entry);
			} else {
				changed = true;
				AlbumProto.writeBytes(bos, entry.number, rewrittenEntry);
			}
		}

		int replacedTracks = replaced[0];
		long index = currentIndex[0];
		Logger.printDebug(() -> "Album " + playlistId + ": replaced " + replacedTracks
				+ " of " + trackVideoIds.size() + " music videos with their songs, current"
				+ " index: " + index + ", waited: "
				+ (System.currentTimeMillis() - startTime) + "ms on: " + Thread.currentThread().getName()
		);

		// Returning null when no entry changed lets rewritePath keep the original bytes.
		return changed ? bos.toByteArray() : null;
	}

	/**
	 * Remembers the song of each album track that can be replaced
	 *
	 * @return Song video ids of the album tracks
	 */
	public static List<String> rememberTrackSongs(String playlistId,
												  byte[] queue,
												  List<AlbumProto.Field> entries) {
		List<String> trackVideoIds = new ArrayList<>();
		for (AlbumProto.Field entry : entries) {
			if (entry.number != PLAYLIST_PANEL_CONTENTS_FIELD || !entry.isMessage()) {
				continue;
			}

			byte[] track = AlbumProto.bytesField(
					AlbumProto.value(queue, entry),
					PLAYLIST_PANEL_VIDEO_RENDERER_FIELD
			);
			byte[] watchEndpoint = watchEndpointOf(track);
			String songVideoId = songVideoIdOf(watchEndpoint);
			if (songVideoId == null) {
				continue;
			}

			trackVideoIds.add(songVideoId);
			// The key is (album playlist id, track index); a duplicate key overwrites the older
			// song. The original video id is stored too, so rewriteKnownTrack can reject a key
			// whose track video id no longer matches.
			trackSongs.put(
					new AlbumTrack(
							playlistId,
							AlbumProto.varintField(watchEndpoint, WATCH_ENDPOINT_INDEX_FIELD)
					),
					new TrackSong(AlbumProto.stringField(watchEndpoint, WATCH_ENDPOINT_VIDEO_ID_FIELD), songVideoId)
			);
		}

		return trackVideoIds;
	}

	/**
	 * @param entry Playlist panel entry
	 * @return Entry with the song of the track, or null if nothing changed
	 */
	@Nullable
	private static byte[] rewriteEntry(byte[] entry,
									   Map<String, byte[]> songs,
									   @Nullable String selectedVideoId,
									   int[] replaced) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(entry.length);
		boolean changed = false;
		for (AlbumProto.Field field : AlbumProto.parse(entry)) {
			if (field.number == PLAYLIST_PANEL_VIDEO_RENDERER_FIELD && field.isMessage()) {
				byte[] track = AlbumProto.value(entry, field);
				byte[] watchEndpoint = watchEndpointOf(track);
				String songVideoId = songVideoIdOf(watchEndpoint);
				// The song is missing when it was not resolved within the wait above.
				byte[] song = songVideoId == null ? null : songs.get(songVideoId);

				byte[] replacedTrack = song == null ? track : songEntry(track, song);
				if (song != null) {
					replaced[0]++;
				}

				// Select only the current track
				if (selectedVideoId != null) {
					boolean selected = selectedVideoId.equals(
							AlbumProto.stringField(track, RENDERER_PLAYLIST_SET_VIDEO_ID_FIELD)
					);
					// The selection is written only when it differs, so entries that are already
					// correct stay byte-identical.
					if (AlbumProto.varintField(replacedTrack, RENDERER_SELECTED_FIELD)
							!= (selected ? 1 : 0)) {
						replacedTrack = AlbumProto.withVarintField(
								replacedTrack, RENDERER_SELECTED_FIELD, selected ? 1 : 0
						);
					}
				}

				// Identity holds when no song was found and the selection was already right; the
				// entry is then copied raw.
				if (replacedTrack == track) {
					AlbumProto.writeRaw(bos, entry, field);
				} else {
					changed = true;
					AlbumProto.writeBytes(bos, field.number, replacedTrack);
				}
			} else {
				AlbumProto.writeRaw(bos, entry, field);
			}
		}

		return changed ? bos.toByteArray() : null;
	}

	/**
	 * @return Resolved songs queue entry
	 */
	private static byte[] songEntry(byte[] track, byte[] song) {
		byte[] trackEndpoint = watchEndpointOf(track);
		ByteArrayOutputStream bos = new ByteArrayOutputStream(song.length);
		for (AlbumProto.Field field : AlbumProto.parse(song)) {
			if (field.number == RENDERER_SELECTED_FIELD
					|| field.number == RENDERER_PLAYLIST_SET_VIDEO_ID_FIELD) {
				continue; // Restored from track below
			}

			if (field.number == RENDERER_NAVIGATION_ENDPOINT_FIELD && field.isMessage()) {
				byte[] navigationEndpoint = withAlbumPlace(AlbumProto.value(song, field), trackEndpoint);
				AlbumProto.writeBytes(bos, field.number, navigationEndpoint);
			} else {
				AlbumProto.writeRaw(bos, song, field);
			}
		}

		// Selection and playlist set video id of the album track
		for (AlbumProto.Field field : AlbumProto.parse(track)) {
			if (field.number == RENDERER_SELECTED_FIELD
					|| field.number == RENDERER_PLAYLIST_SET_VIDEO_ID_FIELD) {
				// The selection and set video id were skipped from the song above, so each appears
				// once and always comes from the album track.
				AlbumProto.writeRaw(bos, track, field);
			}
		}

		return bos.toByteArray();
	}

	/**
	 * This keeps the song endpoint's own fields, drops its WATCH_ENDPOINT_ALBUM_FIELDS, and
	 * appends those fields from the album track. For example, a song endpoint {video id S,
	 * playlist id P, index 0} merged with a track at index 4 of an OLAK playlist becomes {video id
	 * S, that OLAK playlist id, index 4}.
	 */
	private static byte[] withAlbumPlace(byte[] song, @Nullable byte[] trackEndpoint) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(song.length);
		for (AlbumProto.Field field : AlbumProto.parse(song)) {
			// Without a track endpoint the song's watch endpoint is copied unchanged.
			if (field.number == WATCH_ENDPOINT_FIELD && field.isMessage() && trackEndpoint != null) {
				byte[] songEndpoint = AlbumProto.value(song, field);
				ByteArrayOutputStream merged = new ByteArrayOutputStream(songEndpoint.length);
				for (AlbumProto.Field songField : AlbumProto.parse(songEndpoint)) {
					if (!isAlbumField(songField.number)) {
						AlbumProto.writeRaw(merged, songEndpoint, songField);
					}
				}
				for (AlbumProto.Field trackField : AlbumProto.parse(trackEndpoint)) {
					if (isAlbumField(trackField.number)) {
						AlbumProto.writeRaw(merged, trackEndpoint, trackField);
					}
				}

				AlbumProto.writeBytes(bos, field.number, merged.toByteArray());
			} else {
				AlbumProto.writeRaw(bos, song, field);
			}
		}

		return bos.toByteArray();
	}

	private static boolean isAlbumField(int number) {
		for (int albumField : WATCH_ENDPOINT_ALBUM_FIELDS) {
			if (albumField == number) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Points each tapped album track endpoint to its song
	 *
	 * @return Song endpoint
	 */
	@Nullable
	private static byte[] rewriteTappedTrack(byte[] watchEndpoint) {
		byte[] rewritten = rewriteKnownTrack(watchEndpoint);
		if (rewritten != null) {
			Logger.printDebug(() -> "Playing the song of tapped album track: "
					+ AlbumProto.stringField(watchEndpoint, WATCH_ENDPOINT_VIDEO_ID_FIELD)
			);
		}

		return rewritten;
	}

	@Nullable
	private static byte[] rewriteKnownTrack(byte[] watchEndpoint) {
		String playlistId = AlbumProto.stringField(watchEndpoint, WATCH_ENDPOINT_PLAYLIST_ID_FIELD);
		if (!playlistId.startsWith(YOUTUBE_MUSIC_ALBUM_PREFIX)) {
			return null;
		}

		long endpointIndex = AlbumProto.varintField(watchEndpoint, WATCH_ENDPOINT_INDEX_FIELD);
		TrackSong track = trackSongs.get(new AlbumTrack(
				playlistId, endpointIndex
		));

		// May have been evicted or index is not part of queue
		String videoId = AlbumProto.stringField(watchEndpoint, WATCH_ENDPOINT_VIDEO_ID_FIELD);
		// If the video id is different, the stored song belongs to another track at the same album
		// position, so the endpoint is left alone.
		if (track == null || !track.videoId().equals(videoId) || isDownloaded(videoId)) {
			return null;
		}

		// Only when the song can be played
		if (!AlbumRequests.isSongAvailable(track.songVideoId())) {
			return null;
		}

		return songWatchEndpoint(watchEndpoint, track.songVideoId());
	}

	/**
	 * @return Watch endpoint pointing to the song
	 */
	private static byte[] songWatchEndpoint(byte[] endpoint, String songVideoId) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(endpoint.length);
		for (AlbumProto.Field field : AlbumProto.parse(endpoint)) {
			if (field.number == WATCH_ENDPOINT_VIDEO_ID_FIELD) {
				AlbumProto.writeString(bos, field.number, songVideoId);
			} else if (field.number == WATCH_ENDPOINT_PARAMS_FIELD) {
				String params = AlbumProto.stringField(endpoint, field.number);
				AlbumProto.writeString(bos, field.number, withoutSongVideoId(params));
			} else if (field.number == WATCH_ENDPOINT_ONESIE_CONFIG_FIELD) {
				// Onesie config is dropped
			} else if (field.number == WATCH_ENDPOINT_MUSIC_SUPPORTED_CONFIGS_FIELD) {
				AlbumProto.writeBytes(bos, field.number, withSongVideoType(AlbumProto.value(endpoint, field)));
			} else {
				AlbumProto.writeRaw(bos, endpoint, field);
			}
		}

		return bos.toByteArray();
	}

	private static byte[] withSongVideoType(byte[] musicConfigs) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(musicConfigs.length);
		for (AlbumProto.Field field : AlbumProto.parse(musicConfigs)) {
			if (field.number == MUSIC_SUPPORTED_CONFIGS_MUSIC_CONFIG_FIELD && field.isMessage()) {
				byte[] musicConfig = AlbumProto.value(musicConfigs, field);
				ByteArrayOutputStream rewrittenConfig = new ByteArrayOutputStream(musicConfig.length);
				for (AlbumProto.Field config : AlbumProto.parse(musicConfig)) {
					if (config.number == MUSIC_CONFIG_VIDEO_TYPE_FIELD) {
						// Only an existing type field is replaced; if the config has none, none is
						// added.
						AlbumProto.writeVarintField(rewrittenConfig, config.number, MUSIC_VIDEO_TYPE_ATV);
					} else {
						AlbumProto.writeRaw(rewrittenConfig, musicConfig, config);
					}
				}

				AlbumProto.writeBytes(bos, field.number, rewrittenConfig.toByteArray());
			} else {
				AlbumProto.writeRaw(bos, musicConfigs, field);
			}
		}

		return bos.toByteArray();
	}

	/**
	 * The path is queue entry, then navigation endpoint, then watch endpoint.
	 */
	private static byte[] watchEndpointOf(@Nullable byte[] queueEntry) {
		byte[] navigationEndpoint = AlbumProto.bytesField(queueEntry, RENDERER_NAVIGATION_ENDPOINT_FIELD);
		return AlbumProto.bytesField(navigationEndpoint, WATCH_ENDPOINT_FIELD);
	}

	/**
	 * @return Song video id of the album track endpoint, or null if it is not a music video with a song
	 * or it is downloaded
	 */
	@Nullable
	private static String songVideoIdOf(@Nullable byte[] watchEndpoint) {
		if (watchEndpoint == null) {
			return null;
		}

		byte[] supportedConfigs = AlbumProto.bytesField(
				watchEndpoint, WATCH_ENDPOINT_MUSIC_SUPPORTED_CONFIGS_FIELD
		);
		byte[] musicConfig = AlbumProto.bytesField(
				supportedConfigs, MUSIC_SUPPORTED_CONFIGS_MUSIC_CONFIG_FIELD
		);
		// Only tracks of type MUSIC_VIDEO_TYPE_OMV are treated as having a song.
		if (AlbumProto.varintField(musicConfig, MUSIC_CONFIG_VIDEO_TYPE_FIELD) != MUSIC_VIDEO_TYPE_OMV) {
			return null;
		}

		// The song video id is packed into the watch endpoint params field
		String params = AlbumProto.stringField(watchEndpoint, WATCH_ENDPOINT_PARAMS_FIELD);
		String songVideoId = songVideoIdOfParams(params);
		if (songVideoId == null) {
			return null;
		}

		// Downloaded tracks are left as they are
		String albumVideoId = AlbumProto.stringField(watchEndpoint, WATCH_ENDPOINT_VIDEO_ID_FIELD);
		// Downloaded tracks keep their music video.
		if (isDownloaded(albumVideoId)) {
			return null;
		}

		return songVideoId;
	}

	/**
	 * @return Song video id packed into {@code params}, or null if there is none
	 */
	@Nullable
	public static String songVideoIdOfParams(String params) {
		// Empty params are returned as null before any decoding.
		if (params.isEmpty()) {
			return null;
		}

		byte[] details = decodeParams(params);
		String songVideoId = AlbumProto.stringField(details, PARAMS_SONG_VIDEO_ID_FIELD);
		// Make sure it is a video id
		return BaseVideoInformation.isVideoId(songVideoId) ? songVideoId : null;
	}

	private static boolean isDownloaded(String videoId) {
		return OfflineVideoExporter.isExportable(videoId);
	}

	/**
	 * Decodes the url safe base64 {@code params} of a watch endpoint
	 */
	private static byte[] decodeParams(String params) {
		// Params may carry "%3D" padding and the standard '+' and '/' alphabet; both are
		// normalized to URL-safe base64 first. For example, "ab+/%3D" becomes "ab-_=". Malformed
		// base64 makes Base64.decode throw IllegalArgumentException, which the public entry points
		// catch.
		String fixedParams = params
				.replace(URL_ENCODED_PADDING, BASE64_PADDING)
				.replace('+', '-')
				.replace('/', '_');

		return Base64.decode(fixedParams, Base64.URL_SAFE);
	}

	/**
	 * Strips the song video id from url safe base64 {@code params} of a watch endpoint
	 *
	 * @return {@code params} without the song video id
	 */
	private static String withoutSongVideoId(String params) {
		// Empty params are returned as they are rather than encoded.
		if (params.isEmpty()) {
			return params;
		}

		byte[] details = decodeParams(params);
		ByteArrayOutputStream bos = new ByteArrayOutputStream(details.length);
		for (AlbumProto.Field field : AlbumProto.parse(details)) {
			if (field.number != PARAMS_SONG_VIDEO_ID_FIELD) {
				AlbumProto.writeRaw(bos, details, field);
			}
		}

		// The result is re-encoded URL-safe without line breaks, and padding is written back as
		// "%3D".
		return Base64.encodeToString(bos.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP)
				.replace(BASE64_PADDING, URL_ENCODED_PADDING);
	}

	/**
	 * @return Serialized protobuf message
	 */
	private static byte[] serializeMessage(Object message) {
		// A message that is not a message throws ClassCastException, which the callers catch.
		return ((GeneratedMessageLite) message).toByteArray();
	}

	private static Object parseMessage(Object defaultInstance, byte[] bytes, Object extensionRegistry) throws InvalidProtocolBufferException {
		return MessageAccess.parseFrom(
				(GeneratedMessageLite) defaultInstance,
				bytes,
				(ExtensionRegistryLite) extensionRegistry
		);
	}

	private static Object extensionRegistry() {
		return ExtensionAccess.generatedRegistry();
	}

	private static Object watchNextResponseDefaultInstance() {
		return QueueParams.DEFAULT_INSTANCE;
	}

	private static Object commandDefaultInstance() {
		return CommandProto.DEFAULT_INSTANCE;
	}

	/**
	 * Album track identified by its playlist id and its index in the playlist
	 */
	public record AlbumTrack(String playlistId, long index) {
	}

	/**
	 * Music video id of an album track and the video id of its song
	 */
	public record TrackSong(String videoId, String songVideoId) {
	}
}
