package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name (written by the data-binding compiler in a
 * regular build): it hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.ralnezo.batteryannouncer.DataBinderMapperImpl());
  }
}
