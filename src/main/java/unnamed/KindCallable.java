/*
 * Wraps one of four deferred jobs in a Callable, selected by the kind field and run on call. Kind
 * 0 parses an inline player response, kind 1 queues a silent text-to-speech utterance, and kind 2
 * builds a timed future chain. Any other kind captures a thread's stack trace and timing into a
 * protobuf message. The owner, argument and timeout fields mean something different in each
 * branch, and each constructor only fixes the order in which callers pass them.
 */
package unnamed;
import io.reactivex.Observable;

import android.speech.tts.TextToSpeech;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class KindCallable implements Callable {
    private final int kind;
    public final long timeout;
    public final Object argument;
    public final Object owner;

    @Override
    public final Object call() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                Object logger = TextToSpeechController.logger;
                Object textToSpeech = this.owner;
                long silenceMs = this.timeout;
                ((TextToSpeech) textToSpeech).playSilentUtterance(silenceMs, 1, (String) this.argument);
                return null;
            } else if (kind != 2) {
                LatencyTracker tracker = (LatencyTracker) this.owner;
                DurationClock clock = tracker.clock;
                // Read before the stack is sampled; both the delay field and the elapsed time
                // below are measured against this reading.
                long millis = clock.getDuration().toMillis();
                MetricSpec spec = tracker.sampling;
                // The thread to sample is held in the spec's value, and the spec's type is copied
                // into the thread message further down.
                Thread thread = (Thread) spec.value;
                StackTraceElement[] stackTraceElements = thread.getStackTrace();
                GeneratedMessageLite.Builder stackBuilder = StackTraceProto.DEFAULT_INSTANCE.newBuilderForType();
                String name = thread.getName();
                // Each mutation is preceded by copyOnWrite so that the builder's instance can be
                // changed; fields are then set directly along with their presence bit.
                BuilderAccess.copyOnWrite(stackBuilder);
                StackTraceProto stackProto = (StackTraceProto) BuilderAccess.instance(stackBuilder);
                // Throws NullPointerException for a null thread name before it is stored; the
                // later getClass calls check the built messages the same way.
                name.getClass();
                stackProto.bitField |= 2;
                stackProto.threadName = name;
                StringBuilder sb = new StringBuilder();
                // Keeps the stack trace text within 2000 characters.
                for (StackTraceElement stackTraceElement : stackTraceElements) {
                    String line = stackTraceElement.toString();
                    // Stops at the first frame that would not fit whole, so later frames are
                    // dropped even if they are shorter; for example, with 1990 characters
                    // collected, a 15-character frame ends the loop.
                    if (line.length() + sb.length() > 2000) {
                        break;
                    }
                    sb.append(line);
                    sb.append('\n');
                }
                long startMillis = this.timeout;
                PollingTime pollingTime = (PollingTime) this.argument;
                String stackTrace = sb.toString();
                BuilderAccess.copyOnWrite(stackBuilder);
                StackTraceProto stackProtoWithTrace = (StackTraceProto) BuilderAccess.instance(stackBuilder);
                stackProtoWithTrace.bitField |= 1;
                stackProtoWithTrace.stackTrace = stackTrace;
                GeneratedMessageLite.Builder threadBuilder = ThreadProto.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder entryBuilder = ThreadEntryProto.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(entryBuilder);
                ThreadEntryProto entryProto = (ThreadEntryProto) BuilderAccess.instance(entryBuilder);
                StackTraceProto stack = (StackTraceProto) stackBuilder.build();
                stack.getClass();
                entryProto.stack = stack;
                entryProto.bitField |= 1;
                BuilderAccess.copyOnWrite(threadBuilder);
                ThreadProto threadProto = (ThreadProto) BuilderAccess.instance(threadBuilder);
                ThreadEntryProto entry = (ThreadEntryProto) entryBuilder.build();
                entry.getClass();
                threadProto.ensureMutableEntries();
                threadProto.entries.add(entry);
                int type = spec.type;
                BuilderAccess.copyOnWrite(threadBuilder);
                ThreadProto threadProtoWithType = (ThreadProto) BuilderAccess.instance(threadBuilder);
                threadProtoWithType.bitField |= 1;
                threadProtoWithType.type = type;
                // Covers only the time spent sampling and building the stack message, because it
                // subtracts the reading taken before sampling.
                long elapsedMillis = clock.getDuration().toMillis() - millis;
                GeneratedMessageLite.Builder timingBuilder = TimingMessage.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(timingBuilder);
                TimingMessage timingMessage = (TimingMessage) BuilderAccess.instance(timingBuilder);
                timingMessage.b |= 1;
                timingMessage.startedAt = pollingTime.pollingTimeMs;
                BuilderAccess.copyOnWrite(timingBuilder);
                TimingMessage timingWithScale = (TimingMessage) BuilderAccess.instance(timingBuilder);
                timingWithScale.b |= 2;
                timingWithScale.scale = pollingTime.pollingWeight;
                BuilderAccess.copyOnWrite(timingBuilder);
                TimingMessage timingWithDelay = (TimingMessage) BuilderAccess.instance(timingBuilder);
                timingWithDelay.b |= 4;
                // In this branch the timeout field acts as a start time: a clock reading of 1500
                // and a stored 1200 give a minDelay of 300 ms.
                timingWithDelay.minDelay = millis - startMillis;
                BuilderAccess.copyOnWrite(timingBuilder);
                TimingMessage timingWithThreads = (TimingMessage) BuilderAccess.instance(timingBuilder);
                ThreadProto threads = (ThreadProto) threadBuilder.build();
                threads.getClass();
                timingWithThreads.config = threads;
                timingWithThreads.b |= 16;
                // Stored in microseconds, so an elapsed time of 4 ms becomes 4000.
                long convert = TimeUnit.MICROSECONDS.convert(elapsedMillis, TimeUnit.MILLISECONDS);
                BuilderAccess.copyOnWrite(timingBuilder);
                TimingMessage timingWithElapsed = (TimingMessage) BuilderAccess.instance(timingBuilder);
                timingWithElapsed.b |= 8;
                timingWithElapsed.maxDelay = convert;
                return (TimingMessage) timingBuilder.build();
            } else {
                // The holder carries the timeout into the callback adapter, and the same value
                // bounds the chained future.
                TimeoutHolder timeoutHolder = new TimeoutHolder();
                long j = this.timeout;
                timeoutHolder.timeout = j;
                Observable future = ((Observable) this.argument).toFuture();
                CallbackAdapter callbackAdapter = new CallbackAdapter(this.owner, timeoutHolder, 9);
                return future.transform(new ResultMapper(callbackAdapter, 6)).withTimeout(j).consume(new ReelPredicate(new ReelFunctionDispatcher(15), 9));
            }
        } else {
            // The timeout is passed through to the parser; a null result becomes an
            // IllegalStateException, so this branch never returns null.
            CacheablePlayerResponse parsePlayerResponse = ((ReelPageManager) this.owner).pageTracker.parsePlayerResponse((CommandProto) this.argument, this.timeout);
            if (parsePlayerResponse != null) {
                return parsePlayerResponse.playerResponse;
            }
            throw new IllegalStateException("Failed to parse the inline player response");
        }
    }

    /**
     * Stores the observable as the argument and the image holder as the owner.
     */
    public KindCallable(long timeout, Observable chainedFuture, ImageHolder imageHolder, int i) {
        this.kind = i;
        this.timeout = timeout;
        this.argument = chainedFuture;
        this.owner = imageHolder;
    }

    public KindCallable(Object owner, Object argument, long timeout, int i) {
        this.kind = i;
        this.owner = owner;
        this.argument = argument;
        this.timeout = timeout;
    }

    public KindCallable(TextToSpeech textToSpeech, long timeout, String str, int i) {
        this.kind = i;
        this.owner = textToSpeech;
        this.timeout = timeout;
        this.argument = str;
    }
}
