package code.lookup;

import nodes.Node;
import state.SuspendStateOwner;

/**
 * Contract for a yes-or-no check of a source node against a suspend-state owner.
 */
public interface Validator {

    boolean isValid(Node source, SuspendStateOwner destination);
}
