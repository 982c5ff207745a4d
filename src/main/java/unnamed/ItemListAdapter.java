/*
 * Keeps an ordered list of chat items by string key, plus per-key maps for the items, their last
 * command, a first-seen position and key aliases, all guarded by the instance lock. Items arrive
 * through addItem, keyed by SpanUtils.itemKey. Updates arrive as CommandProto extensions that
 * delete or replace items, or attach text to them, by key or by tag. For entity-backed items, that
 * text becomes entity models written through the store's editor. Their keys are kept so that
 * clearAll can rewrite and delete those models. Changes can be reported through the inherited
 * notify methods, and the oldest items are trimmed once threshold is set.
 */
package unnamed;

import android.text.TextUtils;

import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemListAdapter extends ListWrapperBase {

    /**
     * Item keys in display order; the index of a key is its adapter position.
     */
    public final ArrayList ids = new ArrayList();
    private final Optional callbackOptional;
    /**
     * Last CommandProto applied per key. The entry is dropped whenever its item is removed or
     * replaced.
     */
    private final Map commandsByKey = new HashMap();
    /**
     * Items by key. A DetailContainer is stored as its converted model, not as it was received.
     */
    private final Map itemsByKey = new HashMap();
    private final ModelConverter eventLogger;
    /**
     * First position recorded per key by putPosition. Only clearAll removes entries; removal,
     * trimming and replacement leave them in place.
     */
    private final Map positionsByKey = new HashMap();
    /**
     * Entity keys created in applyCommand. They are kept until clearAll writes them enabled and
     * deletes them.
     */
    private final ArrayList pendingKeys = new ArrayList();
    /**
     * Maps a key to the key updateAliased should use. clearAll leaves it intact.
     */
    private final Map aliases = new HashMap();
    public final ListChangeObserver listener;
    /**
     * Number of oldest items dropped per trim; it is 1 when the constructor flag is on.
     */
    private int pageSize = 50;
    private final Provider loggerProvider;
    /**
     * Trimming starts once size reaches threshold + pageSize. A zero or negative value, such as
     * the default, disables it.
     */
    public int threshold = -1;

    public ItemListAdapter(ModelConverter eventLogger,
                           Provider loggerProvider,
                           LayersInteractionLogger callback,
                           ExperimentFlags flags) {
        this.listener = new ItemBinder(this, 18);
        this.eventLogger = eventLogger;
        this.loggerProvider = loggerProvider;
        // Optional.of throws NullPointerException for a null callback, so this Optional is always
        // present.
        this.callbackOptional = Optional.of(callback);

        if (flags.getBooleanFlagFromProvider(19, 45783166L))
            pageSize = 1;
    }

    /**
     * Replaces any entry already under key. A DetailContainer is first passed to the callback
     * through MutationConsumer, then converted by eventLogger before it is stored.
     */
    private synchronized void putItem(String key, Object item) {
        Object entry = item;
        if (item instanceof DetailContainer detail) {
            callbackOptional.ifPresent(new MutationConsumer(detail, 4));
            entry = eventLogger.convertModel(detail);
        }
        itemsByKey.put(key, entry);
    }

    /**
     * Applies one update to the item under key; applyUpdate calls it while holding the lock. A
     * deleted renderer removes the item, and a replacement renderer swaps in its payload. An item
     * still found under key then gets either an entity model built from the three texts or the
     * stored command. Nothing is saved here; applyUpdate saves once at the end.
     */
    private final void applyCommand(String key, CommandProto actionCommand,
                                    FormattedText firstModel, FormattedText secondModel, FormattedText thirdModel,
                                    EntityEditor editor, boolean notifyChange) {
        synchronized (this) {
            Object item = itemsByKey.get(key);
            if (item instanceof DeletedItemRenderer) {
                removeItem(key, notifyChange);
            } else {
                if (item instanceof ReplacementItemRenderer diff) {
                    RendererEnvelope extension = null;
                    // The replacement is read only when bit 8 of presenceBits is set, and a set
                    // but null field counts as the default envelope.
                    if ((diff.presenceBits & 8) != 0) {
                        extension = diff.replacement;
                        if (extension == null) {
                            extension = RendererEnvelope.DEFAULT_INSTANCE;
                        }
                    }
                    if (extension != null) {
                        MessageLite proto = ProtoExtensions.getMessageExtension(extension);
                        // A payload of any other type becomes null, which replaceItem rejects,
                        // leaving the item unchanged.
                        boolean compatible = proto instanceof PageRecord ||
                                proto instanceof LiveChatHeaderRenderer ||
                                proto instanceof ValueHolder3 ||
                                proto instanceof DeletedItemRenderer ||
                                proto instanceof LiveChatTextMessageRenderer ||
                                proto instanceof SessionEvent ||
                                proto instanceof ReplacementItemRenderer ||
                                proto instanceof ClientInfo ||
                                proto instanceof TextRenderer ||
                                proto instanceof LiveChatBannerRenderer ||
                                proto instanceof ChatItemRenderer ||
                                proto instanceof DetailContainer;
                        replaceItem(key, compatible ? proto : null, notifyChange);
                    }
                }
                // If the replacement moved the item to a new key, key is gone from ids and the
                // rest is skipped. The type checks below still see the item read before the
                // replacement.
                int position = ids.indexOf(key);
                if (position >= 0) {
                    if (item instanceof EntityBackedItem) {
                        String titleText = TextFormatter.format(null, firstModel, null, false).toString();
                        String subtitleText = TextFormatter.format(null, secondModel, null, false).toString();
                        String descriptionText = TextFormatter.format(null, thirdModel, null, false).toString();
                        // The entity key is recorded in pendingKeys so clearAll can revisit it
                        // later.
                        String entityKey = EntityProtos.encodeStringWithTimestamp(
                                176, key);
                        pendingKeys.add(entityKey);
                        EntityModelBuilder entityModel = EntityModels.newBuilder(entityKey);
                        entityModel.setTitle(titleText);
                        entityModel.setOffset(titleText.length());
                        // Written disabled here; clearAll writes the same key enabled before
                        // deleting it.
                        entityModel.setEnabled(Boolean.FALSE);
                        // An empty subtitle or description leaves that field and its length unset.
                        if (!subtitleText.isEmpty()) {
                            entityModel.setLabel(subtitleText);
                            entityModel.setCount(subtitleText.length());
                        }
                        if (!descriptionText.isEmpty()) {
                            entityModel.setDescription(descriptionText);
                            entityModel.setPriority(descriptionText.length());
                        }
                        loggerProvider.get();
                        editor.remove(entityModel.buildEntityModel());
                    } else {
                        // Items without entity backing keep the command, which getCommand returns.
                        commandsByKey.put(key, actionCommand);
                    }
                    if (notifyChange) {
                        notifyRangeMoved(position, 1);
                    }
                }
            }
        }
    }

    // Drops the oldest entries from the front of the list.
    private final void trimOldest(int count, boolean notifyChange) {
        synchronized (this) {
            ArrayList ids = this.ids;
            // count is clamped to the list size, and a zero or negative count does nothing.
            if (count > ids.size()) {
                count = ids.size();
            }
            if (count > 0) {
                Object store = loggerProvider.get();
                // Each dropped item's linked entities go to the editor before its item and command
                // entries are removed. positionsByKey entries stay.
                for (int index = count - 1; index >= 0; index--) {
                    String key = (String) ids.get(index);
                    Map items = this.itemsByKey;
                    logItem(items.get(key), ((EntityStore5) store).getEditor());
                    items.remove(key);
                    commandsByKey.remove(key);
                }
                // The ids are cut with one subList clear after the loop, so the indices read
                // inside the loop stay valid.
                ids.subList(0, count).clear();
                if (notifyChange) {
                    notifyRangeDropped(0, count);
                }
            }
        }
    }

    /**
     * Moves the item at key's position to the new item's own key. It returns false and changes
     * nothing when item is null, key is missing from the map or the list, or the new item has no
     * key. The old command is dropped, and the position recorded under the old key is not carried
     * over.
     */
    private final boolean replaceItem(String key, Object item, boolean notifyChange) {
        synchronized (this) {
            if (item == null)
                return false;
            ArrayList ids = this.ids;
            int position = ids.indexOf(key);
            if (!itemsByKey.containsKey(key) || position < 0)
                return false;
            // newKey may equal key, in which case the entry is simply overwritten in place.
            String newKey = SpanUtils.itemKey(item);
            if (newKey == null)
                return false;
            itemsByKey.remove(key);
            commandsByKey.remove(key);
            putItem(newKey, item);
            ids.set(position, newKey);
            if (notifyChange) {
                notifyRangeMoved(position, 1);
            }
            return true;
        }
    }

    /**
     * Acts only on EntityBackedItem and ignores every other item. It reads the LinkedEntities
     * extension from the message data, using defaults for missing data or a missing value, hands
     * each entity to the editor and saves.
     */
    public static final void logItem(Object item, EntityEditor editor) {
        if (item instanceof EntityBackedItem) {
            GeneratedMessageLite.ExtendableMessage data = ((EntityBackedItem) item).message.data;
            if (data == null)
                data = DetailedItem.DEFAULT_INSTANCE;
            GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(LinkedEntities.extension);
            ExtensionAccess.verifyExtensionContainingType(data, key);
            Object value = ExtensionAccess.getField(data, key);
            LinkedEntities detailGroup = (LinkedEntities) (value == null ? key.getDefaultValue() : ExtensionAccess.fromFieldSetType(key, value));
            detailGroup.entities.forEach(new ActionConsumer6(editor, 10));
            editor.saveAll().subscribe();
        }
    }

    @Override
    public final synchronized int size2() {
        return ids.size();
    }

    /**
     * Returns the position stored by putPosition for the key at index. Call hasPosition first: a
     * key without a stored position unboxes null and throws NullPointerException. An index outside
     * ids throws IndexOutOfBoundsException.
     */
    public final int getPosition(int index) {
        int position;
        synchronized (this) {
            String key = (String) ids.get(index);
            if (key == null) {
                position = 0;
            } else {
                position = (Integer) positionsByKey.get(key);
            }
        }
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final synchronized boolean contains(
            Object item) {
        // Compares against stored values, which for DetailContainer input are the converted
        // models.
        return itemsByKey.containsValue(item);
    }

    @Override
    public final synchronized Object get2(int index) {
        String key = (String) ids.get(index);
        return itemsByKey.get(key);
    }

    public final synchronized CommandProto getCommand(String key) {
        return (CommandProto) commandsByKey.get(key);
    }

    public final synchronized Object getItemByKey(String key) {
        return itemsByKey.get(key);
    }

    @Override
    public final synchronized boolean isEmpty() {
        return ids.isEmpty();
    }

    /**
     * Appends a new item at the end. Items whose key is null or already present are ignored, so
     * ids never holds duplicates.
     */
    public final void addItem(ImageSize2 update, boolean notifyChange) {
        synchronized (this) {
            Object item = SpanUtils.extractItem(update);
            String key = SpanUtils.itemKey(item);
            if (key != null && !itemsByKey.containsKey(key)) {
                if (item != null) {
                    putItem(key, item);
                    ids.add(key);
                    if (notifyChange) {
                        // Reports the index of the item just appended.
                        notifyItemRemoved(size2() - 1);
                    }
                }
                // Example: with threshold 100 and pageSize 50, the 150th item trims the 50 oldest
                // and leaves 100. With pageSize 1, the 101st item drops one and leaves 100.
                if (threshold > 0 && size2() >= threshold + pageSize) {
                    trimOldest(pageSize, notifyChange);
                }
            }
        }
    }

    public final synchronized void putAlias(String key, String value) {
        aliases.put(key, value);
    }

    /**
     * Records a position only the first time a key is seen; later calls for the same key are
     * ignored.
     */
    public final void putPosition(ImageSize2 update, int position) {
        synchronized (this) {
            String key = SpanUtils.itemKey(SpanUtils.extractItem(update));
            if (key != null && !positionsByKey.containsKey(
                    key)) {
                positionsByKey.put(key, position);
            }
        }
    }

    /**
     * Applies an ItemUpdate to the item whose key equals its tag field. Otherwise it applies a
     * TaggedItemsUpdate to every item whose itemTag equals its tag. Missing texts become
     * FormattedText defaults. All edits share one editor, and one save runs at the end, even when
     * neither extension is present.
     */
    public final void applyUpdate(CommandProto entityUpdate,
                                  boolean notifyChange) {
        synchronized (this) {
            EntityStore5 store = (EntityStore5) loggerProvider.get();
            EntityEditor editor = store.getEditor();
            GeneratedMessageLite.GeneratedExtension extKey = ExtensionAccess.checkIsLite(ItemUpdate.extension);
            ExtensionAccess.verifyExtensionContainingType(entityUpdate, extKey);
            boolean hasSingle = ExtensionAccess.hasField(entityUpdate, extKey);
            if (hasSingle) {
                extKey = ExtensionAccess.checkIsLite(ItemUpdate.extension);
                ExtensionAccess.verifyExtensionContainingType(entityUpdate, extKey);
                Object extValue = ExtensionAccess.getField(entityUpdate, extKey);
                ItemUpdate extUpdate = (ItemUpdate) (extValue == null ? extKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(extKey, extValue));
                String updateKey = extUpdate.tag;
                FormattedText firstTemplate = extUpdate.first;
                if (firstTemplate == null)
                    firstTemplate = FormattedText.DEFAULT_INSTANCE;
                FormattedText secondTemplate = extUpdate.second;
                if (secondTemplate == null)
                    secondTemplate = FormattedText.DEFAULT_INSTANCE;
                FormattedText thirdTemplate = extUpdate.third;
                if (thirdTemplate == null)
                    thirdTemplate = FormattedText.DEFAULT_INSTANCE;
                applyCommand(updateKey, entityUpdate, firstTemplate, secondTemplate, thirdTemplate,
                        editor, notifyChange);
            } else {
                GeneratedMessageLite.GeneratedExtension multiKey = ExtensionAccess.checkIsLite(TaggedItemsUpdate.extension);
                ExtensionAccess.verifyExtensionContainingType(entityUpdate, multiKey);
                if (ExtensionAccess.hasField(entityUpdate, multiKey)) {
                    multiKey = ExtensionAccess.checkIsLite(TaggedItemsUpdate.extension);
                    ExtensionAccess.verifyExtensionContainingType(entityUpdate, multiKey);
                    Object multiValue = ExtensionAccess.getField(entityUpdate, multiKey);
                    TaggedItemsUpdate batchUpdate =
                            (TaggedItemsUpdate) (multiValue == null ? multiKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(multiKey, multiValue));
                    String targetTag = batchUpdate.tag;
                    int index = 0;

                    while (true) {
                        ArrayList ids = this.ids;
                        if (index >= ids.size())
                            break;

                        String recordId = (String) ids.get(index);
                        Object existing = itemsByKey.get(recordId);
                        if (TextUtils.equals(
                                targetTag,
                                SpanUtils.itemTag(existing))) {
                            FormattedText firstTemplate = batchUpdate.first;
                            if (firstTemplate == null)
                                firstTemplate = FormattedText.DEFAULT_INSTANCE;
                            FormattedText secondTemplate = batchUpdate.second;
                            if (secondTemplate == null)
                                secondTemplate = FormattedText.DEFAULT_INSTANCE;
                            FormattedText thirdTemplate = batchUpdate.third;
                            if (thirdTemplate == null)
                                thirdTemplate = FormattedText.DEFAULT_INSTANCE;
                            int sizeBefore = ids.size();
                            applyCommand(recordId, entityUpdate, firstTemplate, secondTemplate,
                                    thirdTemplate, editor, notifyChange);
                            // If applyCommand removed the item, the next one has shifted into this
                            // index, so index is not advanced. Example: in ids [a, b, c], deleting
                            // a leaves [b, c], and index 0 next checks b.
                            if (ids.size() < sizeBefore)
                                continue;
                        }
                        index++;
                    }
                }
            }

            editor.saveAll().subscribe();
        }
    }

    /**
     * Only reports a full reset; the stored data is unchanged.
     */
    public final synchronized void refreshAll() {
        notifyCleared();
    }

    public final synchronized void clearAll() {
        ids.clear();
        Provider provider = loggerProvider;
        Object store = provider.get();
        Map items = itemsByKey;
        // Each stored item is passed, together with the store, to ActionConsumer6 before the maps
        // are cleared.
        items.values().forEach(new ActionConsumer6(store, 9));
        items.clear();
        commandsByKey.clear();
        positionsByKey.clear();
        EntityStore5 store2 = (EntityStore5) provider.get();
        EntityEditor editor = store2.getEditor();
        // Every entity key recorded by applyCommand is written enabled and then deleted. One
        // saveAll covers them all, and only then is the list emptied.
        ArrayList keys = pendingKeys;
        int count = keys.size();

        for (int i = 0; i < count; i++) {
            String key = (String) keys.get(i);
            EntityModelBuilder builder = EntityModels.newBuilder(key);
            builder.setEnabled(Boolean.TRUE);
            editor.remove(
                    builder.buildEntityModel());
            editor.delete(key);
        }

        editor.saveAll().subscribe();
        keys.clear();
        notifyCleared();
    }

    /**
     * Removes every item whose itemTag equals value; the key and position maps are handled as in
     * removeItem.
     */
    public final synchronized void removeItemsWithValue(String value, boolean notifyChange) {
        String itemValue = value;
        ArrayList ids = this.ids;

        int i = ids.size();
        // Walks backwards so removals never shift indices not yet visited. Each notification uses
        // the index the item had.
        while (--i >= 0) {
            String key = (String) ids.get(i);
            Object item = itemsByKey.get(key);
            if (TextUtils.equals(itemValue, SpanUtils.itemTag(item))) {
                itemsByKey.remove(key);
                ids.remove(key);
                commandsByKey.remove(key);
                if (notifyChange) {
                    notifyItemInserted(i);
                }
            }
        }

    }

    /**
     * Does nothing when key is not in ids. The position stored for key is kept.
     */
    public final synchronized void removeItem(String key, boolean notifyChange) {
        ArrayList ids = this.ids;
        int position = ids.indexOf(key);
        if (position >= 0) {
            itemsByKey.remove(key);
            ids.remove(key);
            commandsByKey.remove(key);
            if (notifyChange) {
                notifyItemInserted(position);
            }

        }
    }

    /**
     * Returns false for an index at or past the end; a negative index throws.
     */
    public final boolean hasPosition(int index) {
        synchronized (this) {
            ArrayList ids = this.ids;
            boolean hasPosition = false;
            if (index < ids.size()) {
                String key = (String) ids.get(index);
                hasPosition = positionsByKey.containsKey(key);
            }
            return hasPosition;
        }
    }

    public final boolean updateItem(String key, ImageSize2 update, boolean notifyChange) {
        return replaceItem(key, SpanUtils.extractItem(update), notifyChange);
    }

    /**
     * Resolves key through aliases, falling back to key itself, re-stores the current item via
     * replaceItem, and then stores actionCommand for it. If the item's own key differs from the
     * resolved one, the item moves to that key, indexOf misses and no command is stored. With
     * notifyChange, the position is reported twice: once in replaceItem and once here.
     */
    public final void updateAliased(String key, CommandProto actionCommand,
                                    boolean notifyChange) {
        synchronized (this) {
            String resolved = (String) aliases.getOrDefault(key, key);
            if (itemsByKey.containsKey(resolved) &&
                    replaceItem(resolved, getItemByKey(resolved), notifyChange)) {
                int position = ids.indexOf(resolved);
                if (position >= 0) {
                    commandsByKey.put(resolved, actionCommand);
                    if (notifyChange) {
                        notifyRangeMoved(position, 1);
                    }
                }
            }
        }
    }
}
