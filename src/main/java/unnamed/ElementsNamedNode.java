package unnamed;

/**
 * Message view holding an optional name; hasName tells whether it is set.
 */
public interface ElementsNamedNode extends MessageInterface2 {
    /** MessageFactory4 for this message */
    MessageFactory4 FACTORY = new ElementsValueType();
    
    /** Field access */
    String getName();

    /** Field access */
    boolean hasName();

}
