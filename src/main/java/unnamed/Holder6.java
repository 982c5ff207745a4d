package unnamed;

/**
 * The state a component keeps between layouts; each component creates, copies and reads its own
 * kind.
 */
public interface Holder6 {
}
