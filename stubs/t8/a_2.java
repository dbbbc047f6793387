// Stub: minified name of dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint.
package t8;

public interface a_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
