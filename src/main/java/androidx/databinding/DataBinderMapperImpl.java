package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper and, through it, its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prinelio.teaching.DataBinderMapperImpl());
    }
}
