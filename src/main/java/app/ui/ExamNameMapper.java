/*
 * A Function whose behaviour is fixed by the action code given at construction: 0 pulls the exam
 * name out of a DoubtExamDataModel, and any other code re-cases a String. NAME_MAPPER and
 * CAPITALIZER are shared instances for the two codes.
 */
package app.ui;

import com.tornevo.core.model.DoubtExamDataModel;

import java.util.function.Function;

public final class ExamNameMapper implements Function {

    public final int action;
    public static final ExamNameMapper NAME_MAPPER = new ExamNameMapper(0);
    public static final ExamNameMapper CAPITALIZER = new ExamNameMapper(1);

    public ExamNameMapper(int action) {
        this.action = action;
    }

    @Override
    public Object apply(Object o) {
        switch (action){
            case 0:
                return ((DoubtExamDataModel) o).getExamName();
            default:
                String selected = (String) o;
                // Upper-cases the first character and lower-cases the rest, so "mOCK test" becomes
                // "Mock test"; an empty string throws StringIndexOutOfBoundsException at
                // substring(0, 1).
                return selected.substring(0, 1).toUpperCase() + selected.substring(1).toLowerCase();
        }
    }
}
