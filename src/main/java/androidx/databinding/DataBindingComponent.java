package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates per app and no
 * artifact holds. None of the app's layouts use instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
