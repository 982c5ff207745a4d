/*
 * Holds retained element state and an optional node binding for one detail container. dispose
 * closes both, while disposeIfReleasable releases only the binding and keeps the retained state.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;

public final class ElementsNodeHolder extends DetailHolder {
    public final ElementsRetainedState retainedState;
    public NodeBinding nodeBinding;

    public ElementsNodeHolder(DetailContainer queryData) {
        super(queryData);
        this.retainedState = new ElementsRetainedState();
    }

    @Override
    public final void dispose() {
        this.retainedState.close();
        releaseNodeBinding();
    }

    @Override
    public final void disposeIfReleasable() {
        releaseNodeBinding();
    }

    public final void releaseNodeBinding() {
        NodeBinding binding = this.nodeBinding;
        if (binding != null) {
            try {
                binding.close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            } finally {
                // The field is cleared even when close fails, so a failed binding is not closed
                // again; the failure is rethrown unchecked.
                this.nodeBinding = null;
            }
        }
    }
}
