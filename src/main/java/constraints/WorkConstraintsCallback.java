/*
 * Two callbacks, each taking a list of strings: onAllConstraintsMet and onAllConstraintsNotMet.
 */
package constraints;

import java.util.List;

public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> list);

    void onAllConstraintsNotMet(List<String> list);
}
