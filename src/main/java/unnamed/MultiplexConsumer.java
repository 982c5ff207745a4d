/*
 * Routes one RxJava consumer through many behaviours, picked by the integer kind given at
 * construction. Most kinds cast target to a Kotlin Function1 and pass the event to it unchanged. A
 * few kinds read fields of the event and then update target's state or hand work to it. Both
 * target and the event are cast per kind, so a kind paired with the wrong target or event type
 * fails with ClassCastException in accept, not at construction.
 */
package unnamed;

import io.reactivex.Flowable;
import kotlin.jvm.functions.Function1;
import java.util.Optional;

/** Consumer whose behaviour is chosen by {@code kind}. */
public final class MultiplexConsumer implements io.reactivex.functions.Consumer {
    /**
     * Selects the switch branch in accept. Values 0 to 19 have explicit cases, and every other
     * value takes the default branch.
     */
    private final int kind;
    /**
     * Receives the event, and its expected type depends on kind: SabrPrefetchController for 0,
     * PlayerFlags for 1, SettingObserver for 15, ValueHolder7 for the default, and a Function1 for
     * most of the others.
     */
    public final Object target;

    public MultiplexConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                // Kind 0 wraps the controller and the event's cpn string in a KeyedRunnable and
                // queues it on the controller's sequential executor, so it runs after any
                // controller tasks already queued.
                String title = ((PlayerSessionEvent) o).video.getCpn();
                Object controller;
                KeyedRunnable pair = new KeyedRunnable(controller = this.target, title, 9);
                ((SabrPrefetchController) controller).executeSerially(pair);

                break;
            case 1:
                // Kind 1 keeps visible true only for states 2, 5 and 9; for example, state 4 sets
                // it to false.
                int state = ((YouTubePlayerStateEvent) o).state;
                boolean visible = true;
                if (state != 2 && state != 5) {
                    if (state != 9) {
                        visible = false;
                    } else {
                        state = 9;
                    }
                }

                PlayerFlags holder = (PlayerFlags) this.target;
                holder.visible = visible;
                // pending is cleared for every state except 3, which leaves it as it was; visible
                // is written for every state, so state 3 sets visible false but keeps pending.
                if (state != 3) {
                    holder.pending = false;
                }
                break;
            case 2:
                ((Function1) this.target).invoke(o);
                break;
            case 3:
                ((Function1) this.target).invoke(o);
                break;
            case 4:
                ((Function1) this.target).invoke(o);
                break;
            case 5:
                ((Function1) this.target).invoke(o);
                break;
            case 6:
                ((Function1) this.target).invoke(o);
                break;
            case 7:
                ((Function1) this.target).invoke(o);
                break;
            case 8:
                String tag = PlaybackTags.TAG;
                ((Function1) this.target).invoke(o);

                break;
            case 9:
                String tag1 = PlaybackTags.TAG;
                ((Function1) this.target).invoke(o);

                break;
            case 10:
                ((Function1) this.target).invoke(o);

                break;
            case 11:
                ((Function1) this.target).invoke(o);


                break;
            case 12:
                ((Function1) this.target).invoke(o);

                break;
            case 13:
                ((Function1) this.target).invoke(o);

                break;
            case 14:
                // Kind 14 subscribes to the video's state source, routing items through an
                // EventMapper tagged DRCC into a TargetListener on target, and routing errors to a
                // ResultHandler6.
                Flowable chainedFuture = ((PlayerSessionEvent) o).video.getStateSource().asFlowable();
                TargetListener listener = new TargetListener(this.target, 8);
                chainedFuture.subscribe(new EventMapper(listener, "DRCC", 0), new ResultHandler6(19));
                break;
            case 15:
                // Kind 15 records the setting on the observer and enables its player by the
                // contained Boolean. An empty Optional counts as true, so an absent setting
                // enables the player.
                Optional optional = (Optional) o;
                SettingObserver binder = (SettingObserver) this.target;
                binder.selectedSetting = optional;
                boolean booleanValue = (Boolean) optional.orElse(Boolean.TRUE);
                binder.player.setEnabled(booleanValue);
                break;
            case 16:
                ((Function1) this.target).invoke(o);

                break;
            case 17:
                ((Function1) this.target).invoke(o);

                break;
            case 18:
                ((Function1) this.target).invoke(o);
                break;
            case 19:
                ((Function1) this.target).invoke(o);

                break;
            default:
                // The default kind unboxes the event as a Boolean and applies it to the holder's
                // AppConfig2 only when the holder's value is set; with a null value nothing
                // happens.
                boolean booleanValue1 = (Boolean) o;
                Object apple = ((ValueHolder7) this.target).value;
                if (apple != null) {
                    ((AppConfig2) apple).setEnabled(booleanValue1);
                    break;
                }
        }


    }
}
