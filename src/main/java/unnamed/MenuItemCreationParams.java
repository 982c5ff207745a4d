/*
 * Holds, in final fields, the inputs for one menu item: a context, an optional icon resolver, two
 * style booleans, an optional elements transformer and interaction logger, the item model and its
 * click handler. equals, hashCode and toString cover every field. The three optional references
 * may be null, while context, menuItem and onItemClick must be non-null for equals and hashCode to
 * work.
 */
package unnamed;

import android.content.Context;
import dagger.Lazy;

public final class MenuItemCreationParams {
    public final Context context;
    public final SpanSizeProvider iconResolver;
    public final boolean shouldUseMultiLineBottomsheetItems;
    public final boolean shouldApplyBuenosAiresStyle;
    public final Lazy elementsTransformer;
    public final LayersInteractionLogger interactionLogger;
    public final TaggedValue4 menuItem;
    public final StreamLoader onItemClick;

    
    /**
     * Nothing is checked here; a null context, menuItem or onItemClick is accepted but makes
     * equals or hashCode throw later.
     */
    public MenuItemCreationParams(Context context, SpanSizeProvider iconResolver, boolean shouldUseMultiLineBottomsheetItems, boolean shouldApplyBuenosAiresStyle, Lazy elementsTransformer, LayersInteractionLogger interactionLogger, TaggedValue4 menuItem, StreamLoader onItemClick) {
        this.context = context;
        this.iconResolver = iconResolver;
        this.shouldUseMultiLineBottomsheetItems = shouldUseMultiLineBottomsheetItems;
        this.shouldApplyBuenosAiresStyle = shouldApplyBuenosAiresStyle;
        this.elementsTransformer = elementsTransformer;
        this.interactionLogger = interactionLogger;
        this.menuItem = menuItem;
        this.onItemClick = onItemClick;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference returns true at once; otherwise fields are compared in declaration order
        // and the first mismatch returns false.
        if (obj != this) {
            if (!(obj instanceof MenuItemCreationParams)) {
                return false;
            }
            MenuItemCreationParams menuItemCreationParams = (MenuItemCreationParams) obj;
            if (!this.context.equals(menuItemCreationParams.context)) {
                return false;
            }
            SpanSizeProvider spanSizeProvider = this.iconResolver;
            // The booleans are compared only after iconResolver matches, where null equals only
            // null.
            if ((spanSizeProvider != null ? this.iconResolver.equals(menuItemCreationParams.iconResolver) : menuItemCreationParams.iconResolver == null) && this.shouldUseMultiLineBottomsheetItems == menuItemCreationParams.shouldUseMultiLineBottomsheetItems && this.shouldApplyBuenosAiresStyle == menuItemCreationParams.shouldApplyBuenosAiresStyle) {
                Lazy provider2 = this.elementsTransformer;
                if (provider2 != null ? provider2.equals(menuItemCreationParams.elementsTransformer) : menuItemCreationParams.elementsTransformer == null) {
                    LayersInteractionLogger layersInteractionLogger = this.interactionLogger;
                    // interactionLogger is null-tolerant, but menuItem and onItemClick are
                    // dereferenced on this side without a check.
                    return ((layersInteractionLogger == null) ? menuItemCreationParams.interactionLogger == null : layersInteractionLogger.equals(menuItemCreationParams.interactionLogger)) && this.menuItem.equals(menuItemCreationParams.menuItem) && this.onItemClick.equals(menuItemCreationParams.onItemClick);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step XORs one field's hash into the running value and multiplies by 1000003;
        // booleans add 1231 for true and 1237 for false, as Boolean.hashCode does.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        SpanSizeProvider spanSizeProvider = this.iconResolver;
        // -721379959 is 1000003 * 1000003 in int arithmetic, so these two steps multiply twice,
        // the same as folding in an extra term of 0.
        int hashCode2 = ((((((hashCode ^ (spanSizeProvider == null ? 0 : spanSizeProvider.hashCode())) * (-721379959)) ^ (this.shouldUseMultiLineBottomsheetItems ? 1231 : 1237)) * 1000003) ^ (this.shouldApplyBuenosAiresStyle ? 1231 : 1237)) * (-721379959));
        Lazy provider2 = this.elementsTransformer;
        int hashCode3 = ((hashCode2 ^ (provider2 == null ? 0 : provider2.hashCode())) * 1000003);
        LayersInteractionLogger layersInteractionLogger = this.interactionLogger;
        // Null optional fields hash as 0, in line with equals treating two nulls as equal.
        return ((((hashCode3 ^ (layersInteractionLogger != null ? layersInteractionLogger.hashCode() : 0)) * 1000003) ^ this.menuItem.hashCode()) * 1000003) ^ this.onItemClick.hashCode();
    }

    @Override
    public final String toString() {
        StreamLoader streamLoader = this.onItemClick;
        TaggedValue4 taggedValue4 = this.menuItem;
        LayersInteractionLogger layersInteractionLogger = this.interactionLogger;
        Lazy provider2 = this.elementsTransformer;
        SpanSizeProvider spanSizeProvider = this.iconResolver;
        String valueOf = String.valueOf(this.context);
        String valueOf2 = String.valueOf(spanSizeProvider);
        String valueOf3 = String.valueOf(provider2);
        String valueOf4 = String.valueOf(layersInteractionLogger);
        String valueOf5 = String.valueOf(taggedValue4);
        String valueOf6 = String.valueOf(streamLoader);
        // iconTintColorId and entityStore are printed as literal null; no field backs them.
        return "MenuItemCreationParams{context=" + valueOf + ", iconResolver=" + valueOf2 + ", iconTintColorId=null, shouldUseMultiLineBottomsheetItems=" + this.shouldUseMultiLineBottomsheetItems + ", shouldApplyBuenosAiresStyle=" + this.shouldApplyBuenosAiresStyle + ", entityStore=null, elementsTransformer=" + valueOf3 + ", interactionLogger=" + valueOf4 + ", menuItem=" + valueOf5 + ", onItemClick=" + valueOf6 + "}";
    }

    // Not meant to be called.
    public MenuItemCreationParams() {
        // throw null raises NullPointerException, so this constructor never yields an instance.
        throw null;
    }
}
