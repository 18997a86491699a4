package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name; it merges the app's mapper with its dependencies'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selvato.copytranslator.DataBinderMapperImpl());
  }
}
