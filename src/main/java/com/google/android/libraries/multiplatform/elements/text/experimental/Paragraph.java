/*
 * Wraps a native paragraph, held as a long handle, that is built from a TextType message and its
 * upb arena. createFromTextType creates the native paragraph, takes a reference on the arena, and
 * returns a Paragraph that owns the handle until release zeroes it; each failure yields null
 * instead. The constructor caches a flag mask so that several style getters can return 0 without a
 * native call when their bit is clear. Instance getters forward the handle and a span value to
 * static JNI methods, mostly @CriticalNative. A wider set of public natives exposes command,
 * metadata, decoration, style, attachment and extension runs by count and per-run index.
 */
package com.google.android.libraries.multiplatform.elements.text.experimental;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import dalvik.annotation.optimization.CriticalNative;

/** Wrapper around a native Paragraph. */
public final class Paragraph {
  /**
   * Native paragraph pointer owned by this object. release sets it to 0, and the accessors pass
   * whatever value it holds straight to native code, so no getter may be called after release.
   */
  public long paragraphHandle;
  /**
   * When built by createFromTextType, this wraps the arena handle whose reference count was just
   * incremented, so the arena backing the text type stays counted while the paragraph exists.
   */
  public final UpbArena arena;
  /**
   * Bit mask read once at construction. hasBit100, getLineSpacing, getLineBreakMode,
   * getParagraphDirection and hasLineHeight test it locally instead of crossing JNI.
   */
  public final int flags;

  public Paragraph(long paragraphHandle, UpbArena arena) {
    this.paragraphHandle = paragraphHandle;
    this.arena = arena;
    // Must follow the handle assignment, since jniGetFlags reads the field; if the two lines were
    // swapped, it would be passed 0.
    this.flags = jniGetFlags(this.paragraphHandle);
  }

  /** Create a new paragraph using the raw TextType. */
  public static Paragraph createFromTextType(TextTypeOuterClass$TextType textType) {
    // Same contract as the two-argument overload, including a null result on failure.
    return createFromTextType(textType, /* layoutScaleFactor= */ 1.0f);
  }

  /**
   * Create a new paragraph using the raw TextType. Returns null if no paragraph could be created.
   *
   * @param layoutScaleFactor scale factor for computing the layout size dimension.
   */
  public static Paragraph createFromTextType(TextTypeOuterClass$TextType textType, float layoutScaleFactor) {
    // Stays null on every failure path: an invalid text type, a zero paragraph or arena handle, or
    // a refused arena reference.
    Paragraph ret = null;
    if (textType.isValid() == true) {
      UpbMessage message = textType.message;
      long arenaHandle = message.c.a;
      // The native side receives the message and arena handles plus the scale factor; a result of
      // 0 is treated below as failed creation.
      long paragraphElementHandle = jniCreateFromTextType(message.a, arenaHandle, layoutScaleFactor);
      if ((paragraphElementHandle != 0) && (arenaHandle != 0)) {
        // The paragraph keeps a reference on the arena that owns the text type.
        UpbArena arena;
        // If the count cannot be incremented, no Paragraph is built and the new native paragraph
        // is freed at once, so its handle is not left without a Java owner.
        if (!UpbArena.jniIncrementReferenceCount(arenaHandle)) {
          arena = null;
        } else {
          arena = new UpbArena(arenaHandle);
        }
        if (arena == null) {
          jniReleaseParagraph(paragraphElementHandle);
        } else {
          // From here the caller owns the returned Paragraph and must call release to free the
          // native paragraph.
          ret = new Paragraph(paragraphElementHandle, arena);
        }
      }
    }
    return ret;
  }

  /**
   * Answers true without any native call when either handle is 0; only when both handles are
   * nonzero does the native side decide. For example, a message whose arena handle is 0 is
   * reported empty even if its text type handle is set.
   */
  public static boolean isEmptyTextType(TextTypeOuterClass$TextType textType) {
    UpbMessage message = textType.message;
    long arenaHandle = message.c.a;
    long textTypeHandle = message.a;
    if ((arenaHandle != 0) && (textTypeHandle != 0)) {
      return Paragraph.jniIsEmptyTextType(textTypeHandle, arenaHandle);
    }
    return true;
  }

  public final boolean hasBit100() {
    // Checked against the cached mask only, with no native call.
    return (this.flags & 0x100) != 0;
  }

  public final boolean hasFontColor(int spanHandle) {
    return jniSpanHasFontColor(this.paragraphHandle, spanHandle);
  }

  public final int getFontColor(int spanHandle) {
    return jniSpanGetFontColor(this.paragraphHandle, spanHandle);
  }

  public final int getSpanFontHandleId(int spanHandle) {
    return jniGetSpanFontHandleId(this.paragraphHandle, spanHandle);
  }

  public final int getSpanLength(int spanIndex) {
    return jniGetSpanLength(this.paragraphHandle, spanIndex);
  }

  public final int getSpanOffset(int spanIndex) {
    return jniGetSpanOffset(this.paragraphHandle, spanIndex);
  }

  public final String getTextContent() {
    return jniGetTextContent(this.paragraphHandle);
  }

  public final float getLineSpacing() {
    float spacing;
    // Gated by bit 0x1000: with flags 0x1100 the native spacing is read, and with flags 0x0100 the
    // method returns 0.0f without a native call.
    if ((this.flags & 0x1000) == 0) {
      spacing = 0.0f;
    } else {
      spacing = jniGetParagraphStyleLineSpacing(this.paragraphHandle);
    }
    return spacing;
  }

  public final int getAlignment() {
    // Unlike the neighbouring style getters, alignment has no flag gate and always calls native
    // code.
    return jniGetParagraphStyleAlignment(this.paragraphHandle);
  }

  public final int getLineBreakMode() {
    int mode;
    // Bit 0x2000 gates the native read; 0 is returned when the bit is clear.
    if ((this.flags & 0x2000) == 0) {
      mode = 0;
    } else {
      mode = jniGetParagraphStyleLineBreakMode(this.paragraphHandle);
    }
    return mode;
  }

  public final int getParagraphDirection() {
    int direction;
    // Bit 0x8000 gates the native read; 0 is returned when the bit is clear.
    if ((this.flags & 0x8000) == 0) {
      direction = 0;
    } else {
      direction = jniGetParagraphStyleParagraphDirection(this.paragraphHandle);
    }
    return direction;
  }

  public final int getFontHandleId() {
    return jniGetParagraphFontHandleId(this.paragraphHandle);
  }

  public final boolean hasLineHeight() {
    // Answered from bit 0x80000 of the cached mask, with no native call.
    return (this.flags & 0x80000) != 0;
  }

  public final void release() {
    // Nothing here checks for an earlier release, so a second call hands 0 to jniReleaseParagraph.
    jniReleaseParagraph(this.paragraphHandle);
    this.paragraphHandle = 0;
  }

  @CriticalNative
  private static native boolean jniIsEmptyTextType(long textTypeHandle, long arenaHandle);
  private static native String jniGetTextContent(long paragraphHandle);
  @CriticalNative
  private static native int jniSpanGetFontColor(long paragraphHandle, int spanHandle);
  @CriticalNative
  private static native boolean jniSpanHasFontColor(long paragraphHandle, int spanHandle);
  @CriticalNative
  private static native int jniGetParagraphFontHandleId(long paragraphHandle);
  @CriticalNative
  public static native long jniGetFirstDynamicTextConfig(long paragraphHandle);
  @CriticalNative
  private static native int jniGetSpanLength(long paragraphHandle, int spanHandle);
  @CriticalNative
  private static native int jniGetSpanOffset(long paragraphHandle, int spanHandle);
  @CriticalNative
  private static native long jniGetSpanFontHandle(long paragraphHandle, int spanHandle);
  @CriticalNative
  private static native int jniGetSpanFontHandleId(long paragraphHandle, int spanHandle);

  @CriticalNative
  public static native int jniGetParagraphStyleLineClamp(long paragraphHandle);

  @CriticalNative
  public static native boolean jniSpanHasBackgroundColor(long paragraphHandle, int spanHandle);

  @CriticalNative
  public static native int jniSpanGetBackgroundColor(long paragraphHandle, int spanHandle);

  @CriticalNative
  public static native float jniSpanGetBackgroundCornerRadius(long paragraphHandle, int spanHandle);

  @CriticalNative
  public static native float jniSpanGetLetterSpacing(long paragraphHandle, int spanHandle);

  @CriticalNative
  private static native float jniGetSpanOpticalSize(long paragraphHandle, int spanHandle);

  @CriticalNative
  public static native int jniSpanGetFontSizeUnit(long paragraphHandle, int spanHandle);

  @CriticalNative
  public static native int jniSpanGetStrikethrough(long paragraphHandle, int spanHandle);

  @CriticalNative
  public static native int jniSpanGetBaselineOffset(long paragraphHandle, int spanHandle);

  @CriticalNative
  public static native int jniSpanGetUnderline(long paragraphHandle, int spanHandle);

  public static native String jniGetCommandRunAccessibilityLabel(
      long paragraphHandle, int runIndex);

  /**
   * Command runs are read as a count, then a start, length, accessibility label and tap and
   * long-press handles per run index.
   */
  @CriticalNative
  public static native int jniGetCommandRunCount(long paragraphHandle);

  @CriticalNative
  public static native int jniGetCommandRunStart(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native int jniGetCommandRunLength(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native long jniGetCommandRunOnLongPress(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native long jniGetCommandRunOnTap(long paragraphHandle, int runIndex);

  public static native String jniGetSpanFontFamily(long paragraphHandle, int spanHandle);

  private static native Object[] jniGetShapedParagraphData(
      long paragraphHandle,
      float maxWidth,
      float maxHeight,
      float preWrapDimension,
      boolean isVertical);

  private static native long jniGetViewNodeShapedParagraphId(
      long paragraphHandle, float boundsWidth, float boundsHeight, float textWrapDimension);

  @CriticalNative
  private static native int jniGetParagraphStyleAlignment(long paragraphHandle);

  @CriticalNative
  private static native float jniGetParagraphStyleLineSpacing(long paragraphHandle);

  @CriticalNative
  private static native int jniGetParagraphStyleLineBreakMode(long paragraphHandle);

  @CriticalNative
  private static native int jniGetParagraphStyleParagraphDirection(long paragraphHandle);

  @CriticalNative
  public static native int jniGetParagraphStyleFontColor(long paragraphHandle);

  @CriticalNative
  private static native boolean jniGetParagraphStyleHasFontColor(long paragraphHandle);

  @CriticalNative
  private static native boolean jniGetParagraphStyleLegacyCompatibilityMode(long paragraphHandle);

  @CriticalNative
  private static native boolean jniGetParagraphStyleAndroidIncludeFontPadding(long paragraphHandle);

  @CriticalNative
  private static native int jniGetParagraphStyleTextWrapMode(long paragraphHandle);

  @CriticalNative
  public static native int jniGetParagraphStyleTextWrapStyle(long paragraphHandle);

  @CriticalNative
  public static native int jniGetParagraphStyleTruncationMode(long paragraphHandle);

  /**
   * Used only by createFromTextType, whose zero check treats a 0 result as failure.
   */
  @CriticalNative
  private static native long jniCreateFromTextType(
      long textTypeHandle, long arenaHandle, float layoutScaleFactor);

  @CriticalNative
  private static native boolean jniHasTruncatedAlt(long paragraphHandle);

  @CriticalNative
  public static native long jniGetTruncatedAlt(long paragraphHandle);

  @CriticalNative
  private static native boolean jniUseStandardEllipsis(long paragraphHandle);

  /**
   * Called by release, and by createFromTextType when the arena reference cannot be taken; it is
   * public, so other code may also free a paragraph handle with it.
   */
  @CriticalNative
  public static native void jniReleaseParagraph(long paragraphHandle);

  /**
   * Private; called once, from the constructor, to fill flags.
   */
  @CriticalNative
  private static native int jniGetFlags(long paragraphHandle);

  @CriticalNative
  private static native boolean jniHasLayoutAlteringPartialStyleRun(long paragraphHandle);

  @CriticalNative
  private static native boolean jniParagraphStyleHasLineHeight(long paragraphHandle);

  /**
   * These two take a font index rather than a paragraph handle, so they do not depend on any
   * Paragraph instance.
   */
  private static native String jniGetFontFamilyPath(int fontIndex);
  private static native String jniGetFontFamilyName(int fontIndex, boolean hasBit);

  @CriticalNative
  public static native int jniGetParagraphStyleLineHeightUnit(long paragraphHandle);

  @CriticalNative
  public static native float jniGetParagraphStyleLineHeightValue(long paragraphHandle);

  @CriticalNative
  public static native long jniGetParagraphHandle(long paragraphHandle);

  /**
   * Metadata runs follow the same count, start and length pattern, with a language hint string per
   * run.
   */
  @CriticalNative
  public static native int jniGetMetadataRunCount(long paragraphHandle);

  public static native String jniGetMetadataRunLanguageHint(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native int jniGetMetadataRunStart(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native int jniGetMetadataRunLength(long paragraphHandle, int runIndex);

  @CriticalNative
  private static native int jniGetSpanFontStretch(long paragraphHandle, int spanHandle);

  @CriticalNative
  public static native int jniGetSpanFontWeight(long paragraphHandle, int spanHandle);

  @CriticalNative
  public static native boolean jniGetSpanItalic(long paragraphHandle, int spanHandle);

  @CriticalNative
  public static native float jniGetSpanFontSize(long paragraphHandle, int spanHandle);

  public static native String jniGetSpanFontVariationSettings(long paragraphHandle, int spanHandle);

  /**
   * Decoration runs: a count, then a start, length and decoration handle per run index.
   */
  @CriticalNative
  public static native int jniGetDecorationRunCount(long paragraphHandle);

  @CriticalNative
  public static native int jniGetDecorationRunStart(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native int jniGetDecorationRunLength(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native long jniGetDecorationRunDecoration(long paragraphHandle, int runIndex);

  /**
   * Paragraph style runs: a count, then a start, length and style handle per run index.
   */
  @CriticalNative
  public static native int jniGetParagraphStyleRunCount(long paragraphHandle);

  @CriticalNative
  public static native int jniGetParagraphStyleRunStart(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native int jniGetParagraphStyleRunLength(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native long jniGetParagraphStyleRunStyle(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native int jniGetSpanCount(long paragraphHandle);

  /**
   * Attachment runs add an element handle and an alignment value to the start and length per run
   * index.
   */
  @CriticalNative
  public static native int jniGetAttachmentRunCount(long paragraphHandle);

  @CriticalNative
  public static native int jniGetAttachmentRunStart(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native int jniGetAttachmentRunLength(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native long jniGetAttachmentRunElement(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native int jniGetAttachmentRunAlignment(long paragraphHandle, int runIndex);

  /**
   * Style run extension runs: a count, then a start, length and extensions handle per run index.
   */
  @CriticalNative
  public static native int jniGetStyleRunExtensionRunCount(long paragraphHandle);

  @CriticalNative
  public static native int jniGetStyleRunExtensionRunStart(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native int jniGetStyleRunExtensionRunLength(long paragraphHandle, int runIndex);

  @CriticalNative
  public static native long jniGetStyleRunExtensionRunExtensions(
      long paragraphHandle, int runIndex);
}
