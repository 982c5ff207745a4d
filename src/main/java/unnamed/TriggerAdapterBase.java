/*
 * Base class for trigger adapters. Each adapter holds a registry of registered trigger entries and
 * a provider for the logger that receives activations. validate, shouldActivate, handleEvent and
 * cancelPending are overridable hooks whose defaults do nothing or return false. Activation looks
 * each trigger id up in the registry and hands found entries to the logger; ids that are not
 * registered are logged as warnings and skipped.
 */
package unnamed;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.inject.Provider;

public class TriggerAdapterBase {
    /**
     * Registry keyed by trigger id; subclasses such as TriggerManager also stream over its
     * registered entries.
     */
    public final SharedHelper triggerRegistry = new SharedHelper((char[]) null, (byte[]) null, (byte[]) null);
    final Provider listenerProvider;

    public TriggerAdapterBase(Provider provider3) {
        this.listenerProvider = provider3;
    }

    public void validate(FieldMessage configMessage, AdSlot adSlot, AdOpportunity adOpportunity) throws TimelineException {
    }

    /**
     * Hook that removeTrigger runs before unregistering; the default has nothing to cancel.
     */
    protected void cancelPending(FieldMessage configMessage) {
    }

    /**
     * The default is false, so an adapter that does not override this never activates a trigger
     * when it is added.
     */
    public boolean shouldActivate(FieldMessage configMessage, AdSlot adSlot, AdOpportunityContextModel advCtxt) {
        return false;
    }

    public final void activateTrigger(FieldMessage configMessage) {
        Optional findOptional = this.triggerRegistry.findOptional(configMessage.triggerId);
        // An unregistered id is logged with its type name and dropped without an exception.
        if (findOptional.isEmpty()) {
            String triggerId = configMessage.triggerId;
            TriggerType forNumber = TriggerType.forNumber(configMessage.triggerType);
            if (forNumber == null) {
                forNumber = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
            }
            AdFeatureFlags.logWarning((Throwable) null, "Tried to activate trigger that isn't registered. Trigger ID: " + triggerId + ", Type: " + forNumber.name());
            return;
        }
        ((AdLogger) this.listenerProvider.get()).activate(Arrays.asList((CueOrder) findOptional.get()));
    }

    /**
     * Missing ids are skipped one by one. Example: of three ids with one unregistered, the other
     * two go to the logger in a single activate call; if none are found, the logger is not called.
     */
    public final void activateTriggers(List list) {
        ArrayList arrayList = new ArrayList();
        for (FieldMessage trigger : (List<FieldMessage>) list) {
            Optional findOptional = this.triggerRegistry.findOptional(trigger.triggerId);
            if (findOptional.isPresent()) {
                arrayList.add((CueOrder) findOptional.get());
            } else {
                String triggerId = trigger.triggerId;
                TriggerType forNumber = TriggerType.forNumber(trigger.triggerType);
                if (forNumber == null) {
                    forNumber = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
                }
                AdFeatureFlags.logWarning((Throwable) null, "Tried to activate trigger that isn't registered. Trigger ID: " + triggerId + ", Type: " + forNumber.name());
            }
        }
        if (!arrayList.isEmpty()) {
            ((AdLogger) this.listenerProvider.get()).activate(arrayList);
        }
    }

    public final void removeTrigger(FieldMessage configMessage) {
        // Cancelling first clears any scheduled future for this id before the entry leaves the
        // registry.
        cancelPending(configMessage);
        this.triggerRegistry.unregisterTrigger(configMessage.triggerId);
    }

    public void handleEvent(int i, FieldMessage configMessage, AdSlot adSlot, AdOpportunityContextModel advCtxt) throws TimelineException {
    }
}
