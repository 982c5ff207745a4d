/*
 * Starts a family management flow for a FamilyManageFlowCommand, doing all its work in prepare. It
 * adds a FlowActionListener for the command to the host's listener list, reads logging parameters
 * and an app id, and stores the logging parameters on the host. It builds an explicit intent that
 * carries the app id, a flow type and the current account name. It may log a flow-started event,
 * then starts the intent through the host's activity launcher.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class ManageFlowLauncher extends CueRequestHandler {
    public final CommandRouter2 commandSender;
    private final AdHost host3;

    public ManageFlowLauncher(AdHost adHost3, CommandRouter2 commandSender) {
        super(adHost3);
        this.host3 = adHost3;
        this.commandSender = commandSender;
    }

    @Override
    public final void prepare(CommandProto request) {
        FlowActionListener listener = new FlowActionListener(this, request);
        // A new listener is appended on every prepare call, and nothing here removes it.
        host3.manageFlowListeners.add(listener);
        GeneratedMessageLite.GeneratedExtension registry = ExtensionAccess.checkIsLite(FamilyManageFlowCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(request, registry);
        Object req = ExtensionAccess.getField(request, registry);
        FamilyManageFlowCommand action = (FamilyManageFlowCommand) (req == null ? registry.getDefaultValue() : ExtensionAccess.fromFieldSetType(registry, req));
        // Bit 16 gates the logging parameters; without them no start event is logged.
        ByteString logging = (action.bitField0 & 16) != 0 ? action.loggingParams : null;
        AdHost host = this.flowHost;
        GeneratedMessageLite.GeneratedExtension registry2 = ExtensionAccess.checkIsLite(FamilyManageFlowCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(request, registry2);
        Object req2 = ExtensionAccess.getField(request, registry2);
        int app = ((FamilyManageFlowCommand) (req2 == null ? registry2.getDefaultValue() : ExtensionAccess.fromFieldSetType(registry2, req2))).appId;
        host.manageFlowLoggingParams = logging;
        // The intent targets a component by class name within the host context's package, with
        // appId and flowType 4 as extras.
        Intent intent = new Intent().setComponent(new ComponentName(host.context, "com.google.android.libraries.families.FamilyActivity"))
                .putExtra("appId", app).putExtra("flowType", 4);
        AccountIdentity2 account = (AccountIdentity2) host.identityProvider.getIdentity();
        // The account name comes from the identity provider's current identity when prepare runs.
        intent.putExtra("extra.accountName", account.accountName);
        if (logging != null) {
            GeneratedMessageLite.Builder event = ConversionUtils.newElementProto(logging);
            AbstractEventLogger logger = host.eventLogger;
            if (logger.legacyEnabled) {
                AbstractLazyItem ev = logger.createEvent(event, EventKind.YPC_FAMILY_MANAGE_FLOW_STARTED);
                DelayedEventHandle fut = ev.policy.dispatcher;
                ev.startTime = fut.getCreatedTime();
                fut.addListener(ev);
            } else {
                ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                // The builder copies its instance before the direct writes to d and c below; the
                // payload is the built SizedBlob and the case is 262.
                BuilderAccess.copyOnWrite(builder);
                ClientErrorEvent err = (ClientErrorEvent) BuilderAccess.instance(builder);
                SizedBlob payload = (SizedBlob) event.build();
                err.d = payload;
                err.c = 262;
                logger.logEvent((ClientErrorEvent) builder.build());
            }
        }
        // Started last, after the host has received this flow's logging parameters.
        host.activityLauncher.startForResult(intent, 2002, host);
    }
}
