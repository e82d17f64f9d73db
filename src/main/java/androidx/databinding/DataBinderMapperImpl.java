package androidx.databinding;

/**
 * The mapper databinding-runtime instantiates (DataBindingUtil's default): merges the app's mapper,
 * which in turn names the module mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calnelio.play.DataBinderMapperImpl());
  }
}
