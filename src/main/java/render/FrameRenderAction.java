/*
 * Function2 that holds the arguments of a SceneUtils.SceneViewHost call and, when invoked with a
 * composer, calls SceneViewHost with those same held values. The composer arrives as the first
 * invoke argument, and the second argument is ignored. Three stored ints are not passed as they
 * are: in invoke each goes through ChangedFlags.update, and the three results fill the trailing
 * int parameters after the composer. All fields are final and set only in the constructor, so each
 * invoke forwards the same captured values.
 */
package render;

import runtime.ChangedFlags;
import runtime.ComposerState;

import androidx.lifecycle.u_2;

import app.scene.ui2.SceneUtils;

import draw.DrawOptions;

import camera.CameraState;

import state.LightState;
import state.TransformState;

import loader.IndexBufferFactory;
import loader.ModelLoader;
import loader.ResourceFactory;

import handles.PropLoadFlow;
import handles.TextStyleKind;

import host.LifecycleHost;

import com.google.android.filament.Engine;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.View;

import ui.Modifier2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FrameRenderAction implements Function2 {
    /**
     * Passed as the first SceneViewHost argument; the constructor receives it under the name
     * owner.
     */
    public final Modifier2 $anchor;
    public final Engine $engine;
    public final ModelLoader $frameGraph;
    public final ResourceFactory $graphicsContext;
    public final IndexBufferFactory $indexBufferFactory;
    public final View $filamentView;
    public final boolean $isTransparent;
    public final Renderer $renderer;
    public final Scene $scene;
    public final CameraState $cameraState;
    public final PropLoadFlow $vertexBufferHandle;
    public final TextStyleKind $indexBufferHandle;
    public final Function2 $frameAction;
    public final List $drawables;
    public final DrawOptions $materialState;
    public final TransformState $transformState;
    public final LightState $lightState;
    public final LifecycleHost $lifecycle;
    public final u_2 $lifecycleScope;
    public final Function1 $onViewportReady;
    public final Function1 $onFrameAction;
    public final Function1 $onModelLoadError;
    /**
     * In invoke, this int and the next two reach SceneViewHost only as ChangedFlags.update
     * results, never as raw values.
     */
    public final int $surfaceWidthPx;
    public final int $surfaceHeightPx;
    public final int $backgroundColor;

    /**
     * Stores each argument unchanged in its field, with no null checks and no copying of the
     * drawables list; owner is stored as $anchor.
     */
    public FrameRenderAction(Modifier2 owner, Engine engine, ModelLoader frameGraph,
                      ResourceFactory graphicsContext, IndexBufferFactory indexBufferFactory,
                      View filamentView, boolean isTransparent, Renderer renderer,
                      Scene scene, CameraState cameraState, PropLoadFlow vertexBufferHandle,
                      TextStyleKind indexBufferHandle, Function2 frameAction, List drawables,
                      DrawOptions materialState, TransformState transformState,
                      LightState lightState, LifecycleHost lifecycle, u_2 lifecycleScope,
                      Function1 onViewportReady, Function1 onFrameAction,
                      Function1 onModelLoadError, int surfaceWidthPx, int surfaceHeightPx,
                      int backgroundColor) {
        this.$anchor = owner;
        this.$engine = engine;
        this.$frameGraph = frameGraph;
        this.$graphicsContext = graphicsContext;
        this.$indexBufferFactory = indexBufferFactory;
        this.$filamentView = filamentView;
        this.$isTransparent = isTransparent;
        this.$renderer = renderer;
        this.$scene = scene;
        this.$cameraState = cameraState;
        this.$vertexBufferHandle = vertexBufferHandle;
        this.$indexBufferHandle = indexBufferHandle;
        this.$frameAction = frameAction;
        this.$drawables = drawables;
        this.$materialState = materialState;
        this.$transformState = transformState;
        this.$lightState = lightState;
        this.$lifecycle = lifecycle;
        this.$lifecycleScope = lifecycleScope;
        this.$onViewportReady = onViewportReady;
        this.$onFrameAction = onFrameAction;
        this.$onModelLoadError = onModelLoadError;
        this.$surfaceWidthPx = surfaceWidthPx;
        this.$surfaceHeightPx = surfaceHeightPx;
        this.$backgroundColor = backgroundColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerState $composer = (ComposerState) obj;
        // the first flag set gets its lowest bit forced on before re-invoking the host
        int i = ChangedFlags.update(this.$surfaceWidthPx | 1);
        // Unlike the first value, these two go to update without any bit being forced on.
        int i2 = ChangedFlags.update(this.$surfaceHeightPx);
        int i3 = ChangedFlags.update(this.$backgroundColor);
        // Arguments are positional: the 22 captured values come first, then the composer, then the
        // three update results in width, height, background order; several neighbours share a
        // type, so a swap could still compile yet route values to the wrong parameter.
        SceneUtils.SceneViewHost(this.$anchor, this.$engine, this.$frameGraph, this.$graphicsContext, this.$indexBufferFactory, this.$filamentView, this.$isTransparent, this.$renderer, this.$scene, this.$cameraState, this.$vertexBufferHandle, this.$indexBufferHandle, this.$frameAction, this.$drawables, this.$materialState, this.$transformState, this.$lightState, this.$lifecycle, this.$lifecycleScope, this.$onViewportReady, this.$onFrameAction, this.$onModelLoadError, $composer, i, i2, i3);
        // Returns Unit.INSTANCE, the Kotlin value for a Unit-returning function.
        return Unit.INSTANCE;
    }
}
