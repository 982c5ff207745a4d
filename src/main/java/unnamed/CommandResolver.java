/*
 * Turns an ActionBinding extension into a Completable. It completes at once when a tooltip is
 * already anchored, and it forwards a nested command to a lazily obtained dispatcher when bit 8 of
 * the binding priority is set. Otherwise it builds a PlaybackCommandHandler from activity and app
 * component providers and runs it as an action. The work is moved to the Android main thread when
 * handleCommand is called off it.
 */
package unnamed;
import io.reactivex.Completable;

import android.os.Looper;

import dagger.Lazy;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CommandResolver implements ElementConverter {

    private final ExperimentFlags experimentFlags;
    private final LayersInteractionLoggerProvider panelStore;
    private final LayersInteractionLogger engagementController;
    private final Environment2 lifecycleHelper;
    /**
     * Resolved with get only on the forwarding path, so Dagger's Lazy creates the dispatcher on
     * first use.
     */
    private final Lazy dataProvider;
    private final TooltipController panelStateHolder;
    public final CommandHost commandContext;

    public CommandResolver(
            Lazy dataProvider,
            LayersInteractionLoggerProvider panelStore,
            LayersInteractionLogger engagementController,
            TooltipController panelStateHolder,
            ExperimentFlags experimentFlags,
            CommandHost commandContext,
            Environment2 lifecycleHelper) {
        this.dataProvider = dataProvider;
        this.panelStore = panelStore;
        this.engagementController = engagementController;
        this.panelStateHolder = panelStateHolder;
        this.experimentFlags = experimentFlags;
        this.commandContext = commandContext;
        this.lifecycleHelper = lifecycleHelper;
    }

    @Override
    public final CommandType getCommandType() {
        // Names the extension this converter handles; handleCommand casts its argument to
        // ActionBinding to match.
        return ActionBinding.extension;
    }

    @Override
    public final ExecutionResult getSchedulerConfig() {
        return SharedHelpers.createZeroValueMessage();
    }

    @Override
    public final Completable handleCommand(Object extension, CommandContext context) {
        ActionBinding actionBinding = (ActionBinding) extension;

        // Skip if a tooltip is already showing
        TooltipController stateHolder = this.panelStateHolder;
        if (stateHolder.popup != null && TooltipController.isAnchorShown(stateHolder.tooltip)) {
            return Completable.complete();
        }

        CommandAction binding = actionBinding.binding;
        // Priority bit 8 selects forwarding. Bit 4 adds a visual-element log, and without bit 4
        // forwarding also needs the provider flag: priority 12 logs and forwards, while priority 8
        // forwards only when the flag is on.
        if (((binding == null ? CommandAction.DEFAULT_INSTANCE : binding).priority & (1 << 3)) != 0) {
            binding = actionBinding.binding;
            if (((binding == null ? CommandAction.DEFAULT_INSTANCE : binding).priority & (1 << 2)) != 0) {
                PlaybackCommandHandler.logVisualElement(this.panelStore, this.engagementController, actionBinding, true);
            }
            binding = actionBinding.binding;
            if (((binding == null ? CommandAction.DEFAULT_INSTANCE : binding).priority & (1 << 2)) == 0
                    && !this.experimentFlags.getBooleanFlagFromProvider(8, 45399099L)) {
                return Completable.complete();
            }

            CommandConverter2 commandDispatcher = (CommandConverter2)this.dataProvider.get();
            binding = actionBinding.binding;
            CommandProto command = (binding == null ? CommandAction.DEFAULT_INSTANCE : binding).command;
            // A missing binding or command resolves the default CommandProto rather than failing.
            return commandDispatcher.resolve(command == null ? CommandProto.DEFAULT_INSTANCE : command, context);
        }

        binding = actionBinding.binding;
        // Without priority bit 1, and with neither bit 1 nor bit 4 of index set, the call just
        // completes; for example, priority 0 with index 2 completes immediately.
        if (((binding == null ? CommandAction.DEFAULT_INSTANCE : binding).priority & 1) == 0) {
            int index = actionBinding.index;
            if ((index & 1) == 0) {
                if ((index & 4) == 0) {
                    return Completable.complete();
                }
            }
        }

        // The collaborators are taken from the activity and app component providers on each call
        // that reaches this point.
        ActivityBindingsComponent activityComponent = ((ProviderFactory)lifecycleHelper.context).activityComponent;
        DialogController dialog = (DialogController)activityComponent.dialogProvider.get();

        AppComponent appComponent = ((ProviderFactory)lifecycleHelper.context).component;
        EventWrapper eventWrapper = (EventWrapper) appComponent.context.eventWrapperProvider.get();
        Lazy provider = ScopedProvider.wrap(activityComponent.commandProvider);
        LayersInteractionLoggerProvider loggerProvider = (LayersInteractionLoggerProvider)activityComponent.inflaterProvider.get();

        LayersInteractionLogger interactionLogger = (LayersInteractionLogger)appComponent.registryProvider.get();
        FrequencyCapController freqCapController = (FrequencyCapController)activityComponent.upsellProvider.get();
        ExperimentFlags growthClient = activityComponent.growthClient();

        PlaybackCommandHandler handler = new PlaybackCommandHandler(actionBinding, context, dialog, eventWrapper, provider, loggerProvider, interactionLogger, freqCapController, growthClient);
        final Completable op;
        // Index bit 4 takes precedence over the params or command path and runs ActionTask2 case
        // 15 with this resolver.
        if ((actionBinding.index & 4) != 0) {
            final ActionTask2 hideAction = new ActionTask2(this, actionBinding, handler, 15, (byte[])null);
            op = Completable.fromAction(hideAction);
        } else {
            ItemGroup command2;
            binding = actionBinding.binding;
            // Priority bit 1 takes the binding params, and otherwise the binding's own command is
            // used; either one falls back to the ItemGroup default instance when unset.
            if (((binding == null ? CommandAction.DEFAULT_INSTANCE : binding).priority & 1) != 0) {
                command2 = (binding == null ? CommandAction.DEFAULT_INSTANCE : binding).params;
                if (command2 == null) {
                    command2 = ItemGroup.DEFAULT_INSTANCE;
                }
            } else {
                command2 = actionBinding.command;
                if (command2 == null) {
                    command2 = ItemGroup.DEFAULT_INSTANCE;
                }
            }
            final ActionTask executeCommand = new ActionTask(handler, command2, 11);
            op = Completable.fromAction(executeCommand);
        }

        // Completable.fromAction runs on the subscribing thread, so a call made off the main
        // looper gets subscribeOn the Android main thread; a call made on the main thread returns
        // op unchanged.
        return (Looper.myLooper() != Looper.getMainLooper()) ? op.subscribeOn(AndroidSchedulers.mainThread()) : op;
    }

    @Override
    public final Completable handleRequest(UpbMessageWrapper message, CommandContext context) {
        // Delegates parsing of the wrapped message to CommandParsing, passing this resolver along.
        return CommandParsing.parseCommandResult(this, message, context);
    }
}
