/*
 * Field-less event that the mapper's case 3 turns into yt_lt=warm.
 */
package unnamed;

public final class WarmStartEvent extends NamedRecord3 {

    public WarmStartEvent() {}

    public WarmStartEvent(int i) {
        super(0);
    }
}
