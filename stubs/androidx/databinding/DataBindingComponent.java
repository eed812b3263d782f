// Stand-in for androidx.databinding (the DataBinding runtime, not served by Maven Central): the
// component type that the DataBinding compiler would generate; no layout here uses adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
