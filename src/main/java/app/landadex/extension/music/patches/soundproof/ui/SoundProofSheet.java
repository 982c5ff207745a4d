/*
 * Builds and drives a bottom sheet that shows the SoundProof verdict for the current artist, its
 * vote tally, voting buttons and the skip-AI switch. The static show entry constructs the sheet.
 * open then asks the manager for a fresh live status, renders once, subscribes as a state listener
 * and shows the dialog; dismissing the dialog unsubscribes. Each state change clears and refills
 * the content layout from the manager's current assessment, credit, vote target and live state.
 * The skip switch and source caption are built once and stay below that layout. Vote and switch
 * taps are forwarded to the manager rather than changing the views directly.
 */
package app.landadex.extension.music.patches.soundproof.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.landadex.extension.music.patches.soundproof.SoundProofManager;
import app.landadex.extension.music.patches.soundproof.domain.ArtistAssessment;
import app.landadex.extension.music.patches.soundproof.domain.ArtistRecord;
import app.landadex.extension.music.patches.soundproof.domain.ArtistStatus;
import app.landadex.extension.music.patches.soundproof.domain.VoteMajority;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.patches.CustomFontPatch;
import app.landadex.extension.shared.ui.Dim;
import app.landadex.extension.shared.ui.SheetBottomDialog;

import java.util.Optional;

/**
 * Bottom sheet opened by {@link SoundProofButton}, built programmatically: status header, vote
 * stats, proportion bar, voting buttons and the skip-AI switch.
 */
final class SoundProofSheet implements SoundProofManager.StateListener {

    private static final int SHEET_COLOR = 0xFF212121;
    private static final int PRIMARY_TEXT_COLOR = 0xFFFFFFFF;
    private static final int SECONDARY_TEXT_COLOR = 0xFFB3B3B3;
    private static final int TERTIARY_TEXT_COLOR = 0xFFA8A8A8;
    private static final int CHIP_TEXT_COLOR = 0xFFD0D0D0;
    private static final int CHIP_BORDER_COLOR = 0xFF5F5F5F;
    private static final int EMPTY_BAR_COLOR = 0xFF424242;

    private static final float DISABLED_ALPHA = 0.4f;
    private static final int SLIDE_ANIMATION_MILLIS = 200;

    /** Prefix of the verified chip and of the chosen vote button. */
    private static final String CHECK_MARK = "\u2713 ";

    /**
     * Entry point used by the button's click listener. An exception while building or opening the
     * sheet is logged instead of propagating into the click handler.
     */
    public static void show(Context context) {
        try {
            new SoundProofSheet(context).open();
        } catch (Exception ex) {
            Logger.printException(() -> "SoundProof sheet failure", ex);
        }
    }

    private final Context context;
    private final Dialog dialog;
    private final LinearLayout content;
    private final Switch skipSwitch;

    /**
     * Builds the fixed frame once: the replaceable content layout first, then the skip row, then
     * the source caption, on a dark sheet with 24dp side and bottom padding. The switch lives
     * outside content, so clearing content on a redraw leaves the switch and its listener in
     * place.
     */
    private SoundProofSheet(Context context) {
        this.context = context;

        // rebuilt on every state change
        this.content = verticalLayout();
        this.skipSwitch = skipSwitch();

        SheetBottomDialog.DraggableLinearLayout main = SheetBottomDialog.createMainLayout(context, SHEET_COLOR);
        main.setPadding(Dim.dp(24), 0, Dim.dp(24), Dim.dp(24));
        main.addView(content, withTopMargin(Dim.dp(16)));
        main.addView(skipRow(skipSwitch), withTopMargin(Dim.dp(20)));
        main.addView(
                text(StringRef.str("landadex_music_soundproof_sheet_source"), 12, TERTIARY_TEXT_COLOR, false),
                withTopMargin(Dim.dp(16)));

        this.dialog = SheetBottomDialog.createSlideDialog(context, main, SLIDE_ANIMATION_MILLIS);
        // This dismiss listener is the only place the sheet unsubscribes, so the manager stops
        // calling onStateChanged once the sheet is closed.
        dialog.setOnDismissListener(d -> SoundProofManager.getInstance().removeListener(this));
    }

    /**
     * Order matters: the reload is requested and the views are filled before the listener is added
     * and the dialog shown, so the sheet appears already populated.
     */
    private void open() {
        SoundProofManager manager = SoundProofManager.getInstance();
        manager.reloadLiveStatus();
        onStateChanged();
        manager.addListener(this);
        dialog.show();
    }

    /**
     * Redraws from the manager's current state, syncing the switch first.
     * CompoundButton.setChecked only fires the change listener when the checked state actually
     * differs, so this sync does not send an unchanged value back to setSkipEnabled.
     */
    @Override
    public void onStateChanged() {
        SoundProofManager manager = SoundProofManager.getInstance();

        skipSwitch.setChecked(manager.isSkipEnabled());
        manager.loadLiveStatus();

        ArtistAssessment assessment = manager.getCurrentAssessment();

        // Everything in content is dropped and re-added in a fixed order: the header, then either
        // the vote breakdown or an empty state, then the voting area only when the manager has a
        // vote target.
        content.removeAllViews();
        String credit = manager.getCurrentCredit();
        Optional<ArtistRecord> artist = assessment.artist();
        // The record's name wins. With no artist record the raw credit is shown, and if that is
        // null too, the header leaves out the title line.
        String displayName = artist.map(ArtistRecord::name).orElse(credit);
        content.addView(
                header(
                        assessment.status(),
                        displayName,
                        artist.map(ArtistRecord::verified).orElse(false)),
                matchWidth());

        // When there is no record, or VoteMajority.of yields nothing for it, the sheet falls back
        // to the empty state for the assessment's status.
        Optional<VoteMajority> majority = artist.flatMap(VoteMajority::of);
        if (majority.isPresent()) {
            content.addView(votes(artist.get(), majority.get()), withTopMargin(Dim.dp(20)));
        } else {
            content.addView(emptyState(assessment.status()), withTopMargin(Dim.dp(20)));
        }
        if (manager.getVoteTarget().isPresent()) {
            content.addView(voteSection(manager), withTopMargin(Dim.dp(20)));
        }
    }

    // ----- sections -----

    private View header(ArtistStatus status, String name, boolean verified) {
        // The row holds the icon circle, then the labels stretched by weight 1 to fill the middle,
        // then an optional verified chip at the end. The single-line, ellipsized title keeps a
        // long name from pushing the chip off the row.
        LinearLayout row = horizontalLayout();
        row.setGravity(Gravity.CENTER_VERTICAL);

        FrameLayout iconFrame = new FrameLayout(context);
        GradientDrawable iconBackground = new GradientDrawable();
        iconBackground.setShape(GradientDrawable.OVAL);
        // The circle uses the status color at the reduced alpha from tinted, while the icon inside
        // is tinted at full strength by StatusAppearance.
        iconBackground.setColor(tinted(StatusAppearance.colorOf(status)));
        iconFrame.setBackground(iconBackground);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(StatusAppearance.iconOf(status));
        iconFrame.addView(icon, new FrameLayout.LayoutParams(Dim.dp(24), Dim.dp(24), Gravity.CENTER));
        row.addView(iconFrame, new LinearLayout.LayoutParams(Dim.dp(44), Dim.dp(44)));

        LinearLayout labels = verticalLayout();
        TextView caption = text(StringRef.str("landadex_music_soundproof_screen_title"), 12, TERTIARY_TEXT_COLOR, false);
        caption.setAllCaps(true);
        caption.setLetterSpacing(0.06f);
        labels.addView(caption);
        if (name != null) {
            TextView title = text(name, 20, PRIMARY_TEXT_COLOR, true);
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            labels.addView(title);
        }
        LinearLayout.LayoutParams labelsParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        labelsParams.setMarginStart(Dim.dp(14));
        row.addView(labels, labelsParams);

        if (verified) {
            LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            chipParams.setMarginStart(Dim.dp(8));
            row.addView(verifiedChip(), chipParams);
        }

        return row;
    }

    /**
     * Outlined pill with the check mark prefix. It has a stroke but no fill color, so the sheet
     * background shows through.
     */
    private View verifiedChip() {
        TextView chip = text(CHECK_MARK + StringRef.str("landadex_music_soundproof_sheet_verified"), 12, CHIP_TEXT_COLOR, false);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(Dim.dp(12));
        background.setStroke(Dim.dp(1), CHIP_BORDER_COLOR);
        chip.setBackground(background);
        chip.setPadding(Dim.dp(8), Dim.dp(3), Dim.dp(8), Dim.dp(3));
        return chip;
    }

    /**
     * The headline shows the majority percentage in the winning side's color; an AI majority, for
     * example, uses the percent_ai string and AI_COLOR. Below sit the 10dp proportion bar, then
     * the human count on the left and the right-aligned AI count, each taking half the width.
     */
    private View votes(ArtistRecord record, VoteMajority majority) {
        LinearLayout section = verticalLayout();
        boolean ai = majority.side() == VoteMajority.VoteSide.AI;

        LinearLayout headline = horizontalLayout();
        headline.addView(text(
                StringRef.str(ai ? "landadex_music_soundproof_sheet_percent_ai" : "landadex_music_soundproof_sheet_percent_human",
                        majority.percent()),
                40, ai ? StatusAppearance.AI_COLOR : StatusAppearance.HUMAN_COLOR,
                true));
        // A separate singular string is used only when totalVotes is exactly 1; 0 and 2 or more
        // use the formatted plural string.
        String votesLabel = record.totalVotes() == 1
                ? StringRef.str("landadex_music_soundproof_sheet_one_vote")
                : StringRef.str("landadex_music_soundproof_sheet_votes", record.totalVotes());
        LinearLayout.LayoutParams votesParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        votesParams.setMarginStart(Dim.dp(10));
        headline.addView(text(votesLabel, 14, SECONDARY_TEXT_COLOR, false), votesParams);
        section.addView(headline);

        section.addView(proportionBar(record), barParams(Dim.dp(10), Dim.dp(10)));

        LinearLayout counts = horizontalLayout();
        counts.addView(
                text(StringRef.str("landadex_music_soundproof_sheet_human_votes", record.humanVotes()), 14, StatusAppearance.HUMAN_COLOR, false),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView aiCount = text(StringRef.str("landadex_music_soundproof_sheet_ai_votes", record.aiVotes()), 14, StatusAppearance.AI_COLOR, false);
        aiCount.setGravity(Gravity.END);
        counts.addView(aiCount, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        section.addView(counts, withTopMargin(Dim.dp(10)));
        return section;
    }

    /**
     * Each side gets a segment weighted by its vote count, so widths are proportional: 3 human and
     * 1 AI votes give a 3:1 split. A side with zero votes adds no segment. The 2dp gap before the
     * AI segment is used only when a human segment precedes it, so a one-sided bar is a single
     * solid segment.
     */
    private View proportionBar(ArtistRecord record) {
        LinearLayout bar = horizontalLayout();
        bar.setBackground(barShape(Color.TRANSPARENT));
        // Clipping to the outline of the rounded transparent background rounds the outer corners
        // of the square segments.
        bar.setClipToOutline(true);
        if (record.humanVotes() > 0) {
            bar.addView(segment(StatusAppearance.HUMAN_COLOR), weighted(record.humanVotes(), 0));
        }
        if (record.aiVotes() > 0) {
            int gap = record.humanVotes() > 0 ? Dim.dp(2) : 0;
            bar.addView(segment(StatusAppearance.AI_COLOR), weighted(record.aiVotes(), gap));
        }
        return bar;
    }

    /**
     * The 5dp radius is half the 10dp bar height, giving both bars fully rounded ends.
     */
    private GradientDrawable barShape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(Dim.dp(5));
        shape.setColor(color);
        return shape;
    }

    /**
     * UNAVAILABLE gets its own title plus an explanatory paragraph. Every other status without a
     * majority gets the no-votes title and a gray placeholder bar with the same height and margin
     * as the proportion bar.
     */
    private View emptyState(ArtistStatus status) {
        boolean unavailable = status == ArtistStatus.UNAVAILABLE;
        LinearLayout section = verticalLayout();
        section.addView(text(
                StringRef.str(unavailable ? "landadex_music_soundproof_sheet_unavailable_title" : "landadex_music_soundproof_sheet_no_votes_title"),
                16,
                PRIMARY_TEXT_COLOR,
                true));
        if (unavailable) {
            TextView body = text(StringRef.str("landadex_music_soundproof_sheet_unavailable_summary"), 14, SECONDARY_TEXT_COLOR, false);
            body.setLineSpacing(0, 1.3f);
            section.addView(body, withTopMargin(Dim.dp(8)));
        } else {
            View bar = new View(context);
            bar.setBackground(barShape(EMPTY_BAR_COLOR));
            section.addView(bar, barParams(Dim.dp(10), Dim.dp(10)));
        }
        return section;
    }

    /**
     * Checks run in priority order: a FAILED live state shows a notice, a locked vote shows
     * another, and only then are the two buttons built. The buttons respond only when the live
     * state is READY and isVoting is false. In any other case they are drawn dimmed and disabled.
     */
    private View voteSection(SoundProofManager manager) {
        SoundProofManager.LiveState liveState = manager.getLiveState();
        if (liveState == SoundProofManager.LiveState.FAILED) {
            return text(StringRef.str("landadex_music_soundproof_sheet_live_failed"), 13, SECONDARY_TEXT_COLOR, false);
        }
        if (manager.isVoteLocked()) {
            return text(StringRef.str("landadex_music_soundproof_sheet_voting_locked"), 13, SECONDARY_TEXT_COLOR, false);
        }

        boolean interactive = liveState == SoundProofManager.LiveState.READY && !manager.isVoting();
        // An empty vote becomes null, so neither button compares equal to it and neither is drawn
        // as chosen.
        Optional<VoteMajority.VoteSide> myVote = manager.getMyVote();

        LinearLayout row = horizontalLayout();
        row.addView(
                voteButton(VoteMajority.VoteSide.HUMAN, myVote.orElse(null), interactive),
                weighted(1, 0));
        row.addView(
                voteButton(VoteMajority.VoteSide.AI, myVote.orElse(null), interactive),
                weighted(1, Dim.dp(12)));

        LinearLayout section = verticalLayout();
        // The row has a fixed 44dp height and no top margin, and each button fills it through
        // weighted's MATCH_PARENT height. Combined with the 22dp corner radius, this gives
        // pill-shaped buttons.
        section.addView(row, barParams(0, Dim.dp(44)));
        return section;
    }

    /**
     * Both buttons share one look: text in the side's color on a tinted fill. The chosen side adds
     * the check mark prefix and a stroke. The click listener is always set; setEnabled(false) is
     * what keeps a non-interactive button from voting.
     */
    private View voteButton(VoteMajority.VoteSide side, VoteMajority.VoteSide myVote, boolean interactive) {
        boolean human = side == VoteMajority.VoteSide.HUMAN;
        int color = human ? StatusAppearance.HUMAN_COLOR : StatusAppearance.AI_COLOR;
        boolean chosen = side == myVote;
        String title = StringRef.str(human ? "landadex_music_soundproof_sheet_vote_human" : "landadex_music_soundproof_sheet_vote_ai");

        TextView button = text(chosen ? CHECK_MARK + title : title, 15, color, true);
        button.setGravity(Gravity.CENTER);

        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(Dim.dp(22));
        shape.setColor(tinted(color));
        if (chosen) {
            shape.setStroke(Dim.dp(2), color); // chosen variant = inner stroke
        }
        button.setBackground(shape);

        button.setEnabled(interactive);
        button.setAlpha(interactive ? 1f : DISABLED_ALPHA);
        button.setOnClickListener(v -> SoundProofManager.getInstance().vote(side));
        return button;
    }

    /**
     * Tapping the label toggles the switch, which fires the same change listener as a direct tap.
     * The label takes all the width left of the switch, and the row is at least 48dp tall.
     */
    private View skipRow(Switch skipSwitch) {
        LinearLayout row = horizontalLayout();
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(Dim.dp(48));
        TextView label = text(StringRef.str("landadex_music_soundproof_skip_ai_artists_title"), 16, PRIMARY_TEXT_COLOR, false);
        label.setOnClickListener(v -> skipSwitch.toggle());
        row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(skipSwitch);
        return row;
    }

    /**
     * The first state set matches checked and the empty second set matches everything else. So
     * thumb and track are HUMAN_COLOR when on and gray when off. Every checked change, whether
     * from the user, the label or the redraw sync, goes to setSkipEnabled.
     */
    private Switch skipSwitch() {
        Switch toggle = new Switch(context);
        int[][] states = {{android.R.attr.state_checked}, new int[0]};
        toggle.setThumbTintList(new ColorStateList(states, new int[] {StatusAppearance.HUMAN_COLOR, 0xFFBDBDBD}));
        toggle.setTrackTintList(new ColorStateList(states, new int[] {StatusAppearance.HUMAN_COLOR, CHIP_BORDER_COLOR}));
        toggle.setOnCheckedChangeListener((buttonView, checked) ->
                SoundProofManager.getInstance().setSkipEnabled(checked));
        return toggle;
    }

    // ----- builders -----

    private TextView text(String value, float sp, int color, boolean bold) {
        // Sizes are in sp, so they follow the user's font scale. Bold text uses the custom font
        // patch's default bold typeface; regular text keeps the TextView default.
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        if (bold) {
            view.setTypeface(CustomFontPatch.getDefaultBoldTypeface());
        }
        return view;
    }

    private View segment(int color) {
        View view = new View(context);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * Keeps the RGB bits and replaces only the alpha byte with 0x29, whatever the input alpha was.
     * For example, HUMAN_COLOR 0xFF6DD58C becomes 0x296DD58C.
     */
    private static int tinted(int color) {
        return (color & 0x00FFFFFF) | (0x29 << 24); // 16% alpha
    }

    private LinearLayout verticalLayout() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    private LinearLayout horizontalLayout() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static LinearLayout.LayoutParams withTopMargin(int topMargin) {
        LinearLayout.LayoutParams params = matchWidth();
        params.topMargin = topMargin;
        return params;
    }

    /**
     * Full width with a fixed pixel height; used for both bars and the vote row.
     */
    private static LinearLayout.LayoutParams barParams(int topMargin, int height) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.topMargin = topMargin;
        return params;
    }

    /**
     * Zero width plus a weight lets LinearLayout share the row's width in proportion to the
     * weights. startMargin adds a gap only on the start side of this child.
     */
    private static LinearLayout.LayoutParams weighted(int weight, int startMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
        params.setMarginStart(startMargin);
        return params;
    }
}
