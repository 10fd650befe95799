// Stands in for the fetch request whose failure FetchFailureListener reports (imported from package fetch): the callback it answers to.
package fetch;

public interface FetchRequest {

    interface Callback {
    }
}
