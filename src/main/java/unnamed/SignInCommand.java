/*
 * Resolves a sign-in command by reading its ExperimentConfig2 extension and picking an outcome
 * from the current account, experiment flags, the config's presenceBits and its label. execute is
 * the entry point: it may first rewrite the command so its source points at a feed. It then
 * dispatches a source command, signs in with an explicit identity, schedules the account switcher,
 * queries accounts, fetches the account list through SignInResponseCallback, or falls back to
 * startSignInFlow. handleRedirect and startSignInFlow are public so that SignInResponseCallback
 * can reuse them once its fetch completes.
 */
package unnamed;

import android.view.View;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class SignInCommand implements CommandResolver2  {
    private static final GoogleLogger LOGGER;
    private final CommandExecutor2 signInLauncher;
    public final AccountSource accountManager;
    private final ActionHandler7 accountSwitcher;
    private final ResourceUtils2 accountSwitcherLauncher;
    private final FragmentActivity activity;
    /**
     * Assigned only in execute's account-mismatch branch, just before the account fetch that
     * delivers into it.
     */
    private ResponseCallback4 callback;
    public final AccountHelper eventLogger;
    private final Executor executor;
    private final ExperimentFlags experimentFlags;
    private final AdSlotScheduler refresher;
    /**
     * Public, like commandRouter, so that SignInResponseCallback can dispatch commands and sign in
     * through this instance.
     */
    public final CommandRouter2 endpointCallback;
    private final AccountServiceRequestAggregator flowStarter;
    public final ShelfPresenter3 identityStore;
    public final DefaultSignInController commandRouter;
    private final LiteAccountSwitcher liteSwitcher;
    private final SharedStateHolder serviceClient;

    public SignInCommand(FragmentActivity activity, CommandExecutor2 signInLauncher, AccountSource accountManager, ActionHandler7 accountSwitcher, 
            DefaultSignInController commandRouter, AccountHelper eventLogger, CommandRouter2 endpointCallback, Executor executor, AdSlotScheduler refresher, 
            AccountServiceRequestAggregator flowStarter, ShelfPresenter3 identityStore, SharedStateHolder serviceClient, 
            Optional optionalAccountSwitcherLauncher, Optional optionalLiteSwitcher, ExperimentFlags experimentFlags) {
        this.activity = activity;
        this.signInLauncher = signInLauncher;
        this.accountManager = accountManager;
        this.accountSwitcher = accountSwitcher;
        this.commandRouter = commandRouter;
        this.eventLogger = eventLogger;
        this.executor = executor;
        this.refresher = refresher;
        this.endpointCallback = endpointCallback;
        this.flowStarter = flowStarter;
        this.identityStore = identityStore;
        this.serviceClient = serviceClient;
        // Empty Optionals leave these fields null; later branches test for null before using
        // either of them.
        this.accountSwitcherLauncher = (ResourceUtils2)optionalAccountSwitcherLauncher.orElse(null);
        this.liteSwitcher = (LiteAccountSwitcher)optionalLiteSwitcher.orElse(null);
        this.experimentFlags = experimentFlags;
    }

    @Override
    public final void execute(CommandProto command, Map extensionRegistry) {
        GeneratedMessageLite.GeneratedExtension cecfg;
        Object ecfg;
        // A null command, or one without the extension, is ignored and no listener is told
        // anything.
        if (command != null) { 
            cecfg = ExtensionAccess.checkIsLite(ExperimentConfigProto.experimentConfigExtension);
            ExtensionAccess.verifyExtensionContainingType(command, cecfg);
            if (ExtensionAccess.hasField(command, cecfg)) {
                // The current account decides most branches below: whether it is incognito,
                // whether it has restrictions, and how its id compares with the config label.
                Account handler = this.accountManager.getCurrentAccount();
                cecfg = ExtensionAccess.checkIsLite(ExperimentConfigProto.experimentConfigExtension);
                ExtensionAccess.verifyExtensionContainingType(command, cecfg);
                ecfg = ExtensionAccess.getField(command, cecfg);
                // An unset extension value becomes the type's default instance, so later field
                // reads never see a null config.
                ecfg = (ecfg == null) ? cecfg.getDefaultValue() : ExtensionAccess.fromFieldSetType(cecfg, ecfg);
                // The listener stored under the "sign_in_callback" key of the extra map is handed
                // to whichever sign-in path runs.
                ProgressListener2 progressListener = (ProgressListener2)AndroidUtils.getValueOfType(extensionRegistry, "sign_in_callback", ProgressListener2.class);
                boolean launchV3Onboarding = false;
                if (handler.isIncognito() && this.experimentFlags.getBooleanFlagSafe(64, 45820038L,
                                                                        false)) {
                    launchV3Onboarding = true;
                }
                boolean launchV3OnboardingReturning = false;
                // A restricted account qualifies only when the flag is on, bit 0x2 marks a source
                // command, and that source itself carries the command extension.
                if (handler.hasRestrictions() && this.experimentFlags
                    .getBooleanFlagSafe(65, 45823347L,
                                        false) && (((ExperimentConfig2)ecfg).presenceBits & 0x2) != 0) {
                    CommandProto sourceRef = (((ExperimentConfig2)ecfg).sourceRef == null) ? CommandProto.DEFAULT_INSTANCE : ((ExperimentConfig2)ecfg).sourceRef;
                    GeneratedMessageLite.GeneratedExtension commandExtension = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
                    ExtensionAccess.verifyExtensionContainingType(sourceRef, commandExtension);
                    if (ExtensionAccess.hasField(sourceRef, commandExtension)) {
                        launchV3OnboardingReturning = true;
                    }
                }
                
                // Point the sign-in target at the what-to-watch feed instead
                if (launchV3Onboarding || launchV3OnboardingReturning) {
                    CommandProto command2 = CommandBuilder.createEndpoint("FEwhat_to_watch");
                    // The rebuilt config is written back into the command because startSignInFlow
                    // and SignInResponseCallback read the config from the command again, not from
                    // ecfg.
                    GeneratedMessageLite.Builder createTrackingParamsAction = ((ExperimentConfig2)ecfg).toBuilder(); 
                    BuilderAccess.copyOnWrite(createTrackingParamsAction);
                    ((ExperimentConfig2)BuilderAccess.instance(createTrackingParamsAction)).sourceRef = (CommandProto)command2;
                    ((ExperimentConfig2)BuilderAccess.instance(createTrackingParamsAction)).presenceBits |= 0x2;
                    GeneratedMessageLite.ExtendableBuilder mutableCommand = (GeneratedMessageLite.ExtendableBuilder)command.toBuilder(); 
                    mutableCommand.e(ExperimentConfigProto.experimentConfigExtension, (ExperimentConfig2)createTrackingParamsAction.build());
                    command = (CommandProto)mutableCommand.build();
                    // build() is called a second time so that the local ecfg matches the value
                    // stored in the command for the rest of this method.
                    ecfg = (ExperimentConfig2)createTrackingParamsAction.build();
                    }
                // Taken for incognito accounts, for configs without bit 32, or for the label
                // "pre_child_id"; otherwise the label is compared with the current account's id.
                if (handler.isIncognito() || (((ExperimentConfig2)ecfg).presenceBits & 32) == 0 || ((ExperimentConfig2)ecfg).label.equals("pre_child_id")) {
                    applyAccountConfig((ExperimentConfig2)ecfg, handler);
                    // With bit 256 set, sign-in uses the config's own header and payload directly.
                    if ((((ExperimentConfig2)ecfg).presenceBits & 256) != 0) {
                        handleRedirect((ExperimentConfig2)ecfg);
                        AccountHeader accountContextEndpoint = ((ExperimentConfig2)ecfg).header;
                        if (accountContextEndpoint == null) {
                            accountContextEndpoint = AccountHeader.DEFAULT_INSTANCE;
                        }

                        // The source command is dispatched before sign-in only when bit 2 is set
                        // and the header already names the current account; signInWithIdentity
                        // still runs afterwards in both cases.
                        if ((((ExperimentConfig2)ecfg).presenceBits & 2) != 0 && isCurrentAccount(accountContextEndpoint)) {
                            CommandRouter2 commandRouter = this.endpointCallback;
                            CommandProto sourceRef = ((ExperimentConfig2)ecfg).sourceRef;
                            commandRouter.dispatch(sourceRef == null ? CommandProto.DEFAULT_INSTANCE : sourceRef);
                        }
                        DefaultSignInController commandRouter = this.commandRouter;
                        AccountPayload payload = ((ExperimentConfig2)ecfg).payload;
                        if (payload == null) {
                            payload = AccountPayload.DEFAULT_INSTANCE;
                        }
                        CommandProto sourceRef = null;
                        // Without bit 2 the controller receives a null source, not the default
                        // instance.
                        if ((((ExperimentConfig2)ecfg).presenceBits & 2) != 0) {
                            sourceRef = ((ExperimentConfig2)ecfg).sourceRef;
                            if (sourceRef == null) {
                                sourceRef = CommandProto.DEFAULT_INSTANCE;
                            }
                        }
                        commandRouter.signInWithIdentity(accountContextEndpoint, payload, sourceRef, progressListener);
                    } else {
                            // Defaults to false when the map yields no Boolean for
                            // "FromTopBarMenu".
                            boolean launchV3Onboarding2 = ((Boolean)AndroidUtils.getValueIfInstance(extensionRegistry, "FromTopBarMenu", Boolean.FALSE)).booleanValue();
                            boolean launchV3Onboarding4 = true;
                            // True when opened from the top bar menu, or when bit 32 is set and
                            // the label is "pre-incognito-id". For example, top bar false, bit 32
                            // set and label "pre_child_id" gives false.
                            boolean dontShowPrivacyNotice = (!launchV3Onboarding2 && ((((ExperimentConfig2)ecfg).presenceBits & 32) == 0 
                                                            || !"pre-incognito-id".equals(((ExperimentConfig2)ecfg).label))) ? false : launchV3Onboarding4;
                            // True only when bit 32 is set and the label is exactly
                            // "pre_child_id".
                            boolean forPreChild = ((((ExperimentConfig2)ecfg).presenceBits & 32) == 0 
                                                || !"pre_child_id".equals(((ExperimentConfig2)ecfg).label)) ? false : launchV3Onboarding4;
                        // The earlier variable is reused here and now means only an incognito
                        // account plus dontShowPrivacyNotice; this check takes precedence over
                        // forPreChild.
                        if (handler.isIncognito() && dontShowPrivacyNotice) {
                            launchV3OnboardingReturning = true;
                        } else {
                                launchV3OnboardingReturning = false;
                            }

                        if (launchV3OnboardingReturning) {
                                ActionHandler7 actionHandler = this.accountSwitcher;
                                CallbackRunnable2 callbackRunnable = new CallbackRunnable2(progressListener, 1);
                                CommandProto sourceRef = null;
                                if ((((ExperimentConfig2)ecfg).presenceBits & 2) != 0) {
                                    sourceRef = ((ExperimentConfig2)ecfg).sourceRef;
                                    if (sourceRef == null) {
                                        sourceRef = CommandProto.DEFAULT_INSTANCE;
                                    }
                                }
                                // The switcher receives the listener wrapped in a runnable,
                                // together with the source command, or null when bit 2 is clear.
                                actionHandler.schedule(callbackRunnable, sourceRef);
                        } else if (forPreChild) {
                                AccountHelper eventLogger = this.eventLogger;
                                Executor executor = this.executor;
                                // The account query result is handled on the injected executor,
                                // and the result handler receives this command, the config and the
                                // listener.
                                FutureCallbacks.addCallback(eventLogger.queryAccountsThree(), executor, new ErrorCallback4(6),
                                        new ResultHandler2(this, (ExperimentConfig2)ecfg,
                                                progressListener, 5), null);
                        } else {
                                // Neither special case applies, so the regular sign-in flow runs
                                // with the possibly rewritten command.
                                startSignInFlow(command, extensionRegistry, progressListener);
                            }}
                } else if (!handler.getId().equals(((ExperimentConfig2)ecfg).label)) {
                    applyAccountConfig((ExperimentConfig2)ecfg, handler);
                        // The callback keeps the possibly rewritten command and the extra map for
                        // its later matching and fallbacks.
                        this.callback = new SignInResponseCallback((SignInCommand)this, command, extensionRegistry);
                    AccountServiceRequestAggregator flowStarter = this.flowStarter;
                        SignInResponseCallback callback = (SignInResponseCallback)this.callback;
                    flowStarter.fetchAccountsAsync(null, callback);
                } else if ((((ExperimentConfig2)ecfg).presenceBits & 2) != 0) {
                    CommandRouter2 commandRouter = this.endpointCallback;
                    CommandProto sourceRef = ((ExperimentConfig2)ecfg).sourceRef;
                    commandRouter.dispatch(sourceRef == null ? CommandProto.DEFAULT_INSTANCE : sourceRef);
                    }
                }
            }
        }
	
	/**
	 * For configs with bit 2, notifies the refresher's listeners unless the flag-gated checks find
	 * the account already matches or a switcher will handle the request. With the flag off every
	 * bit-2 config notifies, and configs without bit 2 do nothing.
	 */
	private void applyAccountConfig(ExperimentConfig2 accountConfig, Account account) {
        if ((accountConfig.presenceBits & 2) != 0) {
            if (this.experimentFlags.getBooleanFlagSafe(73, 45856298L, false)) {
                if ((accountConfig.presenceBits & 256) != 0) {
                    AccountHeader accountContextEndpoint = accountConfig.header;
                    if (accountContextEndpoint == null) {
                        accountContextEndpoint = AccountHeader.DEFAULT_INSTANCE;
                    }
                    // The header already names the current account, so no notification is needed.
                    if (isCurrentAccount(accountContextEndpoint)) {
                        return;
                    }
                } else {
                    // With this flag on while the account source is unavailable, a config that is
                    // not enabled still counts as handled by the switcher.
                    boolean newAccountSwitcherEnabled = this.experimentFlags.getBooleanFlagSafe(68,
                        45848797L, false) && !accountManager.isAvailable();
                    // Returns early when the full switcher launcher would handle the request (no
                    // bit 32, enabled or the flag case, not incognito, launcher present) or when
                    // the lite switcher applies.
                    if (((accountConfig.presenceBits & 32) == 0 && (accountConfig.enabled || newAccountSwitcherEnabled) && !account.isIncognito()
                                && this.accountSwitcherLauncher != null) || shouldShowLiteSwitcher(accountConfig)) {
                                return;
                    }
                }
            }
            AdSlotScheduler refresher = this.refresher;
            CommandProto defaultCommand;
            if (accountConfig.sourceRef == null) {
                defaultCommand = CommandProto.DEFAULT_INSTANCE;
            }
            // Reached for bit-2 configs whenever no early return applied.
            refresher.notifyListeners();
        }
    }
    
    /**
     * False whenever the account source is unavailable; a header without an identity is compared
     * using the default identity's id.
     */
    private boolean isCurrentAccount(AccountHeader accountHeader) {
        AccountSource accountManager = this.accountManager;
        if (accountManager.isAvailable() && accountManager.getCurrentAccount().getId().equals((accountHeader.identity == null ? IdentityInfo.DEFAULT_INSTANCE : accountHeader.identity).id)) {
            return true;
        }
        return false;
    }
    
    /**
     * Every condition must hold: a lite switcher was injected, bit 32 is clear, the config is not
     * enabled, the account is available and not incognito, and the flag is on. For example,
     * enabled=true returns false whatever the rest.
     */
    private boolean shouldShowLiteSwitcher(ExperimentConfig2 accountConfig) {
        return (this.liteSwitcher != null && (accountConfig.presenceBits & 32) == 0 && !accountConfig.enabled 
                                   && this.accountManager.isAvailable() && !this.accountManager.getCurrentAccount().isIncognito()
                                   && this.experimentFlags.getBooleanFlagSafe(68, 45848797L, false));
    }
    
    /**
     * Reads the config from the command again, so a command rewritten by execute is honoured. It
     * then tries the lite switcher before falling back to the default sign-in launcher with the
     * same command and listener.
     */
    public final void startSignInFlow(CommandProto command, Map extensionRegistry, ProgressListener2 progressListener) {
            GeneratedMessageLite.GeneratedExtension cfg = ExtensionAccess.checkIsLite(ExperimentConfigProto.experimentConfigExtension);
            ExtensionAccess.verifyExtensionContainingType(command, cfg);
            Object ecfg = ExtensionAccess.getField(command, cfg);
            ecfg = (ecfg == null) ? cfg.getDefaultValue() : ExtensionAccess.fromFieldSetType(cfg, ecfg);
            ExperimentConfig2 config = (ExperimentConfig2) ecfg;
            // stayOnPage needs the flag, an unavailable account source and bit 0x20 clear; it lets
            // a config that is not enabled enter the switcher branch.
            boolean stayOnPage = this.experimentFlags.getBooleanFlagSafe(68, 
                                                45848797L, false) && !this.accountManager.isAvailable() 
                                                                        && (config.presenceBits & 0x20) == 0;

            if (config.enabled || stayOnPage) {
                
                    if (!this.accountManager.getCurrentAccount().isIncognito()) {
                    if (this.accountSwitcherLauncher != null) {
                         if (!stayOnPage) {
                             int launchType = config.retryCount;
                         }
                         
                         GeneratedMessageLite.GeneratedExtension launcherCfg = ExtensionAccess.checkIsLite(ExperimentConfigProto.experimentConfigExtension);
                         ExtensionAccess.verifyExtensionContainingType(command, launcherCfg);
                         Object launcherEcfg = ExtensionAccess.getField(command, launcherCfg);
                         ExperimentConfig2 accountConfig = (ExperimentConfig2) (launcherEcfg == null ? launcherCfg.getDefaultValue() : ExtensionAccess.fromFieldSetType(launcherCfg, launcherEcfg));
                         View view = null;
                         if (extensionRegistry != null) {
                            view = (View)AndroidUtils.getValueOfType(extensionRegistry,
                                    "com.google.android.libraries.youtube.rendering.elements.sender_view", View.class);
                         }
                         if ((command.bitField & 0x1) != 0) { 
                            command.trackingParams.toByteArray();
                         }
                         if ((accountConfig.presenceBits & 0x2) != 0) {
                             CommandProto sourceRef = accountConfig.sourceRef;
                         }
                         throw null;
                     } else {
                        ((GoogleLogger.Api)((GoogleLogger.Api)LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/account/command/SignInCommand",
                             "startSignInFlow", 371, "SignInCommand.java"))
                             .log("Lite Account Switcher is enabled but launcher is absent.");

                            }

                    } 
                    }
        // Reached when the config is neither enabled nor stayOnPage, when the account is
        // incognito, or after the missing-launcher warning.
        if (shouldShowLiteSwitcher(config)) {
            LiteAccountSwitcher liteSwitcher = this.liteSwitcher;
            // Checked here again, although shouldShowLiteSwitcher already required a non-null
            // switcher.
            if (liteSwitcher != null) {
                liteSwitcher.perform();
                return;
            }

        }
        // Default path: the injected launcher starts sign-in from the activity with the command
        // and the listener.
        signInLauncher.launch(this.activity, command, progressListener);
    }

    @Override
    public final boolean isAsync() {
        // Always true; execute can return before the account lookups and fetches it starts have
        // finished.
        return true;
    }
    
    /**
     * No preparation is done; all work happens in execute.
     */
    @Override
    public final void prepare(CommandProto command) {}
    
    /**
     * Runs only when bits 256 and 1024 are both set. It looks up the header's account identity in
     * the shared store and, if that lookup fails with AccountLookupException, recovers through a
     * fallback function built from the shared state and identity. The fallback runs on the direct
     * executor, while the final callbacks run on the injected executor.
     */
    public final void handleRedirect(ExperimentConfig2 config) {
        int n = config.presenceBits;
        if ((n & 256) != 0 && (n & 1024) != 0) {
            SharedStateHolder backgroundSharedState = this.serviceClient;
            AccountHeader header = config.header; 
            if (header == null) {
                header = AccountHeader.DEFAULT_INSTANCE;
            }
            Object store = backgroundSharedState.store;
            AccountIdentity2 accountIdentity = AccountIdentity2.from(header);
            // The shared state's store is cast to BackgroundTaskScheduler, so it must be that type
            // at runtime.
            FluentFuture future = FluentFuture.from(((BackgroundTaskScheduler)store).lookup(accountIdentity));
            Class<AccountLookupException> exceptionType = AccountLookupException.class; 
            SwitchFunction10 function = new SwitchFunction10(backgroundSharedState, accountIdentity, 13);
            Executor executor = this.executor;
            FutureCallbacks.addCallback(future.catchingAsync(exceptionType, new AsyncDispatchFunction(function, 8), MoreExecutors.directExecutor()),
                    executor, new ErrorCallback4(7),
                    new PlaybackCallbackDispatcher(this, config, 6), null);
        }
    }

    /**
     * Logs the given throwable at severe level with a fixed message about getting or creating an
     * account id.
     */
    public static void logFailure(Throwable throwable) {
        SharedHelpers.logWithCause(LOGGER.atSevere(), "Failed to get or create accountId",
                "com/google/android/libraries/youtube/account/command/SignInCommand", "handleAccountConfig", '\u0124',
                "SignInCommand.java", throwable);
	}
	
	static {
	    // Created once at class initialisation and shared by every instance.
	    LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/account/command/SignInCommand");
		}
}
