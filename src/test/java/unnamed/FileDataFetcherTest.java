/*
 * Runs the FileDataFetcher constructor forms, distinguished by their int argument, and records
 * what each reports to Glide's DataCallback. With 2 a File is mapped into a ByteBuffer; with 1 the
 * same happens, but an empty file is an error. With 0 the source is another DataFetcher whose
 * failure becomes no data. Each test calls load, which requires the fetcher to answer before
 * loadData returns, and then inspects the data or error the callback received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Local image bytes handed to Glide as a memory-mapped buffer, or null / a failure where they can't be. */
public class FileDataFetcherTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static final class Result implements DataFetcher.DataCallback<Object> {
        boolean called;
        Object data;
        Exception error;

        @Override public void onDataReady(Object data) { called = true; this.data = data; }
        @Override public void onLoadFailed(Exception e) { called = true; this.error = e; }
    }

    private static Result load(DataFetcher<?> fetcher) {
        Result result = new Result();
        ((DataFetcher) fetcher).loadData(Priority.NORMAL, result);
        // called is checked as soon as loadData returns, so every fetch here must complete on the
        // calling thread.
        assertTrue(result.called);
        return result;
    }

    /**
     * Copies the buffer's remaining bytes, from position to limit, and decodes them as UTF-8.
     */
    private static String text(Object buffer) {
        ByteBuffer b = (ByteBuffer) buffer;
        byte[] bytes = new byte[b.remaining()];
        b.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private File file(String name, String content) throws IOException {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void aLocalFileIsDeliveredAsAMappedBufferOfItsBytes() throws IOException {
        // The Object cast selects the constructor overload taking a generic source rather than a
        // File.
        FileDataFetcher fetcher = new FileDataFetcher((Object) file("art.png", "pixels"), 2);

        Result result = load(fetcher);

        assertEquals("pixels", text(result.data));
        assertEquals(DataSource.LOCAL, fetcher.getDataSource());
    }

    @Test
    public void aMissingFileFailsButAnEmptyOneGivesNoData() throws IOException {
        // A file that doesn't exist is reported as an IOException.
        Result missing = load(new FileDataFetcher((Object) new File(tmp.getRoot(), "gone.png"), 2));
        Result empty = load(new FileDataFetcher((Object) file("empty.png", ""), 2));

        assertTrue(missing.error instanceof IOException);
        assertNull(empty.error);
        // An empty file in mode 2 gets onDataReady with null rather than a failure.
        assertNull(empty.data);
    }

    @Test
    public void thePreloadingModeMapsAFileButFailsOnAnEmptyOne() throws IOException {
        Result full = load(new FileDataFetcher(file("a.bin", "abc"), 1));
        Result empty = load(new FileDataFetcher(file("b.bin", ""), 1));

        assertEquals("abc", text(full.data));
        // Mode 1 reports an empty file as an IOException instead.
        assertTrue(empty.error instanceof IOException);
    }

    @Test
    public void aWrappedFetchersFailureIsDeliveredAsNoData() {
        DataFetcher<Object> failing = new DataFetcher<Object>() {
            @Override public void loadData(Priority priority, DataCallback<? super Object> callback) {
                callback.onLoadFailed(new IOException("no descriptor"));
            }
            @Override public void cleanup() {}
            @Override public void cancel() {}
            @Override public Class<Object> getDataClass() { return Object.class; }
            @Override public DataSource getDataSource() { return DataSource.LOCAL; }
        };

        // The wrapped fetcher fails with an IOException, yet the outer callback receives
        // onDataReady with null.
        Result result = load(new FileDataFetcher(failing, 0));

        assertNull(result.error);
        assertNull(result.data);
    }
}
