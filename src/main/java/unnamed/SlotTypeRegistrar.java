/*
 * A registrar that accepts PlayerSlotTrigger and PlayerSlotStateTrigger. At construction it
 * applies a CallbackConsumer3, built from the provider's ClockworkEventLogger, to the below-player
 * and in-player slot types.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import javax.inject.Provider;


public final class SlotTypeRegistrar extends TriggerRegistrar {
   public SlotTypeRegistrar(Provider singletonProvider) {
      ClockworkEventLogger eventLogger = (ClockworkEventLogger) singletonProvider.get();
      EngagementPanelUtils panelUtils = new EngagementPanelUtils(0);
      ImmutableSet.of(SlotType.SLOT_TYPE_BELOW_PLAYER, SlotType.SLOT_TYPE_IN_PLAYER).forEach(new CallbackConsumer3(eventLogger, panelUtils, 6, null));
   }

   @Override
   protected final ImmutableSet supportedTriggerTypes() {
      return ImmutableSet.of(PlayerSlotTrigger.class, PlayerSlotStateTrigger.class);
   }
}
