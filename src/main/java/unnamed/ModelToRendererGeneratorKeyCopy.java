/*
 * Implements ModelRendererBinding with the same equality and hashing as
 * ModelToRendererGeneratorKey. An instance of either class therefore equals an instance of the
 * other that holds the same two classes, and both hash alike.
 */
package unnamed;

import java.io.Serializable;

public final class ModelToRendererGeneratorKeyCopy implements Serializable, ModelRendererBinding {
    private static final long serialVersionUID = -3991070998542575310L;
    private final Class modelClass;
    private final Class rendererClass;

    public ModelToRendererGeneratorKeyCopy(Class modelClass, Class rendererClass) {
        this.modelClass = modelClass;
        this.rendererClass = rendererClass;
    }

    @SuppressWarnings("EqualsHashCode")
    @Override // java.lang.annotation.Annotation
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any ModelRendererBinding with matching model and renderer classes counts as equal.
        if (!(other instanceof ModelRendererBinding)) {
            return false;
        }
        ModelRendererBinding binding = (ModelRendererBinding) other;
        return modelClass.equals(binding.modelClass()) && rendererClass.equals(binding.rendererClass());
    }

    @Override // java.lang.annotation.Annotation
    public int hashCode() {
        // Uses the same constants as ModelToRendererGeneratorKey, which keeps hashCode consistent
        // with the cross-class equals.
        return (modelClass.hashCode() ^ 0x793d97b1) + (rendererClass.hashCode() ^ 0x6852c00b);
    }

    public String toString() {
        String modelName = modelClass.toString();
        String rendererName = rendererClass.toString();
        // Presizes the builder from both class names plus a fixed margin for the literal text.
        StringBuilder sb = new StringBuilder(modelName.length() + 138 + rendererName.length());
        sb.append("@com.google.android.apps.youtube.music.renderergenerator.ModelToRendererGeneratorKey(modelClass=");
        sb.append(modelName);
        sb.append(", rendererClass=");
        sb.append(rendererName);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public Class modelClass() {
        return modelClass;
    }

    @Override
    public Class annotationType() {
        return ModelRendererBinding.class;
    }

    @Override
    public Class rendererClass() {
        return rendererClass;
    }
}
