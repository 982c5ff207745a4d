/*
 * Adapts a Function1 into a RoomDatabase.Callback that passes the database to it each time Room
 * opens it.
 */
package unnamed;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter extends RoomDatabase.Callback
{
    final Function1 handler;
    
    public ObserverAdapter(final Function1 handler) {
        this.handler = handler;
    }
    
    @Override
    public final void onOpen(final SupportSQLiteDatabase connection) {
        this.handler.invoke(connection);
    }
}
