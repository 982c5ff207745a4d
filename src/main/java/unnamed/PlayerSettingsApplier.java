/*
 * Contract for applying a set of setting models to a player, given an id and a response.
 */
package unnamed;

import java.util.Set;

public interface PlayerSettingsApplier {

    abstract void apply(String videoId, PlayerResponse playerResponse, Set items);
}
