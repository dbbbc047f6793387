/*
 * Builds a 3D stage scene for the choreography screen with SceneView and Filament. It creates the
 * engine, loaders, view, camera and two materials, folds the choreography view model's flows into
 * one settings object, and keeps one node list that Scene renders as its child nodes. Launched
 * effects fill keyed node maps for dancers, props, ghosts and labels from the formations and the
 * selected formation, and seek the formation animator to the player's playback position. Helpers
 * that need the SceneView wait until Scene's onViewCreated stores it, and every node in the shared
 * list is destroyed when the screen leaves composition.
 */
package app.scene

import io.github.sceneview.node.ViewNode
import io.github.sceneview.node.CubeNode
import app.choreography.ui3.ChoreographyScreens
import app.player.PlayerViewModel
import app.stage.DancerSelectionState
import app.stage.ChoreographyViewModel
import choreography.properties.ChoreographySettingsDto
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.filament.Engine
import com.google.android.filament.IndirectLight
import com.google.android.filament.Material
import com.google.android.filament.Skybox
import com.google.android.filament.Texture
import com.google.ar.sceneform.rendering.F_2
import dev.romainguy.kotlin.math.Float3
import effects.SceneViewEffect
import grid.GridLabels
import grid.GridLines
import io.github.sceneview.Scene
import io.github.sceneview.SceneView
import io.github.sceneview.node.Node
import io.github.sceneview.rememberEngine
import io.github.sceneview.rememberEnvironmentLoader
import io.github.sceneview.rememberModelLoader
import io.github.sceneview.rememberNode
import io.github.sceneview.rememberView
import markers.FloorMarkers
import markers.StageDecorations
import overlay.FloorMarkersOverlay
import overlay.StageOverlay
import stage.MarkerModels
import stage.MarkerModelsOverlay
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * Holds the screen's composable entry point and the effect that reapplies the settings to the
 * stage box.
 */
object SceneScreen {
    /**
     * All state here is remembered inside this call, so engine resources, materials, node maps and
     * the node list live only as long as this call stays in composition.
     */
    @Composable
    fun Content() {
        Box(modifier = Modifier.fillMaxWidth()) {

            // Used to open the material assets and passed on to the loaders and helpers that build
            // nodes.
            val context = LocalContext.current

            // Get the Filament Engine
            val engine = rememberEngine()

            // --------------------------------------------------
            // Create / release a model loader
            // --------------------------------------------------
            val sceneLifecycle = rememberModelLoader(engine)

            // Used near the end to build the environment from the indirect light and skybox, and
            // passed to no other helper.
            val sceneState = rememberEnvironmentLoader(engine)

            // --------------------------------------------------
            // Create / release a Filament View
            // --------------------------------------------------
            val view = rememberView(engine)

            // Stays null until Scene reports its SceneView through onViewCreated. Until then
            // depthTextureState stays null too, and that null is what DancerLabelSetup, GridLabels,
            // MarkerModels and StageDecorations receive.
            val colorTextureState = remember { mutableStateOf<SceneView?>(null) }
            val depthTextureState = remember { mutableStateOf<F_2?>(null) }
            // SceneViewEffect receives the holder and a block; whenever that block runs while the
            // holder has a SceneView, it stores a new F_2 built from the context and that view in
            // depthTextureState, and while the holder is null it does nothing.
            SceneViewEffect(colorTextureState, null) {
                colorTextureState.value?.let { sceneView ->
                    depthTextureState.value = F_2(context, sceneView)
                }
            }

            // Made once, placed at y = 1 and z = 1, then attached under sceneNode and also handed
            // to Scene as its camera.
            val cameraNode = remember {
                SceneView.createCameraNode(engine).apply {
                    position = Float3(y = 1.0f, z = 1.0f)
                }
            }

            // Despite the name this holds a Material, not an instance; the stage cube makes its
            // six face instances from it. The asset is read only once, and use closes the stream
            // even if reading or building throws.
            val materialInstance = remember {
                context.assets.open("materials/lit_texture.filamat").use { inputStream ->
                    val buffer = ChoreographyScreens.readStreamToBuffer(inputStream)
                    // The payload size is buffer.remaining(), so only the bytes between the
                    // buffer's position and its limit are passed to the material builder.
                    Material.Builder().payload(buffer, buffer.remaining())
                        .build(engine)
                }
            }

            // The second Material, passed to the dancer, prop, grid, marker and decoration
            // helpers.
            val materialInstance2 = remember {
                context.assets.open("materials/lit.filamat").use { inputStream ->
                    val buffer2 = ChoreographyScreens.readStreamToBuffer(inputStream)
                    Material.Builder().payload(buffer2, buffer2.remaining()).build(engine)
                }
            }

            // Both hiltViewModel calls and the viewModel call for DancerSelectionState use this
            // one owner, so they get the instances stored on that owner.
            val viewModelStoreOwner =
                LocalViewModelStoreOwner.current
                    ?: throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )
            // Source of every settings flow below, and also of the formations, dancer names and
            // next-formation flows used by the effects further down.
            val choreographyViewModel: ChoreographyViewModel = hiltViewModel(viewModelStoreOwner)
            val gridSizeFlow = choreographyViewModel.gridSize
            val stageSizeFlow = choreographyViewModel.stageSize
            val tempoFlow = choreographyViewModel.tempo
            val beatsFlow = choreographyViewModel.beats
            val subdivisionsFlow = choreographyViewModel.subdivisions
            val showGridFlow = choreographyViewModel.showGrid
            val snapToGridFlow = choreographyViewModel.snapToGrid
            val mirrorFlow = choreographyViewModel.mirror
            val loopFlow = choreographyViewModel.loop
            val lockedFlow = choreographyViewModel.locked
            // collect values from StateFlow via collectAsState
            val gridSize by gridSizeFlow.collectAsState()
            val stageSize by stageSizeFlow.collectAsState()
            val tempo by tempoFlow.collectAsState()
            val beats by beatsFlow.collectAsState()
            val subdivisions by subdivisionsFlow.collectAsState()
            val showGrid by showGridFlow.collectAsState()
            val snapToGrid by snapToGridFlow.collectAsState()
            val mirror by mirrorFlow.collectAsState()
            val loop by loopFlow.collectAsState()
            val locked by lockedFlow.collectAsState()

            // build a single ChoreographySettingsDto from the collected flows
            val settingsState = remember(
                gridSize, stageSize, tempo, beats, subdivisions, showGrid, snapToGrid, mirror, loop, locked
            ) {
                mutableStateOf(
                    ChoreographySettingsDto(
                        horizontalSquares = gridSize.horizontal,
                        verticalSquares = gridSize.vertical,
                        horizontalGrid = stageSize.horizontal,
                        verticalGrid = stageSize.vertical,
                        sidestageSquares = tempo,
                        frontstageSquares = beats,
                        backstageSquares = subdivisions,
                        isDancerNameShown = showGrid,
                        isGridShown = snapToGrid,
                        shouldSnapToGrid = mirror,
                        isAudienceOnTop = loop,
                        isPreviousFormationShown = locked,
                        isFormationNotesShown = false,
                        isWaveformShown = false,
                    )
                )
            }

            // Read on every recomposition; later code that captures it once, such as the stage box
            // block, keeps the value from its first run.
            val settings = settingsState.value

            // Stage box sized from the grid, one material instance per face
            val stageRenderableState = rememberNode {
                // For example 20 horizontal and 12 vertical squares give a width of 0.5 and a
                // depth of 0.3, with a fixed height of 0.0125.
                val width = settings.horizontalSquares * 0.025f
                val depth = settings.verticalSquares * 0.025f
                val floorSizeInMeter = Float3(width, 0.025f / 2, depth)
                // Six separate instances, one per face of the box, all made from the first
                // Material.
                val defaultParameter2 = (0 until 6).map { materialInstance.createInstance() }
                val renderableInstance = CubeNode(
                    engine,
                    floorSizeInMeter,
                    defaultParameter2,
                )
                // Applies the first settings to the new box synchronously, before it is returned
                // and added to the list.
                SceneUpdateTask(renderableInstance, settings, context, engine).run()
                renderableInstance
            }
            // rememberNode returns the block's result, which here is always the CubeNode built
            // above.
            val stageRenderable = stageRenderableState as CubeNode

            // 1x1 white cubemap used as reflections for the indirect light
            val indirectLightTextureCube = remember {
                // A cubemap one pixel wide and high in RGB8, built once and used only as the
                // reflections of the indirect light.
                Texture.Builder().width(1).height(1)
                    .sampler(Texture.Sampler.SAMPLER_CUBEMAP)
                    .format(Texture.InternalFormat.RGB8).build(engine).apply {
                            // Eighteen bytes, which is one RGB pixel of three bytes for each of
                            // the six faces.
                            val buffer = ByteBuffer.wrap(
                                byteArrayOf(
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1,
                                    -1
                                )
                            )
                            val faces = intArrayOf(0, 1, 2, 3, 4, 5)
                            // Uploads mip level 0, the only level this texture has.
                            setImage(
                                engine,
                                0,
                                Texture.PixelBufferDescriptor(buffer, Texture.Format.RGB, Texture.Type.UBYTE),
                                    faces,
                            )
                        }
            }

            // rememberNode makes the empty root node once, but the apply block runs on every
            // recomposition, so addChildNode(cameraNode) is called each time.
            val sceneNode = rememberNode { Node(engine) }.apply { addChildNode(cameraNode) }

            // Keyed node map shared by FloorMarkers, MarkerModels, StageDecorations and
            // FloorMarkersOverlay.
            val contentRenderableNodes = remember { mutableStateMapOf<Any, Node>() }

            // Keyed node map shared by GridLines, GridLabels and FloorMarkersOverlay.
            val surfaceGraphNodes = remember { mutableStateMapOf<Any, Node>() }

            // Keyed node map shared by MarkerModels, StageDecorations and MarkerModelsOverlay.
            val overlayNodes = remember { mutableStateMapOf<Any, Node>() }

            // Keyed node map shared by SceneContent, SceneContentOverlay and StageDecorations.
            val guideNodes = remember { mutableStateMapOf<Any, Node>() }

            // Always 0.0125; passed to FloorMarkers, SceneContent and StageDecorations.
            val safeDistance = remember { 0.025f / 2 }

            // Recomputed only when a square count changes, for example 16 by 10 gives Float3(0.4,
            // 0.0125, 0.25); every effect keyed on it restarts when a new Float3 is made.
            val floorSizeState = remember(key1 = settings.horizontalSquares, key2 = settings.verticalSquares) {
                val width = settings.horizontalSquares * 0.025f
                val depth = settings.verticalSquares * 0.025f
                Float3(width, 0.025f / 2, depth)
            }

            // The list Scene renders as its child nodes; it starts with the root node and the
            // stage box, the helpers below receive it, and the dispose effect further down
            // destroys whatever it holds.
            val list = remember {
                mutableStateListOf<Node>(sceneNode, stageRenderable)
            }

            // Dancers and props of the selected formation, by key, rebuilt when the formations, the
            // selected formation, the stage or the names change (the stored choreography comes back
            // after each edit); the syncs below follow the edits at once.
            val playerViewModel: PlayerViewModel = hiltViewModel(viewModelStoreOwner)
            // Keyed by String; this map is passed to FormationLoader, DancerModelLoader,
            // DancerPositionSync, StageSyncCoroutine and runAnimationCoroutine.
            val dancerNodes = remember { mutableStateMapOf<String, I8.c_2>() }
            // Keyed by String; this map is passed to PropLoader and PropDiffHandler and to the
            // animation coroutine.
            val propNodes = remember { mutableStateMapOf<String, I8.f_2>() }
            val formations by choreographyViewModel.formations.collectAsState()
            val selectedFormation by playerViewModel.selectedFormationFlow.collectAsState()
            val labelNodes = remember { mutableStateMapOf<String, ViewNode>() }
            val dancerNames by choreographyViewModel.dancerMap.collectAsState()
            // The same showGrid flow collected above, collected again here so it can key the
            // loader effect.
            val namesShown by choreographyViewModel.showGrid.collectAsState()
            // A change in any key cancels the running block and starts it again. The loaders are
            // cast to suspending functions with a CoroutineScope receiver and invoked with this
            // effect's scope, so they run one after another and are cancelled with it;
            // DancerModelLoader runs only after both loaders and only once the F_2 value exists.
            LaunchedEffect(formations, selectedFormation, floorSizeState, depthTextureState.value, dancerNames, namesShown) {
                (FormationLoader(
                    list, dancerNodes, choreographyViewModel, playerViewModel, 0.025f,
                    engine, floorSizeState, materialInstance2, null,
                ) as suspend CoroutineScope.() -> Unit)(this)
                (PropLoader(
                    list, propNodes, choreographyViewModel, playerViewModel,
                    engine, floorSizeState, materialInstance2, null,
                ) as suspend CoroutineScope.() -> Unit)(this)
                // Name labels above the dancers, once Scene has given its view.
                depthTextureState.value?.let { anchor ->
                    DancerModelLoader(
                        choreographyViewModel, context, engine, anchor, sceneLifecycle,
                        labelNodes, dancerNodes,
                    )()
                }
            }
            // The dancers' places follow the formations: an edit, or another formation.
            LaunchedEffect(formations, selectedFormation, floorSizeState) {
                (DancerPositionSync(
                    choreographyViewModel, playerViewModel, dancerNodes, null, floorSizeState,
                ) as suspend CoroutineScope.() -> Unit)(this)
            }
            // Dancers added, recoloured or removed in the current formation, and props likewise.
            val ghostDancerNodes = remember { mutableStateMapOf<String, I8.c_2>() }
            // One state holding 0.025, passed twice to StageSyncCoroutine and once to
            // PropDiffHandler.
            val squareState = remember { mutableStateOf(0.025f) }
            // Rebuilt with the new floor size whenever floorSizeState changes, so the coroutines
            // receive a fresh holder.
            val stageSizeState = remember(floorSizeState) { mutableStateOf(floorSizeState) }
            // The effect is only in composition while the F_2 value is non-null; if that value
            // returns to null, the effect leaves composition and its coroutine is cancelled.
            depthTextureState.value?.let { anchor ->
                LaunchedEffect(anchor, floorSizeState) {
                    StageSyncCoroutine(
                        choreographyViewModel, dancerNodes, engine, materialInstance2, list, context,
                        materialInstance, ghostDancerNodes, labelNodes, squareState, squareState,
                        stageSizeState, anchor, sceneLifecycle,
                    )()
                }
            }
            // collect receives PropDiffHandler as its collector; each change of floorSizeState
            // restarts collection, and the first held value is dropped again on every restart.
            LaunchedEffect(floorSizeState) {
                // The change held when collection starts is skipped: PropLoader built those nodes.
                choreographyViewModel.nextFormation.drop(1).collect(
                    PropDiffHandler(
                        propNodes, choreographyViewModel, engine, materialInstance2, list,
                        squareState, stageSizeState,
                    ),
                )
            }
            // The previous formation's ghosts.
            DancerStage(
                0.025f, choreographyViewModel, playerViewModel, engine, materialInstance, list,
                ghostDancerNodes, floorSizeState,
            )
            // Receives the same ghost map that DancerStage and StageSyncCoroutine receive.
            GhostDancerEffects(ghostDancerNodes, floorSizeState, choreographyViewModel, playerViewModel)

            // Playback: the formations' animation, built on each change of the formations and
            // sought to the play position as the 2D stage's is, moves the dancer and prop nodes.
            val selectionState: DancerSelectionState = viewModel(viewModelStoreOwner)
            // Holds the latest formations as Any?; updateFormationAnimator gets the holder itself,
            // not the list.
            val formationsHolder = remember { mutableStateOf<Any?>(null) }
            LaunchedEffect(formations) {
                formationsHolder.value = formations
                selectionState.updateFormationAnimator(formationsHolder)
            }
            // Restarted only when the floor size changes; new formations reach it through the
            // animator updated above.
            LaunchedEffect(floorSizeState) {
                selectionState.runAnimationCoroutine(dancerNodes, floorSizeState, propNodes, choreographyViewModel)
            }
            // Keyed on an object that stays the same while this screen is composed, so this
            // collection runs for the screen's whole lifetime.
            LaunchedEffect(selectionState) {
                playerViewModel.playbackPositionFlow.collect { position ->
                    val animator = selectionState.formationAnimator ?: return@collect
                    // Position divided by the current pixels-per-beat, times 1000, clamped to the
                    // animator's duration. For example 240 / 60 * 1000 = 4000, which becomes 3000
                    // if the duration is 3000. A pixels-per-beat of zero gives Infinity, clamped
                    // to the duration, or NaN, which becomes 0. Positions that arrive before an
                    // animator exists are skipped.
                    animator.seekTo((position / playerViewModel.pixelsPerBeatFlow.value.toDouble() * 1000).toLong().coerceIn(0L, animator.duration))
                }
            }

            // The key is the same list object for the screen's lifetime, so this runs only when
            // the screen leaves composition, destroying the root node, the stage box and every
            // node the helpers added.
            DisposableEffect(list) {
                onDispose { list.forEach { it.destroy() } }
            }

            // Reruns SceneUpdateTask on the stage box each time settings changes, since the box
            // itself was built only once.
            ChoreographyEffect(
                 stageRenderable,
                 context,
                 engine,
                 settings
            )
            // Holder for an ViewNode. DancerLabelSetup receives the holder itself, while
            // PositionAnimationJob receives only its current value and runs again when it changes.
            val onInteractionEnd = remember {
                mutableStateOf<ViewNode?>(null)
            }
            // Whatever ViewNode the holder has when this leaves composition is destroyed here.
            DisposableEffect(onInteractionEnd) {
                onDispose { onInteractionEnd.value?.destroy() }
            }
            // Same holder pattern as above: DancerLabelSetup fills it, and the ViewNode it holds
            // on dispose is destroyed.
            val onDown = remember {
                mutableStateOf<ViewNode?>(null)
            }
            DisposableEffect(onDown) {
                onDispose { onDown.value?.destroy() }
            }

            // Gets the current values, which are null until DancerLabelSetup fills the holders.
            LaunchedEffect(stageRenderable, settings, onDown.value, onInteractionEnd.value) {
                (PositionAnimationJob(
                    stageRenderable, onDown.value, onInteractionEnd.value, settings, null,
                ) as suspend CoroutineScope.() -> Unit)(this)
            }

            // Runs once with null at first and again when the F_2 value is set, passing the two
            // holders so DancerLabelSetup can fill them.
            LaunchedEffect(depthTextureState.value) {
                DancerLabelSetup(
                    depthTextureState.value, context, stageRenderable, engine, onDown,
                    sceneLifecycle, list, onInteractionEnd, settings,
                )()
            }

            // Receives the shared list and the grid map; the trailing nulls are passed as they
            // stand.
            GridLines(
                    list,
                surfaceGraphNodes,
                    engine,
                    floorSizeState,
                    materialInstance2,
                null,
                null,
            )

            // Receives the F_2 value, which is null until Scene reports its view, so this call
            // recomposes with the value once it arrives.
            GridLabels(
                    engine,
                depthTextureState.value,
                    floorSizeState,
                    materialInstance2,
                    list,
                    surfaceGraphNodes,
                null,
                null,
            )

            // Fills the content map read by MarkerModels, StageDecorations and
            // FloorMarkersOverlay, using the 0.0125 spacing.
            FloorMarkers(
                    safeDistance,
                null,
                null,
                    engine,
                    materialInstance2,
                    list,
                    contentRenderableNodes,
                    floorSizeState,
            )

            // Receives the loader and the F_2 value along with the content and overlay maps.
            MarkerModels(
                    engine,
                depthTextureState.value,
                    sceneLifecycle,
                    contentRenderableNodes,
                overlayNodes,
                null,
            )

            // Uses the first Material, unlike the floor markers, and writes into the guide map.
            SceneContent(
                    safeDistance,
                null,
                null,
                    engine,
                    materialInstance,
                    list,
                    guideNodes,
                    floorSizeState,
            )

            // Reads the guide map filled by SceneContent and StageDecorations.
            SceneContentOverlay(
                    guideNodes,
                    floorSizeState,
                null,
                null,
            )

            // The only helper that receives both Materials and all three of the content, overlay
            // and guide maps.
            StageDecorations(
                    engine,
                depthTextureState.value,
                    safeDistance,
                    floorSizeState,
                    materialInstance2,
                    materialInstance,
                    sceneLifecycle,
                    list,
                    contentRenderableNodes,
                overlayNodes,
                guideNodes,
                null,
                null,
            )

            // Reads the overlay map filled by MarkerModels and StageDecorations.
            MarkerModelsOverlay(
                overlayNodes,
                null,
            )

            // Reads both the content map and the grid map.
            FloorMarkersOverlay(
                    contentRenderableNodes,
                surfaceGraphNodes,
                    floorSizeState,
                null,
                null,
            )

            StageOverlay(
                null,
                null,
            )

            // The theme's primary colour; it keys the skybox, so a theme change builds a new
            // skybox.
            val scope = MaterialTheme.colorScheme.primary

            // Built once with a fixed intensity of 30000 and the small cubemap above as its
            // reflections.
            val indirectLight = remember { IndirectLight.Builder()
                .intensity(30_000f)
                .reflections(indirectLightTextureCube)
                .build(engine) }

            // Opaque skybox in the primary colour's red, green and blue; a new skybox and a new
            // environment follow each colour change.
            val skybox = remember(scope) { Skybox.Builder()
                .color(
                    scope.red,
                    scope.green,
                    scope.blue,
                    1.0f
                ).build(engine) }

            // The environment loader keeps the environment so it is destroyed with the loader
            val cachedEnvironmentData0 = remember(indirectLight, skybox) { sceneState.createEnvironment(indirectLight, skybox) }

            // isOpaque is false and childNodes is the shared list; onViewCreated stores the
            // SceneView, which lets SceneViewEffect build the F_2 value that the label, grid and
            // decoration helpers wait for.
            Scene(
                modifier = Modifier.fillMaxWidth(),
                    engine = engine,
                modelLoader = sceneLifecycle,
                    view = view,
                    isOpaque = false,
                environment = cachedEnvironmentData0,
                cameraNode = cameraNode,
                    childNodes = list,
                    onViewCreated = { colorTextureState.value = this },
            )
        }
    }

    /**
     * Restarts only when settings differs from its previous value, since the second key is a
     * constant; each run applies the current settings to the already-built stage box.
     */
    @Composable
    fun ChoreographyEffect(
        stageRenderable: CubeNode,
        context: Context,
        engine: Engine,
        settings: ChoreographySettingsDto
    ) {
        LaunchedEffect(
            key1 = settings,
            key2 = 0.025f
        ) { SceneUpdateTask(stageRenderable, settings, context, engine).run() }
    }


}
