/*
 * Marker interface that extends BaseView without adding any methods.
 */
package app.view;

public interface BasicView extends BaseView {}
