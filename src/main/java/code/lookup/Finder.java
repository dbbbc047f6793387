package code.lookup;

import java.util.Collection;

import nodes.Node;
import relations.Relation;

/**
 * Contract for looking up the parents, children or siblings of a node, or entries linked to it by
 * a given relation, each returned as a raw Collection.
 */
public interface Finder {

    Collection findParents(Node node);

    Collection findChildren(Node node);

    Collection findSiblings(Node node);

    Collection findRelated(Relation relation, Node node);
}
