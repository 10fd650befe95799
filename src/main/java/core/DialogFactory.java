package core;

public interface DialogFactory {
}
