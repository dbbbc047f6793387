// Stub: minified name of kotlinx.serialization.internal.ArrayListSerializer (internal there): the
// list serializer of an element serializer, as the public ListSerializer(element) builds it.
package bb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class c_2<E>(element: KSerializer<E>) : KSerializer<List<E>> by ListSerializer(element)
