/*
 * Produces an edited copy of an immutable protobuf-lite message from the input, using the key and
 * value captured at construction; the case id picks the message type and the edit. Each case
 * converts the input with toBuilder, calls copyOnWrite before writing through the builder's
 * instance, then builds. The edits are: append a named record keeping only the newest eight, put a
 * label level into a map, set or clear two optional preference fields, and put a string map entry.
 */
package unnamed;
import com.google.common.base.Function;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.BuilderAccess;

public final class ProtoUpdater implements Function {
    /**
     * Branch selector: 0 edits a record list, 1 a label map and 2 a preference override; any other
     * id edits a string map.
     */
    private final int caseId;
    /**
     * Depending on the case, the record name, map label, preference text or map value.
     */
    public final String key;
    /**
     * Depending on the case, the record template, a Level, an Optional Boolean, or the map key.
     */
    public final Object value;

    @Override
    public final Object apply(Object input) {
        GeneratedMessageLite.Builder rootBuilder;

        switch (caseId) {
            case 0: {
                RecordList4 recordList = (RecordList4) input;
                rootBuilder = recordList.toBuilder();

                // copyOnWrite precedes each write through BuilderAccess.instance, so the input
                // message is left unchanged.
                BuilderAccess.copyOnWrite(rootBuilder);
                ((RecordList4) BuilderAccess.instance(rootBuilder)).records = MessageAccess.emptyProtobufList();

                BuilderAccess.copyOnWrite(rootBuilder);
                ((RecordList4) BuilderAccess.instance(rootBuilder)).ensureMutable();
                // The list is emptied, then every existing record the key-based predicate accepts
                // is re-added, so rejected records are dropped before the new one is appended.
                MessageAccess.addAll((Iterable) recordList.records.stream()
                        .filter(new FilterPredicate9(this.key, 15))
                        .collect(Collectors.toCollection(new ObjectFactory(20)))
                , ((RecordList4) BuilderAccess.instance(rootBuilder)).b);

                // The captured value serves as a record template; its builder copy gets the key as
                // its name and has presence bit 1 set.
                GeneratedMessageLite enc = (GeneratedMessageLite) this.value;

                GeneratedMessageLite.Builder recBuilder = enc.toBuilder();
                BuilderAccess.copyOnWrite(recBuilder);
                Record3 rec = (Record3) BuilderAccess.instance(recBuilder);
                String keyStr = this.key;
                // getClass() throws NullPointerException if the key is null.
                keyStr.getClass();
                rec.number |= 1;
                rec.name = keyStr;

                BuilderAccess.copyOnWrite(rootBuilder);
                RecordList4 target = (RecordList4) BuilderAccess.instance(rootBuilder);
                Record3 builtRec = (Record3) recBuilder.build();
                builtRec.getClass();
                target.ensureMutable();
                // Appended last, so the newest record sits at the end of the list.
                target.records.add(builtRec);

                recordList = (RecordList4) rootBuilder.build();

                // Keeps only the last eight records; for example, nine records after the append
                // drop index 0 and keep indexes 1 to 8.
                int maxRecords = 8;
                if (recordList.records.size() > maxRecords) {
                    List sub = recordList.records.subList(
                            recordList.records.size() - maxRecords,
                            recordList.records.size()
                    );
                    // The trimmed list is rebuilt from a fresh builder in the same
                    // clear-then-addAll way as above.
                    rootBuilder = recordList.toBuilder();

                    BuilderAccess.copyOnWrite(rootBuilder);
                    ((RecordList4) BuilderAccess.instance(rootBuilder)).records = MessageAccess.emptyProtobufList();

                    BuilderAccess.copyOnWrite(rootBuilder);
                    ((RecordList4) BuilderAccess.instance(rootBuilder)).ensureMutable();
                    MessageAccess.addAll(sub, ((RecordList4) BuilderAccess.instance(rootBuilder)).b);
                    recordList = (RecordList4) rootBuilder.build();
                }
                return recordList;
            }
            case 1: {
                LabelLevelMap entryList = (LabelLevelMap) input;
                rootBuilder = entryList.toBuilder();

                // Builds a fresh entry holding the key as its label with bit 1 set, and the
                // Level's number with bit 2 set.
                GeneratedMessageLite.Builder entryBuilder = LabelLevel.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(entryBuilder);
                LabelLevel entryProto = (LabelLevel) BuilderAccess.instance(entryBuilder);
                entryProto.code |= 1;
                String labelStr = entryProto.label = this.key;

                BuilderAccess.copyOnWrite(entryBuilder);
                LabelLevel levelProto = (LabelLevel) BuilderAccess.instance(entryBuilder);
                levelProto.level = ((Level) this.value).getNumber();
                levelProto.code |= 2;

                LabelLevel built = (LabelLevel) entryBuilder.build();
                built.getClass();

                BuilderAccess.copyOnWrite(rootBuilder);
                LabelLevelMap builtList = (LabelLevelMap) BuilderAccess.instance(rootBuilder);
                MapFieldLite map = builtList.entries;
                // The map field of a built message may be immutable, so a mutable copy replaces it
                // before the put.
                if (!map.isMutable()) {
                    builtList.entries = map.mutableCopy();
                }
                // The label doubles as the map key, so a put replaces any existing entry with the
                // same label.
                builtList.entries.put(labelStr, built);

                return (LabelLevelMap) rootBuilder.build();
            }
            case 2: {
                rootBuilder = ((PreferenceOverride) input).toBuilder();
                Object optionalValue = this.value;
                // A null Optional leaves the enabled field untouched. An empty one clears bit 1
                // and resets enabled to false, and a present one sets bit 1 and stores the value.
                if (optionalValue != null) {
                    Optional optional = (Optional) optionalValue;
                    if (optional.isEmpty()) {
                        BuilderAccess.copyOnWrite(rootBuilder);
                        PreferenceOverride proto = (PreferenceOverride) BuilderAccess.instance(rootBuilder);
                        proto.bitField &= ~1;
                        proto.enabled = false;
                    } else {
                        boolean enabledValue = (Boolean) optional.get();
                        BuilderAccess.copyOnWrite(rootBuilder);
                        PreferenceOverride proto = (PreferenceOverride) BuilderAccess.instance(rootBuilder);
                        proto.bitField |= 1;
                        proto.enabled = enabledValue;
                    }
                }
                String textValue = this.key;
                // Text follows the same three-way rule: null leaves it alone, empty clears bit 2
                // and restores the default instance's text, and anything else sets bit 2 and
                // stores it.
                if (textValue != null) {
                    if (textValue.isEmpty()) {
                        BuilderAccess.copyOnWrite(rootBuilder);
                        PreferenceOverride proto = (PreferenceOverride) BuilderAccess.instance(rootBuilder);
                        proto.bitField &= ~2;
                        proto.text = PreferenceOverride.defaultInstance.text;
                    } else {
                        BuilderAccess.copyOnWrite(rootBuilder);
                        PreferenceOverride proto = (PreferenceOverride) BuilderAccess.instance(rootBuilder);
                        proto.bitField |= 2;
                        proto.text = textValue;
                    }
                }
                return (PreferenceOverride) rootBuilder.build();
            }
            default: {
                rootBuilder = ((StringMapProto) input).toBuilder();
                Object mapKey = this.value;
                // Here the captured value becomes the map key and the captured key becomes the map
                // value; both are null-checked by getClass before the put.
                mapKey.getClass();
                String mapValue = this.key;
                mapValue.getClass();
                BuilderAccess.copyOnWrite(rootBuilder);
                ((StringMapProto) BuilderAccess.instance(rootBuilder)).mutableEntries().put(mapKey, mapValue);
                return (StringMapProto) rootBuilder.build();
            }
        }
    }

    /**
     * The two constructors differ only in parameter order, so callers may pass (value, key) or
     * (key, value); both fill the same fields.
     */
    public ProtoUpdater(Object value, String key, int caseId) {
        this.caseId = caseId;
        this.value = value;
        this.key = key;
    }

    public ProtoUpdater(String key, Object value, int caseId) {
        this.caseId = caseId;
        this.key = key;
        this.value = value;
    }
}
