/*
 * Implements a Callable with two modes chosen by the last constructor argument. In mode 0 it runs
 * a ContentResolver query through the host's store and copies every row, mapped by the RowMapper,
 * into ImmutableRows. In any other mode it reads four futures, builds a DownloadsResponse and
 * offers it to a ResultObserver, returning null. Both modes share the same fields with different
 * contents, so the selector must match the constructor that filled them.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class MediaQueryTask implements Callable {
    /**
     * In the non-zero mode, uri holds the response block, selectionArgs holds the album entry,
     * mapper, selection, sortOrder and projection hold the four futures, and owner holds the
     * observer.
     */
    public final Object MediaQueryTask$ar$uri;
    public final Object MediaQueryTask$ar$selectionArgs;
    public final Object MediaQueryTask$ar$mapper;
    public final Object MediaQueryTask$ar$selection;
    public final Object MediaQueryTask$ar$sortOrder;
    public final Object MediaQueryTask$ar$projection;
    public final Object MediaQueryTask$ar$owner;
    private final int switching_field;

    public MediaQueryTask(MusicDownloadsResponseBlock musicDownloadsResponseBlock, AlbumEntry albumEntry, ListenableFuture listenableFuture, ListenableFuture listenableFuture2, ListenableFuture listenableFuture3, ListenableFuture listenableFuture4, ResultObserver resultObserver, int i) {
        this.switching_field = i;
        this.MediaQueryTask$ar$uri = musicDownloadsResponseBlock;
        this.MediaQueryTask$ar$selectionArgs = albumEntry;
        this.MediaQueryTask$ar$mapper = listenableFuture;
        this.MediaQueryTask$ar$selection = listenableFuture2;
        this.MediaQueryTask$ar$sortOrder = listenableFuture3;
        this.MediaQueryTask$ar$projection = listenableFuture4;
        this.MediaQueryTask$ar$owner = resultObserver;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ImmutableRows immutableRows;
        if (this.switching_field != 0) {
            List list = (List) FutureResults.getResult((Future) this.MediaQueryTask$ar$mapper);
            List list2 = (List) FutureResults.getResult((Future) this.MediaQueryTask$ar$selection);
            // The results are read in a fixed order: two lists, a Boolean that is unboxed and so
            // must not be null, then an Optional.
            boolean booleanValue = ((Boolean) FutureResults.getResult((Future) this.MediaQueryTask$ar$sortOrder)).booleanValue();
            Optional optional = (Optional) FutureResults.getResult((Future) this.MediaQueryTask$ar$projection);
            DownloadsResponse fetchDownloadsResponse = ((MusicDownloadsResponseBlock) this.MediaQueryTask$ar$uri).fetchDownloadsResponse((AlbumEntry) this.MediaQueryTask$ar$selectionArgs, list, list2, booleanValue, optional);
            ((ResultObserver) this.MediaQueryTask$ar$owner).offer(fetchDownloadsResponse);
            return null;
        }
        // In mode 0 the owner is a CloseConfirmationHost, and its store's resolver runs the query
        // with the stored projection, selection, arguments and sort order.
        ContentResolver contentResolver = ((DefaultSideloadedStore) ((CloseConfirmationHost) this.MediaQueryTask$ar$owner).store).contentResolver;
        Cursor query = contentResolver.query((Uri) this.MediaQueryTask$ar$uri, (String[]) this.MediaQueryTask$ar$projection, (String) this.MediaQueryTask$ar$selection, (String[]) this.MediaQueryTask$ar$selectionArgs, (String) this.MediaQueryTask$ar$sortOrder);
        Object obj = this.MediaQueryTask$ar$mapper;
        RowMapper rowMapper = (RowMapper) obj;
        // The iterator maps each cursor row with the RowMapper as copyOf consumes it.
        CursorIterator cursorIterator = new CursorIterator(query, rowMapper);
        try {
            immutableRows = ImmutableRows.copyOf(cursorIterator);
        } finally {
            // Closing in finally releases the iterator even when mapping a row throws.
            MusicUtils2.closeQuietly(cursorIterator);
        }
        return immutableRows;
    }

    public MediaQueryTask(CloseConfirmationHost closeConfirmationHost, Uri uri, String[] strArr, String str, String[] strArr2, String str2, RowMapper rowMapper, int i) {
        this.switching_field = i;
        this.MediaQueryTask$ar$owner = closeConfirmationHost;
        this.MediaQueryTask$ar$uri = uri;
        this.MediaQueryTask$ar$projection = strArr;
        this.MediaQueryTask$ar$selection = str;
        this.MediaQueryTask$ar$selectionArgs = strArr2;
        this.MediaQueryTask$ar$sortOrder = str2;
        this.MediaQueryTask$ar$mapper = rowMapper;
    }
}
