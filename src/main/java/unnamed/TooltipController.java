/*
 * Presents one tooltip popup at a time over an anchor view. show copies the request into a new
 * TooltipData carrying a PopupDismissListener, inflates the layout, builds a TooltipPopup and
 * registers a layout listener on the anchor. The popup is only displayed later, in onClipChanged,
 * the callback registered on the ClipRectTracker that attach creates; that callback also
 * repositions a showing popup, schedules the delayed handler message and dismisses the tooltip
 * when its anchor is clipped away. clearState resets tooltip, popup and pendingHide so that
 * canShow admits the next tooltip, and fromProto maps a renderer proto into a builder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.google.android.libraries.elements.interfaces.ByteStore;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class TooltipController implements TooltipPresenter, ClipChangeListener, ClipTrackerListener {
    /**
     * Set by the first attach; later calls return early, so the anchor and tracker are never
     * replaced.
     */
    public boolean attached;
    public View anchorView;

    private final OfflineSyncCoordinator factory;
    private final LoggingContext loggingContext;
    /**
     * Null until attach runs; show and PopupDismissListener check for null before setting its
     * anchor.
     */
    public ClipRectTracker layoutHelper;
    /**
     * Copy-on-write set: iteration works on a snapshot, so listeners added during a notification
     * don't disturb it, and duplicates are ignored.
     */
    public final Set listeners;
    public final WeakReferenceHandler handler;
    /**
     * A non-null value makes canShow refuse new tooltips until clearState runs.
     */
    public TooltipData tooltip;
    public TooltipPopup popup;
    
    /**
     * Scratch rect reused and returned by toWindowRect; a caller must use the result before the
     * next call overwrites it.
     */
    private final Rect tmpRect = new Rect();
    private final int[] location = new int[2];
    /**
     * True from display in onClipChanged until clearState; while it is set, dismissPopup clears
     * state even if the popup is no longer showing.
     */
    private boolean pendingHide = false;
    private static final int defaultDelayMs;
    private static final int fallbackDelayMs;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        // 12 s gives 12000 ms, used when durationMs is 0; the 6 s fallback gives 6000 ms and is
        // used for -1.
        defaultDelayMs = (int) unit.toMillis(12);
        TimeUnit unit2 = TimeUnit.SECONDS;
        fallbackDelayMs = (int) unit2.toMillis(6);
    }

    public TooltipController(OfflineSyncCoordinator factory, CommandRouter2 commandRouter, LayersInteractionLoggerProvider loggerProvider) {
        new ArrayDeque<>();
        this.factory = factory;
        // Holds the router and the logger provider, which TooltipEventListener later casts back
        // out of context and loggerProvider.
        this.loggingContext = new LoggingContext((Object) commandRouter, (Object) loggerProvider, (short[]) null);
        this.listeners = new CopyOnWriteArraySet();
        this.handler = new WeakReferenceHandler(Looper.myLooper(), this);
        // Added to the anchor's view tree observer by show and removed by clearState.
        this.layoutListener = new AnchorVisibilityLayoutListener(this, getClass().getSimpleName());
    }

    /**
     * False for a null tooltip or anchor, and also when the anchor or any ancestor is not visible
     * or the anchor is not attached to a window, per View.isShown.
     */
    public static boolean isAnchorShown(TooltipData tooltip) {
        View anchor = tooltip != null ? tooltip.anchorView : null;
        return anchor != null && anchor.isShown();
    }

    /**
     * Offsets the rect by the attached view's position in its window. For example, a visible rect
     * (0,0,100,40) with the view at (20,300) gives (20,300,120,340). Without an attached view, the
     * last stored location is used, initially (0,0).
     */
    private final Rect toWindowRect(Rect rect) {
        Rect r = this.tmpRect;
        r.set(rect);
        View anchor = this.anchorView;
        if (anchor != null) anchor.getLocationInWindow(this.location);
        r.offset(this.location[0], this.location[1]);
        return r;
    }

    @Override
    public final void onClipChanged(ClipBounds clipBounds) {
        TooltipPopup popup = this.popup;
        if (popup == null) return;

        // Display and repositioning need both visible clip bounds and a shown anchor for the
        // current tooltip; otherwise the popup is dismissed unless the tooltip is marked
        // persistent.
        if (clipBounds.isVisible() && isAnchorShown(this.tooltip)) {
            // The popup exists but is not showing, as right after show, so it is either skipped or
            // displayed now.
            if (!popup.isShowing()) {
                TooltipData t = this.tooltip;
                if (t != null) {
                    Rect rect = toWindowRect(clipBounds.visibleRect);
                    boolean isVisible = t.skipDisplay;
                    PopupEventListener l = t.eventListener;
                    if (isVisible) {
                        // Reported as shown and dismissed at once without displaying the popup.
                        if (l != null) {
                            l.onShown(t);
                            l.onDismissed(t, 3);
                        }
                        for (PopupEventListener lk : (Set<PopupEventListener>) this.listeners) {
                            lk.onShown(t);
                            lk.onDismissed(t, 3);
                        }
                        // Clearing state lets the next tooltip pass canShow, even though this
                        // popup was built and never displayed.
                        clearState();
                    } else {
                        TooltipPopup p2 = this.popup;
                        if (p2 != null) {
                            p2.showAt(rect);
                        }
                        // -2 disables the automatic dismissal; -1 and 0 select the built-in timeouts.
                        int delay = t.durationMs;
                        if (delay != -2) {
                            if (delay == -1) {
                                delay = fallbackDelayMs;
                            } else if (delay == 0) {
                                delay = defaultDelayMs;
                            }
                            WeakReferenceHandler h = this.handler;
                            // For example, durationMs 0 schedules message 1 after 12000 ms, -1
                            // after 6000 ms, and 5000 stays 5000 ms.
                            h.sendMessageDelayed(h.obtainMessage(1, this.popup), delay);
                        }
                        if (l != null) l.onShown(t);
                        for (PopupEventListener lk : (Set<PopupEventListener>) this.listeners) {
                            lk.onShown(t);
                        }
                        // Marks a displayed tooltip, so dismissPopup clears state even after the
                        // popup has stopped showing on its own.
                        this.pendingHide = true;
                    }
                }
            } else {
                // Already showing: the popup only moves its target to the new visible rect and
                // redraws.
                Rect rect = toWindowRect(clipBounds.visibleRect);
                TooltipView view = (TooltipView) popup.view;
                view.setTargetRect(rect);
                view.requestLayout();
                view.invalidate();
            }
        } else {
            TooltipData info = this.tooltip;
            // An absent persistent value counts as false, so only tooltips explicitly marked
            // persistent survive being clipped.
            if (info == null || !(Boolean) info.persistent.orElse(false)) {
                dismissCurrent();
            }
        }
    }

    @Override
    public final TooltipDataBuilder createBuilder() {
        return TooltipData.builder();
    }

    @Override
    public final void show(TooltipData tooltip) {
        // The request is ignored without an anchor, while touch exploration is on, or while
        // another tooltip is current or a popup is showing; this.tooltip is assigned only after
        // these checks pass.
        View anchor = tooltip != null ? tooltip.anchorView : null;
        if (anchor == null) return;
        if (AccessibilityUtils2.isTouchExplorationEnabled(anchor.getContext())) return;
        if (!canShow(tooltip)) return;
        
        TooltipPopup popup;
        this.tooltip = tooltip;
        OfflineSyncCoordinator factory = this.factory;
        View anchorView = tooltip.anchorView;
        
        // The displayed tooltip is a copy of the request with a PopupDismissListener as its
        // dismiss callback. durationMs, skipDisplay and eventListener are not copied, because
        // onClipChanged reads them from the original kept in this.tooltip.
        TooltipDataBuilder builder = TooltipData.builder();
        builder.anchorView = anchorView;
        builder.title = tooltip.title;
        builder.body = tooltip.body;
        builder.setPlacement(tooltip.placement);
        builder.setModality(tooltip.modality);
        builder.setSizeMode(tooltip.sizeMode);
        builder.setDimensionMode(tooltip.dimensionMode);
        builder.setOrientationMode(tooltip.orientationMode);
        builder.setAlpha(tooltip.alpha);
        builder.setLowResMode(tooltip.lowResMode);
        builder.setMargin(tooltip.margin);
        builder.setPersistent(tooltip.persistent);
        
        LargeRendererRequest f = tooltip.primaryAction;
        if (f != null) builder.setPrimaryAction(f); else builder.primaryAction = null;
        
        LargeRendererRequest g = tooltip.secondaryAction;
        if (g != null) builder.setSecondaryAction(g); else builder.secondaryAction = null;
        
        DetailContainer h = tooltip.detail;
        if (h != null) builder.detail = h;
        
        String i = tooltip.dismissLabel;
        if (i != null) builder.dismissLabel = i;
        
        // The listener holds the original request, so the request's eventListener is the one
        // notified on dismissal.
        builder.dismissCallback = new PopupDismissListener(this, tooltip);
        TooltipData built = builder.build();
        View builtAnchor = built.anchorView;
        
        View popupView = View.inflate(builtAnchor.getContext(), R.layout.kids_tooltip_mdx, null);
        TextView titleView = (TextView) popupView.findViewById(R.id.title);
        TextView bodyView = (TextView) popupView.findViewById(R.id.body);
        
        UiUtil.setTextOrHide(titleView, built.title);
        UiUtil.setTextOrHide(bodyView, built.body);
        
        // 8 is View.GONE: when the title ends up hidden, the body's margin layout params are
        // replaced with MarginDecoration2(0, 2).
        if (titleView.getVisibility() == 8) {
            CommonUtils3.updateLayoutParamsIfPresent(bodyView, new MarginDecoration2(0, 2), ViewGroup.MarginLayoutParams.class);
        }
        
        TextView action1 = (TextView) popupView.findViewById(R.id.action1);
        TextView action2 = (TextView) popupView.findViewById(R.id.action2);
        
        LargeRendererRequest actionRenderer = built.primaryAction;
        OfflineSyncCoordinator.hideIfNull(action1, actionRenderer);
        
        LargeRendererRequest footerRenderer = built.secondaryAction;
        OfflineSyncCoordinator.hideIfNull(action2, footerRenderer);
        
        DetailContainer detail = built.detail;
        // A detail element adds an inline player view, built with autoplay off and an interaction
        // delegate, and uses the popup constructor that also takes the byte store and the optional
        // dismiss label.
        if (detail != null) {
            Context ctx = builtAnchor.getContext();
            
            PlayerConfigBuilder2 playerBuilder = PlayerConfig3.builder(((ComponentRendererFactory) ((Lazy) factory.pendingRequests).get()).delegate);
            playerBuilder.setAutoplay(false);
            LayersInteractionLogger interactionLogger = ((LayersInteractionLoggerProvider) factory.settingsStore).getInteractionLogger();
            playerBuilder.interactionDelegate = ((ElementsInteractionLoggerFactory) factory.downloadStore).create(interactionLogger, null);
            PlayerConfig3 playerConfig = playerBuilder.build();
            
            InlinePlayerView playerView = new InlinePlayerView(ctx, playerConfig);
            playerView.bind(((DetailConverter) factory.preferences).convert(detail).element, null);
            
            int dimensionMode = built.dimensionMode;
            int orientationMode = built.orientationMode;
            int fixedDim = built.sizeMode;
            
            // Optional.of throws NullPointerException on null, so each value wrapped with it here
            // must be non-null, including the byte store. The dismiss label may be absent.
            Optional.of(factory.workerProvider);
            Optional playerOpt = Optional.of(playerView);
            Optional byteStoreOpt = Optional.of((ByteStore) ((Provider) factory.executor).get());
            Optional dismissLabelOpt = Optional.ofNullable(built.dismissLabel);
            
            popup = new TooltipPopup(popupView, builtAnchor, dimensionMode, orientationMode, fixedDim, 0, playerOpt, byteStoreOpt, dismissLabelOpt);
        } else {
            int dimensionMode = built.dimensionMode;
            int orientationMode = built.orientationMode;
            int fixedDim = built.sizeMode;
            
            Optional.of(factory.workerProvider);
            popup = new TooltipPopup(popupView, builtAnchor, dimensionMode, orientationMode, fixedDim, 0);
        }
        
        // An absent lowResMode means false; fromProto always sets it to true.
        boolean lowResMode = (Boolean) built.lowResMode.orElse(false);
        ((TooltipView) popup.view).lowResMode = lowResMode;
        
        factory.bindViewState(action1, popup, actionRenderer, 1);
        factory.bindViewState(action2, popup, footerRenderer, 2);
        
        ((TooltipView) popup.view).alpha = built.alpha;
        if (((TooltipView) popup.view).isShown()) ((TooltipView) popup.view).requestLayout();
        
        Optional margin = built.margin;
        if (margin.isPresent()) ((TooltipView) popup.view).setMargin((Integer) margin.get());
        
        // Placement 1 anchors the popup above; fromProto produces 0 only for layout value 2.
        popup.setAnchorAbove(1 == built.placement);
        popup.setOutsideTouchMode(built.outsideTouchMode);
        
        ((TooltipView) popup.view).setOnClickListener(new PopupClickListener(popup, 0));
        ((TooltipView) popup.view).dismissOnTap = (1 == (built.modality ^ 1));
        this.popup = popup;
        
        ClipRectTracker tracker = this.layoutHelper;
        // The tracker follows this anchor while the tooltip is current; PopupDismissListener sets
        // it back to null.
        if (tracker != null) tracker.setAnchorView(anchorView);
        
        // The listener dismisses the tooltip when this anchor stops being shown; clearState
        // removes it from the same anchor's observer.
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    /**
     * A listener added while a tooltip is current gets onShown at once, even if the popup has not
     * been displayed yet.
     */
    public final void addListener(PopupEventListener listener) {
        this.listeners.add(listener);
        TooltipData tooltip = this.tooltip;
        if (tooltip != null) listener.onShown(tooltip);
    }

    /**
     * Acts only when the argument equals the current tooltip, so a dismissal aimed at an earlier
     * tooltip is ignored.
     */
    public final void dismissTooltip(TooltipData tooltip) {
        if (tooltip != null && Objects.equals(tooltip, this.tooltip)) {
            dismissCurrent();
        }
    }

    /**
     * State is cleared when the given popup is the current one and a popup is showing, or whenever
     * pendingHide is set. For example, a displayed popup that already closed itself still clears
     * state through pendingHide.
     */
    public final void dismissPopup(TooltipPopup popup, int reason) {
        if (isPopupShowing()) {
            if (popup != null) popup.dismiss(reason);
            if (Objects.equals(popup, this.popup)) {
                clearState();
            }
        }
        if (pendingHide) clearState();
    }

    public final void dismissCurrent() {
        dismissPopup(this.popup, 0);
    }

    /**
     * Makes this controller both the clip-change and tracker listener of a new ClipRectTracker on
     * the given view; only the first call has any effect.
     */
    public final void attach(View anchor) {
        if (this.attached) return;
        this.attached = true;
        this.anchorView = anchor;
        ClipRectTracker tracker = new ClipRectTracker(anchor);
        this.layoutHelper = tracker;
        tracker.clipChangeListener = this;
        tracker.trackerListener = this;
    }

    /**
     * The layout listener is removed from the tooltip's anchor before the tooltip is dropped,
     * since that anchor is unreachable afterwards.
     */
    public final void clearState() {
        TooltipData tooltip = this.tooltip;
        if (tooltip != null) {
            View anchor = tooltip.anchorView;
            if (anchor != null) anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
        this.popup = null;
        this.tooltip = null;
        this.pendingHide = false;
    }

    /**
     * Only one tooltip at a time: a new one is refused while another is current or any popup is
     * showing.
     */
    public final boolean canShow(TooltipData tooltip) {
        return tooltip != null && this.tooltip == null && !isPopupShowing();
    }

    public final boolean isPopupShowing() {
        TooltipPopup popup = this.popup;
        return popup != null && popup.isShowing();
    }

    /**
     * Unset message fields are read as their default instances and presence bits act as field
     * presence; a null proto gives an empty builder.
     */
    public final TooltipDataBuilder fromProto(TooltipRendererProto proto) {
        if (proto == null) return TooltipData.builder();
        
        TooltipDataBuilder builder = TooltipData.builder();
        long duration = proto.durationMs;
        // Non-positive durations become 0, which onClipChanged turns into 12000 ms; for example,
        // 3000 stays 3000 and -5 becomes 0.
        builder.setDurationMs(duration > 0 ? (int) duration : 0);
        
        // Bit 256 marks the actions message as present; without it, skipDisplay is false.
        boolean skipDisplay = (proto.presenceBits & 256) != 0 && (proto.actions == null ? TooltipActionsProto.DEFAULT_INSTANCE : proto.actions).skipDisplay;
        builder.setSkipDisplay(skipDisplay);

        // Bits 1 and 2 gate title and body, and an absent one is formatted from null.
        builder.title = TextFormatter.format(null, (proto.presenceBits & 1) != 0 ? (proto.title == null ? FormattedTextProto.DEFAULT_INSTANCE : proto.title) : null, null, false);
        
        builder.body = TextFormatter.format(null, (proto.presenceBits & 2) != 0 ? (proto.body == null ? FormattedTextProto.DEFAULT_INSTANCE : proto.body) : null, null, false);
        
        // A button yields an action only when its container carries the action extension; a
        // present but null value falls back to the extension's default.
        ExtendableProto actionContainer = proto.primaryButton == null ? ElementContainerProto.DEFAULT_INSTANCE : proto.primaryButton;
        GeneratedMessageLite.GeneratedExtension key1 = ExtensionAccess.checkIsLite(ButtonRendererExtension.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(actionContainer, key1);
        LargeRendererRequest action;
        if (ExtensionAccess.hasField(actionContainer, key1)) {
            ExtendableProto actionSource = proto.primaryButton == null ? ElementContainerProto.DEFAULT_INSTANCE : proto.primaryButton;
            GeneratedMessageLite.GeneratedExtension actionKey = ExtensionAccess.checkIsLite(ButtonRendererExtension.actionExtension);
            ExtensionAccess.verifyExtensionContainingType(actionSource, actionKey);
            Object value = ExtensionAccess.getField(actionSource, actionKey);
            action = (LargeRendererRequest) (value == null ? actionKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionKey, value));
        } else {
            action = null;
        }
        TooltipDataBuilder b_action = builder.setPrimaryAction(action);
        
        ExtendableProto footerContainer = proto.secondaryButton == null ? ElementContainerProto.DEFAULT_INSTANCE : proto.secondaryButton;
        GeneratedMessageLite.GeneratedExtension key2 = ExtensionAccess.checkIsLite(ButtonRendererExtension.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(footerContainer, key2);
        LargeRendererRequest footer;
        if (ExtensionAccess.hasField(footerContainer, key2)) {
            ExtendableProto footerSource = proto.secondaryButton == null ? ElementContainerProto.DEFAULT_INSTANCE : proto.secondaryButton;
            GeneratedMessageLite.GeneratedExtension footerKey = ExtensionAccess.checkIsLite(ButtonRendererExtension.actionExtension);
            ExtensionAccess.verifyExtensionContainingType(footerSource, footerKey);
            Object value = ExtensionAccess.getField(footerSource, footerKey);
            footer = (LargeRendererRequest) (value == null ? footerKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(footerKey, value));
        } else {
            footer = null;
        }
        TooltipDataBuilder b_footer = b_action.setSecondaryAction(footer);
        
        PositionProto position = proto.position == null ? PositionProto.DEFAULT_INSTANCE : proto.position;
        int positionVal = position != null ? ProtoEnums.layoutEnumFromNumber(position.value) : 0;
        // Layout value 2 maps to placement 0 (not above); every other value, including unset, maps
        // to 1 (above).
        b_footer.setPlacement(positionVal == 2 ? 0 : 1);
        
        ModalityProto modality = proto.modality == null ? ModalityProto.DEFAULT_INSTANCE : proto.modality;
        int modalityVal = modality != null ? ProtoEnums.modalityEnumFromNumber(modality.value) : 0;
        // Only modality value 4 gives 1, which turns tap-to-dismiss off in show.
        b_footer.setModality(modalityVal == 4 ? 1 : 0);
        
        SizingProto sizing = proto.sizing == null ? SizingProto.DEFAULT_INSTANCE : proto.sizing;
        int sizeVal = sizing != null ? ProtoEnums.layoutEnumFromNumber(sizing.value) : 0;
        // 0 is treated as 1 and values then shift down by one. For example, layout value 2 gives
        // size mode 1, 3 gives 2, and 0, 1 or anything else gives 0.
        if (sizeVal == 0) sizeVal = 1;
        sizeVal--;
        int sizeMode;
        if (sizeVal == 1) sizeMode = 1; else if (sizeVal == 2) sizeMode = 2; else sizeMode = 0;
        b_footer.setSizeMode(sizeMode);
        
        AlignmentProto access = proto.alignment == null ? AlignmentProto.DEFAULT_INSTANCE : proto.alignment;
        int accessVal = access != null ? ProtoEnums.alignmentEnumFromNumber(access.value) : 0;
        // Same shift: raw alignment 2, 8 or 9 gives dimension mode 1, 4 gives 3, 5 gives 4, and
        // everything else gives 2.
        if (accessVal == 0) accessVal = 1;
        accessVal--;
        int accessMode;
        if (accessVal == 1 || accessVal == 7 || accessVal == 8) {
            accessMode = 1;
        } else if (accessVal == 3) {
            accessMode = 3;
        } else if (accessVal == 4) {
            accessMode = 4;
        } else {
            accessMode = 2;
        }
        b_footer.setDimensionMode(accessMode);
        
        access = proto.alignment == null ? AlignmentProto.DEFAULT_INSTANCE : proto.alignment;
        accessVal = access != null ? ProtoEnums.alignmentEnumFromNumber(access.value) : 0;
        if (accessVal == 0) accessVal = 1;
        accessVal--;
        int contrastMode;
        // After the same shift, raw alignment 4, 6 or 8 gives orientation mode 1, raw 5, 7 or 9
        // gives 3, and everything else gives 2.
        if (accessVal == 3 || accessVal == 5 || accessVal == 7) {
            contrastMode = 1;
        } else if (accessVal == 4 || accessVal == 6 || accessVal == 8) {
            contrastMode = 3;
        } else {
            contrastMode = 2;
        }
        b_footer.setOrientationMode(contrastMode);
        
        float alpha = proto.alpha;
        // A non-positive or NaN alpha becomes fully opaque 1.0.
        if (!(alpha > 0.0f)) alpha = 1.0f;
        b_footer.setAlpha(alpha);
        
        b_footer.setLowResMode(Optional.of(true));
        
        TooltipEventListener eventListener = null;
        // A listener is attached only when something needs routing: impression commands, an accept
        // command (bit 4) or dismiss command (bit 8) in actions, or a close command (bit 65536).
        if (((proto.presenceBits & 256) != 0
                && ((proto.actions == null ? TooltipActionsProto.DEFAULT_INSTANCE : proto.actions).impressionCommands.size() > 0
                    || ((proto.actions == null ? TooltipActionsProto.DEFAULT_INSTANCE : proto.actions).presenceBits & 4) != 0
                    || ((proto.actions == null ? TooltipActionsProto.DEFAULT_INSTANCE : proto.actions).presenceBits & 8) != 0))
                || (proto.presenceBits & 65536) != 0) {
            eventListener = new TooltipEventListener(loggingContext, proto, 0);
        }
        b_footer.eventListener = eventListener;
        
        // The detail is taken only when the element carries the animation extension; with a
        // detail, show builds the inline player popup.
        ExtensionContainer anim = proto.detailElement == null ? ExtensionContainer.DEFAULT_INSTANCE : proto.detailElement;
        GeneratedMessageLite.GeneratedExtension key3 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(anim, key3);
        DetailContainer animContainer;
        if (ExtensionAccess.hasField(anim, key3)) {
            ExtensionContainer animSource = proto.detailElement == null ? ExtensionContainer.DEFAULT_INSTANCE : proto.detailElement;
            GeneratedMessageLite.GeneratedExtension animKey = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(animSource, animKey);
            Object value = ExtensionAccess.getField(animSource, animKey);
            animContainer = (DetailContainer) (value == null ? animKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(animKey, value));
        } else {
            animContainer = null;
        }
        b_footer.detail = animContainer;
        
        // Bit 524288 gates the dismiss label; persistent is always wrapped, so an unset flag
        // yields a present false.
        b_footer.dismissLabel = (proto.presenceBits & 524288) != 0 ? proto.dismissLabel : null;
        b_footer.setPersistent(Optional.of(proto.persistent));
        
        return b_footer;
    }
}
