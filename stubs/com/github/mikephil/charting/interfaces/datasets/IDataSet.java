// Stands in for MPAndroidChart's IDataSet (not served); c0() and P() are R8's names for switching off the set's value and icon drawing.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    int getColor(int index);

    void c0();

    void P();
}
