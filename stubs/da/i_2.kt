// Stub: minified name of kotlin-reflect's StandardClassIds; w = EnumEntries (kotlin.enums.EnumEntries).
package da

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.StandardClassIds

object i_2 {
    @JvmField
    val w: ClassId = StandardClassIds.INSTANCE.enumEntries
}
