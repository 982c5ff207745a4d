/*
 * Gives code that works with protobuf-lite message builders a set of static helpers, plus a few
 * integer mappings, a number-to-constant lookup, a number-to-name lookup and a recursive file
 * delete. Build helpers call build() on the builder they are given and cast the result to one
 * message type. Setters call BuilderAccess.copyOnWrite before they fetch the builder's current
 * instance through BuilderAccess.instance, then write one field and OR in its presence bit or set
 * its oneof case. Readers fetch the same instance without copying and wrap one of its collections
 * in an unmodifiable view. The class has no fields, so the only shared state is the builder the
 * caller passes, and setters must run before the matching build helper for their values to reach
 * the built message.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.kotlin.DslList;


import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;

import java.io.File;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Final, with a private constructor, so it serves only as a holder of static methods. With no
 * fields, every method works only on the builder, number or file handed to it, and calls on
 * different builders do not affect each other.
 */
public final class ProtoBuilderUtils {
    /**
     * Private so that no instance can be made; every member is static.
     */
    private ProtoBuilderUtils() {
    }

    /**
     * Finishes an EasingSetting builder. The same three steps recur in every build helper below:
     * build, null check, cast. A builder of another message type reaches the cast and fails there,
     * not at the call site.
     */
    public static final EasingSetting buildEasingSetting(GeneratedMessageLite.Builder messageBuilder) {
        // For a protobuf-lite builder, build() throws if required fields are unset, so a
        // half-filled builder fails here, before the null check or cast.
        GeneratedMessageLite build = messageBuilder.build();
        // getClass() is used only for its side effect: a null result throws NullPointerException
        // here, before the cast, so a null message never leaves this method.
        build.getClass();
        // ClassCastException results if the builder built any message other than EasingSetting;
        // the caller must pair this helper with the right builder.
        return (EasingSetting) build;
    }

    /**
     * Reads the builder's SampleBundle instance without calling copyOnWrite, because nothing is
     * written. The cast throws ClassCastException if the builder holds another message type.
     */
    public static final void readOnlyItemsSampleBundle(GeneratedMessageLite.Builder messageBuilder) {
        // Collections.unmodifiableList gives a read-only view backed by samples_, so changes the
        // builder later makes to that same list object show through, while a list swapped in later
        // does not.
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((SampleBundle) BuilderAccess.instance(messageBuilder)).samples_)));
    }

    /**
     * Works like readOnlyItemsSampleBundle but reads the entries_ list of an EntryBundle. It never
     * calls copyOnWrite, so a list still shared with an already built message is only viewed,
     * never changed.
     */
    public static final void readOnlyItemsEntryBundle(GeneratedMessageLite.Builder messageBuilder) {
        // The cast is the only type check; a builder holding anything other than an EntryBundle
        // throws ClassCastException before any list is touched.
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((EntryBundle) BuilderAccess.instance(messageBuilder)).entries_)));
    }

    /**
     * Takes a SampleBuilder but casts its instance to MediaSample, so the same builder class is
     * expected to hold more than one message type depending on the caller. Only items_ is viewed.
     */
    public static final void readOnlyItemsMediaSample(SampleBuilder sampleBuilder) {
        // If the SampleBuilder holds a SampleList instead, this cast throws ClassCastException;
        // readOnlyItemsSampleList is the matching reader for that case.
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((MediaSample) BuilderAccess.instance(sampleBuilder)).items_)));
    }

    /**
     * The only list reader here that returns its DslList. The view is backed by the samples_ list
     * current at call time; after clearSampleListItems assigns a new list, an older view still
     * shows the old contents.
     */
    public static final DslList readOnlyItemsSampleList(SampleBuilder sampleBuilder) {
        return new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((SampleList) BuilderAccess.instance(sampleBuilder)).samples_)));
    }

    /**
     * Finishes a SampleBuilder and returns it as a SampleList. Values changed through
     * clearSampleListItems before this call appear in the result; later changes go to a copy
     * because of copyOnWrite.
     */
    public static final SampleList buildSampleList(SampleBuilder sampleBuilder) {
        GeneratedMessageLite build = sampleBuilder.build();
        build.getClass();
        return (SampleList) build;
    }

    /**
     * Empties the samples_ list of the SampleList held by a SampleBuilder by replacing it, not by
     * clearing it in place.
     */
    public static final void clearSampleListItems(SampleBuilder sampleBuilder) {
        // copyOnWrite must come first: the instance fetched on the next line is then the one the
        // builder will build from, and a message already returned by build() keeps its own list.
        BuilderAccess.copyOnWrite(sampleBuilder);
        SampleList sampleList = (SampleList) BuilderAccess.instance(sampleBuilder);
        SampleList sampleList2 = SampleList.DEFAULT_INSTANCE;
        // Assigning a fresh empty list, rather than calling clear() on the old one, leaves
        // untouched any list object that a built message or an earlier read-only view still refers
        // to.
        sampleList.samples_ = MessageAccess.emptyProtobufList();
    }

    /**
     * Finishes a builder holding an ErrorType; pair it with setErrorTypeSource, whose value only
     * reaches the message if it runs before this call.
     */
    public static final ErrorType buildErrorType(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (ErrorType) build;
    }

    /**
     * Stores the number field of sourceValue rather than the object, so errorType_ holds a plain
     * int. A null sourceValue throws NullPointerException after copyOnWrite has already run but
     * before any field changes.
     */
    public static final void setErrorTypeSource(SourceValue sourceValue, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ErrorType errorType = (ErrorType) BuilderAccess.instance(messageBuilder);
        ErrorType errorType2 = ErrorType.DEFAULT_INSTANCE;
        // Only the int is kept; two SourceValue objects with the same number produce the same
        // stored value.
        errorType.errorType_ = sourceValue.number;
        // ORs in presence bit 2; other bits already set on this instance stay set, and calling the
        // setter twice leaves the same bit state.
        errorType.bitField0_ |= 2;
    }

    /**
     * Passes 1 through 4 unchanged and maps every other input to 0 or 5.
     */
    public static int clampLevel(int i) {
        // Traced: for i = 3 the first test is false, so 3 is returned; for i = 0 the test is true
        // and i != 0 is false, giving 5; for i = -2 or i = 7 the test is true and i != 0 is true,
        // giving 0.
        return (i <= 0 || i > 4) ? i != 0 ? 0 : 5 : i;
    }

    /**
     * Build-and-cast to the Command message, taking a RecordBuilder rather than a GeneratedMessageLite.Builder.
     * It throws on a null result or a builder of another type.
     */
    public static final CommandProto buildCommand(GeneratedMessageLite.Builder recordBuilder) {
        // The builder's static type is GeneratedMessageLite.Builder, so any builder compiles here;
        // the cast on the last line is the only check that it held a CommandProto.
        GeneratedMessageLite build = recordBuilder.build();
        build.getClass();
        return (CommandProto) build;
    }

    /**
     * Finishes a NamedRef; the result is the value setLayoutHeader and setLayoutEndpoint expect,
     * so a NamedRef is built here before it is attached to a Layout2 builder.
     */
    public static final NamedRef buildNamedRef(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (NamedRef) build;
    }

    /**
     * Writes str into name_ and marks presence bit 1. Unlike setTrackInfoName or
     * setStatusMessageName, it calls no getClass() on str before copyOnWrite.
     */
    public static final void setNamedRefName(String str, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        NamedRef namedRef = (NamedRef) BuilderAccess.instance(messageBuilder);
        NamedRef namedRef2 = NamedRef.DEFAULT_INSTANCE;
        // Bit and value are set within the same call with nothing between them that can throw, so
        // their order here has no visible effect.
        namedRef.bitField0_ |= 1;
        namedRef.name_ = str;
    }

    /**
     * Maps 0 to 4, keeps 1, 2 and 3 as they are, and sends any other input, negative ones
     * included, to 0.
     */
    public static int mapFourState(int i) {
        // The zero case is handled last: when i is 0 the whole nested block is skipped and 4 is
        // returned.
        if (i != 0) {
            // i2 is preloaded with the value each inner test would return, so a match at any depth
            // ends at return i2; for i = 2 the tests fail at 1, set i2 to 2, match 2 and return 2.
            int i2 = 1;
            if (i != 1) {
                i2 = 2;
                if (i != 2) {
                    i2 = 3;
                    if (i != 3) {
                        // Reached only when i is none of 0, 1, 2 or 3; for example 4 or -1 both
                        // return 0 here.
                        return 0;
                    }
                }
            }
            return i2;
        }
        return 4;
    }

    /**
     * Finishes a ToggleSpec; no setter for it appears here, so every field comes from whatever the
     * caller set on the builder elsewhere.
     */
    public static final ToggleSpec buildToggleSpec(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (ToggleSpec) build;
    }

    /**
     * Finishes a SourceRef, the value type setReferenceListPart stores into a ReferenceList
     * builder.
     */
    public static final SourceRef buildSourceRef(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (SourceRef) build;
    }

    /**
     * Finishes a ReferenceList; the fields written by setReferenceListPart and
     * setReferenceListMode appear in it only if those setters ran first.
     */
    public static final ReferenceList buildReferenceList(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (ReferenceList) build;
    }

    /**
     * Stores the SourceRef object itself in size_ and marks presence bit 1. Built lite messages
     * cannot be changed, so sharing the same SourceRef between several lists is harmless.
     */
    public static final void setReferenceListPart(SourceRef sourceRef, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ReferenceList referenceList = (ReferenceList) BuilderAccess.instance(messageBuilder);
        ReferenceList referenceList2 = ReferenceList.DEFAULT_INSTANCE;
        // The field name size_ is kept as the generated code has it; the value stored is the
        // SourceRef, not a count.
        referenceList.size_ = sourceRef;
        referenceList.bitField0_ |= 1;
    }

    /**
     * Takes no value: it always writes 1 into lastIndex_ and marks presence bit 2, so repeated
     * calls give the same instance state.
     */
    public static final void setReferenceListMode(GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ReferenceList referenceList = (ReferenceList) BuilderAccess.instance(messageBuilder);
        ReferenceList referenceList2 = ReferenceList.DEFAULT_INSTANCE;
        // The constant 1 is the only value this helper can write; a different value would need a
        // direct write to lastIndex_.
        referenceList.lastIndex_ = 1;
        referenceList.bitField0_ |= 2;
    }

    /**
     * Finishes a TextSearch. Its three setters use distinct presence bits 1, 2 and 4, so they can
     * run in any order before this call.
     */
    public static final TextSearch buildTextSearch(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (TextSearch) build;
    }

    /**
     * Despite the name, the string goes into rangeEnd_, guarded by presence bit 2; there is no
     * getClass() check on str.
     */
    public static final void setTextSearchTitle(String str, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        TextSearch textSearch = (TextSearch) BuilderAccess.instance(messageBuilder);
        TextSearch textSearch2 = TextSearch.DEFAULT_INSTANCE;
        textSearch.bitField0_ |= 2;
        textSearch.rangeEnd_ = str;
    }

    /**
     * The only TextSearch setter that rejects null before copying: rangeSpec.getClass() throws
     * first, so a null argument leaves the builder exactly as it was.
     */
    public static final void setTextSearchEndpoint(RangeSpec rangeSpec, GeneratedMessageLite.Builder messageBuilder) {
        // Placed before copyOnWrite on purpose in effect: a failure here happens before the
        // builder makes any copy.
        rangeSpec.getClass();
        BuilderAccess.copyOnWrite(messageBuilder);
        TextSearch textSearch = (TextSearch) BuilderAccess.instance(messageBuilder);
        TextSearch textSearch2 = TextSearch.DEFAULT_INSTANCE;
        textSearch.size_ = rangeSpec;
        textSearch.bitField0_ |= 1;
    }

    /**
     * Writes the fixed value 1 into rangeMode_ and marks presence bit 4; it cannot reset
     * rangeMode_ or clear the bit.
     */
    public static final void setTextSearchFlag(GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        TextSearch textSearch = (TextSearch) BuilderAccess.instance(messageBuilder);
        TextSearch textSearch2 = TextSearch.DEFAULT_INSTANCE;
        textSearch.rangeMode_ = 1;
        textSearch.bitField0_ |= 4;
    }

    /**
     * Finishes a SourceItem, whose fields are filled by setSourceItemValue, setSourceItemTitle and
     * setSourceItemSubtitle using bits 1, 4 and 2.
     */
    public static final SourceItem buildSourceItem(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (SourceItem) build;
    }

    /**
     * Stores valueRef in needed_ and marks presence bit 1. No null check precedes copyOnWrite
     * here, unlike the two string setters of SourceItem.
     */
    public static final void setSourceItemValue(ValueRef valueRef, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        SourceItem sourceItem = (SourceItem) BuilderAccess.instance(messageBuilder);
        SourceItem sourceItem2 = SourceItem.DEFAULT_INSTANCE;
        sourceItem.needed_ = valueRef;
        sourceItem.bitField0_ |= 1;
    }

    /**
     * Accepts null and then does nothing; any other File is handed to deleteFileTree, which
     * deletes it whether it is a file, a directory tree or a symbolic link.
     */
    public static void deleteRecursively(File file) {
        if (file != null) {
            deleteFileTree(file);
        }
    }

    /**
     * Viewer for the items_ list of an ItemCollection; buildItemCollection finishes the same
     * builder type. No copyOnWrite is needed because nothing is written.
     */
    public static final void readOnlyItemsItemCollection(GeneratedMessageLite.Builder messageBuilder) {
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((ItemCollection) BuilderAccess.instance(messageBuilder)).items_)));
    }

    /**
     * Finishes a SizeSpec whose digest is set by setSizeSpecDigest.
     */
    public static final SizeSpec buildSizeSpec(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (SizeSpec) build;
    }

    /**
     * Stores an EntityMetrics object in digest_. This message keeps its presence bits in a field
     * named b rather than bitField0_, and digest_ uses bit 2.
     */
    public static final void setSizeSpecDigest(EntityMetrics entityMetrics, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        SizeSpec sizeSpec = (SizeSpec) BuilderAccess.instance(messageBuilder);
        SizeSpec sizeSpec2 = SizeSpec.DEFAULT_INSTANCE;
        sizeSpec.digest_ = entityMetrics;
        sizeSpec.b |= 2;
    }

    /**
     * Finishes a PageRange; setPageSpecChild then takes the result and stores it inside a PageSpec
     * builder.
     */
    public static final PageRange buildPageRange(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (PageRange) build;
    }

    /**
     * Stores pageSize in primary_ with presence bit 1 of b. The three PageRange setters use bits
     * 1, 2 and 4, so each field's presence is tracked on its own.
     */
    public static final void setPageRangePrimary(PageSize pageSize, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        PageRange pageRange = (PageRange) BuilderAccess.instance(messageBuilder);
        PageRange pageRange2 = PageRange.DEFAULT_INSTANCE;
        pageRange.primary_ = pageSize;
        pageRange.b |= 1;
    }

    /**
     * Writes tertiary_ and presence bit 4; setting primary_ or secondary_ has no effect on this
     * bit.
     */
    public static final void setPageRangeTertiary(PageSize pageSize, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        PageRange pageRange = (PageRange) BuilderAccess.instance(messageBuilder);
        PageRange pageRange2 = PageRange.DEFAULT_INSTANCE;
        pageRange.tertiary_ = pageSize;
        pageRange.b |= 4;
    }

    /**
     * Writes secondary_ and presence bit 2. The same PageSize object may be passed to all three
     * setters; each field then refers to it.
     */
    public static final void setPageRangeSecondary(PageSize pageSize, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        PageRange pageRange = (PageRange) BuilderAccess.instance(messageBuilder);
        PageRange pageRange2 = PageRange.DEFAULT_INSTANCE;
        pageRange.secondary_ = pageSize;
        pageRange.b |= 2;
    }

    /**
     * Finishes a PageSpec built from setPageSpecName, setPageSpecChild and setPageSpecKind.
     */
    public static final PageSpec buildPageSpec(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (PageSpec) build;
    }

    /**
     * Despite the name, str goes into semaphoresData_ with presence bit 1 of b; no null check runs
     * before copyOnWrite.
     */
    public static final void setPageSpecName(String str, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        PageSpec pageSpec = (PageSpec) BuilderAccess.instance(messageBuilder);
        PageSpec pageSpec2 = PageSpec.DEFAULT_INSTANCE;
        pageSpec.b |= 1;
        pageSpec.semaphoresData_ = str;
    }

    /**
     * Attaches a built PageRange as range_ and marks bit 2. The PageRange should come from
     * buildPageRange, so its own fields are fixed before it is attached.
     */
    public static final void setPageSpecChild(PageRange pageRange, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        PageSpec pageSpec = (PageSpec) BuilderAccess.instance(messageBuilder);
        PageSpec pageSpec2 = PageSpec.DEFAULT_INSTANCE;
        pageSpec.range_ = pageRange;
        pageSpec.b |= 2;
    }

    /**
     * Sets a oneof member: instead of a presence bit, kindCase_ records which member kind_ holds.
     * Here it becomes 5, and a later write of another member would replace both fields.
     */
    public static final void setPageSpecKind(PageSource2 pageSource2, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        PageSpec pageSpec = (PageSpec) BuilderAccess.instance(messageBuilder);
        PageSpec pageSpec2 = PageSpec.DEFAULT_INSTANCE;
        // kind_ is typed loosely enough to hold any oneof member, so kindCase_ is the only record
        // of which type it holds.
        pageSpec.kind_ = pageSource2;
        pageSpec.kindCase_ = 5;
    }

    /**
     * Viewer for the items_ list of a PageSpec, read directly from the builder's current instance.
     */
    public static final void readOnlyItemsPageSpec(GeneratedMessageLite.Builder messageBuilder) {
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((PageSpec) BuilderAccess.instance(messageBuilder)).items_)));
    }

    /**
     * Returns i + 1 for inputs in 0..9, 11..22 and 24..49, and 0 for all others.
     */
    public static int nextIndexRange(int i) {
        // Each clause is true when i lies outside one of the three ranges; only when all three are
        // true, i outside all ranges, is 0 returned. Traced: 9 gives 10, 10 gives 0, 22 gives 23,
        // 23 gives 0, 49 gives 50, 50 gives 0, -1 gives 0.
        if ((i < 24 || i > 49) && ((i < 11 || i > 22) && (i < 0 || i > 9))) {
            return 0;
        }
        return i + 1;
    }

    /**
     * Finishes a TrackInfo; its one setter here is setTrackInfoName.
     */
    public static final TrackInfo buildTrackInfo(GeneratedMessageLite.Builder recordBuilder) {
        GeneratedMessageLite build = recordBuilder.build();
        build.getClass();
        return (TrackInfo) build;
    }

    /**
     * Writes str into originPoint_ with presence bit 1 of b. str.getClass() runs before
     * copyOnWrite, so a null name throws before the builder is touched.
     */
    public static final void setTrackInfoName(String str, GeneratedMessageLite.Builder recordBuilder) {
        str.getClass();
        BuilderAccess.copyOnWrite(recordBuilder);
        TrackInfo trackInfo = (TrackInfo) BuilderAccess.instance(recordBuilder);
        TrackInfo trackInfo2 = TrackInfo.DEFAULT_INSTANCE;
        trackInfo.b |= 1;
        trackInfo.originPoint_ = str;
    }

    // Symbolic links are deleted themselves; their targets are not visited.
    private static void deleteFileTree(File file) {
        // File.isDirectory follows symbolic links, so a link to a directory also passes this test;
        // the symbolic-link check below is what keeps the walk from entering its target.
        if (file.isDirectory()) {
            // file.getPath() is turned into a java.nio Path on the default file system only so
            // that Files.isSymbolicLink can inspect the link itself rather than its target.
            FileSystem system = FileSystems.getDefault();
            String path = file.getPath();
            int i = 0;
            if (!Files.isSymbolicLink(system.getPath(path))) {
                // listFiles returns null when the directory cannot be read; the null check then
                // skips the children, and the later delete of a non-empty directory has no effect.
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    // Children are removed depth first before their parent, because File.delete
                    // only removes a directory once it is empty. Recursion depth equals the depth
                    // of the tree.
                    while (i < listFiles.length) {
                        deleteFileTree(listFiles[i]);
                        i++;
                    }
                }
            }
        }
        // Runs for files, links and directories alike. Its boolean result is dropped, so the
        // method returns normally whether or not the entry was removed.
        file.delete();
    }

    /**
     * Writes str into details_ with presence bit 4. The getClass() call rejects a null str before
     * copyOnWrite, leaving the builder unchanged on failure.
     */
    public static final void setSourceItemTitle(String str, GeneratedMessageLite.Builder messageBuilder) {
        str.getClass();
        BuilderAccess.copyOnWrite(messageBuilder);
        SourceItem sourceItem = (SourceItem) BuilderAccess.instance(messageBuilder);
        SourceItem sourceItem2 = SourceItem.DEFAULT_INSTANCE;
        sourceItem.bitField0_ |= 4;
        sourceItem.details_ = str;
    }

    /**
     * Writes str into cue_ with presence bit 2, with the same null check before any copy as
     * setSourceItemTitle.
     */
    public static final void setSourceItemSubtitle(String str, GeneratedMessageLite.Builder messageBuilder) {
        str.getClass();
        BuilderAccess.copyOnWrite(messageBuilder);
        SourceItem sourceItem = (SourceItem) BuilderAccess.instance(messageBuilder);
        SourceItem sourceItem2 = SourceItem.DEFAULT_INSTANCE;
        sourceItem.bitField0_ |= 2;
        sourceItem.cue_ = str;
    }

    /**
     * Viewer for the tags_ list of a TagHolder. Like the other readers, it does not copy, so it
     * must not be used to change the list.
     */
    public static final void readOnlyItemsTagHolder(GeneratedMessageLite.Builder messageBuilder) {
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((TagHolder) BuilderAccess.instance(messageBuilder)).tags_)));
    }

    /**
     * Appends one Document to documents_. document.getClass() throws on null before copyOnWrite,
     * so a null never enters the list and the builder is not copied.
     */
    public static final void addItemList20Document(Document document, GeneratedMessageLite.Builder messageBuilder) {
        document.getClass();
        BuilderAccess.copyOnWrite(messageBuilder);
        ItemList20 itemList20 = (ItemList20) BuilderAccess.instance(messageBuilder);
        ItemList20 itemList202 = ItemList20.defaultInstance;
        // ensureItemsMutable must precede add(): the stored list may be an immutable one, such as
        // an empty list put in place by a clear, and adding to it directly would fail.
        itemList20.ensureItemsMutable();
        // Documents are appended, so calling this twice with the same Document stores it twice;
        // nothing removes duplicates.
        itemList20.documents_.add(document);
    }

    /**
     * Viewer for the documents_ list that addItemList20Document appends to. An ItemList20 builder
     * is expected; other message types fail the cast.
     */
    public static final void readOnlyItemsItemList20(GeneratedMessageLite.Builder messageBuilder) {
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((ItemList20) BuilderAccess.instance(messageBuilder)).documents_)));
    }

    /**
     * Finishes a Document; addItemList20Document takes the result and adds it to an ItemList20
     * builder.
     */
    public static final Document buildDocument(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (Document) build;
    }

    /**
     * Writes str into title_ with presence bit 1; there is no null check before the copy.
     */
    public static final void setDocumentName(String str, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        Document document = (Document) BuilderAccess.instance(messageBuilder);
        Document document2 = Document.DEFAULT_INSTANCE;
        document.bitField0_ |= 1;
        document.title_ = str;
    }

    /**
     * Stores a built Layout2 in layout_ and marks bit 4. The Layout2 comes from buildLayout, so
     * its fields must be set before it is stored here.
     */
    public static final void setDocumentType(Layout2 layout2, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        Document document = (Document) BuilderAccess.instance(messageBuilder);
        Document document2 = Document.DEFAULT_INSTANCE;
        document.layout_ = layout2;
        document.bitField0_ |= 4;
    }

    /**
     * Finishes a Layout2 whose fields are set by setLayoutHeader, setLayoutEndpoint,
     * setLayoutLevel and setLayoutRank.
     */
    public static final Layout2 buildLayout(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (Layout2) build;
    }

    /**
     * Stores namedRef in anchor_ and marks bit 32 of b; the four Layout2 setters use bits 32, 4, 2
     * and 1, so they can run in any order.
     */
    public static final void setLayoutHeader(NamedRef namedRef, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        Layout2 layout2 = (Layout2) BuilderAccess.instance(messageBuilder);
        Layout2 layout22 = Layout2.defaultInstance;
        layout2.anchor_ = namedRef;
        layout2.b |= 32;
    }

    /**
     * Stores namedRef in origin_ with bit 4. A NamedRef may be shared with setLayoutHeader; both
     * fields then point at the same built message.
     */
    public static final void setLayoutEndpoint(NamedRef namedRef, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        Layout2 layout2 = (Layout2) BuilderAccess.instance(messageBuilder);
        Layout2 layout22 = Layout2.defaultInstance;
        layout2.origin_ = namedRef;
        layout2.b |= 4;
    }

    /**
     * Stores one less than the argument: for i = 3 depth_ becomes 2, and for i = 0 it becomes -1.
     * For Integer.MIN_VALUE the subtraction wraps to Integer.MAX_VALUE.
     */
    public static final void setLayoutLevel(int i, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        Layout2 layout2 = (Layout2) BuilderAccess.instance(messageBuilder);
        Layout2 layout22 = Layout2.defaultInstance;
        layout2.depth_ = i - 1;
        layout2.b |= 2;
    }

    /**
     * Same offset as setLayoutLevel, applied to height_ with bit 1: i = 1 stores 0, i = 5 stores
     * 4. Callers pass the stored value plus one.
     */
    public static final void setLayoutRank(int i, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        Layout2 layout2 = (Layout2) BuilderAccess.instance(messageBuilder);
        Layout2 layout22 = Layout2.defaultInstance;
        layout2.height_ = i - 1;
        layout2.b |= 1;
    }

    /**
     * Finishes a SessionInfo, whose only setter here is setSessionInfoOwner.
     */
    public static final SessionInfo buildSessionInfo(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (SessionInfo) build;
    }

    /**
     * Stores sessionOwner in videoList_ and marks presence bit 2; the field name is kept as
     * generated, and the stored value is the SessionOwner object.
     */
    public static final void setSessionInfoOwner(SessionOwner sessionOwner, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        SessionInfo sessionInfo = (SessionInfo) BuilderAccess.instance(messageBuilder);
        SessionInfo sessionInfo2 = SessionInfo.DEFAULT_INSTANCE;
        sessionInfo.videoList_ = sessionOwner;
        sessionInfo.bitField0_ |= 2;
    }

    // Maps a number to its constant; numbers without one give null.
    public static SlotKey lookupConstantSlot(int i) {
        // Every matched case n returns the constant whose suffix is n, such as 5 giving Slot5.
        // Negative numbers, numbers above 882 and the listed gaps return null, so callers must
        // check for null.
        switch (i) {
            case 0:
                return ConstantTable.Slot0;
            case 1:
                return ConstantTable.Slot1;
            case 2:
                return ConstantTable.Slot2;
            case 3:
                return ConstantTable.Slot3;
            case 4:
                return ConstantTable.Slot4;
            case 5:
                return ConstantTable.Slot5;
            // 6 and 7 have no labels of their own and fall through to default, sharing its null.
            case 6:
            case 7:
            default:
                return null;
            case 8:
                return ConstantTable.Slot8;
            case 9:
                return ConstantTable.Slot9;
            case 10:
                return ConstantTable.Slot10;
            case 11:
                return ConstantTable.Slot11;
            case 12:
                return ConstantTable.Slot12;
            case 13:
                return ConstantTable.Slot13;
            case 14:
                return ConstantTable.Slot14;
            case 15:
                return ConstantTable.Slot15;
            case 16:
                return ConstantTable.Slot16;
            case 17:
                return ConstantTable.Slot17;
            case 18:
                return ConstantTable.Slot18;
            case 19:
                return ConstantTable.Slot19;
            case 20:
                return ConstantTable.Slot20;
            // 21 is a gap: it returns null even though its neighbors 20 and 22 map to constants.
            case 21:
                return null;
            case 22:
                return ConstantTable.Slot22;
            case 23:
                return ConstantTable.Slot23;
            case 24:
                return ConstantTable.Slot24;
            case 25:
                return ConstantTable.Slot25;
            case 26:
                return ConstantTable.Slot26;
            case 27:
                return ConstantTable.Slot27;
            case 28:
                return ConstantTable.Slot28;
            case 29:
                return ConstantTable.Slot29;
            case 30:
                return ConstantTable.Slot30;
            case 31:
                return ConstantTable.Slot31;
            case 32:
                return null;
            case 33:
                return ConstantTable.Slot33;
            case 34:
                return ConstantTable.Slot34;
            case 35:
                return ConstantTable.Slot35;
            case 36:
                return ConstantTable.Slot36;
            case 37:
                return null;
            case 38:
                return ConstantTable.Slot38;
            case 39:
                return ConstantTable.Slot39;
            case 40:
                return ConstantTable.Slot40;
            case 41:
                return ConstantTable.Slot41;
            case 42:
                return ConstantTable.Slot42;
            case 43:
                return ConstantTable.Slot43;
            case 44:
                return ConstantTable.Slot44;
            case 45:
                return ConstantTable.Slot45;
            case 46:
                return ConstantTable.Slot46;
            case 47:
                return ConstantTable.Slot47;
            case 48:
                return ConstantTable.Slot48;
            case 49:
                return ConstantTable.Slot49;
            case 50:
                return ConstantTable.Slot50;
            case 51:
                return ConstantTable.Slot51;
            case 52:
                return ConstantTable.Slot52;
            case 53:
                return ConstantTable.Slot53;
            case 54:
                return ConstantTable.Slot54;
            case 55:
                return ConstantTable.Slot55;
            case 56:
                return ConstantTable.Slot56;
            case 57:
                return ConstantTable.Slot57;
            case 58:
                return null;
            case 59:
                return ConstantTable.Slot59;
            case 60:
                return ConstantTable.Slot60;
            case 61:
                return null;
            case 62:
                return ConstantTable.Slot62;
            case 63:
                return ConstantTable.Slot63;
            case 64:
                return ConstantTable.Slot64;
            case 65:
                return ConstantTable.Slot65;
            case 66:
                return ConstantTable.Slot66;
            case 67:
                return ConstantTable.Slot67;
            case 68:
                return ConstantTable.Slot68;
            case 69:
                return ConstantTable.Slot69;
            case 70:
                return ConstantTable.Slot70;
            case 71:
                return ConstantTable.Slot71;
            case 72:
                return ConstantTable.Slot72;
            case 73:
                return null;
            case 74:
                return ConstantTable.Slot74;
            case 75:
                return ConstantTable.Slot75;
            case 76:
                return ConstantTable.Slot76;
            case 77:
                return ConstantTable.Slot77;
            case 78:
                return ConstantTable.Slot78;
            case 79:
                return ConstantTable.Slot79;
            case 80:
                return ConstantTable.Slot80;
            case 81:
                return ConstantTable.Slot81;
            case 82:
                return ConstantTable.Slot82;
            case 83:
                return ConstantTable.Slot83;
            case 84:
                return ConstantTable.Slot84;
            case 85:
                return ConstantTable.Slot85;
            case 86:
                return ConstantTable.Slot86;
            case 87:
                return ConstantTable.Slot87;
            case 88:
                return ConstantTable.Slot88;
            case 89:
                return ConstantTable.Slot89;
            case 90:
                return ConstantTable.Slot90;
            case 91:
                return ConstantTable.Slot91;
            case 92:
                return ConstantTable.Slot92;
            case 93:
                return ConstantTable.Slot93;
            case 94:
                return ConstantTable.Slot94;
            case 95:
                return ConstantTable.Slot95;
            case 96:
                return ConstantTable.Slot96;
            case 97:
                return ConstantTable.Slot97;
            case 98:
                return ConstantTable.Slot98;
            case 99:
                return ConstantTable.Slot99;
            case 100:
                return ConstantTable.Slot100;
            case 101:
                return ConstantTable.Slot101;
            case 102:
                return ConstantTable.Slot102;
            case 103:
                return ConstantTable.Slot103;
            case 104:
                return ConstantTable.Slot104;
            case 105:
                return ConstantTable.Slot105;
            case 106:
                return ConstantTable.Slot106;
            case 107:
                return ConstantTable.Slot107;
            case 108:
                return ConstantTable.Slot108;
            case 109:
                return ConstantTable.Slot109;
            case 110:
                return ConstantTable.Slot110;
            case 111:
                return ConstantTable.Slot111;
            case 112:
                return ConstantTable.Slot112;
            case 113:
                return ConstantTable.Slot113;
            case 114:
                return ConstantTable.Slot114;
            case 115:
                return ConstantTable.Slot115;
            case 116:
                return ConstantTable.Slot116;
            case 117:
                return ConstantTable.Slot117;
            case 118:
                return ConstantTable.Slot118;
            case 119:
                return ConstantTable.Slot119;
            case 120:
                return null;
            case 121:
                return ConstantTable.Slot121;
            case 122:
                return ConstantTable.Slot122;
            case 123:
                return ConstantTable.Slot123;
            case 124:
                return ConstantTable.Slot124;
            case 125:
                return ConstantTable.Slot125;
            case 126:
                return null;
            case 127:
                return ConstantTable.Slot127;
            case 128:
                return ConstantTable.Slot128;
            case 129:
                return ConstantTable.Slot129;
            case 130:
                return ConstantTable.Slot130;
            case 131:
                return ConstantTable.Slot131;
            case 132:
                return ConstantTable.Slot132;
            case 133:
                return ConstantTable.Slot133;
            case 134:
                return ConstantTable.Slot134;
            case 135:
                return ConstantTable.Slot135;
            case 136:
                return ConstantTable.Slot136;
            case 137:
                return ConstantTable.Slot137;
            case 138:
                return ConstantTable.Slot138;
            case 139:
                return ConstantTable.Slot139;
            case 140:
                return ConstantTable.Slot140;
            case 141:
                return ConstantTable.Slot141;
            case 142:
                return null;
            case 143:
                return ConstantTable.Slot143;
            case 144:
                return ConstantTable.Slot144;
            case 145:
                return ConstantTable.Slot145;
            case 146:
                return ConstantTable.Slot146;
            case 147:
                return ConstantTable.Slot147;
            case 148:
                return ConstantTable.Slot148;
            case 149:
                return ConstantTable.Slot149;
            case 150:
                return ConstantTable.Slot150;
            case 151:
                return null;
            case 152:
                return ConstantTable.Slot152;
            case 153:
                return ConstantTable.Slot153;
            case 154:
                return ConstantTable.Slot154;
            case 155:
                return ConstantTable.Slot155;
            case 156:
                return ConstantTable.Slot156;
            case 157:
                return ConstantTable.Slot157;
            case 158:
                return ConstantTable.Slot158;
            case 159:
                return ConstantTable.Slot159;
            case 160:
                return null;
            case 161:
                return ConstantTable.Slot161;
            case 162:
                return ConstantTable.Slot162;
            case 163:
                return ConstantTable.Slot163;
            case 164:
                return ConstantTable.Slot164;
            case 165:
                return ConstantTable.Slot165;
            case 166:
                return ConstantTable.Slot166;
            case 167:
                return ConstantTable.Slot167;
            case 168:
                return ConstantTable.Slot168;
            case 169:
                return ConstantTable.Slot169;
            case 170:
                return ConstantTable.Slot170;
            case 171:
                return ConstantTable.Slot171;
            case 172:
                return ConstantTable.Slot172;
            case 173:
                return ConstantTable.Slot173;
            case 174:
                return ConstantTable.Slot174;
            case 175:
                return ConstantTable.Slot175;
            case 176:
                return ConstantTable.Slot176;
            case 177:
                return null;
            case 178:
                return ConstantTable.Slot178;
            case 179:
                return ConstantTable.Slot179;
            case 180:
                return ConstantTable.Slot180;
            case 181:
                return ConstantTable.Slot181;
            case 182:
                return ConstantTable.Slot182;
            case 183:
                return ConstantTable.Slot183;
            case 184:
                return ConstantTable.Slot184;
            case 185:
                return ConstantTable.Slot185;
            case 186:
                return ConstantTable.Slot186;
            case 187:
                return ConstantTable.Slot187;
            case 188:
                return ConstantTable.Slot188;
            case 189:
                return ConstantTable.Slot189;
            case 190:
                return ConstantTable.Slot190;
            case 191:
                return ConstantTable.Slot191;
            case 192:
                return ConstantTable.Slot192;
            // 193, 194 and 195 form a run of three gaps that all return null.
            case 193:
                return null;
            case 194:
                return null;
            case 195:
                return null;
            case 196:
                return ConstantTable.Slot196;
            case 197:
                return ConstantTable.Slot197;
            case 198:
                return ConstantTable.Slot198;
            case 199:
                return null;
            case 200:
                return ConstantTable.Slot200;
            case 201:
                return ConstantTable.Slot201;
            case 202:
                return ConstantTable.Slot202;
            case 203:
                return ConstantTable.Slot203;
            case 204:
                return ConstantTable.Slot204;
            case 205:
                return ConstantTable.Slot205;
            case 206:
                return ConstantTable.Slot206;
            case 207:
                return null;
            case 208:
                return ConstantTable.Slot208;
            case 209:
                return ConstantTable.Slot209;
            case 210:
                return ConstantTable.Slot210;
            case 211:
                return ConstantTable.Slot211;
            case 212:
                return ConstantTable.Slot212;
            case 213:
                return ConstantTable.Slot213;
            case 214:
                return ConstantTable.Slot214;
            case 215:
                return ConstantTable.Slot215;
            case 216:
                return ConstantTable.Slot216;
            case 217:
                return ConstantTable.Slot217;
            case 218:
                return ConstantTable.Slot218;
            case 219:
                return ConstantTable.Slot219;
            case 220:
                return null;
            case 221:
                return ConstantTable.Slot221;
            case 222:
                return ConstantTable.Slot222;
            case 223:
                return ConstantTable.Slot223;
            case 224:
                return ConstantTable.Slot224;
            case 225:
                return ConstantTable.Slot225;
            case 226:
                return ConstantTable.Slot226;
            case 227:
                return ConstantTable.Slot227;
            case 228:
                return ConstantTable.Slot228;
            case 229:
                return ConstantTable.Slot229;
            case 230:
                return ConstantTable.Slot230;
            case 231:
                return ConstantTable.Slot231;
            case 232:
                return ConstantTable.Slot232;
            case 233:
                return ConstantTable.Slot233;
            case 234:
                return ConstantTable.Slot234;
            case 235:
                return ConstantTable.Slot235;
            case 236:
                return ConstantTable.Slot236;
            case 237:
                return ConstantTable.Slot237;
            case 238:
                return ConstantTable.Slot238;
            case 239:
                return ConstantTable.Slot239;
            case 240:
                return ConstantTable.Slot240;
            case 241:
                return ConstantTable.Slot241;
            case 242:
                return ConstantTable.Slot242;
            case 243:
                return ConstantTable.Slot243;
            case 244:
                return ConstantTable.Slot244;
            case 245:
                return ConstantTable.Slot245;
            case 246:
                return ConstantTable.Slot246;
            case 247:
                return ConstantTable.Slot247;
            case 248:
                return ConstantTable.Slot248;
            case 249:
                return ConstantTable.Slot249;
            case 250:
                return ConstantTable.Slot250;
            case 251:
                return ConstantTable.Slot251;
            case 252:
                return ConstantTable.Slot252;
            case 253:
                return ConstantTable.Slot253;
            case 254:
                return ConstantTable.Slot254;
            case 255:
                return ConstantTable.Slot255;
            case 256:
                return ConstantTable.Slot256;
            case 257:
                return ConstantTable.Slot257;
            case 258:
                return ConstantTable.Slot258;
            case 259:
                return ConstantTable.Slot259;
            case 260:
                return ConstantTable.Slot260;
            case 261:
                return ConstantTable.Slot261;
            case 262:
                return ConstantTable.Slot262;
            case 263:
                return ConstantTable.Slot263;
            case 264:
                return ConstantTable.Slot264;
            case 265:
                return ConstantTable.Slot265;
            case 266:
                return ConstantTable.Slot266;
            case 267:
                return ConstantTable.Slot267;
            case 268:
                return ConstantTable.Slot268;
            case 269:
                return ConstantTable.Slot269;
            case 270:
                return ConstantTable.Slot270;
            case 271:
                return ConstantTable.Slot271;
            case 272:
                return ConstantTable.Slot272;
            case 273:
                return null;
            case 274:
                return ConstantTable.Slot274;
            case 275:
                return ConstantTable.Slot275;
            case 276:
                return ConstantTable.Slot276;
            case 277:
                return ConstantTable.Slot277;
            case 278:
                return ConstantTable.Slot278;
            case 279:
                return ConstantTable.Slot279;
            case 280:
                return ConstantTable.Slot280;
            case 281:
                return ConstantTable.Slot281;
            case 282:
                return ConstantTable.Slot282;
            case 283:
                return ConstantTable.Slot283;
            case 284:
                return ConstantTable.Slot284;
            case 285:
                return ConstantTable.Slot285;
            case 286:
                return null;
            case 287:
                return ConstantTable.Slot287;
            case 288:
                return ConstantTable.Slot288;
            case 289:
                return ConstantTable.Slot289;
            case 290:
                return ConstantTable.Slot290;
            case 291:
                return ConstantTable.Slot291;
            case 292:
                return ConstantTable.Slot292;
            case 293:
                return ConstantTable.Slot293;
            case 294:
                return ConstantTable.Slot294;
            case 295:
                return ConstantTable.Slot295;
            case 296:
                return ConstantTable.Slot296;
            case 297:
                return ConstantTable.Slot297;
            case 298:
                return null;
            case 299:
                return ConstantTable.Slot299;
            case 300:
                return ConstantTable.Slot300;
            case 301:
                return ConstantTable.Slot301;
            case 302:
                return ConstantTable.Slot302;
            case 303:
                return ConstantTable.Slot303;
            case 304:
                return ConstantTable.Slot304;
            case 305:
                return ConstantTable.Slot305;
            case 306:
                return ConstantTable.Slot306;
            case 307:
                return ConstantTable.Slot307;
            case 308:
                return ConstantTable.Slot308;
            case 309:
                return ConstantTable.Slot309;
            case 310:
                return ConstantTable.Slot310;
            case 311:
                return null;
            case 312:
                return ConstantTable.Slot312;
            case 313:
                return ConstantTable.Slot313;
            case 314:
                return ConstantTable.Slot314;
            case 315:
                return ConstantTable.Slot315;
            case 316:
                return ConstantTable.Slot316;
            case 317:
                return ConstantTable.Slot317;
            case 318:
                return ConstantTable.Slot318;
            case 319:
                return ConstantTable.Slot319;
            case 320:
                return ConstantTable.Slot320;
            case 321:
                return ConstantTable.Slot321;
            case 322:
                return ConstantTable.Slot322;
            case 323:
                return ConstantTable.Slot323;
            case 324:
                return ConstantTable.Slot324;
            case 325:
                return ConstantTable.Slot325;
            case 326:
                return null;
            case 327:
                return ConstantTable.Slot327;
            case 328:
                return ConstantTable.Slot328;
            case 329:
                return ConstantTable.Slot329;
            case 330:
                return ConstantTable.Slot330;
            case 331:
                return ConstantTable.Slot331;
            case 332:
                return ConstantTable.Slot332;
            case 333:
                return ConstantTable.Slot333;
            case 334:
                return ConstantTable.Slot334;
            case 335:
                return ConstantTable.Slot335;
            case 336:
                return ConstantTable.Slot336;
            case 337:
                return null;
            case 338:
                return ConstantTable.Slot338;
            case 339:
                return ConstantTable.Slot339;
            case 340:
                return ConstantTable.Slot340;
            case 341:
                return ConstantTable.Slot341;
            case 342:
                return ConstantTable.Slot342;
            case 343:
                return null;
            case 344:
                return ConstantTable.Slot344;
            case 345:
                return ConstantTable.Slot345;
            case 346:
                return ConstantTable.Slot346;
            case 347:
                return ConstantTable.Slot347;
            case 348:
                return ConstantTable.Slot348;
            case 349:
                return ConstantTable.Slot349;
            case 350:
                return ConstantTable.Slot350;
            case 351:
                return ConstantTable.Slot351;
            case 352:
                return ConstantTable.Slot352;
            case 353:
                return ConstantTable.Slot353;
            case 354:
                return ConstantTable.Slot354;
            case 355:
                return ConstantTable.Slot355;
            case 356:
                return ConstantTable.Slot356;
            case 357:
                return ConstantTable.Slot357;
            case 358:
                return ConstantTable.Slot358;
            case 359:
                return ConstantTable.Slot359;
            case 360:
                return ConstantTable.Slot360;
            case 361:
                return ConstantTable.Slot361;
            case 362:
                return ConstantTable.Slot362;
            case 363:
                return ConstantTable.Slot363;
            case 364:
                return ConstantTable.Slot364;
            case 365:
                return ConstantTable.Slot365;
            case 366:
                return ConstantTable.Slot366;
            case 367:
                return ConstantTable.Slot367;
            case 368:
                return ConstantTable.Slot368;
            case 369:
                return null;
            case 370:
                return ConstantTable.Slot370;
            case 371:
                return ConstantTable.Slot371;
            case 372:
                return ConstantTable.Slot372;
            case 373:
                return ConstantTable.Slot373;
            case 374:
                return null;
            case 375:
                return ConstantTable.Slot375;
            case 376:
                return ConstantTable.Slot376;
            case 377:
                return ConstantTable.Slot377;
            case 378:
                return ConstantTable.Slot378;
            case 379:
                return ConstantTable.Slot379;
            case 380:
                return ConstantTable.Slot380;
            case 381:
                return ConstantTable.Slot381;
            case 382:
                return null;
            case 383:
                return ConstantTable.Slot383;
            case 384:
                return ConstantTable.Slot384;
            case 385:
                return null;
            case 386:
                return ConstantTable.Slot386;
            case 387:
                return ConstantTable.Slot387;
            case 388:
                return ConstantTable.Slot388;
            case 389:
                return ConstantTable.Slot389;
            case 390:
                return ConstantTable.Slot390;
            case 391:
                return ConstantTable.Slot391;
            case 392:
                return ConstantTable.Slot392;
            case 393:
                return ConstantTable.Slot393;
            case 394:
                return ConstantTable.Slot394;
            case 395:
                return ConstantTable.Slot395;
            case 396:
                return null;
            case 397:
                return ConstantTable.Slot397;
            case 398:
                return ConstantTable.Slot398;
            case 399:
                return ConstantTable.Slot399;
            case 400:
                return ConstantTable.Slot400;
            case 401:
                return ConstantTable.Slot401;
            case 402:
                return ConstantTable.Slot402;
            case 403:
                return ConstantTable.Slot403;
            case 404:
                return ConstantTable.Slot404;
            case 405:
                return ConstantTable.Slot405;
            case 406:
                return ConstantTable.Slot406;
            case 407:
                return ConstantTable.Slot407;
            case 408:
                return ConstantTable.Slot408;
            case 409:
                return ConstantTable.Slot409;
            case 410:
                return ConstantTable.Slot410;
            case 411:
                return ConstantTable.Slot411;
            case 412:
                return ConstantTable.Slot412;
            case 413:
                return ConstantTable.Slot413;
            case 414:
                return ConstantTable.Slot414;
            case 415:
                return ConstantTable.Slot415;
            case 416:
                return ConstantTable.Slot416;
            case 417:
                return ConstantTable.Slot417;
            case 418:
                return ConstantTable.Slot418;
            case 419:
                return ConstantTable.Slot419;
            case 420:
                return ConstantTable.Slot420;
            case 421:
                return ConstantTable.Slot421;
            case 422:
                return ConstantTable.Slot422;
            case 423:
                return ConstantTable.Slot423;
            case 424:
                return ConstantTable.Slot424;
            case 425:
                return ConstantTable.Slot425;
            case 426:
                return ConstantTable.Slot426;
            case 427:
                return ConstantTable.Slot427;
            case 428:
                return ConstantTable.Slot428;
            case 429:
                return ConstantTable.Slot429;
            case 430:
                return ConstantTable.Slot430;
            case 431:
                return ConstantTable.Slot431;
            case 432:
                return ConstantTable.Slot432;
            case 433:
                return ConstantTable.Slot433;
            case 434:
                return ConstantTable.Slot434;
            case 435:
                return ConstantTable.Slot435;
            case 436:
                return ConstantTable.Slot436;
            case 437:
                return ConstantTable.Slot437;
            case 438:
                return ConstantTable.Slot438;
            case 439:
                return ConstantTable.Slot439;
            case 440:
                return ConstantTable.Slot440;
            case 441:
                return ConstantTable.Slot441;
            case 442:
                return ConstantTable.Slot442;
            case 443:
                return ConstantTable.Slot443;
            case 444:
                return ConstantTable.Slot444;
            case 445:
                return ConstantTable.Slot445;
            case 446:
                return ConstantTable.Slot446;
            case 447:
                return ConstantTable.Slot447;
            case 448:
                return ConstantTable.Slot448;
            case 449:
                return ConstantTable.Slot449;
            case 450:
                return ConstantTable.Slot450;
            case 451:
                return ConstantTable.Slot451;
            case 452:
                return ConstantTable.Slot452;
            case 453:
                return ConstantTable.Slot453;
            case 454:
                return ConstantTable.Slot454;
            case 455:
                return ConstantTable.Slot455;
            case 456:
                return ConstantTable.Slot456;
            case 457:
                return ConstantTable.Slot457;
            case 458:
                return ConstantTable.Slot458;
            case 459:
                return ConstantTable.Slot459;
            case 460:
                return ConstantTable.Slot460;
            case 461:
                return ConstantTable.Slot461;
            case 462:
                return ConstantTable.Slot462;
            case 463:
                return ConstantTable.Slot463;
            case 464:
                return ConstantTable.Slot464;
            case 465:
                return ConstantTable.Slot465;
            case 466:
                return ConstantTable.Slot466;
            case 467:
                return ConstantTable.Slot467;
            case 468:
                return ConstantTable.Slot468;
            case 469:
                return ConstantTable.Slot469;
            case 470:
                return ConstantTable.Slot470;
            case 471:
                return ConstantTable.Slot471;
            case 472:
                return ConstantTable.Slot472;
            case 473:
                return null;
            case 474:
                return ConstantTable.Slot474;
            case 475:
                return ConstantTable.Slot475;
            case 476:
                return ConstantTable.Slot476;
            case 477:
                return ConstantTable.Slot477;
            case 478:
                return ConstantTable.Slot478;
            case 479:
                return ConstantTable.Slot479;
            case 480:
                return ConstantTable.Slot480;
            case 481:
                return ConstantTable.Slot481;
            case 482:
                return ConstantTable.Slot482;
            case 483:
                return ConstantTable.Slot483;
            case 484:
                return ConstantTable.Slot484;
            case 485:
                return ConstantTable.Slot485;
            case 486:
                return ConstantTable.Slot486;
            case 487:
                return ConstantTable.Slot487;
            case 488:
                return ConstantTable.Slot488;
            case 489:
                return ConstantTable.Slot489;
            case 490:
                return ConstantTable.Slot490;
            case 491:
                return ConstantTable.Slot491;
            case 492:
                return ConstantTable.Slot492;
            case 493:
                return ConstantTable.Slot493;
            case 494:
                return ConstantTable.Slot494;
            case 495:
                return ConstantTable.Slot495;
            case 496:
                return ConstantTable.Slot496;
            case 497:
                return ConstantTable.Slot497;
            case 498:
                return ConstantTable.Slot498;
            case 499:
                return ConstantTable.Slot499;
            case 500:
                return ConstantTable.Slot500;
            case 501:
                return ConstantTable.Slot501;
            case 502:
                return ConstantTable.Slot502;
            case 503:
                return ConstantTable.Slot503;
            case 504:
                return ConstantTable.Slot504;
            case 505:
                return ConstantTable.Slot505;
            case 506:
                return ConstantTable.Slot506;
            case 507:
                return ConstantTable.Slot507;
            case 508:
                return ConstantTable.Slot508;
            case 509:
                return ConstantTable.Slot509;
            case 510:
                return ConstantTable.Slot510;
            case 511:
                return ConstantTable.Slot511;
            case 512:
                return ConstantTable.Slot512;
            case 513:
                return ConstantTable.Slot513;
            case 514:
                return ConstantTable.Slot514;
            case 515:
                return ConstantTable.Slot515;
            case 516:
                return ConstantTable.Slot516;
            case 517:
                return ConstantTable.Slot517;
            case 518:
                return ConstantTable.Slot518;
            case 519:
                return ConstantTable.Slot519;
            case 520:
                return ConstantTable.Slot520;
            case 521:
                return ConstantTable.Slot521;
            case 522:
                return ConstantTable.Slot522;
            case 523:
                return ConstantTable.Slot523;
            case 524:
                return ConstantTable.Slot524;
            case 525:
                return ConstantTable.Slot525;
            case 526:
                return ConstantTable.Slot526;
            case 527:
                return ConstantTable.Slot527;
            case 528:
                return ConstantTable.Slot528;
            case 529:
                return ConstantTable.Slot529;
            case 530:
                return ConstantTable.Slot530;
            case 531:
                return ConstantTable.Slot531;
            case 532:
                return ConstantTable.Slot532;
            case 533:
                return ConstantTable.Slot533;
            case 534:
                return ConstantTable.Slot534;
            case 535:
                return ConstantTable.Slot535;
            case 536:
                return ConstantTable.Slot536;
            case 537:
                return ConstantTable.Slot537;
            case 538:
                return ConstantTable.Slot538;
            case 539:
                return ConstantTable.Slot539;
            case 540:
                return ConstantTable.Slot540;
            case 541:
                return ConstantTable.Slot541;
            case 542:
                return ConstantTable.Slot542;
            case 543:
                return ConstantTable.Slot543;
            case 544:
                return ConstantTable.Slot544;
            case 545:
                return ConstantTable.Slot545;
            case 546:
                return ConstantTable.Slot546;
            case 547:
                return ConstantTable.Slot547;
            case 548:
                return null;
            case 549:
                return ConstantTable.Slot549;
            case 550:
                return ConstantTable.Slot550;
            case 551:
                return ConstantTable.Slot551;
            case 552:
                return ConstantTable.Slot552;
            case 553:
                return ConstantTable.Slot553;
            case 554:
                return ConstantTable.Slot554;
            case 555:
                return ConstantTable.Slot555;
            case 556:
                return ConstantTable.Slot556;
            case 557:
                return ConstantTable.Slot557;
            case 558:
                return ConstantTable.Slot558;
            case 559:
                return ConstantTable.Slot559;
            case 560:
                return ConstantTable.Slot560;
            case 561:
                return ConstantTable.Slot561;
            case 562:
                return ConstantTable.Slot562;
            case 563:
                return ConstantTable.Slot563;
            case 564:
                return ConstantTable.Slot564;
            case 565:
                return ConstantTable.Slot565;
            case 566:
                return ConstantTable.Slot566;
            case 567:
                return ConstantTable.Slot567;
            case 568:
                return ConstantTable.Slot568;
            case 569:
                return ConstantTable.Slot569;
            case 570:
                return ConstantTable.Slot570;
            case 571:
                return ConstantTable.Slot571;
            case 572:
                return ConstantTable.Slot572;
            case 573:
                return ConstantTable.Slot573;
            case 574:
                return ConstantTable.Slot574;
            case 575:
                return ConstantTable.Slot575;
            case 576:
                return ConstantTable.Slot576;
            case 577:
                return ConstantTable.Slot577;
            case 578:
                return ConstantTable.Slot578;
            case 579:
                return ConstantTable.Slot579;
            case 580:
                return ConstantTable.Slot580;
            case 581:
                return ConstantTable.Slot581;
            case 582:
                return ConstantTable.Slot582;
            case 583:
                return ConstantTable.Slot583;
            case 584:
                return ConstantTable.Slot584;
            case 585:
                return ConstantTable.Slot585;
            case 586:
                return ConstantTable.Slot586;
            case 587:
                return ConstantTable.Slot587;
            case 588:
                return ConstantTable.Slot588;
            case 589:
                return ConstantTable.Slot589;
            case 590:
                return ConstantTable.Slot590;
            case 591:
                return ConstantTable.Slot591;
            case 592:
                return ConstantTable.Slot592;
            case 593:
                return ConstantTable.Slot593;
            case 594:
                return ConstantTable.Slot594;
            case 595:
                return ConstantTable.Slot595;
            case 596:
                return ConstantTable.Slot596;
            case 597:
                return ConstantTable.Slot597;
            case 598:
                return ConstantTable.Slot598;
            case 599:
                return ConstantTable.Slot599;
            case 600:
                return ConstantTable.Slot600;
            case 601:
                return ConstantTable.Slot601;
            case 602:
                return ConstantTable.Slot602;
            case 603:
                return null;
            case 604:
                return ConstantTable.Slot604;
            case 605:
                return ConstantTable.Slot605;
            case 606:
                return ConstantTable.Slot606;
            case 607:
                return ConstantTable.Slot607;
            case 608:
                return ConstantTable.Slot608;
            case 609:
                return ConstantTable.Slot609;
            case 610:
                return ConstantTable.Slot610;
            case 611:
                return ConstantTable.Slot611;
            case 612:
                return ConstantTable.Slot612;
            case 613:
                return ConstantTable.Slot613;
            case 614:
                return ConstantTable.Slot614;
            case 615:
                return ConstantTable.Slot615;
            case 616:
                return ConstantTable.Slot616;
            case 617:
                return ConstantTable.Slot617;
            case 618:
                return ConstantTable.Slot618;
            case 619:
                return ConstantTable.Slot619;
            case 620:
                return ConstantTable.Slot620;
            case 621:
                return ConstantTable.Slot621;
            case 622:
                return ConstantTable.Slot622;
            case 623:
                return ConstantTable.Slot623;
            case 624:
                return ConstantTable.Slot624;
            case 625:
                return ConstantTable.Slot625;
            case 626:
                return ConstantTable.Slot626;
            case 627:
                return ConstantTable.Slot627;
            case 628:
                return ConstantTable.Slot628;
            case 629:
                return ConstantTable.Slot629;
            case 630:
                return ConstantTable.Slot630;
            case 631:
                return ConstantTable.Slot631;
            case 632:
                return ConstantTable.Slot632;
            case 633:
                return ConstantTable.Slot633;
            case 634:
                return ConstantTable.Slot634;
            case 635:
                return ConstantTable.Slot635;
            case 636:
                return ConstantTable.Slot636;
            case 637:
                return ConstantTable.Slot637;
            case 638:
                return ConstantTable.Slot638;
            case 639:
                return ConstantTable.Slot639;
            case 640:
                return ConstantTable.Slot640;
            case 641:
                return ConstantTable.Slot641;
            case 642:
                return ConstantTable.Slot642;
            case 643:
                return ConstantTable.Slot643;
            case 644:
                return ConstantTable.Slot644;
            case 645:
                return ConstantTable.Slot645;
            case 646:
                return ConstantTable.Slot646;
            case 647:
                return ConstantTable.Slot647;
            case 648:
                return ConstantTable.Slot648;
            case 649:
                return ConstantTable.Slot649;
            case 650:
                return ConstantTable.Slot650;
            case 651:
                return ConstantTable.Slot651;
            case 652:
                return ConstantTable.Slot652;
            case 653:
                return ConstantTable.Slot653;
            case 654:
                return ConstantTable.Slot654;
            case 655:
                return ConstantTable.Slot655;
            case 656:
                return ConstantTable.Slot656;
            case 657:
                return ConstantTable.Slot657;
            case 658:
                return ConstantTable.Slot658;
            case 659:
                return ConstantTable.Slot659;
            case 660:
                return ConstantTable.Slot660;
            case 661:
                return ConstantTable.Slot661;
            case 662:
                return ConstantTable.Slot662;
            case 663:
                return ConstantTable.Slot663;
            case 664:
                return ConstantTable.Slot664;
            case 665:
                return ConstantTable.Slot665;
            case 666:
                return ConstantTable.Slot666;
            case 667:
                return ConstantTable.Slot667;
            case 668:
                return ConstantTable.Slot668;
            case 669:
                return ConstantTable.Slot669;
            case 670:
                return ConstantTable.Slot670;
            case 671:
                return ConstantTable.Slot671;
            case 672:
                return ConstantTable.Slot672;
            case 673:
                return ConstantTable.Slot673;
            case 674:
                return ConstantTable.Slot674;
            case 675:
                return ConstantTable.Slot675;
            case 676:
                return ConstantTable.Slot676;
            case 677:
                return ConstantTable.Slot677;
            case 678:
                return ConstantTable.Slot678;
            case 679:
                return ConstantTable.Slot679;
            case 680:
                return ConstantTable.Slot680;
            case 681:
                return ConstantTable.Slot681;
            case 682:
                return ConstantTable.Slot682;
            case 683:
                return ConstantTable.Slot683;
            case 684:
                return ConstantTable.Slot684;
            case 685:
                return ConstantTable.Slot685;
            case 686:
                return ConstantTable.Slot686;
            case 687:
                return ConstantTable.Slot687;
            case 688:
                return ConstantTable.Slot688;
            case 689:
                return ConstantTable.Slot689;
            case 690:
                return ConstantTable.Slot690;
            case 691:
                return ConstantTable.Slot691;
            case 692:
                return ConstantTable.Slot692;
            case 693:
                return ConstantTable.Slot693;
            case 694:
                return ConstantTable.Slot694;
            case 695:
                return ConstantTable.Slot695;
            case 696:
                return ConstantTable.Slot696;
            case 697:
                return ConstantTable.Slot697;
            case 698:
                return ConstantTable.Slot698;
            case 699:
                return ConstantTable.Slot699;
            case 700:
                return ConstantTable.Slot700;
            case 701:
                return null;
            case 702:
                return ConstantTable.Slot702;
            case 703:
                return ConstantTable.Slot703;
            case 704:
                return ConstantTable.Slot704;
            case 705:
                return ConstantTable.Slot705;
            case 706:
                return ConstantTable.Slot706;
            case 707:
                return ConstantTable.Slot707;
            case 708:
                return ConstantTable.Slot708;
            case 709:
                return ConstantTable.Slot709;
            case 710:
                return ConstantTable.Slot710;
            case 711:
                return ConstantTable.Slot711;
            case 712:
                return ConstantTable.Slot712;
            case 713:
                return ConstantTable.Slot713;
            case 714:
                return ConstantTable.Slot714;
            case 715:
                return ConstantTable.Slot715;
            case 716:
                return ConstantTable.Slot716;
            case 717:
                return ConstantTable.Slot717;
            case 718:
                return ConstantTable.Slot718;
            case 719:
                return ConstantTable.Slot719;
            case 720:
                return ConstantTable.Slot720;
            case 721:
                return ConstantTable.Slot721;
            case 722:
                return ConstantTable.Slot722;
            case 723:
                return ConstantTable.Slot723;
            case 724:
                return ConstantTable.Slot724;
            case 725:
                return ConstantTable.Slot725;
            case 726:
                return ConstantTable.Slot726;
            case 727:
                return ConstantTable.Slot727;
            case 728:
                return ConstantTable.Slot728;
            case 729:
                return ConstantTable.Slot729;
            case 730:
                return ConstantTable.Slot730;
            case 731:
                return ConstantTable.Slot731;
            case 732:
                return ConstantTable.Slot732;
            case 733:
                return ConstantTable.Slot733;
            case 734:
                return ConstantTable.Slot734;
            case 735:
                return ConstantTable.Slot735;
            case 736:
                return ConstantTable.Slot736;
            case 737:
                return ConstantTable.Slot737;
            case 738:
                return ConstantTable.Slot738;
            case 739:
                return ConstantTable.Slot739;
            case 740:
                return ConstantTable.Slot740;
            case 741:
                return ConstantTable.Slot741;
            case 742:
                return ConstantTable.Slot742;
            case 743:
                return ConstantTable.Slot743;
            case 744:
                return ConstantTable.Slot744;
            case 745:
                return ConstantTable.Slot745;
            case 746:
                return ConstantTable.Slot746;
            case 747:
                return ConstantTable.Slot747;
            case 748:
                return ConstantTable.Slot748;
            case 749:
                return ConstantTable.Slot749;
            case 750:
                return ConstantTable.Slot750;
            case 751:
                return ConstantTable.Slot751;
            case 752:
                return ConstantTable.Slot752;
            case 753:
                return ConstantTable.Slot753;
            case 754:
                return ConstantTable.Slot754;
            case 755:
                return ConstantTable.Slot755;
            case 756:
                return ConstantTable.Slot756;
            case 757:
                return ConstantTable.Slot757;
            case 758:
                return ConstantTable.Slot758;
            case 759:
                return ConstantTable.Slot759;
            case 760:
                return ConstantTable.Slot760;
            case 761:
                return ConstantTable.Slot761;
            case 762:
                return ConstantTable.Slot762;
            case 763:
                return ConstantTable.Slot763;
            case 764:
                return ConstantTable.Slot764;
            case 765:
                return ConstantTable.Slot765;
            case 766:
                return ConstantTable.Slot766;
            case 767:
                return ConstantTable.Slot767;
            case 768:
                return ConstantTable.Slot768;
            case 769:
                return ConstantTable.Slot769;
            case 770:
                return ConstantTable.Slot770;
            case 771:
                return ConstantTable.Slot771;
            case 772:
                return ConstantTable.Slot772;
            case 773:
                return ConstantTable.Slot773;
            case 774:
                return ConstantTable.Slot774;
            case 775:
                return ConstantTable.Slot775;
            case 776:
                return ConstantTable.Slot776;
            case 777:
                return ConstantTable.Slot777;
            case 778:
                return ConstantTable.Slot778;
            case 779:
                return ConstantTable.Slot779;
            case 780:
                return ConstantTable.Slot780;
            case 781:
                return ConstantTable.Slot781;
            case 782:
                return ConstantTable.Slot782;
            case 783:
                return ConstantTable.Slot783;
            case 784:
                return ConstantTable.Slot784;
            case 785:
                return ConstantTable.Slot785;
            case 786:
                return ConstantTable.Slot786;
            case 787:
                return ConstantTable.Slot787;
            case 788:
                return ConstantTable.Slot788;
            case 789:
                return ConstantTable.Slot789;
            case 790:
                return ConstantTable.Slot790;
            case 791:
                return ConstantTable.Slot791;
            case 792:
                return ConstantTable.Slot792;
            case 793:
                return ConstantTable.Slot793;
            case 794:
                return ConstantTable.Slot794;
            case 795:
                return ConstantTable.Slot795;
            case 796:
                return ConstantTable.Slot796;
            case 797:
                return ConstantTable.Slot797;
            case 798:
                return ConstantTable.Slot798;
            case 799:
                return ConstantTable.Slot799;
            case 800:
                return ConstantTable.Slot800;
            case 801:
                return ConstantTable.Slot801;
            case 802:
                return ConstantTable.Slot802;
            case 803:
                return ConstantTable.Slot803;
            case 804:
                return ConstantTable.Slot804;
            case 805:
                return ConstantTable.Slot805;
            case 806:
                return ConstantTable.Slot806;
            case 807:
                return ConstantTable.Slot807;
            case 808:
                return ConstantTable.Slot808;
            case 809:
                return ConstantTable.Slot809;
            case 810:
                return ConstantTable.Slot810;
            case 811:
                return ConstantTable.Slot811;
            case 812:
                return ConstantTable.Slot812;
            case 813:
                return ConstantTable.Slot813;
            case 814:
                return ConstantTable.Slot814;
            case 815:
                return ConstantTable.Slot815;
            case 816:
                return ConstantTable.Slot816;
            case 817:
                return ConstantTable.Slot817;
            case 818:
                return ConstantTable.Slot818;
            case 819:
                return ConstantTable.Slot819;
            case 820:
                return ConstantTable.Slot820;
            case 821:
                return ConstantTable.Slot821;
            case 822:
                return ConstantTable.Slot822;
            case 823:
                return ConstantTable.Slot823;
            case 824:
                return ConstantTable.Slot824;
            case 825:
                return ConstantTable.Slot825;
            case 826:
                return ConstantTable.Slot826;
            case 827:
                return ConstantTable.Slot827;
            case 828:
                return ConstantTable.Slot828;
            case 829:
                return ConstantTable.Slot829;
            case 830:
                return ConstantTable.Slot830;
            case 831:
                return ConstantTable.Slot831;
            case 832:
                return ConstantTable.Slot832;
            case 833:
                return ConstantTable.Slot833;
            case 834:
                return ConstantTable.Slot834;
            case 835:
                return ConstantTable.Slot835;
            case 836:
                return ConstantTable.Slot836;
            case 837:
                return ConstantTable.Slot837;
            case 838:
                return ConstantTable.Slot838;
            case 839:
                return ConstantTable.Slot839;
            case 840:
                return ConstantTable.Slot840;
            case 841:
                return ConstantTable.Slot841;
            case 842:
                return ConstantTable.Slot842;
            case 843:
                return ConstantTable.Slot843;
            case 844:
                return ConstantTable.Slot844;
            case 845:
                return ConstantTable.Slot845;
            case 846:
                return ConstantTable.Slot846;
            case 847:
                return ConstantTable.Slot847;
            case 848:
                return ConstantTable.Slot848;
            case 849:
                return ConstantTable.Slot849;
            case 850:
                return ConstantTable.Slot850;
            case 851:
                return ConstantTable.Slot851;
            case 852:
                return ConstantTable.Slot852;
            case 853:
                return ConstantTable.Slot853;
            case 854:
                return ConstantTable.Slot854;
            case 855:
                return ConstantTable.Slot855;
            case 856:
                return ConstantTable.Slot856;
            case 857:
                return ConstantTable.Slot857;
            case 858:
                return ConstantTable.Slot858;
            case 859:
                return ConstantTable.Slot859;
            case 860:
                return ConstantTable.Slot860;
            // 861 and 862 are the last gaps; after them every number through 882 maps to its
            // constant.
            case 861:
                return null;
            case 862:
                return null;
            case 863:
                return ConstantTable.Slot863;
            case 864:
                return ConstantTable.Slot864;
            case 865:
                return ConstantTable.Slot865;
            case 866:
                return ConstantTable.Slot866;
            case 867:
                return ConstantTable.Slot867;
            case 868:
                return ConstantTable.Slot868;
            case 869:
                return ConstantTable.Slot869;
            case 870:
                return ConstantTable.Slot870;
            case 871:
                return ConstantTable.Slot871;
            case 872:
                return ConstantTable.Slot872;
            case 873:
                return ConstantTable.Slot873;
            case 874:
                return ConstantTable.Slot874;
            case 875:
                return ConstantTable.Slot875;
            case 876:
                return ConstantTable.Slot876;
            case 877:
                return ConstantTable.Slot877;
            case 878:
                return ConstantTable.Slot878;
            case 879:
                return ConstantTable.Slot879;
            case 880:
                return ConstantTable.Slot880;
            case 881:
                return ConstantTable.Slot881;
            // 882 is the highest mapped number; 883 and above reach default and return null.
            case 882:
                return ConstantTable.Slot882;
        }
    }

    /**
     * Returns a name string for numbers in 1..34, 40..42, 51..57, 69..79, 83..97 and 99..112.
     * Every other number, including 0 and negatives, gives the four-letter string "null", not a
     * null reference.
     */
    public static String measurementReferenceName(int i) {
        // The nested switches are checked outward in: a number with no label in one switch falls
        // to its default, which opens the next switch. For example 41 misses 1..34, then matches
        // in the second switch.
        switch (i) {
            case 1:
                return "YT_SYS_MEASUREMENT_REFERENCE_UNSPECIFIED";
            case 2:
                return "YT_SYS_MEASUREMENT_REFERENCE_ACTION_HEIGHT_COMPACT";
            case 3:
                return "YT_SYS_MEASUREMENT_REFERENCE_ACTION_HEIGHT_HERO";
            case 4:
                return "YT_SYS_MEASUREMENT_REFERENCE_ACTION_HEIGHT_PROMINENT";
            case 5:
                return "YT_SYS_MEASUREMENT_REFERENCE_ACTION_HEIGHT_STANDARD";
            case 6:
                return "YT_SYS_MEASUREMENT_REFERENCE_ACTION_HEIGHT_TINY";
            case 7:
                return "YT_SYS_MEASUREMENT_REFERENCE_FEED_COL_GAP_MED";
            case 8:
                return "YT_SYS_MEASUREMENT_REFERENCE_FEED_COL_GAP_WIDE";
            case 9:
                return "YT_SYS_MEASUREMENT_REFERENCE_FEED_MARGIN_MED";
            case 10:
                return "YT_SYS_MEASUREMENT_REFERENCE_FEED_MARGIN_SMALL";
            case 11:
                return "YT_SYS_MEASUREMENT_REFERENCE_FEED_MARGIN_WIDE";
            case 12:
                return "YT_SYS_MEASUREMENT_REFERENCE_FEED_MAX_WIDTH_MED";
            case 13:
                return "YT_SYS_MEASUREMENT_REFERENCE_FEED_MAX_WIDTH_WIDE";
            case 14:
                return "YT_SYS_MEASUREMENT_REFERENCE_FEED_ROW_GAP_MED";
            case 15:
                return "YT_SYS_MEASUREMENT_REFERENCE_FEED_ROW_GAP_SMALL";
            case 16:
                return "YT_SYS_MEASUREMENT_REFERENCE_FEED_ROW_GAP_WIDE";
            case 17:
                return "YT_SYS_MEASUREMENT_REFERENCE_SHELF_ITEM_GAP_MED";
            case 18:
                return "YT_SYS_MEASUREMENT_REFERENCE_SHELF_ITEM_GAP_SMALL";
            case 19:
                return "YT_SYS_MEASUREMENT_REFERENCE_SHELF_ITEM_GAP_WIDE";
            case 20:
                return "YT_SYS_MEASUREMENT_REFERENCE_SHELF_PEEK_MED";
            case 21:
                return "YT_SYS_MEASUREMENT_REFERENCE_SHELF_PEEK_SMALL";
            case 22:
                return "YT_SYS_MEASUREMENT_REFERENCE_SHELF_PEEK_WIDE";
            case 23:
                return "YT_SYS_MEASUREMENT_REFERENCE_CONTAINMENT_GAP_ACCESSORY_TEXT_SPACING_COMPACT";
            case 24:
                return "YT_SYS_MEASUREMENT_REFERENCE_CONTAINMENT_GAP_ACCESSORY_TEXT_SPACING_EXPANDED";
            case 25:
                return "YT_SYS_MEASUREMENT_REFERENCE_CONTAINMENT_GAP_ACCESSORY_TEXT_SPACING_STANDARD";
            case 26:
                return "YT_SYS_MEASUREMENT_REFERENCE_CONTAINMENT_GAP_INLINE_SPACING";
            case 27:
                return "YT_SYS_MEASUREMENT_REFERENCE_CONTAINMENT_GAP_TITLE_METADATA_SPACING";
            case 28:
                return "YT_SYS_MEASUREMENT_REFERENCE_CONTAINMENT_INSET_SPACING_COMPACT";
            case 29:
                return "YT_SYS_MEASUREMENT_REFERENCE_CONTAINMENT_INSET_SPACING_EXPANDED";
            case 30:
                return "YT_SYS_MEASUREMENT_REFERENCE_CONTAINMENT_INSET_SPACING_STANDARD";
            case 31:
                return "YT_SYS_MEASUREMENT_REFERENCE_CONTAINMENT_RADIUS_STANDARD";
            case 32:
                return "YT_SYS_MEASUREMENT_REFERENCE_CONTAINMENT_GAP_ACCESSORY_TEXT_SPACING_TINY";
            case 33:
                return "YT_SYS_MEASUREMENT_REFERENCE_CONTAINMENT_GAP_INLINE_SPACING_EXPANDED";
            case 34:
                return "YT_SYS_MEASUREMENT_REFERENCE_CONTAINMENT_INSET_SPACING_TINY";
            // Numbers 35 to 39 miss here and in every inner switch, so they end at the innermost
            // default and return "null".
            default:
                switch (i) {
                    case 40:
                        return "YT_SYS_MEASUREMENT_REFERENCE_FEED_COL_GAP_SMALL";
                    case 41:
                        return "YT_SYS_MEASUREMENT_REFERENCE_ICON_SIZE_PROMINENT";
                    case 42:
                        return "YT_SYS_MEASUREMENT_REFERENCE_ICON_SIZE_STANDARD";
                    default:
                        // Numbers 43 to 50 pass the second switch and miss this one, as do 58 to
                        // 68 in the next; both runs end with "null".
                        switch (i) {
                            case 51:
                                return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_COMFORTABLE";
                            case 52:
                                return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_COMPACT";
                            case 53:
                                return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_COZY";
                            case 54:
                                return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_EXPANDED";
                            case 55:
                                return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_HAIRLINE";
                            case 56:
                                return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_HERO";
                            case 57:
                                return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_PROMINENT";
                            default:
                                switch (i) {
                                    case 69:
                                        return "YT_SYS_MEASUREMENT_REFERENCE_AVATAR_SIZE_COMFORTABLE";
                                    case 70:
                                        return "YT_SYS_MEASUREMENT_REFERENCE_AVATAR_SIZE_COMPACT";
                                    case 71:
                                        return "YT_SYS_MEASUREMENT_REFERENCE_AVATAR_SIZE_CONDENSED";
                                    case 72:
                                        return "YT_SYS_MEASUREMENT_REFERENCE_AVATAR_SIZE_COZY";
                                    case 73:
                                        return "YT_SYS_MEASUREMENT_REFERENCE_AVATAR_SIZE_EXPANDED";
                                    case 74:
                                        return "YT_SYS_MEASUREMENT_REFERENCE_AVATAR_SIZE_HERO";
                                    case 75:
                                        return "YT_SYS_MEASUREMENT_REFERENCE_AVATAR_SIZE_HUGE";
                                    case 76:
                                        return "YT_SYS_MEASUREMENT_REFERENCE_AVATAR_SIZE_LEGEND";
                                    case 77:
                                        return "YT_SYS_MEASUREMENT_REFERENCE_AVATAR_SIZE_MAX";
                                    case 78:
                                        return "YT_SYS_MEASUREMENT_REFERENCE_AVATAR_SIZE_MINI";
                                    case 79:
                                        return "YT_SYS_MEASUREMENT_REFERENCE_AVATAR_SIZE_PROMINENT";
                                    default:
                                        // 80, 81 and 82 miss the avatar switch and this one, and
                                        // 98 misses both this switch and the innermost one, so all
                                        // four return "null".
                                        switch (i) {
                                            case 83:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_ICON_SIZE_COMFORTABLE";
                                            case 84:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_ICON_SIZE_COMPACT";
                                            case 85:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_ICON_SIZE_CONDENSED";
                                            case 86:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_ICON_SIZE_COZY";
                                            case 87:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_ICON_SIZE_EXPANDED";
                                            case 88:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_ICON_SIZE_MINI";
                                            case 89:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_RADIUS_COMFORTABLE";
                                            case 90:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_RADIUS_COMPACT";
                                            case 91:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_RADIUS_CONDENSED";
                                            case 92:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_RADIUS_COZY";
                                            case 93:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_RADIUS_EXPANDED";
                                            case 94:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_RADIUS_HERO";
                                            case 95:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_RADIUS_HUGE";
                                            case 96:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_RADIUS_PROMINENT";
                                            case 97:
                                                return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_CONDENSED";
                                            default:
                                                switch (i) {
                                                    case 99:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_STROKE_COMFORTABLE";
                                                    case 100:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_STROKE_EXPANDED";
                                                    case 101:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_HUGE";
                                                    case 102:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_LEGEND";
                                                    case 103:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_MINI";
                                                    case 104:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_TINY";
                                                    case 105:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_STROKE_COZY";
                                                    case 106:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_RADIUS_MAX";
                                                    case 107:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_RADIUS_MIN";
                                                    case 108:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_ICON_SIZE_HERO";
                                                    case 109:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_MIN";
                                                    case 110:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_72";
                                                    case 111:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_SIZE_MAX";
                                                    case 112:
                                                        return "YT_SYS_MEASUREMENT_REFERENCE_FEED_MAX_WIDTH_SMALL";
                                                    default:
                                                        // A string, not a null reference, so callers cannot
                                                        // test for an unknown number with == null; they must
                                                        // compare against "null".
                                                        return "null";
                                                }
                                        }
                                }
                        }
                }
        }
    }

    /**
     * Treats 1 as a special case and maps it to ProtoEnumUtil.unrecognizedNumber(); every other
     * input is shifted down by two, so 2 gives 0 and 5 gives 3. Inputs 0 and below give negatives,
     * such as 0 giving -2.
     */
    public static int decodeIndexOrDefault(int i) {
        // For Integer.MIN_VALUE or MIN_VALUE + 1 the subtraction wraps round to a large positive
        // number.
        return i == 1 ? ProtoEnumUtil.unrecognizedNumber() : i - 2;
    }

    /**
     * Each listed input is returned plus two: 0 gives 2, 34 gives 36, 36 gives 38, 37 gives 39, 42
     * gives 44, 48 gives 50, 95 gives 97, 104 gives 106. Any other input gives 0.
     */
    public static int mapCodeGroup(int i) {
        if (i != 0) {
            if (i != 34) {
                if (i != 42) {
                    if (i != 48) {
                        if (i != 95) {
                            if (i != 104) {
                                if (i != 36) {
                                    // The last test in the chain: 37 gives 39, and any number that
                                    // matched none of the earlier tests falls out here as 0.
                                    return i != 37 ? 0 : 39;
                                }
                                return 38;
                            }
                            return 106;
                        }
                        return 97;
                    }
                    return 50;
                }
                return 44;
            }
            return 36;
        }
        return 2;
    }

    /**
     * Finishes a ScaledPoint built with setScaledPointX and setScaledPointY, which use presence
     * bits 1 and 2.
     */
    public static final ScaledPoint buildScaledPoint(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (ScaledPoint) build;
    }

    /**
     * Stores a double in x_ with presence bit 1. Since only the bit marks presence, an x of 0.0
     * set here still counts as set.
     */
    public static final void setScaledPointX(double d, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ScaledPoint scaledPoint = (ScaledPoint) BuilderAccess.instance(messageBuilder);
        ScaledPoint scaledPoint2 = ScaledPoint.DEFAULT_INSTANCE;
        scaledPoint.bitField0_ |= 1;
        scaledPoint.x_ = d;
    }

    /**
     * Stores y_ with presence bit 2; NaN and infinities are stored as given, with no range check.
     */
    public static final void setScaledPointY(double d, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ScaledPoint scaledPoint = (ScaledPoint) BuilderAccess.instance(messageBuilder);
        ScaledPoint scaledPoint2 = ScaledPoint.DEFAULT_INSTANCE;
        scaledPoint.bitField0_ |= 2;
        scaledPoint.y_ = d;
    }

    /**
     * Finishes an ItemCollection, whose items_ list readOnlyItemsItemCollection can view before
     * the build.
     */
    public static final ItemCollection buildItemCollection(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (ItemCollection) build;
    }

    /**
     * Finishes a FlagMessage; setFlagMessageFlagTrue is the only setter for it here.
     */
    public static final FlagMessage buildFlagMessage(GeneratedMessageLite.Builder recordBuilder) {
        GeneratedMessageLite build = recordBuilder.build();
        build.getClass();
        return (FlagMessage) build;
    }

    /**
     * Can only set the flag, never clear it: it writes true into flagTrue_ and marks presence bit
     * 2, so a second call changes nothing.
     */
    public static final void setFlagMessageFlagTrue(GeneratedMessageLite.Builder recordBuilder) {
        BuilderAccess.copyOnWrite(recordBuilder);
        FlagMessage flagMessage = (FlagMessage) BuilderAccess.instance(recordBuilder);
        FlagMessage flagMessage2 = FlagMessage.DEFAULT_INSTANCE;
        flagMessage.bitField0_ |= 2;
        flagMessage.flagTrue_ = true;
    }

    /**
     * Same mapping as decodeIndexOrDefault: 1 gives ProtoEnumUtil.unrecognizedNumber(), other
     * inputs give i - 2, so 3 gives 1 and 1 never gives -1.
     */
    public static int decodeIndex(int i) {
        return i == 1 ? ProtoEnumUtil.unrecognizedNumber() : i - 2;
    }

    /**
     * Finishes an EntryHolder, whose entry is set by setEntryHolderEntry.
     */
    public static final EntryHolder buildEntryHolder(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (EntryHolder) build;
    }

    /**
     * Stores a RectBounds in entry_ with presence bit 4; the bit numbers of other EntryHolder
     * fields are not set here.
     */
    public static final void setEntryHolderEntry(RectBounds rectBounds, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        EntryHolder entryHolder = (EntryHolder) BuilderAccess.instance(messageBuilder);
        EntryHolder entryHolder2 = EntryHolder.DEFAULT_INSTANCE;
        entryHolder.entry_ = rectBounds;
        entryHolder.bitField0_ |= 4;
    }

    /**
     * Finishes a CompositionState. Its setters use bits 1, 2, 4, 8 and 16 plus a oneof case, so
     * they can run in any order before this call.
     */
    public static final CompositionState buildCompositionState(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (CompositionState) build;
    }

    /**
     * Stores timePoint in end_ with bit 4. The same TimePoint may also go to the primary and
     * secondary setters; each field then refers to it.
     */
    public static final void setCompositionStatePayload(TimePoint timePoint, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        CompositionState compositionState = (CompositionState) BuilderAccess.instance(messageBuilder);
        CompositionState compositionState2 = CompositionState.DEFAULT_INSTANCE;
        compositionState.end_ = timePoint;
        compositionState.bitField0_ |= 4;
    }

    /**
     * Stores j in timestampMillis_ with bit 1; any long, negative or zero, is accepted unchanged.
     */
    public static final void setCompositionStateTimestamp(long j, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        CompositionState compositionState = (CompositionState) BuilderAccess.instance(messageBuilder);
        CompositionState compositionState2 = CompositionState.DEFAULT_INSTANCE;
        compositionState.bitField0_ |= 1;
        compositionState.timestampMillis_ = j;
    }

    /**
     * Stores timePoint in sourceEnd_ and marks bit 8; end_ and sourceEnd_ are separate fields with
     * separate bits.
     */
    public static final void setCompositionStateSecondary(TimePoint timePoint, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        CompositionState compositionState = (CompositionState) BuilderAccess.instance(messageBuilder);
        CompositionState compositionState2 = CompositionState.DEFAULT_INSTANCE;
        compositionState.sourceEnd_ = timePoint;
        compositionState.bitField0_ |= 8;
    }

    /**
     * Stores timePoint in startTime_ with bit 2. No check compares it with end_ or sourceEnd_, so
     * ordering between the times is up to the caller.
     */
    public static final void setCompositionStatePrimary(TimePoint timePoint, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        CompositionState compositionState = (CompositionState) BuilderAccess.instance(messageBuilder);
        CompositionState compositionState2 = CompositionState.DEFAULT_INSTANCE;
        compositionState.startTime_ = timePoint;
        compositionState.bitField0_ |= 2;
    }

    /**
     * Sets the oneof member: kindCase_ becomes 102 to record that kind_ holds a VideoIdAsset. No
     * presence bit is touched, since the case value serves as presence.
     */
    public static final void setCompositionStateKind(VideoIdAsset videoIdAsset, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        CompositionState compositionState = (CompositionState) BuilderAccess.instance(messageBuilder);
        CompositionState compositionState2 = CompositionState.DEFAULT_INSTANCE;
        compositionState.kind_ = videoIdAsset;
        compositionState.kindCase_ = 102;
    }

    /**
     * Stores the float in scale_ with bit 16; a scale of 0 still counts as set because presence is
     * kept in the bit.
     */
    public static final void setCompositionStateScale(float f, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        CompositionState compositionState = (CompositionState) BuilderAccess.instance(messageBuilder);
        CompositionState compositionState2 = CompositionState.DEFAULT_INSTANCE;
        compositionState.bitField0_ |= 16;
        compositionState.scale_ = f;
    }

    /**
     * Appends every element of iterable to entries_. ensureEntriesMutable runs first so the target
     * list accepts writes, including after clearCompositionStateItems put an empty list in place.
     */
    public static final void addAllCompositionStateItems(Iterable iterable, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        CompositionState compositionState = (CompositionState) BuilderAccess.instance(messageBuilder);
        CompositionState compositionState2 = CompositionState.DEFAULT_INSTANCE;
        compositionState.ensureEntriesMutable();
        // Elements are added to the builder's own list; later changes to the caller's iterable are
        // not tracked by this call.
        MessageAccess.addAll(iterable, compositionState.entries_);
    }

    /**
     * Appends one EventPayload after making the list writable; duplicates are kept, so adding the
     * same payload twice stores it twice.
     */
    public static final void addCompositionStateItem(EventPayload eventPayload, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        CompositionState compositionState = (CompositionState) BuilderAccess.instance(messageBuilder);
        CompositionState compositionState2 = CompositionState.DEFAULT_INSTANCE;
        compositionState.ensureEntriesMutable();
        compositionState.entries_.add(eventPayload);
    }

    /**
     * Empties entries_ by assigning a new empty list rather than clearing the old one, so a list
     * still held by a built message or a read-only view is left as it was.
     */
    public static final void clearCompositionStateItems(GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        CompositionState compositionState = (CompositionState) BuilderAccess.instance(messageBuilder);
        CompositionState compositionState2 = CompositionState.DEFAULT_INSTANCE;
        // The list put in place here is then made writable by ensureEntriesMutable at the next
        // add, which is why the add helpers call that first.
        compositionState.entries_ = MessageAccess.emptyProtobufList();
    }

    /**
     * Viewer for entries_, read from the current instance without a copy. A view taken before
     * clearCompositionStateItems keeps showing the old list.
     */
    public static final void readOnlyCompositionStateItems(GeneratedMessageLite.Builder messageBuilder) {
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((CompositionState) BuilderAccess.instance(messageBuilder)).entries_)));
    }

    /**
     * Finishes a StatusMessage, filled by setStatusMessageData and setStatusMessageName.
     */
    public static final StatusMessage buildStatusMessage(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (StatusMessage) build;
    }

    /**
     * Stores a FontScript in data_ and marks bit 2; there is no null check before copyOnWrite.
     */
    public static final void setStatusMessageData(FontScript fontScript, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        StatusMessage statusMessage = (StatusMessage) BuilderAccess.instance(messageBuilder);
        StatusMessage statusMessage2 = StatusMessage.defaultInstance;
        statusMessage.bitField0_ |= 2;
        statusMessage.data_ = fontScript;
    }

    /**
     * Stores str in name_ with bit 1. str.getClass() rejects null before copyOnWrite, so a failed
     * call leaves the builder untouched.
     */
    public static final void setStatusMessageName(String str, GeneratedMessageLite.Builder messageBuilder) {
        str.getClass();
        BuilderAccess.copyOnWrite(messageBuilder);
        StatusMessage statusMessage = (StatusMessage) BuilderAccess.instance(messageBuilder);
        StatusMessage statusMessage2 = StatusMessage.defaultInstance;
        statusMessage.bitField0_ |= 1;
        statusMessage.name_ = str;
    }

    /**
     * Maps 4 to 5, 5 to 6, 6 to 7 and 7 to 8; every other input, such as 3 or 8, gives 9.
     */
    public static int mapSmallRange(int i) {
        return (i < 4 || i > 7) ? 9 : i + 1;
    }

    /**
     * Viewer for the timedEvents_ list of a TimedEventList, read directly from the builder's
     * current instance.
     */
    public static final void readOnlyItemsTimedEventList(GeneratedMessageLite.Builder messageBuilder) {
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((TimedEventList) BuilderAccess.instance(messageBuilder)).timedEvents_)));
    }

    /**
     * Reads intType_ without copying, because nothing is written; a builder holding another
     * message type fails the cast.
     */
    public static final void wrapIntListHolder(GeneratedMessageLite.Builder messageBuilder) {
        IntList intList = ((IntListHolder) BuilderAccess.instance(messageBuilder)).intType_;
        // The converter is a static field of IntListHolder, so every adapter made here uses the
        // same mapping from stored ints to list elements.
        Internal.ListAdapter.Converter protoEnumConverter = IntListHolder.converter;
        // Internal.ListAdapter presents the int list as a list of converted values, converting
        // each element when it is read, so the adapter follows the backing IntList rather than
        // copying it.
        Internal.ListAdapter protoEnumSet = new Internal.ListAdapter(intList, protoEnumConverter);
        new DslList(protoEnumSet);
    }

    /**
     * Two unmodifiable map views are stacked over curve_; both are read-only and backed by the
     * builder's map, so later writes to that same map show through.
     */
    public static final ReadOnlyMap readOnlyMapCurveHolder(GeneratedMessageLite.Builder messageBuilder) {
        return new ReadOnlyMap(Objects.requireNonNull(java.util.Collections.unmodifiableMap(java.util.Collections.unmodifiableMap(((CurveHolder) BuilderAccess.instance(messageBuilder)).curve_))));
    }

    /**
     * Finishes a CurveHolder whose curve_ map readOnlyMapCurveHolder can view before the build.
     */
    public static final CurveHolder buildCurveHolder(GeneratedMessageLite.Builder messageBuilder) {
        GeneratedMessageLite build = messageBuilder.build();
        build.getClass();
        return (CurveHolder) build;
    }

    /**
     * Same wrapping as readOnlyMapCurveHolder, applied to the easing_ map of an EasingSetting;
     * buildEasingSetting finishes the same builder type.
     */
    public static final ReadOnlyMap readOnlyMapEasingSetting(GeneratedMessageLite.Builder messageBuilder) {
        return new ReadOnlyMap(Objects.requireNonNull(java.util.Collections.unmodifiableMap(java.util.Collections.unmodifiableMap(((EasingSetting) BuilderAccess.instance(messageBuilder)).easing_))));
    }
}
