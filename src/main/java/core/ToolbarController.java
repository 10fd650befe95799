package core;

public interface ToolbarController {
}
