package app.scene.ui2

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.snackbar.SnackbarItemContent

/**
 * The three snackbar hosts of SnackbarWrapper, written from their callers: each shows its
 * host state's snackbars as SnackbarItemContent of its variant (0 the theme's snackbar colours,
 * 1 the accent background, 2 the alert background).
 */
@Composable
fun DefaultSnackbarHost(snackbarHostState: SnackbarHostState) =
    SnackbarHost(snackbarHostState) { SnackbarItemContent(0, snackbarHostState).invoke(it) }

@Composable
fun HighlightSnackbarHost(snackbarHostState: SnackbarHostState) =
    SnackbarHost(snackbarHostState) { SnackbarItemContent(1, snackbarHostState).invoke(it) }

@Composable
fun ContrastSnackbarHost(snackbarHostState: SnackbarHostState) =
    SnackbarHost(snackbarHostState) { SnackbarItemContent(2, snackbarHostState).invoke(it) }
