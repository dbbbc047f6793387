// Stand-in: the renderer's pipeline that render.RenderPipelineFactory creates. It keeps the nineteen
// functions it is given; the renderer stand-in calls none of them (nothing is drawn).
package render

class RenderPipeline(
    val createRenderer: Function2<*, *, *>, val createCamera: Function2<*, *, *>,
    val createScene: Function2<*, *, *>, val createMaterial: Function4<*, *, *, *, *>,
    val createModel: Function2<*, *, *>, val createLight: Function4<*, *, *, *, *>,
    val createView: Function2<*, *, *>, val createSwapChain: Function2<*, *, *>,
    val createSampler: Function2<*, *, *>, val createBuffer: Function2<*, *, *>,
    val onBind: Function3<*, *, *, *>, val onUpdate: Function3<*, *, *, *>,
    val onDrag: Function3<*, *, *, *>, val onPick: Function3<*, *, *, *>,
    val onTouch: Function3<*, *, *, *>, val onResize: Function3<*, *, *, *>,
    val onPause: Function3<*, *, *, *>, val onResume: Function3<*, *, *, *>,
    val onRelease: Function3<*, *, *, *>,
)
