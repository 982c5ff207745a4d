/*
 * Updates a stored record of per-key timestamp lists. For each element of keys, it appends
 * nowMillis to the list under prefix plus the element's id, creating the list when absent. It then
 * rebuilds the record, keeping enabled, offsetUs and only timestamps no older than MAX_AGE_MILLIS,
 * and drops lists that pruning leaves empty. A null input starts from an empty record.
 */
package unnamed;


import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Function;

public final class TimestampMapper implements Function {
    public final List keys;
    public final String prefix;
    /**
     * Appended once for every key, and also used as the reference point for pruning.
     */
    public final long nowMillis;
    
    public TimestampMapper(final List keys, final String prefix, final long nowMillis) {
        this.keys = keys;
        this.prefix = prefix;
        this.nowMillis = nowMillis;
    }
    
    @Override
    public final Object apply(final Object o) {
        final ListRecord2 listRecord2 = (ListRecord2)o;
        final int zero = FrequencyCapController.ZERO;
        StitchedSegmentsBuilder toBuilder;
        // A null stored record is treated as an empty one.
        if (listRecord2 == null) {
            toBuilder = (StitchedSegmentsBuilder)ListRecord2.DEFAULT_INSTANCE.newBuilderForType();
        }
        else {
            toBuilder = (StitchedSegmentsBuilder)listRecord2.toBuilder();
        }
        final Iterator iterator = this.keys.iterator();
        while (iterator.hasNext()) {
            final String prefix = this.prefix;
            // The map key is the prefix followed by the decimal id: prefix "p" and id 42 give
            // "p42".
            final String value = String.valueOf(((TimingRecord2)iterator.next()).id);
            GeneratedMessageLite record = IdListRecord2.DEFAULT_INSTANCE;
            // Reads the builder's current map on each pass, so two elements with the same id both
            // append to one list.
            final Map unmodifiableMap = java.util.Collections.unmodifiableMap(((ListRecord2)BuilderAccess.instance(toBuilder)).kind);
            final String string = prefix.concat(value);
            if (unmodifiableMap.containsKey(string)) {
                record = (IdListRecord2)unmodifiableMap.get(string);
            }
            final StitchedSegmentsBuilder builder = (StitchedSegmentsBuilder)record.toBuilder();
            builder.addLongValue(this.nowMillis);
            // Replaces the list under this key with the extended copy.
            toBuilder.putMessageEntry(string, (IdListRecord2)builder.build());
        }
        final ListRecord2 listRecord3 = (ListRecord2)toBuilder.build();
        // A fresh builder carries over only enabled, offsetUs and the surviving lists. Flags 0x1
        // and 0x2 mark the two scalar fields as present.
        final StitchedSegmentsBuilder builder2 = (StitchedSegmentsBuilder)ListRecord2.DEFAULT_INSTANCE.newBuilderForType();
        final boolean enabled = listRecord3.enabled;
        BuilderAccess.copyOnWrite(builder2);
        final ListRecord2 listRecord4 = (ListRecord2)BuilderAccess.instance(builder2);
        listRecord4.flags |= 0x1;
        listRecord4.enabled = enabled;
        final long offsetUs = listRecord3.offsetUs;
        BuilderAccess.copyOnWrite(builder2);
        final ListRecord2 listRecord6 = (ListRecord2)BuilderAccess.instance(builder2);
        listRecord6.flags |= 0x2;
        listRecord6.offsetUs = offsetUs;
        // With no lists, the result holds only the two copied fields.
        if (listRecord3 == null || listRecord3.kind.size() == 0) {
            return builder2.build();
        }
        // Only timestamps within the maximum age are carried over.
        final long minTimestamp = this.nowMillis - FrequencyCapController.MAX_AGE_MILLIS;
        final Iterator iterator2 = java.util.Collections.unmodifiableMap(listRecord3.kind).entrySet().iterator();
        while (iterator2.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator2.next();
            final StitchedSegmentsBuilder toBuilder2 = (StitchedSegmentsBuilder)IdListRecord2.DEFAULT_INSTANCE.newBuilderForType();
            final Iterator iterator3 = ((IdListRecord2)entry.getValue()).ids.iterator();
            while (iterator3.hasNext()) {
                final long longValue = (Long)iterator3.next();
                // For example, if nowMillis were 10,000 and MAX_AGE_MILLIS 3,000, minTimestamp
                // would be 7,000. Timestamps 6,000, 7,000 and 10,000 would then keep 7,000 and
                // 10,000, since the bound is inclusive.
                if (longValue >= minTimestamp) {
                    toBuilder2.addLongValue(longValue);
                }
            }
            // Keys whose timestamps are all too old are left out of the result entirely.
            if (((IdListRecord2)BuilderAccess.instance(toBuilder2)).ids.size() <= 0) {
                continue;
            }
            builder2.putMessageEntry((String)entry.getKey(), (IdListRecord2)toBuilder2.build());
        }
        return builder2.build();
    }
}
