/*
 * Serves continuation requests for the offline downloads library page and builds that page's
 * header. createFilter turns a continuation string into a request that carries a browse id and the
 * raw continuation, and handleResponse parses that continuation again to update the selected chip
 * or the per-chip sort before it either refreshes all content or loads the continuation through a
 * view-mode fetch. Mutable fields such as selectedChip, sortByChip, viewMode, pendingLoad,
 * cancelled and ready are shared between the request path and the header builders, so the chip
 * chosen by the last response decides which chips, sort options and shuffle button the header
 * gets. Async steps are chained as Guava futures on the background executor, and response
 * callbacks run on the main executor.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

public final class OfflineBrowseContinuationHandler implements Dispatcher3 {
 /**
  * One logger shared by all instances, keyed by the class-name string passed here as it stands.
  */
 public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/service/OfflineBrowsePageGenerationService");
 /**
  * Single-entry map under the key "display_context", built once in the static block from a builder
  * with mode 2 and the LIBRARY_SHELF surface.
  */
 public static final ImmutableMap DISPLAY_CONTEXT_PARAMS;
 // Item configs for the chips that are requested with one.
 public static final ImmutableMap CONFIGS_BY_CHIP;
 private final DownloadsLibrary contentProvider;
 public final Context context;
 public final Executor mainExecutor;
 public final Executor backgroundExecutor;
 public final NetworkStateMonitor tbdHandler;
 public final LibraryDataSource dataSource;
 public final SubtitleProvider titleProvider;
 public final ExperimentFlags experiments;
 public final ExperimentFlags experimentsSecondary;
 public final ExperimentFlags experimentsRetention;
 private final SideloadedPlaylistHelper entityConverter;
 private final SingleSelectMenuBuilder chipBuilder;
 private final LibraryViewModeStore commandFactory;
 private final DownloadCoordinator innerTube;
 private final AutoOfflinePreferences connectivity;
 private final BackgroundTaskScheduler accountSource;
 private final ResultSource3 accountIdentity;
 private final RequestHelper accountState;
 private final EntityProvider offlineState;
 /**
  * Maps each of the five sort tokens to the matching offline playlist sort order; bindEntity reads
  * it only for the TRACKS chip.
  */
 private final Map offlineSortOrders;
 /**
  * Current sort per content chip, seeded with RECENTS for nine chips. handleResponse overwrites
  * the selected chip's entry on sort continuations, and buildSortMenu needs an entry for the
  * selected chip or it throws NullPointerException.
  */
 public final Map sortByChip;
 /**
  * Starts as DEFAULT and is replaced by handleResponse on every continuation that is not of the
  * secondary type, so it always reflects the last chip continuation handled.
  */
 public ContentReloadContinuationToken selectedChip;
 /**
  * Passed to createViewModeButton in buildSortMenu; starts as UNSPECIFIED.
  */
 public LibraryItemViewMode viewMode;
 /**
  * While this is null, handleResponse always takes the full-refresh path.
  */
 public DownloadsLibrary2 pendingLoad;
 public NavMenuPresenter cachedResult;
 /**
  * Once true, every later handleResponse takes the full-refresh path regardless of which chip the
  * continuation names.
  */
 public boolean cancelled;
 /**
  * While false, buildChipRequest on the flagged path returns the header with no chip list and does
  * not touch offlineSortSource.
  */
 public boolean ready;
 /**
  * Built only when flag 45734052 is on at construction; otherwise it stays null, and
  * buildChipRequest reads it only behind the same flag check.
  */
 private CachedFutureSupplier offlineSortSource;

 static {
  DisplayContextBuilder displayContextBuilder = new DisplayContextBuilder(null, null);
  displayContextBuilder.mode = 2;
  displayContextBuilder.setSurface(DisplaySurface.LIBRARY_SHELF);
  DISPLAY_CONTEXT_PARAMS = ImmutableMap.of("display_context", displayContextBuilder.build());
  // Per-chip item configs: each is a fresh builder given key "PPAD" and a count.
  ContentReloadContinuationToken defaultToken = ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT;
  ItemConfigBuilder defaultConfigBuilder = new ItemConfigBuilder(null, null);
  defaultConfigBuilder.setKey("PPAD");
  defaultConfigBuilder.setCount(5);
  ItemConfig defaultConfig = defaultConfigBuilder.build();
  ContentReloadContinuationToken tracksToken = ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS;
  ItemConfigBuilder tracksConfigBuilder = new ItemConfigBuilder(null, null);
  tracksConfigBuilder.setKey("PPAD");
  tracksConfigBuilder.setCount(4);
  ItemConfig tracksConfig = tracksConfigBuilder.build();
  ContentReloadContinuationToken tracksDownloadedToken = ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS_DOWNLOADED_SUBCHIP;
  ItemConfigBuilder tracksDownloadedConfigBuilder = new ItemConfigBuilder(null, null);
  tracksDownloadedConfigBuilder.setKey("PPAD");
  tracksDownloadedConfigBuilder.setCount(4);
  // Only three chips get configs: DEFAULT with count 5, and TRACKS and TRACKS_DOWNLOADED_SUBCHIP
  // with count 4. ImmutableMap.get returns null for any other chip.
  CONFIGS_BY_CHIP = ImmutableMap.of(defaultToken, defaultConfig, tracksToken, tracksConfig, tracksDownloadedToken, tracksDownloadedConfigBuilder.build());
 }

 /**
  * Stores the collaborators and starts with DEFAULT selected, an UNSPECIFIED view mode, no pending
  * load, not cancelled and not ready. The Lazy provider is used only to build offlineSortSource,
  * and only when the flag is on.
  */
 public OfflineBrowseContinuationHandler(Context context, AutoOfflinePreferences connectivity, RequestHelper accountState, DownloadsLibrary contentProvider, SideloadedPlaylistHelper entityConverter, LibraryDataSource dataSource, SingleSelectMenuBuilder chipBuilder, LibraryViewModeStore commandFactory, DownloadCoordinator innerTube, SubtitleProvider titleProvider, BackgroundTaskScheduler accountSource, ResultSource3 accountIdentity, NetworkStateMonitor tbdHandler, EntityProvider offlineState, ExperimentFlags experiments, ExperimentFlags experimentsSecondary, ExperimentFlags experimentsRetention, Executor mainExecutor, Executor backgroundExecutor, Lazy provider) {
  this.pendingLoad = null;
  this.cachedResult = null;
  this.cancelled = false;
  ContentReloadContinuationToken selectedChip = ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT;
  this.selectedChip = selectedChip;
  this.viewMode = LibraryItemViewMode.MUSIC_LIBRARY_ITEM_VIEW_MODE_UNSPECIFIED;
  this.ready = false;
  // The ImmutableMap is copied into a HashMap because handleResponse puts into it; an ImmutableMap
  // would throw on put.
  this.sortByChip = new HashMap(ImmutableMap.of(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT, SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTS, ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS, SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTS, ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS_DOWNLOADED_SUBCHIP, SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTS, ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS, SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTS, ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS_DOWNLOADED_SUBCHIP, SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTS, ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS, SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTS, ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS_DOWNLOADED_SUBCHIP, SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTS, ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS, SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTS, ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS_DOWNLOADED_SUBCHIP, SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTS));
  this.offlineSortOrders = new HashMap(ImmutableMap.of(SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTS, OfflinePlaylistSortOrder.OFFLINE_PLAYLIST_SORT_ORDER_RECENTS, SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTLY_ADDED, OfflinePlaylistSortOrder.OFFLINE_PLAYLIST_SORT_ORDER_RECENTLY_ADDED, SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTLY_PLAYED, OfflinePlaylistSortOrder.OFFLINE_PLAYLIST_SORT_ORDER_RECENTLY_PLAYED, SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_A_TO_Z, OfflinePlaylistSortOrder.OFFLINE_PLAYLIST_SORT_ORDER_A_TO_Z, SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_Z_TO_A, OfflinePlaylistSortOrder.OFFLINE_PLAYLIST_SORT_ORDER_Z_TO_A));
  this.context = context;
  this.connectivity = connectivity;
  this.accountState = accountState;
  this.contentProvider = contentProvider;
  this.entityConverter = entityConverter;
  this.dataSource = dataSource;
  this.chipBuilder = chipBuilder;
  this.commandFactory = commandFactory;
  this.innerTube = innerTube;
  this.titleProvider = titleProvider;
  this.accountSource = accountSource;
  this.accountIdentity = accountIdentity;
  this.tbdHandler = tbdHandler;
  this.offlineState = offlineState;
  this.experiments = experiments;
  this.experimentsSecondary = experimentsSecondary;
  this.experimentsRetention = experimentsRetention;
  this.mainExecutor = mainExecutor;
  this.backgroundExecutor = backgroundExecutor;
  // The flag is read once here. buildChipRequest reads it again, so the two reads must agree for
  // offlineSortSource to be present when it is needed.
  if (experiments.getBooleanFlagSafe(199, 45734052L, false)) {
   this.offlineSortSource = new CachedFutureSupplier(RunnableWrapper.wrap(new AsyncTask2(provider, backgroundExecutor, 5)), backgroundExecutor);
  }
 }

 /**
  * Returns true only when presence bit 2 of the entity's bit field is set, and the create time
  * then passes aisc.d and aisb.a against aisc.a_2 returns a positive value. An entity without that
  * bit returns false without reading the time.
  */
 public static boolean isCreatedAfterCutoff(PinStatusEntityModel pinStatus) {
  int hasCreateTime = pinStatus.entity.b & 2;
  boolean result = false;
  if (hasCreateTime != 0) {
   com.google.protobuf.Timestamp createTime = pinStatus.getCreateTime();
   if (aisc.d(createTime) && aisb.a(createTime, aisc.a_2) > 0) {
    result = true;
   }
  }
  return result;
 }

 /**
  * Builds one filter chip. Its text is the label and its id is "Offline_chip_" plus the token
  * name; for TRACKS that gives "Offline_chip_CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS". Every chip
  * gets the same preselected id, a select command built from its own token name, and a deselect
  * command built from DEFAULT's name, so deselecting any chip points back at DEFAULT.
  */
 public static final ChipCloudChip buildChipCommand(String label, ContentReloadContinuationToken token) {
  GeneratedMessageLite.Builder createBuilder = ChipCloudChip.DEFAULT_INSTANCE.newBuilderForType();
  BuilderAccess.copyOnWrite(createBuilder);
  ChipCloudChip chip = (ChipCloudChip) BuilderAccess.instance(createBuilder);
  // A null label throws NullPointerException here, before any field is written.
  label.getClass();
  chip.bitField0 |= 1;
  chip.text = label;
  String valueOf = String.valueOf(token.name());
  BuilderAccess.copyOnWrite(createBuilder);
  ChipCloudChip chip2 = (ChipCloudChip) BuilderAccess.instance(createBuilder);
  chip2.bitField0 |= 128;
  chip2.chipId = "Offline_chip_".concat(valueOf);
  BuilderAccess.copyOnWrite(createBuilder);
  ChipCloudChip chip3 = (ChipCloudChip) BuilderAccess.instance(createBuilder);
  chip3.bitField0 |= 512;
  chip3.preselectedChipId = "Offline_chip_preselected";
  CommandProto createPlaylistCommand = MusicVideoUtils.createPlaylistCommand(token.name());
  BuilderAccess.copyOnWrite(createBuilder);
  ChipCloudChip chip4 = (ChipCloudChip) BuilderAccess.instance(createBuilder);
  createPlaylistCommand.getClass();
  chip4.selectCommand = createPlaylistCommand;
  chip4.bitField0 |= 2;
  CommandProto createPlaylistCommand2 = MusicVideoUtils.createPlaylistCommand(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT.name());
  BuilderAccess.copyOnWrite(createBuilder);
  ChipCloudChip chip5 = (ChipCloudChip) BuilderAccess.instance(createBuilder);
  createPlaylistCommand2.getClass();
  chip5.deselectCommand = createPlaylistCommand2;
  chip5.bitField0 |= 4;
  return (ChipCloudChip) createBuilder.build();
 }

 /**
  * Builds a CommandSequence from the commands in argument order, then builds a CommandProto from
  * that sequence under commandListExtension. With no arguments, the sequence is built from
  * nothing.
  */
 public static final CommandProto combineCommands(CommandProto... protos) {
  GeneratedMessageLite.Builder createBuilder = CommandSequence.DEFAULT_INSTANCE.newBuilderForType();
  for (int i = 0; i < protos.length; i++) {
   CommandProto commandProto = protos[i];
   createBuilder.aU(commandProto);
  }
  GeneratedMessageLite.ExtendableBuilder createBuilder2 = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
  createBuilder2.e(CommandSequence.commandListExtension, (CommandSequence) createBuilder.build());
  return (CommandProto) createBuilder2.build();
 }

 /**
  * Each call builds a new CommandProto from the default EmptyActionCommand instance and its
  * extension.
  */
 public static final CommandProto emptyActionCommand() {
  EmptyActionCommand action = EmptyActionCommand.DEFAULT_INSTANCE;
  GeneratedMessageLite.ExtendableBuilder createBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
  createBuilder.e(EmptyActionCommand.extension, action);
  return (CommandProto) createBuilder.build();
 }

 /**
  * Same pattern as emptyActionCommand, but uses the default EmptyCommand instance and the
  * EmptyCommandExtensions extension.
  */
 public static final CommandProto emptyCommand() {
  EmptyCommand command = EmptyCommand.DEFAULT_INSTANCE;
  GeneratedMessageLite.ExtendableBuilder createBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
  createBuilder.e(EmptyCommandExtensions.extension, command);
  return (CommandProto) createBuilder.build();
 }

 @Override
 public final InnerTubeRequest createFilter(ContinuationData continuationData) {
  String str;
  ContentReloadContinuationToken selectedChip;
  DownloadsLibraryReloadToken parse = DownloadsLibraryReloadToken.parse(continuationData.getContinuation());
  // When selectedChip is null, a secondary continuation falls through to the tag-based lookup
  // below.
  if (parse.isSecondaryType() && (selectedChip = this.selectedChip) != null) {
   str = (String) DownloadsLibraryReloadToken.stringsByToken.get(selectedChip);
  } else {
   LibraryReloadToken reloadToken = parse.proto;
   // Only tag 1 carries a chip number. Any other tag, or a number with no enum constant, leaves
   // the token null and it becomes UNSPECIFIED.
   ContentReloadContinuationToken token = reloadToken.tag == 1 ? ContentReloadContinuationToken.forNumber((Integer) reloadToken.value) : null;
   if (token == null) {
    token = ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_UNSPECIFIED;
   }
   str = (String) DownloadsLibraryReloadToken.stringsByToken.get(token);
  }
  if (str != null) {
   GeneratedMessageLite.ExtendableBuilder createBuilder = (GeneratedMessageLite.ExtendableBuilder) ClientRequest.DEFAULT_INSTANCE.newBuilderForType();
   BuilderAccess.copyOnWrite(createBuilder);
   ClientRequest clientRequest = (ClientRequest) BuilderAccess.instance(createBuilder);
   clientRequest.bitField0 |= 2;
   clientRequest.browseId = str;
   // The full continuation is stored in the userAgent field; handleResponse reads it back from
   // there to decide what to refresh. A null continuation throws at getClass.
   String continuation = continuationData.getContinuation();
   BuilderAccess.copyOnWrite(createBuilder);
   ClientRequest clientRequest2 = (ClientRequest) BuilderAccess.instance(createBuilder);
   continuation.getClass();
   clientRequest2.bitField0 |= 16;
   clientRequest2.userAgent = continuation;
   ClientRequest clientRequest3 = (ClientRequest) createBuilder.build();
   OfflineBrowsePageGenerator offlineBrowsePageGenerator = new OfflineBrowsePageGenerator(this.innerTube, clientRequest3);
   // prepare() runs before the request is returned, so callers get a request that is already
   // prepared.
   offlineBrowsePageGenerator.prepare();
   return offlineBrowsePageGenerator;
  }
  throw new IllegalArgumentException("Unsupported continuation: ".concat(String.valueOf(continuationData.getContinuation())));
 }

 @Override
 public final ListenableFuture executeRequest(InnerTubeRequest innerTubeRequest, Transformer3 transformer, Executor executor) {
  return BufferedRangeUtil.fetch(this, innerTubeRequest, transformer);
 }

 @Override
 public final ListenableFuture executeWithFilter(InnerTubeRequest innerTubeRequest, Transformer3 transformer, Executor executor, ContinuationData continuationData) {
  return BufferedRangeUtil.fetch(this, innerTubeRequest, transformer);
 }

 @Override
 public final void handleResponse(InnerTubeRequest innerTubeRequest, Transformer3 transformer, ResponseCallback responseCallback) {
  boolean shouldRefresh;
  DownloadsLibraryReloadToken parse = DownloadsLibraryReloadToken.parse(((ClientRequest) ((OfflineBrowsePageGenerator) innerTubeRequest).getRequestBuilder().instance).userAgent);
  if (this.pendingLoad == null || this.cancelled) {
   shouldRefresh = true;
  } else {
   // A continuation with no chip in tag 1 compares as UNSPECIFIED, so with a pending load it
   // refreshes only when UNSPECIFIED is the current selection.
   LibraryReloadToken reloadToken = parse.proto;
   ContentReloadContinuationToken token = reloadToken.tag == 1 ? ContentReloadContinuationToken.forNumber(((Integer) reloadToken.value).intValue()) : null;
   if (token == null) {
    token = ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_UNSPECIFIED;
   }
   shouldRefresh = token.equals(this.selectedChip);
  }
  // A sort change is recorded against the chip selected at that moment, without changing the
  // selection. A sort number that does not parse is stored as UNSPECIFIED, which later leaves
  // every option in buildSortMenu unselected.
  if (parse.isSecondaryType()) {
   Map map = this.sortByChip;
   ContentReloadContinuationToken contentReloadContinuationToken = this.selectedChip;
   LibraryReloadToken reloadToken2 = parse.proto;
   SortReloadContinuationToken sortToken = reloadToken2.tag == 2 ? SortReloadContinuationToken.forNumber(((Integer) reloadToken2.value).intValue()) : null;
   if (sortToken == null) {
    sortToken = SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_UNSPECIFIED;
   }
   map.put(contentReloadContinuationToken, sortToken);
  } else {
   LibraryReloadToken reloadToken3 = parse.proto;
   ContentReloadContinuationToken token2 = reloadToken3.tag == 1 ? ContentReloadContinuationToken.forNumber(((Integer) reloadToken3.value).intValue()) : null;
   if (token2 == null) {
    token2 = ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_UNSPECIFIED;
   }
   // Any non-secondary continuation replaces the selection, even one that parses to UNSPECIFIED.
   // UNSPECIFIED has no sortByChip entry, so buildSortMenu would then throw.
   this.selectedChip = token2;
  }
  if (shouldRefresh) {
   Executor executor = this.mainExecutor;
   // Refreshes the whole downloads library and reports through the callbacks on the main executor.
   // The return keeps the refresh path from also running loadContinuation.
   FutureCallbacks.addCallback(this.contentProvider.refreshAll(), executor, new FailureCallback3(responseCallback, 20), new SwitchingCallback(this, responseCallback, 18), null);
   return;
  }
  loadContinuation(responseCallback);
 }

 /**
  * Both futures are started before they are combined, so the sort-options fetch and the chip
  * request run concurrently. whenAllComplete runs BackgroundTask on the background executor even
  * if one of them fails, handing it both futures to inspect. The chip request is built without the
  * shuffle button.
  */
 public final ListenableFuture loadHeader() {
  ListenableFuture fetchSortOptionsIfOwned = fetchSortOptionsIfOwned();
  ListenableFuture buildChipRequest = buildChipRequest(false);
  return Futures.whenAllComplete(fetchSortOptionsIfOwned, buildChipRequest).call(new BackgroundTask(this, fetchSortOptionsIfOwned, buildChipRequest, 12), this.backgroundExecutor);
 }

 /**
  * Returns the Endpoint3 builder itself, not a built message, as the future's value. Its profile
  * settings always carry the selected chip's name. A shuffle button is added when requested and
  * available. The chip list depends on the selection: downloaded subchips get none, the flagged
  * path builds it from offlineSortSource, and otherwise a fixed list is built here.
  */
 public final ListenableFuture buildChipRequest(boolean withShuffleButton) {
  ListenableFuture future;
  GeneratedMessageLite.Builder createBuilder = Endpoint3.DEFAULT_INSTANCE.newBuilderForType();
  GeneratedMessageLite.Builder profileSettingsBuilder = ProfileSettings3.DEFAULT_INSTANCE.newBuilderForType();
  GeneratedMessageLite.Builder detailPayload = DetailPayloadMessage.DEFAULT_INSTANCE.newBuilderForType();
  String chipName = this.selectedChip.name();
  BuilderAccess.copyOnWrite(detailPayload);
  DetailPayloadMessage detailPayloadMessage = (DetailPayloadMessage) BuilderAccess.instance(detailPayload);
  chipName.getClass();
  detailPayloadMessage.bitField0 |= 1;
  detailPayloadMessage.token = chipName;
  BuilderAccess.copyOnWrite(profileSettingsBuilder);
  ProfileSettings3 profileSettings = (ProfileSettings3) BuilderAccess.instance(profileSettingsBuilder);
  DetailPayloadMessage detailPayloadMessage2 = (DetailPayloadMessage) detailPayload.build();
  detailPayloadMessage2.getClass();
  profileSettings.detailPayload = detailPayloadMessage2;
  profileSettings.bitField0 |= 4;
  createBuilder.cy(profileSettingsBuilder);
  // buildShuffleButton returns null for chips without a shuffle button; in that case the endpoint
  // is left without a button renderer.
  if (withShuffleButton) {
   LargeRendererRequest buildShuffleButton = buildShuffleButton();
   if (buildShuffleButton != null) {
    GeneratedMessageLite.Builder createBuilder2 = RendererWrapper.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(createBuilder2);
    RendererWrapper rendererWrapper = (RendererWrapper) BuilderAccess.instance(createBuilder2);
    rendererWrapper.renderer = buildShuffleButton;
    rendererWrapper.rendererCase = 65153809;
    BuilderAccess.copyOnWrite(createBuilder);
    Endpoint3 endpoint3 = (Endpoint3) BuilderAccess.instance(createBuilder);
    RendererWrapper rendererWrapper2 = (RendererWrapper) createBuilder2.build();
    rendererWrapper2.getClass();
    endpoint3.buttonRenderer = rendererWrapper2;
    endpoint3.bitField0 |= 32;
   }
  }
  // Downloaded subchips get no chip list.
  if (!this.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS_DOWNLOADED_SUBCHIP) && !this.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS_DOWNLOADED_SUBCHIP) && !this.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS_DOWNLOADED_SUBCHIP) && !this.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS_DOWNLOADED_SUBCHIP)) {
   // Same flag as in the constructor, which is where offlineSortSource was created.
   if (this.experiments.getBooleanFlagSafe(199, 45734052L, false)) {
    if (!this.ready) {
     // Before ready is set, the header is returned without chips rather than waiting on the sort
     // source.
     return Futures.immediateFuture(createBuilder);
    }
    CachedFutureSupplier sortSource = this.offlineSortSource;
    sortSource.getClass();
    FluentFuture sortFuture = FluentFuture.from(sortSource.get());
    ChipListTransform chipListTransform = new ChipListTransform(this, createBuilder);
    Executor executor = this.backgroundExecutor;
    // An exception from the sort source is turned into a result built from createBuilder,
    // so the header still loads without the flagged chips.
    return sortFuture.transform(chipListTransform, executor).catching(Exception.class, new DispatchFunction5(createBuilder, 2), executor);
   }
   // Fixed chip list. On DEFAULT all four chips are listed and none is selected. On PLAYLISTS,
   // EPISODE_CONTAINERS, TRACKS or ALBUMS, only that chip is listed and it is marked selected. Any
   // other chip, such as UNSPECIFIED, gets an empty list.
   ArrayList arrayList = new ArrayList();
   ContentReloadContinuationToken selectedChip = this.selectedChip;
   ContentReloadContinuationToken defaultToken = ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT;
   boolean isDefault = selectedChip.equals(defaultToken);
   if (isDefault || this.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS)) {
    ReloadContinuationItemBuilder reloadContinuationItemBuilder = new ReloadContinuationItemBuilder();
    reloadContinuationItemBuilder.setTitle(this.context.getString(2132018317));
    reloadContinuationItemBuilder.setToken(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS.name());
    // Selected is the inverse of isDefault: on DEFAULT the chip is offered unselected, and
    // otherwise it is the one active chip.
    reloadContinuationItemBuilder.setSelected(!isDefault);
    arrayList.add(reloadContinuationItemBuilder.build());
   }
   if (isDefault || this.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS)) {
    boolean z3 = !isDefault;
    ReloadContinuationItemBuilder reloadContinuationItemBuilder2 = new ReloadContinuationItemBuilder();
    // This chip's title comes from titleProvider, while the other three chips use string
    // resources.
    reloadContinuationItemBuilder2.setTitle(this.titleProvider.getTitle());
    reloadContinuationItemBuilder2.setToken(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS.name());
    reloadContinuationItemBuilder2.setSelected(z3);
    arrayList.add(reloadContinuationItemBuilder2.build());
   }
   if (isDefault || this.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS)) {
    boolean z4 = !isDefault;
    ReloadContinuationItemBuilder reloadContinuationItemBuilder3 = new ReloadContinuationItemBuilder();
    reloadContinuationItemBuilder3.setTitle(this.context.getString(2132018320));
    reloadContinuationItemBuilder3.setToken(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS.name());
    reloadContinuationItemBuilder3.setSelected(z4);
    arrayList.add(reloadContinuationItemBuilder3.build());
   }
   if (isDefault || this.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS)) {
    boolean z5 = !isDefault;
    ReloadContinuationItemBuilder reloadContinuationItemBuilder4 = new ReloadContinuationItemBuilder();
    reloadContinuationItemBuilder4.setTitle(this.context.getString(2132018293));
    reloadContinuationItemBuilder4.setToken(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS.name());
    reloadContinuationItemBuilder4.setSelected(z5);
    arrayList.add(reloadContinuationItemBuilder4.build());
   }
   // The items go to the builder together with DEFAULT's token name, whichever chip is selected.
   MusicVideoUtils.addMenuItems(createBuilder, arrayList, defaultToken.name());
   future = Futures.immediateFuture(createBuilder);
  } else {
   future = Futures.immediateFuture(createBuilder);
  }
  return future;
 }

 /**
  * Adds per-item parameters, then dispatches on the entity's runtime type. The result is converted
  * to PlaylistRecord when asRecord is true and to PhoneBrowseItemData otherwise. buildOrThrow
  * throws IllegalArgumentException if the caller's builder already holds a key added here.
  */
 public final ListenableFuture bindEntity(ContainerTracksModel containerTracksModel, ImmutableMap.Builder paramsBuilder, ContentReloadContinuationToken contentReloadContinuationToken, SortReloadContinuationToken sortReloadContinuationToken, boolean asRecord) {
  ListenableFuture future;
  // The sort-order parameter is added only for the TRACKS chip, and only when the sort token is
  // one of the five mapped ones. UNSPECIFIED adds nothing.
  if (contentReloadContinuationToken.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS)) {
   Map map = this.offlineSortOrders;
   if (map.containsKey(sortReloadContinuationToken)) {
    paramsBuilder.put("offline_playlist_sort_order", (OfflinePlaylistSortOrder) map.get(sortReloadContinuationToken));
   }
  }
  // "is_pinned" is set only when flag 45874103 is on and the item has a pin-status entity.
  if (this.experiments.getBooleanFlagSafe(272, 45874103L, false) && containerTracksModel.pinStatusEntity.isPresent()) {
   paramsBuilder.put("is_pinned", Boolean.TRUE);
  }
  Object obj = containerTracksModel.entity.get();
  if (obj instanceof EligibilityInfo) {
   future = this.entityConverter.dispatchAsync(EligibilityInfo.class, true != asRecord ? PhoneBrowseItemData.class : PlaylistRecord.class, (EligibilityInfo) obj, paramsBuilder.buildOrThrow());
  } else if (obj instanceof ContainerEntity) {
   future = this.entityConverter.dispatchAsync(ContainerEntity.class, true != asRecord ? PhoneBrowseItemData.class : PlaylistRecord.class, (ContainerEntity) obj, paramsBuilder.buildOrThrow());
  } else if (obj instanceof AlbumEntry) {
   future = this.entityConverter.dispatchAsync(AlbumEntry.class, true != asRecord ? PhoneBrowseItemData.class : PlaylistRecord.class, (AlbumEntry) obj, paramsBuilder.buildOrThrow());
  } else {
   // Only the three entity types above are supported; anything else fails fast instead of
   // returning a future.
   throw new IllegalArgumentException("Unexpected entity: ".concat(obj.toString()));
  }
  return future;
 }

 public final ListenableFuture loadAccountFlag() {
  // If offlineState is available or the retention flag is off, the downloads library is loaded and
  // transformed with variant 0. Otherwise the load is skipped and a ready FALSE is transformed
  // with variant 1. Either way the transform runs on the background executor.
  return (this.offlineState.isAvailable() || !this.experimentsRetention.getBooleanFlagFromProvider(10, 45616924L)) ? Futures.transform(this.contentProvider.loadDownloadsLibrary(), new DispatchFunction5(this, 0), this.backgroundExecutor) : Futures.transform(Futures.immediateFuture(Boolean.FALSE), new DispatchFunction5(this, 1), this.backgroundExecutor);
 }

 /**
  * Returns an empty Optional right away unless all four conditions hold: the DEFAULT chip is
  * selected, accountState is true, the edu shelf has not been dismissed and auto-offline is off.
  * Only then is the account fetched, passed through OfflineAsyncFunction and mapped by
  * OfflineChipsFactory on the background executor. loadHeader therefore always has a future to
  * combine.
  */
 public final ListenableFuture fetchSortOptionsIfOwned() {
  ListenableFuture future;
  if (!this.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT) || !this.accountState.isTrue() || this.connectivity.isEduShelfDismissed() || this.connectivity.isAutoOfflineEnabled()) {
   future = Futures.immediateFuture(Optional.empty());
  } else {
   FluentFuture accountFuture = FluentFuture.from(this.accountSource.fetchAccountAsync(this.accountIdentity.getEmpty()));
   OfflineAsyncFunction offlineAsyncFunction = new OfflineAsyncFunction(this, 10);
   Executor executor = this.backgroundExecutor;
   future = Futures.transform(accountFuture.transformAsync(offlineAsyncFunction, executor), new OfflineChipsFactory(this), executor);
  }
  return future;
 }

 /**
  * Builds the shuffle button only for chips whose enum ordinal is 1, 2 or 6, and returns null for
  * every other chip. Because the test uses ordinals, reordering the enum constants changes which
  * chips get the button.
  */
 public final LargeRendererRequest buildShuffleButton() {
  int ordinal;
  // The first test does not assign ordinal, but short-circuiting means ordinal is read only on the
  // branches that have just assigned it.
  if ((this.selectedChip.ordinal()) == 1 || (ordinal = this.selectedChip.ordinal()) == 2 || ordinal == 6) {
   CommandBuilder createDefaultState = MusicVideoUtils.createDefaultState();
   createDefaultState.key = "PPAD";
   createDefaultState.setEnabled(true);
   // The button's command comes from the default state, with key "PPAD" and enabled set to true.
   CommandProto command = createDefaultState.build();
   GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
   FormattedText title = TextFormatter.format(this.context.getString(2132019621));
   BuilderAccess.copyOnWrite(builder);
   LargeRendererRequest largeRendererRequest = (LargeRendererRequest) BuilderAccess.instance(builder);
   title.getClass();
   largeRendererRequest.requestConfig = title;
   largeRendererRequest.requestFlags |= 64;
   GeneratedMessageLite.ExtendableBuilder iconBuilder = (GeneratedMessageLite.ExtendableBuilder) Dimensions3.defaultInstance.newBuilderForType();
   IconType iconType = IconType.SHUFFLE;
   BuilderAccess.copyOnWrite(iconBuilder);
   Dimensions3 dimensions3 = (Dimensions3) BuilderAccess.instance(iconBuilder);
   dimensions3.height = iconType.number;
   dimensions3.width |= 1;
   BuilderAccess.copyOnWrite(builder);
   LargeRendererRequest largeRendererRequest2 = (LargeRendererRequest) BuilderAccess.instance(builder);
   Dimensions3 dimensions32 = (Dimensions3) iconBuilder.build();
   dimensions32.getClass();
   largeRendererRequest2.requestExtra = dimensions32;
   largeRendererRequest2.requestMode = 8;
   BuilderAccess.copyOnWrite(builder);
   LargeRendererRequest largeRendererRequest3 = (LargeRendererRequest) BuilderAccess.instance(builder);
   command.getClass();
   largeRendererRequest3.requestBody = command;
   largeRendererRequest3.requestFlags |= 8192;
   return (LargeRendererRequest) builder.build();
  }
  return null;
 }

 /**
  * A count of zero returns empty without building anything. Otherwise the menu has three options:
  * recents, recently added and recently played. A-to-Z and Z-to-A are added for every chip except
  * DEFAULT. Each option is marked selected when it matches the chip's stored sort. Example: TRACKS
  * with A_TO_Z stored gives five options with the fourth selected, and DEFAULT with RECENTS gives
  * three with the first selected.
  */
 public final Optional buildSortMenu(int count) {
  if (count == 0) {
   return Optional.empty();
  }
  GeneratedMessageLite.Builder createBuilder = TriggerRuleSet.DEFAULT_INSTANCE.newBuilderForType();
  SortReloadContinuationToken sortReloadContinuationToken = (SortReloadContinuationToken) this.sortByChip.get(this.selectedChip);
  // Precondition: selectedChip must have a sortByChip entry. UNSPECIFIED has none, so it throws
  // NullPointerException here.
  sortReloadContinuationToken.getClass();
  Context context = this.context;
  String string = context.getString(2132019715);
  SortOptionBuilder recentsBuilder = new SortOptionBuilder();
  recentsBuilder.setTitle(context.getString(2132019713));
  SortReloadContinuationToken recents = SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTS;
  recentsBuilder.setCommand(MusicVideoUtils.createPlaylistNavigation(recents.name()));
  recentsBuilder.setSelected(sortReloadContinuationToken.equals(recents));
  GeneratedMessageLite accessibilityDefault = AccessibilityText.DEFAULT_INSTANCE;
  GeneratedMessageLite.Builder createBuilder2 = accessibilityDefault.newBuilderForType();
  // The selected-state accessibility text fills the 2132019709 template with the option's title.
  // The plain accessibility text is the title alone, and the same pattern repeats for every option
  // below.
  String string2 = context.getString(2132019709, context.getString(2132019713));
  BuilderAccess.copyOnWrite(createBuilder2);
  AccessibilityText accessibilityText = (AccessibilityText) BuilderAccess.instance(createBuilder2);
  string2.getClass();
  accessibilityText.bitField0 |= 2;
  accessibilityText.text = string2;
  recentsBuilder.setSelectedAccessibility((AccessibilityText) createBuilder2.build());
  GeneratedMessageLite.Builder createBuilder3 = accessibilityDefault.newBuilderForType();
  String string3 = context.getString(2132019713);
  BuilderAccess.copyOnWrite(createBuilder3);
  AccessibilityText accessibilityText2 = (AccessibilityText) BuilderAccess.instance(createBuilder3);
  string3.getClass();
  accessibilityText2.bitField0 |= 2;
  accessibilityText2.text = string3;
  recentsBuilder.setAccessibility((AccessibilityText) createBuilder3.build());
  MenuOption recentsOption = recentsBuilder.build();
  SortOptionBuilder recentlyAddedBuilder = new SortOptionBuilder();
  recentlyAddedBuilder.setTitle(string);
  SortReloadContinuationToken recentlyAdded = SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTLY_ADDED;
  recentlyAddedBuilder.setCommand(MusicVideoUtils.createPlaylistNavigation(recentlyAdded.name()));
  recentlyAddedBuilder.setSelected(sortReloadContinuationToken.equals(recentlyAdded));
  GeneratedMessageLite.Builder createBuilder4 = accessibilityDefault.newBuilderForType();
  String string4 = context.getString(2132019709, string);
  BuilderAccess.copyOnWrite(createBuilder4);
  AccessibilityText accessibilityText3 = (AccessibilityText) BuilderAccess.instance(createBuilder4);
  string4.getClass();
  accessibilityText3.bitField0 |= 2;
  accessibilityText3.text = string4;
  recentlyAddedBuilder.setSelectedAccessibility((AccessibilityText) createBuilder4.build());
  GeneratedMessageLite.Builder createBuilder5 = accessibilityDefault.newBuilderForType();
  BuilderAccess.copyOnWrite(createBuilder5);
  AccessibilityText accessibilityText4 = (AccessibilityText) BuilderAccess.instance(createBuilder5);
  string.getClass();
  accessibilityText4.bitField0 |= 2;
  accessibilityText4.text = string;
  recentlyAddedBuilder.setAccessibility((AccessibilityText) createBuilder5.build());
  MenuOption recentlyAddedOption = recentlyAddedBuilder.build();
  SortOptionBuilder recentlyPlayedBuilder = new SortOptionBuilder();
  recentlyPlayedBuilder.setTitle(context.getString(2132019714));
  SortReloadContinuationToken recentlyPlayed = SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_RECENTLY_PLAYED;
  recentlyPlayedBuilder.setCommand(MusicVideoUtils.createPlaylistNavigation(recentlyPlayed.name()));
  recentlyPlayedBuilder.setSelected(sortReloadContinuationToken.equals(recentlyPlayed));
  GeneratedMessageLite.Builder createBuilder6 = accessibilityDefault.newBuilderForType();
  String string5 = context.getString(2132019709, context.getString(2132019714));
  BuilderAccess.copyOnWrite(createBuilder6);
  AccessibilityText accessibilityText5 = (AccessibilityText) BuilderAccess.instance(createBuilder6);
  string5.getClass();
  accessibilityText5.bitField0 |= 2;
  accessibilityText5.text = string5;
  recentlyPlayedBuilder.setSelectedAccessibility((AccessibilityText) createBuilder6.build());
  GeneratedMessageLite.Builder createBuilder7 = accessibilityDefault.newBuilderForType();
  String string6 = context.getString(2132019714);
  BuilderAccess.copyOnWrite(createBuilder7);
  AccessibilityText accessibilityText6 = (AccessibilityText) BuilderAccess.instance(createBuilder7);
  string6.getClass();
  accessibilityText6.bitField0 |= 2;
  accessibilityText6.text = string6;
  recentlyPlayedBuilder.setAccessibility((AccessibilityText) createBuilder7.build());
  ImmutableList sortOptions = ImmutableList.of(recentsOption, recentlyAddedOption, recentlyPlayedBuilder.build());
  ArrayList arrayList = new ArrayList(sortOptions);
  if (!this.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT)) {
   SortOptionBuilder aToZBuilder = new SortOptionBuilder();
   aToZBuilder.setTitle(context.getString(2132019711));
   SortReloadContinuationToken aToZ = SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_A_TO_Z;
   aToZBuilder.setCommand(MusicVideoUtils.createPlaylistNavigation(aToZ.name()));
   aToZBuilder.setSelected(sortReloadContinuationToken.equals(aToZ));
   GeneratedMessageLite.Builder createBuilder8 = accessibilityDefault.newBuilderForType();
   String string7 = context.getString(2132019709, context.getString(2132019711));
   BuilderAccess.copyOnWrite(createBuilder8);
   AccessibilityText accessibilityText7 = (AccessibilityText) BuilderAccess.instance(createBuilder8);
   string7.getClass();
   accessibilityText7.bitField0 |= 2;
   accessibilityText7.text = string7;
   aToZBuilder.setSelectedAccessibility((AccessibilityText) createBuilder8.build());
   GeneratedMessageLite.Builder createBuilder9 = accessibilityDefault.newBuilderForType();
   String string8 = context.getString(2132019711);
   BuilderAccess.copyOnWrite(createBuilder9);
   AccessibilityText accessibilityText8 = (AccessibilityText) BuilderAccess.instance(createBuilder9);
   string8.getClass();
   accessibilityText8.bitField0 |= 2;
   accessibilityText8.text = string8;
   aToZBuilder.setAccessibility((AccessibilityText) createBuilder9.build());
   MenuOption aToZOption = aToZBuilder.build();
   SortOptionBuilder zToABuilder = new SortOptionBuilder();
   zToABuilder.setTitle(context.getString(2132019712));
   SortReloadContinuationToken zToA = SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_Z_TO_A;
   zToABuilder.setCommand(MusicVideoUtils.createPlaylistNavigation(zToA.name()));
   zToABuilder.setSelected(sortReloadContinuationToken.equals(zToA));
   GeneratedMessageLite.Builder createBuilder10 = accessibilityDefault.newBuilderForType();
   String string9 = context.getString(2132019709, context.getString(2132019712));
   BuilderAccess.copyOnWrite(createBuilder10);
   AccessibilityText accessibilityText9 = (AccessibilityText) BuilderAccess.instance(createBuilder10);
   string9.getClass();
   accessibilityText9.bitField0 |= 2;
   accessibilityText9.text = string9;
   zToABuilder.setSelectedAccessibility((AccessibilityText) createBuilder10.build());
   GeneratedMessageLite.Builder createBuilder11 = accessibilityDefault.newBuilderForType();
   String string10 = context.getString(2132019712);
   BuilderAccess.copyOnWrite(createBuilder11);
   AccessibilityText accessibilityText10 = (AccessibilityText) BuilderAccess.instance(createBuilder11);
   string10.getClass();
   accessibilityText10.bitField0 |= 2;
   accessibilityText10.text = string10;
   zToABuilder.setAccessibility((AccessibilityText) createBuilder11.build());
   arrayList.addAll(ImmutableList.of(aToZOption, zToABuilder.build()));
  }
  GeneratedMessageLite rendererDefault = ExtensionRenderer.DEFAULT_INSTANCE;
  GeneratedMessageLite.ExtendableBuilder menuBuilder = (GeneratedMessageLite.ExtendableBuilder) rendererDefault.newBuilderForType();
  SingleSelectMenuBuilder chipBuilder = this.chipBuilder;
  // The selector menu is built from all collected options and carries its own title string.
  menuBuilder.setExtension(TriggerCriteriaExtensions.extension, chipBuilder.buildSelectorMenu(arrayList, context.getString(2132019710), 2));
  ExtensionRenderer menuRenderer = (ExtensionRenderer) menuBuilder.build();
  BuilderAccess.copyOnWrite(createBuilder);
  TriggerRuleSet triggerRuleSet = (TriggerRuleSet) BuilderAccess.instance(createBuilder);
  menuRenderer.getClass();
  Internal.ProtobufList rules = triggerRuleSet.rules;
  // The rules list may be a shared immutable list, so it is copied into a mutable list before the
  // add.
  if (!rules.isModifiable()) {
   triggerRuleSet.rules = MessageAccess.mutableCopy(rules);
  }
  triggerRuleSet.rules.add(menuRenderer);
  // The view-mode button is built from a navigation for the selected chip's name and the current
  // viewMode.
  createBuilder.ce(this.commandFactory.createViewModeButton(MusicVideoUtils.createPlaylistNavigation(this.selectedChip.name()), this.viewMode));
  // The menu is returned only if the rule set ended up with at least one rule or rule list.
  if (((TriggerRuleSet) BuilderAccess.instance(createBuilder)).rules.size() == 0 && ((TriggerRuleSet) BuilderAccess.instance(createBuilder)).ruleLists.size() == 0) {
   return Optional.empty();
  }
  GeneratedMessageLite.ExtendableBuilder resultBuilder = (GeneratedMessageLite.ExtendableBuilder) rendererDefault.newBuilderForType();
  resultBuilder.setExtension(TriggerRuleSet.extension, (TriggerRuleSet) createBuilder.build());
  return Optional.of((ExtensionRenderer) resultBuilder.build());
 }

 public final void cancel() {
  // From now on, handleResponse refreshes everything instead of loading continuations.
  this.cancelled = true;
 }

 public final void clearCachedResult() {
  // Drops the cached result; the next use has to produce a new one.
  this.cachedResult = null;
 }

 public final void loadContinuation(ResponseCallback responseCallback) {
  // Used by handleResponse when no full refresh is needed. It fetches the current view mode first,
  // then reports on the main executor: failures go through FailureCallback3 and success through
  // LibraryReloadCallback with this handler.
  FutureCallbacks.addCallback(this.commandFactory.fetchViewMode(), this.mainExecutor, new FailureCallback3(responseCallback, 19), new LibraryReloadCallback(this, responseCallback), null);
 }
}
