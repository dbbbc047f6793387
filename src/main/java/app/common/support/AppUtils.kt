/*
 * Collects helpers for four separate jobs: inspecting and building Kotlin type descriptors,
 * validating header name/value pairs, writing length-prefixed Parcel fields, and emitting Compose
 * UI through direct composer calls. The descriptor helpers recurse over a type's constructor, its
 * projections and declared type parameters. The enum and accessor builders create a descriptor and
 * then fill in its members, and some of them need a fixed call order. Every variable-length Parcel
 * writer brackets its payload between beginVariableHeader and finishVariableHeader. The composable
 * functions resolve view models or state, emit their nodes, and register a restart object through
 * composer.u()?.d on every path.
 */
@file:JvmName("AppUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common.support

import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NavDeepLink
import kotlin.reflect.jvm.internal.impl.resolve.ResolutionAnchorProvider
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import com.alvatro.obnerel.R
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import E9.V_2
import E9.u_2
import H9.L_2
import H9.M_2
import J7.SkeletonPlaceholderRestartLambda
import O0.I_2
import Q.T0_2
import Q.U1_2
import androidx.compose.material3.SnackbarHostState
import Q.d0_2
import Q.y2_2
import U.s_2
import android.content.Context
import android.icu.text.NumberFormat
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import c0.p_2
import app.choreography.ChoreographyConfig
import app.choreography.CrewConfig
import app.crew.ui.ShareBottomSheetContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreography.ChoreographyViewModel
import app.choreography.SubscriptionViewModel
import app.choreography.ui4.ChoreographyActionLambda
import app.iap.IapUiState
import app.iap.IapViewModel
import app.iap.PaywallContent
import app.messages.MessageSink
import app.review.ComposeLambdaWrapper
import app.review.ReviewViewModel
import app.snackbar.SnackbarDismissCallback
import app.ui.onboarding.OnboardingViewModel
import app.ui.widgets.PlaceholderBar
import app.util.ActionButton
import app.util.PlayControlButton
import app.viewmodel.ScreenViewModel
import java.io.Serializable
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.util.Collections
import ua.D_2
import ua.F_2
import ua.J_2
import ua.Y_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import ua.v_2
import ua.y_2
import app.obnerel.common.x_2
import y9.z0_2
import z.j0_2
import z.z_2
import subscription.SubscriptionActions
import U.call
import androidx.compose.runtime.Composer
import app.choreography.ui4.ChoreographyOptionsSheet
import B9.g
import B9.u
import E9.E
import E9.g
import E9.i
import E9.i0
import E9.k
import E9.l
import E9.q_4
import E9.u
import H9.m1
import Q.a
import Q.b
import ga.a0
import i2.a
import i2.j
import i2.k
import k3.K
import k3.a
import k3.b
import k3.e
import k3.g
import k3.h
import k3.i
import ua.A
import ua.B
import ua.D
import ua.Q
import ua.b
import ua.c
import ua.o
import ua.p
import ua.s
import ua.t
import v9.c
import v9.d
import v9.i
import va.b

/**
 * Returns true when some upper bound of typeParameter contains, via containsTypeRecursively, the
 * constructor from typeParameter.l().t(). When typeConstructor is given, that bound's own
 * constructor must also equal it; null drops that second test. A parameter with no upper bounds
 * gives false.
 */
fun hasMatchingUpperBound(
    typeParameter: V_2,
    typeConstructor: J_2? = null,
    visitedTypeParams: Set<V_2>? = null,
): Boolean {
    return typeParameter.upperBounds.any { upperBound ->
        upperBound.containsTypeRecursively(typeParameter.l().t(), visitedTypeParams) &&
            (typeConstructor == null || upperBound.t() == typeConstructor)
    }
}

/**
 * Elvis binds tighter than && in Kotlin, so each `x?.isAccessible ?: true` term is evaluated
 * first. A lookup that returns null counts as accessible. The result is false only when a member
 * that was found reports isAccessible false. Any receiver type not listed below throws
 * UnsupportedOperationException.
 */
fun v9.c_2.isCallableAccessible(): Boolean {
    when (this) {
        is v9.m_2 -> {
            // For v9.m_2 three members are checked: the one found from this by d3.g_2.v, and the
            // ones found from c() and d() by d3.g_2.w.
            return d3.g_2.v(this)?.isAccessible ?: true &&
                    d3.g_2.w(c())?.isAccessible ?: true &&
                    d3.g_2.w(d())?.isAccessible ?: true
        }

        is v9.x_2 -> {
            return d3.g_2.v(this)?.isAccessible ?: true &&
                    d3.g_2.w(c())?.isAccessible ?: true
        }

        is v9.q_2 -> {
            return d3.g_2.v(i())?.isAccessible ?: true &&
                    d3.g_2.w(this)?.isAccessible ?: true
        }

        is v9.h_2 -> {
            return d3.g_2.v(i())?.isAccessible ?: true &&
                    d3.g_2.w(this)?.isAccessible ?: true
        }

        is v9.g_2 -> {
            // A result of z0_2.a that is null, or a value that fails the AccessibleObject or
            // Constructor cast, turns the term into null. That null then counts as accessible
            // through `?: true`.
            return d3.g_2.w(this)?.isAccessible ?: true &&
                    (z0_2.a(this)?.m()?.b() as? AccessibleObject)?.isAccessible ?: true &&
                    (z0_2.a(this)?.k()?.b() as? Constructor<*>)?.isAccessible ?: true
        }

        else -> throw UnsupportedOperationException("Unknown callable: $this (${javaClass})")
    }
}

/**
 * Both conditions must hold: g() has to return 4, and ga.d_2.n must accept q_4() together with
 * ClassKind.ENUM_CLASS.
 */
fun u_2.isEnumClassDescriptor(): Boolean {
    return (g() == 4) && ga.d_2.n(q_4(), ClassKind.ENUM_CLASS)
}

/**
 * Compares eight values against m0.a_2.b(e): the b and c results for each of e, f, g and h. For
 * example, if all eight are 8dp the result is true. If any one of them is 4dp it is false.
 */
fun m0.e_2.isUniformCornerRadius(): Boolean {
    return m0.a_2.b(e) == m0.a_2.c(e) && m0.a_2.b(e) == m0.a_2.b(f) && m0.a_2.b(e) == m0.a_2.c(f) &&
                m0.a_2.b(e) == m0.a_2.b(g) && m0.a_2.b(e) == m0.a_2.c(g) &&
                m0.a_2.b(e) == m0.a_2.b(h) && m0.a_2.b(e) == m0.a_2.c(h)
}

fun v_2.isSameType(other: v_2): Boolean = va.d_2.a.b(this, other)

/**
 * Returns [this] when it is already wrapped; otherwise wraps it, using the serializable
 * wrapper for serializable values.
 */
fun q5.l_2.wrapForSerialization(): q5.l_2 =
    when (this) {
        is q5.n_2,
        is q5.m_2,
            -> this
        is Serializable -> q5.m_2(this)
        else -> q5.n_2().apply { v = this@wrapForSerialization }
    }

/**
 * An odd number of arguments fails the require before anything is copied. For example, ("Accept",
 * " text/html ") passes, and the value is trimmed to "text/html" before validation. The caller's
 * array is never modified.
 */
@Suppress("SENSELESS_COMPARISON", "UNCHECKED_CAST")
fun buildHeaders(vararg namesAndValues: String): fb.l_2 {
    require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

    // Make a defensive copy and clean it up.
    val namesAndValues = namesAndValues.clone() as Array<String>
    for (i in namesAndValues.indices) {
        // A String array can still hold nulls when it is filled from Java, so this runtime check
        // is kept and its warning is suppressed.
        require(namesAndValues[i] != null) { "Headers cannot be null" }
        // Trimming happens before checkHeaderName and checkHeaderValue run. Leading and trailing
        // spaces therefore never trigger their character checks.
        namesAndValues[i] = namesAndValues[i].trim()
    }

    // Check for malformed headers.
    for (i in 0 until namesAndValues.size step 2) {
        val name = namesAndValues[i]
        val value = namesAndValues[i + 1]
        checkHeaderName(name)
        checkHeaderValue(value, name)
    }

    return fb.l_2.headersOf(*namesAndValues)
}

/**
 * The holder comes from z5.b_2.N with an empty key array. Its field c is overwritten on every call
 * with the value from composer.m(m_2.a), so c always reflects the current call.
 */
fun rememberCompositionState(composer: s_2): g_2 {
    composer.W(-796080049)
    val holder = z5.b_2.N(arrayOf<Any>(), g_2.d, h_2.A, composer, 3072, 4) as g_2
    holder.c = composer.m(m_2.a) as k
    composer.s(false)
    return holder
}

/**
 * Resets k and j to their lowest values. -Float.MAX_VALUE is the same sentinel that scaleByWeight
 * passes through unchanged. Only absolute and relative size spans are then removed from the text
 * in a.
 */
fun i2.a_2.stripSizeSpans() {
    k = -Float.MAX_VALUE
    j = Int.MIN_VALUE

    val text = a
    if (text is Spanned) {
        // Spans can be removed only from a Spannable. A read-only Spanned is therefore copied into
        // a SpannableString, and the copy replaces a. Text that is not Spanned is left untouched.
        if (text !is Spannable) {
            a = SpannableString.valueOf(text)
        }
        val spannable = a as Spannable
        val len = spannable.length
        // Asking for Any::class returns every span over the full length. All kinds other than the
        // two size spans are kept.
        for (span in spannable.getSpans(0, len, Any::class.java)) {
            if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                spannable.removeSpan(span)
            }
        }
    }
}

/**
 * The receiver is returned unchanged only when both its own annotations and context are empty.
 * Otherwise the type is rebuilt through D().Q with the combined attributes from ua.c_2.s.
 */
fun v_2.withAdditionalAnnotations(context: F9.h_2): v_2 =
    if (!annotations.isEmpty() || !context.isEmpty()) {
        D().Q(
            ua.c_2.s(s(), context)
        )
    } else this

/**
 * Each end of a ua.q_2, or a single y_2, is rebuilt when its constructor has parameters and a
 * non-null c(). Each parameter becomes one D_2 projection, so a constructor with two parameters
 * gets a list of two. Types without parameters are kept as they are. Any other subtype throws
 * NoWhenBranchMatchedException.
 */
fun v_2.approximateFlexibleType(): Y_2 {
    val flexible = D()
    val flexibleApproximation: Y_2 = when (flexible) {
        is ua.q_2 -> {
            var lb = flexible.A
            if (lb.t().parameters.isNotEmpty() && lb.t().c() != null) {
                lb = ua.c_2.r(lb, lb.t().parameters.map { D_2(it) }, null, 2)
            }

            var ub = flexible.B
            if (ub.t().parameters.isNotEmpty() && ub.t().c() != null) {
                ub = ua.c_2.r(ub, ub.t().parameters.map { D_2(it) }, null, 2)
            }

            ua.c_2.f(lb, ub)
        }

        is y_2 -> {
            var simple: y_2 = flexible
            if (simple.t().parameters.isNotEmpty() && simple.t().c() != null) {
                simple = ua.c_2.r(flexible, simple.t().parameters.map { D_2(it) }, null, 2)
            }
            simple
        }

        else -> throw NoWhenBranchMatchedException()
    }
    // The rebuilt type is combined with the original D() value through ua.c_2.i before it is
    // returned.
    return ua.c_2.i(flexibleApproximation, flexible)
}

/**
 * Component 0 scales by weightY, 1 by weightX, and 2 returns value as is. Any other component
 * yields the sentinel. For example, component 0 with weightY 3 and value 2.5 gives 7.5. A sentinel
 * input always stays the sentinel.
 */
fun scaleByWeight(component: Int, weightX: Int, weightY: Int, value: Float): Float {
    if (value == -Float.MAX_VALUE) return -Float.MAX_VALUE
    return when (component) {
        0 -> value * weightY
        1 -> value * weightX
        2 -> value
        else -> -Float.MAX_VALUE
    }
}

fun Long.unsignedLongToDouble(): Double {
    val hi = (this ushr 11)
    val lo = this and 0x7ff
    return hi * (1L shl 11).toDouble() + lo.toDouble()
}

/**
 * A null bundle writes nothing at all, so the field is absent rather than empty. All the writers
 * below follow the same order: header, payload, then the length patch.
 */
fun Parcel.writeBundleField(field: Int, bundle: Bundle?) {
    if (bundle == null) return
    val header = beginVariableHeader(field)

    writeBundle(bundle)
    finishVariableHeader(header)
}

fun Parcel.writeBinderField(field: Int, binder: IBinder?) {
    if (binder == null) return
    val header = beginVariableHeader(field)

    writeStrongBinder(binder)
    finishVariableHeader(header)
}

/**
 * writeToParcel is called directly, so only the object's own fields are written, with no class
 * name in front. parcelableFlags is passed through unchanged.
 */
fun Parcel.writeParcelableField(
    field: Int,
    parcelable: Parcelable?,
    parcelableFlags: Int
) {
    if (parcelable == null) return
    val header = beginVariableHeader(field)

    parcelable.writeToParcel(
        this,
        parcelableFlags
    )
    finishVariableHeader(header)
}

/**
 * Only null skips the field. An empty string still writes a header and a string payload.
 */
fun Parcel.writeStringField(field: Int, value: String?) {
    if (value == null) return
    val header = beginVariableHeader(field)

    writeString(value)
    finishVariableHeader(header)
}

/**
 * The layout is the header, then the element count, then for each element either 0 for null or a
 * byte length followed by that element's bytes. For example, an element whose writeToParcel emits
 * 12 bytes is stored as 12 and then those 12 bytes.
 */
fun Parcel.writeParcelableArrayField(
    field: Int,
    array: Array<out Parcelable?>?,
    parcelableFlags: Int
) {
    if (array == null) return
    val header = beginVariableHeader(field)

    val length = array.size
    writeInt(length)
    for (i in 0 until length) {
        array[i]?.apply {
            val lengthPos = dataPosition()
            // This 1 is only a placeholder. It is overwritten below with the element's real byte
            // size.
            writeInt(1)

            val startPos = dataPosition()
            writeToParcel(
                this@writeParcelableArrayField,
                parcelableFlags
            )

            val endPos = dataPosition()
            // Seeks back to patch the length, then returns to endPos so the next element is
            // appended after this one.
            setDataPosition(lengthPos)
            writeInt(endPos - startPos)
            setDataPosition(endPos)
        } ?: writeInt(0)
    }
    finishVariableHeader(header)
}

/**
 * Same layout as writeParcelableArrayField, except that every element is written with flags 0.
 */
fun <T : Parcelable> Parcel.writeParcelableListField(field: Int, list: List<T?>?) {
    if (list == null) return
    val header = beginVariableHeader(field)

    val length = list.size
    writeInt(length)
    for (i in 0 until length) {
        list[i]?.apply {
            val lengthPos = dataPosition()
            writeInt(1)

            val startPos = dataPosition()
            writeToParcel(this@writeParcelableListField, 0)

            val endPos = dataPosition()
            setDataPosition(lengthPos)
            writeInt(endPos - startPos)
            setDataPosition(endPos)
        } ?: writeInt(0)
    }
    finishVariableHeader(header)
}

/**
 * -0x10000 is 0xFFFF0000, so the low 16 bits carry the field number. Field 3, for example, becomes
 * 0xFFFF0003. field must stay within 0..0xFFFF. The zero that follows is the length placeholder,
 * and the returned position is where the payload starts.
 */
fun Parcel.beginVariableHeader(field: Int): Int {
    writeInt(-0x10000 or field)
    writeInt(0)
    return dataPosition()
}

/**
 * mark is the position returned by beginVariableHeader, so the placeholder int sits 4 bytes before
 * it. For example, with mark 100 and a current position of 132, the value 32 is written at 96 and
 * the position goes back to 132.
 */
fun Parcel.finishVariableHeader(mark: Int) {
    val currentPos = dataPosition()
    setDataPosition(mark - 4)
    writeInt(currentPos - mark)
    setDataPosition(currentPos)
}

/**
 * Infix calls are evaluated left to right, so this is (param shl 16) or field. For example, param
 * 4 and field 2 give 0x00040002. A field above 0xFFFF would overlap the param bits.
 */
fun writeIntFieldHeader(parcel: Parcel, field: Int, param: Int) {
    parcel.writeInt(param shl 16 or field)
}

/**
 * Resolves six view models from the current ViewModelStoreOwner and reads the message state. It
 * shows a bottom sheet only for a ChoreographyConfig or a CrewConfig. Both paths end by storing a
 * ChoreographyActionLambda through composer.u()?.d.
 */
fun CoroutineScope.showPaywallSheet(
    choreographyViewModel: MessageSink?,
    subscriptionViewModel: SubscriptionViewModel?,
    iapViewModel: ChoreographyViewModel?,
    screenViewModel: OnboardingViewModel?,
    choreographyActionLambda: ScreenViewModel?,
    choreographyActionStateSetter: ReviewViewModel?,
    composer: s_2,
    changed: Int,
) {
    // Get ViewModels
    val choreographyViewModel = run {
        // checkNotNull throws IllegalStateException with this message when no owner is available.
        // The same sequence, owner, then factory, then extras, then h9.g_2.L, is repeated for all
        // six view models. Only the class and the cast change between them.
        val owner = checkNotNull(kotlin.jvm.internal.l_2.f(composer, 1362097986, 1890788296, composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = z5.b_2.w(owner, composer)
        composer.X(1729797275)
        // Extras are taken from the owner when it is an androidx.lifecycle.o_2. Otherwise the
        // b2.a_2.b value is used.
        val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
        val viewModel = h9.g_2.L(MessageSink::class.java, owner, factory, extras, composer)
        composer.s(false)
        composer.s(false)
        viewModel as MessageSink
    }
    val subscriptionViewModel = run {
        composer.X(1890788296)
        val owner = checkNotNull(c2.b_2.a(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = z5.b_2.w(owner, composer)
        composer.X(1729797275)
        val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
        val viewModel = h9.g_2.L(SubscriptionViewModel::class.java, owner, factory, extras, composer)
        composer.s(false)
        composer.s(false)
        viewModel as SubscriptionViewModel
    }
    val iapViewModel = run {
        composer.X(1890788296)
        val owner = checkNotNull(c2.b_2.a(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = z5.b_2.w(owner, composer)
        composer.X(1729797275)
        val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
        val viewModel = h9.g_2.L(ChoreographyViewModel::class.java, owner, factory, extras, composer)
        composer.s(false)
        composer.s(false)
        viewModel as ChoreographyViewModel
    }
    val screenViewModel = run {
        composer.X(1890788296)
        val owner = checkNotNull(c2.b_2.a(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = z5.b_2.w(owner, composer)
        composer.X(1729797275)
        val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
        val viewModel = h9.g_2.L(OnboardingViewModel::class.java, owner, factory, extras, composer)
        composer.s(false)
        composer.s(false)
        viewModel as OnboardingViewModel
    }
    val choreographyActionLambda = run {
        composer.X(1890788296)
        val owner = checkNotNull(c2.b_2.a(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = z5.b_2.w(owner, composer)
        composer.X(1729797275)
        val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
        val viewModel = h9.g_2.L(ScreenViewModel::class.java, owner, factory, extras, composer)
        composer.s(false)
        composer.s(false)
        viewModel as ScreenViewModel
    }
    val choreographyActionStateSetter = run {
        composer.X(1890788296)
        val owner = checkNotNull(c2.b_2.a(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = z5.b_2.w(owner, composer)
        composer.X(1729797275)
        val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
        val viewModel = h9.g_2.L(ReviewViewModel::class.java, owner, factory, extras, composer)
        composer.s(false)
        composer.s(false)
        viewModel as ReviewViewModel
    }

    // Read via LocalContext and handed to both sheet contents.
    val context = composer.m(LocalContext) as Context
    // Get state values
    val scaffoldAppState = composer.m(androidx.compose.ui.platform.LocalHapticFeedback) as androidx.compose.ui.hapticfeedback.HapticFeedback
    val sheetState = T0_2.f(6, 2, composer, true)
    // The state comes from subscriptionViewModel.messageFlow. Only the two config types below lead
    // to a sheet; any other state falls through to the final registration.
    val uiState = app.obnerel.common.J_2.b0(subscriptionViewModel.messageFlow, composer).value

    val choreography = (uiState as? ChoreographyConfig)?.choreography
    // The crew's options sheet (CrewConfig) is the same sheet with ShareBottomSheetContent.
    val crew = (uiState as? CrewConfig)?.crew
    // The sheet is shown only when the UI state is a j7.w_2 with a non-null choreography (or a
    // crew). In both cases the restart lambda is registered, with last argument 1 or 0.
    if (choreography != null || crew != null) {
        val containerColor = Z7.ThemeColorScheme.b(composer).backgroundPrimary.value.toLong()
        // The key passed to p_2.c differs between the two contents, so each branch gets its own
        // key. The sheet background uses the theme's backgroundPrimary colour.
        T0_2.a(
            SubscriptionActions(subscriptionViewModel, 7), null, sheetState, 500f, null, containerColor, 0L, 0f, 0L, null, null, null,
            p_2.c(
                if (choreography != null) 277475039 else -1093473418,
                { sheetScope: Any?, c: Any?, _: Any? ->
                    (c as Composer).call {
                        // The choreography takes precedence. crew!! cannot fail here because the
                        // enclosing check guarantees crew is non-null whenever choreography is
                        // null.
                        if (choreography != null) ChoreographyOptionsSheet(
                            choreography, scaffoldAppState, this, sheetState.real, subscriptionViewModel, context,
                            screenViewModel, iapViewModel, choreographyViewModel, choreographyActionLambda,
                        ) else ShareBottomSheetContent(
                            crew!!, hiltViewModel(), subscriptionViewModel, context, choreographyViewModel, this,
                            choreographyActionLambda, sheetState.real, choreographyActionStateSetter,
                        )(sheetScope as ColumnScope)
                    }
                },
                composer,
            ),
            composer, 12585984, 384,
        )
        composer.u()?.d = ChoreographyActionLambda(
            this, choreographyViewModel, subscriptionViewModel, iapViewModel, screenViewModel,
            choreographyActionLambda, choreographyActionStateSetter, changed, 1,
        )
        // Returning here keeps the final registration below from overwriting the one made on this
        // path.
        return
    }
    composer.u()?.d = ChoreographyActionLambda(
        this, choreographyViewModel, subscriptionViewModel, iapViewModel, screenViewModel,
        choreographyActionLambda, choreographyActionStateSetter, changed, 0,
    )
}

/**
 * When the skip condition holds, only composer.Q runs and the passed modifier is kept. Otherwise
 * three nested layout nodes are emitted: the outlined card, a row holding the badge, and a column
 * holding two bars.
 */
fun showSkeletonPlaceholder(
    modifier: g0.r_2,
    composer: s_2,
    changed: Int,
) {
    // Skeleton placeholder card: a round badge next to two placeholder lines.
    composer.Y(-75073238)
    val placeholderModifier: g0.r_2
    // OR-ing 6 always sets the 2 bit, and the mask keeps bits 0, 1 and 3. The result therefore
    // equals 2 exactly when bits 0 and 3 of changed are clear. For example, changed 0 gives 2, and
    // changed 8 gives 10.
    if (((changed or 6) and 0xb) == 2 && composer.B()) {
        composer.Q()
        placeholderModifier = modifier
    } else {
        placeholderModifier = g0.o_2.v
        val sized = androidx.compose.foundation.layout.d_2.e(placeholderModifier, 74f)
        val cornerRadius = 10f
        // The same 10f radius feeds both the clip shape and the outline shape, so the border
        // follows the clipped corners. The outline width is 1f with an inset of 4f.
        val clipped = d8.a_2.t(sized, H.e_2.a(cornerRadius))
        val outlineColor = Z7.ThemeColorScheme.b(composer).divider.value.toLong()
        val outlineShape = H.e_2.a(cornerRadius)
        val inset = 4f
        val cardModifier = android.support.v4.media.session.b_2.M(clipped, 1f, outlineColor, outlineShape, inset, inset)
        val topArrangement = z.n_2.c
        val startAlignment = g0.b_2.R
        val cardPolicy = z.x_2.a(topArrangement, startAlignment, composer, 0)
        val cardKeyHash = composer.P
        val cardLocals = composer.o()
        val cardMaterialized = g0.a_2.d(composer, cardModifier)
        val nodeFactory = F0.j.b
        // Checked once and reused for all three nodes. If it is false, U.d_2.M() runs and a
        // NullPointerException is thrown before any node is emitted.
        val hasApplier = composer.a is U.e_2
        if (!hasApplier) {
            U.d_2.M()
            throw NullPointerException()
        }
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.j0()
        }
        // The card, row and column nodes each set the measure policy, locals, key hash and
        // materialized modifier in this same order. A new node should follow the same order.
        val setMeasurePolicy = F0.j.g
        U.d_2.Z(composer, cardPolicy, setMeasurePolicy)
        val setLocals = F0.j.f
        U.d_2.Z(composer, cardLocals, setLocals)
        val setKeyHash = F0.j.j
        // The key hash is written only when composer.O is true or the value from composer.L()
        // differs from it.
        if (composer.O || composer.L() != cardKeyHash) {
            kotlin.jvm.internal.l_2.s(cardKeyHash, composer, cardKeyHash, setKeyHash)
        }
        val setModifier = F0.j.d
        U.d_2.Z(composer, cardMaterialized, setModifier)

        val spacing = Z7.ThemeSpacing.c
        // ThemeSpacing.c serves both as the row's padding and as the gap between its children.
        val rowModifier = androidx.compose.foundation.layout.a_2.l(placeholderModifier, spacing)
        val centerVertically = g0.b_2.P
        val rowPolicy = j0_2.b(z.n_2.g(spacing), centerVertically, composer, 54)
        val rowKeyHash = composer.P
        val rowLocals = composer.o()
        val rowMaterialized = g0.a_2.d(composer, rowModifier)
        if (!hasApplier) {
            U.d_2.M()
            throw NullPointerException()
        }
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.j0()
        }
        U.d_2.Z(composer, rowPolicy, setMeasurePolicy)
        U.d_2.Z(composer, rowLocals, setLocals)
        if (composer.O || composer.L() != rowKeyHash) {
            kotlin.jvm.internal.l_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        U.d_2.Z(composer, rowMaterialized, setModifier)
        // The badge is filled with the theme's divider colour, the same colour as the card
        // outline.
        z.s_2.a(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.b, 1.0f, false),
                Z7.ThemeColorScheme.b(composer).divider.value.toLong(),
                H.e_2.a,
            ),
            composer,
            0,
        )

        val linesModifier = androidx.compose.foundation.layout.d_2.d(placeholderModifier, 1.0f)
        val linesPolicy = z.x_2.a(z.n_2.g(Z7.ThemeSpacing.a), startAlignment, composer, 6)
        val linesKeyHash = composer.P
        val linesLocals = composer.o()
        val linesMaterialized = g0.a_2.d(composer, linesModifier)
        if (!hasApplier) {
            U.d_2.M()
            throw NullPointerException()
        }
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.j0()
        }
        U.d_2.Z(composer, linesPolicy, setMeasurePolicy)
        U.d_2.Z(composer, linesLocals, setLocals)
        if (composer.O || composer.L() != linesKeyHash) {
            kotlin.jvm.internal.l_2.s(linesKeyHash, composer, linesKeyHash, setKeyHash)
        }
        U.d_2.Z(composer, linesMaterialized, setModifier)
        // Each bar width comes from the same d_2.d call that the column uses with 1.0f, here given
        // 0.6f and 0.45f, so the second bar is shorter.
        composer.call { PlaceholderBar(z_2.a(androidx.compose.foundation.layout.d_2.d(placeholderModifier, 0.6f), 6.0f)) }
        composer.call { PlaceholderBar(z_2.a(androidx.compose.foundation.layout.d_2.d(placeholderModifier, 0.45f), 4.0f)) }
        // There is one composer.s(true) for each node emitted above: the column, the row and the
        // card. Adding or removing a node means changing this count.
        composer.s(true)
        composer.s(true)
        composer.s(true)
    }
    // Registered on both branches. It receives placeholderModifier, which holds the passed
    // modifier only when the skip branch ran.
    composer.u()?.d = SkeletonPlaceholderRestartLambda(placeholderModifier, changed, 5)
}

@Suppress("UNCHECKED_CAST")
fun showSnackbarVisuals(
    snackbarHostState: SnackbarHostState,
    visuals: U1_2,
    modifier: g0.r_2,
    composer: s_2,
    changed: Int,
) {
    composer.Y(-722455493)
    // Unless the caller already set a parameter's bits in changed, composer.h decides them. The
    // host state gets 4 or 2, visuals 32 or 16, and modifier 256 or 128.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.h(snackbarHostState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(visuals)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 256 else 128)
    }
    // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 + 16 + 128. For example, when
    // composer.h reports all three parameters as unchanged, dirty is 146 and the body is skipped
    // if composer.B() is true.
    if ((dirty and 0x2db) == 146 && composer.B()) {
        composer.Q()
    } else {
        // The background applies ThemeSpacing.e padding and d_2.g with 40f to the passed modifier.
        // It uses the tertiary background colour and the shape from d0_2.a(composer).b.
        val background = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.a_2.l(modifier, Z7.ThemeSpacing.e), 40f, 0.0f, 2
            ),
            Z7.ThemeColorScheme.b(composer).backgroundTertiary.value.toLong(),
            d0_2.a(composer).b,
        )
        val padding = Z7.ThemeSpacing.c
        val rowModifier = androidx.compose.foundation.layout.a_2.l(background, padding)
        val rowPolicy = j0_2.b(z.n_2.g, g0.b_2.P, composer, 54)
        val keyHash = composer.P
        val locals = composer.o()
        val materialized = g0.a_2.d(composer, rowModifier)
        val nodeFactory = F0.j.b
        if (composer.a !is U.e_2) {
            U.d_2.M()
            throw NullPointerException()
        }
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.j0()
        }
        U.d_2.Z(composer, rowPolicy, F0.j.g)
        U.d_2.Z(composer, locals, F0.j.f)
        val setKeyHash = F0.j.j
        if (composer.O || composer.L() != keyHash) {
            kotlin.jvm.internal.l_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        U.d_2.Z(composer, materialized, F0.j.d)
        val emptyModifier = g0.o_2.v
        require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
        // The message carries a weight of 1.0 with fill set to true, so in the row it gets the
        // space left after the action label is measured.
        val weight = LayoutWeightElement(d8.b_2.n(1.0f, Float.MAX_VALUE), true)
        val messageStyle = Z7.ThemeTextStyles.b(composer)
        y2_2.b(
            visuals.a, weight, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle,
            composer, 0, 0, 65532,
        )
        // This W call is closed by the s(false) below whether or not an action label exists, so
        // the number of calls stays the same on both paths.
        composer.W(-1240883843)
        val actionLabel = visuals.b
        if (actionLabel != null) {
            val actionPadding = androidx.compose.foundation.layout.a_2.p(emptyModifier, padding, 0.0f, 0.0f, 0.0f, 14)
            composer.W(1393696423)
            // A value of 4 in these bits means the host state was reported as changed. In that
            // case, or when the stored value equals U.m_2.a, a new SnackbarDismissCallback is
            // created and stored via g0. Otherwise the value read through composer.L() is reused.
            val stateChanged = (dirty and 0xe) == 4
            var dismiss = composer.L()
            if (stateChanged || dismiss == U.m_2.a) {
                dismiss = SnackbarDismissCallback(snackbarHostState, 2)
                composer.g0(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            composer.s(false)
            val actionModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.b(
                    g5.b_2.J(actionPadding, true, onDismiss),
                    Z7.ThemeColorScheme.b(composer).buttonPrimary.value.toLong(),
                    H.e_2.a,
                ),
                Z7.ThemeSpacing.h,
            )
            val actionStyle = I_2.a(
                Z7.ThemeTextStyles.a(composer), 0L, t4.a_2.O(12), null, null, null, 0L, 0, 0L, null, null, 16777213
            )
            // The label is drawn with colour a8.a_2.j and the style built above, which passes 12
            // through t4.a_2.O.
            y2_2.b(
                actionLabel, actionModifier, a8.a_2.j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, actionStyle, composer, 384, 0, 65528,
            )
        }
        composer.s(false)
        composer.s(true)
    }
    // Stores the restart object with every argument, on both the skipped and the drawn path.
    composer.u()?.d = ComposeLambdaWrapper(changed, 25, snackbarHostState, visuals, modifier)
}

fun paywallContent(
    iapViewModel: IapViewModel?,
    closeOnFreeTrial: Boolean,
    colorPalette: PaywallContent,
    composer: s_2,
    changed: Int,
) {
    composer.Y(-992401187)
    // Because 2 is OR-ed in unconditionally, the first parameter's bits are never computed through
    // a composer comparison. Only closeOnFreeTrial and colorPalette are checked.
    var dirty = changed or 2
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.i(closeOnFreeTrial)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.j(colorPalette)) 256 else 128)
    }
    val viewModel: IapViewModel?
    if ((dirty and 0x2db) == 146 && composer.B()) {
        composer.Q()
        viewModel = iapViewModel
    } else {
        composer.S()
        val paramsDirty: Int
        // The caller's view model is kept only when bit 1 of changed is set and composer.A() is
        // false. Otherwise a fresh IapViewModel is resolved from the owner and the argument is
        // replaced.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.Q()
            paramsDirty = dirty and 0xe.inv()
            viewModel = iapViewModel
        } else {
            composer.X(1890788296)
            val owner = checkNotNull(c2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = z5.b_2.w(owner, composer)
            composer.X(1729797275)
            val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
            val created = h9.g_2.L(IapViewModel::class.java, owner, factory, extras, composer)
            composer.s(false)
            composer.s(false)
            viewModel = created as IapViewModel
            paramsDirty = dirty and 0xe.inv()
        }
        composer.t()

        // Only the resolving branch and the kept-argument branch reach this line. On the
        // kept-argument path iapViewModel must be non-null, or the !! throws.
        val monthlyPackage = app.obnerel.common.J_2.b0(viewModel!!.monthlyPackage, composer).value as com.revenuecat.purchases.Package?
        val monthlyPrice = monthlyPackage?.product?.subscriptionOptions?.defaultOffer?.fullPricePhase?.price

        val annualPackage = app.obnerel.common.J_2.b0(viewModel.annualPackage, composer).value as com.revenuecat.purchases.Package?
        val offering = annualPackage?.product?.subscriptionOptions?.defaultOffer

        // These prices come from the annual package's default offer, from its intro and full-price
        // phases. The intro values are null when the offer has no intro phase.
        val introPricePerYear = offering?.introPhase?.pricePerYear()
        val introPricePerMonth = offering?.introPhase?.pricePerMonth()
        val fullPricePerYear = offering?.fullPricePhase?.pricePerYear()
        val fullPricePerMonth = offering?.fullPricePhase?.pricePerMonth()

        val iapState = app.obnerel.common.J_2.b0(viewModel.uiState, composer)

        // Only the offering and its full prices are required. Without them, the prices-unavailable
        // text is shown even when the user is subscribed.
        if (offering != null && fullPricePerYear != null && fullPricePerMonth != null) {
            // The subscribed state is checked before the launch offer, so a yearly subscriber
            // always sees the subscribed title with the full yearly price.
            if ((iapState.value as IapUiState).isYearlySubscribed) {
                composer.W(277444852)
                val manageText = nb.l_2.T(R.string.iap_subscribed_title, composer)
                val manageButtonText = nb.l_2.U(R.string.iap_price_per_year, arrayOf<Any>(fullPricePerYear.formatted), composer)
                composer.call { ActionButton(manageText, manageButtonText) }
                composer.s(false)
            } else if (offering.tags.contains("android-launch") && introPricePerYear != null &&
                introPricePerMonth != null
            ) {
                composer.W(277862298)
                val discountPercentageText: String? = if (monthlyPrice != null) {
                    // For example, an intro price of 2,500,000 micros per month against a monthly
                    // plan of 5,000,000 gives 0.5. That is formatted as "50%" for the current
                    // locale, with no fraction digits.
                    val discountPercentage =
                        1 - introPricePerMonth.amountMicros.toDouble() / monthlyPrice.amountMicros
                    val percentInstance = NumberFormat.getPercentInstance()
                    percentInstance.maximumFractionDigits = 0
                    percentInstance.format(discountPercentage)
                } else {
                    null
                }
                val title = nb.l_2.T(R.string.iap_yearly_plan, composer)
                val priceMonthly = nb.l_2.U(R.string.iap_price_per_month, arrayOf<Any>(introPricePerMonth.formatted), composer)
                val priceYearly = nb.l_2.U(R.string.iap_price_per_year, arrayOf<Any>(introPricePerYear.formatted), composer)
                composer.W(147531903)
                val savings = if (discountPercentageText != null) {
                    nb.l_2.U(R.string.iap_launch_discount, arrayOf<Any>(discountPercentageText), composer)
                } else {
                    null
                }
                composer.s(false)
                composer.call {
                    PlayControlButton(
                        title, priceMonthly, priceYearly, null, savings ?: "", offering.freePhase != null,
                        closeOnFreeTrial, colorPalette,
                    )
                }
                composer.s(false)
            } else {
                composer.W(278870418)
                val discountPercentageText: String?
                val discountPercentage: Double
                // The same ratio is computed twice: once as text and once as a number for the 0.2
                // threshold below. For example, 4,000,000 against 4,500,000 micros gives about
                // 0.11.
                if (monthlyPrice != null) {
                    val perMonthMicros = fullPricePerMonth.amountMicros.toDouble()
                    val monthlyMicros = monthlyPrice.amountMicros.toDouble()
                    val percentInstance = NumberFormat.getPercentInstance()
                    percentInstance.maximumFractionDigits = 0
                    discountPercentageText = percentInstance.format(1 - perMonthMicros / monthlyMicros)
                    discountPercentage = 1 - fullPricePerMonth.amountMicros.toDouble() / monthlyPrice.amountMicros
                } else {
                    discountPercentage = 0.0
                    discountPercentageText = null
                }
                val savings: String?
                if (discountPercentage < 0.2) {
                    composer.W(279488217)
                    savings = nb.l_2.T(R.string.iap_best_value, composer)
                    composer.s(false)
                } else if (discountPercentageText != null) {
                    composer.W(279596004)
                    savings = nb.l_2.U(R.string.iap_save_percent, arrayOf<Any>(discountPercentageText), composer)
                    composer.s(false)
                } else {
                    composer.W(279690275)
                    composer.s(false)
                    savings = null
                }
                val title = nb.l_2.T(R.string.iap_yearly_plan, composer)
                val priceMonthly = nb.l_2.U(R.string.iap_price_per_month, arrayOf<Any>(fullPricePerMonth.formatted), composer)
                val priceYearly = nb.l_2.U(R.string.iap_price_per_year, arrayOf<Any>(fullPricePerYear.formatted), composer)
                composer.call {
                    PlayControlButton(
                        title, priceMonthly, priceYearly, null, savings ?: "", offering.freePhase != null,
                        closeOnFreeTrial, colorPalette,
                    )
                }
                composer.s(false)
            }
        } else {
            composer.W(277268245)
            val loadingText = nb.l_2.T(R.string.iap_prices_unavailable, composer)
            composer.call { ActionButton(loadingText, null) }
            composer.s(false)
        }
    }
    // Receives the view model that was actually used, either the caller's or the one just
    // resolved.
    composer.u()?.d = r7.PaywallContentRestartLambda(viewModel, closeOnFreeTrial, colorPalette, changed, 1)
}

fun v_2.toVariantRef(): D_2 {
    return D_2(this)
}

/**
 * Each character must lie between 0x21 and 0x7E. That rejects spaces, tabs, control characters and
 * anything outside ASCII. For example, "Content Type" fails at index 7 with 0x20, and an empty
 * name fails immediately.
 */
fun checkHeaderName(name: String) {
    require(name.isNotEmpty()) { "name is empty" }

    for (i in 0 until name.length) {
        val c = name[i]

        require(c >= '\u0021' && c < '\u007f') {
            gb.b_2.g(
                "Unexpected char %#04x at %d in header name: %s", c.code, i, name
            )
        }
    }
}

/**
 * Tab and 0x20..0x7E are accepted, so an empty value passes. The value is appended to the error
 * message unless gb.b_2.o(name) returns true.
 */
fun checkHeaderValue(value: String, name: String) {
    for (i in 0 until value.length) {
        val c = value[i]

        require(c == '\t' || c >= '\u0020' && c < '\u007f') {
            buildString {
                append(
                    gb.b_2.g(
                        "Unexpected char %#04x at %d in %s value", c.code, i, name
                    )
                )
                if (!gb.b_2.o(name)) {
                    append(": ")
                    append(value)
                }
            }
        }
    }
}

/**
 * For example, 15.clampInt(0, 10) gives 10 and -3.clampInt(0, 10) gives 0. When min exceeds max,
 * low values return min, so 5.clampInt(10, 3) gives 10.
 */
fun Int.clampInt(min: Int, max: Int) = if (this < min)
    min
else if (this > max)
    max
else
    this

/**
 * The destination is built around the ComposeNavigator looked up by class and is given the route
 * through h. Each argument is stored in K under its a key, so a later argument with the same key
 * overwrites an earlier one. The finished destination is then added to i.
 */
fun k3.v_2.addDestination(route: String, arguments: List<k3.e_2> = emptyList(), content: c0.o_2) {
    val navigator = g.b(d9.q_2.B(ComposeNavigator::class.java)) as ComposeNavigator
    val destination: k3.s_2 = l3.e_2(navigator, content)
    destination.h(route)
    for (argument in arguments) {
        destination.K[argument.a] = argument.b
    }
    // No deep links are registered for these destinations.
    for (deepLink in emptyList<NavDeepLink>()) {
        destination.e(deepLink)
    }
    i.add(destination)
}

/**
 * Checks whether this type is built on [baseType] or has a type argument that is,
 * skipping star projections and arguments for type parameters in [visitedTypeParams].
 */
fun v_2.containsTypeRecursively(baseType: J_2, visitedTypeParams: Set<V_2>?): Boolean {
    if (this.t() == baseType) {
        return true
    }
    val c = t().c()
    val typeParameters = (c as? E9.i_2)?.u()
    return p().withIndex().any { (index, projection) ->
        val typeParamFromDecl: V_2? = typeParameters?.getOrNull(index)

        if ((typeParamFromDecl != null && visitedTypeParams != null && visitedTypeParams.contains(typeParamFromDecl)) ||
            projection.c()
        ) {
            return@any false
        }

        val localType = projection.b()

        localType.containsTypeRecursively(baseType, visitedTypeParams)
    }
}

/**
 * Returns null when there is no receiver type. The generated name appends "_" and the index to
 * da.g_2.b, so index 0 ends with "_0". The name parameter goes to oa.a_2, not to that generated
 * name.
 */
fun createExtensionReceiver(
    functionDescriptor: CallableDescriptor,
    extensionReceiverType: v_2?,
    name: da.f_2,
    annotations: F9.h_2,
    index: Int,
): H9.x_2? {
    if (extensionReceiverType == null) return null
    return H9.x_2(
        functionDescriptor, oa.a_2(functionDescriptor, extensionReceiverType, name), annotations,
        da.f_2.e(da.g_2.b + "_" + index)
    )
}

/**
 * Passes true as isRenamed and takes the source element from property.i().
 */
fun createDefaultGetter(
    property: E9.N,
    annotations: F9.h_2,
): L_2 {
    return createGetterAccessor(property, annotations, true, property.i())
}

/**
 * The parameter annotations are F9.g_2.a, and the setter takes the property's own visibility.
 */
fun createDefaultSetter(
    property: E9.N,
    annotations: F9.h_2,
): M_2 {
    return createSetterAccessor(
        property,
        annotations,
        F9.g_2.a,
        true,
        property.visibility,
        property.i(),
    )
}

/**
 * Creates the synthesized `entries` property of [enumClass], or null when its type can't be resolved.
 */
fun createEnumValueOfMethod(enumClass: E9.e_2): H9.K_2? {
    val module = ga.d_2.d(enumClass)
    module.a0(ga.p_2.a) as ResolutionAnchorProvider?
    val entriesClass = x0.c_2.x(module, da.i_2.w) ?: return null
    val annotations = F9.g_2.a
    val modality = Modality.FINAL
    val visibility = E9.p_2.e
    val function = H9.K_2.k1(enumClass, modality, visibility, false, B9.p_2.b, 4, enumClass.i())

    val accessor = L_2(
        function, annotations, modality, visibility, false, false, false, 4, null, enumClass.i()
    )
    // The accessor is attached before q1 sets the return type. It receives that type only through
    // m1 below, so q1 must run first.
    function.n1(accessor, null, null, null)

    val attributes = F_2.B
    val constructor = entriesClass.E()
    // A single type argument, the enum's own type from enumClass.l(), makes the result type the
    // entries class applied to that enum.
    val arguments = Collections.singletonList(D_2(enumClass.l()))
    function.q1(
        ua.c_2.u(arguments, attributes, constructor, false), Collections.emptyList(), null, null,
        Collections.emptyList()
    )
    accessor.m1(function.returnType)
    return function
}

/**
 * Creates the synthesized `valueOf(value)` function of [enumClass].
 */
fun createValuePropertyForEnum(enumClass: E9.e_2): H9.N {
    val annotations = F9.g_2.a
    val function = H9.N.u1(enumClass, B9.p_2.c, 4, enumClass.i())
    // There is one parameter, at index 0 and named "value", whose type comes from the built-ins'
    // u(). The function returns enumClass.l().
    val valueParameter = H9.V_2(
        function, null, 0, annotations, da.f_2.e("value"),
        ka.d_2.e(enumClass).u(), false, false, false, null, enumClass.i()
    )
    return function.w1(
        null, null,
        Collections.emptyList(), Collections.emptyList(), Collections.singletonList(valueParameter), enumClass.l(),
        Modality.FINAL, E9.p_2.e
    )
}

/**
 * Creates the synthesized `values()` function of [enumClass].
 */
fun createEnumSpecialFunction(enumClass: E9.e_2): H9.N {
    val function = H9.N.u1(enumClass, B9.p_2.a, 4, enumClass.i())
    val builtIns = ka.d_2.e(enumClass)

    // Takes no parameters. The return type is builtIns.g applied to the enum's type.
    return function.w1(
        null, null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
        builtIns.g(enumClass.l()), Modality.FINAL, E9.p_2.e
    )
}

/**
 * Like createExtensionReceiver, but it takes no name or index and builds its value through oa.b_2.
 */
fun createContextReceiver(containingDeclaration: CallableDescriptor, receiverType: v_2?, annotations: F9.h_2): H9.x_2? {
    if (receiverType == null) return null
    return H9.x_2(containingDeclaration, oa.b_2(containingDeclaration, receiverType), annotations)
}

/**
 * The accessor takes its modality from property.k() and its visibility from the property.
 */
fun createGetterAccessor(
    property: E9.N,
    annotations: F9.h_2,
    isRenamed: Boolean,
    sourceElement: SourceElement,
): L_2 = L_2(
    property,
    annotations,
    property.k(),
    property.visibility,
    isRenamed,
    false,
    false,
    1,
    null,
    sourceElement,
)

/**
 * For example, a type parameter declared OUT and a requested OUT variance produce an INVARIANT
 * projection, while IN is kept as is. A null typeParameter always keeps the given variance.
 */
fun createTypeProjection(
    type: v_2,
    variance: Variance,
    typeParameter: V_2?,
): D_2 {
    return D_2(
        type,
        // A variance equal to the declaration-site one is dropped.
        if (typeParameter?.i0() == variance) Variance.INVARIANT else variance
    )
}

fun createSetterAccessor(
    property: E9.N,
    setterReceiverAnnotations: F9.h_2,
    setterParameterAnnotations: F9.h_2,
    isRenamed: Boolean,
    visibility: DescriptorVisibility,
    source: SourceElement,
): M_2 {
    val setter = M_2(
        property,
        setterReceiverAnnotations,
        property.k(),
        visibility, isRenamed,
        false, false, 1, null, source
    )
    // The setter's parameter, typed as the property, is created from the setter itself and
    // assigned before returning. Callers get a complete setter.
    setter.R = M_2.l1(setter, property.type, setterParameterAnnotations)
    return setter
}

/**
 * Collects into [result] the type parameters reachable from this type.
 */
fun v_2.collectReachableTypeParameters(
    baseType: y_2,
    result: LinkedHashSet<ClassifierDescriptor?>,
    visitedTypeParams: Set<V_2>?,
) {
    val type = this.t()
    type.c().let { declarationDescriptor ->
        if (declarationDescriptor is V_2) {
            if (this.t() != baseType.t()) {
                result.add(declarationDescriptor)
            } else {
                // Otherwise recurse through the upper bounds.
                declarationDescriptor.upperBounds.forEach {
                    it.collectReachableTypeParameters(baseType, result, visitedTypeParams)
                }
            }

            return
        }

        val typeParameters = (declarationDescriptor as? E9.i_2)?.u()

        // Declared parameters are matched to arguments by index. When the classifier is not an
        // E9.i_2, typeParameters is null and the visited check never skips.
        for ((index, projection) in p().withIndex()) {
            val typeParameter = typeParameters?.getOrNull(index)
            // Skip type parameters that have been visited already
            if (typeParameter?.let { visitedTypeParams?.contains(it) } != true) {
                // Skip star projections and classifiers already collected
                if (!projection.c() && !result.contains(projection.b().t().c())) {
                    // Stop recursing if the current type is built on [baseType]
                    if (projection.b().t() != baseType.t()) {
                        projection.b().collectReachableTypeParameters(baseType, result, visitedTypeParams)
                    }
                }
            }
        }
    }
}

fun v_2.builtInsOf(): B9.i_2 = t().o()

/**
 * From API 34 the typed lookup with ActivityResult is used. Older versions read any Parcelable and
 * return null unless it is an ActivityResult. A missing key also gives null.
 */
fun getParcelableFromBundle(key: String, bundle: Bundle): Any? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        return w1.b_2.a(
            bundle,
            key,
            ActivityResult::class.java,
        )
    }
    val type = ActivityResult::class.java
    @Suppress("DEPRECATION")
    val parcelable = bundle.getParcelable<Parcelable>(key)
    return if (!type.isInstance(parcelable)) null else parcelable
}

/**
 * Given a type parameter, returns its first upper bound whose classifier is a class that is
 * neither an interface nor an annotation class. If there is no such bound, returns the first bound.
 */
fun findFirstClassUpperBound(typeParameter: V_2): v_2 {
    // If upperBounds is empty, first() throws NoSuchElementException.
    return typeParameter.upperBounds
        .firstOrNull { upperBound ->
            val descriptor = upperBound.t().c() as? E9.e_2
            descriptor != null &&
                descriptor.g() != ClassKind.INTERFACE && descriptor.g() != ClassKind.ANNOTATION_CLASS
        } ?: typeParameter.upperBounds.first()
}

/**
 * Returns the result of calling invoke() on the receiver.
 */
fun ta.l_2.invokeLambda(p: x_2): Any? = invoke()
