/*
 * Extends BaseView and adds nothing, so it works only as a type.
 */
package app.view;

public interface HostView extends BaseView {}
