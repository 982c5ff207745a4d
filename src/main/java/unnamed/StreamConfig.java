/*
 * Wraps a PlayerConfigExtraProto, using the default instance when given null, and builds derived
 * views from it once in the constructor: single ContainerState, OwnerState and ExtraState fields
 * chosen by presence bits, an ordered list of up to five containers, the index values as an int
 * array, a clamped count and one CountedItem per counted entry. Plain getters read name, label and
 * the two durations straight from the proto. equals and hashCode work on the derived views rather
 * than the proto, while writeToParcel writes only the proto's bytes, from which the views can be
 * rebuilt.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StreamConfig implements Parcelable {
    public static final Creator CREATOR = new MultiTypeCreator(8);

    /**
     * Kind sets handed to the container views: cpnKinds holds only CPN and msKinds only MS, and
     * each set is shared by every instance.
     */
    private static final Set cpnKinds = new HashSet();

    private static final Set msKinds;

    private final PlayerConfigExtraProto proto;
    public final ContainerState entries;
    public final ContainerState extra;
    public final int[] indexes;
    public final ContainerState items;
    public final List primaryRef;
    public final List secondaryRef;
    private final OwnerState tertiaryRef;
    public final ContainerState quaternaryRef;
    public final int count;
    public final ContainerState quinaryRef;
    public final ExtraState extraState;

    static {
        Set set = cpnKinds;
        set.add(TrackKind.CPN);
        HashSet hashSet = new HashSet();
        msKinds = hashSet;
        hashSet.add(TrackKind.MS);
    }


    public StreamConfig(final PlayerConfigExtraProto stateProto) {
        PlayerConfigExtraProto config;
        if (stateProto == null) {
            config = PlayerConfigExtraProto.DEFAULT_INSTANCE;
        } else {
            config = stateProto;
        }
        this.proto = config;
        // Each optional view is null unless its bit in bitField is set; a set bit with a null
        // message still yields a view over ContainerProto's default instance.
        this.entries = (config == null || (config.bitField & 1) == 0) ? null : new ContainerState(config.primary == null ? ContainerProto.DEFAULT_INSTANCE : config.primary);
        this.items = (config == null || (config.bitField & 2) == 0) ? null : new ContainerState(config.secondary == null ? ContainerProto.DEFAULT_INSTANCE : config.secondary);
        this.extra = (config == null || (config.bitField & 4) == 0) ? null : new ContainerState(config.tertiary == null ? ContainerProto.DEFAULT_INSTANCE : config.tertiary);
        this.tertiaryRef = (config == null || (config.bitField & 0x8000) == 0) ? null : new OwnerState(config.ownerSettings == null ? ContainerSettingsProto.DEFAULT_INSTANCE : config.ownerSettings);
        this.quaternaryRef = (config == null || (config.bitField & 0x20) == 0) ? null : new ContainerState(config.quaternary == null ? ContainerProto.DEFAULT_INSTANCE : config.quaternary);
        this.quinaryRef = (config == null || (config.bitField & 0x4000) == 0) ? null : new ContainerState(config.quinary == null ? ContainerProto.DEFAULT_INSTANCE : config.quinary);
        // The list keeps a fixed order, first (bit 0x10, CPN kinds), second (0x40, MS kinds),
        // third (0x80, MS kinds), fourth (0x100) and fifth (0x200); for example bitField 0x90
        // gives first then third, and no set bits give an empty list, never null.
        final ArrayList arrayList = new ArrayList();
        this.primaryRef = arrayList;
        if (config != null && (config.bitField & 0x10) != 0) {
            ContainerProto firstProto = config.firstEntry;
            if (firstProto == null) {
                firstProto = ContainerProto.DEFAULT_INSTANCE;
            }
            arrayList.add(new ContainerState(firstProto, cpnKinds));
        }
        if (config != null && (config.bitField & 0x40) != 0) {
            ContainerProto secondProto = config.secondEntry;
            if (secondProto == null) {
                secondProto = ContainerProto.DEFAULT_INSTANCE;
            }
            arrayList.add(new ContainerState(secondProto, msKinds));
        }
        if (config != null && (config.bitField & 0x80) != 0) {
            ContainerProto thirdProto = config.thirdEntry;
            if (thirdProto == null) {
                thirdProto = ContainerProto.DEFAULT_INSTANCE;
            }
            arrayList.add(new ContainerState(thirdProto, msKinds));
        }
        if (config != null && (config.bitField & 0x100) != 0) {
            ContainerProto fourthProto = config.fourthEntry;
            if (fourthProto == null) {
                fourthProto = ContainerProto.DEFAULT_INSTANCE;
            }
            arrayList.add(new ContainerState(fourthProto));
        }
        if (config != null && (config.bitField & 0x200) != 0) {
            ContainerProto fifthProto = config.fifthEntry;
            if (fifthProto == null) {
                fifthProto = ContainerProto.DEFAULT_INSTANCE;
            }
            arrayList.add(new ContainerState(fifthProto));
        }
        // An empty index list gives null rather than an empty array; equals compares it with
        // Arrays.equals, where null matches only null.
        if (config == null || config.indexValues.size() == 0) {
            this.indexes = null;
        } else {
            this.indexes = IntCollections.toArray(config.indexValues);
        }
        // Non-positive counts are stored as zero.
        int count;
        if (config == null || (count = config.countValue) <= 0) {
            count = 0;
        }
        this.count = count;
        // Counted items keep the proto's order, one CountedItem each; an empty source leaves an
        // empty list.
        final ArrayList arrayList2 = new ArrayList();
        this.secondaryRef = arrayList2;
        if (config != null && !config.countedItems.isEmpty()) {
            for (CountedItems item : (Iterable<CountedItems>) config.countedItems) {
                arrayList2.add(new CountedItem(item));
            }
        }
        // The extra view follows bit 0x40000 and is neither compared by equals nor mixed into
        // hashCode.
        this.extraState = (config == null || (config.bitField & 0x40000) == 0) ? null : new ExtraState(config.extraProto == null ? ExtraProto.DEFAULT_INSTANCE : config.extraProto);
    }


    public final com.google.protobuf.Duration getStartTime() {
        return this.proto.startTime;
    }


    public final com.google.protobuf.Duration getEndTime() {
        return this.proto.endTime;
    }


    public final String getLabel() {
        return this.proto.label;
    }


    public final String getName() {
        return this.proto.name;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two configs are equal when every derived container view, both lists, the count, the indexes,
     * the name, the label and the start time match; endTime and extraState are left out.
     */
    @Override
    public final boolean equals(final Object other) {
        boolean result = false;
        if (!(other instanceof StreamConfig)) return false;
        final StreamConfig streamConfig = (StreamConfig) other;
        if (Objects.equals(this.entries, streamConfig.entries) && Objects.equals(this.items, streamConfig.items)) {
            if (Objects.equals(this.extra, streamConfig.extra) && Objects.equals(this.tertiaryRef, streamConfig.tertiaryRef)) {
                if (Objects.equals(this.quaternaryRef, streamConfig.quaternaryRef) && Objects.equals(this.primaryRef, streamConfig.primaryRef)) {
                    if (Objects.equals(this.secondaryRef, streamConfig.secondaryRef) && Objects.equals(this.quinaryRef, streamConfig.quinaryRef)) {
                        if (count == streamConfig.count) {
                            if (Arrays.equals(this.indexes, streamConfig.indexes) && Objects.equals(getName(), streamConfig.getName()) && Objects.equals(getLabel(), streamConfig.getLabel())) {
                                if (Objects.equals(getStartTime(), streamConfig.getStartTime())) {
                                    result = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Folds each field with the multiply-by-31 pattern starting from 1, using only fields that
     * equals also compares, so equal objects hash alike; with entries and items both absent the
     * value is 961 after entries and 29791 after items.
     */
    @Override
    public final int hashCode() {
        int entriesHash;
        if (this.entries != null) {
            entriesHash = this.entries.hashCode();
        } else {
            entriesHash = 0;
        }
        int itemsHash = this.items != null ? this.items.hashCode() : 0;
        int seed = (entriesHash + 31) * 31;
        int result = (seed + itemsHash) * 31;
        int extraHash = this.extra != null ? this.extra.hashCode() : 0;
        return ((((((((result + extraHash) * 31 + (this.tertiaryRef == null ? 0 : this.tertiaryRef.hashCode())) * 31 + (this.quaternaryRef == null ? 0 : this.quaternaryRef.hashCode())) * 31 + (this.quinaryRef == null ? 0 : this.quinaryRef.hashCode())) * 31 + this.primaryRef.hashCode()) * 31 + this.secondaryRef.hashCode()) * 31) + Objects.hashCode(getStartTime())) * 31;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the proto is written, as its length followed by writeByteArray of the bytes, which
        // carries its own length as well; the flags argument is ignored.
        byte[] byteArray = this.proto.toByteArray();
        parcel.writeInt(byteArray.length);
        parcel.writeByteArray(byteArray);
    }

    public StreamConfig() {
        // Throwing null raises a NullPointerException, so this constructor never yields an
        // instance.
        throw null;
    }
}
