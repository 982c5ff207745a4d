/*
 * Command resolver that reuses the onboarding behaviour of StartModularOnboardingCommandResolver
 * unchanged, forwarding every constructor dependency to it and differing only in reporting
 * ParentToolsKeys.secondKey as its command name.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import dagger.Lazy;

public final class ChannelCommand
        extends StartModularOnboardingCommandResolver {
    @Override
    protected final String getCommandName() {
        return ParentToolsKeys.secondKey;
    }
    
    public ChannelCommand(FragmentActivity activity, CommandRouter2 commandRouter, UserStore userStore, 
    OnboardingController onboardingController, CachedEntityStore modularStateStore, 
    Lazy clientConfigProvider, Lazy deviceParamsProvider) {
        super(activity, commandRouter, userStore, onboardingController, modularStateStore, clientConfigProvider,
                deviceParamsProvider);
    }
}
