/*
 * Holds five values that round-trip through a string: toMap stores them under integer keys 0 to 4,
 * and the string constructor reads the same keys back from the map that SerializableMap.parseMap
 * rebuilds.
 */
package unnamed;

import java.util.HashMap;

public final class PackedRecord extends SerializableMap {
    public String title = "E";
    public long timestamp = -1;
    public String source = "E";
    public String medium = "E";
    public String campaign = "E";

    /**
     * An empty or unreadable string gives a null map and leaves every field at its default, and an
     * absent key keeps only that field's default.
     */
    public PackedRecord(String serialized) {
        HashMap map = SerializableMap.parseMap(serialized);
        if (null != map) {
            this.title = null == map.get(0) ? "E" : (String) map.get(0);
            this.timestamp = null == map.get(1) ? -1 : (Long) map.get(1);
            this.source = null == map.get(2) ? "E" : (String) map.get(2);
            this.medium = null == map.get(3) ? "E" : (String) map.get(3);
            this.campaign = null == map.get(4) ? "E" : (String) map.get(4);
        }
    }

    public PackedRecord() {
        // empty
    }

    @Override
    protected final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, this.title);
        map.put(4, this.campaign);
        map.put(3, this.medium);
        map.put(2, this.source);
        map.put(1, this.timestamp);
        return map;
    }
}
