// Stand-in: Coil's AsyncImage content measure policy: the layout takes its minimum constraints and
// places nothing (coil-compose 2.7 writes it as a lambda inside AsyncImage's Content).
package app.image.compose

import androidx.compose.ui.layout.MeasurePolicy

val UseMinConstraintsMeasurePolicy = MeasurePolicy { _, constraints ->
    layout(constraints.minWidth, constraints.minHeight) {}
}
