/*
 * Gathers unrelated static helpers: stream copying with fixed or open-ended length, a byte-prefix
 * test, int-to-long array widening, quiet descriptor closing, a guarded wrapper over the
 * lifecycle-aware repeatOnLifecycle coroutine helper, and a factory call through a Resolver. None
 * of them hold state, so they may be called in any order.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.system.ErrnoException;
import android.system.Os;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import androidx.lifecycle.LifecycleOwner;

public final class ExifUtils {

    public static Measurable createChannel(Resolver resolver, int chunkSize, int flags, Function1 chunkFunction) {
        // Forwards chunkSize and flags with ResolverDefaults.DEFAULT; the result is whatever the
        // resolver creates.
        return resolver.create(chunkSize, flags, ResolverDefaults.DEFAULT);
    }

    public static final Object repeatOnLifecycle(LifecycleOwner lifecycleOwner, Lifecycle.State state, Function2 job, Continuation continuation) {
        if (!(state != Lifecycle.State.INITIALIZED)) {
            throw new IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        } else {
            // A destroyed lifecycle never reaches another state, so the call completes at once
            // with Unit.
            if (!(lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)) {
                return Unit.INSTANCE;
            } else {
                Object coroutineScope = RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner.getLifecycle(), state, job, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Passing the COROUTINE_SUSPENDED marker back tells the calling coroutine to
                // suspend; any other result means the work finished, reported as Unit.
                if (coroutineScope == coroutineSingletons) {
                    return coroutineScope;
                }
                return Unit.INSTANCE;
            }
        }
    }

    public static void closeQuietly(FileDescriptor fileDescriptor) {
        try {
            Os.close(fileDescriptor);
        } catch (ErrnoException e) {
            Log.e("ExifInterfaceUtils", "Error closing fd.", e);
        }
    }

    public static void copyBytes(InputStream in, OutputStream out, int numBytes) throws IOException {
        byte[] buffer = new byte[8192];
        while (numBytes > 0) {
            int initialRead = Math.min(numBytes, (int) 8192);
            int bytesRead = in.read(buffer, 0, initialRead);
            // Any short read fails, not just end of stream. Example: numBytes 10000 reads 8192
            // then 1808; a read returning fewer than 1808 throws.
            if (bytesRead != initialRead) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            numBytes -= bytesRead;
            out.write(buffer, 0, bytesRead);
        }
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int bytesRead = in.read(buffer);
            // Copies until end of stream; neither stream is closed or flushed here.
            if (bytesRead == -1) {
                return;
            }
            out.write(buffer, 0, bytesRead);
        }
    }

    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        // A null prefix never matches and an empty one always does; a null bytes array throws
        // NullPointerException.
        if (prefix == null) {
            return false;
        }
        if (bytes.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (bytes[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    public static long[] toLongArray(Object array) {
        if (array instanceof int[]) {
            int[] intArray = (int[]) array;
            long[] result = new long[intArray.length];
            for (int i = 0; i < result.length; i++) {
                result[i] = (long)intArray[i];
            }
            return result;
        } else if (array instanceof long[]) {
            // The same long[] is returned, not a copy, so callers share it; any other type yields
            // null.
            return (long[]) array;
        }
        return null;
    }
}
