/*
 * Builds and shows a bottom sheet where the user edits a title and an artist and confirms a manual
 * lyrics search. The fields are filled from remembered search terms, then from the trimmed raw
 * metadata, then from the current track. Optional buttons are added as conditions allow: a web
 * search, an alignment action, and a section-detection action. The owner's lyrics state is reached
 * only through the Callbacks and the manager, so each button reads that state again when clicked.
 * The shared one-slot dialog reference lets click handlers and the background suggestion lookup
 * act only on the sheet that is still showing.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.landadex.extension.music.patches.lyrics.LyricsManager;
import app.landadex.extension.music.patches.lyrics.derive.QuickLRCClient;
import app.landadex.extension.music.patches.lyrics.derive.SectionDetector;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.music.shared.VideoInformation;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.BaseSettings;
import app.landadex.extension.shared.ui.CustomDialog;
import app.landadex.extension.shared.ui.Dim;
import app.landadex.extension.shared.ui.SheetBottomDialog;

import java.util.List;

final class LyricsSearchDialog {
    /**
     * Slide duration handed to createSlideDialog when the sheet is built.
     */
    private static final int SLIDE_ANIMATION_MILLIS = 180;

    private LyricsSearchDialog() {
    }

    /**
     * Implemented by the owner of the lyrics view. The sheet holds no lyrics or alignment state of
     * its own and asks for it through these methods each time it is needed.
     */
    public interface Callbacks {
        /**
         * originalText is true only when the confirmed terms equal the raw or track title and
         * artist, not the prefilled ones. Remembered terms that are confirmed unchanged therefore
         * give false if they differ from the originals.
         */
        void onConfirmSearch(String title, String artist, boolean originalText);

        Lyrics getCurrentLyrics();

        Lyrics getPendingAlignment();

        void applyPendingAlignment();

        void startTranscription(String existingLyricsText);

        void cancelTranscription(boolean overlayWasShowing);

        void styleButton(TextView button);

        void setDialogSectionButton(TextView button);

        void setDialogAlignButton(TextView button);

        void updateSectionButton();

        void onSearchDialogDismiss();

        void toastError(String message);
    }

    /**
     * Returns silently when there is no current track or the context is null. The provider check
     * runs before the context check, so the missing-providers toast still appears even when the
     * context is null.
     */
    public static void show(Context context, LyricsManager manager, Callbacks callbacks) {
        final TrackInfo track = manager.getCurrentTrack();
        if (track == null) return;
        if (!manager.hasSearchProviders()) {
            callbacks.toastError(StringRef.str("landadex_music_lyrics_search_no_providers"));
            return;
        }
        if (context == null) return;

        AutoCompleteTextView titleInput = LyricsSearchUI.createSearchInput(context, StringRef.str("landadex_music_lyrics_search_title_hint"));
        AutoCompleteTextView artistInput = LyricsSearchUI.createSearchInput(context, StringRef.str("landadex_music_lyrics_search_artist_hint"));
        String rawTitle = manager.getCurrentRawTitle();
        String rawArtist = manager.getCurrentRawArtist();
        // Blank raw metadata falls back to the track. For example, a raw title of "  Song "
        // becomes "Song", while null or whitespace uses track.title().
        final String originalTitle = (rawTitle != null && !rawTitle.trim().isEmpty()) ? rawTitle.trim() : track.title();
        final String originalArtist = (rawArtist != null && !rawArtist.trim().isEmpty()) ? rawArtist.trim() : track.artist();
        String[] rememberedSearchTerms = manager.rememberedSearchTerms();
        // Slot 0 holds the title and slot 1 the artist, and each slot falls back on its own. For
        // example, {null, "X"} prefills the original title with the artist "X".
        String prefillTitle = (rememberedSearchTerms != null && rememberedSearchTerms[0] != null)
                ? rememberedSearchTerms[0] : originalTitle;
        String prefillArtist = (rememberedSearchTerms != null && rememberedSearchTerms[1] != null)
                ? rememberedSearchTerms[1] : originalArtist;
        titleInput.setText(prefillTitle);
        // Puts the cursor at the end of the prefilled text so typing appends to it.
        titleInput.setSelection(prefillTitle.length());
        artistInput.setText(prefillArtist);
        artistInput.setSelection(prefillArtist.length());

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(titleInput, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams artistInputLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        artistInputLP.topMargin = Dim.dp8;
        content.addView(artistInput, artistInputLP);

        TextView googleSearchBtn = new TextView(context);
        callbacks.styleButton(googleSearchBtn);
        LinearLayout.LayoutParams googleLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        googleLP.topMargin = Dim.dp16;
        content.addView(googleSearchBtn, googleLP);
        googleSearchBtn.setText(StringRef.str("landadex_music_lyrics_search_google"));
        // Needs both fields non-empty. For "Song" and "Artist" the encoded query is "Song by
        // Artist lyrics". NEW_TASK lets the view intent start from a context that may not be an
        // Activity, and any launch failure is only logged.
        googleSearchBtn.setOnClickListener(v -> {
            String title = titleInput.getText().toString().trim();
            String artist = artistInput.getText().toString().trim();
            if (title.isEmpty() || artist.isEmpty()) {
                Utils.showToastShort(StringRef.str("landadex_music_lyrics_search_empty"));
                return;
            }
            try {
                String query = title + " by " + artist + " lyrics";
                String url = "https://www.google.com/search?q=" + Uri.encode(query);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                Logger.printDebug(() -> "Google search failure", e);
            }
        });

        // One-element holder so lambdas created before the dialog exists can reach it later. It is
        // null until the dialog is created and again after dismissal.
        final SheetBottomDialog.SlideDialog[] dialogRef = new SheetBottomDialog.SlideDialog[1];

        // The alignment button appears only when the client is configured and a current video id
        // is present.
        if (QuickLRCClient.isConfigured()) {
            final String videoId = VideoInformation.getVideoId();
            if (!videoId.isEmpty()) {
                TextView alignBtn = new TextView(context);
                callbacks.styleButton(alignBtn);
                LinearLayout.LayoutParams alignLP = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                alignLP.topMargin = Dim.dp16;
                content.addView(alignBtn, alignLP);
                // The pending alignment is read once, when the sheet opens, for the label. The
                // click checks the pending alignment and the running state again at click time.
                Lyrics initialPending = callbacks.getPendingAlignment();
                alignBtn.setText(initialPending != null
                        ? StringRef.str("landadex_music_lyrics_transcribe_apply_align")
                        : (QuickLRCClient.isRunning()
                        ? StringRef.str("landadex_music_lyrics_transcribe_aligning")
                        : StringRef.str("landadex_music_lyrics_transcribe_align")));
                callbacks.setDialogAlignButton(alignBtn);
                // The order of checks matters. A ready alignment is applied and the sheet closes.
                // A running job is cancelled, with true passed as the overlay flag. Otherwise a
                // new transcription starts from the current lyrics text.
                alignBtn.setOnClickListener(v -> {
                    if (callbacks.getPendingAlignment() != null) {
                        callbacks.applyPendingAlignment();
                        SheetBottomDialog.SlideDialog dialog = dialogRef[0];
                        if (dialog != null) dialog.dismissImmediately();
                        return;
                    }
                    if (QuickLRCClient.isRunning()) {
                        callbacks.cancelTranscription(true);
                        return;
                    }
                    Lyrics existing = callbacks.getCurrentLyrics();
                    String existingText = null;
                    if (existing != null && !existing.isEmpty() && existing != Lyrics.NOT_FOUND) {
                        StringBuilder sb = createJoined(existing);
                        existingText = sb.toString();
                    }
                    // When no usable text exists, the user is warned, but transcription still
                    // starts, with null instead of an empty string.
                    if (existingText == null || existingText.trim().isEmpty()) {
                        existingText = null;
                        Utils.showToastShort(StringRef.str("landadex_music_lyrics_transcribe_no_text"));
                    }
                    callbacks.startTranscription(existingText);
                });
            }
        }

        // Shown only when the AI-section setting is on and the current lyrics still need
        // detection.
        if (Settings.LYRICS_USE_AI_SECTION.get()
                && SectionDetector.needsDetection(callbacks.getCurrentLyrics())) {
            TextView sectionBtn = new TextView(context);
            callbacks.styleButton(sectionBtn);
            LinearLayout.LayoutParams sectionLP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            sectionLP.topMargin = Dim.dp16;
            content.addView(sectionBtn, sectionLP);
            // This code never sets the button's text. The owner gets the button and then labels it
            // through updateSectionButton.
            callbacks.setDialogSectionButton(sectionBtn);
            callbacks.updateSectionButton();

            // If pending sections exist, they are applied and the sheet closes. Otherwise
            // detection is requested, which needs real lyrics, and the sheet stays open.
            sectionBtn.setOnClickListener(v -> {
                if (manager.hasPendingSections()) {
                    manager.applyPendingSections();
                    SheetBottomDialog.SlideDialog dialog = dialogRef[0];
                    if (dialog != null) dialog.dismissImmediately();
                } else {
                    Lyrics current = callbacks.getCurrentLyrics();
                    if (current == null || current.isEmpty() || current == Lyrics.NOT_FOUND) {
                        Utils.showToastShort(StringRef.str("landadex_music_lyrics_ai_section_no_text"));
                        return;
                    }
                    manager.requestSectionDetection();
                }
            });
        }

        ViewGroup mainLayout = SheetBottomDialog.createMainLayout(context, 0xFF0D0D10);
        SheetBottomDialog.SlideDialog dialog = SheetBottomDialog.createSlideDialog(
                context, mainLayout, SLIDE_ANIMATION_MILLIS);
        // The reference is set before show(). The dismiss listener clears it, so late callbacks
        // can tell that this sheet is gone.
        dialogRef[0] = dialog;
        dialog.setOnDismissListener(di -> {
            dialogRef[0] = null;
            callbacks.onSearchDialogDismiss();
        });

        LinearLayout shell = new LinearLayout(context);
        shell.setOrientation(LinearLayout.VERTICAL);

        shell.addView(
                LyricsSheetChrome.createTopBar(
                        context,
                        StringRef.str("landadex_music_lyrics_search_dialog_title"),
                        dialog::dismissImmediately
                ),
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
        );

        ScrollView scroll = SheetBottomDialog.createCappedScrollView(context, 70);
        scroll.addView(content, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ViewGroup contentHost = LyricsSheetChrome.createContentHost(context);
        contentHost.addView(
                scroll,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
        );
        // Weight 1 lets the scrolling content take the space left between the top bar and the
        // bottom dock.
        shell.addView(
                contentHost,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                )
        );

        // The OK label is the system "ok" string in the app's chosen language, not the device
        // language.
        String okLabel = ResourceUtils.getSystemStringByLocale("ok",
                BaseSettings.LANDADEX_LANGUAGE.get().getLocale());
        final String finalOriginalTitle = originalTitle;
        final String finalOriginalArtist = originalArtist;
        // Validates like the web-search button, then flags whether the terms match the originals.
        // For example, an unchanged "Song"/"Artist" gives true, and any edit gives false.
        Runnable okClickListener = () -> {
            String title = titleInput.getText().toString().trim();
            String artist = artistInput.getText().toString().trim();
            if (title.isEmpty() || artist.isEmpty()) {
                Utils.showToastShort(StringRef.str("landadex_music_lyrics_search_empty"));
                return;
            }
            boolean original = title.equals(finalOriginalTitle) && artist.equals(finalOriginalArtist);
            callbacks.onConfirmSearch(title, artist, original);
        };
        Button okBtn = CustomDialog.createButton(context, dialog, okLabel, okClickListener, true, true);
        LyricsSheetChrome.stylePrimaryButton(okBtn);
        ViewGroup bottomDock = LyricsSheetChrome.createBottomDock(context);
        bottomDock.addView(okBtn, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Dim.dp(36)));
        shell.addView(
                bottomDock,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
        );
        mainLayout.addView(shell, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Outside touches do not close the sheet. The window asks for the keyboard to show and
        // resizes so the fields stay visible above it.
        dialog.setCanceledOnTouchOutside(false);
        Window sheetWindow = dialog.getWindow();
        if (sheetWindow != null) {
            sheetWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dialog.show();
        titleInput.requestFocus();
        final AutoCompleteTextView titleAdapter = titleInput;
        final AutoCompleteTextView artistAdapter = artistInput;
        // Captures the field text right after showing, which is still the prefill, so suggestions
        // are based on the prefilled terms.
        final String captTitlePre = titleAdapter.getText().toString();
        final String captArtistPre = artistAdapter.getText().toString();
        // Both lookups run off the main thread. Their results are applied back on the main thread,
        // and only when at least one list is non-empty.
        Utils.runOnBackgroundThread(() -> {
            List<String> titles = LyricsRequests.MusicBrainzClient.suggestTitles(captTitlePre);
            List<String> artists = LyricsRequests.MusicBrainzClient.suggestArtists(captArtistPre);
            Utils.runOnMainThread(() -> {
                if (titles.isEmpty() && artists.isEmpty()) return;
                // Skip if the dialog was dismissed or replaced while suggestions loaded.
                if (dialogRef[0] != dialog || !dialog.isShowing()) return;
                if (!titles.isEmpty())
                    LyricsSearchUI.setSuggestionAdapter(context, titleAdapter, titles);
                if (!artists.isEmpty())
                    LyricsSearchUI.setSuggestionAdapter(context, artistAdapter, artists);
            });
        });
    }

    /**
     * Joins the main lines only: background lines and blank lines are skipped, and each kept line
     * ends with '\n'. For example, "a", a background "(b)", " " and "c" give "a\nc\n". If nothing
     * is kept, the result is empty, which the caller treats as having no text.
     */
    private static StringBuilder createJoined(Lyrics existing) {
        StringBuilder sb = new StringBuilder();
        for (LyricsLine l : existing.lines()) {
            if (l.isBG()) continue;
            String text = l.text();
            if (text != null && !text.trim().isEmpty()) {
                sb.append(text).append('\n');
            }
        }
        return sb;
    }
}
