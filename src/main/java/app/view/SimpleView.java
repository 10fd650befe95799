/*
 * Subinterface of BaseView with no added methods; it is only a type.
 */
package app.view;

public interface SimpleView extends BaseView {}
