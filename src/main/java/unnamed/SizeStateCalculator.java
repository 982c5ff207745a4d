/*
 * Turns one touch release, plus the latest horizontal offset, vertical offset, orientation and
 * current size state, into a TouchReleaseResult. Orientation 1 takes the vertical branch. That
 * branch first picks a threshold table by the snap state that SizeStatePolicy.snapStateFor reports
 * for the panel, then by the two policy checks, and otherwise uses a default table. Any other
 * orientation compares the horizontal offset with half the expanded width, mirrored when
 * ViewCornerUtil.isRtl holds. Either branch passes its candidate and the current state to
 * computePanelVisibility, whose size state and hideIntercepted flag go into the result.
 */
package unnamed;

import io.reactivex.functions.Function5;
import android.content.Context;
import android.graphics.Rect;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Optional;

public final class SizeStateCalculator
        implements Function5 {

    /**
     * Supplies the panel handle, metrics, source context and the final visibility step; all size
     * decisions read through it.
     */
    public final SizeStatePolicy sizeStateHost;

    public SizeStateCalculator(SizeStatePolicy sizeStateHost) {
        this.sizeStateHost = sizeStateHost;
    }

    /**
     * Arguments arrive in a fixed order: release type, horizontal offset, vertical offset,
     * orientation, current state. A value of the wrong type in any slot throws ClassCastException.
     */
    @Override
    public final Object apply(Object touchReleaseType, Object horizontalOffsetObject, Object verticalOffsetObject, Object orientationObject, Object currentSizeStateObject) {
        return resolveTouchReleaseWithResultingSizeState(
                (FlingState) touchReleaseType,
                (Integer) horizontalOffsetObject,
                (Integer) verticalOffsetObject,
                (Integer) orientationObject,
                (PanelState5) currentSizeStateObject);
    }

    /**
     * Each table below is chosen by the release type's ordinal (0, 1 or 2), and any other ordinal
     * throws. Offsets are compared with panel metrics that are read fresh on every call.
     */
    private TouchReleaseResult resolveTouchReleaseWithResultingSizeState(
            FlingState touchReleaseType,
            Integer horizontalOffsetValue,
            Integer verticalOffsetValue,
            Integer orientationValue,
            PanelState5 currentState) {
        // Reading the static field initializes SizeStateViewModel.
        int defaultFlags = SizeStateViewModel.DEFAULT_FLAGS;
        // Unboxing here throws NullPointerException if no orientation value was supplied.
        int orientation = orientationValue;
        SizeStateResult resolved;

        if (orientation == 1) {
            // Vertical drag.
            int verticalOffset = verticalOffsetValue;
            EngagementPanelStateProvider handle = (EngagementPanelStateProvider) sizeStateHost.handle;
            ImmutableSet identifier = handle.getPanelIdentifier();
            // When this Optional is absent, or holds a state none of the next four checks matches,
            // the two policy checks and then the default table decide.
            Optional snapStateRequest = SizeStatePolicy.snapStateFor(handle.isFullscreen(), identifier);
            PanelState5 candidate;
            if (snapStateRequest.isPresent() && snapStateRequest.get() == PanelState5.WRAP_CONTENT) {
                PanelMetrics settings = (PanelMetrics) sizeStateHost.settings;
                int screenHeight = settings.getScreenHeight();
                Rect expandedBounds = settings.getExpandedBounds();
                switch (touchReleaseType.ordinal()) {
                    case 0:
                        // The threshold is halfway between the screen height and the expanded
                        // bottom. With screenHeight 1000 and bottom 1600 it is 1000 + 300 = 1300,
                        // so an offset of 1301 hides and 1300 stays at wrap content.
                        if (verticalOffset > screenHeight + (expandedBounds.bottom - screenHeight) / 2) {
                            candidate = PanelState5.HIDDEN;
                        } else {
                            candidate = PanelState5.WRAP_CONTENT;
                        }
                        break;
                    case 1:
                        candidate = PanelState5.WRAP_CONTENT;
                        break;
                    case 2:
                        // An offset equal to the screen height already hides.
                        if (verticalOffset >= screenHeight) {
                            candidate = PanelState5.HIDDEN;
                        } else {
                            candidate = PanelState5.WRAP_CONTENT;
                        }
                        break;
                    default:
                        throw new AssertionError(touchReleaseType);
                }
            } else if (snapStateRequest.isPresent() && snapStateRequest.get() == PanelState5.FULL_BLEED) {
                int minHeight = ((PanelMetrics) sizeStateHost.settings).getMinHeight();
                switch (touchReleaseType.ordinal()) {
                    case 0:
                        // The panel stays full bleed only while the offset is below minHeight; at
                        // or past it, ordinal 0 hides.
                        if (verticalOffset < minHeight) {
                            candidate = PanelState5.FULL_BLEED;
                        } else {
                            candidate = PanelState5.HIDDEN;
                        }
                        break;
                    case 1:
                        candidate = PanelState5.FULL_BLEED;
                        break;
                    case 2:
                        candidate = PanelState5.HIDDEN;
                        break;
                    default:
                        throw new AssertionError(touchReleaseType);
                }
            } else if (snapStateRequest.isPresent() && snapStateRequest.get() == PanelState5.EXPANDED) {
                PanelMetrics settings = (PanelMetrics) sizeStateHost.settings;
                int minHeight = settings.getMinHeight();
                Rect expandedBounds = settings.getExpandedBounds();
                switch (touchReleaseType.ordinal()) {
                    case 0:
                        // The choice between EXPANDED and another state is left to clampSnapState,
                        // given minHeight, the expanded bottom and the offset.
                        candidate = SizeStatePolicy.clampSnapState(
                                minHeight,
                                expandedBounds.bottom,
                                verticalOffset,
                                PanelState5.EXPANDED);
                        break;
                    case 1:
                        candidate = PanelState5.EXPANDED;
                        break;
                    case 2:
                        // At or past minHeight the panel hides; below it, it stays expanded.
                        if (verticalOffset >= minHeight) {
                            candidate = PanelState5.HIDDEN;
                        } else {
                            candidate = PanelState5.EXPANDED;
                        }
                        break;
                    default:
                        throw new AssertionError(touchReleaseType);
                }
            } else if (snapStateRequest.isPresent() && snapStateRequest.get() == PanelState5.EXPANDED_WITH_MINI_PLAYER) {
                PanelMetrics settings = (PanelMetrics) sizeStateHost.settings;
                int maxHeight = settings.getMaxHeight();
                Rect expandedBounds = settings.getExpandedBounds();
                switch (touchReleaseType.ordinal()) {
                    case 0:
                        // The bound is the midpoint of maxHeight and the expanded bottom,
                        // inclusive. With maxHeight 400 and bottom 1200 it is 800, so 800 keeps
                        // the mini player and 801 hides.
                        if (verticalOffset <= maxHeight + (expandedBounds.bottom - maxHeight) / 2) {
                            candidate = PanelState5.EXPANDED_WITH_MINI_PLAYER;
                        } else {
                            candidate = PanelState5.HIDDEN;
                        }
                        break;
                    case 1:
                        candidate = PanelState5.EXPANDED_WITH_MINI_PLAYER;
                        break;
                    case 2:
                        if (verticalOffset < maxHeight) {
                            candidate = PanelState5.EXPANDED_WITH_MINI_PLAYER;
                        } else {
                            candidate = PanelState5.HIDDEN;
                        }
                        break;
                    default:
                        throw new AssertionError(touchReleaseType);
                }
            } else if (sizeStateHost.isMiniPlayerBelowFullBleed(identifier)) {
                PanelMetrics settings = (PanelMetrics) sizeStateHost.settings;
                int minHeight = settings.getMinHeight();
                int maxHeight = settings.getMaxHeight();
                Rect expandedBounds = settings.getExpandedBounds();
                switch (touchReleaseType.ordinal()) {
                    case 0: {
                        int startOffset = expandedBounds.bottom;
                        // Example with maxHeight 300, minHeight 900 and bottom 1500: halfwayOffset
                        // is 600 and hideOffset is 2400. An offset of 500 gives
                        // EXPANDED_WITH_MINI_PLAYER, 1000 gives EXPANDED, and 1300 exceeds 2400 /
                        // 2 = 1200, so it gives HIDDEN.
                        int halfwayOffset = maxHeight + (minHeight - maxHeight) / 2;
                        int hideOffset = startOffset + minHeight;
                        if (verticalOffset >= halfwayOffset) {
                            if (verticalOffset > hideOffset / 2) {
                                candidate = PanelState5.HIDDEN;
                            } else {
                                candidate = PanelState5.EXPANDED;
                            }
                        } else {
                            candidate = PanelState5.EXPANDED_WITH_MINI_PLAYER;
                        }
                        break;
                    }
                    case 1:
                        // At or past minHeight the panel settles expanded; otherwise it keeps the
                        // mini player.
                        if (verticalOffset >= minHeight) {
                            candidate = PanelState5.EXPANDED;
                        } else {
                            candidate = PanelState5.EXPANDED_WITH_MINI_PLAYER;
                        }
                        break;
                    case 2:
                        // Here the comparison is reversed compared with ordinal 1: below minHeight
                        // gives EXPANDED, and at or past it the panel hides.
                        if (verticalOffset < minHeight) {
                            candidate = PanelState5.EXPANDED;
                        } else {
                            candidate = PanelState5.HIDDEN;
                        }
                        break;
                    default:
                        // Unlike the snap-state tables above, unknown ordinals here raise a
                        // RuntimeException with null message and cause.
                        throw new RuntimeException(null, null);
                }
            } else if (sizeStateHost.isMiniPlayerVisible(identifier)) {
                PanelMetrics settings = (PanelMetrics) sizeStateHost.settings;
                int minHeight = settings.getMinHeight();
                int maxHeight = settings.getMaxHeight();
                Rect expandedBounds = settings.getExpandedBounds();
                switch (touchReleaseType.ordinal()) {
                    case 0: {
                        int startOffset = expandedBounds.bottom;
                        // Using maxHeight 300, minHeight 900 and bottom 1500: below 150 gives
                        // FULL_BLEED; 150 to 599 gives EXPANDED_WITH_MINI_PLAYER; 600 to 1200
                        // gives EXPANDED; above 1200 gives HIDDEN.
                        int fullBleedOffset = maxHeight / 2;
                        int halfwayOffset = maxHeight + (minHeight - maxHeight) / 2;
                        int hideOffset = startOffset + minHeight;
                        if (verticalOffset >= fullBleedOffset) {
                            if (verticalOffset < halfwayOffset) {
                                candidate = PanelState5.EXPANDED_WITH_MINI_PLAYER;
                            } else if (verticalOffset > hideOffset / 2) {
                                candidate = PanelState5.HIDDEN;
                            } else {
                                candidate = PanelState5.EXPANDED;
                            }
                        } else {
                            candidate = PanelState5.FULL_BLEED;
                        }
                        break;
                    }
                    case 1:
                        // Below maxHeight gives full bleed, between maxHeight and minHeight gives
                        // the mini player, and at or past minHeight gives expanded.
                        if (verticalOffset >= maxHeight) {
                            if (verticalOffset < minHeight) {
                                candidate = PanelState5.EXPANDED_WITH_MINI_PLAYER;
                            } else {
                                candidate = PanelState5.EXPANDED;
                            }
                        } else {
                            candidate = PanelState5.FULL_BLEED;
                        }
                        break;
                    case 2:
                        // Each band moves one state further than under ordinal 1. Below maxHeight
                        // gives the mini player, from maxHeight up to minHeight gives expanded,
                        // and at or past minHeight the panel hides.
                        if (verticalOffset >= maxHeight) {
                            if (verticalOffset < minHeight) {
                                candidate = PanelState5.EXPANDED;
                            } else {
                                candidate = PanelState5.HIDDEN;
                            }
                        } else {
                            candidate = PanelState5.EXPANDED_WITH_MINI_PLAYER;
                        }
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
            } else {
                PanelMetrics settings = (PanelMetrics) sizeStateHost.settings;
                // The default table treats minHeight as the full-bleed boundary for all three
                // release types.
                int fullBleedSize = settings.getMinHeight();
                Rect expandedBounds = settings.getExpandedBounds();
                switch (touchReleaseType.ordinal()) {
                    case 0:
                        // The result is delegated to clampSnapState, given the full-bleed size,
                        // the expanded bottom and the offset.
                        candidate = SizeStatePolicy.clampSnapState(fullBleedSize, expandedBounds.bottom, verticalOffset, PanelState5.FULL_BLEED);
                        break;
                    case 1:
                        if (verticalOffset < fullBleedSize) {
                            candidate = PanelState5.FULL_BLEED;
                        } else {
                            candidate = PanelState5.EXPANDED;
                        }
                        break;
                    case 2:
                        if (verticalOffset >= fullBleedSize) {
                            candidate = PanelState5.HIDDEN;
                        } else {
                            candidate = PanelState5.EXPANDED;
                        }
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
            }
            // The candidate is only a proposal; the policy combines it with the current state to
            // produce the final state and the hideIntercepted flag.
            resolved = sizeStateHost.computePanelVisibility(candidate, currentState);
        } else {
            // Horizontal drag; the swipe direction is mirrored when the check below holds.
            int horizontalOffset = horizontalOffsetValue;
            // The policy's source must be a Context, or this cast throws.
            boolean swipeInverted = ViewCornerUtil.isRtl((Context) sizeStateHost.source);
            PanelState5 candidate;
            switch (touchReleaseType.ordinal()) {
                case 0: {
                    int width = ((PanelMetrics) sizeStateHost.settings).getExpandedBounds().width();
                    // With width 1000, the non-inverted case stays expanded up to an offset of 500
                    // and hides at 501. The inverted case stays expanded down to -500 and hides at
                    // -501. -width / 2 truncates toward zero, so an odd width of 1001 gives -500.
                    if (swipeInverted ? horizontalOffset >= -width / 2 : horizontalOffset <= width / 2) {
                        candidate = PanelState5.EXPANDED;
                    } else {
                        candidate = PanelState5.HIDDEN;
                    }
                    break;
                }
                case 1:
                    // Ordinals 1 and 2 are mirror images. Each hides in exactly one of the two
                    // swipe directions and expands in the other.
                    if (swipeInverted) {
                        candidate = PanelState5.HIDDEN;
                    } else {
                        candidate = PanelState5.EXPANDED;
                    }
                    break;
                case 2:
                    if (!swipeInverted) {
                        candidate = PanelState5.HIDDEN;
                    } else {
                        candidate = PanelState5.EXPANDED;
                    }
                    break;
                default:
                    throw new RuntimeException(null, null);
            }
            resolved = sizeStateHost.computePanelVisibility(candidate, currentState);
        }

        // The release type is passed through unchanged, so consumers can tell which release
        // produced this state.
        return new TouchReleaseResult(
                touchReleaseType,
                resolved.sizeState,
                resolved.hideIntercepted);
    }
}
