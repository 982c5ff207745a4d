/*
 * Wraps one possibly null Player. EMPTY is the shared holder of null, and toString appends the
 * player.
 */
package unnamed;

public class PlayerViewHolder {
    public final Player view;
    public static final PlayerViewHolder EMPTY = new PlayerViewHolder(null);

    public PlayerViewHolder(Player view) {
        this.view = view;
    }

    @Override
    public final String toString() {
        return super.toString() + ", view: " + view;
    }
}
