package choreography.formation

/** An update of one dancer's or prop's animated attributes ([DancerAttributeUpdate], [PropAttributeUpdate]). */
interface AttributeUpdate
