/*
 * A content item that carries taste-builder data, starts with an empty optional value and always
 * reports itself as loaded.
 */
package unnamed;

import java.util.Optional;

public final class TasteBuilderEmptyRenderer implements ContentItem {
    public final TasteBuilderData data;
    public Optional optionalValue;

    public TasteBuilderEmptyRenderer(final TasteBuilderData data) {
        this.data = data;
        this.optionalValue = Optional.empty();
    }

    @Override
    public final boolean isLoaded() {
        return true;
    }

    @Override
    public final String getId() {
        throw null;
    }

    @Override
    public final void setId(final String s) {
    }

    @Override
    public final boolean hasId() {
        throw null;
    }
}
