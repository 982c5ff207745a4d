package unnamed;

import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * One media route as the router publishes it: the provider that offers it, its ids, its names, its
 * control filters and its playback state. The router fills the fields from the route's descriptor.
 */
public class DeviceId {

    /** Device type of a Bluetooth route. */
    public static final int DEVICE_TYPE_BLUETOOTH = 3;
    /** Descriptor id under which the system provider publishes its default route. */
    static final String DEFAULT_ROUTE_ID = "DEFAULT_ROUTE";
    /** Package of the system route provider. */
    static final String SYSTEM_PROVIDER_PACKAGE = "android";

    public final RouteProviderInfo provider;
    /** The id the provider's descriptor gives the route. */
    public final String routeId;
    /** The id that is unique across providers. */
    public final String id;
    public String deviceId;
    public String title;
    public String value;
    public String groupName;
    public String details;
    public String routeKey;
    public int type;
    public boolean enabled;
    public int connectionState;
    public boolean paired;
    public boolean selected;
    public final ArrayList<IntentFilter> controlFilters = new ArrayList<>();
    public int playbackType;
    public int deviceType;
    public int volume;
    public int volumeMax;
    public Bundle extras;
    public final List<DeviceId> memberRoutes = new ArrayList<>();

    public DeviceId(RouteProviderInfo provider, String routeId, String id) {
        this.provider = provider;
        this.routeId = routeId;
        this.id = id;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isPaired() {
        return this.paired;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getPlaybackType() {
        return this.playbackType;
    }

    public final boolean isBluetooth() {
        return this.deviceType == DEVICE_TYPE_BLUETOOTH;
    }

    /** True for the system provider's default route. */
    public final boolean isDefault() {
        return isFromSystemProvider() && DEFAULT_ROUTE_ID.equals(this.routeId);
    }

    /** The default route or the Bluetooth route. */
    public final boolean isSystemRoute() {
        return isDefault() || isBluetooth();
    }

    private boolean isFromSystemProvider() {
        return this.provider != null && this.provider.getInstance() != null
                && SYSTEM_PROVIDER_PACKAGE.equals(this.provider.getInstance().metadata.getPackageName());
    }

    /** True when one of the route's control filters has one of the selector's categories. */
    public final boolean matches(RouteModel selector) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
        for (String category : selector.getCategories()) {
            for (IntentFilter filter : this.controlFilters) {
                if (filter.hasCategory(category)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isGroup() {
        return !this.memberRoutes.isEmpty();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DeviceId{ id=").append(this.id)
                .append(", routeId=").append(this.routeId)
                .append(", title=").append(this.title)
                .append(", groupName=").append(this.groupName)
                .append(", enabled=").append(this.enabled)
                .append(", connectionState=").append(this.connectionState)
                .append(", controlFilters=").append(this.controlFilters)
                .append(", playbackType=").append(this.playbackType)
                .append(", deviceType=").append(this.deviceType)
                .append(", volume=").append(this.volume)
                .append(", volumeMax=").append(this.volumeMax)
                .append(", extras=").append(this.extras);
        if (isGroup()) {
            sb.append(", members=[");
            for (int i = 0; i < this.memberRoutes.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(this.memberRoutes.get(i).id);
            }
            sb.append(']');
        }
        return sb.append(" }").toString();
    }
}
