/*
 * Converts between the app's PersonInfo holder and the platform Person, and turns HDMI-style audio
 * descriptors into an ordered list of channel-count entries. Each helper is static and works only
 * on its arguments, with no shared state.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.app.Notification;
import android.app.Person;
import android.media.AudioDescriptor;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;


import java.util.List;
import java.util.TreeSet;

public final class NotificationCompatUtil {
   static Notification.Builder addPersonTo(Notification.Builder builder, Person person) {
      return builder.addPerson(person);
   }

   /**
    * Copies each PersonInfo field onto a Person.Builder; a null icon is passed through as null
    * rather than converted.
    */
   public static Person toPerson(PersonInfo personCompat) {
      Person.Builder builder = new Person.Builder().setName(personCompat.name);
      IconCompat icon = personCompat.icon;
      return builder.setIcon(icon != null ? icon.toIcon() : null).setUri(personCompat.uri).setKey(personCompat.key).setBot(personCompat.isBot).setImportant(personCompat.isImportant).build();
   }

   /**
    * Fills a ShortcutData with the person's name, icon, uri, key, bot flag and importance, in that
    * order, then hands it to the PersonInfo constructor.
    */
   static PersonInfo fromPerson(Person person) {
      ShortcutData compat = new ShortcutData();
      compat.title = person.getName();
      compat.icon = person.getIcon() != null ? IconCompat.createFromIcon(person.getIcon()) : null;
      compat.shortLabel = person.getUri();
      compat.intentUri = person.getKey();
      compat.enabled = person.isBot();
      compat.pinned = person.isImportant();
      return new PersonInfo(compat);
   }

   public static ImmutableList parseAudioDescriptors(List audioDescriptors) {
      ImmutableList result;
      // Before API 31, or for a null list, the result is an empty list; a list with no matching
      // descriptors also ends empty.
      if (Build.VERSION.SDK_INT >= 31 && audioDescriptors != null) {
         // The set orders entries in reverse by KeyExtractor(3) and keeps only one of any entries
         // that compare as equal.
         TreeSet set = new TreeSet<>((java.util.Comparator.comparing(new KeyExtractor(3))).reversed());
         for (AudioDescriptor descriptor : (List<AudioDescriptor>) audioDescriptors) {
            if (descriptor.getStandard() == 1) {
               byte[] sad = descriptor.getDescriptor();
               int length = sad.length;
               // A descriptor that is not exactly three bytes is logged and skipped, so it does
               // not stop the loop.
               if (length != 3) {
                  AppLog.e("AudioDescriptorUtil", SharedHelpers.concatIntAfter(length, "Invalid SAD length: "));
                  continue;
               }
               // First SAD byte: format code in bits 6-3, channel count minus one in bits 2-0.
               byte first = sad[0];
               // Example: a first byte of 0x0F gives 7 + 1 = 8 channels and a format code of 1, so
               // an entry for 8 channels is added.
               int channelCount = (first & 7) + 1;
               if ((first >> 3 & 0xf) == 1) {
                  set.add(Strings.forChannelCount(channelCount));
               }
            }
         }

         result = ImmutableList.copyOf(set);
      } else {
         result = ImmutableList.of();
      }

      return result;
   }

   public static boolean isCompatibleFormat(int formatCode, boolean allowPcm8Bit) {
      // Only the low three bits are compared. A code of 12 becomes 4 and passes; a code of 11
      // becomes 3 and passes only when allowPcm8Bit is true.
      return (formatCode &= 7) == 4 ? true : allowPcm8Bit && formatCode == 3;
   }
}
