package app.landadex.extension.music.patches.downloads;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.landadex.extension.shared.Logger;

/**
 * Text files of the offline library, written whole so a failed write never leaves half a file.
 */
public final class OfflineStorage {
    private OfflineStorage() {
    }

    /**
     * @return The file's text, read as UTF-8.
     */
    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Writes the text as UTF-8 to a temporary file beside the target, then renames it over the
     * target.
     */
    public static void writeText(File file, String text) throws IOException {
        final File temporary = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temporary)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.getFD().sync();
        }
        if (!temporary.renameTo(file)) {
            //noinspection ResultOfMethodCallIgnored
            temporary.delete();
            throw new IOException("Could not replace " + file);
        }
    }

    /**
     * Deletes the file, if it exists.
     */
    public static void delete(File file) {
        if (file.exists() && !file.delete()) {
            Logger.printDebug(() -> "Could not delete " + file);
        }
    }
}
