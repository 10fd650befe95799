/*
 * Empty subinterface of BaseView with no methods of its own.
 */
package app.view;

public interface EmptyView extends BaseView {}
