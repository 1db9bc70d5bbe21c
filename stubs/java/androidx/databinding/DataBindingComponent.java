// Stand-in for androidx.databinding:databinding-runtime (not served by any registry here):
// the component handed to bindings; this project declares no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
