/*
 * Resolves an ad slot to a SlotAdapter through the given AdLogger, possibly throwing
 * ErrorCodeException3.
 */
package unnamed;

public interface TriggerResolver {
   SlotAdapter resolve(AdLogger adLogger, AdSlot adSlot) throws ErrorCodeException3;
}
