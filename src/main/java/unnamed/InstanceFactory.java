/*
 * Creates ViewModel instances by reflection through a public no-argument constructor and wraps
 * lookup and creation failures in RuntimeException; it also attaches saved-state recreation
 * handling to an owner, chosen by the owner's lifecycle state.
 */
package unnamed;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Objects;

public class InstanceFactory {

    public static ViewModel newInstance(Class cls) {
        Constructor constructor;
        try {
            constructor = cls.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            Objects.toString(cls);
            throw new RuntimeException("Cannot create an instance of ".concat(cls.toString()), e);
        }
        // A declared constructor that is not public is rejected with the same message, without a
        // cause.
        if (!Modifier.isPublic(constructor.getModifiers())) {
            Objects.toString(cls);
            throw new RuntimeException("Cannot create an instance of ".concat(cls.toString()));
        }
        try {
            Object instance = constructor.newInstance();
            instance.getClass();
            return (ViewModel) instance;
        } catch (InstantiationException e) {
            Objects.toString(cls);
            throw new RuntimeException("Cannot create an instance of ".concat(cls.toString()), e);
        } catch (IllegalAccessException e) {
            Objects.toString(cls);
            throw new RuntimeException("Cannot create an instance of ".concat(cls.toString()), e);
        } catch (InvocationTargetException e) {
            // Passed on unwrapped, as an unchecked throw.
            throw sneakyThrow(e);
        }
    }

    /**
     * Owners in CREATED or DESTROYED get a RecreatorObserver added to their lifecycle; owners in
     * INITIALIZED, STARTED or RESUMED instead register OnRecreation to run at the saved-state
     * registry's next recreation.
     */
    public static void attachSavedStateRestorer(SavedStateRegistryOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state != Lifecycle.State.INITIALIZED && !state.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.addObserver(new RecreatorObserver(owner, 0));
        } else {
            owner.getSavedStateRegistry().runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
        }
    }

    /**
     * Throws the given throwable itself, checked or not, through an unchecked cast to T; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
