/*
 * Builds a list-based bottom sheet dialog whose rows come from subclass hooks. onCreateDialog
 * inflates the subclass layout, stacks an optional header section above the content section in one
 * SectionedAdapter, and renders both through an adapter made from the injected registry and
 * adapterFactory. Those fields must therefore be set before the dialog is created. onStart then
 * sizes the window on tablets and foldables and installs a SheetInsetsListener that asks
 * shouldUseSideInsets where the side insets go. menuData is the shared input every hook reads, and
 * onDestroyView detaches the adapter.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Base menu sheet: shows optional header items and the content items in a list inside a
 * bottom sheet dialog.
 */
public abstract class MenuBottomSheetFragment extends DialogFragment {

    protected ViewGroup contentContainer;
    /**
     * Set by the caller before the sheet is shown; subclasses cast it to their own model type.
     */
    public Object menuData;
    public ComponentRegistry registry;
    public AdapterFactory adapterFactory;

    @Override
    public final Dialog onCreateDialog(Bundle arguments) {

        // Dismissal is only requested; the dialog is still built, so header and content builders
        // run with null menuData and must accept it.
        if (this.menuData == null) {
            dismiss();
        }

        final SheetDialog dialog = new SheetDialog(
                this.requireContext(), 0
        );

        this.contentContainer = (ViewGroup) View.inflate(
                this.requireContext(),
                this.getLayoutResId(),
                null
        );
        // The subclass layout must hold a RecyclerView under this id; otherwise findViewById
        // returns null and setLayoutManager throws.
        final RecyclerView recyclerView = (RecyclerView) this.contentContainer
                .findViewById(2131427779);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        final SectionedAdapter sectionedAdapter = new SectionedAdapter(false, false, false);

        // Header goes in first so it sits above the content; a null header adds no section.
        final ItemList2 headerItems = this.buildHeaderItems();
        if (headerItems != null) {
            sectionedAdapter.addSection(-1, headerItems, true);
        }

        final ItemList2 contentItems = this.buildContentItems();

        sectionedAdapter.addSection(-1, contentItems, true);

        // Both injected fields are read here; if injection has not run they are null and this
        // throws NullPointerException.
        ItemProvider itemProvider = (ItemProvider) this.registry.get();
        RendererAdapter datasource = this.adapterFactory.createAdapter(itemProvider);

        // The base createSelectionListener throws, so a subclass shown as a sheet has to override
        // it.
        datasource.setBinder(this.createSelectionListener());
        datasource.setCollection(sectionedAdapter, null);
        // Subclass hook runs after binder and collection are set and before the list receives the
        // adapter.
        this.configureAdapter(itemProvider, datasource);
        recyclerView.setAdapter(datasource);

        dialog.setContentView(this.contentContainer);
        dialog.setCancelable(true);

        final View frame = dialog.findViewById(2131428250);
        final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from((FrameLayout) frame);
        // With skip-collapsed on, hiding the sheet goes straight to hidden instead of stopping at
        // the peek height.
        sheetBehavior.setSkipCollapsed(true);

        // With accessibility enabled the state is set directly and no peek height is set;
        // otherwise the peek is three quarters of the decor view height, e.g. 2000 px gives 1500.
        if (AccessibilityUtils2
                .isAccessibilityEnabled(this.requireContext())) {
            sheetBehavior.setState(3);

        } else {
            final View window = this.requireActivity()
                    .getWindow()
                    .getDecorView();
            sheetBehavior.setPeekHeight((int) ((float) window.getHeight() * 0.75));

        }

        return dialog;

    }

    protected abstract ItemList2 buildContentItems();


    protected ItemList2 buildHeaderItems() {
        return null;
    }


    protected BindingHook createSelectionListener() {
        throw null;
    }

    // On tablets and foldables the sheet is narrowed by a multiple of the action bar size.
    protected void applyWindowLayout(Dialog dialog) {
        final Context context = this.requireContext();
        if (DisplayUtils.isTablet(context) || DisplayUtils.isFoldable(context)) {

            final Window window = dialog.getWindow();

            if (window != null) {
                final Context themedContext = this.requireContext();
                final TypedArray attributes = themedContext
                        .getTheme()
                        .obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
                final int actionBarSize = (int) attributes.getDimension(0, 0.0f);
                attributes.recycle();

                final int screenWidth = DisplayUtils.getScreenWidth(themedContext);
                int width;

                // Example: screen 1600 px and action bar 56 px give 1600 - 4*56 = 1376 on a tablet
                // and 1600 - 2*56 = 1488 on a foldable; the tablet check comes first, so a device
                // reporting both gets the narrower width.
                if (DisplayUtils.isTablet(themedContext)) {
                    width = screenWidth - (actionBarSize << 2);
                } else if (!DisplayUtils.isFoldable(themedContext)) {
                    width = -1;
                } else {
                    width = screenWidth - (actionBarSize << 1);
                }

                window.setLayout(width, -1);
            }
        }

        final View view = dialog.findViewById(2131428083);
        // Both views stop fitting system windows, so their padding comes from the insets listener
        // installed below.
        view.setFitsSystemWindows(false);

        dialog.findViewById(2131428128).setFitsSystemWindows(false);

        final View sheet = dialog.findViewById(2131428250);
        final View container = dialog.findViewById(2131428083);
        // The listener asks this fragment's shouldUseSideInsets on each insets pass, so subclasses
        // choose where side padding lands.
        final SheetInsetsListener listener = new SheetInsetsListener(this, sheet, container);

        final int flags = AccessibilityUtils.DEFAULT_FLAG;

        ViewInsetsUtil.setWindowInsetsListener(sheet, listener);
        sheet.addOnAttachStateChangeListener(
                new AttachStateListener3(
                        sheet,
                        0
                )
        );

        return;
    }

    @Override
    public final void onDestroyView() {

        final Dialog temp = this.dialog;

        if (temp != null) {

            final RecyclerView recyclerView = (RecyclerView) temp
                    .findViewById(2131427779);
            if (recyclerView != null) {
                // Detaching the adapter before the view goes away lets RecyclerView unhook it, so
                // the adapter keeps no hold on the destroyed views.
                recyclerView.setAdapter(null);
            }
        }

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Runs after super.onStart has shown the dialog, and again on every later start.
        super.onStart();
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            this.applyWindowLayout(dialog);
        }

    }

    /**
     * Layout inflated by onCreateDialog; it must contain the list view found there.
     */
    protected abstract int getLayoutResId();

    /**
     * Returns whether the side window insets are applied to the sheet itself instead of to its
     * container.
     *
     * @return true to pad the sheet with the side insets, false to pad the container.
     */
    protected boolean shouldUseSideInsets() {
        // Default pads the container with the side insets; MusicMenuBottomSheetFragment overrides
        // this.
        return false;
    }

    protected void configureAdapter(ItemProvider provider, RendererAdapter adapter) {
    }

}
