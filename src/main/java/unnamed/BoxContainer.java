package unnamed;

/**
 * What a BoxReader reads a box into: a BoxIterator (and so a container box) that holds child boxes.
 */
public interface BoxContainer {
}
