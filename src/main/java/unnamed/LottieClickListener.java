/*
 * A tap callback whose action is picked by caseId. Case 0 only forwards to the controller's
 * handleClick. Every other value sends the controller's containerRenderer to
 * clientConfig.onCommand. When that renderer also carries the EntityContainer extension, the
 * callback hides the buttons, replays the Lottie animation from the start and logs a generic click
 * on visual element 192989.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LottieClickListener implements TapCallback {
    /**
     * Set at construction: 0 delegates to handleClick, and any other value takes the default
     * branch.
     */
    private final int caseId;
    public final AnimatedLoadingController controller;

    public LottieClickListener(final AnimatedLoadingController controller, final int caseId) {
        this.caseId = caseId;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (caseId) {
            default: {
                final MetadataKey tag = LogTags.TAG;
                final AnimatedLoadingController controller = this.controller;
                final CommandProto containerRenderer = controller.containerRenderer;
                // With no renderer there is nothing to send, so the tap is ignored.
                if (containerRenderer == null) {
                    return;
                }
                controller.clientConfig.onCommand(containerRenderer);
                final GeneratedMessageLite.ExtendableMessage containerRenderer2 = controller.containerRenderer;
                final GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
                ExtensionAccess.verifyExtensionContainingType(containerRenderer2, checkIsLite);
                if (ExtensionAccess.hasField(containerRenderer2, checkIsLite)) {
                    // The data source is reset only while experiment flag 45661900 reads false.
                    if (!controller.clientExperimentsHelper.getBooleanFlagFromProvider(8, 45661900L)) {
                        controller.dataSource.reset();
                    }
                    controller.hideButtons();
                    final LottieAnimationView lottieView = controller.lottieView;
                    // Rewinding to progress 0 before making the view visible makes playAnimation
                    // start from the first frame, even after an earlier play.
                    lottieView.setProgress(0.0f);
                    lottieView.setVisibility(0);
                    lottieView.playAnimation();
                    controller.interactionLoggerProvider.getInteractionLogger().logEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(192989)), null);
                    return;
                }
                return;
            }
            case 0: {
                this.controller.handleClick();
            }
        }
    }
}
