/*
 * Runs a command carrying the page-flag extension through the delegate only while the network
 * monitor reports connected or connecting. Otherwise the provider's Lifecycle3 gets onUnsupported
 * and the command is not executed. A command without the extension fails checkArgument with
 * IllegalArgumentException before the network is checked.
 */
package unnamed;

import javax.inject.Provider;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class FeatureGatedCommandResolver extends CommandHandler3 {
    private final PlaybackEventListener2 delegate;
    private final NetworkStateMonitor settings;
    private final Provider provider;

    public FeatureGatedCommandResolver(PlaybackEventListener2 delegate, NetworkStateMonitor networkStateMonitor, Provider provider) {
        this.delegate = delegate;
        this.settings = networkStateMonitor;
        this.provider = provider;
    }

    @Override
    public final void execute(CommandProto commandProto, Map map) {
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(PageFlagMessage.flagExtension);
        ExtensionAccess.verifyExtensionContainingType(commandProto, checkedExtension);
        Preconditions.checkArgument(ExtensionAccess.hasField(commandProto, checkedExtension));
        // A connecting state counts as online here; ActionCommandResolver requires isConnected.
        if (this.settings.isConnectedOrConnecting()) {
            this.delegate.execute(commandProto, map);
        } else {
            ((Lifecycle3) this.provider.get()).onUnsupported();
        }
    }
}
