package com.google.android.libraries.multiplatform.elements.text.experimental;

import android.graphics.fonts.Font;
import android.graphics.fonts.SystemFonts;
import android.os.Build;

import java.io.File;
import java.util.Set;

/** Resolves the directory containing the Roboto font file. */
final class SystemFontDirResolver {

  /**
   * volatile, so a directory cached by one thread is visible to others. Concurrent first calls may
   * each run the lookup, and the last write wins.
   */
  private static volatile String cachedDir;

  private SystemFontDirResolver() {
  }

  /** Returns whether dir is a directory containing a readable Roboto font file. */
  static boolean isFontDir(File dir) {
    if (!dir.isDirectory()) {
      return false;
    }
    // Either file name qualifies, so a directory holding only the static variant still counts.
    String[] candidates = {"Roboto-Regular.ttf", "RobotoStatic-Regular.ttf"};
    for (String candidate : candidates) {
      File font = new File(dir, candidate);
      if (font.isFile() && font.canRead()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Prefers /system/fonts. On API 29+, tries the directory of the SystemFonts font files. Then
   * checks the robolectric.nativeruntime.fontdir system property. Returns the directory path, or
   * null if no font directory is found. A found directory is cached.
   */
  static String resolve() {
    String dir = SystemFontDirResolver.cachedDir;
    if (dir == null) {
      File systemFontDir = new File("/system/fonts");
      if (SystemFontDirResolver.isFontDir(systemFontDir)) {
        dir = systemFontDir.getAbsolutePath();
      } else {
        // SystemFonts.getAvailableFonts exists only from API 29, so older devices skip straight to
        // the system property.
        if (Build.VERSION.SDK_INT >= 29) {
          try {
            Set<Font> fonts = SystemFonts.getAvailableFonts();
            if (fonts != null) {
              for (Font font : fonts) {
                // Font.getFile is null for fonts not backed by a file, and those are skipped.
                File fontFile = font.getFile();
                if (fontFile != null) {
                  String path = fontFile.getParent();
                  if (path != null && SystemFontDirResolver.isFontDir(new File(path))) {
                    dir = path;
                    break;
                  }
                }
              }
            }
          } catch (RuntimeException e) {
            // Ignored; falls back to the system property below.
          }
        }

        if (dir == null) {
          // The Robolectric property is checked only after both device sources fail.
          String prop = System.getProperty("robolectric.nativeruntime.fontdir");
          if (prop != null && !prop.isEmpty()) {
            File robolectricDir = new File(prop);
            if (SystemFontDirResolver.isFontDir(robolectricDir)) {
              dir = robolectricDir.getAbsolutePath();
            }
          }
        }
      }

      // A null result is not cached, so a failed lookup runs again on every call.
      if (dir != null) {
        SystemFontDirResolver.cachedDir = dir;
      }
    }

    return dir;
  }

}
