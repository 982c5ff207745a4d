package unnamed;

final class FragmentDialogObserver implements beh {
   final DeviceListController owner;

   @Override
   public void b(bes owner) {
   }

   @Override
   public void c(bes owner) {
   }

   @Override
   public void e(bes owner) {
   }

   @Override
   public void jR(bes owner) {
   }

   public FragmentDialogObserver(DeviceListController owner) {
      this.owner = owner;
   }

   // Re-attaches a restored confirmation dialog to its target fragment.
   @Override
   public void jc(bes lifecycleOwner) {
      cb fragment = this.owner.fragment;
      if (fragment != null) {
         // This tag must match the one ActionClickListener4 case 3 uses to show the dialog, or
         // nothing is found.
         cb dialog = (bo)fragment.getActivity().getSupportFragmentManager().g("confirmRemoveDialog");
         if (dialog != null) {
            dialog.setTargetFragment(fragment, 0);
         }
      }

   }

   @Override
   public void kH(bes lifecycleOwner) {
      // The adapter is reloaded from the session manager's paired devices.
      this.owner.refreshList();
   }
}
