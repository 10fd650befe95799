// Stands in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (R8 short name v6.q): keeps pending events per context and dropped-event counts, in memory.
package v6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class q {
    public static final l6.b_2 B = new l6.b_2("proto");

    public final x6.a_2 wallClock;
    public final x6.a_2 monotonicClock;
    public final e config;
    public final v_2 schemaManager;
    public final rj.a_2 packageName;
    public final Map<o6.q, List<Object>> pending = new LinkedHashMap<>();
    public final Map<String, Map<r6.c_2.a_2, Long>> dropped = new HashMap<>();

    public q(x6.a_2 wallClock, x6.a_2 monotonicClock, e config, v_2 schemaManager, rj.a_2 packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }

    public synchronized void g(long count, r6.c_2.a_2 reason, String logSource) {
        Map<r6.c_2.a_2, Long> counts = dropped.get(logSource);
        if (counts == null) {
            counts = new HashMap<>();
            dropped.put(logSource, counts);
        }
        Long previous = counts.get(reason);
        counts.put(reason, (previous == null ? 0L : previous) + count);
    }

    public synchronized boolean d1(o6.q context) {
        List<Object> events = pending.get(context);
        return events != null && !events.isEmpty();
    }

    public synchronized Iterable<Object> a0(o6.q context) {
        List<Object> events = pending.get(context);
        if (events == null) {
            return new ArrayList<>();
        }
        int size = config == null ? events.size() : Math.min(config.loadBatchSize, events.size());
        return new ArrayList<>(events.subList(0, size));
    }

    public synchronized Iterable<o6.q> U() {
        return new ArrayList<>(pending.keySet());
    }

    public interface a_2<T, U> {
        U apply(T input);
    }

    public interface c_2<T> {
        T g();
    }
}
