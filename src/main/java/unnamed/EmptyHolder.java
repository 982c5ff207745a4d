/*
 * Shared TypeMessage with no backing message, which TypeFactory.wrap returns for null.
 */
package unnamed;

final class EmptyHolder {
    public static final TypeMessage EMPTY = new TypeMessage();
}
