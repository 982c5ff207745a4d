/*
 * Implements Callback10 with accept behaviour picked by the id fixed at construction, covering ids
 * 0 to 13 plus a default branch. Each branch casts the incoming result to the type that id
 * expects. Id 3 is the branch that reads fields of the result, logging a warning when a playback
 * command reports a failed status.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

public final class ResultSwitchCallback implements Callback10 {
    private final int id;

    public ResultSwitchCallback(final int id) {
        this.id = id;
    }

    @Override
    public final void accept(final Object o) {
        // The casts act as type checks: an argument of the wrong type throws ClassCastException. A
        // null Boolean throws NullPointerException in ids 5 and 6, where it is unboxed.
        switch (this.id) {
            case 13: {
                final PlayerResponse playerResponse = (PlayerResponse)o;
                return;
            }
            case 12: {
                final PlayerResponse playerResponse2 = (PlayerResponse)o;
                return;
            }
            case 11: {
                final PlayerResponse playerResponse3 = (PlayerResponse)o;
                return;
            }
            case 10: {
                final Void void1 = (Void)o;
                return;
            }
            case 9: {
                final FulfillmentResults fulfillmentResults = (FulfillmentResults)o;
                return;
            }
            case 8: {
                final Void void2 = (Void)o;
                return;
            }
            case 7: {
                final Void void3 = (Void)o;
                return;
            }
            case 6: {
                final Boolean b = (Boolean)o;
                b.booleanValue();
                return;
            }
            case 5: {
                final Boolean b2 = (Boolean)o;
                final int logLevel = BaseMdxSession.LOG_LEVEL_NONE;
                if (!b2) {
                    MetadataKey tag = LogTags.TAG;
                }
                return;
            }
            case 4: {
                final Boolean b3 = (Boolean)o;
                return;
            }
            case 3: {
                final PlaybackCommandResponse response = (PlaybackCommandResponse)o;
                // Bit 0x8 of b gates reading e. When e is null, the CommandResult default instance
                // is used, so its c field is mapped instead.
                if ((response.b & 0x8) != 0x0) {
                    final CommandResult e = response.e;
                    final int status = EnumNumberHelpers.mapInt3((e == null ? CommandResult.defaultInstance : e).c);
                    // Only a mapped status of 3 logs the warning and returns early. Any other
                    // status, or a response without bit 0x8, falls through to the final return.
                    if (status != 0 && status == 3) {
                        ((GoogleLogger.Api)((GoogleLogger.Api)RemoteControlDirector.LOGGER.atWarning().with(LogTags.TAG, "MDX.player.director")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/player/MdxDirector", "remoteControlInitiatedSetPlayback", 817, "MdxDirector.java")).log("RCI set playback command failed.");
                        return;
                    }
                }
                MetadataKey tag = LogTags.TAG;
                return;
            }
            case 2: {
                final Boolean b4 = (Boolean)o;
                return;
            }
            case 1: {
                final Void void4 = (Void)o;
                return;
            }
            case 0: {
                final GoogleLogger logger2 = MediaEngineEffectsController.LOGGER;
                return;
            }
            // Any id outside 0 to 13, negative ones included, expects a Boolean.
            default: {
                final Boolean b5 = (Boolean)o;
                return;
            }
        }
    }
}
