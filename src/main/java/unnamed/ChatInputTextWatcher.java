/*
 * Keeps the live-chat input field in step with what the user types, reading sizes, flags and views
 * from the shared presenter. For each edit Android calls beforeTextChanged, then onTextChanged,
 * then afterTextChanged. onTextChanged counts units and sets overLimit, afterTextChanged colours
 * the text past maxLength, and the next beforeTextChanged strips that span so it is rebuilt for
 * the new text. onTextChanged also toggles the send, side, top, bottom and counter views, switches
 * between one-line and multi-line padding and background, and updates the remaining-units counter.
 * afterTextChanged swaps the hint and reports typing.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ChatInputTextWatcher implements TextWatcher {
    /**
     * Set in onTextChanged from the unit count, then read by afterTextChanged and the next
     * beforeTextChanged to add or strip the red span.
     */
    private boolean overLimit;
    /**
     * A single shared span instance, so getSpanStart can tell whether it is already attached and
     * removeSpan can detach it.
     */
    private final ForegroundColorSpan overLimitSpan;
    /**
     * The layout style last applied to the field; it starts true, so the first move to two or more
     * lines restyles it.
     */
    private boolean wasSingleLine = true;
    /**
     * Pixel width for one line of text: the container width less the left and end paddings. Zero
     * means it has not been computed yet.
     */
    private int availableTextWidth = 0;
    /**
     * Time of the last typing report, compared against presenter.clock.now().
     */
    private long lastTypingNotifyTime;

    final ChatInputPresenter presenter;

    public ChatInputTextWatcher(ChatInputPresenter presenter) {
        this.presenter = presenter;
        // The colour comes from a theme attribute; when the attribute is absent it falls back to
        // 0, a fully transparent colour.
        this.overLimitSpan = new ForegroundColorSpan(CommonUtils3.getOptionalColor(presenter.getContext(), R.attr.ytLiveChatTextInputUnitCountRed).orElse(0));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The span covers characters from maxLength to the end, e.g. maxLength 200 with 215
        // characters colours 200 to 215. SPAN_EXCLUSIVE_INCLUSIVE (33) lets text typed at the end
        // join the span.
        if (this.overLimit && editable.length() > this.presenter.maxLength && editable.getSpanStart(this.overLimitSpan) < 0) {
            editable.setSpan(this.overLimitSpan, this.presenter.maxLength, editable.length(), 33);
        }

        // The hint shows only while the field is empty.
        if (editable.length() != 0) {
            this.presenter.getEditText().setHint("");
        } else {
            this.presenter.getEditText().setHint(this.presenter.getHintText());
        }

        // Typing is reported at most once every three seconds.
        long now = this.presenter.clock.now();
        if (now - this.lastTypingNotifyTime >= 3000L) {
            this.presenter.eventLogger.logInteraction(InteractionSource.LIVE_CHAT_TEXT_TYPING);
            EngagementTracker engagementTracker = this.presenter.engagementTracker;
            // The engagement tracker's timestamp is refreshed from its own clock on the same
            // schedule as the log event.
            engagementTracker.lastTimestamp = engagementTracker.clock.getMillis();
            this.lastTypingNotifyTime = now;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Detaches the span before the edit so afterTextChanged can reattach it over the new
        // over-limit range.
        if (this.overLimit && text instanceof SpannableStringBuilder) {
            ((SpannableStringBuilder) text).removeSpan(this.overLimitSpan);
        }

        // Computed once the input container exists, then reused while nonzero; the single-line
        // width check in onTextChanged depends on it.
        if (this.availableTextWidth == 0) {
            View inputContainer = this.presenter.getInputContainer();
            if (inputContainer != null) {
                this.availableTextWidth =
                    inputContainer.getMeasuredWidth()
                    - this.presenter
                        .getContext()
                        .getResources()
                        .getDimensionPixelOffset(R.dimen.yt_live_chat_input_padding_left)
                    - this.presenter
                        .getContext()
                        .getResources()
                        .getDimensionPixelOffset(R.dimen.yt_live_chat_input_padding_with_actionbar_end);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        boolean hasText = text.length() != 0;
        int countMode = this.presenter.countMode;
        ChatLengthCounter lengthCounter = this.presenter.lengthCounter;
        int unitCount = lengthCounter.countUnits(text, countMode);
        // Units come from the length counter in the presenter's count mode, so the count can
        // differ from the character length.
        this.overLimit = unitCount > this.presenter.maxLength;
        ImageView sendButton = this.presenter.getSendButton();
        boolean sendVisible = false;
        if (sendButton != null) {
            // The left, right and mention buttons show only for an empty field when emptyAllowed
            // is set.
            boolean showEmptyActions = !hasText && this.presenter.emptyAllowed;
            CommonUtils.setVisibleOrGone(this.presenter.getLeftButton(), showEmptyActions);
            CommonUtils.setVisibleOrGone(this.presenter.getRightButton(), showEmptyActions);
            CommonUtils.setVisibleOrGone(this.presenter.getMentionButton(), showEmptyActions);
            // Send shows whenever there is text, or for an empty field that is locked and does not
            // allow the empty actions.
            sendVisible = text.length() != 0 || (this.presenter.locked && !this.presenter.emptyAllowed);
            CommonUtils.setVisibleOrGone(this.presenter.getSendContainer(), sendVisible);
            this.presenter.refreshLayout();
        }

        ViewGroup topContainer = this.presenter.getTopContainer();
        if (topContainer != null) {
            // The top, counter and bottom areas share one rule: hidden while send shows or the
            // input is locked, otherwise their own flag decides.
            CommonUtils.setVisibleOrGone(topContainer, !sendVisible && !this.presenter.locked && this.presenter.topVisible);
        }

        if (this.presenter.getCounterView() != null) {
            this.presenter.getCounterController().setActive(!sendVisible && !this.presenter.locked && this.presenter.counterEnabled);
        }

        ViewGroup bottomContainer = this.presenter.getBottomContainer();
        if (bottomContainer != null) {
            CommonUtils.setVisibleOrGone(bottomContainer, !sendVisible && !this.presenter.locked && this.presenter.bottomEnabled);
        }

        // With text present, the listener gets the pending items (an empty list when none are set)
        // and the placeholder turns VISIBLE. An empty field makes the placeholder INVISIBLE, which
        // keeps its space.
        if (hasText) {
            List pendingItems = this.presenter.pendingItems;
            if (pendingItems == null) {
                pendingItems = Collections.emptyList();
            }

            LiveChatUi listener = this.presenter.listener;
            if (listener != null) {
                listener.setItems(pendingItems);
            }

            this.presenter.setPlaceholderVisibility(0);
        } else {
            this.presenter.setPlaceholderVisibility(4);
        }

        // An empty field is held to one line. The first text typed while the limit is still one
        // lifts the limit and caps growth with the max-height dimension instead.
        if (!hasText) {
            this.presenter.getEditText().setMaxLines(1);
        } else if (this.presenter.getEditText().getMaxLines() == 1) {
            this.presenter.getEditText().setMaxLines(-1);
            this.presenter.getEditText().setMaxHeight(this.presenter.getContext().getResources().getDimensionPixelOffset(R.dimen.yt_live_chat_input_text_input_max_height));
        }

        // Fewer than two laid-out lines counts as single-line. A line count of 0 means no layout
        // yet, and restyling is skipped.
        boolean singleLine = this.presenter.getEditText().getLineCount() < 2;

        measure: {
            if (this.presenter.getEditText().getLineCount() != 0) {
                ViewGroup inputContainer = this.presenter.getInputContainer();
                // Padding and background are redone only when the single-line state flips from the
                // one last applied.
                if (inputContainer != null && this.wasSingleLine ^ singleLine) {
                    // Before the field returns to one line, the text is measured to be sure it
                    // fits the available width.
                    if (singleLine) {
                        Paint paint = this.presenter.getEditText().getPaint();
                        String measured = text.toString();
                        if (!TextUtils.isEmpty(measured)) {
                            SessionController sessionController = lengthCounter.sessionController;
                            if (sessionController.isEnabled()) {
                                Pattern pattern = sessionController.getPattern();
                                if (pattern != null) {
                                    // Each match is measured as a fixed run of five placeholder characters.
                                    Matcher matcher = pattern.matcher(measured);
                                    // Example: for text ab:x:cd and a pattern matching :x:, the
                                    // match at 2 copies ab, appends five x and sets lastEnd to 5.
                                    // The tail cd is then added, giving abxxxxxcd.
                                    int lastEnd = measured.length();
                                    String masked = "";
                                    boolean found = false;
                                    int segmentStart = 0;
                                    while (matcher.find()) {
                                        // segmentStart moves to each match start that lies past
                                        // it; later matches copy the text between the previous
                                        // match end and their own start.
                                        if (matcher.start() > segmentStart) {
                                            if (!found) {
                                                masked = masked.concat(String.valueOf(measured.substring(segmentStart, matcher.start())));
                                            } else {
                                                masked = masked.concat(String.valueOf(measured.substring(lastEnd, matcher.start())));
                                            }
                                            segmentStart = matcher.start();
                                        } else {
                                            masked = masked.concat(String.valueOf(measured.substring(segmentStart, matcher.start())));
                                        }

                                        for (int i = 0; i < 5; i++) {
                                            masked = masked.concat("x");
                                        }

                                        lastEnd = matcher.end();
                                        found = true;
                                    }

                                    // When nothing matched, the text is measured unchanged.
                                    if (found) {
                                        if (lastEnd < measured.length()) {
                                            measured = masked.concat(String.valueOf(measured.substring(lastEnd)));
                                        } else {
                                            measured = masked;
                                        }
                                    }
                                }
                            }
                        }

                        // If the text is still too wide, the multi-line styling and wasSingleLine
                        // stay as they are, so the switch is tried again on the next change.
                        if ((int) paint.measureText(measured) > this.availableTextWidth) {
                            break measure;
                        }
                    }

                    int paddingTop;
                    // Single-line mode has no top or bottom padding and uses the left-padding
                    // dimension on the end side. Multi-line uses the action-bar end padding on
                    // both sides, plus top and bottom padding.
                    if (singleLine) {
                        paddingTop = 0;
                    } else {
                        paddingTop = this.presenter.getContext().getResources().getDimensionPixelOffset(R.dimen.yt_live_chat_input_padding_top);
                    }

                    EditText editText = this.presenter.getEditText();
                    int paddingStart = this.presenter.getContext().getResources().getDimensionPixelOffset(R.dimen.yt_live_chat_input_padding_with_actionbar_end);
                    int paddingEnd;
                    int paddingBottom;
                    if (singleLine) {
                        paddingEnd = this.presenter.getContext().getResources().getDimensionPixelOffset(R.dimen.yt_live_chat_input_padding_left);
                        paddingBottom = 0;
                    } else {
                        paddingEnd = this.presenter.getContext().getResources().getDimensionPixelOffset(R.dimen.yt_live_chat_input_padding_with_actionbar_end);
                        paddingBottom = this.presenter.getContext().getResources().getDimensionPixelOffset(R.dimen.yt_live_chat_input_padding_end);
                    }

                    editText.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
                    int backgroundRes;
                    // Single-line uses expandedBackgroundRes and multi-line uses
                    // collapsedBackgroundRes.
                    if (singleLine) {
                        backgroundRes = this.presenter.expandedBackgroundRes;
                    } else {
                        backgroundRes = this.presenter.collapsedBackgroundRes;
                    }

                    inputContainer.setBackgroundResource(backgroundRes);
                    this.wasSingleLine = singleLine;
                }
            }
        }

        // The counter gets the units left, e.g. maxLength 200 with 210 units passes -10. It is
        // told multi-line only when text spans two or more lines. Without showCounter the label is
        // hidden with GONE.
        if (this.presenter.showCounter) {
            boolean multiLine = hasText && !singleLine;
            this.presenter.updateCounter(this.presenter.maxLength - unitCount, multiLine);
        } else {
            TextView counterLabel = this.presenter.getCounterLabel();
            if (counterLabel != null) {
                counterLabel.setVisibility(8);
            }
        }
    }
}
