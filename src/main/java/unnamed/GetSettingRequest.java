/*
 * Builds the request message for the account/get_setting endpoint from a setting name plus a
 * DeviceState snapshot taken during building. The snapshot records whether mobile network info is
 * available from the NetworkStateMonitor's ConnectivityState, and whether SdCardSlots reports
 * external storage. Each buildRequest call therefore reflects device state at that moment.
 * validate() accepts every request.
 */
package unnamed;

import android.net.NetworkInfo;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class GetSettingRequest extends InnerTubeRequest {
    private final NetworkStateMonitor connectivity;
    private final SdCardSlots authState;
    private final String settingName;

    public GetSettingRequest(DownloadCoordinator downloadCoordinator, Identity identity, String settingName, NetworkStateMonitor networkStateMonitor, SdCardSlots accountIdentifier) {
        super("account/get_setting", downloadCoordinator, identity, 1, true, null, null);
        // initialize() runs before the three fields below are assigned, so they are still null
        // while it executes.
        initialize();
        this.settingName = settingName;
        this.connectivity = networkStateMonitor;
        this.authState = accountIdentifier;
    }

    @Override
    protected final void validate() {
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = GetSettingRequestMessage.defaultInstance.newBuilderForType();
        String str = this.settingName;
        // A null name leaves the field and its presence bit 2 unset.
        if (str != null) {
            BuilderAccess.copyOnWrite(builder);
            GetSettingRequestMessage message = (GetSettingRequestMessage) BuilderAccess.instance(builder);
            message.bitField0 = 2 | message.bitField0;
            message.settingName = str;
        }
        GeneratedMessageLite.Builder stateBuilder = DeviceState.DEFAULT_INSTANCE.newBuilderForType();
        ConnectivityState connectivityMonitor = this.connectivity.networkState;
        boolean z = false;
        NetworkInfo networkInfo;
        // Mobile network info is read directly or from a lazily refreshed cache
        if (connectivityMonitor.isCacheDisabled()) {
            // getNetworkInfo(0) asks for ConnectivityManager.TYPE_MOBILE; with caching disabled,
            // every build queries the ConnectivityManager directly.
            networkInfo = connectivityMonitor.connectivityManager.getNetworkInfo(0);
        } else {
            // The cached value is refreshed only while stale is set. stale is then cleared, so
            // later builds reuse the value until something marks it stale again.
            if (connectivityMonitor.stale) {
                connectivityMonitor.cachedNetworkInfo = connectivityMonitor.connectivityManager.getNetworkInfo(0);
                connectivityMonitor.stale = false;
            }
            networkInfo = connectivityMonitor.cachedNetworkInfo;
        }
        // hasMobileNetwork records only that info exists for the mobile type, not that it is
        // connected.
        if (networkInfo != null) {
            z = true;
        }
        BuilderAccess.copyOnWrite(stateBuilder);
        DeviceState networkState = (DeviceState) BuilderAccess.instance(stateBuilder);
        networkState.bitField0 |= 1;
        networkState.hasMobileNetwork = z;
        SdCardSlots accountIdentifier = this.authState;
        boolean accountAvailable = accountIdentifier.hasExternalStorage();
        BuilderAccess.copyOnWrite(stateBuilder);
        DeviceState storageState = (DeviceState) BuilderAccess.instance(stateBuilder);
        storageState.bitField0 |= 2;
        storageState.hasExternalStorage = accountAvailable;
        BuilderAccess.copyOnWrite(builder);
        GetSettingRequestMessage stateMessage = (GetSettingRequestMessage) BuilderAccess.instance(builder);
        // The nested DeviceState is built before being attached with presence bit 4, so the
        // request holds the finished message.
        DeviceState deviceState = (DeviceState) stateBuilder.build();
        deviceState.getClass();
        stateMessage.deviceState = deviceState;
        stateMessage.bitField0 |= 4;
        return builder;
    }
}
