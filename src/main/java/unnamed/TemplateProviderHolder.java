/*
 * Keeps a volatile static TemplateProvider slot that stays null until something assigns it.
 */
package unnamed;

public final class TemplateProviderHolder {
	static final TemplateProviderHolder instance = new TemplateProviderHolder();

	public static volatile TemplateProvider provider = null;
}
