/*
 * Converts raw integers from a repeated enum field into enum constants, with one converter
 * instance per enum type, chosen by the id given at construction. AdSlotRecord builds one with id
 * 0, so its list elements come back as ReasonCode values. Each branch asks that enum's forNumber
 * for a constant and falls back to a fixed constant when forNumber returns null, so convert never
 * hands back null.
 */
package unnamed;

public final class EnumLookup implements com.google.protobuf.Internal.ListAdapter.Converter {
    /**
     * Fixed for the converter's lifetime; every call to convert branches on it.
     */
    private final int $id;

    /**
     * No range check is made: an id outside 0 to 19, negative ids included, reaches the default
     * branch and maps to ModeEnum.
     */
    public EnumLookup(int id) {
        this.$id = id;
    }

    // The id picks the enum type; numbers without a constant map to that enum's default.
    @Override
    public final Object convert(Object from) {
        // A null input fails here with a NullPointerException on unboxing, and a non-Integer input
        // fails with a ClassCastException, before any lookup runs.
        int number = (Integer) from;
        Enum enumValue = null;
        // Each case returns directly, so there is no fall-through and the order of the cases does
        // not affect the result.
        switch (this.$id) {
            case 0:
                enumValue = ReasonCode.forNumber(number);
                // With id 0, a number that ReasonCode.forNumber recognises returns its constant;
                // any other number returns ReasonCode.UNKNOWN rather than null.
                return enumValue != null ? enumValue : ReasonCode.UNKNOWN;
            case 1:
                enumValue = FetchReason.forNumber(number);
                return enumValue != null ? enumValue : FetchReason.FETCH_REASON_UNSPECIFIED;
            case 2:
                enumValue = FlagLookup.forNumber(number);
                return enumValue != null ? enumValue : FlagLookup.DELETION_STATUS_UNKNOWN;
            case 3:
                enumValue = AboutThisAdCallbackType.forNumber(number);
                return enumValue != null ? enumValue : AboutThisAdCallbackType.ABOUT_THIS_AD_CALLBACK_ACTION_UNSPECIFIED;
            case 4:
                enumValue = CapabilityType.forNumber(number);
                return enumValue != null ? enumValue : CapabilityType.ACTIVE_DEVICE_CAPABILITY_UNSPECIFIED;
            case 5:
                enumValue = ServiceType.forNumber(number);
                return enumValue != null ? enumValue : ServiceType.REGISTERED_GAIA_SERVICES_UNSPECIFIED;
            // Ids 5 and 6 use the same ServiceType lookup and the same fallback, so they convert
            // identically.
            case 6:
                enumValue = ServiceType.forNumber(number);
                return enumValue != null ? enumValue : ServiceType.REGISTERED_GAIA_SERVICES_UNSPECIFIED;
            case 7:
                enumValue = FormatType.forNumber(number);
                return enumValue != null ? enumValue : FormatType.UNKNOWN_FORMAT_TYPE;
            // As with ids 5 and 6, ids 7 and 8 share FormatType and its fallback.
            case 8:
                enumValue = FormatType.forNumber(number);
                return enumValue != null ? enumValue : FormatType.UNKNOWN_FORMAT_TYPE;
            case 9:
                enumValue = ExtraType.forNumber(number);
                return enumValue != null ? enumValue : ExtraType.EXTRA_TYPE_UNSPECIFIED;
            case 10:
                enumValue = StatusKind.forNumber(number);
                return enumValue != null ? enumValue : StatusKind.UNKNOWN;
            case 11:
                enumValue = ShortsPackageType.forNumber(number);
                return enumValue != null ? enumValue : ShortsPackageType.SHORTS_CREATION_PACKAGE_UNKNOWN;
            case 12:
                enumValue = OfflineRefreshAction.forNumber(number);
                return enumValue != null ? enumValue : OfflineRefreshAction.OFFLINE_REFRESH_ACTION_UNKNOWN;
            case 13:
                enumValue = MusicItemDownloadState.forNumber(number);
                return enumValue != null ? enumValue : MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_UNKNOWN;
            case 14:
                enumValue = MusicInlineBadgeDisplayMode.forNumber(number);
                return enumValue != null ? enumValue : MusicInlineBadgeDisplayMode.MUSIC_INLINE_BADGE_DISPLAY_MODE_UNKNOWN;
            case 15:
                enumValue = NetworkQualityBucket.forNumber(number);
                return enumValue != null ? enumValue : NetworkQualityBucket.NETWORK_QUALITY_BUCKET_UNKNOWN;
            case 16:
                enumValue = OrchestrationConstraint.forNumber(number);
                return enumValue != null ? enumValue : OrchestrationConstraint.OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_UNKNOWN;
            case 17:
                enumValue = SlotType.forNumber(number);
                return enumValue != null ? enumValue : SlotType.SLOT_TYPE_UNSPECIFIED;
            case 18:
                enumValue = ReelAdTransitionType.forNumber(number);
                return enumValue != null ? enumValue : ReelAdTransitionType.REEL_AD_TRANSITION_TYPE_UNSPECIFIED;
            case 19:
                enumValue = PlayerViewMode.forNumber(number);
                return enumValue != null ? enumValue : PlayerViewMode.UNKNOWN;
            // Reached by every id not listed above, not only by 20.
            default:
                enumValue = ModeEnum.forNumber(number);
                return enumValue != null ? enumValue : ModeEnum.STOREFRONT_GENRE_TYPE_UNSPECIFIED;
        }
    }
}
