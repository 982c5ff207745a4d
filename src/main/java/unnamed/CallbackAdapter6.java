/*
 * Serves one BuilderModifier callback for several kinds of target; the constructor's dispatchId
 * picks both the cast and the action in modifyBuilder. Ids 0 to 3 and 7 ignore the builder and
 * dismiss, refresh or run hooks on the target. Id 4 reads the LargeRendererRequest inside the
 * builder to log a click, and ids 5 and 6 run a command from the holder's bound item. Any other id
 * lets a click tracker rewrite the request footer and then dismisses a dialog. The target must be
 * the type its id expects, or the cast throws ClassCastException.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Routes a builder callback to one of several targets, selected by {@code dispatchId}.
 */
public final class CallbackAdapter6 implements BuilderModifier
{
    public final Object target;
    /**
     * Fixed at construction; it picks both the switch branch and the type that target is cast to.
     */
    private final int dispatchId;

    public CallbackAdapter6(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override
    public void modifyBuilder(GeneratedMessageLite.Builder builder) {
        switch (dispatchId) {
            case 0 -> ((SliderDialogViews) target).dialog.dismiss();
            case 1 -> ((ListHost) target).listView.refresh();
            case 2 -> ((InfoSheetView) target).onShown.run();
            case 3 -> {
                var infoSheetView = (InfoSheetView) target;
                // dismissState is set to 1 before onHidden runs, so the hook already sees the
                // updated state.
                infoSheetView.dismissState = 1;
                infoSheetView.onHidden.run();
            }
            case 4 -> {
                // A null builder or a holder without click tracking makes this id a no-op.
                if (builder == null) return;
                var holder = (FeedbackItemHolder) target;
                if (holder.clickTracking == null) return;
                var command = ((LargeRendererRequest) BuilderAccess.instance(builder)).requestFooter;
                if (command == null) command = CommandProto.DEFAULT_INSTANCE;
                var loggingExtension = ExtensionAccess.checkIsLite(LoggingExtension.loggingCommand);
                ExtensionAccess.verifyExtensionContainingType(command, loggingExtension);
                // A click is logged only when the footer carries the logging extension or, failing
                // that, the interaction extension; with neither, the method returns without
                // logging.
                if (!ExtensionAccess.hasField(command, loggingExtension)) {
                    var fallbackCommand = ((LargeRendererRequest) BuilderAccess.instance(builder)).requestFooter;
                    if (fallbackCommand == null) fallbackCommand = CommandProto.DEFAULT_INSTANCE;
                    var interactionExtension = ExtensionAccess.checkIsLite(InteractionExtension.loggingCommand);
                    ExtensionAccess.verifyExtensionContainingType(fallbackCommand, interactionExtension);
                    if (!ExtensionAccess.hasField(fallbackCommand, interactionExtension))
                        return;
                }

                // A missing footer falls back to the default CommandProto, so elementData is read
                // from the default instance rather than from null.
                command = ((LargeRendererRequest) BuilderAccess.instance(builder)).requestFooter;
                if (command == null) command = CommandProto.DEFAULT_INSTANCE;
                holder.clickTracking.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new ByteArrayRequest(command.elementData, null), null);
            }
            case 5 -> {
                var holder = (DescriptionViewHolder) target;
                var item = holder.boundItem;
                // The enter endpoint's request runs only when bit 0x4 of bitField0 is set; a null
                // endpoint or request falls back to a default instance, so runCommand never
                // receives null.
                if (item != null && (item.bitField0 & 4) != 0) {
                    var enterEndpoint = item.enterEndpoint;
                    var request = (enterEndpoint == null ? RequestEnvelope.DEFAULT_INSTANCE : enterEndpoint).request;
                    holder.runCommand(request == null ? LargeRendererRequest.DEFAULT_INSTANCE : request);
                }
            }
            case 6 -> {
                var holder = (DescriptionViewHolder) target;
                var item = holder.boundItem;
                // Same as id 5, but gated on bit 0x2 and using the exit endpoint.
                if (item != null && (item.bitField0 & 2) != 0) {
                    var exitEndpoint = item.exitEndpoint;
                    var request = (exitEndpoint == null ? RequestEnvelope.DEFAULT_INSTANCE : exitEndpoint).request;
                    holder.runCommand(request == null ? LargeRendererRequest.DEFAULT_INSTANCE : request);
                }
            }
            case 7 -> {((ImageEditorFragmentPeer) target).onEditorShown(); return;}
            default -> {
                var analyticsCommand = (OfflineActionDialog) target;
                var clickTracker = analyticsCommand.clickTracker;
                if (clickTracker != null) {
                    var request = (LargeRendererRequest) BuilderAccess.instance(builder);
                    // Bit 0x1000 of requestFlags is checked first; when it is clear, the footer is
                    // left alone.
                    if ((request.requestFlags & 0x1000) != 0) {
                        var command = request.requestFooter;
                        if (command == null) command = CommandProto.DEFAULT_INSTANCE;
                        var actionExtension = ExtensionAccess.checkIsLite(ExtensionType.actionCommand);
                        ExtensionAccess.verifyExtensionContainingType(command, actionExtension);
                        // Only commands without the action extension are replaced.
                        if (!ExtensionAccess.hasField(command, actionExtension)) {
                            var currentCommand = ((LargeRendererRequest) BuilderAccess.instance(builder)).requestFooter;
                            var newCommand = clickTracker.resolveCommand(currentCommand == null ? CommandProto.DEFAULT_INSTANCE : currentCommand);
                            // copyOnWrite precedes each write to the builder's instance; a null
                            // from resolveCommand clears both the footer and flag 0x1000, while a
                            // non-null result is installed with the flag set.
                            if (newCommand == null) {
                                BuilderAccess.copyOnWrite(builder);
                                var updated = (LargeRendererRequest) BuilderAccess.instance(builder);
                                updated.requestFooter = null;
                                updated.requestFlags &= ~0x1000;
                            } else {
                                BuilderAccess.copyOnWrite(builder);
                                var updated = (LargeRendererRequest) BuilderAccess.instance(builder);
                                updated.requestFooter = newCommand;
                                updated.requestFlags |= 0x1000;
                            }
                        }
                    }
                }
                // The dialog is dismissed whether or not a tracker existed or rewrote the footer.
                analyticsCommand.dialog.dismiss();
            }
        }
    }
}
