// Stand-in: a kotlin-reflect resolution context, built by FactoryLambda kind 1 (a lazy factory) from
// its components, type parameter source and owner, which it keeps.
package reflection.resolve

import reflection.descriptors.ScopeOwner
import reflection.resolve.params.TypeParameterSource

class ResolutionContext(
    val components: ResolutionComponents,
    val typeParameterSource: TypeParameterSource,
    val owner: ScopeOwner,
)
