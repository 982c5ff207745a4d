/*
 * Resolves the title string from the context's TitleComponent data, and offers an empty string as
 * the default value.
 */
package unnamed;

@ProvidesFor(type = TitleComponent.class)
public final class PlayerTitleProvider implements ValueProvider5 {
    @Override
    public final String getDefaultValue() {
        return "";
    }

    @Override
    public final String resolve(ProviderContext context) {
        return ((TitleData) context.getComponent(TitleComponent.class)).title;
    }
}
