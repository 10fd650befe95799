package app.dispatch;

public class ClickTarget {

    public final Object layout;
    public final Object view;
    public final int kind;

    public ClickTarget(Object layout, Object view, int kind) {
        this.layout = layout;
        this.view = view;
        this.kind = kind;
    }
}
