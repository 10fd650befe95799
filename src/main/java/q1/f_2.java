package q1;

public interface f_2 {
}
