/*
 * Collects unrelated helpers in one companion object: Compose UI pieces wired to Hilt view models,
 * Realm helpers that go through the JNI layer, generation of a cylinder mesh, window size
 * classification, serial descriptor builders and index checks. The only mutable shared state is
 * cachedIcon; every other member works only on its arguments and the view models it is handed.
 * buildCylinderMesh and buildTriangleIndices depend on the same vertex layout, so a change to one
 * needs the matching change in the other. The Realm helpers that touch the native pointer call
 * s0.D() or read K_2.a first, and observeCrews keeps its Realm open until its Job completes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // LongPointerWrapper.ptr (internal to Realm's interop)

package app.ui.helpers

import kotlinx.coroutines.CoroutineScope
import androidx.activity.ComponentActivity
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind
import io.realm.kotlin.query.Sort
import kotlinx.serialization.descriptors.SerialKind
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import io.realm.kotlin.VersionId
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.choreography.repo.RealmTransactions as CrewRepository
import app.ui.choreography.ChoreographyViewModel
import app.ui.common.LoadingPlaceholder
import app.ui.common.SelectionActions
import app.ui.editor.EditorViewModel
import app.ui.formation.FormationViewModel
import app.ui.formation.currentFormation
import app.ui.preview.FormationPreview
import app.ui.progress.ProgressLabel
import app.ui.scene.SceneViewModel
import app.ui.session.SessionDialogContent
import app.ui.session.SessionViewModel
import app.ui.sheets.SelectionSheets
import app.ui.theme.AppTheme
import app.ui.theme.Dimens
import app.ui.theme.Spacing
import app.ui.theme.badgeStyle
import app.ui.timeline.SelectionTimeline
import app.ui.toolbar.SelectionToolbar
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.domain.model.crew.Crew
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.internal.interop.K_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_version_id_t
import io.realm.kotlin.internal.interop.realmcJNI
import java.lang.reflect.InvocationTargetException
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Extends B1.h0_2 and implements its b and c as empty bodies, leaving update for subclasses.
 */
abstract class ComposeHelpers : B1.h0_2 {

    /**
     * Subclasses supply the handling of a target at an x, y point; nothing in this class calls it.
     */
    abstract fun update(target: a5.u_2, x: Float, y: Float)

    /**
     * Empty bodies, so calls to b and c through B1.h0_2 have no effect here.
     */
    override fun b() {}

    override fun c() {}

    companion object {

        @JvmField
        var cachedIcon: ImageVector? = null

        /** Whether a stage dialog (the tips) is open over the stage screen. */
        @Composable
        fun hasPendingDialog(
            stageConfigViewModel: app.choreography.ui2.StageConfigViewModel = hiltViewModel(),
        ): Boolean = stageConfigViewModel.stageUiState.collectAsState().value.stageDialogState !=
            app.choreography.ui2.PopupType.NONE

        /** Whether playing is gated by the 3D pro banner: the stage is in 3D mode without pro access. */
        @Composable
        fun shouldShowBanner(
            stageConfigViewModel: app.choreography.ui2.StageConfigViewModel = hiltViewModel(),
            iapViewModel: app.iap.IapViewModel = hiltViewModel(),
        ): Boolean = stageConfigViewModel.stageUiState.collectAsState().value.isIn3DMode &&
            !iapViewModel.uiState.collectAsState().value.hasAccessToPro

        /**
         * Both dimensions are multiplied by the same factor before being passed to d2.c_2.b, whose
         * Long result is returned unchanged.
         */
        fun scaledSize(p: Prop, scaleFactor: Float): Long {
            return d2.c_2.b(p.width * scaleFactor, p.height * scaleFactor)
        }

        /**
         * Returns detached copies of every Crew, most recently modified first.
         */
        fun crewQuery(repository: CrewRepository): List<Crew> {
            val configuration = repository.realmConfiguration
            // Opens a Realm for this call; the finally block below closes it.
            val opened = n3.a_2.e(configuration, "configuration", configuration)
            try {
            // TRUEPREDICATE matches every object, so the only effect of the query is the
            // dateModified descending sort; copyFromRealm makes unmanaged copies, which stay
            // usable after the Realm is closed.
            return opened
                .y(Crew::class, "TRUEPREDICATE")
                .c("dateModified", Sort.DESCENDING)
                .a().copyFromRealm()
            } finally {
                // Runs whether the query returns or throws, so the Realm opened above never
                // outlives this call.
                opened.real.close()
            }
        }

        fun scaledPosition(p: Prop, scaleFactor: Float): Long {
            // Scales the x and y coordinates by the same factor as scaledSize and hands them to
            // d9.q_2.f.
            return d9.q_2.f(p.xCoordinate * scaleFactor, p.yCoordinate * scaleFactor)
        }

        /**
         * Reads a platform set reflectively; on a device where the class or method is missing, any
         * thrown exception is caught by runCatching and getOrDefault returns an empty set.
         */
        fun loadEmojiConsistencySet(): kotlin.collections.Set<kotlin.Any?> {
            return runCatching {
                // The method is static, so it is invoked with a null receiver.
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null)
                if (result == null) {
                    return@runCatching emptySet<Any?>()
                }
                // An empty set passes the check below unchanged, because any() over no elements is
                // false.
                @Suppress("UNCHECKED_CAST")
                val set = result as kotlin.collections.Set<kotlin.Any?>
                // Only a set made entirely of int[] code point sequences is usable
                if (set.any { it !is IntArray }) emptySet<Any?>() else set
            }.getOrDefault(emptySet<Any?>())
        }

        // Triangle indices: side wall quads, then a fan for each cap
        fun buildTriangleIndices(segments: Int): ArrayList<List<Int>> {
            // Indices assume a vertex buffer of side vertices first, two per ring step (even =
            // top, odd = bottom), then the top ring, then the bottom ring. For segments = 4,
            // topStart = 10, topCenter = 15, botStart = 16 and botCenter = 21. Zero segments gives
            // an empty list, and the modulo is never reached.
            val indices = ArrayList<List<Int>>()

            // Side vertices take indices 0 to 2 × segments + 1, so the top ring starts right after
            // them and the top centre follows its segments + 1 ring vertices.
            val topStart  = (segments + 1) * 2
            val topCenter = topStart + segments + 1
            val botStart  = topCenter + 1

            // Side wall - 2 triangles per segment
            for (i in 0 until segments) {
                // a is the top vertex and a + 1 the bottom vertex at step i; a + 2 and a + 3 are
                // the top and bottom at step i + 1.
                val a = i * 2
                val b = a + 3
                // The two triangles (a, a+3, a+2) and (a, a+1, a+3) split the quad between two
                // ring steps along its top-to-bottom diagonal; for i = 0 they are (0, 3, 2) and
                // (0, 1, 3).
                indices.add(listOf(a, b, a + 2))
                indices.add(listOf(a, a + 1, b))
            }

            // Top cap
            for (i in 0 until segments) {
                // The modulo makes the last cap triangle close back onto the first ring vertex and
                // never use the repeated seam vertex at index topStart + segments.
                indices.add(listOf(topCenter, i + topStart, (i + 1) % segments + topStart))
            }

            // Bottom cap
            val botCenter = botStart + segments + 1
            for (i in 0 until segments) {
                // The last two indices are swapped compared with the top cap, which reverses the
                // winding so the bottom cap faces the other way.
                indices.add(listOf(botCenter, (i + 1) % segments + botStart, i + botStart))
            }

            // Holds 4 × segments triangles: two per segment for the side, one per segment for each
            // cap; 16 for segments = 4.
            return indices
        }

        /**
         * Casts the receiver to SemanticsConfiguration and the key to a semantics key of Any?,
         * then returns its stored value or null when absent; a receiver of another type makes the
         * cast throw ClassCastException.
         */
        fun getCompositionLocalValue(configuration: SemanticsPropertyReceiver, key: M0.t_2): Any? {
            @Suppress("UNCHECKED_CAST")
            return (configuration as androidx.compose.ui.semantics.SemanticsConfiguration).getOrElseNullable(key as androidx.compose.ui.semantics.SemanticsPropertyKey<Any?>) { null }
        }

        /**
         * Subtracts half of the scaled width and height from the scaled position; with x = 10,
         * width = 4 and scaleFactor = 2 the x passed on is 20 − 4 = 16.
         */
        fun scaledCenter(p: Prop, scaleFactor: Float): Long {
            return d9.q_2.f(
                p.xCoordinate * scaleFactor - p.width * scaleFactor / 2,
                p.yCoordinate * scaleFactor - p.height * scaleFactor / 2
            )
        }

        /**
         * Emits vertices in the order buildTriangleIndices expects: 2 × (subdivs + 1) side
         * vertices, then subdivs + 1 top ring vertices and the top centre, then the same for the
         * bottom.
         */
        fun buildCylinderMesh(
            ringRadiusX: Float, ringRadiusY: Float,
            fissureHeight: Float, center: y8.b_2, subdivs: Int
        ): ArrayList<D8.i_2> {
            val halfH = fissureHeight / 2f
            // 6.2831855f is 2π as a Float, so each ring step advances by an equal share of a full
            // turn.
            val step = 6.2831855f / subdivs.toFloat()

            val side = ArrayList<D8.i_2>()
            val top  = ArrayList<D8.i_2>()
            val bot  = ArrayList<D8.i_2>()

            // Runs subdivs + 1 times; the last step lands on the full turn and repeats the first
            // position, giving the side wall's u coordinate a separate seam vertex at 1 instead of
            // wrapping back to 0.
            for (i in 0..subdivs) {
                val angle = (i.toFloat() * step).toDouble()
                // The radii are halved, so ringRadiusX and ringRadiusY are the full widths of the
                // ellipse along x and z.
                val ex = ringRadiusX / 2f * cos(angle).toFloat()
                val ez = ringRadiusY / 2f * sin(angle).toFloat()
                val uSide = i.toFloat() / subdivs.toFloat()

                // The top ring sits at center.b − halfH and the bottom at center.b + halfH,
                // matching the cap normals of −y for the top and +y for the bottom.
                val oTop = y8.b_2(center.a + ex, center.b - halfH, center.c + ez)
                val oBot = y8.b_2(center.a + ex, center.b + halfH, center.c + ez)

                // Side wall normal: the ring offset scaled back to a unit ellipse, then normalised
                val rawN = y8.b_2(ex * 2f / ringRadiusX, 0f, ez * 2f / ringRadiusY)
                // rawN is (cos, 0, sin) of the angle, so its length is 1 apart from rounding; a
                // zero radius turns the division above into 0/0 and the components into NaN.
                val invLen = 1f / sqrt(rawN.a * rawN.a + rawN.b * rawN.b + rawN.c * rawN.c)
                val n = y8.b_2(rawN.a * invLen, rawN.b * invLen, rawN.c * invLen)

                side.add(D8.i_2(oTop, n, y8.a_2(uSide, 0f)))
                side.add(D8.i_2(oBot, n, y8.a_2(uSide, 1f)))

                // Cap texture coordinates map the unit circle into the 0..1 square, so angle 0
                // gives (1, 0.5) and the centre vertices added below get (0.5, 0.5).
                top.add(D8.i_2(oTop, y8.b_2(0f, -1f, 0f),
                    y8.a_2((cos(angle).toFloat()+1f)/2f, (sin(angle).toFloat()+1f)/2f)))
                bot.add(D8.i_2(oBot, y8.b_2(0f,  1f, 0f),
                    y8.a_2((cos(angle).toFloat()+1f)/2f, (sin(angle).toFloat()+1f)/2f)))
            }

            // Each centre vertex goes after its ring of subdivs + 1 vertices, at the index
            // buildTriangleIndices computes as topCenter or botCenter.
            top.add(D8.i_2(y8.b_2(center.a, center.b - halfH, center.c), y8.b_2(0f,-1f,0f), y8.a_2(0.5f,0.5f)))
            bot.add(D8.i_2(y8.b_2(center.a, center.b + halfH, center.c), y8.b_2(0f, 1f,0f), y8.a_2(0.5f,0.5f)))

            // Concatenation keeps the side, then top, then bottom order that the index builder
            // relies on.
            return (side + top + bot) as ArrayList<D8.i_2>
        }

        /**
         * Asks the native layer directly whether the Realm behind s0 is closed, with no
         * Kotlin-side state involved.
         */
        fun isRealmClosed(s0: O8.s0_2): Boolean {
            // s0.G() must return a LongPointerWrapper, otherwise this cast throws
            // ClassCastException; ptr is reachable only because of the file-level INVISIBLE_MEMBER
            // suppression.
            val ptr = (s0.G() as LongPointerWrapper<*>).ptr
            // Reading this field makes sure the interop class is initialised
            K_2.a
            return realmcJNI.realm_is_closed(ptr)
        }

        /**
         * E9.J_2 receivers answer through their own c check; any other receiver has its fragments
         * collected into a list, which is then tested for emptiness.
         */
        fun E9.G_2.isPackageEmpty(fqName: da.c_2): Boolean {
            return if (this is E9.J_2) c(fqName) else packageFragments(fqName).isEmpty()
        }

        /**
         * Returns a fresh list filled by collectPackageFragments, so callers can change it without
         * affecting the receiver.
         */
        fun E9.G_2.packageFragments(fqName: da.c_2): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            collectPackageFragments(fqName, list)
            return list
        }

        // Maps realm implementation classes onto the public type they stand for
        fun KClass<*>.toPublicRealmClass(): KClass<*> {
            // Only the listed classes are mapped, several of them onto BaseRealmObject; every
            // other class is returned as it is.
            return when (this) {
                O8.x0_2::class -> b9.j::class
                O8.e0_2::class -> b9.f_2::class
                M8.a_2::class, P8.c_2::class, DynamicMutableRealmObject::class -> BaseRealmObject::class
                O8.M_2::class -> RealmAny::class
                else -> this
            }
        }

        /**
         * Keeps a value across recomposition and across saved-state restoration, keyed by its
         * position in the composition.
         */
        @Composable
        fun <T : Any> rememberSaveable(
            vararg inputs: Any?,
            @Suppress("UNCHECKED_CAST")
            saver: Saver<T, out Any> = d0.o_2.a as Saver<T, Any>,
            init: () -> T
        ): T {
            // The composite key hash written in base 36 identifies this call site, so two calls at
            // the same position in the composition use the same saved entry.
            val finalKey = currentCompositeKeyHash.toString(36)
            @Suppress("UNCHECKED_CAST")
            saver as Saver<T, Any>
            val registry = LocalSaveableStateRegistry.current
            // Built only once per composition slot: a restored value from the registry is
            // preferred, and init() runs only when nothing was restored.
            val holder = remember {
                val restored = registry?.consumeRestored(finalKey)?.let { saver.restore(it) }
                d0.b_2(saver, registry, finalKey, restored ?: init(), inputs)
            }
            // The stored value is only reused while the inputs stay the same
            val value = (if (inputs.contentEquals(holder.J)) holder.G else null) ?: init()
            // SideEffect runs after every successful composition, so d0.a_2 receives the current
            // value and inputs only once a composition has been applied.
            SideEffect(d0.a_2(holder, saver, registry, finalKey, value, inputs))
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

        /**
         * Wraps the receiver and annotationsOwner in a Q9.c_2 with its flag set to false.
         */
        fun C3.b_2.resolveAnnotations(annotationsOwner: U9.b_2): Q9.c_2 {
            return Q9.c_2(this, annotationsOwner, false)
        }

        /**
         * Unlike crewQuery, this keeps the Realm open and hands each query emission to onChange;
         * the caller owns the returned Job and must cancel it to release the Realm.
         */
        fun observeCrews(repository: CrewRepository, scope: CoroutineScope, onChange: (Any) -> Unit): Job {
            val configuration = repository.realmConfiguration
            val opened = n3.a_2.e(configuration, "configuration", configuration)
            val query = opened
                .y(Crew::class, "TRUEPREDICATE")
                .c("dateModified", Sort.DESCENDING)
            // The flow is collected inside the launched coroutine, so onChange runs on the scope's
            // dispatcher.
            return scope.launch {
                query.asFlow().collect { onChange(it) }
            }.apply { invokeOnCompletion { opened.real.close() } }
        }

        /**
         * Returns the typeface unchanged unless weight or style synthesis is both allowed by
         * fontSynthesis and needed for the request; otherwise it passes the adjusted weight and
         * italic flag to T0.J_2.a.a.
         */
        fun synthesizeTypeface(
            fontSynthesis: Int,
            typeface: Any,
            font: T0.F_2,
            requestedWeight: T0.z_2,
            requestedStyle: Int
        ): Any {
            // Values that are not Typeface instances are passed through untouched.
            if (typeface !is Typeface) {
                return typeface
            }
            // Weight is synthesized only upward: the requested weight must compare at or above
            // T0.z_2.G while the font's own weight compares below it, and the two must differ.
            val synthesizeWeight = (T0.w_2.a(fontSynthesis, 1) || T0.w_2.a(fontSynthesis, 2)) &&
                font.b != requestedWeight &&
                requestedWeight.a(T0.z_2.G) >= 0 && font.b.a(T0.z_2.G) < 0
            // Style is synthesized only when T0.v_2.a finds the requested style and the font's
            // style different.
            val synthesizeStyle = (T0.w_2.a(fontSynthesis, 1) || T0.w_2.a(fontSynthesis, 3)) &&
                !T0.v_2.a(requestedStyle, font.c)
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            // Whichever part is not synthesized keeps the font's own value, so only the mismatched
            // attribute changes.
            val finalWeight = if (synthesizeWeight) requestedWeight.v else font.b.v
            // The italic flag is true when the chosen style matches style 1 under T0.v_2.a.
            val finalItalic = if (synthesizeStyle) T0.v_2.a(requestedStyle, 1) else T0.v_2.a(font.c, 1)
            return T0.J_2.a.a(typeface, finalWeight, finalItalic)
        }

        /**
         * Passing false to Class.forName loads the class without running its static initialisers.
         */
        fun ClassLoader.tryLoadClass(fqName: String): Class<*>? {
            return try {
                // Only ClassNotFoundException becomes null; other loading errors propagate to the
                // caller.
                Class.forName(fqName, false, this)
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        /**
         * Reads the version of the Realm's current read transaction through the native layer.
         */
        fun readRealmVersion(s0: O8.s0_2): VersionId {
            // s0.D() runs before the pointer is read, as in closeRealm.
            s0.D()
            val versionId = realm_version_id_t()
            // Single-element array used as an out-parameter; the native call sets found[0] to
            // report whether a version existed.
            val found = BooleanArray(1)
            val ptr = (s0.G() as LongPointerWrapper<*>).ptr
            // Reading this field makes sure the interop class is initialised
            K_2.a
            realmcJNI.realm_get_version_id(ptr, found, K_2.cPtr(versionId), versionId)
            // Without an active read transaction the native call leaves found[0] false, and this
            // throws instead of returning an unset version.
            if (!found[0]) {
                throw IllegalStateException("No VersionId was available. Reading the VersionId requires a valid read transaction.")
            }
            return VersionId(realmcJNI.realm_version_id_t_version_get(K_2.cPtr(versionId), versionId))
        }

        /**
         * Always throws IllegalArgumentException; the index chooses both the parameter name and
         * the method name in the message.
         */
        fun reportNullArgument(argumentIndex: Int) {
            val args = arrayOfNulls<Any>(3)
            // Indices 1 and 2 name companionObject, 3 names memberDescriptor, and every other
            // value, 0 included, names propertyDescriptor.
            args[0] = if (argumentIndex != 1 && argumentIndex != 2) {
                if (argumentIndex != 3) "propertyDescriptor" else "memberDescriptor"
            } else {
                "companionObject"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil"
            // For argumentIndex = 3 the message reads "Argument for @NotNull parameter
            // 'memberDescriptor' of
            // kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil.hasJvmFieldAnnotation
            // must not be null".
            args[2] = when (argumentIndex) {
                1 -> "isClassCompanionObjectWithBackingFieldsInOuter"
                2 -> "isMappedIntrinsicCompanionObject"
                3 -> "hasJvmFieldAnnotation"
                else -> "isPropertyWithBackingFieldInOuterClass"
            }
            throw IllegalArgumentException(
                String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            )
        }

        /**
         * Draws the back icon; when disabled it is only dimmed and onClick is never attached.
         */
        @Composable
        fun BackButton(
            modifier: Modifier = Modifier,
            imageVector: ImageVector,
            enabled: Boolean = true,
            tint: Color = AppTheme.colors.iconTint,
            onClick: () -> Unit
        ) {
            Box(
                modifier = if (enabled) {
                    // The caller's modifier comes first, then g5.b_2.J with onClick; only this
                    // branch receives the click handler.
                    modifier.then(g5.b_2.J(Modifier, true, onClick))
                } else {
                    modifier.then(Modifier.alpha(0.5f))
                }
            ) {
                // "Back button" is the icon's content description, which accessibility services
                // read out.
                Icon(imageVector, "Back button", Modifier.size(Dimens.iconSize), tint)
            }
        }

        /**
         * Stacks the loading indicators, an optional formation preview and a progress label, all
         * driven by the three view models' state flows.
         */
        @Composable
        fun ChoreographyOverlay(
            choreographyViewModel: ChoreographyViewModel = hiltViewModel(),
            formationViewModel: FormationViewModel = hiltViewModel(),
            sessionViewModel: SessionViewModel = hiltViewModel()
        ) {
            Box(contentAlignment = g0.b_2.M) {
                // Each collectAsState subscribes this composable, so it recomposes whenever the
                // collected value changes.
                val isBusy = sessionViewModel.uiState.collectAsState().value.isBusy
                AnimatedVisibility(visible = isBusy) {
                    CircularProgressIndicator()
                }
                // Checking !isBusy first means the linear indicator is shown only while the
                // circular one is hidden, so the two never appear together.
                val showNotReady = !isBusy && !choreographyViewModel.isReady.collectAsState().value
                AnimatedVisibility(visible = showNotReady) {
                    LinearProgressIndicator()
                }
                Column(verticalArrangement = z.n_2.c, horizontalAlignment = g0.b_2.S) {
                    if (formationViewModel.showPreview.collectAsState().value) {
                        // coerceIn keeps the index inside the formations list; when that list is
                        // empty the range is empty and coerceIn throws IllegalArgumentException.
                        val formation = formationViewModel.formationAt(
                            choreographyViewModel.formationIndex.collectAsState().value.coerceIn(
                                0 until formationViewModel.formations.collectAsState().value.size
                            )
                        )
                        FormationPreview(
                            Modifier
                                .weight(1f, fill = false)
                                .padding(top = 45.dp, bottom = 10.dp)
                                .padding(horizontal = Spacing.screenPadding),
                            formation.positions
                        )
                    }
                    // Totals and progress are collected outside the Box so the fallback label
                    // below can read them.
                    val totalCount = choreographyViewModel.totalCount.collectAsState()
                    val completedCount = choreographyViewModel.completedCount.collectAsState()
                    val progress = choreographyViewModel.progress.collectAsState()
                    Box(contentAlignment = g0.b_2.J) {
                        // The placeholder shows only while loading with no explicit progress; once
                        // a progress value exists it is shown even if loading continues.
                        if (choreographyViewModel.isLoading.collectAsState().value && progress.value == null) {
                            LoadingPlaceholder()
                        } else {
                            // Without an explicit progress value, fall back to the completed share
                            progress.value?.let { ProgressLabel(progress = it) }
                                ?: ProgressLabel(progress = completedCount.value.toDouble() / totalCount.value)
                        }
                    }
                }
            }
        }

        /**
         * Rejects names that are blank or that clash, case-insensitively, with a name in bb.X_2.a,
         * either bare or with the "kotlin." prefix, before building the descriptor.
         */
        fun primitiveSerialDescriptor(serialName: String, kind: PrimitiveKind): bb.W_2 {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            @Suppress("UNCHECKED_CAST")
            for (primitive in bb.X_2.a.keys as Set<KClass<*>>) {
                val simpleName = bb.X_2.a(primitive.simpleName!!)
                if (serialName.equals("kotlin.$simpleName", ignoreCase = true) || serialName.equals(simpleName, ignoreCase = true)) {
                    throw IllegalArgumentException(
                        ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                            serialName + " there already exist " + bb.X_2.a(simpleName) +
                            "Serializer.\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                            .trimIndent()
                    )
                }
            }
            return bb.W_2(serialName, kind)
        }

        /**
         * Renders a fixed "PRO" label on the badge background with the given shape and font size.
         */
        @Composable
        fun ProBadge(
            modifier: Modifier = Modifier,
            shape: Shape = H.e_2.a,
            fontSize: TextUnit = 9.sp
        ) {
            Box(
                modifier = modifier
                    .background(AppTheme.colors.badgeBackground, shape)
                    .padding(horizontal = 6.dp, vertical = 3.dp)
            ) {
                Text(
                    "PRO",
                    color = AppTheme.colors.badgeContent,
                    style = MaterialTheme.typography.badgeStyle.copy(fontSize = fontSize)
                )
            }
        }

        /**
         * Places the selection toolbar, actions and timeline inside a Box that fades while a drag
         * is in progress.
         */
        @Composable
        fun SelectionControls(sceneViewModel: SceneViewModel = hiltViewModel()) {
            // SceneSync is composed first so node arrangement follows the same state this panel
            // displays.
            SceneSync()
            // Animates to 0 over 200 ms while dragging and back to 1 when the drag ends.
            val alpha = animateFloatAsState(
                if (sceneViewModel.uiState.collectAsState().value.isDragging) 0.0f else 1.0f,
                tween(200),
                label = "Selection Controls alpha"
            )
            // Alpha only changes drawing, so the faded controls stay in the composition and keep
            // their layout.
            Box(Modifier.alpha(alpha.value)) {
                SelectionToolbar()
                SelectionActions()
                SelectionTimeline()
            }
            // Sheets sit outside the faded Box and stay fully opaque during drags.
            SelectionSheets()
        }

        /**
         * Re-arranges scene nodes whenever the formation, the node set, the selection or the scene
         * state changes.
         */
        @Composable
        fun SceneSync(
            sceneViewModel: SceneViewModel = hiltViewModel(),
            choreographyViewModel: ChoreographyViewModel = hiltViewModel(),
            editorViewModel: EditorViewModel = hiltViewModel()
        ) {
            val dancerNodes = sceneViewModel.dancerNodes.collectAsState().value
            val propNodes = sceneViewModel.propNodes.collectAsState().value
            // The combined list is rebuilt only when either node map changes; dancer nodes come
            // before prop nodes.
            val nodes = remember(dancerNodes, propNodes) {
                dancerNodes.values + propNodes.values
            }
            val formation = currentFormation()
            // A change to any key cancels the running effect and starts a new one, so arrangeNodes
            // always works from the latest values.
            LaunchedEffect(
                formation,
                nodes,
                editorViewModel.selection.collectAsState().value,
                choreographyViewModel.sceneState.collectAsState().value
            ) {
                sceneViewModel.arrangeNodes(nodes, formation, editorViewModel)
            }
        }

        @Composable
        fun SessionDialog(sessionViewModel: SessionViewModel = hiltViewModel()) {
            // Dismissal routes through dismissDialog, so the view model decides whether the dialog
            // actually closes.
            Dialog(
                onDismissRequest = { sessionViewModel.dismissDialog() },
                properties = e1.o_2(3)
            ) {
                SessionDialogContent(sessionViewModel)
            }
        }

        /**
         * Validates the name and kind, runs the builder lambda, then creates a Za.f_2 from what
         * the builder collected.
         */
        fun buildSerialDescriptor(
            serialName: String,
            kind: SerialKind,
            vararg typeParameters: SerialDescriptor,
            builder: (Za.a_2) -> Unit
        ): Za.f_2 {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // Za.j.c is turned away here, with the message pointing callers to
            // buildClassSerialDescriptor.
            if (kind == Za.j.c) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            // The builder starts empty and is filled only by the caller's lambda.
            val classBuilder = Za.a_2(serialName)
            builder(classBuilder)
            // classBuilder.c.size is read after the lambda has run, so the count passed on
            // reflects everything it added.
            return Za.f_2(serialName, kind, classBuilder.c.size, typeParameters.toList(), classBuilder)
        }

        /**
         * s0.j() reports a closed Realm; the message appends c from the O8.W_2 found at s0.u().A,
         * and a different type there makes that cast throw ClassCastException.
         */
        fun checkRealmNotClosed(s0: O8.s0_2) {
            if (s0.j()) {
                throw IllegalStateException("Realm has been closed and is no longer accessible: " + (s0.u().A as O8.W_2).c)
            }
        }

        /**
         * Accepts 0 until size; size 3 allows 0, 1 and 2, and size 0 rejects every index.
         */
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Accepts 0 through size inclusive, one past the last element; size 3 allows index 3,
         * which checkElementIndex rejects.
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order, so (0, 6) with size 5 throws IndexOutOfBoundsException
         * while (2, 1) with size 5 throws IllegalArgumentException; equal indices pass as an empty
         * range.
         */
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Closes the Realm behind s0 through the native layer after s0.D() has run.
         */
        fun closeRealm(s0: O8.s0_2) {
            s0.D()
            val ptr = (s0.G() as LongPointerWrapper<*>).ptr
            // Reading this field makes sure the interop class is initialised
            K_2.a
            realmcJNI.realm_close(ptr)
        }

        /**
         * E9.J_2 receivers add into the given list themselves; any other receiver returns a
         * collection from b that is appended to it.
         */
        fun E9.G_2.collectPackageFragments(fqName: da.c_2, list: ArrayList<Any?>) {
            if (this is E9.J_2) {
                a(fqName, list)
            } else {
                list.addAll(b(fqName))
            }
        }

        /**
         * Works out the window's pixel bounds for the running API level, converts them to dp, and
         * chooses width and height classes from the supported candidates.
         */
        fun calculateWindowSizeClasses(activity: android.app.Activity): Pair<T.b_2, T.a_2> {
            val sdk = Build.VERSION.SDK_INT
            val bounds: Rect
            // API 30 and up read the current window metrics from WindowManager directly.
            if (sdk >= 30) {
                bounds = activity.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds
            } else if (sdk >= 29) {
                // On API 29 only, the hidden window configuration is read; any of the four
                // reflective failures below logs a warning and falls back to A3.c_2.a(activity).
                val configuration = activity.resources.configuration
                // The window configuration is hidden API, so it is read reflectively
                bounds = try {
                    // setAccessible is needed because the field is not public.
                    val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    declaredField.isAccessible = true
                    val windowConfiguration = declaredField.get(configuration)
                    val rect = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                        .invoke(windowConfiguration) as Rect
                    Rect(rect)
                } catch (e: NoSuchFieldException) {
                    // Each catch logs under the tag "c" and then uses the same fallback as API
                    // levels below 29.
                    Log.w("c", e)
                    A3.c_2.a(activity)
                } catch (e: NoSuchMethodException) {
                    Log.w("c", e)
                    A3.c_2.a(activity)
                } catch (e: IllegalAccessException) {
                    Log.w("c", e)
                    A3.c_2.a(activity)
                } catch (e: InvocationTargetException) {
                    Log.w("c", e)
                    A3.c_2.a(activity)
                }
            } else {
                // Below API 29 the bounds come from A3.c_2.a alone.
                bounds = A3.c_2.a(activity)
            }

            val sdkVersion = Build.VERSION.SDK_INT
            val windowInsets = if (sdkVersion >= 30) {
                if (sdkVersion < 30) {
                    throw Exception("Incompatible SDK version")
                }
                B3.a_2.a.a(activity)
            } else {
                (if (sdkVersion >= 30) B1.x0_2() else if (sdkVersion >= 29) B1.w0_2() else B1.u0_2()).b()
            }

            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // Inverted bounds throw here, before any size is derived from them.
            if (left > right) {
                throw IllegalArgumentException("Left must be less than or equal to right, left: $left, right: $right")
            }
            if (top > bottom) {
                throw IllegalArgumentException("top must be less than or equal to bottom, top: $top, bottom: $bottom")
            }
            val width = Rect(left, top, right, bottom).width()
            val height = Rect(left, top, right, bottom).height()
            // Pixels divided by density give dp; a 1080 px width at density 2.625 is about 411.4
            // dp.
            val density = activity.resources.displayMetrics.density
            val dpSize = g5.b_2.e(width / density, height / density)

            val widthSizeClasses = T.b_2.A
            val heightSizeClasses = T.a_2.A

            val widthDp = a1.g_2.b(dpSize)
            if (widthDp.compareTo(0f) < 0) {
                throw IllegalArgumentException("Width must not be negative")
            }
            if (widthSizeClasses.isEmpty()) {
                throw IllegalArgumentException("Must support at least one size class")
            }
            // Candidates run from the largest class down; take the first whose breakpoint fits
            val widthCandidates = T.b_2.B
            // Stays 0 only when no candidate is in the supported set.
            var widthClass = 0
            // A supported candidate whose breakpoint widthDp meets wins and stops the loop; one
            // that does not is kept as a fallback, so the last supported candidate is used when
            // none fits.
            for (index in 0 until widthCandidates.size) {
                val value = (widthCandidates[index] as T.b_2).v
                if (widthSizeClasses.contains(T.b_2(value))) {
                    if (widthDp.compareTo(r9.a_2.B(value)) >= 0) {
                        widthClass = value
                        break
                    }
                    widthClass = value
                }
            }

            val heightDp = a1.g_2.a(dpSize)
            if (heightDp.compareTo(0f) < 0) {
                throw IllegalArgumentException("Width must not be negative")
            }
            if (heightSizeClasses.isEmpty()) {
                throw IllegalArgumentException("Must support at least one size class")
            }
            val heightCandidates = T.a_2.B
            // Height starts at 2 and follows the same pick-or-fallback rule as width, with
            // breakpoints from nb.l_2.u.
            var heightClass = 2
            for (index in 0 until heightCandidates.size) {
                val value = (heightCandidates[index] as T.a_2).v
                if (heightSizeClasses.contains(T.a_2(value))) {
                    if (heightDp.compareTo(nb.l_2.u(value)) >= 0) {
                        heightClass = value
                        break
                    }
                    heightClass = value
                }
            }

            // The chosen values are wrapped back into their size-class types.
            return Pair(T.b_2(widthClass), T.a_2(heightClass))
        }

        /**
         * All four edges are inclusive, so a point exactly on the rectangle's border counts as
         * inside.
         */
        fun isPointInside(rect: m0.d_2, x: Float, y: Float): Boolean {
            return x <= rect.c && rect.a <= x && y <= rect.d && rect.b <= y
        }

        /**
         * Converts through the count of target units in one source unit, which lets a fractional
         * Double survive the conversion.
         */
        fun convertDuration(value: Double, sourceUnit: Ha.d_2, targetUnit: Ha.d_2): Double {
            // When one source unit is worth at least one whole target unit, the result is a plain
            // multiplication.
            val sourceInTarget = targetUnit.v.convert(1L, sourceUnit.v)
            if (sourceInTarget > 0L) {
                return value * sourceInTarget
            }
            // Otherwise the count is zero, so the value is divided by the number of source units
            // in one target unit.
            return value / sourceUnit.v.convert(1L, targetUnit.v)
        }

        /**
         * Hands the Long straight to convert, without the fractional handling of convertDuration.
         */
        fun convertDurationSaturating(value: Long, sourceUnit: Ha.d_2, targetUnit: Ha.d_2): Long {
            return targetUnit.v.convert(value, sourceUnit.v)
        }

        /**
         * Returns null for owners with no default factory; otherwise it wraps that factory
         * together with the hosting activity.
         */
        @Composable
        fun createHiltViewModelFactory(owner: ViewModelStoreOwner): t8.g_2? {
            if (owner !is HasDefaultViewModelProviderFactory) {
                return null
            }
            // Starts from the composition's context, which may be one or more wrappers around the
            // activity.
            var context: Context = LocalContext.current
            val delegateFactory = owner.defaultViewModelProviderFactory
            // Unwrap the context until the hosting activity is reached
            while (true) {
                if (context !is ContextWrapper) {
                    throw IllegalStateException(
                        "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                    )
                }
                // ComponentActivity is itself a ContextWrapper, so the wrapper check above never
                // rejects it and a wrapped activity is reached after one unwrap per layer.
                if (context is ComponentActivity) {
                    return t8.g_2.d(context, delegateFactory)
                }
                // A chain that ends in a context which is not a ContextWrapper, before any
                // activity is found, throws IllegalStateException.
                context = context.baseContext
            }
        }

        /**
         * Compares entries pairwise in iteration order, so maps with equal contents in a different
         * order compare unequal; two empty maps are equal.
         */
        fun b9.e_2<*, *>.mapContentEquals(other: b9.e_2<*, *>): Boolean {
            if (size == other.size) {
                // zip pairs entries by position, and every pair must match in both key and value.
                val matching = entries.zip(other.entries).filter { (entry, otherEntry) ->
                    entry.key == otherEntry.key && entry.value == otherEntry.value
                }
                if (matching.size == size) {
                    return true
                }
            }
            return false
        }

        /**
         * True only when sizes match and every item equals the item at the same position; two
         * empty lists are equal.
         */
        fun b9.g_2<*>.listContentEquals(other: b9.g_2<*>): Boolean {
            if (size == other.size) {
                // Items are compared with ==, so nulls at the same position count as equal.
                val matching = zip(other).filter { (item, otherItem) -> item == otherItem }
                if (matching.size == size) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds the error text for a value the registry cannot store; it only returns the string
         * and throws nothing.
         */
        fun cannotBeSavedMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }
    }
}
