// Stands in for Fetch's Func callback (com.tonyodev.fetch2core.Func, R8 short name oi.m): receives a result.
package oi;

public interface m_2 {
    void a(Object result);
}
