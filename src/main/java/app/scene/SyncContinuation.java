/*
 * A continuation that resumes DancerNodeSyncCollector.emit. Its fields are left for emit to fill
 * and hold values such as the node, formation, dancer, iterator, map and key.
 */
package app.scene;

import kotlin.coroutines.Continuation;

import com.alvatro.obnerel.domain.model.choreography.Dancer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.realm.kotlin.types.RealmDictionary;

import java.util.Iterator;

import I8.c_2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class SyncContinuation extends ContinuationImpl {
    public final DancerNodeSyncCollector owner;
    public c_2 node;
    public DancerNodeSyncCollector ownerSnapshot;
    public RealmDictionary formation;
    public Dancer dancer;
    public Iterator iterator;
    public SnapshotStateMap dancerMap;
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
        // Setting the sign bit of labelIndex marks this frame as a resumption before emit is
        // re-entered with a null value and this frame.
        this.labelIndex |= Integer.MIN_VALUE;
        // handleUpdate is the collector's emit (the suspend function whose loop this frame keeps).
        return this.owner.emit(null, this);
    }
}
