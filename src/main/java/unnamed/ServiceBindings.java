/*
 * Registers binder providers in a ViewTypeAdapter for component classes, choosing the mapping by
 * caseId. With caseId 0, a ShelfSectionPresenter class maps SectionMessage to sectionBinder and
 * SectionConfig to itemBinder. With any other caseId, a SessionStateMessage class maps PageRecord
 * to itemBinder and RenderTree to sectionBinder. get returns the one registry that collects these
 * entries.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceBindings implements ComponentRegistry {
    private final Provider itemBinder;
    private final Provider sectionBinder;
    private final ViewTypeAdapter registry;
    private final int caseId;

    /**
     * Takes itemBinder first, whereas the three-argument constructor takes sectionBinder first.
     */
    public ServiceBindings(final Provider itemBinder, final Provider sectionBinder, int zero, byte[] bytes) {
        caseId = zero;
        this.itemBinder = itemBinder;
        this.sectionBinder = sectionBinder;
        registry = new DefaultViewTypeAdapter();
    }

    public ServiceBindings(final Provider sectionBinder, final Provider itemBinder, int zero) {
        caseId = zero;
        this.sectionBinder = sectionBinder;
        this.itemBinder = itemBinder;
        registry = new DefaultViewTypeAdapter();
    }

    /**
     * Each provider is wrapped in a ProviderFactory, so the registry holds factories rather than
     * binders.
     */
    private static void register(ViewTypeAdapter registry, Class pageRecordClass, Provider binder) {
        registry.registerType(pageRecordClass, new ProviderFactory(binder));
    }

    @Override
    public void bindClass(Class componentClass) {
        if (caseId != 0) {
            if (SessionStateMessage.class.isAssignableFrom(componentClass)) {
                register(registry, PageRecord.class, itemBinder);
                register(registry, RenderTree.class, sectionBinder);
            }
        } else {
            if (ShelfSectionPresenter.class.isAssignableFrom(componentClass)) {
                register(registry, SectionMessage.class, sectionBinder);
                register(registry, SectionConfig.class, itemBinder);
            }
        }
    }

    @Override
    public Object get() {
        return registry;
    }
}
