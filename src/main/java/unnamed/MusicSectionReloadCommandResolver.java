/*
 * Reloads one section of a page from the ProtoExtensionMessage extension of a command. prepare
 * throws when the extension is missing and otherwise does nothing unless an experiment flag is on
 * and the section id is non-empty. The message's payload case then picks the path. Case 3 builds a
 * ReloadEntity request for the string key through the account writer and sends the outcome to
 * ReloadRunnable or ReloadErrorHandler. Any other case looks for a DetailPayloadMessage inside the
 * ReloadPayload and, when there is one, gives the account helper a MusicSectionReloadEvent.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicSectionReloadCommandResolver extends CommandHandler3 {
    public final AccountHelper accountHelper;
    private final AccountWriter accountWriter;
    private final ResultProvider2 resultProvider;
    private final ExperimentFlags featureFlags;

    public MusicSectionReloadCommandResolver(AccountHelper accountHelper, AccountWriter accountWriter, ResultProvider2 resultProvider, ExperimentFlags featureFlags) {
        // Each getClass() throws NullPointerException on a null dependency, so a bad wiring fails
        // at construction.
        accountHelper.getClass();
        accountWriter.getClass();
        resultProvider.getClass();
        featureFlags.getClass();
        this.accountHelper = accountHelper;
        this.accountWriter = accountWriter;
        this.resultProvider = resultProvider;
        this.featureFlags = featureFlags;
    }

    @Override
    public final void prepare(CommandProto command) {
        // Null check on the command before any extension access.
        command.getClass();
        GeneratedMessageLite.GeneratedExtension checkNotNull = ExtensionAccess.checkIsLite(ProtoExtensionMessage.extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkNotNull);
        // A missing extension throws IllegalArgumentException; this check comes before the flag,
        // so it throws even when the feature is off.
        if (!ExtensionAccess.hasField(command, checkNotNull)) {
            throw new IllegalArgumentException("command is missing SectionReloadCommand extension");
        }
        // The whole reload is gated behind this experiment flag, with false as its fallback
        // argument.
        if (this.featureFlags.getBooleanFlagSafe(230, 45794845L, false)) {
            GeneratedMessageLite.GeneratedExtension checkNotNull2 = ExtensionAccess.checkIsLite(ProtoExtensionMessage.extension);
            ExtensionAccess.verifyExtensionContainingType(command, checkNotNull2);
            Object protoMessage = ExtensionAccess.getField(command, checkNotNull2);
            Object obj = protoMessage == null ? checkNotNull2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkNotNull2, protoMessage);
            obj.getClass();
            ProtoExtensionMessage sectionReloadCommand = (ProtoExtensionMessage) obj;
            String str = sectionReloadCommand.sectionId;
            str.getClass();
            // An empty section id ends the method with no reload and no error.
            if (str.length() != 0) {
                if (sectionReloadCommand.caseNumber == 3) {
                    // In case 3 the payload is the string key; the request is built from the
                    // result provider's value, targets that key and asks for a ReloadEntity.
                    PrimaryRequest withValue = this.accountWriter.createRequest(this.resultProvider.getResult()).withValue(sectionReloadCommand.caseNumber == 3 ? (String) sectionReloadCommand.d : "").withValue(ReloadEntity.class);
                    int i = 15;
                    ReloadRunnable reloadCallback = new ReloadRunnable(this, sectionReloadCommand, i);
                    CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(reloadCallback, 19);
                    int i2 = 19;
                    ReloadErrorHandler errorHandler2 = new ReloadErrorHandler(i2);
                    // Success goes to a dispatcher wrapping ReloadRunnable, which holds this
                    // resolver and the command; failure goes to one wrapping ReloadErrorHandler.
                    withValue.addCallback(callbackDispatcher2, new CallbackDispatcher2(errorHandler2, 20));
                } else {
                    // The payload is read as a ReloadPayload only in case 1; any other case uses
                    // the default instance, which holds no extensions, so the hasField check below
                    // is false for it.
                    GeneratedMessageLite.ExtendableMessage protoMessage2 = sectionReloadCommand.caseNumber == 1 ? (ReloadPayload) sectionReloadCommand.d : ReloadPayload.DEFAULT_INSTANCE;
                    GeneratedExtension extensionDescriptor = DetailPayloadMessage.extension;
                    GeneratedMessageLite.GeneratedExtension checkNotNull3 = ExtensionAccess.checkIsLite(extensionDescriptor);
                    ExtensionAccess.verifyExtensionContainingType(protoMessage2, checkNotNull3);
                    // Without a DetailPayloadMessage extension nothing happens, and no error is
                    // raised.
                    if (ExtensionAccess.hasField(protoMessage2, checkNotNull3)) {
                        AccountHelper accountHelper = this.accountHelper;
                        String str2 = sectionReloadCommand.sectionId;
                        str2.getClass();
                        if (sectionReloadCommand.caseNumber == 1) {
                            protoMessage2 = (ReloadPayload) sectionReloadCommand.d;
                        } else {
                            protoMessage2 = ReloadPayload.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension checkNotNull4 = ExtensionAccess.checkIsLite(extensionDescriptor);
                        ExtensionAccess.verifyExtensionContainingType(protoMessage2, checkNotNull4);
                        Object protoMessage3 = ExtensionAccess.getField(protoMessage2, checkNotNull4);
                        Object obj2 = protoMessage3 == null ? checkNotNull4.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkNotNull4, protoMessage3);
                        obj2.getClass();
                        // Pairs the section id with the DetailPayloadMessage and hands the pair to
                        // the account helper.
                        accountHelper.addListener(new MusicSectionReloadEvent(str2, (DetailPayloadMessage) obj2));
                    }
                }
            }
        }
    }
}
