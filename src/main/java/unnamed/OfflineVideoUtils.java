/*
 * Static helpers that read offline video data. Worker factories build AsyncProviders over a
 * settings store, and status predicates map a FormatInfo's numeric index to a PlayabilityStatus.
 * Getters walk nested renderer messages, substituting default instances for missing parts and
 * returning null when a presence bit or oneof case does not match. Two integer tables translate
 * status codes, and logClickInteraction builds a SessionState record and sends it to an
 * interaction logger as a generic click. No method keeps state between calls.
 */
package unnamed;

import android.text.TextUtils;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

/** Static helpers for offline video status values, renderer lookups and click logging. */
public final class OfflineVideoUtils {

    /**
     * Each factory pairs the store with an AccountRequestFactory of a different code; only the
     * search worker also takes the client, through its DispatchingFunction.
     */
    public static AsyncLoader createSearchWorker(SettingsStore store, ClientInfo2 client) {
        return new AsyncProvider(
            store,
            new AccountRequestFactory(4),
            new DispatchingFunction(client, 9));
    }

    public static AsyncLoader createFeedWorker(SettingsStore store) {
        return new AsyncProvider(
            store,
            new AccountRequestFactory(3),
            new ItemKeyFactory(0));
    }

    public static AsyncLoader createHistoryWorker(SettingsStore store) {
        return new AsyncProvider(
            store,
            new AccountRequestFactory(2),
            new ItemKeyFactory(1));
    }

    /**
     * True only when bit 0x80000 of kind is set and the index maps to LIVE_STREAM_OFFLINE. An
     * index with no matching status is read as OK and so gives false.
     */
    public static boolean isLiveOngoing(FormatInfo data) {
        if (data != null && (data.kind & 0x80000) != 0) {
            PlayabilityStatus status = PlayabilityStatus.fromNumber(data.index);
            if ((status == null ? PlayabilityStatus.OK : status) == PlayabilityStatus.LIVE_STREAM_OFFLINE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs the same kind bit, then reads endpoint.address.live, using default messages when
     * endpoint or address is missing.
     */
    public static boolean isLiveStream(FormatInfo data) {
        if (data == null || (data.kind & 0x80000) == 0) {
            return false;
        }
        EndpointInfo endpoint = data.endpoint;
        AddressInfo address = (endpoint == null ? EndpointInfo.DEFAULT_INSTANCE : endpoint).address;
        return (address == null ? AddressInfo.DEFAULT_INSTANCE : address).live;
    }

    public static boolean isAlwaysVisible(FormatInfo data) {
        return true;
    }

    /**
     * An index with no matching status counts as OK, so an unrecognised index makes the item
     * playable; null gives false.
     */
    public static boolean isPlayable(FormatInfo data) {
        if (data != null) {
            PlayabilityStatus status = PlayabilityStatus.fromNumber(data.index);
            if (isOkStatus(status == null ? PlayabilityStatus.OK : status)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOkStatus(PlayabilityStatus playabilityStatus) {
        return playabilityStatus == PlayabilityStatus.OK;
    }

    /**
     * Same handling of null and unknown indexes as isPlayable, but it accepts the wider set in
     * isAllowedStatus.
     */
    public static boolean isAvailable(FormatInfo data) {
        if (data == null) {
            return false;
        }
        PlayabilityStatus status = PlayabilityStatus.fromNumber(data.index);
        return isAllowedStatus(status == null ? PlayabilityStatus.OK : status);
    }

    /**
     * OK plus four login or check statuses are allowed; every other status, null included, is
     * rejected.
     */
    public static boolean isAllowedStatus(PlayabilityStatus playabilityStatus) {
        return playabilityStatus == PlayabilityStatus.OK
            || playabilityStatus == PlayabilityStatus.LOGIN_REQUIRED
            || playabilityStatus == PlayabilityStatus.CONTENT_CHECK_REQUIRED
            || playabilityStatus == PlayabilityStatus.AGE_CHECK_REQUIRED
            || playabilityStatus == PlayabilityStatus.AGE_VERIFICATION_REQUIRED;
    }

    public static Panel getSubscriptionDetails(FormatInfo candidate) {
        if (isAlwaysVisible(candidate) || candidate == null || (candidate.kind & 0x800) == 0) {
            return null;
        }
        FormatVariant variant = candidate.variant;
        if (variant == null) {
            variant = FormatVariant.defaultInstance;
        }
        // The value counts as a SubscriptionRenderer only for oneof case 64657230, otherwise the
        // default renderer is used. The panel is returned only when bit 2 of its bits is set, and
        // a missing panel becomes the default instance.
        SubscriptionRenderer renderer = variant.valueCase == 64657230
            ? (SubscriptionRenderer) variant.value
            : SubscriptionRenderer.defaultInstance;
        if ((renderer.bits & 2) == 0) {
            return null;
        }
        Panel panel = renderer.panel;
        if (panel == null) {
            panel = Panel.DEFAULT_INSTANCE;
        }
        return panel;
    }

    /**
     * Returns null for null input or when bit 1 of the renderer's version is clear. A missing
     * renderer is replaced by the default, and a missing info by ThumbnailInfo.DEFAULT_INSTANCE.
     */
    public static ThumbnailInfo getThumbnailDetails(FormatInfo candidate) {
        if (candidate == null) {
            return null;
        }
        ThumbnailRenderer renderer = candidate.renderer;
        if (renderer == null) {
            renderer = ThumbnailRenderer.DEFAULT_INSTANCE;
        }
        if ((renderer.version & 1) == 0) {
            return null;
        }
        ThumbnailInfo info = renderer.info;
        if (info == null) {
            info = ThumbnailInfo.DEFAULT_INSTANCE;
        }
        return info;
    }

    /**
     * Does not check candidate for null, so null throws NullPointerException. The selected value
     * is returned only for oneof case 1024.
     */
    public static NamedValue6 getEngagement(FormatInfo candidate) {
        SecondaryRenderer secondaryRenderer = candidate.secondaryRenderer;
        if (secondaryRenderer == null) {
            secondaryRenderer = SecondaryRenderer.defaultInstance;
        }
        if (secondaryRenderer.selectedCase == 1024) {
            return (NamedValue6) secondaryRenderer.selected;
        } else {
            return null;
        }
    }

    /**
     * Requires kind bit 0x40 and oneof case 73238862. Even then it returns the details only when
     * items is non-empty and bits 2 and 4 of b are both set; any failed check gives null.
     */
    public static AccountInfo4 getMediaDetails(FormatInfo candidate) {
        if (candidate == null || (candidate.kind & 0x40) == 0) {
            return null;
        }

        SecondaryRenderer secondaryRenderer = candidate.secondaryRenderer;
        if (secondaryRenderer == null) {
            secondaryRenderer = SecondaryRenderer.defaultInstance;
        }
        AccountInfo4 result =
            secondaryRenderer.selectedCase == 73238862
                ? (AccountInfo4) secondaryRenderer.selected
                : null;

        if (result != null
            && !result.items.isEmpty()
            && (result.b & 4) != 0
            && (result.b & 2) != 0) {
            return result;
        }
        return null;
    }

    /**
     * Walks endpoint, address and details, substituting each default for a missing level, and
     * returns the style only when bit 1 of details.bits is set.
     */
    public static DescriptionStyle getDescriptionStyle(FormatInfo candidate) {
        if (candidate == null) {
            return null;
        }
        EndpointInfo endpoint = candidate.endpoint;
        AddressInfo address = (endpoint == null ? EndpointInfo.DEFAULT_INSTANCE : endpoint).address;
        DetailsInfo details = (address == null ? AddressInfo.DEFAULT_INSTANCE : address).details;
        if (details == null) {
            details = DetailsInfo.defaultInstance;
        }
        if ((details.bits & 1) == 0) {
            return null;
        }
        DescriptionStyle style = details.style;
        if (style == null) {
            style = DescriptionStyle.defaultInstance;
        }
        return style;
    }

    /**
     * Like getEngagement, a null candidate throws, and only oneof case 58356580 returns a value.
     */
    public static MultiFieldMessage3 getPlayerOverlay(FormatInfo candidate) {
        SecondaryRenderer secondaryRenderer = candidate.secondaryRenderer;
        if (secondaryRenderer == null) {
            secondaryRenderer = SecondaryRenderer.defaultInstance;
        }
        if (secondaryRenderer.selectedCase == 58356580) {
            return (MultiFieldMessage3) secondaryRenderer.selected;
        } else {
            return null;
        }
    }

    /**
     * Fixed table: 0 gives 2, 2 gives 3, 3 gives 4, 4 gives 6, 5 gives 7, 6 gives 5, 7 gives 8, 8
     * gives 9; input 1 and every other value give 1.
     */
    public static int mapDownloadStatus(int state) {
        switch (state) {
            case 0:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 6;
            case 5:
                return 7;
            case 6:
                return 5;
            case 7:
                return 8;
            case 8:
                return 9;
            default:
                return 1;
        }
    }

    /**
     * Shifts 0 to 4 up by two, so 3 becomes 5; anything outside that range, negatives included,
     * gives 1.
     */
    public static int toPlayerState(int videoOfflineStatus) {
        if (videoOfflineStatus < 0 || videoOfflineStatus > 4) {
            return 1;
        }
        return videoOfflineStatus + 2;
    }

    /**
     * Does nothing when the logger is null. Otherwise exactly one of accountName and accountId
     * must be non-empty, or checkArgument throws IllegalArgumentException. That one is recorded as
     * source text, with source type 1 for a name or 2 for an id.
     */
    public static void logClickInteraction(
        Region2 navigationItem,
        LayersInteractionLogger screenFactory,
        String accountName,
        String accountId,
        FormatType formatType,
        TransferCondition condition,
        int position) {
        if (screenFactory == null) {
            return;
        }

        Preconditions.checkArgument(!TextUtils.isEmpty(accountName) ^ !TextUtils.isEmpty(accountId));

        GeneratedMessageLite.Builder sessionStateWrapper = SessionState.defaultInstance.newBuilderForType();
        GeneratedMessageLite.Builder extendedRecordBuilder = ExtendedRecord2.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(extendedRecordBuilder);
        ExtendedRecord2 record = (ExtendedRecord2) BuilderAccess.instance(extendedRecordBuilder);
        // formatType must not be null, since its number is read here.
        record.formatType = formatType.number;
        record.bitField |= 1;
        BuilderAccess.copyOnWrite(extendedRecordBuilder);
        record = (ExtendedRecord2) BuilderAccess.instance(extendedRecordBuilder);
        record.bitField |= 2;
        record.present = true;

        OfflineModeType type;
        // An item with flag 64 supplies its own offline type, and numbers with no match become
        // OFFLINE_TYPE_UNKNOWN. Without that flag, condition ordinal 0 gives OFFLINE_NOW and any
        // other ordinal gives unknown.
        if ((navigationItem.flags & 64) != 0) {
            type = OfflineModeType.forNumber(navigationItem.offlineType);
            if (type == null) {
                type = OfflineModeType.OFFLINE_TYPE_UNKNOWN;
            }
        } else if (condition.ordinal() != 0) {
            type = OfflineModeType.OFFLINE_TYPE_UNKNOWN;
        } else {
            type = OfflineModeType.OFFLINE_NOW;
        }
        BuilderAccess.copyOnWrite(extendedRecordBuilder);
        record = (ExtendedRecord2) BuilderAccess.instance(extendedRecordBuilder);
        record.offlineType = type.number;
        record.bitField |= 4;

        if (!TextUtils.isEmpty(accountName)) {
            BuilderAccess.copyOnWrite(extendedRecordBuilder);
            record = (ExtendedRecord2) BuilderAccess.instance(extendedRecordBuilder);
            record.sourceType = 1;
            record.bitField |= 8;
            BuilderAccess.copyOnWrite(extendedRecordBuilder);
            record = (ExtendedRecord2) BuilderAccess.instance(extendedRecordBuilder);
            accountName.getClass();
            record.bitField |= 0x10;
            record.sourceText = accountName;
        } else if (!TextUtils.isEmpty(accountId)) {
            BuilderAccess.copyOnWrite(extendedRecordBuilder);
            record = (ExtendedRecord2) BuilderAccess.instance(extendedRecordBuilder);
            record.sourceType = 2;
            record.bitField |= 8;
            BuilderAccess.copyOnWrite(extendedRecordBuilder);
            record = (ExtendedRecord2) BuilderAccess.instance(extendedRecordBuilder);
            accountId.getClass();
            record.bitField |= 0x10;
            record.sourceText = accountId;
        }

        // Position is stored one lower and only when non-zero: position 3 sets index 2, while 0
        // leaves the index field unset.
        if (position != 0) {
            BuilderAccess.copyOnWrite(extendedRecordBuilder);
            record = (ExtendedRecord2) BuilderAccess.instance(extendedRecordBuilder);
            record.index = position - 1;
            record.bitField |= 0x20;
        }

        // The finished record goes into the session state's element field with presence bit 0x10
        // before either logging branch builds the state.
        BuilderAccess.copyOnWrite(sessionStateWrapper);
        SessionState sessionState = (SessionState) BuilderAccess.instance(sessionStateWrapper);
        ExtendedRecord2 element = (ExtendedRecord2) extendedRecordBuilder.build();
        element.getClass();
        sessionState.element = element;
        sessionState.bitField |= 0x10;

        // With flag 256 and a non-empty click endpoint, the click is logged against that endpoint.
        // Otherwise a visual element of type 7111 is created from whichever of name or id is
        // non-empty.
        if ((navigationItem.flags & 256) != 0 &&
            navigationItem.clickEndpoint.getCount() > 0) {
            LayersInteractionLogger visualElementFactory = screenFactory;
            VisualElementWrapper visualElement =
                new VisualElementWrapper(navigationItem.clickEndpoint, null);
            InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
            visualElementFactory.onEvent(gestureType, visualElement, (SessionState) sessionStateWrapper.build());
        } else {
            LayersInteractionLogger visualElementFactory = screenFactory;
            VisualElement veElement = visualElementFactory.createVisualElement(
                TextUtils.isEmpty(accountName) ? accountId : accountName, VeTypeRegistry.createVeType(7111));
            LoggableElement loggableElement = new LoggableElement(veElement);
            InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
            visualElementFactory.onEvent(gestureType, loggableElement, (SessionState) sessionStateWrapper.build());
        }
    }

    /**
     * A non-zero fallback wins; otherwise a non-empty videoId gives 0 and an empty or null one
     * gives -1. Example: (0, "abc") gives 0, and (5, null) gives 5.
     */
    public static int resolveSortKey(int fallbackValue, String videoId) {
        if (fallbackValue != 0) {
            return fallbackValue;
        }
        if (!TextUtils.isEmpty(videoId)) {
            return 0;
        }
        return -1;
    }
}
