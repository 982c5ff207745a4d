package unnamed;

/**
 * Indexed view over nested messages; FACTORY is one shared instance.
 */
public interface ElementsListNode extends MessageInterface2 {
    /** MessageFactory4 for this message */
    MessageFactory4 FACTORY = new ExpandedMessageType();
    
    int getCount();

    /** Field access */
    UpbMessageWrapper getItem(int index);

}
