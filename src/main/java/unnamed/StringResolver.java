/*
 * Resolves a text string to a LayoutResult2.
 */
package unnamed;

public interface StringResolver {
    LayoutResult2 resolve(String text);
}
