package unnamed;

/**
 * Frame message view with start and end values, two typed parts and flags.
 */
public interface ElementsFrameNode extends MessageInterface2 {
    /** MessageFactory4 for this message */
    MessageFactory4 FACTORY = new ElementsFrameType();
    
    /** Field access */
    int getStart();

    /** Field access */
    int getEnd();

    /** Field access */
    ListItemMessageType getLayoutType();

    /** Field access */
    ListItemMessageType getLabelType();

    /** Field access */
    boolean hasLayout();

    /** Field access */
    boolean hasLabel();

    /** Field access */
    boolean isRepeated();

    /** Field access */
    boolean isVisible();

}
