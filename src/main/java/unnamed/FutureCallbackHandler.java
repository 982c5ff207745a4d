/*
 * Implements one Guava FutureCallback whose success and failure behaviour is picked by caseId,
 * fixed at construction, so a single class serves many unrelated futures. Each branch casts
 * target, payload and the future's value to the types that branch expects, so the constructor
 * arguments must match the chosen case or a ClassCastException is thrown when the future
 * completes. Branches handle a consent dialog result, a browse section load, local content
 * requests, smart download bookkeeping, a cached data load, a file group download, an embed
 * report, font loading, data plan lookup and a web view URL load. All fields are final, so both
 * methods only read them.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import com.google.common.collect.ImmutableList;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.google.android.libraries.youtube.composition.api.EmbedResult;
import com.google.protos.youtube.api.innertube.CompositionProto$Composition;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class FutureCallbackHandler implements FutureCallback {

    // Selects which callback body runs.
    private final int caseId;

    /**
     * Per-case data, for example the BrowseModel being loaded in case 1, the request key in case
     * 2, or the URL string in the default case.
     */
    final Object payload;

    /**
     * Per-case receiver of the outcome, such as the Activity in case 0, the FetchCallback for case
     * 7 failures, or the WebViewManager in the default case.
     */
    public final Object target;

    /**
     * Stores target and payload in argument order; the char[] overload below swaps them.
     */
    public FutureCallbackHandler(Object target, Object payload, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Runs the failure branch for caseId. Cases 3 to 6 only log, and most other cases also act on
     * target or payload.
     */
    @Override
    public final void onFailure(final Throwable ex) {
        switch (caseId) {
            case 0:
                SharedHelpers.logDebugWithCause(ConsentDialogDeps.LOGGER.atSevere(), "Failed to update user consent status.", "com/google/android/apps/youtube/music/mediabrowser/consent/ConsentDialogFragmentPeer$2$1", "onFailure", '\u008f', "ConsentDialogFragmentPeer.java", ex);
                // Result code 0 (RESULT_CANCELED) with status "error" tells the caller the consent
                // update failed. setResult runs before finish so the result is delivered, and the
                // dialog is dismissed before the activity closes.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("get_consent_status", "error");
                ((Activity) target).setResult(0, resultIntent);
                ((ConsentDialogDeps) ((InteractionClickListener2) payload).state).dialogFragment.dismiss();
                ((Activity) target).finish();
                return;

            case 1:
                SharedHelpers.logDebugWithCause(BrowseController.LOG.atWarning(), "Failed to load ghost response", "com/google/android/apps/youtube/music/browse/BrowseController$1", "onFailure", '\u010d', "BrowseController.java", ex);
                // Only a model still in LOADING is handed to onSectionFinished, with no response
                // attached; in any other state the failure is just logged.
                if (((BaseLoadable) payload).loadState == LoadState.LOADING) {
                    ((BrowseController) target).onSectionFinished((BrowseModel) payload);
                    return;
                }
                return;

            case 2:
                // Calling getClass on the throwable throws NullPointerException if it is null, and
                // that happens before the pending entry is removed.
                ex.getClass();
                // The request key leaves pendingRequests on failure just as on success, so the
                // entry never stays behind after its future completes.
                Object obj = payload;
                ((LegacyLocalContentProvider) target).pendingRequests.remove(obj);
                ((GoogleLogger.Api) ((GoogleLogger.Api) LegacyLocalContentProvider.LOG.atWarning()).withCause(ex).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/LegacyLocalContentProvider$notifyWhenLocalContentAdded$<anonymous>", "onFailure", 165, "LegacyLocalContentProvider.kt")).log("LLCP: Failed to prepare the local content trees.");
                return;

            case 3:
                // Cases 3 to 6 only log; the smart download state is left as it was.
                SharedHelpers.logDebugWithCause(DefaultMusicAutoOfflineController.logger4.atSevere().with(LogTags.TAG, "DefaultMusicAutoOffline"), "Failure to get MusicDownloadsLibraryEntity.", "com/google/android/apps/youtube/music/offline/autooffline/DefaultMusicAutoOfflineController$2", "onFailure", '\u024b', "DefaultMusicAutoOfflineController.java", ex);
                return;

            case 4:
                SharedHelpers.logDebugWithCause(DefaultMusicAutoOfflineController.logger4.atSevere().with(LogTags.TAG, "DefaultMusicAutoOffline"), "Failure to remove outdated smart downloaded single tracks.", "com/google/android/apps/youtube/music/offline/autooffline/DefaultMusicAutoOfflineController$4", "onFailure", '\u0355', "DefaultMusicAutoOfflineController.java", ex);
                return;

            case 5:
                SharedHelpers.logDebugWithCause(SmartDownloadTriggerController.LOGGER.atSevere().with(LogTags.TAG, "MusicSDTriggerEntityC"), "Failure to remove outdated smart downloaded single tracks.", "com/google/android/apps/youtube/music/offline/entitycontroller/MusicSmartDownloadTriggerEntityController$2", "onFailure", '\u0296', "MusicSmartDownloadTriggerEntityController.java", ex);
                return;

            case 6:
                SharedHelpers.logDebugWithCause(SmartDownloadTriggerController.LOGGER.atSevere().with(LogTags.TAG, "MusicSDTriggerEntityC"), "Failed to delete unrecommended smart download containers", "com/google/android/apps/youtube/music/offline/entitycontroller/MusicSmartDownloadTriggerEntityController$3", "onFailure", '\u032a', "MusicSmartDownloadTriggerEntityController.java", ex);
                return;

            case 7:
                // A cancelled load ignores the failure. Otherwise the FetchCallback receives the
                // cause wrapped in a RuntimeException, so even a checked cause can be passed on
                // unchecked.
                if (((LoadableState) payload).cancelled) {
                    return;
                }
                TypeHolder typeHolder = LoadDataHolder.DEFAULT;
                ((FetchCallback) target).fail(new RuntimeException(ex));
                return;

            case 8:
                int i = AppLogger.LOG_LEVEL;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Although this is the failure path, this case starts the file group download.
                    // Context, download arguments and callback come from the FileGroupManager
                    // payload, and the FileGroup comes from target.
                    Object obj2 = this.payload;
                    Object context = ((FileGroupManager) obj2).context;
                    Object downloadArgs = ((FileGroupManager) obj2).downloadArgs;
                    Callback4 callback = (Callback4) ((FileGroupManager) obj2).callback;
                    FileGroup fileGroup = (FileGroup) this.target;
                    DownloadKeyHelper.apply((Context) context, (DownloadArgs) downloadArgs, fileGroup, callback);
                    return;
                } catch (IllegalArgumentException e) {
                    throw e;
                } catch (IOException e2) {

                    return;
                }

            case 9:
                // Null-checks the throwable, then reports the failure against the composition held
                // in payload.
                ex.getClass();
                C2paEmbedReporter c2paEmbedReporter = (C2paEmbedReporter) target;
                c2paEmbedReporter.logEmbedFailure((CompositionProto$Composition) payload, ex);
                return;

            case 10:
                // Only logs an error on the playback controller; unlike onSuccess, no fonts are
                // scanned or loaded.
                Object obj3 = this.payload;
                ((MediaEnginePlaybackController) obj3).logError(ErrorLevel.ERROR_LEVEL_ERROR, "Download fonts future failed.", ex);
                return;

            case 11:
                // Clears the cached identifier so later readers get null rather than an earlier
                // value, then records the failure. Case 12 does the same for
                // MobileDataPlanInfoProviderV2.
                SharedHelpers.logDebugWithCause(MobileDataPlanInfoProvider.TAG.atSevere().with(LogTags.TAG, "DP.InfoProvider"), "Failed to fetch CPID", "com/google/android/libraries/youtube/dataplan/DefaultMobileDataPlanInfoProvider$1", "onFailure", '\u00af', "DefaultMobileDataPlanInfoProvider.java", ex);
                ((MobileDataPlanInfoProvider) this.payload).cachedDataPlanInfo.set(null);
                ((DataPlanEventRecorder) this.target).recordFailure();
                return;

            case 12:
                SharedHelpers.logDebugWithCause(MobileDataPlanInfoProviderV2.TAG.atSevere().with(LogTags.TAG, "DP.InfoProvider"), "Failed to fetch CPID", "com/google/android/libraries/youtube/dataplan/DefaultMobileDataPlanInfoProvider2$1", "onFailure", '\u00b5', "DefaultMobileDataPlanInfoProvider2.java", ex);
                ((MobileDataPlanInfoProviderV2) this.payload).cachedDataPlanInfo.set(null);
                ((DataPlanEventRecorder) this.target).recordFailure();
                return;

            default:
                // Any caseId outside 0 to 12 lands here. The payload URL is loaded straight into
                // the manager's WebView, and nothing happens if that WebView is null.
                WebView webView = ((WebViewManager) this.target).webView;
                if (webView != null) {
                    webView.loadUrl((String) this.payload);
                    return;
                }
                return;
        }
    }

    /**
     * Runs the success branch for caseId. The type of obj depends on the case: a Boolean in cases
     * 2 and 10, an Optional in cases 3 to 6, a DataPlanIdentifier in cases 11 and 12.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (caseId) {
            case 0:
                ConsentUpdateResponse response = (ConsentUpdateResponse) obj;
                Intent resultIntent = new Intent();
                // Result code -1 (RESULT_OK) with status "granted". As in the failure branch, the
                // dialog is dismissed before the activity finishes.
                resultIntent.putExtra("get_consent_status", "granted");
                ((Activity) target).setResult(-1, resultIntent);
                ((ConsentDialogDeps) ((InteractionClickListener2) payload).state).dialogFragment.dismiss();
                ((Activity) target).finish();
                return;

            case 1:
                BrowseResponseWithMetadata browseResponseWithMetadata = (BrowseResponseWithMetadata) obj;
                // A model outside LOADING ignores the response. Otherwise the metadata and
                // response are stored on the model before onSectionFinished reads it.
                if (((BaseLoadable) payload).loadState == LoadState.LOADING) {
                    BrowseResponseMetadata browseResponseMetadata = browseResponseWithMetadata.metadata;
                    BrowseModel browseModel = (BrowseModel) payload;
                    browseModel.flags2 = browseResponseMetadata;
                    browseModel.resultRef = browseResponseWithMetadata.response;
                    ((BrowseController) target).onSectionFinished(browseModel);
                    return;
                }
                return;

            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Object obj2 = payload;
                LegacyLocalContentProvider legacyLocalContentProvider = (LegacyLocalContentProvider) target;
                // The key is removed whether or not content was added. Only a true result applies
                // the visual state to that MediaItemId, through the provider's get().
                legacyLocalContentProvider.pendingRequests.remove(obj2);
                if (booleanValue) {
                    ((PlaylistBuilder) legacyLocalContentProvider.settingsProvider.get()).applyVisualState((MediaItemId) obj2);
                    return;
                }
                return;

            case 3:
                Optional optional = (Optional) obj;
                // ClickHandler2 pairs this callback with the payload, and its two fields seed a
                // DispatchConsumer2 with code 9 for every album id and then every podcast id. An
                // empty Optional does nothing.
                ClickHandler2 clickHandler2 = new ClickHandler2(this, payload, 10);
                if (optional.isPresent()) {
                    DownloadsLibraryEntity libraryEntity = (DownloadsLibraryEntity) (StoreEntity) optional.get();
                    Stream concat = Stream.concat(libraryEntity.getAlbumIds().stream(), libraryEntity.getPodcastIds().stream());
                    concat.forEach(new DispatchConsumer2(clickHandler2.second, clickHandler2.first, 9));
                    return;
                }
                return;

            case 4:
                Optional optional2 = (Optional) obj;
                if (optional2.isEmpty()) {
                    return;
                }

                // Each playlist id is mapped by DispatchingFunction4 and collected with
                // DefaultCollectionSupplier(8). The cast requires that collection to be a Set, so
                // duplicate ids collapse.
                Set set = (Set) (((DownloadsLibraryEntity) optional2.get()).getPlaylistIds()).stream().map(new DispatchingFunction4(0)).collect(Collectors.toCollection(new DefaultCollectionSupplier(8)));

                // Anything OfflinePlaylistConsumer puts here is removed from set further down.
                HashSet hashSet = new HashSet();
                GeneratedMessageLite.Builder createBuilder = DownloadEntityProto.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite gives the builder its own instance, so the fixed title and its
                // bitField bit can be written directly without touching DEFAULT_INSTANCE.
                BuilderAccess.copyOnWrite(createBuilder);
                DownloadEntityProto entityProto = (DownloadEntityProto) BuilderAccess.instance(createBuilder);
                entityProto.bitField |= 1;
                entityProto.title = "PPSDST";

                ((Collection) this.payload).stream().forEach(new OfflinePlaylistConsumer(this, set, hashSet, createBuilder, 0));

                // For this check the payload must be a List, even though it was streamed as a
                // Collection above. With no payload items, no library is built or saved, but the
                // id cleanup below still runs.
                if (!((List) this.payload).isEmpty()) {
                    DefaultMusicAutoOfflineController defaultMusicAutoOfflineController = (DefaultMusicAutoOfflineController) target;
                    DownloadEntityProto library = (DownloadEntityProto) createBuilder.build();
                    // The built library, with offlineSettings applied, is converted and executed,
                    // and BlockingResults.await takes the result. An AdditionException is logged
                    // and execution falls through to the cleanup.
                    try {
                        if (false) {
                            throw (AdditionException) null;
                        }
                        BlockingResults.await((AtomicReference) defaultMusicAutoOfflineController.playlistConverter.convert(BuilderUtils.withSettings(library, defaultMusicAutoOfflineController.offlineSettings.getSettings())).execute());
                    } catch (AdditionException e) {
                        SharedHelpers.logDebugWithCause(DefaultMusicAutoOfflineController.logger4.atSevere().with(LogTags.TAG, "DefaultMusicAutoOffline"), "Failure saving smart downloaded single tracks", "com/google/android/apps/youtube/music/offline/autooffline/DefaultMusicAutoOfflineController", "addNewSingleTracks", '\u0366', "DefaultMusicAutoOfflineController.java", e);
                    }
                }

                // Example: if set holds ids a, b and c and the consumer recorded b, then removeAll
                // leaves a and c, and each is passed to DispatchingConsumer6 with code 4.
                set.removeAll(hashSet);

                if (!set.isEmpty()) {
                    set.stream().forEach(new DispatchingConsumer6(target, 4));
                    return;
                }
                return;

            case 5:
                Optional optional3 = (Optional) obj;
                if (optional3.isEmpty()) {
                    return;
                }

                // Works like case 4 but collects into a List, so duplicate ids are kept;
                // DefaultCollectionSupplier(15) must therefore yield a List.
                List list = (List) (((DownloadsLibraryEntity) optional3.get()).getPlaylistIds()).stream().map(new SwitchFunction6(7)).collect(Collectors.toCollection(new DefaultCollectionSupplier(15)));

                ArrayList arrayList = new ArrayList();
                GeneratedMessageLite.Builder createBuilder2 = DownloadEntityProto.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder2);
                DownloadEntityProto entityProto2 = (DownloadEntityProto) BuilderAccess.instance(createBuilder2);
                entityProto2.bitField |= 1;
                entityProto2.title = "PPSDST";

                ((Collection) this.payload).stream().forEach(new OfflinePlaylistConsumer(this, list, arrayList, createBuilder2, 3));

                // Unlike case 4, the library is built and saved even when the payload is empty.
                SmartDownloadTriggerController smartDownloadTriggerController = (SmartDownloadTriggerController) target;
                DownloadEntityProto library2 = (DownloadEntityProto) createBuilder2.build();
                try {
                    if (false) {
                        throw (AdditionException) null;
                    }
                    BlockingResults.await((AtomicReference) smartDownloadTriggerController.actionHandlerFactory.convert(BuilderUtils.withSettings(library2, smartDownloadTriggerController.deviceInfo.getSettings())).execute());
                } catch (AdditionException e2) {
                    SharedHelpers.logDebugWithCause(SmartDownloadTriggerController.LOGGER.atSevere().with(LogTags.TAG, "MusicSDTriggerEntityC"), "Failure saving smart downloaded single tracks", "com/google/android/apps/youtube/music/offline/entitycontroller/MusicSmartDownloadTriggerEntityController", "addNewSingleTracks", '\u02a7', "MusicSmartDownloadTriggerEntityController.java", e2);
                }

                // List.removeAll drops every occurrence of each recorded id. For example, [a, b,
                // b] minus [b] leaves [a], which goes to DispatchingConsumer6 with code 11.
                list.removeAll(arrayList);

                if (!list.isEmpty()) {
                    list.stream().forEach(new DispatchingConsumer6(target, 11));
                    return;
                }
                return;

            case 6:
                Optional optional4 = (Optional) obj;
                // Album ids go to DispatchConsumer2 with code 14 and podcast ids with code 15,
                // each paired with this callback and the payload. An empty Optional does nothing.
                if (optional4.isPresent()) {
                    DownloadsLibraryEntity libraryEntity2 = (DownloadsLibraryEntity) optional4.get();
                    libraryEntity2.getAlbumIds().stream().forEach(new DispatchConsumer2(this, this.payload, 14));
                    libraryEntity2.getPodcastIds().stream().forEach(new DispatchConsumer2(this, this.payload, 15));
                    return;
                }
                return;

            case 7:
                LoadableState loadableState = (LoadableState) this.payload;
                LoadResult loadResult = (LoadResult) obj;
                // A cancelled load drops the result without touching the holder or the cache.
                if (loadableState.cancelled) {
                    return;
                }

                LoadDataHolder loadDataHolder = loadableState.holder;
                LoadKey loadKey = loadableState.key;
                int i5 = loadableState.start;
                int i6 = loadableState.end;
                // With no result, the entry cached for this key over the start and end range is
                // passed to the loader together with the stored options.
                if (loadResult == null) {
                    ModelEntry entry = (ModelEntry) loadDataHolder.cache.lookup(loadKey, i5, i6);
                    if (entry != null) {
                        EntryLoader loader = loadDataHolder.loader;
                        FcmTokenStore load = loader.load(entry, i5, i6, loadableState.options);
                        // A null LoadData fails the load with a message naming both the loader and
                        // the entry.
                        if (load == null) {
                            loadableState.fail(new RuntimeException(loader + " returned null LoadData for " + entry.describe()));
                            return;
                        }
                        // activeLoad is stored before fetch starts, with loadableState passed as
                        // the fetch's callback. If the state is cancelled by the time fetch
                        // returns, it is completed at once.
                        loadableState.activeLoad = (ResourceFetcher) load.context;
                        loadableState.activeLoad.fetch(loadableState.source, loadableState);
                        if (loadableState.cancelled) {
                            loadableState.complete();
                            return;
                        }
                        return;
                    }
                }
                throw null;

            case 8:
                // A successful download needs no further work here.
                Void result = (Void) obj;
                return;

            case 9:
                ((EmbedResult) obj).getClass();
                // After the null check on the embed result, this logs through dispatchLog and
                // marks the session progress finished. It then reads the output file and the
                // composition counts.
                C2paEmbedReporter c2paEmbedReporter = (C2paEmbedReporter) this.target;
                c2paEmbedReporter.dispatchLog(new ActionFunction3(8));
                c2paEmbedReporter.session.progress.finish();
                File file = new File(c2paEmbedReporter.sanitizedPath);
                if (file.exists()) {
                    file.length();
                }
                CompositionProto$Composition composition = (CompositionProto$Composition) this.payload;

                CompositionStats.countFlaggedSegments(composition);
                CompositionStats.countSpecialEntries(composition);
                CompositionStats.countEffects(composition);
                return;

            case 10:
                Boolean loaded = (Boolean) obj;
                // Here target must be the FontManager, and payload the
                // MediaEnginePlaybackController whose FontCache directory is scanned.
                FontManager fontManager = (FontManager) target;
                ImmutableSet fontNames = fontManager.getFontNames();
                MediaEnginePlaybackController controller = (MediaEnginePlaybackController) payload;
                FontCache fontCache = controller.fontCache;
                File directory = fontCache.directory;
                List loadFontList;
                // A missing directory, or one with no listable files, reports a
                // FileNotFoundException to the cache and leaves the load list empty.
                if (!directory.exists()) {
                    fontCache.reportError(new FileNotFoundException("Font cache dir doesn't exist"));
                    loadFontList = ImmutableList.of();
                } else {
                    File[] files = directory.listFiles();
                    int length;
                    if (files != null && (length = files.length) != 0) {
                        // Known font names are mapped by MappingFunction(15) into a set, and files
                        // whose lowercase base name is already in it are skipped.
                        ImmutableSet knownNames = (ImmutableSet) fontNames.stream().map(new MappingFunction(15)).collect(ImmutableSet.toImmutableSet());
                        // The 4 is only a capacity hint; the builder grows as needed.
                        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
                        for (int j = 0; j < length; j++) {
                            File fontFile = files[j];
                            String fileName = fontFile.getName();
                            fileName.getClass();
                            // The base name is the file name up to its last dot: "a.b.font" gives
                            // "a.b", and a name with no dot is kept whole.
                            String baseName = new File(fileName).getName();
                            int dotIndex = baseName.lastIndexOf('.');
                            if (dotIndex != -1) {
                                baseName = baseName.substring(0, dotIndex);
                            }
                            // Only regular files qualify, so a directory is skipped even if its
                            // name ends in .font.
                            if (fontFile.isFile()) {
                                String fileName2 = fontFile.getName();
                                fileName2.getClass();
                                String simpleName = new File(fileName2).getName();
                                int extensionIndex = simpleName.lastIndexOf('.');
                                String extension;
                                // The extension is the text after the last dot, so "a.b.font"
                                // gives "font". A name with no dot gets an empty extension and is
                                // skipped.
                                if (extensionIndex == -1) {
                                    extension = "";
                                } else {
                                    extensionIndex++;
                                    extension = simpleName.substring(extensionIndex);
                                }
                                // Locale.ROOT keeps the lowercasing independent of the device
                                // locale, so the known-name lookup behaves the same on every
                                // device.
                                if (extension.equals("font") && !knownNames.contains(baseName.toLowerCase(Locale.ROOT))) {
                                    builder.add(new Pair3(baseName, fontFile));
                                }
                            }
                        }
                        loadFontList = builder.build();
                    } else {
                        fontCache.reportError(new FileNotFoundException("Font cache dir doesn't contain any file"));
                        loadFontList = ImmutableList.of();
                    }
                }
                // Each candidate triggers one loadFont call on the manager. A false result logs an
                // error, but the loop moves on to the next candidate.
                for (int i7 = 0; i7 < ((ImmutableList) loadFontList).size(); i7++) {
                    Pair3 pair3 = (Pair3) loadFontList.get(i7);
                    String str = (String) pair3.first;
                    File file2 = (File) pair3.second;
                    if (!fontManager.loadFont()) {
                        controller.logError(ErrorLevel.ERROR_LEVEL_ERROR, "Font manager failed to load font.", null);
                    }
                }
                return;

            case 11:
                // Stores the new identifier in the cache, then records success with its carrierId.
                // Case 12 does the same for MobileDataPlanInfoProviderV2.
                DataPlanIdentifier dataPlanIdentifier = (DataPlanIdentifier) obj;
                MetadataKey tag3 = LogTags.TAG;
                ((MobileDataPlanInfoProvider) this.payload).cachedDataPlanInfo.set(dataPlanIdentifier);
                long j = dataPlanIdentifier.carrierId;
                ((DataPlanEventRecorder) this.target).recordSuccess(j);
                return;

            case 12:
                DataPlanIdentifier dataPlanIdentifier2 = (DataPlanIdentifier) obj;
                MetadataKey tag4 = LogTags.TAG;
                ((MobileDataPlanInfoProviderV2) this.payload).cachedDataPlanInfo.set(dataPlanIdentifier2);
                long j2 = dataPlanIdentifier2.carrierId;
                ((DataPlanEventRecorder) this.target).recordSuccess(j2);
                return;


            default:
                // The success path loads the payload URL through the WebViewManager itself, not
                // through its WebView field as the failure path does.
                ImmutableSet names = (ImmutableSet) obj;
                WebViewManager webViewManager = (WebViewManager) this.target;
                String url = (String) this.payload;
                webViewManager.loadUrl(url);
                return;
        }
    }

    /**
     * Uses the same argument order as the three-argument constructor: first target, then payload.
     */
    public FutureCallbackHandler(Object obj, Object obj2, int i, byte[] bArr) {
        this.caseId = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Swaps the order: the first argument becomes payload and the second becomes target.
     */
    public FutureCallbackHandler(Object obj, Object obj2, int i, char[] cArr) {
        this.caseId = i;
        this.target = obj2;
        this.payload = obj;
    }
}
