/*
 * Reports whether a coupon was applied, along with an accompanying message.
 */
package app.view;

public interface CouponView extends BaseView {
    void onCouponApplied(boolean success, String message);
}
