/*
 * Shows a detail page for sideloaded albums, artists and playlists. loadEntity passes a
 * BrowseModel to loadBrowsePage, which reads a URL from the navigation command's caption
 * extension, matches it against sideloadedUriMatcher and starts an asynchronous fetch through
 * sideloadedSource. It gives the fetch a LoadCallback that wraps this fragment and the entity.
 * renderFreshEntity draws a loaded model's response or reports the failure. getPageId maps the
 * same URL match codes to a page id.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;

import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.Futures;

public class SideloadedFragment extends SideloadedFragmentBase {
    public static final GoogleLogger LOGGER =
            GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/sideloaded/ui/SideloadedFragment");

    /**
     * Assigned during injection on attach and read on every load. It supplies the data store and
     * the executors that loadBrowsePage uses.
     */
    public SideloadedDetailPageFactory sideloadedSource;

    protected final void loadBrowsePage(BrowseModel entity) {
        // Nothing happens unless the entity carries a navigation command with the caption
        // extension set, because that extension holds the URL to load.
        if (entity != null && entity.navigationCommand != null) {
            NavigationCommand command = entity.navigationCommand;
            GeneratedMessageLite.GeneratedExtension captionExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
            ExtensionAccess.verifyExtensionContainingType(command, captionExtension);
            if (ExtensionAccess.hasField(command, captionExtension)) {
                LoadState loading = LoadState.LOADING;
                // Skips an entity that is already LOADING, so repeated calls while a fetch is
                // pending do not start a second fetch.
                if (entity.loadState != loading) {
                    // Saved state is cleared and the entity is marked LOADING before the fetch
                    // starts, and updateForEntity shows that state.
                    clearSavedState();
                    entity.setLoadState(loading);
                    updateForEntity(entity);

                    SideloadedDetailPageFactory pageFactory = sideloadedSource;
                    NavigationCommand entityCommand = entity.navigationCommand;
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                    ExtensionAccess.verifyExtensionContainingType(entityCommand, extension);
                    Object value = ExtensionAccess.getField(entityCommand, extension);
                    // An unset extension falls back to the extension's default value instead of
                    // null.
                    CaptionText captionText =
                            (CaptionText)(value == null ? extension.getDefaultValue()
                                    : ExtensionAccess.fromFieldSetType(extension, value));
                    LoadCallback callback = new LoadCallback(this, entity, 1);

                    Uri uri = Uri.parse(captionText.url);
                    int matchCode = SideloadedLibraryConstants.sideloadedUriMatcher.match(uri);
                    // The match code picks the fetch: 2 fetches an album, 3 and 6 an artist, and 4
                    // a playlist. Guava's Futures.transform applies PlaylistMigrationFunction to
                    // each result on uiExecutor before the callbacks are attached.
                    if (matchCode == 2) {
                        FutureCallbacks.addCallback(Futures.transform(pageFactory.dataStore
                                        .fetchAlbum(uri), new PlaylistMigrationFunction(pageFactory, 10),
                                pageFactory.uiExecutor), pageFactory.ioExecutor,
                                new CallbackAdapter2(callback, 8), new CallbackConsumer2(callback, 2),
                                new LightweightLooperRunnable(10));
                    } else if (matchCode == 3) {
                        FutureCallbacks.addCallback(Futures.transform(pageFactory.dataStore
                                        .fetchArtist(uri), new PlaylistMigrationFunction(pageFactory, 12),
                                pageFactory.uiExecutor), pageFactory.ioExecutor,
                                new CallbackAdapter2(callback, 9), new CallbackConsumer2(callback, 3),
                                new LightweightLooperRunnable(11));
                    } else if (matchCode == 4) {
                        FutureCallbacks.addCallback(Futures.transform(pageFactory.dataStore
                                        .fetchPlaylist(uri), new PlaylistMigrationFunction(pageFactory, 11),
                                pageFactory.uiExecutor), pageFactory.ioExecutor,
                                new CallbackAdapter2(callback, 10), new CallbackConsumer2(callback, 0),
                                new LightweightLooperRunnable(9));
                    } else if (matchCode != 6) {
                        // Any other match code, including UriMatcher's no-match result, skips the
                        // fetch. DispatchRunnable8 runs on ioExecutor with the callback and the
                        // uri instead.
                        Preconditions.execute(new DispatchRunnable8(callback, uri, 16, null),
                                pageFactory.ioExecutor);
                    } else {
                        FutureCallbacks.addCallback(Futures.transform(pageFactory.dataStore
                                        .fetchArtist(uri), new PlaylistMigrationFunction(pageFactory, 12),
                                pageFactory.uiExecutor), pageFactory.ioExecutor,
                                new CallbackAdapter2(callback, 9), new CallbackConsumer2(callback, 3),
                                new LightweightLooperRunnable(11));
                    }
                }
            }
        }
    }

    @Override
    protected final int getPageId() {
        // The default when the URL is null or unmatched. Match 2 gives 63667, 3 and 6 give 63669,
        // and 4 gives 63668.
        int ve = 6827;
        String id = ((BrowseModel) entityModel).getNavigationUrl();
        // A missing URL is logged as severe but still returns the default rather than throwing.
        if (id == null) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere())
                    .withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/ui/SideloadedFragment", "getPageVeType", 140, "SideloadedFragment.java"))
                    .log("The browse ID is null");

        } else {
            int matchCode = SideloadedLibraryConstants.sideloadedUriMatcher
                    .match(Uri.parse(id));
            if (matchCode == 2) {
                ve = 63667;
            } else if (matchCode == 3) {
                ve = 63669;
            } else if (matchCode == 4) {
                ve = 63668;
            } else if (matchCode != 6) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere()).
                        withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/ui/SideloadedFragment", "getPageVeType",
                                155, "SideloadedFragment.java"))
                        .log("The browse ID is not associated with a page: %s", id);
            } else {
                ve = 63669;
            }
        }
        return ve;
    }

    @Override
    protected final Optional getSectionOptional() {
        return Optional.empty();
    }

    @Override
    protected final void loadEntity(BaseLoadable baseLoadable) {
        this.loadBrowsePage((BrowseModel)baseLoadable);
    }

    @Override
    protected final void renderFreshEntity(BaseLoadable baseLoadable) {
        BrowseModel model = (BrowseModel)baseLoadable;
        // A missing response, or a tab list that is null, empty or starts with null, counts as
        // failure. It is reported with the model's failure only when a loadingController exists.
        if (model.response == null ||
                ((ResponseWrapper) model.response).getTabList() == null ||
                ((ResponseWrapper) model.response).getTabList().isEmpty() ||
                ((ResponseWrapper) model.response).getTabList().get(0) == null) {
            if (this.loadingController != null) {
                this.loadingController.onError(model.navigationCommand, model.failure);
            }
        } else {
            this.refreshPage();
            BrowseResponseMessage response = ((ResponseWrapper) model.response).response;
            Optional titleOptional;

            // The title is read only when bit 2 of response.id is set. Null metadata falls back to
            // the default instance, so only SpanUtils.toTitle can leave the title empty.
            if (response != null && (response.id & 2) != 0) {
                PageMetadata metadata = response.metadata;
                titleOptional = Optional.ofNullable(
                        SpanUtils.toTitle(metadata == null ? PageMetadata.defaultInstance : metadata));
            } else {
                titleOptional = Optional.empty();
            }
            // Without a title the header is not rendered, but the sections still are.
            if (titleOptional.isPresent()) {
                this.renderPage(
                        titleOptional.get(),
                        ImmutableMaps.of("isSideloadedContext", Boolean.valueOf(true))
                );
            }
            this.renderSections(((ResponseWrapper) model.response).getTabList());
            if (this.loadingController != null) {
                this.loadingController.onLoaded();
            }
            // Saved state is restored only after sections are rendered and onLoaded is reported;
            // the failure branch never restores it.
            super.restoreSavedState(savedState);
        }

        // Runs after both branches. Flag 45680269 gates a BROWSE_PAGE_LOADED event, sent only when
        // the navigation has a metrics logger.
        if (this.experimentFlags.getBooleanFlagSafe(14, 45680269L, false)) {
            Optional optional = model.navigation.metricsLogger;
            if (true == optional.isPresent()) {
                ((ActionLoggerInstance) optional.get()).
                        onEvent(PerformanceEvent.BROWSE_PAGE_LOADED);
            }
        }
        // When flag 45680971 is off, DispatchingRunnable2 is posted at the front of the handler
        // queue; when it is on, the render state is set to RENDERED directly. Either path runs
        // even after a failed render.
        if (!this.experimentFlags.getBooleanFlagSafe(17, 45680971L, false)) {
            this.handler.postAtFrontOfQueue(new DispatchingRunnable2(this, 5));
        } else {
            this.connectivityMonitor.setRenderState(BrowseRenderState.RENDERED);
        }
    }

}
