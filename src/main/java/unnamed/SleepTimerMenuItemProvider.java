/*
 * Builds the sleep-timer button spec fresh on each call, unless the timer is armed, in which case
 * no button is offered. The title is the off label while the timer is inactive, otherwise the
 * remaining time in hours and minutes. The icon is a filled or unfilled moon. Title, icon and a
 * command carrying an empty extension are written into a SettingsRecord, which is wrapped in a
 * TaggedValue4 with a fixed kind.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import com.google.protobuf.BuilderAccess;

public final class SleepTimerMenuItemProvider implements ControlButtonProvider {
    private final Activity activity;
    private final SubtitleProvider formatter;
    private final SleepTimer sleepTimer;

    public SleepTimerMenuItemProvider(Activity activity, SubtitleProvider formatter, SleepTimer sleepTimer) {
        this.activity = activity;
        this.formatter = formatter;
        this.sleepTimer = sleepTimer;
    }

    @Override
    public final TaggedValue4 getButtonSpec() {
        if (this.sleepTimer.armed) {
            return null;
        } else {
            var settingsBuilder = SettingsRecord.DEFAULT_INSTANCE.newBuilderForType();
            String titleText;
            if (this.sleepTimer.getState() == SleepTimerState.INACTIVE) {
                titleText = this.formatter.getOffLabel();
            } else {
                // Hours and minutes come from two separate getRemainingTime calls. toMinutes gives
                // the total minutes, which are reduced to 0-59 below, so 125 minutes remaining
                // gives hours 2 and minutes 5.
                int hours = (int) this.sleepTimer.getRemainingTime().toHours();
                int minutes = (int) this.sleepTimer.getRemainingTime().toMinutes();
                var context = this.activity.getApplicationContext();
                Resources res = context.getResources();
                minutes %= 60;
                // The count both selects the plural form and fills the placeholder.
                var minutesStr = res.getQuantityString(2131886109, minutes, new Object[]{minutes});
                // Under an hour only minutes are shown. Otherwise a two-part string shows hours,
                // then minutes.
                if (hours == 0) {
                    // formatter.context is cast to Context, so it must hold one.
                    titleText = ((Context) this.formatter.context).getString(2132019675, new Object[]{minutesStr});
                } else {
                    var context2 = this.activity.getApplicationContext();
                    var res2 = context2.getResources();
                    var hoursStr = res2.getQuantityString(2131886102, hours, new Object[]{hours});
                    titleText = ((Context) this.formatter.context).getString(2132019674, new Object[]{hoursStr, minutesStr});
                }
            }
            TextValue title = TextFormatter.format(titleText);
            // Each builder write is preceded by copyOnWrite, and each field sets its presence bit:
            // 1 for the title, 2 for the icon and 32 for the command.
            BuilderAccess.copyOnWrite(settingsBuilder);
            var instance = (SettingsRecord) BuilderAccess.instance(settingsBuilder);
            // A null title throws NullPointerException before it is stored.
            title.getClass();
            instance.source = title;
            instance.flags |= 1;
            var iconBuilder = (GeneratedMessageLite.Builder) Dimensions3.defaultInstance.newBuilderForType();
            IconType icon = this.sleepTimer.getState() == SleepTimerState.INACTIVE
                    ? IconType.MOON_Z
                    : IconType.MOON_Z_FILLED;
            BuilderAccess.copyOnWrite(iconBuilder);
            var iconInstance = (Dimensions3) BuilderAccess.instance(iconBuilder);
            // The IconType number is stored in height, and bit 1 is set in width.
            iconInstance.height = icon.number;
            iconInstance.width |= 1;
            BuilderAccess.copyOnWrite(settingsBuilder);
            var instance2 = (SettingsRecord) BuilderAccess.instance(settingsBuilder);
            var iconDims = (Dimensions3) iconBuilder.build();
            iconDims.getClass();
            instance2.target = iconDims;
            instance2.flags |= 2;
            var commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
            // The command carries only an empty extension message, set through the extendable
            // builder.
            commandBuilder.setExtension(EmptyExtensionMessage2.messageExtension, EmptyExtensionMessage2.DEFAULT_INSTANCE);
            BuilderAccess.copyOnWrite(settingsBuilder);
            var instance3 = (SettingsRecord) BuilderAccess.instance(settingsBuilder);
            CommandProto cmd = (CommandProto) commandBuilder.build();
            cmd.getClass();
            instance3.owner = cmd;
            instance3.flags |= 32;
            SettingsRecord settings = (SettingsRecord) settingsBuilder.build();
            var menuBuilder = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(menuBuilder);
            var instance4 = (TaggedValue4) BuilderAccess.instance(menuBuilder);
            settings.getClass();
            instance4.value = settings;
            // The kind is a fixed constant set alongside the wrapped settings record.
            instance4.kind = 66441108;
            return (TaggedValue4) menuBuilder.build();
        }
    }
}
