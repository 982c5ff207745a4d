/*
 * Provides the dependency-injection plumbing for a list dialog fragment. A single
 * FragmentComponentManager is created lazily per fragment, and the host context and the layout
 * inflater are wrapped through FragmentComponentManager.createContextWrapper. Both onAttach
 * overloads run the same sequence: build the context wrapper, touch the component manager, then
 * inject. Injection reads the generated FragmentSubcomponent's activityComponent and copies two
 * provider values into the fields of SettingsDialogFragment2. Because of that cast, the concrete
 * instance must be a SettingsDialogFragment2.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt base class that injects the members of {@link SettingsDialogFragment2}. */
abstract class BaseHiltFragment2 extends BaseListDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper from the host context; it stays null until the first attach
     * or the first getContext call made while a host is present.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of the context-fix flag check, recorded when the wrapper is made; when
     * true, getContext returns the wrapper even if super.getContext() is null.
     */
    private boolean contextInjected = false;

    /**
     * volatile so the double-checked locking in componentManager publishes a fully constructed
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();

    /**
     * Makes injectMembers run its body once per instance, however many times onAttach is called.
     */
    private boolean injectionDone = false;

    public BaseHiltFragment2() {
    }

    /**
     * Creates the wrapper only on the first call; later calls keep it even if the host context
     * changes, which is why onAttach(Activity) checks that the activity still matches.
     */
    private final void initContextWrapper() {
        ContextWrapper contextWrapper = this.contextWrapper;
        if (contextWrapper == null) {
            Context context = super.getContext();

            ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(context, this);

            this.contextWrapper = wrapper;

            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call here also creates the manager.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context context0 = super.getContext();
        // Returns null only when there is no host context and the flag is false; otherwise it
        // makes sure the wrapper exists and hands it out instead of the raw context.
        if ((context0 != null) || this.contextInjected) {
            this.initContextWrapper();
            return this.contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        Factory factory = super.getDefaultViewModelProviderFactory();

        // Wraps the default factory so ViewModels requested through this fragment are created by
        // the Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized read skips the lock once the manager exists,
        // and the second check inside the lock stops two threads from each creating one.
        if (this.componentManagerInstance == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected final void injectMembers() {
        if (!this.injectionDone) {
            // The flag is set before any lookup, so if a cast or provider call throws, later
            // attaches do not retry the injection.
            this.injectionDone = true;
            Object generated = generatedComponent();
            SettingsDialogFragment2 fragmentImpl = ((SettingsDialogFragment2) this);
            FragmentSubcomponent generated1 = (FragmentSubcomponent) generated;
            ActivityBindingsComponent activityComponent = generated1.activityComponent;
            // Each provider's get() result is cast to the field's type; a mismatch fails with
            // ClassCastException during attach.
            CommandRouter2 router = (CommandRouter2) activityComponent.clientConfigProvider.get();
            fragmentImpl.commandRouter = router;
            LayersInteractionLoggerProvider interactionLogger = (LayersInteractionLoggerProvider) activityComponent.inflaterProvider.get();
            fragmentImpl.loggerFactory = interactionLogger;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = this.contextWrapper;
        // The check passes on a first attach, when no wrapper exists yet, or when the wrapper
        // still resolves to this same activity.
        boolean isValid =
                (wrapper == null)
                        || FragmentComponentManager.findActivity(wrapper) == activity;

        // Throws IllegalStateException when the fragment is attached to a different activity than
        // the one its wrapper was built from.
        Preconditions.checkState(isValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The wrapper is built before the component manager is touched and before injection, the
        // same order as onAttach(Context).
        this.initContextWrapper();
        Object component = this.componentManager();
        ((FragmentComponentManager) component).e();

        this.injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);

        // The inflater is cloned into a component-aware wrapper, so views inflated through it see
        // that context rather than the plain host context.
        ContextWrapper context = FragmentComponentManager.createContextWrapper(inflater, this);

        LayoutInflater inflater2 = inflater.cloneInContext(context);

        return inflater2;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does no same-activity check before building the
        // wrapper and injecting.
        initContextWrapper();
        componentManager().attach();
        injectMembers();
    }
}
