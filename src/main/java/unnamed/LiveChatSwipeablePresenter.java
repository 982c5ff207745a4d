/*
 * Shows a live chat panel inside a swipeable container. bind hides and clears the panel when its
 * config is disabled. Otherwise, it acts only when the renderer has a header carrying the
 * animation extension. In that case it records the session, may signal visibility, and sets up the
 * swipe listener and orientation. It then replaces the container's content with a view built from
 * the extension's DetailContainer, logs an impression and submits itself to the visibility
 * controller. Renderers without that header leave the current content in place.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatSwipeableContainerLayout;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LiveChatSwipeablePresenter extends SwipeableContainerPresenter {
    private LiveChatSwipeableContainerLayout swipeableContainer;

    public LiveChatSwipeablePresenter(ModelConverter modelConverter, ComponentRegistry componentRegistry, ImpressionLogger impressionLogger, LayersInteractionLoggerProvider layersInteractionLoggerProvider, TaskScheduler2 visibilityController, InputPanelController settingsProvider, View view) {
        super(modelConverter, componentRegistry, impressionLogger, layersInteractionLoggerProvider.getLayersInteractionLogger(), visibilityController, settingsProvider, view);
    }

    @Override
    protected final LiveChatSwipeableContainerLayout getSwipeableContainer() {
        // Looks the container up by view ID once and caches it; a failed lookup returns null and
        // is retried on the next call.
        LiveChatSwipeableContainerLayout layout = swipeableContainer;
        if (layout == null) {
            layout = containerView.findViewById(2131429114);
            swipeableContainer = layout;
        }

        return layout;
    }

    @Override
    public final void bind(PanelRenderer renderer) {
        PanelConfig panelConfig = renderer.config;
        if (panelConfig == null) {
            panelConfig = PanelConfig.DEFAULT_INSTANCE;
        }

        if (!panelConfig.enabled) {
            onRefreshEnded();
            return;
        }

        // Bit 8 of bitField marks a header; without it, or without the animation extension, bind
        // changes nothing.
        if ((renderer.bitField & 8) != 0) {
            ExtensionContainer headerRenderer = renderer.header;
            if (headerRenderer == null) {
                headerRenderer = ExtensionContainer.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(headerRenderer, descriptor);

            if (ExtensionAccess.hasField(headerRenderer, descriptor)) {
                sessionId = renderer.sessionId;

                // A mapped panel type of 0 is treated as 1.
                int panelType = EnumNumberHelpers.mapInt11(renderer.panelType);
                if (panelType == 0) {
                    panelType = 1;
                }

                // Only panel type 3, which is case 2 after subtracting one, pushes true to
                // visibilityState; other types leave it untouched.
                switch (panelType - 1) {
                case 2:
                    visibilityState.onNext(true);
                    break;
                default:
                    break;
                }

                // A new swipe listener replaces the previous one on every bind that reaches here.
                getSwipeableContainer().swipeListener = new ActionCallback8(this, 1);

                if (renderer.horizontal) {
                    getSwipeableContainer().setVertical(false);
                } else {
                    getSwipeableContainer().setVertical(true);
                }

                headerRenderer = renderer.header;
                if (headerRenderer == null) {
                    headerRenderer = ExtensionContainer.DEFAULT_INSTANCE;
                }

                if (headerRenderer != null) {
                    GeneratedMessageLite.GeneratedExtension headerDescriptor = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(headerRenderer, headerDescriptor);

                    if (ExtensionAccess.hasField(headerRenderer, headerDescriptor)) {
                        // Old views and the render context are dropped before the new content is
                        // built, and the interaction logger is re-added to the fresh context.
                        getSwipeableContainer().removeAllViews();
                        renderContext.clear();
                        renderContext.addInteractionLogger(dataHolder);

                        GeneratedMessageLite.GeneratedExtension detailDescriptor = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(headerRenderer, detailDescriptor);
                        Object extension = ExtensionAccess.getField(headerRenderer, detailDescriptor);
                        DetailContainer detail = (extension == null) ? (DetailContainer) detailDescriptor.getDefaultValue() : (DetailContainer) ExtensionAccess.fromFieldSetType(detailDescriptor, extension);
                        ModelWrapper converted = commandRouter.convertModel(detail);

                        ItemRenderer binder = UiHelpers2.createBinder((ItemAdapter) eventRegistry.get(), converted, (ViewGroup) containerView);
                        // The field is overwritten even with null, so a failed binder build leaves
                        // no renderer to hand back on refresh.
                        this.renderer = binder;
                        if (binder != null) {
                            binder.bind(renderContext, converted);
                            getSwipeableContainer().addView(binder.getView2());
                            // The parameter renderer shadows the field here, so the impression is
                            // logged for the PanelRenderer, not for the new binder.
                            interactionLogger.logImpression(renderer, getSwipeableContainer());
                            visibilityController.submitTask(this);
                        }
                    }
                }
            }
        }
    }

}
