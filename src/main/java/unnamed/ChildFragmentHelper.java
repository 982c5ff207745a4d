/*
 * Attaches an executor and a vu value to the wh instance in a fragment's ViewModel store, and
 * keeps that fragment's child FragmentManager. findViewModel instead fetches a wh instance from an
 * enclosing activity or parent fragment. Only the Fragment constructor does this setup; the other
 * constructors leave the field null or set it to EmptyValueMarker.EMPTY.
 */
package unnamed;

import java.util.concurrent.Executor;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

public final class ChildFragmentHelper {
    public Object childFragmentManager;

    public ChildFragmentHelper(Fragment fragment, Executor executor, vu dialogState) {
        // A null executor fails before any lookup, so no observer is added and no field is set.
        if (executor == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        } else {
            FragmentManager fm = fragment.getChildFragmentManager();
            wh viewModel = (wh) new ViewModelProvider(fragment).get(wh.class);
            fragment.getLifecycle().addObserver(new vx(viewModel));
            // ViewModelProvider returns the instance already stored for wh.class, so this is the
            // same object that was handed to vx above.
            wh model = (wh)(new ViewModelProvider(fragment)).get(wh.class);
            this.childFragmentManager = fm;
            model.a = executor;
            model.z = dialogState;
        }
    }

    /**
     * The activity is tried only when parent is true; otherwise, or when getActivity returns null,
     * the parent fragment is used, so a top-level fragment with parent false throws.
     */
    public static wh findViewModel(Fragment fragment, boolean parent) {
        ViewModelStoreOwner f;
        if (parent) {
            f = fragment.getActivity();
        } else {
            f = null;
        }
        if (f == null) {
            f = fragment.getParentFragment();
        }
        if (f != null) {
            return (wh) new ViewModelProvider(f).get(wh.class);
        } else {
            throw new IllegalStateException("view model not found");
        }
    }

    public ChildFragmentHelper(byte[] b) {
        // The byte array is not read; the manager field holds EmptyValueMarker.EMPTY.
        Object fragmentManager = EmptyValueMarker.EMPTY;
        this.childFragmentManager = fragmentManager;
        Bootstrap.initialize();
    }

    /**
     * Leaves childFragmentManager null, as does the int constructor, which ignores its argument.
     */
    public ChildFragmentHelper() {
    }

    public ChildFragmentHelper(int marker) {
    }
}
