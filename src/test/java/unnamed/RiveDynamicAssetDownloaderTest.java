/*
 * Tests the downloader's performDownload with a fake fetch function, a direct coroutine context
 * and a four-entry LruCache. The fake records each NetworkRequest4 it receives and answers with
 * the next queued ListenableFuture. Only a 200 response with a body is returned and cached. Any
 * other status, a missing body, a failed future, or a host not on the downloader's list gives
 * null.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.LruCache;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RiveDynamicAssetDownloaderTest {

    private static final String URL = "https://assets.example/a.riv";

    private final List<NetworkRequest4> requests = new ArrayList<>();
    private final List<ListenableFuture<NetworkResponse>> replies = new ArrayList<>();
    private final LruCache<String, byte[]> cache = new LruCache<>(4);
    private final RiveDynamicAssetDownloader downloader = new RiveDynamicAssetDownloader(request -> {
        requests.add(request);
        // remove(0) throws when no reply is queued, so any request a test did not expect makes it
        // fail.
        return replies.remove(0);
    }, EmptyCoroutineContext.INSTANCE, cache);

    private byte[] download() throws InterruptedException {
        // performDownload suspends, so runBlocking drives it on this thread, and the cast matches
        // its byte-array result.
        return (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> downloader.performDownload(URL, cont));
    }

    @Test
    public void okBodyIsReturnedCachedAndServedFromCacheNextTime() throws Exception {
        ByteBuffer body = ByteBuffer.wrap(new byte[] {9, 1, 2, 3});
        // Reading one byte moves the position to 1, so only 1, 2, 3 should come back; the download
        // copies from the position, not from index 0.
        body.get();
        replies.add(Futures.immediateFuture(new NetworkResponse(200, body)));

        assertArrayEquals(new byte[] {1, 2, 3}, download());
        assertEquals(URL, requests.get(0).url);
        // The request carries the exact URL and the GET method.
        assertEquals("GET", requests.get(0).method);

        assertArrayEquals(new byte[] {1, 2, 3}, download());
        // Still one request, because the second call was served from the cache.
        assertEquals(1, requests.size());
    }

    @Test
    public void otherStatusOrMissingBodyGivesNullAndCachesNothing() throws Exception {
        replies.add(Futures.immediateFuture(new NetworkResponse(206, ByteBuffer.wrap(new byte[] {1}))));
        replies.add(Futures.immediateFuture(new NetworkResponse(200, null)));

        // A 206 with a body is refused, and so is a 200 with no body; neither leaves a cache
        // entry, so both calls went out.
        assertNull(download());
        assertNull(download());
        assertNull(cache.get(URL));
        assertEquals(2, requests.size());
    }

    @Test
    public void failedFetchGivesNullAndTheNextCallFetchesAgain() throws Exception {
        replies.add(Futures.immediateFailedFuture(new IOException()));
        replies.add(Futures.immediateFuture(new NetworkResponse(200, ByteBuffer.wrap(new byte[] {7}))));

        // The failed future becomes null rather than an exception, and nothing is cached, so the
        // next call fetches again and gets 7.
        assertNull(download());
        assertArrayEquals(new byte[] {7}, download());
        assertEquals(2, requests.size());
    }

    @Test
    public void urlOnUnlistedHostIsNotFetched() throws Exception {
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> downloader.performDownload("https://other.example/a.riv", cont)));
        // The URL is refused before any fetch, so no reply needed queuing.
        assertEquals(0, requests.size());
    }
}
