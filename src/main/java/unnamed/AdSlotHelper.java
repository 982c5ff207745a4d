/*
 * Maps numeric enum fields from incoming messages onto typed values with fallbacks. One helper
 * copies an image source's layout onto a slot layout. The other decides whether a session counts
 * as an in-player slot.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

public final class AdSlotHelper {
    /**
     * The three slot types that count as in-player whatever the session flag says.
     */
    private static final ImmutableSet interstitialSlotTypes = ImmutableSet.of(SlotType.SLOT_TYPE_MINI_APP_IN_PLAYER, SlotType.SLOT_TYPE_IN_PLAYER_ORGANIC_OVERLAY, SlotType.SLOT_TYPE_SEQUENCE_ITEM_AD_SELECTION);

    public static void applyLayout(ImageSource imageSource, SlotLayout slotLayout) {
        slotLayout.setLayoutId(imageSource.layoutId);
        LayoutType forNumber = LayoutType.forNumber(imageSource.layoutType);
        if (forNumber == null) {
            forNumber = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
        }
        slotLayout.layoutType = forNumber;
        LayoutConfig layoutConfig = imageSource.layoutConfig;
        if (layoutConfig == null) {
            layoutConfig = LayoutConfig.DEFAULT_INSTANCE;
        }
        slotLayout.setConfig(layoutConfig);
    }

    public static boolean isInPlayerSlot(SessionState sessionState) {
        ImmutableSet slotTypes = interstitialSlotTypes;
        ConfigEntry configEntry = sessionState.entry;
        if (configEntry == null) {
            configEntry = ConfigEntry.defaultInstance;
        }
        SlotType forNumber = SlotType.forNumber(configEntry.slotType);
        if (forNumber == null) {
            forNumber = SlotType.SLOT_TYPE_UNSPECIFIED;
        }
        // An unknown type number falls back to UNSPECIFIED, which is not in the set, so then the
        // flag alone decides.
        return slotTypes.contains(forNumber) || sessionState.inPlayerAllowed;
    }
}
