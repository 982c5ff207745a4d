/*
 * Edits a DownloadsLibraryMessage through its builder. The two retain methods rebuild the
 * playlist-id list e or the download-id list d without the given values, addId appends to d, and
 * resolveSpec builds the message into a DownloadsLibraryEntity bound to the given store. Each
 * write first calls copyOnWrite and then the matching ensure...Mutable method, so changes land on
 * the builder's own modifiable list.
 */
package unnamed;


import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.BuilderAccess;

public final class DownloadsLibraryEditor extends EntityModelBuilder
{
    public final GeneratedMessageLite.Builder builder;
    
    public DownloadsLibraryEditor(final GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }
    
    // Removes the given values from the list; the other entries keep their order.
    public final void retainOnlyEntries(final String... array) {
        // A set gives fast membership checks, and duplicate arguments collapse into one.
        final Set set = new LinkedHashSet<>(Arrays.asList(array));
        final GeneratedMessageLite.Builder builder = this.builder;
        // The original entries are captured before the field is reset to an empty list, so the
        // loop still reads them. For example, [a, b, c] with argument b becomes [a, c]. Every
        // occurrence of a removed value is dropped.
        final List unmodifiableList = java.util.Collections.unmodifiableList(((DownloadsLibraryMessage)BuilderAccess.instance(builder)).e);
        BuilderAccess.copyOnWrite(builder);
        ((DownloadsLibraryMessage)BuilderAccess.instance(builder)).e = MessageAccess.emptyProtobufList();
        for (final String s : (List<String>) unmodifiableList) {
            if (!set.contains(s)) {
                // ensurePlaylistIdsMutable replaces the list that was just reset with a modifiable
                // copy if it cannot be changed, before add is called.
                BuilderAccess.copyOnWrite(builder);
                ((DownloadsLibraryMessage) BuilderAccess.instance(builder)).ensurePlaylistIdsMutable();
                ((DownloadsLibraryMessage) BuilderAccess.instance(builder)).e.add(s);
            }
        }
    }
    
    @Override
    public final DownloadsLibraryEntity resolveSpec(final EntityStore5 entityStore5) {
        // The entity keeps the store as its context.
        return new DownloadsLibraryEntity((DownloadsLibraryMessage)this.builder.build(), entityStore5);
    }
    
    public final void addId(final String... array) {
        // Only array[0] is appended; further arguments are ignored, and calling with no arguments
        // throws ArrayIndexOutOfBoundsException.
        BuilderAccess.copyOnWrite(this.builder);
        ((DownloadsLibraryMessage) BuilderAccess.instance(this.builder)).ensureDownloadIdsMutable();
        ((DownloadsLibraryMessage) BuilderAccess.instance(this.builder)).d.add(array[0]);
    }
    
    // Removes the given values from the list; the other entries keep their order.
    public final void retainOnlyIds(final String... array) {
        final Set set = new LinkedHashSet<>(Arrays.asList(array));
        final GeneratedMessageLite.Builder builder = this.builder;
        // The same capture, reset and re-add pattern as above, applied to download ids d. For
        // example, [x, y, x] with argument x becomes [y].
        final List unmodifiableList = java.util.Collections.unmodifiableList(((DownloadsLibraryMessage)BuilderAccess.instance(builder)).d);
        BuilderAccess.copyOnWrite(builder);
        ((DownloadsLibraryMessage)BuilderAccess.instance(builder)).d = MessageAccess.emptyProtobufList();
        for (final String s : (List<String>) unmodifiableList) {
            if (!set.contains(s)) {
                BuilderAccess.copyOnWrite(builder);
                ((DownloadsLibraryMessage) BuilderAccess.instance(builder)).ensureDownloadIdsMutable();
                ((DownloadsLibraryMessage) BuilderAccess.instance(builder)).d.add(s);
            }
        }
    }
}
