/*
 * Starts a family creation flow for a FamilyCreateFlowCommand. execute registers a
 * FlowResultListener on the host so the outcome can be answered later. It reads logging parameters
 * and a group id from the command and stores the logging parameters on the host. It may log a
 * flow-started event, then starts the flow intent for a result through the host's activity
 * launcher.
 */
package unnamed;

import android.content.Intent;

import java.util.Map;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class FamilyFlowLauncher extends FlowCommandResolver {
    /**
     * Used by FlowResultListener to show a failure dialog.
     */
    public final OverlayController sessionState;
    /**
     * Used by FlowResultListener to route the command's success or failure command.
     */
    public final CommandRouter2 commandSender;
    private final AdHost host;

    public FamilyFlowLauncher(AdHost adHost, OverlayController sessionState, CommandRouter2 commandSender) {
        super(adHost);
        this.host = adHost;
        this.sessionState = sessionState;
        this.commandSender = commandSender;
    }

    @Override
    public final void execute(CommandProto request, Map extras) {
        // Registered before the intent is started at the end of execute, so the listener is in
        // place before the flow begins.
        FlowResultListener resultListener = new FlowResultListener(this, request);
        host.setCreateFlowListener(resultListener);
        GeneratedMessageLite.GeneratedExtension registry = ExtensionAccess.checkIsLite(FamilyCreateFlowCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(request, registry);
        Object req = ExtensionAccess.getField(request, registry);
        FamilyCreateFlowCommand flow = (FamilyCreateFlowCommand) (req == null ? registry.getDefaultValue() : ExtensionAccess.fromFieldSetType(registry, req));
        // Logging parameters count only when bit 128 of bitField0 is set; otherwise they are null,
        // which also skips the event logging below.
        ByteString logging = (flow.bitField0 & 128) != 0 ? flow.loggingParams : null;
        AdHost host1 = this.flowHost;
        GeneratedMessageLite.GeneratedExtension registry2 = ExtensionAccess.checkIsLite(FamilyCreateFlowCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(request, registry2);
        Object req2 = ExtensionAccess.getField(request, registry2);
        String appId = ((FamilyCreateFlowCommand) (req2 == null ? registry2.getDefaultValue() : ExtensionAccess.fromFieldSetType(registry2, req2))).appId;
        GeneratedMessageLite.GeneratedExtension registry3 = ExtensionAccess.checkIsLite(FamilyCreateFlowCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(request, registry3);
        Object req3 = ExtensionAccess.getField(request, registry3);
        FamilyCreateFlowCommand flow2 = (FamilyCreateFlowCommand) (req3 == null ? registry3.getDefaultValue() : ExtensionAccess.fromFieldSetType(registry3, req3));
        // An empty groupId becomes null, so the fixed default group string is passed to
        // createFlowIntent in its place.
        String groupId = flow2.groupId.isEmpty() ? null : flow2.groupId;
        host1.createFlowLoggingParams = logging;
        AccountIdentity2 account = (AccountIdentity2) host1.identityProvider.getIdentity();
        Intent intent = AdHost.createFlowIntent(host1.context, account.accountName, groupId == null ? "ytr" : groupId, 2);
        if (logging != null) {
            GeneratedMessageLite.Builder elem = MiscUtils.toCreateFlowEvent(logging);
            AbstractEventLogger logger = host1.eventLogger;
            // Legacy path: the event takes its start time from its dispatcher's creation time and
            // is added as a listener of that dispatcher.
            if (logger.legacyEnabled) {
                AbstractLazyItem event = logger.createEvent(elem, EventKind.YPC_FAMILY_CREATE_FLOW_STARTED);
                DelayedEventHandle promise = event.policy.dispatcher;
                event.startTime = promise.getCreatedTime();
                promise.addListener(event);
            } else {
                ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite gives the builder its own message instance before the next lines
                // write its fields directly.
                BuilderAccess.copyOnWrite(builder);
                ClientErrorEvent err = (ClientErrorEvent) BuilderAccess.instance(builder);
                CreateFlowStartedPayload payload = (CreateFlowStartedPayload) elem.build();
                err.d = payload;
                err.c = 258;
                logger.logEvent((ClientErrorEvent) builder.build());
            }
        }
        // Started last, after the host already holds the listener and this flow's logging
        // parameters.
        host1.activityLauncher.startForResult(intent, 2000, host1);
    }
}
