/*
 * Shows a bound item's offline download state through an optional badge view, a download icon and
 * an optional view whose alpha is dimmed when the item is not downloaded. bind records the menu
 * renderer found in the data, and extractId hands the superclass the entity key it loads data for.
 * onDataLoaded then checks the download index, resolves a status, and either fetches pending state
 * asynchronously or applies the status at once. applyStatus picks the badge icon, while
 * updateBadgeVisibility and showEmpty decide which views are visible.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.view.View;

import com.google.android.apps.youtube.music.offline.views.OfflineBadgeView;

import java.util.Optional;
import com.google.common.flogger.GoogleLogger;

public final class OfflineBadgePresenter2 extends BaseSnapshotPresenter {
    private final OfflineBadgeView badgeView;
    private final FragmentActivity fragment;
    private final View downloadIcon;
    public final PlayabilityResolver offlineStatusHelper;
    private final View alphaTarget;
    /**
     * Set by bind and cleared by setAdapter; while it is null, updateBadgeVisibility shows
     * nothing.
     */
    private OfflineState offlineState;

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/presenter/VideoOfflineBadgePresenter");

    public OfflineBadgePresenter2(FragmentActivity fragment,
                                  EntityProvider entityProvider,
                                  PlayabilityResolver offlineStatusHelper,
                                  Scheduler scheduler,
                                  OfflineBadgeView badgeView,
                                  View downloadIcon,
                                  View alphaTarget) {
        super(entityProvider, scheduler);
        this.badgeView = badgeView;
        this.fragment = fragment;
        this.downloadIcon = downloadIcon;
        this.offlineStatusHelper = offlineStatusHelper;
        this.alphaTarget = alphaTarget;
        OfflineBadgeView v;
        v = badgeView;

        // The badge is display only: it gets no click listener and cannot take focus, clicks or
        // input.
        if (v != null) {

            v.setOnClickListener((View.OnClickListener) null);
            v.setClickable(false);
            v.setFocusable(false);
            v.setEnabled(false);

        }
    }

    // Shows either the downloaded icon or the badge, and dims the alpha target unless downloaded.
    private void updateBadgeVisibility(boolean downloaded) {
        if (this.offlineState == null) {
            this.showEmpty();
        } else {
            View badge = this.badgeView;
            if (badge != null) {
                View shown;
                View hidden;
                if (downloaded) {
                    shown = this.downloadIcon;
                    hidden = badge;
                } else {
                    shown = badge;
                    hidden = this.downloadIcon;
                }

                // Visibility 0 is View.VISIBLE and 8 is View.GONE. Each view is touched only when
                // its visibility differs. The hidden view is skipped when badge and download icon
                // are the same view, since hiding it would undo what was just shown.
                if (shown.getVisibility() != 0) {
                    shown.setVisibility(0);
                }

                if (badge != this.downloadIcon && hidden.getVisibility() != 8) {
                    hidden.setVisibility(8);
                }
            } else if (downloaded) {
                // Without a badge, only the download icon is shown or hidden.
                this.downloadIcon.setVisibility(0);
            } else {
                this.downloadIcon.setVisibility(8);
            }

            if (this.alphaTarget != null) {
                // Example: not downloaded gives the target alpha 0.5; downloaded gives 1.
                this.alphaTarget.setAlpha(downloaded ? 1.0F : 0.5F);
            }
        }
    }

    /**
     * Does nothing without a badge. A pending status overrides the ordinal. Otherwise ordinal 1 is
     * the only downloaded case, 5 shows the error icon, and 6, 7 and 9 show the default icon; any
     * other ordinal shows progress. Example: ordinal 3 with progress 40 calls setProgress(40),
     * keeps the badge visible and dims the alpha target.
     */
    public final void applyStatus(OfflineStatus status,
                                  String desc,
                                  int progress) {

        OfflineBadgeView mBadgeView = this.badgeView;
        if (mBadgeView != null) {

            mBadgeView.setContentDescription(desc);
            if (status.pending) {
                mBadgeView.showPendingIcon();
                updateBadgeVisibility(false);
            } else {
                int ordinal = status.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 9) {
                        if (ordinal == 5) {
                            mBadgeView.showErrorIcon();
                            this.updateBadgeVisibility(false);
                            return;
                        } else {
                            if (ordinal != 6 && ordinal != 7) {
                                mBadgeView.setProgress(progress);
                                this.updateBadgeVisibility(false);
                            } else {
                                mBadgeView.showDefaultIcon();
                                this.updateBadgeVisibility(false);
                            }

                        }
                    } else {
                        mBadgeView.showDefaultIcon();
                        this.updateBadgeVisibility(false);
                    }
                } else {
                    // The badge re-applies its own state icon and tint, and the download icon gets
                    // the downloaded description before it becomes visible.
                    int iconRes = mBadgeView.stateIconRes;
                    int tint = mBadgeView.tintColor;

                    mBadgeView.setIcon(iconRes, tint);

                    View icon = this.downloadIcon;
                    icon.setContentDescription(icon.getContext().getString(2132019737));
                    this.updateBadgeVisibility(true);
                }

            }
        }
    }

    @Override
    public final void bind(PresentContext bindDesire, Object data) {
        super.bind(bindDesire, data);
        // Null data leaves offlineState null, so later updates fall through to showEmpty.
        OfflineState offlineState = data != null ? MusicRendererUtils.extractMenuRenderer(data) : null;
        this.offlineState = offlineState;
    }

    @Override
    public final Optional extractId(Object data) {
        // Empty for null data and for data without an entity key.
        Optional result;
        if (data == null) {
            result = Optional.empty();
        } else {
            result = Optional.ofNullable(MusicRendererUtils.getEntityKey(data));
        }

        return result;
    }

    @Override
    public final void onDataLoaded(Optional index,
                                   Optional snapshot,
                                   Optional transfer,
                                   Optional policy,
                                   Optional streams) {

        String videoId = this.videoId;
        // With no index or no video id there is nothing to show.
        if (!index.isEmpty() && videoId != null) {
            // The item counts as known only if its key appears among the download ids or the video
            // ids.
            if (!((DownloadIndex) index.get()).getDownloadIds().contains(ApiHelpers.getShowKey(this.videoId))
                    && !((DownloadIndex) index.get()).getVideoIds().contains(ApiHelpers.getShowKey(this.videoId))) {
                this.showEmpty();
                return;
            }

            PlayabilityResolver resolver = this.offlineStatusHelper;
            OfflineStatus status = resolver.resolveFromOptionals(transfer, policy, streams);
            OfflineBadgeView badge = this.badgeView;
            if (badge != null) {
                // A pending transfer is resolved asynchronously, with the callback tied to the
                // fragment. Otherwise the status text and percentage come from a video built from
                // the same three optionals.
                if (resolver.isTransferPending(transfer, policy, streams)) {
                    UiFutures.addCallback(this.fragment, resolver.fetchStateFutures(videoId),
                            new ActionRunnable4(4),
                            new CallbackRouter2(this, 14));
                } else {
                    MusicDownloadedVideoBuilder builder = new MusicDownloadedVideoBuilder();
                    builder.setTransfer(transfer);
                    builder.setOfflineVideoPolicy(policy);
                    builder.setOfflineVideoStreams(streams);
                    MusicDownloadedVideo video = builder.build();
                    this.applyStatus(status, resolver.getStatusText(video), PlayabilityResolver.percentDownloaded(streams));
                }
            } else {
                // Without a badge, only ordinal 1 counts as downloaded; every other status is
                // shown as not downloaded.
                switch (status.ordinal()) {
                    case 1:
                        View icon = this.downloadIcon;
                        icon.setContentDescription(icon.getContext().getString(2132019737));
                        this.updateBadgeVisibility(true);
                        return;
                    default:
                        this.updateBadgeVisibility(false);
                }
            }

        } else {
            this.showEmpty();
        }
    }

    @Override
    public final void setAdapter(RecycleContext oldAdapter) {
        super.setAdapter(oldAdapter);
        // Cleared so a recycled view shows nothing until the next bind supplies a renderer.
        this.offlineState = null;
    }

    @Override
    public final void showEmpty() {
        OfflineBadgeView badgeView = this.badgeView;

        if (badgeView != null) {
            badgeView.showDefaultIcon();
            CommonUtils.setVisibleOrGone((View) badgeView, false);
        }

        // The download icon is hidden unless it is the same view as the badge, which was already
        // hidden above.
        if (badgeView != this.downloadIcon) {
            this.downloadIcon.setVisibility(8);
        }

        if (this.alphaTarget != null) {
            this.alphaTarget.setAlpha(1.0F);
        }
    }
}
