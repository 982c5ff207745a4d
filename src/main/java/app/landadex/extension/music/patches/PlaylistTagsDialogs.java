/*
 * Builds three dialogs on CustomDialog, reading and writing tags through PlaylistTagsStore. Each
 * dialog gets a scrolling list from contentList, placed before the button row, and is then filled
 * and shown. The manager dialog opens the name dialog for adding or renaming a tag and hands it
 * showManagerDialog as its follow-up, so the manager is rebuilt from the store after every change.
 * The assign dialog gathers ticks in a local set and writes it only on confirm; the filter dialog
 * stores the chosen tag, with the "all" choice held as an empty string.
 */
package app.landadex.extension.music.patches;

import static app.landadex.extension.shared.StringRef.str;

import android.app.Dialog;
import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.theme.ThemeUtils;
import app.landadex.extension.shared.ui.CustomDialog;
import app.landadex.extension.shared.ui.Dim;

/**
 * The dialogs of the playlist tags: managing the tags, assigning them to a playlist and picking the
 * tag the library shows.
 */
public final class PlaylistTagsDialogs {
    private PlaylistTagsDialogs() {
    }

    /**
     * A line of text in the dialog's text color.
     */
    public static TextView createLineText(Context context, String text, int textSizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setTextColor(ThemeUtils.getDialogTextColor());
        return view;
    }

    /**
     * A secondary line of text, dimmer than {@link #createLineText(Context, String, int)}.
     */
    public static TextView createSummaryText(Context context, String text, int textSizeSp) {
        TextView view = createLineText(context, text, textSizeSp);
        view.setAlpha(0.7f);
        return view;
    }

    /**
     * @return The tags as one line, or the text for none.
     */
    public static String describeTags(Set<String> tags) {
        if (tags == null || tags.isEmpty()) {
            return str("landadex_music_playlist_tags_none");
        }
        return String.join(", ", tags);
    }

    /**
     * The list of tags, where a tag can be renamed or deleted and a new one added.
     */
    public static void showManagerDialog(Context context) {
        // The message line shows only when there are no tags. The add action opens the name dialog
        // with a follow-up that rebuilds the manager.
        Pair<Dialog, LinearLayout> dialog = CustomDialog.create(context,
                str("landadex_music_playlist_tags_manager_title"),
                PlaylistTagsStore.getTags().isEmpty() ? str("landadex_music_playlist_tags_none") : null,
                null, str("landadex_music_playlist_tags_add"),
                () -> showNameDialog(context, null, () -> showManagerDialog(context)),
                () -> {}, null, null, true);
        LinearLayout list = contentList(context, dialog.second);
        for (String tag : PlaylistTagsStore.getTags()) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(0, Dim.dp8, 0, Dim.dp8);
            row.addView(createLineText(context, tag, 16));
            row.addView(createSummaryText(context, str("landadex_music_playlist_tags_playlist_count",
                    PlaylistTagsStore.getPlaylistCount(tag)), 13));
            row.setOnClickListener(v -> {
                // The manager is dismissed before the name dialog opens and rebuilt by the
                // follow-up, so its rows never show a stale name or count.
                dialog.first.dismiss();
                showNameDialog(context, tag, () -> showManagerDialog(context));
            });
            list.addView(row);
        }
        dialog.first.show();
    }

    /**
     * Asks for a tag's name: a new tag when {@code oldName} is null, else a new name for it, with a
     * button to delete it.
     */
    private static void showNameDialog(Context context, String oldName, Runnable onDone) {
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setTextColor(ThemeUtils.getDialogTextColor());
        if (oldName != null) input.setText(oldName);
        Pair<Dialog, LinearLayout> dialog = CustomDialog.create(context,
                str(oldName == null ? "landadex_music_playlist_tags_add" : "landadex_music_playlist_tags_rename"),
                null, input, null,
                () -> {
                    // The input is normalized before any comparison, so a rename that only differs
                    // before normalization counts as unchanged.
                    String name = PlaylistTagsStore.normalizeTagName(input.getText().toString());
                    // For a new tag, addTag's result decides. For a rename, an unchanged name
                    // counts as saved without calling the store; otherwise renameTag's result
                    // decides.
                    boolean saved = oldName == null
                            ? PlaylistTagsStore.addTag(name)
                            : oldName.equals(name) || PlaylistTagsStore.renameTag(oldName, name);
                    if (!saved) {
                        Utils.showToastShort(str("landadex_music_playlist_tags_invalid_name"));
                    }
                    // Runs whether or not saving worked, so the manager reopens even after the
                    // invalid-name toast.
                    onDone.run();
                },
                onDone,
                oldName == null ? null : str("landadex_music_playlist_tags_delete"),
                oldName == null ? null : () -> {
                    PlaylistTagsStore.deleteTag(oldName);
                    onDone.run();
                },
                true);
        dialog.first.show();
    }

    /**
     * Ticks the tags of a playlist.
     *
     * @param onDone Run after the tags are saved, or null.
     */
    public static void showAssignDialog(Context context, String playlistId, Runnable onDone) {
        final List<String> tags = PlaylistTagsStore.getTags();
        // This is a copy, so ticking boxes changes only this set and cancelling discards the
        // ticks. A tag the playlist has but getTags no longer lists gets no box, stays in the set
        // and is saved back unchanged.
        final Set<String> assigned = new LinkedHashSet<>(PlaylistTagsStore.getPlaylistTags(playlistId));
        Pair<Dialog, LinearLayout> dialog = CustomDialog.create(context,
                str("landadex_music_playlist_tags_menu_item"),
                tags.isEmpty() ? str("landadex_music_playlist_tags_none") : null,
                null, null,
                () -> {
                    // The whole set replaces the playlist's tags in one call, on confirm only.
                    PlaylistTagsStore.setPlaylistTags(playlistId, assigned);
                    if (onDone != null) onDone.run();
                },
                () -> {}, str("landadex_music_playlist_tags_manage"),
                () -> showManagerDialog(context), true);
        LinearLayout list = contentList(context, dialog.second);
        for (String tag : tags) {
            CheckBox box = new CheckBox(context);
            box.setText(tag);
            box.setTextColor(ThemeUtils.getDialogTextColor());
            box.setChecked(assigned.contains(tag));
            box.setOnCheckedChangeListener((button, checked) -> {
                if (checked) assigned.add(tag);
                else assigned.remove(tag);
            });
            list.addView(box);
        }
        dialog.first.show();
    }

    /**
     * Picks the tag whose playlists the library shows, or all playlists.
     *
     * @param onChanged Run when the choice changed.
     */
    public static void showFilterDialog(Context context, Runnable onChanged) {
        final List<String> tags = PlaylistTagsStore.getTags();
        final String current = PlaylistTagsStore.getOnlyTag();
        RadioGroup group = new RadioGroup(context);
        RadioButton all = new RadioButton(context);
        all.setText(str("landadex_music_playlist_tags_all"));
        all.setTextColor(ThemeUtils.getDialogTextColor());
        // Each radio button carries its tag as its view tag. "All" carries an empty string, which
        // is what setOnlyTag receives when it is chosen.
        all.setTag("");
        // RadioGroup tracks the checked button by view id, so each button needs a distinct one for
        // check() and getCheckedRadioButtonId() to tell them apart.
        all.setId(View.generateViewId());
        group.addView(all);
        // Starts at "all", so when no tag is current, or the current one is not in the list, "all"
        // stays checked.
        int checkedId = all.getId();
        for (String tag : tags) {
            RadioButton button = new RadioButton(context);
            button.setText(tag);
            button.setTextColor(ThemeUtils.getDialogTextColor());
            button.setTag(tag);
            button.setId(View.generateViewId());
            group.addView(button);
            if (tag.equals(current)) checkedId = button.getId();
        }
        group.check(checkedId);
        Pair<Dialog, LinearLayout> dialog = CustomDialog.create(context,
                str("landadex_music_playlist_tags_filter"), null, null, null,
                () -> {
                    View checked = group.findViewById(group.getCheckedRadioButtonId());
                    // If no checked view is found, the choice falls back to the empty string, the
                    // same as "all".
                    String tag = checked == null ? "" : (String) checked.getTag();
                    // onChanged runs only when setOnlyTag returns true, which per the javadoc
                    // means the choice changed.
                    if (PlaylistTagsStore.setOnlyTag(tag) && onChanged != null) {
                        onChanged.run();
                    }
                },
                () -> {}, null, null, true);
        contentList(context, dialog.second).addView(group);
        dialog.first.show();
    }

    /**
     * A scrolling list placed above the dialog's buttons, which are the layout's last child.
     */
    private static LinearLayout contentList(Context context, LinearLayout dialogLayout) {
        ScrollView scroll = new ScrollView(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = Dim.dp16;
        // The list is inserted at childCount - 1, just before the last child, which is the button
        // row. For example, with 3 children it goes in at index 2. Math.max keeps the index at 0
        // for an empty layout.
        dialogLayout.addView(scroll, Math.max(0, dialogLayout.getChildCount() - 1), params);
        return list;
    }
}
