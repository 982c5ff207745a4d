/*
 * A SupportSQLiteProgram adapter that forwards every bind and clearBindings call to the wrapped
 * PooledStatement, so values land in its typed arrays under its 1-based index range. close does
 * nothing, leaving the statement's lifetime to its owner.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

public final class StatementBinder implements SupportSQLiteProgram {

    private final PooledStatement statement;

    public StatementBinder(PooledStatement statement)
    {
       this.statement=statement;
    }
    @Override
    public final void bindString(int index, String value)
    {
      this.statement.bindString(index,value);
    }

    @Override
    public final void bindNull(int index)
    {
   this.statement.bindNull(index);
    }


    @Override
    public final void bindDouble(int index, double value)
    {
       this.statement.bindDouble(index,value);
    }
    @Override
    public final void bindBlob(int index,byte [] value)
    {
        this.statement.bindBlob(index,value);
    }
    @Override
    public final void bindLong(int index,long value)
    {
       this.statement.bindLong(index,value);
    }


    @Override
    public final void close()
    {
    }

    @Override
    public final void clearBindings()
    {
        this.statement.clearBindings();
    }

}
