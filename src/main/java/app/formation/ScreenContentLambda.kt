/*
 * Wraps a composable call as a (Composer, Int) -> Unit so a screen section can be run again with
 * the exact arguments captured when it was first built. Each companion factory captures one
 * composable's arguments plus the caller's changed flags and returns a new wrapper; invoking it
 * calls that composable with the given Composer and the captured flags, with their lowest bit set.
 * The wrapper holds references, so state holders and lists passed in are read afresh at each call
 * while plain values stay fixed.
 */
package app.formation

import io.github.sceneview.node.CubeNode
import Q.U_2
import Q.v1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.account.AccountViewModel
import app.command.FormationCommand
import app.components.InfoCard
import app.components.InfoCardAction
import app.components.InfoCardIcon
import app.components.InfoCardStyle
import app.dancer.DancerListDrawer
import app.dancer.DancerListViewModel
import app.drawer.AppDrawer
import app.home.HomeViewModel
import app.iap.IapViewModel
import app.player.PlayerViewModel
import app.scene.StageScene
import app.settings.SettingsViewModel
import app.stage.ChoreographyViewModel
import app.choreography.ui2.StageConfigViewModel
import app.ui.FormationManagerList
import app.ui.StageProps
import app.viewmodel.ScreenViewModel
import choreography.properties.ChoreographySettingsDto
import com.google.android.filament.Engine
import com.google.android.filament.Material
import com.google.ar.sceneform.rendering.F_2
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.Node
import kotlinx.coroutines.CoroutineScope

// Recomposes a screen section with the arguments it was first composed with.
internal class ScreenContentLambda private constructor(
    private val content: (Composer, Int) -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * p2 reaches content, but every factory's lambda ignores it and uses the changed value
     * captured at creation instead.
     */
    override fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }

    /**
     * All six factories share one shape: arguments go through in declared order, the Composer is
     * inserted before the flags, and the flags are changed or 1 passed through Compose's
     * updateChangedFlags.
     */
    companion object {
        /**
         * With changed = 4 the composable receives updateChangedFlags(5); bit 0 tells Compose to
         * run the body rather than skip it. commands is captured by reference, so the same list
         * object is passed on every replay.
         */
        fun formationManagerList(
            modifier: Modifier,
            commands: MutableList<FormationCommand>,
            scope: CoroutineScope,
            bottomSheetState: v1,
            stageConfigViewModel: StageConfigViewModel,
            choreographyViewModel: ChoreographyViewModel,
            playerViewModel: PlayerViewModel,
            manager: FormationManager,
            changed: Int,
        ) = ScreenContentLambda { composer, _ ->
            FormationManagerList(
                modifier,
                commands,
                scope,
                bottomSheetState,
                stageConfigViewModel,
                choreographyViewModel,
                playerViewModel,
                manager,
                composer,
                updateChangedFlags(changed or 1),
            )
        }

        /**
         * isEditingDancerList is a MutableState holder, so a replay reads whatever value it holds
         * at that moment, not the value seen when the wrapper was made.
         */
        fun dancerListDrawer(
            isEditingDancerList: MutableState<Boolean>,
            drawerState: U_2,
            choreographyViewModel: ChoreographyViewModel,
            stageConfigViewModel: StageConfigViewModel,
            playerViewModel: PlayerViewModel,
            iapViewModel: IapViewModel,
            screenViewModel: ScreenViewModel,
            dancerListViewModel: DancerListViewModel,
            changed: Int,
        ) = ScreenContentLambda { composer, _ ->
            DancerListDrawer(
                isEditingDancerList,
                drawerState,
                choreographyViewModel,
                stageConfigViewModel,
                playerViewModel,
                iapViewModel,
                screenViewModel,
                dancerListViewModel,
                composer,
                updateChangedFlags(changed or 1),
            )
        }

        /**
         * audienceNode and backstageNode may hold null; the holders themselves are passed, so the
         * scene gets their current contents, while engine and modelLoader are the same instances
         * on every replay.
         */
        fun stageScene(
            renderable: F_2,
            stage: CubeNode,
            audienceNode: MutableState<Node?>,
            backstageNode: MutableState<Node?>,
            engine: Engine,
            modelLoader: ModelLoader,
            childNodes: SnapshotStateList<Node>,
            choreographySettingsDto: ChoreographySettingsDto,
            changed: Int,
        ) = ScreenContentLambda { composer, _ ->
            StageScene(
                renderable,
                stage,
                audienceNode,
                backstageNode,
                engine,
                modelLoader,
                childNodes,
                choreographySettingsDto,
                composer,
                updateChangedFlags(changed or 1),
            )
        }

        /**
         * propNodes is star-projected and forwarded untouched, as is childNodes, a
         * SnapshotStateList whose current items are seen at each replay.
         */
        fun stageProps(
            engine: Engine,
            renderable: F_2,
            stageSize: y8.b_2,
            litMaterial: Material,
            childNodes: SnapshotStateList<Node>,
            propNodes: e0.t_2<*, *>,
            choreographyViewModel: ChoreographyViewModel,
            playerViewModel: PlayerViewModel,
            changed: Int,
        ) = ScreenContentLambda { composer, _ ->
            StageProps(
                engine,
                renderable,
                stageSize,
                litMaterial,
                childNodes,
                propNodes,
                choreographyViewModel,
                playerViewModel,
                composer,
                updateChangedFlags(changed or 1),
            )
        }

        /**
         * title and subtitle are immutable strings, so a replay shows exactly the text captured
         * here; items is forwarded as a star-projected list.
         */
        fun infoCard(
            modifier: Modifier,
            title: String,
            textStyle: O0.f_2,
            subtitle: String,
            style: InfoCardStyle,
            icon: InfoCardIcon,
            action: InfoCardAction,
            items: List<*>,
            changed: Int,
        ) = ScreenContentLambda { composer, _ ->
            InfoCard(
                modifier,
                title,
                textStyle,
                subtitle,
                style,
                icon,
                action,
                items,
                composer,
                updateChangedFlags(changed or 1),
            )
        }

        /**
         * scope and navController are passed as the same instances on every replay; the factory
         * has no defaults, so all eight arguments plus changed must be supplied.
         */
        fun appDrawer(
            drawerState: U_2,
            scope: CoroutineScope,
            navController: NavHostController,
            homeViewModel: HomeViewModel,
            accountViewModel: AccountViewModel,
            settingsViewModel: SettingsViewModel,
            iapViewModel: IapViewModel,
            screenViewModel: ScreenViewModel,
            changed: Int,
        ) = ScreenContentLambda { composer, _ ->
            AppDrawer(
                drawerState,
                scope,
                navController,
                homeViewModel,
                accountViewModel,
                settingsViewModel,
                iapViewModel,
                screenViewModel,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
