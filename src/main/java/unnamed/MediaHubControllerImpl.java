/*
 * Block controller for the media hub. It keeps the router, schedulers, permission checkers, flags
 * and other collaborators given to its constructor, and it offers two already-completed result
 * futures, two lazily built placeholder items and an action that opens the smart remote screen.
 * The items function reads its CastRouter, its local network gate and both lazy items when it
 * builds the device list.
 */
package unnamed;
import com.google.android.libraries.blocks.runtime.Instance;

import kotlin.LazyKt;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import kotlin.Lazy;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.blocks.runtime.RuntimeSignal;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Scheduler;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

public final class MediaHubControllerImpl extends Instance {
    public static final int INIT_MARKER;
    private static final ListenableFuture TRUE_RESULT;
    private static final ListenableFuture FALSE_RESULT;
    public final Context context;
    public final Scheduler primaryDependency;
    public final InputPanelController settingsProvider;
    public final LocalNetworkGate localNetworkGate;
    public final LocalNetworkPermissionChecker localNetworkPermissionChecker;
    public final ExperimentFlags experimentFlags;
    public final RuntimeSignal runtimeSignal;
    public final CompositeDisposable subscriptions;
    public final Lazy noSessionItem;
    public final Lazy noDevicesItem;
    public final CastRouter castRouter;
    public final Scheduler secondaryDependency;
    public final Provider additionalDependency;
    public final AccountHelper accountHelper;
    public final CommandRouter commandRouter;

    static {
        INIT_MARKER = 0;
        // Both futures are built once when the class loads and are already complete, so every
        // caller shares the same two instances. They differ only in the status value: 2 for the
        // true result and 3 for the false one.
        GeneratedMessageLite.Builder builder = ActionResult.DEFAULT_INSTANCE.newBuilderForType();
        builder.getClass();
        GeneratedMessageLite.Builder statusBuilder = ResultStatus.DEFAULT_INSTANCE.newBuilderForType();
        statusBuilder.getClass();
        ResultStatusDsl.setValue(2, statusBuilder);
        MediaHubProtoDsl.setStatus(ResultStatusDsl.build(statusBuilder), builder);
        TRUE_RESULT = Futures.immediateFuture(MediaHubProtoDsl.buildResult(builder));
        GeneratedMessageLite.Builder builder2 = ActionResult.DEFAULT_INSTANCE.newBuilderForType();
        builder2.getClass();
        GeneratedMessageLite.Builder statusBuilder2 = ResultStatus.DEFAULT_INSTANCE.newBuilderForType();
        statusBuilder2.getClass();
        ResultStatusDsl.setValue(3, statusBuilder2);
        MediaHubProtoDsl.setStatus(ResultStatusDsl.build(statusBuilder2), builder2);
        FALSE_RESULT = Futures.immediateFuture(MediaHubProtoDsl.buildResult(builder2));
    }

    public MediaHubControllerImpl(BlockClientFactory blockClientFactory, Context context, CastRouter castRouter, Scheduler primaryDependency, Scheduler secondaryDependency, Provider additionalDependency, AccountHelper accountHelper, CommandRouter commandRouter, InputPanelController settingsProvider, LocalNetworkGate localNetworkGate, LocalNetworkPermissionChecker localNetworkPermissionChecker, ExperimentFlags experimentFlags) {
        this.context = context;
        this.castRouter = castRouter;
        this.primaryDependency = primaryDependency;
        this.secondaryDependency = secondaryDependency;
        this.additionalDependency = additionalDependency;
        this.accountHelper = accountHelper;
        this.commandRouter = commandRouter;
        this.settingsProvider = settingsProvider;
        this.localNetworkGate = localNetworkGate;
        this.localNetworkPermissionChecker = localNetworkPermissionChecker;
        this.experimentFlags = experimentFlags;
        ItemList20.defaultInstance.getParserForType();
        this.runtimeSignal = new RuntimeSignal(279863794, blockClientFactory.proxy);
        this.subscriptions = new CompositeDisposable();
        // The placeholder items are computed on their first getValue, not in the constructor. Each
        // wraps a ThunkFunction over this controller, with a different index.
        this.noSessionItem = LazyKt.lazy(new ThunkFunction(this, 9));
        this.noDevicesItem = LazyKt.lazy(new ThunkFunction(this, 10));
    }

    /**
     * Returns one of the two shared completed futures instead of making a new one on each call.
     */
    public static final ListenableFuture selectFuture(boolean z) {
        if (z) {
            return TRUE_RESULT;
        }
        return FALSE_RESULT;
    }

    public final void launchSmartRemote(SmartRemoteUiMode type) {
        Context context = this.context;
        Intent intent = SpanUtils.smartRemoteIntent(context);
        // The flag value is Intent.FLAG_ACTIVITY_NEW_TASK, which starting an activity from a
        // context that is not an activity requires. The extras pass the mode's value and a dialog
        // style resource, and the second of the two style ids is chosen when isThemeEnabled
        // returns true.
        intent.setFlags(268435456);
        intent.putExtra("com.google.android.libraries.youtube.mdx.smartremote.startingUiMode", type.value);
        intent.putExtra("com.google.android.libraries.youtube.mdx.smartremote.dialogStyle",
                true != SharedHelpers.isThemeEnabled(context) ? 2132084324 : 2132084331);
        SpanUtils.startActivity(context, intent);
    }
}
