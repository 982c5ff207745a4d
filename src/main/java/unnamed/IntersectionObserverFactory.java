/*
 * Pairs a message descriptor with a builder that makes an observer for configs of that type.
 */
package unnamed;

public interface IntersectionObserverFactory {

    MessageFactory4 getDescriptor();
    BaseIntersectionObserver createObserver(MessageInterface2 config, CommandContext contextRef);
}
