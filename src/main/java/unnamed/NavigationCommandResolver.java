/*
 * Handles navigation commands either by handing them to a results screen that is already on top or
 * by starting an account check first. The constructor assembles a GeneratedThumbnailsPrefsStore
 * from four providers on the factory plus the activity, and prepare uses that store's identity
 * source, account store and executor for the asynchronous path. The outcome of that path goes to a
 * SwitchingCallback holding this resolver and the command, run on the executor passed to the
 * constructor rather than on the store's own.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.common.base.Preconditions;

public final class NavigationCommandResolver extends CommandHandler3 {
    public final Executor executor;
    public final NavigationHelper2 navigationHelper;
    private final BackStackNavigator fragmentManager;
    public final FragmentActivity activity;
    public final GeneratedThumbnailsPrefsStore navigationDialog;

    public NavigationCommandResolver(Executor executor, NavigationHelper2 navigationHelper, BackStackNavigator fragmentManager, FragmentActivity activity, ContentSizerFactory dialogFactory) {
        this.executor = executor;
        this.navigationHelper = navigationHelper;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        ContentSizerFactory factory = dialogFactory;
        Provider provider = (Provider) factory.contextProvider;
        Object providerValue = provider.get();
        // Each provider value is required to be non-null, so a missing binding fails construction
        // with NullPointerException.
        Context context = Objects.requireNonNull((Context)providerValue);
        Provider provider2 = (Provider) factory.executorProvider;
        Object providerValue2 = provider2.get();
        Executor executor2 = Objects.requireNonNull((Executor)providerValue2);
        Provider provider3 = (Provider) factory.identitySourceProvider;
        Object providerValue3 = provider3.get();
        ResultSource3 source = Objects.requireNonNull((ResultSource3)providerValue3);
        Provider provider4 = (Provider) factory.schedulerProvider;
        Object providerValue4 = provider4.get();
        BackgroundTaskScheduler scheduler = Objects.requireNonNull((BackgroundTaskScheduler)providerValue4);
        GeneratedThumbnailsPrefsStore store = new GeneratedThumbnailsPrefsStore(context, executor2, source, scheduler, Objects.requireNonNull(activity));
        this.navigationDialog = store;
    }

    @Override
    public final void prepare(CommandProto proto) {
        GeneratedMessageLite.GeneratedExtension navigationExtension = ExtensionAccess.checkIsLite(NavigationCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(proto, navigationExtension);
        boolean hasNavigation = ExtensionAccess.hasField(proto, navigationExtension);
        // A command without the navigation extension is rejected with IllegalArgumentException
        // before any screen is touched.
        Preconditions.checkArgument(hasNavigation);
        Fragment topFragment = this.fragmentManager.getTopFragment();
        if (topFragment instanceof ResultsFragment) {
            ResultsFragment fragment = (ResultsFragment)topFragment;
            // A fresh Bundle replaces any arguments the fragment already had; it holds the whole
            // serialized command under invoking_navigation.
            Bundle args = new Bundle();
            args.putByteArray("invoking_navigation", proto.toByteArray());
            fragment.setArguments(args);
            GeneratedMessageLite.GeneratedExtension navigationExtension2 = ExtensionAccess.checkIsLite(NavigationCommand.extension);
            ExtensionAccess.verifyExtensionContainingType(proto, navigationExtension2);
            Object navValue = ExtensionAccess.getField(proto, navigationExtension2);
            NavigationCommand navigation;
            if (navValue == null) {
                navigation = (NavigationCommand) navigationExtension2.getDefaultValue();
            } else {
                navigation = (NavigationCommand) ExtensionAccess.fromFieldSetType(navigationExtension2, navValue);
            }
            fragment.applyNavigation(navigation);
        } else {
            GeneratedThumbnailsPrefsStore store = this.navigationDialog;
            ResultSource3 source = store.identitySource;
            Identity identity = source.getIdentity();
            // Fetches the account for the current identity, then runs AsyncFunction2 on the result
            // on the store's executor; any Throwable from either stage is passed to ResultMapper3,
            // whose return value becomes the future's value.
            FluentFuture userCall = FluentFuture.from(store.accountStore.fetchAccount(identity));
            AsyncFunction2 userCallback = new AsyncFunction2(store, 2);
            Executor executor = store.executor;
            FluentFuture validateCall = userCall.transformAsync(userCallback, executor);
            ResultMapper3 resultMapper = new ResultMapper3(3);
            FluentFuture catchCall = validateCall.catching(Throwable.class, resultMapper, executor);
            SwitchingCallback switchCallback = new SwitchingCallback(this, proto, 4);
            FutureCallbacks.addCallback(catchCall, this.executor, switchCallback);
        }
    }
}
