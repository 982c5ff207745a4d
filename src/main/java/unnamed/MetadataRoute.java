/*
 * Presents a LoungeToken as a SessionDescriptor of session type 4, reading the name, route
 * descriptor, client descriptor and lounge device id from the wrapped token. The lounge device id
 * feeds the extra value, the discovery-id list, the device token and an optional bundle entry. The
 * hidden flag affects only the bundle's visibility entry and equality. Two routes are the same
 * device when their DeviceIdOption values match, but they are equal only when both the token and
 * the hidden flag match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class MetadataRoute extends SessionDescriptor {
    public final LoungeToken info;
    public final boolean hidden;

    public MetadataRoute(LoungeToken info, boolean hidden) {
        this.info = info;
        this.hidden = hidden;
    }

    @Override
    public final RouteDescriptorImpl getLoungeToken() {
        return this.info.routeDescriptor;
    }

    @Override
    public final int getSessionType() {
        return 4;
    }

    @Override
    public final ClientType2 getDefaultClientType() {
        RouteDescriptor cd = this.info.clientDescriptor;
        // A missing client descriptor is passed on as null rather than skipped.
        return this.clientTypeFor(cd == null ? null : cd.value, false);
    }

    @Override
    public final String getName() {
        return this.info.name;
    }

    public final String getDisplayName() {
        return this.info.name;
    }

    public final DeviceIdOption getLoungeData() {
        return this.info.deviceId;
    }

    @Override
    public final Optional getExtra() {
        // Optional.of throws on a null lounge device id, so the id must be non-null here even
        // though it may be empty.
        return Optional.of(this.getLoungeData().loungeDeviceId);
    }

    @Override
    public final List getExtraItems() {
        List l = new ArrayList();
        // TextUtils.isEmpty treats null and "" alike, so either one gives an empty list instead of
        // a lounge discovery id.
        if (!TextUtils.isEmpty(this.getLoungeData().loungeDeviceId)) {
            l.add(new MdxDiscoveryId(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID, this.getLoungeData().loungeDeviceId));
        }
        return l;
    }

    @Override
    public final RouteDescriptor getDeviceToken() {
        DeviceIdOption loungeData = this.getLoungeData();
        return new RouteDescriptor(loungeData.loungeDeviceId);
    }

    @Override
    public final String getLabel() {
        return "cloudPairedDevice";
    }

    @Override
    public final boolean isLocal() {
        RouteDescriptorImpl descriptor = this.getLoungeToken();
        String value = descriptor.value;
        // The route counts as local when the descriptor value is non-empty; a null value would
        // throw here.
        return value.isEmpty() == false;
    }

    @Override
    public final Bundle toBundle() {
        Bundle b = super.toBundle();
        // The bundle stores the inverse of hidden, so a hidden route is written with
        // displayInAvailableList set to false.
        boolean displayInList = !this.hidden;
        b.putBoolean("displayInAvailableList", displayInList);
        if (!TextUtils.isEmpty(this.getLoungeData().loungeDeviceId)) {
            b.putString("lounge_device_id", this.getLoungeData().loungeDeviceId);
        }
        return b;
    }

    @Override
    public final boolean isSameAs(SessionDescriptor info) {
        boolean sameAs;
        if (info instanceof MetadataRoute) {
            MetadataRoute other = (MetadataRoute) info;
            DeviceIdOption loungeData1 = other.getLoungeData();
            DeviceIdOption loungeData2 = this.getLoungeData();
            sameAs = Intrinsics.areEqual(loungeData1, loungeData2);
        } else {
            sameAs = false;
        }
        return sameAs;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj instanceof MetadataRoute) {
            MetadataRoute other = (MetadataRoute) obj;
            // The assignment inside the condition runs only when the hidden flags match, so in
            // that case equal carries the result of the token comparison.
            if (other.hidden == this.hidden && (equal = this.info.equals(other.info))) {}
            else {
                equal = false;
            }
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashing info alone stays consistent with equals, because equal routes always have equal
        // info.
        return this.info.hashCode();
    }
}
