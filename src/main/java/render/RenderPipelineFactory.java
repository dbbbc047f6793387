/*
 * Function0 that, on each invoke, builds a new RenderPipeline from the nineteen callbacks it was
 * constructed with. The first ten, whose names begin with create, are Function2 or Function4
 * values, and the remaining nine, whose names begin with on, are all Function3. No callback is
 * called here; they are only handed on, so a caller can keep this factory and create fresh
 * pipelines from one fixed set of callbacks.
 */
package render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class RenderPipelineFactory implements Function0 {
    public final Function2 $createRenderer;
    public final Function2 $createCamera;
    public final Function2 $createScene;
    /**
     * The material and light creators are the only four-argument callbacks.
     */
    public final Function4 $createMaterial;
    public final Function2 $createModel;
    public final Function4 $createLight;
    public final Function2 $createView;
    public final Function2 $createSwapChain;
    public final Function2 $createSampler;
    public final Function2 $createBuffer;
    public final Function3 $onBind;
    public final Function3 $onUpdate;
    public final Function3 $onDrag;
    public final Function3 $onPick;
    public final Function3 $onTouch;
    public final Function3 $onResize;
    public final Function3 $onPause;
    public final Function3 $onResume;
    public final Function3 $onRelease;

    /**
     * Stores each callback without null checks; because the fields are final, every pipeline
     * created later receives these exact references.
     */
    public RenderPipelineFactory(Function2 createRenderer, Function2 createCamera,
                          Function2 createScene, Function4 createMaterial,
                          Function2 createModel, Function4 createLight,
                          Function2 createView, Function2 createSwapChain,
                          Function2 createSampler, Function2 createBuffer,
                          Function3 onBind, Function3 onUpdate,
                          Function3 onDrag, Function3 onPick,
                          Function3 onTouch, Function3 onResize,
                          Function3 onPause, Function3 onResume,
                          Function3 onRelease) {
        this.$createRenderer = createRenderer;
        this.$createCamera = createCamera;
        this.$createScene = createScene;
        this.$createMaterial = createMaterial;
        this.$createModel = createModel;
        this.$createLight = createLight;
        this.$createView = createView;
        this.$createSwapChain = createSwapChain;
        this.$createSampler = createSampler;
        this.$createBuffer = createBuffer;
        this.$onBind = onBind;
        this.$onUpdate = onUpdate;
        this.$onDrag = onDrag;
        this.$onPick = onPick;
        this.$onTouch = onTouch;
        this.$onResize = onResize;
        this.$onPause = onPause;
        this.$onResume = onResume;
        this.$onRelease = onRelease;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Arguments go to RenderPipeline in field order, and since many share the same FunctionN
        // type, swapping two would still compile but put a callback in the wrong slot. A new
        // RenderPipeline is allocated on every call, and none is cached.
        return new RenderPipeline(this.$createRenderer, this.$createCamera, this.$createScene, this.$createMaterial, this.$createModel, this.$createLight, this.$createView, this.$createSwapChain, this.$createSampler, this.$createBuffer, this.$onBind, this.$onUpdate, this.$onDrag, this.$onPick, this.$onTouch, this.$onResize, this.$onPause, this.$onResume, this.$onRelease);
    }
}
