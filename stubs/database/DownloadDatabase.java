// Stands in for Fetch's download database (com.tonyodev.fetch2 is not served; imported from package database): keeps its rows in memory.
package database;

import downloads.Download;
import fetch.PrioritySort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DownloadDatabase {
    public final Store delegate = new Store();

    public List<Download> getDownloadsForGroup(int group) {
        ArrayList<Download> result = new ArrayList<>();
        synchronized (delegate) {
            for (DownloadEntry entry : delegate.entries) {
                if (entry.group == group) {
                    result.add(entry);
                }
            }
        }
        return result;
    }

    public static final class Store {
        public final List<DownloadEntry> entries = new ArrayList<>();

        public List<DownloadEntry> sortedDownloads(PrioritySort prioritySort) {
            ArrayList<DownloadEntry> sorted = new ArrayList<>(entries);
            Comparator<DownloadEntry> comparator = (a, b) -> {
                int byPriority = Integer.compare(b.priority, a.priority);
                return byPriority != 0 ? byPriority : Long.compare(a.timestamp, b.timestamp);
            };
            if (prioritySort == PrioritySort.DESC) {
                comparator = Collections.reverseOrder(comparator);
            }
            Collections.sort(sorted, comparator);
            return sorted;
        }
    }
}
