/*
 * Applies a checkbox change to a cached form item. prepare reads the mutation extension and finds
 * the SelectableView cached under the mutation's item name. It then hands a copy carrying the new
 * selected state to the entity store's editor and commits. An unknown item name only logs a
 * warning.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionAccess;

public final class MusicCheckboxFormItemMutatedCommandResolver extends CommandHandler3 {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/MusicCheckboxFormItemMutatedCommandResolver");
    private final EntityStoreHelper cache;

    public MusicCheckboxFormItemMutatedCommandResolver(EntityStoreHelper entityCache) {
        this.cache = entityCache;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension handle = ExtensionAccess.checkIsLite(CheckboxMutationExtensions.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(command, handle);
        Object extData = ExtensionAccess.getField(command, handle);
        // An absent extension yields the default mutation, whose item name is looked up like any
        // other.
        CheckboxMutation mutation = (CheckboxMutation) (extData == null ? handle.getDefaultValue() : ExtensionAccess.fromFieldSetType(handle, extData));
        String itemName = mutation.itemName;

        EntityStoreHelper entityStoreHelper = cache;

        SelectableView itemEntity = (SelectableView) entityStoreHelper.getEntityOfType(itemName, SelectableView.class);

        if (itemEntity != null) {
            EntityStore5 store = entityStoreHelper.getStore();
            boolean selected = mutation.selected;
            // The cached view itself is not modified; a rebuilt copy carrying the mutation's
            // selected flag is what goes to the editor.
            SelectableViewBuilder viewBuilder = itemEntity.toBuilder();
            viewBuilder.setSelected(selected);
            SelectableView updated = viewBuilder.build();

            ModelEditor modelEditor = store.getEditor();
            modelEditor.remove(updated);
            modelEditor.saveAll().commit();
            return;
        }

        ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "MusicCheckboxFormItem")).withInjectedLogSite("com/google/android/apps/youtube/music/command/MusicCheckboxFormItemMutatedCommandResolver", "resolve", 48, "MusicCheckboxFormItemMutatedCommandResolver.java")).log("form item not found in form: %s", itemName);
    }
}
