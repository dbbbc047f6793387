package app.scene;

import app.coroutine2.Continuation;

import com.alvatro.obnerel.domain.model.choreography.Dancer;

import continuations.ContinuationImpl;

import immutable.DancerDict;

import java.util.Iterator;

import nodes.DancerNode;

import snapshots.NodeMap;

/**
 * Keeps the state of handleUpdate's loop across suspensions: the iterator, the current key, dancer
 * and node, and the map. Resuming continues with the next entry.
 */
public final class SyncContinuation extends ContinuationImpl {
    public final DancerNodeSyncCollector owner;
    public DancerNode node;
    public DancerNodeSyncCollector ownerSnapshot;
    public DancerDict formation;
    public Dancer dancer;
    public Iterator iterator;
    public NodeMap dancerMap;
    public String key;
    public int labelIndex;
    public Object result;

    public SyncContinuation(DancerNodeSyncCollector dancerNodeSyncCollector, Continuation continuation) {
        super(continuation);
        this.owner = dancerNodeSyncCollector;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelIndex marks this continuation as being resumed before
        // handleUpdate is entered again.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.handleUpdate(null, this);
    }
}
