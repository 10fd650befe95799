/*
 * Marker interface extending BaseView; it declares no methods of its own.
 */
package app.view;

public interface ContainerView extends BaseView {}
