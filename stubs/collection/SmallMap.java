// Stands in for androidx.collection.ArrayMap under R8's merged name.
package collection;

import androidx.collection.ArrayMap;

public class SmallMap extends ArrayMap<Object, Object> {
}
