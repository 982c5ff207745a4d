/*
 * Callback that the swipe-refresh controller registers with the sequence controller, carrying the
 * last list index from when the refresh began. onStart only ends the refresh UI and closes any
 * pending page context. onStop may return the list to the top, then logs the ids of the pages up
 * to that index and records the current reel's metadata to the playback session. Under debug it
 * also updates the navigation info for the pending key, and it finally ends the refresh.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.support.v7.widget.RecyclerView;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;

public final class ReelRefreshCallback implements Callback2 {
    final ReelSwipeRefreshController owner;
    /**
     * Last index of the reel list when onClick started the refresh; onStop passes index + 1 as the
     * range end.
     */
    final int index;

    public ReelRefreshCallback(ReelSwipeRefreshController reelSwipeRefreshController, int i) {
        this.owner = reelSwipeRefreshController;
        this.index = i;
    }

    @Override
    public final void onStart() {
        ReelSwipeRefreshController reelSwipeRefreshController = this.owner;
        reelSwipeRefreshController.endRefresh();
        reelSwipeRefreshController.clearPendingRequest();
    }

    @Override
    public final void onStop() {
        ReelSwipeRefreshController reelSwipeRefreshController = this.owner;
        AutoOfflineController autoOfflineController = reelSwipeRefreshController.flags;
        if (autoOfflineController.isSwipeEnabled()) {
            ReelFragmentState reelFragmentState = reelSwipeRefreshController.reelFragment;
            // Under the swipe flag the position is reset to 0 and scrolling stops; the list
            // scrolls to the top only when it was not already there, which is why the old position
            // is read before the reset.
            int i = reelFragmentState.adapterPosition;
            reelFragmentState.adapterPosition = 0;
            RecyclerView recyclerView = reelFragmentState.reelRecyclerView;
            if (recyclerView != null) {
                recyclerView.stopScroll();
                if (i != 0) {
                    reelFragmentState.reelRecyclerView.ab(0);
                }
            }
        }
        ReelFragmentState reelFragmentState2 = reelSwipeRefreshController.reelFragment;
        int i2 = this.index;
        Iterable pagesInRange = reelFragmentState2.getPagesInRange(0, i2 + 1, 7);
        ReelPlaybackTracker reelPlaybackTracker = reelSwipeRefreshController.loggingHelper;
        // The tag is recorded every time; page ids reach the session controller only with verbose
        // logging on and a non-null range.
        reelPlaybackTracker.recordTag("r_rrwsr");
        if (autoOfflineController.isVerboseLogging() && pagesInRange != null) {
            SessionController sessionController = reelSwipeRefreshController.feedSink;
            Collection arrayList = new ArrayList();
            for (ReelEntry reelPage : (Iterable<ReelEntry>) pagesInRange) {
                arrayList.add(ElementsUtil2.getIdentifierString(reelPage.pageConfig));
            }
            sessionController.recordEvent(BaseUtils.copyList(arrayList));
        }
        // The reel at the current playback time is mapped through a dispatcher bound to the
        // controller; if no reel is found, or the mapping gives null, the optional is empty and
        // the pending page context is closed instead.
        Optional optionalFindReelByTime = reelFragmentState2.findReelByTime(reelFragmentState2.getCurrentPositionTime());
        ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(reelSwipeRefreshController, 4);
        MappingFunction3 mappingFunction3 = new MappingFunction3(actionDispatcher3, 13);
        if (true == optionalFindReelByTime.isPresent()) {
            Object obj = optionalFindReelByTime.get();
            optionalFindReelByTime = Optional.ofNullable(((Function1) mappingFunction3.function).invoke(obj));
        }
        if (optionalFindReelByTime.isPresent()) {
            ReelPreviewConfig previewConfig = ((ReelEntry) optionalFindReelByTime.get()).getPreviewConfig();
            ReelEntityProvider reelEntityProvider = reelSwipeRefreshController.entityProvider;
            Object obj2 = reelPlaybackTracker.lock;
            ReelEntity reelEntity = reelEntityProvider.getEntity();
            // The entity is fetched before locking; the session null check and logEvent both
            // happen under the tracker's lock, and lastSessionType changes only when a preview
            // config exists.
            synchronized (obj2) {
                if (reelPlaybackTracker.session != null) {
                    EventBuilder eventBuilderCreateBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                    ReelPlaybackUtils.applyReelMetadata(previewConfig, reelEntity, eventBuilderCreateBuilder);
                    if (previewConfig != null) {
                        reelPlaybackTracker.lastSessionType = ReelPlaybackUtils.resolveSourceType(previewConfig);
                    }
                    reelPlaybackTracker.session.logEvent((ClientConfig2) eventBuilderCreateBuilder.build());
                }
            }
            // A missing preview config yields an empty title, which skips the navigation update.
            CharSequence charSequence = previewConfig != null ? previewConfig.title : "";
            charSequence.getClass();
            if (charSequence.length() > 0) {
                Lazy provider2 = reelSwipeRefreshController.playerProvider;
                if (((PageContextManager) provider2.get()).isDebugEnabled()) {
                    String str = reelSwipeRefreshController.pendingKey;
                    // The pending key is used up here: it is nulled after the update, so a later
                    // clearPendingRequest does not report the page ready for it.
                    if (str != null) {
                        NavigationInfo navigationInfo = AppHelpers.buildDescriptorWithDefaults(41, null, null, null, 3, 14).edit(new ActionDispatcher3(charSequence, 5));
                        ((PageContextManager) provider2.get()).onNavigationInfoUpdated(str, navigationInfo);
                        reelSwipeRefreshController.pendingKey = null;
                    }
                }
            }
        } else {
            reelSwipeRefreshController.clearPendingRequest();
        }
        // endRefresh runs as the last step on both paths.
        this.owner.endRefresh();
    }
}
