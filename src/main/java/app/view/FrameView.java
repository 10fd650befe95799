/*
 * Declares nothing beyond what it inherits from BaseView.
 */
package app.view;

public interface FrameView extends BaseView {}
