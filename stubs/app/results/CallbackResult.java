// Stub: Play services' com.google.android.gms.common.api.Result, which app.callbacks.ResultCallback
// (Play services' ResultCallback) receives. A pure alias: the build rewrites every reference to the
// real type and drops this class (build-tools/Relocate.java).
package app.results;

public interface CallbackResult extends com.google.android.gms.common.api.Result {
}
