/*
 * Collector that casts each value to SurveyState, discards it and finishes at once with Unit.
 * NO_OP is a shared instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpPollingCallback implements FlowCollector {
    public static final NoOpPollingCallback NO_OP = new NoOpPollingCallback();

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // A value of any other type fails this cast.
        SurveyState devicesResponse = (SurveyState) o;
        return Unit.INSTANCE;
    }
}
