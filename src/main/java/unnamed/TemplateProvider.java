/*
 * Declares no methods; it only exposes the TemplateProviderHolder instance as a constant.
 */
package unnamed;

public interface TemplateProvider {
	public static final TemplateProviderHolder holder = TemplateProviderHolder.instance;
}
