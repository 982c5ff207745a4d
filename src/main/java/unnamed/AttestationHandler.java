/*
 * Resolves a command proto carrying an engagement challenge extension into an engagement request
 * and submits it. execute() does nothing unless the extension is present. Otherwise it takes a
 * sender from the provider, reads the extension (or its default value), and builds the request
 * from the sender's identity, key and incognito flag. The request is keyed either by an engagement
 * key or by a type plus entries, gets tracking parameters, and is submitted with callbacks that
 * report back to the sender.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import javax.inject.Provider;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;

public final class AttestationHandler
implements CommandResolver2 {
    /**
     * get() is called only when a command actually carries the extension, so commands without it
     * never create a sender.
     */
    private final Provider controllerProvider;

    public AttestationHandler(Provider provider3) {
        this.controllerProvider = provider3;
    }

    @Override
    public final boolean isAsync() {
        // execute() only starts the submission and returns before it completes.
        return true;
    }

    @Override
    public final void execute(CommandProto commandProto, Map map) {
        // Throws NullPointerException on a null command before any extension access.
        commandProto.getClass();
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(EngagementChallengeCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
        if (ExtensionAccess.hasField(commandProto, extension)) {
            AttestationChallengeSender sender = (AttestationChallengeSender) this.controllerProvider.get();
            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(EngagementChallengeCommand.extension);
            ExtensionAccess.verifyExtensionContainingType(commandProto, extension2);
            Object stored = ExtensionAccess.getField(commandProto, extension2);
            // A missing stored value yields the extension's default message, so later reads see
            // default field values rather than null.
            EngagementChallengeCommand command = (EngagementChallengeCommand) (stored == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, stored));
            ByteBlock trackingParams = CommandUtil.getTrackingParams(commandProto);
            Identity identity = sender.tokenStore.getEmpty();
            EngagementService engagementService = sender.attestationClient;
            EngagementRequest engagementRequest = engagementService.newEngagementRequest(identity, sender.deviceInfo.getKey(), identity.isIncognito());
            // The field is used only when mask 2 of bitField0 marks the engagement key as set and
            // the key is non-empty. A set but empty key falls back to the type-and-entries form.
            if ((command.bitField0 & 2) != 0 && !command.engagementKey.isEmpty()) {
                engagementRequest.engagementKey = command.engagementKey;
            } else {
                EngagementType engagementType = EngagementType.forNumber(command.engagementType);
                // Type numbers that forNumber does not recognise become ENGAGEMENT_TYPE_UNKNOWN
                // instead of null.
                engagementRequest.engagementType = engagementType == null ? EngagementType.ENGAGEMENT_TYPE_UNKNOWN : engagementType;
                ProtobufList entries = command.entries;
                engagementRequest.engagementEntries.addAll(entries);
            }
            // Commands without tracking params get ByteTable.DEFAULT_BYTES, so the field is always
            // filled.
            if (trackingParams != null) {
                engagementRequest.setTrackingParams(trackingParams.toByteArray());
            } else {
                engagementRequest.setTrackingParams(ByteTable.DEFAULT_BYTES);
            }
            FutureCallbacks.addCallback(engagementService.submit(engagementRequest, sender.scheduler, null), MoreExecutors.directExecutor(),
                    new ErrorHandler3(sender, 19), new PlaybackCallbackDispatcher(sender, engagementRequest, 15), null);
        }
    }

    @Override
    public final void prepare(CommandProto commandProto) {
        throw null;
    }
}
