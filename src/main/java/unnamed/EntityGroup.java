/*
 * Keeps the inputs for one registered video list and builds its AdSlotCoordinator once, under the
 * registry lock, reusing it afterwards. Changing members does not affect a group that is already
 * built unless cachedGroup is cleared.
 */
package unnamed;

import java.util.List;

public final class EntityGroup {

  public AdSlotCoordinator cachedGroup;
  private final OfflineVideoList descriptor;
  private final List entities;
  public List members;
  private final OfflineRequestSource options;
  final OfflineRegistry owner;

  public EntityGroup(OfflineRegistry owner, OfflineVideoList descriptor, List entities,
      List members, OfflineRequestSource options) {
    this.owner = owner;
    this.descriptor = descriptor;
    // Rejects a null entities list with NullPointerException.
    entities.getClass();
    this.entities = entities;
    this.members = members;
    this.options = options;
  }

  public final AdSlotCoordinator getGroup() {
    synchronized (owner.lock) {
      AdSlotCoordinator group = cachedGroup;
      if (group == null) {
        group =
            new AdSlotCoordinator(descriptor, entities, members, options);
        cachedGroup = group;
      }
      return group;
    }
  }
}
