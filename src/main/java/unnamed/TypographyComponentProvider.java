/*
 * Exposes one accessor that hands callers a TypographyStyler instance.
 */
package unnamed;

public interface TypographyComponentProvider {

    TypographyStyler getTypographyComponent();
}
