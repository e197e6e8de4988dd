package android.databinding;

/**
 * Stands in for the data binding compiler's output: the app declares no binding adapters that
 * need an instance, so the component is empty.
 */
public interface DataBindingComponent {
}
