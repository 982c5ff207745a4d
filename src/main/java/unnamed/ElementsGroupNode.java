package unnamed;

/**
 * Group message view with a count, a first entry and indexed children.
 */
public interface ElementsGroupNode extends MessageInterface2 {
    /** MessageFactory4 for this message */
    MessageFactory4 FACTORY = new ElementsGroupType();
    
    int getCount();

    boolean isEmpty();

    /** Field access */
    UpbMessageWrapper getFirst();

    /** Field access */
    Transition3 getChild(int index);

}
