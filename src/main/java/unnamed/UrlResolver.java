/*
 * Resolves a reference against a base URL by splicing strings: parseParts finds the scheme colon,
 * path, query and fragment offsets of each, resolveString chooses how much of the base to keep
 * from the first part the reference contains, and removeDotSegments then collapses . and ..
 * segments within the spliced path. Two small bit helpers sit alongside.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class UrlResolver {
   /**
    * Maps 0 to -1 and any other index to four times itself, so 3 gives 12; very large indices
    * overflow the shift.
    */
   public static int encodeIndex(int index) {
      int result;
      if (index == 0) {
         result = -1;
      } else {
         int shift = 2;
         result = index << shift;
      }

      return result;
   }

   /**
    * Accepts masks that use only the low 18 bits and whose set-bit count equals numIndices, with 0
    * always accepted: 0b101 passes for 2 and fails for 3, and 1<<18 or any negative mask fails.
    */
   public static boolean isValidMask(int indices, int numIndices) {
      int shift = 18;
      if (indices >> shift == 0) {
         int matches;
         if (indices != 0) {
            int bitCount = Integer.bitCount(indices);
            if (bitCount != numIndices) {
               matches = 0;
            } else {
               matches = 1;
            }
         } else {
            matches = 1;
         }

         if (matches != 0) {
            return true;
         }
      }

      return false;
   }

   public static Uri resolveUri(String base, String reference) {
      return Uri.parse(resolveString(base, reference));
   }

   // Part indices: 0 scheme colon (-1 if relative), 1 path start, 2 query start, 3 fragment start.
   public static String resolveString(String base, String reference) {
      StringBuilder buf = new StringBuilder();
      String b = "";
      // A null reference resolves like an empty one, which parseParts marks relative with every
      // offset 0, so the result is the base up to its fragment; a null base is treated as empty.
      if (reference == null) {
         reference = "";
      }
      int[] rSpec = parseParts(reference);
      if (rSpec[0] != -1) {
         // An absolute reference only needs its dot segments removed.
         buf.append(reference);
         removeDotSegments(buf, rSpec[1], rSpec[2]);
         return buf.toString();
      }
      if (base != null) {
         b = base;
      }
      int[] bSpec = parseParts(b);
      String resolved;
      // The reference has nothing before its fragment, as in #x, so the base is kept up to its own
      // fragment.
      if (rSpec[3] == 0) {
         resolved = buf.append(b, 0, bSpec[3]).append(reference).toString();
      } else if (rSpec[2] == 0) {
         resolved = buf.append(b, 0, bSpec[2]).append(reference).toString();
      } else if (rSpec[1] != 0) {
         int baseLimit = bSpec[0] + 1;
         resolved = removeDotSegments(buf.append(b, 0, baseLimit).append(reference), rSpec[1] + baseLimit, baseLimit + rSpec[2]);
      } else if (reference.charAt(0) == '/') {
         StringBuilder appended = buf.append(b, 0, bSpec[1]).append(reference);
         int baseLimit = bSpec[1];
         resolved = removeDotSegments(appended, baseLimit, rSpec[2] + baseLimit);
      } else {
         int authorityStart = bSpec[0] + 2;
         int pathIndex = bSpec[1];
         if (authorityStart < pathIndex && pathIndex == bSpec[2]) {
            // The base has an authority but an empty path.
            StringBuilder appended = buf.append(b, 0, pathIndex).append('/').append(reference);
            int baseLimit = bSpec[1];
            resolved = removeDotSegments(appended, baseLimit, rSpec[2] + baseLimit + 1);
         } else {
            int lastSlash = b.lastIndexOf(47, bSpec[2] - 1);
            int baseLimit;
            if (lastSlash == -1) {
               baseLimit = bSpec[1];
            } else {
               baseLimit = lastSlash + 1;
            }
            resolved = removeDotSegments(buf.append(b, 0, baseLimit).append(reference), bSpec[1], baseLimit + rSpec[2]);
         }
      }

      return resolved;
   }

   /**
    * True only for a non-null reference whose colon comes before any slash or query, so mailto:x
    * counts but a/b:c does not.
    */
   public static boolean isAbsolute(String reference) {
      return reference != null && parseParts(reference)[0] != -1;
   }

   /**
    * Edits buf in place between start and limit, skipping one leading slash, and shrinks limit by
    * each deletion so it still marks the end of the path. /a/./b becomes /a/b and /a/b/../c
    * becomes /a/c; a leading .. never deletes before start, so /../c gives /c.
    */
   private static String removeDotSegments(StringBuilder buf, int start, int limit) {
      if (start < limit) {
         if (buf.charAt(start) == '/') {
            ++start;
         }

         int i = start;
         int segmentStart = i;
         while (i <= limit) {
            int nextSegmentStart;
            if (i == limit) {
               nextSegmentStart = i;
            } else {
               nextSegmentStart = i + 1;
               if (buf.charAt(i) != '/') {
                  i = nextSegmentStart;
                  continue;
               }
            }

            int secondChar = segmentStart + 1;
            if (i == secondChar && buf.charAt(segmentStart) == '.') {
               // Drops a "." segment.
               buf.delete(segmentStart, nextSegmentStart);
               limit -= nextSegmentStart - segmentStart;
               i = segmentStart;
               continue;
            }
            if (i == segmentStart + 2 && buf.charAt(segmentStart) == '.' && buf.charAt(secondChar) == '.') {
               // Drops a ".." segment together with the segment before it.
               segmentStart -= 2;
               i = buf.lastIndexOf("/", segmentStart) + 1;
               int removeFrom;
               if (i > start) {
                  removeFrom = i;
               } else {
                  removeFrom = start;
               }

               buf.delete(removeFrom, nextSegmentStart);
               limit -= nextSegmentStart - removeFrom;
            } else {
               i++;
            }

            segmentStart = i;
         }
      }

      return buf.toString();
   }

   private static int[] parseParts(String reference) {
      int[] result = new int[4];
      if (TextUtils.isEmpty(reference)) {
         result[0] = -1;
      } else {
         int length = reference.length();
         int fragmentIndex = reference.indexOf(35);
         if (fragmentIndex != -1) {
            length = fragmentIndex;
         }

         int queryIndex = reference.indexOf(63);
         if (queryIndex == -1 || queryIndex > length) {
            queryIndex = length;
         }

         int slashIndex = reference.indexOf(47);
         int schemeLimit = slashIndex == -1 || slashIndex > queryIndex ? queryIndex : slashIndex;
         int schemeColon = reference.indexOf(58);
         if (schemeColon > schemeLimit) {
            schemeColon = -1;
         }

         int secondSlash = schemeColon + 2;
         int pathIndex = schemeColon + 1;
         if (secondSlash < queryIndex && reference.charAt(pathIndex) == '/' && reference.charAt(secondSlash) == '/') {
            // Skips the authority that follows "//".
            pathIndex = reference.indexOf(47, schemeColon + 3);
            if (pathIndex == -1 || pathIndex > queryIndex) {
               pathIndex = queryIndex;
            }
         }

         result[0] = schemeColon;
         result[1] = pathIndex;
         result[2] = queryIndex;
         result[3] = length;
      }

      return result;
   }
}
