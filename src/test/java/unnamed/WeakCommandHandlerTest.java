/*
 * Checks that WeakCommandHandler forwards a command to the handler held in a WeakReference while
 * it is reachable, and drops the command once the reference is empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.elements.interfaces.CommandHandler;
import com.google.android.libraries.elements.interfaces.CommandRunCompletionCallback;
import com.google.android.libraries.elements.interfaces.CommandRunContext;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class WeakCommandHandlerTest {

    /**
     * Logs the command and the callback of each run, two entries per call, so the identity of both
     * can be checked.
     */
    private static final class Recording extends CommandHandler {
        final List<Object> runs = new ArrayList<>();
        @Override
        public void run(CommandProto command, CommandRunContext context, CommandRunCompletionCallback callback) {
            runs.add(command);
            runs.add(callback);
        }
    }

    @Test
    public void forwardsToLiveHandler() {
        Recording handler = new Recording();
        CommandRunCompletionCallback callback = new CommandRunCompletionCallback() {
            @Override public void completion(io.grpc.Status status) { }
        };
        new WeakCommandHandler(new WeakReference<>(handler)).run(CommandProto.DEFAULT_INSTANCE, null, callback);
        assertEquals(2, handler.runs.size());
        assertSame(CommandProto.DEFAULT_INSTANCE, handler.runs.get(0));
        assertSame(callback, handler.runs.get(1));
    }

    @Test
    public void dropsCommandOnceHandlerIsGone() {
        Recording handler = new Recording();
        WeakReference<CommandHandler> ref = new WeakReference<>(handler);
        WeakCommandHandler weak = new WeakCommandHandler(ref);
        // Clearing by hand empties the reference for certain, because the local variable still
        // holds the handler strongly.
        ref.clear();
        // A null callback is passed, so the dropped path must not touch it.
        weak.run(CommandProto.DEFAULT_INSTANCE, null, null);
        assertEquals(0, handler.runs.size());
    }
}
