package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates by this name (the data-binding compiler would
 * generate it). It hands layouts to the app's own mapper, which adds the base-adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quamevan.app2.DataBinderMapperImpl());
  }
}
