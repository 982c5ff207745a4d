/*
 * Shows a slot's payload as an overlay, rendered by an InlinePlayerView inside a new
 * CoordinatorLayout, and tracks which slot and overlay are on screen. showSlot picks a parent
 * view, builds the player from the slot's payload, logger and listener, wraps it in an
 * OverlayHolder and shows it. The OverlayLayoutHolder attached as dismiss listener later removes
 * the layout and resets currentSlot and activeOverlay. onSlotRemoved acts on the active overlay
 * only when its slot is the current one, and both entry points act only on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Optional;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import dagger.Lazy;

public final class OverlayManager {
    private final Context context;
    /**
     * Collects slot listeners during one showSlot call; each OverlayLayoutHolder copies them and
     * the set is cleared before the call returns.
     */
    public final Set listeners;
    private final Provider4 clientProvider;
    private final ElementsInteractionLoggerFactory elementsConverter;
    private final ExperimentStateHelper experiments;

    /**
     * Set by showSlot and reset to null by the dismiss callback only while it still equals the
     * dismissed slot.
     */
    public SlotModel currentSlot;
    OverlayHolder activeOverlay;
    /**
     * Null when the Optional passed in is empty; showSlot then always falls back to the other
     * parents.
     */
    private final Pair5 viewProvider;

    public OverlayManager(Context context,  Provider4 componentTemplateProvider,
                           ElementsInteractionLoggerFactory elementsConverter, ExperimentStateHelper experiments,
                           Optional viewProvider) {
        this.context = context;
        this.listeners = new CopyOnWriteArraySet();
        this.clientProvider = componentTemplateProvider;
        this.elementsConverter = elementsConverter;
        this.experiments = experiments;
        Object value = viewProvider.orElse(null);
        this.viewProvider = (Pair5)value;
    }

    /**
     * True only when the slot's options carry an extras map containing the fixed key; null options
     * short-circuit to false before extras is read.
     */
    private static boolean usesRootContent(SlotModel model) {
        ConversionOptions options = model.options;
        return (options != null
                ? options.extras
                : null) != null && options.extras.containsKey("221293762");
    }

    public final void onSlotRemoved(SlotModel slot) {
        // Calls made off the main thread, or for a slot other than the current one, are ignored;
        // with no active overlay nothing happens.
        if (SharedHelpers.isOnMainThread()) {
            if (slot != this.currentSlot) {
            } else {
                OverlayController curr = this.activeOverlay;
                if (curr != null) curr.setState(3);
            }
        }
    }

    public final void showSlot(SlotModel slot) {
        ViewGroup viewGroup;
        // currentSlot is assigned before the state check, so a slot with state 2, or one without a
        // payload, becomes current without anything being shown.
        if (SharedHelpers.isOnMainThread() && slot != null) {
            this.currentSlot = slot;
            if (slot.state == 2) {
            } else {
                ActionPayload payload = slot.payload;
                if (payload == null) return;
                Pair5 viewProvider = this.viewProvider;
                Object it;
                ViewGroup overlayParent = null;
                // The injected parent is used only when a provider exists, the slot does not ask
                // for root content, and the flag read through the pair's first element is on; the
                // lazily supplied view must also be a ViewGroup.
                if (viewProvider != null
                        && !usesRootContent(slot)
                        && ((ExperimentFlags)viewProvider.first).getBooleanFlagSafe(281, 45887273L, false)) {
                    it = ((Lazy)viewProvider.second).get();
                    if (it instanceof ViewGroup)
                        overlayParent = (ViewGroup) it;
                }
                if (overlayParent != null)
                    viewGroup = overlayParent;
                else {
                    ConversionOptions options = slot.options;
                    View view3 = null;
                    if (options != null) {
                        view3 = options.getView();
                    }
                    // Fallback order: the content root of the slot's own view when the slot asks
                    // for root content, otherwise the view with id 2131428968 in the activity
                    // window; a context that is not an Activity yields null.
                    if (view3 != null && usesRootContent(slot)) {
                        viewGroup = (ViewGroup) view3.getRootView().findViewById(android.R.id.content);
                    } else {
                        Context context = this.context;
                        viewGroup = (context instanceof Activity
                                ? (ViewGroup)((Activity)context)
                                .getWindow().findViewById(2131428968) : null);
                    }
                }
                // Without any parent no overlay is built, though currentSlot keeps this slot.
                if (viewGroup == null) return;
                Context context = this.context;
                CoordinatorLayout layout = new CoordinatorLayout(context);
                // An injected parent gets the layout at MATCH_PARENT both ways; a fallback parent
                // is first made VISIBLE, since OverlayLayoutHolder sets it GONE once it empties.
                if (overlayParent != null) {
                    overlayParent.addView(layout, new ViewGroup.LayoutParams(-1, -1));
                } else {
                    viewGroup.setVisibility(0);
                    viewGroup.addView(layout);
                }

                ReelRenderer2 listener = slot.listener;
                if (listener != null) {
                    this.listeners.add(listener);
                }
                InteractionLogger2 interactionLogger = slot.interactionLogger;
                FrameLayout content = new FrameLayout(context);
                // The clickable content consumes taps on itself and is hidden from accessibility
                // (IMPORTANT_FOR_ACCESSIBILITY_NO), while the player below is marked as an
                // assertive live region.
                content.setClickable(true);
                content.setImportantForAccessibility(2);
                PlayerConfigBuilder2 configBuilder = DisplayStyle.newBuilder((ElementsFactory)this.clientProvider.get());
                configBuilder.setEnabled(false);
                // Interaction logging is wired in only when the slot has a logger; otherwise the
                // converter stays unset and commandHandler is null.
                if (interactionLogger != null) {
                    ElementsInteractionLogger renderer = this.elementsConverter.create(interactionLogger, null);
                    configBuilder.converter = renderer;
                }
                PlayerConfig playerConfig = configBuilder.build();
                InlinePlayerView player = new InlinePlayerView(context, playerConfig);
                player.setAccessibilityLiveRegion(2);
                player.commandHandler = interactionLogger != null ? new CommandHandlerFactoryWithoutData(interactionLogger) : null;
                // The payload is serialized to bytes for the player, which fills the width and
                // wraps its height.
                player.load(payload.toByteArray(), null);
                content.addView(player, new FrameLayout.LayoutParams(-1, -2));
                int slotIndex = slot.index;
                OverlayHolder holder = new OverlayHolder(layout, content, new OverlayDelegate(), slot);
                holder.callback = new OverlayCallback();
                holder.slotIndex = slotIndex;
                holder.contentView.setPadding(0, 0, 0, 0);
                this.activeOverlay = holder;
                // With the experiment on, the content gets a drawable background clipped to its
                // outline and one dimension applied as margin on all four sides; the margin is
                // skipped if the content has no layout params.
                if (this.experiments.isEnabled()) {
                    OverlayController localOverlay = this.activeOverlay;
                    if (localOverlay != null) {
                        View contentView = localOverlay.contentView;
                        if (contentView != null) {
                            int cornerSize;
                            Drawable drawable = context.getDrawable(2131230918);
                            contentView.setBackground(drawable);
                            contentView.setClipToOutline(true);
                            cornerSize = contentView.getResources().getDimensionPixelSize(2131168974);
                            OverlayLayoutParams layoutParams = (OverlayLayoutParams) contentView.getLayoutParams();
                            if (layoutParams != null) {
                                layoutParams.setMargins(cornerSize, cornerSize, cornerSize, cornerSize);
                                contentView.setLayoutParams(layoutParams);
                            }
                        }
                    }
                }
                // Window insets are handled on the content only when the overlay sits in the
                // injected parent.
                if (overlayParent != null) {
                    OverlayController overlayController = this.activeOverlay;
                    if (overlayController != null) {
                        AndroidElementsLibrary androidElementsLibrary = new AndroidElementsLibrary(3);
                        OverlayViewHolder contentView = overlayController.contentView;
                        ViewInsetsUtil.setWindowInsetsListener(contentView, androidElementsLibrary);
                    }
                }
                View bottomNavigation = context instanceof Activity
                        ? ((Activity) context).getWindow().findViewById(2131429652) : null;
                // For fallback parents, a visible view with id 2131429652 reserves its height as a
                // layout margin; for example, a 150 px view gives MarginDecoration(150, 1).
                if (overlayParent == null && bottomNavigation != null && bottomNavigation.getVisibility() == 0) {
                    int height = bottomNavigation.getHeight();
                    CommonUtils3.updateLayoutParamsIfPresent(layout, new MarginDecoration(height, 1), ViewGroup.MarginLayoutParams.class);
                }
                OverlayController activeOverlay = this.activeOverlay;
                if (activeOverlay != null) {
                    // The listener is attached before show and captures the chosen parent as the
                    // container it later removes the layout from.
                    activeOverlay.addDismissListener(new OverlayLayoutHolder(this, layout, viewGroup));
                    this.activeOverlay.show();
                }
                // Cleared only after the holder copied the set, so this slot's listeners do not
                // carry over to the next call.
                this.listeners.clear();
            }
        }
    }

    /**
     * Presets id -1, kind 1, flags 0 and ContextBytes.defaultCert as payload; type 2 is written
     * directly, so presence bits 0x25 are ORed in by hand on top of what the setters record.
     */
    public static final SlotDefinition createDefaultRequest() {
        SlotDefinitionBuilder builder = new SlotDefinitionBuilder();
        builder.setId(-1);
        byte presenceBits = builder.presenceBits;
        builder.type = 2;
        builder.presenceBits = (byte) (presenceBits | 0x25);
        builder.setKind(1);
        builder.setFlags(0);
        builder.setPayload(ContextBytes.defaultCert);
        return builder;
    }
}
