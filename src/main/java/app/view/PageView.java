/*
 * Marker interface extending BaseView without any added methods.
 */
package app.view;

public interface PageView extends BaseView {}
