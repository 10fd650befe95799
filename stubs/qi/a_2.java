// Stands in for an R8-named listener interface (R8 short name qi.a, its b_2) that CallbackAdapter takes on; its callback was not kept.
package qi;

public class a_2 {

    public interface b_2 {
    }
}
