/*
 * Runs one of twenty-one unrelated background jobs chosen by an integer passed at construction, so
 * one Callable class can serve as many different executor tasks. Each constructor stores three
 * untyped arguments into the firstArg, secondArg and thirdArg fields in its own order, and call()
 * switches on the index and casts those fields back to what that job needs. Many jobs block on
 * Futures held in the fields with Uninterruptibles.getUninterruptibly and then combine the
 * results. Jobs that only have side effects leave the switch with break and return null.
 */
package unnamed;
import com.google.common.util.concurrent.Uninterruptibles;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class BackgroundTask implements Callable {
	// selects which task call() runs
	private final int caseIndex;
	/**
	 * The three argument slots hold whatever the chosen case expects, often Futures to wait on;
	 * their meaning changes from case to case.
	 */
	public final Object firstArg;
	public final Object secondArg;
	public final Object thirdArg;

	/**
	 * Fills the slots in the layout case 19 reads: callback in firstArg, command collection in
	 * secondArg, result future in thirdArg.
	 */
	public BackgroundTask(ListenableFuture resultFuture, ItemList commands, BundleScreenshotCallback callback, int caseIndex) {
		this.caseIndex = caseIndex;
		this.thirdArg = resultFuture;
		this.secondArg = commands;
		this.firstArg = callback;
	}

	public BackgroundTask(Object arg1, Object arg2, Object arg3, int caseIndex) {
		this.caseIndex = caseIndex;
		this.firstArg = arg1;
		this.secondArg = arg2;
		this.thirdArg = arg3;
	}

	/**
	 * The unused array parameter only picks this overload; here arg1 goes to secondArg, arg2 to
	 * thirdArg and arg3 to firstArg.
	 */
	public BackgroundTask(Object arg1, Object arg2, Object arg3, int caseIndex, char[] dummyVar) {
		this.caseIndex = caseIndex;
		this.secondArg = arg1;
		this.thirdArg = arg2;
		this.firstArg = arg3;
	}

	/**
	 * Overload picked by the array type: arg1 goes to firstArg, arg2 to thirdArg and arg3 to
	 * secondArg.
	 */
	public BackgroundTask(Object arg1, Object arg2, Object arg3, int caseIndex, short[] dummyVar) {
		this.caseIndex = caseIndex;
		this.firstArg = arg1;
		this.thirdArg = arg2;
		this.secondArg = arg3;
	}

	/**
	 * Overload picked by the array type: arg1 goes to secondArg, arg2 to firstArg and arg3 to
	 * thirdArg.
	 */
	public BackgroundTask(Object arg1, Object arg2, Object arg3, int caseIndex, byte[] dummyVar) {
		this.caseIndex = caseIndex;
		this.secondArg = arg1;
		this.firstArg = arg2;
		this.thirdArg = arg3;
	}

	@Override
	public final Object call() throws Exception {
		// Any index outside 0 to 19 falls to the default branch, so a wrong index runs the
		// playlist-modified job rather than failing.
		int index = this.caseIndex;
		switch (index) {
			case 0: {
				Object bytes = this.thirdArg;
				Object scale = this.secondArg;
				Object asset = this.firstArg;
				return CompositionFactory.createComposition((Context) asset, (String) scale, (String) bytes);
			}
			case 1: {
				// Both input lists are collected into this one store and differ only in the access
				// level passed, so it ends up holding results from both calls.
				ResultStore successStore = new ResultStore(null, null);
				Object successes = this.secondArg;
				AppSearchSession session = (AppSearchSession) this.firstArg;
				session.impl.collectResults(session.packageName, session.databaseName, (List) successes, successStore, true, session.listener, AccessLevel.UNKNOWN);
				Object failures = this.thirdArg;
				session.impl.collectResults(session.packageName, session.databaseName, (List) failures, successStore, true, session.listener, AccessLevel.LITE);
				// The session is marked dirty and its observers notified only after both
				// collections have run.
				session.dirty = true;
				session.flushObservers();
				FulfillmentResults fulfillment = successStore.snapshot();
				ResultStore errorStore = new ResultStore(null, null);
				// The final result keeps only the keys of successes, each with a null value, while
				// each failure keeps its code and message.
				Iterator iterator1 = fulfillment.successes.entrySet().iterator();

				while (iterator1.hasNext()) {
					Map.Entry entry = (Map.Entry) iterator1.next();
					errorStore.putSuccess(entry.getKey(), null);
				}

				Iterator iterator2 = fulfillment.failures.entrySet().iterator();

				while (iterator2.hasNext()) {
					Map.Entry errorEntry = (Map.Entry) iterator2.next();
					errorStore.putError(errorEntry.getKey(), ((ResultEntry) errorEntry.getValue()).code, ((ResultEntry) errorEntry.getValue()).message);
				}

				return errorStore.snapshot();
			}
			case 2: {
				Object tag = this.thirdArg;
				Object nsid = this.secondArg;
				return ((MediaBrowserHelper) this.firstArg).loadItem((String) nsid, (String) tag);
			}
			case 3: {
				Object units = this.thirdArg;
				Object serverTime = this.firstArg;
				return ((BillingClientImpl) this.secondArg).launchFlow((Activity) serverTime, (ResultStore) units);
			}
			case 4: {
				// Both futures must yield non-null Longs; unboxing a null would throw before
				// anything is written to the bundle.
				long millis = (Long) Uninterruptibles.getUninterruptibly((Future) this.secondArg);
				long activeMac = (Long) Uninterruptibles.getUninterruptibly((Future) this.thirdArg);
				String shape = Long.toString(millis);
				Bundle outPersistentState = (Bundle) this.firstArg;
				outPersistentState.putString("offline_smart_downloads_last_sync_time_ms", shape);
				outPersistentState.putString("offline_smart_downloads_next_sync_time_ms", Long.toString(activeMac));
				return Boolean.TRUE;
			}
			case 5: {
				ResponseProto data;
				try {
					// makes the ExecutionException catch below legal for the compiler
					if (false) {
						throw (ExecutionException) null;
					}
					// If this future fails, the catch below ends the case with no side effect and
					// call() returns null.
					data = (ResponseProto) Uninterruptibles.getUninterruptibly((Future) this.thirdArg);
				} catch (ExecutionException e) {
					break;
				}

				Object report = this.secondArg;
				Object dropSink = this.firstArg;
				((ContentSizerFactory) report).apply((GetRootMediaItemsRequest) dropSink, data);
				// The value from apply is not kept, so this case always returns null.
				break;
			}
			case 6: {
				LocalMediaTree library = (LocalMediaTree) this.firstArg;
				ListenableFuture contentFuture = library.contentFuture;
				// getClass() here only forces a NullPointerException when the content future is
				// null, before it is handed on.
				contentFuture.getClass();
				Object mediaId = this.thirdArg;
				Object clientName = this.secondArg;
				return library.prepareTree((MediaClientName) clientName, contentFuture, (ListenableFuture) mediaId);
			}
			case 7: {
				Object schema = this.secondArg;
				LocalMediaTree queueId = (LocalMediaTree) schema;
				ListenableFuture contentFuture = queueId.contentFuture;
				contentFuture.getClass();
				Object name = this.thirdArg;
				// Locking on the tree object makes checking, adding and removing offline roots in
				// its items list one step with respect to other code that locks on the same tree.
				synchronized (schema) {
					// Blocks until the content future completes; its boolean decides whether the
					// offline tabs should be shown.
					boolean mediaItem = (Boolean) Uninterruptibles.getUninterruptibly(contentFuture);
					AtomicReference items = ((LocalMediaTree) schema).items;
					Iterator iterator = ((List) items.get()).iterator();

					// first entry of the tree that is one of the offline roots, if any
					MediaBrowserCompat.MediaItem item = null;
					while (iterator.hasNext()) {
						MediaBrowserCompat.MediaItem candidate = (MediaBrowserCompat.MediaItem) iterator.next();
						if (TextUtils.equals(candidate.getMediaId(), PreferenceKeys.firstKey) || TextUtils.equals(candidate.getMediaId(), PreferenceKeys.secondKey)) {
							item = candidate;
							break;
						}
					}

					// When content is available, local tabs are prepended only if no offline root
					// is already present, which avoids duplicates; when it is not, the existing
					// root, if any, is removed.
					if (mediaItem) {
						Object[] logArgs = new Object[]{name};
						((LocalMediaTree) schema).logDebug("MBS: offline tree updated for client: %s", logArgs);
						if (item == null) {
							((List) items.get()).addAll(0, ((LocalMediaTree) schema).buildLocalTabs());
						}
					} else if (item != null) {
						((List) items.get()).remove(item);
					}
				}

				// After the tree update the visual state is chosen; the first two matches stop
				// there, otherwise the client's own media id is applied and may then be overridden
				// below.
				Object itemType = this.firstArg;
				String searchText = ((SearchText) queueId.preferencesProvider.get()).text;
				MediaItemId back = MediaItemId.EMPTY;
				MediaItemId mediaId1 = MediaIdParser.lookupMediaId(searchText);
				// A playlist whose current media id equals the first offline key gets the visual
				// state looked up from that key.
				if (itemType == ItemType.PLAYLIST && TextUtils.equals(mediaId1.value, PreferenceKeys.firstKey)) {
					((PlaylistBuilder) queueId.playbackProvider.get()).applyVisualState(MediaIdParser.lookupMediaId(PreferenceKeys.firstKey));
					break;
				}

				// A video whose current media id is one of the two offline video ids keeps that id
				// as its visual state.
				if (itemType == ItemType.VIDEO && (TextUtils.equals(mediaId1.value, "offline_PPSV") || TextUtils.equals(mediaId1.value, "offline_PPSE"))) {
					((PlaylistBuilder) queueId.playbackProvider.get()).applyVisualState(mediaId1);
					break;
				}

				((PlaylistBuilder) queueId.playbackProvider.get()).applyVisualState(((MediaClientName) name).toMediaId());
				if (DeviceChecks.isSupported(queueId.context)) {
					MediaItemProto mediaItemProto = mediaId1.getMediaItemProto();
					// Bit 1 of the bit field gates reading the endpoint; a missing endpoint falls
					// back to the default instance so the extension check below still has a
					// message to inspect.
					if (mediaItemProto != null && (mediaItemProto.bitField & 1) != 0) {
						EndpointProto reinstalling = mediaItemProto.endpoint;
						if (reinstalling == null) {
							reinstalling = CommandProto.DEFAULT_INSTANCE;
						}

						// If the endpoint carries the scoreInfo extension, the parsed media id
						// replaces the client-based visual state that was just applied.
						GeneratedMessageLite.GeneratedExtension isActive = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
						ExtensionAccess.verifyExtensionContainingType(reinstalling, isActive);
						if (ExtensionAccess.hasField(reinstalling, isActive)) {
							((PlaylistBuilder) queueId.playbackProvider.get()).applyVisualState(mediaId1);
						}
					}
				}
				break;
			}
			case 8: {
				// Waits on the three futures in turn and keeps their order: video URIs first, then
				// album playlist URIs, then audio playlist URIs.
				List deletedItemId = new ArrayList();
				ItemList isActiveMac = (ItemList) Uninterruptibles.getUninterruptibly((Future) this.firstArg);

				for (int i = 0; i < isActiveMac.size(); ++i) {
					deletedItemId.add(AppSearchUris.forVideoId(((EligibilityInfo) isActiveMac.get(i)).getVideoId()));
				}

				ItemList key = (ItemList) Uninterruptibles.getUninterruptibly((Future) this.secondArg);

				for (int i = 0; i < key.size(); ++i) {
					deletedItemId.add(AppSearchUris.forPlaylistId(((AlbumEntry) key.get(i)).getPlaylistId()));
				}

				ItemList itemId = (ItemList) Uninterruptibles.getUninterruptibly((Future) this.thirdArg);

				for (int i = 0; i < itemId.size(); ++i) {
					deletedItemId.add(AppSearchUris.forPlaylistId(((AudioPlaylist) itemId.get(i)).getAudioPlaylistId()));
				}

				return ItemList.copyOf(deletedItemId);
			}
			case 9: {
				List list = new ArrayList();
				// Concatenates the three collections in the order first, second, third; any future
				// that fails makes getUninterruptibly throw out of call().
				list.addAll((Collection) Uninterruptibles.getUninterruptibly((Future) this.firstArg));
				list.addAll((Collection) Uninterruptibles.getUninterruptibly((Future) this.secondArg));
				list.addAll((Collection) Uninterruptibles.getUninterruptibly((Future) this.thirdArg));
				return ItemList.copyOf(list);
			}
			case 10: {
				List items = (List) Uninterruptibles.getUninterruptibly((Future) this.secondArg);
				ResultHolder holder = (ResultHolder) this.firstArg;
				holder.setItems(items);
				holder.filter = Optional.of((ItemList) Uninterruptibles.getUninterruptibly((Future) this.thirdArg));
				// The result is built only when all three required lists are set; filter is always
				// set just above, and sort is passed as it stands.
				if (holder.items != null && holder.pageToken != null && holder.nextPage != null) {
					return new DownloadsLibrary2((ItemList) holder.items, (Optional) holder.filter, (Optional) holder.sort, (ItemList) holder.pageToken, (ItemList) holder.nextPage);
				}

				// Names each missing property; for example, if items and nextPage are null the
				// message ends with " singleTrackContainers playlists".
				StringBuilder output = new StringBuilder();
				if (holder.items == null) output.append(" singleTrackContainers");
				if (holder.pageToken == null) output.append(" albums");
				if (holder.nextPage == null) output.append(" playlists");
				String missing = "Missing required properties:".concat(output.toString());
				throw new IllegalStateException(missing);
			}
			case 11: {
				Object containerIds = this.secondArg;
				// The containers in secondArg and the status futures in thirdArg are read as
				// parallel lists by index, so the futures list must be at least as long as the
				// container list.
				List containerTracksModels = new ArrayList(((List) containerIds).size());
				ArrayList containersWithPendingDownloads = new ArrayList();

				for (int i = 0; i < ((List) containerIds).size(); ++i) {
					Object trackModels = this.thirdArg;
					containerTracksModels.add((ContainerTracksModel) ((List) containerIds).get(i));
					// A container counts as pending only when its status is present and not
					// finished; an absent status is not pending.
					Optional downloadStatus = (Optional) Uninterruptibles.getUninterruptibly((Future) ((List) trackModels).get(i));
					if (downloadStatus.isPresent() && !((MusicContainerDownloadStatusModel) downloadStatus.get()).finished) {
						containersWithPendingDownloads.add(((ContainerTracksModel) ((List) containerIds).get(i)).containerId);
					}
				}

				LibraryLoader result = (LibraryLoader) this.firstArg;
				// Sorting happens after the loop, so the pending list keeps the input order while
				// the model list follows the comparator stored in the loader's cache.
				Collections.sort(containerTracksModels, (Comparator) result.cache);
				return result.withPendingDownloads(containerTracksModels, containersWithPendingDownloads);
			}
			case 12: {
				Optional pendingDownloadsBundle = (Optional) Uninterruptibles.getUninterruptibly((Future) this.secondArg);
				GeneratedMessageLite.Builder commandResource = (GeneratedMessageLite.Builder) Uninterruptibles.getUninterruptibly((Future) this.thirdArg);
				// Builds the grid page message, then adds an optional section for pending
				// downloads, then an empty-state page with a button, and finally wraps it in a
				// root message.
				GeneratedMessageLite.Builder sectionBuilder = GridPage.DEFAULT_INSTANCE.newBuilderForType();
				BuilderAccess.copyOnWrite(sectionBuilder);
				GridPage builderHolder = (GridPage) BuilderAccess.instance(sectionBuilder);
				builderHolder.c |= 0x20000;
				builderHolder.hasFlag = true;
				BuilderHolder2 builder = new BuilderHolder2(sectionBuilder, 18);
				// The pending-downloads section is added only when the first future yields a
				// bundle.
				if (pendingDownloadsBundle.isPresent()) {
					ItemsBundle bundle = (ItemsBundle) pendingDownloadsBundle.get();
					Object sectionsBuilder = builder.builder;
					GeneratedMessageLite.Builder sectionBuilder2 = PageProto.DEFAULT_INSTANCE.newBuilderForType();
					BuilderAccess.copyOnWrite(sectionBuilder2);
					PageProto recyclerViewBuilder = (PageProto) BuilderAccess.instance(sectionBuilder2);
					recyclerViewBuilder.itemsBundle = bundle;
					recyclerViewBuilder.b |= 0x200000;
					((GeneratedMessageLite.Builder) sectionsBuilder).setSection(sectionBuilder2);
				}

				Object backToTopBuilder = this.firstArg;
				GeneratedMessageLite.Builder buttonBuilder = PageProto.DEFAULT_INSTANCE.newBuilderForType();
				OfflineBrowseContinuationHandler handler = (OfflineBrowseContinuationHandler) backToTopBuilder;
				int invalidationHandler;
				// The selected chip's ordinal chooses the string resource for the empty-state
				// text; ordinal 0 or anything above 9 throws.
				switch (handler.selectedChip.ordinal()) {
					case 1:
						invalidationHandler = 2132018845;
						break;
					case 2:
					case 6:
						invalidationHandler = 2132018846;
						break;
					case 3:
					case 7:
						invalidationHandler = 2132018842;
						break;
					case 4:
					case 8:
						invalidationHandler = 2132018839;
						break;
					case 5:
					case 9:
						invalidationHandler = 2132018844;
						break;
					default: {
						String message = "No empty state for reload continuation ".concat(String.valueOf(String.valueOf(handler.selectedChip)));
						throw new IllegalStateException(message);
					}
				}

				Optional command = Optional.empty();
				// A command is attached to the button only when this handler is enabled; its text
				// depends on whether one of the two episode-container chips is selected.
				if (handler.tbdHandler.isEnabled()) {
					boolean visualState = handler.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS) || handler.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS_DOWNLOADED_SUBCHIP);
					String text = handler.context.getString(visualState ? 2132018843 : 2132018840);
					GeneratedMessageLite.ExtendableBuilder destroyableId = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
					destroyableId.setExtension(ExtensionHolder8.commandExtension, CommandExtensionProto.DEFAULT_INSTANCE);
					command = Optional.of(MusicRendererUtils.buildCommandWithParams(text, (CommandProto) destroyableId.build()));
				}

				Context transliterator = handler.context;
				// The button always uses the offline pin icon and the text chosen by ordinal, with
				// the command or an empty Optional.
				ButtonProto button = ShelfPresenter3.buildButton(IconType.OFFLINE_PIN, transliterator.getString(invalidationHandler), command);
				BuilderAccess.copyOnWrite(buttonBuilder);
				PageProto rendererNoResults = (PageProto) BuilderAccess.instance(buttonBuilder);
				button.getClass();
				rendererNoResults.button = button;
				rendererNoResults.b |= 0x100000;
				sectionBuilder.setPage((PageProto) buttonBuilder.build());
				GeneratedMessageLite.Builder rootBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
				BuilderAccess.copyOnWrite(rootBuilder);
				ProtoRootMessage root = (ProtoRootMessage) BuilderAccess.instance(rootBuilder);
				GridPage gridPage = (GridPage) sectionBuilder.build();
				gridPage.getClass();
				root.gridPage = gridPage;
				root.bitField |= 0x20000000;
				// The builder from the third future receives the new root, so its build() carries
				// the grid page into the returned source.
				commandResource.setRootBuilder(rootBuilder);
				Endpoint3 endpoint = (Endpoint3) commandResource.build();
				return new SideloadedSearchSource(endpoint, 1, (byte[]) null);
			}
			case 13: {
				Optional newDownloadStatus = (Optional) Uninterruptibles.getUninterruptibly((Future) this.firstArg);
				Optional metadata = (Optional) Uninterruptibles.getUninterruptibly((Future) this.secondArg);
				// Missing container metadata or missing download metadata each log a warning
				// naming the id in thirdArg and yield an empty Optional.
				if (newDownloadStatus.isEmpty()) {
					((GoogleLogger.Api) ((GoogleLogger.Api) DefaultPlaylistSyncCheckController.LOGGER.atWarning().with(LogTags.TAG, "DefaultPlaylistSyncChk")).withInjectedLogSite("com/google/android/apps/youtube/music/offline/sync/implementation/DefaultPlaylistSyncCheckController", "transformPlaylistAndVideosToSyncCheckRequest", 130, "DefaultPlaylistSyncCheckController.java")).log("No container metadata entity found for %s", this.thirdArg);
					return Optional.empty();
				}

				if (metadata.isEmpty()) {
					((GoogleLogger.Api) ((GoogleLogger.Api) DefaultPlaylistSyncCheckController.LOGGER.atWarning().with(LogTags.TAG, "DefaultPlaylistSyncChk")).withInjectedLogSite("com/google/android/apps/youtube/music/offline/sync/implementation/DefaultPlaylistSyncCheckController", "transformPlaylistAndVideosToSyncCheckRequest", 135, "DefaultPlaylistSyncCheckController.java")).log("No container download metadata entity found for %s", this.thirdArg);
					return Optional.empty();
				}

				// Only audio playlists and album entries produce a request; any other type falls
				// through to an empty result.
				AccountRef2 title = (AccountRef2) newDownloadStatus.get();
				if (title instanceof AudioPlaylist) {
					PlaybackRecord playbackRecord = (PlaybackRecord) metadata.get();
					AudioPlaylist shouldUpdate = (AudioPlaylist) title;
					long offlineSyncVolume = playbackRecord.getLastModifiedTimestampMillis();
					TimeUnit lastModifiedUnit = TimeUnit.MILLISECONDS;
					// Integer division turns milliseconds into whole seconds, for example 1999 ms
					// becomes 1 s; the added timestamp is converted the same way, while the
					// invalidation timestamp is passed as it is.
					long volumeUpdateCooldownMs = offlineSyncVolume / 1000L;
					String[] mediaItemsPermanentlyFailed = (String[]) shouldUpdate.getTracks().stream().map(new IdMapper(14)).toArray(new ArrayGenerator(4));
					long addedMillis = playbackRecord.getAddedTimestampMillis();
					TimeUnit addedUnit = TimeUnit.MILLISECONDS;
					Object clientQueue = this.thirdArg;
					return Optional.of(new SyncCheckRequest((String) clientQueue, volumeUpdateCooldownMs, mediaItemsPermanentlyFailed, addedMillis / 1000L, playbackRecord.getClientLastInvalidationTimestampMillis()));
				} else if (title instanceof AlbumEntry) {
					PinRecord needsUpdate = (PinRecord) metadata.get();
					AlbumEntry albumEntry = (AlbumEntry) title;
					long downloadedSongs = needsUpdate.getLastModifiedTimestampMillis();
					TimeUnit digitStr = TimeUnit.MILLISECONDS;
					long mediaSource = downloadedSongs / 1000L;
					String[] mediaCaption = (String[]) albumEntry.getTracks().stream().map(new IdMapper(14)).toArray(new ArrayGenerator(5));
					long outSS = needsUpdate.getAddedTimestampMillis();
					TimeUnit svgDn = TimeUnit.MILLISECONDS;
					String fullString = (String) this.thirdArg;
					return Optional.of(new SyncCheckRequest(fullString, mediaSource, mediaCaption, outSS / 1000L, needsUpdate.getClientLastInvalidationTimestampMillis()));
				}
				return Optional.empty();
			}
			case 14: {
				ItemList items = (ItemList) Uninterruptibles.getUninterruptibly((Future) this.secondArg);
				// The item count comes from the list future before the title future is read.
				int cursor = items.size();
				Optional artist = (Optional) Uninterruptibles.getUninterruptibly((Future) this.firstArg);
				String title1;
				// An absent value or any type other than audio playlist or album entry gives an
				// empty title.
				AccountRef2 libraryItem = (AccountRef2) artist.orElse(null);
				if (libraryItem instanceof AudioPlaylist) {
					title1 = ((AudioPlaylist) libraryItem).getTitle();
				} else if (libraryItem instanceof AlbumEntry) {
					title1 = ((AlbumEntry) libraryItem).getTitle();
				} else {
					title1 = "";
				}

				Object mediaId = this.thirdArg;
				return ContainerTracksPair.of(Item.create((String) mediaId, cursor, title1), items);
			}
			case 15: {
				Observable qf = ((SideloadedPlaylistHelper) this.secondArg).getSettings().changes();
				// Combines the value in thirdArg with the stream of settings changes, so each
				// change emits a new combined value.
				Observable authLogIncus = Observable.combineLatest(ItemList.withTrailing(this.thirdArg, qf), new OptionalMapper(14));
				Object subscriber = this.firstArg;
				// Returns the subscription so the caller can end it; errors go to the logging
				// consumer instead of the subscriber.
				return authLogIncus.subscribe(new QueueEventHandler(subscriber, 17), new ErrorLoggingConsumer3(2));
			}
			case 16: {
				Object builder = this.secondArg;
				Object idx = this.thirdArg;
				MediaCardConverter pad = (MediaCardConverter) this.firstArg;
				pad.addLocalFileInfo((EligibilityInfo) idx, (ItemBuilder) builder);
				// The builder is filled with local file data before it is built, so the cast
				// assumes the builder yields that message type.
				return (PhoneBrowseItemData) ((GeneratedMessageLite.Builder) builder).build();
			}
			case 17: {
				File folder = (File) this.secondArg;
				// listFiles returns null when the folder is not a directory or cannot be read; the
				// copy and the log are then skipped.
				File[] files = folder.listFiles();
				if (files != null) {
					// Each file is copied into the destination folder under its own name.
					for (int i = 0; i < files.length; ++i) {
						Object location = this.thirdArg;
						File file = files[i];
						String name = file.getName();
						FileHelpers.copy(file, new File((File) location, name));
					}

					((SideloadedPlaylistExporter) this.firstArg).eventLogger.logExportEventTriple(10, 2, files.length);
				}

				folder.delete();
				break;
			}
			case 18: {
				List itemList = (List) Uninterruptibles.getUninterruptibly((Future) this.secondArg);
				SideloadedBrowsePageHandler state = (SideloadedBrowsePageHandler) this.firstArg;
				// Caches the loaded list under the browse id and returns that same list.
				state.cachedItemsByBrowseId.put(this.thirdArg, itemList);
				return itemList;
			}
			case 19: {
				Object resultFuture = this.thirdArg;
				CommandResult listenableFuture = null;
				try {
					// makes the ExecutionException catch below legal for the compiler
					if (false) {
						throw (ExecutionException) null;
					}
					// A failed result future leaves the result null, and the response model is
					// still delivered with it.
					listenableFuture = (CommandResult) Uninterruptibles.getUninterruptibly((Future) resultFuture);
				} catch (ExecutionException e) {
					// a failed future leaves the result empty
				}

				ItemList action = ItemList.copyOf((Collection) this.secondArg);
				if (listenableFuture == null) {
					listenableFuture = null;
				}

				// ItemList.copyOf is relied on to supply the command list, so this guard only
				// fires if it returns null.
				if (action == null) {
					throw new IllegalStateException("Missing required properties: commandList");
				}

				((BundleScreenshotCallback) this.firstArg).onResult(null, new PlaylistEditResponseModel(action, listenableFuture));
				break;
			}
			default: {
				boolean modified = false;
				// The third future must yield a count; only a count above zero, for example 3,
				// stamps the playlist URI with the current epoch seconds.
				if (((Integer) Uninterruptibles.getUninterruptibly((Future) this.thirdArg)).intValue() > 0) {
					Object playlistUri = this.firstArg;
					AsyncSideloadedStore src = (AsyncSideloadedStore) this.secondArg;
					long timestampSeconds = src.currentEpochSeconds();
					src.setPlaylistModified((Uri) playlistUri, timestampSeconds);
					modified = true;
				}

				// Autoboxed to a Boolean, so this case returns Boolean.TRUE or Boolean.FALSE.
				return modified;
			}
		}

		// Reached only by the cases that break: 5, 7, 17 and 19.
		return null;
	}
}
