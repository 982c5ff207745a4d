/*
 * A reusable query holder that stores typed arguments in parallel arrays indexed by 1-based
 * position. Each bind call records a type code (1 null, 2 long, 3 double, 4 string, 5 blob) and
 * the value in that type's array. bindTo replays the first argCount slots onto another program,
 * and init sets the SQL text and count.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.TreeMap;

public final class PooledStatement implements SupportSQLiteQuery, SupportSQLiteProgram {

  public static final TreeMap statementPool=new TreeMap<>();

    public final int [] bindingTypes;


    public final long [] longArgs;


    public final double [] doubleArgs;


    public final String [] stringArgs;


    public final byte [] [] blobArgs;

    public volatile  String sql;
    public int argCount;

    public PooledStatement(int length)

    {

   // Arrays have length + 1 slots so positions 1 to length are usable and slot 0 is never bound.
   // Example: length 2 gives arrays of size 3, used at 1 and 2.
   this.bindingTypes=new int [length+1];

this.longArgs=new long [length+1];
 this.doubleArgs=new double [length+1];
 this.stringArgs=new String [length+1];
 this.blobArgs=new byte [length+1][];


    }

    public final void init(String sql,int argCount)
    {
        this.sql=sql;
        this.argCount=argCount;

    }
    @Override
    public final void bindBlob(int index,byte[] value)
    {
        this.bindingTypes[index]=5;
     this.blobArgs[index] = value;
    }

    @Override
    public final void bindDouble(int index,double value)
    {
        this.bindingTypes[index]=3;
        this.doubleArgs[index]=value;

    }
    @Override
    public final void bindLong(int index,long value)
    {
        this.bindingTypes[index]=2;
        longArgs[index]=value;

    }

    @Override
    public final void bindNull(int index)
    {
this.bindingTypes[index] = 1;
    }


    @Override
    public final void bindString(int index,String str)
    {
        this.bindingTypes[index] = 4;
        this.stringArgs[index] = str;
    }

    @Override
    public final void close()
    {

    }

    @Override
    public final String getSql()
    {
        return this.sql;
    }

    @Override
    public final int getArgCount()
    {
        return this.argCount;
    }

    /**
     * Binds each of the first argCount slots to the program by its type code.
     */
    @Override
    public final void bindTo(SupportSQLiteProgram program)
    {
        // argCount must not exceed the length given to the constructor, or the arrays are indexed
        // past their end. A slot with type 0, which is never bound or cleared, matches no case and
        // is skipped.
        for (int index = 1; index <= this.argCount; index++) {
            switch (this.bindingTypes[index]) {
                case 1:
                    program.bindNull(index);
                    break;
                case 2:
                    program.bindLong(index, this.longArgs[index]);
                    break;
                case 3:
                    program.bindDouble(index, this.doubleArgs[index]);
                    break;
                case 4:
                    program.bindString(index, this.stringArgs[index]);
                    break;
                case 5:
                    program.bindBlob(index, this.blobArgs[index]);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void clearBindings()
    {
        // Every type code becomes 1 (null) and string and blob references are dropped. Long and
        // double values stay in place, but bindTo does not read them while the code is 1.
        Arrays.fill(this.bindingTypes, 1);
        Arrays.fill(this.stringArgs, null);
        Arrays.fill(this.blobArgs, null);
        this.sql = null;
    }

}
