/*
 * Builds an Android Auto browse tree for the extension settings by reading rows from the
 * ListTemplate supplied through setSettingsSource and turning them into media items. The tab item
 * from settingsTab leads to open, which reloads the rows on every call and dispatches on the media
 * id. The tab id lists all rows, a row id offers one choice item that would flip that row's
 * toggle, and browsing the choice id applies it. Pending choices are kept per setting title and
 * cleared whenever the source or the client object changes. A choice id therefore works at most
 * once, and only until such a reset.
 */
package app.landadex.extension.music.patches;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.TextUtils;

import androidx.car.app.IOnDoneCallback;
import androidx.car.app.OnDoneCallback;
import androidx.car.app.model.IOnCheckedChangeListener;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.Toggle;

import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Exposes the extension settings screen to Android Auto as a browsable item.
 */
public final class AndroidAutoSettingsTab {
    /**
     * Media ids: the tab is "landadex:aa:settings", a row is "landadex:aa:settings:row:<title>", and a
     * choice is that row id plus ":choice:<uuid>".
     */
    private static final String SETTINGS_PREFIX = "landadex:aa:settings:";
    /**
     * Matched by equality in isSettingsMediaId and open because it lacks the trailing colon of
     * SETTINGS_PREFIX, so a startsWith check alone would miss it.
     */
    static final String SETTINGS_MEDIA_ID = "landadex:aa:settings";
    private static final String ROW_PREFIX = SETTINGS_PREFIX + "row:";
    private static final String STATUS_PREFIX = SETTINGS_PREFIX + "status:";
    /**
     * Separates joined row texts in summaries and puts the state label before the summary in list
     * subtitles.
     */
    private static final String TEXT_SEPARATOR = " \u00B7 ";

    /**
     * A no-op completion callback shared by every toggle change that applyChoice sends.
     */
    private static final OnDoneCallback TOGGLE_DONE = new OnDoneCallback() {};
    /**
     * Read once into a local in open, so one request uses a single source even if it is replaced
     * meanwhile.
     */
    private static volatile SettingsTemplateSource settingsSource;
    /**
     * Weakly holds the last client object seen by open, so it can detect a new connection without
     * keeping the old one alive.
     */
    private static WeakReference<Object> activeConnection = new WeakReference<>(null);

    /**
     * Keyed by setting title, so each setting has at most one offered choice until it is applied
     * or the map is cleared.
     */
    private static final Map<String, Choice> pendingChoices = new HashMap<>();

    private AndroidAutoSettingsTab() {
    }

    /**
     * Called on every open and again after a toggle change, so each result reflects the current
     * rows.
     */
    public interface SettingsTemplateSource {
        ListTemplate patch_getSettingsTemplate(Context context);
    }

    public interface StockToggle {
        StockToggleDelegate patch_getDelegate();
    }

    public interface StockToggleDelegate {
        IOnCheckedChangeListener patch_getListener();
    }

    public static void setSettingsSource(SettingsTemplateSource source) {
        settingsSource = source;
        // Clearing here makes choice ids issued under the previous source fail the match in
        // applyChoice.
        activeConnection.clear();
        pendingChoices.clear();
    }

    public static boolean isSettingsMediaId(String mediaId) {
        // Row, choice and status ids are also accepted, since all of them start with
        // SETTINGS_PREFIX.
        return mediaId != null
                && (mediaId.equals(SETTINGS_MEDIA_ID) || mediaId.startsWith(SETTINGS_PREFIX));
    }

    public static MediaBrowserCompat.MediaItem settingsTab() {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder().setMediaId(SETTINGS_MEDIA_ID)
                .setTitle(ResourceUtils.getString("settings"))
                .setIconUri(Uri.parse(AndroidAutoPatch.outlineIconUri("gear")))
                .build();
        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE);
    }

    /**
     * mediaId must be non-null because equals is called on it. With no source set, the tree is
     * empty.
     */
    public static List<MediaBrowserCompat.MediaItem> open(Context context, String mediaId,
                                                          Object clientVersion,
                                                          Runnable reloadFilteredTree) throws RemoteException {
        SettingsTemplateSource source = settingsSource;
        if (source == null) return Collections.emptyList();

        // Compared by identity. A different client object, or a collected one whose reference now
        // reads null, drops all pending choices.
        if (activeConnection.get() != clientVersion) {
            activeConnection = new WeakReference<>(clientVersion);
            pendingChoices.clear();
        }

        Collection<Setting> settings = loadSettings(source, context).values();
        // Status ids and unrecognised ids match neither branch and fall through to the full list.
        if (!mediaId.equals(SETTINGS_MEDIA_ID)) {
            for (Setting setting : settings) {
                if (mediaId.equals(setting.rowId())) return showChoice(setting);
                if (mediaId.startsWith(setting.choicePrefix())) {
                    return applyChoice(source, context, setting, mediaId, reloadFilteredTree);
                }
            }
        }
        return settingsList(settings);
    }

    /**
     * Offers a single browsable item titled with the label of the state the toggle would switch
     * to, with the setting title as subtitle.
     */
    private static List<MediaBrowserCompat.MediaItem> showChoice(Setting setting) {
        Toggle stockToggle = setting.toggle;
        // A row without a toggle has nothing to flip, so only its status item is shown.
        if (stockToggle == null) return Collections.singletonList(setting.status());
        boolean checked = stockToggle.isChecked();
        Choice choice = pendingChoices.get(setting.title);
        // A pending choice is kept only while it still targets the opposite of the current state.
        // Otherwise a new one with a fresh UUID replaces it. For example, a toggle that is on
        // yields a choice with checked false, titled with the off label.
        if (choice == null || choice.checked == checked) {
            choice = new Choice(!checked, setting.choicePrefix() + UUID.randomUUID());
            pendingChoices.put(setting.title, choice);
        }
        return Collections.singletonList(item(choice.mediaId,
                stateLabel(choice.checked),
                setting.title,
                true));
    }

    /**
     * Applies a choice only when its id exactly matches the pending one, then returns the
     * refreshed status of that row.
     */
    private static List<MediaBrowserCompat.MediaItem> applyChoice(SettingsTemplateSource source,
                                                                  Context context, Setting setting,
                                                                  String mediaId,
                                                                  Runnable reloadFilteredTree)
            throws RemoteException {
        Choice choice = pendingChoices.get(setting.title);
        // An unknown or stale id, such as one issued before a reset or superseded by a newer
        // choice, changes nothing.
        if (choice == null || !choice.mediaId.equals(mediaId)) {
            return Collections.singletonList(setting.status());
        }

        // Removed before applying, so browsing the same id again finds no pending choice and gets
        // only the status.
        pendingChoices.remove(setting.title);
        Toggle stockToggle = setting.toggle;
        // If the toggle already holds the target state, for instance because it was changed
        // elsewhere, nothing is sent.
        if (stockToggle == null || stockToggle.isChecked() == choice.checked) {
            return Collections.singletonList(setting.status());
        }

        stockToggle.getOnCheckedChangeDelegate()
                .sendCheckedChange(choice.checked, TOGGLE_DONE);
        // The tree refresh is posted to the main thread, while the settings are reloaded here on
        // the calling thread.
        Utils.runOnMainThread(reloadFilteredTree);
        Map<String, Setting> reloaded = loadSettings(source, context);
        Setting updated = reloaded.get(setting.title);
        // If the row no longer exists after the change, the full list is shown instead.
        if (updated == null) {
            return settingsList(reloaded.values());
        }
        return Collections.singletonList(updated.status());
    }

    private static Map<String, Setting> loadSettings(SettingsTemplateSource source, Context context) {
        // Keeps template order. A later row with a duplicate title replaces the earlier value but
        // keeps its position.
        Map<String, Setting> settings = new LinkedHashMap<>();
        ListTemplate template = source.patch_getSettingsTemplate(context);
        for (Object item : template.getSingleList().getItems()) {
            // Only Row items become settings; any other list item is skipped.
            if (!(item instanceof Row)) continue;
            Row row = (Row) item;
            String title = row.getTitle().toString();
            settings.put(title, new Setting(title,
                    TextUtils.join(TEXT_SEPARATOR, row.getTexts()),
                    row.getToggle()));
        }
        return settings;
    }

    private static List<MediaBrowserCompat.MediaItem> settingsList(Collection<Setting> settings) {
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>(settings.size());
        for (Setting setting : settings) {
            String subtitle = setting.summary;
            // For example, a toggle row that is on with summary "Shows X" gets the on label, the
            // separator, then "Shows X". An empty summary leaves just the label.
            if (setting.toggle != null) {
                String state = stateLabel(setting.toggle.isChecked());
                subtitle = subtitle.isEmpty() ? state : state + TEXT_SEPARATOR + subtitle;
            }
            items.add(item(setting.rowId(),
                    setting.title,
                    subtitle,
                    setting.toggle != null));
        }
        return items;
    }

    private static String stateLabel(boolean checked) {
        return ResourceUtils.getString(checked ? "v7_preference_on" : "v7_preference_off");
    }

    private static MediaBrowserCompat.MediaItem item(String id, String title, String subtitle,
                                                     boolean browsable) {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder().setMediaId(id).setTitle(title).setSubtitle(subtitle).build();
        return new MediaBrowserCompat.MediaItem(description, browsable ? MediaBrowserCompat.MediaItem.FLAG_BROWSABLE : 0);
    }

    /**
     * The state a toggle is to be set to, and the one-off media id that applies it.
     */
    public record Choice(boolean checked, String mediaId) {
    }

    /**
     * A settings row, with its summary built from the row's joined texts and its toggle, which is
     * null when the row has none.
     */
    public record Setting(String title, String summary, Toggle toggle) {
        public String rowId() {
            return ROW_PREFIX + title;
        }

        public String choicePrefix() {
            return rowId() + ":choice:";
        }

        /**
         * Returns a non-browsable item whose id sits under STATUS_PREFIX. If opened anyway, that
         * id falls through to the full list.
         */
        public MediaBrowserCompat.MediaItem status() {
            String subtitle = toggle == null
                    ? summary
                    : stateLabel(toggle.isChecked());
            return AndroidAutoSettingsTab.item(STATUS_PREFIX + title, title, subtitle, false);
        }
    }
}
