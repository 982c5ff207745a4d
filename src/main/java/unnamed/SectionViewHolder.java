/*
 * Shows a minimal header whose container is filled from a HeaderModel. onBindItem reads the
 * animation extension, wraps it through renderFactory and adds the child view built with
 * panelSource.model. setAdapter empties the container through ComponentViews.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SectionViewHolder extends BaseBinder {
    /**
     * Supplies the model used when building the child view.
     */
    private final ModelWrapper panelSource;
    private final WrapperFactory renderFactory;
    private final View root;
    private final ViewGroup container;

    public SectionViewHolder(Context context, ModelWrapper panelSource, WrapperFactory renderFactory) {
        super();

        this.panelSource = panelSource;
        this.renderFactory = renderFactory;
        // Inflated without a parent; the caller attaches the root view returned by getView.
        this.root = View.inflate(context, R.layout.minimal_header_layout, (ViewGroup)null);

        View containerView = this.root.findViewById(R.id.minimal_header_container);
        this.container = (ViewGroup)containerView;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    @Override
    public final void setAdapter(ItemAdapter adapter) {
        // Removes every child added by earlier binds, so a following bind starts from an empty
        // container.
        ComponentViews.removeAllChildren(this.container, adapter);
    }

    @Override
    public final void onBindItem(PresentContext extraBundle, Object value) {
        HeaderModel modelData = (HeaderModel) value;

        ExtendableMessage extensions = modelData.extensions;
        if (extensions == null) {
            extensions = ExtensionContainer.DEFAULT_INSTANCE;
        }

        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(extensions, descriptor);
        // Models without the animation extension add no child.
        if (ExtensionAccess.hasField(extensions, descriptor)) {
            extensions = modelData.extensions;
            if(extensions == null) {
                extensions = ExtensionContainer.DEFAULT_INSTANCE;
            }

            descriptor = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(extensions, descriptor);
            Object extensionValue = ExtensionAccess.getField(extensions, descriptor);
            // A set but null value falls back to the descriptor's default instance before
            // wrapping.
            Object extension = extensionValue == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, extensionValue);

            DetailWrapper wrapper = this.renderFactory.wrap((DetailContainer) extension);
            ModelWrapper source = this.panelSource;
            ViewGroup parent = this.container;
            View childView = ComponentViews.createViewForModel(wrapper, source.model, parent, extraBundle);
            // A null child view is skipped, leaving the container unchanged.
            if (childView != null) {
                parent.addView(childView);
            }
        }

    }

    @Override
    public final byte[] serialize(Object value) {
        // Returns null because this header has no serialized form.
        return null;
    }
}
