/*
 * Static helpers with no shared state that turn encoded or stored data into usable values. A
 * wrapped message is reparsed as a command, and its extension is handed to a converter as a
 * Completable. Parcel bytes become a Bundle, and two lists are compared to choose a field update
 * mode. The rest are small modulus and screen-scaling conversions.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.Completable;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Size;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;


public final class CommandParsing {
    public CommandParsing() {
    }

    /**
     * Parse failures from either step come back as a failed Completable rather than being thrown,
     * so callers see every outcome through the returned stream.
     */
    public static Completable parseCommandResult(ElementConverter converter, UpbMessageWrapper proto, CommandContext ctx) {
        Object extra;
        try {
            // The message is re-encoded and parsed with the generated extension registry so that
            // its extension fields can be read below.
            CommandProto commandExt = (CommandProto) MessageAccess.parseFrom(
                    CommandProto.DEFAULT_INSTANCE,
                    proto.encode(),
                    ExtensionAccess.generatedRegistry());
            GeneratedMessageLite.GeneratedExtension ei = ExtensionAccess.checkIsLite(converter.getExtension());
            ExtensionAccess.verifyExtensionContainingType(commandExt, ei);
            Object stored = ExtensionAccess.getField(commandExt, ei);
            // When the extension is unset, the converter receives the extension's default value;
            // otherwise the stored field is converted from its field-set form.
            extra = stored == null
                    ? ei.getDefaultValue()
                    : ExtensionAccess.fromFieldSetType(ei, stored);
        } catch (ParseFailure pf) {
            return Completable.error(pf);
        }

        try {
            return converter.convert(extra, ctx);
        } catch (ParseFailure pf) {
            return Completable.error(pf);
        }
    }

    /**
     * A null source, a missing entry or a zero-length array all give an empty Bundle.
     */
    public static Bundle loadBundleExtras(ExtrasSource source) {
        if (source == null) return new Bundle();
        byte[] raw = source.getByteArray("notifications.scheduled.impl.workmanager.extraskey");
        if (raw != null && raw.length != 0) {
            Parcel p = Parcel.obtain();
            p.unmarshall(raw, 0, raw.length);
            // Rewinding makes readFromParcel start at the first unmarshalled byte.
            p.setDataPosition(0);
            Bundle b = new Bundle();
            b.readFromParcel(p);
            p.recycle();
            return b;
        }
        return new Bundle();
    }

    public static void forEachEntry(EntryMap map) {
        EntryAction action = new EntryAction(0);
        // The cast throws for any EntryMap that is not a ListEntryMap.
        ListEntryMap listMap = (ListEntryMap) map;
        EntryConsumer consumer = new EntryConsumer(listMap, action);
        listMap.items.forEach(consumer);
    }

    /**
     * Example: an empty left with right [a] gives SET, left [a] with an empty right gives UNSET,
     * and sizes 2 and 3 give SET; only non-empty lists of equal size are zipped and compared
     * pairwise.
     */
    public static FieldUpdateMode computeChangeType(ImmutableList left, ImmutableList right) {
        FieldUpdateMode mode;
        if (left.isEmpty()) {
            mode = right.isEmpty()
                    ? FieldUpdateMode.DO_NOTHING
                    : FieldUpdateMode.SET;
        } else if (right.isEmpty()) {
            mode = FieldUpdateMode.UNSET;
        } else if (left.size() != right.size()) {
            mode = FieldUpdateMode.SET;
        } else {
            EntryMap zipped = EntryMap.zip(left, right);
            SegmentComparator comparator = SegmentComparator.INSTANCE;
            comparator.getClass();
            ResultList sizeCmp = (ResultList) zipped
                    .mapEntries(new SwitchingBiFunction(comparator, 2))
                    .collect(Collectors2.TO_LIST);

            // The first filter is checked before the second, so one pair matching it yields SET
            // even if other pairs only call for UPDATE.
            if (sizeCmp.stream().anyMatch(new FilterPredicate7(15))) {
                mode = FieldUpdateMode.SET;
            } else if (sizeCmp.stream().anyMatch(new FilterPredicate7(16))) {
                mode = FieldUpdateMode.UPDATE;
            } else {
                mode = FieldUpdateMode.DO_NOTHING;
            }
        }
        return mode;
    }

    /**
     * The result takes the sign of y. Example: for floorMod(-7, 3), -7 % 3 is -1 and the signs
     * differ, so -1 + 3 gives 2. A y of 0 throws ArithmeticException at the remainder.
     */
    public static int floorMod(int x, int y) {
        int xmod = x % y;
        if (xmod == 0) {
            xmod = 0;
        } else if (((x ^ y) >> 31 | 1) <= 0) {
            // Signs differ: shift the remainder into the divisor's sign.
            xmod += y;
        }
        return xmod;
    }

    /**
     * Example: value 0.5 with a 100 by 60 size gives 0.5 * 60 / 2 = 15.
     */
    public static float scaleToSize(float value, Size size) {
        float minDim = Math.min(size.getWidth(), size.getHeight());
        return (value * minDim) / 2.0f;
    }

    /**
     * Example: 30 px at 480 dpi gives 30 * 160 / 480 = 10.
     */
    public static float toDensityIndependent(float px, int densityDpi) {
        return px * 160.0f / densityDpi;
    }

    public CommandParsing(int i) {
    }
}
