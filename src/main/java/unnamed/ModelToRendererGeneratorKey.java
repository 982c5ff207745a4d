/*
 * Hand-built instance of the ModelRendererBinding annotation, usable as a key for a pair of model
 * and renderer classes. It implements the annotation members, and equals compares by both classes
 * against any ModelRendererBinding, so it can match other implementations.
 */
package unnamed;

import java.io.Serializable;

public final class ModelToRendererGeneratorKey implements Serializable, ModelRendererBinding {
    private static final long serialVersionUID = -3991070998542575310L;
    private final Class modelClass;
    private final Class rendererClass;

    public ModelToRendererGeneratorKey(Class modelClass, Class rendererClass) {
        this.modelClass = modelClass;
        this.rendererClass = rendererClass;
    }

    @SuppressWarnings("EqualsHashCode")
    @Override // java.lang.annotation.Annotation
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Accepts any ModelRendererBinding, including ModelToRendererGeneratorKeyCopy and real
        // annotation instances, not only this class.
        if (!(other instanceof ModelRendererBinding)) {
            return false;
        }
        ModelRendererBinding binding = (ModelRendererBinding) other;
        return modelClass.equals(binding.modelClass()) && rendererClass.equals(binding.rendererClass());
    }

    @Override // java.lang.annotation.Annotation
    public int hashCode() {
        // Each member's class hash is XORed with a fixed per-member constant and the two results
        // are added, so equal pairs hash equally in every implementation that uses the same
        // constants.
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
