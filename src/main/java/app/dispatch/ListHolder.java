/*
 * Mutable holder whose public items list ActionRunnable mode 0 reads.
 */
package app.dispatch;

import java.util.ArrayList;

public final class ListHolder implements q1.d_2 {

    public ArrayList items;

}
