// Stands in for androidx.collection.ArrayMap under R8's merged name; keeps its size in a public field as the callers read it.
package collection;

import androidx.collection.ArrayMap;

public class SimpleMap extends ArrayMap<Object, Object> {
    public int size;

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        size = size();
        return previous;
    }
}
