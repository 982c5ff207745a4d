/*
 * Exposes a ParcelFileDescriptor as a FileInputStream whose size comes from the descriptor's stat
 * size. Closing the stream also closes the descriptor, so the caller owns one object instead of
 * two.
 */
package unnamed;

import android.os.ParcelFileDescriptor;


import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

final class ParcelFileInputStream extends FileInputStream implements SizedStream {
   private final ParcelFileDescriptor descriptor;

   public ParcelFileInputStream(ParcelFileDescriptor parcelFileDescriptor) {
      super(parcelFileDescriptor.getFileDescriptor());
      this.descriptor = parcelFileDescriptor;
   }

   @Override
   public final void close() throws IOException {
      // The finally block closes the descriptor even if closing the stream throws.
      try {
         super.close();
      }
      finally {
         this.descriptor.close();
      }
   }

   @Override
   public final Long getSize() {
      // Reports the size from the descriptor's stat call rather than by reading the stream.
      return this.descriptor.getStatSize();
   }

   @Override
   public final long transferTo(OutputStream stream) throws IOException {
      return super.transferTo(stream);
   }
}
