/*
 * Turns an AccountsState into items for three consumers and updates the title, control and
 * fullscreen specs of a PanelSpec. dispatchResults first counts the groups that have a valid
 * result and may emit header, footer and placeholder items. It then sends each group either into
 * an error list or to the bottom consumer. Finally it emits the actions and, when more than one
 * group is valid, a combined result. The PanelSpec helpers each rebuild a spec through its builder
 * and assign it back to the panel.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

public final class ResultsDispatcher {

    public ResultsDispatcher() {
    }

    public static void dispatchResults(Context context, Consumer topAppender, Consumer bottomAppender,
            Consumer resultAppender, AccountsState accounts) {
        // validCount decides two things later: whether valid groups are diverted into the error
        // list, and whether a combined IntentResult is emitted at the end.
        int validCount = 0;
        for (CommandGroup group : (List<CommandGroup>) accounts.getAccounts()) {
            if (group.findFirstValid() != null) {
                validCount++;
            }
        }
        // The loops below iterate over this immutable snapshot.
        List groups = ImmutableList.copyOf(accounts.getAccounts());
        Options options = accounts.getHeader();
        // Without a header, no header, footer or placeholder items are emitted.
        if (options != null) {
            topAppender.accept(options);
            int groupCount = groups.size();
            for (int i = 0; i < groupCount; i++) {
                CommandGroup group = (CommandGroup) groups.get(i);
                // Only the first group without a header is sent here; the main loop below sends
                // only groups that have one.
                if (!group.hasHeader) {
                    bottomAppender.accept(group);
                    break;
                }
            }
            InterpolationConfig bottom = accounts.getFooter();
            if (bottom != null) {
                GeneratedMessageLite.Builder builder = bottom.toBuilder();
                // Uses the footer's own scale when flag bit 4 is set, otherwise an integer
                // resource; the copy then always has bit 4 set. For example, flags 0 with a
                // resource value of 3 gives a scale of 3.0 and flags of 4.
                float columnWidth = (bottom.flags & 4) != 0 ? bottom.scale
                        : context.getResources().getInteger(2131492866);
                // copyOnWrite must come before the builder's instance is mutated, so that the
                // footer message read above is left unchanged.
                BuilderAccess.copyOnWrite(builder);
                InterpolationConfig msg = (InterpolationConfig) BuilderAccess.instance(builder);
                msg.flags |= 4;
                msg.scale = columnWidth;
                bottom = (InterpolationConfig) builder.build();
                topAppender.accept(new PaddingSpec(bottom));
            }
            // The placeholder appears only when there are at least two groups.
            if (groups.size() > 1) {
                topAppender.accept(new PlaceholderItem2(0));
            }
        }
        int groupCount = groups.size();
        ArrayList results = null;
        for (int i = 0; i < groupCount; i++) {
            CommandGroup group = (CommandGroup) groups.get(i);
            // With two or more valid groups, each group that has a valid result adds its error and
            // is skipped. Any other group reaches bottomAppender only if hasHeader is set.
            if (validCount > 1) {
                IntentResult result = group.findFirstValid();
                if (result != null) {
                    if (results == null) {
                        results = new ArrayList();
                    }
                    results.add(result.error);
                    continue;
                }
            }
            if (group.hasHeader) {
                bottomAppender.accept(group);
            }
        }
        // Actions are emitted even when there are no groups.
        resultAppender.accept(accounts.getActions());
        if (validCount > 1) {
            // Only a shared error is reported: all collected errors must be non-null and of one class.
            Throwable mismatch = null;
            if (results != null) {
                Iterator it = results.iterator();
                if (it.hasNext()) {
                    mismatch = (Throwable) it.next();
                    if (mismatch != null) {
                        while (it.hasNext()) {
                            Throwable next = (Throwable) it.next();
                            if (next == null || !mismatch.getClass().equals(next.getClass())) {
                                mismatch = null;
                                break;
                            }
                        }
                    }
                }
            }
            // Carries the shared error, or null when none is shared: two IOExceptions give the
            // first one, while an IOException plus a null gives null.
            topAppender.accept(new IntentResult(null, mismatch));
        }
    }

    /**
     * Returns true only when panel.title was replaced.
     */
    public static boolean applyTitle(PanelSpec panel, Thumbnail thumbnail, Uri uri, CommandProto command) {
        FormattedText title;
        // Bit 4 of bitField gates the title; if the bit is set but the title is null, the default
        // instance is used.
        if ((thumbnail.bitField & 4) != 0) {
            title = thumbnail.title;
            if (title == null) {
                title = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            title = null;
        }
        boolean applied = false;
        boolean empty = TextUtils.isEmpty(TextFormatter.format(null, title, null, false));
        CharSequence text = "<NONE>";
        boolean show;
        // A non-empty title is shown only when a uri or a command is present; otherwise the panel
        // is left unchanged.
        if (!empty && (uri != null || command != null)) {
            text = TextFormatter.format(null, title, null, false);
            show = true;
        } else {
            show = false;
        }
        if (show) {
            TitleSpecBuilder builder = TitleSpec.newBuilder();
            builder.setVisible(true);
            builder.setText(text);
            panel.title = builder.build();
            applied = true;
        }
        return applied;
    }

    /**
     * Starts from a copy of the current controls, so every other setting is kept.
     */
    public static void hideControls(PanelSpec panel) {
        ControlsSpecBuilder builder = panel.getControls().toBuilder();
        builder.setShowing(false);
        panel.controls = builder.build();
    }

    public static void applyControls(PanelSpec panel, DisplayMode mode, LargeRendererRequest command,
            boolean showing, boolean autoHide) {
        // A null command leaves the controls untouched. Otherwise a new spec replaces them, so
        // settings not set here are not carried over from the old spec.
        if (command != null) {
            ControlsSpecBuilder builder = ControlsSpec.newBuilder();
            builder.setCommand(command);
            builder.setEnabled(true);
            builder.setShowing(showing);
            builder.setAutoHide(autoHide);
            builder.setFullscreen(mode == DisplayMode.FULLSCREEN);
            panel.controls = builder.build();
        }
    }

    /**
     * Returns whether the controls changed; nothing is rebuilt when the flag already matches the
     * mode.
     */
    public static boolean updateFullscreen(PanelSpec panel, DisplayMode mode) {
        boolean current = panel.getControls().fullscreen;
        boolean fullscreen = mode == DisplayMode.FULLSCREEN;
        if (current == fullscreen) {
            return false;
        }
        ControlsSpecBuilder builder = panel.getControls().toBuilder();
        builder.setFullscreen(fullscreen);
        panel.controls = builder.build();
        return true;
    }

    public ResultsDispatcher(int unused) {
    }
}
