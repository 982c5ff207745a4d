/*
 * Holds the parts for two separate builds in loosely typed fields, and each field changes type
 * with the build: buildState reads them as model parts and returns a WatchResponseModel, while
 * toShortcutInfo reads them as Android shortcut parts and returns a ShortcutInfo. buildState fills
 * absent fields from the others and writes the results back, so a second call reuses them. An
 * instance must be filled for one build only, since each method casts the same fields to its own
 * types and a mismatch throws ClassCastException.
 */
package unnamed;

import android.app.Person;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.core.graphics.drawable.IconCompat;

import java.time.Instant;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;

public final class ShortcutBuilder {
    public boolean longLived;
    public Object shortcutId;
    public Object intents;
    public Object shortLabel;
    public Object context;
    public Object persons;
    public Object extras;
    public Object icon;

    public ShortcutBuilder() {
        this.longLived = false;
    }


    public final WatchResponseModel buildState() {
        // The stream request is resolved first because both defaults below read from it; building
        // it from icon also needs shortcutId and persons to be set, and the getClass calls throw
        // NullPointerException when they are not.
        if (this.extras == null) {
            Object modelContext = this.icon;
            if (modelContext != null) {
                Object playbackInfo = this.shortcutId;
                playbackInfo.getClass();
                Object timeOffset = this.persons;
                timeOffset.getClass();
                long offset = (Long) timeOffset;
                this.extras = WatchResponseModel.buildVideoInfo((ModelContext) modelContext, (PlaybackInfoProto) playbackInfo, offset);
            } else {
                this.extras = StreamRequest.NONE;
            }
        }
        if (this.shortcutId == null) {
            this.extras.getClass();
            PlaybackInfoBuilder infoBuilder = (PlaybackInfoBuilder) PlaybackInfoProto.DEFAULT_INSTANCE.newBuilderForType();
            MediaFormatBuilder formatBuilder = MediaFormatMessage.DEFAULT_INSTANCE.newBuilderForType();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Integer division truncates the duration, so 90500 ms gives 90 seconds.
            long seconds = ((StreamRequest) this.extras).durationMs / 1000;
            // copyOnWrite runs before each direct write to a builder's instance, so the values set
            // here go into that builder's own message.
            BuilderAccess.copyOnWrite(formatBuilder);
            MediaFormatMessage format = (MediaFormatMessage) BuilderAccess.instance(formatBuilder);
            format.b |= 4;
            format.timestampSeconds = seconds;
            BuilderAccess.copyOnWrite(infoBuilder);
            PlaybackInfoProto info = (PlaybackInfoProto) BuilderAccess.instance(infoBuilder);
            MediaFormatMessage mediaFormat = (MediaFormatMessage) formatBuilder.build();
            mediaFormat.getClass();
            info.mediaFormat = mediaFormat;
            info.bitField |= 8;
            this.shortcutId = (PlaybackInfoProto) infoBuilder.build();
        }
        // Without an explicit offset, the stream request's timestamp is used; setTimeOffset sets
        // it directly.
        if (this.persons == null) {
            Object container = this.extras;
            container.getClass();
            this.persons = ((StreamRequest) container).timestamp;
        }
        Object playbackInfo = this.shortcutId;
        Object startTime = this.intents;
        long longValue = ((Long) this.persons).longValue();
        Object trackContainer = this.extras;
        ExtrasStore extrasStore = (ExtrasStore) this.shortLabel;
        // Falls back to a new ExtrasStore over the context field, or over a fresh SharedDataHolder
        // when that is null too; this fallback is not stored back into shortLabel.
        if (extrasStore == null) {
            Object source = this.context;
            if (source == null) {
                source = new SharedDataHolder(null);
            }
            extrasStore = new ExtrasStore((SharedDataSource) source);
        }
        return new WatchResponseModel((PlaybackInfoProto) playbackInfo, (Instant) startTime, longValue, (StreamRequest) trackContainer, extrasStore, this.longLived);
    }


    /**
     * Stores the boxed offset in persons, the field buildState unboxes as the time offset.
     */
    public final void setTimeOffset(long timeOffset) {
        this.persons = Long.valueOf(timeOffset);
    }


    public final ShortcutInfo toShortcutInfo() {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder((Context) this.context, (String) this.shortcutId);
        builder.setShortLabel((CharSequence) this.shortLabel);
        builder.setIntents((Intent[]) this.intents);
        if (this.icon != null) {
            Context context = (Context) this.context;
            builder.setIcon(((IconCompat) this.icon).toIcon(context));
        }
        builder.setRank(0);
        if (this.extras != null) {
            builder.setExtras((PersistableBundle) this.extras);
        }
        // From API 29 the persons and the long-lived flag go through the builder's own setters;
        // below that they are encoded into the extras bundle instead.
        if (Build.VERSION.SDK_INT >= 29) {
            if (this.persons != null) {
                Object personArray = this.persons;
                // Only the first element is used, so a non-null persons array must hold at least
                // one entry.
                builder.setPersons(new Person[]{NotificationCompatUtil.toPerson(((PersonInfo[]) personArray)[0])});
            }
            builder.setLongLived(this.longLived);
        } else {
            if (this.extras == null) {
                // The new bundle is stored in the field, so it stays attached to this builder
                // after the call.
                this.extras = new PersistableBundle();
            }
            if (this.persons != null) {
                ((PersistableBundle) this.extras).putInt("extraPersonCount", 1);
                // Only the first person is written to the extras.
                int i = 0;
                // The loop body runs exactly once: i becomes 1 after the first person is written
                // and the next check breaks.
                while (true) {
                    Object personArray = this.persons;
                    if (i > 0) {
                        break;
                    }
                    Object extrasBundle = this.extras;
                    PersonInfo person = ((PersonInfo[]) personArray)[0];
                    PersistableBundle persistableBundle = new PersistableBundle();
                    CharSequence name = person.name;
                    persistableBundle.putString("name", name != null ? name.toString() : null);
                    persistableBundle.putString("uri", person.uri);
                    persistableBundle.putString("key", person.key);
                    persistableBundle.putBoolean("isBot", person.isBot);
                    persistableBundle.putBoolean("isImportant", person.isImportant);
                    ((PersistableBundle) extrasBundle).putPersistableBundle("extraPerson_1", persistableBundle);
                    i = 1;
                }
            }
            Object extrasBundle = this.extras;
            boolean z = this.longLived;
            ((PersistableBundle) extrasBundle).putBoolean("extraLongLived", z);
            // Setting extras again is needed when the bundle was created above, since the earlier
            // setExtras only ran for a bundle that already existed.
            builder.setExtras((PersistableBundle) this.extras);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            // A zero mask excludes the shortcut from no surface on API 33 and above.
            builder.setExcludedFromSurfaces(0);
        }
        return builder.build();
    }

    // Leaves every field at its default value.
    public ShortcutBuilder(byte[] bytes) {
    }
}
