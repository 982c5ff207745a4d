/*
 * Gathers platform helpers: thin View wrappers, an API-level switch for whether a window's decor
 * fits system windows, building and reading PSSH boxes, and picking an MP4 container MIME type
 * from track formats. The PSSH readers getPsshVersion, getPsshSystemId and getPsshData each call
 * parsePsshAtom and turn its null result for malformed input into -1 or null. buildPsshAtom writes
 * the same layout that parsePsshAtom checks, so a box it builds with a system ID, optional key IDs
 * and data parses back.
 */
package unnamed;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Log;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import java.util.Objects;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import androidx.media3.common.util.ParsableByteArray;

public final class CompatUtil {
   static WindowInsets dispatchApplyInsets(View view, WindowInsets insets) {
      return view.dispatchApplyWindowInsets(insets);
   }

   static CharSequence readStateDescription(View view) {
      return view.getStateDescription();
   }

   static void writeStateDescription(View view, CharSequence description) {
      view.setStateDescription(description);
   }

   /**
    * Three paths by API level: 35 and up only set the window flag; 30 to 34 keep the legacy
    * stable-layout bit in step and then set the flag; older releases rely on legacy visibility
    * flags alone.
    */
   public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
      if (Build.VERSION.SDK_INT >= 35) {
         window.setDecorFitsSystemWindows(decorFitsSystemWindows);
      } else if (Build.VERSION.SDK_INT >= 30) {
         View decorView = window.getDecorView();
         int visibility = decorView.getSystemUiVisibility();
         boolean fits;
         // 0x100 is SYSTEM_UI_FLAG_LAYOUT_STABLE
         if (decorFitsSystemWindows) {
            // -257 is ~0x100, so this clears only the stable-layout bit and keeps every other
            // visibility bit.
            visibility &= -257;
            fits = true;
         } else {
            visibility |= 256;
            fits = false;
         }

         decorView.setSystemUiVisibility(visibility);
         window.setDecorFitsSystemWindows(fits);
      } else {
         View decorView = window.getDecorView();
         int visibility = decorView.getSystemUiVisibility();
         // 0x700 covers the stable, hide-navigation and fullscreen layout flags
         if (decorFitsSystemWindows) {
            // -1793 is ~0x700: fitting clears all three layout bits, while not fitting sets them
            // all with 1792 (0x700).
            visibility &= -1793;
         } else {
            visibility |= 1792;
         }

         decorView.setSystemUiVisibility(visibility);
      }
   }

   /**
    * Returns the parsed box's version (0 or 1), or -1 when parsePsshAtom rejects the bytes.
    */
   public static int getPsshVersion(byte[] atom) {
      PsshAtom info = parsePsshAtom(atom);
      int version;
      if (info == null) {
         version = -1;
      } else {
         version = info.a;
      }

      return version;
   }

   /**
    * Returns the parsed system ID, or null when the bytes are not a well-formed box.
    */
   public static UUID getPsshSystemId(byte[] atom) {
      PsshAtom info = parsePsshAtom(atom);
      UUID systemId;
      if (info == null) {
         systemId = null;
      } else {
         systemId = (UUID)info.c;
      }

      return systemId;
   }

   /**
    * Size is 32 fixed bytes (size, type, version/flags, 16-byte system ID, data length) plus the
    * data, plus a count and 16 bytes per key ID; e.g. 2 key IDs and 10 data bytes give 32 + 10 +
    * 36 = 78.
    */
   public static byte[] buildPsshAtom(UUID systemId, UUID[] keyIds, byte[] data) {
      int size;
      if (data != null) {
         size = data.length;
      } else {
         size = 0;
      }

      size += 32;
      if (keyIds != null) {
         size += (keyIds.length << 4) + 4;
      }

      ByteBuffer buffer = ByteBuffer.allocate(size);
      buffer.putInt(size);
      // 'pssh' box type
      buffer.putInt(1886614376);
      // Version 1 when key IDs are present, otherwise version 0
      int value;
      if (keyIds != null) {
         // 16777216 is 1 << 24, placing version 1 in the top byte that parsePsshAtom reads back
         // with >> 24.
         value = 16777216;
      } else {
         value = 0;
      }

      buffer.putInt(value);
      buffer.putLong(systemId.getMostSignificantBits());
      buffer.putLong(systemId.getLeastSignificantBits());
      if (keyIds != null) {
         value = keyIds.length;
         buffer.putInt(value);

         for(int index = 0; index < value; ++index) {
            UUID keyId = keyIds[index];
            buffer.putLong(keyId.getMostSignificantBits());
            buffer.putLong(keyId.getLeastSignificantBits());
         }
      }

      if (data != null) {
         value = data.length;
         if (value != 0) {
            buffer.putInt(value);
            buffer.put(data);
            return buffer.array();
         }
      }

      // Null or empty data writes a zero length, which the 32-byte base size already counts.
      buffer.putInt(0);
      return buffer.array();
   }

   /**
    * Returns the payload only when the box parses and its system ID equals uuid; a mismatch is
    * logged and, like a parse failure, yields null.
    */
   public static byte[] getPsshData(byte[] atom, UUID uuid) {
      PsshAtom info = parsePsshAtom(atom);
      if (info != null) {
         Object systemId = info.c;
         if (uuid.equals(systemId)) {
            return (byte[])info.b;
         }

         Log.w("PsshAtomUtil", "UUID mismatch. Expected: " + uuid.toString() + ", got: " + systemId.toString() + ".");
      }

      return null;
   }

   /**
    * The first video track decides at once; otherwise any audio track wins, then the last HEIC or
    * AVIF image, and with none of these the result is application/mp4. E.g. [audio, image/heic]
    * gives audio/mp4.
    */
   public static String inferMp4MimeType(List tracks) {
      boolean hasAudio;
      String mimeType;
      label90: {
         Iterator iterator = tracks.iterator();
         mimeType = null;
         hasAudio = false;

         while(iterator.hasNext()) {
            String sampleMimeType = ((cri)iterator.next()).a.g.q;
            if (MimeTypes.isVideo(sampleMimeType)) {
               mimeType = "video/mp4";
               // Leaving the labelled block skips the audio and fallback choices below, so video
               // outranks every other track.
               break label90;
            }

            if (MimeTypes.isAudio(sampleMimeType)) {
               hasAudio = true;
               continue;
            }

            if (MimeTypes.isImage(sampleMimeType)) {
               if (Objects.equals(sampleMimeType, "image/heic")) {
                  mimeType = "image/heif";
               } else if (Objects.equals(sampleMimeType, "image/avif")) {
                  mimeType = "image/avif";
               }
            }
         }

         if (hasAudio) {
            mimeType = "audio/mp4";
         } else if (mimeType == null) {
            mimeType = "application/mp4";
         }
      }

      return mimeType;
   }

   /**
    * Returns null (logging a warning for all but a short buffer) unless the buffer is at least 32
    * bytes, its advertised size equals the whole buffer, the type is pssh, the version is 0 or 1
    * and the data length matches exactly the bytes left.
    */
   public static PsshAtom parsePsshAtom(byte[] atom) {
      ParsableByteArray reader = new ParsableByteArray(atom);
      if (reader.limit() < 32) {
         return null;
      } else {
         reader.setPosition(0);
         int bytesLeft = reader.bytesLeft();
         int atomSize = reader.readInt();
         if (atomSize != bytesLeft) {
            Log.w("PsshAtomUtil", SharedHelpers.concatTwoInts(bytesLeft, atomSize, "Advertised atom size (", ") does not match buffer size: "));
            return null;
         } else {
            int atomType = reader.readInt();
            if (atomType != 1886614376) {
               Log.w("PsshAtomUtil", SharedHelpers.concatIntAfter(atomType, "Atom type is not pssh: "));
               return null;
            } else {
               int versionAndFlags = reader.readInt();
               int unusedConstant = cqs.a_2;
               int version = versionAndFlags >> 24 & 255;
               if (version > 1) {
                  Log.w("PsshAtomUtil", SharedHelpers.concatIntAfter(version, "Unsupported pssh version: "));
                  return null;
               } else {
                  UUID systemId = new UUID(reader.readLong(), reader.readLong());
                  if (version == 1) {
                     // Reading the key IDs advances the position past them, so the data length
                     // below comes from the right offset.
                     int keyIdCount = reader.readUnsignedIntToInt();
                     int index = 0;

                     for(UUID[] keyIds = new UUID[keyIdCount]; index < keyIdCount; ++index) {
                        keyIds[index] = new UUID(reader.readLong(), reader.readLong());
                     }
                  }

                  int dataSize = reader.readUnsignedIntToInt();
                  int remaining = reader.bytesLeft();
                  // An exact match rejects both truncated data and trailing bytes after the
                  // payload.
                  if (dataSize != remaining) {
                     Log.w("PsshAtomUtil", SharedHelpers.concatTwoInts(remaining, dataSize, "Atom data size (", ") does not match the bytes left: "));
                     return null;
                  } else {
                     byte[] data = new byte[dataSize];
                     reader.readBytes(data, 0, dataSize);
                     return new PsshAtom(systemId, version, data);
                  }
               }
            }
         }
      }
   }
}
