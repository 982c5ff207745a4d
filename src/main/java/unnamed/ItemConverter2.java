/*
 * Converts a NameValueEntry into an EntryWrapper, copying the nested message only when presence
 * bit 0x1 is set on the input. The nested NameValueMessage, or its default instance when null,
 * goes through ConfigConverter.CONVERTER, and the result is stored with the same presence bit set
 * on the output. Without that bit the output is an empty EntryWrapper.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class ItemConverter2 implements Converter {
    @Override
    public final Object apply(Object source) {
        NameValueEntry itemProto = (NameValueEntry) source;
        GeneratedMessageLite.Builder messageBuilder = EntryWrapper.DEFAULT_INSTANCE.newBuilderForType();
        if ((itemProto.b & 0x1) != 0) {
            Converter converter = ConfigConverter.CONVERTER;
            NameValueMessage nameValueProto = itemProto.c;
            if (nameValueProto == null) {
                nameValueProto = NameValueMessage.DEFAULT_INSTANCE;
            }
            Object kvPair = converter.apply(nameValueProto);
            BuilderAccess.copyOnWrite(messageBuilder);
            EntryWrapper entryProto = (EntryWrapper) BuilderAccess.instance(messageBuilder);
            // Throws NullPointerException if the converter returned null, before anything is
            // stored.
            kvPair.getClass();
            entryProto.c = (KeyValuePair) kvPair;
            entryProto.b |= 0x1;
        }
        return (EntryWrapper) messageBuilder.build();
    }

    public ItemConverter2() {}
}
