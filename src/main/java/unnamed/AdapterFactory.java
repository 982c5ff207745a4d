/*
 * Contract for building the fulfillment adapter that handles a given ad slot.
 */
package unnamed;

public interface AdapterFactory {
   public abstract FulfillmentAdapter createAdapter(AdSlot slot) throws UnsupportedAdapterException;
}
