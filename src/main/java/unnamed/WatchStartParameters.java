/*
 * An immutable set of options for starting a watch session: a paused flag and four Optionals.
 * fromMap reads known keys into a WatchStartBuilder seeded by defaults. DEFAULT is built from the
 * defaults builder with nothing else set. equals, hashCode and toString all cover the same five
 * fields.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;

public final class WatchStartParameters {
    public final Optional clientDrivenWatchNextParameters;
    public final Optional eligibleRadioTransition;
    public final Optional latencyActionLogger;
    public final Optional watchStartModeMiniplayer;
    public final boolean watchStartPaused;
    /**
     * Built at class initialization from a builder whose only explicit setting is paused=false.
     */
    public static final WatchStartParameters DEFAULT = defaults().buildWatchStartState();

    public WatchStartParameters(boolean z, Optional optional, Optional optional2, Optional optional3, Optional optional4) {
        this.watchStartPaused = z;
        this.watchStartModeMiniplayer = optional;
        this.eligibleRadioTransition = optional2;
        this.latencyActionLogger = optional3;
        this.clientDrivenWatchNextParameters = optional4;
    }

    /**
     * A null map gives the defaults. Otherwise watch_start_paused is read with Boolean.FALSE as
     * the fallback, and each of the three typed lookups changes the builder only when it returns a
     * non-null value.
     */
    public static WatchStartBuilder fromMap(Map map) {
        WatchStartBuilder defaults;
        if (map == null) {
            defaults = defaults();
        } else {
            boolean valueIfInstance = (Boolean) AndroidUtils.getValueIfInstance(map, "watch_start_paused", Boolean.FALSE);
            Boolean bool = (Boolean) AndroidUtils.getValueOfType(map, "watch_mode_miniplayer", Boolean.class);
            Boolean bool2 = (Boolean) AndroidUtils.getValueOfType(map, "eligible_for_radio_transition", Boolean.class);
            ClientDrivenWatchNextParameters clientDrivenWatchNextParameters = (ClientDrivenWatchNextParameters) AndroidUtils.getValueOfType(map, "client_driven_watch_next_params", ClientDrivenWatchNextParameters.class);
            defaults = defaults();
            defaults.setWatchStartPausedValue(valueIfInstance);
            if (bool != null) {
                bool.booleanValue();
                // The miniplayer value is stored in the builder's failureReason field. The radio
                // value goes through setPausedFlag, and the parameters object goes into
                // mediaStatus.
                defaults.failureReason = Optional.of(bool);
            }
            if (bool2 != null) {
                defaults.setPausedFlag(bool2);
            }
            if (clientDrivenWatchNextParameters != null) {
                defaults.mediaStatus = Optional.of(clientDrivenWatchNextParameters);
            }
        }
        return defaults;
    }

    public static WatchStartBuilder defaults() {
        WatchStartBuilder builder = new WatchStartBuilder((byte[]) null);
        // Only the paused flag is set explicitly; the other fields keep the builder's own initial
        // values.
        builder.setWatchStartPausedValue(false);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof WatchStartParameters) {
            WatchStartParameters watchStartParameters = (WatchStartParameters) obj;
            // Optionals compare with equals, so two empties are equal and present values compare
            // by their contents.
            if (this.watchStartPaused != watchStartParameters.watchStartPaused || !this.watchStartModeMiniplayer.equals(watchStartParameters.watchStartModeMiniplayer) || !this.eligibleRadioTransition.equals(watchStartParameters.eligibleRadioTransition) || !this.latencyActionLogger.equals(watchStartParameters.latencyActionLogger) || !this.clientDrivenWatchNextParameters.equals(watchStartParameters.clientDrivenWatchNextParameters)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003. The paused flag hashes as 1231 for true
        // and 1237 for false, matching Boolean.hashCode, and each following field is XORed in
        // after a multiply.
        return (((((((((true != this.watchStartPaused ? 1237 : 1231) ^ 1000003) * 1000003) ^ this.watchStartModeMiniplayer.hashCode()) * 1000003) ^ this.eligibleRadioTransition.hashCode()) * 1000003) ^ this.latencyActionLogger.hashCode()) * 1000003) ^ this.clientDrivenWatchNextParameters.hashCode();
    }

    @Override
    public final String toString() {
        boolean z = this.watchStartPaused;
        // String.valueOf prints each Optional as Optional[value] or Optional.empty.
        String valueOf = String.valueOf(this.watchStartModeMiniplayer);
        String valueOf2 = String.valueOf(this.eligibleRadioTransition);
        String valueOf3 = String.valueOf(this.latencyActionLogger);
        String valueOf4 = String.valueOf(this.clientDrivenWatchNextParameters);
        StringBuilder sb = new StringBuilder();
        sb.append("WatchStartParameters{watchStartPaused=");
        sb.append(z);
        sb.append(", watchStartModeMiniplayer=");
        sb.append(valueOf);
        sb.append(", eligibleRadioTransition=");
        sb.append(valueOf2);
        sb.append(", latencyActionLogger=");
        sb.append(valueOf3);
        sb.append(", clientDrivenWatchNextParameters=");
        sb.append(valueOf4);
        sb.append("}");
        return sb.toString();
    }

    public WatchStartParameters() {
        throw null;
    }
}
