/*
 * Marker interface extending BaseView with no methods of its own.
 */
package app.view;

public interface TagView extends BaseView {}
