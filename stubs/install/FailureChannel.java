// Stands in for the Play services channel that hands a failed attempt to its failure listener (imported from package install).
package install;

public final class FailureChannel {

    public interface FailureNotifier {
        void notifyFailure(Object listener, Object failure);
    }
}
