/*
 * Checks FileDataFetcher, a Glide DataFetcher that takes an AssetFileDescriptor from an inner
 * fetcher and delivers a ByteBuffer mapping the descriptor's declared region. Each test writes a
 * temporary file, wraps it in a FileBackedDescriptor, hands it over through a fixed inner fetcher
 * and reads what reaches the sink callback. The tests cover an explicit region, an unknown length
 * that maps to the end of the file, a 64 MiB cap, and failures or a null descriptor delivered as
 * null data rather than as a load failure. The descriptor is expected to be closed once it is
 * mapped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MappedFileCallbackTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each load is expected to add exactly one item here, so tests that load twice clear it in
     * between.
     */
    private final List<Object> ready = new ArrayList<>();
    /**
     * Expected to stay empty: even when the inner fetcher fails, load asserts that no failure is
     * passed on.
     */
    private final List<Exception> failed = new ArrayList<>();
    /**
     * The last descriptor that descriptor() built, kept so a test can check afterwards that it was
     * closed.
     */
    private FileBackedDescriptor descriptor;

    private final DataFetcher.DataCallback<Object> sink = new DataFetcher.DataCallback<Object>() {
        @Override public void onDataReady(Object data) { ready.add(data); }
        @Override public void onLoadFailed(Exception e) { failed.add(e); }
    };

    /** Inner fetcher that hands over a fixed descriptor, or fails with the given error. */
    private static DataFetcher<AssetFileDescriptor> inner(AssetFileDescriptor afd, Exception error) {
        return new DataFetcher<AssetFileDescriptor>() {
            @Override public void loadData(Priority p, DataCallback<? super AssetFileDescriptor> cb) {
                // An error takes priority over the descriptor, so passing both null and an error
                // simulates a failed inner load.
                if (error != null) {
                    cb.onLoadFailed(error);
                } else {
                    cb.onDataReady(afd);
                }
            }
            @Override public void cleanup() {}
            @Override public void cancel() {}
            @Override public Class<AssetFileDescriptor> getDataClass() { return AssetFileDescriptor.class; }
            @Override public DataSource getDataSource() { return DataSource.LOCAL; }
        };
    }

    /**
     * Byte i of the file is i % 251, so the first byte of a region that starts at offset k reads
     * back as k % 251.
     */
    private AssetFileDescriptor descriptor(int fileSize, long offset, long length) throws Exception {
        File f = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            for (int i = 0; i < fileSize; i++) {
                out.write(i % 251);
            }
        }
        descriptor = new FileBackedDescriptor(new RandomAccessFile(f, "r"));
        return new AssetFileDescriptor(descriptor, offset, length);
    }

    /**
     * Descriptor over a plain file. The framework's own close reaches into java.io.FileDescriptor
     * by reflection, which the test JVM does not open; this one closes the file directly.
     */
    private static final class FileBackedDescriptor extends ParcelFileDescriptor {
        final RandomAccessFile file;
        /**
         * Set by close, so a test can see whether the fetcher closed the descriptor.
         */
        boolean closed;

        FileBackedDescriptor(RandomAccessFile file) throws IOException {
            // The parent receives the same descriptor that the overrides below return.
            super(file.getFD());
            this.file = file;
        }

        @Override public FileDescriptor getFileDescriptor() {
            try {
                return file.getFD();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * AssetFileDescriptor falls back to this size when its declared length is UNKNOWN_LENGTH,
         * which is how the unknown-length test reaches the end of the file.
         */
        @Override public long getStatSize() {
            try {
                return file.length();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override public void close() throws IOException {
            // The flag is set before the file is closed, so it is recorded even if closing throws.
            closed = true;
            file.close();
        }
    }

    private Object load(AssetFileDescriptor afd, Exception error) {
        new FileDataFetcher(inner(afd, error), 0).loadData(Priority.NORMAL, sink);
        // Every load must end in exactly one onDataReady and no onLoadFailed, so an inner failure
        // has to come out as data ready with null.
        assertTrue(failed.isEmpty());
        assertEquals(1, ready.size());
        return ready.get(0);
    }

    @Test
    public void mapsDeclaredRegionOfDeliveredDescriptor() throws Exception {
        ByteBuffer buffer = (ByteBuffer) load(descriptor(1000, 200, 300), null);
        // Offset 200 and length 300 map bytes 200 to 499, so remaining is 300 and the first byte
        // is 200 % 251 = 200.
        assertEquals(300, buffer.remaining());
        assertEquals(200 % 251, buffer.get(0) & 0xff);
        // The mapping outlives the descriptor, which is closed once mapped.
        assertTrue(descriptor.closed);
    }

    @Test
    public void unknownLengthMapsToEndOfFile() throws Exception {
        ByteBuffer buffer = (ByteBuffer) load(descriptor(1000, 0, AssetFileDescriptor.UNKNOWN_LENGTH), null);
        // The length is unknown, so the mapping runs from offset 0 to the end of the 1000-byte
        // file.
        assertEquals(1000, buffer.remaining());
    }

    @Test
    public void regionsOver64MibAreNotMapped() throws Exception {
        File f = tmp.newFile();
        try (RandomAccessFile sparse = new RandomAccessFile(f, "rw")) {
            // setLength makes a sparse file one byte past 64 MiB without writing its contents.
            sparse.setLength(64L * 1024 * 1024 + 1);
        }
        // With an unknown length, the whole 64 MiB + 1 byte file is taken, which is over the cap,
        // so the data delivered is null.
        assertNull(load(new AssetFileDescriptor(new FileBackedDescriptor(new RandomAccessFile(f, "r")), 0,
                AssetFileDescriptor.UNKNOWN_LENGTH), null));
        ready.clear();
        // Offset 1 with a length of exactly 64 MiB fits inside the file and equals the cap, so it
        // is mapped; a region of exactly the limit is allowed.
        ByteBuffer capped = (ByteBuffer) load(new AssetFileDescriptor(
                new FileBackedDescriptor(new RandomAccessFile(f, "r")), 1, 64L * 1024 * 1024), null);
        assertEquals(64 * 1024 * 1024, capped.capacity());
    }

    @Test
    public void failureOrNullDescriptorIsDeliveredAsNoData() {
        // An inner failure and a null descriptor both come out as onDataReady with null.
        assertNull(load(null, new IOException("x")));
        ready.clear();
        assertNull(load(null, null));
    }
}
