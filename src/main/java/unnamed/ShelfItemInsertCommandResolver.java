/*
 * Posts a ShelfItemInsertion on the injected bus for a command that must carry the attachment
 * extension. The event holds the item id, the item (the default instance when unset), the insert
 * position (UNSPECIFIED for unknown numbers) and the shelf id. Nothing is posted unless the lowest
 * bit of the payload's bit field is set.
 */
package unnamed;
import com.google.common.base.Preconditions;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Handles shelf item insert commands.
 */
public final class ShelfItemInsertCommandResolver extends CommandHandler3 {
    private final EventBus shelfInserter;

    public ShelfItemInsertCommandResolver(EventBus shelfInserter) {
        shelfInserter.getClass();
        this.shelfInserter = shelfInserter;
    }

    @Override
    public final void prepare(CommandProto command) {
        // 1. SanityCheck
        boolean hasData = false;
        // A null command or a missing extension leaves hasData false, so checkArgument throws
        // IllegalArgumentException rather than NullPointerException.
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension checkKey = ExtensionAccess.checkIsLite(AttachmentExtensions.ATTACHMENT);
            ExtensionAccess.verifyExtensionContainingType(command, checkKey);
            if (ExtensionAccess.hasField(command, checkKey)) {
                hasData = true;
            }
        }

        Preconditions.checkArgument(hasData);

        // 2. Initialize Extension
        GeneratedMessageLite.GeneratedExtension typeKey = ExtensionAccess.checkIsLite(AttachmentExtensions.ATTACHMENT);
        ExtensionAccess.verifyExtensionContainingType(command, typeKey);

        // 3. Extract Data
        Object extData = ExtensionAccess.getField(command, typeKey);
        // An unset field falls back to the default instance, whose bit field decides whether
        // anything is posted.
        Attachment5 insertionPayload = 
                (Attachment5) (extData == null ? typeKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(typeKey, extData));

        // 4. Execute Logic
        if ((insertionPayload.bitField & 1) != 0) {
            String itemId = insertionPayload.itemId;

            ShelfItemProto itemToInsert = insertionPayload.item;
            if (itemToInsert == null) {
                itemToInsert = ShelfItemProto.DEFAULT_INSTANCE;
            }

            // A number with no matching constant gives null, which is replaced by UNSPECIFIED
            // below.
            ShelfItemInsertPosition insertPos = 
                    ShelfItemInsertPosition.forNumber(insertionPayload.insertPositionValue);
            
            if (insertPos == null) {
                insertPos = ShelfItemInsertPosition.SHELF_ITEM_INSERT_POSITION_UNSPECIFIED;
            }

            String shelfId = "";
            // The shelf id is read only when the oneof case is 3. Any other case, including unset,
            // leaves shelfId as "".
            if (insertionPayload.shelfIdCase == 3) {
                shelfId = (String) insertionPayload.shelfId;
            }

            shelfInserter.post(new ShelfItemInsertion(
                    itemId,
                    itemToInsert,
                    insertPos,
                    shelfId
            ));
        }
    }
}
