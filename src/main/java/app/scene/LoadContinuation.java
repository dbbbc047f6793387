package app.scene;

import kotlin.coroutines.Continuation;

import app.stage.ui.ComposeHelper;

import com.google.android.filament.Engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.github.sceneview.loaders.ModelLoader;

/**
 * Holds loadModel's locals across a suspension, so loading can continue from where it stopped.
 */
public final class LoadContinuation extends ContinuationImpl {
    public com.google.ar.sceneform.rendering.F_2 renderable;
    public Engine engine;
    public Object result;
    public int stateFlags;
    public float progress;
    public ModelLoader anchor;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateFlags before loadModel is entered again with this
        // continuation. The saved fields, not the null arguments, carry the state.
        this.stateFlags |= Integer.MIN_VALUE;
        // loadModel is ComposeHelper.createTextNode(context, engine, parent, loader, height, text):
        // the six arguments with the float fifth, and the parent, engine, loader and height are
        // what it keeps across its one suspension (awaitFuture).
        return ComposeHelper.createTextNode(null, null, null, null, 0.0f, null, this);
    }
}
