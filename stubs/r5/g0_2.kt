// Stub: minified name of com.google.common.collect.ImmutableMap (wraps the real map).
package r5

import com.google.common.collect.ImmutableMap

class g0_2(val real: ImmutableMap<Any, Any>) : Map<Any, Any> by real
