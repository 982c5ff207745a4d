/*
 * Creates view models by filling one shared builder with per-request state and then fetching a
 * provider from a map keyed by class name. The two-argument create runs the callback, derives a
 * SavedStateHandle from the extras, makes a new retained lifecycle, and reads two extras with
 * static fallbacks. It stores all four on the builder, checks them, and gets the provider map
 * through a Hilt entry point. The view model it returns carries a closeable that dispatches the
 * lifecycle's cleared event. The builder is one instance held by the factory, so every call
 * overwrites the previous call's values.
 */
package unnamed;

import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import kotlin.reflect.KClass;
import dagger.internal.Preconditions;
import dagger.hilt.EntryPoints;
import javax.inject.Provider;
import java.util.function.BiConsumer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandle;

public final class AccountViewModelFactory implements Factory {

    private final BrowseViewBuilder holder;
    private final BiConsumer bindingCallback;

    public AccountViewModelFactory(BrowseViewBuilder holder, BiConsumer bindingCallback) {
        this.holder = holder;
        this.bindingCallback = bindingCallback;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return ViewModelFactories.createEmpty();
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // The callback sees the class and the raw extras before anything is read from them.
        bindingCallback.accept(modelClass, extras);

        SavedStateHandle recyclerView = SavedStateHandleSupport.createSavedStateHandle(extras);

        RetainedLifecycleImpl presenter = new RetainedLifecycleImpl();

        // When the extras lack this key, the static default is used; the ConfigKey read below
        // follows the same pattern.
        auws browseModel = (auws) extras.get(auws.b);
        if (browseModel == null) {
            browseModel = auws.a;
        }

        auwt browseListener = (auwt) extras.get(ViewModelKeys.ConfigKey);
        if (browseListener == null) {
            browseListener = auwt.a;
        }

        BrowseViewBuilder builder = this.holder;
        builder.recyclerView = recyclerView;
        builder.presenter = presenter;
        // Throws NullPointerException here if even the fallback is null, before the precondition
        // checks run.
        browseModel.getClass();
        builder.browseModel = browseModel;
        builder.listener = browseListener;

        // Each check throws if its builder field is null, naming the type that was required.
        Preconditions.checkBuilderRequirement(builder.recyclerView, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(builder.presenter, ViewModelLifecycle.class);
        Preconditions.checkBuilderRequirement(builder.browseModel, auws.class);
        Preconditions.checkBuilderRequirement(builder.listener, auwt.class);

        AccountViewModelMap map = (AccountViewModelMap) EntryPoints.get(
                new ViewModelKeyMap(),
                AccountViewModelMap.class
        );

        // The lookup key is the fully qualified class name; a class missing from the map ends in
        // the IllegalStateException below.
        Provider viewModelProvider = (Provider) map.getViewModelMap().get(modelClass.getName());
        if (viewModelProvider == null) {
            throw new IllegalStateException("Expected the @AccountViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @AccountViewModelMap but none was found.");
        } else {
            ViewModel viewModel = (ViewModel) viewModelProvider.get();
            // When the view model is cleared its closeables run, so the lifecycle created for this
            // request dispatches its cleared callbacks at the same moment.
            viewModel.addCloseable(presenter::dispatchOnCleared);
            return viewModel;
        }
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return ViewModelFactories.createDefault(this, modelClass, extras);
    }
}
