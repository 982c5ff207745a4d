/*
 * SparseIntArray tables filled with fixed key-to-value pairs. The constructor's parameter types
 * only select which table is loaded, and the argument values are never read. The first two tables
 * use keys 0 to 4 with an initial capacity of 5. The last two use keys 0 to 13 with the default
 * capacity. SparseIntArray keeps keys sorted, so inserting 13 before 12 gives the same table as
 * inserting them in order.
 */
package unnamed;

import android.util.SparseIntArray;

public final class NotificationResourceIdMap extends SparseIntArray {
    /**
     * The table used for fallbackLayoutIds.
     */
    public NotificationResourceIdMap() {
        super(5);
        this.put(0, 2131428626);
        this.put(1, 2131430212);
        this.put(2, 2131430728);
        this.put(3, 2131428674);
        this.put(4, 2131428603);
    }

    /**
     * The table used for defaultLayoutIds; its values run parallel to the no-argument table under
     * the same keys 0 to 4.
     */
    public NotificationResourceIdMap(byte[] ignore) {
        super(5);
        this.put(0, 2131428625);
        this.put(1, 2131430211);
        this.put(2, 2131430727);
        this.put(3, 2131428673);
        this.put(4, 2131428602);
    }

    public NotificationResourceIdMap(char[] ignore) {
        put(0, 2131232383);
        put(1, 2131101228);
        put(2, 2131102930);
        put(3, 2131167036);
        put(4, 2131167035);
        put(5, 2131624401);
        put(6, 2132086001);
        put(7, 2131492978);
        put(8, 2131624368);
        put(9, 2131624355);
        put(10, 2131232293);
        put(11, 2131103657);
        put(13, 2131103646);
        put(12, 2131232464);
    }

    public NotificationResourceIdMap(byte[] ignore, byte[] ignore2) {
        put(0, 2131232394);
        put(1, 2131101205);
        put(2, 2131102852);
        put(3, 2131166939);
        put(4, 2131166938);
        put(5, 2131624373);
        put(6, 2132085996);
        put(7, 2131492976);
        put(8, 2131624367);
        put(9, 2131624354);
        put(10, 2131232298);
        put(11, 2131102769);
        put(13, 2131102769);
        put(12, 2131232466);
    }
}
