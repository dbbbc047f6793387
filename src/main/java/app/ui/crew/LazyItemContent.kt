/*
 * Renders one item of a lazy grid or list for the index the lazy layout passes in, together with
 * the composer and the caller's changed flags. Kind 0 draws a crew card from the captured crew
 * list, view model and stage UI state; any other kind draws a language row from a list of language
 * tags, a context and the selected-language state. Both kinds first decide from the changed flags
 * whether the item may be skipped, then open a replace group that is closed again before
 * returning.
 */
package app.ui.crew

import com.alvatro.obnerel.R
import android.content.Context
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.draw.alpha
import app.stage.CrewViewModel
import app.crew.immutable.ImmutableCrew
import app.ui.common.LanguageItem
import app.ui.components.CrewCard
import U.call
import Q.p0_2.i as ThinDivider
import obnerel.ui.support.simpleClickable as clickableItem
import app.ui.settings.ValueSelectAction
import app.choreography.ui2.StageConfigViewModel as StageUiState
import app.ui.theme.currentColors
import java.util.Locale
import kotlin.jvm.internal.l_2

/**
 * Item content of the crew grid (kind 0) and of the language list (other kinds).
 */
class LazyItemContent(
    val items: List<Any?>,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        val modifier = Modifier
        val list = items
        when (kind) {
            0 -> {
                val scope = arg1 as LazyGridItemScope
                val index = (arg2 as Number).toInt()
                val composer = arg3 as Composer
                val changed = (arg4 as Number).toInt()
                // Where changed leaves a parameter's state open, the composer is asked: 4 or 2 is
                // ORed in for scope (changed or same), and 32 or 16 for index. Skipping needs the
                // masked flags to equal 146, meaning 2, 16 and 128 are set and 1 is clear. The 128
                // can only come from changed itself: with changed 0 and both parameters the same,
                // dirty is 18 and the item is composed again.
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val crew = list[index] as ImmutableCrew
                    composer.startReplaceGroup(-663890140)
                    val dancerCount = crew.dancers.size
                    // Reordered items slide to their new place with a spring of stiffness 400; the
                    // null specs leave fade-in and fade-out unanimated.
                    val placement = spring(stiffness = 400.0f, visibilityThreshold = IntOffset.VisibilityThreshold)
                    val animated = with(scope) {
                        Modifier.animateItem(fadeInSpec = null, placementSpec = placement, fadeOutSpec = null)
                    }
                    // Crews without dancers are dimmed and not clickable
                    val cardModifier = if (dancerCount == 0) {
                        animated.then(modifier.alpha(0.4f))
                    } else {
                        // Only crews with dancers get a click handler, which runs FactoryLambda
                        // kind 0 with the view model, this crew and the stage UI state.
                        animated.then(
                            modifier.alpha(1.0f).clickableItem(
                                true,
                                FactoryLambda(second as CrewViewModel?, crew, third as StageUiState?, 0) as () -> Unit,
                            )
                        )
                    }
                    val size = crew.dancers.size
                    composer.call { CrewCard(cardModifier, crew.title, size, null) }
                    composer.endReplaceGroup()
                }
                return Unit
            }

            else -> {
                val scope = arg1 as LazyItemScope
                val index = (arg2 as Number).toInt()
                val composer = arg3 as Composer
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                // Uses the same changed-flag check as the crew grid.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val languageTag = list[index] as String
                    composer.startReplaceGroup(258446786)

                    // Column node
                    val measurePolicy = z.x_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = g0.a_2.d(composer, modifier)
                    val factory = F0.j.b
                    if (composer.applier !is Applier<*>) {
                        U.d_2.M()
                    }
                    // Emits the column's layout node directly. A new node is created only while
                    // inserting, and an existing one is reused on recomposition. The measure
                    // policy, composition locals, key hash and modifier are then applied to it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    U.d_2.Z(composer, measurePolicy, F0.j.g)
                    U.d_2.Z(composer, localMap, F0.j.f)
                    val setCompositeKeyHash = F0.j.j
                    // The key hash is written on first insertion and afterwards only when the
                    // remembered value differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        l_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    U.d_2.Z(composer, columnModifier, F0.j.d)

                    // Label in the language itself, first letter capitalized
                    val context = second as Context
                    // "system_default" shows a string resource. Other tags are named in their own
                    // language, so "es" gives "español", and raising the first letter turns it
                    // into "Español".
                    val displayName = if (languageTag == "system_default") {
                        context.getString(R.string.system_default_language)
                    } else {
                        val locale = Locale.forLanguageTag(languageTag)
                        locale.getDisplayName(locale).replaceFirstChar { it.uppercase() }
                    }

                    val selectedLanguage = third as MutableState<String>
                    // Reading the state here ties this row's recomposition to changes of the
                    // selected language.
                    val isSelected = selectedLanguage.value == languageTag
                    composer.startReplaceGroup(483895940)
                    val tagChanged = composer.changed(languageTag)
                    var onClickValue = composer.rememberedValue()
                    // The click action is rebuilt only for a new tag or an empty slot, so an
                    // unchanged row passes the same instance to LanguageItem on every
                    // recomposition.
                    if (tagChanged || onClickValue == Composer.Empty) {
                        onClickValue = ValueSelectAction(languageTag, 12, selectedLanguage)
                        composer.updateRememberedValue(onClickValue)
                    }
                    val onClick = onClickValue as () -> Unit
                    composer.endReplaceGroup()
                    LanguageItem(displayName, isSelected, onClick, composer, 0)
                    ThinDivider(null, 1f, currentColors(composer).divider, composer, 48, 1)
                    // endNode closes the column after its two children and before the outer
                    // replace group ends, mirroring the order in which they were opened.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
