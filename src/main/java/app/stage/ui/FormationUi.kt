package app.stage.ui

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Paint
import com.alvatro.obnerel.R
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.actions.IntroAction
import app.stage.ChoreographyViewModel as ChoreographyViewModel2
import app.choreography.FormationSheetContent
import app.choreography.FormationSheetViewModel
import app.choreography.StageConfigActions
import app.choreography.dialog.DialogActionHandler
import app.choreography.sheet.SheetDismissHandler
import com.alvatro.obnerel.domain.util.AttributeKey as PropField
import app.transform.DancerTransformUseCase.ApplyMode as UpdateScope
import app.collections.StageItems
import app.common.IconTextButton
import app.common.toQueryArgs
import app.messages.MessageSink
import app.iap.IapViewModel
import coil.size.Scale
import coil.size.Size as ImageSize
import app.image.util.toPx
import app.intro.FeatureIntroViewModel
import app.intro.IntroDialogAction
import io.realm.kotlin.internal.BaseRealmImpl
import app.player.FormationBlockContent
import app.player.PlayerViewModel
import app.player.TimelineGestureHandler
import app.preferences.PreferencesViewModel
import app.realm.copy.copyToUnmanaged
import app.realm.internal.BaseRealm
import app.realm.internal.RealmConfigurationImpl
import app.realm.internal.RealmObjectErrors
import app.realm.internal.RealmObjectInternal
import app.realm.internal.className
import app.realm.internal.companionOf
import app.realm.internal.dbPointer
import app.realm.internal.objectReference
import app.realm.internal.realm
import app.realm.internal.realmReference
import app.realm.internal.schemaMetadata
import app.realm.query.ObjectQuery
import io.realm.kotlin.types.TypedRealmObject
import app.reflect.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import app.reflect.annotations.BuiltInAnnotationDescriptor
import app.reflect.annotations.EmptyAnnotations
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import app.reflect.functions.FunctionTypeKindExtractor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind.Function
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind.SuspendFunction
import app.reflect.java.JavaTypeAttributes
import app.reflect.lookup.ScopedResult
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import app.reflect.runtime.classId
import app.reflect.typeutil.asTypeProjection
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import app.reflect.types.simpleNotNullType
import app.reflect.types.toDefaultAttributes
import app.reflect.utils.addIfNotNull
import app.scene.Stage
import app.scene.StageDrawer
import app.scene.StageNode
import io.github.sceneview.loaders.ModelLoader
import choreography.properties.ChoreographySettingsDto
import choreography.properties.ImmutableFormation
import choreography.properties.StageDimensions
import app.choreo.ui.ToggleAspectRatioLockAction as AspectRatioLockAction
import app.choreo.ui.SelectionToolBarHandler as DuplicateAction
import app.choreo.ui.DuplicateOrMoveAction as PathAction
import app.choreo.ui.ItemType as SelectableType
import app.choreo.ui.SelectionToolBarClickAction as SelectionAction
import app.selection.SelectionSyncEffect
import app.choreo.ui.StageViewModel as SelectionViewModel
import app.choreo.ui.TransformDataPair as TransformTarget
import app.choreo.ui.ValuePair as ValueChange
import app.crew.editor.CrewEditorCoroutine
import app.stage2.StageScrollViewModel
import app.crew.editor.SelectableItem
import app.handle.HandlePosition
import app.snapshots.TouchHistory
import app.stage.DimensionChangeHandler
import app.stage.StageComposables
import app.choreography.ui2.StageConfigViewModel
import app.stage.limits.DimensionLimitHandler
import app.stage.scene.StageModelEffect
import app.stage.scene.StageSettingsEffect
import app.timeline.TimelineViewModel
import androidx.compose.animation.a_2.d as FadeVisibility
import app.ui.badge.IndicatorComposables
import app.ui.buttons.secondaryButtonColors
import app.ui.canvas.TransitionDrawer
import app.ui.color.ColorPaletteContent
import ui.dialog.dialogSurface as ActionDialog
import ui.dialog.Orientation as ButtonOrientation
import ui.dialog.DialogButtonModel as DialogAction
import ui.dialog.DialogMedia
import ui.dialog.ButtonStyle as DialogStyle
import app.ui.dimens.DialogDimens
import app.ui.dimens.HandleDimens
import app.ui.drawing.StageCanvas
import app.ui.drawing.TimelineCanvas
import app.ui.theme.AppFonts
import app.ui.theme.AppTheme
import app.ui.theme.Dimens
import app.ui.theme.colors.AppColors
import app.ui.toolbar.ToolbarItem
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.isValid
import app.util.toPointF
import com.google.android.filament.Engine
import com.alvatro.obnerel.domain.model.choreography.Formation
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmQueryT
import io.realm.kotlin.internal.interop.realm_query_arg_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.ext.realmDictionaryOf
import androidx.hilt.navigation.compose.hiltViewModel
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.reflect.KClass

/**
 * Base type whose variant is fixed at construction; subclasses supply description, and toString
 * shows it for a single variant value.
 */
abstract class FormationUi(@JvmField val variant: Int) {

    /**
     * Text returned by toString when variant is 29; for every other variant it is not used by the
     * shown code.
     */
    abstract val description: String

    /**
     * Returns description only when variant is 29; any other variant falls back to Object's
     * default class-name-and-hash text, so subclasses with other variants do not print their
     * description.
     */
    override fun toString(): String {
        return when (variant) {
            29 -> description
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var cachedPaint: Paint? = null

        @JvmField
        var cachedPath: Path? = null

        @JvmField
        var cachedDrawScope: CanvasDrawScope? = null

        /**
         * Null until arrowBackIosNewIcon first runs, then the vector that every later call
         * returns.
         */
        @JvmField
        var cachedArrowBackIosNew: ImageVector? = null

        /**
         * Null until shareIcon first runs, then the vector that every later call returns.
         */
        @JvmField
        var cachedShare: ImageVector? = null

        /**
         * Maps each selected item to its old and new size and center after the selection box is
         * resized from originBoundsSize to newBoundsSize, moved from originPivot to newPivot and
         * rotated. Bounds and pivots arrive in screen pixels, and the method turns them into stage
         * units by subtracting stageOffset and dividing by zoom. Rotation goes straight to
         * rotatePoint, so it is in radians. Dancers keep their size and only move. Other items
         * scale with the box. The result is keyed and ordered like items.
         */
        @JvmStatic
        fun computeDancerTargets(
            items: LinkedHashMap<String, SelectableItem>,
            stageOffset: PointF,
            newBoundsSize: Size,
            newPivot: PointF,
            originBoundsSize: Size,
            originPivot: PointF,
            rotation: Float,
            zoom: Float,
        ): LinkedHashMap<String, TransformTarget> {
            // A LinkedHashMap keeps the result in the same order as the input items.
            val targets = LinkedHashMap<String, TransformTarget>()
            for ((key, item) in items) {
                val itemSize = item.size
                val center = item.center
                // Example: origin bounds of 200x100 px at zoom 2 become 100x50 stage units, and
                // new bounds of 400x100 px become 200x50.
                val originSize = originBoundsSize / zoom
                val newSize = newBoundsSize / zoom
                val originOffset = PointF(originPivot.x, originPivot.y)
                // The pivot goes from screen pixels to stage units: with stageOffset (10,10) and
                // zoom 2, a pivot at (110,60) px becomes (50,25) on the stage.
                originOffset.offset(-stageOffset.x, -stageOffset.y)
                val originPivotOnStage = PointF(originOffset.x / zoom, originOffset.y / zoom)
                val newOffset = PointF(newPivot.x, newPivot.y)
                newOffset.offset(-stageOffset.x, -stageOffset.y)
                val newPivotOnStage = PointF(newOffset.x / zoom, newOffset.y / zoom)
                // Dancers keep their size and are only moved; other items are scaled with the bounds
                val isDancer = item.type == SelectableType.DANCER
                // Per-axis growth of the box, (200/100, 50/50) = (2,1) in the running example. A
                // zero origin extent gives an infinite or NaN factor, and the non-dancer branch
                // uses that factor as it is.
                val scale = PointF(newSize.width / originSize.width, newSize.height / originSize.height)
                val targetSize = if (isDancer) itemSize else Size(itemSize.width * scale.x, itemSize.height * scale.y)
                // Undoing the rotation around the old pivot puts the center in the box's own axes,
                // so scaling works along those axes. The new rotation is applied again at the end
                // around the new pivot.
                val unrotatedCenter = rotatePoint(center, -rotation, originPivotOnStage)
                val targetCenter: PointF
                // For a dancer, the space that scales is the bounds minus the dancer's own size,
                // which is the range its center can travel while the dancer stays inside the box.
                if (isDancer) {
                    // Example: a 10x10 dancer in 100x50 origin bounds and 200x50 new bounds gives
                    // origin inner 90x40 and new inner 190x40, so the inner scale is (2.111, 1).
                    val newInner = Size(newSize.width - itemSize.width, newSize.height - itemSize.height)
                    val originInner = Size(originSize.width - itemSize.width, originSize.height - itemSize.height)
                    var scaleY = Float.POSITIVE_INFINITY
                    // An origin inner extent under 1e-5 means the dancer fills that axis. The
                    // factor becomes infinite here and is replaced by 1 below, so the dancer's
                    // offset from the pivot on that axis stays unchanged.
                    val scaleX = if (abs(originInner.width) < 1e-05f) Float.POSITIVE_INFINITY else newInner.width / originInner.width
                    if (!(abs(originInner.height) < 1e-05f)) {
                        scaleY = newInner.height / originInner.height
                    }
                    val innerScale = Size(scaleX, scaleY).toPointF()
                    // Infinite or NaN factors on either axis fall back to 1, which leaves that
                    // axis unscaled instead of sending the dancer to infinity.
                    if (innerScale.x.isNaN() || innerScale.x.isInfinite()) {
                        innerScale.x = 1.0f
                    }
                    if (innerScale.y.isNaN() || innerScale.y.isInfinite()) {
                        innerScale.y = 1.0f
                    }
                    // The half-size shift is subtracted from the pivots and the center and added
                    // back after scaling. It cancels out, so the moved point equals the new pivot
                    // plus (center minus old pivot) times the inner scale.
                    val halfSize = (itemSize / 2.0f).toPointF()
                    val newPivotInner = PointF(newPivotOnStage.x, newPivotOnStage.y)
                    newPivotInner.offset(-halfSize.x, -halfSize.y)
                    val centerInner = PointF(unrotatedCenter.x, unrotatedCenter.y)
                    centerInner.offset(-halfSize.x, -halfSize.y)
                    val originPivotInner = PointF(originPivotOnStage.x, originPivotOnStage.y)
                    originPivotInner.offset(-halfSize.x, -halfSize.y)
                    val fromPivot = PointF(centerInner.x, centerInner.y)
                    fromPivot.offset(-originPivotInner.x, -originPivotInner.y)
                    // Example: a center at (70,25) with old pivot (50,25) gives fromPivot (20,0).
                    // Times (2.111,1) that is (42.2,0), which lands at (92.2,25) from a new pivot
                    // of (50,25).
                    val scaledFromPivot = PointF(fromPivot.x * innerScale.x, fromPivot.y * innerScale.y)
                    val movedInner = PointF(newPivotInner.x, newPivotInner.y)
                    movedInner.offset(scaledFromPivot.x, scaledFromPivot.y)
                    val moved = PointF(movedInner.x, movedInner.y)
                    moved.offset(halfSize.x, halfSize.y)
                    // Turns the moved point back by the current rotation around the new pivot, so
                    // the dancer sits in the rotated box.
                    targetCenter = rotatePoint(moved, rotation, newPivotOnStage)
                } else {
                    // A non-dancer scales its offset from the pivot by the full bound ratio. In
                    // the same example, (20,0) times (2,1) lands at (90,25), and a 10x10 prop
                    // becomes 20x10.
                    val fromPivot = PointF(unrotatedCenter.x, unrotatedCenter.y)
                    fromPivot.offset(-originPivotOnStage.x, -originPivotOnStage.y)
                    val scaledFromPivot = PointF(fromPivot.x * scale.x, fromPivot.y * scale.y)
                    val moved = PointF(newPivotOnStage.x, newPivotOnStage.y)
                    moved.offset(scaledFromPivot.x, scaledFromPivot.y)
                    targetCenter = rotatePoint(moved, rotation, newPivotOnStage)
                }
                // Each target pairs the old value with the new one for both size and center, so
                // callers can apply or animate the change.
                targets[key] = TransformTarget(ValueChange(itemSize, targetSize), ValueChange(center, targetCenter))
            }
            return targets
        }

        /**
         * Returns the factor that maps the source size onto the destination size. Ordinal 0 takes
         * the larger axis ratio, so the result covers the target. Ordinal 1 takes the smaller, so
         * the result fits inside it. Example: source 100x50 and destination 200x200 give ratios 2
         * and 4, so the result is 4 or 2. Any other ordinal throws.
         */
        @JvmStatic
        fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
            // Double division by a zero source width or height gives Infinity, or NaN when the
            // destination is also zero, without throwing.
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return when (scale.ordinal) {
                0 -> max(widthPercent, heightPercent)
                1 -> min(widthPercent, heightPercent)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Sets the aspect-ratio lock on a single prop. It acts only when names is empty and values
         * holds exactly one key. That key is looked up in the formation's propDict, and a missing
         * prop makes the call do nothing. count is passed on to applyProps unchanged.
         */
        @JvmStatic
        fun updatePropLock(
            status: Boolean,
            names: LinkedHashMap<String, *>,
            values: LinkedHashMap<String, *>,
            count: Int,
            formation: Formation,
            viewModel: ChoreographyViewModel2,
        ) {
            if (names.size == 0 && values.size == 1) {
                val key = values.keys.first()
                val prop = formation.propDict[key]
                val copy = prop?.copy(false)
                if (copy != null) {
                    // The dictionary is keyed by the copy's id and carries the lock flag set on
                    // the copy. The field set limits the update to IS_ASPECT_RATIO_LOCKED, and
                    // UpdateScope.ALL is the scope passed.
                    viewModel.applyProps(
                        realmDictionaryOf(copy.id to copy.also { it.isAspectRatioLocked = status }),
                        setOf(PropField.IS_ASPECT_RATIO_LOCKED),
                        count,
                        false,
                        UpdateScope.ALL,
                    )
                }
            }
        }

        /**
         * Reads the context-receiver count that createFunctionType stores on a function type, and
         * returns 0 when the type has no such annotation.
         */
        @JvmStatic
        fun readAnnotatedInt(type: KotlinType): Int {
            val annotation = type.annotations.findAnnotation(FqNames.contextFunctionTypeParams) ?: return 0
            // If the annotation is present but lacks the count argument, getValue throws
            // NoSuchElementException. If the value is not an IntValue, the cast throws.
            val value = annotation.allValueArguments.getValue(StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME) as IntValue
            return (value.value as Number).toInt()
        }

        /**
         * Turns a drawable into a bitmap of the requested config and size. It returns an existing
         * bitmap unchanged when it already fits, and otherwise draws the drawable into a new one.
         */
        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: ImageSize,
            scale: Scale,
            allowInexactSize: Boolean,
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // A null or HARDWARE config is compared as ARGB_8888, because the software Canvas
                // used below cannot draw into a hardware bitmap.
                if (bitmap.config == (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
                    // When an inexact size is acceptable, a bitmap with the right config is
                    // returned as it is, whatever its dimensions.
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    // Otherwise the bitmap is reused only when the scale factor is exactly 1.0. An
                    // ORIGINAL target uses the bitmap's own dimensions and always gives 1.0.
                    if (computeScale(
                            width,
                            height,
                            if (size == ImageSize.ORIGINAL) bitmap.width else toPx(size.width, scale),
                            if (size == ImageSize.ORIGINAL) bitmap.height else toPx(size.height, scale),
                            scale,
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            // mutate gives this drawable its own state, so the bounds changes below do not leak
            // into other drawables that share the same loaded resource.
            val safeDrawable = drawable.mutate()
            val bitmapDrawable = safeDrawable as? BitmapDrawable
            var width = bitmapDrawable?.bitmap?.width ?: safeDrawable.intrinsicWidth
            // Drawables without an intrinsic size, which report -1 (a plain color drawable, for
            // example), are rendered at 512 pixels on that axis.
            if (width <= 0) {
                width = 512
            }
            var height = bitmapDrawable?.bitmap?.height ?: safeDrawable.intrinsicHeight
            if (height <= 0) {
                height = 512
            }
            // Example: a 100x50 drawable with a 200x200 target gives a multiplier of 2 when
            // fitting (a 200x100 bitmap) or 4 when filling (400x200).
            val multiplier = computeScale(
                width,
                height,
                if (size == ImageSize.ORIGINAL) width else toPx(size.width, scale),
                if (size == ImageSize.ORIGINAL) height else toPx(size.height, scale),
                scale,
            )
            // Rounding to the nearest pixel means a 33x33 source at factor 1.5 becomes 50x50.
            val bitmapWidth = (width * multiplier).roundToInt()
            val bitmapHeight = (multiplier * height).roundToInt()
            val bitmap = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config,
            )
            // The bounds are saved so they can be restored after drawing, which leaves the
            // drawable laid out as the caller had it.
            val bounds = safeDrawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            safeDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
            safeDrawable.draw(Canvas(bitmap))
            safeDrawable.setBounds(left, top, right, bottom)
            return bitmap
        }

        /**
         * Makes an unmanaged copy of a live Realm object. The checks run in order: unmanaged
         * objects and invalid (deleted or closed) objects throw IllegalArgumentException, and
         * objects that are not RealmObjectInternal throw the unsupported error.
         */
        @JvmStatic
        fun copyManagedObject(obj: TypedRealmObject): TypedRealmObject {
            val cache = LinkedHashMap<Any?, Any?>()
            if (!obj.isManaged()) {
                throw IllegalArgumentException("This object is unmanaged. Only managed objects can be copied: $obj.")
            }
            if (!obj.isValid()) {
                throw IllegalArgumentException(
                    "Only valid objects can be copied from Realm. This object was either deleted, closed or its Realm has been closed, making this object invalid: $obj."
                )
            }
            if (obj !is RealmObjectInternal) {
                throw RealmObjectErrors.unsupported
            }
            // The mediator comes from the owning Realm's configuration. The fresh cache map and
            // the 0 are passed to copyToUnmanaged as they stand, and the !! throws if the object
            // has no reference.
            val reference = obj.objectReference()!!
            return copyToUnmanaged(
                (reference.owner.realm().configuration as RealmConfigurationImpl).mediator,
                obj,
                0,
                cache,
            ) as TypedRealmObject
        }

        /**
         * Builds a kotlin FunctionN or SuspendFunctionN type. The arguments are ordered as context
         * receivers, receiver, parameters, then return type. Example: context(A) B.(C, D) -> E has
         * five arguments and arity 4, so it becomes Function4, annotated as an extension type and
         * with a context count of 1.
         */
        @JvmStatic
        fun createFunctionType(
            builtIns: KotlinBuiltIns,
            annotations: Annotations,
            receiverType: KotlinType?,
            contextReceiverTypes: List<KotlinType>,
            parameterTypes: ArrayList<KotlinType>,
            returnType: KotlinType,
            suspendFunction: Boolean,
        ): SimpleType {
            // Capacity is every argument plus one slot for the return type, so the list never
            // grows.
            val arguments = ArrayList<TypeProjection>(
                parameterTypes.size + contextReceiverTypes.size + (if (receiverType != null) 1 else 0) + 1
            )
            arguments.addAll(contextReceiverTypes.map { it.asTypeProjection() })
            arguments.addIfNotNull(receiverType?.asTypeProjection())
            parameterTypes.forEachIndexed { _, type ->
                arguments.add(type.asTypeProjection())
            }
            arguments.add(returnType.asTypeProjection())
            // Arity counts everything except the return type, so the receiver and context
            // receivers each add one to the built-in class chosen.
            val parameterCount = parameterTypes.size + contextReceiverTypes.size + (if (receiverType == null) 0 else 1)
            // The !! throws if the built-ins return no class for this arity.
            val classDescriptor = (if (suspendFunction) {
                builtIns.getSuspendFunction(parameterCount)
            } else {
                builtIns.getFunction(parameterCount)
            })!!
            var typeAnnotations = annotations
            // A receiver is recorded only through the ExtensionFunctionType annotation, which is
            // added if it is not already there. Without it, the receiver would read back as an
            // ordinary first parameter.
            if (receiverType != null) {
                val extensionFqName = FqNames.extensionFunctionType
                if (!typeAnnotations.hasAnnotation(extensionFqName)) {
                    val withExtension = typeAnnotations + BuiltInAnnotationDescriptor(builtIns, extensionFqName, emptyMap())
                    typeAnnotations = if (withExtension.isEmpty()) EmptyAnnotations.INSTANCE else AnnotationsImpl(0, withExtension)
                }
            }
            // The context-receiver count is stored as an IntValue argument, which readAnnotatedInt
            // later reads to know how many leading arguments are context receivers. An existing
            // annotation is kept as it is.
            if (contextReceiverTypes.isNotEmpty()) {
                val contextCount = contextReceiverTypes.size
                val contextFqName = FqNames.contextFunctionTypeParams
                if (!typeAnnotations.hasAnnotation(contextFqName)) {
                    val withContext = typeAnnotations + BuiltInAnnotationDescriptor(
                        builtIns,
                        contextFqName,
                        mapOf(StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME to IntValue(contextCount)),
                    )
                    typeAnnotations = if (withContext.isNotEmpty()) AnnotationsImpl(0, withContext) else EmptyAnnotations.INSTANCE
                }
            }
            // The final type is not-null and carries the collected annotations as its type
            // attributes.
            return simpleNotNullType(typeAnnotations.toDefaultAttributes(), classDescriptor, arguments)
        }

        /**
         * Wraps the producers in a ViewModelLazy, so nothing is created until its value is first
         * read. The fragment parameter is not used in the body.
         */
        @JvmStatic
        fun <VM : ViewModel> createViewModelLazy(
            fragment: Fragment,
            viewModelClass: KClass<VM>,
            storeProducer: () -> ViewModelStore,
            extrasProducer: () -> CreationExtras,
            factoryProducer: () -> ViewModelProvider.Factory,
        ): ViewModelLazy<VM> {
            // ViewModelLazy takes the factory producer before the extras producer, the reverse of
            // this method's parameter order.
            return ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        }

        /**
         * Returns the name from a ParameterName annotation on a function argument type, or null
         * when there is no usable one.
         */
        @JvmStatic
        fun extractParameterName(type: KotlinType): Name? {
            val annotation = type.annotations.findAnnotation(FqNames.parameterName) ?: return null
            // singleOrNull gives null when the annotation has zero arguments or more than one, and
            // the safe cast drops non-string values.
            val value = annotation.allValueArguments.values.singleOrNull() as? StringValue
            if (value != null) {
                // A string that is not a valid Kotlin identifier is ignored, so the method returns
                // null.
                val name = (value.value as String?)?.takeIf { Name.isValidIdentifier(it) }
                if (name != null) {
                    return Name.identifier(name)
                }
            }
            return null
        }

        /**
         * Finds the first Java annotation whose class id matches fqName and wraps it. It returns
         * null when none match, and on duplicates only the first counts.
         */
        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: FqName): ReflectJavaAnnotation? {
            val annotation = annotations.firstOrNull { it.annotationClass.java.classId.asSingleFqName() == fqName }
            return if (annotation != null) ReflectJavaAnnotation(annotation) else null
        }

        /**
         * Asks the given finder for the class with the given id and metadata version.
         */
        @JvmStatic
        fun findKotlinClass(
            finder: com.google.android.gms.internal.measurement.T1_2,
            classId: ClassId,
            jvmMetadataVersion: JvmMetadataVersion,
        ): ReflectKotlinClass? {
            val result = finder.A(classId, jvmMetadataVersion)
            // Returns the binary class of the lookup result, or null when there is none. A result
            // that is not a ReflectKotlinClass fails the cast.
            return if (result != null) result.binaryClass as ReflectKotlinClass? else null
        }

        /**
         * Wraps every annotation in order. The list is presized to the array length and comes back
         * empty for an empty array.
         */
        @JvmStatic
        fun toJavaAnnotations(annotations: Array<Annotation>): ArrayList<ReflectJavaAnnotation> {
            val result = ArrayList<ReflectJavaAnnotation>(annotations.size)
            for (annotation in annotations) {
                result.add(ReflectJavaAnnotation(annotation))
            }
            return result
        }

        /**
         * Builds the rounded back-arrow vector on first call and stores it in
         * cachedArrowBackIosNew, so later calls return the same instance.
         */
        @JvmStatic
        fun arrowBackIosNewIcon(): ImageVector {
            val cached = cachedArrowBackIosNew
            if (cached != null) {
                return cached
            }
            // The vector is 24x24 dp on a 24-unit viewport with a black fill. autoMirror is false,
            // so it is not flipped in right-to-left layouts.
            val builder = ImageVector.Builder(
                name = "Rounded.ArrowBackIosNew",
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false,
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(16.88f, 2.88f)
            path.lineTo(16.88f, 2.88f)
            path.curveToRelative(-0.49f, -0.49f, -1.28f, -0.49f, -1.77f, 0.0f)
            path.lineToRelative(-8.41f, 8.41f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.lineToRelative(8.41f, 8.41f)
            path.curveToRelative(0.49f, 0.49f, 1.28f, 0.49f, 1.77f, 0.0f)
            path.lineToRelative(0.0f, 0.0f)
            path.curveToRelative(0.49f, -0.49f, 0.49f, -1.28f, 0.0f, -1.77f)
            path.lineTo(9.54f, 12.0f)
            path.lineToRelative(7.35f, -7.35f)
            path.curveTo(17.37f, 4.16f, 17.37f, 3.37f, 16.88f, 2.88f)
            path.close()
            builder.addPath(pathData = path.nodes, fill = fill)
            val icon = builder.build()
            cachedArrowBackIosNew = icon
            return icon
        }

        /**
         * Returns the leading context-receiver types of a function type. Example: context(A, B)
         * C.() -> D has a count of 2 and gives [A, B]. With no count annotation the list is empty.
         */
        @JvmStatic
        fun getContextReceiverTypes(type: KotlinType): List<KotlinType> {
            isBuiltinFunctionalType(type)
            val count = readAnnotatedInt(type)
            return if (count == 0) {
                emptyList()
            } else {
                // A count larger than the argument list makes subList throw
                // IndexOutOfBoundsException.
                type.arguments.subList(0, count).map { it.type }
            }
        }

        /**
         * Classifies a built-in function class by its package and short name. It returns null for
         * anything that is not a class, not under the kotlin package, or not recognised by the
         * extractor.
         */
        @JvmStatic
        fun getFunctionTypeKind(descriptor: ClassifierDescriptor): FunctionTypeKind? {
            var kind: FunctionTypeKind? = null
            if (descriptor !is ClassDescriptor) {
                return null
            }
            if (!KotlinBuiltIns.isUnderKotlinPackage(descriptor)) {
                return null
            }
            val fqName = getFqName(descriptor)
            // An unsafe or root name has no parent package to split off, so it leaves kind null.
            if (fqName.isSafe() && !fqName.isRoot()) {
                val extractor = FunctionTypeKindExtractor.Default
                val packageFqName = fqName.toSafe().parent()
                val className = fqName.shortName().asString()
                // Example: kotlin.Function2 splits into package kotlin and name Function2, which
                // gives the Function kind. A name the extractor does not know gives null.
                val kindWithArity = extractor.getFunctionalClassKindWithArity(packageFqName, className)
                if (kindWithArity != null) {
                    kind = kindWithArity.kind
                }
            }
            return kind
        }

        /**
         * Returns the receiver of an extension function type, or null when the type lacks the
         * ExtensionFunctionType annotation.
         */
        @JvmStatic
        fun getReceiverTypeFromFunctionType(type: KotlinType): KotlinType? {
            isBuiltinFunctionalType(type)
            if (type.annotations.findAnnotation(FqNames.extensionFunctionType) != null) {
                val index = readAnnotatedInt(type)
                // The receiver follows the context receivers, so its index equals their count. For
                // context(A) B.(C) -> D that is index 1, which is B.
                return type.arguments[index].type
            }
            return null
        }

        /**
         * Builds the rounded share vector on first call and stores it in cachedShare. The size,
         * viewport, fill and mirroring match arrowBackIosNewIcon.
         */
        @JvmStatic
        fun shareIcon(): ImageVector {
            val cached = cachedShare
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder(
                name = "Rounded.Share",
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false,
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(18.0f, 16.08f)
            path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
            path.lineTo(8.91f, 12.7f)
            path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
            path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
            path.lineToRelative(7.05f, -4.11f)
            path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
            path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
            path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
            path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
            path.lineTo(8.04f, 9.81f)
            path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
            path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
            path.lineToRelative(7.12f, 4.16f)
            path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
            path.reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f)
            path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
            path.close()
            builder.addPath(pathData = path.nodes, fill = fill)
            val icon = builder.build()
            cachedShare = icon
            return icon
        }

        /**
         * Returns the value-parameter projections of a function type by dropping the leading
         * context receivers, the receiver and the trailing return type.
         */
        @JvmStatic
        fun getValueParameterTypes(type: KotlinType): List<TypeProjection> {
            isBuiltinFunctionalType(type)
            val arguments = type.arguments
            val contextCount = readAnnotatedInt(type)
            val receiverCount = if (isBuiltinFunctionalType(type) &&
                type.annotations.findAnnotation(FqNames.extensionFunctionType) != null
            ) 1 else 0
            // Example: context(A) B.(C) -> D has arguments [A, B, C, D]. Skipping 1 context and 1
            // receiver and stopping before the last gives [C].
            return arguments.subList(receiverCount + contextCount, arguments.size - 1)
        }

        /**
         * True only when the type's classifier is a plain or suspend built-in function class. Any
         * other kind, or a type without a declaration descriptor, gives false.
         */
        @JvmStatic
        fun isBuiltinFunctionalType(type: KotlinType): Boolean {
            val descriptor = type.constructor.declarationDescriptor
            var result = false
            if (descriptor != null) {
                val kind = getFunctionTypeKind(descriptor)
                if (kind == Function.INSTANCE || kind == SuspendFunction.INSTANCE) {
                    result = true
                }
            }
            return result
        }

        /**
         * Reports StageFlags.enabled as it stands when called.
         */
        @JvmStatic
        fun isFlagEnabled(): Boolean {
            return StageFlags.enabled
        }

        /**
         * True only for the suspend function kind. Types without a declaration descriptor compare
         * null against it and give false.
         */
        @JvmStatic
        fun isSuspendFunctionType(type: KotlinType): Boolean {
            val descriptor = type.constructor.declarationDescriptor
            return (if (descriptor != null) getFunctionTypeKind(descriptor) else null) == SuspendFunction.INSTANCE
        }

        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        @JvmStatic
        fun <T : Any> createQuery(realm: BaseRealm, clazz: KClass<T>, query: String, vararg args: Any?): ObjectQuery<T> {
            val className = ((realm as BaseRealmImpl).configuration as RealmConfigurationImpl).mediator.companionOf(clazz).className()
            val realmReference = realm.realmReference()
            val classKey = realm.realmReference().schemaMetadata().getOrThrow(className).classKey
            val mediator = ((realm as BaseRealmImpl).configuration as RealmConfigurationImpl).mediator
            // The scoped allocator owns the native argument structs built for this parse, and the
            // finally block releases them.
            val allocator = ScopedResult(19)
            val queryPointer: LongPointerWrapper<RealmQueryT>
            try {
                // The vararg arguments are converted inside the try, so a failure here still
                // reaches the release in the finally block.
                val queryArgs = toQueryArgs(allocator, args)
                val realmPointer = realmReference.dbPointer()
                val realmPtr = (realmPointer as LongPointerWrapper<*>).ptr
                val argsStruct = queryArgs.b
                val argsPtr = realm_query_arg_t.getCPtr(argsStruct)
                val parsedQuery = realmcJNI.realm_query_parse(realmPtr, classKey.key, query, queryArgs.a, argsPtr, argsStruct)
                queryPointer = LongPointerWrapper(parsedQuery)
            } catch (e: IndexOutOfBoundsException) {
                throw IllegalArgumentException(e.message, e.cause)
            } finally {
                // The argument structs are freed once parsing ends, whether or not it succeeded.
                allocator.release()
            }
            // The query keeps the class key, mediator and reference captured above together with
            // the parsed native pointer.
            return ObjectQuery(classKey, mediator, realmReference, queryPointer, clazz)
        }

        @Composable
        @ReadOnlyComposable
        @JvmStatic
        fun resources(): Resources {
            // Reading the configuration local subscribes the caller to configuration changes, so a
            // locale or orientation change recomposes callers that fetch resources here.
            LocalConfiguration.current
            return LocalContext.current.resources
        }

        /**
         * Rotates position by angle radians around the given point with the standard rotation
         * matrix. Example: (1,0) around the origin by pi/2 gives (0,1). With y pointing down on
         * screen, a positive angle turns clockwise.
         */
        @JvmStatic
        fun rotatePoint(position: PointF, angle: Float, around: PointF): PointF {
            val radians = angle.toDouble()
            val cos = cos(radians).toFloat()
            val sin = sin(radians).toFloat()
            val dx = position.x - around.x
            val dy = position.y - around.y
            // x' = dx*cos - dy*sin + around.x and y' = dx*sin + dy*cos + around.y, with cos and
            // sin computed in double and narrowed to float.
            return PointF(dx * cos + around.x - dy * sin, dy * cos + (dx * sin + around.y))
        }

        @JvmStatic
        fun rotateAroundOrigin(position: PointF, angle: Float): PointF {
            // The same rotation with a pivot at (0,0).
            return rotatePoint(position, angle, PointF(0.0f, 0.0f))
        }

        /**
         * Starts StageModelEffect for the scene view. Only sceneView is the effect key, so the
         * effect restarts when the scene view changes but not when the stage, engine or settings
         * passed in change. The State objects let it read current values.
         */
        @Composable
        @JvmStatic
        fun showStageModel(
            sceneView: com.google.ar.sceneform.rendering.F_2,
            stage: Stage,
            stageState: State<*>,
            highlightState: State<*>,
            engine: Engine,
            modelLoader: ModelLoader,
            childNodes: SnapshotStateList<*>,
            choreographySettingsDto: ChoreographySettingsDto,
        ) {
            val context = LocalContext.current
            // The remaining arguments are captured when the effect launches; the trailing null is
            // passed as it stands.
            LaunchedEffect(
                sceneView,
                StageModelEffect(sceneView, context, stage, engine, stageState, modelLoader, childNodes, highlightState, choreographySettingsDto, null),
            )
        }

        /**
         * Rounds each axis separately. Math.round on floats rounds half up, so 1.5 gives 2 and
         * -1.5 gives -1.
         */
        @JvmStatic
        fun roundToIntOffset(offset: Offset): IntOffset {
            val x = Math.round(offset.x)
            return IntOffset(x, Math.round(offset.y))
        }

        @Composable
        @JvmStatic
        fun showStageSettings(
            stage: Stage,
            choreographySettingsDto: ChoreographySettingsDto,
            primaryNode: StageNode,
            secondaryNode: StageNode,
        ) {
            // Restarts StageSettingsEffect whenever the settings or either node changes. The stage
            // is not a key, so a new stage alone does not restart it.
            LaunchedEffect(
                choreographySettingsDto,
                primaryNode,
                secondaryNode,
                StageSettingsEffect(stage, primaryNode, secondaryNode, choreographySettingsDto, null),
            )
        }

        /**
         * Switch colors with white thumbs in both states, a transparent checked border, and a
         * checked track that defaults to the theme's switch color.
         */
        @Composable
        @JvmStatic
        fun switchColors(checkedTrackColor: Color = AppTheme.colors.switchChecked): SwitchColors {
            return SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = checkedTrackColor,
                checkedBorderColor = Color.Transparent,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = AppColors.switchTrack,
            )
        }

        /**
         * Shows a two-button dialog laid out side by side. The confirm button uses the destructive
         * color and hands its click to DialogActionHandler with all three view models; cancel goes
         * to the stage config actions.
         */
        @Composable
        @JvmStatic
        fun showConfirmationDialog(
            playerViewModel: PlayerViewModel = hiltViewModel(),
            choreographyViewModel: ChoreographyViewModel2 = hiltViewModel(),
            stageConfigViewModel: StageConfigViewModel = hiltViewModel(),
        ) {
            ActionDialog(
                modifier = Modifier.widthIn(max = DialogDimens.maxWidth),
                title = stringResource(R.string.confirm_dialog_title),
                message = stringResource(R.string.confirm_dialog_message),
                orientation = ButtonOrientation.HORIZONTAL,
                buttonStyle = DialogStyle.DIVIDER,
                buttons = listOf(
                    DialogAction(
                        text = stringResource(R.string.confirm_dialog_action),
                        textColor = AppTheme.colors.destructive,
                        action = DialogActionHandler(playerViewModel, choreographyViewModel, stageConfigViewModel, 1),
                    ),
                    DialogAction(
                        text = stringResource(R.string.cancel_button),
                        textColor = AppTheme.colors.secondary,
                        action = StageConfigActions(stageConfigViewModel, 2),
                    ),
                ),
            )
        }

        /**
         * Shows the palette in a modal sheet up to 450 dp wide. skipPartiallyExpanded makes it
         * open fully instead of stopping halfway.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun showColorPickerSheet(
            selectedColor: Color?,
            colorPalette: List<Color>,
            onColorSelected: (Color) -> Unit,
            onDismissRequest: () -> Unit,
        ) {
            // onDismissRequest runs when the sheet is dragged away or the scrim is tapped. Picking
            // a color goes through onColorSelected in ColorPaletteContent.
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                sheetMaxWidth = 450.dp,
                containerColor = AppTheme.colors.sheetBackground,
                content = ColorPaletteContent(colorPalette, selectedColor, onColorSelected, 2),
            )
        }

        @Composable
        @JvmStatic
        fun showAnimatedIndicator(visible: Boolean) {
            // Hands the visibility flag and the shared indicator content to FadeVisibility, the
            // same call showStageSizeSettings makes for its limit warning.
            FadeVisibility(visible, null, null, null, null, IndicatorComposables.content)
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun showFormationSheet(
            formationSheetViewModel: FormationSheetViewModel = hiltViewModel(),
            stageConfigViewModel: StageConfigViewModel = hiltViewModel(),
        ) {
            val sheetState = rememberModalBottomSheetState()
            val containerColor = AppTheme.colors.sheetBackground
            ModalBottomSheet(
                onDismissRequest = SheetDismissHandler(stageConfigViewModel, formationSheetViewModel),
                sheetState = sheetState,
                sheetMaxWidth = 600.dp,
                containerColor = containerColor,
                content = FormationSheetContent(1, stageConfigViewModel),
            )
        }

        @Composable
        @JvmStatic
        fun showDuplicateButton(
            playerViewModel: PlayerViewModel = hiltViewModel(),
            choreographyViewModel: ChoreographyViewModel2 = hiltViewModel(),
            stageConfigViewModel: StageConfigViewModel = hiltViewModel(),
            crewViewModel: MessageSink = hiltViewModel(),
            selectionViewModel: SelectionViewModel = hiltViewModel(),
        ) {
            val context = LocalContext.current
            val haptics = G0.s0_2.j.current
            showToolbarButton(
                icon = R.drawable.ic_delete,
                label = stringResource(R.string.delete_button),
                onClick = DuplicateAction(haptics, playerViewModel, choreographyViewModel, selectionViewModel, stageConfigViewModel, context, crewViewModel),
            )
        }

        @Composable
        @JvmStatic
        fun showPathButton(
            playerViewModel: PlayerViewModel = hiltViewModel(),
            choreographyViewModel: ChoreographyViewModel2 = hiltViewModel(),
            stageConfigViewModel: StageConfigViewModel = hiltViewModel(),
            selectionViewModel: SelectionViewModel = hiltViewModel(),
            iapViewModel: IapViewModel = hiltViewModel(),
            crewViewModel: MessageSink = hiltViewModel(),
        ) {
            val context = LocalContext.current
            val haptics = G0.s0_2.j.current
            // Exactly two entries in the choreography's propOrder count as a pair.
            val isPairSelected = choreographyViewModel.propOrder.collectAsState().value.size == 2
            // Locked means the user lacks pro access while a pair is selected. Wrapping it in
            // updated state lets the click action read the current value without being rebuilt.
            val isLocked = rememberUpdatedState(!iapViewModel.uiState.collectAsState().value.hasAccessToPro && isPairSelected)
            showToolbarButton(
                icon = R.drawable.ic_duplicate_formation,
                label = stringResource(R.string.duplicate_selection_button),
                onClick = PathAction(selectionViewModel, choreographyViewModel, crewViewModel, stageConfigViewModel, context, haptics, playerViewModel, isLocked),
            )
        }

        @Composable
        @JvmStatic
        fun showLabelButton(stageConfigViewModel: StageConfigViewModel = hiltViewModel()) {
            showToolbarButton(
                icon = R.drawable.ic_edit,
                label = stringResource(R.string.labels_button),
                onClick = StageConfigActions(stageConfigViewModel, 10),
            )
        }

        @Composable
        @JvmStatic
        fun showStageView(
            modifier: Modifier,
            formation: ImmutableFormation,
            pixelsPerSecond: Int,
            index: Int,
            stageDimensions: StageDimensions,
            playerViewModel: PlayerViewModel = hiltViewModel(),
            timelineViewModel: TimelineViewModel = hiltViewModel(),
            choreographyViewModel: ChoreographyViewModel2 = hiltViewModel(),
        ) {
            val haptics = G0.s0_2.j.current
            Box(contentAlignment = g0.b_2.G) {
                // The gesture handler is keyed on Unit, so it starts once and keeps the view
                // models and the index it first received, even if later recompositions pass
                // different ones.
                Row(
                    modifier = modifier.pointerInput(
                        Unit,
                        TimelineGestureHandler(playerViewModel, haptics, index, timelineViewModel, null),
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = g0.b_2.O,
                ) {
                    val dancers = android.support.v4.media.session.b_2.U(formation)
                    val props = android.support.v4.media.session.b_2.V(
                        formation,
                        choreographyViewModel.propOrder.collectAsState().value,
                    )
                    // A formation without a title shows an empty name. staticDuration sets the
                    // block's width.
                    showFormationBlock(formation.title ?: "", formation.staticDuration, pixelsPerSecond, stageDimensions, index, dancers, props)
                    showTransitionBlock(formation.transitionOutDuration, pixelsPerSecond)
                }
            }
        }

        @Composable
        @JvmStatic
        fun showFormationPreview(
            modifier: Modifier,
            dancers: StageItems,
            props: StageItems,
            stageDimensions: StageDimensions,
            backgroundColor: Color? = null,
        ) {
            Log.i("Player", "Recompose FormationPreview")
            // The aspect ratio is horizontal over vertical, so a 16x8 stage gives 2.0. With
            // matchHeightConstraintsFirst false, width drives the height, and clipToBounds keeps
            // drawing inside the stage.
            StageCanvas(
                modifier.aspectRatio(stageDimensions.horizontal.toFloat() / stageDimensions.vertical, false).clipToBounds(),
                StageDrawer(backgroundColor, stageDimensions, props, dancers, 2),
            )
        }

        @Composable
        @JvmStatic
        fun showDancerLabel(modifier: Modifier, name: String?, index: Int) {
            // A null or empty name falls back to a numbered label that counts from 1, so index 0
            // shows as dancer 1.
            val label = if (name != null && name.length != 0) name else stringResource(R.string.numbered_dancer_label, index + 1)
            val style = MaterialTheme.typography.let {
                TextStyle(
                    fontSize = 9.5.sp,
                    fontWeight = T0.z_2.N.real,
                    fontFamily = AppFonts.family,
                )
            }
            Text(
                text = label,
                modifier = modifier,
                color = AppColors.labelText.copy(alpha = 0.5f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }

        @Composable
        @JvmStatic
        fun showToolbarButton(
            icon: Int?,
            selectedIcon: Int? = null,
            label: String,
            onClick: () -> Unit,
            isSelected: Boolean = false,
            selectionViewModel: SelectionViewModel = hiltViewModel(),
        ) {
            val selectedDancers = selectionViewModel.dancerSelectionState.collectAsState().value
            val selectedProps = selectionViewModel.propSelectionState.collectAsState().value
            // An empty selection disables every toolbar entry built here, whatever action it
            // carries.
            val enabled = !selectedDancers.isEmpty() || !selectedProps.isEmpty()
            ToolbarItem(
                Modifier.fillMaxHeight(), icon, label, null, 0.0f, 0L, 0L, 0L, selectedIcon, 0L, 0L, 0L,
                enabled, isSelected, false, 0.0f, 0, onClick,
            )
        }

        /**
         * Packs first into the high 32 bits and second into the low 32 bits of a Long. Example:
         * (1, -1) gives 0x00000001FFFFFFFF.
         */
        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            // The mask stops a negative second value from sign-extending. Without it, -1 would
            // fill the high half and erase first.
            return second.toLong() and 0xffffffffL or (first.toLong() shl 32)
        }

        @Composable
        @JvmStatic
        fun showSpacer() {
            Box(
                Modifier.fillMaxWidth()
                    .height(2.dp)
                    .background(AppColors.divider, RectangleShape)
            )
        }

        @Composable
        @JvmStatic
        fun showStageSizeSettings(
            choreographyViewModel: ChoreographyViewModel2 = hiltViewModel(),
            stageConfigViewModel: StageConfigViewModel = hiltViewModel(),
            playerViewModel: PlayerViewModel = hiltViewModel(),
            formationSheetViewModel: FormationSheetViewModel = hiltViewModel(),
            iapViewModel: IapViewModel = hiltViewModel(),
        ) {
            val context = LocalContext.current
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = g0.b_2.S,
            ) {
                Column(
                    modifier = Modifier.widthIn(max = 600.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = g0.b_2.R,
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = Dimens.paddingMedium)
                            .padding(bottom = Dimens.paddingMedium)
                            .fillMaxWidth(),
                        horizontalArrangement = z.n_2.g,
                        verticalAlignment = g0.b_2.O,
                    ) {
                        // The width stepper reads the grid's horizontal size, with 16 as the free
                        // limit and 20 as the pro limit. Changes go to DimensionChangeHandler, and
                        // hitting a limit goes to DimensionLimitHandler.
                        showNumberStepper(
                            stringResource(R.string.stage_width_label),
                            choreographyViewModel.gridSize.collectAsState().value.horizontal,
                            16,
                            20,
                            !iapViewModel.uiState.collectAsState().value.hasAccessToPro,
                            DimensionChangeHandler(choreographyViewModel, stageConfigViewModel, playerViewModel, 0),
                            DimensionLimitHandler(stageConfigViewModel, context, 2),
                        )
                        // The height stepper mirrors the width one, reading the vertical size with
                        // limits of 8 and 12.
                        showNumberStepper(
                            stringResource(R.string.stage_height_label),
                            choreographyViewModel.gridSize.collectAsState().value.vertical,
                            8,
                            12,
                            !iapViewModel.uiState.collectAsState().value.hasAccessToPro,
                            DimensionChangeHandler(choreographyViewModel, stageConfigViewModel, playerViewModel, 1),
                            DimensionLimitHandler(stageConfigViewModel, context, 3),
                        )
                    }
                    // The warning's visibility flag is true only while the formation sheet has no
                    // dialog state.
                    androidx.compose.animation.a_2.d(
                        formationSheetViewModel.dialogState.collectAsState().value == null,
                        null,
                        null,
                        null,
                        null,
                        StageComposables.limitWarning,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun showNumberStepper(
            label: String,
            value: Int,
            freeLimit: Int?,
            proLimit: Int?,
            isFreeUser: Boolean,
            onValueChange: (Int) -> Unit,
            onLimitReached: (Int) -> Unit,
        ) {
            Surface(
                color = Color.Transparent,
                content = StepperContent(label, value, freeLimit, proLimit, isFreeUser, onValueChange, onLimitReached),
            )
        }

        @Composable
        @JvmStatic
        fun showTransformHandle(
            position: PointF,
            handlePosition: HandlePosition,
            modifier: Modifier = Modifier,
            isLarge: Boolean = false,
            isVisible: Boolean,
            selectionViewModel: SelectionViewModel = hiltViewModel(),
            choreographyViewModel: ChoreographyViewModel2 = hiltViewModel(),
            scrollViewModel: StageScrollViewModel = hiltViewModel(),
        ) {
            val dotSize = 8.dp
            val handleSize = if (isLarge) 28.dp else HandleDimens.size
            val selectedDancers = selectionViewModel.dancerSelectionState.collectAsState().value
            val selectedProps = selectionViewModel.propSelectionState.collectAsState().value
            // Dancers and props are merged into one map. If a key appears in both, the prop entry
            // wins because it is added last.
            val selectedItems = remember(selectedDancers, selectedProps) {
                selectedDancers + selectedProps
            }
            // Values that are not SelectableItem are dropped and the rest keep their order. The
            // result is recomputed only when the merged selection changes.
            val items = remember(selectedItems) {
                val pairs = ArrayList<Pair<String, SelectableItem>>()
                for ((key, value) in selectedItems) {
                    val item = value as? SelectableItem
                    val pair = if (item != null) key to item else null
                    if (pair != null) {
                        pairs.add(pair)
                    }
                }
                val result = LinkedHashMap<String, SelectableItem>()
                result.putAll(pairs)
                result
            }
            // pointerInput below is keyed on Unit and never restarts, so values it must see fresh
            // are passed as updated State. Plain values such as isVisible and items stay as they
            // were when it started.
            val itemsState = rememberUpdatedState(items)
            val uiStateFlow = selectionViewModel.transformFlow
            // These returns happen after the remembers above, and a missing rotation counts as 0.
            val bounds = uiStateFlow.collectAsState().value.selectionBorderTransform ?: return
            val center = bounds.center ?: return
            val size = bounds.size ?: return
            val rotation = bounds.rotation ?: 0.0f
            val centerState = rememberUpdatedState(center)
            val sizeState = rememberUpdatedState(size)
            val rotationState = rememberUpdatedState(rotation)
            val scaleState = rememberUpdatedState(scrollViewModel.uiState.collectAsState().value.realZoom)
            val activeHandleState = rememberUpdatedState(uiStateFlow.collectAsState().value.lockedAspectRatio)
            val dragStart = remember { mutableStateOf(PointF()) }
            val dragOffset = remember { mutableStateOf(Size(0.0f, 0.0f)) }
            val dragRotation = remember { mutableFloatStateOf(0.0f) }
            val primaryTouches = remember { TouchHistory() }
            val secondaryTouches = remember { TouchHistory() }
            val anchorPoint = remember { mutableStateOf(PointF()) }
            val density = LocalDensity.current
            // A hidden handle is made fully transparent but keeps its size and its pointer input.
            val handleModifier = Modifier.alpha(if (isVisible) 1.0f else 0.0f).size(handleSize)
            val halfHandle = handleSize / 2
            // The offset turns the pixel position into dp and subtracts half the handle. Example:
            // (100,50) px at density 2 with a 28 dp handle gives an offset of (36,11) dp.
            Box(
                modifier = handleModifier
                    .offset(with(density) { position.x.toDp() } - halfHandle, with(density) { position.y.toDp() } - halfHandle)
                    .pointerInput(Unit) {
                        CrewEditorCoroutine(
                            isVisible, primaryTouches, secondaryTouches, items, anchorPoint, dragOffset, dragStart,
                            dragRotation, selectionViewModel, sizeState, centerState, rotationState, scrollViewModel,
                            itemsState, scaleState, handlePosition, choreographyViewModel, activeHandleState,
                        )(this)
                    },
                contentAlignment = g0.b_2.J,
            ) {
                Box(
                    modifier.size(dotSize)
                        .background(Color.White, RectangleShape)
                        .border(1.dp, AppTheme.colors.handleBorder, RectangleShape)
                )
            }
        }

        @Composable
        @JvmStatic
        fun showFeatureDialog(
            introViewModel: FeatureIntroViewModel = hiltViewModel(),
            preferencesViewModel: PreferencesViewModel = hiltViewModel(),
            onPrimary: IntroAction,
            onSecondary: IntroAction,
        ) {
            ActionDialog(
                modifier = Modifier.widthIn(max = 610.dp),
                header = DialogMedia(R.raw.feature_intro_video, 1.7777778f, true),
                title = stringResource(R.string.feature_intro_title),
                message = stringResource(R.string.feature_intro_message),
                orientation = ButtonOrientation.VERTICAL,
                buttons = listOf(
                    DialogAction(
                        text = stringResource(R.string.feature_intro_primary),
                        textColor = AppTheme.colors.accent,
                        action = IntroDialogAction(introViewModel, preferencesViewModel, onPrimary, 0),
                    ),
                    DialogAction(
                        text = stringResource(R.string.feature_intro_secondary),
                        textColor = AppTheme.colors.secondary,
                        action = IntroDialogAction(introViewModel, preferencesViewModel, onSecondary, 1),
                    ),
                ),
            )
        }

        @Composable
        @JvmStatic
        fun showColorMatchButton(
            choreographyViewModel: ChoreographyViewModel2 = hiltViewModel(),
            playerViewModel: PlayerViewModel = hiltViewModel(),
            selectionViewModel: SelectionViewModel = hiltViewModel(),
        ) {
            val haptics = G0.s0_2.j.current
            showToolbarButton(
                icon = R.drawable.ic_color_match,
                label = stringResource(R.string.color_match_button),
                onClick = SelectionAction(haptics, playerViewModel, choreographyViewModel, selectionViewModel, 0),
            )
        }

        @Composable
        @JvmStatic
        fun showSelectionToolbar(modifier: Modifier, selectionViewModel: SelectionViewModel = hiltViewModel()) {
            val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            val scrollState = rememberScrollState()
            Box(
                modifier = androidx.compose.foundation.layout.a_2.j(
                    z.e_2.i(modifier).widthIn(max = 600.dp),
                    0.0f,
                    1.0f,
                    1,
                )
                    .clip(shape)
                    .background(AppTheme.colors.sheetBackground, shape)
                    .border(0.dp, AppTheme.colors.toolbarBorder, shape),
                contentAlignment = g0.b_2.v,
            ) {
                Row(
                    modifier = androidx.compose.foundation.layout.a_2.g(
                        Modifier.horizontalScroll(scrollState).padding(vertical = Dimens.paddingMedium),
                        1,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                    verticalAlignment = g0.b_2.P,
                ) {
                    // Spacers at both ends pad the scrolled content, so the first and last entries
                    // do not touch the bar's edges.
                    Spacer(Modifier.width(Dimens.paddingMedium))
                    val selectedDancers = selectionViewModel.dancerSelectionState.collectAsState().value
                    val selectedProps = selectionViewModel.propSelectionState.collectAsState().value
                    val selectedCount = selectedProps.size + selectedDancers.size
                    // Aspect lock appears for more than one dancer or for any prop, so a single
                    // dancer alone never gets it.
                    if (selectedDancers.size > 1 || !selectedProps.isEmpty()) {
                        showAspectRatioLockButton()
                    }
                    // Labels appear unless dancers and props are mixed. An empty selection still
                    // shows the entry, but it is disabled.
                    if (selectedDancers.isEmpty() || selectedProps.isEmpty()) {
                        showLabelButton()
                    }
                    showDuplicateButton()
                    // Swap appears only for exactly two selected items of any kind.
                    if (selectedCount == 2) {
                        showSwapButton()
                    }
                    // The color match button is only offered when every selected item of one kind shares a color
                    val toolbarSelection: SelectionViewModel = hiltViewModel()
                    val dancerIds = toolbarSelection.dancerSelectionState.collectAsState().value.keys
                    val propIds = toolbarSelection.propSelectionState.collectAsState().value.keys
                    val formation = android.support.v4.media.session.b_2.S()
                    // Each branch compares every selected id's colorHex with the first one's. Ids
                    // missing from the dictionary give null, so a selection with no colors at all
                    // also counts as shared. A mixed or empty selection gives false.
                    val sharesColor = if (!dancerIds.isEmpty() && propIds.isEmpty()) {
                        val dancers = formation.dancerDict
                        val color = dancers[dancerIds.first()]?.colorHex
                        dancerIds.all { formation.dancerDict[it]?.colorHex == color }
                    } else if (!propIds.isEmpty() && dancerIds.isEmpty()) {
                        val props = formation.propDict
                        val color = props[propIds.first()]?.colorHex
                        propIds.all { formation.propDict[it]?.colorHex == color }
                    } else {
                        false
                    }
                    if (sharesColor) {
                        showColorMatchButton()
                    }
                    showPathButton()
                    Spacer(Modifier.width(Dimens.paddingMedium))
                }
            }
        }

        @Composable
        @JvmStatic
        fun showFormationBlock(
            name: String,
            duration: Double,
            pixelsPerSecond: Int,
            stageDimensions: StageDimensions,
            index: Int,
            dancers: StageItems,
            props: StageItems,
        ) {
            val density = LocalDensity.current
            // Dividing by density makes the dp width equal pixelsPerSecond times duration in
            // pixels. Example: 100 px per second for 2.5 s at density 2 is 125 dp, which is 250
            // px.
            Column(
                modifier = Modifier.fillMaxHeight()
                    .width((pixelsPerSecond * duration / density.density).toFloat().dp)
                    .background(AppColors.timelineBlock, RectangleShape),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                horizontalAlignment = g0.b_2.R,
            ) {
                showSpacer()
                BoxWithConstraints(
                    modifier = Modifier.fillMaxWidth().weight(1.0f),
                    contentAlignment = g0.b_2.M,
                    content = FormationBlockContent(dancers, props, stageDimensions, name, index),
                )
                showSpacer()
            }
        }

        @Composable
        @JvmStatic
        fun showSwapButton(
            choreographyViewModel: ChoreographyViewModel2 = hiltViewModel(),
            playerViewModel: PlayerViewModel = hiltViewModel(),
            selectionViewModel: SelectionViewModel = hiltViewModel(),
        ) {
            val haptics = G0.s0_2.j.current
            showToolbarButton(
                icon = R.drawable.ic_swap,
                label = stringResource(R.string.swap_button),
                onClick = SelectionAction(haptics, playerViewModel, choreographyViewModel, selectionViewModel, 1),
            )
        }

        @Composable
        @JvmStatic
        fun showAspectRatioLockButton(
            choreographyViewModel: ChoreographyViewModel2 = hiltViewModel(),
            playerViewModel: PlayerViewModel = hiltViewModel(),
            selectionViewModel: SelectionViewModel = hiltViewModel(),
        ) {
            val selectedDancers = selectionViewModel.dancerSelectionState.collectAsState().value
            val selectedProps = selectionViewModel.propSelectionState.collectAsState().value
            val formation = android.support.v4.media.session.b_2.S()
            val formationIndex = playerViewModel.selectedFormationFlow.collectAsState().value.toInt()
            // SelectionSyncEffect reruns each time the dancer or prop selection changes.
            LaunchedEffect(selectedDancers, selectedProps, SelectionSyncEffect(selectionViewModel, formation, null))
            val label = stringResource(R.string.aspect_ratio_lock_button)
            // Any non-null lockedAspectRatio counts as locked and switches the entry to the locked
            // icon.
            val isSelected = selectionViewModel.transformFlow.collectAsState().value.lockedAspectRatio != null
            showToolbarButton(
                icon = R.drawable.ic_aspect_ratio_unlocked,
                selectedIcon = R.drawable.ic_aspect_ratio_locked,
                label = label,
                onClick = AspectRatioLockAction(selectionViewModel, selectedDancers, selectedProps, formationIndex, formation, choreographyViewModel),
                isSelected = isSelected,
            )
        }

        @Composable
        @JvmStatic
        fun showTransitionBlock(duration: Double, pixelsPerSecond: Int) {
            Log.d("Player", "Recompose transition view")
            val density = LocalDensity.current
            val modifier = Modifier.width((pixelsPerSecond * duration / density.density).toFloat().dp)
                .fillMaxHeight()
            // The drawer is remembered once, so recompositions reuse the same drawing callback.
            val onDraw = remember { TransitionDrawer(9) }
            TimelineCanvas(modifier, onDraw)
        }

        @Composable
        @JvmStatic
        fun showSettingsButton(stageConfigViewModel: StageConfigViewModel = hiltViewModel()) {
            IconTextButton(
                modifier = Modifier.padding(horizontal = Dimens.paddingMedium)
                    .padding(bottom = Dimens.paddingMedium)
                    .fillMaxWidth()
                    .height(45.dp),
                text = stringResource(R.string.crew_settings_button),
                icon = R.drawable.ic_person,
                colors = secondaryButtonColors(),
                onClick = StageConfigActions(stageConfigViewModel, 11),
            )
        }

        @JvmStatic
        fun toAttributes(
            usage: TypeUsage,
            isForAnnotationParameter: Boolean = false,
            isRaw: Boolean = false,
            upperBoundForTypeParameter: TypeParameterDescriptor? = null,
        ): JavaTypeAttributes {
            val visited = if (upperBoundForTypeParameter != null) setOf(upperBoundForTypeParameter) else null
            return JavaTypeAttributes(
                usage,
                isRaw = isRaw,
                isForAnnotationParameter = isForAnnotationParameter,
                visitedTypeParameters = visited,
            )
        }
    }
}
