/*
 * Adds a media item to the recently played list for a command carrying the HolderRecordExtension
 * extension. prepare puts the item at the front of the controller's list and emits it to
 * subscribers. It then filters the list through a predicate with a fresh HashSet and trims it to
 * eleven entries. Last, it schedules a TagsRequest built from the remaining items and notifies the
 * controller of the change. The controller's items field is read and replaced directly from here.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import java.util.stream.Collectors;

import java.util.HashSet;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class RecentItemsCommandResolver extends CommandHandler3 {
    private final RecentlyPlayedController recentlyPlayedController;

    public RecentItemsCommandResolver(RecentlyPlayedController recentlyPlayedController) {
        this.recentlyPlayedController = recentlyPlayedController;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension checkNotNull = ExtensionAccess.checkIsLite(HolderRecordExtension.HOLDER_RECORD);
        ExtensionAccess.verifyExtensionContainingType(command, checkNotNull);
        // A missing extension throws IllegalStateException; an extension whose flags lack bit
        // value 1 passes and then does nothing.
        Preconditions.checkState(ExtensionAccess.hasField(command, checkNotNull));
        GeneratedMessageLite.GeneratedExtension checkNotNull2 = ExtensionAccess.checkIsLite(HolderRecordExtension.HOLDER_RECORD);
        ExtensionAccess.verifyExtensionContainingType(command, checkNotNull2);
        Object protoMessage = ExtensionAccess.getField(command, checkNotNull2);
        HolderRecord addRecentMediaItemCommand = (HolderRecord) (protoMessage == null ? checkNotNull2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkNotNull2, protoMessage));
        if ((addRecentMediaItemCommand.flags & 1) != 0) {
            RecentlyPlayedController recentlyPlayedController2 = this.recentlyPlayedController;
            DetailRecord addRecentMediaItemCommand2 = addRecentMediaItemCommand.detailRecord;
            // A null detail record is replaced by the default instance, so a default item is still
            // added.
            if (addRecentMediaItemCommand2 == null) {
                addRecentMediaItemCommand2 = DetailRecord.DEFAULT_INSTANCE;
            }
            MetadataKey logTag = LogTags.TAG;
            // Adding at index 0 puts the new item ahead of every older entry before the filter
            // runs over the list in order.
            recentlyPlayedController2.items.add(0, addRecentMediaItemCommand2);
            // Subscribers get the item before filtering and trimming, so they see it even if the
            // filter later drops entries.
            recentlyPlayedController2.subscriptions.onNext(addRecentMediaItemCommand2);
            // The predicate gets a new HashSet on every call, so nothing carries over between
            // commands; the collected result replaces the controller's list.
            recentlyPlayedController2.items = (List) recentlyPlayedController2.items.stream().filter(new UniqueMapPredicate(new HashSet(), new ClassIdFunction(13))).collect(Collectors.toList());
            // Caps the list at eleven entries: with twelve, subList(11, 12).clear() drops the last
            // one.
            if (recentlyPlayedController2.items.size() > 11) {
                List list = recentlyPlayedController2.items;
                list.subList(11, list.size()).clear();
            }
            WatchNextBuilder builder = recentlyPlayedController2.accountState;
            List items = recentlyPlayedController2.items;
            // An empty list schedules the default TagsRequest; otherwise the request lists every
            // remaining item.
            if (items.isEmpty()) {
                builder.scheduleCallback(TagsRequest.DEFAULT_INSTANCE);
            } else {
                TagsRequest addRecentMediaItemCommand3;
                if (items.isEmpty()) {
                    addRecentMediaItemCommand3 = TagsRequest.DEFAULT_INSTANCE;
                } else {
                    GeneratedMessageLite.Builder builder2 = TagsRequest.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder2);
                    TagsRequest tagsRequest = (TagsRequest) BuilderAccess.instance(builder2);
                    ProtobufList protoList = tagsRequest.tags;
                    // The tags list of a fresh builder may be immutable, so it is swapped for a
                    // mutable copy before addAll.
                    if (!protoList.isModifiable()) {
                        tagsRequest.tags = MessageAccess.mutableCopy(protoList);
                    }
                    MessageAccess.addAll(items, tagsRequest.tags);
                    addRecentMediaItemCommand3 = (TagsRequest) builder2.build();
                }
                builder.scheduleCallback(addRecentMediaItemCommand3);
            }
            // Notification comes last, after the list and the scheduled request are both up to
            // date.
            recentlyPlayedController2.notifyChanged();
        }
    }
}
