package androidx.databinding;

/**
 * Written by the data binding compiler in an app's build; this app declares no binding adapters
 * of its own, so it has no members.
 */
public interface DataBindingComponent {
}
