package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class ItemConverter2 implements Converter {
    @Override
    public final Object apply(Object source) {
        ItemMessage itemProto = (ItemMessage) source;
        GeneratedMessageLite.Builder messageBuilder = EntryWrapper.DEFAULT_INSTANCE.newBuilderForType();
        // Bit 0x1 of id marks the item as present; without it an empty wrapper is returned.
        if ((itemProto.id & 0x1) != 0) {
            Converter converter = NameValueConverter.INSTANCE;
            NameValueMessage nameValueProto = itemProto.item;
            // An unset item is converted from the default instance.
            if (nameValueProto == null) {
                nameValueProto = NameValueMessage.DEFAULT_INSTANCE;
            }
            Object kvPair = converter.apply(nameValueProto);
            BuilderAccess.copyOnWrite(messageBuilder);
            EntryWrapper entryProto = (EntryWrapper) BuilderAccess.instance(messageBuilder);
            kvPair.getClass();
            entryProto.c = (KeyValuePair) kvPair;
            // Marks the entry as set.
            entryProto.count |= 0x1;
        }
        return (EntryWrapper) messageBuilder.build();
    }

    public ItemConverter2() {}
}
