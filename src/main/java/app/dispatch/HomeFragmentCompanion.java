package app.dispatch;

public final class HomeFragmentCompanion {
}
