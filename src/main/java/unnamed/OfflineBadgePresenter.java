/*
 * Shows a download status badge for one item, as either a plain icon or a progress, error, waiting
 * or approval badge, inside a container holding both views. bindBadge reads a playlist or video ID
 * and the allowed download states from the renderer, then subscribes to entity streams for that
 * ID. It hands combined results on the main scheduler to consumers built with this presenter.
 * updateState turns download, transfer, stream and playability data into at most one visible
 * badge. stateSubject publishes whether a badge is shown; setAdapter disposes the subscriptions
 * and resets that state.
 */
package unnamed;
import com.google.protobuf.Internal;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.apps.youtube.music.offline.views.OfflineBadgeView;

import java.util.Objects;
import java.util.Optional;

public final class OfflineBadgePresenter implements BindablePresenter, ItemView {
   public static final int NONE = 0;
   /**
    * Status groups used by updateState: active transfers show progress, error statuses show the
    * error badge, and pending statuses show the waiting icon.
    */
   private static final ConstantSet transferActiveStatuses;
   private static final ConstantSet errorStatuses;
   private static final ConstantSet pendingStatuses;
   private final Context context;
   private final EntityProvider statusRepository;
   private final DownloadsLibrary statusResolver;
   private final PlayabilityResolver statusMapper;
   private final TaskScheduler mainScheduler;
   private final TaskScheduler ioScheduler;
   public final RelativeLayout container;
   private final StyledIconView thumbnailView;
   private final OfflineBadgeView badgeView;
   /**
    * Starts false. showBadgeState sets it true; updateState and setAdapter set it false when
    * nothing is shown.
    */
   public final BehaviorSubject stateSubject;
   /**
    * Replaced on each bindBadge and null until the first one, so updateState and the is... helpers
    * need a prior bind.
    */
   public ConstantSet downloadStates;
   /**
    * Used only for icon sizing in showBadge; setAdapter clears it.
    */
   private BindArgs bindArgs;
   /**
    * Kept across setAdapter, so a rebind to the same IDs does not hide the current badge.
    */
   private String playlistId;
   private String videoId;
   private final CompositeDisposable disposables = new CompositeDisposable();

   static {
      transferActiveStatuses = ConstantSet.of(OfflineStatus.TRANSFER_IN_PROGRESS, OfflineStatus.TRANSFER_PAUSED);
      errorStatuses = ConstantSet.of(OfflineStatus.ERROR_PENDING_PLAYABILITY_ACTION, OfflineStatus.ERROR_STREAMS_MISSING, OfflineStatus.ERROR_NOT_PLAYABLE, OfflineStatus.ERROR_POLICY, OfflineStatus.ERROR_EXPIRED, OfflineStatus.ERROR_NETWORK, OfflineStatus.ERROR_DISK, OfflineStatus.ERROR_GENERIC);
      pendingStatuses = ConstantSet.of(OfflineStatus.TRANSFER_PENDING_NETWORK, OfflineStatus.TRANSFER_PENDING_STORAGE, OfflineStatus.TRANSFER_WAITING_IN_QUEUE, OfflineStatus.TRANSFER_PENDING_WIFI);
   }

   public OfflineBadgePresenter(Context context, EntityProvider statusRepository, DownloadsLibrary statusResolver, PlayabilityResolver statusMapper, SpanSizeProvider spanSizeProvider, TaskScheduler mainScheduler, TaskScheduler ioScheduler) {
      this.context = context;
      this.statusRepository = (EntityProvider)Objects.requireNonNull(statusRepository);
      this.statusResolver = (DownloadsLibrary)Objects.requireNonNull(statusResolver);
      this.statusMapper = (PlayabilityResolver)Objects.requireNonNull(statusMapper);
      this.mainScheduler = (TaskScheduler)Objects.requireNonNull(mainScheduler);
      this.ioScheduler = (TaskScheduler)Objects.requireNonNull(ioScheduler);
      this.container = new RelativeLayout(context);
      this.thumbnailView = new StyledIconView(context, spanSizeProvider);
      this.badgeView = new OfflineBadgeView(context);
      this.badgeView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      this.container.addView(this.thumbnailView);
      this.container.addView(this.badgeView);
      this.stateSubject = BehaviorSubject.createDefault(false);
   }

   /**
    * true shows thumbnailView and hides badgeView, false the reverse. The container is shown in
    * both cases.
    */
   private final void showBadgeState(boolean iconOnly) {
      CommonUtils.setVisibleOrGone(this.container, true);
      CommonUtils.setVisibleOrGone(this.thumbnailView, iconOnly);
      CommonUtils.setVisibleOrGone(this.badgeView, !iconOnly);
      this.stateSubject.onNext(true);
   }

   private final void showBadge(IconType iconType, String contentDescription) {
      this.thumbnailView.setIcon(iconType);
      if (this.bindArgs != null) {
         // A missing item size counts as medium, and only small shrinks the icon to a fixed
         // dimension. After setAdapter, bindArgs is null and sizing is skipped.
         ItemSizeType itemSize = CarouselItemSize.getCollectionStyleItemSize(this.bindArgs, ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_MEDIUM);
         if (itemSize == ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_SMALL) {
            int iconSize = this.context.getResources().getDimensionPixelSize(2131168406);
            this.thumbnailView.setLayoutParams(new RelativeLayout.LayoutParams(iconSize, iconSize));
         }
      }

      this.thumbnailView.setContentDescription(contentDescription);
      this.showBadgeState(true);
   }

   @Override
   public final View getView2() {
      return this.container;
   }

   @Override
   public final void setAdapter(PresenterRecycler recycler) {
      // Disposes the last bind's subscriptions so no later update reaches this view, and reports
      // the badge as hidden.
      this.disposables.clear();
      this.stateSubject.onNext(false);
      this.bindArgs = null;
   }

   @Override
   public final View getView() {
      return this.container;
   }

   @Override
   public final Observable getRenderer() {
      // hide() exposes the subject as a plain Observable, so callers cannot push values into it.
      return this.stateSubject.hide();
   }

   @Override
   public final boolean isVisible() {
      // Objects.equals tolerates a null current value, which counts as not visible.
      return Objects.equals(this.stateSubject.getValue(), true);
   }

   /**
    * Hides the views without emitting on stateSubject; callers emit the state themselves.
    */
   public final void hideAll() {
      CommonUtils.setVisibleOrGone(this.container, false);
      CommonUtils.setVisibleOrGone(this.thumbnailView, false);
      CommonUtils.setVisibleOrGone(this.badgeView, false);
   }

   /**
    * Hides everything first, then shows at most one badge, the first match winning: progress,
    * error, waiting, approval pending, auto offline, offline pin, otherwise none. For example,
    * with MANUAL_DOWNLOAD_IN_PROGRESS allowed and a TRANSFER_PAUSED status, showCount gets the
    * stream's percent downloaded.
    */
   public final void updateState(Optional dbDownload, Optional transfer, Optional stream, Optional playable, boolean autoOffline) {
      this.hideAll();
      // Without a playable value, nothing is shown and the state goes false, whatever the other
      // inputs hold.
      if (playable.isEmpty()) {
         this.stateSubject.onNext(false);
      } else {
         OfflineStatus status = this.statusMapper.resolveStatus(dbDownload, transfer, stream);
         if (this.isManualDownloadInProgress() && transferActiveStatuses.contains(status)) {
            int percentDownloaded = PlayabilityResolver.percentDownloaded(stream);
            this.showCount(percentDownloaded);
         } else if (!this.downloadStates.contains(MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_ERROR) || !errorStatuses.contains(status)) {
            if (this.downloadStates.contains(MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_WAITING) && pendingStatuses.contains(status)) {
               OfflineBadgeView badge = this.badgeView;
               badge.showIcon(2131231597, badge.iconColor);
               this.showBadgeState(false);
            } else if (this.downloadStates.contains(MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_SYNC) && status == OfflineStatus.TRANSFER_PENDING_USER_APPROVAL) {
               this.badgeView.showApprovalPending();
               this.showBadgeState(false);
            } else if (this.isAutoOfflineComplete() && status == OfflineStatus.PLAYABLE && autoOffline) {
               this.showAutoOfflineBadge();
            } else if (this.isManualDownloadComplete() && status == OfflineStatus.PLAYABLE) {
               this.showOfflinePinBadge();
            } else {
               this.stateSubject.onNext(false);
            }
         } else {
            this.badgeView.showError();
            this.showBadgeState(false);
         }
      }
   }

   public final void bindBadge(BindArgs args, DownloadBadgeRenderer downloadBadge) {
      this.bindArgs = args;
      // Payload case 1 carries the playlist ID, case 2 the video ID.
      String downloadBadgeVideoId = downloadBadge.payloadCase == 2 ? (String)downloadBadge.payload : "";
      String downloadBadgePlaylistId = downloadBadge.payloadCase == 1 ? (String)downloadBadge.payload : "";
      if (!downloadBadgeVideoId.isEmpty() && !downloadBadgePlaylistId.isEmpty()) {
         throw new IllegalStateException("Download badge cannot have both playlist and video ID");
      }
      // Empty IDs become null, so an empty payload and a missing one compare equal.
      String newPlaylistId = !(downloadBadge.payloadCase == 1 ? (String)downloadBadge.payload : "").isEmpty() ? (downloadBadge.payloadCase == 1 ? (String)downloadBadge.payload : "") : null;
      String newVideoId = !(downloadBadge.payloadCase == 2 ? (String)downloadBadge.payload : "").isEmpty() ? (downloadBadge.payloadCase == 2 ? (String)downloadBadge.payload : "") : null;
      // Changing either ID hides the old badge at once, so the previous item's badge is not shown
      // while new data loads.
      boolean badgeIdsChanged = !Objects.equals(this.playlistId, newPlaylistId) || !Objects.equals(this.videoId, newVideoId);
      this.playlistId = newPlaylistId;
      this.videoId = newVideoId;
      if (badgeIdsChanged) {
         this.hideAll();
      }

      // Converted from the renderer's raw list into a fresh set on each bind.
      this.downloadStates = ConstantSet.copyOf(new Internal.ListAdapter(downloadBadge.downloadStates, DownloadBadgeRenderer.STATE_CONVERTER));
      int defaultBadgeSize = this.context.getResources().getDimensionPixelSize(2131168408);
      // Uses thumbnailOverlaySize from the args when present, otherwise the default dimension; the
      // badge is square either way.
      int badgeSize = args.getInt("thumbnailOverlaySize", defaultBadgeSize);
      this.badgeView.setLayoutParams(new RelativeLayout.LayoutParams(badgeSize, badgeSize));
      CompositeDisposable disposable = this.disposables;
      // Earlier subscriptions are disposed before new ones are added, so only the current IDs feed
      // the view.
      disposable.clear();
      String currentPlaylistId = this.playlistId;
      // A playlist ID takes precedence over a video ID. With neither, no subscription is made and
      // the badge keeps its current state.
      if (currentPlaylistId != null) {
         ConstantListBuilder builder = new ConstantListBuilder(4);
         EntityProvider repository = this.statusRepository;
         builder.add(repository.observe(ApiHelpers.getChannelKey(currentPlaylistId)));
         builder.add(repository.observe(ApiHelpers.getAlbumKey(currentPlaylistId)));
         builder.add(repository.observe(ApiHelpers.getArtistKey(currentPlaylistId)));
         builder.add(repository.observe(ApiHelpers.getHistoryKey(currentPlaylistId)));
         // The downloads library stream is added only when auto offline complete is an allowed
         // state. distinctUntilChanged keeps repeated equal values from restarting the switchMap.
         if (this.isAutoOfflineComplete()) {
            DownloadsLibrary resolver = this.statusResolver;
            builder.add(repository.observe(ApiHelpers.getDownloadsLibraryKey())
                  .map(new OptionalMapper(1))
                  .distinctUntilChanged()
                  .switchMap(new ActionFunction(resolver, repository, 2)));
         }

         // combineLatest emits only after every source has emitted once, then on each change, and
         // the results are handled on the main scheduler.
         disposable.add(Observable.combineLatest(builder.build(), new OptionalMapper(18))
               .observeOn(this.mainScheduler)
               .subscribe(new DispatchConsumer3(this, currentPlaylistId, 18), new ErrorLoggingConsumer3(17)));
      } else {
         String currentVideoId = this.videoId;
         if (currentVideoId != null) {
            EntityProvider repository = this.statusRepository;
            TaskScheduler scheduler = this.ioScheduler;
            // Only the filtered playlist stream is given the IO scheduler; as in the playlist
            // path, combined results arrive on the main scheduler.
            disposable.add(Observable.combineLatest(ConstantList.of(UiHelpers3.observeSongsById(repository, currentVideoId), UiHelpers3.observeFilteredPlaylist(repository, currentVideoId, scheduler)), new OptionalMapper(17))
                  .observeOn(this.mainScheduler)
                  .subscribe(new SwitchConsumer8(this, 4), new ErrorLoggingConsumer3(17)));
         }
      }
   }

   @Override
   public final void bind(BindArgs args, Object model) {
      // The model must be a DownloadBadgeRenderer, or the cast throws.
      this.bindBadge(args, (DownloadBadgeRenderer)model);
   }

   public final void showAutoOfflineBadge() {
      // Both completion badges use icon-only mode with an accessibility description.
      this.showBadge(IconType.MUSIC_AUTO_OFFLINE_BADGE, this.context.getString(R.string.accessibility_audiotrack_offline));
   }

   public final void showCount(int percent) {
      this.badgeView.showProgress(percent);
      this.showBadgeState(false);
   }

   public final void showOfflinePinBadge() {
      this.showBadge(IconType.OFFLINE_PIN, this.context.getString(R.string.accessibility_offline_downloaded));
   }

   public final boolean isAutoOfflineComplete() {
      return this.downloadStates.contains(MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_COMPLETE);
   }

   public final boolean isManualDownloadComplete() {
      return this.downloadStates.contains(MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE);
   }

   public final boolean isManualDownloadInProgress() {
      return this.downloadStates.contains(MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_IN_PROGRESS);
   }
}
