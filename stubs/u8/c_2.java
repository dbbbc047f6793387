// Stub: minified name of Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
// (through its public wrapper interface).
package u8;

public interface c_2 extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
