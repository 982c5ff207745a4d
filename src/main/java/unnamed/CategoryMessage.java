/*
 * Wraps a upb message and records an int category. The constructors taking a UpbMessage wrap it as
 * given; the others create a new message, on TableHolderThirtyNine's table without a byte array
 * argument and on TableHolderFiftyThree's with one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class CategoryMessage extends UpbMessageWrapper implements MessageInterface2{
    public CategoryMessage(int category){
	super(TableHolderThirtyNine.table);
	this.categoryId = category;
    }
    public CategoryMessage(UpbMessage message, int category){
	super(message);
	this.categoryId = category;
    }


    public CategoryMessage(int category, byte[] encodedValue){
	super(TableHolderFiftyThree.table);
	this.categoryId = category;
    }

    public CategoryMessage(UpbMessage msg, int category, byte[] encodedValue){
	super(msg);
	this.categoryId = category;
    }

    // Which kind of message this instance stands for.
    private final int categoryId;
    @Override
    public void prepare(){}
}
