// Stands in for Retrofit's Converter under its R8 name (b = convert)
package kl;

import java.io.IOException;

public interface f_2<F, T> extends retrofit2.Converter<F, T> {
    T b(F value) throws IOException;

    @Override
    default T convert(F value) throws IOException {
        return b(value);
    }
}
