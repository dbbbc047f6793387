// Stub: minified name of a Hilt entry point / builder interface whose members nothing here calls.
package t8;

public interface b_2 {
}
