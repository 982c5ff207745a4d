package unnamed;

/**
 * Point message view holding x and y as floats.
 */
public interface ElementsPointNode extends MessageInterface2 {
    /** MessageFactory4 for this message */
    MessageFactory4 FACTORY = new ElementsPointType();
    
    /** Field access */
    float getX();

    /** Field access */
    float getY();

}
