// Stub: minified name of a Hilt entry point / builder interface whose members nothing here calls.
package u8;

public interface g_2 {
}
