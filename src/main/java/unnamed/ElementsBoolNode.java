package unnamed;

/**
 * Message view with boolean flags and five nested messages; FACTORY is one shared instance.
 */
public interface ElementsBoolNode extends MessageInterface2 {
    /** MessageFactory4 for this message */
    MessageFactory4 FACTORY = new ElementsBoolFactory();
    
    int getType();

    /** Field access */
    boolean isSet();

    /** Field access */
    boolean isSubtle();

    /** Field access */
    boolean isVisible();

    /** Field access */
    boolean isNegative();

    /** Field access */
    boolean isActive();

    /** Field access */
    UpbMessageWrapper getNodeA();

    /** Field access */
    UpbMessageWrapper getNodeB();

    /** Field access */
    UpbMessageWrapper getNodeC();

    /** Field access */
    UpbMessageWrapper getNodeD();

    /** Field access */
    UpbMessageWrapper getNodeE();
}
