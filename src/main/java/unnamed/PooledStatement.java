package unnamed;

import java.util.TreeMap;

public final class PooledStatement implements StatementReader, StatementBinding {

  public static final TreeMap statementPool=new TreeMap<>();

    public final int [] bindingTypes;


    public final long [] longArgs;


    public final double [] doubleArgs;


    public final String [] stringArgs;


    public final byte [] [] blobArgs;

    public volatile  String sql;
    public int argCount;

    /**
     * Arrays hold length + 1 slots because bind indices start at 1. For example, length 3 gives
     * four slots, and indices 1 to 3 are used.
     */
    public PooledStatement(int length)

    {

   this.bindingTypes=new int [length+1];

this.longArgs=new long [length+1];
 this.doubleArgs=new double [length+1];
 this.stringArgs=new String [length+1];
 this.blobArgs=new byte [length+1][];


    }

    /**
     * Earlier bindings are not cleared here; stale values stay until they are rebound.
     */
    public final void init(String sql,int argCount)
    {
        this.sql=sql;
        this.argCount=argCount;

    }
    @Override
    public final void bindBlob(int index,byte[] value)
    {
        // Type codes are 1 null, 2 long, 3 double, 4 string and 5 blob. The code, not the value
        // arrays, decides which value applies.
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
// The value arrays keep any older value; only the type code marks this slot as null.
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

}
