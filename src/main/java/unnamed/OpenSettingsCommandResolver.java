/*
 * Opens a settings screen for an open-settings command and then posts follow-up work. The subtitle
 * key goes to the system captioning screen. Any other key is mapped to a settings fragment, and
 * SettingsNavigation builds the intent for it. In both cases a runnable built from the lazily
 * obtained PendingActionHandler is posted to the handler afterwards, so it runs on the handler's
 * thread after prepare returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;

public final class OpenSettingsCommandResolver extends CommandHandler3

	{
	private final Activity activity;
    private final Handler handler;
    private final Lazy settingsSupplier;

    public OpenSettingsCommandResolver(Activity activity, Handler handler, Lazy settingsSupplier) {
        this.activity = activity;
        this.handler = handler;
        this.settingsSupplier = settingsSupplier;
    	}
	
	@Override
	public final void prepare(CommandProto command) {
		GeneratedMessageLite.GeneratedExtension info = ExtensionAccess.checkIsLite(OpenSettingsExtension.extension);
		ExtensionAccess.verifyExtensionContainingType(command, info);
		Preconditions.checkArgument(ExtensionAccess.hasField(command, info));
		info = ExtensionAccess.checkIsLite(OpenSettingsExtension.extension);
		ExtensionAccess.verifyExtensionContainingType(command, info);
		 Object value = ExtensionAccess.getField(command, info);
		 
		 // An absent extension value falls back to the extension's default message, so the fields
		 // below are read from defaults rather than from null.
		 OpenSettingsCommand settingsCommand = (OpenSettingsCommand) (value == null ? info.getDefaultValue() : ExtensionAccess.fromFieldSetType(info, value));
		 
		 boolean isEmpty = settingsCommand.settingIds.isEmpty();
		 String settingKey = settingsCommand.settingKey;
		 
		 if ("music_settings_subtitles".equals(settingKey)) {
			 Intent targetIntent = new Intent("android.settings.CAPTIONING_SETTINGS");
			 RunnableWrapper.startActivity(this.activity, targetIntent);
		 } 
		 else {
			 Activity settingActivity = this.activity;
			 SettingCategoryId settingCategory = SettingCategoryId.forNumber(settingsCommand.categoryCode);
			 
			 // Unrecognised category numbers become SETTING_CAT_UNKNOWN, which is then looked up
			 // in the category map like any other category.
			 if (settingCategory == null) {
				 settingCategory = SettingCategoryId.SETTING_CAT_UNKNOWN; 
			 }
			 
			 // The setting key wins over the category; without either, the ids decide the screen.
			 SettingsFragmentType fragmentType = (SettingsFragmentType) SettingsNavigation.settingsKeyToFragment.get(settingKey);
			 
			 if (fragmentType == null) {
				 fragmentType = (SettingsFragmentType) SettingsNavigation.categoryToFragment.get(settingCategory);
			 }
			 // Example: a key absent from the key map, a category absent from the category map and
			 // two setting ids give DRILL_DOWN_SETTINGS_FRAGMENT; with no ids the headers fragment
			 // opens instead.
			 if (fragmentType == null) {
				 if (!(isEmpty)) {
					 fragmentType = SettingsFragmentType.DRILL_DOWN_SETTINGS_FRAGMENT;
				 } else {
					 fragmentType = SettingsFragmentType.SETTINGS_HEADERS_FRAGMENT;
				 }
			 }
			 
	    	 RunnableWrapper.startActivity(settingActivity, SettingsNavigation.createSettingsIntent(settingActivity, fragmentType, command));
		 }
		 
		 Handler postHandler = this.handler;
		 PendingActionHandler pendingActionHandler = (PendingActionHandler) this.settingsSupplier.get();
		 // Throws NullPointerException before anything is posted if the lazy supplier yields null.
		 pendingActionHandler.getClass();
		 postHandler.post(new ActionRunnable3(pendingActionHandler, 19));
	}
	
}
