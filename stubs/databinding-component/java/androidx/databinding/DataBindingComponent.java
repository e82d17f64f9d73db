// Stand-in for the interface the data-binding compiler generates (no AAR ships it); used by
// databinding-runtime, the app's *BindingImpl classes and every DataBinderMapperImpl. The app declares
// no instance @BindingAdapter, so the generated interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
