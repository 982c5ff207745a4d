/*
 * Rebuilds a TimestampRecordList without the records whose id equals excludedId, passing
 * TimestampRecordList.timestampListExtension to the ItemFilter2 base. A null input returns null.
 * Otherwise the builder's record list is replaced with an empty list, and the kept records are
 * appended in their original order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class RemoveAuomItemsTransform extends ItemFilter2 {
    private final long excludedId;

    public RemoveAuomItemsTransform(long excludedId) {
        super(TimestampRecordList.timestampListExtension);
        this.excludedId = excludedId;
    }

    @Override
    public final Object select(Object o) {
        TimestampRecordList input = (TimestampRecordList) o;
        TimestampRecordList result;
        if (input != null) {
            GeneratedMessageLite.Builder builder = input.toBuilder();
            ProtoHelpers2.records(builder);
            // copyOnWrite runs before each direct write to the builder instance, so the input
            // message stays unchanged.
            BuilderAccess.copyOnWrite(builder);
            ((TimestampRecordList) BuilderAccess.instance(builder)).records = MessageAccess.emptyProtobufList();
            ProtoHelpers2.records(builder);
            // Reads the records of the untouched input, not of the cleared builder, so the full
            // original list is still available here.
            Iterable records = input.records;
            Collection kept = new ArrayList<>();
            for (Object record : records) {
                if (((TimestampRecord) record).id != excludedId) {
                    kept.add(record);
                }
            }
            // Example: records with ids 4, 7 and 4 and excludedId 4 leave only the record with id
            // 7; with no match, every record is kept.
            List list = CollectionsKt.toList(kept);
            BuilderAccess.copyOnWrite(builder);
            TimestampRecordList instance = (TimestampRecordList) BuilderAccess.instance(builder);
            ProtobufList current = instance.records;
            // Copy the list before appending if it is not writable
            if (!current.isModifiable()) {
                instance.records = MessageAccess.mutableCopy(current);
            }
            MessageAccess.addAll(list, instance.records);
            GeneratedMessageLite built = builder.build();
            result = (TimestampRecordList) built;
        } else {
            result = null;
        }
        return result;
    }
}
