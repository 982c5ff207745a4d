/*
 * Describes a schedulable task: its name, enabled flag, priority and delay, plus turning a bundle
 * into an AuthResult directly or handling it as a suspend call.
 */
package unnamed;

import android.os.Bundle;
import kotlin.coroutines.Continuation;

public interface TaskConfig {
    AuthResult parseBundle(Bundle extras);

    Object handleBundle(Bundle extras, Continuation continuation);

    String getTaskName();

    boolean isEnabled();

    int getPriority();

    long getDelayMillis();
}
