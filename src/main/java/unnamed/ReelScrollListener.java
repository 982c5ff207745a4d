/*
 * Turns RecyclerView scroll callbacks into state changes on a shared ReelPageController. Each
 * scroll-state change first starts or stops serial prefetching and traces the transition. It then
 * branches on the state. Idle settles on the fully visible page and clears per-gesture flags.
 * Dragging pauses the sequence tracker. Settling works out the target page, may log a page context
 * or scroll again, and may auto-advance through scrollByPage. Every state change ends by notifying
 * the pager's page listeners. During scrolling, onScrolled copies each dx/dy into the player view
 * host's scroll offset.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class ReelScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Controller whose fields this listener both reads and mutates; all scroll state lives there,
     * not here.
     */
    final ReelPageController pager;

    public ReelScrollListener(ReelPageController pager) {
        this.pager = pager;
    }

    /**
     * Moves to a page and shifts the player host by one full page against the direction of travel.
     * For example, scrollY 0, height 1920 and moving forward gives -1920; moving backward gives
     * +1920. The isLoading flag set here makes the next idle state reset both offsets to 0 and
     * hide the player.
     */
    public final void scrollByPage(int adapterPosition) {
        ReelPageController pager = this.pager;
        pager.isLoading = true;
        pager.updateAdapterPosition(adapterPosition);
        pager.attachPlayer(true);

        if (pager.playerViewHost != null) {
            // isAttached selects the vertical axis; otherwise the same shift is applied
            // horizontally using scrollX and width.
            if (pager.isAttached) {
                // The offset is read before clearPlayerView and the size after it, so this order
                // of calls is kept.
                int verticalScrollOffset = ((View) pager.playerViewHost).getScrollY();
                pager.playerViewHost.clearPlayerView();
                int height = ((View) pager.playerViewHost).getHeight();
                if (pager.movingForward) {
                    pager.setVerticalScroll(verticalScrollOffset - height);
                } else {
                    pager.setVerticalScroll(verticalScrollOffset + height);
                }
            } else {
                int horizontalScrollOffset = ((View) pager.playerViewHost).getScrollX();
                pager.playerViewHost.clearPlayerView();
                int width = ((View) pager.playerViewHost).getWidth();
                if (pager.movingForward) {
                    pager.setHorizontalScroll(horizontalScrollOffset - width);
                } else {
                    pager.setHorizontalScroll(horizontalScrollOffset + width);
                }
            }
        }
    }

    /**
     * Decides whether settling on adapterPosition should trigger auto-advance. It returns false
     * when data, options or a valid target are missing. It also returns false when the target
     * timestamp equals currentPosition, or when a flag-gated preview asset type blocks it.
     * Otherwise the mapped advance mode decides.
     */
    public final boolean shouldAutoAdvance(int adapterPosition) {
        ReelPageController pager = this.pager;
        ReelPageAdapter reelDataList = pager.reelDataList;
        if (reelDataList == null) {
            return false;
        }

        Supplier leftProperty = pager.optionSupplier;
        if (leftProperty == null) {
            return false;
        }

        ReelEntry reelData = reelDataList.getItem(adapterPosition);
        // A missing entry yields Long.MIN_VALUE and fails the timestamp < 0 test, so reelData is
        // non-null for every later use in this method.
        long timestamp = reelData != null ? reelData.timestamp : Long.MIN_VALUE;
        if (adapterPosition == -1 || timestamp < 0 || timestamp == pager.currentPosition) {
            return false;
        }

        AutoOfflineController offlineController = pager.offlineController;
        if (offlineController != null && ((ExperimentFlags) offlineController.appContext).getBooleanFlagSafe(71, 45783269L, false) && reelData.isUsable()) {
            PreviewConfig previewConfig = reelData.getPreviewConfig();
            if (previewConfig != null && (previewConfig.bitField0 & 1) != 0) {
                int type = AssetDetailTypes.getAssetType(previewConfig.assetType);
                // With the flag on and the entry usable, a preview asset type of 11 always blocks
                // auto-advance.
                if (type != 0 && type == 11) {
                    return false;
                }
            }
        }

        if (leftProperty.get() == null) {
            return false;
        }

        int value = EnumNumberHelpers.mapInt17(((ReelLayoutConfig) leftProperty.get()).advanceMode);
        // A mapped mode of 0 is treated as 1, which reaches the default case and returns false.
        if (value == 0) {
            value = 1;
        }

        // Switches on value - 1: mapped 3 or 6 always advance; mapped 4 or 5 advance only forward.
        // For example, mapped 4 with timestamp 120 and currentPosition 100 returns true, but
        // timestamp 80 returns false.
        switch (value - 1) {
            case 2:
                return true;
            case 3:
            case 4:
                return timestamp > pager.currentPosition;
            case 5:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        int adapterPosition;
        LockFreePausableExecutor sequenceTracker;
        ReelEntry reelData;
        ReelPageController pager = this.pager;

        // Idle stops serial prefetching; dragging runs the serial executor only when experiments
        // allow it; settling leaves prefetching as it is.
        if (state == 0) {
            pager.prefetchScheduler.stopSerial();
        } else if (state == 1) {
            PrefetchScheduler scheduler = pager.prefetchScheduler;
            ExperimentsFlagSource bar = scheduler.experiments;
            if (bar.isEnabled()) {
                scheduler.serialExecutor.run();
            }
        }

        TransitionTracer tracer = pager.reelPlayerGuard;
        // Traces only real transitions: it closes the trace for the old state's label, opens one
        // for the new label, and stores the new state so repeated callbacks are ignored.
        if (tracer != null && tracer.enabled) {
            int previousScrollState = tracer.scrollState;
            if (previousScrollState != state) {
                String oldLabel = TransitionTracer.getStateSuffix(previousScrollState);
                if (oldLabel != null) {
                    SpeechNetworkUtil.traceOrInitializeAlt(tracer.context, TraceType.SCROLL_STATE, oldLabel);
                }
                String newLabel = TransitionTracer.getStateSuffix(state);
                if (newLabel != null) {
                    SpeechNetworkUtil.traceOrInitialize(tracer.context, TraceType.SCROLL_STATE, newLabel);
                }
                tracer.scrollState = state;
            }
        }

        AutoOfflineController offlineController = pager.offlineController;
        // Must run before pager.scrollState is overwritten below, since it compares the previous
        // state. A drag that interrupts settling (2 then 1) sets isDestroyed. The settling branch
        // reads it, and idle clears it.
        if (offlineController.isSwipeEnabled() && pager.scrollState == 2 && state == 1) {
            pager.isDestroyed.set(true);
        }

        pager.scrollState = state;
        switch (state) {
            case 0:
                ChoreographerFrameObserver span = pager.feedLoggerHolder;
                if (span != null && span.enabled) {
                    span.stop();
                }

                // Records when the feed went idle and drops any fling target, because
                // pendingPosition is only meaningful during settling.
                pager.navigationLatencyMs = pager.clock.now().toEpochMilli();
                pager.pendingPosition = -1;
                if (pager.recyclerView != null) {
                    pager.recyclerView.aK(false);
                }

                int placeholderSkipped = 0;
                // isLoading means scrollByPage already moved the page, so idle only resets the
                // host offsets to 0 and hides the player instead of looking for a visible page.
                if (pager.isLoading) {
                    pager.isLoading = false;
                    pager.setHorizontalScroll(0);
                    pager.setVerticalScroll(0);
                    pager.setPlayerVisibility(false);
                } else {
                    int pagePosition = pager.layoutManager != null ? pager.layoutManager.findFirstCompletelyVisibleItemPosition() : -1;
                    // With no fully visible page there is nothing to select; a flag can still
                    // report a page change.
                    if (pagePosition == -1) {
                        if (offlineController != null && ((ExperimentFlags) offlineController.experimentFlags).getBooleanFlagSafe(220, 45795002L, false)) {
                            pager.notifyPageStateChanged(ReelFeedChangeType.PAGE_CHANGED);
                        }
                    }
                    if (pagePosition != -1) {
                        // On landing on a different page, a page event is added from the current
                        // page's config in two cases. One is when the new slot has no item but is
                        // the header index. The other is when the new slot's id is ahead of
                        // currentPosition.
                        if (pagePosition != pager.adapterPosition && pager.reelDataList != null && !pager.currentPage.isEmpty()) {
                            ReelPageAdapter hero = pager.reelDataList;
                            Object currentPage = ((SessionController) pager.currentPage.get()).backing;
                            if (hero.getItem(pagePosition) == null) {
                                int index = hero.getHeaderIndex();
                                if (index != -1 && index == pagePosition) {
                                    pager.addPageEvent(((ReelEntry) currentPage).pageConfig);
                                }
                            } else if (hero.getIdAt(pagePosition) > pager.currentPosition) {
                                pager.addPageEvent(((ReelEntry) currentPage).pageConfig);
                            }
                        }
                        // Flag-gated case: landing on the header while a refresh is needed lets
                        // the snap helper step back off a placeholder. That step-back replaces the
                        // normal position update and player attach, and placeholderSkipped also
                        // suppresses the mismatch log below.
                        if (offlineController != null && ((ExperimentFlags) offlineController.appContext).getBooleanFlagSafe(140, 45884457L, false) && pager.reelDataList != null && pagePosition == pager.reelDataList.getHeaderIndex() && pager.sequenceController != null && pager.sequenceController.refreshNeeded && pager.reelFeedController != null && pager.reelFeedController.skipPlaceholderPage(pagePosition)) {
                            placeholderSkipped = 1;
                        } else {
                            pager.updateAdapterPosition(pagePosition);
                            pager.attachPlayer(false);
                        }
                    }
                }

                pager.logNavigationTimings();
                // A pending state removes the previous page from the list. It then re-finds the
                // current page by id so adapterPosition follows any index shift from the removal;
                // an id not found (-1) keeps the old position. The optional is then cleared, so
                // this runs only once.
                if (pager.pendingStateOptional.isPresent()) {
                    Object previousPage = ((SessionController) pager.previousPage.get()).backing;
                    new AtomicBoolean(true);
                    long currentPagePosition = pager.getCurrentPositionTime();
                    ReelPageAdapter dataList = pager.reelDataList;
                    if (dataList != null) {
                        pager.notifyPageStateChanged(ReelFeedChangeType.FEED_MUTATING);
                        dataList.removePage(((ReelEntry) previousPage).pageKey, 11);
                        int restoredPosition = dataList.findIndexById(currentPagePosition);
                        if (restoredPosition != -1) {
                            pager.adapterPosition = restoredPosition;
                        }
                    }
                    PageEvent pendingEvent = (PageEvent) pager.pendingStateOptional.get();
                    pager.pendingStateOptional = Optional.empty();
                }

                // Logs a debug line when the first visible page differs from the intended one. For
                // example, desired 5 and first visible 4 are both reported. The check is skipped
                // for an empty feed and after a placeholder skip.
                if (placeholderSkipped == 0 && pager.layoutManager != null) {
                    int firstVisible = pager.layoutManager.findFirstVisibleItemPosition();
                    int desired = pager.adapterPosition;
                    if (firstVisible != desired && !pager.isEmptyFeed()) {
                        pager.debugLogger.log(9, SharedHelpers.concatTwoInts(desired, firstVisible, "Idle State: Visible page does not match intended page. First visible position: ", ", Desired position: "));
                    }
                }

                // Resets the per-gesture flags and resumes the tracker paused during dragging or
                // settling.
                pager.pageChanged = false;
                pager.isDestroyed.set(false);
                pager.sequenceTracker.resume();
                break;
            case 1:
                // Dragging pauses the sequence tracker and releases the cache helper; both are
                // null-checked here.
                if (pager.sequenceTracker != null) {
                    pager.sequenceTracker.pause();
                }
                if (pager.networkCacheHelper != null) {
                    pager.networkCacheHelper.release();
                }
                break;
            default:
                // Settling: use the fling target if one was computed, otherwise the current snap view.
                adapterPosition = pager.pendingPosition;
                if (adapterPosition != -1) {
                    // isSwiping records that a fling target exists; it gates the extra scroll
                    // further down.
                    pager.isSwiping = true;
                } else {
                    pager.isSwiping = false;
                    ReelSnapHelper snapHelper = pager.reelFeedController;
                    ReelPageController snapPager = snapHelper.pager;
                    View snapView = snapHelper.b(snapPager.layoutManager);
                    if (snapView != null) {
                        adapterPosition = snapPager.layoutManager.getPosition(snapView);
                    } else {
                        adapterPosition = -1;
                    }
                }
                sequenceTracker = pager.sequenceTracker;
                // Settling always pauses the tracker and resets the state recycler before any
                // swipe handling.
                sequenceTracker.pause();
                pager.stateRecycler.reset();
                // When a drag interrupted settling (isDestroyed set) and the target id differs
                // from the current one, it ends any in-flight scrollByPage load. It records the
                // skip latency, shows the player and logs timings. Then it resumes the tracker and
                // clears the flag.
                if (offlineController.isSwipeEnabled()) {
                    long requestedTime = pager.reelDataList.getIdAt(adapterPosition);
                    long pageId = pager.currentPosition;
                    AtomicBoolean swiping = pager.isDestroyed;
                    if (swiping.get() && requestedTime != pageId) {
                        if (pager.isLoading) {
                            pager.skipLatencyMs = pager.clock.now().toEpochMilli();
                            pager.setPlayerVisibility(true);
                            pager.logNavigationTimings();
                            pager.isLoading = false;
                            pager.pageChanged = false;
                        }
                        sequenceTracker.resume();
                        swiping.set(false);
                    }
                }
                // The same swipe timestamp is passed to the page context created below.
                pager.lastSwipeTimestamp = pager.clock.now().toEpochMilli();
                PageContextManager manager = (PageContextManager) pager.visibleReelState.get();
                // A page context is created only when the target entry's config carries the
                // PreviewConfig extension and bit 262144 of bitField1 is set. It is built from an
                // ExtensionMessage holding the preview identifier, with bit 1024 marking it
                // present.
                if (manager != null && manager.isLoggingEnabled() && pager.reelDataList != null && adapterPosition != -1) {
                    reelData = pager.reelDataList.getItem(adapterPosition);
                    if (reelData != null) {
                        CommandProto metadata = reelData.pageConfig;
                        if (metadata != null) {
                            GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(PreviewConfig.extension);
                            ExtensionAccess.verifyExtensionContainingType(metadata, key);
                            if (ExtensionAccess.hasField(metadata, key)) {
                                PreviewConfig previewConfig = reelData.getPreviewConfig();
                                if ((previewConfig.bitField1 & 262144) != 0) {
                                    GeneratedMessageLite.Builder builder = ExtensionMessage.defaultInstance.newBuilderForType();
                                    String str = previewConfig.identifier;
                                    BuilderAccess.copyOnWrite(builder);
                                    ExtensionMessage reel = (ExtensionMessage) BuilderAccess.instance(builder);
                                    // getClass throws NullPointerException on a null identifier
                                    // before the field is assigned.
                                    str.getClass();
                                    reel.bitField0 |= 1024;
                                    reel.identifier = str;
                                    manager.createPageContextWithTime(AppHelpers.buildDescriptor(41, null, (ExtensionMessage) builder.build(), metadata, 3), pager.lastSwipeTimestamp);
                                }
                            }
                        }
                    }
                }

                // With a fling target and player-settings bit 8192 clear, bit 16384 jumps straight
                // to the target. Otherwise the view smooth-scrolls there only when flag bit 400 is
                // set and page transitions are off. Null settings fall back to the default
                // instance.
                if (pager.isSwiping && pager.recyclerView != null) {
                    Object configSource = offlineController.configSource;
                    PlayerSettings pipConfig = ((ConfigSource4) configSource).getSettings().playerSettings;
                    if (((pipConfig == null ? PlayerSettings.DEFAULT_INSTANCE : pipConfig).bitField0 & 8192) == 0) {
                        PlayerSettings controlsDimmingConfig = ((ConfigSource4) configSource).getSettings().playerSettings;
                        if (((controlsDimmingConfig == null ? PlayerSettings.DEFAULT_INSTANCE : controlsDimmingConfig).bitField0 & 16384) != 0) {
                            pager.layoutManager.scrollToPosition(pager.pendingPosition);
                        } else if (offlineController.hasSmartDownloadFlagBit400() && !offlineController.isPageTransitionEnabled()) {
                            pager.layoutManager.smoothScrollToPosition(pager.recyclerView, new RecyclerView.State(), pager.pendingPosition);
                        }
                    }
                }

                // Every auto-advance path calls scrollByPage. When the current renderer can show
                // and has both an overlay and a capture controller, the overlay is dismissed and
                // capture stopped first.
                if (this.shouldAutoAdvance(adapterPosition)) {
                    pager.recyclerView.aK(true);
                    ReelEntry currentData = (ReelEntry) pager.getCurrentItemOptional().orElse(null);
                    PageViewHolder renderer = currentData != null ? currentData.renderer : null;
                    if (renderer != null && renderer.canShow()) {
                        if (renderer.getOverlay() != null && !renderer.getCaptureController().isEmpty()) {
                            Object controller = renderer.getCaptureController().get();
                            ReelOverlayView overlay = renderer.getOverlay();
                            if (overlay != null) {
                                overlay.dismiss();
                            }
                            ((ReelCaptureController) controller).stop();
                            this.scrollByPage(adapterPosition);
                        } else {
                            this.scrollByPage(adapterPosition);
                        }
                    } else {
                        this.scrollByPage(adapterPosition);
                    }
                }

                pager.reelPages.forEach(new SwitchConsumer10(this, adapterPosition, 5));
                break;
        }

        // Every state change, whatever the branch, ends by sending the new state to each page
        // listener and clearing firstScrollPending.
        for (PageChangeListener listener : (List<PageChangeListener>) pager.reelPages) {
            listener.onPageSelected(state);
        }

        pager.firstScrollPending = false;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ReelPageController pager = this.pager;
        ChoreographerFrameObserver span = pager.feedLoggerHolder;
        if (span != null && span.enabled) {
            span.stop();
        }

        if (pager.playerViewHost != null) {
            if (span != null && span.enabled) {
                if (dx != 0 || dy != 0) {
                    span.paused = true;
                    span.postFrameCallback2();
                }
            }

            pager.playerViewHost.clearPlayerView();
            pager.setHorizontalScroll(((View) pager.playerViewHost).getScrollX() + dx);
            pager.playerViewHost.clearPlayerView();
            pager.setVerticalScroll(((View) pager.playerViewHost).getScrollY() + dy);
        }
    }
}
