// Stand-in: kotlin-reflect's deserialized member scope as its protobuf-reading lambda
// (app.ui.crew.FactoryLambda kind 3) reads it: its components' serializer protocol, whose extension
// registry the parser takes. The real scope keeps them private; nothing in the program builds one.
package reflection.deserialization

interface DeserializedContainer {
    val components: Components

    interface Components {
        val protocol: Any
    }
}
