// Stub: minified name of a Hilt entry point / builder interface whose members nothing here calls.
package r8;

public interface a_2 {
}
