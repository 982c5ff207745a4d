/*
 * Applies a command's list of playback setting items to audio, video and session option stores. It
 * then routes the command's follow-up commands if at least one item was recognised. Each item's
 * key code is mapped to an index that picks one of six setters, and unknown indices leave the item
 * unapplied. The option store is a session created from the host activity at construction. prepare
 * runs the same logic as execute, with null args.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackSettingCommandResolver extends CommandHandler3

	{
	private final CommandRouter playerController;
    private final AutoOfflinePreferences audioController;
    private final VideoPreferences videoController;
    /**
     * Created once in the constructor from requestHelper for the host activity, so every command
     * on this resolver shares one session.
     */
    private final MusicPlaybackPrefsStoreHelper optionsController;

    public PlaybackSettingCommandResolver(
    		CommandRouter playerController, 
    		AutoOfflinePreferences audioController, 
    		VideoPreferences videoController, 
    		FragmentActivity hostActivity, 
    		RequestHelper requestHelper) {
    	super();
        // Each getClass call fails fast with NullPointerException on a null dependency before that
        // dependency is stored.
        playerController.getClass();
        this.playerController = playerController;
        audioController.getClass();
        this.audioController = audioController;
        videoController.getClass();
        this.videoController = videoController;
        hostActivity.getClass();
        requestHelper.getClass();
        this.optionsController = requestHelper.createSession(hostActivity);
    	}
    
    @Override
    public final void prepare(CommandProto command) {
    	execute(command, null);
    	}
    
    @Override
    public final void execute(CommandProto command, Map args) {
    	command.getClass();
    	GeneratedMessageLite.GeneratedExtension info = ExtensionAccess.checkIsLite(PlaybackSettingCommand.extension);
    	ExtensionAccess.verifyExtensionContainingType(command, info);
    	// A command without the extension is ignored entirely, so no follow-up commands are
    	// routed.
    	if (ExtensionAccess.hasField(command, info)) {
    		GeneratedMessageLite.GeneratedExtension info2 = ExtensionAccess.checkIsLite(PlaybackSettingCommand.extension);
    		ExtensionAccess.verifyExtensionContainingType(command, info2);
    		Object value = ExtensionAccess.getField(command, info2);
    		PlaybackSettingCommand settingCommand = (PlaybackSettingCommand) (value == null ? info2.getDefaultValue() : ExtensionAccess.fromFieldSetType(info2, value));
    		Iterator iterator = settingCommand.items.iterator();
    		// Set when at least one item named a known setting.
    		int handled = 0;
    		while (iterator.hasNext()) {
    			PlaybackSettingItem item = (PlaybackSettingItem) iterator.next();
    			PairValue2 settingKey = item.settingKey;
    			// A missing key is replaced by the default instance, whose code is then mapped
    			// like any other.
    			if (settingKey == null) {
    				settingKey = PairValue2.DEFAULT_INSTANCE;
    			}
    			int mapInt2 = SettingKeyCodes.mapEventCode(settingKey.code);
    			int matched = 1;
    			if (mapInt2 == 0) {
    				mapInt2 = 1;
    			}
    			// Zero from the mapping becomes 1 and then one is subtracted, so a mapped value of
    			// 114 gives index 113, the auto-offline switch.
    			int i = mapInt2 - 1;
    			if (i != 113) {
    				long okay = 0L;
    				if (i != 118) {
    					if (i != 203) {
    						switch (i) {
    							case 223:
    								{
    									VideoPreferences targetPlayerSettings = this.videoController;
    									// valueCase 3 holds a Boolean, as the cast shows; any
    									// other case sets the option to false.
    									boolean enabled = item.valueCase == 3 ? ((Boolean) item.value).booleanValue() : false;
    									FutureCallbacks.addCallback(((SettingsStore) targetPlayerSettings.settingsStore.get()).update(new BooleanFlagMapper(enabled, 7)), new ThrowableConsumer(6));
    									break;
    								}
    							case 224:
    								this.optionsController.setPlaybackOptionEnabled(item.valueCase == 3 ? ((Boolean) item.value).booleanValue() : false);
    								break;
    							case 225:
    								{
    									MusicPlaybackPrefsStoreHelper optionsController2 = this.optionsController;
    									if (item.valueCase == 4) {
    										// valueCase 4 holds a Long; otherwise okay stays 0 and
    										// the option is set to 0.
    										okay = (Long) item.value;
    									}
    									optionsController2.setPlaybackOption(SharedHelpers.toIntExact(okay));
    									break;
    								}
    							default:
    								matched = 0;
    								break;
    						}
    					} else {
    						VideoPreferences targetPlayerSettings = this.videoController;
    						boolean booleanValue;
    						if (item.valueCase == 3) {
    							booleanValue = (Boolean) item.value;
    						} else {
    							booleanValue = false;
    						}
    						// The flag is stored only when the feature config allows it, but
    						// audio-only is applied to the player in both cases.
    						if (((FeatureConfig) targetPlayerSettings.configProvider.get()).shouldStoreVideoModeSetting()) {
    							FutureCallbacks.addCallback(((SettingsStore) targetPlayerSettings.settingsStore.get()).update(new BooleanFlagMapper(booleanValue, 6)), new ThrowableConsumer(4));
    						}
    						targetPlayerSettings.applyAudioOnly(booleanValue);
    					}
                    } else {
                        AutoOfflinePreferences autoOfflinePreferences = this.audioController;
                        if (item.valueCase == 4) {
                            okay = (Long) item.value;
                        }
                        // The long is narrowed with a plain int cast, so values above
                        // Integer.MAX_VALUE wrap instead of throwing.
                        autoOfflinePreferences.setMaxNumSongs((int) okay);
                    }
                } else {
                    this.audioController.setAutoOfflineEnabled(item.valueCase == 3 ? ((Boolean) item.value).booleanValue() : false);
                }
    			handled |= matched;
            }
            // With no recognised item, for example when every key maps outside the six indices,
            // the follow-up commands are not routed; args is null when this is reached through
            // prepare.
            if (handled != 0) {
            	this.playerController.routeAll(settingCommand.commands, args);
            }
        }
	}
	
}
