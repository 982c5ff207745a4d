/*
 * Tracks slot and layout lifecycle events and activates registered triggers that depend on them.
 * Each callback updates one of four id sets, filters the registry's entries with a predicate and
 * sends matches to activateTriggers, or does both. validate uses the sets to reject exit triggers
 * that name unknown ids, and shouldActivate uses them to report whether a newly added trigger's
 * condition is already met. Delayed triggers are kept as futures in scheduledTriggers, keyed by
 * trigger id, so removal can cancel them.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.function.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import javax.inject.Provider;
import com.google.common.collect.Sets;

public final class TriggerManager extends TriggerAdapterBase implements SlotErrorListener, SlotReadyListener, SlotLifecycleListener, SlotFinishListener, SlotSkipListener, SlotExitListener, SlotUpdateListener, SlotEnterListener, SlotProgressListener {
    private final CachedEntityStore experiments;
    /**
     * Slot ids added in onError and removed in onReady; read by the slot-id-scheduled and
     * slot-id-exited checks.
     */
    private final Set activeSlotIds = Sets.newHashSet();
    /**
     * Slot ids added in onFinish and removed in onSkip; read by shouldActivate for slot-id-entered
     * triggers.
     */
    private final Set enteredSlotIds = Sets.newHashSet();
    /**
     * Layout ids added in onExit and removed in onUpdate; lets validate accept a layout-id-exited
     * trigger for a layout that has already exited.
     */
    private final Set exitedLayoutIds = Sets.newHashSet();
    /**
     * Layout ids added in onEnter and removed in onProgress; read by shouldActivate for
     * layout-id-entered triggers.
     */
    private final Set enteredLayoutIds = Sets.newHashSet();

    /**
     * ConcurrentHashMap.computeIfAbsent is atomic per key, so two schedule requests for the same
     * id store a single future.
     */
    public final Map scheduledTriggers = new ConcurrentHashMap();
    public final ListeningScheduledExecutorService scheduler;

    public TriggerManager(Provider provider3, AdFeatureFlags adFeatureFlags, ListeningScheduledExecutorService scheduler, CachedEntityStore experiments) {
        super(provider3);
        this.scheduler = scheduler;
        this.experiments = experiments;
    }

    private final void activateMatching(Predicate predicate) {
        // Matching entries are mapped by SwitchFunction12(4) into the trigger messages
        // activateTriggers expects, and that method then looks each id up in the registry again.
        List list = (List) this.triggerRegistry.getRegisteredTriggers().stream().filter(predicate).map(new SwitchFunction12(4)).collect(ImmutableList.toImmutableList());
        if (!list.isEmpty()) {
            activateTriggers(list);
        }
    }

    @Override
    public final void onEnter(AdSlot adSlot, AdOpportunity adOpportunity) {
        // Recording the id lets shouldActivate treat a layout-id-entered trigger added later as
        // already satisfied.
        this.enteredLayoutIds.add(adOpportunity.layoutId);
        activateMatching(new LayoutEnteredTriggerPredicate(adOpportunity.layoutId, adSlot, adOpportunity));
    }

    @Override
    public final void onReady(AdSlot adSlot) {
        this.activeSlotIds.remove(adSlot.slotId);
    }

    @Override
    public final void validate(FieldMessage configMessage, AdSlot adSlot, AdOpportunity adOpportunity) throws TimelineException {
        LayoutIdExited payload5;
        TriggerType forNumber = TriggerType.forNumber(configMessage.triggerType);
        if (forNumber == null) {
            forNumber = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        // The layout id check runs only while the layoutIdExitedEnabled config flag is on; with it
        // off, these triggers pass validation unchecked.
        if (forNumber == TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED && CommonUtils.getConfigOrDefault(this.experiments).layoutIdExitedEnabled) {
            if (configMessage.payloadCase == 28) {
                payload5 = (LayoutIdExited) configMessage.payload;
            } else {
                payload5 = LayoutIdExited.DEFAULT_INSTANCE;
            }
            // The named layout must already have exited or be the layout this trigger belongs to.
            // Example: naming "x" while exitedLayoutIds is empty and the layout is "y" throws code
            // 83.
            if (!this.exitedLayoutIds.contains(payload5.layoutId) && !TextUtils.equals(adOpportunity.layoutId, payload5.layoutId)) {
                throw new TimelineException("LayoutIdExitedTrigger has unrecognized layoutId", 83);
            }
        } else if (forNumber == TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED
                && !this.activeSlotIds.contains((configMessage.payloadCase == 8 ? (LabeledStringMessage) configMessage.payload : LabeledStringMessage.DEFAULT_INSTANCE).slotId)
                && !TextUtils.equals(adSlot.slotId, (configMessage.payloadCase == 8 ? (LabeledStringMessage) configMessage.payload : LabeledStringMessage.DEFAULT_INSTANCE).slotId)) {
            // The slot rule is the same: the named slot must be in activeSlotIds or be the owning
            // slot, otherwise error code 86.
            throw new TimelineException("SlotIdExitedTrigger has unrecognized slotId", 86);
        }
    }

    @Override
    protected final void cancelPending(FieldMessage configMessage) {
        ScheduledFuture future = (ScheduledFuture) this.scheduledTriggers.remove(configMessage.triggerId);
        if (future != null) {
            // cancel(false) does not interrupt a task that is already running; it only stops one
            // that has not started.
            future.cancel(false);
        }
    }

    @Override
    public final boolean shouldActivate(FieldMessage configMessage, AdSlot adSlot, AdOpportunityContextModel advCtxt) {
        IdStringMessage payload4;
        TitledStringMessage payload3;
        LayoutIdEntered payload2;
        TriggerType forNumber = TriggerType.forNumber(configMessage.triggerType);
        if (forNumber == null) {
            forNumber = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        // A slot-id-scheduled trigger whose slot is already active either fires now or, with a
        // positive delay, is scheduled and reported as not ready. Example: delayMillis 500
        // schedules it 500 ms later and returns false.
        if (forNumber == TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED && this.activeSlotIds.contains((configMessage.payloadCase == 12 ? (IdStringMessage) configMessage.payload : IdStringMessage.DEFAULT_INSTANCE).slotId)) {
            if (configMessage.payloadCase == 12) {
                payload4 = (IdStringMessage) configMessage.payload;
            } else {
                payload4 = IdStringMessage.DEFAULT_INSTANCE;
            }
            if (payload4.delayMillis > 0) {
                if (configMessage.payloadCase == 12) {
                    payload4 = (IdStringMessage) configMessage.payload;
                } else {
                    payload4 = IdStringMessage.DEFAULT_INSTANCE;
                }
                scheduleTrigger(configMessage, payload4.delayMillis);
                return false;
            }
            return true;
        }
        if (forNumber == TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED) {
            if (configMessage.payloadCase == 3) {
                payload3 = (TitledStringMessage) configMessage.payload;
            } else {
                payload3 = TitledStringMessage.DEFAULT_INSTANCE;
            }
            // The slot counts as entered only if onFinish recorded it and onSkip has not since
            // removed it.
            return this.enteredSlotIds.contains(payload3.slotId);
        }
        if (forNumber == TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED) {
            if (configMessage.payloadCase == 18) {
                payload2 = (LayoutIdEntered) configMessage.payload;
            } else {
                payload2 = LayoutIdEntered.DEFAULT_INSTANCE;
            }
            return this.enteredLayoutIds.contains(payload2.layoutId);
        }
        // Any other trigger type is not activated when it is added.
        return false;
    }

    @Override
    public final void onProgress(AdSlot slot, AdOpportunity opportunity, int value) {
        // Once the id is removed, shouldActivate no longer treats this layout as entered.
        this.enteredLayoutIds.remove(opportunity.layoutId);
        // value is the exit reason code; the predicate may schedule delayed for-reason triggers,
        // so matching can start timers as well as activate triggers.
        LayoutExitedTriggerPredicate predicate = new LayoutExitedTriggerPredicate(this, opportunity.layoutId, opportunity, value);
        activateMatching(predicate);
    }

    @Override
    public final void onExit(AdOpportunity adOpportunity) {
        this.exitedLayoutIds.add(adOpportunity.layoutId);
    }

    @Override
    public final void onPrepare(AdSlot adSlot) {
        activateMatching(new ContainsCheck(adSlot, 4));
    }

    @Override
    public final void onCancel(AdSlot adSlot) {
    }

    @Override
    public final void onFinish(AdSlot adSlot) {
        // Recording the slot lets shouldActivate treat a slot-id-entered trigger added later as
        // satisfied; onSkip removes it again.
        this.enteredSlotIds.add(adSlot.slotId);
        activateMatching(new ContainsCheck(adSlot.slotId, 2));
    }

    @Override
    public final void onSkip(AdSlot adSlot) {
        this.enteredSlotIds.remove(adSlot.slotId);
        activateMatching(new ContainsCheck(adSlot.slotId, 3));
    }

    @Override
    public final void onError(AdSlot adSlot) {
        IdStringMessage payload4;
        // The slot is marked active before the scan, so slot-id-scheduled triggers added later are
        // handled by shouldActivate.
        this.activeSlotIds.add(adSlot.slotId);
        ArrayList arrayList = new ArrayList();
        for (CueOrder registration : (List<CueOrder>) this.triggerRegistry.getRegisteredTriggers()) {
            FieldMessage trigger = registration.cueKey;
            TriggerType forNumber = TriggerType.forNumber(trigger.triggerType);
            if (forNumber == null) {
                forNumber = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
            }
            // Only slot-id-scheduled triggers for this slot are considered. Immediate ones are
            // batched into one activateTriggers call, and delayed ones each get their own
            // scheduled task.
            if (forNumber == TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED && TextUtils.equals((trigger.payloadCase == 12 ? (IdStringMessage) trigger.payload : IdStringMessage.DEFAULT_INSTANCE).slotId, adSlot.slotId)) {
                if (trigger.payloadCase == 12) {
                    payload4 = (IdStringMessage) trigger.payload;
                } else {
                    payload4 = IdStringMessage.DEFAULT_INSTANCE;
                }
                if (payload4.delayMillis > 0) {
                    if (trigger.payloadCase == 12) {
                        payload4 = (IdStringMessage) trigger.payload;
                    } else {
                        payload4 = IdStringMessage.DEFAULT_INSTANCE;
                    }
                    scheduleTrigger(trigger, payload4.delayMillis);
                } else {
                    arrayList.add(trigger);
                }
            }
        }
        if (!arrayList.isEmpty()) {
            activateTriggers(arrayList);
        }
    }

    public final void scheduleTrigger(FieldMessage trigger, int i) {
        Map map = this.scheduledTriggers;
        String triggerId = trigger.triggerId;
        ScheduleTriggerFunction scheduleTriggerFunction = new ScheduleTriggerFunction(this, trigger, i);
        // computeIfAbsent keeps an existing future, so scheduling an id that is already pending
        // does nothing. Example: scheduling with 500 and then with 100 keeps the 500 ms task.
        map.computeIfAbsent(triggerId, scheduleTriggerFunction);
    }

    @Override
    public final void onUpdate(AdOpportunity adOpportunity) {
        // Undoes onExit for this layout id, so validate no longer accepts it as exited.
        this.exitedLayoutIds.remove(adOpportunity.layoutId);
    }
}
