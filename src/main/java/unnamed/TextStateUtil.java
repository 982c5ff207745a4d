/*
 * Static helpers over the editor's protobuf-lite messages. hasPendingCommand and hasTextChanged
 * inspect element-style messages. The first looks for an element carrying a command endpoint
 * extension. The second compares two styles' leading text and filtered element runs, using
 * filterRuns. isWithinLength checks a text's length against an element's limit.
 * createStateSnapshot reads an editor's text, selection, focus, layout measurements, label spans
 * and image entities. It packs them into a TextStateMessage, which it wraps as a sender-state
 * extension inside a CommandContext.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Objects;
import java.util.Optional;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class TextStateUtil
{

    public static final int NONE = 0;
    /**
     * One shared character iterator; createStateSnapshot replaces its text with setText on every
     * call, so snapshots must not run at the same time on different threads.
     */
    private static final BreakIterator CHARACTER_ITERATOR = BreakIterator.getCharacterInstance();

    private TextStateUtil()
    {
        super();
    }

    /**
     * Returns true at once if the style has any extra items. Otherwise it scans the leading text's
     * elements, falling back to the default TextMessage when leading is null. It returns true at
     * the first element whose 0x800 bit is set and whose command extension, or the default one,
     * holds the EndpointMessage extension. An empty element list gives false.
     */
    public static boolean hasPendingCommand(ElementStyleMessage styleParam)
    {
        int extraCount = styleParam.extraItems.size();
        boolean finalHasCommand = true;

        if (extraCount <= 0)
        {
            List<ElementMessage> elements;
            TextMessage leadingText = styleParam.leading;
            if (leadingText == null)
                leadingText = TextMessage.DEFAULT_INSTANCE;

            elements = leadingText.elements;
            finalHasCommand = false;
            Iterator<ElementMessage> elementIter = elements.iterator();

            while (elementIter.hasNext())
            {
                ElementMessage currentElement = elementIter.next();

                if ((currentElement.b & 0x800) != 0)
                {
                    GeneratedMessageLite.ExtendableMessage commandExt = currentElement.commandExtension;

                    if (commandExt == null)
                        commandExt = CommandExtensionMessage.DEFAULT_INSTANCE;

                    // The extension is checked as a lite extension and matched against the
                    // message's type before hasField is asked.
                    GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(EndpointMessage.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(commandExt, key);
                    if (ExtensionAccess.hasField(commandExt, key))
                    {
                        finalHasCommand = true;
                        break;
                    }
                }
            }
        }

        return finalHasCommand;
    }

    /**
     * Returns false on null input, or when either style lacks bit 1 in its bits. Otherwise it
     * compares the two leading strings and their runs kept by filterRuns. Equal text with
     * different runs counts as a change, and so does a longer first text with a different number
     * of runs. Example: 'abc' with 2 runs against 'ab' with 1 run gives true, while 'ab' against
     * 'abc' gives false whatever the runs, since a shorter first text never counts.
     */
    public static boolean hasTextChanged(ElementStyleMessage first, ElementStyleMessage second)
    {
        boolean result = false;

        if (first != null && second != null)
        {
            int firstEqIsRequired = first.bits & 1;
            if (firstEqIsRequired != 0)
            {
                int secondEqIsRequired = second.bits & 1;
                if (secondEqIsRequired != 0)
                {
                    TextMessage firstText = first.leading;
                    String firstLeadString = firstText == null ? TextMessage.DEFAULT_INSTANCE.text : firstText.text;
                    firstText = first.leading;
                    List<ElementMessage> firstElems = TextStateUtil.filterRuns(firstText == null ? TextMessage.DEFAULT_INSTANCE.elements : firstText.elements);

                    TextMessage secondLeadText = second.leading;
                    String secondLeadString;
                    secondLeadString = secondLeadText == null ? TextMessage.DEFAULT_INSTANCE.text : secondLeadText.text;

                    List<ElementMessage> secondElems = TextStateUtil.filterRuns(secondLeadText == null ? TextMessage.DEFAULT_INSTANCE.elements : secondLeadText.elements);

                    // List equality compares the filtered runs pair by pair, in order, using each
                    // element's equals.
                    if (Objects.equals(firstLeadString, secondLeadString) && !Objects.equals(firstElems, secondElems))
                    {
                        result = true;
                    }
                    else 
                    {
                        int firstLength = firstLeadString.length();
                        int secondLength = secondLeadString.length();
                        if (firstLength > secondLength)
                        {
                            int firstElemsSize = firstElems.size();
                            int secondElemsSize = secondElems.size();
                            if (firstElemsSize != secondElemsSize)
                            {
                                result = true;
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * True only when lengthMode is 0 and the text's length in UTF-16 units is at most maxLength.
     * Example: 12 characters with maxLength 10 give false. Any non-zero mode gives false whatever
     * the length.
     */
    public static boolean isWithinLength(TextMessage textMessage, ElementMessage element)
    {
        long textLength = textMessage.text.isEmpty() ? 0 : (long) textMessage.text.length();
        long elementMaxLen = element.maxLength;

        boolean result = element.lengthMode == 0 && textLength <= elementMaxLen;

        return result;
    }

    /**
     * Every field write below follows the same pattern: copyOnWrite on the builder, fetch its
     * instance, set the field's presence bit, assign the value. The copy must come first so the
     * write lands in the builder's own mutable instance. The editor text is copied twice. One copy
     * goes through convertMentionSpans to make the plain string. The other keeps the original
     * spans for the label and image scans.
     */
    public static CommandContext createStateSnapshot(SuggestEditableText editor)
    {

        CommandContextBuilder builder = CommandContext.builder();
        builder.setView(editor);
        SpannableStringBuilder styleSpans = new SpannableStringBuilder(editor.getText());
        SpannableStringBuilder entitySpans = new SpannableStringBuilder(editor.getText());
        int context = ResourceHelper2.context;

        CommonUtils.convertMentionSpans(styleSpans);
        String rawText;

        // With normalizeText off the text is only trimmed; with it on, ResourceHelper2.normalize
        // is used instead of trimming.
        if (!editor.normalizeText)
        {
            String styled = styleSpans.toString();
            rawText = styled.trim();
        }
        else
        {
            String styled = styleSpans.toString();
            rawText = ResourceHelper2.normalize(styled);
        }

        GeneratedMessageLite.Builder textProtoBuilder = TextMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(textProtoBuilder);
        TextMessage tempText = (TextMessage) BuilderAccess.instance(textProtoBuilder);
        // getClass() throws NullPointerException on a null string, so it acts as a null check
        // before the string is stored; the same idiom comes back below.
        rawText.getClass();
        tempText.bits = 1 | tempText.bits;
        tempText.text = rawText;
        TextMessage parsedText = (TextMessage) textProtoBuilder.build();     
        
        String editorText = editor.getText().toString();
        GeneratedMessageLite.Builder textStateBuilder = TextStateMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(textStateBuilder);
        TextStateMessage textStateMsg = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
        parsedText.getClass();
        // The processed text, wrapped in a TextMessage, is stored in layout under presence bit 1.
        textStateMsg.layout = parsedText;
        textStateMsg.bits = 1 | textStateMsg.bits;

        // Focus goes into hidden (bit 0x10), locked is always written false (0x100), and the
        // selection start and end go into width (0x200) and height (0x400).
        boolean cond = editor.isFocused();
        BuilderAccess.copyOnWrite(textStateBuilder);
        TextStateMessage finalMsg = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
        finalMsg.bits = 0x10 | finalMsg.bits;
        finalMsg.hidden = cond;

        BuilderAccess.copyOnWrite(textStateBuilder);
        TextStateMessage finalInstance = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
        finalInstance.bits = 0x100 | finalInstance.bits;
        finalInstance.locked = false;

        int selStart = editor.getSelectionStart();
        BuilderAccess.copyOnWrite(textStateBuilder);
        TextStateMessage finalStarter = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
        finalStarter.bits = 0x200 | finalStarter.bits;
        finalStarter.width = selStart;

        int selEnd = editor.getSelectionEnd();
        BuilderAccess.copyOnWrite(textStateBuilder);
        TextStateMessage endMsg = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
        endMsg.bits = 0x400 | endMsg.bits;
        endMsg.height = selEnd;

        BuilderAccess.copyOnWrite(textStateBuilder);
        TextStateMessage titleContainer = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
        editorText.getClass();
        titleContainer.bits = 8 | titleContainer.bits;
        // The raw editor text, not trimmed or normalized, is kept in title under bit 8.
        titleContainer.title = editorText;

        // Count user-perceived characters of the raw editor text.
        BreakIterator iter = CHARACTER_ITERATOR;
        iter.setText(editorText);

        int charCounter;
        // first() rewinds the iterator, and each next() until DONE (-1) adds one boundary. So 'ab'
        // counts 2, a letter plus a combining accent counts 1, and empty text counts 0.
        iter.first();
        charCounter = 0;

        while (iter.next() != -1)
        {
            charCounter++;
        }

        BuilderAccess.copyOnWrite(textStateBuilder);
        TextStateMessage iterVal = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
        iterVal.bits = 0x800 | iterVal.bits;
        iterVal.zOrder = charCounter;

        // The text already stored in parsedText goes through the same trim or normalize step
        // again, and the result is written to name under bit 4.
        if (!editor.normalizeText)
        {
            String lead = parsedText.text;
            rawText = lead.trim();
        }
        else
        { 
            String lead = parsedText.text;
            rawText = ResourceHelper2.normalize(lead);
        }

        
        BuilderAccess.copyOnWrite(textStateBuilder);
        TextStateMessage trimmedMsg = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
        rawText.getClass();
        trimmedMsg.bits = 4 | trimmedMsg.bits;
        trimmedMsg.name = rawText;

        TextMessage styleMsg = ResourceHelper2.toTextMessage(editor.getContext(), editor.getText());

        // The style field and its bit 2 are set only when toTextMessage returns a message.
        if (styleMsg != null)
        {
            BuilderAccess.copyOnWrite(textStateBuilder);
            TextStateMessage withStyle = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
            withStyle.style = styleMsg;
            withStyle.bits = 2 | withStyle.bits;
        }

        Layout layout = editor.getLayout();

        // Layout-based fields are written only once the editor has a layout; before the first
        // layout pass they stay unset.
        if (layout != null)
        {
            float scale = ResourceHelper2.measureScale(layout, editor);
            BuilderAccess.copyOnWrite(textStateBuilder);
            TextStateMessage scaledMsg = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
            scaledMsg.bits = 0x20 | scaledMsg.bits;
            scaledMsg.scale = scale;

            // The line count is stored as a float in opacity (0x1000). The line height in dp goes
            // into rotation (0x2000), and the first line's width in dp goes into pivot (0x4000).
            float lineCount = editor.getLineCount();
            BuilderAccess.copyOnWrite(textStateBuilder);
            TextStateMessage countedMsg = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
            countedMsg.bits = 0x1000 | countedMsg.bits;
            countedMsg.opacity = lineCount;

            float scaledWidth = DisplayUtils.pixelsToDp(editor.getDisplayMetrics4(), editor.getLineHeight());
            BuilderAccess.copyOnWrite(textStateBuilder);
            TextStateMessage widthMsg = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
            widthMsg.bits = 0x2000 | widthMsg.bits;
            widthMsg.rotation = scaledWidth;

            float firstLineWidth = layout.getLineWidth(0);
            float rotation = DisplayUtils.widthToDp(editor.getDisplayMetrics4(), firstLineWidth);
            BuilderAccess.copyOnWrite(textStateBuilder);
            TextStateMessage rotationedMsg = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
            rotationedMsg.bits = 0x4000 | rotationedMsg.bits;
            rotationedMsg.pivot = rotation;

            // getLineVisibleEnd leaves out trailing whitespace. So 'hello world' wrapped after
            // 'hello ' gives 5, and tag (0x8000) becomes 'hello...'. Single-line text gets no
            // ellipsis.
            int visibleEnd = layout.getLineVisibleEnd(0);


            String trimedText = editorText.substring(0, visibleEnd); 

            if (editor.getLineCount() >= 2)
            {
                String styledText = trimedText;
                styledText = String.valueOf(styledText).concat("...");
                trimedText = styledText;
            }
                

            BuilderAccess.copyOnWrite(textStateBuilder);
            TextStateMessage styledMsg = (TextStateMessage) BuilderAccess.instance(textStateBuilder);
            trimedText.getClass();
            styledMsg.bits = 0x8000 | styledMsg.bits;
            styledMsg.tag = trimedText;
        }

        // Each RoundedLabelSpan becomes a SpanMessage and is passed to the builder's cU. size
        // holds the span's start (bit 1), index its length (bit 2) and text its label (bit 4).
        // Example: a span over 3 to 8 gives size 3 and index 5.
        RoundedLabelSpan[] spans = entitySpans.getSpans(0, entitySpans.length(), RoundedLabelSpan.class);

        for (RoundedLabelSpan currentSpan : spans)
        {
            int spanIter = entitySpans.getSpanStart(currentSpan);
            int spanUntil = entitySpans.getSpanEnd(currentSpan);

            GeneratedMessageLite.Builder spanBuilder = SpanMessage.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(spanBuilder);

            SpanMessage spanMessage = (SpanMessage) BuilderAccess.instance(spanBuilder);
            spanMessage.count |= 2;
            spanMessage.index = spanUntil - spanIter;

            BuilderAccess.copyOnWrite(spanBuilder);
            SpanMessage spanMessage2 = (SpanMessage) BuilderAccess.instance(spanBuilder);
            spanMessage2.count |= 1;
            spanMessage2.size = spanIter;

            String styledLabel = currentSpan.text;

            BuilderAccess.copyOnWrite(spanBuilder);
            SpanMessage finalSpanMsg = (SpanMessage) BuilderAccess.instance(spanBuilder);
            styledLabel.getClass();
            finalSpanMsg.count |= 4;
            finalSpanMsg.text = styledLabel;

            textStateBuilder.cU((SpanMessage) spanBuilder.build());
        }

        

        // Image spans are scanned only when the editor is initialized. The text under each span is
        // the key passed to getEntity. Only entities that are found produce an EntityRangeMessage,
        // with start (bit 1), length (bit 2) and the entity (bit 4), which is handed to cT.
        if (editor.initialized)
        {
            ImageSpan[] imageSpans = entitySpans.getSpans(0, entitySpans.length(), ImageSpan.class);

            for (ImageSpan currentSpan2 : imageSpans)
            {
                int spanIter = entitySpans.getSpanStart(currentSpan2);
                int spanUntil2 = entitySpans.getSpanEnd(currentSpan2);
                String idLabel;
                

                idLabel = entitySpans.toString().substring(spanIter, spanUntil2);

                Optional<EntityMessage> entityOpt = editor.getEntity(idLabel);

                if (entityOpt.isPresent())
                {
                    GeneratedMessageLite.Builder entityBuilder = EntityRangeMessage.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(entityBuilder);

                    EntityRangeMessage entityPayload = (EntityRangeMessage) BuilderAccess.instance(entityBuilder);
                    int writeCount = entityPayload.bits;

                    int index = spanUntil2 - spanIter;
                    entityPayload.bits = writeCount | 2;
                    entityPayload.length = index;

                    BuilderAccess.copyOnWrite(entityBuilder);
                    entityPayload = (EntityRangeMessage) BuilderAccess.instance(entityBuilder);
                    writeCount = entityPayload.bits;
                    writeCount |= 1;
                    int location = spanIter;

                    entityPayload.bits = writeCount;
                    entityPayload.start = location;

                    EntityMessage contents = (EntityMessage) entityOpt.get();

                    BuilderAccess.copyOnWrite(entityBuilder);
                    entityPayload = (EntityRangeMessage) BuilderAccess.instance(entityBuilder);
                    writeCount = entityPayload.bits;

                    entityPayload.entity = contents;
                    writeCount = writeCount | 4;
                    entityPayload.bits = writeCount;

                    
                    textStateBuilder.cT((EntityRangeMessage) entityBuilder.build());
                }
            }
        }

        // The finished state message is attached as SENDER_STATE_EXTENSION on a SenderState
        // through e, and that becomes the context's senderState before the context is built.
        GeneratedMessageLite.ExtendableBuilder senderWrap = (GeneratedMessageLite.ExtendableBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
        senderWrap.e(TextStateMessage.SENDER_STATE_EXTENSION, (TextStateMessage) textStateBuilder.build());
        builder.senderState = (SenderStateOuterClass$SenderState) senderWrap.build();
        return builder.build();
    }

    /**
     * Keeps an element if it is pinned, has bit 0x2000 of b set, or has kind 8, and drops all
     * others. Results go into a new list in input order, and the input list is left unchanged.
     */
    private static List<ElementMessage> filterRuns(List<ElementMessage> list)
    {   
        List<ElementMessage> filtered = new ArrayList<ElementMessage>();
        for (ElementMessage element : list)
        {
            if (!element.pinned && (element.b & 0x2000) == 0 && element.kind != 8)
            {
                continue;
            }

            filtered.add(element);
        }

        return filtered;
    }
}
