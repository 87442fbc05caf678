// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served by Maven Central).
package androidx.databinding;

/**
 * Marker for the generated component that supplies static binding adapters. The project declares none.
 */
public interface DataBindingComponent {
}
