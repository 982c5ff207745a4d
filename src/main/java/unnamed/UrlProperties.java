/*
 * Turns a ThingProto into a tree: a url and a type plus five maps of named property values, split
 * by value kind. fromProto puts each property into the first kind whose values are present,
 * checked in the order bool, int, string, nested thing, then bytes. It recurses so that each
 * nested thing becomes its own UrlProperties. toString prints every field.
 */
package unnamed;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.Iterator;

public final class UrlProperties {

    public final String url;
    private final String type;
    private final SimpleArrayMap boolProps;
    private final SimpleArrayMap intProps;
    private final SimpleArrayMap stringProps;
    private final SimpleArrayMap thingProps;
    private final SimpleArrayMap byteArrayProps;

    public UrlProperties(String s, String s1)
    {
        super();
        // Initial capacity 0; each map allocates on its first put.
        boolProps = new SimpleArrayMap(0);
        intProps = new SimpleArrayMap(0);
        stringProps = new SimpleArrayMap(0);
        thingProps = new SimpleArrayMap(0);
        byteArrayProps = new SimpleArrayMap(0);
        url = s;
        type = s1;
    }

    public static UrlProperties fromProto(ThingProto message)
    {
    	// url and type are copied as they are, with no checks.
    	UrlProperties streamesponseparseclass = new UrlProperties(message.url, message.type);
        Iterator iterator = message.properties.iterator();
        while (iterator.hasNext())
        {
        	ThingPropertyProto streamproperty = (ThingPropertyProto)iterator.next();
            // The else-if chain picks exactly one map; a property carrying both bool and int
            // values lands only in boolProps.
            if (!streamproperty.boolValues.isEmpty())
            {
            	// put replaces an existing key, so for repeated names the last property of that
            	// kind wins.
            	streamesponseparseclass.boolProps.put(streamproperty.name, streamproperty.boolValues);
            } else
            if (!streamproperty.intValues.isEmpty())
            {
            	streamesponseparseclass.intProps.put(streamproperty.name, streamproperty.intValues);
            } else
            if (!streamproperty.stringValues.isEmpty())
            {
            	streamesponseparseclass.stringProps.put(streamproperty.name, streamproperty.stringValues);
            } else
            if (!streamproperty.thingValues.isEmpty())
            {
                ArrayList arraylist = new ArrayList();
                Iterator iterator1 = streamproperty.thingValues.iterator();
                while (iterator1.hasNext())
                {
                	ThingProto child = (ThingProto)iterator1.next();
                    // Recursion depth follows the nesting depth of the proto; each child is
                    // converted fully before it is added.
                    arraylist.add(fromProto(child));
                }
                streamesponseparseclass.thingProps.put(streamproperty.name, arraylist);
            } else
            if ((2 & streamproperty.bitField0) != 0)
            {
            	streamesponseparseclass.byteArrayProps.put(streamproperty.name, streamproperty.bytesValue.toBytes());
            }
        }

        return streamesponseparseclass;
    }

    @Override
    public final String toString()
    {
        SimpleArrayMap arraymap2 = byteArrayProps;
        SimpleArrayMap arraymap1 = thingProps;
        SimpleArrayMap arraymap = stringProps;
        SimpleArrayMap arraymap3 = intProps;
        SimpleArrayMap arraymap4 = boolProps;
        String s2 = arraymap4.toString();
        String s4 = arraymap3.toString();
        String s6 = arraymap.toString();
        String s8 = arraymap1.toString();
        String s1 = arraymap2.toString();
        String s3 = url;
        String s5 = type;
        // 20 is only a starting capacity; the output lists url and type first, then the five maps
        // in bool, int, string, thing and bytes order.
        return (new StringBuilder(20 + String.valueOf(s2).length() + String.valueOf(s4).length() + String.valueOf(s6).length() + String.valueOf(s8).length() + String.valueOf(s1).length() + String.valueOf(s3).length() + String.valueOf(s5).length())).append("url:").append(s3).append(" type:").append(s5).append(" boolProps:").append(s2).append(" intProps:").append(s4).append(" stringProps:").append(s6).append(" thingProps:").append(s8).append(" byteArrayProps:").append(s1).toString();
    }
}
