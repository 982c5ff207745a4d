package unnamed;

/**
 * Size message view with two flags and two nested messages; FACTORY is shared.
 */
public interface ElementsSizeNode extends MessageInterface2 {
    /** MessageFactory4 for this message */
    MessageFactory4 FACTORY = new ElementsSizeType();
    
    /** Field access */
    boolean isFixed();

    /** Field access */
    boolean isRelative();

    /** Field access */
    EmptyMessage43 getEmpty();

    /** Field access */
    UpbMessageWrapper getValue();

}
