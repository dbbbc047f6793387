package crews

import U.call
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.crew.immutable.ImmutableCrew

/**
 * One cell of a crew grid (LazyGridItemScope, index, composer, changed): the crew's title and
 * dancer count; a tap opens the crew's detail screen (route "CrewDetailScreen/<id>").
 */
class CrewItemContent(val crews: List<*>, val navController: NavHostController) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val crew = crews[(index as Number).toInt()] as ImmutableCrew
        (composer as Composer).call {
            Column(Modifier.clickable { navController.navigate("CrewDetailScreen/${crew.id}") }.padding(15.dp)) {
                Text(crew.title)
                Text(crew.dancers.size.toString())
            }
        }
        return Unit
    }
}
