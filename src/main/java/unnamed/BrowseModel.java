/*
 * Adds navigation parameters, a deeplink, a display state and response metadata to BaseLoadable.
 * getNavigationUrl reads the browse id from the browse endpoint extension of navigationCommand.
 * isActive reports whether the response metadata shows any load in progress. Only the navigation
 * command, id, deeplink and timestamp survive parceling, and an unparceled object starts with
 * flags 1 and the default navigation.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

// Represents a single browse request with navigation and loadable state attached
public final class BrowseModel extends BaseLoadable implements Parcelable {

    private long timestamp;
    public BrowseParameters navigation;
    public String deeplinkUrl;
    public int displayState;
    public BrowseResponseMetadata responseMetadata;
    public BrowseData browseData;

    public BrowseModel() {
        flags = 0;
        this.id = null;
        timestamp = -1;
        navigation = BrowseParameters.DEFAULT;
    }

    /**
     * Shallow copy of navigationCommand, id, flags, timestamp and navigation only. Response,
     * error, deeplink, display state and metadata stay unset, and the copy's load state is
     * INITIAL.
     */
    public final BrowseModel copy() {
        BrowseModel curNode = this;
        BrowseModel copy = new BrowseModel();
        copy.navigationCommand = curNode.navigationCommand;
        copy.id = curNode.id;
        copy.flags = curNode.flags;
        copy.timestamp = curNode.timestamp;
        copy.navigation = curNode.navigation;
        return copy;
    }

    /**
     * Returns null when there is no navigation command or when the lowest bit of the browse
     * endpoint's bitField0 is clear. An absent extension is replaced by the extension's default
     * value before the bit is tested, and only a set bit returns browseId.
     */
    public final String getNavigationUrl() {
        GeneratedMessageLite.ExtendableMessage navigationEndpoint = navigationCommand;
        if (navigationEndpoint != null) {
            GeneratedMessageLite.GeneratedExtension browseEndpointExtension = ExtensionAccess.checkIsLite(BrowseEndpointExtensions.browseEndpoint);
            ExtensionAccess.verifyExtensionContainingType(navigationEndpoint, browseEndpointExtension);
            Object hasExtension = ExtensionAccess.getField(navigationEndpoint, browseEndpointExtension);
            BrowseEndpoint browseEndpoint = (BrowseEndpoint) (hasExtension == null ? browseEndpointExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(browseEndpointExtension, hasExtension));
            if ((browseEndpoint.bitField0 & 1) != 0) {
                GeneratedMessageLite.ExtendableMessage endpoint = navigationCommand;
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(BrowseEndpointExtensions.browseEndpoint);
                ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
                Object ext = ExtensionAccess.getField(endpoint, extension);
                BrowseEndpoint browse = (BrowseEndpoint) (ext == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, ext));
                return browse.browseId;
            }
        }
        return null;
    }

    /**
     * False when metadata is null; otherwise true if any one of its three progress booleans is
     * set.
     */
    public final boolean isActive() {
        BrowseResponseMetadata metadata = this.responseMetadata;
        return metadata != null && (metadata.refreshing || metadata.loading || metadata.loadingMore);
    }

    public final boolean hasAnyFlag() {
        // True only when displayState equals 4.
        return !(displayState != 4);
    }

    public final void setNavigation(BrowseParameters b) {
        b.getClass();
        this.navigation = b;
    }

    @Override
    public final String toString() {
        String error;
        DebugStringBuilder helper = new DebugStringBuilder("BrowseModel");
        helper.add("navigationCommand", ApiHelpers.describeBrowseEndpoint(this.navigationCommand));
        helper.add("status", this.loadState);
        Object response = this.response;
        if (response != null) {
            int identity = System.identityHashCode(response);
            helper.addInt("response", identity);
        }
        if ((error = this.error) != null) {
            helper.add("error", error);
        }
        String deeplink = this.deeplinkUrl;
        if (deeplink != null) {
            helper.add("deeplinkUrl", deeplink);
        }
        return helper.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // navigationCommand must be non-null here or toByteArray throws. The length is written
        // first so the Parcel constructor can size its array before readByteArray fills it. Fields
        // are read back in exactly this order.
        byte[] navigation = navigationCommand.toByteArray();
        dest.writeInt(navigation.length);
        dest.writeByteArray(navigation);
        dest.writeString(this.id);
        dest.writeString(this.deeplinkUrl);
        dest.writeLong(timestamp);
    }

    public static final Parcelable.Creator CREATOR = new IndexedCreator(4);

    public BrowseModel(Parcel in) {
        byte[] navigationBytes = new byte[in.readInt()];
        in.readByteArray(navigationBytes);
        navigationCommand = CommandParser.parse(navigationBytes);
        this.id = in.readString();
        this.deeplinkUrl = in.readString();
        timestamp = in.readLong();
        // Unparceled instances get flags 1 and the default navigation. The load state comes from
        // the base constructor as INITIAL.
        flags = 1;
        navigation = BrowseParameters.DEFAULT;
    }
}
