/*
 * Keeps a running vertical scroll offset for a collection and pushes it to a relay whenever a
 * command changes it. handleCommand reads the scroll delta and viewport size from the
 * CollectionSenderState extension of the request's sender state. It then updates the offset
 * according to the decoded update mode, clamping it between minus the limit's maxOffset and zero.
 * When the offset moves, it copies the sender state, attaches a CollectionUpdate carrying the new
 * offset, and sends the serialized bytes to the command's target id.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CollectionOffsetCommandHandler implements CommandHandler {
    private final DirectUpdateDataRelay relay;
    /**
     * Running offset shared by all calls on this instance, starting at zero; its value before an
     * update decides whether anything is sent.
     */
    private float offset;

    public CollectionOffsetCommandHandler(DirectUpdateDataRelay relay) {
        this.offset = 0.0f;
        this.relay = relay;
    }

    @Override
    public final GeneratedExtension getRequestType() {
        return CollectionOffsetCommand.extension;
    }

    @Override
    public final ExecutionResult getScheduler() {
        return null;
    }

    @Override
    public final ConversionResult handleCommand(Object message, RequestContext2 context) {
        CollectionOffsetCommand command = (CollectionOffsetCommand) message;
        String targetId = command.targetId;
        OffsetLimit limit = command.limit;
        if (limit == null) {
            limit = OffsetLimit.defaultInstance;
        }
        // A decoded mode of 0 is treated as mode 1, which matches no case below, so the offset
        // stays unchanged and nothing is sent.
        int mode = SharedHelpers.decodeUpdateMode(command.updateMode);
        if (mode == 0) {
            mode = 1;
        }
        SenderStateOuterClass$SenderState senderState = context.senderState;
        if (senderState != null) {
            ExtensionHandle extension = CollectionSenderState.extension;
            GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(senderState, checkedExtension);
            if (ExtensionAccess.hasField(senderState, checkedExtension)) {
                GeneratedMessageLite.GeneratedExtension valueExtension = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(senderState, valueExtension);
                Object value = ExtensionAccess.getField(senderState, valueExtension);
                // An unset extension value falls back to the extension's default message.
                CollectionSenderState collectionState = (CollectionSenderState) (value == null ? valueExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(valueExtension, value));
                float previousOffset = this.offset;
                Dimensions delta = collectionState.scrollDelta;
                if (delta == null) {
                    delta = Dimensions.DEFAULT_INSTANCE;
                }
                float deltaY = delta.y;
                Dimensions viewport = collectionState.viewportSize;
                if (viewport == null) {
                    viewport = Dimensions.DEFAULT_INSTANCE;
                }
                float viewportY = viewport.y;
                // Lower bound for the offset; the upper bound is zero, so with maxOffset 200 the
                // offset is kept within -200..0.
                float minOffset = -limit.maxOffset;
                // Case 1 is update mode 2 and case 3 is mode 4; any other mode leaves the offset
                // as it was.
                switch (mode - 1) {
                    case 1: {
                        // Mode 2 takes the offset from the viewport height alone: viewport y 300
                        // with maxOffset 200 gives -300, clamped to -200, while a viewport y of
                        // -50 gives 50, clamped to 0.
                        float candidate = -viewportY;
                        this.offset = candidate;
                        if (candidate < minOffset) {
                            this.offset = minOffset;
                            break;
                        }
                        if (candidate <= 0.0f) {
                            break;
                        }
                        this.offset = 0.0f;
                        break;
                    }
                    case 3: {
                        // Mode 4 applies the scroll delta to the current offset: from -100 with
                        // delta y 30 the candidate is -130, which is kept while it stays above
                        // minOffset. A zero viewport height or a non-negative candidate resets the
                        // offset to 0.
                        float candidate = this.offset - deltaY;
                        if (viewportY != 0.0f && candidate < 0.0f) {
                            if (candidate < minOffset) {
                                this.offset = minOffset;
                                break;
                            }
                            if (candidate >= 0.0f) {
                                break;
                            }
                            this.offset = candidate;
                            break;
                        }
                        this.offset = 0.0f;
                    }
                }
                // An unchanged offset ends the command without sending an update.
                if (previousOffset == this.offset) {
                    return ConversionResult.complete();
                }
                ExtensionMessageBuilder stateBuilder = (ExtensionMessageBuilder) senderState.toBuilder();
                GeneratedMessageLite.Builder updateBuilder = CollectionUpdate.defaultInstance.newBuilderForType();
                GeneratedMessageLite.Builder offsetBuilder = Dimensions.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(offsetBuilder);
                Dimensions origin = (Dimensions) BuilderAccess.instance(offsetBuilder);
                // Bits 1 and 2 mark x and y as set; x is always 0 here, so only y carries the
                // offset.
                origin.bitField = 1 | origin.bitField;
                origin.x = 0.0f;
                float newOffset = this.offset;
                BuilderAccess.copyOnWrite(offsetBuilder);
                Dimensions shifted = (Dimensions) BuilderAccess.instance(offsetBuilder);
                shifted.bitField = 2 | shifted.bitField;
                shifted.y = newOffset;
                BuilderAccess.copyOnWrite(updateBuilder);
                CollectionUpdate update = (CollectionUpdate) BuilderAccess.instance(updateBuilder);
                Dimensions builtOffset = (Dimensions) offsetBuilder.build();
                builtOffset.getClass();
                update.offset = builtOffset;
                update.bitField |= 1;
                stateBuilder.setExtension(CollectionUpdate.extension, (CollectionUpdate) updateBuilder.build());
                // The whole sender state, including the new CollectionUpdate extension, is
                // serialized and sent to the command's target id.
                this.relay.send(targetId, ((SenderStateOuterClass$SenderState) stateBuilder.build()).toByteArray());
                return ConversionResult.complete();
            }
        }
        // Reached when there is no sender state or it lacks the CollectionSenderState extension;
        // the offset is left untouched.
        return ConversionResult.error(new Throwable("SenderState is missing CollectionSenderState."));
    }

    @Override
    public final ConversionResult handleMessage(UpbMessageWrapper wrapper, RequestContext2 context) {
        return ResourceUtils2.parseCommand(this, wrapper, context);
    }
}
