package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates. It merges the mapper of the app's package.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brabenor.shiftlog.DataBinderMapperImpl());
  }
}
