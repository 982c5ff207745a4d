/*
 * Reacts to each broadcast by reading fresh slot mount states, keeping them as the latest snapshot
 * and comparing them with the previous one. When they differ, it clears the slots' cache under the
 * slots' lock and posts a SlotsChangedEvent on the EventBus.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public final class SdCardReceiver extends BroadcastReceiver
{
    public final Context context;
    public final SdCardSlots slots;
    private final EventBus listener;
    public Map lastStates;

    public SdCardReceiver(final Context context, final SdCardSlots slots, final EventBus listener) {
        this.context = context;
        slots.getClass();
        this.slots = slots;
        listener.getClass();
        this.listener = listener;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final SdCardSlots slots = this.slots;
        final Map lastStates = this.lastStates;
        final Map mountStates = slots.getMountStates();
        this.lastStates = mountStates;
        // lastStates starts null, so the first broadcast always counts as a change and posts an
        // event.
        if (!mountStates.equals(lastStates)) {
            final SdCardSlots slots2 = this.slots;
            synchronized (slots2.lock) {
                slots2.cache = null;
            }
            this.listener.post(new SlotsChangedEvent(this.lastStates));
        }
    }
}
