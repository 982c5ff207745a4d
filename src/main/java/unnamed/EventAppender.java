/*
 * Appends a timestamped record to a protobuf record list only when no record in it already has c
 * equal to eventId; otherwise the input list is returned unchanged. Each append sets
 * sharedState.element to true, and nothing here resets it. A caller that shares one BooleanRef
 * across invocations can therefore tell whether any list changed.
 */
package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageAccess;

public final class EventAppender implements Function1 {
  public final BooleanRef sharedState;
  public final int eventId;
  public final long timestampMicros;

  public EventAppender(BooleanRef sharedState, int eventId, long timestampMicros) {
    this.sharedState = sharedState;
    this.eventId = eventId;
    this.timestampMicros = timestampMicros;
  }

  @Override
  public final Object invoke(Object records) {
    RecordListMessage recordListMessage = (RecordListMessage) records;
    recordListMessage.getClass();
    ProtobufList recordsList = recordListMessage.b;
    recordsList.getClass();
    // A linear scan, where an empty list goes straight to appending. Example: for records with c
    // values 3 and 5 and eventId 5, the input comes back as is and the flag stays untouched.
    boolean containsElement = false;
    if (!recordsList.isEmpty()) {
      Iterator iterator = recordsList.iterator();
      while (iterator.hasNext()) {
        Object obj = iterator.next();
        int recordId = ((TimedRecordMessage) obj).c;
        if (recordId == eventId) {
          containsElement = true;
          break;
        }
      }
    }
    if (!containsElement) {
      int recordId = eventId;
      long timestamp = timestampMicros;
      sharedState.element = true;
      // The new record gets c = eventId and d = timestampMicros, with bits 1 and 2 set in its b.
      GeneratedMessageLite.Builder builder = TimedRecordMessage.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(builder);
      TimedRecordMessage record = (TimedRecordMessage) BuilderAccess.instance(builder);
      record.b |= 1;
      record.c = recordId;
      BuilderAccess.copyOnWrite(builder);
      record = (TimedRecordMessage) BuilderAccess.instance(builder);
      record.b |= 2;
      record.d = timestamp;
      GeneratedMessageLite timedRecord = builder.build();
      timedRecord.getClass();
      TimedRecordMessage timedRecordMessage = (TimedRecordMessage) timedRecord;
      // Lite messages are not changed in place. toBuilder works on a copy, and mutableCopy
      // replaces a non-modifiable list before add. Example: with eventId 7 on the [3, 5] list, the
      // result is a new message of three records, and the input still holds two.
      GeneratedMessageLite.Builder listBuilder = recordListMessage.toBuilder();
      BuilderAccess.copyOnWrite(listBuilder);
      RecordListMessage listInstance = (RecordListMessage) BuilderAccess.instance(listBuilder);
      if (!listInstance.b.isModifiable()) {
        listInstance.b = MessageAccess.mutableCopy(listInstance.b);
      }
      listInstance.b.add(timedRecordMessage);
      recordListMessage = (RecordListMessage) listBuilder.build();
    }
    return recordListMessage;
  }
}
