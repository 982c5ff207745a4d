/*
 * Converts an item list message's entries into items on first request and caches them. Each
 * entry's bit field selects one of four payload fields, tested in the order 1, 4, 2, 8. A payload
 * that is selected but unset is replaced by its default instance before conversion.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LazyItemList {
    public final ItemListMessage source;
    public List items;
    private List cachedItems;

    public LazyItemList(ItemListMessage vcmodRodMessage) {
        vcmodRodMessage.getClass();
        this.source = vcmodRodMessage;
    }

    /**
     * Builds the cache once, so later calls return the same list and ignore any later change to
     * the source entries.
     */
    public final List getItems() {
        List list;
        ItemEntry channelMessage;
        int i;
        // A null cache means not yet built; an empty entries list yields an empty but non-null
        // cache.
        if (this.cachedItems == null) {
            ItemListMessage listMessage = this.source;
            // Capacity matches the entry count, which is the most items the loop can add.
            this.cachedItems = new ArrayList(listMessage.entries.size());
            Iterator it = listMessage.entries.iterator();
            while (it.hasNext()) {
                channelMessage = (ItemEntry) it.next();
                i = channelMessage.bitField;
                // The first set flag decides which payload becomes the item.
                if ((i & 1) != 0) {
                    list = this.cachedItems;
                    ShortsLayoutConfig channelMessage2 = channelMessage.shortsLayout;
                    if (channelMessage2 == null) {
                        channelMessage2 = ShortsLayoutConfig.DEFAULT_INSTANCE;
                    }
                    list.add(ErrorCodes.toItem(channelMessage2));
                } else {
                    // Bit 4 is tested before bit 2, so an entry with flags 6 becomes a detail
                    // payload item, not a detail item.
                    if ((i & 4) != 0) {
                        list = this.cachedItems;
                        DetailPayloadMessage channelMessage3 = channelMessage.detailPayload;
                        if (channelMessage3 == null) {
                            channelMessage3 = DetailPayloadMessage.DEFAULT_INSTANCE;
                        }
                        list.add(ErrorCodes.toItem(channelMessage3));
                    } else {
                        if ((i & 2) != 0) {
                            list = this.cachedItems;
                            DetailMessage channelMessage2222 = channelMessage.detail;
                            if (channelMessage2222 == null) {
                                channelMessage2222 = DetailMessage.DEFAULT_INSTANCE;
                            }
                            list.add(ErrorCodes.toItem(channelMessage2222));
                        } else {
                            // An entry with none of bits 1, 2, 4 or 8 set adds nothing, so the
                            // result can be shorter than the entries list.
                            if ((i & 8) != 0) {
                                list = this.cachedItems;
                                BatteryInfo channelMessage4 = channelMessage.batteryInfo;
                                if (channelMessage4 == null) {
                                    channelMessage4 = BatteryInfo.DEFAULT_INSTANCE;
                                }
                                list.add(ErrorCodes.toItem(channelMessage4));
                            }
                        }
                    }
                }
            }
        }
        // The internal list itself is returned, so a caller's edits show up in every later call.
        return this.cachedItems;
    }
}
