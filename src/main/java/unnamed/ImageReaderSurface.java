/*
 * Wraps an ImageReader and exposes its Surface and size; closing goes through a CloseableResource
 * whose action closes the reader.
 */
package unnamed;

import android.media.ImageReader;
import android.view.Surface;

public final class ImageReaderSurface implements AutoCloseable {
   public final ImageReader imageReader;
   private final CloseableResource closer;
   public final Surface surface;
   public final int width;
   public final int height;

   public ImageReaderSurface(ImageReader reader) {
      super();
      this.imageReader = reader;
      Surface readerSurface = this.imageReader.getSurface();
      // getClass throws NullPointerException when the reader returns no surface.
      readerSurface.getClass();
      this.surface = readerSurface;
      this.width = reader.getWidth();
      this.height = reader.getHeight();
      // A reader of size 0 by 480, for example, is rejected before any close action is registered.
      if (this.width <= 0 || this.height <= 0) {
         throw new IllegalArgumentException("ImageReaderSurface requires a positive width and height.");
      } else {
         this.closer = new CloseableResource("ImageReaderSurface", new DispatchFunction(this, 0));
      }
   }

   public final void close() {
      this.closer.close();
   }
}
