/*
 * Subinterface of BaseView that declares no methods of its own.
 */
package app.view;

public interface PlainView extends BaseView {}
