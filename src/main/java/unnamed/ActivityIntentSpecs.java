/*
 * Builds fixed, immutable lookup tables that say which activities of the app's package may be
 * started and which intent extras each one accepts, with the expected Java type of each extra
 * wrapped in an Optional. The static block fills three constants once, at class load: a one-entry
 * map from the main activity component to the internal activity component, and an Optional around
 * each of those two components. Each builder method returns a map from ComponentName to a map from
 * action string to a map from extra key to expected type. Nothing is cached between calls, so
 * every call builds fresh maps.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.util.ArrayList;
import com.google.common.base.Optional;

public final class ActivityIntentSpecs {
    public static final Optional internalActivityComponent;
    public static final Optional musicActivityComponent;
    public static final ImmutableMap musicActivities;

    static {
        // ImmutableMap.of with two arguments makes a single entry, with MusicActivity as the key
        // and InternalMusicActivity as the value. ComponentName compares by package and class
        // name, so a separately built but equal component still finds this entry.
        musicActivities = ImmutableMap.of(
                new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.MusicActivity"),
                new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.InternalMusicActivity"));

        ComponentName localComponentName = new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.InternalMusicActivity");
        // Optional.of rejects null, so both Optional constants are always present.
        internalActivityComponent = (Optional.of(localComponentName));

        ComponentName localComponentName2 = new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.MusicActivity");
        musicActivityComponent = (Optional.of(localComponentName2));
    }

    // Maps each activity to its allowed intent actions and the extras each action may carry.
    public static ImmutableMap buildTvSignInExtras() {
        // The expected size is only a capacity hint for Guava's builder. Going past it, as the
        // extras builder does with sixteen entries, just grows its storage.
        ImmutableMap.Builder componentSpecs = ImmutableMap.builderWithExpectedSize(4);

        ImmutableMap.Builder extras = ImmutableMap.builderWithExpectedSize(4);
        // Each value names the class an extra's value is expected to have. For example, the
        // exit-type and request-type keys expect Integer, while the four wallet token keys expect
        // byte[].
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyAuthCode", Optional.of(String.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyScreenId", Optional.of(String.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyAppStatusUri", Optional.of(String.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyAccountEmail", Optional.of(String.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyExitType", Optional.of(Integer.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.requestType", Optional.of(Integer.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyError", Optional.of(String.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyLoungeDeviceId", Optional.of(String.class));
        extras.put("com.google.android.library.youtube.mdx.tvsignin.signInProtocol", Optional.of(Integer.class));
        extras.put("parent_tools_result", Optional.of(Parcelable.class));
        extras.put("familyChanged", Optional.of(Boolean.class));
        extras.put("android.speech.extra.RESULTS", Optional.of(ArrayList.class));
        extras.put("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN", Optional.of(byte[].class));
        extras.put("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN", Optional.of(byte[].class));
        extras.put("com.google.android.gms.wallet.firstparty.EXTRA_ANALYTICS_PROTO", Optional.of(byte[].class));
        extras.put("com.google.android.gms.wallet.firstparty.EXTRA_SERVER_ANALYTICS_TOKEN", Optional.of(byte[].class));
        // buildOrThrow throws IllegalArgumentException if any key was put twice. A new extra that
        // repeats an existing key therefore fails here instead of replacing the earlier entry.
        ImmutableMap extrasMap = extras.buildOrThrow();

        ImmutableMap.Builder actionSpecs = ImmutableMap.builderWithExpectedSize(4);
        // All sixteen extras are attached under the single action key _ACTION_ANY; no named action
        // is listed for this component.
        actionSpecs.put("_ACTION_ANY", extrasMap);
        // Only MusicActivity gets an entry, so the returned map holds exactly one component.
        componentSpecs.put(new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.MusicActivity"), actionSpecs.buildOrThrow());
        return componentSpecs.buildOrThrow();
    }

    /**
     * Describes two components. MusicActivity has three named actions plus _ACTION_ANY, and
     * MusicServiceDeepLinkActivity has only _ACTION_ANY with a referrer string. Eight shared
     * extras are merged into every MusicActivity action, so each action's list is the shared set
     * plus its own keys.
     */
    public static ImmutableMap buildMediaIntentSpecs() {
        ImmutableMap.Builder componentSpecs = ImmutableMap.builderWithExpectedSize(4);

        Optional wazeFlag = Optional.of(Boolean.class);
        // Keys and expected types alternate in this array. Each even index holds an extra key and
        // the next odd index holds its Optional type, giving eight pairs in sixteen slots.
        Object[] commonEntries = new Object[]{"Waze.fromWaze", wazeFlag, "com.google.android.apps.youtube.music.mediabrowser.consent.CONSENT_DIALOG_INTENT_ACTION", Optional.of(Boolean.class), "referring_app_name", Optional.of(String.class), "referrer", Optional.of(String.class), "media_client_name", Optional.of(String.class), "widget_key", Optional.of(String.class), "com.google.android.libraries.androidatgoogle.widget.logging.TAP", Optional.of(String.class), "com.google.android.libraries.androidatgoogle.widget.logging.WIDGET_NAME", Optional.of(String.class)};
        ImmutableMap.Builder commonExtrasBuilder = ImmutableMap.builderWithExpectedSize(8);
        // The bound 16 must equal the array length. A pair added to the array without raising the
        // bound is dropped, and an odd length would read past the end.
        for (int i = 0; i < 16; i += 2) {
            commonExtrasBuilder.put(commonEntries[i], commonEntries[i + 1]);
        }
        ImmutableMap commonExtras = commonExtrasBuilder.buildOrThrow();
        ImmutableMap.Builder actionSpecs = ImmutableMap.builderWithExpectedSize(4);

        ImmutableMap.Builder mainExtras = ImmutableMap.builderWithExpectedSize(4);
        // putAll copies the eight shared extras first. Putting one of those keys again for this
        // action would make buildOrThrow fail with a duplicate key.
        mainExtras.putAll(commonExtras);
        mainExtras.put("COACTIVITY_START_INFO", Optional.of(byte[].class));
        // ACTION_MAIN accepts the shared extras plus a byte[] COACTIVITY_START_INFO, nine keys in
        // all.
        actionSpecs.put(Intent.ACTION_MAIN, mainExtras.buildOrThrow());

        ImmutableMap.Builder searchExtras = ImmutableMap.builderWithExpectedSize(4);
        searchExtras.putAll(commonExtras);
        searchExtras.put(SearchManager.QUERY, Optional.of(String.class));
        // ACTION_SEARCH accepts the shared extras plus the SearchManager query string, nine keys
        // in all.
        actionSpecs.put(Intent.ACTION_SEARCH, searchExtras.buildOrThrow());

        ImmutableMap.Builder playExtras = ImmutableMap.builderWithExpectedSize(4);
        playExtras.putAll(commonExtras);
        playExtras.put(MediaStore.EXTRA_MEDIA_ARTIST, Optional.of(String.class));
        playExtras.put(MediaStore.EXTRA_MEDIA_TITLE, Optional.of(String.class));
        playExtras.put(MediaStore.EXTRA_MEDIA_ALBUM, Optional.of(String.class));
        playExtras.put(MediaStore.EXTRA_MEDIA_GENRE, Optional.of(String.class));
        playExtras.put(MediaStore.EXTRA_MEDIA_PLAYLIST, Optional.of(String.class));
        playExtras.put("android.intent.extra.radio_channel", Optional.of(String.class));
        playExtras.put(SearchManager.QUERY, Optional.of(String.class));
        // The play-from-search action accepts the shared extras plus seven string keys: the
        // MediaStore artist, title, album, genre and playlist, a radio channel, and the search
        // query. That makes fifteen keys in all.
        actionSpecs.put("android.media.action.MEDIA_PLAY_FROM_SEARCH", playExtras.buildOrThrow());
        // _ACTION_ANY maps to the shared extras alone, with no action-specific key.
        actionSpecs.put("_ACTION_ANY", commonExtras);
        componentSpecs.put(new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.MusicActivity"), actionSpecs.buildOrThrow());

        // This component has one action with one extra, so the nested maps are made directly with
        // ImmutableMap.of.
        ImmutableMap deepLinkSpecs = ImmutableMap.of("_ACTION_ANY", ImmutableMap.of("android.intent.extra.REFERRER", Optional.of(String.class)));
        componentSpecs.put(new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.MusicServiceDeepLinkActivity"), deepLinkSpecs);
        return componentSpecs.buildOrThrow();
    }
}
