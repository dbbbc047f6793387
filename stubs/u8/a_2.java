// Stub: minified name of dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint.
package u8;

public interface a_2 extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
