// Stands in for androidx.collection.ArrayMap under R8's merged name.
package maps;

import androidx.collection.ArrayMap;

public class CompactMap<K, V> extends ArrayMap<K, V> {
}
