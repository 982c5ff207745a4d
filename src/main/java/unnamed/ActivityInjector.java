/*
 * Runs the dependency setup for one of several activities when the activity's context becomes
 * available, choosing the routine by an integer fixed at construction. Some cases call prepare()
 * on the concrete activity, then fetch its generated component as an ActivityEntryPoint and run
 * its startup task. Other cases do a one-time injection guarded by a boolean on the activity,
 * fetching the component from its component manager; two of them also copy provided objects into
 * activity fields. Each case casts the owner to the type it expects, so a caseId paired with the
 * wrong activity fails with ClassCastException.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.apps.youtube.music.activities.MusicPickerActivity;
import com.google.android.apps.youtube.music.audiopreview.AudioPreviewPlayerActivity;
import com.google.android.apps.youtube.music.browser.BrowserActivity;
import com.google.android.apps.youtube.music.deeplink.MusicServiceDeepLinkActivity;
import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;
import com.google.android.apps.youtube.music.settings.SettingsCompatActivity;
import com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity;

public final class ActivityInjector implements OnContextAvailableListener
{
	/**
	 * Activity being set up; each branch casts it to the concrete or generated type it needs,
	 * sometimes to two types at once.
	 */
	final AppCompatActivity owner;

	/**
	 * The caseId must match the owner's class, because the switch casts the owner without checking
	 * its type.
	 */
	public ActivityInjector(AppCompatActivity owner, int caseId)
	{
		this.caseId = caseId;
		this.owner = owner;
	}

	/**
	 * Values 0 to 15 each have their own branch; any other value, negative ones included, takes
	 * the default branch.
	 */
	private final int caseId;

	@Override
	public final void onContextAvailable(Context context)
	{
		switch (caseId)
		{
			// prepare() is called on the concrete activity before its component is fetched and its
			// startup task is run, so the task sees a prepared activity.
			case 0:
				{
					MusicPickerActivity activity = (MusicPickerActivity) owner;
					activity.prepare();
					((ActivityEntryPoint) ((GeneratedComponentActivity) activity).generatedComponent()).startupTask().run();
				}
				break;
			// The component is fetched only for its side effect; its result is discarded.
			case 1:
				{
					GeneratedComponentActivity activity = (GeneratedComponentActivity) owner;
					if (!activity.injected)
					{
						// The flag is set before the component is fetched, so a repeated
						// inject() skips the work even if the first call threw.
						activity.injected = true;
						activity.componentManager().generatedComponent();
					}
				}
				break;
			case 2:
				{
					AudioPreviewPlayerActivity activity = (AudioPreviewPlayerActivity) owner;
					activity.prepare();
					((ActivityEntryPoint) ((GeneratedAudioPreviewActivity) activity).generatedComponent()).startupTask().run();
				}
				break;
			// Cases 3 and 4 do the same thing: each delegates to inject() on the audio preview
			// base type.
			case 3:
				((GeneratedAudioPreviewActivity) owner).inject();
				break;
			case 4:
				((GeneratedAudioPreviewActivity) owner).inject();
				break;
			case 5:
				{
					BrowserActivity activity = (BrowserActivity) owner;
					activity.prepare();
					((ActivityEntryPoint) ((GeneratedComponentActivity2) activity).generatedComponent()).startupTask().run();
				}
				break;
			case 6:
				{
					GeneratedComponentActivity2 activity = (GeneratedComponentActivity2) owner;
					if (!activity.injected)
					{
						activity.injected = true;
						activity.componentManager().generatedComponent();
					}
				}
				break;
			case 7:
				{
					ComponentActivityBase activity = (ComponentActivityBase) owner;
					if (!activity.injected)
					{
						activity.injected = true;
						activity.componentManager().generatedComponent();
					}
				}
				break;
			case 8:
				{
					MusicServiceDeepLinkActivity activity = (MusicServiceDeepLinkActivity) owner;
					activity.prepare();
					((ActivityEntryPoint) ((ComponentActivityBase) activity).generatedComponent()).startupTask().run();
				}
				break;
			case 9:
				{
					CustomThumbnailCreationActivity activity = (CustomThumbnailCreationActivity) owner;
					activity.prepare();
					((ActivityEntryPoint) ((ComponentBaseActivity) activity).generatedComponent()).startupTask().run();
				}
				break;
			case 10:
				{
					// This base type guards with injectionDone rather than injected, but it
					// follows the same run-once rule as the other guarded cases.
					ComponentBaseActivity activity = (ComponentBaseActivity) owner;
					if (!activity.injectionDone)
					{
						activity.injectionDone = true;
						activity.componentManager().generatedComponent();
					}
				}
				break;
			case 11:
				{
					// Besides fetching the component, this case stores the settings dependency on
					// the SettingsCompatActivity, so the owner must be both types.
					BaseInjectedActivity activity = (BaseInjectedActivity) owner;
					if (!activity.injected)
					{
						activity.injected = true;
						MusicActivityComponent component = (MusicActivityComponent) activity.componentManager().generatedComponent();
						((SettingsCompatActivity) owner).settingsDependency = component.activityComponent.provideSettingsDependency();
					}
				}
				break;
			case 12:
				{
					SettingsCompatActivity activity = (SettingsCompatActivity) owner;
					activity.prepare();
					((ActivityEntryPoint) ((BaseInjectedActivity) activity).generatedComponent()).startupTask().run();
				}
				break;
			case 13:
				{
					ParentToolsComponentHolder activity = (ParentToolsComponentHolder) owner;
					if (!activity.injected)
					{
						activity.injected = true;
						activity.componentManager().generatedComponent();
					}
				}
				break;
			case 14:
				{
					ActivityComponentHost activity = (ActivityComponentHost) owner;
					if (!activity.injected)
					{
						activity.injected = true;
						activity.componentManager().generatedComponent();
					}
				}
				break;
			case 15:
				{
					// The owner must be both InjectableActivity2 and PairWithTvActivity. Five
					// fields are filled on the first call only: three from activity-scoped
					// providers and two from app-scoped providers, with one get() per provider.
					InjectableActivity2 host = (InjectableActivity2) owner;
					if (!host.injected)
					{
						host.injected = true;
						MusicActivityComponent component = (MusicActivityComponent) host.componentManager().generatedComponent();
						PairWithTvActivity activity = (PairWithTvActivity) owner;

						activity.featureFlags = (FeatureFlags) component.activityComponent.flagsProvider.get();
						activity.imageLoaderFactory = (ImageLoaderFactory) component.activityComponent.imageLoaderFactoryProvider.get();
						activity.secondaryImageLoaderFactory = (ImageLoaderFactory) component.activityComponent.imageLoaderFactoryProvider2.get();
						activity.featureFlagAccessor = (ExperimentFlags) component.appComponent.featureFlagsProvider.get();
						activity.secondaryFeatureFlagAccessor = (ExperimentFlags) component.appComponent.featureFlagAccessorProvider.get();
					}
				}
				break;
			default:
				{
					// Fallback for every unlisted caseId; it uses the same flag-guarded fetch as
					// the numbered guarded cases.
					HiltActivityBase2 activity = (HiltActivityBase2) owner;
					if (!activity.injected)
					{
						activity.injected = true;
						activity.componentManager().generatedComponent();
					}
				}
				break;
		}
	}
}
