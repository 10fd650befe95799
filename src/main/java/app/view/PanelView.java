/*
 * Adds no methods to BaseView and serves only as a distinct type.
 */
package app.view;

public interface PanelView extends BaseView {}
