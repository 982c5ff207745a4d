/*
 * Turns an item id into an edit action that moves that item before its successor, the item at
 * index plus one in the held adapter. The successor's id, when found, becomes nextItemId. A
 * nonzero caseId builds a PlaylistEditAction of type ACTION_MOVE_VIDEO_BEFORE and reads the
 * successor id through PlaylistBrowseFragment.extractText. Zero builds a SideloadedEditAction of
 * type 1, reads the successor id through extractPlaylistItemId and wraps the result in Optional.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemActionMapper implements Function {
    /**
     * Zero returns Optional of the message, which setEndpoint casts to Optional; any other value
     * returns the bare PlaylistEditAction.
     */
    private final int caseId;
    public final ItemAdapter items;
    public final int index;

    public ItemActionMapper(ItemAdapter items, int index, int caseId) {
        this.caseId = caseId;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Function andThen(Function function) {
        return caseId != 0 ? Function.super.andThen(function) : Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object object) {
        Object result;
        if (caseId != 0) {
            String title = (String) object;
            GoogleLogger logger = PlaylistBrowseFragment.LOGGER;
            GeneratedMessageLite.Builder builder = PlaylistEditAction.defaultInstance.newBuilderForType();
            // Each direct field write is preceded by copyOnWrite, so the builder's message
            // instance is writable before its fields are set.
            BuilderAccess.copyOnWrite(builder);
            PlaylistEditAction editAction = (PlaylistEditAction) BuilderAccess.instance(builder);
            // Null check: a null title throws NullPointerException before any field is set.
            title.getClass();
            // Presence bit for itemId; every field set here is paired with its own bit in
            // bitField0.
            editAction.bitField0 |= 0x20;
            editAction.itemId = title;
            PlaylistAction action = PlaylistAction.ACTION_MOVE_VIDEO_BEFORE;
            BuilderAccess.copyOnWrite(builder);
            PlaylistEditAction editAction1 = (PlaylistEditAction) BuilderAccess.instance(builder);
            editAction1.actionType = action.number;
            editAction1.bitField0 |= 1;

            // A null successor leaves nextItemId unset, so the action carries only the item id and
            // the action type.
            Object after = this.items.getItem(this.index + 1);
            if (after != null) {
                Optional optional2 = PlaylistBrowseFragment.extractText(after);
                SwitchingConsumer6 consumer = new SwitchingConsumer6(builder, 19);
                if (optional2.isPresent()) {
                    Object afterTitle = optional2.get();
                    GeneratedMessageLite.Builder target = (GeneratedMessageLite.Builder) consumer.target;
                    BuilderAccess.copyOnWrite(target);
                    PlaylistEditAction editAction2 = (PlaylistEditAction) BuilderAccess.instance(target);
                    editAction2.bitField0 |= 0x200;
                    editAction2.nextItemId = (String) afterTitle;
                }
            }
            result = (PlaylistEditAction) builder.build();
        } else {
            String title = (String) object;
            GeneratedMessageLite.Builder builder = SideloadedEditAction.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            SideloadedEditAction editAction = (SideloadedEditAction) BuilderAccess.instance(builder);
            // Type 1 with its presence bit, then the item id with bit 2, in the same field order
            // as the other branch.
            editAction.actionType = 1;
            editAction.bitField0 |= 1;
            BuilderAccess.copyOnWrite(builder);
            SideloadedEditAction editAction1 = (SideloadedEditAction) BuilderAccess.instance(builder);
            title.getClass();
            editAction1.bitField0 |= 2;
            editAction1.itemId = title;

            // extractPlaylistItemId returns empty for null or unrecognised items, so a missing
            // successor leaves nextItemId unset.
            Optional next = PlaylistEditFragment.extractPlaylistItemId(this.items.getItem(this.index + 1));
            TaggedConsumer consumer = new TaggedConsumer(builder, 16);
            if (next.isPresent()) {
                Object nextId = next.get();
                GeneratedMessageLite.Builder target = (GeneratedMessageLite.Builder) consumer.target;
                BuilderAccess.copyOnWrite(target);
                SideloadedEditAction editAction2 = (SideloadedEditAction) BuilderAccess.instance(target);
                editAction2.bitField0 |= 4;
                editAction2.nextItemId = (String) nextId;
            }
            result = Optional.of((SideloadedEditAction) builder.build());
        }
        return result;
    }

    public final Function compose(Function function) {
        return caseId != 0 ? Function.super.compose(function) : Function.super.compose(function);
    }
}
