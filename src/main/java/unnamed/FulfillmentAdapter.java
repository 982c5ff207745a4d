package unnamed;

/**
 * What an AdapterFactory makes for an ad slot: the slot's fulfillment, kept on the slot's
 * registration beside its slot adapter.
 */
public interface FulfillmentAdapter {
}
