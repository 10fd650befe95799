// Stands in for Fetch's PrioritySort (com.tonyodev.fetch2 is not served; imported from package fetch).
package fetch;

public enum PrioritySort {
    ASC,
    DESC
}
