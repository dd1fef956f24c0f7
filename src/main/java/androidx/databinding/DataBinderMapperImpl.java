package androidx.databinding;

/** Project glue the Android build generates: the mapper DataBindingUtil loads by this name, holding the app's mapper and, through it, the modules' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elsanix.brilator.DataBinderMapperImpl());
    }
}
