/*
 * Routes values from RxJava streams to many different callbacks through one Consumer class. Each
 * instance pairs a target object with a caseId, and accept casts the target and the emitted value
 * to the types that case expects before acting on them. Case 0 drives ReelTopBarController and
 * case 1 drives ReelProductPreviewController. Cases 2 to 10 forward the value to a Kotlin
 * Function1, cases 11 to 13 show or hide an OverlayHintPresenter, and the later cases adjust
 * padding, margins and insets on reel player layouts. Any caseId without a listed case takes the
 * default branch, which treats the target as a ReelPlayerHost.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

public final class DispatchingConsumer3 implements Consumer
{
    /**
     * Selects the branch of accept and is fixed at construction. A target whose type does not
     * match its caseId raises ClassCastException when that case casts it.
     */
    private final int caseId;
    /**
     * Receiver of the selected branch. Its expected type depends on caseId, for example
     * ReelTopBarController for 0 or ReelPlayerLayout for 15 to 18.
     */
    public final Object target;
    
    public DispatchingConsumer3(final Object target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
    
    // Runs the callback selected by caseId on the received value.
    @Override
    public final void accept(final Object o) {
        switch (this.caseId) {
            case 0: {
                // The value only has to be a Boolean, and the top bar is hidden whatever it holds.
                Boolean b = (Boolean)o;
                ((ReelTopBarController)this.target).hideTopBar();
                break;
            }
            case 1: {
                // Unboxing makes a null emission throw NullPointerException. Otherwise the value
                // becomes the controller's enabled flag, which gates both of its update methods.
                final boolean booleanValue = (Boolean)o;
                ((ReelProductPreviewController)this.target).enabled = booleanValue;
                break;
            }
            // Cases 2 through 10 behave identically: each passes the raw value to the Function1
            // target and drops the return value.
            case 2: {
                ((Function1)this.target).invoke(o);
                break;
            }
            case 3: {
                ((Function1)this.target).invoke(o);
                break;
            }
            case 4: {
                ((Function1)this.target).invoke(o);
                break;
            }
            case 5: {
                ((Function1)this.target).invoke(o);
                break;
            }
            case 6: {
                ((Function1)this.target).invoke(o);
                break;
            }
            case 7: {
                ((Function1)this.target).invoke(o);
                break;
            }
            case 8: {
                ((Function1)this.target).invoke(o);
                break;
            }
            case 9: {
                ((Function1)this.target).invoke(o);
                break;
            }
            case 10: {
                ((Function1)this.target).invoke(o);
                break;
            }
            case 11: {
                final ReelPageItem reelPageItem = (ReelPageItem)o;
                // getClass() throws NullPointerException for a null item before the variant lookup
                // runs.
                reelPageItem.getClass();
                // Only variant index 1 has an effect. Indices 0, 2, 3 and 4 cast the item and
                // break, and any other index throws RuntimeException.
                switch (SharedHelpers.reelPageVariantIndex(reelPageItem)) {
                    case 0: {
                        final ReelPageVariant0 reelPageVariant0 = (ReelPageVariant0)reelPageItem;
                        break;
                    }
                    case 1: {
                        final ReelPageVariant1 reelPageVariant2 = (ReelPageVariant1)reelPageItem;
                        final OverlayHintPresenter overlayHintPresenter = (OverlayHintPresenter)this.target;
                        overlayHintPresenter.enabled = true;
                        overlayHintPresenter.hide();
                        break;
                    }
                    case 2: {
                        final ReelPageRequest reelPageRequest = (ReelPageRequest)reelPageItem;
                        break;
                    }
                    case 4: {
                        final ReelPageVariant4 reelPageVariant3 = (ReelPageVariant4)reelPageItem;
                        break;
                    }
                    case 3: {
                        final ReelPageVariant3 reelPageVariant4 = (ReelPageVariant3)reelPageItem;
                        break;
                    }
                    default: {
                        throw new RuntimeException(null, null);
                    }
                }
                break;
            }
            case 12: {
                final int state = ((YouTubePlayerStateEvent)o).state;
                final Object target = this.target;
                // Only player states 5 and 6 show the hint and every other state hides it, so a
                // state of 5 shows it while 4 hides it.
                if (state != 5 && state != 6) {
                    ((OverlayHintPresenter)target).hide();
                    break;
                }
                ((OverlayHintPresenter)target).show();
                break;
            }
            case 13: {
                final int ordinal = ((ReelStateEvent)o).state.ordinal();
                final Object target = this.target;
                // Shows the hint only when the enum ordinal of the reel state is 1 and hides it
                // for every other constant. Reordering that enum therefore changes this behaviour.
                if (ordinal != 1) {
                    ((OverlayHintPresenter)target).hide();
                    break;
                }
                ((OverlayHintPresenter)target).show();
                break;
            }
            case 14: {
                // The visibility Boolean, which may be null, is forwarded unchanged into the
                // organicAdVisible holder.
                final Boolean isVisible = ((ReelElement)o).getIsVisible();
                ((OrganicAdVisibility)this.target).organicAdVisible.setValue(isVisible);
                break;
            }
            case 15: {
                final ReelPageVariant0 reelPageVariant0 = (ReelPageVariant0)o;
                final ReelPlayerLayout reelPlayerLayout = (ReelPlayerLayout)this.target;
                // Player margin, player padding and overlay padding are zeroed only while
                // fullscreen is off; with fullscreen on, the event changes nothing.
                if (!reelPlayerLayout.isFullscreenEnabled()) {
                    reelPlayerLayout.applyPlayerMargin(0);
                    reelPlayerLayout.setPlayerPadding(0);
                    reelPlayerLayout.setOverlayPadding(0);
                    break;
                }
                break;
            }
            case 16: {
                final Pair pair = (Pair)o;
                // The pair must hold a Boolean first and an Integer second. Unboxing a null
                // element throws NullPointerException.
                final boolean booleanValue = (boolean)pair.first;
                final int intValue = (int)pair.second;
                final ReelPlayerLayout reelPlayerLayout2 = (ReelPlayerLayout)this.target;
                // enabledState is always updated, but the scroll offset from the pair is applied
                // only when the flag is true.
                reelPlayerLayout2.enabledState.setValue(booleanValue);
                if (booleanValue) {
                    reelPlayerLayout2.applyScrollOffset(intValue);
                    break;
                }
                break;
            }
            case 17: {
                final ReelPageItem reelPageItem2 = (ReelPageItem)o;
                final ReelPlayerLayout reelPlayerLayout3 = (ReelPlayerLayout)this.target;
                // Item padding is recomputed from the layout's current item, not from the emitted
                // item.
                reelPlayerLayout3.applyItemPadding(reelPlayerLayout3.getCurrentItem());
                // With this flag off, the item padding above is the only change.
                if (reelPlayerLayout3.experimentFlags.isEnabled()) {
                    int n;
                    if (reelPlayerLayout3.playerView != null) {
                        final EngagementPanel topPanel = ((EngagementPanelController)reelPlayerLayout3.playerStateProvider.get()).getTopPanel();
                        String panelIdentifier;
                        if (topPanel != null) {
                            panelIdentifier = topPanel.getPanelIdentifier();
                        }
                        else {
                            panelIdentifier = null;
                        }
                        // n is 1 only when a player view exists, the top engagement panel has a
                        // non-null identifier, and deviceInfo reports that identifier as supported
                        // for the view's context; otherwise n is 0.
                        n = (panelIdentifier != null && reelPlayerLayout3.deviceInfo.isSupported(reelPlayerLayout3.playerView.getContext(), panelIdentifier)) ? 1 : 0;
                    }
                    else {
                        n = 0;
                    }
                    int bottomInset = 0;
                    // The bottom inset is published only in fullscreen or with a supported top
                    // panel. For example, with fullscreen off and no top panel, n is 0 and
                    // paddingState becomes 0.
                    if (reelPlayerLayout3.isFullscreenEnabled() || n != 0) {
                        bottomInset = reelPlayerLayout3.bottomInset;
                    }
                    reelPlayerLayout3.paddingState.setValue(bottomInset);
                    break;
                }
                break;
            }
            case 18: {
                final Boolean b = (Boolean)o;
                // Panels are dismissed first, then the same three values as in case 15 are zeroed,
                // but here without any fullscreen check.
                final ReelPlayerLayout reelPlayerLayout4 = (ReelPlayerLayout)this.target;
                ((EngagementPanelController)reelPlayerLayout4.playerStateProvider.get()).dismissAllPanels(false);
                reelPlayerLayout4.setPlayerPadding(0);
                reelPlayerLayout4.applyPlayerMargin(0);
                reelPlayerLayout4.setOverlayPadding(0);
                break;
            }
            case 19: {
                final WindowInsetsState windowInsetsState = (WindowInsetsState)o;
                final ReelFullscreenLayout reelFullscreenLayout = (ReelFullscreenLayout)this.target;
                // Without a host, the insets event is ignored entirely, including setChromeMode.
                if (reelFullscreenLayout.host != null) {
                    final Rect bounds = windowInsetsState.insets.bounds;
                    // The insets are used when the top bound is positive, when it is zero with
                    // padding adjustment on, or whenever padding is off. For example, top 0 with
                    // padding on and adjustment off skips the event, and a negative top is skipped
                    // unless padding is off.
                    if ((bounds.top >= 0 && (bounds.top != 0 || reelFullscreenLayout.experimentFlags.isPaddingAdjusted())) || !reelFullscreenLayout.experimentFlags.isPaddingEnabled()) {
                        // While fullscreen is active, the stored default padding, the container
                        // padding and the chrome mode are all left unchanged.
                        if (!reelFullscreenLayout.fullscreenActive) {
                            // The top inset becomes the default padding from which both branches
                            // below set the container padding.
                            reelFullscreenLayout.defaultPadding = bounds.top;
                            if (reelFullscreenLayout.experimentFlags.isPaddingEnabled()) {
                                final ReelPlayerHost host = reelFullscreenLayout.host;
                                if (host != null) {
                                    final ViewGroup container = (ViewGroup)host.getContainer();
                                    if (container != null) {
                                        // With padding on, the container's top padding is the
                                        // default padding minus getPadding(). For example, a top
                                        // of 48 and getPadding() of 24 give 24.
                                        container.setPadding(0, reelFullscreenLayout.defaultPadding - reelFullscreenLayout.getPadding(), 0, 0);
                                        if (reelFullscreenLayout.host.isChromeVisible()) {
                                            // The child is found by the same view id that
                                            // ReelTopBarController uses for its top bar. Its
                                            // MarginLayoutParams are updated with a decoration
                                            // built from getPadding().
                                            final ViewGroup viewGroup = (ViewGroup)container.findViewById(2131430041);
                                            if (viewGroup != null) {
                                                CommonUtils3.updateLayoutParamsIfPresent(viewGroup, new MarginDecoration2(reelFullscreenLayout.getPadding(), 2), ViewGroup.MarginLayoutParams.class);
                                            }
                                        }
                                    }
                                }
                            }
                            else {
                                // With padding off, the whole top inset becomes the container's
                                // top padding, but only while chrome is visible.
                                final ReelPlayerHost host2 = reelFullscreenLayout.host;
                                if (host2 != null && host2.isChromeVisible()) {
                                    final ViewGroup container2 = (ViewGroup)reelFullscreenLayout.host.getContainer();
                                    if (container2 != null) {
                                        container2.setPadding(0, reelFullscreenLayout.defaultPadding, 0, 0);
                                    }
                                }
                            }
                            final BottomOverlayLayout playerPolicy = reelFullscreenLayout.playerPolicy;
                            if (playerPolicy != null) {
                                // The policy always stores the latest bounds, but reapplies insets
                                // only when it is positioned below the top bar.
                                playerPolicy.tempRect.set(bounds);
                                if (playerPolicy.position == OverlayPosition.BELOW_TOP_BAR) {
                                    playerPolicy.applyInsets();
                                }
                            }
                            // Chrome mode is set last, after the padding and the policy have been
                            // adjusted for the same insets.
                            reelFullscreenLayout.host.setChromeMode(windowInsetsState);
                            break;
                        }
                        break;
                    }
                }
                break;
            }
            default: {
                final Boolean b = (Boolean)o;
                // Fallback for any unlisted caseId: when the host has a container, asks it for a
                // fresh dispatch of window insets.
                final View container = ((ReelPlayerHost)this.target).getContainer();
                if (container != null) {
                    final int value = AccessibilityUtils.value;
                    container.requestApplyInsets();
                    break;
                }
                break;
            }
        }
    }
}
