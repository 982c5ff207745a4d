package unnamed;

/**
 * Pairs a MessageFactory handle with an arbitrary tag object.
 */
public interface ValueHolder {
   MessageFactory getHandle();

   Object getTag();
}
