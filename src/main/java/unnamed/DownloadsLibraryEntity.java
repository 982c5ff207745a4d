/*
 * Presents an immutable entity view of a DownloadsLibraryMessage together with the EntityStore5 it
 * was resolved against. The schema is the union of the eight string-id lists d through k, the key
 * is field c, and the value is the serialized message. toBuilder returns a DownloadsLibraryEditor
 * over a builder copy. The getters return the message's lists directly.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import java.util.List;

public final class DownloadsLibraryEntity implements Entity2
{
    static final DownloadsLibrarySerializer SERIALIZER;
    public static final BuilderTypeDescriptor TYPE;
    public final DownloadsLibraryMessage message;
    /**
     * The store is kept for callers; equals and hashCode ignore it.
     */
    public final EntityStore5 context;
    
    public DownloadsLibraryEntity(final DownloadsLibraryMessage message, final EntityStore5 context) {
        this.message = message;
        this.context = context;
    }
    
    @Override
    public final ImmutableSet getSchema() {
        final ImmutableSet.Builder fragmentFiltersBuilder = new ImmutableSet.Builder();
        final DownloadsLibraryMessage message = this.message;
        // Empty lists are skipped. ImmutableSet.Builder drops ids repeated across lists and keeps
        // first-seen order; for example, d=[x] and e=[x, y] give {x, y}.
        if (message.d.size() > 0) {
            fragmentFiltersBuilder.addAll(message.d);
        }
        if (message.e.size() > 0) {
            fragmentFiltersBuilder.addAll(message.e);
        }
        if (message.f.size() > 0) {
            fragmentFiltersBuilder.addAll(message.f);
        }
        if (message.g.size() > 0) {
            fragmentFiltersBuilder.addAll(message.g);
        }
        if (message.h.size() > 0) {
            fragmentFiltersBuilder.addAll(message.h);
        }
        if (message.i.size() > 0) {
            fragmentFiltersBuilder.addAll(message.i);
        }
        if (message.j.size() > 0) {
            fragmentFiltersBuilder.addAll(message.j);
        }
        if (message.k.size() > 0) {
            fragmentFiltersBuilder.addAll(message.k);
        }
        // List k is included in the schema even though no getter exposes it.
        return fragmentFiltersBuilder.build();
    }
    
    @Override
    public final String getKey() {
        return this.message.c;
    }
    
    @Override
    public final byte[] getValue3() {
        return this.message.toByteArray();
    }
    
    @Override
    public final DownloadsLibraryEditor toBuilder() {
        return new DownloadsLibraryEditor(this.message.toBuilder());
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two entities with equal messages are equal even when their contexts differ.
        return o instanceof DownloadsLibraryEntity && this.message.equals(((DownloadsLibraryEntity)o).message);
    }
    
    public final List getSongIds() {
        // Returns field g as it is held by the message.
        return this.message.g;
    }
    
    public final List getVideoIds() {
        return this.message.f;
    }
    
    public BuilderTypeDescriptor getType() {
        return DownloadsLibraryEntity.TYPE;
    }
    
    public final List getArtistIds() {
        return this.message.i;
    }
    
    @Override
    public final int hashCode() {
        // The hash uses only the message, which keeps it consistent with equals.
        return this.message.hashCode() ^ 0xF6181;
    }
    
    public final List getDownloadIds() {
        return this.message.d;
    }
    
    public final List getPodcastIds() {
        return this.message.h;
    }
    
    public final List getAlbumIds() {
        return this.message.j;
    }
    
    public final List getPlaylistIds() {
        return this.message.e;
    }
    
    @Override
    public final String toString() {
        return "MusicDownloadsLibraryEntityModel{" + this.message + "}";
    }
    
    static {
        // TYPE and SERIALIZER refer to the same single serializer instance.
        TYPE = (SERIALIZER = new DownloadsLibrarySerializer());
    }
}
