package unnamed;

/** What a Holder3 hands out on each get. */
public interface HeldComponent {
}
