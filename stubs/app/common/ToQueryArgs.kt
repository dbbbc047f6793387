// Stub: realm-kotlin's RealmValueArgumentConverter.convertToQueryArgs: the query's arguments as a
// native argument list allocated through allocator; a = the count, b = the first argument struct.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import app.reflect.lookup.ScopedResult
import io.realm.kotlin.internal.RealmValueArgumentConverter
import io.realm.kotlin.internal.interop.realm_query_arg_t

class QueryArgs(@JvmField val a: Long, @JvmField val b: realm_query_arg_t)

fun toQueryArgs(allocator: ScopedResult, args: Array<out Any?>): QueryArgs {
    val list = with(RealmValueArgumentConverter) { allocator.real.convertToQueryArgs(args) }
    return QueryArgs(list.size, list.head)
}
