/*
 * Converts an ItemListMessage into an EntryList by passing each item through
 * ExtensionConverter.INSTANCE and appending the results in the same order. An empty item list
 * yields an EntryList with no entries.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;

import java.util.Iterator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

class MessageListConverter implements Converter {
    @Override
    public final Object apply(Object source) {
        ItemListMessage listProto = (ItemListMessage) source;
        GeneratedMessageLite.Builder messageBuilder = EntryList.DEFAULT_INSTANCE.newBuilderForType();
        Iterator it = listProto.items.iterator();
        while (it.hasNext()) {
            ItemMessage entryProto = (ItemMessage) it.next();
            Object entry = ExtensionConverter.INSTANCE.apply(entryProto);
            // Runs on every pass so the builder holds its own instance before it is changed.
            BuilderAccess.copyOnWrite(messageBuilder);
            EntryList entryList = (EntryList) BuilderAccess.instance(messageBuilder);
            // Throws NullPointerException if the converter returned null, so no null entry is
            // added.
            entry.getClass();
            ProtobufList entries = entryList.entries;
            // The list may be an immutable shared one, such as the empty default, so it is swapped
            // for a mutable copy before the first add; later passes find it modifiable and skip
            // the copy.
            if (!entries.isModifiable()) {
                entryList.entries = MessageAccess.mutableCopy(entries);
            }
            entryList.entries.add(entry);
        }
        return (EntryList) messageBuilder.build();
    }

    public MessageListConverter() {}
}
