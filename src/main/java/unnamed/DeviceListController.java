/*
 * Keeps the paired-device list in step with the session manager. refreshList copies the manager's
 * paired devices into the adapter and redraws, and the constructor registers a lifecycle observer
 * that calls refreshList on each resume. The adapter must already be assigned, which
 * DeviceListFragment does, before refreshList runs.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class DeviceListController {
   public DeviceListAdapter adapter;

   public final LayersInteractionLogger logger;

   public final Fragment fragment;

   public final MdxSessionManager dataSource;

   public final void refreshList() {
      DeviceListAdapter listAdapter = this.adapter;
      listAdapter.items = this.dataSource.pairedDevices;
      listAdapter.notifyDataSetChanged();
   }

   public DeviceListController(Fragment fragment, LayersInteractionLogger logger, MdxSessionManager dataSource) {
      this.fragment = fragment;
      this.logger = logger;
      this.dataSource = dataSource;
      FragmentDialogObserver observer = new FragmentDialogObserver(this);
      fragment.getLifecycle().addObserver(observer);
   }
}
