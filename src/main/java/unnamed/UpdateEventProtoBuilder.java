/*
 * Converts an UpdateEvent into an UpdateEventMessage protobuf. An IdUpdate fills the first oneof
 * case with its int id. A NamedUpdate is first built into a NamedUpdateMessage, which becomes the
 * second case. Any other subtype throws NoWhenBranchMatchedException.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

public final class UpdateEventProtoBuilder {
    public static UpdateEventMessage toProto(final UpdateEvent updateEvent) {
        final boolean isIdUpdate = updateEvent instanceof IdUpdate;
        final GeneratedMessageLite.Builder builder = UpdateEventMessage.DEFAULT_INSTANCE.newBuilderForType();
        // The getClass() calls here act as null checks on builders and built messages.
        builder.getClass();
        if (isIdUpdate) {
            final int id = ((IdUpdate)updateEvent).id;
            // copyOnWrite makes the builder's instance mutable before direct field writes, and
            // every write here is preceded by one.
            BuilderAccess.copyOnWrite(builder);
            final UpdateEventMessage updateEventMessage = (UpdateEventMessage)BuilderAccess.instance(builder);
            // kindCase and payload are set together so the case number matches the stored value,
            // which is a boxed int for case 1.
            updateEventMessage.kindCase = 1;
            updateEventMessage.payload = id;
        }
        else {
            if (!(updateEvent instanceof NamedUpdate)) {
                throw new NoWhenBranchMatchedException();
            }
            final GeneratedMessageLite.Builder namedBuilder = NamedUpdateMessage.DEFAULT_INSTANCE.newBuilderForType();
            namedBuilder.getClass();
            final NamedUpdate namedUpdate = (NamedUpdate)updateEvent;
            final String name = namedUpdate.name;
            BuilderAccess.copyOnWrite(namedBuilder);
            final NamedUpdateMessage nameTarget = (NamedUpdateMessage)BuilderAccess.instance(namedBuilder);
            // Each field write sets its presence bit: 0x1 for name and 0x2 for count.
            nameTarget.bitField0 |= 0x1;
            nameTarget.name = name;
            final int count = namedUpdate.count;
            BuilderAccess.copyOnWrite(namedBuilder);
            final NamedUpdateMessage countTarget = (NamedUpdateMessage)BuilderAccess.instance(namedBuilder);
            countTarget.bitField0 |= 0x2;
            countTarget.count = count;
            final MessageLite namedBuilt = namedBuilder.build();
            namedBuilt.getClass();
            final NamedUpdateMessage namedUpdateMessage = (NamedUpdateMessage)namedBuilt;
            BuilderAccess.copyOnWrite(builder);
            final UpdateEventMessage updateEventMessage = (UpdateEventMessage)BuilderAccess.instance(builder);
            // The nested message is fully built before it becomes the payload of case 2.
            updateEventMessage.payload = namedUpdateMessage;
            updateEventMessage.kindCase = 2;
        }
        final MessageLite built = builder.build();
        built.getClass();
        return (UpdateEventMessage)built;
    }
}
