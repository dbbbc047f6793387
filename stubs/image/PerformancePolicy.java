// Stub: Coil's ExifOrientationPolicy (app.core.RenderConfig, Coil's image loader options). A pure
// alias: the build rewrites every reference to the real type and drops this class
// (build-tools/Relocate.java).
package image;

public enum PerformancePolicy {
    IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL
}
