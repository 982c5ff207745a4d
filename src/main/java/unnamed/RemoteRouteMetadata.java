/*
 * Builds a type-6 session descriptor from a remote screen message. It copies the app info,
 * playback info, name, context params and two id lists, and falls back to protobuf default
 * instances when sub-messages are absent. The constructor derives the friendly name, remote key
 * and discovery id (turning empty strings into null), the expiry, a connection state and a
 * LoungeToken device. Most methods reread the media-state details under the app state, which count
 * only when its details case is 1. getExtraItems supplies the discovery ids that toBundle groups
 * by type. isSameAs compares app keys, while equals and hashCode cover the seven copied fields.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.common.collect.Lists;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RemoteRouteMetadata extends SessionDescriptor {
    public final AppInfo2 activeDeviceAppInfo;
    public final PlaybackInfo playbackData;
    public final String name;
    public final String contextParams;
    public final boolean isMismatchedIdentity;
    private final List lastHandshakeAckIds;
    private final List capabilities;
    public final LoungeToken device;
    public final String friendlyName;
    public final String remoteKey;
    public final String mdxDiscoveryId;
    public final long expiry;
    public final int connectionState;

    public RemoteRouteMetadata(RemoteScreenData screen, String name) {
        AppInfo2 appInfo = screen.appInfo;
        // Absent sub-messages become their DEFAULT_INSTANCE, so later field reads never meet a
        // null message.
        if (appInfo == null) {
            appInfo = AppInfo2.DEFAULT_INSTANCE;
        }
        appInfo.getClass();
        PlaybackInfo playbackInfo = screen.playbackInfo;
        if (playbackInfo == null) {
            playbackInfo = PlaybackInfo.DEFAULT_INSTANCE;
        }
        playbackInfo.getClass();
        String contextParams = screen.contextParams;
        // This is a bare null check: a null contextParams string throws NullPointerException here.
        contextParams.getClass();
        boolean isMismatchedIdentity = screen.isMismatchedIdentity;
        ContextParams cp = screen.contextParamsHolder;
        if (cp == null) {
            cp = ContextParams.DEFAULT_INSTANCE;
        }
        ParamList paramList = cp.paramList;
        paramList.getClass();
        // Wraps the screen's lastHandshakeAckIds in a protobuf list adapter that uses
        // RemoteScreenData.DEFAULT_INSTANCE as its converter.
        Internal.ListAdapter protoEnumSet = new Internal.ListAdapter(screen.lastHandshakeAckIds, RemoteScreenData.DEFAULT_INSTANCE);
        this.activeDeviceAppInfo = appInfo;
        this.playbackData = playbackInfo;
        this.name = name;
        this.contextParams = contextParams;
        this.isMismatchedIdentity = isMismatchedIdentity;
        // The sources cross over the field names: the context params' param list goes into
        // lastHandshakeAckIds, and the adapted ack ids go into capabilities.
        this.lastHandshakeAckIds = paramList;
        this.capabilities = protoEnumSet;
        AppStateInfo appStateInfo = this.activeDeviceAppInfo.appStateInfo;
        if (appStateInfo == null) {
            appStateInfo = AppStateInfo.DEFAULT_INSTANCE;
        }
        // details is read as MediaStateDetails only when detailsCase is 1; any other case uses the
        // default instance, so its fields come out at their defaults.
        MediaStateDetails mediaStateDetails = appStateInfo.detailsCase == 1 ? (MediaStateDetails) appStateInfo.details : MediaStateDetails.DEFAULT_INSTANCE;
        String friendlyName = mediaStateDetails.friendlyName;
        // An empty friendly name is stored as null: "" becomes null, while "Den TV" is kept as is.
        this.friendlyName = friendlyName.length() == 0 ?  null : friendlyName;
        DeviceDetails deviceDetails = this.playbackData.deviceInfoExtra;
        if (deviceDetails == null) {
            deviceDetails = DeviceDetails.DEFAULT_INSTANCE;
        }
        // The extra device info's name is read only for its length, which throws if that name is
        // null; its value is not kept.
        deviceDetails.name.length();
        DeviceDetails deviceDetails2 = this.playbackData.deviceInfo;
        if (deviceDetails2 == null) {
            deviceDetails2 = DeviceDetails.DEFAULT_INSTANCE;
        }
        String remoteKey = deviceDetails2.name;
        // The remote key comes from the main device info's name, with "" mapped to null in the
        // same way.
        this.remoteKey = remoteKey.length() == 0 ?  null : remoteKey;
        AppStateInfo appStateInfo2 = this.activeDeviceAppInfo.appStateInfo;
        if (appStateInfo2 == null) {
            appStateInfo2 = AppStateInfo.DEFAULT_INSTANCE;
        }
        MediaStateDetails mediaStateDetails2 = appStateInfo2.detailsCase == 1 ? (MediaStateDetails) appStateInfo2.details : MediaStateDetails.DEFAULT_INSTANCE;
        String mdxDiscoveryId = mediaStateDetails2.mdxDiscoveryId;
        this.mdxDiscoveryId = mdxDiscoveryId.length() == 0 ?  null : mdxDiscoveryId;
        AppStateInfo appStateInfo3 = this.activeDeviceAppInfo.appStateInfo;
        // expiry and typeNumber read the same app state, each applying the null fallback inline,
        // before appStateInfo3 itself is replaced below.
        this.expiry = (appStateInfo3 == null ? AppStateInfo.DEFAULT_INSTANCE : appStateInfo3).expiryMillis;
        int typeNumber = (appStateInfo3 == null ? AppStateInfo.DEFAULT_INSTANCE : appStateInfo3).typeNumber;
        int mappedState = EnumNumberHelpers.mapInt1(typeNumber);
        // A mapped state of 0 becomes 1, so connectionState is never 0: a type that maps to 0
        // gives 1, and one that maps to 3 stays 3.
        this.connectionState = mappedState == 0 ? 1 : mappedState;
        if (appStateInfo3 == null) {
            appStateInfo3 = AppStateInfo.DEFAULT_INSTANCE;
        }
        MediaStateDetails mediaStateDetails3 = appStateInfo3.detailsCase == 1 ? (MediaStateDetails) appStateInfo3.details : MediaStateDetails.DEFAULT_INSTANCE;
        if (mediaStateDetails3 == null) {
            throw null;
        }
        MediaStateDetails mediaStateDetails4;
        // Bit 2 of flags decides whether launch info is built. With flags 3 the bit is set and the
        // info carries the friendly name; with flags 1 it is clear and appLaunchInfo stays null.
        if ((mediaStateDetails3.flags & 2) == 0) {
            mediaStateDetails4 = null;
        }
        else {
            mediaStateDetails4 = mediaStateDetails3;
        }
        AppLaunchInfo appLaunchInfo = mediaStateDetails4 != null
                ? new AppLaunchInfo(mediaStateDetails4.friendlyName, 1)
                : null;
        // Unlike the mdxDiscoveryId field, this option takes the raw id, so it can hold "" instead
        // of null.
        DeviceIdOption deviceIdOption = new DeviceIdOption(mediaStateDetails3.mdxDiscoveryId);
        TaggedFlag taggedFlag = new TaggedFlag(1, false);
        // getLoungeToken reads only activeDeviceAppInfo, so calling it here works because that
        // field was assigned earlier.
        RouteDescriptorImpl routeDescriptor = this.getLoungeToken();
        this.device = new LoungeToken(taggedFlag, name, routeDescriptor, deviceIdOption, null, null, null, appLaunchInfo, 112);
    }

    @Override
    public final int getSessionType() {
        return 6;
    }

    @Override
    public final ClientType2 getDefaultClientType() {
        int cp = this.activeDeviceAppInfo.clientType;
        // Unknown client type numbers give null from forNumber and are replaced with
        // UNKNOWN_INTERFACE, so this never returns null.
        ClientType2 clientType = ClientType2.forNumber(cp);
        if (clientType == null) {
            clientType = ClientType2.UNKNOWN_INTERFACE;
        }
        return clientType;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final List getExtraItems() {
        Iterable deviceList;
        AppInfo2 appInfo = this.activeDeviceAppInfo;
        AppStateInfo appStateInfo = appInfo.appStateInfo;
        if (appStateInfo == null) {
            appStateInfo = AppStateInfo.DEFAULT_INSTANCE;
        }
        // Each listed device entry becomes one MdxDiscoveryId, and unrecognized type numbers fall
        // back to MDX_DISCOVERY_ID_TYPE_UNSPECIFIED.
        MediaStateDetails mediaState = appStateInfo.detailsCase == 1 ? (MediaStateDetails) appStateInfo.details : MediaStateDetails.DEFAULT_INSTANCE;
        deviceList = mediaState.devices;
        deviceList.getClass();
        Iterable iterable = deviceList;
        // collectionSizeOrDefault presizes the list to the source size, or to 10 when the iterable
        // is not a Collection.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            MdxDiscoveryEntry discoveryEntry = (MdxDiscoveryEntry) item;
            int typeNumber = discoveryEntry.type;
            MdxDiscoveryIdType type = MdxDiscoveryIdType.forNumber(typeNumber);
            if (type == null) {
                type = MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_UNSPECIFIED;
            }
            String id = discoveryEntry.id;
            // A null entry id throws NullPointerException rather than being skipped.
            Objects.requireNonNull(id);
            MdxDiscoveryId device = new MdxDiscoveryId(type, id);
            destination.add(device);
        }
        // The mapped items are copied into a fresh mutable list, which the fallback below appends
        // to.
        List destination2 = Lists.newArrayList((Iterable) destination);
        // A non-empty device list wins, and the single discovery id is then ignored.
        if (!destination2.isEmpty()) {
            return destination2;
        }
        AppStateInfo appStateInfo2 = appInfo.appStateInfo;
        if (appStateInfo2 == null) {
            appStateInfo2 = AppStateInfo.DEFAULT_INSTANCE;
        }
        MediaStateDetails mediaState2 = appStateInfo2.detailsCase == 1 ? (MediaStateDetails) appStateInfo2.details : MediaStateDetails.DEFAULT_INSTANCE;
        CharSequence mdxDiscoveryId = mediaState2.mdxDiscoveryId;
        mdxDiscoveryId.getClass();
        // With no devices and an empty discovery id, the result is an empty list.
        if (mdxDiscoveryId.length() <= 0) {
            return destination2;
        }
        AppStateInfo appStateInfo3 = appInfo.appStateInfo;
        if (appStateInfo3 == null) {
            appStateInfo3 = AppStateInfo.DEFAULT_INSTANCE;
        }
        MediaStateDetails mediaState3 = appStateInfo3.detailsCase == 1 ? (MediaStateDetails) appStateInfo3.details : MediaStateDetails.DEFAULT_INSTANCE;
        String mdxDiscoveryId2 = mediaState3.mdxDiscoveryId;
        mdxDiscoveryId2.getClass();
        // Otherwise the one discovery id is offered under both types: id "abc" yields a lounge
        // entry and a cast-cloud entry, both with id "abc".
        MdxDiscoveryId dialDevice = new MdxDiscoveryId(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID, mdxDiscoveryId2);
        destination2.add(dialDevice);
        MdxDiscoveryId castDevice = new MdxDiscoveryId(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID, mdxDiscoveryId2);
        destination2.add(castDevice);
        return destination2;
    }

    @Override
    public final RouteDescriptorImpl getLoungeToken() {
        AppStateInfo appStateInfo = this.activeDeviceAppInfo.appStateInfo;
        if (appStateInfo == null) {
            appStateInfo = AppStateInfo.DEFAULT_INSTANCE;
        }
        // The value is "Remote-" plus the discovery id, so "abc" gives "Remote-abc" and an empty
        // id gives "Remote-", never an empty value.
        return new RouteDescriptorImpl("Remote-".concat(String.valueOf((appStateInfo.detailsCase == 1 ? (MediaStateDetails) appStateInfo.details : MediaStateDetails.DEFAULT_INSTANCE).mdxDiscoveryId)));
    }

    @Override
    public final Optional getExtra() {
        return Optional.empty();
    }

    @Override
    public final RouteDescriptor getDeviceToken() {
        AppInfo2 appInfo = this.activeDeviceAppInfo;
        // isSameAs compares these key-based tokens, so two descriptors with the same app key count
        // as the same device.
        return new RouteDescriptor(appInfo.key);
    }

    @Override
    public final String getLabel() {
        return "cloudPairedDevice";
    }

    @Override
    public final boolean isLocal() {
        int flags = this.activeDeviceAppInfo.flags;
        // The descriptor is local only when bit 1 of the app info flags is set: flags 3 is local,
        // flags 2 is not.
        if ((flags & 1) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final AppInfo2 toProto() {
        return this.activeDeviceAppInfo;
    }

    @Override
    public final Bundle toBundle() {
        String typeString;
        Bundle b = super.toBundle();
        b.putBoolean("isRemoteDevice", true);
        // mdxDiscoveryId is null when the source id was empty, so the key is then stored with a
        // null value.
        b.putString("mdxDiscoveryId", this.mdxDiscoveryId);
        AppStateInfo appStateInfo = this.activeDeviceAppInfo.appStateInfo;
        if (appStateInfo == null) {
            appStateInfo = AppStateInfo.DEFAULT_INSTANCE;
        }
        MediaStateDetails mediaState = appStateInfo.detailsCase == 1 ? (MediaStateDetails) appStateInfo.details : MediaStateDetails.DEFAULT_INSTANCE;
        Iterable idList = mediaState.devices;
        idList.getClass();
        Iterable iterable = idList;
        Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            MdxDiscoveryEntry discoveryEntry = (MdxDiscoveryEntry) iterator.next();
            int typeNumber = discoveryEntry.type;
            MdxDiscoveryIdType type = MdxDiscoveryIdType.forNumber(typeNumber);
            if (type == null) {
                type = MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_UNSPECIFIED;
            }
            String id = discoveryEntry.id;
            // Each device is encoded as the type number, a colon and the id, so type number 1 with
            // id "abc" gives "1:abc"; unknown types use the fallback type's number.
            typeString = type.number + ":" + id;
            list.add(typeString);
        }
        ArrayList arrayList2 = new ArrayList((List) list);
        // This list is always stored, even when it is empty.
        b.putStringArrayList("mdxDiscoveryIds", arrayList2);
        // The two pairs route lounge ids to the dial list key and cast-cloud ids to the cast list
        // key.
        Iterable idEntries = ListHelpers.listOf(new Pair[]{new Pair(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID, "mdxDiscoveryIdDialList"), new Pair(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID, "mdxDiscoveryIdCastList")});
        Iterator entryIterator = idEntries.iterator();
        while (entryIterator.hasNext()) {
            Pair idEntry = (Pair) entryIterator.next();
            MdxDiscoveryIdType type2 = (MdxDiscoveryIdType) idEntry.first;
            String typeName = (String) idEntry.second;
            // getExtraItems is rebuilt on each pass, so the full list is computed once per pair.
            Iterable mdxDiscoveryIds = this.getExtraItems();
            Iterable iterable3 = mdxDiscoveryIds;
            Collection itemCollection = new ArrayList();
            Iterator entryIterator2 = iterable3.iterator();
            while (entryIterator2.hasNext()) {
                Object filterItem = entryIterator2.next();
                // Only items whose type is exactly this pair's type are kept, so UNSPECIFIED
                // entries reach neither list.
                boolean typeMatches = type2 ==
                        ((MdxDiscoveryId) filterItem).type;
                if (typeMatches) {
                    itemCollection.add(filterItem);
                }
            }
            Iterable iterable4 = itemCollection;
            Collection list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
            iterator = iterable4.iterator();
            while (iterator.hasNext()) {
                Object id2 = iterator.next();
                MdxDiscoveryId item = (MdxDiscoveryId) id2;
                list2.add(item.id);
            }
            Collection destination = (Collection) list2;
            // A type with no ids gets no key at all. For example, with no device list and
            // discovery id "abc", both list keys hold ["abc"].
            if (!destination.isEmpty()) {
                ArrayList arrayList4 = new ArrayList((List) destination);
                b.putStringArrayList(typeName, arrayList4);
            }
        }
        return b;
    }

    @Override
    public final boolean isSameAs(SessionDescriptor info) {
        RemoteRouteMetadata other;
        if (info instanceof RemoteRouteMetadata) {
            other = (RemoteRouteMetadata) info;
        }
        else {
            other = null;
        }
        // Any other kind of argument becomes null and is compared with this descriptor's non-null
        // token, so the result is false.
        return Intrinsics.areEqual(other == null ? null : other.getDeviceToken(), this.getDeviceToken());
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteRouteMetadata)) {
            return false;
        }
        RemoteRouteMetadata other = (RemoteRouteMetadata) obj;
        // Fields are compared in declaration order, and the first mismatch gives false. Derived
        // fields such as friendlyName and device are not compared, since they follow from the app
        // info, playback info and name.
        boolean b = Intrinsics.areEqual(this.activeDeviceAppInfo, other.activeDeviceAppInfo);
        if (b) {
            boolean b1 = Intrinsics.areEqual(this.playbackData, other.playbackData);
            if (b1) {
                boolean b2 = Intrinsics.areEqual(this.name, other.name);
                if (b2) {
                    boolean b3 = Intrinsics.areEqual(this.contextParams, other.contextParams);
                    if (b3) {
                        boolean mismatched = this.isMismatchedIdentity;
                        boolean otherMismatched = other.isMismatchedIdentity;
                        if (mismatched == otherMismatched) {
                            boolean b4 = Intrinsics.areEqual(this.lastHandshakeAckIds, other.lastHandshakeAckIds);
                            if (b4) {
                                boolean b5 = Intrinsics.areEqual(this.capabilities, other.capabilities);
                                if (b5) {
                                    equal = true;
                                    return equal;
                                }
                            }
                        }
                    }
                }
            }
        }
        equal = false;
        return equal;
    }

    @Override
    public final int hashCode() {
        // The same seven fields are folded with the multiply-by-31 step, so equal descriptors hash
        // alike.
        int partial = ((((this.activeDeviceAppInfo.hashCode() * 31 + this.playbackData.hashCode()) * 31 + this.name.hashCode()) * 31 + this.contextParams.hashCode()) * 31 + SharedHelpers.hashBoolean(this.isMismatchedIdentity));
        int result = partial * 31 + this.lastHandshakeAckIds.hashCode();
        int result2 = result * 31 + this.capabilities.hashCode();
        return result2;
    }

    @Override
    public final String toString() {
        // The text is labelled MdxRemoteScreen and lists only the fields that equals compares.
        return "MdxRemoteScreen(activeDeviceAppInfo=" + String.valueOf(this.activeDeviceAppInfo) + ", playbackData=" + String.valueOf(this.playbackData) + ", name=" + this.name + ", contextParams=" + this.contextParams + ", isMismatchedIdentity=" + this.isMismatchedIdentity + ", lastHandshakeAckIds=" + String.valueOf(this.lastHandshakeAckIds) + ", capabilities=" + String.valueOf(this.capabilities) + ")";
    }
}
