/*
 * Base registrar that stores each registered trigger as a CueKey, keyed by trigger ID, in
 * triggers. register runs four steps in order: duplicate check, subclass validate, type check
 * against supportedTriggerTypes, then store. The onRegistered hook follows after storage.
 * unregister removes a trigger by its ID.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;


public abstract class TriggerRegistrar implements TriggerRegistry {
   public final ValueHolder7 triggers = new ValueHolder7((byte[]) null, (byte[]) null, (byte[]) null, (byte[]) null, (byte[]) null);

   @Override
   public final void unregister(TriggerInfo trigger) {
      this.triggers.removeTrigger(trigger.getTriggerId());
   }

   protected void onRegistered(TriggerInfo trigger, AdSlot adSlot) {
   }

   protected void validate(TriggerInfo trigger, AdSlot adSlot, AdOpportunity opportunity) throws SlotException {
   }

   @Override
   public final void register(int cueRange, TriggerInfo trigger, AdSlot adSlot, AdOpportunity opportunity) throws SlotException {
      ValueHolder7 triggers = this.triggers;
      if (triggers.hasTrigger(trigger.getTriggerId())) {
         throw new SlotException("Tried to register duplicate trigger: " + trigger + " for slot: " + adSlot.slotId, 12);
      }
      // validate runs before the type check, so a subclass validation error is reported ahead of a
      // wrong-type error.
      this.validate(trigger, adSlot, opportunity);
      if (this.supportedTriggerTypes().stream().noneMatch(new ContainsCheck(trigger, 1))) {
         String slotId = adSlot.slotId;
         throw new SlotException("Incorrect TriggerType: Tried to register trigger for slot: " + slotId + " of type "
               + trigger.getTriggerType().name() + " in " + this.getClass().getSimpleName(), 4);
      }
      CueKey cueKey = new CueKey(cueRange, trigger, adSlot, opportunity);
      // The trigger is stored before onRegistered, so a subclass can fetch the new CueKey by ID
      // and fire it at once.
      triggers.putTrigger(trigger.getTriggerId(), cueKey);
      this.onRegistered(trigger, adSlot);
   }

   protected abstract ImmutableSet supportedTriggerTypes();
}
