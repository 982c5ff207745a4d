/*
 * Wraps one ImageRepresentation in a single-entry thumbnail list and hands it, with the stored
 * index and count, to the ImageLoader's setSize. The list is built each time run is called, not at
 * construction.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;

public final class SingleImageUpdate implements Runnable {

    public final ImageLoader adapter;
    public final ImageRepresentation image;
    public final int index;
    public final int count;

    public SingleImageUpdate(ImageLoader adapter, ImageRepresentation image, int index, int count) {
        this.adapter = adapter;
        this.image = image;
        this.index = index;
        this.count = count;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        ArtworkThumbnailBuilder builder = (ArtworkThumbnailBuilder) ArtworkThumbnail.DEFAULT_INSTANCE.newBuilderForType();
        builder.addThumbnail(this.image);
        ArtworkThumbnail thumbnails = (ArtworkThumbnail) builder.build();
        int index = this.index;
        this.adapter.setSize(thumbnails, index, this.count);
    }
}
