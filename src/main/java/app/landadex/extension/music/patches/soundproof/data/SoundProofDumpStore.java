/*
 * Keeps the artist list as one JSON array in a fixed file under the given directory. read loads
 * the whole file and turns each object into an ArtistRecord, skipping entries that aren't objects
 * or can't form a record. It returns null only when the file is absent or the whole file can't be
 * read or parsed. write serializes every record to a temporary file and then renames it over the
 * stored one, so a failure before the rename leaves the previous file as it was.
 */
package app.landadex.extension.music.patches.soundproof.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.soundproof.domain.ArtistRecord;
import app.landadex.extension.shared.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The artist database kept in the app's private storage: a JSON array of artist records
 * ({@code id}, {@code name}, {@code humanVotes}, {@code aiVotes}, {@code verified}).
 */
public final class SoundProofDumpStore {

    /**
     * write uses this name with a .tmp suffix for its temporary file.
     */
    private static final String DUMP_FILE = "artists.json";

    private final File directory;

    public SoundProofDumpStore(@NonNull File directory) {
        this.directory = directory;
    }

    /** The stored artists, or null when nothing is stored or the file can't be read. */
    @Nullable
    public List<ArtistRecord> read() {
        File file = new File(directory, DUMP_FILE);
        if (!file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length. read may return fewer bytes than asked,
            // hence the loop, and if the file shrank meanwhile only the bytes actually read are
            // decoded.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            JSONArray array = new JSONArray(new String(data, 0, read, StandardCharsets.UTF_8));
            List<ArtistRecord> out = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for an entry that isn't an object, such as a bare
                // number, and that entry is skipped without stopping the rest.
                JSONObject o = array.optJSONObject(i);
                if (o == null) continue;
                try {
                    // getString throws when id or name is missing, which skips that record.
                    // Missing vote counts default to 0 and a missing verified flag to false.
                    out.add(new ArtistRecord(o.getString("id"), o.getString("name"),
                            o.optInt("humanVotes"), o.optInt("aiVotes"), o.optBoolean("verified")));
                } catch (Exception invalid) {
                    Logger.printDebug(() -> "SoundProof: skipped an invalid artist record", invalid);
                }
            }
            return out;
        } catch (Exception ex) {
            Logger.printInfo(() -> "SoundProof: could not read the stored database", ex);
            return null;
        }
    }

    /** Replaces the stored artists. */
    public void write(@NonNull Collection<ArtistRecord> artists) throws IOException {
        // The directory is created on the first write. If it can't be created, nothing is written.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Could not create " + directory);
        }
        JSONArray array = new JSONArray();
        try {
            for (ArtistRecord artist : artists) {
                array.put(new JSONObject()
                        .put("id", artist.id())
                        .put("name", artist.name())
                        .put("humanVotes", artist.humanVotes())
                        .put("aiVotes", artist.aiVotes())
                        .put("verified", artist.verified()));
            }
        } catch (Exception ex) {
            // JSON building errors are rethrown as IOException, so callers handle a single failure
            // type.
            throw new IOException(ex);
        }
        File target = new File(directory, DUMP_FILE);
        File temp = new File(directory, DUMP_FILE + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            out.write(array.toString().getBytes(StandardCharsets.UTF_8));
        }
        // If the rename fails, the temporary file is left behind and the stored file keeps its old
        // contents.
        if (!temp.renameTo(target)) {
            throw new IOException("Could not replace " + target);
        }
    }
}
