/*
 * Runs once a log event may be sent. It finds a usage ratio from the size of the renderer's
 * snapshot and stamps it as the sampling rate on a copy of the event. It then hashes the event
 * message with Murmur3 and sends the event through a chat client for the context named by the
 * result. The write future then passes through a ListenableTask, a dispatch task and a fallback
 * for Exception. A failure of the upstream future is only logged.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;

import com.google.common.hash.HashFunction;
import android.content.Context;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.hash.HashCode;

final class LogEventCallback implements FutureCallback {
    final LogEventProto logEvent;
    final LogEventCallbackParent parent;

    public LogEventCallback(LogEventCallbackParent logEventCallbackParent, LogEventProto logEventProto) {
        this.logEvent = logEventProto;
        this.parent = logEventCallbackParent;
    }

    @Override
    public final void onFailure(Throwable th) {
        Log.e("ClientLoggingBackend", "Error while logging.", th);
    }

    @Override
    public final void onSuccess(Object result) {
        String name = (String) result;
        final ClientLoggingContext clientLoggingContext = this.parent.context;
        Size size = Size.of(((Renderer) clientLoggingContext.rendererProvider.get()).snapshot(null));
        // The cast makes this float division, so used 30 and limit 120 give 0.25 rather than 0.
        float limit = (float) size.used / size.limit();
        // The negated test also lets NaN through (for example 0/0), so the event is sent unless
        // the ratio is negative.
        if (!(limit < 0.0f)) {
            // The stored event is left unchanged; a builder copy carries the sampling rate under
            // bit 2048.
            GeneratedMessageLite.Builder createBuilder = this.logEvent.toBuilder();
            BuilderAccess.copyOnWrite(createBuilder);
            LogEventProto logEventProto = (LogEventProto) BuilderAccess.instance(createBuilder);
            logEventProto.bits |= 2048;
            logEventProto.samplingRate = limit;
            LogEventProto logEventProto2 = (LogEventProto) createBuilder.build();
            LoggerSource loggerSource = clientLoggingContext.dynamicLinks;
            EventRecordProto eventRecordProto = logEventProto2.record;
            // A missing record falls back to the default instance so that reading its message does
            // not fail.
            if (eventRecordProto == null) {
                eventRecordProto = EventRecordProto.DEFAULT_INSTANCE;
            }
            String message = eventRecordProto.message;
            LogConfig logConfig = LogEventBuilder.logConfig;
            int hashMarker = HashConstants.marker;
            HashFunction hashFunction = Murmur3Hasher.DEFAULT;
            Charset charset = StandardCharsets.UTF_8;
            HashCode hashCode;
            if (charset.equals(StandardCharsets.UTF_8)) {
                // Murmur3 over the UTF-8 encoding of the message, without building the byte array.
                int length = message.length();
                Murmur3Hasher hasher = (Murmur3Hasher) hashFunction;
                int hash = hasher.seed;
                int pos = 0;
                int byteCount = 0;
                while (true) {
                    // Fast path: four ASCII chars are read as one little-endian 32-bit block, so
                    // "abcd" packs to 0x64636261. The loop stops at the first block with a
                    // non-ASCII char or when fewer than four chars remain.
                    int next = pos + 4;
                    if (next > length) {
                        break;
                    }
                    char first = message.charAt(pos);
                    char second = message.charAt(pos + 1);
                    char third = message.charAt(pos + 2);
                    char fourth = message.charAt(pos + 3);
                    if (first >= '\u0080' || second >= '\u0080' || third >= '\u0080' || fourth >= '\u0080') {
                        break;
                    }
                    hash = Integer.rotateLeft(hash ^ Integer.rotateLeft((first | second << 8 | third << 16
                            | fourth << 24) * -862048943, 15) * 461845907, 13) * 5 - 430675100;
                    byteCount += 4;
                    pos = next;
                }
                // Slow path: each char is UTF-8 encoded into a 64-bit buffer; bitCount counts the
                // filled bits and byteCount the total encoded length used when finishing.
                int bitCount = 0;
                long buffer = 0L;
                hashed: {
                    for (; pos < length; pos++) {
                        char charAt = message.charAt(pos);
                        // One byte for ASCII, two below U+0800, four for a surrogate pair and
                        // three otherwise, as in UTF-8.
                        if (charAt < '\u0080') {
                            buffer |= (long) charAt << bitCount;
                            byteCount++;
                            bitCount += 8;
                        } else if (charAt < '\u0800') {
                            buffer |= Murmur3Hasher.twoByteUtf8(charAt) << bitCount;
                            byteCount += 2;
                            bitCount += 16;
                        } else if (charAt >= '\ud800' && charAt <= '\udfff') {
                            int codePoint = Character.codePointAt(message, pos);
                            // codePointAt returns the lone char when no valid low surrogate
                            // follows, which is how an unpaired surrogate is detected.
                            if (codePoint == charAt) {
                                // Unpaired surrogate: hash the encoded bytes instead.
                                hashCode = hasher.hashBytes(message.getBytes(charset));
                                break hashed;
                            }
                            buffer |= Murmur3Hasher.fourByteUtf8(codePoint) << bitCount;
                            byteCount += 4;
                            bitCount += 32;
                            // The extra step skips the low surrogate, which was already consumed
                            // as part of the pair.
                            pos++;
                        } else {
                            buffer |= Murmur3Hasher.threeByteUtf8(charAt) << bitCount;
                            byteCount += 3;
                            bitCount += 24;
                        }
                        // After 32 bits, the low word is mixed as a block and the rest shifted
                        // down; at most 24 leftover bits plus a 32-bit char keep the buffer within
                        // 56 bits.
                        if (bitCount >= 32) {
                            int mixed = Integer.rotateLeft(hash ^ Integer.rotateLeft((int) buffer * -862048943, 15) * 461845907,
                                    13) * 5;
                            buffer >>>= 32;
                            hash = mixed - 430675100;
                            bitCount -= 32;
                        }
                    }
                    // The leftover bytes are mixed as the tail, and finish folds in byteCount; a
                    // zero buffer mixes in nothing, so no tail check is needed.
                    hashCode = Murmur3Hasher.finish(hash ^ Integer.rotateLeft((int) buffer * -862048943, 15) * 461845907, byteCount);
                }
            } else {
                byte[] bytes = message.getBytes(charset);
                hashCode = ((Murmur3Hasher) hashFunction).hashBytes(bytes);
            }
            // The event goes to the chat client for the context named by the result, with the low
            // 32 bits of the message hash attached.
            ChatMessageBuilder event = ((ChatClient) loggerSource.executor).forContext((Context) loggerSource.cache, name).withEvent(logEventProto2);
            event.setHashCode(hashCode.asInt());
            ListenableFuture writeParcelable = AdUtils.writeParcelable(event.build());
            final ResultMapper resultMapper = new ResultMapper();
            Executor directExecutor = MoreExecutors.directExecutor();
            int chainFlags = FutureChains.flags;
            ListenableTask listenableTask = new ListenableTask(writeParcelable, resultMapper);
            // ResultMapper is applied to the write future through ListenableTask, and its
            // listeners run on the direct executor, that is, on whichever thread completes the
            // future.
            writeParcelable.addListener(listenableTask, MoreExecutors.c(directExecutor, listenableTask));
            listenableTask.addListener(new DispatchTask(listenableTask, 18), MoreExecutors.directExecutor());
            GmsPackageFunction gmsPackageFunction = new GmsPackageFunction(2);
            long j = RunnableWrapper.DELAY;
            PendingTick pendingTick = Tickers.create(false);
            DeferredCallback deferredCallback = new DeferredCallback(pendingTick, gmsPackageFunction);
            Executor directExecutor2 = MoreExecutors.directExecutor();
            int fallbackIndex = FutureUtils.index;
            // Any Exception raised in the chain is routed to the deferred callback built around
            // GmsPackageFunction.
            FutureFallback futureFallback = new FutureFallback(listenableTask, Exception.class, deferredCallback);
            listenableTask.addListener(futureFallback, MoreExecutors.c(directExecutor2, futureFallback));
        }
    }
}
