/*
 * Picks one of twenty-one unrelated one-argument conversions (cases 0 through 19 plus a default)
 * by the case number fixed at construction. apply casts its argument to the type the chosen case
 * expects, then reads a field, calls a static helper, or builds a new message, so an argument of
 * the wrong type fails with ClassCastException. andThen and compose use the interface default in
 * every branch, so chaining works the same whatever the case number. Cases 3 and 11 return a
 * Stream of zero or one element, and case 12 returns a stream over a list.
 */
package unnamed;

import java.util.Optional;
import java.util.stream.Stream;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CaseFunction7 implements Function {
    /**
     * Chooses the branch in apply; any value outside 0 to 19 falls to the default branch, which
     * expects an AbstractMap.SimpleEntry with a String key.
     */
    private final int caseId;

    public CaseFunction7(int i) {
        this.caseId = i;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        // Every branch, default included, makes the same call, so the result is this function
        // followed by the argument for any caseId.
        switch (this.caseId) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                Key2 key2 = (Key2) obj;
                // getClass() makes a null key fail with NullPointerException before fromKey is
                // reached.
                key2.getClass();
                return AdFeatureFlags.fromKey(key2);
            case 1:
                String str = (String) obj;
                String lookup = StringLookup.lookup(str, null);
                // A null lookup result becomes the empty string, so this case never returns null.
                return lookup == null ? "" : lookup;
            case 2:
                return SharedStateHolder.buildIncognitoProto(obj);
            case 3:
                // Reads the maximum and current CPU frequency of the given CPU directory.
                File file = (File) obj;
                // The builder starts empty; each of the two reads below sets its own presence bit
                // only if the file opens, has a first line and parses as an int.
                GeneratedMessageLite.Builder createBuilder = CpuFreqInfo.DEFAULT_INSTANCE.newBuilderForType();
                try {
                    // Any failure here is swallowed and leaves bit 1 clear and maxFreq unset: a
                    // missing file, a non-numeric line, or an empty file, where readLine returns
                    // null and getClass throws.
                    File file2 = new File(file, "cpufreq/cpuinfo_max_freq");
                    FileReader fileReader = new FileReader(file2);
                    try (BufferedReader bufferedReader = new BufferedReader(fileReader)) {
                        String readLine = bufferedReader.readLine();
                        readLine.getClass();
                        int parseInt = Integer.parseInt(readLine);
                        BuilderAccess.copyOnWrite(createBuilder);
                        ((CpuFreqInfo) BuilderAccess.instance(createBuilder)).bitField0_ |= 1;
                        ((CpuFreqInfo) BuilderAccess.instance(createBuilder)).maxFreq_ = parseInt;
                    }
                } catch (Exception unused) {
                }
                try {
                    // Read separately from the max frequency, so a failure there does not stop the
                    // current frequency from being recorded; success sets bit 2.
                    File file3 = new File(file, "cpufreq/scaling_cur_freq");
                    FileReader fileReader2 = new FileReader(file3);
                    try (BufferedReader bufferedReader2 = new BufferedReader(fileReader2)) {
                        String readLine2 = bufferedReader2.readLine();
                        readLine2.getClass();
                        int parseInt2 = Integer.parseInt(readLine2);
                        BuilderAccess.copyOnWrite(createBuilder);
                        ((CpuFreqInfo) BuilderAccess.instance(createBuilder)).bitField0_ |= 2;
                        ((CpuFreqInfo) BuilderAccess.instance(createBuilder)).currentFreq_ = parseInt2;
                    }
                } catch (Exception unused2) {
                }
                int bitField0 = ((CpuFreqInfo) BuilderAccess.instance(createBuilder)).bitField0_;
                // Emits one message when either read worked. For example, max read but current
                // unreadable leaves bitField0 at 1, giving a message with only maxFreq. When both
                // reads fail, bitField0 is 0 and the stream is empty rather than holding an empty
                // message.
                return ((bitField0 & 1) != 0 || (bitField0 & 2) != 0) ? Stream.of((CpuFreqInfo) createBuilder.build()) : Stream.empty();
            case 4:
                int i = LifecycleRegistry2.FLAG;
                return new HashSet();
            case 5:
                Map.Entry entry = (Map.Entry) obj;
                // Both key and value are cast to String, so an entry of any other types fails
                // here.
                return new Header5((String) entry.getKey(), (String) entry.getValue());
            case 6:
                return ((ConfigEntry2) obj).key;
            case 7:
                return ((ConfigEntry2) obj).value;
            case 8:
                Entity2 entity2 = ((EntityWrapper) obj).entity;
                // Fails with NullPointerException when the wrapper holds no entity, before getKey
                // is called.
                entity2.getClass();
                return entity2.getKey();
            case 9:
                return AutocompletionData.fromEvent((RawEvent) obj);
            case 10:
                PayloadHolder holder = (PayloadHolder) obj;
                // The payload is used only when kindCase equals this one constant; any other kind
                // passes the CacheRequest3 default instance instead.
                return new SectionTabBuilder(holder.kindCase == 58174010 ? (CacheRequest3) holder.payload : CacheRequest3.defaultInstance);
            case 11:
                ProfileSettings3 profileSettings3 = (ProfileSettings3) obj;
                // Tests presence bits in the fixed order 1, 2, 4, 256, 16, 8, 128, 512 and encodes
                // only the first field present, using that field's default instance if its
                // reference is null. For example, with bits 8 and 16 both set, battery is encoded
                // and nested is ignored. If no listed bit is set, the stream is empty.
                return ((Optional) ((profileSettings3.bitField0_ & 1) != 0 ? Optional.of(ErrorCodes.encode(profileSettings3.shortsLayout != null ? profileSettings3.shortsLayout : ShortsLayoutConfig.DEFAULT_INSTANCE)) : (profileSettings3.bitField0_ & 2) != 0 ? Optional.of(ErrorCodes.encode(profileSettings3.detail != null ? profileSettings3.detail : DetailInfo.DEFAULT_INSTANCE)) : (profileSettings3.bitField0_ & 4) != 0 ? Optional.of(ErrorCodes.encode(profileSettings3.detailPayload != null ? profileSettings3.detailPayload : DetailPayloadMessage.DEFAULT_INSTANCE)) : (profileSettings3.bitField0_ & 256) != 0 ? Optional.of(ErrorCodes.encode(profileSettings3.storage != null ? profileSettings3.storage : StorageInfo.DEFAULT_INSTANCE)) : (profileSettings3.bitField0_ & 16) != 0 ? Optional.of(ErrorCodes.encode(profileSettings3.battery != null ? profileSettings3.battery : BatteryInfo.DEFAULT_INSTANCE)) : (profileSettings3.bitField0_ & 8) != 0 ? Optional.of(ErrorCodes.encode(profileSettings3.nested != null ? profileSettings3.nested : NestedInfo.defaultInstance)) : (profileSettings3.bitField0_ & 128) != 0 ? Optional.of(ErrorCodes.encode(profileSettings3.channel != null ? profileSettings3.channel : ChannelInfo.DEFAULT_INSTANCE)) : (profileSettings3.bitField0_ & 512) != 0 ? Optional.of(ErrorCodes.encode(profileSettings3.usage != null ? profileSettings3.usage : UsageInfo.DEFAULT_INSTANCE)) : Optional.empty())).stream();
            case 12:
                return PanelState6.getPanels((ProtoRootMessage) obj).stream();
            case 13:
                return ((LogActionRecord) obj).source;
            case 14:
                ClearcutLogAction forNumber = ClearcutLogAction.fromNumber(((LogActionRecord) obj).code);
                // Codes that fromNumber does not recognise map to CLEARCUT_LOG_ACTION_UNKNOWN, so
                // this case never returns null.
                return forNumber == null ? ClearcutLogAction.CLEARCUT_LOG_ACTION_UNKNOWN : forNumber;
            case 15:
                return InteractionLogger3.normalizeVisualElement((NestedSettingsMessage) obj);
            case 16:
                return ((StringValueMessage) obj).value;
            case 17:
                return IntegerConverter.convert((Integer) obj);
            case 18:
                return ((TimingReport) obj).duration;
            case 19:
                // Keeps at most 1000 sorted entries of the list's map.
                Map.Entry entry2 = (Map.Entry) obj;
                int i2 = MdxDeviceStore.DEFAULT_FLAG;
                // Entries are sorted with CaseComparator(6) before the limit, so that comparator
                // decides which 1000 survive; a list of 1000 entries or fewer keeps them all.
                Map map = (Map) (java.util.Collections.unmodifiableMap(((ProtoNestedList) entry2.getValue()).entries).entrySet()).stream().sorted(new CaseComparator(6)).limit(1000L).collect(MapCollectors.toMap(new KindSwitchableFunction(19), new KindSwitchableFunction(20)));
                String str2 = (String) entry2.getKey();
                GeneratedMessageLite.Builder builder = ((ProtoNestedList) entry2.getValue()).toBuilder();
                BuilderAccess.copyOnWrite(builder);
                ((ProtoNestedList) BuilderAccess.instance(builder)).getEntries().clear();
                BuilderAccess.copyOnWrite(builder);
                ((ProtoNestedList) BuilderAccess.instance(builder)).getEntries().putAll(map);
                return new AbstractMap.SimpleEntry(str2, (ProtoNestedList) builder.build());
            default:
                // Reached for any caseId outside 0 to 19; returns the entry's key cast to String.
                return (String) ((AbstractMap.SimpleEntry) obj).getKey();
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        // As with andThen, every branch uses the interface default, so the argument runs first and
        // this function second for any caseId.
        switch (this.caseId) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
