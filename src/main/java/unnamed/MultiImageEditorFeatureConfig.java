/*
 * Wraps a MediaGenConfig as an AudioEvent value whose equality, hash and string form all derive
 * from that one input.
 */
package unnamed;

public final class MultiImageEditorFeatureConfig implements AudioEvent {
    private final MediaGenConfig imageEditorInput;

    public MultiImageEditorFeatureConfig(MediaGenConfig imageEditorInput) {
        this.imageEditorInput = imageEditorInput;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof MultiImageEditorFeatureConfig) {
            MultiImageEditorFeatureConfig other = (MultiImageEditorFeatureConfig) o;
            return this.imageEditorInput.equals(other.imageEditorInput);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 keeps the rule that equal inputs give equal hashes, because two
        // instances are equal exactly when their inputs are equal.
        return this.imageEditorInput.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // String.valueOf prints "null" rather than throwing when the input is null.
        String inputString = String.valueOf(this.imageEditorInput);
        StringBuilder sb = new StringBuilder();
        sb.append("MultiImageEditorFragmentFeatureControllerConfig{imageEditorInput=");
        sb.append(inputString);
        sb.append("}");
        return sb.toString();
    }

    public MultiImageEditorFeatureConfig() {
        throw null;
    }
}
