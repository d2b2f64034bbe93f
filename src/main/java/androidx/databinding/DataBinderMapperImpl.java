package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, which an app build normally generates: the app's own layouts
 * through com.ralterix.bc.largeread.DataBinderMapper, which brings in the library mappers it lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Package-private, so only classes in androidx.databinding, such as DataBindingUtil, can
        // create it.
        addMapper(new com.ralterix.bc.largeread.DataBinderMapper());
    }
}
