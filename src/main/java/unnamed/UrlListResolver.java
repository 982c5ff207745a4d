/*
 * Image fetcher for a playlist. It collects labels from the command's ItemCollection3 extension
 * and keeps those that parse to URIs that SideloadedLibraryConstants.URI_MATCHER matches as 1. It
 * then asks the sideloaded playlist repository to resolve them against the playlist id. With no
 * such URI it returns an immediate MatchScope.NONE future and skips the repository.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class UrlListResolver implements ImageFetcher {
    public final DependencyHolder holder;

    public UrlListResolver(DependencyHolder holder) {
        this.holder = holder;
    }

    @Override
    public final ListenableFuture fetchThumbnail(PlaylistInfo playlistInfo) {
        List arrayList = new ArrayList<String>();
        CommandProto command = playlistInfo.command;
        // A missing command reads as the default instance with no extension, so the collection is
        // the extension default and yields no labels.
        if (command == null) {
            command = CommandProto.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension collectionExtension = ExtensionAccess.checkIsLite(ItemCollection3.ITEM_COLLECTION_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(command, collectionExtension);
        Object extensionValue = ExtensionAccess.getField(command, collectionExtension);
        ItemCollection3 collection = (ItemCollection3) (extensionValue == null ? collectionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(collectionExtension, extensionValue));
        for (ItemSelection selection : (Iterable<ItemSelection>) collection.items) {
            int selectionCase = selection.b;
            // Only selections whose case is 1 carry a label; all other cases are skipped.
            if (selectionCase == 1) {
                IdentifiedLabel label = selectionCase == 1 ? (IdentifiedLabel) selection.selection : IdentifiedLabel.DEFAULT_INSTANCE;
                arrayList.add(label.label);
            }
        }
        DependencyHolder dependencyHolder = holder;
        String string = playlistInfo.playlistId;
        List<Uri> arrayList2 = new ArrayList<Uri>(arrayList.size());
        for (String str : (List<String>) arrayList) {
            // Uri.parse does not validate its input, so a malformed label just fails the match and
            // is dropped.
            Uri parse = Uri.parse(str);
            if (SideloadedLibraryConstants.URI_MATCHER.match(parse) == 1) {
                arrayList2.add(parse);
            }
        }
        if (arrayList2.isEmpty()) {
            return FutureUtil.immediate(MatchScope.NONE);
        }
        // The playlist id is parsed as a URI too, and vmCacheRef must be a
        // SideloadedPlaylistHandler for the cast to hold.
        return ((SideloadedPlaylistHandler) dependencyHolder.vmCacheRef).repository.resolveUris(Uri.parse(string), arrayList2);
    }
}
