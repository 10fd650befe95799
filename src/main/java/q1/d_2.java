package q1;

public interface d_2 {
}
