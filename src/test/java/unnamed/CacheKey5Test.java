/*
 * Checks CacheKey5.clearCache against a real SimpleCache under Robolectric, which supplies the
 * application context that StandaloneDatabaseProvider needs.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A media segment's cache entry (kept by the media cache manager): clearCache releases the cache
 * and removes its directory, so the folder is free for a new cache.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheKey5Test {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void clearCacheReleasesTheCacheAndDeletesItsDirectory() throws Exception {
        File dir = tmp.newFolder("segment");
        StandaloneDatabaseProvider databaseProvider =
                new StandaloneDatabaseProvider(RuntimeEnvironment.getApplication());
        // Building a SimpleCache locks its folder, and only one SimpleCache may hold a folder at a
        // time, so the lock shows whether the cache is still in use.
        SimpleCache cache = new SimpleCache(dir, new NoOpCacheEvictor(), databaseProvider);
        // This file is not written by the cache. It makes the directory non-empty, so deleting it
        // has to remove the contents too.
        Files.write(new File(dir, "extra.bin").toPath(), new byte[] {1, 2, 3});
        assertTrue(SimpleCache.isCacheFolderLocked(dir));

        new CacheKey5(cache, dir.toPath(), databaseProvider).clearCache();

        // Both checks are needed: the released lock shows the cache was released, and the missing
        // directory shows its files were deleted.
        assertFalse(SimpleCache.isCacheFolderLocked(dir));
        assertFalse(dir.exists());
    }

    @Test
    public void directoryIsRequired() {
        // The constructor itself throws when given nulls, before any clearCache call.
        assertThrows(NullPointerException.class, () -> new CacheKey5(null, null, null));
    }
}
