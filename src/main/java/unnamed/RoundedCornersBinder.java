/*
 * ItemBinder that stores a fixed int in the argument map under "roundedCornersResId", plus a
 * static reader for that key.
 */
package unnamed;

import java.util.Optional;

public final class RoundedCornersBinder implements ItemBinder {
    private final int resId;

    public RoundedCornersBinder(int roundedCornersResId) {
        this.resId = roundedCornersResId;
    }

    public static Optional getRoundedCornersResId(ArgumentMap argumentMap) {
        Object obj = argumentMap.get("roundedCornersResId");
        // Only an Integer counts, so a missing key or a value of another type gives
        // Optional.empty(); the int that bind autoboxes reads back as present.
        if (obj instanceof Integer) {
            return Optional.of((Integer) obj);
        }
        return Optional.empty();
    }

    @Override
    public final void bind(ArgumentMap argumentMap, ItemList2 itemList, int position) {
        argumentMap.put("roundedCornersResId", this.resId);
    }
}
