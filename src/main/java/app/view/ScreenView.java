/*
 * Extends BaseView and adds nothing, so it acts only as a type.
 */
package app.view;

public interface ScreenView extends BaseView {}
