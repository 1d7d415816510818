package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding), which no
 * registry serves here. The app passes it through to its bindings and never implements it.
 */
public interface DataBindingComponent {
}
