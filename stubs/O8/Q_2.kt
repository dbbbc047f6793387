// Stand-in (no usable counterpart): minified name of realm-kotlin's internal RealmAnySetOperator
// (the operations of a managed RealmSet<RealmAny>); only its constructor is called: mediator,
// realmReference, nativePointer, issueDynamicObject, issueDynamicMutableObject.
package O8

import io.realm.kotlin.internal.Mediator

class Q_2(
    @JvmField val mediator: Mediator,
    @JvmField val realmReference: s0_2,
    @JvmField val nativePointer: io.realm.kotlin.internal.interop.LongPointerWrapper<*>?,
    @JvmField val issueDynamicObject: Boolean,
    @JvmField val issueDynamicMutableObject: Boolean,
)
