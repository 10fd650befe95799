/*
 * Subinterface of BaseView that adds no methods and acts purely as a type.
 */
package app.view;

public interface ContentView extends BaseView {}
