package unnamed;

/** Accepts pairs of objects. */
public interface PairConsumer2 {
  /** Accepts a pair of objects. */
  void accept(Object first, Object second);
}
