/*
 * Sends telemetry events that carry the package name, a duration, an optional label and optional
 * exception details to a static endpoint. The constructor queues a background task on the
 * environment's executor. Every report call first waits on the shared ready condition, then
 * returns without sending anything when reporting is disabled or no endpoint is set.
 */
package unnamed;

import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class EventReporter {
    /**
     * Read as a Boolean, so a null value makes report throw, and the catch drops the event.
     */
    public volatile Boolean enabled;
    public final AppEnvironment env;
    public static volatile AdapterFactory endpoint = null;
    public static volatile Random random = null;
    public static final ConditionVariable ready = new ConditionVariable();

    public EventReporter(AppEnvironment env) {
        this.env = env;
        env.executor.execute(new BackgroundTask2(this, 3));
    }

    public final void report(int eventType, int eventCode, long durationMs, String label, Exception exception) {
        try {
            // Blocks every reporter until some code opens the shared condition.
            ready.block();
            if (!enabled.booleanValue() || endpoint == null) {
                return;
            }
            GeneratedMessageLite.Builder builder = PackageEvent.defaultInstance.newBuilderForType();
            String packageName = env.context.getPackageName();
            // copyOnWrite must come before each change to the builder's instance, so every field
            // is written through a fresh call.
            BuilderAccess.copyOnWrite(builder);
            PackageEvent event = (PackageEvent) BuilderAccess.instance(builder);
            // getClass throws on a null string, so the report is abandoned through the catch
            // instead of storing null.
            packageName.getClass();
            // Each field sets its own presence bit: 1 package, 2 duration, 16 label, 4 stack
            // trace, 8 exception class.
            event.presentFlags |= 1;
            event.packageName = packageName;
            BuilderAccess.copyOnWrite(builder);
            PackageEvent event2 = (PackageEvent) BuilderAccess.instance(builder);
            event2.presentFlags |= 2;
            event2.durationMillis = durationMs;
            if (label != null) {
                BuilderAccess.copyOnWrite(builder);
                PackageEvent event3 = (PackageEvent) BuilderAccess.instance(builder);
                event3.presentFlags |= 16;
                event3.label = label;
            }
            if (exception != null) {
                StringWriter stringWriter = new StringWriter();
                exception.printStackTrace(new PrintWriter(stringWriter));
                String stackTrace = stringWriter.toString();
                BuilderAccess.copyOnWrite(builder);
                PackageEvent event4 = (PackageEvent) BuilderAccess.instance(builder);
                stackTrace.getClass();
                event4.presentFlags |= 4;
                event4.stackTrace = stackTrace;
                String className = exception.getClass().getName();
                BuilderAccess.copyOnWrite(builder);
                PackageEvent event5 = (PackageEvent) BuilderAccess.instance(builder);
                className.getClass();
                event5.presentFlags |= 8;
                event5.exceptionClass = className;
            }
            // The endpoint is read once, so a concurrent change cannot swap it between the check
            // above and this send.
            AdapterFactory endpoint2 = endpoint;
            if (eventCode == -1) {
                eventCode = 0;
            }
            MusicUtils.writeChunk(((PackageEvent) builder.build()).toByteArray(), eventCode, eventType, endpoint2);
        } catch (Exception ex) {
        }
    }
}
