/*
 * Lists the usage states of an asset item, each tied to a wire number from 0 to 3. forNumber turns
 * a stored number back into its constant and returns null for any other value. toString prints
 * only that number, not the constant's name.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum AssetItemUsageState implements EnumLite {
    ASSET_ITEM_USAGE_STATE_UNSPECIFIED(0),
    ASSET_ITEM_USAGE_STATE_NEW(1),
    ASSET_ITEM_USAGE_STATE_SEEN(2),
    ASSET_ITEM_USAGE_STATE_USED(3);

    public final int value;

    AssetItemUsageState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static AssetItemUsageState forNumber(int number) {
        switch (number) {
            case 0:
                return ASSET_ITEM_USAGE_STATE_UNSPECIFIED;
            case 1:
                return ASSET_ITEM_USAGE_STATE_NEW;
            case 2:
                return ASSET_ITEM_USAGE_STATE_SEEN;
            case 3:
                return ASSET_ITEM_USAGE_STATE_USED;
            default:
                return null;
        }
    }
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
