/*
 * Immutable key pairing a video id with a VideoFormatKey, with equality and hashing over both
 * fields. parse reads a cache-key string, using a hand-written fast path when a runtime flag is on
 * and otherwise the StreamingUtils helpers, and toCacheString turns a key back into a string.
 */
package unnamed;

public final class YoutubeCacheKey {
   public final String videoId;
   public final VideoFormatKey videoFormatKey;

   /**
    * Both fields are required; null for either throws NullPointerException naming that field.
    */
   public YoutubeCacheKey(String videoId, VideoFormatKey videoFormatKey) {
      if (videoId == null) {
         throw new NullPointerException("Null videoId");
      } else {
         this.videoId = videoId;
         if (videoFormatKey == null) {
            throw new NullPointerException("Null videoFormatKey");
         } else {
            this.videoFormatKey = videoFormatKey;
         }
      }
   }

   /**
    * The fast path accepts "<videoId>.<itag>.<seq>" or "<videoId>.<itag>:<xtags>.<seq>". For
    * example, "abc.22.123" gives videoId "abc", itag 22, xtags "" and 123, and "abc.22:x.5" gives
    * itag 22, xtags "x" and 5. Any failure leaves parsedKey null and falls back to the general
    * path.
    */
   public static YoutubeCacheKey parse(String cacheKey) {
      FlagBufferStore experimentFlags = BufferSinkHolder.sink;
      if (experimentFlags != null) {
         int flagBase = FeatureFlags6.baseValue;
         if (experimentFlags.getBoolean(1073831247)) {
            YoutubeCacheKey parsedKey = null;
            if (cacheKey != null) {
               int firstDotIndex = cacheKey.indexOf('.');
               if (firstDotIndex >= 0) {
                  int length = cacheKey.length();
                  int itagStart = firstDotIndex + 1;
                  int numericStart = itagStart;
                  int itag = 0;
                  // 48 is the character code of '0', so each step adds one decimal digit to the
                  // itag.
                  while (numericStart < length && isDigit(cacheKey.charAt(numericStart))) {
                     int digit = cacheKey.charAt(numericStart) - 48;
                     ++numericStart;
                     itag = itag * 10 + digit;
                  }

                  int itagLength = numericStart - itagStart;
                  // Allowing at most 9 digits keeps the int from overflowing. A string that ends
                  // right after the itag is rejected.
                  if (itagLength != 0 && itagLength <= 9 && numericStart != length) {
                     char delimiter = cacheKey.charAt(numericStart);
                     int sequenceDotIndex;
                     if (delimiter != '.') {
                        if (delimiter != ':') {
                           sequenceDotIndex = -1;
                        } else {
                           // 46 is '.'. The first dot after the colon ends the xtags, so every
                           // character after it must be a digit.
                           sequenceDotIndex = cacheKey.indexOf(46, numericStart + 1);
                        }
                     } else {
                        sequenceDotIndex = numericStart;
                     }

                     if (sequenceDotIndex >= 0) {
                        int sequenceStart = sequenceDotIndex + 1;
                        int sequenceLength = cacheKey.length() - sequenceStart;
                        long sequence;
                        // At most 18 digits keeps the long from overflowing. An empty or too-long
                        // tail, or a non-digit, sets -1, which marks failure.
                        if (sequenceLength == 0 || sequenceLength > 18) {
                           sequence = -1L;
                        } else {
                           sequence = 0L;
                           for (int i = sequenceStart; i < cacheKey.length(); ++i) {
                              char digitChar = cacheKey.charAt(i);
                              if (!isDigit(digitChar)) {
                                 sequence = -1L;
                                 break;
                              }

                              sequence = sequence * 10L + (long)(digitChar - 48);
                           }
                        }

                        if (sequence >= 0L) {
                           String xtags = "";
                           if (delimiter == ':') {
                              xtags = cacheKey.substring(numericStart + 1, sequenceDotIndex);
                           }

                           // The trailing number is passed as the VideoFormatKey's third argument,
                           // which toCacheString reads back as lmt.
                           parsedKey = new YoutubeCacheKey(cacheKey.substring(0, firstDotIndex), VideoFormatKey.create(itag, xtags, sequence));
                        }
                     }
                  }
               }
            }

            if (parsedKey != null) {
               return parsedKey;
            }
         }
      }

      String videoId = StreamingUtils.extractVideoId(cacheKey);
      VideoFormatKey formatKey = VideoFormatKey.create(
         StreamingUtils.parseItag(cacheKey), StreamingUtils.extractFormatSuffix(cacheKey), StreamingUtils.parseSequenceNumber(cacheKey)
      );
      return new YoutubeCacheKey(videoId, formatKey);
   }

   private static boolean isDigit(char ch) {
      return ch >= '0' && ch <= '9';
   }

   public final String toCacheString() {
      String videoId = this.videoId;
      VideoFormatKey formatKey = this.videoFormatKey;
      return StreamingUtils.buildCacheKeyWithItag(videoId, formatKey.itag, formatKey.xtags, formatKey.lmt);
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      if (obj == this) {
         result = true;
      } else {
         label32: {
            if (obj instanceof YoutubeCacheKey) {
               YoutubeCacheKey youtubeCacheKey = (YoutubeCacheKey)obj;
               if (this.videoId.equals(youtubeCacheKey.videoId) && this.videoFormatKey.equals(youtubeCacheKey.videoFormatKey)) {
                  result = true;
                  break label32;
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines both field hashes with the multiplier 1000003, so keys equal under equals hash
      // the same.
      return (this.videoId.hashCode() ^ 1000003) * 1000003 ^ this.videoFormatKey.hashCode();
   }

   @Override
   public final String toString() {
      String formatKeyString = this.videoFormatKey.toString();
      return "YoutubeCacheKey{videoId=" + this.videoId + ", videoFormatKey=" + formatKeyString + "}";
   }

   /**
    * This no-argument constructor always throws NullPointerException.
    */
   public YoutubeCacheKey() {
      throw null;
   }
}
