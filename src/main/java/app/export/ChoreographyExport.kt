package app.export

import com.alvatro.obnerel.R
import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlinx.serialization.json.Json
import mapping.ChoreographyExportMapper
import java.io.File
import java.util.Base64

/**
 * Writes this choreography as an export file "<title>.cgc" (a blank title gives the untitled
 * name): the JSON of its export form, Base64-encoded, as the batch export writes it.
 */
fun Choreography.export(writer: CacheFileWriter): File {
    val json = Json.encodeToString(ExportableChoreography.serializer(), ChoreographyExportMapper.toExported(this))
    val encoded = Base64.getEncoder().encodeToString(json.toByteArray(Charsets.UTF_8))
    val fileTitle = title.ifBlank { writer.context.getString(R.string.str_untitled_choreography) }
    return writer.write("$fileTitle.cgc", encoded)
}
