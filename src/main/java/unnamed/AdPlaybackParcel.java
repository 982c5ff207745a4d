/*
 * Wraps an ad response message together with a millisecond offset so both can cross an Android
 * Parcel, and reads parts of that response on demand. Presence bits in the response's flags gate
 * the header and the initial command, tagged entries in itemsA yield break data, and itemsB is
 * filtered and unwrapped into ad items that findSlotInPlayer then searches. Both fields are final
 * and set only in the constructor, and writeToParcel emits the response before the offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdPlaybackParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(2);
    public final AdResponse response;
    public final long offsetMillis;

    public AdPlaybackParcel(AdResponse adResponse, long offsetMillis) {
        // Calling getClass dereferences the argument, so a null response throws
        // NullPointerException here rather than later inside a getter.
        adResponse.getClass();
        this.response = adResponse;
        this.offsetMillis = offsetMillis;
    }

    public final AdItemList getAdItems() {
        // Keeps the itemsB entries that pass CommonUtils.hasExtension (predicate case 1), unwraps
        // each with getExtensionOrDefault (function case 2), and gathers them into an AdItemList.
        return (AdItemList) this.response.itemsB.stream().filter(new DispatchingPredicate(1)).map(new DispatchingFunction9(2)).collect(AdCollectors.TO_LIST);
    }

    public final AdItemList getAdItemsMatching(List list) {
        return (AdItemList) this.response.itemsB.stream().filter(new MediaFilterPredicate(20)).map(new DispatchingFunction9(0)).filter(new FilterPredicate9(list, 20)).collect(AdCollectors.TO_LIST);
    }

    public final AdHeader getHeader() {
        AdResponse adResponse = this.response;
        // Bit 128 of flags marks the header as set; without it this returns null rather than a
        // default header.
        if ((adResponse.flags & 128) != 0) {
            return adResponse.header;
        }
        return null;
    }

    public final AdBreakData getAdBreakData() {
        AdResponse adResponse = this.response;
        if (adResponse.itemsA.size() != 0) {
            Iterator iterator = adResponse.itemsA.iterator();
            while (iterator.hasNext()) {
                AdResponseItem item = (AdResponseItem) iterator.next();
                int kind = item.kind;
                // Returns the value of the first itemsA entry whose kind matches this constant;
                // when no entry matches, or itemsA is empty, the result is null.
                if (kind == 84813246) {
                    return kind == 84813246 ? (AdBreakData) item.value : AdBreakData.DEFAULT_INSTANCE;
                }
            }
        }
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Optional findSlotInPlayer(String slotId) {
        Optional optional;
        // Reuses getAdItems, so only entries that survive its filter are searched, in list order,
        // and the first match wins.
        List<SessionState> adItems = getAdItems();
        int size = adItems.size();
        for (int i = 0; i < size; i++) {
            SessionState sessionState = adItems.get(i);
            ConfigEntry configEntry = sessionState.config;
            if (configEntry == null) {
                configEntry = ConfigEntry.defaultInstance;
            }
            // A type number the enum does not recognise falls back to unspecified, which can never
            // pass the in-player check below.
            SlotType forNumber = SlotType.forNumber(configEntry.type);
            if (forNumber == null) {
                forNumber = SlotType.SLOT_TYPE_UNSPECIFIED;
            }
            // A null slotId never matches here, because equals(null) is false, so the search ends
            // with an empty Optional.
            if (forNumber == SlotType.SLOT_TYPE_IN_PLAYER && configEntry.slotId.equals(slotId)) {
                optional = Optional.of(sessionState);
                return optional;
            }
        }
        optional = Optional.empty();
        return optional;
    }

    public final Optional getInitialCommand() {
        Optional optional;
        AdResponse adResponse = this.response;
        // Bit 256 marks the command as set; when the bit is on but the field is null, the default
        // instance is wrapped so the Optional is still present.
        if ((adResponse.flags & 256) != 0) {
            CommandProto commandProto = adResponse.config;
            if (commandProto == null) {
                commandProto = CommandProto.DEFAULT_INSTANCE;
            }
            optional = Optional.of(commandProto);
        } else {
            optional = Optional.empty();
        }
        return optional;
    }

    @Deprecated
    public final List getLegacyAdList() {
        List list = new ArrayList();
        AdResponse adResponse = this.response;
        if (adResponse.itemsA.size() != 0) {
            Iterator iterator = adResponse.itemsA.iterator();
            while (iterator.hasNext()) {
                AdResponseItem item = (AdResponseItem) iterator.next();
                int kind = item.kind;
                // The first entry with a non-empty list wins.
                if ((kind == 84813246 ? (AdBreakData) item.value : AdBreakData.DEFAULT_INSTANCE).items.size() > 0) {
                    // The entry's own list is returned and not copied here; with no match, the new
                    // empty ArrayList is returned.
                    list = (kind == 84813246 ? (AdBreakData) item.value : AdBreakData.DEFAULT_INSTANCE).items;
                    return list;
                }
            }
        }
        return list;
    }

    public final boolean isEnabled() {
        return this.response.enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The response is written before the offset, so any reader of this parcel must take the
        // message first and the long second.
        Preconditions.writeProto(parcel, this.response);
        parcel.writeLong(this.offsetMillis);
    }
}
