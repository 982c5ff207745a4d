/*
 * Scripts a primary and a fallback UriFetcher and checks how FallbackUriFetcher routes each fetch
 * between them. Each ScriptedFetcher hands out its results in call order. Every response or error
 * lands in the shared received list through the caller callback, so a test can compare what
 * reached the caller with how often each fetcher ran. A primary answer of 0 sets the fetcher's
 * useFallback flag, and the primary is not asked after that.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fetching through a primary requester that hands over to the fallback for good once it answers nothing. */
@RunWith(RobolectricTestRunner.class)
public class FallbackUriFetcherTest {

    private static final Uri URI = Uri.parse("https://example.test/a");

    /** Answers every fetch with its next scripted result: a Long, or an Exception for an error. */
    private static final class ScriptedFetcher implements UriFetcher {
        final List<Object> results = new ArrayList<>();
        int calls;

        ScriptedFetcher answering(Object... answers) {
            for (Object a : answers) {
                results.add(a);
            }
            return this;
        }

        @Override
        public void fetch(Object key, Callback9 callback) {
            // get throws IndexOutOfBoundsException if a fetcher is called more often than answers
            // were scripted, so an unexpected extra call fails the test.
            Object result = results.get(calls++);
            if (result instanceof Exception) {
                callback.onError(key, (Exception) result);
            } else {
                callback.onSuccess(key, result);
            }
        }
    }

    private final List<Object> received = new ArrayList<>();
    /**
     * Responses and errors go into one list in arrival order, so both kinds of outcome can be
     * compared in a single assertion.
     */
    private final Callback9 caller = new Callback9() {
        @Override public void onSuccess(Object request, Object response) { received.add(response); }
        @Override public void onError(Object request, Exception error) { received.add(error); }
    };

    @Test
    public void aPositiveAnswerFromThePrimaryIsPassedOn() {
        // Any positive Long counts as an answer, so both fetches stay on the primary.
        ScriptedFetcher primary = new ScriptedFetcher().answering(120L, 80L);
        ScriptedFetcher fallback = new ScriptedFetcher();
        FallbackUriFetcher fetcher = new FallbackUriFetcher(primary, fallback);

        fetcher.fetch(URI, caller);
        fetcher.fetch(URI, caller);

        assertEquals(List.of(120L, 80L), received);
        assertEquals(0, fallback.calls);
        assertFalse(fetcher.useFallback);
    }

    @Test
    public void noAnswerFromThePrimarySwitchesToTheFallbackForGood() {
        // 0 from the primary counts as no answer, while the fallback's answers, even -1, go
        // straight to the caller.
        ScriptedFetcher primary = new ScriptedFetcher().answering(0L);
        ScriptedFetcher fallback = new ScriptedFetcher().answering(-1L, 50L);
        FallbackUriFetcher fetcher = new FallbackUriFetcher(primary, fallback);

        fetcher.fetch(URI, caller);
        fetcher.fetch(URI, caller);

        // The primary's 0 never reaches the caller. The first request is redone on the fallback,
        // which answered -1, and the second request goes straight to the fallback.
        assertEquals(List.of(-1L, 50L), received);
        assertEquals(1, primary.calls);
        assertEquals(2, fallback.calls);
        assertTrue(fetcher.useFallback);
    }

    @Test
    public void anErrorIsPassedOnWithoutTryingTheFallback() {
        Exception failure = new Exception("down");
        ScriptedFetcher fallback = new ScriptedFetcher();
        // An error from the primary is not treated like a 0 answer.
        FallbackUriFetcher fetcher = new FallbackUriFetcher(new ScriptedFetcher().answering(failure), fallback);

        fetcher.fetch(URI, caller);

        assertEquals(List.of(failure), received);
        assertEquals(0, fallback.calls);
        assertFalse(fetcher.useFallback);
    }
}
