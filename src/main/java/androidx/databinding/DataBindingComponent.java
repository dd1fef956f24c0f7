package androidx.databinding;

/** Project glue the Android build generates: the app declares no instance binding adapters, so the component has no getters. */
public interface DataBindingComponent {
}
