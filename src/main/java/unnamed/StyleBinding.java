/*
 * Applies one of two style extensions to an element host, chosen by the constructor's variant.
 * With a non-zero variant, update treats the value as a SpacingMessage and writes its dp fields,
 * converted to pixels, into whichever layer type the host's layout state is. With zero, it treats
 * the value as a NamedStringsMessage and sets the host's label and a view tag. getType reports the
 * matching extension, so the value passed to update must be of that type.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

public final class StyleBinding implements StyleDescriptor {
    /**
     * Zero selects the NamedStringsMessage path; any other value selects SpacingMessage.
     */
    private final int variant;

    @Override
    public final void bind(ComponentContext renderContext, CommandListener2 context, String label, StyleKey styleKey, Object value, ElementsHost2 host, Callback6 apply) {
        throw null;
    }

    @Override
    public final void update(ComponentContext renderContext, CommandListener2 context, Object obj, ElementsHost2 host) {
        if (this.variant != 0) {

            SpacingMessage extension = (SpacingMessage) obj;
            // The layout state is fetched again before each type check, so each check sees the
            // host's current state.
            ElementLayerState layerState = host.getLayoutState();

            if (layerState instanceof ImageLayer) {
                ImageLayer imageLayer = (ImageLayer) layerState;

                float radius = extension.right;
                ImageState state = imageLayer.state;
                FcmTokenStore tokenStore = imageLayer.tokenStore;
                state.cornerRadius = tokenStore.dpToPx(radius);
                // left carries presence bits here: 4 gates the x offset, 8 the y offset and 1 the
                // opacity, while the radius is always written.
                if ((extension.left & 4) != 0) {
                    state.offsetX = (float) tokenStore.dpToPx(extension.bottom);
                }
                if ((extension.left & 8) != 0) {
                    state.offsetY = (float) tokenStore.dpToPx(extension.alpha);
                }
                if ((extension.left & 1) != 0) {
                    state.opacity = extension.top;
                }
            }

            layerState = host.getLayoutState();
            if (layerState instanceof TextComponentHolder) {

                TextComponentHolder holder = (TextComponentHolder) layerState;
                float radius = extension.right;
                TextComponent component = holder.component;
                FcmTokenStore tokenStore = holder.tokenStore;
                // For text holders the three offsets are always written; only bit 1 of left gates
                // the background color.
                component.offsetTop = tokenStore.dpToPx(radius);
                component.offsetLeft = tokenStore.dpToPx(extension.bottom);
                component.offsetRight = tokenStore.dpToPx(extension.alpha);
                if ((extension.left & 1) != 0) {
                    component.backgroundColor = extension.top;
                }

            } else {
                layerState = host.getLayoutState();
                if (layerState instanceof TextComponentBuilder) {

                    TextComponentBuilder builder = (TextComponentBuilder) layerState;
                    // This layer type converts with AdFeatureFlags.toPixels and the render
                    // context's display metrics instead of a token store.
                    float end = AdFeatureFlags.toPixels(extension.right, renderContext.getResources().getDisplayMetrics());
                    TextViewComponent component = builder.model;
                    component.offsetEnd = end;
                    component.offsetStart = AdFeatureFlags.toPixels(extension.bottom, renderContext.getResources().getDisplayMetrics());
                    component.offsetTop = AdFeatureFlags.toPixels(extension.alpha, renderContext.getResources().getDisplayMetrics());
                    if ((extension.left & 1) != 0) {
                        component.textColor = extension.top;
                    }
                }
            }

            layerState = host.getLayoutState();

            if (layerState instanceof RootLayer) {

                RootLayer rootLayer = (RootLayer) layerState;
                float radius = extension.right;
                GlideImageComponent glideComponent = rootLayer.component;
                FcmTokenStore tokenStore = rootLayer.converter;
                glideComponent.borderWidth = tokenStore.dpToPx(radius);
                // Same bit layout as the image layer: 4 and 8 gate the offsets and 1 gates the
                // tint.
                if ((extension.left & 4) != 0) {
                    glideComponent.offsetX = tokenStore.dpToPx(extension.bottom);
                }
                if ((extension.left & 8) != 0) {
                    glideComponent.offsetY = tokenStore.dpToPx(extension.alpha);
                }
                if ((extension.left & 1) != 0) {

                    glideComponent.tintColor = extension.top;
                }
            }
        } else {

            NamedStringsMessage namedStrings = (NamedStringsMessage) obj;
            // Bit 1 takes precedence, so when bits 1 and 2 are both set the label uses the source
            // form. String.valueOf turns a null name into the text null, giving source-null.
            if ((namedStrings.bits & 1) != 0) {

                String label = "source-" + String.valueOf(namedStrings.sourceName);
                host.setLabel(label);

            } else {
                if ((namedStrings.bits & 2) != 0) {
                    String label = "target-" + String.valueOf(namedStrings.targetName);
                    host.setLabel(label);
                }
            }
            if ((namedStrings.bits & 4) != 0) {

                EmptyMessage namedMessage = namedStrings.extraMessage;
                // A missing extra message is replaced by the default instance, so the tag is never
                // set to null.
                if (namedMessage == null) {
                    namedMessage = EmptyMessage.DEFAULT_INSTANCE;
                }
                host.setTag(2131428407, namedMessage);
            }
        }
    }

    @Override
    public final void release(ElementsHost2 host) {
        throw null;
    }

    @Override
    public final ExtensionType getType() {
        return this.variant != 0 ? SpacingMessage.extension : NamedStringsMessage.extension;
    }

    public StyleBinding(int kind) {
        this.variant = kind;
    }
}
