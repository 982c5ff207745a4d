/*
 * Records the toggled state of a menu item in a CachedBooleanStore taken from the execution map.
 * execute reads ToggleMenuItemData from the command and walks the endpoint tag's items for
 * ToggleMutation entries. For each one whose owner command holds a ToggleState whose id equals the
 * data's key, it stores a boolean derived from the data's kind. The class holds no dependencies;
 * everything it needs comes from the command and the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ToggleMenuItemCommandResolver extends CommandHandler3 {

    @Override
    public final void execute(CommandProto command, Map map) {
        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(ToggleMenuItemExtensions.extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkIsLite);
        Object obj = ExtensionAccess.getField(command, checkIsLite);
        // An absent extension yields default data whose flags are 0, so the bit check below fails
        // and nothing is written.
        ToggleMenuItemData toggleMenuItemData = (ToggleMenuItemData) (obj == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, obj));
        Object value = AndroidUtils.getValue(map, "com.google.android.libraries.youtube.innertube.endpoint.tag");
        CachedBooleanStore cachedValue = (CachedBooleanStore) AndroidUtils.getValue(map, "toggleMenuItemMutations");
        // All three are required: an envelope tag, a store in the map, and bit value 4 in flags;
        // otherwise the method writes nothing.
        if ((value instanceof RequestEnvelope2) && cachedValue != null && (toggleMenuItemData.flags & 4) != 0) {
            RequestEnvelope2 envelopeItem = (RequestEnvelope2) value;
            Iterator iterator = envelopeItem.items.iterator();

            while (iterator.hasNext()) {
                TaggedValue4 taggedEnvelope = (TaggedValue4) iterator.next();

                // Only entries of this kind are read as ToggleMutation; all others are skipped.
                if (taggedEnvelope.kind == 78861357) {
                    ToggleMutation toggleMutation = (ToggleMutation) taggedEnvelope.value;
                    CommandProto protoMessage = toggleMutation.ownerId;

                    // A null owner command becomes the default instance, which has no extensions,
                    // so that entry is skipped.
                    if (protoMessage == null) {
                        protoMessage = CommandProto.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension checkNotNull = ExtensionAccess.checkIsLite(ToggleStateExtensions.extension);
                    ExtensionAccess.verifyExtensionContainingType(protoMessage, checkNotNull);
                    if (ExtensionAccess.hasField(protoMessage, checkNotNull)) {
                        protoMessage = toggleMutation.ownerId;
                        if (protoMessage == null) {
                            protoMessage = CommandProto.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension checkNotNull2 = ExtensionAccess.checkIsLite(ToggleStateExtensions.extension);
                        ExtensionAccess.verifyExtensionContainingType(protoMessage, checkNotNull2);
                        Object obj2 = ExtensionAccess.getField(protoMessage, checkNotNull2);
                        ToggleState toggleState = (ToggleState) (obj2 == null ? checkNotNull2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkNotNull2, obj2));
                        // Every matching mutation is updated, not only the first, since the loop
                        // does not stop on a match.
                        if (toggleState.id.equals(toggleMenuItemData.key)) {
                            int mapped = EnumNumberHelpers.mapInt1(toggleMenuItemData.kind);
                            // True only when the mapped kind is 3; any other result, including 0,
                            // stores false.
                            boolean value2 = mapped != 0 && mapped == 3;
                            cachedValue.setCachedValue(toggleMutation, value2);
                        }
                    }
                }
            }
        }
    }

    public ToggleMenuItemCommandResolver() {
        super(0);
    }
}
