/*
 * Holds one ComponentFactory, a SegmentTypeConverter created at class initialization.
 */
package unnamed;

final class LayoutRegistry extends LayoutRegistryBase {
    static final ComponentFactory layoutFactory = new SegmentTypeConverter();

    public LayoutRegistry() {}
}
