// Stand-in for the Android data binding runtime (com.android.databinding:library 3.x is not served in a usable
// version): the component handed to every binding. The app's layouts bind no adapters, so it declares nothing.
package android.databinding;

public interface DataBindingComponent {
}
