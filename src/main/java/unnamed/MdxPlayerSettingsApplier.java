/*
 * Applies player settings to the current MDX session. The session holder is fetched from the
 * provider on each call, and the call returns after a level-5 log when there is no session. Speed,
 * quality and caption settings pass without effect; a volume setting reaches the session only when
 * an experiment flag is on and the session has the VSP feature; a null or any other setting type
 * throws NoWhenBranchMatchedException, abandoning the remaining settings.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;

public final class MdxPlayerSettingsApplier implements SettingsApplier {
    private static final String TAG = LogUtil2.prefixTag("MDX.MdxPlayerSettingsApplier");
    private final ExperimentFlags experiments;
    private final Provider sessionProvider;

    public MdxPlayerSettingsApplier(ExperimentFlags experimentFlags, Provider sessionProvider) {
        experimentFlags.getClass();
        sessionProvider.getClass();
        this.experiments = experimentFlags;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final void apply(String playerId, PlayerResponse player, Set settings) {
        String tag = TAG;
        Objects.toString(settings);
        // Logged at level 4 before the session check, so updates that are ignored are still
        // recorded.
        LogUtil2.logWithLevel(tag, 4, "applying settings to MDX player: ".concat(settings.toString()), null);
        DevicePickerSession sessionHolder = (DevicePickerSession) this.sessionProvider.get();
        MdxSession session = sessionHolder.session;
        if (session == null) {
            LogUtil2.logWithLevel(tag, 5, "MDX session is null, ignoring settings update.", null);
            return;
        }
        Iterator<PlayerSetting> it = settings.iterator();
        while (it.hasNext()) {
            PlayerSetting setting = it.next();
            if (setting == null) {
                throw new NoWhenBranchMatchedException();
            }
            if (!(setting instanceof SpeedSetting) && !(setting instanceof QualitySetting) && !(setting instanceof CaptionSetting)) {
                if (setting instanceof VolumeSetting) {
                    boolean enabled = this.experiments.getBooleanFlagSafe(58, 45400591L, false);
                    if (enabled) {
                        Provider provider = this.sessionProvider;
                        // The provider is queried again: the VSP check uses this fresh session,
                        // while the volume is set on the session captured above.
                        MdxSession currentSession = ((DevicePickerSession) provider.get()).session;
                        if (currentSession != null && currentSession.hasVspFeature()) {
                            VolumeSetting volumeSetting = (VolumeSetting) setting;
                            Objects.toString(volumeSetting);
                            float volume = volumeSetting.volume;
                            session.setVolume(volume);
                        }
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }
}
