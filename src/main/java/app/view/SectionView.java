/*
 * Marker subinterface of BaseView that declares no methods.
 */
package app.view;

public interface SectionView extends BaseView {}
