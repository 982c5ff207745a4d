/*
 * Shares one builder class across eight protobuf-lite message types, one per constructor. Each
 * mutator casts the instance to the single type it edits, so it must be called on a builder made
 * for that type or the cast throws ClassCastException. SettingsMessage7 gets six keyed map
 * setters, the list messages get append and bulk-add methods, and ListRecord2 maps strings to
 * whole IdListRecord2 messages. Each mutator calls copyOnWrite, then replaces a frozen map or list
 * with a mutable copy before writing.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StitchedSegmentsBuilder extends Builder implements MessageLiteOrBuilder {
    public StitchedSegmentsBuilder() {
        // No mutator in this class casts to StitchedSegmentsMetadataList.
        super(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE);
    }

    public final void putIntMapEntry(String str, int i) {
        // The key is null-checked before copyOnWrite, so a null key throws and leaves the builder
        // as it was.
        str.getClass();
        copyOnWrite();
        SettingsMessage7 message = (SettingsMessage7) this.instance;
        MapFieldLite map = message.g;
        // A map that is not yet mutable is still shared with the default or a built message.
        // Copying it first keeps those unchanged.
        if (!map.isMutable()) {
            message.g = map.mutableCopy();
        }
        message.g.put(str, i);
    }

    public final void putIntIndexEntry(String str, int i) {
        str.getClass();
        copyOnWrite();
        SettingsMessage7 message = (SettingsMessage7) this.instance;
        MapFieldLite map = message.i;
        if (!map.isMutable()) {
            message.i = map.mutableCopy();
        }
        message.i.put(str, i);
    }

    public final void putBoolMapEntry(String str, boolean z) {
        str.getClass();
        copyOnWrite();
        SettingsMessage7 message = (SettingsMessage7) this.instance;
        MapFieldLite map = message.c;
        if (!map.isMutable()) {
            message.c = map.mutableCopy();
        }
        // Map c is the only boolean-valued map of SettingsMessage7.
        message.c.put(str, z);
    }

    /**
     * SettingsMessage7 has four int-valued maps, g, i, e and d, each written by its own method.
     * Calling the wrong method files the value under the wrong map.
     */
    public final void putIntTableEntry(String str, int i) {
        str.getClass();
        copyOnWrite();
        SettingsMessage7 message = (SettingsMessage7) this.instance;
        MapFieldLite map = message.e;
        if (!map.isMutable()) {
            message.e = map.mutableCopy();
        }
        message.e.put(str, i);
    }

    public final void putIntCountEntry(String str, int i) {
        str.getClass();
        copyOnWrite();
        SettingsMessage7 message = (SettingsMessage7) this.instance;
        MapFieldLite map = message.d;
        if (!map.isMutable()) {
            message.d = map.mutableCopy();
        }
        message.d.put(str, i);
    }

    public final void putLongEntry(String str, long j) {
        str.getClass();
        copyOnWrite();
        SettingsMessage7 message = (SettingsMessage7) this.instance;
        MapFieldLite map = message.f;
        if (!map.isMutable()) {
            message.f = map.mutableCopy();
        }
        // Map f holds the long values; a repeated key replaces the earlier value.
        message.f.put(str, j);
    }

    public final void addLongValue(long j) {
        copyOnWrite();
        IdListRecord2 message = (IdListRecord2) this.instance;
        LongList list = message.b;
        // LongList stores primitive longs. A copy is needed while the list is still the one shared
        // with the default or a built message.
        if (!list.isModifiable()) {
            message.b = MessageAccess.mutableCopy(list);
        }
        message.b.addLong(j);
    }

    public final void putMessageEntry(String str, IdListRecord2 idListRecord2) {
        str.getClass();
        // Both key and value are null-checked before copyOnWrite, so either null leaves the
        // builder untouched.
        idListRecord2.getClass();
        copyOnWrite();
        ListRecord2 message = (ListRecord2) this.instance;
        MapFieldLite map = message.c;
        if (!map.isMutable()) {
            message.c = map.mutableCopy();
        }
        // Each key maps to a whole IdListRecord2 message, replacing any earlier message under that
        // key.
        message.c.put(str, idListRecord2);
    }

    public final void addAllRecords(Iterable iterable) {
        copyOnWrite();
        MediaSample message = (MediaSample) this.instance;
        ProtobufList list = message.j;
        if (!list.isModifiable()) {
            message.j = MessageAccess.mutableCopy(list);
        }
        // Bulk-appends to list j of MediaSample, after making it modifiable.
        MessageAccess.addAll(iterable, message.j);
    }

    public final void addAllSegments(Iterable iterable) {
        copyOnWrite();
        // Targets MediaSampleList, not MediaSample as addAllRecords does. It calls
        // ensureSamplesMutable before writing list c.
        MediaSampleList message = (MediaSampleList) this.instance;
        message.ensureSamplesMutable();
        MessageAccess.addAll(iterable, message.c);
    }

    public final void addSegmentItem(IntPairMessage2 intPairMessage) {
        copyOnWrite();
        ListItemList message = (ListItemList) this.instance;
        ProtobufList list = message.c;
        if (!list.isModifiable()) {
            message.c = MessageAccess.mutableCopy(list);
        }
        // Appends one IntPairMessage2 to list c of ListItemList.
        message.c.add(intPairMessage);
    }

    public final void addAllTokens(Iterable iterable) {
        copyOnWrite();
        TokenListMessage message = (TokenListMessage) this.instance;
        ProtobufList list = message.d;
        if (!list.isModifiable()) {
            message.d = MessageAccess.mutableCopy(list);
        }
        // Bulk-appends to list d of TokenListMessage, after making it modifiable.
        MessageAccess.addAll(iterable, message.d);
    }

    // The array parameters only pick which message type the builder starts from.
    public StitchedSegmentsBuilder(byte[] marker) {
        // Pairs with the six SettingsMessage7 map setters.
        super(SettingsMessage7.DEFAULT_INSTANCE);
    }

    public StitchedSegmentsBuilder(byte[] marker, byte[] marker2) {
        // Pairs with putMessageEntry.
        super(ListRecord2.DEFAULT_INSTANCE);
    }

    public StitchedSegmentsBuilder(char[] marker) {
        // Pairs with addLongValue.
        super(IdListRecord2.DEFAULT_INSTANCE);
    }

    public StitchedSegmentsBuilder(byte[] marker, byte[] marker2, byte[] marker3) {
        // Pairs with addAllTokens.
        super(TokenListMessage.defaultInstance);
    }

    public StitchedSegmentsBuilder(char[] marker, byte[] marker2) {
        // Pairs with addSegmentItem.
        super(ListItemList.DEFAULT_INSTANCE);
    }

    public StitchedSegmentsBuilder(byte[] marker, char[] marker2) {
        // Pairs with addAllSegments.
        super(MediaSampleList.defaultInstance);
    }

    public StitchedSegmentsBuilder(short[] marker) {
        // Pairs with addAllRecords.
        super(MediaSample.defaultInstance);
    }
}
