/*
 * Command converter whose message and event paths both hand the message to
 * RenderCommandUtils.parseCommand; the two CommandProto conversions return a Completable that is
 * already complete.
 */
package unnamed;
import io.reactivex.Completable;

import android.util.Log;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.SenderStateOuterClass;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RenderNextCommandHandler implements CommandConverter2 {
    @Override
    public final Completable convertMessage(UpbMessageWrapper command, CommandContext cmdEnv, int flags) {
        return RenderCommandUtils.parseCommand(command);
    }

    @Override
    public final void onEvent(UpbMessageWrapper event, EventData eventData) {
        // Calling getClass() throws NullPointerException at once for a null event.
        event.getClass();
        CommandContextBuilder builder = CommandContext.builder();
        builder.setView(eventData.getView());
        builder.customData = eventData.customData;
        UpbMessageWrapper senderState = eventData.senderState;
        // The sender state is converted by encoding it to bytes and parsing them as SenderState
        // with the generated extension registry. A parse failure only logs a warning, and the
        // builder then has no sender state.
        if (senderState != null) {
            try {
                byte[] serialized = senderState.encode();
                ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                builder.senderState = (SenderStateOuterClass.SenderState) MessageAccess.parseFrom(
                        SenderStateOuterClass.SenderState.a, serialized, registry);
            } catch (InvalidProtocolBufferException e) {
                Log.w("RENDER_NEXT", "Failed to parse sender state: " + e.getMessage());
            }
        }
        builder.build();
        Completable result = RenderCommandUtils.parseCommand(event);
        // A null result is skipped; otherwise subscribing with no callbacks starts the
        // Completable.
        if (result != null) {
            result.subscribe();
        }
    }

    @Override
    public final Completable convertCommandWithFlags(CommandProto command, CommandContext ctx, int flags) {
        return Completable.complete();
    }

    @Override
    public final Completable convertCommand(CommandProto command, CommandContext ctx) {
        return Completable.complete();
    }
}
