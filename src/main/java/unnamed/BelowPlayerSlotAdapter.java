/*
 * Runs a below-player slot. Entry is refused, with error code 135, when the slot's type appears in
 * any ablated list. Entry is also refused, with code 22, when the factory has no acquirer.
 * Otherwise entry copies the host's leading and trailing binders into its registry, binds the
 * primary binder to the slot view, shows the container and reports the slot as entered. Exit hides
 * the container, releases the slot view and reports the exit. The acquirer is read from the
 * factory's public field on each call, so whatever sets that field controls both paths.
 */
package unnamed;

import android.view.View;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Implementation of {@link SlotAdapter} for below player slots. */
@SlotAdapterSpec(slotType = SlotType.SLOT_TYPE_BELOW_PLAYER)
public final class BelowPlayerSlotAdapter implements SlotAdapter {
  private final AdSlot slot;
  private final AdLogger callback;
  private final BelowPlayerSlotAdapterFactory factory;
  private final ClockworkEventLogger ablations;

  public BelowPlayerSlotAdapter(
      AdLogger listener,
      BelowPlayerSlotAdapterFactory factory,
      AdSlot slot,
      ClockworkEventLogger ablations) {
    this.callback = listener;
    this.factory = factory;
    this.slot = slot;
    this.ablations = ablations;
  }

  @Override
  public void enter2(SlotEnterRequest enterRequest) {
    SlotType slotType = slot.getSlotType();

    // Each value in the ablation map is a list of slot types. A match in any list rejects entry,
    // and onSlotEntered is never called for that attempt.
    for (List slotTypes : (Collection<List>) ((Map) ablations.ablatedSlotTypes).values()) {
      if (slotTypes.contains(slotType)) {
        callback.reportError(
            slot,
            new SlotException("Not allowed to enter a slot that is being ablated.", 135),
            7);
        return;
      }
    }

    // Read from the factory at call time rather than stored in this adapter, because the factory's
    // field is public and may be assigned after the adapter is built.
    SpaceAcquirer belowPlayerSpaceAcquirerApi = factory.acquirer;
    if (belowPlayerSpaceAcquirerApi == null) {
      callback.reportError(
          slot,
          new SlotException("No belowPlayerSpaceAcquirerApi available", 22),
          7);
    } else {
      // The acquirer must be a BelowPlayerHost; any other SpaceAcquirer makes this cast throw
      // ClassCastException.
      BelowPlayerHost host = (BelowPlayerHost) belowPlayerSpaceAcquirerApi;
      if (host.binderRegistry != null) {
        BinderGroup binders = (BinderGroup) host.binderGroupProvider.get();
        BinderRegistry registry = host.binderRegistry;
        IndexedCollection leading = (IndexedCollection) binders.leadingBinders;
        // Binders are passed one by one to add on the registry's collections. Nothing clears those
        // collections first, so each entry adds them again.
        for (int i = 0; i < leading.size; i++) {
          registry.leadingBinders.add((AdViewBinder) leading.valueAt(i));
        }
        IndexedCollection trailing = (IndexedCollection) binders.trailingBinders;
        for (int i = 0; i < trailing.size; i++) {
          registry.trailingBinders.add((AdViewBinder) trailing.valueAt(i));
        }
      }
      if (host.belowPlayerSlot != null) {
        BinderGroup binders = (BinderGroup) host.binderGroupProvider.get();
        View slotView = host.belowPlayerSlot.view;
        ViewBindingContext bindingContext = host.bindingContext;
        ((AdViewBinder) binders.primaryBinder).bind(slotView, bindingContext);
        host.belowPlayerContainer.setVisibility(View.VISIBLE);
      }
      // Entry is reported even when the host has neither a binder registry nor a slot view.
      callback.onSlotEntered(slot);
    }
  }

  @Override
  public void exit2() {
    SpaceAcquirer belowPlayerSpaceAcquirerApi = factory.acquirer;
    if (belowPlayerSpaceAcquirerApi != null) {
      BelowPlayerHost host = (BelowPlayerHost) belowPlayerSpaceAcquirerApi;
      // The container is hidden whether or not a slot view exists. onSlotExited is reported even
      // when no acquirer is set.
      host.belowPlayerContainer.setVisibility(View.GONE);
      BelowPlayerSlotView slotView = host.belowPlayerSlot;
      if (slotView != null) {
        slotView.release((ViewReleaseContext) host.releaseContextProvider.get());
      }
    } else {
      AdFeatureFlags.logError(slot, "No belowPlayerSpaceAcquirerApi when trying to exit slot");
    }
    callback.onSlotExited(slot);
  }
}
