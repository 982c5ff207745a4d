/*
 * Walks a Cursor's rows and parses column 0 of each row as a blob through the BlobStore. hasNext
 * closes the cursor as soon as it finds no further row, so a full pass releases the cursor without
 * an explicit close.
 */
package unnamed;

import android.database.Cursor;

final class CursorBlobIterator implements CloseableIterator {
   final Cursor cursor;
   final BlobStore serializer;

   public CursorBlobIterator(BlobStore serializer, Cursor cursor) {
      this.cursor = cursor;
      this.serializer = serializer;
   }

   @Override
   public final void close() {
      Cursor c = this.cursor;
      if (c != null && !c.isClosed()) {
         this.cursor.close();
      }
   }

   @Override
   public final boolean hasNext() {
      Cursor c = this.cursor;
      boolean hasMore;
      // There are more rows while the cursor is open, not empty and not on its last row. A fresh
      // cursor sits before row 0, so isLast is false there even when the count is 1.
      if (c != null && !c.isClosed() && this.cursor.getCount() > 0 && !this.cursor.isLast()) {
         hasMore = true;
      } else {
         this.close();
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final Object next() {
      // The cursor moves forward before reading, so the first call steps from before-first onto
      // row 0; callers must check hasNext first.
      this.cursor.moveToNext();
      Cursor c = this.cursor;
      byte[] blob = c.getBlob(0);
      return this.serializer.parseBlob(blob);
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
