package unnamed;
import com.google.common.collect.ImmutableMap;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.util.ArrayList;
import com.google.common.base.Optional;

/**
 * Allow-lists of intent actions and their extras per activity component, with each extra mapped to
 * its expected value type.
 */
public final class ActivityIntentSpecs {
    public static final Optional internalActivityComponent;
    public static final Optional musicActivityComponent;
    public static final ImmutableMap musicActivities;

    static {
        // Both the main and internal activity count as music activities. Only the main activity
        // gets intent specs below.
        musicActivities = ImmutableMap.of(
                new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.MusicActivity"),
                new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.InternalMusicActivity"));

        ComponentName localComponentName = new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.InternalMusicActivity");
        internalActivityComponent = (new PresentValue(localComponentName));

        ComponentName localComponentName2 = new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.MusicActivity");
        musicActivityComponent = (new PresentValue(localComponentName2));
    }

    // Maps each activity to its allowed intent actions and the extras each action may carry.
    public static ImmutableMap buildTvSignInExtras() {
        ImmutableMap.Builder componentSpecs = ImmutableMap.builderWithExpectedSize(4);

        ImmutableMap.Builder extras = ImmutableMap.builderWithExpectedSize(4);
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyAuthCode", new PresentValue(String.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyScreenId", new PresentValue(String.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyAppStatusUri", new PresentValue(String.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyAccountEmail", new PresentValue(String.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyExitType", new PresentValue(Integer.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.requestType", new PresentValue(Integer.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyError", new PresentValue(String.class));
        extras.put("com.google.android.libraries.youtube.mdx.tvsignin.keyLoungeDeviceId", new PresentValue(String.class));
        extras.put("com.google.android.library.youtube.mdx.tvsignin.signInProtocol", new PresentValue(Integer.class));
        extras.put("parent_tools_result", new PresentValue(Parcelable.class));
        extras.put("familyChanged", new PresentValue(Boolean.class));
        extras.put("android.speech.extra.RESULTS", new PresentValue(ArrayList.class));
        extras.put("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN", new PresentValue(byte[].class));
        extras.put("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN", new PresentValue(byte[].class));
        extras.put("com.google.android.gms.wallet.firstparty.EXTRA_ANALYTICS_PROTO", new PresentValue(byte[].class));
        extras.put("com.google.android.gms.wallet.firstparty.EXTRA_SERVER_ANALYTICS_TOKEN", new PresentValue(byte[].class));
        ImmutableMap extrasMap = extras.buildOrThrow();

        ImmutableMap.Builder actionSpecs = ImmutableMap.builderWithExpectedSize(4);
        actionSpecs.put("_ACTION_ANY", extrasMap);
        componentSpecs.put(new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.MusicActivity"), actionSpecs.buildOrThrow());
        return componentSpecs.buildOrThrow();
    }

    public static ImmutableMap buildMediaIntentSpecs() {
        ImmutableMap.Builder componentSpecs = ImmutableMap.builderWithExpectedSize(4);

        PresentValue wazeFlag = new PresentValue(Boolean.class);
        // Eight key/type pairs, matching the count passed to create. Every action below starts
        // from these.
        Object[] commonEntries = new Object[]{"Waze.fromWaze", wazeFlag, "com.google.android.apps.youtube.music.mediabrowser.consent.CONSENT_DIALOG_INTENT_ACTION", new PresentValue(Boolean.class), "referring_app_name", new PresentValue(String.class), "referrer", new PresentValue(String.class), "media_client_name", new PresentValue(String.class), "widget_key", new PresentValue(String.class), "com.google.android.libraries.androidatgoogle.widget.logging.TAP", new PresentValue(String.class), "com.google.android.libraries.androidatgoogle.widget.logging.WIDGET_NAME", new PresentValue(String.class)};
        EmptyMap commonExtras = EmptyMap.create(8, commonEntries, null);
        ImmutableMap.Builder actionSpecs = ImmutableMap.builderWithExpectedSize(4);

        ImmutableMap.Builder mainExtras = ImmutableMap.builderWithExpectedSize(4);
        mainExtras.putAll(commonExtras);
        // Extras allowed only with ACTION_MAIN, on top of the common ones.
        mainExtras.put("COACTIVITY_START_INFO", new PresentValue(byte[].class));
        actionSpecs.put(Intent.ACTION_MAIN, mainExtras.buildOrThrow());

        ImmutableMap.Builder searchExtras = ImmutableMap.builderWithExpectedSize(4);
        searchExtras.putAll(commonExtras);
        // The search query is allowed for both ACTION_SEARCH and play-from-search.
        searchExtras.put(SearchManager.QUERY, new PresentValue(String.class));
        actionSpecs.put(Intent.ACTION_SEARCH, searchExtras.buildOrThrow());

        ImmutableMap.Builder playExtras = ImmutableMap.builderWithExpectedSize(4);
        playExtras.putAll(commonExtras);
        playExtras.put(MediaStore.EXTRA_MEDIA_ARTIST, new PresentValue(String.class));
        playExtras.put(MediaStore.EXTRA_MEDIA_TITLE, new PresentValue(String.class));
        playExtras.put(MediaStore.EXTRA_MEDIA_ALBUM, new PresentValue(String.class));
        playExtras.put(MediaStore.EXTRA_MEDIA_GENRE, new PresentValue(String.class));
        playExtras.put(MediaStore.EXTRA_MEDIA_PLAYLIST, new PresentValue(String.class));
        playExtras.put("android.intent.extra.radio_channel", new PresentValue(String.class));
        playExtras.put(SearchManager.QUERY, new PresentValue(String.class));
        actionSpecs.put("android.media.action.MEDIA_PLAY_FROM_SEARCH", playExtras.buildOrThrow());
        // Any other action on the main activity gets only the common extras.
        actionSpecs.put("_ACTION_ANY", commonExtras);
        componentSpecs.put(new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.MusicActivity"), actionSpecs.buildOrThrow());

        // The deep-link activity accepts just a string referrer, under any action.
        ImmutableMap deepLinkSpecs = ImmutableMap.of("_ACTION_ANY", ImmutableMap.of("android.intent.extra.REFERRER", new PresentValue(String.class)));
        componentSpecs.put(new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.activities.MusicServiceDeepLinkActivity"), deepLinkSpecs);
        return componentSpecs.buildOrThrow();
    }
}
