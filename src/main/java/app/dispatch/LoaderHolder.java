package app.dispatch;

/**
 * Mutable holder carrying one public y_2.e reference in loader.
 */
public final class LoaderHolder implements q1.f_2 {

    public y_2.e loader;

}
