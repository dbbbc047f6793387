// Stand-in: the androidx.collection SimpleArrayMap that Material's MotionSpec keys by property name.
package app.motion.util

import androidx.collection.SimpleArrayMap

class PropertyMap : SimpleArrayMap<String, Any>()
