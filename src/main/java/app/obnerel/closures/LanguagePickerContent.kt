/*
 * Builds the language picker dialog: a bordered, rounded column holding a header (title and
 * dismiss button), a divider, and a box that hosts a scaffold with the language list. All nodes
 * are emitted by hand through the composer. Each box is started, reused or created, given its
 * measure policy, composition locals, key hash and modifier, and then closed with endNode. The
 * nodes nest in that order, so the header and list boxes sit inside the outer column. The dismiss
 * action, language list, context and selected-language state are held in fields and passed to the
 * children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obnerel.closures

import com.alvatro.obnerel.R
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import app.actions.DismissAction
import app.ui.crew.ChoreographyScreenLambda
import app.compose.runtime.ComposerUtils
import app.ui.border.BorderUtils
import app.ui.buttons.CloseButtons
import app.ui.core.Alignments
import app.ui.core.ModifierUtils
import app.ui.draw.ClipUtils
import app.ui.layout.Arrangements
import app.ui.layout.BoxPolicies
import app.ui.layout.ColumnPolicies
import app.ui.material.DividerComposables
import app.ui.material.TextComposables
import app.ui.res.StringResources
import ui.shape.CornerShapes
import app.ui.support.UiUtils
import app.ui.theme.TextStyles
import app.ui.theme.DimensionValues
import app.ui.theme.Dimens
import app.ui.theme.currentColors
import kotlin.jvm.internal.l_2

// Kind 0 shows the dropdown menu, kind 1 the language picker dialog content.
class LanguagePickerContent private constructor(
    @JvmField val kind: Int,
    @JvmField val selected: MutableState<*>,
    @JvmField val onDismiss: Any?,
    @JvmField val languages: Any?,
    @JvmField val context: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Always produces kind 1. The dismiss action is stored as onDismiss, so it must also be a
     * Function0, or the cast in the close button call throws ClassCastException.
     */
    constructor(dismissAction: DismissAction, list: List<*>, context: Context, state: MutableState<*>) :
        this(1, state, dismissAction, list, context)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> throw IllegalStateException("The export menu (LanguagePickerContent kind 0) is not part of this program")
            else -> {
                val composer = p1 as Composer
                // Skips the whole body when the changed flags say nothing changed and the composer
                // allows skipping. For example, p2 = 2 gives 2 and 0xb = 2, so it skips; p2 = 3
                // gives 3, so it recomposes.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val sized = d_2.q(d_2.g(modifier, 0.0f, 600f, 1), 0.0f, 400f, 1)
                    val screenPadding = Dimens.screenPadding
                    val padded = sized.padding(screenPadding)
                    // The same radius is used for the clip, the background and the border, so all
                    // three follow one outline.
                    val cornerRadius = 20f
                    val background = ClipUtils.clip(padded, CornerShapes.rounded(cornerRadius))
                        .background(Color(currentColors(composer).dialogBackground.toULong()), CornerShapes.rounded(cornerRadius))
                    val borderWidth = 1f
                    val bordered = BorderUtils.border(background, borderWidth, currentColors(composer).outline, CornerShapes.rounded(cornerRadius))

                    // Outer column node
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.columnStart, composer, 0)
                    // The key hash and locals are read before the node starts, so they belong to
                    // the column's own position in the composition.
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ModifierUtils.materialize(composer, bordered)
                    val constructor = ComposeUiNode.Constructor
                    // Computed once and checked again before each node. If the invalid-applier
                    // call returns, the throw stops the node from being built.
                    val validApplier = composer.applier is Applier<*>
                    if (!validApplier) {
                        ComposerUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused. Either way, it must be current before the updateNode calls below
                    // apply their setters to it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    ComposerUtils.updateNode(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    ComposerUtils.updateNode(composer, columnLocals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so an unchanged hash is not set again on each
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        l_2.s(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    ComposerUtils.updateNode(composer, columnModifier, setModifier)

                    // Header box with title and dismiss button
                    val headerModifier = d_2.d(modifier, 1.0f).padding(screenPadding)
                    val titleAlignment = Alignments.titleAlignment
                    val headerPolicy = BoxPolicies.measurePolicy(titleAlignment, false)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = ModifierUtils.materialize(composer, headerModifier)
                    if (!validApplier) {
                        ComposerUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(composer, headerPolicy, setMeasurePolicy)
                    ComposerUtils.updateNode(composer, headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        l_2.s(headerHash, composer, headerHash, setHash)
                    }
                    ComposerUtils.updateNode(composer, headerMaterialized, setModifier)
                    // Title and close button are both placed against the box scope, using their
                    // own alignments, so they share the header row without a separate layout.
                    val boxScope = b_2.a
                    val titleModifier = boxScope.a(modifier, titleAlignment)
                    TextComposables.text(
                        StringResources.stringResource(R.string.language_picker_title, composer), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, TextStyles.copy(TextStyles.titleStyle(composer), 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447),
                        composer, 0, 0, 65532,
                    )
                    // The close button calls onDismiss when pressed.
                    CloseButtons.closeButton(
                        boxScope.a(d_2.k(modifier, DimensionValues.iconSize.value), Alignments.dismissAlignment),
                        "Language picker dismiss button", null, false, null, null, 0L, onDismiss as Function0<*>, composer, 3456,
                    )
                    // Closes the header box, so the divider and list box that follow become
                    // siblings inside the outer column.
                    composer.endNode()

                    // Uses the same width and outline colour as the dialog border, so the rule
                    // matches the frame.
                    DividerComposables.horizontalDivider(null, borderWidth, currentColors(composer).outline, composer, 48, 1)

                    // Box holding the language list
                    val listPolicy = BoxPolicies.measurePolicy(Alignments.listAlignment, false)
                    val listHash = composer.compoundKeyHash
                    val listLocals = composer.currentCompositionLocalMap
                    val listModifier = ModifierUtils.materialize(composer, modifier)
                    if (!validApplier) {
                        ComposerUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(composer, listPolicy, setMeasurePolicy)
                    ComposerUtils.updateNode(composer, listLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != listHash) {
                        l_2.s(listHash, composer, listHash, setHash)
                    }
                    ComposerUtils.updateNode(composer, listModifier, setModifier)
                    val listFillModifier = d_2.d(modifier, 1.0f)
                    val state = selected
                    // The fields hold the values the constructor stored, so they are cast back
                    // here to their concrete types.
                    val list = languages as List<*>
                    val appContext = context as Context
                    // The scaffold content lambda gets the list, context and selected state and
                    // renders the rows that change the selection.
                    UiUtils.Scaffold(
                        listFillModifier, null, null, false, null, null, null, false,
                        ChoreographyScreenLambda(list, appContext, state, 7),
                        composer, 6, 254,
                    )
                    // Closes the list box, then the outer column. The two endNode calls must match
                    // the two startReusableNode calls still open at this point.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
