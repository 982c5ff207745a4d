/*
 * Wraps one value whose type is fixed by the constructor: a HashMap from the byte[] overload, an
 * AtomicLong from the no-argument one, a ByteBuffer, or any object, which for most methods is a
 * GeneratedMessageLite.Builder. Each method casts value to the type it needs, so calling a method
 * meant for another kind throws ClassCastException. The builder setters share one sequence:
 * copyOnWrite, fetch the builder's instance, store the field, and set its presence bit. The build
 * methods finish the builder and cast the result to the expected message type.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.kotlin.DslList;


import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class MessageHolder {
    public final Object value;

    /**
     * The marker argument is never read; it only selects this overload, which starts the empty
     * HashMap that get, put and remove use.
     */
    public MessageHolder(byte[] marker) {
        this.value = new HashMap();
    }

    /**
     * Starts a counter at 0 for addAndGet.
     */
    public MessageHolder() {
        this.value = new AtomicLong();
    }

    public MessageHolder(ByteBuffer byteBuffer) {
        // Rejects a null ByteBuffer before storing it.
        byteBuffer.getClass();
        this.value = byteBuffer;
    }

    public MessageHolder(Object value) {
        this.value = value;
    }

    public static MessageHolder create() {
        return new MessageHolder(Markers.DEFAULT);
    }

    /**
     * Adds atomically and returns the new total, so from 5, addAndGet(3) gives 8; overflow wraps
     * around as it does in AtomicLong.
     */
    final long addAndGet(long delta) {
        return ((AtomicLong) this.value).addAndGet(delta);
    }

    public final void addAllItems(Iterable iterable) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        // copyOnWrite runs first because it may replace the builder's instance; reading instance()
        // before it could edit a message the builder no longer holds. Every setter below keeps
        // this order.
        BuilderAccess.copyOnWrite(builder);
        AdSlotRecord adSlotRecord = (AdSlotRecord) BuilderAccess.instance(builder);
        Internal.ListAdapter.Converter enumConverter = AdSlotRecord.ENUM_CONVERTER;
        Internal.ProtobufList protobufList = adSlotRecord.entries;
        // A list that is not modifiable is swapped for a mutable copy before addAll, since adding
        // to an immutable protobuf list throws.
        if (!protobufList.isModifiable()) {
            adSlotRecord.entries = MessageAccess.mutableCopy(protobufList);
        }
        AbstractMessageLite.Builder.addAll(iterable, adSlotRecord.entries);
    }

    public final void addListItem(ListItemMessage value) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        ItemListMessage5 itemListMessage5 = (ItemListMessage5) BuilderAccess.instance(builder);
        ItemListMessage5 defaultInstance = ItemListMessage5.DEFAULT_INSTANCE;
        // For the same reason, ensureListIsMutable runs before the add.
        itemListMessage5.ensureListIsMutable();
        itemListMessage5.values.add(value);
    }

    public final SessionRecord buildSession() {
        GeneratedMessageLite generatedMessageLite = ((GeneratedMessageLite.Builder) this.value).build();
        generatedMessageLite.getClass();
        // The getClass() call above null-checks the built message, and this cast throws
        // ClassCastException if the builder produces another message type; the other build methods
        // follow the same pattern.
        return (SessionRecord) generatedMessageLite;
    }

    public final void setCode(int value) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        SessionRecord sessionRecord = (SessionRecord) BuilderAccess.instance(builder);
        SessionRecord defaultInstance = SessionRecord.defaultInstance;
        // Sets bit 64 of bitField0 to mark code as present, together with the value.
        sessionRecord.bitField0 |= 64;
        sessionRecord.code = value;
    }

    public final void setTimeout(int value) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        SessionRecord sessionRecord = (SessionRecord) BuilderAccess.instance(builder);
        SessionRecord defaultInstance = SessionRecord.defaultInstance;
        // Bit 4 of bitField0 marks timeout as present.
        sessionRecord.bitField0 |= 4;
        sessionRecord.timeout = value;
    }

    public final void setTotal(int value) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        SessionRecord sessionRecord = (SessionRecord) BuilderAccess.instance(builder);
        SessionRecord defaultInstance = SessionRecord.defaultInstance;
        // Bit 2 of bitField0 marks total as present.
        sessionRecord.bitField0 |= 2;
        sessionRecord.total = value;
    }

    public final void setCount(int value) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        SessionRecord sessionRecord = (SessionRecord) BuilderAccess.instance(builder);
        SessionRecord defaultInstance = SessionRecord.defaultInstance;
        // Bit 16 of bitField0 marks count as present.
        sessionRecord.bitField0 |= 16;
        sessionRecord.count = value;
    }

    public final void markHasRetries() {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        SessionRecord sessionRecord = (SessionRecord) BuilderAccess.instance(builder);
        SessionRecord defaultInstance = SessionRecord.defaultInstance;
        // Bit 32 is set along with hasRetries = true.
        sessionRecord.bitField0 |= 32;
        sessionRecord.hasRetries = true;
    }

    public final void setPriority(int value) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        SessionRecord sessionRecord = (SessionRecord) BuilderAccess.instance(builder);
        SessionRecord defaultInstance = SessionRecord.defaultInstance;
        // Stores one less than the argument, so setPriority(1) stores 0 and setPriority(3) stores
        // 2; bit 8 marks the field as present.
        sessionRecord.priority = value - 1;
        sessionRecord.bitField0 |= 8;
    }

    public final void setStatus(int value) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        SessionRecord sessionRecord = (SessionRecord) BuilderAccess.instance(builder);
        SessionRecord defaultInstance = SessionRecord.defaultInstance;
        // Uses the same offset of one, so setStatus(2) stores 1; bit 1 marks the field as present.
        sessionRecord.status = value - 1;
        sessionRecord.bitField0 |= 1;
    }

    /**
     * position() and remaining() read the wrapped ByteBuffer directly without changing it.
     */
    public final int position() {
        return ((ByteBuffer) this.value).position();
    }

    public final int remaining() {
        return ((ByteBuffer) this.value).remaining();
    }

    /**
     * Copies length bytes starting at offset and advances the position by length; it throws
     * BufferOverflowException when length exceeds remaining().
     */
    public final void put(byte[] bytes, int offset, int length) {
        ((ByteBuffer) this.value).put(bytes, offset, length);
    }

    /**
     * get, put and remove are all synchronized on this holder, so the map calls never interleave.
     * Keys are boxed to Long, and a missing key returns null.
     */
    public final synchronized Object get(long key) {
        return ((Map) this.value).get(Long.valueOf(key));
    }

    /**
     * A second put for the same key replaces the earlier entry.
     */
    public final synchronized void put(long key, Object entry) {
        ((Map) this.value).put(Long.valueOf(key), entry);
    }

    public final synchronized void remove(long key) {
        ((Map) this.value).remove(Long.valueOf(key));
    }

    public final DslList itemsView() {
        // Wraps a read-only view of the instance's values list without calling copyOnWrite, so no
        // list is copied and the builder is not changed.
        return new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((ItemListMessage5) BuilderAccess.instance(((GeneratedMessageLite.Builder) this.value))).values)));
    }

    public final DeprecatedTimestamp buildTimestamp() {
        GeneratedMessageLite generatedMessageLite = ((GeneratedMessageLite.Builder) this.value).build();
        generatedMessageLite.getClass();
        return (DeprecatedTimestamp) generatedMessageLite;
    }

    public final ItemRecord buildItem() {
        GeneratedMessageLite generatedMessageLite = ((GeneratedMessageLite.Builder) this.value).build();
        generatedMessageLite.getClass();
        return (ItemRecord) generatedMessageLite;
    }

    public final void setItemName(String value) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        ItemRecord itemRecord = (ItemRecord) BuilderAccess.instance(builder);
        ItemRecord defaultInstance = ItemRecord.DEFAULT_INSTANCE;
        itemRecord.b |= 1;
        itemRecord.name = value;
    }

    public final void setKind(Kind value) {
        // getClass() throws on null before copyOnWrite runs, so a null argument leaves the builder
        // untouched; setMode, setWindow, setConfig and setBatch do the same.
        value.getClass();
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        ItemRecord itemRecord = (ItemRecord) BuilderAccess.instance(builder);
        ItemRecord defaultInstance = ItemRecord.DEFAULT_INSTANCE;
        itemRecord.kind = value;
        // Selects case 1 of kindCase so that the stored kind becomes the active case.
        itemRecord.kindCase = 1;
    }

    public final AdSlotRecord buildAdSlot() {
        GeneratedMessageLite generatedMessageLite = ((GeneratedMessageLite.Builder) this.value).build();
        generatedMessageLite.getClass();
        return (AdSlotRecord) generatedMessageLite;
    }

    public final void setOwner(String value) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        AdSlotRecord adSlotRecord = (AdSlotRecord) BuilderAccess.instance(builder);
        Internal.ListAdapter.Converter enumConverter = AdSlotRecord.ENUM_CONVERTER;
        // Bit 1 of count marks name as present; the other AdSlotRecord setters use bits 32, 4, 16,
        // 64 and 2 of the same field.
        adSlotRecord.count |= 1;
        adSlotRecord.name = value;
    }

    public final void setMode(Mode value) {
        value.getClass();
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        AdSlotRecord adSlotRecord = (AdSlotRecord) BuilderAccess.instance(builder);
        Internal.ListAdapter.Converter enumConverter = AdSlotRecord.ENUM_CONVERTER;
        // Stores the enum's number rather than the enum itself.
        adSlotRecord.priority = value.number;
        adSlotRecord.count |= 32;
    }

    public final void setStartTime(long value) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        AdSlotRecord adSlotRecord = (AdSlotRecord) BuilderAccess.instance(builder);
        Internal.ListAdapter.Converter enumConverter = AdSlotRecord.ENUM_CONVERTER;
        adSlotRecord.count |= 4;
        adSlotRecord.startTimeMillis = value;
    }

    public final void setWindow(Settings value) {
        value.getClass();
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        AdSlotRecord adSlotRecord = (AdSlotRecord) BuilderAccess.instance(builder);
        Internal.ListAdapter.Converter enumConverter = AdSlotRecord.ENUM_CONVERTER;
        adSlotRecord.window = value;
        adSlotRecord.count |= 16;
    }

    public final void setConfig(Info value) {
        value.getClass();
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        AdSlotRecord adSlotRecord = (AdSlotRecord) BuilderAccess.instance(builder);
        Internal.ListAdapter.Converter enumConverter = AdSlotRecord.ENUM_CONVERTER;
        adSlotRecord.config = value;
        adSlotRecord.count |= 64;
    }

    public final void setBatch(BatchRequest value) {
        value.getClass();
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        AdSlotRecord adSlotRecord = (AdSlotRecord) BuilderAccess.instance(builder);
        Internal.ListAdapter.Converter enumConverter = AdSlotRecord.ENUM_CONVERTER;
        adSlotRecord.timing = value;
        adSlotRecord.count |= 2;
    }

    public final void readOnlyView() {
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((AdSlotRecord) BuilderAccess.instance(((GeneratedMessageLite.Builder) this.value))).entries)));
    }

    public final void setDetail(Detail value) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        EventRecord eventRecord = (EventRecord) BuilderAccess.instance(builder);
        EventRecord defaultInstance = EventRecord.DEFAULT_INSTANCE;
        eventRecord.payload = value;
        // Bit 2 of b marks payload as present; setLabel uses bit 1.
        eventRecord.b |= 2;
    }

    public final EventRecord buildEvent() {
        GeneratedMessageLite generatedMessageLite = ((GeneratedMessageLite.Builder) this.value).build();
        generatedMessageLite.getClass();
        return (EventRecord) generatedMessageLite;
    }

    public final void setLabel(String value) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        EventRecord eventRecord = (EventRecord) BuilderAccess.instance(builder);
        EventRecord defaultInstance = EventRecord.DEFAULT_INSTANCE;
        eventRecord.b |= 1;
        eventRecord.name = value;
    }

    public final void setText(String text) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value;
        BuilderAccess.copyOnWrite(builder);
        EventRecord eventRecord = (EventRecord) BuilderAccess.instance(builder);
        EventRecord defaultInstance = EventRecord.DEFAULT_INSTANCE;
        // Selects case 4 of kindCase; unlike setLabel, it changes no bit of b.
        eventRecord.kindCase = 4;
        eventRecord.text = text;
    }
}
