/*
 * Adds no methods to BaseView; only the type name distinguishes it.
 */
package app.view;

public interface GenericView extends BaseView {}
