// Stands in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates: the merged mapper DataBindingUtil looks layouts up in.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.free.ebooks.byju.skippy.blinkist.ncert.ted.DataBinderMapperImpl());
    }
}
