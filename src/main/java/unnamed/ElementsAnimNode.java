package unnamed;

/**
 * Animation message view: geometry and timing values, state flags, and target, start and end
 * messages. FACTORY is one shared instance.
 */
public interface ElementsAnimNode extends MessageInterface2 {
    /** MessageFactory4 for this message */
    MessageFactory4 FACTORY = new ElementsAnimType();
    
    /** Field access */
    float getX();

    /** Field access */
    float getY();

    /** Field access */
    float getWidth();

    /** Field access */
    float getHeight();

    /** Field access */
    float getAlpha();

    /** Field access */
    float getScale();

    /** Field access */
    float getRotation();

    /** Field access */
    int getRepeatCount();

    /** Field access */
    int getDelay();

    /** Field access */
    boolean isReversed();

    /** Field access */
    boolean isLooping();

    /** Field access */
    boolean isAnimated();

    /** Field access */
    boolean isPaused();

    /** Field access */
    boolean isEnabled();

    /** Field access */
    UpbMessageWrapper getTarget();

    /** Field access */
    UpbMessageWrapper getStart();

    /** Field access */
    UpbMessageWrapper getEnd();

}
