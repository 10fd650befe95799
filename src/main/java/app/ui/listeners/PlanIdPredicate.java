/*
 * Matches a pricing plan whose id equals the given plan id exactly and case-sensitively; a plan
 * with a null id throws NullPointerException.
 */
package app.ui.listeners;

import com.tornevo.core.model.CoursePricingPlansModel;

import java.util.function.Predicate;

public final class PlanIdPredicate implements Predicate<CoursePricingPlansModel> {
    public final String planId;

    public PlanIdPredicate(String planId) {
        this.planId = planId;
    }

    @Override
    public boolean test(CoursePricingPlansModel plan) {
        return plan.getId().equals(planId);
    }
}
