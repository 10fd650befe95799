package comparators;

import com.tornevo.core.model.SectionModel;

import java.util.Comparator;

public final class SectionComparator implements Comparator<SectionModel> {
    public static final SectionComparator comparator = new SectionComparator();

    @Override
    public final int compare(SectionModel first, SectionModel second) {
        return first.getTitle().compareToIgnoreCase(second.getTitle());
    }
}
