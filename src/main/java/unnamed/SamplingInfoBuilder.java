/*
 * One builder class serves the message types chosen by its twelve constructors, and each
 * constructor picks the default that the builder copies from. Each mutator casts the builder's
 * instance to one specific type. So a mutator works only on a builder made through the matching
 * constructor; any other pairing throws ClassCastException at the cast. Each mutator calls
 * copyOnWrite before touching the instance, then swaps a frozen map or list for a mutable copy
 * before writing. This way, messages already built from the builder do not see later edits.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MapFieldLite;

public final class SamplingInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SamplingInfoBuilder() {
        // No mutator in this class casts to RequestBandwidthSamplingInfo.
        super(RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo.DEFAULT_INSTANCE);
    }

    public final void putLongEntry(String str, long l) {
        // getClass serves as a null check. A null key throws NullPointerException before
        // copyOnWrite runs, so the builder is left as it was.
        str.getClass();
        copyOnWrite();
        SamplingInfo message = (SamplingInfo) this.instance;
        // A repeated key replaces the earlier value, as any map put does.
        message.ensureMutableItemsA().put(str, l);
    }

    public final void putBoolEntry(String str, boolean b) {
        str.getClass();
        copyOnWrite();
        SamplingInfo message = (SamplingInfo) this.instance;
        message.ensureMutableItemsB().put(str, b);
    }

    public final void putBoolMapEntry(String str, boolean b) {
        str.getClass();
        copyOnWrite();
        BoolMapMessage message = (BoolMapMessage) this.instance;
        MapFieldLite map = message.d;
        // A map that is not mutable is still shared with the default or a built message. Copying
        // it before the put keeps those readers unchanged.
        if (!map.isMutable()) {
            message.d = map.mutableCopy();
        }
        message.d.put(str, b);
    }

    public final void putIntEntry(String str, int n) {
        str.getClass();
        copyOnWrite();
        IntBoolMapMessage message = (IntBoolMapMessage) this.instance;
        MapFieldLite map = message.m;
        if (!map.isMutable()) {
            message.m = map.mutableCopy();
        }
        // Puts into m, the int-valued map of IntBoolMapMessage; putBoolValue writes its other map,
        // n.
        message.m.put(str, n);
    }

    public final void putBoolValue(final String s, final boolean b) {
        s.getClass();
        copyOnWrite();
        IntBoolMapMessage message = (IntBoolMapMessage) this.instance;
        MapFieldLite map = message.n;
        if (!map.isMutable()) {
            message.n = map.mutableCopy();
        }
        // Uses the same copy-then-put pattern as putIntEntry, but on map n, which takes booleans.
        message.n.put(s, b);
    }

    public final void addSegment(final SegmentMessage segment) {
        copyOnWrite();
        SegmentEntryListMessage message = (SegmentEntryListMessage) this.instance;
        // Here the null check runs after copyOnWrite, so a null segment still forces the copy
        // before it throws.
        segment.getClass();
        message.ensureSegmentsIsMutable();
        message.c.add(segment);
    }

    public final void addEntry(final EntryMessage entry) {
        copyOnWrite();
        SegmentEntryListMessage message = (SegmentEntryListMessage) this.instance;
        message.ensureEntriesIsMutable();
        message.b.add(entry);
    }

    public final void addSegmentBuilder(final com.google.protobuf.GeneratedMessageLite.Builder builder) {
        copyOnWrite();
        SegmentEntryListMessage message = (SegmentEntryListMessage) this.instance;
        // The given builder is built first, and its result must be a SegmentMessage or the cast
        // throws. Later edits to that builder do not reach the stored segment.
        SegmentMessage segment = (SegmentMessage) builder.build();
        segment.getClass();
        message.ensureSegmentsIsMutable();
        message.c.add(segment);
    }

    public final void addEntryBuilder(final com.google.protobuf.GeneratedMessageLite.Builder builder) {
        copyOnWrite();
        SegmentEntryListMessage message = (SegmentEntryListMessage) this.instance;
        EntryMessage entry = (EntryMessage) builder.build();
        entry.getClass();
        message.ensureEntriesIsMutable();
        message.b.add(entry);
    }

    public final void addItemBuilder(final com.google.protobuf.GeneratedMessageLite.Builder builder) {
        copyOnWrite();
        ItemList22 message = (ItemList22) this.instance;
        // Same steps as addSegmentBuilder, but for ItemList22. The builder must produce an
        // ItemMessage.
        ItemMessage item = (ItemMessage) builder.build();
        item.getClass();
        message.ensureItemsIsMutable();
        message.b.add(item);
    }

    public final void addRule(final RuleMessage rule) {
        copyOnWrite();
        RuleListMessage message = (RuleListMessage) this.instance;
        rule.getClass();
        ProtobufList list = message.g;
        // isModifiable is false while the list is shared. MessageAccess.mutableCopy then gives
        // this instance its own list before the add.
        if (!list.isModifiable()) {
            message.g = MessageAccess.mutableCopy(list);
        }
        message.g.add(rule);
    }

    public final void putStringEntry(final String s, final String s2) {
        copyOnWrite();
        StringMapMessage message = (StringMapMessage) this.instance;
        MapFieldLite map = message.f;
        if (!map.isMutable()) {
            message.f = map.mutableCopy();
        }
        // Maps a string to a string in map f of StringMapMessage, replacing any earlier value for
        // the same key.
        message.f.put(s, s2);
    }

    public final void addFlag(final int n) {
        copyOnWrite();
        FlagValueListMessage message = (FlagValueListMessage) this.instance;
        IntList list = message.c;
        if (!list.isModifiable()) {
            message.c = MessageAccess.mutableCopy(list);
        }
        // addFlag appends to list c and addIntValue to list b. Both lists belong to
        // FlagValueListMessage, so swapping the two calls mixes the data.
        message.c.addInt(n);
    }

    public final void addIntValue(final int n) {
        copyOnWrite();
        FlagValueListMessage message = (FlagValueListMessage) this.instance;
        IntList list = message.b;
        if (!list.isModifiable()) {
            message.b = MessageAccess.mutableCopy(list);
        }
        message.b.addInt(n);
    }

    public final IndexedEntryMessage getEntry(final int n) {
        // Reads without copyOnWrite because nothing changes. An index outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        return (IndexedEntryMessage) ((IndexedEntryListMessage) instance).q.get(n);
    }

    public final void setEntry(final int n, final com.google.protobuf.GeneratedMessageLite.Builder builder) {
        copyOnWrite();
        IndexedEntryListMessage message = (IndexedEntryListMessage) this.instance;
        IndexedEntryMessage entry = (IndexedEntryMessage) builder.build();
        entry.getClass();
        message.ensureEntriesIsMutable();
        // set replaces position n rather than inserting, so n must already exist. For example,
        // with 3 entries, n=3 throws.
        message.q.set(n, entry);
    }

    public final void addAllItems(final Iterable iterable) {
        copyOnWrite();
        InsetsAnimationState message = (InsetsAnimationState) this.instance;
        ProtobufList list = message.t;
        if (!list.isModifiable()) {
            message.t = MessageAccess.mutableCopy(list);
        }
        // Hands the whole iterable to MessageAccess.addAll against list t, which is modifiable at
        // this point.
        MessageAccess.addAll(iterable, message.t);
    }

    // The array parameters only pick which message type the builder starts from.
    public SamplingInfoBuilder(char[] marker) {
        // Pairs with putLongEntry and putBoolEntry.
        super(SamplingInfo.DEFAULT_INSTANCE);
    }

    public SamplingInfoBuilder(byte[] marker, byte[] marker2) {
        // Pairs with putIntEntry and putBoolValue.
        super(IntBoolMapMessage.defaultInstance);
    }

    public SamplingInfoBuilder(short[] marker) {
        // Pairs with putBoolMapEntry.
        super(BoolMapMessage.defaultInstance);
    }

    public SamplingInfoBuilder(byte[] marker, byte[] marker2, byte[] marker3) {
        // Pairs with putStringEntry.
        super(StringMapMessage.defaultInstance);
    }

    public SamplingInfoBuilder(char[] marker, byte[] marker2) {
        // Pairs with addRule.
        super(RuleListMessage.defaultInstance);
    }

    public SamplingInfoBuilder(byte[] marker, char[] marker2) {
        // Pairs with addItemBuilder.
        super(ItemList22.defaultInstance);
    }

    public SamplingInfoBuilder(int[] marker) {
        // Pairs with addSegment, addEntry and their builder variants.
        super(SegmentEntryListMessage.defaultInstance);
    }

    public SamplingInfoBuilder(byte[] marker, byte[] marker2, char[] marker3) {
        // Pairs with addAllItems.
        super(InsetsAnimationState.DEFAULT_INSTANCE);
    }

    public SamplingInfoBuilder(byte[] marker) {
        // No mutator in this class casts to AuxiliaryMessage.
        super(AuxiliaryMessage.DEFAULT_INSTANCE);
    }

    public SamplingInfoBuilder(byte[] marker, short[] marker2) {
        // Pairs with getEntry and setEntry.
        super(IndexedEntryListMessage.defaultInstance);
    }

    public SamplingInfoBuilder(boolean[] marker) {
        // Pairs with addFlag and addIntValue.
        super(FlagValueListMessage.defaultInstance);
    }
}
