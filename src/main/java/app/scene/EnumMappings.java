/*
 * An abstract class with an empty body; it declares no members at all.
 */
package app.scene;

public abstract class EnumMappings {
}
