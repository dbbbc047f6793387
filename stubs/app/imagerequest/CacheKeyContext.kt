// Stub: Coil's request Options (its context is what UriCacheKeyer reads).
package app.imagerequest

typealias CacheKeyContext = coil.request.Options
