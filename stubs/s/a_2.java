// Stands in for androidx.collection.ArrayMap (R8 short name s.a): the same stand-in as maps.CompactMap.
package s;

public class a_2<K, V> extends maps.CompactMap<K, V> {
}
