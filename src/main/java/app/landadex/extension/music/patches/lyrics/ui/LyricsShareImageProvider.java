/*
 * Serves PNG images from the lyrics_share folder in the app cache to other apps, read-only,
 * through content URIs. uriForFile builds a URI from the package name plus a fixed suffix and the
 * file's bare name. openFile and query both map the URI back to a file through resolveShareFile.
 * That method rejects bad names and any path that resolves outside the folder. Writes and inserts
 * throw, and delete does nothing and reports zero rows.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class LyricsShareImageProvider extends ContentProvider {
    public static final String AUTHORITY_SUFFIX = ".landadex.lyricsshare";
    private static final String SHARE_DIR_NAME = "lyrics_share";

    public static Uri uriForFile(Context context, File file) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(context.getPackageName() + AUTHORITY_SUFFIX)
                .appendPath(file.getName())
                .build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * The name must be a single .png segment with no ".." in it. The canonical path must then lie
     * inside the folder, and the file must exist as a regular file.
     */
    private File resolveShareFile(Uri uri) throws FileNotFoundException {
        Context context = getContext();
        if (context == null) {
            throw new FileNotFoundException("Provider context unavailable");
        }
        String name = uri.getLastPathSegment();
        if (name == null || name.isEmpty() || name.contains("/") || name.contains("..")
                || !name.endsWith(".png")) {
            throw new FileNotFoundException("Invalid share image path: " + uri);
        }
        File dir = new File(context.getCacheDir(), SHARE_DIR_NAME);
        File file = new File(dir, name);
        try {
            String dirCanonical = dir.getCanonicalPath();
            String fileCanonical = file.getCanonicalPath();
            // Adding the separator stops a sibling folder such as "lyrics_share2" from passing the
            // prefix test. Canonical paths also resolve symbolic links before the comparison.
            if (!fileCanonical.startsWith(dirCanonical + File.separator)) {
                throw new SecurityException("Path traversal blocked");
            }
        } catch (IOException e) {
            throw new FileNotFoundException("Canonical path check failed");
        }
        if (!file.isFile()) {
            throw new FileNotFoundException("Share image not found: " + name);
        }
        return file;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode)
            throws FileNotFoundException {
        // Only the exact mode "r" is accepted. Modes such as "rw" or "w" raise SecurityException.
        if (!"r".equals(mode)) {
            throw new SecurityException("LyricsShareImageProvider is read-only");
        }
        File file = resolveShareFile(uri);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection,
                        String selection, String[] selectionArgs,
                        String sortOrder) {
        File file;
        try {
            file = resolveShareFile(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        if (file == null) return null;

        // A null projection defaults to name and size. Unknown columns are dropped, so
        // {DISPLAY_NAME, "foo", SIZE} gives two columns.
        String[] cols = projection != null ? projection
                : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        String[] resultCols = new String[cols.length];
        Object[] row = new Object[cols.length];
        int idx = 0;
        for (String col : cols) {
            if (OpenableColumns.DISPLAY_NAME.equals(col)) {
                resultCols[idx] = OpenableColumns.DISPLAY_NAME;
                row[idx] = file.getName();
                idx++;
            } else if (OpenableColumns.SIZE.equals(col)) {
                resultCols[idx] = OpenableColumns.SIZE;
                row[idx] = file.length();
                idx++;
            }
        }
        // Drop slots left empty by unsupported columns.
        if (idx != resultCols.length) {
            resultCols = java.util.Arrays.copyOf(resultCols, idx);
            row = java.util.Arrays.copyOf(row, idx);
        }
        // Always a single row, describing the one resolved file.
        MatrixCursor cursor = new MatrixCursor(resultCols, 1);
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Fixed type, consistent with the .png check in resolveShareFile.
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only provider");
    }
}
