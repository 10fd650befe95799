// Stands in for an R8-named listener interface (R8 short name ri.b, its b_3) that ListenerDispatcher takes on; its callback was not kept.
package ri;

public class b_2 {

    public interface b_3 {
    }
}
