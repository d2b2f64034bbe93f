package androidx.databinding;

/**
 * The component the bindings are built with, which an app build normally generates; this app
 * declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
