/*
 * Turns browse data into MediaBrowserCompat.MediaItem objects for a media browser, and builds the
 * message entries for the local content containers. buildLocalContentContainer makes a parent
 * message whose children come from buildDownloadsContainer and buildSideloadedContainer.
 * toMediaItem converts such a message into a MediaItem; depending on experiment flags and screen
 * size, it hands recognised local container types to buildContainerItem instead of reading the
 * message's own fields. loadMediaItems asynchronously combines a downloads library fetch with a
 * second chained task, but only for restricted clients. Every message mutation follows the same
 * order: copyOnWrite on the builder first, then write to the instance it returns.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.Spanned;
import android.text.TextUtils;

import app.landadex.extension.music.patches.AndroidAutoPatch;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaItemFactory {

	public static final int DEFAULT_FLAGS = 0;

	private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/content/MediaItemFactory");

	/**
	 * Container types that toMediaItem always builds locally on a large screen, whatever the
	 * experiment flags say.
	 */
	private static final ContainerTypeSet SETTINGS_CONTAINER_TYPES = ContainerTypeSet.of(
			MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED_CHILDREN,
			MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SETTINGS
	);

	/**
	 * Container types that toMediaItem never builds locally; items of these types fall through to
	 * the field-based path.
	 */
	private static final ContainerTypeSet UNSPECIFIED_CONTAINER_TYPES = ContainerTypeSet.of(
			MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_UNSPECIFIED,
			MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DETAILS_FOOTER
	);

	/**
	 * Used only by clearCache in this class; the constructor picks its thread safety from two
	 * flags.
	 */
	private final Set<String> itemCache;
	/**
	 * The providers are resolved with get() at the point of use, not once in the constructor, so
	 * each call sees whatever instance the provider returns then.
	 */
	public final InstanceProvider dataStoreProvider;
	private final InstanceProvider experimentsProvider;
	private final InstanceProvider contentSettingsProvider;
	private final InstanceProvider iconResolverProvider;
	/**
	 * Read on every call for experiment switches, so the factory's behaviour can change between
	 * calls without being rebuilt.
	 */
	private final ExperimentFlags flags;

	/**
	 * Runs the first task of the chained guide future in loadMediaItems; transforms and callbacks
	 * run on executor instead.
	 */
	private final Executor workerExecutor;
	private final InstanceProvider contentLoaderProvider;
	private final Executor executor;
	public final Context context;
	private final InstanceProvider playerSettingsProvider;
	private final InstanceProvider futureSourceProvider;

	public MediaItemFactory(Context context, InstanceProvider iconResolverProvider, InstanceProvider contentLoaderProvider, InstanceProvider dataStoreProvider, InstanceProvider futureSourceProvider, InstanceProvider contentSettingsProvider, InstanceProvider playerSettingsProvider, Executor executor,
							Executor workerExecutor, InstanceProvider experimentsProvider, ExperimentFlags flags, ExperimentFlags cacheFlags) {
		this.context = context;
		this.iconResolverProvider = iconResolverProvider;
		this.contentLoaderProvider = contentLoaderProvider;
		this.dataStoreProvider = dataStoreProvider;
		this.futureSourceProvider = futureSourceProvider;
		this.contentSettingsProvider = contentSettingsProvider;
		this.playerSettingsProvider = playerSettingsProvider;
		this.executor = executor;
		this.workerExecutor = workerExecutor;
		this.experimentsProvider = experimentsProvider;
		this.flags = flags;
		// A plain HashSet is used only when both flags are off; if either flag is on, a concurrent
		// key set is used so the cache can be touched from more than one thread.
		this.itemCache = !cacheFlags.getBooleanFlag(45878858L, false) && !flags.getBooleanFlagSafe(54, 45862439L, false)
				? new HashSet<>()
				: ConcurrentHashMap.newKeySet();
	}

	/**
	 * Maps a style kind, already offset so that 1 means unset, to a content style hint value. For
	 * example, kind 3 gives 3 - 1 = 2, which hits case 2 and returns 2; kind 1 or any unmapped
	 * kind gives 1.
	 */
	private static int toContentStyleHint(int iconType) {
		return switch(iconType - 1) {
			case 2 -> 2;
			case 3 -> 3;
			case 4 -> 4;
			default -> 1;
		};
	}

	/**
	 * Convenience entry point: builds the container item with an empty extras bundle, which
	 * buildContainerItem then fills.
	 */
	MediaBrowserCompat.MediaItem createContainerItem(MediaBrowserLocalContainerType containerType) {
		return buildContainerItem(containerType, new Bundle());
	}

	/**
	 * Fills the media id, title, icon and extras for a fixed local container type, mutating the
	 * caller's extras bundle in place. Each result is created with flag 1, which
	 * MediaBrowserCompat defines as FLAG_BROWSABLE. Any type other than the five handled below
	 * throws IllegalArgumentException, including UNSPECIFIED and DETAILS_FOOTER.
	 */
	MediaBrowserCompat.MediaItem buildContainerItem(MediaBrowserLocalContainerType containerType, Bundle extras) {
		String mediaId;
		String title;
		Uri iconUri;
		switch(containerType) {
			case MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED -> {
				// The icon resource comes from the resolver for a fixed slot; the same id feeds
				// both the icon Uri and, through putIconResId, the extras.
				int colorResId = ((ColorResolver) this.experimentsProvider.get()).getSecondaryColor(ColorKey.Slot150);
				mediaId = PreferenceKeys.firstKey;
				title = this.context.getString(2132018307);
				iconUri = MusicVideoUtils.getResourceUri(this.context, colorResId);
				this.putIconResId(extras, colorResId);
				extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
			}
			case MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED -> {
				int colorResId = ((ColorResolver) this.experimentsProvider.get()).getSecondaryColor(ColorKey.Slot320);
				mediaId = PreferenceKeys.fourthKey;
				title = this.context.getString(2132018306);
				iconUri = MusicVideoUtils.getResourceUri(this.context, colorResId);
				this.putIconResId(extras, colorResId);
				extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1);
				extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
			}
			// The children variant has no icon; its title is also sent as a group title hint, so
			// hosts can show the items beneath it as a group.
			case MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED_CHILDREN -> {
				mediaId = PreferenceKeys.secondKey;
				title = this.context.getString(2132018307);
				extras.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", this.context.getString(2132018307));
				iconUri = null;
			}
			case MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SETTINGS -> {
				int settingsIconResId = ((ColorResolver) this.experimentsProvider.get()).getSecondaryColor(ColorKey.Slot173);
				mediaId = PreferenceKeys.fifthKey;
				title = this.context.getString(2132019496);
				iconUri = MusicVideoUtils.getResourceUri(this.context, settingsIconResId);
				this.putIconResId(extras, settingsIconResId);
			}
			case MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_LOCAL_CONTENT_PARENT -> {
				int colorResId = ((ColorResolver) this.experimentsProvider.get()).getSecondaryColor(ColorKey.Slot150);
				mediaId = PreferenceKeys.thirdKey;
				title = this.context.getString(2132017479);
				iconUri = MusicVideoUtils.getResourceUri(this.context, colorResId);
				this.putIconResId(extras, colorResId);
				extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
			}
			default -> throw new IllegalArgumentException("Must specify a container type");
		}

		// The description has no subtitle, description text or icon bitmap; the extras always
		// carry the per-type hints added above.
		MediaDescriptionCompat description = new MediaDescriptionCompat(mediaId, title, null, null, null, iconUri, extras, null);
		return new MediaBrowserCompat.MediaItem(description, 1);
	}

	/**
	 * Builds a browsable item for a promotion. The media id falls back to a fixed constant when
	 * bit 8 is clear or the name is empty, so each such promotion shares that one id.
	 */
	MediaBrowserCompat.MediaItem createPromotionItem(PromotionRecord promotion) {
		String mediaId;
		if((promotion.bitField & 8) == 0 || promotion.name.isEmpty()) {
			mediaId = "__DEFAULT_PROMOTION_ITEM_ID__";
		} else {
			mediaId = promotion.name;
		}

		FormattedText textTitle;
		// Bit 1 marks the title as present; when it is set but the field is null, the default
		// instance is formatted instead.
		if((promotion.bitField & 1) != 0) {
			textTitle = promotion.title;
			if(textTitle == null) {
				textTitle = FormattedText.DEFAULT_INSTANCE;
			}
		} else {
			textTitle = null;
		}

		Spanned title = TextFormatter.format(null, textTitle, null, false);

		FormattedText subtitleFormatted;
		if((promotion.bitField & 2) != 0) {
			subtitleFormatted = promotion.subtitle;
			if(subtitleFormatted == null) {
				subtitleFormatted = FormattedText.DEFAULT_INSTANCE;
			}
		} else {
			subtitleFormatted = null;
		}

		Spanned subtitle = TextFormatter.format(null, subtitleFormatted, null, false);

		Bundle extras;
		// The promotion marker extra is attached only when this flag is on; otherwise the
		// description carries null extras.
		if(this.flags.getBooleanFlagSafe(6, 45680102L, false)) {
			extras = new Bundle();
			extras.putBoolean("com.google.android.apps.youtube.music.mediabrowser.IS_PROMOTION", true);
		} else {
			extras = null;
		}

		MediaDescriptionCompat description = new MediaDescriptionCompat(mediaId, title, subtitle, null, null, null, extras, null);
		return new MediaBrowserCompat.MediaItem(description, 1);
	}

	/**
	 * The media id is the serialised browse command, or the serialised default command when none
	 * is set. The item is created with flag 2, which MediaBrowserCompat defines as FLAG_PLAYABLE.
	 */
	MediaBrowserCompat.MediaItem createBrowsableItem(DetailRecord detail) {
		BrowseCommand command = detail.command;
		String mediaId = MusicVideoUtils.serializeMessage(command == null ? BrowseCommand.DEFAULT_INSTANCE : command);
		String title = detail.title;
		String subtitle = detail.subtitle;

		Uri iconUri;
		// Bit 4 marks the thumbnail as present; without it the default artwork Uri is used.
		if((detail.c & 4) != 0) {
			ArtworkThumbnail artworkThumbnail = detail.thumbnail;
			if(artworkThumbnail == null) {
				artworkThumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
			}

			iconUri = UiHelpers2.getFirstImageUri(artworkThumbnail);
		} else {
			iconUri = MusicVideoUtils.getDefaultArtworkUri(this.context);
		}

		MediaDescriptionCompat description = new MediaDescriptionCompat(mediaId, title, subtitle, null, null, iconUri, null, null);
		return new MediaBrowserCompat.MediaItem(description, 2);
	}

	/**
	 * Returns a future of items. A null or unrestricted client gets an immediately completed
	 * future holding the EMPTY value, so callers always receive a future and never null.
	 */
	ListenableFuture loadMediaItems(MediaClientName clientName) {
		ListenableFuture mediaItems;
		if(clientName != null && MediaBrowseRules.isRestricted(clientName)) {
			ImmutableSet.Builder builder = new ImmutableSet.Builder();
			ListenableFuture downloads;

			// On a large screen whose loader is not ready, the fresh fetch is used instead of
			// fetchLibrary; on every other device the plain fetch is used.
			if(DeviceChecks.isLargeScreen(this.context) && !((ContentLoader) this.contentLoaderProvider.get()).isReady()) {
				downloads = ((ContentLoader) this.contentLoaderProvider.get()).fetchLibraryFresh(ApiHelpers.getDownloadsLibraryKey());
			} else {
				downloads = ((ContentLoader) this.contentLoaderProvider.get()).fetchLibrary(ApiHelpers.getDownloadsLibraryKey());
			}

			FluentFuture downloadTitle = FluentFuture.from(downloads).transform(new ResultMapper(6), this.executor);
			// Submits the first task on the worker executor, then chains the next step on the main
			// executor once it completes.
			ListenableFuture guide = AsyncFutures.chainAsync(AsyncFutures.submit(new TaskRunner(this.futureSourceProvider, 12), this.workerExecutor), new TaskStep(this, clientName, 4), this.executor);

			// The callback runs only after both futures complete; it receives both futures, the
			// set builder and the client name to assemble the result.
			mediaItems = AsyncFutures.combine(downloadTitle, guide).addCallbackAsync(
					new MultiTaskCallable(downloadTitle, builder, guide, clientName, 0),
					this.executor
			);
		} else {
			mediaItems = FutureUtil.immediateFuture(EmptyCodecs.EMPTY);
		}

		return mediaItems;
	}

	/**
	 * Builds the downloads container entry. The context carries the container type as a oneof
	 * (typeCase 2) and the client rank minus one as its position. For example, rank 1 gives
	 * position 0.
	 */
	public PlaybackRequestMessage buildDownloadsContainer(MediaClientName clientName) {
		GeneratedMessageLite.Builder contextBuilder = ContainerInfo.DEFAULT_INSTANCE.newBuilderForType();
		// A large screen gets the children container type, which toMediaItem always rebuilds
		// through buildContainerItem on such screens.
		MediaBrowserLocalContainerType containerType = DeviceChecks.isLargeScreen(this.context)
				? MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED_CHILDREN
				: MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED;

		BuilderAccess.copyOnWrite(contextBuilder);
		ContainerInfo contextInfo = (ContainerInfo) BuilderAccess.instance(contextBuilder);
		contextInfo.containerTypeValue = containerType.number;
		// typeCase 2 is the case toMediaItem checks before reading containerTypeValue; without it
		// the type would read back as UNSPECIFIED.
		contextInfo.typeCase = 2;

		// Each field change is preceded by copyOnWrite and a fresh instance() fetch, because the
		// builder may replace its instance when it copies.
		int position = clientName.getClientRank() - 1;
		BuilderAccess.copyOnWrite(contextBuilder);
		contextInfo = (ContainerInfo) BuilderAccess.instance(contextBuilder);
		contextInfo.bitField |= 4;
		contextInfo.position = position;

		ContainerInfo context = (ContainerInfo) contextBuilder.build();
		GeneratedMessageLite.Builder requestBuilder = PlaybackRequestMessage.defaultInstance.newBuilderForType();

		FormattedText downloadTitle = TextFormatter.format(this.context.getString(2132018307));

		BuilderAccess.copyOnWrite(requestBuilder);
		PlaybackRequestMessage playbackRequest = (PlaybackRequestMessage) BuilderAccess.instance(requestBuilder);
		playbackRequest.primaryList = downloadTitle;
		// Mode bit 4 marks primaryList as present; toMediaItem reads the title only when this bit
		// is set.
		playbackRequest.mode |= 4;

		IconInfoBuilder iconBuilder = (IconInfoBuilder) IconInfo.DEFAULT_INSTANCE.newBuilderForType();
		IconType iconType = IconType.OFFLINE_DOWNLOAD;

		BuilderAccess.copyOnWrite(iconBuilder);
		IconInfo iconInfo = (IconInfo) BuilderAccess.instance(iconBuilder);
		iconInfo.iconType = iconType.number;
		iconInfo.bitField |= 1;

		BuilderAccess.copyOnWrite(requestBuilder);
		playbackRequest = (PlaybackRequestMessage) BuilderAccess.instance(requestBuilder);
		IconInfo icon = (IconInfo) iconBuilder.build();

		playbackRequest.payload = icon;
		// typeCode 7 tells toMediaItem to read payload as IconInfo; with any other code it falls
		// back to the default IconInfo.
		playbackRequest.typeCode = 7;

		BuilderAccess.copyOnWrite(requestBuilder);
		playbackRequest = (PlaybackRequestMessage) BuilderAccess.instance(requestBuilder);

		playbackRequest.context = context;
		playbackRequest.mode |= 2;

		// The media id is the encoded context itself, so the id changes whenever the type or
		// position changes.
		String mediaId = MusicVideoUtils.encodeToString(context);

		BuilderAccess.copyOnWrite(requestBuilder);
		playbackRequest = (PlaybackRequestMessage) BuilderAccess.instance(requestBuilder);
		playbackRequest.mode |= 1;
		playbackRequest.title = mediaId;

		BuilderAccess.copyOnWrite(requestBuilder);
		playbackRequest = (PlaybackRequestMessage) BuilderAccess.instance(requestBuilder);
		// Bit 0x80 goes with the browsable field. In toMediaItem, browsable becomes FLAG_BROWSABLE
		// in the branch that uses the computed flags.
		playbackRequest.mode |= 0x80;
		playbackRequest.browsable = true;

		return (PlaybackRequestMessage) requestBuilder.build();
	}

	/**
	 * Builds the parent local content entry with two children: downloads first, then sideloaded,
	 * both built for the same client.
	 */
	public PlaybackRequestMessage buildLocalContentContainer(MediaClientName clientName) {
		GeneratedMessageLite.Builder contextBuilder = ContainerInfo.DEFAULT_INSTANCE.newBuilderForType();

		MediaBrowserLocalContainerType containerType = MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_LOCAL_CONTENT_PARENT;
		BuilderAccess.copyOnWrite(contextBuilder);
		ContainerInfo contextInfo = (ContainerInfo) BuilderAccess.instance(contextBuilder);
		contextInfo.containerTypeValue = containerType.number;
		contextInfo.typeCase = 2;

		int position = clientName.getClientRank() - 1;
		BuilderAccess.copyOnWrite(contextBuilder);
		contextInfo = (ContainerInfo) BuilderAccess.instance(contextBuilder);
		contextInfo.bitField |= 4;
		contextInfo.position = position;

		// A random nonce in the range 0 to Long.MAX_VALUE - 1 goes into the context under bit 8.
		// The encoded media id derived from it therefore differs on nearly every call.
		long nonce = ThreadLocalRandom.current().nextLong(Long.MAX_VALUE);
		BuilderAccess.copyOnWrite(contextBuilder);
		contextInfo = (ContainerInfo) BuilderAccess.instance(contextBuilder);
		contextInfo.bitField |= 8;
		contextInfo.nonce = nonce;

		ContainerInfo context = (ContainerInfo) contextBuilder.build();
		GeneratedMessageLite.Builder requestBuilder = PlaybackRequestMessage.defaultInstance.newBuilderForType();
		FormattedText localContentTitle = TextFormatter.format(this.context.getString(2132017479));

		BuilderAccess.copyOnWrite(requestBuilder);
		PlaybackRequestMessage playbackRequest = (PlaybackRequestMessage) BuilderAccess.instance(requestBuilder);
		playbackRequest.primaryList = localContentTitle;
		playbackRequest.mode |= 4;

		IconInfoBuilder iconBuilder = (IconInfoBuilder) IconInfo.DEFAULT_INSTANCE.newBuilderForType();
		IconType iconType = IconType.OFFLINE_DOWNLOAD;

		BuilderAccess.copyOnWrite(iconBuilder);
		IconInfo iconInfo = (IconInfo) BuilderAccess.instance(iconBuilder);
		iconInfo.iconType = iconType.number;
		iconInfo.bitField |= 1;

		BuilderAccess.copyOnWrite(requestBuilder);
		playbackRequest = (PlaybackRequestMessage) BuilderAccess.instance(requestBuilder);
		IconInfo icon = (IconInfo) iconBuilder.build();

		playbackRequest.payload = icon;
		playbackRequest.typeCode = 7;

		BuilderAccess.copyOnWrite(requestBuilder);
		playbackRequest = (PlaybackRequestMessage) BuilderAccess.instance(requestBuilder);

		playbackRequest.context = context;
		playbackRequest.mode |= 2;

		String mediaIdKey = MusicVideoUtils.encodeToString(context);

		BuilderAccess.copyOnWrite(requestBuilder);
		playbackRequest = (PlaybackRequestMessage) BuilderAccess.instance(requestBuilder);
		playbackRequest.mode |= 1;
		playbackRequest.title = mediaIdKey;

		BuilderAccess.copyOnWrite(requestBuilder);
		playbackRequest = (PlaybackRequestMessage) BuilderAccess.instance(requestBuilder);
		playbackRequest.mode |= 0x80;
		playbackRequest.browsable = true;

		BuilderAccess.copyOnWrite(requestBuilder);
		playbackRequest = (PlaybackRequestMessage) BuilderAccess.instance(requestBuilder);
		// Bit 0x100 enables the playable hint that toMediaItem converts through styleKindOf and
		// toContentStyleHint.
		playbackRequest.playableHint = 1;
		playbackRequest.mode |= 0x100;

		// The children are built after the parent's own fields are set and are appended to the
		// same builder before build().
		List<PlaybackRequestMessage> items = ListUtils.of(this.buildDownloadsContainer(clientName), this.buildSideloadedContainer(clientName));
		requestBuilder.addAllItems(items);

		return (PlaybackRequestMessage) requestBuilder.build();
	}

	/**
	 * Same shape as the downloads container, but with the sideloaded type and the MOBILE_FRIENDLY
	 * icon. There is no nonce, so for a given client rank the media id stays the same.
	 */
	public PlaybackRequestMessage buildSideloadedContainer(MediaClientName clientName) {
		GeneratedMessageLite.Builder contextBuilder = ContainerInfo.DEFAULT_INSTANCE.newBuilderForType();

		MediaBrowserLocalContainerType containerType = MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED;
		BuilderAccess.copyOnWrite(contextBuilder);
		ContainerInfo context = (ContainerInfo) BuilderAccess.instance(contextBuilder);
		context.containerTypeValue = containerType.number;
		context.typeCase = 2;

		int position = clientName.getClientRank() - 1;
		BuilderAccess.copyOnWrite(contextBuilder);
		context = (ContainerInfo) BuilderAccess.instance(contextBuilder);
		context.bitField |= 4;
		context.position = position;

		ContainerInfo contextInfo = (ContainerInfo) contextBuilder.build();

		GeneratedMessageLite.Builder builder = PlaybackRequestMessage.defaultInstance.newBuilderForType();
		FormattedText sideloadedContentTitle = TextFormatter.format(this.context.getString(2132018306));

		BuilderAccess.copyOnWrite(builder);
		PlaybackRequestMessage message = (PlaybackRequestMessage) BuilderAccess.instance(builder);
		message.primaryList = sideloadedContentTitle;
		message.mode |= 4;

		IconInfoBuilder iconBuilder = (IconInfoBuilder) IconInfo.DEFAULT_INSTANCE.newBuilderForType();
		IconType iconType = IconType.MOBILE_FRIENDLY;

		BuilderAccess.copyOnWrite(iconBuilder);
		IconInfo iconInfo = (IconInfo) BuilderAccess.instance(iconBuilder);
		iconInfo.iconType = iconType.number;
		iconInfo.bitField |= 1;

		BuilderAccess.copyOnWrite(builder);
		message = (PlaybackRequestMessage) BuilderAccess.instance(builder);
		IconInfo icon = (IconInfo) iconBuilder.build();

		message.payload = icon;
		message.typeCode = 7;

		BuilderAccess.copyOnWrite(builder);
		message = (PlaybackRequestMessage) BuilderAccess.instance(builder);

		message.context = contextInfo;
		message.mode |= 2;

		String mediaId = MusicVideoUtils.encodeToString(contextInfo);
		BuilderAccess.copyOnWrite(builder);
		message = (PlaybackRequestMessage) BuilderAccess.instance(builder);
		message.mode = 1 | message.mode;
		message.title = mediaId;

		BuilderAccess.copyOnWrite(builder);
		message = (PlaybackRequestMessage) BuilderAccess.instance(builder);
		message.mode |= 0x80;
		message.browsable = true;

		return (PlaybackRequestMessage) builder.build();
	}

	/**
	 * Converts one message into a MediaItem. It returns empty only when the message is a locally
	 * built container type that is not in containerTypes. A missing title throws
	 * IllegalArgumentException, as does a playable item with bit 1 of its context clear whose
	 * parsed media id has no artwork. It also throws if the local type is one buildContainerItem
	 * does not handle.
	 */
	public Optional<MediaBrowserCompat.MediaItem> toMediaItem(PlaybackRequestMessage mbfeItem, Set<MediaBrowserLocalContainerType> containerTypes, MediaClientName clientName) {
		Optional<MediaBrowserCompat.MediaItem> mediaItem;
		MediaDescriptionCompat description;
		Bundle extras = new Bundle();
		Uri iconUri = null;

		FormattedText groupTitleFormatted;
		// Bit 0x8000 marks the group title as present; the hint is added only when the formatted
		// text is non-empty.
		if((mbfeItem.mode & 0x8000) != 0) {
			groupTitleFormatted = mbfeItem.groupTitle;
			if(groupTitleFormatted == null) {
				groupTitleFormatted = FormattedText.DEFAULT_INSTANCE;
			}
		} else {
			groupTitleFormatted = null;
		}

		Spanned groupTitle = TextFormatter.format(null, groupTitleFormatted, null, false);
		if(!TextUtils.isEmpty(groupTitle)) {
			extras.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle.toString());
		}

		ContainerInfo playbackContext = mbfeItem.context;
		if(playbackContext == null) {
			playbackContext = ContainerInfo.DEFAULT_INSTANCE;
		}

		MediaBrowserLocalContainerType localContainerType;
		// An unknown container number falls back to UNSPECIFIED, which keeps the item on the
		// field-based path below.
		if(playbackContext.typeCase == 2) {
			localContainerType = MediaBrowserLocalContainerType.fromNumber((Integer) playbackContext.containerTypeValue);
			if(localContainerType == null) {
				localContainerType = MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_UNSPECIFIED;
			}
		} else {
			localContainerType = MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_UNSPECIFIED;
		}

		// Local containers are built from their type, not from the item's fields
		if(!UNSPECIFIED_CONTAINER_TYPES.contains(localContainerType)) {
			// A known local type is rebuilt from its type when any of these holds: the first flag
			// is off, the second flag is on, or this is a large screen with a type in
			// SETTINGS_CONTAINER_TYPES. Only types listed in containerTypes are returned; others
			// give an empty result.
			boolean isLargeScreenContainer = DeviceChecks.isLargeScreen(this.context) && SETTINGS_CONTAINER_TYPES.contains(localContainerType);
			if(!this.flags.getBooleanFlagSafe(6, 45680102L, false)
					|| this.flags.getBooleanFlagSafe(56, 45868731L, false)
					|| isLargeScreenContainer) {
				if(!containerTypes.contains(localContainerType)) {
					mediaItem = Optional.empty();
					return mediaItem;
				}

				mediaItem = Optional.of(this.buildContainerItem(localContainerType, extras));
				return mediaItem;
			}
		}

		FormattedText titleFormatted;
		if((mbfeItem.mode & 4) != 0) {
			titleFormatted = mbfeItem.primaryList;
			if(titleFormatted == null) {
				titleFormatted = FormattedText.DEFAULT_INSTANCE;
			}

		} else {
			titleFormatted = null;
		}

		Spanned titleText = TextFormatter.format(null, titleFormatted, null, false);
		// Validation runs only on the field-based path; locally built containers skip it.
		if(TextUtils.isEmpty(titleText)) {
			LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/MediaItemFactory", "isMediaItemValid", 934, "MediaItemFactory.java").log("mbfeItem has no title.");
			throw new IllegalArgumentException("Media item missing required fields.");
		}

		if(mbfeItem.playable) {
			ContainerInfo itemContext = mbfeItem.context;
			// A playable item needs a media id that parses to a non-null artwork, unless bit 1 is
			// set on its context.
			if(((itemContext == null ? ContainerInfo.DEFAULT_INSTANCE : itemContext).bitField & 1) == 0) {
				String itemMediaId = mbfeItem.title;
				MediaIdFormat mediaIdFormat = MediaIdFormat.DEFAULT;
				if(GlUtil.toMediaId(itemMediaId).getArtwork() == null) {
					LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/MediaItemFactory", "hasValidPlayableState", 951, "MediaItemFactory.java").log("Playable mbfeItem has no command.");
					throw new IllegalArgumentException("Media item missing required fields.");
				}
			}
		}

		String mediaId = mbfeItem.title;
		FormattedText titleRaw;
		if((mbfeItem.mode & 4) != 0) {
			titleRaw = mbfeItem.primaryList;
			if(titleRaw == null) {
				titleRaw = FormattedText.DEFAULT_INSTANCE;
			}

		} else {
			titleRaw = null;
		}

		Spanned title = TextFormatter.format(null, titleRaw, null, false);

		FormattedText subtitleCheck;
		if((mbfeItem.mode & 8) != 0) {
			subtitleCheck = mbfeItem.secondaryList;
			if(subtitleCheck == null) {
				subtitleCheck = FormattedText.DEFAULT_INSTANCE;
			}
		} else {
			subtitleCheck = null;
		}

		Spanned subtitle;
		FormattedText subtitleRaw;
		// The subtitle is formatted twice: once to test for emptiness and again to use. An empty
		// result leaves the subtitle null, not an empty string.
		if(!TextUtils.isEmpty(TextFormatter.format(null, subtitleCheck, null, false))) {
			if((mbfeItem.mode & 8) != 0) {
				subtitleRaw = mbfeItem.secondaryList;
				if(subtitleRaw == null) {
					subtitleRaw = FormattedText.DEFAULT_INSTANCE;
				}
			} else {
				subtitleRaw = null;
			}

			subtitle = TextFormatter.format(null, subtitleRaw, null, false);
		} else {
			subtitle = null;
		}

		// Playable items start with the default artwork. A thumbnail payload (typeCode 6) with at
		// least one thumbnail takes priority over this. Failing that, a flagged icon payload
		// (typeCode 7) whose resolver result is non-zero replaces it.
		if(mbfeItem.playable) {
			iconUri = MusicVideoUtils.getDefaultArtworkUri(this.context);
		}

		if((mbfeItem.typeCode == 6 ? (ArtworkThumbnail) mbfeItem.payload : ArtworkThumbnail.DEFAULT_INSTANCE).thumbnails_.size() != 0) {
			iconUri = UiHelpers2.getThumbnailUri(mbfeItem.typeCode == 6 ? (ArtworkThumbnail) mbfeItem.payload : ArtworkThumbnail.DEFAULT_INSTANCE);
		} else if(((mbfeItem.typeCode == 7 ? (IconInfo) mbfeItem.payload : IconInfo.DEFAULT_INSTANCE).bitField & 1) != 0) {
			IconResourceMap iconTypeRule = (IconResourceMap) this.iconResolverProvider.get();
			IconType iconType = IconType.fromNumber((mbfeItem.typeCode == 7 ? (IconInfo) mbfeItem.payload : IconInfo.DEFAULT_INSTANCE).iconType);
			if(iconType == null) {
				iconType = IconType.UNKNOWN;
			}

			int iconResId = iconTypeRule.getResourceId(iconType);
			if(iconResId != 0) {
				iconUri = MusicVideoUtils.getResourceUri(this.context, iconResId);
			}
		}

		// When the icon feature is on and there are no thumbnails, a resolved icon resource goes
		// into the extras. If there is none and the item is playable, a fixed artwork resource
		// goes there instead, so the host can draw a local image.
		if(this.isIconFeatureEnabled() && (mbfeItem.typeCode == 6 ? (ArtworkThumbnail) mbfeItem.payload : ArtworkThumbnail.DEFAULT_INSTANCE).thumbnails_.size() == 0) {
			int iconResId = 0;
			if(((mbfeItem.typeCode == 7 ? (IconInfo) mbfeItem.payload : IconInfo.DEFAULT_INSTANCE).bitField & 1) != 0) {
				IconResourceMap iconResolver = (IconResourceMap) this.iconResolverProvider.get();
				IconType iconType = IconType.fromNumber((mbfeItem.typeCode == 7 ? (IconInfo) mbfeItem.payload : IconInfo.DEFAULT_INSTANCE).iconType);
				if(iconType == null) {
					iconType = IconType.UNKNOWN;
				}

				iconResId = iconResolver.getResourceId(iconType);
			}

			if(iconResId != 0) {
				extras.putInt("com.google.android.libraries.youtube.mediaservices.EXTRA_ICON_RES_ID", iconResId);
			} else if(mbfeItem.playable) {
				extras.putInt("com.google.android.libraries.youtube.mediaservices.EXTRA_ARTWORK_RES_ID", 2131231158);
			}
		}

		if(iconUri != null) {
			iconUri.getScheme();
		}

		ContentSettings contentSettings = (ContentSettings) this.contentSettingsProvider.get();
		int explicitFilter;
		// An unset explicitness (0) is treated as 1. Only value 2 (case 1 after the minus one)
		// marks the item explicit.
		if((explicitFilter = SharedHelpers.explicitnessOf(mbfeItem.explicitness)) == 0) {
			explicitFilter = 1;
		}

		switch(explicitFilter - 1) {
			case 1 -> extras.putLong("android.media.IS_EXPLICIT", 1L);
			default -> {
			}
		}

		ContainerInfo shelfContext = mbfeItem.context;
		int shelfRendererType;
		// The context's browse kind picks one shelf marker: value 2 sets last played, 3 sets
		// recommended and 5 sets recommended podcasts. Unset (0, treated as 1) and every other
		// value add nothing.
		if((shelfRendererType = SharedHelpers.styleKindOf((shelfContext == null ? ContainerInfo.DEFAULT_INSTANCE : shelfContext).browseKind)) == 0) {
			shelfRendererType = 1;
		}

		switch(shelfRendererType - 1) {
			case 1 -> extras.putBoolean("com.google.android.apps.youtube.music.mediabrowser.IS_LAST_PLAYED", true);
			case 2 -> extras.putBoolean("com.google.android.apps.youtube.music.mediabrowser.IS_RECOMMENDED", true);
			case 4 -> extras.putBoolean("com.google.android.apps.youtube.music.mediabrowser.IS_RECOMMENDED_PODCASTS", true);
			default -> {
			}
		}

		// The three hint bits, 0x200, 0x100 and 0x400, each gate one content style hint. Each
		// value is read through styleKindOf, with 0 replaced by 1, and then mapped through
		// toContentStyleHint.
		if((mbfeItem.mode & 0x200) != 0) {
			if((shelfRendererType = SharedHelpers.styleKindOf(mbfeItem.browsableHint)) == 0) {
				shelfRendererType = 1;
			}

			extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", MediaItemFactory.toContentStyleHint(shelfRendererType));
		}

		if((mbfeItem.mode & 0x100) != 0) {
			if((shelfRendererType = SharedHelpers.styleKindOf(mbfeItem.playableHint)) == 0) {
				shelfRendererType = 1;
			}

			extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", MediaItemFactory.toContentStyleHint(shelfRendererType));
		}

		if((mbfeItem.mode & 0x400) != 0) {
			if((shelfRendererType = SharedHelpers.styleKindOf(mbfeItem.singleItemHint)) == 0) {
				shelfRendererType = 1;
			}

			extras.putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT", MediaItemFactory.toContentStyleHint(shelfRendererType));
		}

		// Each trailing action is encoded to a string, in list order, into one string list extra.
		if(mbfeItem.trailingList.size() > 0) {
			ArrayList<String> customActions = new ArrayList<>(mbfeItem.trailingList.size());
			for(final ClientInfoMessage action : mbfeItem.trailingList) {
				customActions.add(MusicVideoUtils.encodeMediaIdBytes(action));
			}

			extras.putStringArrayList("com.google.android.apps.youtube.music.mediabrowser.custom_actions", customActions);
		}

		// Only this client gets the background play extra, read from the player settings provider
		// on each call.
		if(clientName.equals(BixbyClient.INSTANCE)) {
			extras.putBoolean("com.google.android.apps.youtube.music.mediabrowser.can_play_in_background", ((PlaybackSettings) this.playerSettingsProvider.get()).isTrue());
		}

		if((mbfeItem.mode & 0x10000) != 0) {
			DisplayConfig innerContext = mbfeItem.innerContext;
			if(innerContext == null) {
				innerContext = DisplayConfig.DEFAULT_INSTANCE;
			}

			extras.putString("com.google.android.apps.youtube.music.mediabrowser.display_configuration", MusicVideoUtils.encodeMediaIdBytesV2(innerContext));
		}

		// FLAG_BROWSABLE and FLAG_PLAYABLE can both be set. An item that is neither ends with
		// flags 0 in the first branch below.
		int flags = mbfeItem.browsable
				? MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
				: 0;

		if(mbfeItem.playable) {
			flags |= MediaBrowserCompat.MediaItem.FLAG_PLAYABLE;
		}

		// The computed flags are used only for this client or when the flag is on. Otherwise a
		// playable item gets flag 2 and every other item gets flag 1, even when its browsable
		// field is false.
		if(clientName.equals(YouTubeMusicWearClient.INSTANCE) || this.flags.getBooleanFlagSafe(6, 45680102L, false)) {
			AndroidAutoPatch.rememberPlaylistsTitleMatch(mediaId, title);
			description = new MediaDescriptionCompat(mediaId, title, subtitle, null, null, iconUri, extras, null);
			mediaItem = Optional.of(new MediaBrowserCompat.MediaItem(description, flags));
		} else if(mbfeItem.playable) {
			AndroidAutoPatch.rememberPlaylistsTitleMatch(mediaId, title);
			description = new MediaDescriptionCompat(mediaId, title, subtitle, null, null, iconUri, extras, null);
			mediaItem = Optional.of(new MediaBrowserCompat.MediaItem(description, 2));
		} else {
			AndroidAutoPatch.rememberPlaylistsTitleMatch(mediaId, title);
			description = new MediaDescriptionCompat(mediaId, title, subtitle, null, null, iconUri, extras, null);
			mediaItem = Optional.of(new MediaBrowserCompat.MediaItem(description, 1));
		}

		return mediaItem;
	}

	/**
	 * Empties the set built in the constructor, whichever set type the flags chose.
	 */
	void clearCache() {
		this.itemCache.clear();
	}

	/**
	 * Gates the icon resource extras in both putIconResId and toMediaItem.
	 */
	public boolean isIconFeatureEnabled() {
		return this.flags.getBooleanFlagSafe(59, 45873661L, false);
	}

	/**
	 * Adds the icon resource extra only for a non-zero id while the icon feature flag is on;
	 * otherwise the bundle is left unchanged.
	 */
	public void putIconResId(Bundle extras, int iconResId) {
		if(iconResId != 0 && this.isIconFeatureEnabled()) {
			extras.putInt("com.google.android.libraries.youtube.mediaservices.EXTRA_ICON_RES_ID", iconResId);
		}
	}

	void touchContentSettingsProvider() {
		ContentSettings contentSettings = (ContentSettings) this.contentSettingsProvider.get();
	}
}
