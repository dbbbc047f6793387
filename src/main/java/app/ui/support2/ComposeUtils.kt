package app.ui.support2

import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.google.android.filament.Engine
import com.google.android.filament.Material

object ComposeUtils {
    /**
     * A dancer as a cylinder of diameter [size] and height [height], standing on the stage box
     * ([stageSize]) at the dancer's square times [spacing], centred on the stage, in the dancer's
     * colour.
     */
    @JvmStatic
    fun createDancerNode(
        dancer: Dancer,
        size: Float,
        spacing: Float,
        height: Float,
        engine: Engine,
        stageSize: y8.b_2,
        material: Material,
    ): I8.c_2 {
        val node = I8.c_2(engine, size / 2f, height)
        node.position = y8.b_2(
            dancer.xCoordinate * spacing - stageSize.a / 2f,
            stageSize.b / 2f + height / 2f,
            dancer.yCoordinate * spacing - stageSize.c / 2f,
        )
        val instance = material.createInstance()
        val color = dancer.getColorLong()
        instance.setParameter("baseColor", color.red, color.green, color.blue, color.alpha)
        node.setMaterialInstanceAt(0, instance)
        return node
    }
}
