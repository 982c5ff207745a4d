/*
 * Single Consumer class that picks its behavior from a case number given at construction, casting
 * the stored target and the emitted value to the types that case expects. Its cases feed loaded
 * snapshots to presenters, toggle library menu state, update offline badges and counts, and sync
 * shelf loading and selection visibility. Others match playback against playlist entries, restore
 * a spinner selection, and drive track row colors and playing indicators. Cases 15 to 18 forward
 * the value to a Kotlin function, and any other unlisted case resets an overlay controller. A case
 * paired with the wrong target fails with ClassCastException at the cast.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class SwitchConsumer8 implements Consumer {
    /**
     * Fixed for the instance. It alone decides the casts in accept, so whoever creates the
     * consumer must pair it with a matching target.
     */
    private final int caseId;
    public final Object target;

    public SwitchConsumer8(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (caseId) {
            case 0: {
                // The value is a five-element array in the fetch order of
                // BaseSnapshotPresenter.bind: downloads, history, channel, album, artist.
                Object[] values = (Object[]) object;
                Optional downloads = (Optional) values[0];
                Optional history = (Optional) values[1];
                Optional channel = (Optional) values[2];
                Optional album = (Optional) values[3];
                Optional artist = (Optional) values[4];
                ((BaseSnapshotPresenter) this.target).onDataLoaded(downloads, history, channel, album, artist);
                break;
            }
            case 1: {
                WebLoginHelper helper = (WebLoginHelper) this.target;
                // Hides every view first, then shows only the first item in the primary list that
                // is visible and has a view. With no such item, everything stays hidden.
                helper.hideAll();
                Iterator iterator = ((List) helper.primary).iterator();
                ItemView itemView;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    itemView = (ItemView) iterator.next();
                } while (!itemView.isVisible() || itemView.getView2() == null);
                itemView.getView2().setVisibility(0);
                break;
            }
            case 2: {
                EntityUpdate update = (EntityUpdate) object;
                MenuItemPresenter presenter = (MenuItemPresenter) this.target;
                TaggedValue4 menuItem = presenter.menuItem;
                // Acts only for a menu item of the kind that holds ItemMetadata, and only when the
                // update's entity is a library entity.
                if (menuItem != null && menuItem.kind == 78861357) {
                    Entity2 entity = update.entity;
                    if (entity instanceof LibraryEntity) {
                        boolean inLibrary = ((LibraryEntity) entity).getInLibrary();
                        TaggedValue4 currentItem = presenter.menuItem;
                        ExtendableMessage message = (currentItem.kind == 78861357
                                ? (ItemMetadata) currentItem.value : ItemMetadata.DEFAULT_INSTANCE).ownerId;
                        if (message == null) {
                            message = CommandProto.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
                        ExtensionAccess.verifyExtensionContainingType(message, descriptor);
                        if (ExtensionAccess.hasField(message, descriptor)) {
                            GeneratedMessageLite.GeneratedExtension valueDescriptor = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
                            ExtensionAccess.verifyExtensionContainingType(message, valueDescriptor);
                            Object value = ExtensionAccess.getField(message, valueDescriptor);
                            LikeStatus likeStatus = LikeStatus.forNumber(((EntityContainer) (value == null
                                    ? valueDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(valueDescriptor, value))).status);
                            // An unknown like status counts as LIKE. Ordinal 0 sets the toggle to
                            // inLibrary, ordinal 2 sets it to the inverse, and any other ordinal
                            // leaves it unchanged. For example, inLibrary true with ordinal 2
                            // turns the toggle off.
                            int ordinal = (likeStatus == null ? LikeStatus.LIKE : likeStatus).ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 2) {
                                    presenter.setToggled(!inLibrary);
                                }
                                break;
                            }
                            presenter.setToggled(inLibrary);
                        }
                    }
                }
                break;
            }
            case 3: {
                int count = (Integer) object;
                ((MusicAutoOfflineEducationShelfPresenter) this.target).updateCounts(count);
                return;
            }
            case 4: {
                Object[] values = (Object[]) object;
                Optional entity = (Optional) values[0];
                Optional downloadStatus = (Optional) values[1];
                OfflineBadgePresenter presenter = (OfflineBadgePresenter) this.target;
                // Badges are hidden first. Every path below then shows one badge, shows a percent
                // count, or emits false on the state subject.
                presenter.hideAll();
                // Both the entity and its download status must be present; otherwise only false is
                // emitted.
                if (!entity.isEmpty() && !downloadStatus.isEmpty()) {
                    // Whether smart-download metadata exists decides between the auto-offline
                    // checks and the manual ones.
                    boolean smartDownload = PlaylistDataLoader.getSmartDownloadMetadata((Entity2) entity.get()).isPresent();
                    MusicContainerDownloadStatusModel status = (MusicContainerDownloadStatusModel) downloadStatus.get();
                    // A finished download shows the auto-offline badge for smart downloads, or the
                    // pin badge for manual ones, each only when the presenter confirms completion.
                    // Otherwise false is emitted.
                    if (status.finished) {
                        if (smartDownload) {
                            if (presenter.isAutoOfflineComplete()) {
                                presenter.showAutoOfflineBadge();
                                return;
                            }
                        } else if (presenter.isManualDownloadComplete()) {
                            presenter.showOfflinePinBadge();
                            return;
                        }
                        presenter.stateSubject.onNext(Boolean.FALSE);
                        return;
                    }
                    // An unfinished download shows its percent only while the matching in-progress
                    // state holds. For example, a smart download at 40 percent with the
                    // auto-offline in-progress state shows 40; without that state, false is
                    // emitted.
                    if (smartDownload
                            ? presenter.downloadStates.contains(MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_IN_PROGRESS)
                            : presenter.isManualDownloadInProgress()) {
                        presenter.showCount(status.percentComplete);
                        return;
                    }
                    presenter.stateSubject.onNext(Boolean.FALSE);
                    return;
                }
                presenter.stateSubject.onNext(Boolean.FALSE);
                return;
            }
            case 5: {
                Boolean loading = (Boolean) object;
                ShelfPresenter2 presenter = (ShelfPresenter2) this.target;
                // Loading state is published before any view changes. The content container is
                // visible while loading and gone otherwise.
                presenter.isLoadingState.onNext(loading);
                int visibility = loading.booleanValue() ? 0 : 8;
                presenter.contentContainer.setVisibility(visibility);
                // The selected view goes invisible while loading, but only when it is not tagged
                // and is not held hidden by the tag case 6 writes. The loading flag is then stored
                // under the tag case 6 checks, so the two cases do not undo each other.
                if (presenter.selectedView != null && !presenter.isSelectedViewTagged()
                        && (!(presenter.selectedView.getTag(2131429419) instanceof Boolean)
                                || !(Boolean) presenter.selectedView.getTag(2131429419))) {
                    presenter.selectedView.setVisibility(loading.booleanValue() ? 4 : 0);
                    presenter.selectedView.setTag(2131429518, loading);
                    return;
                }
                break;
            }
            case 6: {
                Boolean hidden = (Boolean) object;
                ShelfPresenter2 presenter = (ShelfPresenter2) this.target;
                if (presenter.selectedView != null && !presenter.isSelectedViewTagged()
                        && (!(presenter.selectedView.getTag(2131429518) instanceof Boolean)
                                || !(Boolean) presenter.selectedView.getTag(2131429518))) {
                    // Mirror of case 5: it hides or shows the selected view unless loading holds
                    // it, then records the hidden flag under the tag case 5 checks.
                    presenter.selectedView.setVisibility(hidden.booleanValue() ? 4 : 0);
                    presenter.selectedView.setTag(2131429419, hidden);
                    return;
                }
                break;
            }
            case 7: {
                ((ThumbnailOverlayPresenter2) this.target).refreshOverlay();
                return;
            }
            case 8: {
                Object target = this.target;
                PlaybackEvent event = (PlaybackEvent) object;
                ThumbnailOverlayPresenter2 presenter = (ThumbnailOverlayPresenter2) target;
                // Drops any title load started for an earlier event before deciding again.
                Disposable loadingTask = presenter.loadingTask;
                if (loadingTask != null) {
                    presenter.disposables.remove(loadingTask);
                }
                // With no current playback model, the loop is skipped and the overlay is refreshed
                // directly.
                Object current = presenter.eventRouter.current;
                if (current != null) {
                    for (PlaylistSyncEntry entry : (Iterable<PlaylistSyncEntry>) presenter.model.entries) {
                        String videoId = entry.videoId;
                        String playlistId = entry.playlistId;
                        // Entries with neither a video id nor a playlist id are skipped and never
                        // compared.
                        if (TextUtils.isEmpty(videoId) && TextUtils.isEmpty(playlistId)) {
                            continue;
                        }
                        // Mode 1 matches on the video id alone.
                        boolean videoIdOnly = presenter.clickHandler.mode == 1;
                        String matchVideoId = entry.videoId;
                        String matchPlaylistId;
                        String matchSetVideoId;
                        // Outside mode 1, the playlist and set-video ids also take part. In mode 1
                        // they are blanked to empty strings, so only the single-id branch below
                        // applies.
                        if (!videoIdOnly) {
                            matchPlaylistId = entry.playlistId;
                            matchSetVideoId = entry.playlistSetVideoId;
                        } else {
                            matchSetVideoId = "";
                            matchPlaylistId = "";
                        }
                        PlaybackIdMatcherModel model = (PlaybackIdMatcherModel) current;
                        // Uses the most specific id combination present: all three ids, then video
                        // with playlist, then video with set-video, then a single id. Any mismatch
                        // breaks out of the loop to a refresh, so only the first usable entry is
                        // compared. For example, an entry with video v and playlist p against a
                        // model with v and another playlist refreshes.
                        if (!TextUtils.isEmpty(matchVideoId) && !TextUtils.isEmpty(matchPlaylistId)
                                && !TextUtils.isEmpty(matchSetVideoId)) {
                            if (!matchVideoId.equals(model.videoId) || !matchPlaylistId.equals(model.playlistId)
                                    || !matchSetVideoId.equals(model.playlistSetVideoId)) {
                                break;
                            }
                        } else if (!TextUtils.isEmpty(matchVideoId) && !TextUtils.isEmpty(matchPlaylistId)) {
                            if (!matchVideoId.equals(model.videoId) || !matchPlaylistId.equals(model.playlistId)) {
                                break;
                            }
                        } else if (!TextUtils.isEmpty(matchVideoId) && !TextUtils.isEmpty(matchSetVideoId)) {
                            if (!matchVideoId.equals(model.videoId) || !matchSetVideoId.equals(model.playlistSetVideoId)) {
                                break;
                            }
                        } else {
                            boolean equals;
                            if (!TextUtils.isEmpty(matchVideoId)) {
                                equals = matchVideoId.equals(model.videoId);
                            } else {
                                if (TextUtils.isEmpty(matchPlaylistId)) {
                                    break;
                                }
                                equals = matchPlaylistId.equals(model.playlistId);
                            }
                            if (!equals) {
                                break;
                            }
                        }
                        // On a match, subscribes to the filtered title stream with a dispatcher
                        // for this event and an error logger. The task is stored and added to
                        // disposables, so the next event can remove it.
                        presenter.loadingTask = presenter.titleStream.filter(new PlaybackRequestParams(1))
                                .subscribeWithErrorHandler(new DispatchConsumer3(target, event, 20, null),
                                        new ErrorLoggingConsumer3(19));
                        presenter.disposables.add(presenter.loadingTask);
                        return;
                    }
                }
                presenter.refreshOverlay();
                return;
            }
            case 9:
                // Only true restores the selection. A non-negative stored index is copied into the
                // item-selected listener first and then applied to the spinner with animation.
                if ((Boolean) object) {
                    PlaylistOrderPresenter presenter = (PlaylistOrderPresenter) this.target;
                    int selectedIndex = presenter.selectedIndex;
                    if (selectedIndex >= 0) {
                        presenter.itemSelectedListener.selectedIndex = selectedIndex;
                        presenter.spinner.setSelection(selectedIndex, true);
                        return;
                    }
                }
                break;
            case 10: {
                boolean active = (Boolean) object;
                SwipeableTrackViewHolder holder = (SwipeableTrackViewHolder) this.target;
                // The active flag is stored first; then menu items are rebound and the layout
                // state is updated, in that order.
                holder.active = active;
                holder.bindMenuItems(null);
                holder.updateLayoutState();
                return;
            }
            case 11: {
                ChromeState chromeState = (ChromeState) object;
                SwipeableTrackViewHolder holder = (SwipeableTrackViewHolder) this.target;
                // Colors animate only when the chrome state actually changes and thumbnail colors
                // are already known; otherwise nothing happens.
                if (holder.playerState != chromeState) {
                    holder.playerState = chromeState;
                    ColorScheme thumbnailColors = holder.thumbnailColors;
                    if (thumbnailColors != null) {
                        holder.animateColor(thumbnailColors);
                        return;
                    }
                }
                break;
            }
            case 12: {
                ColorScheme colors = (ColorScheme) object;
                SwipeableTrackViewHolder holder = (SwipeableTrackViewHolder) this.target;
                holder.thumbnailColors = colors;
                holder.animateColor(colors);
                // The swipe background is a dimmed thumbnail color while active, or else the row's
                // own background. The other swipe drawable always gets the plain thumbnail color.
                Drawable drawable = holder.active
                        ? new ColorDrawable(holder.dimmedThumbnailColor(colors))
                        : holder.getRowView().getBackground();
                SwipeLayout swipeLayout = holder.swipeLayout;
                swipeLayout.t = drawable;
                swipeLayout.s = new ColorDrawable(holder.thumbnailColor(colors));
                return;
            }
            case 13: {
                // The target wraps the row; its host field is the swipeable track view holder.
                Object host = ((CloseConfirmationHost) this.target).host;
                YouTubePlayerStateEvent stateEvent = (YouTubePlayerStateEvent) object;
                SwipeableTrackViewHolder holder = (SwipeableTrackViewHolder) host;
                // The playing indicator shows only when the row is active, the player is ready and
                // the event state equals 2; any other combination hides it.
                holder.setIndicatorPlaying(holder.active && holder.playerBridge.isPlayerReady() && stateEvent.state == 2);
                return;
            }
            case 14:
                // Only fatal error codes turn the indicator off; other errors leave it as it was.
                if (ErrorCodes.isFatal(((PlaybackErrorEvent) object).errorCode)) {
                    ((SwipeableTrackViewHolder) ((CloseConfirmationHost) this.target).host).setIndicatorPlaying(false);
                    return;
                }
                break;
            // Cases 15 to 18 behave the same, passing the value to a function target and
            // discarding its result.
            case 15: {
                ((Function1) this.target).invoke(object);
                return;
            }
            case 16: {
                ((Function1) this.target).invoke(object);
                return;
            }
            case 17: {
                ((Function1) this.target).invoke(object);
                return;
            }
            case 18: {
                ((Function1) this.target).invoke(object);
                return;
            }
            case 19: {
                // Only stores the colors on the text presenter; nothing is redrawn here.
                ColorScheme colors = (ColorScheme) object;
                ((TextPresenter) this.target).player = colors;
                return;
            }
            // Any unlisted case, including negative ones, resets an overlay controller and ignores
            // the value.
            default: {
                ((ViewOverlayController) this.target).reset();
                return;
            }
        }
    }
}
