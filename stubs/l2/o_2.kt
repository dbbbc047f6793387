// Stub: minified name of dagger.internal.LazyClassKeyMap: a map keyed by class names, looked up by
// Class (the int is the decompiled factory's kind and chooses nothing here).
package l2

import dagger.internal.LazyClassKeyMap

class o_2<V>(map: Map<String, V>, val kind: Int) : Map<Class<*>, V> by LazyClassKeyMap.of(map)
