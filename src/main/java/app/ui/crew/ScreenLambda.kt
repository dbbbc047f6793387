/*
 * Re-invokes one of four composables (a crew card, a formation preview, the app theme or an action
 * icon button) with the arguments captured at creation, using the composer supplied by the caller.
 * Each kind rebuilds its changed flags from a captured int, with 1 ORed in, through
 * updateChangedFlags.
 */
package app.ui.crew

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.choreo.ui.StageViewModel
import choreography.properties.StageDimensions
import app.formation.FormationList
import app.ui.buttons.ActionIconButton
import app.ui.components.CrewCard
import app.ui.components.CrewCardStyle
import app.ui.formation.FormationPreview
import app.ui.onboarding.OnboardingViewModel
import app.ui.theme.AppTheme

/**
 * Restarts one of several composables with its captured arguments; [kind] selects which one.
 */
class ScreenLambda(
    val first: Any?,
    val firstInt: Int,
    val second: Any?,
    val third: Any?,
    val secondInt: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Puts dancerCount in firstInt and the changed flags in secondInt, so the crew title lands in
     * second; kind 0 reads them back from those slots.
     */
    constructor(modifier: Modifier, crewTitle: String, dancerCount: Int, style: CrewCardStyle?, changed: Int) :
        this(modifier, dancerCount, crewTitle, style, changed, 0)

    /**
     * Here firstInt holds the changed flags and secondInt the default mask, the reverse of the
     * other kinds, which is why kind 2 reads its flags from firstInt.
     */
    constructor(darkTheme: Boolean?, viewModel: OnboardingViewModel, content: ComposableLambda, changed: Int, defaults: Int) :
        this(darkTheme, changed, viewModel, content, defaults, 2)

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                val crewTitle = second as String
                val changed = updateChangedFlags(secondInt or 1)
                val dancerCount = firstInt
                val style = third as CrewCardStyle?
                CrewCard(first as Modifier, crewTitle, dancerCount, style, composer, changed)
            }

            1 -> {
                val formations = first as FormationList
                val stageDimensions = second as StageDimensions
                val changed = updateChangedFlags(secondInt or 1)
                // firstInt is passed through as FormationPreview's second argument, and the stage
                // view model may be null.
                FormationPreview(formations, firstInt, stageDimensions, third as StageViewModel?, composer, changed)
            }

            2 -> {
                val content = third as ComposableLambda
                val changed = updateChangedFlags(firstInt or 1)
                val defaults = secondInt
                AppTheme(first as Boolean?, second as OnboardingViewModel?, content, composer, changed, defaults)
            }

            else -> {
                val contentDescription = second as String
                @Suppress("UNCHECKED_CAST")
                val onClick = third as () -> Unit
                val changed = updateChangedFlags(secondInt or 1)
                ActionIconButton(first as Modifier?, firstInt, contentDescription, onClick, composer, changed)
            }
        }
    }
}
