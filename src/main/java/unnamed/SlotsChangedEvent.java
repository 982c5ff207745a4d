/*
 * Event object that SdCardReceiver posts when the slot mount states change.
 */
package unnamed;

import java.util.Map;

public class SlotsChangedEvent {
    public SlotsChangedEvent(Map mountStates) {

    }
}
