/*
 * Extends BaseView without declaring any methods of its own.
 */
package app.view;

public interface StubView extends BaseView {}
