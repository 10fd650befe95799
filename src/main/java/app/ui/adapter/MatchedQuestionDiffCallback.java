/*
 * DiffUtil callback for MatchedQuestion: two entries are the same item when their question ids are
 * equal, and have the same contents when the objects are equal by equals. Both checks are
 * null-tolerant, so two null ids count as the same item.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.MatchedQuestion;
import kotlin.jvm.internal.Intrinsics;

public final class MatchedQuestionDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((MatchedQuestion) obj, (MatchedQuestion) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        MatchedQuestion matchedQuestion = (MatchedQuestion) obj;
        MatchedQuestion matchedQuestion2 = (MatchedQuestion) obj2;
        return Intrinsics.areEqual(matchedQuestion.getQuestionId(), matchedQuestion2.getQuestionId());
    }
}
