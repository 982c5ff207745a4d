/*
 * List of chip renderers that gives each item a stable id. The id is the hash of uniqueId when bit
 * 0x2000 is set, and otherwise the renderer's own hashCode.
 */
package unnamed;

final class StableIdAdapter extends ObservedList {
   public StableIdAdapter() {}

   @Override
   public final long getItemId(int position) {
      ChipCloudChipRenderer item = (ChipCloudChipRenderer)this.items.get(position);
      return (item.bitField & 0x2000) != 0 ? item.uniqueId.hashCode() : item.hashCode();
   }

   @Override
   public final void addDataListener(DataChangeListener listener) {
      super.registerListener(listener);
   }
}
