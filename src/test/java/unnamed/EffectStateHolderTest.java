/*
 * Exercises EffectStateHolder with fakes that count requests, derive a key from each update, and
 * map response bytes to a Timestamp whose seconds equal the byte count. Each update runs the
 * suspending updateIfChanged to completion under runBlocking and reads its Boolean result. The
 * tests then check the stored value, the last accepted key and the update signal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class EffectStateHolderTest {

    private final Timestamp initial = Timestamp.getDefaultInstance();
    /**
     * JUnit creates a fresh test instance for each method, so each test's count starts at zero.
     */
    private final AtomicInteger requests = new AtomicInteger();

    /**
     * Updates starting with "empty" make the request return no bytes, and "nokey" yields a null
     * key. Responses starting with "nomap" map to null, and anything else maps to a Timestamp of
     * its UTF-8 length.
     */
    private EffectStateHolder<String> holder(boolean notify) {
        return new EffectStateHolder<>(
                update -> {
                    requests.incrementAndGet();
                    return update.startsWith("empty") ? ByteString.EMPTY : ByteString.copyFromUtf8(update);
                },
                update -> update.equals("nokey") ? null : update,
                initial,
                bytes -> bytes.toStringUtf8().startsWith("nomap")
                        ? null
                        : Timestamp.newBuilder().setSeconds(bytes.size()).build(),
                notify);
    }

    /**
     * runBlocking hands the continuation to the suspend function and returns its result as an
     * Object, hence the Boolean cast.
     */
    private static boolean update(EffectStateHolder<String> holder, String value) throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> holder.updateIfChanged(value, cont));
    }

    @Test
    public void newKeyMapsTheRequestIntoTheValueAndNotifies() throws Exception {
        EffectStateHolder<String> holder = holder(true);

        assertTrue(update(holder, "abc"));
        // "abc" is three UTF-8 bytes, so the mapped Timestamp has 3 seconds.
        assertEquals(3, ((Timestamp) holder.currentValue).getSeconds());
        assertEquals("abc", holder.lastKey);
        // With notify on, the signal holds the very object stored as the current value.
        assertSame(holder.currentValue, holder.getUpdateSignal().getValue());
    }

    @Test
    public void repeatedOrMissingKeyIsRejectedWithoutARequest() throws Exception {
        EffectStateHolder<String> holder = holder(true);
        update(holder, "abc");

        // Neither a repeat of the last key nor a null key triggers a request: the counter stays at
        // the single call made for the first "abc".
        assertFalse(update(holder, "abc"));
        assertFalse(update(holder, "nokey"));
        assertEquals(1, requests.get());
        assertEquals("abc", holder.lastKey);
    }

    @Test
    public void emptyRequestOrNullMappingKeepsTheValueButAcceptsTheKey() throws Exception {
        EffectStateHolder<String> holder = holder(true);

        // Both updates return true and replace the last key, yet neither changes the value: the
        // empty response and the null mapping leave initial in place, and the signal stays null.
        assertTrue(update(holder, "empty1"));
        assertTrue(update(holder, "nomap1"));
        assertSame(initial, holder.currentValue);
        assertEquals("nomap1", holder.lastKey);
        assertNull(holder.getUpdateSignal().getValue());
    }

    @Test
    public void withoutNotifyTheSignalStaysQuiet() throws Exception {
        EffectStateHolder<String> holder = holder(false);

        assertTrue(update(holder, "abc"));
        assertEquals(3, ((Timestamp) holder.currentValue).getSeconds());
        // With notify off, the value still updates but the signal is never set.
        assertNull(holder.getUpdateSignal().getValue());
    }

    @Test
    public void setValueStoresTheKeySoTheSameUpdateIsANoOp() throws Exception {
        EffectStateHolder<String> holder = holder(true);
        Timestamp set = Timestamp.newBuilder().setSeconds(42).build();
        // setValue is suspending too, so it also runs under runBlocking.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> holder.setValue(set, "abc", cont));

        // Because setValue recorded "abc" as the last key, the update is refused before any
        // request, which leaves the set value in place and the count at zero.
        assertFalse(update(holder, "abc"));
        assertSame(set, holder.currentValue);
        assertEquals(0, requests.get());
    }
}
