// Stand-in: Coil's Keyer (the memory-cache key of a request's data) under the name and method the
// merged UriCacheKeyer implements.
package app.imagecache

import coil.request.Options
interface CacheKeyer {
    fun cacheKey(data: Any, context: Options): String
}
