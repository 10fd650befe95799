/*
 * Subinterface of BaseView with no methods; it is used only as a type.
 */
package app.view;

public interface MarkerView extends BaseView {}
