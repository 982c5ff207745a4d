/*
 * Binds one library section: onBind looks up the fragment's section for the stored page type. Only
 * if a section exists does it call updateState with the target of a SwitchConsumer3 built around
 * the controller argument; otherwise it does nothing.
 */
package unnamed;

import java.util.Optional;

public final class SectionBinder
        implements ViewBinder {
    public final LibraryBrowseFragment
            fragment;
    public final LibraryPageType
            model;

    public SectionBinder(
            LibraryBrowseFragment
                    browseFragment, LibraryPageType sectionType) {
        this.fragment = browseFragment;
        this.model = sectionType;
    }

    @Override
    public final void onBind(
            PresentContext recyclerView, Object sectionListController) {
        Optional section = this.fragment
                .getSectionForPageType(
                        model
                );
        SwitchConsumer3 sci = new SwitchConsumer3(
                sectionListController, 15);
        if (true == section.isPresent()) {
            Object callbacks = section.get();
            Object target = sci.target;
            ((MenuCallbacks2) callbacks).updateState(
                    target);
        }
    }
}
