package unnamed;

/**
 * Transition message view with a count and an empty nested message.
 */
public interface ElementsTransitionNode extends MessageInterface2 {
    /** MessageFactory4 for this message */
    MessageFactory4 FACTORY = new ElementsTransitionType();
    
    /** Field access */
    int getCount();

    /** Field access */
    ElementsEmptyNode getEmpty();

}
