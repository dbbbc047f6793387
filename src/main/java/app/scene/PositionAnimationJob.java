package app.scene;

import app.coroutine2.Continuation;

import app.util.ComposeHelpers;

import choreography.properties.ChoreographySettingsDto;

import continuations.ContinuationImpl2;

import coroutine.CoroutineScope;

import geometry.StageSize;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nodes.ItemView;
import nodes.RenderView;
import nodes.SceneNode;

/**
 * Places the two edge nodes just past the front and back edges of the stage along z.
 * isAudienceOnTop decides which node goes on which side.
 */
public final class PositionAnimationJob extends ContinuationImpl2 implements Function2 {
    public final RenderView sceneNode;
    public final ItemView leftNode;
    public final ItemView rightNode;
    public final ChoreographySettingsDto config;

    public PositionAnimationJob(RenderView renderView, ItemView itemView, ItemView itemView2, ChoreographySettingsDto choreographySettingsDto, Continuation continuation) {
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

    /**
     * Runs in one pass with no suspension point.
     */
    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(obj);
        // With stage depth z = 4, f = -(2 + 0.01) = -2.01 and f2 = 2 + 0.035 = 2.035. The two
        // offsets differ, so the edges are not symmetric.
        float f = (-((this.sceneNode.stage.size.z / 2) + 0.01f));
        float f2 = ((this.sceneNode.stage.size.z / 2) + 0.035f);
        ChoreographySettingsDto choreographySettingsDto = this.config;
        ItemView itemView = this.leftNode;
        if (itemView != null) {
            // When isAudienceOnTop is true, the left node goes to the negative edge f and the
            // right node to f2. The flag swaps the two.
            SceneNode.setTransform(itemView, new StageSize(0.0f, 0.0f, choreographySettingsDto.isAudienceOnTop ? f : f2, 3), new StageSize(-90.0f, 0.0f, 0.0f, 6), new StageSize(-0.2f, 0.2f, 1.0f));
        }
        ItemView itemView2 = this.rightNode;
        if (itemView2 != null) {
            SceneNode.setTransform(itemView2, new StageSize(0.0f, 0.0f, choreographySettingsDto.isAudienceOnTop ? f2 : f, 3), new StageSize(-90.0f, 0.0f, 0.0f, 6), new StageSize(-0.2f, 0.2f, 1.0f));
        }
        return Unit.INSTANCE;
    }
}
