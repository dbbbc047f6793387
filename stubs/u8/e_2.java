// Stub: minified name of Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint
// (through its public wrapper interface).
package u8;

public interface e_2 extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
