/*
 * Function0 whose body is picked by caseId, with the four Object fields taking different roles per
 * constructor. Case 0 checks through the WorkSpecDao that the work is still running, starts it in
 * the foreground and sends an ACTION_NOTIFY intent to SystemForegroundService. Case 1 asks du.s
 * for a value, storing a bh into the callback reference when one is returned. Other cases dispatch
 * a NavigationStack to a NavigationController3 host. Nothing checks that caseId matches the
 * constructor that filled the fields.
 */
package unnamed;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.Logger;

import androidx.work.ForegroundInfo;
import androidx.work.impl.model.WorkSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.ViewGroup;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentManager;

public final class ForegroundWorkLambda implements Function0 {
    public final Object context;
    private final int caseId;
    public final Object payload;
    public final Object source;
    public final Object callback;

    /**
     * Field layout used by case 1: context is the bi, payload the container and callback the
     * reference that receives the bh.
     */
    public ForegroundWorkLambda(bi context, ViewGroup payload, Object source, Ref.ObjectRef callback, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.payload = payload;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        if (i == 0) {
            WorkForegroundUpdater updater = (WorkForegroundUpdater) this.source;
            String workId = ((UUID) this.callback).toString();
            WorkSpec workSpec = updater.workSpecDao.getWorkSpec(workId);
            // A missing spec or one already in a finished state means the worker has signalled
            // completion, so the foreground request is refused.
            if (workSpec == null || workSpec.state.isFinished()) {
                throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
            ForegroundInfo notification = (ForegroundInfo) this.payload;
            // Processor.startForeground moves the running work to the foreground service (wake lock, start intent, listeners).
            updater.processor.startForeground(workId, notification);
            // The generation goes in the intent along with the spec id, so the notification
            // targets this exact run.
            WorkGenerationalId notifyId = WorkSpecKt.generationalId(workSpec);
            Context targetContext = (Context) this.context;
            Intent notifyIntent = new Intent(targetContext, SystemForegroundService.class);
            notifyIntent.setAction("ACTION_NOTIFY");
            notifyIntent.putExtra("KEY_NOTIFICATION_ID", notification.getNotificationId());
            notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", notification.getForegroundServiceType());
            notifyIntent.putExtra("KEY_NOTIFICATION", notification.getNotification());
            notifyIntent.putExtra("KEY_WORKSPEC_ID", notifyId.getWorkSpecId());
            notifyIntent.putExtra("KEY_GENERATION", notifyId.getGeneration());
            // Case 0 returns null, while the other cases return Unit.INSTANCE.
            targetContext.startService(notifyIntent);
            return null;
        } else {
            Object obj = this.payload;
            du du;
            if (i == 1) {
                bi biVar = (bi) this.context;
                du = biVar.d;
                Object obj2 = this.source;
                biVar.g = du.s((ViewGroup) obj, obj2);
                // A null result sets h and leaves the callback reference untouched.
                if (biVar.g == null) {
                    biVar.h = true;
                } else {
                    ((Ref.ObjectRef) this.callback).element = new bh(this.context, obj2, obj, 1);
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(biVar.b);
                        Objects.toString(biVar.c);
                    }
                }
            } else if (i != 2) {
                NavigatingAction action = (NavigatingAction) this.source;
                // The state unwrapped from the action wins; only when it is null is the context
                // address used as the first address.
                Object state = NavigationController3.unwrapState(action);
                Address address = (Address) (state == null ? this.context : state);
                ((NavigationController3) this.payload).host.dispatch(new NavigationStack(new NavigationMetadata(address, (Address) this.context, action), this.callback));
            } else {
                NavigatingAction action = (NavigatingAction) this.callback;
                Object state = NavigationController3.unwrapState(action);
                Address address = (Address) (state == null ? this.context : state);
                ((NavigationController3) this.source).host.dispatch(new NavigationStack(new NavigationMetadata(address, (Address) this.context, action), new DispatchFunction8(obj, 1)));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Field layout used by case 0: source is the updater, callback the work id, payload the
     * ForegroundInfo and context the Context.
     */
    public ForegroundWorkLambda(WorkForegroundUpdater updater, UUID workId, ForegroundInfo notification, Context context, int id) {
        this.caseId = id;
        this.source = updater;
        this.callback = workId;
        this.payload = notification;
        this.context = context;
    }

    /**
     * Field layout that matches the caseId 2 branch: action in callback, controller in source,
     * session controller in payload.
     */
    public ForegroundWorkLambda(NavigationController3 navigationController3, NavigatingAction navigatingAction, Address address, SessionController2 callback, int id) {
        this.caseId = id;
        this.source = navigationController3;
        this.callback = navigatingAction;
        this.context = address;
        this.payload = callback;
    }

    /**
     * Field layout that matches the branch for caseId values above 2: controller in payload,
     * action in source, callback kept as given.
     */
    public ForegroundWorkLambda(NavigationController3 navigationController3, NavigatingAction navigatingAction, Address address, Function1 callback, int id) {
        this.caseId = id;
        this.payload = navigationController3;
        this.source = navigatingAction;
        this.context = address;
        this.callback = callback;
    }
}
