/*
 * Shared fallback that ParagraphStyleRun.getSub returns when the child is absent.
 */
package unnamed;

final class DefaultContainerChild {
    public static final UpbMessageWrapper defaultMessage = new UpbMessageWrapper(ContainerChildTable.table);
}
