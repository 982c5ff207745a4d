/*
 * Mirrors player events into an entity store and keeps the ids it last wrote on the tracker. When
 * an event has no playback item, it deletes the player entity and the tracked video, playlist and
 * playlist-set entities, then clears the tracker. Otherwise it builds a player entity that holds
 * the playback state and the now-playing item, and writes a per-id event for each id or state
 * change. It deletes entities for previously tracked ids that changed, saves all edits once, and
 * then records the new ids and state. The tracker fields carry state from one event to the next,
 * so events must be handled in order.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerEntityStateConsumer implements Consumer
{
	/**
	 * Supplies the entity store and the ids and state from the previous event, which decide what
	 * this event adds or deletes.
	 */
	public final PlayerEntityTracker owner;

	public PlayerEntityStateConsumer(PlayerEntityTracker owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object playerEvents2)
	{
		PlayerEvents playerEvents = (PlayerEvents) playerEvents2;
		Optional player = playerEvents.playbackItemChangedEvent.getOptionalItem();
		if (player.isEmpty())
		{
			// All deletions share one editor and take effect in the single saveAll below.
			EntityEditor editor = this.owner.playerContext.store().edit();
			editor.delete(PlayerEntityTracker.playerEntityKey);

			Optional videoId = this.owner.videoId;
			// Each delete goes through the target field of a wrapper built around the editor;
			// entity keys use the prefixes video_, playlist_ and playlist_set_.
			SwitchConsumer3 videoChange = new SwitchConsumer3(editor, 0);
			if (videoId.isPresent())
			{
				((EntityEditor) videoChange.target).delete(EntityProtos.encodeEntityKey(295, "video_".concat((String) videoId.get())));
			}

			Optional playlistId = this.owner.playlistId;
			SwitchConsumer3 playlistChange = new SwitchConsumer3(editor, 2);
			if (playlistId.isPresent())
			{
				((EntityEditor) playlistChange.target).delete(EntityProtos.encodeEntityKey(295, "playlist_".concat((String) playlistId.get())));
			}

			Optional playlistSetId = this.owner.playlistSetId;
			SwitchConsumer3 playlistSetChange = new SwitchConsumer3(editor, 3);
			if (playlistSetId.isPresent())
			{
				((EntityEditor) playlistSetChange.target).delete(EntityProtos.encodeEntityKey(295, "playlist_set_".concat((String) playlistSetId.get())));
			}
			editor.saveAll();

			// After clearing, the next event with an item sees every id as new and writes events
			// for all of them.
			this.owner.videoId = Optional.empty();
			this.owner.playlistId = Optional.empty();
			this.owner.playlistSetId = Optional.empty();
			this.owner.playbackState = MusicPlaybackState.MUSIC_PLAYBACK_STATE_UNKNOWN;
			return;
		}
		EntityEditor entityEditor = this.owner.playerContext.store().edit();
		PlaybackSession2 player2 = (PlaybackSession2) player.get();
		String videoId2 = player2.getVideoId();
		String playlistId2 = player2.getPlaylistId();
		// Used when the start descriptor has no playlist-set payload. Because it is non-empty, the
		// playlist-set path still runs: on a first event, the stored empty id becomes "" through
		// orElse, which differs, so a playlist_set_ event is sent.
		String playlistSetId2 = "NO_PLAYLIST_SET_ID";
		PlaybackStartDescriptor playbackStartDescriptor = player2.getPlaybackStartDescriptor();
		if (playbackStartDescriptor != null)
		{
			GeneratedMessageLite.ExtendableMessage d = playbackStartDescriptor.descriptorProto;
			if (d != null)
			{
				// hasField is checked before getField, and a null field value falls back to the
				// extension's default payload.
				GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PlaylistSetExtensions.payloadExtension);
				ExtensionAccess.verifyExtensionContainingType(d, extension);
				if (ExtensionAccess.hasField(d, extension))
				{
					GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(PlaylistSetExtensions.payloadExtension);
					ExtensionAccess.verifyExtensionContainingType(d, extension2);
					Object s = ExtensionAccess.getField(d, extension2);
					playlistSetId2 = ((PlaylistSetPayload) (s == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, s))).g;
				}
			}
		}

		YouTubePlayerStateEvent state = playerEvents.playerStateEvent;
		MusicPlaybackState playbackState;

		// Playing is checked before paused, state code 4 maps to stopped, and every other state
		// maps to unknown.
		if (state.isPlaying())
		{
			playbackState = MusicPlaybackState.MUSIC_PLAYBACK_STATE_PLAYING;
		}
		else if (state.isPaused())
		{
			playbackState = MusicPlaybackState.MUSIC_PLAYBACK_STATE_PAUSED;
		}
		else if (state.state == 4)
		{
			playbackState = MusicPlaybackState.MUSIC_PLAYBACK_STATE_STOPPED;
		}
		else
		{
			playbackState = MusicPlaybackState.MUSIC_PLAYBACK_STATE_UNKNOWN;
		}

		Optional givenBadge;
		// Only PlaybackItemInfo items carry a badge; other items give an empty Optional.
		if (player2 instanceof PlaybackItemInfo)
		{
			givenBadge = ((PlaybackItemInfo) player2).getBadge();
		}
		else
		{
			givenBadge = Optional.empty();
		}

		MusicPlayerEntityModelBuilder playerEntity = MusicPlayerEntityModel.create(PlayerEntityTracker.playerEntityKey);
		playerEntity.setPlaybackState(playbackState);
		// Each copyOnWrite comes before a write to the item. Bits 1, 2 and 4 of b mark c, d and e
		// as set, and getClass() throws NullPointerException on a null id before that field is
		// written.
		GeneratedMessageLite.Builder play_item = MusicPlayerItem.DEFAULT_INSTANCE.newBuilderForType();
		BuilderAccess.copyOnWrite(play_item);
		MusicPlayerItem instance2 = (MusicPlayerItem) BuilderAccess.instance(play_item);
		videoId2.getClass();
		instance2.b |= 1;
		instance2.c = videoId2;
		BuilderAccess.copyOnWrite(play_item);
		MusicPlayerItem instance = (MusicPlayerItem) BuilderAccess.instance(play_item);
		playlistId2.getClass();
		instance.b |= 2;
		instance.d = playlistId2;
		BuilderAccess.copyOnWrite(play_item);
		MusicPlayerItem id = (MusicPlayerItem) BuilderAccess.instance(play_item);
		playlistSetId2.getClass();
		id.b |= 4;
		id.e = playlistSetId2;

		SwitchConsumer3 t = new SwitchConsumer3(play_item, 4);
		if (givenBadge.isPresent())
		{
			Object badge = givenBadge.get();
			Object target = t.target;
			// The badge must be a Float. It is stored in f with presence bit 8.
			float floatValue = (Float) badge;
			GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) target;
			BuilderAccess.copyOnWrite(builder);
			MusicPlayerItem instance3 = (MusicPlayerItem) BuilderAccess.instance(builder);
			instance3.b |= 8;
			instance3.f = floatValue;
		}

		playerEntity.setNowPlayingItem(play_item);
		entityEditor.addBuilder(playerEntity);

		// Empty ids send no event. For example, if the stored video is "abc" and is still paused,
		// no event is sent, but if the state moves from paused to playing, a video_ event is
		// written.
		if (videoId2.length() > 0)
		{
			if (!videoId2.equals(this.owner.videoId.orElse("")) || playbackState != this.owner.playbackState)
			{
				PlayerEntityTracker.sendPlayerEvent("video_", videoId2, playbackState, givenBadge, entityEditor);
			}
		}
		if (playlistId2.length() > 0)
		{
			if (!playlistId2.equals(this.owner.playlistId.orElse("")) || playbackState != this.owner.playbackState)
			{
				PlayerEntityTracker.sendPlayerEvent("playlist_", playlistId2, playbackState, givenBadge, entityEditor);
			}
		}
		if (playlistSetId2.length() > 0)
		{
			if (!playlistSetId2.equals(this.owner.playlistSetId.orElse("")) || playbackState != this.owner.playbackState)
			{
				PlayerEntityTracker.sendPlayerEvent("playlist_set_", playlistSetId2, playbackState, givenBadge, entityEditor);
			}
		}
		// An entity is removed when its id changed. For example, if the previous video was "a" and
		// the current one is "b", the video_a entity is deleted and video_b is written above.
		if (this.owner.videoId.isPresent())
		{
			if (!((String) this.owner.videoId.get()).equals(videoId2))
			{
				entityEditor.delete(EntityProtos.encodeEntityKey(295, "video_".concat((String) this.owner.videoId.get())));
			}
		}
		if (this.owner.playlistId.isPresent())
		{
			if (!((String) this.owner.playlistId.get()).equals(playlistId2))
			{
				entityEditor.delete(EntityProtos.encodeEntityKey(295, "playlist_".concat((String) this.owner.playlistId.get())));
			}
		}
		if (this.owner.playlistSetId.isPresent())
		{
			if (!((String) this.owner.playlistSetId.get()).equals(playlistSetId2))
			{
				entityEditor.delete(EntityProtos.encodeEntityKey(295, "playlist_set_".concat((String) this.owner.playlistSetId.get())));
			}
		}
		// The tracker is updated only after saveAll returns, so if saving throws, the previous ids
		// and state remain for the next comparison.
		entityEditor.saveAll();
		// Optional.of keeps even an empty id present, so on the next event it is compared and
		// deleted like any other id.
		this.owner.videoId = Optional.of(videoId2);
		this.owner.playlistId = Optional.of(playlistId2);
		this.owner.playlistSetId = Optional.of(playlistSetId2);
		this.owner.playbackState = playbackState;
	}
}
