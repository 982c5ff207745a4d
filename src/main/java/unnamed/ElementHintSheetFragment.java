/*
 * Shows one element, decoded from the fragment arguments, in a non-draggable bottom sheet that
 * opens expanded. onCreateView parses the required "element" bytes plus an optional hint renderer
 * and label, builds an InlinePlayerView and attaches it to the tooltip controller. onCreateDialog
 * then wires keyboard inset handling on the window's decor view. When "animateWithKeyboard" is set
 * on API 30+, ImeAnimationCallback2 and ImeInsetsListener share this fragment's insetsState and
 * the content view's margin params, and the animation callback calls refreshHint once the keyboard
 * settles. All three dismiss paths pass through the same lifecycle gate.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import dagger.Lazy;
import com.google.protobuf.InvalidProtocolBufferException;

// Bottom sheet dialog that shows an element, optionally following the keyboard while it animates.
public final class ElementHintSheetFragment extends InjectableSheetFragment implements ActionListener {
    /**
     * Read from the "enableTransparentBackground" argument in onCreateView and applied in onStart,
     * once the dialog's views exist.
     */
    boolean transparentBackground;
    /**
     * Set only when the arguments carry "hintRenderer"; while it is null, refreshHint does
     * nothing.
     */
    HintRenderer hintRenderer;
    String hintLabel;
    /**
     * Built in onCreateView and stays null if that method threw before assigning it, which is why
     * onDetach checks it.
     */
    InlinePlayerView hintView;
    /**
     * One instance per fragment, created at injection and handed to both keyboard inset handlers.
     * The animation callback's supported flag therefore also steers the insets listener.
     */
    public InsetsState insetsState;

    /**
     * featureFlags and experimentFlags come from different providers. featureFlags only decides
     * whether onCreateView wraps the view in a container; experimentFlags drives the dismiss gate
     * and the value passed to the sheet behavior.
     */
    public ExperimentFlags featureFlags;
    public TooltipController hintController;
    public ExperimentFlags experimentFlags;
    public VisibilityLogger visibilityLogger;
    public ElementsInteractionLoggerFactory commandResolver;
    /**
     * Resolved in onCreateView and cast to ComponentRendererFactory to supply the player config's
     * delegate.
     */
    public Lazy elementProvider;
    /**
     * When null, the player view gets neither an interaction logger nor a command handler factory.
     */
    public LayersInteractionLogger elementContext;

    public ElementHintSheetFragment() {
    }

    /**
     * An action from the listener dismisses the sheet immediately, through the same gate as
     * dismissNow.
     */
    @Override
    public final void onAction() {
        // With flag 45693223 off (its default), dismissal always proceeds. With it on, dismissal
        // proceeds only once the lifecycle is at least CREATED; earlier calls are dropped
        // silently.
        Lifecycle.State state = getLifecycle().getCurrentState();
        if (!this.experimentFlags.getBooleanFlagSafe(10, 45693223L, false) || state.isAtLeast(Lifecycle.State.CREATED))
            dismissNow();
    }

    @Override
    public final void dismiss() {
        // Same flag and lifecycle gate as onAction, checked before the superclass dismiss.
        Lifecycle.State state = getLifecycle().getCurrentState();
        if (!this.experimentFlags.getBooleanFlagSafe(10, 45693223L, false) || state.isAtLeast(Lifecycle.State.CREATED))
            super.dismiss();
    }

    /**
     * Called by ImeAnimationCallback2 when a keyboard animation ends. With a hint renderer
     * present, it searches hintView for hintLabel and dismisses the controller's current tooltip.
     */
    public final void refreshHint() {
        if (this.hintRenderer != null) {
            ArrayList<View> viewsFound = new ArrayList<>();
            if (this.hintLabel != null)
                this.hintView.findViewsWithText(viewsFound, this.hintLabel, 2/* Match contentDescription */);
            if (!viewsFound.isEmpty())
                viewsFound.get(0);
            this.hintController.dismissCurrent();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        AppBottomSheetDialog bottomSheetDialog = new AppBottomSheetDialog(activity, 2132084636);
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            View view = window.getDecorView();
            // Keyboard tracking relies on WindowInsetsAnimation, which needs API 30; below that,
            // WindowInsetsListener handles insets instead.
            if (Build.VERSION.SDK_INT >= 30) { // android.os.Build.VERSION_CODES.R = 30
                Bundle args = getArguments();
                // With "animateWithKeyboard", the content view's bottom margin tracks the keyboard
                // height; without it, only ImeAnimationCallback is installed.
                if (args != null && args.getBoolean("animateWithKeyboard")) {
                    InsetsState insetsState = this.insetsState;
                    if (Build.VERSION.SDK_INT >= 30 && view != null) {
                        View content = view.findViewById(android.R.id.content);
                        if (content != null) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
                            if (params != null) {
                                // The margin is captured here, before any keyboard offset, so both
                                // handlers add the keyboard height to the original value rather
                                // than to an already shifted one.
                                int baseMargin = params.bottomMargin;
                                view.setWindowInsetsAnimationCallback(new ImeAnimationCallback2(insetsState, view, this, baseMargin, content, params));
                                view.setOnApplyWindowInsetsListener(new ImeInsetsListener(insetsState, params, content));
                            }
                        }
                    }
                } else {
                    view.setWindowInsetsAnimationCallback(new ImeAnimationCallback(this));
                }
            } else { // WindowInsets inset via legacy methods.
                view.setOnApplyWindowInsetsListener(new WindowInsetsListener(this, 2));
            }
        }

        BottomSheetBehavior behavior = bottomSheetDialog.getSheetBehavior();
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded, and
        // disabling dragging keeps the user from pulling it down.
        behavior.setState(3);
        behavior.setDraggable(false);
        // The value passed to L is flag 45674521, false by default.
        behavior.L(this.experimentFlags.getBooleanFlagSafe(5, 45674521L, false));
        return bottomSheetDialog;
    }

    @Override
    public final void dismissNow() {
        Lifecycle.State state = getLifecycle().getCurrentState();
        if (!this.experimentFlags.getBooleanFlagSafe(10, 45693223L, false) || state.isAtLeast(Lifecycle.State.CREATED))
            super.dismissNow();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        // Without an "element" argument there is nothing to show, so control falls to the
        // IllegalStateException at the end of the method.
        if (args != null && args.containsKey("element")) {
            if (args.containsKey("hintRenderer")) {
                try {
                    // A malformed proto in the arguments surfaces as an unchecked
                    // IllegalStateException that carries the parse error as its cause.
                    this.hintRenderer = (HintRenderer) SharedUtils.parseFromBundle(args, "hintRenderer", HintRenderer.DEFAULT_INSTANCE, ExtensionAccess.generatedRegistry());
                } catch (InvalidProtocolBufferException e) {
                    throw new IllegalStateException("Failed to merge HintRenderer proto", e);
                }
            }

            if (args.containsKey("hintLabel"))
                this.hintLabel = args.getString("hintLabel");

            if (args.containsKey("element")) {
                try {
                    ElementProto element = (ElementProto) SharedUtils.parseFromBundle(args, "element", ElementProto.DEFAULT_INSTANCE, ExtensionAccess.generatedRegistry());
                    // The player config is built with setEnabled(false), and it gets an
                    // interaction logger only when elementContext is set.
                    PlayerConfigBuilder playerConfigBuilder = PlayerConfig3.builder(((ComponentRendererFactory) this.elementProvider.get()).delegate);
                    playerConfigBuilder.setEnabled(false);
                    playerConfigBuilder.interactionLogger = this.elementContext != null ? this.commandResolver.create(this.elementContext, null) : null;
                    PlayerConfig3 playerConfig = playerConfigBuilder.build();

                    InlinePlayerView playerView = new InlinePlayerView(activity, playerConfig);
                    if (this.elementContext != null)
                        playerView.commandHandlerFactory = new CommandHandlerFactoryWithoutData(this.elementContext);
                    // The parsed element is serialized back to bytes because bindElement takes a
                    // byte array.
                    playerView.bindElement(element.toByteArray(), null);
                    this.hintView = playerView;
                } catch (InvalidProtocolBufferException e) {
                    throw new IllegalStateException("Error decoding Element", e);
                }
            }

            this.transparentBackground = args.getBoolean("enableTransparentBackground", false);
            this.hintController.attach(this.hintView);

            // With flag 45419882 on, the view is wrapped in a full-width, wrap-height FrameLayout
            // (-1 is MATCH_PARENT, -2 is WRAP_CONTENT). The view is pinned to the bottom with
            // gravity 80 (Gravity.BOTTOM) and raised by an elevation of 4.
            if (this.featureFlags.getBooleanFlagSafe(13, 45419882L, false)) {
                FrameLayout container_ = new FrameLayout(activity);
                container_.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                container_.setId(2131428968);
                FrameLayout.LayoutParams viewGroup = new FrameLayout.LayoutParams(-1, -2, 80);

                this.hintView.setElevation(4.0f);
                container_.addView(this.hintView, viewGroup);
                return container_;
            }

            return this.hintView;
        }
        throw new IllegalStateException("No valid element provided.");
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Calls onDetachedFromWindow on the player view directly when the fragment detaches, but
        // only if onCreateView got as far as building it.
        if (this.hintView != null)
            this.hintView.onDetachedFromWindow();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The registration is undone in onStop with the same arguments, so the listener is active
        // only while the fragment is started.
        this.visibilityLogger.addListener(this, "");
        // The background is cleared here because the dialog and its views exist by onStart. Only
        // an AppBottomSheetDialog is handled, and a missing view is skipped.
        if (this.transparentBackground) {
            Dialog dialog = this.dialog;
            if (dialog instanceof AppBottomSheetDialog) {
                View container = ((AppBottomSheetDialog) dialog).findViewById(2131428250);
                if (container != null) {
                    container.setBackground(null);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.visibilityLogger.removeListener(this, "");
    }
}
