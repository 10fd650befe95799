// Stands in for the measurement script function (R8 short name aa.n; not served): a(scope, args) calls it.
package aa;

import java.util.List;

public interface n_2 {
    o_2 a(i2.g_2 scope, List<o_2> arguments);
}
