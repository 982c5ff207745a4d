/*
 * Rewrites playback commands with state taken from a pending request, and stores a
 * content-settings state under a key. Callers set pendingRequest and entityKey; while
 * pendingRequest is null commands pass through unchanged, and while entityKey is null nothing is
 * written. applyOfflineState returns a rebuilt command carrying the pending request's extension
 * and tracking params. updateEntry loads or creates the entity for entityKey, sets its state and
 * saves it through the store.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineStateUpdater {
    public final PlayerRefreshClient config;
    public final EntityStoreHelper store;
    public final Executor executor;
    public final CommandRouter2 helper;

    public EventBridge callback = null;
    public String cachedToken;
    /**
     * Key of the content-settings entity that updateEntry writes; null disables writing.
     */
    public String entityKey;
    /**
     * When null, applyOfflineState passes commands through unchanged.
     */
    public CommandProto pendingRequest;

    public OfflineStateUpdater(PlayerRefreshClient config, EntityStoreHelper store,
                               Executor executor, CommandRouter2 helper) {
        this.config = config;
        this.store = store;
        this.executor = executor;
        this.helper = helper;
    }

    /**
     * Returns the command unchanged when no request is pending, or when it has none of the
     * caption, caption info, page source or payload extensions, checked in that order. Otherwise a
     * copy is built and the input is not modified.
     */
    public final CommandProto applyOfflineState(CommandProto command) {
        CommandProto result = command;
        if (pendingRequest != null) {
            // Only commands carrying one of these extensions are rewritten.
            GeneratedMessageLite.GeneratedExtension captionExt = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
            ExtensionAccess.verifyExtensionContainingType(result, captionExt);
            if (!ExtensionAccess.hasField(result, captionExt)) {
                GeneratedMessageLite.GeneratedExtension infoExt = ExtensionAccess.checkIsLite(CaptionInfo.captionInfoExtension);
                ExtensionAccess.verifyExtensionContainingType(result, infoExt);
                if (!ExtensionAccess.hasField(result, infoExt)) {
                    GeneratedMessageLite.GeneratedExtension sourceExt = ExtensionAccess.checkIsLite(PageSourceProto.pageSourceExtension);
                    ExtensionAccess.verifyExtensionContainingType(result, sourceExt);
                    if (!ExtensionAccess.hasField(result, sourceExt)) {
                        GeneratedMessageLite.GeneratedExtension payloadExt = ExtensionAccess.checkIsLite(PayloadProto.payloadExtension);
                        ExtensionAccess.verifyExtensionContainingType(result, payloadExt);
                        if (!ExtensionAccess.hasField(result, payloadExt)) {
                            return result;
                        }
                    }
                }
            }
            GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) result.toBuilder();
            GeneratedMessageLite.GeneratedExtension source = ExtensionType.extension;
            GeneratedMessageLite.ExtendableMessage pending = pendingRequest;
            GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(source);
            ExtensionAccess.verifyExtensionContainingType(pending, key);
            // A pending request without the extension contributes its default value, so the
            // extension is always set on the result.
            Object raw = ExtensionAccess.getField(pending, key);
            ExtensionMessage ext = (ExtensionMessage) (raw == null ? key.getDefaultValue() : ExtensionAccess.fromFieldSetType(key, raw));
            builder.setExtension(source, ext);
            // trackingParams must be non-null; it is stored with bit 1 set.
            ByteString count = pendingRequest.trackingParams;
            BuilderAccess.copyOnWrite(builder);
            CommandProto resultX = (CommandProto) BuilderAccess.instance(builder);
            count.getClass();
            resultX.bitField |= 1;
            resultX.trackingParams = count;
            result = (CommandProto) builder.build();
        }
        return result;
    }

    /**
     * An existing entity is updated through its own mutation. Otherwise a new proto is created
     * with the key and bit 1, and an empty key is rejected only on that path. The state number is
     * written with bit 2 and the entity is saved.
     */
    public final void updateEntry(SettingState download) {
        String key = entityKey;
        if (key != null) {
            EntityStoreHelper store = this.store;
            ContentSettingsEntity existing = (ContentSettingsEntity) store.getEntityOfType(key, ContentSettingsEntity.class);
            ContentSettingsMutation mutation;
            if (existing != null) {
                mutation = existing.toMutation();
            } else {
                key.getClass();
                GuavaHelpers.checkArgument(!key.isEmpty(), "key cannot be empty");
                GeneratedMessageLite.Builder builder = ContentSettingsProto.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                ContentSettingsProto typed = (ContentSettingsProto) BuilderAccess.instance(builder);
                typed.bitField0 |= 1;
                typed.key = key;
                mutation = new ContentSettingsMutation(builder);
            }
            GeneratedMessageLite.Builder builder = mutation.builder;
            int state = download.number;
            BuilderAccess.copyOnWrite(builder);
            ContentSettingsProto typed = (ContentSettingsProto) BuilderAccess.instance(builder);
            ContentSettingsProto def = ContentSettingsProto.defaultInstance;
            typed.state = state;
            typed.bitField0 |= 2;
            store.getStore();
            store.saveEntity(mutation.createEntity());
        }
    }
}
