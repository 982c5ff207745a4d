/*
 * Provides a RoomOpenDelegate whose every lifecycle and schema method throws
 * IllegalStateException. Any attempt to create, drop, open, migrate or validate through it
 * therefore fails at once instead of silently doing nothing.
 */
package unnamed;
import androidx.sqlite.SQLiteConnection;

final class NopDelegate extends RoomOpenDelegate
{
    public NopDelegate() {
        // Version -1 and the two empty strings go only to the superclass; no method here reaches
        // schema work that would read them.
        super(-1, "", "");
    }
    
    @Override
    public final void createAllTables(final SQLiteConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
    
    @Override
    public final void dropAllTables(final SQLiteConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
    
    @Override
    public final void onCreate(final SQLiteConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
    
    @Override
    public final void onOpen(final SQLiteConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
    
    @Override
    public final void onPreMigrate() {
        throw new IllegalStateException("NOP delegate should never be called");
    }
    
    @Override
    public final void onPostMigrate() {
        throw new IllegalStateException("NOP delegate should never be called");
    }
    
    @Override
    public final androidx.room.RoomOpenDelegate.ValidationResult validateSchema(final SQLiteConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
