package androidx.databinding;

/**
 * The app's root binder mapper, which the data-binding compiler generates per app and no artifact
 * holds; DataBindingUtil creates it in its static initialiser. It hands each layout id to the app
 * module's mapper, which brings in its dependencies (base_lib and the library's base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vivo.club.DataBinderMapperImpl());
    }
}
