// Stub: minified name of androidx.activity.result.ActivityResultRegistryOwner.
package f

typealias h_2 = androidx.activity.result.ActivityResultRegistryOwner
