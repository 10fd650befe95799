/*
 * Extends BaseView with no additional methods, so it serves only as a type.
 */
package app.view;

public interface DefaultView extends BaseView {}
