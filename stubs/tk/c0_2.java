// Stands in for an R8-named type (R8 short name tk.c0) whose h() tells a boolean state.
package tk;

public interface c0_2 {
    boolean h();
}
