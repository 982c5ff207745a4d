package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class UpdateEventProtoBuilder {
    /**
     * IdUpdate gives kindCase 1 with the int id. NamedUpdate gives kindCase 2 with a nested
     * message. Any other type throws IllegalState.
     */
    public static UpdateEventMessage toProto(final UpdateEvent updateEvent) {
        final boolean isIdUpdate = updateEvent instanceof IdUpdate;
        final GeneratedMessageLite.Builder builder = UpdateEventMessage.DEFAULT_INSTANCE.createBuilder();
        builder.getClass();
        if (isIdUpdate) {
            final int id = ((IdUpdate)updateEvent).id;
            // Each write to a builder's instance is preceded by copyOnWrite on that builder. Keep
            // this order when adding fields.
            builder.copyOnWrite();
            final UpdateEventMessage updateEventMessage = (UpdateEventMessage)builder.instance;
            updateEventMessage.kindCase = 1;
            updateEventMessage.payload = id;
        }
        else {
            if (!(updateEvent instanceof NamedUpdate)) {
                throw new IllegalState();
            }
            final GeneratedMessageLite.Builder namedBuilder = NamedUpdateMessage.DEFAULT_INSTANCE.createBuilder();
            namedBuilder.getClass();
            final NamedUpdate namedUpdate = (NamedUpdate)updateEvent;
            final String name = namedUpdate.name;
            namedBuilder.copyOnWrite();
            final NamedUpdateMessage nameTarget = (NamedUpdateMessage)namedBuilder.instance;
            // Presence bits 0x1 for name and 0x2 for count must be set together with their fields.
            nameTarget.bitField0 |= 0x1;
            nameTarget.name = name;
            final int count = namedUpdate.count;
            namedBuilder.copyOnWrite();
            final NamedUpdateMessage countTarget = (NamedUpdateMessage)namedBuilder.instance;
            countTarget.bitField0 |= 0x2;
            countTarget.count = count;
            final Message namedBuilt = namedBuilder.build();
            namedBuilt.getClass();
            final NamedUpdateMessage namedUpdateMessage = (NamedUpdateMessage)namedBuilt;
            builder.copyOnWrite();
            final UpdateEventMessage updateEventMessage = (UpdateEventMessage)builder.instance;
            // payload and kindCase must agree. Case 2 holds a NamedUpdateMessage and case 1 an int
            // id.
            updateEventMessage.payload = namedUpdateMessage;
            updateEventMessage.kindCase = 2;
        }
        final Message built = builder.build();
        built.getClass();
        return (UpdateEventMessage)built;
    }
}
