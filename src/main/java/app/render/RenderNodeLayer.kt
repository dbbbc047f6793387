/*
 * Wraps an Android RenderNode as a GraphicsLayer. Most property setters record the value in a
 * field and forward it to the node, so their getters answer from the fields, not the node.
 * drawContent records a display list by pointing the shared draw scope and canvas wrapper at the
 * node's recording canvas for the length of the block, and draw replays that list onto a
 * DisplayListCanvas. Clipping follows both clipEnabled and whether an outline is set, and a
 * centered pivot follows size changes. setPositionAndSize must run before drawContent, because
 * recording uses the stored size.
 */
package app.render

import unit.Density
import unit.LayoutDirection
import unit.Size
import android.graphics.Matrix
import android.graphics.Outline
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import app.ui.support2.ComposeUtils
import app.util.ComposeHelpers
import java.util.concurrent.atomic.AtomicBoolean
import geometry.PackedOffsetMath
import graphics.BackgroundShape
import graphics.CanvasUtils
import graphics.Color2
import graphics.DrawCanvas
import graphics.DrawParams
import drawing.CanvasDrawScope

class RenderNodeLayer(owner: View, drawParams: DrawParams, private val drawScope: CanvasDrawScope) : GraphicsLayer {
    companion object {
        /**
         * Process-wide; getAndSet(false) lets only the first layer created, on any thread, run the
         * block in init.
         */
        private val firstInstance = AtomicBoolean(true)
    }

    private val drawParams: DrawParams
    private val renderNode: RenderNode = RenderNode.create("Compose", owner)
    /**
     * Packed width and height, 0 until setPositionAndSize; drawContent records at this size and a
     * centered pivot is computed from it.
     */
    private var size: Long = 0L
    private var compositingStrategy: Int = 0
    /**
     * Fixed at 3 and returned by getDefaultCompositingStrategy; setCompositingStrategy tests it
     * with BackgroundShape.matches against 3.
     */
    private val defaultCompositingStrategy: Int = 3
    private var alpha: Float = 1.0F
    private var scaleX: Float = 1.0F
    private var scaleY: Float = 1.0F
    /**
     * Packed values that setPosition and setOffset push to the node's left and top through
     * NodeAccessor.
     */
    private var position: Long = 0L
    private var offset: Long = 0L
    /**
     * Kept positive here; setCameraDistance sends the negated value to the node.
     */
    private var cameraDistance: Float = 8.0F
    private var translationX: Float = 0.0F
    private var translationY: Float = 0.0F
    private var elevation: Float = 0.0F
    private var rotationX: Float = 0.0F
    private var rotationY: Float = 0.0F
    private var rotation: Float = 0.0F
    private var clipEnabled: Boolean = false
    /**
     * These two record what was last sent to the node, so updateClipping calls the node only when
     * a derived flag changes.
     */
    private var clipToOutlineApplied: Boolean = false
    private var clipToBoundsApplied: Boolean = false
    private var hasOutline: Boolean = false
    /**
     * Set when the pivot is unspecified, so setPositionAndSize recenters the pivot on each resize.
     */
    private var usePivotCenter: Boolean = false
    /**
     * Allocated on the first getMatrix call and reused afterwards.
     */
    private var matrix: Matrix? = null

    init {
        this.drawParams = drawParams
        // The block writes most node properties back with their own current values, so those stay
        // as they were; only bounds clipping, bounds, layer type and the display list are actually
        // reset.
        if (firstInstance.getAndSet(false)) {
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            NodeAccessor.setLeft(renderNode, NodeAccessor.getLeft(renderNode))
            NodeAccessor.setTop(renderNode, NodeAccessor.getTop(renderNode))
            EmptyContentKt.discardDisplayList(renderNode)
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every instance starts with bounds clipping off and strategy 0 applied, matching
        // clipToBoundsApplied being false.
        renderNode.setClipToBounds(false)
        applyCompositingStrategy(0)
        compositingStrategy = 0
        alpha = 1.0F
        scaleX = 1.0F
        scaleY = 1.0F
        val defaultColor = Color2.DEFAULT
        position = BackgroundShape.zero()
        offset = BackgroundShape.zero()
        cameraDistance = 8.0F
    }

    override fun getAlpha(): Float = alpha
    override fun setAlpha(alpha: Float) {
        this.alpha = alpha
        renderNode.setAlpha(alpha)
    }

    override fun getScaleX(): Float = scaleX
    override fun setScaleX(scaleX: Float) {
        this.scaleX = scaleX
        renderNode.setScaleX(scaleX)
    }

    override fun getScaleY(): Float = scaleY
    override fun setScaleY(scaleY: Float) {
        this.scaleY = scaleY
        renderNode.setScaleY(scaleY)
    }

    override fun getOffset(): Long = offset
    override fun setOffset(offset: Long) {
        this.offset = offset
        NodeAccessor.setTop(renderNode, BackgroundShape.toFloatValue(offset))
    }

    override fun getTranslationX(): Float = translationX
    override fun setTranslationX(translationX: Float) {
        this.translationX = translationX
        renderNode.setTranslationX(translationX)
    }

    override fun getTranslationY(): Float = translationY
    override fun setTranslationY(translationY: Float) {
        this.translationY = translationY
        renderNode.setTranslationY(translationY)
    }

    override fun getCameraDistance(): Float = cameraDistance
    override fun setCameraDistance(cameraDistance: Float) {
        this.cameraDistance = cameraDistance
        // Setting 8 stores 8, which getCameraDistance returns, while the node receives -8.
        renderNode.setCameraDistance(-cameraDistance)
    }

    override fun getRotationX(): Float = rotationX
    override fun setRotationX(rotationX: Float) {
        this.rotationX = rotationX
        renderNode.setRotationX(rotationX)
    }

    override fun getRotationY(): Float = rotationY
    override fun setRotationY(rotationY: Float) {
        this.rotationY = rotationY
        renderNode.setRotationY(rotationY)
    }

    override fun getRotation(): Float = rotation
    override fun setRotation(rotation: Float) {
        this.rotation = rotation
        renderNode.setRotation(rotation)
    }

    override fun getElevation(): Float = elevation
    override fun setElevation(elevation: Float) {
        this.elevation = elevation
        renderNode.setElevation(elevation)
    }

    /**
     * The one Matrix is refilled from the node on every call, so a caller that keeps it sees it
     * overwritten by later calls.
     */
    override fun getMatrix(): Matrix {
        var m = matrix
        if (m == null) {
            m = Matrix()
            matrix = m
        }
        renderNode.getMatrix(m!!)
        return m
    }
    override fun isClipping(): Boolean = clipEnabled

    /**
     * Clipping is recomputed with the outline state rather than set on the node directly.
     */
    override fun setClip(clip: Boolean) {
        clipEnabled = clip
        updateClipping()
    }

    override fun setPivot(pivot: Long) {
        // An unspecified pivot means center: size 200x100 gives pivot (100, 50).
        if (ComposeHelpers.isUnspecifiedBits(pivot)) {
            usePivotCenter = true
            renderNode.setPivotX(Size.packedWidth(size) / 2.0F)
            renderNode.setPivotY(Size.packedHeight(size) / 2.0F)
        } else {
            usePivotCenter = false
            renderNode.setPivotX(PackedOffsetMath.x(pivot))
            renderNode.setPivotY(PackedOffsetMath.y(pivot))
        }
    }

    override fun getCompositingStrategy(): Int = compositingStrategy

    /**
     * The field keeps the requested value, but the node gets strategy 1 whenever 1 is requested or
     * the default fails the matches test; otherwise the requested strategy is applied.
     */
    override fun setCompositingStrategy(strategy: Int) {
        compositingStrategy = strategy
        if (strategy == 1 || !BackgroundShape.matches(defaultCompositingStrategy, 3)) {
            applyCompositingStrategy(1)
        } else {
            applyCompositingStrategy(compositingStrategy)
        }
    }

    override fun isValid(): Boolean = renderNode.isValid

    override fun getDefaultCompositingStrategy(): Int = defaultCompositingStrategy

    override fun setOutline(outline: Outline?) {
        renderNode.setOutline(outline)
        // A null outline makes clipping fall back to bounds.
        hasOutline = outline != null
        updateClipping()
    }

    /**
     * Replays the recorded display list; a native canvas that is not a DisplayListCanvas throws
     * ClassCastException.
     */
    override fun draw(canvas: DrawCanvas) {
        (CanvasUtils.toNativeCanvas(canvas) as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun getPosition(): Long = position

    override fun setPosition(position: Long) {
        this.position = position
        NodeAccessor.setLeft(renderNode, BackgroundShape.toFloatValue(position))
    }

    override fun setPositionAndSize(left: Int, top: Int, size: Long) {
        // Bounds are set on every call: left 10, top 20, size 100x50 gives (10, 20, 110, 70). The
        // pivot and stored size change only when the size differs.
        renderNode.setLeftTopRightBottom(left, top, left + Size.packedWidth(size), top + Size.packedHeight(size))
        if (!Size.packedEquals(this.size, size)) {
            if (usePivotCenter) {
                renderNode.setPivotX(Size.packedWidth(size) / 2.0F)
                renderNode.setPivotY(Size.packedHeight(size) / 2.0F)
            }
            this.size = size
        }
    }

    override fun drawContent(density: Density, layoutDirection: LayoutDirection, graphicsLayer: LayerInfo, block: Function1<CanvasDrawScope, Unit>) {
        // The recording canvas takes the stored size, so a layer never sized records at 0x0.
        val canvas = renderNode.start(Size.packedWidth(size), Size.packedHeight(size))
        try {
            // The old native canvas and the host's density, direction, canvas, size and layer info
            // are saved, so the shared objects are handed back as they were.
            val oldCanvas = drawParams.canvasWrapper().nativeCanvas()
            drawParams.canvasWrapper().setNativeCanvas(canvas)
            val drawBlock = drawParams.canvasWrapper()
            val unpackedSize = ComposeUtils.unpackSize(size)
            val previousDensity = drawScope.host().density()
            val previousLayoutDirection = drawScope.host().layoutDirection()
            val previousCanvas = drawScope.host().canvas()
            val previousSize = drawScope.host().size()
            val previousLayerInfo = drawScope.host().layerInfo()
            val host = drawScope.host()
            host.setDensity(density)
            host.setLayoutDirection(layoutDirection)
            host.setCanvas(drawBlock)
            host.setSize(unpackedSize)
            host.setLayerInfo(graphicsLayer)
            // save and restore keep canvas state changes made by the block from leaking out.
            drawBlock.save()
            try {
                block.invoke(drawScope)
            } finally {
                drawBlock.restore()
                val hc = drawScope.host()
                hc.setDensity(previousDensity)
                hc.setLayoutDirection(previousLayoutDirection)
                hc.setCanvas(previousCanvas)
                hc.setSize(previousSize)
                hc.setLayerInfo(previousLayerInfo)
            }
            // Reached only if the block returns normally; the outer finally still ends recording
            // either way.
            drawParams.canvasWrapper().setNativeCanvas(oldCanvas)
        } finally {
            // end always closes the recording opened by start.
            renderNode.end(canvas)
        }
    }

    /**
     * With clipping on, an outline clips to the outline and no outline clips to bounds; with
     * clipping off, both are off. For example, clip true with an outline gives clipToOutline true
     * and clipToBounds false.
     */
    fun updateClipping() {
        val clipToBounds = clipEnabled && !hasOutline
        val clipToOutline = clipEnabled && hasOutline
        if (clipToBounds != clipToBoundsApplied) {
            clipToBoundsApplied = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = clipToOutline
            renderNode.setClipToOutline(clipToOutline)
        }
    }

    /**
     * discard does nothing, while discardDisplayList drops the node's recorded content.
     */
    override fun discard() {}
    override fun discardDisplayList() {
        EmptyContentKt.discardDisplayList(renderNode)
    }

    /**
     * Strategy 1 gives layer type 2 with overlapping rendering on, strategy 2 gives type 0 with it
     * off, and any other value gives type 0 with it on. The layer paint is cleared in every
     * branch.
     */
    fun applyCompositingStrategy(strategy: Int) {
        val node = renderNode
        if (strategy == 1) {
            node.setLayerType(2)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(true)
            return
        }
        if (strategy == 2) {
            node.setLayerType(0)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(false)
            return
        }
        node.setLayerType(0)
        node.setLayerPaint(null)
        node.setHasOverlappingRendering(true)
    }
}
