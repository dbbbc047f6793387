/*
 * Places two ViewNodes at opposite z edges of a CubeNode. It reads the cube's z size at run time
 * and works out a z just outside each face. ChoreographySettingsDto.isAudienceOnTop decides which
 * node goes on which side. Either node may be null, and a null node is skipped. invoke builds a
 * fresh instance through create and runs it without suspending.
 */
package app.scene;

import kotlin.coroutines.Continuation;

import app.util.ComposeHelpers;

import choreography.properties.ChoreographySettingsDto;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import y8.b_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import io.github.sceneview.node.ViewNode;
import io.github.sceneview.node.CubeNode;
import io.github.sceneview.node.Node;

public final class PositionAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CubeNode sceneNode;
    public final ViewNode leftNode;
    public final ViewNode rightNode;
    public final ChoreographySettingsDto config;

    public PositionAnimationJob(CubeNode renderView, ViewNode itemView, ViewNode itemView2, ChoreographySettingsDto choreographySettingsDto, Continuation continuation) {
        super(2, continuation);
        this.sceneNode = renderView;
        this.leftNode = itemView;
        this.rightNode = itemView2;
        this.config = choreographySettingsDto;
    }

    @Override // continuations.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PositionAnimationJob(this.sceneNode, this.leftNode, this.rightNode, this.config, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PositionAnimationJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(obj);
        // Both offsets come from half the cube's z size. For a z size of 2.0, the first side is
        // -(1.0 + 0.01) = -1.01 and the second is 1.0 + 0.035 = 1.035.
        float f = (-((this.sceneNode.getCube().size.getZ() / 2) + 0.01f));
        float f2 = ((this.sceneNode.getCube().size.getZ() / 2) + 0.035f);
        ChoreographySettingsDto choreographySettingsDto = this.config;
        ViewNode itemView = this.leftNode;
        if (itemView != null) {
            // With the audience on top, leftNode takes the negative side and rightNode the
            // positive one; otherwise they swap. The second and third b_2 arguments are the same
            // for both nodes.
            Node.setTransform(itemView, new b_2(0.0f, 0.0f, choreographySettingsDto.isAudienceOnTop() ? f : f2, 3), new b_2(-90.0f, 0.0f, 0.0f, 6), new b_2(-0.2f, 0.2f, 1.0f));
        }
        ViewNode itemView2 = this.rightNode;
        if (itemView2 != null) {
            Node.setTransform(itemView2, new b_2(0.0f, 0.0f, choreographySettingsDto.isAudienceOnTop() ? f2 : f, 3), new b_2(-90.0f, 0.0f, 0.0f, 6), new b_2(-0.2f, 0.2f, 1.0f));
        }
        return Unit.INSTANCE;
    }
}
