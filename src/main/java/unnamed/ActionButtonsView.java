/*
 * Shows an error overlay over the player with a title, subtitle, artwork and up to three buttons,
 * and forwards their clicks to a PlaybackActionsListener. bind stores the current ErrorState and
 * setPlayerMode stores the dock state, and both rerun updateViews. updateViews rewrites texts and
 * images from the error, then recomputes the visibility of the root, overlay, buttons and artwork
 * from the error, the dock state, connectivity and flags. Each element it shows is logged under a
 * visual element id that the constructor registers up front and that onClick reuses for its
 * gesture logs. applySlideOffset and setFullyExpanded only move the overlay and fade the dismiss
 * arrow.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.TouchImageView;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionButtonsView implements View.OnClickListener {
    private final RequestHelper settings;
    private final NetworkStateMonitor networkMonitor;
    private final DevicePickerSession playerOwner;
    private final SnackbarPresenter snackbarHost;
    private final LayersInteractionLogger commandRouter;
    private final SubtitleProvider contextProvider;
    public final View rootView;
    private final ImageView dismissArrow;
    private final View overlayView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final Lazy iconProvider;
    private final Lazy colorProvider;
    private final Lazy stringsProvider;
    public final StateListener3 sheetCallback;
    private final TouchImageView artworkView;
    public final Scheduler scheduler;
    private final ButtonPresenter primaryButtonHolder;
    private final Button secondaryButton;
    private final ButtonPresenter secondaryButtonHolder;
    private final Button primaryButton;
    private final ButtonPresenter tertiaryButtonHolder;
    private final Button tertiaryButton;
    private final PlaybackActionsListener actionListener;
    /**
     * Read only for errors of type 3. When true, the shorter title string is resolved through
     * contextProvider's context; when false, the longer one comes from the title view's own
     * context.
     */
    public boolean showCompactText;
    /**
     * Starts as DISMISSED. MINIMIZED and both SLIDING states hide the whole overlay, and only
     * FULLSCREEN shows the artwork.
     */
    private PlayerDockState playerMode;
    /**
     * Null means no error is bound. updateViews then writes no texts and builds a NEW state
     * instead of RECOVERABLE_ERROR.
     */
    private ErrorState errorState;

    public ActionButtonsView(RequestHelper settings, NetworkStateMonitor networkMonitor, DevicePickerSession playerOwner, SnackbarPresenter snackbarHost, ButtonFactory buttonFactory, SubtitleProvider contextProvider, Scheduler scheduler, Lazy stringsProvider, Lazy colorProvider, Lazy iconProvider, ExperimentFlags settings2, LayersInteractionLogger commandRouter, View rootView, PlaybackActionsListener actionListener) {
        this.playerMode = PlayerDockState.DISMISSED;
        this.sheetCallback = new StateListener3(this);
        this.settings = settings;
        this.networkMonitor = networkMonitor;
        this.playerOwner = playerOwner;
        this.snackbarHost = snackbarHost;
        this.commandRouter = commandRouter;
        this.contextProvider = contextProvider;
        this.scheduler = scheduler;
        this.stringsProvider = stringsProvider;
        this.colorProvider = colorProvider;
        this.iconProvider = iconProvider;
        this.rootView = rootView;
        ExperimentFlags prefs = settings2;
        // With this flag on, the root's background is removed. PlayerControlsController checks the
        // same flag in getPlayerView, onStateChanged and shouldShowExpanded.
        if (prefs.getBooleanFlagSafe(91, 45762151L, false)) {
            rootView.setBackground(null);
        }

        // The arrow, texts and buttons are looked up inside the overlay, while the artwork is
        // found under the root. Translating the overlay in applySlideOffset therefore moves the
        // texts and buttons but not the artwork.
        View overlay = rootView.findViewById(2131429422);
        this.overlayView = overlay;
        this.artworkView = (TouchImageView)rootView.findViewById(2131429698);
        this.dismissArrow = (ImageView)overlay.findViewById(2131429701);
        this.titleView = (TextView)overlay.findViewById(2131429704);
        this.subtitleView = (TextView)overlay.findViewById(2131429703);
        this.primaryButton = (Button)overlay.findViewById(2131429702);
        this.secondaryButton = (Button)overlay.findViewById(2131429697);
        this.tertiaryButton = (Button)overlay.findViewById(2131429705);
        // Each presenter receives this view as its third argument. onClick tells the buttons apart
        // by comparing the clicked view with primaryButton, secondaryButton and tertiaryButton.
        this.primaryButtonHolder = buttonFactory.createButton(this.primaryButton, null, this, null,false);
        this.secondaryButtonHolder = buttonFactory.createButton(this.secondaryButton, null, this, null,false);
        this.tertiaryButtonHolder = buttonFactory.createButton(this.tertiaryButton, null, this, null,false);
        this.artworkView.setOnClickListener(this);
        this.actionListener = actionListener;
        // The four ids registered here are the ones updateViews and onClick log later. 156249 is
        // logged whenever an error is bound, 159594 with the secondary button, 159593 with the
        // primary and 293230 with the tertiary.
        VisualElementWrapper element01 = new VisualElementWrapper(VeTypeRegistry.createVeType(156249));
        commandRouter.registerVisualElement(element01);
        VisualElementWrapper element02 = new VisualElementWrapper(VeTypeRegistry.createVeType(159594));
        commandRouter.registerVisualElement(element02);
        VisualElementWrapper element03 = new VisualElementWrapper(VeTypeRegistry.createVeType(159593));
        commandRouter.registerVisualElement(element03);
        VisualElementWrapper element04 = new VisualElementWrapper(VeTypeRegistry.createVeType(293230));
        commandRouter.registerVisualElement(element04);
    }

    /**
     * Builds a new wrapper for the id on each call and logs it without extra data. Every
     * updateViews pass that shows an element therefore logs it again.
     */
    private void logCommand(int type) {
        VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(type));
        commandRouter.logVisualElement(element, null);
    }

    /**
     * Runs in two phases: content is written only when an error is bound, then visibility is
     * derived in every case. Clearing the error hides all three buttons but leaves their previous
     * texts in place.
     */
    private void updateViews() {
        ErrorState errorState = this.errorState;

        if (errorState != null) {
            CharSequence tertiaryText;
            logCommand(156249);
            TouchImageView artwork = this.artworkView;
            Lazy provider4 = this.stringsProvider;
            // Both icons come from the ThemeResources that stringsProvider supplies, one color
            // slot each.
            artwork.setImageResource(((ThemeResources)provider4.get()).getSecondaryColor(ColorSlot.ARTWORK_ICON));
            dismissArrow.setImageResource(((ThemeResources)provider4.get()).getSecondaryColor(ColorSlot.DISMISS_ARROW_ICON));
            MultiFieldMessage3 detailMessage = errorState.detailMessage;
            // Bit 1 of fieldId marks firstValue as present, and the formatted message then
            // replaces the plain title as the subtitle text. A null firstValue falls back to the
            // default TextContent. Example: fieldId 9 has bit 1 set, so firstValue is formatted;
            // fieldId 8 does not, so title is used.
            if (detailMessage != null && (detailMessage.fieldId & 1) != 0) {
                TextContent content = detailMessage.firstValue;
                if (content == null) {
                    content = TextContent.DEFAULT_INSTANCE;
                }
                tertiaryText = TextFormatter.format(null, content, (SpanProvider)colorProvider.get(), false);
            } else {
                tertiaryText = errorState.title;
            }

            // Type 3 and offline type 4 get dedicated texts. Every other type, including type 4
            // while connected, gets the generic title with the error text.
            int type = errorState.type;
            if (type == 3) {
                TextView view = this.titleView;
                if (showCompactText) {
                    Object context = contextProvider.context;
                    Context context2 = ((Context) context);
                    view.setText(context2.getString(2132019117));
                } else {
                    Context context3 = titleView.getContext();
                    view.setText(context3.getString(2132019119));
                }
                subtitleView.setText(tertiaryText);
                String string = secondaryButton.getContext().getString(2132019107);
                secondaryButtonHolder.bindTextModel(string, 27, 2);
            } else if (type == 4 && !networkMonitor.isConnected()) {
                // Only type 4 while disconnected reaches here, and its subtitle is a fixed string
                // rather than the error text.
                titleView.setText(2132018791);
                subtitleView.setText(2132019118);
                String string = secondaryButton.getContext().getString(2132018881);
                secondaryButtonHolder.bindTextModel(string, 27, 2);
            } else {
                titleView.setText(2132017720);
                subtitleView.setText(tertiaryText);
                // isEligibleForAction requires type 9, so only such errors reach the tertiary
                // binding, and only when the detail message is present.
                if (isEligibleForAction()) {
                    MultiFieldMessage3 tertiaryMessage = this.errorState.detailMessage;
                    if (tertiaryMessage != null) {
                        ButtonPresenter tertiaryButton = tertiaryButtonHolder;
                        ModelExtras parent = new ModelExtras();
                        ExtensionContainer container = tertiaryMessage.secondValue;
                        ExtensionContainer renderer;
                        if (container == null) {
                            container = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        renderer = container.renderer;
                        // Takes the renderer from secondValue, or the default message when the
                        // container or its renderer is null, and turns it into a builder.
                        // requestPayload 26, requestCode 1, requestIndex 1 and bit 1 of
                        // requestFlags are then written on the builder's instance before build()
                        // produces the message that is bound.
                        GeneratedMessageLite.Builder request = (GeneratedMessageLite.Builder) (renderer == null ? LargeRendererRequest.DEFAULT_INSTANCE : renderer).toBuilder();
                        BuilderAccess.copyOnWrite(request);
                        LargeRendererRequest instance = (LargeRendererRequest) BuilderAccess.instance(request);
                        instance.requestPayload = 26;
                        instance.requestCode = 1;
                        BuilderAccess.copyOnWrite(request);
                        LargeRendererRequest instance1 = (LargeRendererRequest) BuilderAccess.instance(request);
                        instance1.requestIndex = 1;
                        instance1.requestFlags |= 1;
                        tertiaryButton.bind(parent, (LargeRendererRequest) request.build());
                    }
                }
            }
        }

        VideoStateInfo videoState;
        if (this.errorState != null) {
            // From here on, visibility depends on this state: RECOVERABLE_ERROR whenever an error
            // is bound, NEW otherwise.
            videoState = new VideoStateInfo(VideoStateType.RECOVERABLE_ERROR, false);
        } else {
            videoState = new VideoStateInfo(VideoStateType.NEW, false);
        }

        PlayerDockState mode = this.playerMode;
        boolean minimized;
        // Both sliding states count as minimized, so the overlay is hidden while the player is
        // being dragged, not only when it is docked small.
        if (mode != PlayerDockState.MINIMIZED && mode != PlayerDockState.SLIDING_HORIZONTALLY && mode != PlayerDockState.SLIDING_VERTICALLY) {
            minimized = false;
        } else {
            minimized = true;
        }
        View root = this.rootView;
        Context context = root.getContext();
        boolean secondaryActionType = false;

        // Type 4 always qualifies; type 10 only with one of the known error titles.
        int type = errorState != null ? errorState.type : 0;
        switch (type) {
            case 4:
                secondaryActionType = true;
                break;
            case 10:
                String thisTitle = errorState.title;
                if (thisTitle != null && (thisTitle.equals(context.getString(2132017771)) || thisTitle.equals(context.getString(2132019890)) || thisTitle.equals(context.getString(2132017750)))) {
                    secondaryActionType = true;
                }
                break;
            default:
                break;
        }

        // The secondary button needs all five conditions at once. Example: an unminimized type 10
        // error with a matching title, while offline and with settings.isTrue(), shows it; being
        // back online hides it on the next updateViews call.
        boolean connected = this.networkMonitor.isConnected();
        boolean preference = this.settings.isTrue();
        // The root and overlay share one condition. The buttons are found inside the overlay, so
        // while it is gone they are not displayed even when set visible themselves.
        CommonUtils.setVisibleOrGone(root, videoState.hasError() && !minimized);
        CommonUtils.setVisibleOrGone(this.overlayView, videoState.hasError() && !minimized);
        boolean showSecondaryButton = videoState.hasError() && !minimized && secondaryActionType && !connected && preference;
        // Type 3 forces the secondary button visible whatever showSecondaryButton says, and logs
        // it the same way.
        if (this.errorState != null && this.errorState.type == 3) {
            CommonUtils.setVisibleOrGone(this.secondaryButton, true);
            logCommand(159594);
        } else {
            CommonUtils.setVisibleOrGone(this.secondaryButton, showSecondaryButton);
            if (showSecondaryButton) {
                logCommand(159594);
            }
        }

        VideoStateType tertiaryButton = videoState.videoState;
        // Repeats the eligibility check used for binding above. The tertiary button is therefore
        // only shown after it was bound in this same pass.
        boolean showTertiaryButton = tertiaryButton.equals(VideoStateType.RECOVERABLE_ERROR) && this.isEligibleForAction();
        CommonUtils.setVisibleOrGone(this.tertiaryButton, showTertiaryButton);
        if (showTertiaryButton) {
            logCommand(293230);
        }

        ButtonPresenter exitButton = this.primaryButtonHolder;
        String exitText = this.primaryButton.getContext().getString(2132020060);
        // The primary button's text is rebound on every pass, even when the button ends up hidden.
        // The mask switches from 27 to 35 as soon as either of the other two buttons is shown.
        int exitMask = !showSecondaryButton && !showTertiaryButton ? 27 : 35;
        exitButton.bindTextModel(exitText, exitMask, 2);
        // Shown for every bound error except type 3, whose action sits on the secondary button
        // instead.
        boolean showPrimaryButton = tertiaryButton.equals(VideoStateType.RECOVERABLE_ERROR) && this.errorState != null && this.errorState.type != 3;
        CommonUtils.setVisibleOrGone(this.primaryButton, showPrimaryButton);
        if (showPrimaryButton) {
            logCommand(159593);
        }

        // Depends only on the dock mode, so the artwork shows in FULLSCREEN whether or not an
        // error is bound.
        CommonUtils.setVisibleOrGone(this.artworkView, this.playerMode.isAnyOf(PlayerDockState.FULLSCREEN));
    }

    /**
     * True only when the flag read from iconProvider is on, the bound error has type 9 and its
     * detail message has bit 8 set in fieldId. Example: fieldId 9 qualifies, fieldId 1 does not. A
     * null error or a null detail message gives false.
     */
    private boolean isEligibleForAction() {
        ExperimentFlags provider2 = (ExperimentFlags) iconProvider.get();
        if (provider2.getBooleanFlagSafe(297, 45735140L, false)) {
            ErrorState errorState = this.errorState;
            if (errorState != null && errorState.type == 9) {
                MultiFieldMessage3 detailMessage = errorState.detailMessage;
                return detailMessage != null && (detailMessage.fieldId & 8) != 0;
            }
        }
        return false;
    }

    /**
     * The error is stored before updateViews so the redraw sees it. Afterwards a snackbar is shown
     * only for a type 3 error while the player owner has a session whose getState() returns 1.
     */
    public final void bind(ErrorState errorState) {
        this.errorState = errorState;
        updateViews();
        MdxSession mdxSession = playerOwner.session;
        if (mdxSession != null && mdxSession.getState() == 1) {
            ErrorState errorState2 = this.errorState;
            if (errorState2 != null && errorState2.type == 3) {
                SnackbarPresenter snackbarPresenter = this.snackbarHost;
                View container = this.rootView;
                SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
                CharSequence text = container.getResources().getText(2132019861);
                ((SnackbarBuilderImpl)builder).setTextValue(text);
                snackbarPresenter.show(builder.build());
            }
        }
    }

    /**
     * Only true acts: it resets the overlay offset and arrow alpha to their slide-zero values.
     * False leaves the current offset as it is.
     */
    public final void setFullyExpanded(boolean fullyExpanded) {
        if (fullyExpanded) {
            applySlideOffset(0.0F);
        }

    }

    /**
     * Changing the dock mode reruns the whole update, because the root, overlay and artwork
     * visibility depend on it.
     */
    public final void setPlayerMode(PlayerDockState playerDockState) {
        this.playerMode = playerDockState;
        updateViews();
    }

    /**
     * Moves the overlay up by half of value times the arrow's measured height and fades the arrow
     * with the square of the remaining fraction. Example: value 0.5 with a 48 px arrow gives
     * translationY -12 and alpha 0.25; value 0 gives no offset and full alpha. Before a measure
     * pass the height reads 0, so no offset is applied.
     */
    public final void applySlideOffset(float value) {
        ImageView arrow = dismissArrow;
        int height = arrow.getMeasuredHeight();
        float translation = -value * height;
        overlayView.setTranslationY(translation / 2.0F);
        float alpha = (float)Math.pow(1.0F - value, 2.0);
        arrow.setAlpha(alpha);
    }

    /**
     * Without a listener, clicks are dropped, gesture logs included. The secondary button means
     * next for type 3 errors and the secondary action otherwise. The artwork notifies the listener
     * without logging, and the tertiary button only logs its gesture, with no listener method
     * called.
     */
    @Override
    public final void onClick(View view) {
        PlaybackActionsListener listener = this.actionListener;
        if (listener != null) {
            if (view == primaryButton) {
                listener.onPrimaryClicked();
                LayersInteractionLogger interactionLogger = commandRouter;
                InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
                VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(159593));
                interactionLogger.logGestureInteraction(gestureType, element, null);
            } else if (view == secondaryButton) {
                ErrorState errorState = this.errorState;
                if (errorState != null && errorState.type == 3) {
                    listener.onNextClicked();
                } else {
                    listener.onSecondaryClicked();
                }
                LayersInteractionLogger interactionLogger = commandRouter;
                InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
                VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(159594));
                interactionLogger.logGestureInteraction(gestureType, element, null);
            } else if (view == artworkView) {
                listener.onImageClicked();
            } else if (view == tertiaryButton) {
                LayersInteractionLogger interactionLogger = commandRouter;
                InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
                VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(293230));
                interactionLogger.logGestureInteraction(gestureType, element, null);
            }
        }
    }
}
